/*
 * Loads the org-and-dept row for a department OID with native SQL; the "a" alias ties a.* to
 * MtOrgAndDept. It returns null when absent and throws on several matches.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MtOrgAndDept;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class MtOrgAndDeptDAO extends AbstractDAO<MtOrgAndDept>{

    public MtOrgAndDept getOrgAndDept(String deptOid){
        String sql = "SELECT  a.* from MT_ORG_AND_DEPT a WHERE  a.DEPT_OID=:deptOid";
        Query query = getSession().createSQLQuery(sql).addEntity("a",MtOrgAndDept.class).setParameter("deptOid",deptOid);
        return (MtOrgAndDept) query.uniqueResult();
    }
}
