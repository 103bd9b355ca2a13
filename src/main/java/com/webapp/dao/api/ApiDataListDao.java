/*
 * Runs the native SQL behind the case dashboards, the assessment export and the basic-indicator
 * figures, scoping every query to organizations under the operator's admin organization through an
 * area-code LIKE prefix. Dashboard methods call getOrgAreasCode (and getAreasStatistics also calls
 * getOrgLevel) before binding startTime and endTime, then map the aggregate columns onto a
 * response DTO through SqlUtils.addSclar. The export methods add case-source filtering:
 * getLeftJoinSql adds the ORIGIN condition and the lcb/osp joins that getWhereSql then refers to,
 * so both must be built from the same request and appended together. The basic-indicator methods
 * build the prefix from the organization type instead and add time clauses only when a bound time
 * is present, keeping them in step with setTimeParameters.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.AreasDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.entityDTO.UpReportDTO;
import com.webapp.dto.api.reqDTO.BasicIndicatorsReqDTO;
import com.webapp.dto.api.reqDTO.DataListReqDTO;
import com.webapp.dto.api.reqDTO.ExamineFromReqDTO;
import com.webapp.dto.api.respDTO.AreasLevelStatisticsRespDTO;
import com.webapp.dto.api.respDTO.AreasStatisticsRespDTO;
import com.webapp.dto.api.respDTO.BasicIndicatorsRateRespDTO;
import com.webapp.dto.api.respDTO.BasicIndicatorsTotalNumRespDTO;
import com.webapp.dto.api.respDTO.CaseSourceStatisticsRespDTO;
import com.webapp.dto.api.respDTO.CaseTypeStatisticsRespDTO;
import com.webapp.dto.api.respDTO.DataStatisticsRespDTO;
import com.webapp.dto.api.respDTO.EndCaseStatisticsRespDTO;
import com.webapp.dto.api.respDTO.ExamineFormDataRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("apiDataListDao")
@Transactional
public class ApiDataListDao extends AbstractDAO<org.apache.poi.ss.formula.functions.T> {


	/**
	 * Passed to OperatorDTO.getAdminOrganization to resolve the operator's admin organization for
	 * area scoping.
	 */
	@Autowired
	private OrganizationDao organizationDao;

	/**
	 * Used only by getOrgLevel, to read an area's level when the organization has no grade level
	 * of its own.
	 */
	@Autowired
	private AreasDAO areasDAO;

	/**
	 * @Description: 案源统计
	 * 1. 用户自助申请 0 ORIGIN
	 * 2. 法院调解 50 ORIGIN
	 * 3. 线下协同 60、66、57-cx ORIGIN
	 */
	public CaseSourceStatisticsRespDTO getCaseSourceStatistics(DataListReqDTO reqDTO) {
		// Starts from the online, non-test organizations in scope and LEFT JOINs cases, so an
		// organization without cases still yields a row whose case columns are null, and
		// COUNT(CASE ...) counts only the branches that return 1. A case from origin 77 counts as
		// user-registered only when no law_case_belong_to_director row links to it. Mediator and
		// window counts depend on the case submitter's CAM_ID matching a service person of service
		// type 2 or 4.
		String sql =
				"select " +
						" count(case when lc.USER_TYPE = 0 and lc.ORIGIN ='0' then 1 " +
						" when (select id from law_case_belong_to_director lcbtd where lcbtd.LAW_CASE_ID =lc.ID ) is null and lc.ORIGIN =77 " +
						" then 1 else null end) userRegisterCount , " +
						" count(case when lc.ORIGIN = 50 then 1 else null end) courtCaseRegisterCount , " +
						" count(case when lc.ORIGIN in (0,'01') and " +
						" (select distinct osp.CAM_ID from organization_service_person osp where lc.USER_TYPE = 1 and " +
						" lc.SUIT_PERSON_ID = osp.CAM_ID and osp.SERVICE_TYPE ='4') is not null then 1 else null end ) healdWindowRegisterCount , " +
						" count(case when lc.ORIGIN in (0,'01','77') and " +
						" (select distinct CAM_ID from organization_service_person osp where lc.USER_TYPE = 1 and " +
						"  lc.SUIT_PERSON_ID = osp.CAM_ID and osp.SERVICE_TYPE ='2') is not null then 1 else null end ) mediatorRegisterCount, " +
						" count(case when lc.ORIGIN in (60,66,'57-cx') then 1 else null end) offLineSynergyCount " +
						" from " +
						" (select ID from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
						" left join law_case lc on org.id = lc.ORGANIZATION_ID " +
						" and lc.CREATE_DATE between :startTime and :endTime " +
						" and lc.STATUS not in ('07','08','00') " +
						" left join dict d on lc.STATUS = d.CODE and d.type ='dispute_status';";

		// The area prefix comes from getOrgAreasCode and may end in "%", so it is bound as a LIKE
		// pattern. The time bounds are compared with BETWEEN and include both ends.
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("startTime", reqDTO.getStartTime())
				.setParameter("endTime", reqDTO.getEndTime());
		SqlUtils.addSclar(nativeQuery, CaseSourceStatisticsRespDTO.class);
		// The SELECT has no GROUP BY, so it aggregates over all joined rows and returns one row,
		// which uniqueResult casts to the DTO registered just above.
		CaseSourceStatisticsRespDTO caseSourceStatistics = (CaseSourceStatisticsRespDTO) nativeQuery.uniqueResult();


		return caseSourceStatistics;
	}

	/**
	 * @Description: 结案统计
	 */
	public EndCaseStatisticsRespDTO getEndCaseStatistics(DataListReqDTO reqDTO) {
		// Cases are selected by completion time rather than creation time. Success and fail group
		// two dict status names each, and COUNT DISTINCT on lc.id keeps a case from being counted
		// twice.
		String sql =
				"select  " +
						" count(distinct case when d.NAME = '调解成功' or d.NAME ='申请司法确认' then lc.id else null end  ) successCaseCount, " +
						" count(distinct case when d.NAME ='申请诉讼' or d.NAME ='调解失败' then lc.id else null end ) failCaseCount, " +
						" count(case d.name when '撤回调解' then 1 else null end ) withdrawCaseCount, " +
						" count(case d.name when '终止调解' then 1 else null end ) terminateCaseCount " +
						" from  " +
						"(select id from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
						" left join law_case lc on org.id = lc.ORGANIZATION_ID  " +
						"and lc.CASE_COMPLETE_TIME between :startTime and :endTime " +
						"and lc.STATUS not in ('07','08','00') " +
						" left join dict d on lc.STATUS = d.CODE and d.type ='dispute_status';";
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("startTime", reqDTO.getStartTime())
				.setParameter("endTime", reqDTO.getEndTime());
		SqlUtils.addSclar(nativeQuery, EndCaseStatisticsRespDTO.class);
		// One aggregate row, as in getCaseSourceStatistics.
		EndCaseStatisticsRespDTO endCaseStatistics = (EndCaseStatisticsRespDTO) nativeQuery.uniqueResult();
		return endCaseStatistics;
	}

	/**
	 * @Description: 案件类型统计
	 */
	public List<CaseTypeStatisticsRespDTO> getCaseTypeStatisticsList(DataListReqDTO reqDTO) {
		// Drives from every dict entry of type dispute_type, so each case type appears even with
		// no cases, and ifnull turns the missing count into 0. Types are matched to law_case.type
		// by the dict NAME, and the list is ordered by count descending.
		String sql = " select d.NAME caseTypeName,ifnull(a.caseCount,0) caseCount " +
				"from " +
				" (select name from dict where type ='dispute_type') d " +
				" left join " +
				"( select  " +
				" lc.type caseTypeName, " +
				" count(lc.ID) caseCount  " +
				"from " +
				" (select id from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
				"left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				" and lc.CREATE_DATE between :startTime and :endTime " +
				" and lc.STATUS not in ('07','08','00') " +
				" group by caseTypeName) a " +
				"on d.NAME = a.caseTypeName " +
				" order by caseCount desc ;";
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("startTime", reqDTO.getStartTime())
				.setParameter("endTime", reqDTO.getEndTime());
		SqlUtils.addSclar(nativeQuery, CaseTypeStatisticsRespDTO.class);
		List<CaseTypeStatisticsRespDTO> caseTypeStatisticsList = nativeQuery.list();
		return caseTypeStatisticsList;
	}


	/**
	 * @Description: 等级统计
	 */
	public List<AreasLevelStatisticsRespDTO> getAreasLevelStatistics(DataListReqDTO reqDTO) {
		// Walks areas matching the prefix, skipping level 2, and labels level 3, level 4 and
		// anything else with three fixed names. Because the CASE puts every other level under one
		// label, grouping by LEVEL can give more than one row with that label. Cases are filtered
		// by completion time.
		String sql = "select " +
				" (case b.`LEVEL` when 3 then '区县' when 4 then '镇街' else '村社' end )  levelName, " +
				" count(distinct lc.ID) caseCount " +
				" from " +
				"(select a.CODE ,a.`LEVEL` from areas a where a.CODE like :areasCode and a.`LEVEL` !=2) b " +
				"left join organization o on b.CODE = o.AREAS_CODE and o.OFFLINE = 0 and o.SHUNT_SMALL != 'R_TEST' " +
				"left join law_case lc on o.id = lc.ORGANIZATION_ID " +
				" and lc.CASE_COMPLETE_TIME between :startTime and :endTime " +
				" and lc.STATUS not in ('07','08','00') " +
				" group by b.`LEVEL` ;";
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("startTime", reqDTO.getStartTime())
				.setParameter("endTime", reqDTO.getEndTime());
		SqlUtils.addSclar(nativeQuery, AreasLevelStatisticsRespDTO.class);
		List<AreasLevelStatisticsRespDTO> areasLevelStatisticsList = nativeQuery.list();
		return areasLevelStatisticsList;

	}

	/**
	 * @Description: 数据统计
	 */
	public DataStatisticsRespDTO getDataStatistics(DataListReqDTO reqDTO) {
		// processingCount counts cases created before endTime that were not yet complete at
		// endTime. endCaseCount counts cases completed in the final day up to endTime (endTime
		// minus one day to endTime).
		String sql =
				" select  " +
						" count(case when lc.ID is not null and (lc.CASE_COMPLETE_TIME is null OR lc.CASE_COMPLETE_TIME > :endTime) then 1 else null end) processingCount, " +
						" count(case when lc.CASE_COMPLETE_TIME between DATE_ADD(:endTime, INTERVAL '-1' DAY) and :endTime then 1 else null end) endCaseCount " +
						" from  " +
						"(select id from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org" +
						" left join law_case lc on org.id = lc.ORGANIZATION_ID " +
						" and lc.CREATE_DATE < :endTime  " +
						" and lc.STATUS not in ('07','08','00') " +
						" ;";

		// This query has no startTime placeholder, so only the area prefix and endTime are bound.
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("endTime", reqDTO.getEndTime());
		SqlUtils.addSclar(nativeQuery, DataStatisticsRespDTO.class);
		DataStatisticsRespDTO dataStatistics = (DataStatisticsRespDTO) nativeQuery.uniqueResult();
		return dataStatistics;
	}

	/**
	 * @Description: 地市统计
	 */
	public List<AreasStatisticsRespDTO> getAreasStatistics(DataListReqDTO reqDTO) {
		// Lists the child areas one level below the operator and counts cases per child by cutting
		// each organization's area code to :level*2 characters. Example: with :level 3 every code
		// is cut to its first 6 characters and joined to the level-3 area with the same
		// 6-character start. Areas without cases get 0, and rows are sorted by count descending.
		String sql = " select a.sname sname,ifnull(caseCount,0) snameCount  from " +
				"(select CODE ,SNAME from areas where CODE like :areasCode and `LEVEL` = :level ) a " +
				"left join " +
				" (select  " +
				" left(org.AREAS_CODE,:level*2)  areasCode,count(lc.ID) caseCount " +
				" from  " +
				" (select ID,AREAS_CODE from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
				"left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				"and lc.CREATE_DATE between :startTime and :endTime " +
				"and lc.STATUS not in ('07','08','00') group by areasCode) b " +
				"on left(a.code,:level*2) = b.areasCode order by snameCount desc ;";

		// Child level is the operator's level plus one, so a level-2 operator gets per-area counts
		// for level-3 areas.
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("startTime", reqDTO.getStartTime())
				.setParameter("endTime", reqDTO.getEndTime())
				.setParameter("level", getOrgLevel(reqDTO.getOperator()) + 1);
		SqlUtils.addSclar(nativeQuery, AreasStatisticsRespDTO.class);
		List<AreasStatisticsRespDTO> areasStatisticsList = nativeQuery.list();
		return areasStatisticsList;
	}

	/**
	 * Returns the LIKE pattern that limits queries to the operator's organization tree.
	 */
	private String getOrgAreasCode(OperatorDTO operator) {
		Organization adminOrganization = operator.getAdminOrganization(organizationDao);
		// With no grade level, the trailing run of zeros is replaced by "%". The regex is tried
		// from the left, so the longest alternative that reaches the end wins, e.g. "330100000000"
		// becomes "3301%". A run longer than eight zeros keeps its extra zeros. A code with no
		// trailing "00" is returned unchanged, without "%", and then matches only itself.
		if (adminOrganization.getGradeLevel() == null || adminOrganization.getGradeLevel() == 0) {
			// 去掉区域code末尾的0，生成模糊匹配前缀
			return adminOrganization.getAreasCode().replaceAll("00$|0000$|000000$|00000000$", "%");
		}
		// With a grade level set, the prefix comes from Areas.getPrefix for that level, and "%" is
		// appended to make it a LIKE pattern.
		String prefix = Areas.getPrefix(adminOrganization.getAreasCode(), adminOrganization.getGradeLevel()) + "%";
		return prefix;
	}

	/**
	 * Returns the operator's level, used by getAreasStatistics to choose the child level.
	 */
	private int getOrgLevel(OperatorDTO operator) {
		Organization adminOrganization = operator.getAdminOrganization(organizationDao);
		if (adminOrganization.getGradeLevel() == null || adminOrganization.getGradeLevel() == 0) {
			// 根据区域code获取该机构的层级
			String areasCode = adminOrganization.getAreasCode();
			// The level is read from the areas row for the organization's own code. A code with no
			// areas row gives null here.
			Areas byCode = areasDAO.getByCode(areasCode);

			return byCode.getLevel();
		}
		// A non-zero grade level is used directly, matching the branch taken in getOrgAreasCode.
		return adminOrganization.getGradeLevel();
	}


	/**
	 * @Description: 导出考核报表
	 */
	public List<ExamineFormDataRespDTO> getExamineForm(ExamineFromReqDTO reqDTO) {
		//基本信息
		String selectSql = "select o.id orgId, o.AREAS_CODE areasCode, o.ORGANIZATION_NAME areaNameOrOrgName, " +
				"ifnull(caseCount,0) caseCount, " +
				"ifnull(userRegisterCount,0) userRegisterCount, " +
				"ifnull(courtCaseRegisterCount,0) courtCaseRegisterCount, " +
				"ifnull(staffRegisterCount,0) staffRegisterCount, " +
				"ifnull(offLineSynergyCount,0) offLineSynergyCount, " +
				//调解员
				"ifnull(mediatorResponseCount-mediatorUnOverDueResponseCount,0) mediatorOverDueResponseCount, " +
				"ifnull(mediatorUnOverDueResponseCount,0) mediatorUnOverDueResponseCount, " +
				"ifnull(mediatorResponseCount,0) mediatorResponseCount, " +
				//管理员
				"ifnull(adminResponseCount-adminUnOverDueResponseCount,0) adminOverDueResponseCount, " +
				"ifnull(adminUnOverDueResponseCount,0) adminUnOverDueResponseCount, " +
				" ifnull(adminResponseCount,0) adminResponseCount, " +
				//上报
				"ifnull(upReportCount,0) upReportCount, " +
				"ifnull(unEndCaseAndSuccessUpReport,0) unEndCaseAndSuccessUpReport, " +
				//受理
				"ifnull(acceptCaseCount,0) acceptCaseCount, " +
				"ifnull(applyJudicialConfirmation,0) applyJudicialConfirmation, " +
				"ifnull(applyLawSuitCount,0) applyLawSuitCount, " +
				//暂不受理
				"ifnull(declinedCaseCount,0) declinedCaseCount, " +
				"ifnull(noDateAcceptCaseCount,0) noDateAcceptCaseCount," +
				//调解结果
				"ifnull(endCaseCount,0) endCaseCount, " +
				"ifnull(failCount,0) failCount, " +
				"ifnull(successCount,0) successCount " +
				"from " +
				//查询权限内所有机构
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') o " +
				//开始拼接结果集
				" left join ";
		//案件总量，案源统计
		String sql = " (select " +
				" org.id orgId, org.ORGANIZATION_NAME areaNameOrOrgName,org.AREAS_CODE areasCode, " +
				" count(distinct lc.ID) caseCount , " +
				" count(distinct case when lc.USER_TYPE = 0 and lc.ORIGIN =0 then lc.id " +
				" when  (select id from law_case_belong_to_director lcbtd where  lcbtd.LAW_CASE_ID =lc.ID ) " +
				" is null and  lc.USER_TYPE = 0 and lc.ORIGIN =77  then lc.id else null end) userRegisterCount, " +
				" count(distinct if(lc.ORIGIN=50,lc.id,null)) courtCaseRegisterCount, " +
				"count(distinct case when lc.USER_TYPE = 1 and lc.ORIGIN in (0,'01','77') then lc.id else null end ) staffRegisterCount, " +
				"count(distinct case when lc.ORIGIN in (60,66,'57-cx') then lc.id else null end) offLineSynergyCount " +
				" from " +
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
				" left join up_report ur on ur.SOURCE_ORGANIZATION_ID = org.id " +
				" left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				" and lc.CREATE_DATE between :startTime and :endTime " +
				" and lc.STATUS not in ('07','08','00') " +
				getLeftJoinSql(reqDTO) +
				" left join dict d on d.type ='dispute_status' and lc.STATUS = d.CODE " +
				getWhereSql(reqDTO) +
				" group by org.id " +
				" ) base on o.id =  base.orgId left join " +
				// 受理、暂不受理、申请司法确认、申请诉讼统计
				"(select org.id orgid,  " +
				"  count(distinct case when lcp.STATUS_CODE ='06' then lc.ID else null end) acceptCaseCount, " +
				"count(distinct case when lcp.STATUS_CODE ='05' then lc.ID else null end) declinedCaseCount, " +
				"count(distinct case when lc.CREATE_DATE <:startTime and lcp.STATUS_CODE ='06' then lc.ID else null end) noDateAcceptCaseCount, " +
				"count(distinct case when lcp.STATUS_CODE ='93A' then lc.ID else null end) applyJudicialConfirmation, " +
				"count(distinct case when lcp.STATUS_CODE ='93B' then lc.ID else null end) applyLawSuitCount  " +
				"  from " +
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org  " +
				"left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				"and lc.STATUS not in ('07','08','00') " +
				getLeftJoinSql(reqDTO) +
				" left join law_case_progress lcp on lc.ID =lcp.LAW_CASE_ID and lcp.STATUS_CODE in ('06','05','93A','93B') " +
				"and lcp.CREATE_DATE  between :startTime and :endTime " +
				getWhereSql(reqDTO) +
				" group by org.id " +
				" ) aa on aa.orgid = o.id " +
				//结案统计
				"left join ( select " +
				" org.id orgid, count(distinct lc.id) endCaseCount, " +
				" count(distinct case when d.NAME = '调解成功' or d.NAME ='申请司法确认' then lc.id else null end ) successCount, " +
				" count(distinct case when d.NAME ='申请诉讼' or d.NAME ='调解失败' then lc.id else null end ) failCount " +
				" from " +
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
				" left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				" and lc.CASE_COMPLETE_TIME between :startTime and :endTime " +
				" and lc.STATUS not in ('07','08','00') " +
				getLeftJoinSql(reqDTO) +
				" left join dict d on d.type ='dispute_status' and lc.STATUS = d.CODE " +
				getWhereSql(reqDTO) +
				" group by org.id " +
				" ) cc on cc.orgid = o.id ";
		// 组合sql
		sql = selectSql + sql;

		//调解员接单统计
		String mediatorResponse = " left join   " +
				"(select  " +
				"org.id orgId, " +
				"count(distinct case when lc.ANALYSE_CAM_OPERA_TIME is null and  now() <  wc.DATE_TWO_TIME then lc.id " +
				"when wc.DATE_TWO_TIME >=lc.ANALYSE_CAM_OPERA_TIME then lc.id else null end) mediatorUnOverDueResponseCount, " +
				" count(distinct lc.id ) mediatorResponseCount " +
				"from " +
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
				" left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				" and lc.ANALYSE_ALLOCATION_CAM_TIME between :startTime and :endTime " +
				" and lc.STATUS not in ('07','08','00') " +
				getLeftJoinSql(reqDTO) +
				" left join WORK_CALENDER wc on DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME, '%Y-%m-%d %H') = wc.DATE_TIME " +
				getWhereSql(reqDTO) +
				" group by org.id) mediatorResponse on mediatorResponse.orgid = o.id ";
		// The query lists every in-scope organization once and LEFT JOINs per-organization
		// subqueries (base, aa, cc, then the mediator, admin and report ones), each keyed on
		// orgId, so an organization missing from a subquery still gets zeros via ifnull. selectSql
		// must be put in front before these pieces are added, because it ends with the "left join"
		// that opens base. Mediator cases are on time if they are still unhandled before the
		// calendar deadline or were handled at or before it. Overdue is total minus on time, e.g.
		// 10 minus 7 gives 3.
		sql = sql + mediatorResponse;

		//机构管理员接单统计
		String adminResponse = " left join   " +
				"(select  " +
				"org.id orgId, " +
				"count(distinct case when lc.ANALYSE_ORG_OPERA_TIME is null and now() <  wc1.DATE_TWO_TIME then lc.id " +
				"when wc1.DATE_TWO_TIME>lc.ANALYSE_ORG_OPERA_TIME then lc.id else null end) adminUnOverDueResponseCount, " +
				"count(distinct lc.id) adminResponseCount " +
				"from " +
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org  " +
				"left join law_case lc on org.id = lc.ORGANIZATION_ID " +
				"and lc.ANALYSE_ARRIVE_ORG_TIME between :startTime and :endTime " +
				"and lc.STATUS not in ('07','08','00') " +
				getLeftJoinSql(reqDTO) +
				" left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME " +
				getWhereSql(reqDTO) +
				" group by org.id) adminResponse on adminResponse.orgid = o.id ";
		// The admin subquery applies the same rule to the organization's arrival time, but
		// requires the deadline to be strictly after the handling time.
		sql = sql + adminResponse;

		//上报案件统计
		String upReport = " left join ( select " +
				" org.id orgId, " +
				" count(distinct case when  ur.id is not null then lc.id else null end) upReportCount, " +
				"count(distinct case when (lc.CASE_COMPLETE_TIME is null  or lc.CASE_COMPLETE_TIME > :endTime) " +
				" and ur.CREATE_TIME < :endTime  then lc.id else null end ) unEndCaseAndSuccessUpReport " +
				" from " +
				"(select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
				" left join up_report ur on ur.SOURCE_ORGANIZATION_ID = org.id " +
				"and ur.CREATE_TIME between :startTime and :endTime " +
				"and (ur.HEALD_WINDOW_AUDIT_STATUS='ALLOW' or ur.status='SUCCESS')" +
				" left join law_case lc on ur.LAW_CASE_ID = lc.ID " +
				" and lc.STATUS not in ('07','08','00') " +
				getLeftJoinSql(reqDTO) +
				getWhereSql(reqDTO) +
				" group by org.id) upReport on upReport.orgid = o.id ";
		// Reports count only when approved by the window audit or marked SUCCESS.
		// unEndCaseAndSuccessUpReport adds that the case was still open at endTime. Every subquery
		// uses COUNT DISTINCT because joins such as up_report in base can repeat a case row.
		sql = sql + upReport;
		// Each subquery reuses the same three named parameters, so one binding of each covers all
		// of them.
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
				.setParameter("startTime", reqDTO.getStartTime())
				.setParameter("endTime", reqDTO.getEndTime());
		SqlUtils.addSclar(nativeQuery, ExamineFormDataRespDTO.class);
		List<ExamineFormDataRespDTO> examineFormData = nativeQuery.list();
		return examineFormData;
	}

		/**
		 * Returns one row per approved report in the period with its case, completion time and
		 * report time, for the caller to work on row by row.
		 */
		public List<UpReportDTO> getUpReportLawCase(ExamineFromReqDTO reqDTO) {
			//上报案件统计
			String whereSql = getWhereSql(reqDTO);
			// The LEFT JOINs keep organizations with no matching report or case as rows with null
			// columns.
			String sql = " select  " +
					" org.id orgId, " +
					" org.AREAS_CODE areasCode, " +
					" lc.ID lawCaseId, " +
					" lc.CASE_COMPLETE_TIME endTime, " +
					" ur.CREATE_TIME upReportTime  " +
					" from " +
					" (select id,AREAS_CODE,ORGANIZATION_NAME from organization o where o.OFFLINE = 0 and AREAS_CODE like :areasCode and o.SHUNT_SMALL != 'R_TEST') org " +
					" left join up_report ur on ur.SOURCE_ORGANIZATION_ID = org.id " +
					"and ur.CREATE_TIME between :startTime and :endTime " +
					"and (ur.HEALD_WINDOW_AUDIT_STATUS='ALLOW' or ur.status='SUCCESS') " +
					" left join law_case lc on ur.LAW_CASE_ID = lc.ID " +
					" and lc.STATUS not in ('07','08','00') " +
					getLeftJoinSql(reqDTO) +
					whereSql;
			// Wrapping the query and requiring lawCaseId removes those null rows, so only reports
			// with a case that passed the status and source filters remain.
			sql = "select orgId,areasCode,lawCaseId,endTime,upReportTime from (" + sql + ") a where a.lawCaseId is not null";
			NativeQuery nativeQuery = getSession().createNativeQuery(sql)
					.setParameter("areasCode", getOrgAreasCode(reqDTO.getOperator()))
					.setParameter("startTime", reqDTO.getStartTime())
					.setParameter("endTime", reqDTO.getEndTime());
			SqlUtils.addSclar(nativeQuery, UpReportDTO.class);
			List<UpReportDTO> reportLawCase = nativeQuery.list();
			return reportLawCase;
		}

	/**
	 * Counts organizations, distinct mediators (service type 2, not offline) and cases under the
	 * prefix.
	 */
	public BasicIndicatorsTotalNumRespDTO basicIndicatorsTotalNum(BasicIndicatorsReqDTO dto) {
		String areasCodePrefix = null;
		// An MT_CENTER organization is scoped with the level-3 prefix of its area code. Every
		// other type uses the level-4 prefix.
		if("MT_CENTER".equals(dto.getOrgType())){
			areasCodePrefix = Areas.getPrefix(dto.getAdminOrganization().getAreasCode(),3);
		}else {
			areasCodePrefix = Areas.getPrefix(dto.getAdminOrganization().getAreasCode(),4);
		}
		// The time conditions go into the law_case ON clause rather than WHERE, so organizations
		// and mediators are still counted when no case falls in the range.
		String joinWhere = "";
		if(StringUtils.isNotBlank(dto.getStartTime())){
			joinWhere = joinWhere + " and c.CREATE_DATE >= :startTime ";
		}
		if(StringUtils.isNotBlank(dto.getEndTime())){
			joinWhere = joinWhere + " and c.CREATE_DATE <= :endTime ";
		}
		String sql = "select "
				+  "    count(distinct a.id) as orgNum, "
				 + "    count(distinct b.CAM_ID) as mediatorNum, "
				 + "    count(distinct c.id) as caseNum"
				 + " from organization a"
				 + " left join organization_service_person b on a.id = b.ORG_ID "
				 + "                                           and b.OFFLINE != 1 "
				 + "                                           and b.SERVICE_TYPE = '2'"
				 + " left join law_case c on a.id = c.ORGANIZATION_ID "
				 + "                                           and c.status not in ('07','08','00') " + joinWhere
				 + " where a.OFFLINE != 1 "
				 + "     and a.AREAS_CODE like '"  + areasCodePrefix + "%' "
				 + "     AND (a.SHUNT_SMALL is null or a.SHUNT_SMALL != 'R_TEST')";
		// setTimeParameters uses the same isNotBlank checks as the clauses above, so each bound
		// name appears in the SQL.
		NativeQuery countQuery = getSession().createNativeQuery(sql);
		setTimeParameters(countQuery, dto);
		SqlUtils.addSclar(countQuery, BasicIndicatorsTotalNumRespDTO.class);
		List<BasicIndicatorsTotalNumRespDTO> list = countQuery.list();
		// An empty result falls back to a new DTO with no figures filled in.
		if(CollectionUtils.isEmpty(list)){
			return new BasicIndicatorsTotalNumRespDTO();
		}else{
			return list.get(0);
		}
	}

	/**
	 * Runs three queries, each with its own time column, and copies two figures from each into one
	 * result before calcuateRate derives the rates.
	 */
	public BasicIndicatorsRateRespDTO basicIndicatorsRate(BasicIndicatorsReqDTO dto) {
		BasicIndicatorsRateRespDTO result = new BasicIndicatorsRateRespDTO();
		String areasCodePrefix = null;
		if("MT_CENTER".equals(dto.getOrgType())){
			areasCodePrefix = Areas.getPrefix(dto.getAdminOrganization().getAreasCode(),Integer.valueOf(3));
		}else {
			areasCodePrefix = Areas.getPrefix(dto.getAdminOrganization().getAreasCode(),Integer.valueOf(4));
		}
		// Every query selects all six DTO columns, with literal 0 for the ones it does not
		// compute, so each maps onto the same DTO. Here cases with a completion time are counted,
		// and those whose status starts with '9' count as successful.
		String rateSql = "select "
				+"     sum(case when b.STATUS like '9%' then 1 else 0 end) as mediateSuccessNum, "
				+"    count(b.id) as endCaseNum, "
				+"    0 as orgManagerResponseNum, "
				+"    0 as orgAcceptNum, "
				+"    0 as mediatorResponseNum, "
				+"    0 as assignMediatorNum "
				+" from organization a "
				+" join law_case b on a.id = b.ORGANIZATION_ID "
				+" where a.OFFLINE != 1 "
				+"     and a.AREAS_CODE like '" + areasCodePrefix + "%' "
				+"     and b.status not in ('07','08','00') "
				+"     AND b.CASE_COMPLETE_TIME IS NOT NULL"
				+ "     AND (a.SHUNT_SMALL is null or a.SHUNT_SMALL != 'R_TEST') ";
		if(StringUtils.isNotBlank(dto.getStartTime())){
			rateSql = rateSql + " and b.CASE_COMPLETE_TIME >= :startTime ";
		}
		if(StringUtils.isNotBlank(dto.getEndTime())){
			rateSql = rateSql + " and b.CASE_COMPLETE_TIME <= :endTime ";
		}
		NativeQuery countQuery = getSession().createNativeQuery(rateSql);
		setTimeParameters(countQuery, dto);
		SqlUtils.addSclar(countQuery, BasicIndicatorsRateRespDTO.class);
		// The SELECT aggregates without GROUP BY, and list().get(0) takes its single row.
		BasicIndicatorsRateRespDTO data = (BasicIndicatorsRateRespDTO)countQuery.list().get(0);
		result.setMediateSuccessNum(data.getMediateSuccessNum());
		result.setEndCaseNum(data.getEndCaseNum());

		// Cases are joined to the calendar on the first 10 characters of the arrival time. A case
		// counts as on time if it is still unhandled before DATE_TWO_TIME, or was handled before
		// it.
		rateSql = "select "
				+"     0 as mediateSuccessNum, "
				+"    0 as endCaseNum, "
				+"    sum(case when (b.ANALYSE_ORG_OPERA_TIME is null and now() < c.DATE_TWO_TIME) or b.ANALYSE_ORG_OPERA_TIME < c.DATE_TWO_TIME then 1 else 0 end) as orgManagerResponseNum, "
				+"    count(b.id) as orgAcceptNum, "
				+"    0 as mediatorResponseNum, "
				+"    0 as assignMediatorNum "
				+" from organization a "
				+" join law_case b on a.id = b.ORGANIZATION_ID "
				+" left join work_calender_temp c on left(b.ANALYSE_ARRIVE_ORG_TIME, 10) = c.DAY_TIME"
				+" where a.OFFLINE != 1 "
				+"     and a.AREAS_CODE like '" + areasCodePrefix + "%' "
				+"     and b.status not in ('07','08','00') "
				+"     and b.ANALYSE_ARRIVE_ORG_TIME is not null"
				+ "     AND (a.SHUNT_SMALL is null or a.SHUNT_SMALL != 'R_TEST') ";
		if(StringUtils.isNotBlank(dto.getStartTime())){
			rateSql = rateSql + " and b.ANALYSE_ARRIVE_ORG_TIME >= :startTime ";
		}
		if(StringUtils.isNotBlank(dto.getEndTime())){
			rateSql = rateSql + " and b.ANALYSE_ARRIVE_ORG_TIME <= :endTime ";
		}
		countQuery = getSession().createNativeQuery(rateSql);
		setTimeParameters(countQuery, dto);
		SqlUtils.addSclar(countQuery, BasicIndicatorsRateRespDTO.class);
		data = (BasicIndicatorsRateRespDTO)countQuery.list().get(0);
		result.setOrgManagerResponseNum(data.getOrgManagerResponseNum());
		result.setOrgAcceptNum(data.getOrgAcceptNum());

		// The same on-time rule is applied to mediator handling, with the calendar joined on the
		// date of mediator allocation.
		rateSql = "select "
				+"      0 as mediateSuccessNum, "
				+"    0 as endCaseNum, "
				+"    0 as orgManagerResponseNum, "
				+"    0 as orgAcceptNum, "
				+"    sum(case when (b.ANALYSE_CAM_OPERA_TIME is null and now() < c.DATE_TWO_TIME) or b.ANALYSE_CAM_OPERA_TIME < c.DATE_TWO_TIME then 1 else 0 end) as mediatorResponseNum, "
				+"    count(b.id) as assignMediatorNum "
				+" from organization a "
				+" join law_case b on a.id = b.ORGANIZATION_ID "
				+" left join work_calender_temp c on left(b.ANALYSE_ALLOCATION_CAM_TIME, 10) = c.DAY_TIME"
				+" where a.OFFLINE != 1 "
				+"     and a.AREAS_CODE like '" + areasCodePrefix + "%' "
				+"     and b.status not in ('07','08','00') "
				+"     and b.ANALYSE_ALLOCATION_CAM_TIME is not null"
				+ "     AND (a.SHUNT_SMALL is null or a.SHUNT_SMALL != 'R_TEST') ";
		if(StringUtils.isNotBlank(dto.getStartTime())){
			rateSql = rateSql + " and b.ANALYSE_ALLOCATION_CAM_TIME >= :startTime ";
		}
		if(StringUtils.isNotBlank(dto.getEndTime())){
			rateSql = rateSql + " and b.ANALYSE_ALLOCATION_CAM_TIME <= :endTime ";
		}
		countQuery = getSession().createNativeQuery(rateSql);
		setTimeParameters(countQuery, dto);
		SqlUtils.addSclar(countQuery, BasicIndicatorsRateRespDTO.class);
		data = (BasicIndicatorsRateRespDTO)countQuery.list().get(0);
		result.setMediatorResponseNum(data.getMediatorResponseNum());
		result.setAssignMediatorNum(data.getAssignMediatorNum());
		// Each setter copies only its own pair of figures, so the zero placeholders from the other
		// queries never overwrite real values.
		result.calcuateRate();
		return result;
	}

	//按需绑定开始、结束时间参数（精确到当天起止）
	private void setTimeParameters(NativeQuery query, BasicIndicatorsReqDTO dto) {
		// Turns a day value into that day's first and last second, so the inclusive range covers
		// whole days. Only values present are bound, matching the optional SQL clauses.
		if(StringUtils.isNotBlank(dto.getStartTime())){
			query.setParameter("startTime", dto.getStartTime() + " 00:00:00");
		}
		if(StringUtils.isNotBlank(dto.getEndTime())){
			query.setParameter("endTime", dto.getEndTime() + " 23:59:59");
		}
	}

	//拼接案件来源所需的left join语句
	private String getLeftJoinSql(ExamineFromReqDTO reqDTO) {
		// The source list is upper-cased, so keywords match in any case. An empty value or one
		// containing ALL adds no filter.
		String caseSource = reqDTO.getCaseSource().toUpperCase(Locale.ROOT);
		StringBuilder buffer = new StringBuilder();
		ArrayList<String> origin = new ArrayList<>();
		if (StringUtils.isEmpty(caseSource) || caseSource.contains("ALL")) {
			//全部来源
			return buffer.toString();
		} else {
			//用户自助申请
			if (caseSource.contains("USER")) {
				// This join adds the alias lcb, which getWhereSql checks in its USER condition.
				buffer.append(" left join law_case_belong_to_director lcb on lc.id = lcb.LAW_CASE_ID ");
				origin.add("0");
			}
			if (caseSource.contains("COURT")) {
				origin.add("50");
			}
			//线下协同：66、57-cx、60
			if (caseSource.contains("OFFLINE")) {
				origin.add("66");
				origin.add("57-cx");
				origin.add("60");
			}
			// The osp join gives getWhereSql the SERVICE_TYPE column for the MEDIATOR and
			// HEALDWINDOW filters.
			if (caseSource.contains("MEDIATOR") || caseSource.contains("HEALDWINDOW")) {
				buffer.append(" left join organization_service_person osp on lc.SUIT_PERSON_ID = osp.CAM_ID and lc.USER_TYPE = 1 and osp.OFFLINE !=1");
				origin.add("0");
				origin.add("01");
				origin.add("77");
			}
			// The ORIGIN condition is inserted before the joins so that it extends the preceding
			// law_case ON clause. Example: "user,court" gives " and lc.ORIGIN in ('0','50')"
			// followed by the lcb join. A code repeated by two sources only repeats a value in the
			// IN list.
			if (origin.size() != 0) {
				buffer.insert(0, " and lc.ORIGIN in ('" + StringUtils.join(origin, "','") + "')");
			}
			return buffer.toString();
		}
	}

	//拼接案件来源所需的where语句
	private String getWhereSql(ExamineFromReqDTO reqDTO) {
		// Builds an OR of conditions for the chosen sources, which only works together with the
		// joins from getLeftJoinSql.
		String caseSource = reqDTO.getCaseSource().toUpperCase(Locale.ROOT);
		StringBuilder buffer = new StringBuilder();
		ArrayList<String> serverType = new ArrayList<>();
		ArrayList<String> origin = new ArrayList<>();
		if (StringUtils.isEmpty(caseSource) || caseSource.contains("ALL")) {
			//全部来源
			return buffer.toString();
		} else {
			// Each condition is appended with a leading "or". "where" contains no "or", so
			// replaceFirst drops exactly that first connector, e.g. " where  or (lcb.id ...) or
			// lc.ORIGIN in ('50') " loses its first "or".
			buffer.append(" where ");
			//用户自助申请
			if (caseSource.contains("USER")) {
				// A user-submitted case counts only when no director link was found by the lcb
				// join.
				buffer.append(" or (lcb.id is null and lc.USER_TYPE = 0) ");
			}
			if (caseSource.contains("MEDIATOR")) {
				// The service type codes come from CamServiceTypeEnum and are joined unquoted into
				// the IN list.
				serverType.add(CamServiceTypeEnum.MEDIATOR.getCode().toString());
			}
			if (caseSource.contains("HEALDWINDOW")) {
				serverType.add(CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL.getCode().toString());
			}
			if (caseSource.contains("COURT")) {
				origin.add("50");
			}
			//线下协同：66、57-cx、60
			if (caseSource.contains("OFFLINE")) {
				origin.add("66");
				origin.add("57-cx");
				origin.add("60");
			}
			if (serverType.size() != 0) {
				buffer.append(" or osp.SERVICE_TYPE in (" + StringUtils.join(serverType, ",") + ")");
			}
			if (origin.size() != 0) {
				buffer.append(" or lc.ORIGIN in ('" + StringUtils.join(origin, "','") + "') ");
			}
			// 去掉第一个多余的 or
			return buffer.toString().replaceFirst("or", "");
		}
	}
}
