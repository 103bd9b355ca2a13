/*
 * Builds native SQL queries over the case tables for the API layer: a paged list of cases one
 * operator registered, a paged case-record list whose filters depend on whether the operator is an
 * organization admin or an area admin, detail rows for batches of case ids, and case-id lookups by
 * a party's identity. Every query runs on the session that getSession takes from the current
 * transaction. caseRecordList works in two passes: a count plus one page of distinct case ids,
 * then listByLawCaseIds fetches detail rows in chunks and each row is enriched. The organization
 * id lists behind the jurisdiction filters come from organizationDao through the two private
 * helpers, and listToString turns them into IN lists.
 */
package com.webapp.dao.api;

import com.google.common.collect.Lists;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.LawCaseProgressDao;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.DictTypeEnum;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.domain.enums.OrgShuntSmallEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.CaseRecordListReqDTO;
import com.webapp.dto.api.reqDTO.CaseRegistrationDisputeListReqDTO;
import com.webapp.dto.api.respDTO.CaseRecordListRespDTO;
import com.webapp.dto.api.respDTO.CaseRegistrationDisputeListRespDTO;
import com.webapp.dto.api.utils.SqlUtils;
import com.webapp.dto.search.OrgSearchDTO;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Repository("apiDisputeDao")
@Transactional
public class ApiDisputeDao {
	
	/**
	 * Source of the transaction-bound session that every query in this class runs on.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Resolves organization id lists for jurisdiction filters and is also passed to the operator's
	 * test-flag lookup.
	 */
	@Autowired
	private OrganizationDao organizationDao;
	/**
	 * Only passed to operator.getIsTest, together with organizationDao.
	 */
	@Autowired
	private OrganizationServicePersonDao organizationServicePersonDao;
	/**
	 * Only passed to operator.getAdminOrganizationType to tell which org-admin branch applies.
	 */
	@Autowired
	private OrganizationTypeDao organizationTypeDao;
	/**
	 * Only passed to buildDjinfo when each case record is enriched.
	 */
	@Autowired
	private LawCaseProgressDao lawCaseProgressDao;
	
	@Transactional
	public Session getSession() {
		// Count and list queries in one call share this session because both run inside the same
		// transaction.
		return sessionFactory.getCurrentSession();
	}
	
	/**
	 * 查询申请登记列表
	 * @param dto
	 */
	public PageResponse<CaseRegistrationDisputeListRespDTO> caseRegistrationList(CaseRegistrationDisputeListReqDTO dto) {
		// Aliases match the bean property names of CaseRegistrationDisputeListRespDTO so the
		// aliasToBean transformer can fill them; distinct is needed because the PERSONNEL join
		// yields one row per party of a case.
		String select = "select distinct   "
				+ " a.id as lawCaseId,  "
				+ " a.CASE_NO as caseNo,  "
				+ " a.TYPE as disputeTypeName,  "
				+ " a.CREATE_DATE as createDate,  "
				+ " a.COUNSELOR_AND_MEDIATORS_ID as camId,  "
				+ " a.SUIT_PERSON_ID as creatorId,  "
				+ " b.ORGANIZATION_NAME as orgName,  "
				+ " e.CODE as caseStatusCode,  "
				+ " e.NAME as caseStatusName,  "
				+ "f.LNAME AS areasCodeName ";

		// Counts distinct case ids for the same reason, so the total matches the number of
		// distinct rows the list can return.
		String count = "select count(distinct a.id) ";

		// Shared by the count and list queries so the total and the paged rows come from identical
		// conditions; the PERSONNEL join under alias c exists for the keyword search.
		String from = "from LAW_CASE a "
				+ "left join ORGANIZATION b on a.ORGANIZATION_ID = b.ID "
				+ "left join PERSONNEL c on a.id = c.LAW_CASE_ID "
				+ "left join DICT e on a.STATUS = e.CODE and e.TYPE = 'dispute_status' "
				+ "left join AREAS f on f.CODE = a.AREAS_CODE ";

		// creatorType and creatorId are bound from the operator on both queries, so this list only
		// ever shows the caller's own registrations with ORIGIN 0.
		from += "where a.ORIGIN = 0 "
				+ "and a.USER_TYPE = :creatorType "
				+ "and a.SUIT_PERSON_ID = :creatorId ";

		// Appended only to the list query; the count query needs no ordering.
		String orderBy = " order by a.CREATE_DATE desc ";

		Map<String, Object> params = new HashMap<>();
		// The two name columns are wrapped in the SQL expression MysqlAesUtil builds, so LIKE
		// compares against its result; one keyword parameter serves all three alternatives.
		if(dto.isKeywordNotBlank()) {
			from += " and ("
					+ "		" + MysqlAesUtil.getSqlTransformAes("c.actual_name") + " like :keyword "
					+ "		or " + MysqlAesUtil.getSqlTransformAes("c.org_name") + " like :keyword  "
					+ "  or a.case_no like :keyword )";
			// Surrounding % makes this a substring match, e.g. keyword "12" matches case number
			// "A123".
			params.put("keyword", "%" + dto.getKeyword() + "%");
		}
		// A null or non-positive id means no id filter; a positive one is written into the SQL as
		// a number.
		if (dto.getLawCaseId() != null && dto.getLawCaseId().compareTo(0L) > 0) {
			from += " and a.id = " + dto.getLawCaseId() + " ";
		}
		// 申请开始时间、结束时间
		if (dto.isStartTimeNotBlank()) {
			// The start time string is bound as given and compared directly with CREATE_DATE.
			from += " and a.CREATE_DATE >= :startTime ";
			params.put("startTime", dto.getStartTime());
		}
		if (dto.isEndTimeNotBlank()) {
			from += " and a.CREATE_DATE <= :endTime ";
			// The end time is bound unchanged, so a date without a time part compares as the start
			// of that day.
			params.put("endTime", dto.getEndTime());
		}
		// 查询申请登记个数
		NativeQuery countQuery = getSession().createNativeQuery(count + from);
		countQuery.setParameter("creatorType", dto.getOperator().getCreatorType());
		countQuery.setParameter("creatorId", dto.getOperator().getOperatorId());
		for (Map.Entry<String, Object> param : params.entrySet()) {
			countQuery.setParameter(param.getKey(), param.getValue());
		}
		// uniqueResult returns the single count row; its int value becomes the page total.
		BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();

		// 查询申请登记列表
		NativeQuery listQuery = getSession().createNativeQuery(select + from + orderBy);
		listQuery.setParameter("creatorType", dto.getOperator().getCreatorType());
		listQuery.setParameter("creatorId", dto.getOperator().getOperatorId());
		for (Map.Entry<String, Object> param : params.entrySet()) {
			listQuery.setParameter(param.getKey(), param.getValue());
		}
		// Paging comes from the request; the count above is unaffected by it.
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());
		((NativeQueryImpl)listQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(CaseRegistrationDisputeListRespDTO.class));

		// Rows arrive already mapped to the response DTO by the transformer set on the line above.
		List<CaseRegistrationDisputeListRespDTO> data = listQuery.list();

		// The total is the distinct case count, not the size of this page.
		return new PageResponse<CaseRegistrationDisputeListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(),
				recoredCount.intValue());
	}

	/**
	 * 查询纠纷记录列表
	 * @param dto
	 */
	public PageResponse<CaseRecordListRespDTO> caseRecordList(CaseRecordListReqDTO dto) {
		// Stays empty and is returned as-is when the count is zero.
		List<CaseRecordListRespDTO> data = new ArrayList<>();

		// The first pass selects only ids; listByLawCaseIds later fetches the display columns for
		// just this page.
		String select = "select distinct target.id ";
		String count = "select count(distinct target.id) ";
		String from = "";
		// Every from branch below must introduce the alias target, since this where and all later
		// filters refer to it.
		String where = "where 1=1 and target.id > " + dto.getMinLawCaseId() + " ";	// 限定最小案件id，缩小查询范围
		Map<String, Object> params = new HashMap<>();

		// 指定案件id
		if (dto.getLawCaseId() != null && dto.getLawCaseId().compareTo(0L) > 0) {
			where += " and target.id = " + dto.getLawCaseId() + " ";
		}
		// The operator's role picks the branch that builds the from clause and the jurisdiction
		// filter.
		OperatorDTO operator = dto.getOperator();
		// 机构端
		if (operator.isOrgAdminUser()) {
			// 枚调总窗：按辖区机构列表查询
			if (OrgTypeEnums.MAO_TIAO_ZONG_CHUANG == operator.getAdminOrganizationType(organizationTypeDao)) {
				// 本辖区内登记的案件
				if ("LAW_CASE_BELONG_SELF".equals(dto.getLawCaseBelong())) {
					// With no organization in the jurisdiction the method returns an empty page
					// with page size 10 and page 1, without running any query.
					List<Long> orgIds = listHwpmanagerOrgIds(dto, operator);
					if (CollectionUtils.isEmpty(orgIds)) {
						return new PageResponse<CaseRecordListRespDTO>(new ArrayList<>(), 10, 1, 0);
					}
					from += "from LAW_CASE target ";
					where += "and target.ORGANIZATION_ID in (" + listToString(orgIds) + ") ";
				}
				// 本辖区外登记的案件：从本辖区机构转出到其他机构的案件
				else if ("LAW_CASE_BELONG_OTHER".equals(dto.getLawCaseBelong())) {
					// Cases qualify when a transfer record shows them leaving an organization in
					// orgIds and they now sit at an organization in otherOrgIds.
					List<Long> orgIds = listHwpmanagerOrgIds(dto, operator);
					List<Long> otherOrgIds = listHwpmanagerOtherOrgIds(dto, operator, orgIds);
					if (CollectionUtils.isEmpty(otherOrgIds)) {
						return new PageResponse<CaseRecordListRespDTO>(new ArrayList<>(), 10, 1, 0);
					}
					from += "from LAW_CASE_TRANSFER_HISTORY a "
							+ "join LAW_CASE target on a.LAW_CASE_ID = target.id "
								+ "and a.FROM_ORD_ID in (" + listToString(orgIds) + ") "
								+ "and target.ORGANIZATION_ID in (" + listToString(otherOrgIds) + ") ";
				}
			} else {
				// 本辖区内登记的案件：机构登记的案件
				if ("LAW_CASE_BELONG_SELF".equals(dto.getLawCaseBelong())) {
					// Other org admins see only cases whose current organization is their own.
					from += "from LAW_CASE target ";
					where += "and target.ORGANIZATION_ID = " + operator.getAdminOrganizationId() + " ";
				}
				// 本辖区外登记的案件：从本机构转出的案件
				else if ("LAW_CASE_BELONG_OTHER".equals(dto.getLawCaseBelong())) {
					// Cases transferred out of the admin's organization that now belong to a
					// different one.
					from += "from LAW_CASE_TRANSFER_HISTORY a "
							+ "join LAW_CASE target on a.LAW_CASE_ID = target.id "
								+ "and a.FROM_ORD_ID = " + operator.getAdminOrganizationId() + " "
								+ "and target.ORGANIZATION_ID != " + operator.getAdminOrganizationId() + " ";
				}
			}

			from+=" LEFT JOIN dict dic ON target.DISPUTE_DICT_ID=dic.ID ";
			// 物业纠纷
			if (dto.getProperty() != null && dto.getProperty()) {
				// Property mode adds the status dict and property relation joins; the filters then
				// keep cases matching the dispute-type dict test and area prefix, with one of two
				// status names and STATUS not 20, that are either unlinked to any group or linked
				// to the requested group.
				from+=" LEFT JOIN dict di ON target.`STATUS`=di.`CODE`";
				from+=" LEFT JOIN property_relation_case prc ON target.ID=prc.CASE_ID ";
				// 按纠纷类型和辖区过滤
				where+=" AND ((dic.TYPE='jj_dispute_type' OR dic.`NAME`='物业纠纷') and target.AREAS_CODE like '331002%') ";
				// 只查等待调解、正在调解的案件
				where+=" AND (di.`NAME`='等待调解' or di.`NAME`='正在调解')";
				where+=" AND (target.`STATUS`<>20) ";
				where+=" AND (prc.CASE_ID IS NULL ";
				// Example: groupId 7 closes the clause as "(prc.CASE_ID IS NULL OR prc.GROUP_ID =
				// 7)"; null or 0 closes it after IS NULL, so only unlinked cases remain.
				Long groupId = dto.getGroupId();
				if (groupId!=null && groupId!=0) {
					where+=" OR prc.GROUP_ID = "+groupId+") ";
				} else {
					where+=") ";
				}
			} 
		}
		// 行政端
		else if (operator.isAreaAdminUser()) {
			// Area admins filter on the owning organization's area code and test flag, hence the
			// ORGANIZATION join.
			from += "from LAW_CASE target \t"
					+ "left join ORGANIZATION org on target.ORGANIZATION_ID = org.ID ";		// 为了过滤测试机构

			where += "and org.AREAS_CODE like :areasPrefix ";
			// Areas.getPrefix of the requested area plus % matches every organization whose area
			// code starts with that prefix.
			params.put("areasPrefix", Areas.getPrefix(dto.getAreasCode()) + "%");

			// 指定机构
			if (dto.getSelectOrgId() != null && dto.getSelectOrgId().compareTo(0L) > 0) {
				where += "and target.ORGANIZATION_ID = " + dto.getSelectOrgId() + " ";
			}

			// Test operators see only R_TEST organizations; others see the rest, and the IS NULL
			// branch is needed because SHUNT_SMALL != 'R_TEST' is not true for a NULL value.
			if (operator.getIsTest(organizationServicePersonDao, organizationDao)) {
				where += "and org.SHUNT_SMALL = '" + OrgShuntSmallEnum.R_TEST.name() + "' ";
			}
			else {
				where += "and (org.SHUNT_SMALL IS NULL "
								+ "OR org.SHUNT_SMALL != '" + OrgShuntSmallEnum.R_TEST.name() + "' ) ";
			}
		}

		// 案件申请时间
		if (StringUtils.isNotBlank(dto.getCaseRegisterStartDate())) {
			where += "and target.CREATE_DATE >= :caseRegisterStartDate ";
			// The start date is bound as given and compared with CREATE_DATE.
			params.put("caseRegisterStartDate", dto.getCaseRegisterStartDate());
		}
		if (StringUtils.isNotBlank(dto.getCaseRegisterEndDate())) {
			where += "and target.CREATE_DATE <= :caseRegisterEndDate ";
			// Appending 23:59:59 makes a date-only end inclusive, e.g. yyyy-MM-dd becomes
			// yyyy-MM-dd 23:59:59.
			params.put("caseRegisterEndDate", dto.getCaseRegisterEndDate() + " 23:59:59");
		}
		// 纠纷类型
		if (StringUtils.isNotBlank(dto.getDisputeTypeCode())) {
			// For code 150000 the filter also accepts cases whose dispute dict entry has type
			// jj_dispute_type.
			if ("150000".equals(dto.getDisputeTypeCode())) {
				// 同时包含jj_dispute_type类型的案件
				if (!operator.isOrgAdminUser()) {
					// Org admins already got the dic join in their branch; joining it again would
					// repeat the alias.
					from += " LEFT JOIN dict dic ON target.DISPUTE_DICT_ID=dic.ID ";
				}
				where += "and (target.DICT_CODE = :disputeTypeCode or dic.TYPE='jj_dispute_type') ";
			}else {
				where += "and target.DICT_CODE = :disputeTypeCode ";
			}
			// Bound for both alternatives above, which reference the same parameter name.
			params.put("disputeTypeCode", dto.getDisputeTypeCode());
		}
		// 未响应
		if (dto.getUnResponsive() != null && Boolean.TRUE.equals(dto.getUnResponsive())) {
			where += "and (target.ANALYSE_ORG_OPERA_TIME is null or target.ANALYSE_CAM_OPERA_TIME is null) ";
		}
		// The three unresponsive variants differ only in which response time must be null; all
		// three exclude a fixed set of status codes and keep cases whose status dict name is 等待调解
		// (other than 06) or whose status is 79.
		if ("未响应".equals(dto.getLawCaseStatus())) {
			from += " left join DICT d on target.`STATUS` = d.`CODE` ";
			where += " and ((target.ANALYSE_ORG_OPERA_TIME is null and target.COUNSELOR_AND_MEDIATORS_ID is null) or (target.ANALYSE_CAM_OPERA_TIME is null and target.COUNSELOR_AND_MEDIATORS_ID is not null)) ";
			where += " and ( target.`status` != '90' and target.`status` != '91' and target.`status` != '80' and target.`status` != '0B' and  target.`status` != '0C' and target.`status` != '09' and  target.`status` != '0A' and target.`status` != '08' and target.`status` != '07' and target.`status` != '05') ";
			where += " and ( "
					+ "(d.`NAME` = '等待调解' and d.type = 'dispute_status' and target.`status` != '06') "		// 等待调解
					+ "or "
					+ " target.`status` = '79' "
					+ ") ";
		}
		else if ("机构未响应".equals(dto.getLawCaseStatus())) {
			// Only the organization half: no organization response and no mediator assigned.
			from += " left join DICT d on target.`STATUS` = d.`CODE` ";
			where += "and (target.ANALYSE_ORG_OPERA_TIME is null and target.COUNSELOR_AND_MEDIATORS_ID is null) ";
			where += " and ( target.`status` != '90' and target.`status` != '91' and target.`status` != '80' and target.`status` != '0B' and  target.`status` != '0C' and target.`status` != '09' and  target.`status` != '0A' and target.`status` != '08' and target.`status` != '07' and target.`status` != '05') ";
			where += " and ( "
					+ "(d.`NAME` = '等待调解' and d.type = 'dispute_status' and target.`status` != '06') "		// 等待调解
					+ "or "
					+ " target.`status` = '79' "
					+ ") ";
		}
		else if ("调解员未响应".equals(dto.getLawCaseStatus())) {
			// Only the mediator half: a mediator is assigned but has not responded.
			from += " left join DICT d on target.`STATUS` = d.`CODE` ";
			where += "and (target.ANALYSE_CAM_OPERA_TIME is null and target.COUNSELOR_AND_MEDIATORS_ID is not null) ";
			where += " and ( target.`status` != '90' and target.`status` != '91' and target.`status` != '80' and target.`status` != '0B' and  target.`status` != '0C' and target.`status` != '09' and  target.`status` != '0A' and target.`status` != '08' and target.`status` != '07' and target.`status` != '05') ";
			where += " and ( "
					+ "(d.`NAME` = '等待调解' and d.type = 'dispute_status' and target.`status` != '06') "		// 等待调解
					+ "or "
					+ " target.`status` = '79' "
					+ ") ";
		}
		else if ("未结案".equals(dto.getLawCaseStatus())) {
			// 机构已处理且未结案
			where += "and target.ANALYSE_ORG_OPERA_TIME is not null "
					+ "and target.CASE_COMPLETE_TIME is null ";
		}
		else if ("已结案".equals(dto.getLawCaseStatus())) {
			where += "and target.CASE_COMPLETE_TIME is not null ";
		}
		else if ("已延期".equals(dto.getLawCaseStatus())) {
			where += "and target.MEDIATION_EXTENSION_STATUS = '1' ";
		}
		else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "调解失败，调解成功，撤回调解，终止调解，不受理，等待调解，正在调解".contains(dto.getLawCaseStatus())) {		// 真实的案件状态
			// The guard is a substring test against the joined names, while the statusDict.name
			// equality then demands an exact status name.
			from += "left join DICT statusDict on target.status = statusDict.code and statusDict.type = '" + DictTypeEnum.DISPUTE_STATUS.getCode() + "' ";

			where += "and statusDict.name = :lawCaseStatus ";
			// Bound only in this branch, as only this branch references it.
			params.put("lawCaseStatus", dto.getLawCaseStatus());
		}

		// 结案日期
		if (StringUtils.isNotBlank(dto.getCaseCompleteTimeStartDate())) {
			where += "and target.CASE_COMPLETE_TIME >= :caseCompleteTimeStartDate ";
			// Bound as given; compared with CASE_COMPLETE_TIME.
			params.put("caseCompleteTimeStartDate", dto.getCaseCompleteTimeStartDate());
		}
		if (StringUtils.isNotBlank(dto.getCaseCompleteTimeEndDate())) {
			where += "and target.CASE_COMPLETE_TIME <= :caseCompleteTimeEndDate ";
			// Inclusive end of day, same as the registration end date.
			params.put("caseCompleteTimeEndDate", dto.getCaseCompleteTimeEndDate() + " 23:59:59");
		}
		//即将到期
		if((dto.getSoonExpire()!=null) && dto.getSoonExpire()){
			//系统时间
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			where += "and target.CASE_COMPLETE_TIME is null "		// 未结案
							+ "and target.end_date >= now() "				// 期限未过
							+ "and target.end_date <= '" + simpleDateFormat.format(DateUtil.increaseDay(new Date(), 10L)) + "' ";
		}

		// A null source leaves the query unrestricted by source.
		if (dto.getLawCaseSource() != null) {
			if (dto.getLawCaseSource() == LawCaseSourceEnum.MEDIATOR_REGISTER) {
				// Added before the enum's where fragment is appended, under alias lcbtd.
				from += " LEFT JOIN law_case_belong_to_director lcbtd ON target.id = lcbtd.LAW_CASE_ID ";		// 调解员登记案件
			}

			where += dto.getLawCaseSource().buildWhere("target");
		}

		// 搜索当事人
		String endSql="";
		// Property mode wraps the query as a grouped derived table; otherwise the keyword filter
		// joins PERSONNEL and goes straight into where.
		if (StringUtils.isNotBlank(dto.getKeyword())) {
			if (dto.getProperty() != null && dto.getProperty()) {
				String sqlBegin = "select distinct a.id from ( ";
				String countBegin = "select count(distinct a.id) from ( ";
				// GROUP_CONCAT folds all party names of a case into peName, so the outer filter
				// can match any party of the case.
				String columns = "target.id,target.case_no as CASE_NO,"+MysqlAesUtil.getSqlTransformAes("litigant.ORG_NAME")+" as ORG_NAME,GROUP_CONCAT("+MysqlAesUtil.getSqlTransformAes("litigant.ACTUAL_NAME")+") as peName ";
				// Both the list and count selects become the opening of the derived table that
				// endSql later closes.
				select = sqlBegin+"select "+columns;
				count = countBegin+"select "+columns;
				
				from += "left join PERSONNEL litigant on target.id = litigant.LAW_CASE_ID ";
				// The outer query joins LAW_CASE a to the grouped rows b and filters on b's
				// columns.
				endSql+=" ) b left join LAW_CASE a on b.id=a.ID";
				// 搜索条件
				endSql+=" where ";
				String kyeSql="";
				// Terms split on the full-width comma must each match; e.g. "A，B" binds keyword0
				// "%A%" and keyword1 "%B%" and yields ((…keyword0…) and (…keyword1…)).
				if (dto.getKeyword().contains("，")) {
					String[] keys = dto.getKeyword().split("，");
					kyeSql+=" (";
					for (int i=0;i<keys.length;i++) {
						kyeSql +="(b.CASE_NO like :keyword"+i+"  or b.peName like :keyword"+i+"  or b.ORG_NAME like :keyword"+i+" )";
						params.put("keyword" + i, "%" + keys[i] + "%");
						if (i==keys.length-1) {
							kyeSql+=")";
						}else {
							kyeSql+=" and ";
						}
					}
				} else {
					// A single term uses one keyword parameter across all three columns.
					endSql += " (b.CASE_NO like :keyword "
							+ "	or b.peName like :keyword "
							+ "	or b.ORG_NAME like :keyword ) ";
					params.put("keyword", "%" + dto.getKeyword() + "%");
				}
				// kyeSql is still empty in the single-term branch, so this appends nothing there.
				endSql+=kyeSql;
			} else {
				// Without property mode the keyword matches the case number or either transformed
				// name of any party.
				from += "left join PERSONNEL litigant on target.id = litigant.LAW_CASE_ID ";
				where += "and (target.CASE_NO like :keyword "
						+ "						or " + MysqlAesUtil.getSqlTransformAes("litigant.ORG_NAME") + " like :keyword "
						+ "						or " + MysqlAesUtil.getSqlTransformAes("litigant.ACTUAL_NAME") + " like :keyword ) ";
				params.put("keyword", "%" + dto.getKeyword() + "%");
			}
		}

		// The list query groups by target.id so each case comes back as one row, and the
		// GROUP_CONCAT column of the property keyword search is collected per case. The GROUP BY
		// must come before ORDER BY. The count query keeps the plain where and relies on
		// count(distinct), except the wrapped property keyword search, which needs the grouping.
		String dataWhere = where+" group by target.id order by target.CREATE_DATE desc";

		where += " order by target.CREATE_DATE desc ";

		// 查询案件个数
		NativeQuery countQuery = getSession().createNativeQuery(count + from + (endSql.isEmpty() ? where : dataWhere) + endSql);
		// Every collected parameter is bound; each name was added only together with the SQL that
		// uses it.
		for (Map.Entry<String, Object> param : params.entrySet()) {
			countQuery.setParameter(param.getKey(), param.getValue());
		}
		BigInteger recordCount = (BigInteger) countQuery.uniqueResult();

		// A zero total skips the id query and the detail lookups.
		if (recordCount.intValue() == 0) {
			return new PageResponse<CaseRecordListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(),
					recordCount.intValue());
		}

		// 查询案件列表
		NativeQuery listQuery = getSession().createNativeQuery(select + from + dataWhere+endSql);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			listQuery.setParameter(param.getKey(), param.getValue());
		}
		// Declaring id as LONG makes list return Long values for the partition step.
		listQuery.addScalar("id", StandardBasicTypes.LONG);
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());
		List<Long> lawCaseIds = listQuery.list();

		// Ids are fetched in IN lists of at most 500; e.g. a page of 1200 ids makes three calls
		// with 500, 500 and 200 ids.
		for (List<Long> partition : Lists.partition(lawCaseIds, 500)) {
			data.addAll(listByLawCaseIds(partition));
		}
		for(CaseRecordListRespDTO item : data) {
			// Enrichment runs after all detail rows are loaded; buildDjinfo needs the progress DAO
			// and the operator.
			item.buildCaseSource();
			item.buildDjinfo(lawCaseProgressDao,operator);
		}

		return new PageResponse<CaseRecordListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(),
				recordCount.intValue());
	}

	/**
	 * 按案件id查询纠纷记录详情（含当事人、代理人、调解员名称）
	 */
	public List<CaseRecordListRespDTO> listByLawCaseIds(List<Long> lawCaseIds) {
		// The inner subquery restricts LAW_CASE to the given ids before the joins; GROUP BY a.id
		// gives one row per case, and each GROUP_CONCAT gathers one group of role codes, taking
		// ORG_NAME when it is non-empty and ACTUAL_NAME otherwise, with rows flagged DEL_FLAG
		// other than 0 left out.
		String select = "select  "
			+ " a.id as lawCaseId, "
			+ " a.case_no as lawCaseNo, "
			+ " b.ORGANIZATION_NAME as orgName, "
			+ " c.NAME as lawCaseStatusName, "
			+ " a.type as disputeTypeName, "
			+ " a.create_date as createDate, "
			+ " a.user_type as userType, "
			+ " a.origin as origin, "
			+ " GROUP_CONCAT(case when d.role in (10, 11, 12, 13) then if(d.ORG_NAME is not null and d.ORG_NAME != '', " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + "," + MysqlAesUtil.getSqlTransformAes(" d.ACTUAL_NAME") + ") else null end) as applyNames, "
			+ " GROUP_CONCAT(case when d.role in (40, 41, 42) then if(d.ORG_NAME is not null and d.ORG_NAME != '', " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + "," + MysqlAesUtil.getSqlTransformAes(" d.ACTUAL_NAME") + ") else null end) as applyAgentNames, "
			+ " GROUP_CONCAT(case when d.role in (20, 22, 23) then if(d.ORG_NAME is not null and d.ORG_NAME != '', " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + "," + MysqlAesUtil.getSqlTransformAes(" d.ACTUAL_NAME") + ") else null end) as respondentNames, "
			+ " GROUP_CONCAT(case when d.role in (46, 47, 48) then if(d.ORG_NAME is not null and d.ORG_NAME != '', " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + "," + MysqlAesUtil.getSqlTransformAes(" d.ACTUAL_NAME") + ") else null end) as respondentAgentNames, "
			+ " GROUP_CONCAT(case when d.role in (60, 61, 62) then if(d.ORG_NAME is not null and d.ORG_NAME != '', " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + "," + MysqlAesUtil.getSqlTransformAes(" d.ACTUAL_NAME") + ") else null end) as camName,"
			+ " a.ROAD_TRAFFIC_CASE_ID as roadTrafficCaseId, "
			+ " e.case_no as stCaseNo, "
			+ " prc.GROUP_ID as groupId,"
			+ "		lcbtd.id as lawCaseBelongToDirectorId "
		+ "from "
		+ "("
			+ "	select "
			+ "					id, organization_id, status, case_no, create_date, user_type, origin, type, ROAD_TRAFFIC_CASE_ID "
			+ "				from LAW_CASE "
			+ "				where id in (:lawCaseIds) "
		+ ")a"
		+ " left join ORGANIZATION b on a.organization_id = b.ID "
		+ " left join DICT c on a.status = c.code and c.`TYPE` = '" + DictTypeEnum.DISPUTE_STATUS.getCode() + "' "
		+ " left join PERSONNEL d on a.id = d.LAW_CASE_ID and d.DEL_FLAG = 0 "
		+ " left join LAW_CASE_ORIGIGIN_DETAIL e on a.id = e.LAWCASE_ID "
		+ " left join property_relation_case prc on a.id = prc.CASE_ID "
		+ "		LEFT JOIN law_case_belong_to_director lcbtd ON a.id = lcbtd.LAW_CASE_ID "
		+ "GROUP BY a.id ORDER BY a.CREATE_DATE desc ";
		
		NativeQuery nativeQuery = getSession().createNativeQuery(select);
		// The id list is expanded into the IN clause of the subquery.
		nativeQuery.setParameterList("lawCaseIds", lawCaseIds);
		// SqlUtils.addSclar receives the DTO class so the native result rows can be typed for
		// CaseRecordListRespDTO.
		SqlUtils.addSclar(nativeQuery, CaseRecordListRespDTO.class);
		return nativeQuery.list();
	}

	/**
	 * Returns up to 60 case ids, highest first, where the given party appears in an applicant or
	 * respondent role.
	 */
	public List<Long> listLawCaseIds(Personnel personnel, PersonnelRoleEnum personnelRole) {
		String childCondition = "";
		// 申请方
		if (PersonnelRoleEnum.isApplicant(personnelRole)) {
			if (StringUtils.isNotBlank(personnel.getIdCard())) {
				// The identifier is encrypted with MysqlAesUtil.aesEncrypt and compared to the
				// stored column value; the ID card takes precedence over the credit code.
				childCondition += "and ID_CARD = '" + MysqlAesUtil.aesEncrypt(personnel.getIdCard()) + "' ";
			}
			else if (StringUtils.isNotBlank(personnel.getProcreditCode())) {
				childCondition += "and PROCREDIT_CODE = '" + MysqlAesUtil.aesEncrypt(personnel.getProcreditCode()) + "' ";
			}
			else {
				// With no identifier, 1=0 makes the query return no rows instead of every
				// applicant.
				childCondition += "and 1=0 ";
			}
			childCondition += "and ROLE IN (10, 12, 13) ";
		}
		// 被申请方
		else if (PersonnelRoleEnum.isRespondent(personnelRole.getCode())) {
			if (StringUtils.isNotBlank(personnel.getPhone())) {
				childCondition += "and PHONE = '" + MysqlAesUtil.aesEncrypt(personnel.getPhone()) + "' ";
			}
			else {
				// No phone means no match, as in the applicant branch.
				childCondition += "and 1=0 ";
			}
			childCondition += "and ROLE IN (20, 22, 23) ";
		}

		// For a role that is neither applicant nor respondent childCondition stays empty and any
		// personnel row with a case id qualifies.
		String select = "select distinct LAW_CASE_ID AS id "
						+ "	from PERSONNEL where 1=1 "
							+ "				and LAW_CASE_ID is not null " + childCondition + " "
						+ "	order by LAW_CASE_ID desc "
						+ "	limit 60";

		// addScalar types the id as Long.
		List<Long> list = getSession().createNativeQuery(select).addScalar("id", StandardBasicTypes.LONG).list();
		return list;
	}

	/**
	 * Requires a non-null areasCode for the self case; the code length picks the search: under 10
	 * characters searches the prefix with gradeLevelGreaterThan(STREET_TOWNSHIP), length 10 with
	 * an 8-character prefix searches that area at STREET_TOWNSHIP, and length 10 with a
	 * 10-character prefix at COMMUNITY_VILLAGE.
	 */
	private List<Long> listHwpmanagerOrgIds(CaseRecordListReqDTO dto, OperatorDTO operator) {
		if ("LAW_CASE_BELONG_SELF".equals(dto.getLawCaseBelong())) {
			// 当前司法所
			if (dto.getAreasCode().length() < 10) {
				return organizationDao.searchIds(
						OrgSearchDTO.build()
								.isTest(operator.getIsTest(organizationServicePersonDao, organizationDao))
								.prefixAreasCode(Areas.getPrefix(dto.getAreasCode()))
								.gradeLevelGreaterThan(GradeLevelEnums.STREET_TOWNSHIP));
			}
			else if (dto.getAreasCode().length() == 10 && Areas.getPrefix(dto.getAreasCode()).length() == 8) {
				return organizationDao.searchIds(OrgSearchDTO.build()
								.isTest(operator.getIsTest(organizationServicePersonDao, organizationDao))
								.areasCode(dto.getAreasCode())
								.gradeLevel(GradeLevelEnums.STREET_TOWNSHIP));
			}
			else if (dto.getAreasCode().length() == 10 && Areas.getPrefix(dto.getAreasCode()).length() == 10) {
				return organizationDao.searchIds(OrgSearchDTO.build()
								.isTest(operator.getIsTest(organizationServicePersonDao, organizationDao))
								.areasCode(dto.getAreasCode())
								.gradeLevel(GradeLevelEnums.COMMUNITY_VILLAGE));
			}
		}
		else if ("LAW_CASE_BELONG_OTHER".equals(dto.getLawCaseBelong())) {
			// 当前机构辖区内的机构
			return organizationDao.searchIds(
					OrgSearchDTO.build()
							.isTest(operator.getIsTest(organizationServicePersonDao, organizationDao))
							.prefixAreasCode(Areas.getPrefix(operator.getAdminOrganization(organizationDao).getAreasCode()))
							.gradeLevelGreaterThan(GradeLevelEnums.STREET_TOWNSHIP));
		}
		// Any other combination yields an empty list, which makes the caller return an empty page.
		return new ArrayList<>();
	}

	/**
	 * Collects organizations under the prefix 3305 passing gradeLevelGreaterThan(STREET_TOWNSHIP),
	 * skipping those already in orgIds; for any other lawCaseBelong the list stays empty.
	 */
	private List<Long> listHwpmanagerOtherOrgIds(CaseRecordListReqDTO dto, OperatorDTO operator, List<Long> orgIds) {
		List<Long> otherOrgIds = new ArrayList<>();
		if ("LAW_CASE_BELONG_OTHER".equals(dto.getLawCaseBelong())){
			//  跨区域
			for (Long item : organizationDao.searchIds(OrgSearchDTO.build()
							.isTest(operator.getIsTest(organizationServicePersonDao, organizationDao))
							.prefixAreasCode("3305")
							.gradeLevelGreaterThan(GradeLevelEnums.STREET_TOWNSHIP))) {
				// Ids found in orgIds fall into this empty branch and are left out.
				if (orgIds.contains(item)) {	// 排除本辖区机构
				}
				else {
					otherOrgIds.add(item);
				}
			}
		}
		return otherOrgIds;
	}

	/**
	 * 拼接为 in 条件串，末尾补 0 以消除最后的逗号
	 */
	private String listToString(List list) {
		// Long items become "n, " and String items "'s', "; other types add nothing.
		String condition = "";
		for(Object item : list) {
			if (item instanceof Long) {
				condition += item + ", ";
			} else if (item instanceof String) {
				condition += "'" + item + "', ";
			}
		}
		// The trailing 0 or '0', chosen by the first element's type, closes the dangling comma;
		// e.g. [3, 5] gives "3, 5, 0" and an empty list gives "".
		if (StringUtils.isNotBlank(condition)) {
			if (list.get(0) instanceof Long) {
				condition += "0";
			} else if (list.get(0) instanceof String) {
				condition += "'0'";
			}
		}
		return condition;
	}

	/**
	 * 查询指定创建时间之后的最小案件id
	 */
	public Long getMinLawCaseId(String createDate) {
		// Smallest case id created at or after createDate, used as a lower bound to narrow later
		// id range scans.
		BigInteger minLawCaseId = (BigInteger)getSession().createNativeQuery("select min(id) from LAW_CASE where ID > 0 AND CREATE_DATE >= :createDate ").setParameter("createDate", createDate).uniqueResult();
		// No matching case gives null rather than an exception.
		return minLawCaseId == null ? null : minLawCaseId.longValue();
	}


}
