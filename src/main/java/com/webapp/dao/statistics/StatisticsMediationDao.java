/*
 * Builds and runs native MySQL statistics queries on the Hibernate session from
 * AbstractStatisticsDao, turning StatisticsRequestDTO filters into case counts per area, per
 * organization and per mediator. Most report queries share one shape: several UNION ALL branches
 * each fill their own subset of count columns and set the rest to 0, an outer SUM per key merges
 * them, and a final SELECT adds IFNULL defaults and percentage strings. StatisticsUtil fragments
 * are spliced in with String.format before the query is created, and the private setParameter then
 * binds the time window and optional filters. getChildOrg produces the comma-joined id string that
 * getChildOrgCountList and getOrgTotal split back into a list through splitOrgIds.
 */
package com.webapp.dao.statistics;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.statistics.responseDTO.StatisticsTeYaoAreaCountResDTO;
import com.webapp.domain.util.StatisticsUtil;
import com.webapp.domain.util.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean. Each method opens a native query on getSession(). Report methods return
 * rows as maps keyed by column alias, the count methods unwrap a BigInteger, getChildOrg returns a
 * String and getTeYaoStat fills beans.
 */
@Repository
public class StatisticsMediationDao extends AbstractStatisticsDao {

	/**
	 * Returns one row per child area one level below the requested area. The outer LEFT JOIN
	 * starts from AREAS_ACROSS, so an area with no cases still appears, with every count at 0
	 * through IFNULL.
	 */
	public List<Map<String, Object>> getAreasReport(StatisticsRequestDTO dto) {
		// Because the text goes through String.format, every literal percent sign is written as %%
		// and comes out as %. Any new literal % must be doubled the same way. Rate example:
		// orgCollectCount 20 and orgTimeOutCount 5 give (20-5)/20*100 = 75.00, so the value is
		// "75.00%". When the divisor is 0, MySQL division yields NULL, and IFNULL turns that into
		// "0.00%". The window ends at DATE_ADD(endTime, 1 day) and BETWEEN includes both ends, so
		// the whole end day is counted.
		String sql = "SELECT " +
				" IFNULL(allCaseCount,0) AS allCaseCount," +
				"IFNULL(acceptCount,0) AS acceptCount," +
				"IFNULL(orgCollectCount,0) AS orgCollectCount," +
				" IFNULL(userApplyCount,0) AS userApplyCount," +
				"IFNULL(orgTimeOutCount,0) AS orgTimeOutCount," +
				"IFNULL(orgNoOpperaCount,0) AS orgNoOpperaCount," +
				" IFNULL(camNoOpperaCount,0) AS camNoOpperaCount," +
				"IFNULL(endCount,0) AS endCount," +
				"IFNULL(returnCount,0) AS returnCount," +
				" IFNULL(orgNoAcceptCount,0) AS orgNoAcceptCount," +
				"IFNULL(failCount,0) AS failCount," +
				"IFNULL(successCount,0) AS successCount," +
				" IFNULL(suitAllCount,0) AS suitAllCount," +
				"IFNULL(confirmCount,0) AS confirmCount," +
				"IFNULL(rejectCount,0) AS rejectCount," +
				"IFNULL(mediatiorCount,0) AS mediatiorCount," +
				" IFNULL(CONCAT(ROUND((orgCollectCount-orgTimeOutCount)/orgCollectCount  * 100, 2),'%%'),'0.00%%') AS orgQualifiedRate," +
				" IFNULL(CONCAT(ROUND(userApplyCount/allCaseCount * 100, 2),'%%'),'0.00%%') AS userCaseRate," +
				" a.SNAME AS areasName,a.CODE AS areasCode,a.LEVEL AS level," +
				" IFNULL(suitAllCount-confirmCount-rejectCount,0) AS inJudicialCount " +
				" from (" +
				" SELECT  PROVINCE_CODE,CITY_CODE,DISTRICT_CODE,STREET_CODE,SNAME,`LEVEL`,`CODE` from  AREAS_ACROSS WHERE %1$s AND `LEVEL`=:level) a " +
				"LEFT JOIN(  " +
				" SELECT areasCode,SUM(allCase_count) AS allCaseCount,SUM(accept_count) AS acceptCount,SUM(orgCollect_count) AS orgCollectCount," +
				" SUM(userApply_count) AS userApplyCount,SUM(orgTimeOut_count) AS orgTimeOutCount,SUM(orgNoOppera_count) AS orgNoOpperaCount," +
				" SUM(camNoOppera_count) AS camNoOpperaCount,SUM(end_count) AS endCount,SUM(return_count) AS returnCount,SUM(orgNoAccept_count) AS orgNoAcceptCount," +
				" SUM(fail_count) AS failCount,SUM(success_count) AS successCount,SUM(suitAll_count) AS suitAllCount,SUM(confirm_count) AS confirmCount," +
				" SUM(reject_count) AS rejectCount,SUM(mediatior_count) AS mediatiorCount FROM(  " +
				"SELECT" +
				" %2$s AS areasCode,COUNT(1) AS allCase_count," +
				" SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS accept_count," +
				" SUM(IF(ORG_ID IS NOT NULL ,1,0)) AS orgCollect_count," +
				"SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userApply_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA_TIMEOUT ='1' OR CHECK_CASE_ORG_OPERA_TIMEOUT ='1' ,1,0)) AS orgTimeOut_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA ='1',1,0)) AS orgNoOppera_count," +
				"SUM(IF(CHECK_CASE_CAM_NO_OPERA ='1',1,0)) AS camNoOppera_count," +
				" 0 AS end_count,0 AS return_count,0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count," +
				" 0 AS reject_count,0 AS mediatior_count " +
				" FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				" %7$s " +
				"WHERE c.CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND c.%3$s %8$s" +
				" GROUP BY c.%2$s " +
				"UNION ALL  " +
				"SELECT %2$s AS areasCode," +
				"0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)) AS end_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)) AS return_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)) AS orgNoAccept_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) AS fail_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)) AS success_count," +
				" 0 AS suitAll_count,0 AS confirm_count,0 AS reject_count,0 AS mediatior_count " +
				"FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				"%7$s " +
				"WHERE c.\ufeffCASE_END_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  AND c.%3$s %8$s" +
				" GROUP BY c.%2$s " +
				"UNION ALL  " +
				"SELECT %5$s AS areasCode,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,COUNT(1) AS suitAll_count," +
				" SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)) AS confirm_count," +
				" SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)) AS reject_count,0 AS mediatior_count " +
				"FROM STATISTICS_SUIT_ALL_ANALYSE s " +
				" LEFT JOIN  STATISTICS_CASE_ADD_ANALYSE c ON s.LAW_CASE_ID=c.CASE_ID  " +
				"%7$s WHERE s.SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  AND " +
				" s.%4$s %8$s  GROUP BY s.%5$s " +
				"UNION ALL  " +
				"SELECT a.areasCode,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count,0 AS reject_count," +
				" SUM(IF(offLine = 0,1,0)) AS mediatior_count " +
				"FROM (SELECT " +
				"IFNULL(oss.OFFLINE,0)  AS offLine ,o.%6$s AS areasCode " +
				"FROM  ORGANIZATION_SERVICE_PERSON oss " +
				"LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID=o.ORGANIZATION_ID  " +
				"WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
				" AND o.%1$s GROUP BY oss.ORG_ID,oss.CAM_ID) a GROUP BY  a.areasCode" +
				")c GROUP BY c.areasCode" +
				" )b ON a.`CODE`=b.areasCode";
		// The positions in this call must match the %n$s indexes in the text. 1 is the area
		// filter, 2 the case group column, 3 the org condition, 4 the court condition, 5 the suit
		// group column, 6 the column for the mediator branch, 7 the case-origin join and 8 the
		// other search filters.
		sql = String.format(sql, StatisticsUtil.getAreasCode(dto), StatisticsUtil.groupByOrgAreasCode(dto),
				StatisticsUtil.getOrgCode(dto), StatisticsUtil.getCourtCode(dto), StatisticsUtil.groupByCourtAreasCode(dto),
				StatisticsUtil.groupByAreasCode(dto), StatisticsUtil.caseOiginJoin(dto), StatisticsUtil.getOtherSearch(dto));
		// Created only after formatting, because Hibernate parses named parameters from the final
		// SQL text.
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		// Binds :areaCode, which the area filter fragments are expected to use.
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		// Level plus one selects the direct child areas. For a request at level 1, the rows come
		// from areas at level 2.
		sqlQuery.setParameter("level", dto.getLevel() + 1);
		// Binds the shared :startTime and :endTime, and binds the type and origin filters only
		// when they are set.
		setParameter(sqlQuery, dto);
		// ALIAS_TO_ENTITY_MAP keys each row map by the SQL column aliases, so renaming an alias
		// changes the map keys that callers read.
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}

	/**
	 * Same counts as getAreasReport, but collapsed into one total row for the whole area instead
	 * of one row per child area.
	 */
	public Map<String, Object> getAreasTotal(StatisticsRequestDTO dto) {
		// The inner branches have no GROUP BY, and neither does the SUM over them, so the query
		// always yields exactly one row. The selected areasCode value is not part of the output.
		// Parameter indexes here differ from getAreasReport: 1 org condition, 2 court condition, 3
		// area condition, 4 origin join, 5 other filters.
		String sql = "SELECT " +
				" IFNULL(allCaseCount,0) AS allCaseCount," +
				"IFNULL(acceptCount,0) AS acceptCount," +
				"IFNULL(orgCollectCount,0) AS orgCollectCount," +
				" IFNULL(userApplyCount,0) AS userApplyCount," +
				"IFNULL(orgTimeOutCount,0) AS orgTimeOutCount," +
				"IFNULL(orgNoOpperaCount,0) AS orgNoOpperaCount," +
				" IFNULL(camNoOpperaCount,0) AS camNoOpperaCount," +
				"IFNULL(endCount,0) AS endCount," +
				"IFNULL(returnCount,0) AS returnCount," +
				" IFNULL(orgNoAcceptCount,0) AS orgNoAcceptCount," +
				"IFNULL(failCount,0) AS failCount," +
				"IFNULL(successCount,0) AS successCount," +
				" IFNULL(suitAllCount,0) AS suitAllCount," +
				"IFNULL(confirmCount,0) AS confirmCount," +
				"IFNULL(rejectCount,0) AS rejectCount," +
				"IFNULL(mediatiorCount,0) AS mediatiorCount," +
				" IFNULL(CONCAT(ROUND((orgCollectCount-orgTimeOutCount)/orgCollectCount  * 100, 2),'%%'),'0.00%%') AS orgQualifiedRate," +
				" IFNULL(CONCAT(ROUND(userApplyCount/allCaseCount * 100, 2),'%%'),'0.00%%') AS userCaseRate," +
				" IFNULL(suitAllCount-confirmCount-rejectCount,0) AS inJudicialCount " +
				" from (  " +
				"SELECT  areasCode,SUM(allCase_count) AS allCaseCount,SUM(accept_count) AS acceptCount,SUM(orgCollect_count) AS orgCollectCount," +
				" SUM(userApply_count) AS userApplyCount,SUM(orgTimeOut_count) AS orgTimeOutCount,SUM(orgNoOppera_count) AS orgNoOpperaCount," +
				" SUM(camNoOppera_count) AS camNoOpperaCount,SUM(end_count) AS endCount,SUM(return_count) AS returnCount,SUM(orgNoAccept_count) AS orgNoAcceptCount," +
				" SUM(fail_count) AS failCount,SUM(success_count) AS successCount,SUM(suitAll_count) AS suitAllCount,SUM(confirm_count) AS confirmCount," +
				" SUM(reject_count) AS rejectCount,SUM(mediatior_count) AS mediatiorCount FROM(  " +
				"SELECT ORG_CITY_CODE AS areasCode,COUNT(1) AS allCase_count," +
				" SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS accept_count," +
				" SUM(IF(ORG_ID IS NOT NULL ,1,0)) AS orgCollect_count," +
				"SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userApply_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA_TIMEOUT ='1' OR CHECK_CASE_ORG_OPERA_TIMEOUT ='1' ,1,0)) AS orgTimeOut_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA ='1',1,0)) AS orgNoOppera_count," +
				"SUM(IF(CHECK_CASE_CAM_NO_OPERA ='1',1,0)) AS camNoOppera_count," +
				" 0 AS end_count,0 AS return_count,0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count," +
				" 0 AS reject_count,0 AS mediatior_count " +
				" FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				" %4$s " +
				"WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  AND %1$s %5$s" +
				" UNION ALL  " +
				"SELECT ORG_CITY_CODE AS areasCode," +
				"0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)) AS end_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)) AS return_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)) AS orgNoAccept_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) AS fail_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)) AS success_count," +
				" 0 AS suitAll_count,0 AS confirm_count,0 AS reject_count,0 AS mediatior_count " +
				"FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				"%4$s " +
				"WHERE \ufeffCASE_END_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  AND %1$s %5$s" +
				" UNION ALL  " +
				"SELECT COURT_CITY_CODE AS areasCode,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,COUNT(1) AS suitAll_count," +
				" SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)) AS confirm_count," +
				" SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)) AS reject_count,0 AS mediatior_count " +
				"FROM STATISTICS_SUIT_ALL_ANALYSE s " +
				" LEFT JOIN  STATISTICS_CASE_ADD_ANALYSE c ON s.LAW_CASE_ID=c.CASE_ID " +
				"%4$s WHERE s.SUIT_CREATE_TIME  BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %2$s %5$s" +
				" UNION ALL  " +
				"SELECT areasCode, 0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count,0 AS reject_count," +
				" SUM(IF(offLine = 0,1,0)) AS mediatior_count " +
				"FROM (SELECT " +
				"IFNULL(oss.OFFLINE,0)  AS offLine ,o.CITY_CODE AS areasCode " +
				"FROM  ORGANIZATION_SERVICE_PERSON oss " +
				"LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID=o.ORGANIZATION_ID  " +
				"WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
				" AND %3$s GROUP BY oss.ORG_ID,oss.CAM_ID) a " +
				")b " +
				" )c";
		// The order of arguments follows the index list above, not the order used in
		// getAreasReport.
		sql = String.format(sql, StatisticsUtil.getOrgCode(dto), StatisticsUtil.getCourtCode(dto),
				StatisticsUtil.getAreasCode(dto), StatisticsUtil.caseOiginJoin(dto), StatisticsUtil.getOtherSearch(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		setParameter(sqlQuery, dto);
		// The order of binding does not matter for named parameters. :areaCode only has to exist
		// in one of the spliced fragments.
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		// uniqueResult is safe to cast to a single map because the SQL always aggregates to one
		// row.
		Map<String, Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
		return map;
	}

	//根据区域code查询下面机构数
	public Integer getAreaOrgCount(StatisticsRequestDTO dto) {
		// Counts organizations matching the area filter. getAreaOrgCountList uses the same filter
		// for its paged rows.
		String sql = "SELECT count(1) FROM STATISTICS_ORGANIZATION_TEMP WHERE  %1$s";
		sql = String.format(sql, StatisticsUtil.getAreasCode(dto));
		// MySQL COUNT comes back from Hibernate as BigInteger here, and intValue narrows it to
		// int.
		Integer count = ((BigInteger) getSession().createSQLQuery(sql)
				.setParameter("areaCode", dto.getAreaCode())
				.uniqueResult()).intValue();
		return count;
	}
	/**
	 * Pages the organizations in an area and attaches their statistics. Example: page 3 with
	 * pageSize 10 binds start 20, so organizations 21 to 30 of the filtered list are returned.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getAreaOrgCountList(StatisticsRequestDTO dto) {
		// Each branch filters ORG_ID or COURT_ID with the same LIMIT :start,:size subquery, so
		// statistics are computed only for the current page. The extra SELECT * FROM (...) a
		// wrapper exists because MySQL rejects LIMIT directly inside an IN subquery. Suits are
		// counted against COURT_ID, so a court organization gets its suit figures in the same row.
		// The mediator branch uses the area filter rather than the page, and the outer LEFT JOIN
		// keeps only the paged organizations.
		String sql = "SELECT a.ORGANIZATION_ID AS orgId,a.ORGANIZATION_NAME AS orgName," +
				" IFNULL(allCaseCount,0) AS allCaseCount,IFNULL(acceptCount,0) AS acceptCount" +
				",IFNULL(orgCollectCount,0) AS orgCollectCount, IFNULL(userApplyCount," +
				"0) AS userApplyCount,IFNULL(orgTimeOutCount,0) AS orgTimeOutCount,IFNULL(orgNoOpperaCount," +
				"0) AS orgNoOpperaCount, IFNULL(camNoOpperaCount,0) AS camNoOpperaCount,IFNULL(endCount,0) AS endCount,IFNULL(returnCount" +
				",0) AS returnCount, IFNULL(orgNoAcceptCount,0) AS orgNoAcceptCount,IFNULL(failCount,0) AS failCount,IFNULL(successCount,0)" +
				" AS successCount, IFNULL(suitAllCount,0) AS suitAllCount,IFNULL(confirmCount," +
				"0) AS confirmCount,IFNULL(rejectCount,0) AS rejectCount,IFNULL(mediatiorCount,0) AS mediatiorCount, " +
				"IFNULL(CONCAT(ROUND((orgCollectCount-orgTimeOutCount)/orgCollectCount  * 100, 2),'%%'),'0.00%%') AS orgQualifiedRate," +
				" IFNULL(CONCAT(ROUND(userApplyCount/allCaseCount * 100, 2),'%%'),'0.00%%') AS userCaseRate," +
				" IFNULL(suitAllCount-confirmCount-rejectCount,0) AS inJudicialCount " +
				" FROM (SELECT  ORGANIZATION_ID,ORGANIZATION_NAME" +
				" FROM STATISTICS_ORGANIZATION_TEMP WHERE  %1$s LIMIT :start,:size) a " +
				"LEFT JOIN(  " +
				" SELECT orgId,SUM(allCase_count) AS allCaseCount,SUM(accept_count) AS acceptCount,SUM(orgCollect_count) AS orgCollectCount," +
				" SUM(userApply_count) AS userApplyCount,SUM(orgTimeOut_count) AS orgTimeOutCount,SUM(orgNoOppera_count) AS orgNoOpperaCount," +
				" SUM(camNoOppera_count) AS camNoOpperaCount,SUM(end_count) AS endCount,SUM(return_count) AS returnCount,SUM(orgNoAccept_count) AS orgNoAcceptCount," +
				" SUM(fail_count) AS failCount,SUM(success_count) AS successCount,SUM(suitAll_count) AS suitAllCount,SUM(confirm_count) AS confirmCount," +
				" SUM(reject_count) AS rejectCount,SUM(mediatior_count) AS mediatiorCount FROM(  " +
				"SELECT" +
				" ORG_ID AS orgId,COUNT(1) AS allCase_count," +
				" SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS accept_count," +
				" SUM(IF(ORG_ID IS NOT NULL ,1,0)) AS orgCollect_count," +
				"SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userApply_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA_TIMEOUT ='1' OR CHECK_CASE_ORG_OPERA_TIMEOUT ='1' ,1,0)) AS orgTimeOut_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA ='1',1,0)) AS orgNoOppera_count," +
				"SUM(IF(CHECK_CASE_CAM_NO_OPERA ='1',1,0)) AS camNoOppera_count," +
				" 0 AS end_count,0 AS return_count,0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count," +
				" 0 AS reject_count,0 AS mediatior_count " +
				" FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				" %2$s " +
				" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
				"AND ORG_ID in (SELECT  * from (SELECT  ORGANIZATION_ID from STATISTICS_ORGANIZATION_TEMP " +
				" WHERE %1$s LIMIT :start,:size ) a)  %3$s" +
				" GROUP BY ORG_ID " +
				"UNION ALL  " +
				"SELECT ORG_ID AS orgId," +
				"0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)) AS end_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)) AS return_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)) AS orgNoAccept_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) AS fail_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)) AS success_count," +
				" 0 AS suitAll_count,0 AS confirm_count,0 AS reject_count,0 AS mediatior_count " +
				"FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				"%2$s " +
				"WHERE \ufeffCASE_END_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  " +
				"AND ORG_ID in (SELECT  * from (SELECT  ORGANIZATION_ID from STATISTICS_ORGANIZATION_TEMP " +
				" WHERE %1$s LIMIT :start,:size ) a) %3$s" +
				" GROUP BY ORG_ID " +
				"UNION ALL  " +
				"SELECT COURT_ID AS orgId,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,COUNT(1) AS suitAll_count," +
				" SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)) AS confirm_count," +
				" SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)) AS reject_count,0 AS mediatior_count " +
				"FROM STATISTICS_SUIT_ALL_ANALYSE s " +
				" LEFT JOIN  STATISTICS_CASE_ADD_ANALYSE c ON s.LAW_CASE_ID=c.CASE_ID  " +
				"%2$s WHERE SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
				"  AND s.COURT_ID in (SELECT  * from (SELECT  ORGANIZATION_ID from STATISTICS_ORGANIZATION_TEMP " +
				" WHERE %1$s LIMIT :start,:size ) a) %3$s" +
				" GROUP BY s.COURT_ID " +
				"UNION ALL  " +
				"SELECT orgId,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count,0 AS reject_count," +
				" SUM(IF(offLine = 0,1,0)) AS mediatior_count " +
				"FROM (SELECT " +
				"IFNULL(oss.OFFLINE,0)  AS offLine ,o.ORGANIZATION_ID AS orgId " +
				"FROM  ORGANIZATION_SERVICE_PERSON oss " +
				"LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID=o.ORGANIZATION_ID  " +
				"WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
				" AND o.%1$s GROUP BY oss.ORG_ID,oss.CAM_ID) a GROUP BY  a.orgId" +
				")c GROUP BY c.orgId" +
				" )b ON a.ORGANIZATION_ID=b.orgId";
		// The format uses three indexes: 1 the area filter, repeated in the outer list and in
		// every branch, 2 the origin join and 3 the other filters.
		sql = String.format(sql, StatisticsUtil.getAreasCode(dto),StatisticsUtil.caseOiginJoin(dto),StatisticsUtil.getOtherSearch(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		setParameter(sqlQuery, dto);
		// :start and :size are used both in the outer organization list and in each IN subquery,
		// so one binding keeps them on the same page.
		sqlQuery
				.setParameter("areaCode", dto.getAreaCode())
				.setParameter("start", (dto.getPage() - 1) * dto.getPageSize())
				.setParameter("size", dto.getPageSize());
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}

	//根据父级orgId查询下面机构列表数据
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> getChildOrgCountList(StatisticsRequestDTO dto,String orgIds) {
		// Same per-organization layout as getAreaOrgCountList, but the organizations come from an
		// explicit id list in :orgIds instead of an area filter with paging. Ids not present in
		// STATISTICS_ORGANIZATION_TEMP produce no row.
		String sql = "SELECT a.ORGANIZATION_ID AS orgId,a.ORGANIZATION_NAME AS orgName," +
				" IFNULL(allCaseCount,0) AS allCaseCount,IFNULL(acceptCount,0) AS acceptCount," +
				"IFNULL(orgCollectCount,0) AS orgCollectCount," +
				" IFNULL(userApplyCount,0) AS userApplyCount,IFNULL(orgTimeOutCount,0) AS orgTimeOutCount," +
				"IFNULL(orgNoOpperaCount,0) AS orgNoOpperaCount," +
				" IFNULL(camNoOpperaCount,0) AS camNoOpperaCount,IFNULL(endCount,0) AS endCount,IFNULL(returnCount,0) AS returnCount," +
				" IFNULL(orgNoAcceptCount,0) AS orgNoAcceptCount,IFNULL(failCount,0) AS failCount,IFNULL(successCount,0) AS successCount," +
				" IFNULL(suitAllCount,0) AS suitAllCount,IFNULL(confirmCount,0) AS confirmCount," +
				"IFNULL(rejectCount,0) AS rejectCount,IFNULL(mediatiorCount,0) AS mediatiorCount," +
				" IFNULL(CONCAT(ROUND((orgCollectCount-orgTimeOutCount)/orgCollectCount  * 100, 2),'%%'),'0.00%%') AS orgQualifiedRate," +
				" IFNULL(CONCAT(ROUND(userApplyCount/allCaseCount * 100, 2),'%%'),'0.00%%') AS userCaseRate," +
				" IFNULL(suitAllCount-confirmCount-rejectCount,0) AS inJudicialCount " +
				" from (SELECT  o.ORGANIZATION_ID,o.ORGANIZATION_NAME FROM STATISTICS_ORGANIZATION_TEMP o" +
				"  WHERE o.ORGANIZATION_ID in (:orgIds) ) a " +
				"LEFT JOIN(  " +
				" SELECT orgId,SUM(allCase_count) AS allCaseCount,SUM(accept_count) AS acceptCount,SUM(orgCollect_count) AS orgCollectCount," +
				" SUM(userApply_count) AS userApplyCount,SUM(orgTimeOut_count) AS orgTimeOutCount,SUM(orgNoOppera_count) AS orgNoOpperaCount," +
				" SUM(camNoOppera_count) AS camNoOpperaCount,SUM(end_count) AS endCount,SUM(return_count) AS returnCount,SUM(orgNoAccept_count) AS orgNoAcceptCount," +
				" SUM(fail_count) AS failCount,SUM(success_count) AS successCount,SUM(suitAll_count) AS suitAllCount,SUM(confirm_count) AS confirmCount," +
				" SUM(reject_count) AS rejectCount,SUM(mediatior_count) AS mediatiorCount FROM(  " +
				"SELECT" +
				" ORG_ID AS orgId,COUNT(1) AS allCase_count," +
				" SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS accept_count," +
				" SUM(IF(ORG_ID IS NOT NULL ,1,0)) AS orgCollect_count," +
				"SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userApply_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA_TIMEOUT ='1' OR CHECK_CASE_ORG_OPERA_TIMEOUT ='1' ,1,0)) AS orgTimeOut_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA ='1',1,0)) AS orgNoOppera_count," +
				"SUM(IF(CHECK_CASE_CAM_NO_OPERA ='1',1,0)) AS camNoOppera_count," +
				" 0 AS end_count,0 AS return_count,0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count," +
				" 0 AS reject_count,0 AS mediatior_count " +
				" FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				" %1$s " +
				" WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
				"AND ORG_ID in(:orgIds) %2$s" +
				" GROUP BY ORG_ID " +
				"UNION ALL  " +
				"SELECT ORG_ID AS orgId," +
				"0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)) AS end_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)) AS return_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)) AS orgNoAccept_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) AS fail_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)) AS success_count," +
				" 0 AS suitAll_count,0 AS confirm_count,0 AS reject_count,0 AS mediatior_count " +
				"FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				"%1$s " +
				"WHERE \ufeffCASE_END_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  " +
				"AND ORG_ID in (:orgIds) %2$s" +
				" GROUP BY ORG_ID " +
				"UNION ALL  " +
				"SELECT COURT_ID AS orgId,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,COUNT(1) AS suitAll_count," +
				" SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)) AS confirm_count," +
				" SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)) AS reject_count,0 AS mediatior_count " +
				"FROM STATISTICS_SUIT_ALL_ANALYSE s " +
				" LEFT JOIN  STATISTICS_CASE_ADD_ANALYSE c ON s.LAW_CASE_ID=c.CASE_ID  " +
				"%1$s WHERE SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) " +
				"  AND s.COURT_ID in (:orgIds) %2$s" +
				" GROUP BY s.COURT_ID " +
				"UNION ALL  " +
				"SELECT orgId,0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count,0 AS reject_count," +
				" SUM(IF(offLine = 0,1,0)) AS mediatior_count " +
				"FROM (SELECT " +
				"IFNULL(oss.OFFLINE,0)  AS offLine ,o.ORGANIZATION_ID AS orgId " +
				"FROM  ORGANIZATION_SERVICE_PERSON oss " +
				"LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID=o.ORGANIZATION_ID  " +
				"WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)" +
				" AND oss.ORG_ID in (:orgIds) GROUP BY oss.ORG_ID,oss.CAM_ID) a GROUP BY  a.orgId" +
				")c GROUP BY c.orgId" +
				" )b ON a.ORGANIZATION_ID=b.orgId";
		// Only two indexes remain here, 1 the origin join and 2 the other filters, because the
		// organization set arrives as a bound list.
		sql = String.format(sql,StatisticsUtil.caseOiginJoin(dto),StatisticsUtil.getOtherSearch(dto));

		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		setParameter(sqlQuery, dto);
		// setParameterList expands each IN (:orgIds) into one placeholder per id. A null string
		// becomes a single NULL, and IN (NULL) matches no row, so the result is then empty.
		sqlQuery.setParameterList("orgIds", splitOrgIds(orgIds));

		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	/**
	 * Counts the distinct child organizations of dto.getOrgId(). Children come from two sources:
	 * ORGANIZATION_SERVICE_SEARCH rows whose parent exists in the temp table, and slave
	 * organizations in ORGANIZATION_PARTNERSHIP. UNION removes ids that appear in both sources.
	 */
	public Integer getChildOrgCount(StatisticsRequestDTO dto){
		String sql = "SELECT COUNT(1) from ( SELECT CHILD_ORG_ID AS orgId FROM ORGANIZATION_SERVICE_SEARCH  oss " +
				" LEFT JOIN  STATISTICS_ORGANIZATION_TEMP o  ON oss.ORG_ID=o.ORGANIZATION_ID " +
				" WHERE ORG_ID=:orgId AND o.ORGANIZATION_ID IS NOT NULL UNION " +
				" SELECT SLAVE_ORGID AS orgId FROM  STATISTICS_ORGANIZATION_TEMP  o  " +
				" LEFT JOIN ORGANIZATION_PARTNERSHIP p ON o.ORGANIZATION_ID=p.SLAVE_ORGID " +
				" WHERE p.MASTER_ORGID=:orgId )a";
		// Returns the unpaged total that matches the id set getChildOrg pages through.
		Integer count = ((BigInteger) getSession().createSQLQuery(sql)
				.setParameter("orgId", dto.getOrgId())
				.uniqueResult()).intValue();
		return count;
	}

	//根据父级orgId查询下面机构统计数据
	public Map<String, Object> getOrgTotal(StatisticsRequestDTO dto,String orgIds) {
		// No branch groups, so the result is a single row. With no matching cases, each SUM is
		// NULL and IFNULL turns it into 0. Unlike getAreasTotal, the mediator branch filters
		// oss.ORG_ID directly and does not join the temp organization table.
		String sql = "SELECT " +
				" IFNULL(allCaseCount,0) AS allCaseCount," +
				"IFNULL(acceptCount,0) AS acceptCount," +
				"IFNULL(orgCollectCount,0) AS orgCollectCount," +
				" IFNULL(userApplyCount,0) AS userApplyCount," +
				"IFNULL(orgTimeOutCount,0) AS orgTimeOutCount," +
				"IFNULL(orgNoOpperaCount,0) AS orgNoOpperaCount," +
				" IFNULL(camNoOpperaCount,0) AS camNoOpperaCount," +
				"IFNULL(endCount,0) AS endCount," +
				"IFNULL(returnCount,0) AS returnCount," +
				" IFNULL(orgNoAcceptCount,0) AS orgNoAcceptCount," +
				"IFNULL(failCount,0) AS failCount," +
				"IFNULL(successCount,0) AS successCount," +
				" IFNULL(suitAllCount,0) AS suitAllCount," +
				"IFNULL(confirmCount,0) AS confirmCount," +
				"IFNULL(rejectCount,0) AS rejectCount," +
				"IFNULL(mediatiorCount,0) AS mediatiorCount," +
				" IFNULL(CONCAT(ROUND((orgCollectCount-orgTimeOutCount)/orgCollectCount  * 100, 2),'%%'),'0.00%%') AS orgQualifiedRate," +
				" IFNULL(CONCAT(ROUND(userApplyCount/allCaseCount * 100, 2),'%%'),'0.00%%') AS userCaseRate," +
				" IFNULL(suitAllCount-confirmCount-rejectCount,0) AS inJudicialCount " +
				" from (  " +
				"SELECT  " +
				" SUM(allCase_count) AS allCaseCount,SUM(accept_count) AS acceptCount,SUM(orgCollect_count) AS orgCollectCount," +
				" SUM(userApply_count) AS userApplyCount,SUM(orgTimeOut_count) AS orgTimeOutCount,SUM(orgNoOppera_count) AS orgNoOpperaCount," +
				" SUM(camNoOppera_count) AS camNoOpperaCount,SUM(end_count) AS endCount,SUM(return_count) AS returnCount,SUM(orgNoAccept_count) AS orgNoAcceptCount," +
				" SUM(fail_count) AS failCount,SUM(success_count) AS successCount,SUM(suitAll_count) AS suitAllCount,SUM(confirm_count) AS confirmCount," +
				" SUM(reject_count) AS rejectCount,SUM(mediatior_count) AS mediatiorCount FROM(  " +
				"SELECT" +
				" COUNT(1) AS allCase_count," +
				" SUM(IF(CHECK_CASE_ORG_ACCEPT='1',1,0)) AS accept_count," +
				" SUM(IF(ORG_ID IS NOT NULL ,1,0)) AS orgCollect_count," +
				"SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userApply_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA_TIMEOUT ='1' OR CHECK_CASE_ORG_OPERA_TIMEOUT ='1' ,1,0)) AS orgTimeOut_count," +
				" SUM(IF(CHECK_CASE_ORG_NO_OPERA ='1',1,0)) AS orgNoOppera_count," +
				"SUM(IF(CHECK_CASE_CAM_NO_OPERA ='1',1,0)) AS camNoOppera_count," +
				" 0 AS end_count,0 AS return_count,0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count," +
				" 0 AS reject_count,0 AS mediatior_count " +
				" FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				" %1$s " +
				"WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  AND ORG_ID in (:orgIds) %2$s " +
				" UNION ALL  " +
				"SELECT " +
				"0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='END',1,0)) AS end_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='RETURN',1,0)) AS return_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='ORG_NO_ACCEPT',1,0)) AS orgNoAccept_count," +
				" SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) AS fail_count," +
				"SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)) AS success_count," +
				" 0 AS suitAll_count,0 AS confirm_count,0 AS reject_count,0 AS mediatior_count " +
				"FROM  STATISTICS_CASE_ADD_ANALYSE c " +
				"%1$s " +
				"WHERE \ufeffCASE_END_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND ORG_ID in (:orgIds) %2$s" +
				" UNION ALL  " +
				"SELECT " +
				"0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,COUNT(1) AS suitAll_count," +
				" SUM(IF(SUIT_STATUS_NAME='确认有效',1,0)) AS confirm_count," +
				" SUM(IF(SUIT_STATUS_NAME='驳回申请',1,0)) AS reject_count,0 AS mediatior_count " +
				"FROM STATISTICS_SUIT_ALL_ANALYSE s " +
				" LEFT JOIN  STATISTICS_CASE_ADD_ANALYSE c ON s.LAW_CASE_ID=c.CASE_ID " +
				"%1$s WHERE s.SUIT_CREATE_TIME  BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day)  AND" +
				" s.COURT_ID in (:orgIds) %2$s" +
				" UNION ALL  " +
				"SELECT " +
				" 0 AS allCase_count,0 AS accept_count,0 AS orgCollect_count,0 AS userApply_count," +
				" 0 AS orgTimeOut_count,0 AS orgNoOppera_count,0 AS camNoOppera_count,0 AS end_count,0 AS return_count," +
				" 0 AS orgNoAccept_count,0 AS fail_count,0 AS success_count,0 AS suitAll_count,0 AS confirm_count,0 AS reject_count," +
				" SUM(IF(offLine = 0,1,0)) AS mediatior_count " +
				"FROM (SELECT " +
				"IFNULL(oss.OFFLINE,0)  AS offLine " +
				"FROM  ORGANIZATION_SERVICE_PERSON oss WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime " +
				"AND DATE_ADD(:endTime,interval 1 day)" +
				" AND oss.ORG_ID in (:orgIds) " +
				" GROUP BY oss.ORG_ID,oss.CAM_ID) a " +
				")b " +
				" )c";
		sql = String.format(sql,StatisticsUtil.caseOiginJoin(dto),StatisticsUtil.getOtherSearch(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		setParameter(sqlQuery, dto);
		// Splitting must happen before binding: the whole comma string bound as one value would
		// compare against a single id.
		sqlQuery.setParameterList("orgIds", splitOrgIds(orgIds));
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		Map<String, Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
		return map;
	}
	/**
	 * Returns one page of child organization ids, joined by commas through GROUP_CONCAT. With no
	 * children the result is NULL, and splitOrgIds then binds a lone NULL that matches nothing.
	 */
	public String getChildOrg (StatisticsRequestDTO dto){
		// In MySQL a LIMIT after the last SELECT of a UNION applies to the whole combined result,
		// so the page covers ids from both sources.
		String sql = "SELECT " +
				" GROUP_CONCAT(orgId) AS orgIds from ( SELECT CHILD_ORG_ID AS orgId FROM ORGANIZATION_SERVICE_SEARCH" +
				"  oss LEFT JOIN  STATISTICS_ORGANIZATION_TEMP o  ON oss.ORG_ID=o.ORGANIZATION_ID WHERE ORG_ID = :orgId AND " +
				"o.ORGANIZATION_ID IS NOT NULL UNION SELECT SLAVE_ORGID AS orgId FROM  STATISTICS_ORGANIZATION_TEMP  o  " +
				"LEFT JOIN ORGANIZATION_PARTNERSHIP p ON o.ORGANIZATION_ID=p.SLAVE_ORGID WHERE p.MASTER_ORGID=:orgId limit :start," +
				":size ) " +
				" a" +
				" ";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("orgId", dto.getOrgId());
		// Math.abs keeps the offset non-negative. Page 0 with pageSize 10 gives -10, which becomes
		// 10.
		sqlQuery.setParameter("start", Math.abs((dto.getPage() - 1) * dto.getPageSize()));
		sqlQuery.setParameter("size", dto.getPageSize());
		// The single column is returned as a string, for example "12,15,18", which callers pass to
		// getChildOrgCountList or getOrgTotal.
		return (String) sqlQuery.uniqueResult();
	}


	//根据父级orgId查询下面调解员列表数据
	public List<Map<String, Object>>getCamCountList(StatisticsRequestDTO dto) {
		// The keyword clause and its :camName parameter are added together. When the keyword is
		// empty, neither appears, so nothing else has to be bound.
		String camSql = StringUtils.isEmpty(dto.getKeyWords())?" ":" AND " + MysqlAesUtil.getSqlTransformAes("cam.ACTUAL_NAME") + " LIKE :camName";
		// Rows are grouped by CASE_MEDIATOR_ID and paged inside b. The RIGHT JOIN keeps every
		// mediator with cases in the window even without a service-person row, and camName is then
		// NULL. mediationHour sums hours from case creation to case end. avgMediationHour divides
		// it by closeCount: 30 hours over 4 closed cases gives 7.5. meetingCount adds 1 for each
		// joined row that has no LAW_MEETTING match.
		String sql = "SELECT "
						+MysqlAesUtil.getSqlTransformAesHavingAlias("a.CAM_NAME AS camName")+",IFNULL(CONCAT(ROUND(b.successCount/b.closeCount * 100, 2),'%%'),'0.00%%') AS successRate," +
				" IFNULL(CONCAT(ROUND((b.mediationCount-b.camTimeOutCount)/b.mediationCount * 100, 2),'%%'),'0.00%%') AS qualifiedResponseRate," +
				" IFNULL(b.mediationCount,0) AS mediationCount,IFNULL(b.closeCount,0) AS closeCount," +
				" IFNULL(b.camNoOperaCount,0) AS camNoOperaCount,IFNULL(b.successCount,0) AS successCount," +
				" IFNULL(b.camTimeOutCount,0) AS camTimeOutCount,IFNULL(b.mediationHour,0) AS mediationHour," +
				" if(ROUND(b.mediationHour/b.closeCount,1) is null,0,ROUND(b.mediationHour/b.closeCount,1)) AS avgMediationHour," +
				"IFNULL(b.meetingCount,0) AS meetingCount," +
				" 0 AS autoPerformCount FROM (" +
				" SELECT oss.CAM_ID ,oss.CAM_NAME FROM ORGANIZATION_SERVICE_PERSON oss WHERE ORG_ID =:orgId AND SERVICE_TYPE='2'" +
				" GROUP BY CAM_ID )a RIGHT JOIN (SELECT c.CASE_MEDIATOR_ID,COUNT(1) AS mediationCount," +
				" SUM(IF(c.CASE_ANALYSE_BIG_STATUS in('END','FAIL','ORG_NO_ACCEPT','RETURN','SUCCESS'),1,0)) AS closeCount," +
				" SUM(IF(c.CASE_ANALYSE_BIG_STATUS ='SUCCESS',1,0)) AS successCount," +
				" SUM(IF(c.CHECK_CASE_CAM_NO_OPERA='1',1,0)) AS camNoOperaCount," +
				" SUM(IF(c.CHECK_CASE_CAM_NO_OPERA_TIMEOUT='1' OR CHECK_CASE_CAM_OPERA_TIMEOUT ='1',1,0)) AS camTimeOutCount," +
				" SUM(TIMESTAMPDIFF(HOUR,c.CASE_CREATE_TIME,\ufeffCASE_END_TIME)) AS  mediationHour," +
				" SUM(IF(m.LAW_CASE_ID IS NULL,1,0)) AS  meetingCount FROM STATISTICS_CASE_ADD_ANALYSE c  %1$s" +
				" LEFT JOIN LAW_MEETTING m  ON m.LAW_CASE_ID=c.CASE_ID LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON c.CASE_MEDIATOR_ID = cam.ID WHERE c.ORG_ID =:orgId AND c.CASE_MEDIATOR_ID IS NOT NULL AND" +
				" c.CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) %2$s "+camSql+" " +
				" GROUP BY c.CASE_MEDIATOR_ID LIMIT :start,:size )b ON a.CAM_ID=b.CASE_MEDIATOR_ID ";
		// The keyword clause is already in the string before formatting, so only the origin join
		// and the other filters are substituted.
		sql = String.format(sql, StatisticsUtil.caseOiginJoin(dto),StatisticsUtil.getOtherSearch(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		setParameter(sqlQuery,dto);
		sqlQuery.setParameter("orgId", dto.getOrgId());
		// Page 1 with pageSize 20 gives offset 0. The offset uses no Math.abs here, unlike
		// getChildOrg.
		sqlQuery.setParameter("start", (dto.getPage() - 1) * dto.getPageSize());
		sqlQuery.setParameter("size", dto.getPageSize());
		// Same condition as the camSql choice above, so :camName is bound exactly when the clause
		// that uses it is present.
		if (StringUtils.isNotEmpty(dto.getKeyWords())){
			sqlQuery.setParameter("camName","%"+dto.getKeyWords()+"%");
		}
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	public Integer getCamCount(StatisticsRequestDTO dto){
		// Counts the distinct mediators with cases in the organization, filtered only by
		// organization and keyword. It applies no date window and no origin or other filters.
		String camSql = StringUtils.isEmpty(dto.getKeyWords())?" ":" AND " + MysqlAesUtil.getSqlTransformAes("C.ACTUAL_NAME") + " LIKE :camName";
		// This SQL is not passed through String.format, so percent signs in it would stay as
		// written.
		final String sql = "SELECT COUNT(A.CASE_MEDIATOR_ID) FROM ( SELECT S.CASE_MEDIATOR_ID FROM statistics_case_add_analyse S " +
				"LEFT JOIN counselor_and_mediators C ON S.CASE_MEDIATOR_ID=C.ID WHERE ORG_ID=:orgId AND CASE_MEDIATOR_ID IS NOT NULL " +camSql+" GROUP BY CASE_MEDIATOR_ID) A ";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("orgId", dto.getOrgId());
		if (StringUtils.isNotEmpty(dto.getKeyWords())){
			sqlQuery.setParameter("camName","%"+dto.getKeyWords()+"%");
		}
		// COUNT arrives as BigInteger and is narrowed to int.
		return ((BigInteger)sqlQuery.uniqueResult()).intValue();
	}

	//根据父级orgId查询下面调解员
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>>getCamList(StatisticsRequestDTO dto) {
		// The keyword is always bound here. A null or empty keyword becomes the pattern %%,
		// which matches every non-NULL name. GROUP BY CAM_ID gives one row
		// per mediator.
		String sql = "SELECT CAM_ID AS camId,"
						+MysqlAesUtil.getSqlTransformAesHavingAlias("CAM_NAME AS camName")+"  FROM  ORGANIZATION_SERVICE_PERSON oss" +
				" WHERE SERVICE_TYPE = '2' AND ORG_ID =:orgId" +
				" AND "+MysqlAesUtil.getSqlTransformAes("CAM_NAME")+" LIKE :camName GROUP BY CAM_ID";
		// No String.format is applied here, so the LIKE pattern is built only from the bound
		// value.
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("orgId", dto.getOrgId());
		sqlQuery.setParameter("camName","%"+(dto.getKeyWords()==null?"":dto.getKeyWords())+"%");
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	//根据父级orgId查询下面调解员数据统计
	@SuppressWarnings("unchecked")
	public Map<String, Object>getCamTotal(StatisticsRequestDTO dto) {
		// Same keyword rule as getCamCountList: the clause and the :camName binding go together.
		String camSql = StringUtils.isEmpty(dto.getKeyWords())?" ":" AND " + MysqlAesUtil.getSqlTransformAes("cam.ACTUAL_NAME") + " LIKE :camName";
		// One summary row for the organization's mediators, with no GROUP BY. orgName comes from
		// one of the matched case rows, or is NULL when none match. The rates and the average use
		// the same formulas as getCamCountList, computed over the summed counts.
		String sql = "SELECT b.*," +
				" IFNULL(CONCAT(ROUND(b.successCount/b.closeCount * 100, 2),'%%'),'0.00%%') AS successRate," +
				" IFNULL(CONCAT(ROUND((b.mediationCount-b.camTimeOutCount)/b.mediationCount * 100, 2),'%%'),'0.00%%') AS qualifiedResponseRate," +
				" if(ROUND(b.mediationHour/b.closeCount,1) is null,0,ROUND(b.mediationHour/b.closeCount,1)) AS avgMediationHour," +
				" 0 AS autoPerformCount FROM ( SELECT " +
				"c.ORG_NAME AS orgName,IFNULL(COUNT(1),0) AS mediationCount," +
				" IFNULL(SUM(IF(c.CASE_ANALYSE_BIG_STATUS in('END','FAIL','ORG_NO_ACCEPT','RETURN','SUCCESS'),1,0)),0) AS closeCount," +
				" IFNULL(SUM(IF(c.CASE_ANALYSE_BIG_STATUS ='SUCCESS',1,0)),0) AS successCount," +
				" IFNULL(SUM(IF(c.CHECK_CASE_CAM_NO_OPERA='1',1,0)),0) AS camNoOperaCount," +
				" IFNULL(SUM(IF(c.CHECK_CASE_CAM_NO_OPERA_TIMEOUT='1' OR CHECK_CASE_CAM_OPERA_TIMEOUT ='1',1,0)),0) AS camTimeOutCount," +
				" IFNULL(SUM(TIMESTAMPDIFF(HOUR,c.CASE_CREATE_TIME,\ufeffCASE_END_TIME)),0) AS  mediationHour," +
				" IFNULL(SUM(IF(m.LAW_CASE_ID IS NULL,1,0)),0) AS  meetingCount FROM STATISTICS_CASE_ADD_ANALYSE c %1$s" +
				" LEFT JOIN LAW_MEETTING m  ON m.LAW_CASE_ID=c.CASE_ID " +
				"LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON c.CASE_MEDIATOR_ID = cam.ID WHERE  c.CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND " +
				" c.ORG_ID =:orgId AND c.CASE_MEDIATOR_ID IS NOT NULL %2$s"+camSql+" )b";

		sql = String.format(sql,StatisticsUtil.caseOiginJoin(dto),StatisticsUtil.getOtherSearch(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		setParameter(sqlQuery,dto);
		sqlQuery.setParameter("orgId", dto.getOrgId());
		if (StringUtils.isNotEmpty(dto.getKeyWords())){
			sqlQuery.setParameter("camName","%"+dto.getKeyWords()+"%");
		}
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		Map<String, Object> map = (Map<String, Object>) sqlQuery.uniqueResult();
		return map;
	}

	/**
	 * Binds the parameters shared by most report queries. The window parameters are always bound,
	 * so every query passed here must contain :startTime and :endTime.
	 */
	private void setParameter(SQLQuery sqlQuery, StatisticsRequestDTO dto) {
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		// :typeName is bound only when a case type is given. Hibernate rejects a named parameter
		// that the SQL lacks, so this condition has to match whenever the spliced fragments refer
		// to :typeName.
		if (StringUtils.isNotEmpty(dto.getCaseTypeName())){
			sqlQuery.setParameter("typeName", dto.getCaseTypeName());
		}
		// :caseOrigin is skipped both for an empty origin and for StatisticsUtil.TRANSFER. The
		// origin fragments must leave out :caseOrigin in the same cases.
		if (StringUtils.isNotEmpty(dto.getCaseOrigin()) && !dto.getCaseOrigin().equals(StatisticsUtil.TRANSFER)){
			sqlQuery.setParameter("caseOrigin", dto.getCaseOrigin());
		}
	}

	/**
	 * Turns a comma-joined id string into a list for setParameterList. Each piece is trimmed, so
	 * "3, 7" gives "3" and "7".
	 */
	private List<String> splitOrgIds(String orgIds) {
		// Returning a one-element list holding null keeps IN (:orgIds) valid SQL while matching
		// nothing.
		if (orgIds == null) {
			return Collections.singletonList(null);
		}
		List<String> ids = new ArrayList<>();
		// An empty string splits into a single empty id, which matches no organization id.
		for (String id : orgIds.split(",")) {
			ids.add(id.trim());
		}
		return ids;
	}

	/**
	 * For organizations whose name ends with the fixed suffix in the LIKE pattern, and which are
	 * neither offline, a test split nor status -99, counts their partner (slave) organizations and
	 * those partners' online mediators. Each row is also labelled with its city area.
	 */
	public List<StatisticsTeYaoAreaCountResDTO> getTeYaoStat(String areasCode) {
		// Per slave organization, COUNT(DISTINCT CAM_ID) counts mediators whose OFFLINE is not 1;
		// a NULL OFFLINE fails != 1 and is excluded. These counts are then summed per master. The
		// city is the AREAS row whose code is the first four characters of AREAS_CODE plus six
		// zeros, so a code starting 4401 maps to 4401000000.
		final String sql = "select " +
				"o.id orgCode," +
				"o.ORGANIZATION_NAME orgName," +
				"a.CODE cityCode," +
				"a.SNAME cityName," +
				"IFNULL(noptNum.org_num,0) teYaoOrgCount ," +
				"IFNULL(noptNum.p_num,0) teYaoCamCount " +
				"from ORGANIZATION o " +
				"left join (select nopt.MASTER_ORGID as m_id, count(nopt.SLAVE_ORGID) org_num,sum(nopt.nop) p_num " +
				" from (select op.MASTER_ORGID,op.SLAVE_ORGID ,COUNT(distinct osp.CAM_ID ) nop from ORGANIZATION_SERVICE_PERSON osp " +
				" left join ORGANIZATION_PARTNERSHIP op on op.SLAVE_ORGID = osp.ORG_ID " +
				" where   op.ID is not null and osp.OFFLINE !=1  " +
				"  group by op.SLAVE_ORGID ) nopt group by nopt.MASTER_ORGID) noptNum on o.ID  = noptNum.m_id left join AREAS a on a.CODE = concat(LEFT(o.AREAS_CODE,4),'000000')" +
				"where o.ORGANIZATION_NAME  like '%法院' " +
				"and o.OFFLINE !=1 and o.SHUNT_SMALL != 'R_TEST' and o.STATUS !='-99' " +
				"and  o.AREAS_CODE    like  :areasCode ";
		NativeQuery nativeQuery = getSession().createNativeQuery(sql);
		// areasCode is used as a LIKE pattern without adding wildcards, so the caller supplies
		// them, for example a prefix followed by %.
		nativeQuery.setParameter("areasCode", areasCode);
		// aliasToBean sets bean properties by column alias, so each alias must match a
		// StatisticsTeYaoAreaCountResDTO property name.
		nativeQuery.setResultTransformer(Transformers.aliasToBean(StatisticsTeYaoAreaCountResDTO.class));
		// addScalar fixes the Java type of each alias, Long for the id and counts and String for
		// names and codes, so the values fit the bean setters.
		nativeQuery.addScalar("orgCode", StandardBasicTypes.LONG);
		nativeQuery.addScalar("orgName", StandardBasicTypes.STRING );
		nativeQuery.addScalar("cityName", StandardBasicTypes.STRING );
		nativeQuery.addScalar("cityCode", StandardBasicTypes.STRING );
		nativeQuery.addScalar("teYaoOrgCount", StandardBasicTypes.LONG );
		nativeQuery.addScalar("teYaoCamCount", StandardBasicTypes.LONG );
		List<StatisticsTeYaoAreaCountResDTO> resDTOS = nativeQuery.list();
		return resDTOS;
	}

}
