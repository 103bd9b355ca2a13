/*
 * Builds dashboard statistics for cases, lawsuits, organizations and mediators with native MySQL
 * aggregate queries, each returning one summary row. Most methods share one sequence: build the
 * SQL, splice a filter fragment from StatisticsUtil into %1$s with String.format, bind the time
 * range plus either orgId or areaCode, and read the single row through getSession() inherited from
 * AbstractStatisticsDao. Row-returning methods use ALIAS_TO_ENTITY_MAP, so callers read values by
 * the SQL column aliases. Rates come back as strings such as '37.50%' rather than numbers.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.util.StatisticsUtil;

import java.math.BigInteger;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * Spring repository with no fields of its own; every method runs one stateless query in the
 * current Hibernate session, so methods can be called in any order.
 */
@Repository
@SuppressWarnings({"unchecked","unused"})
public class StatisticsDataViewDao extends AbstractStatisticsDao {
    /**
     * @Description: 管理员首页,案件办结情况
     */
    public Map<String, Object> getCaseHandleInfo(StatisticsRequestDTO dto) {
        // The inner table a holds three counts and the outer select adds their total and each
        // share. The LEFT JOIN yields one row per transfer record, so a case moved twice counts
        // twice in inflowCount. A case with no transfer has t.FROM_ORD_ID NULL and is counted
        // under accept or no-accept by its flags. '%%' becomes a literal '%' only after
        // String.format runs.
        String sql = "SELECT * , inflowCount+acceptCount+noAcceptCount AS caseCount, " +
			        	" IFNULL(CONCAT(ROUND(inflowCount/(inflowCount+acceptCount+noAcceptCount) * 100, 2),'%%'),'0.00%%') AS inflowRate, " +
			        	" IFNULL(CONCAT(ROUND(acceptCount/(inflowCount+acceptCount+noAcceptCount) * 100, 2),'%%'),'0.00%%') AS acceptRate," +
			        	" IFNULL(CONCAT(ROUND(noAcceptCount/(inflowCount+acceptCount+noAcceptCount) * 100, 2),'%%'),'0.00%%') AS noAcceptRate" +
			        	" FROM(SELECT  IFNULL(SUM(IF(t.FROM_ORD_ID IS NULL AND c.CHECK_CASE_ORG_ACCEPT='1',1,0)),0) AS acceptCount, " +
			        	" IFNULL(SUM(IF(t.FROM_ORD_ID IS NULL AND c.CHECK_CASE_NO_ACCEPT='1',1,0)),0) AS noAcceptCount, " +
			        	" IFNULL(SUM(IF(t.FROM_ORD_ID IS NOT NULL,1,0)),0) AS inflowCount " +
			        	" FROM STATISTICS_CASE_ADD_ANALYSE c " +
			        	" LEFT JOIN LAW_CASE_TRANSFER_HISTORY t ON c.CASE_ID=t.LAW_CASE_ID" +
			        	" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND c.%1$s  "+
			        	") a";
        // The fragment is prefixed with the alias c, so its column resolves against
        // STATISTICS_CASE_ADD_ANALYSE. The parameter bound below must appear in that fragment, or
        // Hibernate cannot find the named parameter.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));

        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        // DATE_ADD widens the end by one day, so records created at any time on the end day fall
        // inside the BETWEEN range.
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        // A given orgId takes precedence. areaCode is bound only when orgId is null, matching the
        // filter the StatisticsUtil fragment was built from.
        if(dto.getOrgId() != null) {
            sqlQuery.setParameter("orgId", dto.getOrgId());
        } else {
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        // Turns the row into a map keyed by column alias (acceptCount, inflowRate and so on),
        // which callers look up by name.
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // An aggregate without GROUP BY always returns exactly one row, so uniqueResult gets a map
        // even when no cases match. In that case the counts are 0 through IFNULL and the rates are
        // '0.00%'.
        Map<String,Object> map =(Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }


    /**
     * 管理员首页,当事人接案情况
     */
    public Map<String, Object> getReceiveCase(StatisticsRequestDTO dto) {
        // Counts cases by three independent flags, and receiveCount is their sum. A case with more
        // than one flag set to '1' adds to more than one count. Here %1$s is not prefixed, because
        // only one table is queried.
        String sql = "SELECT *,acceptCount+noAcceptCount+noResponseCount AS receiveCount from ( SELECT " +
			        	" IFNULL(SUM(IF( check_case_org_accept='1',1,0)),0) AS acceptCount," +
			        	" IFNULL(SUM(IF(check_case_no_accept='1',1,0)),0) AS noAcceptCount," +
			        	" IFNULL(SUM(IF( check_case_org_no_opera='1',1,0)),0) AS noResponseCount" +
			        	" FROM  STATISTICS_CASE_ADD_ANALYSE" +
			        	" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s  "+
			        	")a";
        // Same fragment source as the other case-table methods. The orgId or areaCode bound next
        // must match the parameter it contains.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));

        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null) {
            sqlQuery.setParameter("orgId", dto.getOrgId());
        } else {
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map =(Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 管理员首页,当事人结案情况
     */
    public Map<String, Object> getCloseCase(StatisticsRequestDTO dto) {
        // Only rows in the five closing statuses reach the inner count, so closeCount is their
        // total and the five rates split it. For example, with 8 closed and 3 SUCCESS, successRate
        // is ROUND(3/8*100,2) = '37.50%'. If closeCount is 0, MySQL division yields NULL, and
        // IFNULL turns it into '0.00%'.
        String sql = "SELECT *, IFNULL(CONCAT(ROUND(successCount/closeCount * 100, 2),'%%'),'0.00%%') AS successRate," +
			        	" IFNULL(CONCAT(ROUND(endCount/closeCount * 100, 2),'%%'),'0.00%%') AS endRate," +
			        	" IFNULL(CONCAT(ROUND(failCount/closeCount * 100, 2),'%%'),'0.00%%') AS failRate," +
			        	" IFNULL(CONCAT(ROUND((noAcceptCount/closeCount) * 100, 2),'%%'),'0.00%%') AS noAcceptRate," +
			        	" IFNULL(CONCAT(ROUND((returnCount/closeCount) * 100, 2),'%%'),'0.00%%') AS returnRate from ( SELECT" +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)),0) AS endCount," +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)),0) AS failCount," +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)),0) AS noAcceptCount," +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)),0) AS returnCount," +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)),0) AS successCount," +
			        	" COUNT(1) AS closeCount" +
			        	" FROM STATISTICS_CASE_ADD_ANALYSE" +
			        	" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s  " +
			        	" AND CASE_ANALYSE_BIG_STATUS IN('RETURN','SUCCESS','ORG_NO_ACCEPT','FAIL','END')"+
			        	")a";
        // The filter fragment goes in before the status IN list, and both are ANDed into the same
        // WHERE clause.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null) {
            sqlQuery.setParameter("orgId", dto.getOrgId());
        } else {
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map =  (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }


    /**
     * 管理员首页,当事人案件处理情况
     */
    public Map<String, Object> getRecordCase(StatisticsRequestDTO dto) {
        // recordCount is the number of cases still open, counting only the WAIT and PROCESS
        // statuses. Other statuses are excluded from both counts.
        String sql = "SELECT *,waitCount+processCount AS recordCount from ( SELECT" +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='WAIT',1,0)),0) AS waitCount," +
			        	" IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='PROCESS',1,0)),0) AS processCount" +
			        	" FROM STATISTICS_CASE_ADD_ANALYSE " +
			        	" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s "+
			        	") a";
        // Each call builds a new SQLQuery from the formatted string, so no state carries between
        // calls.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null) {
            sqlQuery.setParameter("orgId", dto.getOrgId());
        } else {
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 获取诉讼情况
     */
    public Map<String, Object> getJudicialSituation(StatisticsRequestDTO dto) {
        // Lawsuits are counted from STATISTICS_SUIT_ALL_ANALYSE by status name, and processCount
        // groups the three pending status names. The derived table has one row, so the outer
        // SUM(x/judicialCount) is just that row's ratio. For example, 2 rejected out of 10 gives
        // '20.00%'.
        String sql = "SELECT  * ,IFNULL(CONCAT(ROUND(SUM(noAcceptCount/judicialCount) * 100, 2),'%%'),'0.00%%') AS noAcceptRate," +
			        	" IFNULL(CONCAT(ROUND(SUM(registerSuccessCount/judicialCount) * 100, 2),'%%'),'0.00%%') AS registerSuccessRate," +
			        	" IFNULL(CONCAT(ROUND(SUM(rejectCount/judicialCount) * 100, 2),'%%'),'0.00%%') AS rejectRate," +
			        	" IFNULL(CONCAT(ROUND(SUM(confirmCount/judicialCount) * 100, 2),'%%'),'0.00%%') AS confirmRate," +
			        	" IFNULL(CONCAT(ROUND(SUM(processCount/judicialCount) * 100, 2),'%%'),'0.00%%') AS processRate " +
			        	"FROM  (" +
			        	"SELECT IFNULL(SUM(IF(SUIT_STATUS_NAME='不予受理',1,0)),0) AS noAcceptCount," +
			        	" IFNULL(SUM(IF(SUIT_STATUS_NAME='登记成功',1,0)),0) AS registerSuccessCount," +
			        	" IFNULL(SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)),0) AS rejectCount," +
			        	" IFNULL(SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)),0) AS confirmCount," +
			        	" IFNULL(SUM(IF(SUIT_STATUS_NAME in('待分配','待确认','正在确认'),1,0)),0) AS processCount," +
			        	" IFNULL(COUNT(1),0) AS judicialCount" +
			        	" FROM STATISTICS_SUIT_ALL_ANALYSE " +
			        	" WHERE SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s "+
			        	") a";
        // Uses getCourtCode, not getOrgCode, because the filter applies to the suit table. The
        // orgId or areaCode bound below must match that fragment.
        sql=String.format(sql, StatisticsUtil.getCourtCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null) {
            sqlQuery.setParameter("orgId", dto.getOrgId());
        } else {
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 管理员首页,诉前率,调解率
     */
    public Map<String, Object> getCaseRate(StatisticsRequestDTO dto) {
        // Splits all cases in range into pre-litigation (CASE_ORIGIN = 'BEFORE_ENTER') and the
        // rest, which count as mediation. For example, 20 cases with 5 before gives beforeRate
        // '25.00%', mediationRate '75.00%' and mediationCount 15.
        String sql = "SELECT *,IFNULL(CONCAT(ROUND(beforeCount/caseCount * 100, 2),'%%'),'0.00%%') AS beforeRate," +
			        	" IFNULL(CONCAT(ROUND((caseCount-beforeCount)/caseCount * 100, 2),'%%'),'0.00%%') AS mediationRate," +
			        	" IFNULL(caseCount-beforeCount,0) AS mediationCount " +
			        	" from ( SELECT COUNT(1) AS  caseCount,IFNULL(SUM(IF(CASE_ORIGIN='BEFORE_ENTER',1,0)),0) AS beforeCount"+
			        	" from  STATISTICS_CASE_ADD_ANALYSE" +
			        	" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s "+
			        	") a";
        // This query has no alias prefix, so the fragment refers to the bare
        // STATISTICS_CASE_ADD_ANALYSE columns.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null) {
            sqlQuery.setParameter("orgId", dto.getOrgId());
        } else {
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 机构入住停在看板
     */
    public Map<String, Object> getOrgBase(StatisticsRequestDTO dto) {
        // Three UNION ALL branches each fill one column and put 0 in the others, and the outer SUM
        // merges them into one row. The first branch groups by CAM_ID, so a person with several
        // service records counts once, and offline rows are skipped.
        String sql =  "SELECT SUM(mediator_count) AS mediatorCount,SUM(camNoOpera_count) AS camNoOperaCount, SUM(judicial_count) AS judicialCount" +
			        	" FROM ( SELECT COUNT(1) AS mediator_count, 0 AS camNoOpera_count ,0 AS judicial_count" +
			        	" FROM (SELECT 1 FROM  ORGANIZATION_SERVICE_PERSON oss" +
			        	" WHERE oss.ORG_ID=:orgId AND (oss.OFFLINE IS NULL OR oss.OFFLINE=0) AND oss.CREATE_TIME BETWEEN :startTime AND" +
			        	" DATE_ADD(:endTime,interval 1 day) GROUP BY oss.CAM_ID ) z UNION ALL " +
			        	" SELECT 0 AS mediator_count,SUM(IF(check_case_cam_no_opera='1',1,0)) AS camNoOpera_count,0 AS judicial_count" +
			        	" FROM STATISTICS_CASE_ADD_ANALYSE" +
			        	" WHERE ORG_ID=:orgId AND CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
			        	" UNION ALL "+
			        	" SELECT 0 AS mediator_count,0 AS camNoOpera_count,COUNT(1) AS judicial_count" +
			        	" FROM STATISTICS_SUIT_ALL_ANALYSE" +
			        	" WHERE ORG_ID=:orgId AND CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)"+
			        	")a";
        // No format call is made, because every branch filters on :orgId directly. With a null
        // orgId, ORG_ID = NULL matches nothing and the sums are 0 or NULL.
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        // Only orgId is bound. The areaCode fallback used elsewhere does not apply to this
        // organization-level query.
        sqlQuery.setParameter("orgId", dto.getOrgId());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /***
     * 机构入住页面,案件流转情况
     */
    public Map<String, Object> getCaseCirculation(StatisticsRequestDTO dto) {
        // The first branch counts the organization's own cases: those that came from
        // pre-litigation and those where CHECK_CASE_ORG_NO_OPERA is '0'. The second branch counts
        // transfer records leaving or entering the organization. Its WHERE clause on t columns
        // keeps only cases with a matching transfer row, so the LEFT JOIN acts as an inner join.
        String sql = "SELECT IFNULL(SUM(middleCase_count),0) AS middleCaseCount," +
			        	"IFNULL(SUM(beforeCase_count),0) AS beforeCaseCount, " +
			        	"IFNULL(SUM(outflow_count),0) AS outflowCount," +
			        	"IFNULL(SUM(inflow_count),0) AS inflowCount, " +
			        	"IFNULL(SUM(orgOpera_count),0) AS orgOperaCount " +
			        	"FROM( " +
			        	"   SELECT  0 AS middleCase_count," +
			        	"SUM(IF(CASE_ORIGIN ='BEFORE_ENTER',1,0))AS beforeCase_count, " +
			        	"0 AS outflow_count, " +
			        	"0 AS inflow_count," +
			        	"SUM(IF(CHECK_CASE_ORG_NO_OPERA='0',1,0)) AS orgOpera_count" +
			        	" FROM STATISTICS_CASE_ADD_ANALYSE  " +
			        	" WHERE ORG_ID=:orgId AND CASE_CREATE_TIME" +
			        	" BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
			        	" UNION ALL " +
			        	"  SELECT 0 AS middleCase_count,0 AS beforeCase_count," +
			        	" IFNULL(SUM(IF(t.FROM_ORD_ID=:orgId,1,0)),0) AS outflow_count," +
			        	" IFNULL(SUM(IF(t.TO_ORD_ID=:orgId,1,0)),0) AS inflow_count, " +
			        	"0 AS orgOpera_count " +
			        	"FROM STATISTICS_CASE_ADD_ANALYSE c  " +
			        	"LEFT JOIN LAW_CASE_TRANSFER_HISTORY t ON c.CASE_ID=t.LAW_CASE_ID " +
			        	"WHERE (t.FROM_ORD_ID =:orgId or t.TO_ORD_ID=:orgId )AND CASE_CREATE_TIME " +
			        	"BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
			        	") a";

        // The same :orgId appears in several places, and one setParameter binds every occurrence.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        sqlQuery.setParameter("orgId", dto.getOrgId());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 获取法院端案件基数
     */
    public Map<String, Object> getCourtCaseBase(StatisticsRequestDTO dto) {
        // Case counts come from branch one, filtered on ORG_ID, and lawsuit counts from branch
        // two, filtered on COURT_ID. Both filters use the same :orgId, so the id is compared
        // against both columns. waitJudicial_count counts suits that have a detail row with a
        // CASE_NO and a status outside the two final names. A NULL status makes NOT IN evaluate to
        // NULL, so that suit is not counted.
        String sql = "SELECT" +
			        	" SUM(case_count) AS caseCount," +
			        	"SUM(middleCase_count) AS middleCaseCount," +
			        	"SUM(beforeCase_count) AS beforeCaseCount," +
			        	" SUM(waitDealWith_count) AS waitDealWithCount," +
			        	"SUM(waitResponse_count) AS waitResponseCount," +
			        	"SUM(judicial_count) AS judicialCount," +
			        	"SUM(waitJudicial_count) AS waitJudicialCount" +
			        	" FROM (" +
			        	"   SELECT COUNT(1) AS case_count," +
			        	" 0 AS middleCase_count," +
			        	" IFNULL(SUM(IF(CASE_ORIGIN ='BEFORE_ENTER',1,0)),0) AS beforeCase_count," +
			        	" IFNULL(SUM(IF(CASE_MEDIATOR_ID  IS NULL,1,0)),0) AS waitDealWith_count," +
			        	" IFNULL(SUM(IF(CHECK_CASE_ORG_NO_OPERA='1' OR CHECK_CASE_CAM_NO_OPERA ,1,0)),0) AS waitResponse_count," +
			        	"0 AS judicial_count,0 AS waitJudicial_count " +
			        	"FROM STATISTICS_CASE_ADD_ANALYSE " +
			        	" WHERE ORG_ID=:orgId AND CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
			        	" UNION ALL " +
			        	"  SELECT 0 AS case_count,0 AS middleCase_count,0 AS beforeCase_count," +
			        	"0 AS waitDealWith_count,0 AS waitResponse_count," +
			        	"COUNT(1) AS judicial_count," +
			        	" IFNULL(SUM(IF(d.CASE_NO IS NOT NULL AND s.SUIT_STATUS_NAME NOT IN('确认有效','驳回申请'),1,0)),0) AS waitJudicial_count" +
			        	" FROM STATISTICS_SUIT_ALL_ANALYSE  s" +
			        	" LEFT JOIN LAW_SUIT_DETAIL d ON s.SUIT_ID=d.LAWSUIT_ID " +
			        	"WHERE COURT_ID=:orgId AND SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)"+
			        	")a";

        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));

        // All seven columns come back in one map. caseCount and judicialCount cover different
        // tables, so they are not added together here.
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        sqlQuery.setParameter("orgId", dto.getOrgId());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 法院端服务情况基数面板
     */
    public Map<String, Object> getCourtServiceBase(StatisticsRequestDTO dto) {
        // Branch one counts partner organizations where orgId is the master. Branch two counts
        // distinct CAM_IDs among the organization's own service people and how many carry
        // SERVICE_CODE '200100'. Branch three counts service-person rows of partner (slave)
        // organizations. speciallyCamCount is the sum of branches two and three.
        String sql = "SELECT SUM(org_count) AS speciallyOrgCount,SUM(cam_count) AS camCount," +
			        	"SUM(speciallyCam_count) AS speciallyCamCount " +
			        	"FROM ( " +
			        	"   SELECT COUNT(1) AS org_count,0 AS cam_count,0 AS speciallyCam_count " +
			        	"FROM ORGANIZATION_PARTNERSHIP " +
			        	"WHERE  " +
			        	"MASTER_ORGID =:orgId " +
			        	"AND CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
			        	"UNION ALL  " +
			        	" SELECT 0 AS org_count,COUNT(1) AS cam_count,IFNULL(SUM(IF(SERVICE_CODE='200100',1,0)) ,0) AS speciallyCam_count " +
			        	"FROM ( "+
			        	"   SELECT CAM_ID,SERVICE_CODE FROM ORGANIZATION_SERVICE_PERSON  WHERE  " +
			        	"ORG_ID=:orgId AND CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
			        	"  " +
			        	"GROUP BY CAM_ID  " +
			        	")a " +
			        	"UNION ALL  " +
			        	" SELECT 0 AS org_count,0 AS cam_count,COUNT(1)  AS speciallyCam_count " +
			        	"FROM ORGANIZATION_SERVICE_PERSON osp " +
			        	"LEFT JOIN ORGANIZATION_PARTNERSHIP op ON osp.ORG_ID=op.SLAVE_ORGID " +
			        	"WHERE op.MASTER_ORGID=:orgId AND op.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
			        	")b";
        // Every placeholder is a named parameter bound below, so the three setParameter calls
        // cover every :name in the string.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime());
        sqlQuery.setParameter("endTime", dto.getEndTime());
        sqlQuery.setParameter("orgId", dto.getOrgId());
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }

    /**
     * 在线调解人数
     */
    public Integer getOnlineMediator(StatisticsRequestDTO dto) {
        // Counts distinct (ORG_ID, CAM_ID) pairs of service people who are not offline and were
        // created in range. The LEFT JOIN puts alias o in scope for the area filter substituted
        // into %1$s.
        String sql = "SELECT COUNT(1) FROM(" +
                "SELECT 1 FROM ORGANIZATION_SERVICE_PERSON osp " +
			        	"LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON osp.ORG_ID = o.ORGANIZATION_ID " +
			        	"WHERE osp.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
			        	" AND %1$s and (osp.OFFLINE IS NULL OR osp.OFFLINE = 0) GROUP BY osp.ORG_ID,osp.CAM_ID" +
			        	" ) a";
         // The filter comes from getAreasCode, the only method in this class that uses it, because
         // it is applied to the joined organization table rather than the case table.
         sql=String.format(sql, StatisticsUtil.getAreasCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        // setParameter returns the query, so the two bindings can be chained.
        sqlQuery.setParameter("startTime", dto.getStartTime()).setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null){
            sqlQuery.setParameter("orgId", dto.getOrgId());
        }else{
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        // COUNT always yields one row, so uniqueResult is never null here. The value arrives as
        // BigInteger, and intValue keeps only its low 32 bits.
        Integer count = ((BigInteger)sqlQuery.uniqueResult()).intValue();
        return count;
    }

    /*****
     * 全省/地市响应合格率
     */
    public Map<String, Object> getResponseRate(StatisticsRequestDTO dto) {
        // A case fails the organization check when it has no operation time or its timeout flag is
        // '1'. The mediator check applies only to cases that have a mediator, and camCaseCount is
        // its denominator. For example, 10 cases with 2 failing gives orgQualifiedRate '80.00%'.
        // With no rows the SUMs are NULL, so both rates become '0.00%'.
        String sql = "SELECT IFNULL(CONCAT(ROUND((orgCaseCount-orgNotQualified)/orgCaseCount * 100, 2),'%%'),'0.00%%') AS orgQualifiedRate, " +
			        	"    IFNULL(CONCAT(ROUND((camCaseCount-camNotQualified)/camCaseCount * 100, 2),'%%'),'0.00%%') AS camQualifiedRate" +
			        	"    FROM (" +
			        	"SELECT" +
			        	" SUM(IF(ANALYSE_ORG_OPERA_TIME IS NULL OR CHECK_CASE_ORG_OPERA_TIMEOUT ='1',1,0)) AS orgNotQualified," +
			        	" SUM(IF((ANALYSE_CAM_OPERA_TIME IS NULL OR CHECK_CASE_CAM_OPERA_TIMEOUT ='1') and CASE_MEDIATOR_ID IS NOT NULL ,1,0)) AS camNotQualified," +
			        	" SUM(IF(CASE_MEDIATOR_ID IS NOT NULL,1,0)) AS camCaseCount," +
			        	" COUNT(1) AS orgCaseCount" +
			        	" FROM  STATISTICS_CASE_ADD_ANALYSE " +
			        	" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s " +
			        	")a";
        // Uses the same case-table fragment as the home-page methods, so the orgId or areaCode
        // bound next must match it.
        sql=String.format(sql, StatisticsUtil.getOrgCode(dto));
        SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
        sqlQuery.setParameter("startTime", dto.getStartTime()).setParameter("endTime", dto.getEndTime());
        if(dto.getOrgId() != null){
            sqlQuery.setParameter("orgId", dto.getOrgId());
        }else{
            sqlQuery.setParameter("areaCode", dto.getAreaCode());
        }
        // Only the two rate aliases are selected, so the map holds just orgQualifiedRate and
        // camQualifiedRate.
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        Map<String,Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
        return map;
    }



}
