/*
 * Builds the native MySQL queries behind the dispute dashboard map and returns each row as a map
 * keyed by column alias. Each query is a SQL template whose %n$s slots String.format fills with
 * filter and grouping fragments from StatisticsUtil. The time range and the area or organization
 * parameters are then bound on a Hibernate SQLQuery taken from the inherited session. Totals come
 * from UNION ALL branches in which each branch fills only its own columns and zeroes the rest, so
 * an outer SUM folds them into one row per scope. getGroupCaseDistribution may rewrite the request
 * first, resolving an organization to its area through the injected organization DAO.
 */
package com.webapp.dao.statistics;

import com.webapp.domain.statistics.requestDTO.StatisticsRequestDTO;
import com.webapp.domain.util.StatisticsUtil;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 全国纠纷仪表盘统计
 */
@Repository
public class StatisticsDisputesMapDao extends AbstractStatisticsDao {

	
	/**
	 * Used only by getGroupCaseDistribution, to look up an organization's area code and level when
	 * the request names an organization but no area.
	 */
	@Autowired
	StatisticsOnlineOrgTempDao statisticsOnlineOrgTempDao;
	
	/**
	 * 纠纷分析-地图信息
	 */
	public Map<String,Object> getCaseBaseByArea(StatisticsRequestDTO dto) {
		// Each of the four branches is an aggregate with no GROUP BY at its own level, so each
		// returns exactly one row, and IFNULL keeps its counts non-null. The outer SUM therefore
		// always produces a single row. The end bound is pushed one day later, so an end time at
		// midnight still counts rows created during that day. The mediator branch first groups by
		// ORG_ID and CAM_ID, so each pair counts once, and a null OFFLINE is treated as 0, which
		// counts as online.
		String sql = "SELECT  SUM(judicial_count) AS judicialCount ,SUM(litigation_count) AS litigationCount , SUM(case_count) AS caseCount , SUM(fail_count) AS failCount , SUM(success_count) AS successCount , SUM(visit_count) AS visitCount ," +
				"SUM(robot_count) AS robotCount ," +
				"SUM(user_register_count) AS userRegisterCount , SUM(online_mediator) AS onlineMediator ," +
				"SUM(all_mediator) AS allMediator FROM (    " +
				"SELECT IFNULL(SUM(IF(SUIT_TYPE='67',1,0)),0) AS judicial_count,IFNULL(SUM(IF(SUIT_TYPE='6',1,0)),0) AS litigation_count , " +
				" 0  AS case_count,0 AS fail_count,0 AS success_count,0 AS visit_count,0 AS robot_count, " +
				"0 AS user_register_count,0 AS online_mediator,0 AS all_mediator FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s " +
				"UNION ALL    " +
				"SELECT 0 AS judicial_count,0 AS litigation_count ,IFNULL(COUNT(1),0) AS case_count, IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) ,0) AS fail_count,IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)),0)  AS success_count, 0 AS visit_count,0 AS robot_count,0 AS user_register_count,0 AS online_mediator,0 AS all_mediator FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %2$s " +
				"UNION ALL    " +
				"SELECT 0 AS judicial_count,0 AS litigation_count ,0 AS case_count,0 AS fail_count,0 AS success_count, IFNULL(SUM(VISIT_COUNT),0) AS visit_count, IFNULL(SUM(ROBOT_CONSULT_COUNT),0) AS robot_count, IFNULL(SUM(COMMON_USER_REGISTER_COUNT),0) AS user_register_count, 0 AS online_mediator,0 AS all_mediator FROM STATISTICS_AREAS_ADD_ANALYSE WHERE STATISTICS_DATE BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %3$s " +
				"UNION ALL    " +
				"SELECT 0 AS judicial_count,0 AS litigation_count ,0  AS case_count,0 AS fail_count,0 AS success_count, 0 AS visit_count,0 AS robot_count,0 AS user_register_count,IFNULL(SUM(IF(offLine = 0,1,0)),0) AS onlineMediator, IFNULL(COUNT(1),0) AS allMediator FROM (SELECT IFNULL(oss.OFFLINE,0)  AS offLine FROM  ORGANIZATION_SERVICE_PERSON oss LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID=o.ORGANIZATION_ID  WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %3$s GROUP BY oss.ORG_ID,oss.CAM_ID) a" +
				") c";
		// The court fragment filters suit rows and the org fragment filters case rows. The areas
		// fragment fills %3$s, which appears twice, so it filters both the area statistics and the
		// mediator branch.
		sql = String.format(sql,
				StatisticsUtil.getCourtCode(dto),
				StatisticsUtil.getOrgCode(dto),
				StatisticsUtil.getAreasCode(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		// Results become maps keyed by the SQL aliases, such as judicialCount or onlineMediator,
		// so callers read values by those exact names.
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		// The single-row outer aggregate makes uniqueResult safe from multiple-row results here.
		Map<String,Object> map = (Map)sqlQuery.uniqueResult();
		return map;
	}
	/**
	 * 分区域统计 纠纷分析-地图信息 
	 */
	public List<Map<String,Object>> getGroupCaseBaseByArea(StatisticsRequestDTO dto) {
		// The left side lists every area one level below the requested one. Because of the LEFT
		// JOIN, a child area with no data still appears, with null sums. Each UNION branch groups
		// by its own area-code expression, and the outer query joins those codes to the area list
		// and sums them per area code.
		String sql = "SELECT  SUM(judicial_count) AS judicialCount ,SUM(litigation_count) AS litigationCount , " +
				"SUM(case_count) AS caseCount , SUM(fail_count) AS failCount , " +
				"SUM(success_count) AS successCount , SUM(visit_count) AS visitCount ," +
				"SUM(robot_count) AS robotCount ," +
				"SUM(user_register_count) AS userRegisterCount , " +
				"SUM(online_mediator) AS onlineMediator ," +
				"SUM(all_mediator) AS allMediator, a.SNAME AS areasName,`LEVEL` AS level,a.`CODE` AS areasCode  FROM " +
				"(SELECT  PROVINCE_CODE,CITY_CODE,DISTRICT_CODE,STREET_CODE,SNAME,`LEVEL`,`CODE` from  AREAS_ACROSS WHERE  %1$s AND `LEVEL`=:level ) a " +
				"LEFT JOIN (    " +
				"SELECT %2$s AS areasCode,IFNULL(SUM(IF(SUIT_TYPE='67',1,0)),0) AS judicial_count,IFNULL(SUM(IF(SUIT_TYPE='6',1,0)),0) AS litigation_count , " +
				" 0  AS case_count,0 AS fail_count,0 AS success_count,0 AS visit_count,0 AS robot_count, " +
				"0 AS user_register_count,0 AS online_mediator,0 AS all_mediator FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %3$s " +
				" GROUP BY %2$s  " +
				"UNION ALL    " +
				"SELECT %4$s AS areasCode,0 AS judicial_count,0 AS litigation_count ,IFNULL(COUNT(1),0) AS case_count, " +
				"IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='FAIL',1,0)) ,0) AS fail_count," +
				"IFNULL(SUM(IF(CASE_ANALYSE_BIG_STATUS='SUCCESS',1,0)),0) AS success_count, " +
				"0 AS visit_count,0 AS robot_count,0 AS user_register_count,0 AS online_mediator,0 AS all_mediator " +
				"FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %5$s " +
				"GROUP BY %4$s  " +
				"UNION ALL    " +
				"SELECT %6$s AS areasCode,0 AS judicial_count,0 AS litigation_count ,0 AS case_count,0 AS fail_count,0 AS success_count, " +
				"IFNULL(SUM(VISIT_COUNT),0) AS visit_count, IFNULL(SUM(ROBOT_CONSULT_COUNT),0) AS robot_count, " +
				"IFNULL(SUM(COMMON_USER_REGISTER_COUNT),0) AS user_register_count, 0 AS online_mediator,0 AS all_mediator " +
				"FROM STATISTICS_AREAS_ADD_ANALYSE WHERE STATISTICS_DATE BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s  GROUP BY %6$s " +
				"UNION ALL    " +
				"SELECT  areasCode,0 AS judicial_count,0 AS litigation_count ,0  AS case_count,0 AS fail_count,0 AS success_count, " +
				"0 AS visit_count,0 AS robot_count,0 AS user_register_count," +
				"IFNULL(SUM(IF(offLine = 0,1,0)),0) AS online_ediator, IFNULL(COUNT(1),0) AS allMediator " +
				"FROM (SELECT IFNULL(oss.OFFLINE,0)  AS offLine ,%6$s AS areasCode " +
				"FROM  ORGANIZATION_SERVICE_PERSON oss LEFT JOIN STATISTICS_ORGANIZATION_TEMP o ON oss.ORG_ID=o.ORGANIZATION_ID  " +
				"WHERE oss.SERVICE_TYPE = 2 AND oss.CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s " +
				"GROUP BY oss.ORG_ID,oss.CAM_ID" +
				") a " +
				"GROUP BY  a.areasCode" +
				") b  ON a.code=b.areasCode GROUP BY  a.`CODE`";
		// The slots map as follows: 1 is the area filter (reused by the area-stats and mediator
		// branches), 2 and 3 are the court grouping and filter, 4 and 5 are the org grouping and
		// filter, and 6 is the area grouping, which is reused for the mediator rows.
		sql = String.format(sql,
				StatisticsUtil.getAreasCode(dto),
				StatisticsUtil.groupByCourtAreasCode(dto),
				StatisticsUtil.getCourtCode(dto),
				StatisticsUtil.groupByOrgAreasCode(dto),
				StatisticsUtil.getOrgCode(dto),
				StatisticsUtil.groupByAreasCode(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		// Asks for the next level down. For example, a request at level 1 lists level-2 areas.
		sqlQuery.setParameter("level", dto.getLevel()+1);
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	/**
	 * 纠纷分析-top3纠纷列表
	 */
	public List<Map<String,Object>> getTopCaseType(StatisticsRequestDTO dto) {
		// The inner query counts cases per area and type, ordered by area and then by count
		// descending. The session variable @rank restarts at 1 whenever the area code differs from
		// @code, which is reassigned later in the same row. The backslashes keep Hibernate from
		// reading :=, so MySQL receives it as assignment. With counts of 10, 7, 5 and 2 in one
		// area, the ranks are 1 to 4 and rank < 4 keeps the first three. GROUP_CONCAT then joins
		// those names with commas.
		String sql="select GROUP_CONCAT(CASE_TYPE_NAME) AS caseTypeName,areasCode from ( " +
				"select b.count,b.CASE_TYPE_NAME ,@rownum\\:=@rownum+1 AS rownum , if(@code=b.%2$s,@rank\\:=@rank+1,@rank\\:=1) as rank, @code\\:=b.%2$s AS areasCode " +
				"from " +
				"(SELECT COUNT(1) AS count, %2$s,CASE_TYPE_NAME FROM STATISTICS_CASE_ADD_ANALYSE " +
				"WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %1$s " +
				"GROUP BY %2$s, CASE_TYPE_NAME ORDER BY %2$s,count DESC " +
				") " +
				"b ,(select @rownum\\:=0 , @code\\:= null ,@rank\\:=0) c " +
				") result WHERE  rank <4  " +
				"GROUP BY areasCode";
		sql = String.format(sql,
				StatisticsUtil.getOrgCode(dto),
				StatisticsUtil.groupByOrgAreasCode(dto));
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		// Binds orgId when the request carries one and areaCode otherwise, never both.
		if(dto.getOrgId()!=null){
			sqlQuery.setParameter("orgId", dto.getOrgId());
		}else{
			sqlQuery.setParameter("areaCode", dto.getAreaCode());
		}
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	/**
	 * 横豆式图
	 */
	public List<Map<String, Object>> getGroupCaseDistribution(StatisticsRequestDTO dto) {
		// With no area but an organization, the request is switched to that organization's area
		// and level and orgId is cleared. This mutates the caller's DTO, and later queries run by
		// area.
		if(StringUtils.isEmpty(dto.getAreaCode()) && dto.getOrgId()!=null){
			Map<String, Object> map = statisticsOnlineOrgTempDao.getOrganization(dto.getOrgId());
			dto.setAreaCode(String.valueOf(map.get("areaCode")));
			dto.setLevel(Integer.valueOf(String.valueOf(map.get("level"))));
			dto.setOrgId(null);
		}
		// The query lists areas at level + 1, so at level 4 or deeper it returns an empty list
		// without querying.
		if(dto.getLevel()>3){
			return new ArrayList<Map<String,Object>>();
		}
		// Cases with a null CASE_ORIGIN count as user-entered, and middleCaseCount is always 0.
		// The b side numbers its rows with @rownum in descending case-count order. Areas with no
		// cases get 0 counts through IFNULL.
		String sql = "SELECT a.*,IFNULL(b.caseCount,0) AS caseCount,IFNULL(b.beforeCaseCount,0) AS beforeCaseCount," +
				"IFNULL(b.userCaseCount,0) AS userCaseCount , IFNULL(b.orgCaseCount,0) AS orgCaseCount," +
				"IFNULL(b.middleCaseCount,0) AS middleCaseCount " +
				"from  " +
				"(SELECT  SNAME AS areasName,`CODE`  AS areasCode, POINTX AS pointx,POINTY AS pointy ,LEVEL AS level from  AREAS_ACROSS  WHERE %1$s AND `LEVEL`=:level)a " +
				"LEFT JOIN ( " +
				"SELECT *,@rownum \\:=@rownum+1 AS rownum from (SELECT @rownum \\:=0,%3$s AS code,COUNT(1) AS caseCount, " +
				"SUM(IF(CASE_ORIGIN ='BEFORE_ENTER',1,0)) AS beforeCaseCount, " +
				"SUM(IF(CASE_ORIGIN ='USER_ENTER' OR CASE_ORIGIN IS NULL,1,0)) AS userCaseCount, " +
				"SUM(IF(CASE_ORIGIN ='ORG_ENTER',1,0)) AS orgCaseCount,0 AS middleCaseCount " +
				"FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_CREATE_TIME BETWEEN :startTime AND DATE_ADD(:endTime,interval 1 day) AND %2$s " +
				"GROUP BY %3$s ORDER BY caseCount DESC" +
				") z " +
				")b  ON a.areasCode=b.code";
		sql = String.format(sql,
				StatisticsUtil.getAreasCode(dto) ,
				StatisticsUtil.getOrgCode(dto),
				StatisticsUtil.groupByOrgAreasCode(dto)
		);
		
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("startTime", dto.getStartTime());
		sqlQuery.setParameter("endTime", dto.getEndTime());
		sqlQuery.setParameter("level", dto.getLevel()+1);
		// orgId is bound only when present, because the block above may have cleared it.
		if(dto.getOrgId()!=null){
			sqlQuery.setParameter("orgId", dto.getOrgId());
		}
		sqlQuery.setParameter("areaCode", dto.getAreaCode());
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return sqlQuery.list();
	}
	
	
	/**
	 * 通过机构id获地区点
	 */
	public Map<String,Object> getOrgLocate(StatisticsRequestDTO dto) {
		// The LEFT JOIN keeps the organization even without a matching area, leaving the point and
		// code null. uniqueResult yields null when no organization has that ID.
		String sql = "SELECT a.POINTX AS pointx,a.POINTY AS pointy,a.`CODE` AS areaCode FROM  ORGANIZATION o " +
				"LEFT JOIN AREAS_ACROSS a ON o.AREAS_CODE = a.`CODE` WHERE o.ID=:orgId";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("orgId", dto.getOrgId());
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (Map)sqlQuery.uniqueResult();
	}
	
	
	
}
