/*
 * Pages through law cases of active GOV_ORGANIZATION organizations that have no GOV_LAW_CASE row,
 * carry one of the two listed dispute_status names and have a mediator, returning maps of string
 * id and orgId.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovLawCaseInMediation;
import com.webapp.dao.AbstractDAO;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class GovLawCaseInMediationDao extends AbstractDAO<GovLawCaseInMediation> {


    public List<Map<String,String>> selectInMediationCase(int page){
        // Matches GovLawCaseDao.selectInMediationCase plus the mediator test; page n reads 10000
        // rows from offset n*10000, so page 1 starts at row 10001.
        String sql="SELECT CAST(l.ID AS char) AS id, CAST(l.ORGANIZATION_ID AS char) AS orgId " +
                "FROM LAW_CASE l " +
                "LEFT JOIN GOV_ORGANIZATION o ON l.ORGANIZATION_ID = o.ORG_ID " +
                "LEFT JOIN GOV_LAW_CASE g ON l.ID=g.LAW_CASE_ID " +
                "LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE` " +
                "WHERE l.CREATE_DATE > '2022-01-01' and o.ID IS NOT NULL AND g.ID IS NULL AND o.`STATUS`=0  " +
                "AND l.ORIGIN not in ('53', '58')  AND d.TYPE='dispute_status' AND d.`NAME` in('正在调解','等待调解') " +
                "AND l.COUNSELOR_AND_MEDIATORS_ID IS NOT NULL " +
                "limit "+page*10000+", 10000 ";
        return this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

}
