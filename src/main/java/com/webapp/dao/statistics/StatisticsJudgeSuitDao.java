/*
 * Reads per-judge suit statistics from STATISTICS_SUIT_ALL_ANALYSE with native SQL, filtering each
 * query by suit creation date and by a JUDGE_ID bound from the request's getCamId().
 * getSuitStatusRate returns one map of status counts and percentage strings. getJudgeSuitCount
 * counts the suits linked to a case. getCaseTypeCount splits that same set by case type and
 * divides by a total the caller supplies; passing getJudgeSuitCount's result as that total keeps
 * the per-type rates consistent, because both queries use the same join and filter.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsJudgeSuitDao extends AbstractStatisticsDao {
    /*法官维度-承接诉讼确认/驳回状态比率*/
    public Map<String, Object> getSuitStatusRate(StatisticsRequestDTO requestDTO){
        // The inner query counts the matching suits and the suits carrying each of the two status
        // names; the outer query derives the waiting count and the rates. MySQL yields NULL when
        // dividing by a zero total, and IFNULL then turns every rate into '0.00%'. Example: 8
        // suits, 3 confirmed and 1 rejected give a waitConfirmCount of 4 and rates of 37.50%,
        // 12.50% and 50.00%. The end bound is endTime plus one day, so the whole end date is
        // counted.
        String sql = "SELECT  *,suitAllCount-confirmCount-rejectCount AS waitConfirmCount, IFNULL(CONCAT(ROUND((confirmCount/suitAllCount)  * 100, 2),'%'),'0.00%') AS confirmRate, " +
                "IFNULL(CONCAT(ROUND((rejectCount/suitAllCount)  * 100, 2),'%'),'0.00%') AS rejectRate, " +
                "IFNULL(CONCAT(ROUND(((suitAllCount-confirmCount-rejectCount)/suitAllCount)  * 100, 2),'%'),'0.00%') AS waitConfirmRate  from ( "+
                "SELECT COUNT(1) AS suitAllCount, " +
                "IFNULL(SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)) ,0) AS confirmCount, " +
                "IFNULL(SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)),0) AS rejectCount " +
                "from STATISTICS_SUIT_ALL_ANALYSE " +
                "WHERE SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) \tAND JUDGE_ID=:judgeId "+
                ") a";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",requestDTO.getStartTime());
        sqlQuery.setParameter("endTime",requestDTO.getEndTime());
        sqlQuery.setParameter("judgeId",requestDTO.getCamId());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String, Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /*法官维度-承接诉讼所有类型案件数*/
    public Long getJudgeSuitCount(StatisticsRequestDTO requestDTO){
        String sql = "SELECT COUNT(1) AS count FROM STATISTICS_SUIT_ALL_ANALYSE s " +
                " LEFT JOIN STATISTICS_CASE_ADD_ANALYSE c" +
                " ON s.LAW_CASE_ID=c.CASE_ID" +
                "  WHERE  s.LAW_CASE_ID IS NOT NULL" +
                " AND SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND JUDGE_ID=:judgeId";
        Long count = ((BigInteger)this.getSession().createSQLQuery(sql).setParameter("startTime",requestDTO.getStartTime())
                .setParameter("endTime",requestDTO.getEndTime()).setParameter("judgeId",requestDTO.getCamId()).uniqueResult()).longValue();
        return count;
    }

    /*法官维度-承接诉讼各类型案件数占比（与所有案件相比） 诉讼总数*/
    public List<Map<String,Object>> getCaseTypeCount(StatisticsRequestDTO requestDTO,Long count){
        // Suits with no matching case row fall into one group whose typeName is null. Example: a
        // count of 20 and a type with 5 suits give a caseTypeRate of '25.00%'; a count of 0 makes
        // the division NULL, which gives '0.00%'.
        String sql = "SELECT COUNT(1) AS count,c.CASE_TYPE_NAME AS typeName,"+
                " IFNULL(CONCAT(ROUND((COUNT(1)/:count)  * 100, 2),'%'),'0.00%') AS caseTypeRate"+
                " FROM STATISTICS_SUIT_ALL_ANALYSE s"+
                "  LEFT JOIN STATISTICS_CASE_ADD_ANALYSE c " +
                " ON s.LAW_CASE_ID=c.CASE_ID" +
                "  WHERE  s.LAW_CASE_ID IS NOT NULL" +
                " AND SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND JUDGE_ID=:judgeId" +
                " GROUP BY c.CASE_TYPE_NAME ORDER BY count DESC";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime",requestDTO.getStartTime());
        sqlQuery.setParameter("endTime",requestDTO.getEndTime());
        sqlQuery.setParameter("judgeId",requestDTO.getCamId());
        sqlQuery.setParameter("count",count);
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = sqlQuery.list();
        return list;
    }
}
