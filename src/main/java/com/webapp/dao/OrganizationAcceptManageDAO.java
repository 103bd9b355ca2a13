/*
 * Fetches the acceptance rule row for one organisation by its id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrganizationAcceptManage;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 机构受理规则表
 */
@Repository("organizationAcceptManageDAO")
public class OrganizationAcceptManageDAO extends AbstractDAO<OrganizationAcceptManage> {

    /**
     * 根据机构id查询机构对应的受理规则数据
     * @param orgId 机构id
     * @return 受理规则数据
     */
    public OrganizationAcceptManage getOrganizationAcceptManageByOrgId(Long orgId){
        String sql = "select * from ORGANIZATION_ACCEPT_MANAGE where organization_id=?";
        // Index 0 binds the single ? placeholder; uniqueResult returns null when the organisation
        // has no row and throws if it has more than one.
        Query query = this.getSession().createSQLQuery(sql).addEntity(OrganizationAcceptManage.class).setParameter(0,orgId);
        return (OrganizationAcceptManage) query.uniqueResult();
    }
}
