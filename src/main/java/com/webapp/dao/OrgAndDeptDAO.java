/*
 * Reads organisation-to-department links and data tied to them: a single link by department id,
 * one link row per organisation that has a department, the counselor records attached to an
 * organisation, and SFT_USER rows for a department as column maps.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.OrgAndDept;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class OrgAndDeptDAO extends AbstractDAO<OrgAndDept> {

    public OrgAndDept getOrgAndDept(String deptID){
        String hql="select oad from OrgAndDept oad where oad.deptId=:deptID";
        Query query = this.getSession().createQuery(hql);
        query.setParameter("deptID",deptID);
        // uniqueResult gives null when no link matches and throws if more than one row has this
        // department id.
        OrgAndDept orgAndDept = (OrgAndDept) query.uniqueResult();
        return orgAndDept;
    }


    /**获取关联部门的机构
     */
    public List<OrgAndDept> getOrgAndDepts(){
        // The <> '' test drops rows whose DEPT_ID is empty or NULL, and GROUP BY ORG_ID keeps one
        // row per organisation.
        String sql ="SELECT * FROM ORG_AND_DEPT OAD WHERE OAD.DEPT_ID<>'' GROUP BY OAD.ORG_ID ";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql).addEntity(OrgAndDept.class);
        return sqlQuery.list();
    }

    /**获取机构下的服务人员
     */
    public List<CounselorAndMediators> getCamByOrgId(String orgId){
        // The subquery picks the organisation's service-person links, and the LEFT JOIN maps each
        // one to its counselor row by CAM_ID.
        String sql = "SELECT cam.* FROM (SELECT * FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.ORG_ID=:orgId ) a LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON a.CAM_ID=cam.ID";
        Query query = getSession().createSQLQuery(sql).addEntity(CounselorAndMediators.class);
        query.setParameter("orgId", orgId);
        return query.list();
    }

    public List<Map<String, String>> getSftBydeptId(String deptId){
        String sql = "SELECT ID,TOPORGID,PYJZRQ,SXZY,"+ MysqlAesUtil.getSqlTransformAesHavingAlias("SFZHM") +",JBQJSF,ZGZC,XL,YGSWQK,"+
                MysqlAesUtil.getSqlTransformAesHavingAlias("LXDZ")+","+
                MysqlAesUtil.getSqlTransformAesHavingAlias("XM")+",PYQSRQ,SSDW,ZJZ,XGGZZSCB,"+
                MysqlAesUtil.getSqlTransformAesHavingAlias("DZYX")+",CSFS,XB,SFZY,ZZMM,HYZK,TWHID,CSNY,JPYY,MZ,TWHZW,SFZFGMFW,"+
                MysqlAesUtil.getSqlTransformAesHavingAlias("SJ")+",CSRMTJGZNX,"+ MysqlAesUtil.getSqlTransformAesHavingAlias("LXDH")+" FROM SFT_USER SFTU WHERE SFTU.TWHID=:deptId";
        Query query = getSession().createSQLQuery(sql);
        query.setParameter("deptId",deptId);
        // Rows come back as maps keyed by column alias, including the aliases produced by
        // MysqlAesUtil for the six wrapped columns.
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }
}
