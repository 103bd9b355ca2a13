/*
 * Produces follow-up statistics for disputes: an overall view of what happened after successful
 * cases, a paged per-area breakdown of outcomes and review results, and the area count used to
 * page that breakdown. Queries are native MySQL templates completed with StatisticsUtil's
 * organization filter and grouping fragments through String.format. They are bound with the time
 * range and area code and returned as alias-keyed maps. getCaseFollowList and getAreasCount select
 * the same areas, the requested one plus its direct children, so the count matches the list's
 * total rows.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.util.StatisticsUtil;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 纠纷各环节审核管理
 */
@Repository
public class StatisticsFollowDao extends AbstractStatisticsDao {
	/**
	 * 纠纷成功后的各环节管理
	 */
	public Map<String,Object> getCaseFollow(StatisticsRequestDTO dto) {
		// noFollowCount is successCount minus confirmCount minus suitCount, and each rate is a
		// percentage rounded to two decimals. For example, 200 successes with 50 confirmations and
		// 30 suits give 120 without follow-up and rates of 25%, 15% and 60%. If there are no
		// successes, MySQL division by zero yields NULL, so the rate strings are NULL. The %%
		// becomes a literal % after String.format.
		String sql = "SELECT *, successCount-confirmCount-suitCount AS noFollowCount, " +
				"CONCAT(ROUND(confirmCount/successCount  * 100, 2),'%%') AS confirmRate, " +
				"CONCAT(ROUND(suitCount/successCount  * 100, 2),'%%') AS suitRate, " +
				"CONCAT(ROUND((successCount-confirmCount-suitCount)/successCount * 100, 2),'%%') AS noFollowRate " +
				"FROM ( SELECT  SUM(success_count) AS successCount , SUM(confirm_count) AS confirmCount , SUM(suit_count) AS suitCount " +
				" FROM ( " +
				"SELECT COUNT(1) AS success_count, 0 AS confirm_count,0 AS suit_count FROM STATISTICS_CASE_ADD_ANALYSE " +
				"WHERE  CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s AND CASE_ANALYSE_BIG_STATUS='SUCCESS' " +
				"UNION all " +
				"SELECT 0 AS success_count,IFNULL(SUM(CHECK_SUCCESS_CONFIRM),0) AS confirm_count," +
				"IFNULL(SUM(CHECK_SUCCESS_SUIT),0) AS suit_count FROM STATISTICS_SUIT_ALL_ANALYSE  " +
				"WHERE  CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s  " +
				") a )b";
		sql = String.format(sql, StatisticsUtil.getOrgCode(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		Map<String,Object> map = (Map)sqlQuery.uniqueResult();
		return map;
	}
	
	/**
	 * 各环节审核管理列表
	 */
	public List<Map<String,Object>> getCaseFollowList(StatisticsRequestDTO dto) {
		// The area list holds the requested area and its direct children. The requested area's own
		// row is given a fixed name for level 1, 2 or 3. Rows whose grouping code is null fall
		// back to :areaCode, so their counts land on the requested area's own row. The close count
		// covers every case with an end time, whatever its status.
		String sql = "SELECT  d.`NAME` AS areasName,IFNULL(endCount,0) AS endCount,IFNULL(failCount,0) AS failCount, " +
				" IFNULL(noAcceptCount,0) AS noAcceptCount,IFNULL(returnCount,0) AS returnCount ," +
				"IFNULL(successCount,0) AS successCount, IFNULL(successSuitCount,0) AS successSuitCount," +
				"IFNULL(successConfirmCount,0) AS successConfirmCount, IFNULL(failSuitCount,0) AS failSuitCount," +
				"IFNULL(closeCount,0) AS closeCount " +
				"from ( SELECT  CASE WHEN a.`CODE`=:areaCode AND a.`LEVEL` = 1 THEN '省本级' WHEN a.`CODE`=:areaCode AND a.`LEVEL` = 2 THEN '市本级' " +
				"WHEN a.`CODE`=:areaCode AND a.`LEVEL` = 3 THEN '区本级' ELSE a.SNAME END AS NAME, a.`CODE` AS `CODE` FROM AREAS a WHERE (a.`CODE` =:areaCode OR a.PARENT_CODE =:areaCode) " +
				") d  " +
				"LEFT JOIN ( " +
				"SELECT SUM(end_count) AS endCount,SUM(fail_count) AS failCount,SUM(noAccept_count) AS noAcceptCount,SUM(return_count) AS returnCount, " +
				"SUM(success_count) AS successCount,SUM(successSuit_count) AS successSuitCount,SUM(successConfirm_count) AS successConfirmCount, SUM(failSuit_count) AS failSuitCount,areasCode,SUM(close_count) AS closeCount " +
				"from( " +
				"SELECT IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)),0) AS end_count, " +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) AS fail_count, " +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)) AS noAccept_count, " +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)) AS return_count, " +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)) AS success_count, " +
				"0 AS failSuit_count,0 AS successConfirm_count, 0 AS successSuit_count, COUNT(1) AS close_count, IFNULL(%2$s ,:areaCode) AS areasCode FROM STATISTICS_CASE_ADD_ANALYSE   " +
				"WHERE  CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND  %1$s AND CASE_END_TIME IS NOT NULL GROUP BY %2$s " +
				"UNION ALL " +
				"SELECT 0 AS end_count,0 AS fail_count, 0 AS noAccept_count,0 AS return_count, 0 AS success_count, " +
				"SUM(CHECK_FAIL_SUIT ) AS failSuit_count, SUM(CHECK_SUCCESS_CONFIRM) AS successConfirm_count, " +
				"SUM(CHECK_SUCCESS_SUIT) AS successSuit_count, 0 AS close_count, IFNULL(%2$s ,:areaCode)AS areasCode FROM STATISTICS_SUIT_ALL_ANALYSE   " +
				"WHERE  CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND  %1$s GROUP BY %2$s " +
				")c GROUP BY areasCode " +
				")b ON d.`CODE`=b.areasCode limit :start,:end";
		sql = String.format(sql, StatisticsUtil.getOrgCode(dto),StatisticsUtil.groupByOrgAreasCode(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		// Converts the page number to a row offset. Page 3 with a page size of 10 skips 20 rows
		// and returns up to 10. Pages are counted from 1.
		sqlQuery.setParameter("start", (dto.getPage()-1)*dto.getPageSize());
		sqlQuery.setParameter("end", dto.getPageSize());
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	
	/**
	 * 统计本地区及其直属下级地区的数量
	 */
	public Integer getAreasCount(StatisticsRequestDTO dto) {
		String sql = "SELECT COUNT(1) FROM AREAS a WHERE (a.`CODE` =:areasCode OR a.PARENT_CODE =:areasCode) ";
		// Uses the same area condition as getCaseFollowList, giving the total rows to page
		// through. The native COUNT arrives as a BigInteger and is narrowed to an int.
		Integer count  = ((BigInteger)getSession().createSQLQuery(sql).setParameter("areasCode", dto.getAreaCode()).uniqueResult()).intValue();
		return count;
	}
	
}
