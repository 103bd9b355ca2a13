/*
 * Lists financial-suit records whose PUSH_STATUS is still null, joined to their law suit and its
 * details, as maps keyed by the SQL aliases; one query covers case type '67' confirmations and the
 * other case type '6' suits, and a third method fetches one record by law-suit id.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovFinancialSuit;
import com.webapp.dao.AbstractDAO;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class GovFinancialSuitDao extends AbstractDAO<GovFinancialSuit> {

    public List<Map<String,String>> selectPushConfirm(){
        // Each suit yields one row per LAW_SUIT_DETAIL; the WHERE tests on s and d drop rows whose
        // suit or dictionary entry is missing, and ODR_STATUS must map to one of the two listed
        // confirm_status names.
        String sql = "SELECT IFNULL(g.MEDIATION_ID,'') AS mediationId," +
                "s.COURT_COD AS courtCode," +
                "CAST(g.LAW_SUIT_ID AS char) AS lawSuitId," +
                " IFNULL(ld.CASE_NO,'') AS caseNo," +
                "d.`NAME` AS name," +
                "s.CASE_TYPE AS caseType," +
                "CAST(ld.id AS char) AS detailId " +
                "FROM GOV_FINANCIAL_SUIT g " +
                "LEFT JOIN LAW_SUIT s ON g.LAW_SUIT_ID = s.ID " +
                "LEFT JOIN LAW_SUIT_DETAIL ld ON s.ID = ld.LAWSUIT_ID " +
                "LEFT JOIN DICT d ON d.`CODE` = s.ODR_STATUS " +
                "WHERE g.PUSH_STATUS IS NULL " +
                "AND d.TYPE = 'confirm_status' " +
                "AND d.`NAME` in('确认有效','驳回申请') " +
                "AND  s.CASE_TYPE='67'";
        // ALIAS_TO_ENTITY_MAP keys each row by its AS alias; CAST and IFNULL turn ids and optional
        // text into strings, while the other columns may still be null.
        return this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public List<Map<String,String>> selectPushSuit(){
        // Uses the same joins without the dictionary, for suits whose STATUS is not 1, and adds
        // the mediation case number, case id and method name.
        String sql = "SELECT IFNULL(g.MEDIATION_ID,'') AS mediationId," +
                "s.COURT_COD AS courtCode," +
                "CAST(g.LAW_SUIT_ID AS char) AS lawSuitId," +
                " IFNULL(ld.CASE_NO,'') AS caseNo," +
                "s.CASE_TYPE AS caseType," +
                "CAST(ld.id AS char) AS detailId," +
                " IFNULL(g.MEDIATION_CASE_NO,'') AS mediationCaseNo," +
                "IFNULL(g.CASE_ID,'') AS caseId," +
                "g.METHOD_NAME AS methodName " +

                "FROM GOV_FINANCIAL_SUIT g " +
                "LEFT JOIN LAW_SUIT s ON g.LAW_SUIT_ID = s.ID " +
                "LEFT JOIN LAW_SUIT_DETAIL ld ON s.ID = ld.LAWSUIT_ID " +
                "WHERE  g.PUSH_STATUS IS NULL " +
                "AND  s.CASE_TYPE='6' " +
                "AND s.`STATUS` !=1";
        return this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public GovFinancialSuit getByLawSuitId(Long lawSuitId) {
        return get("where lawSuitId = ?",lawSuitId);
    }

}
