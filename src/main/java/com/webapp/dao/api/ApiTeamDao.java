/*
 * Read-side SQL for team management: which judges and organizations can still be added to a team,
 * which areas are unbound, which dispute cases a team leader or member may see, and which judges a
 * case can go to. Every paging method builds SQL fragments as strings, runs a count over the same
 * FROM/WHERE first, and returns an empty PageResponse when it is zero, so the list query runs only
 * when there are rows. All queries share the transaction-bound Hibernate session from getSession.
 * Leaders see cases by area binding (TEAM_REL_AREAS) or direct organization binding
 * (TEAM_REL_ORG), and normal members see cases through TEAM_MEMBER_REL_CASE.
 */
package com.webapp.dao.api;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.LawCaseDao;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.TeamMemberRelCaseDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.TeamMember;
import com.webapp.domain.entity.TeamMemberRelCase;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.CreatorTypeEnum;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.domain.enums.OrgShuntSmallEnum;
import com.webapp.domain.enums.TeamMemberTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.CounsellingRoomRelCaseReqDTO;
import com.webapp.dto.api.reqDTO.TeamDisputeCaseListReqDTO;
import com.webapp.dto.api.reqDTO.TeamDisputeJudgerListReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageJudgerListReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageListOrgReqDTO;
import com.webapp.dto.api.respDTO.CounsellingRoomRelCaseRespDTO;
import com.webapp.dto.api.respDTO.TeamDisputeCaseListRespDTO;
import com.webapp.dto.api.respDTO.TeamDisputeJudgerListRespDTO;
import com.webapp.dto.api.respDTO.TeamManageJudgerListRespDTO;
import com.webapp.dto.api.respDTO.TeamManageListAreasRespDTO;
import com.webapp.dto.api.respDTO.TeamManageListOrgRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("apiTeamDao")
@Transactional
public class ApiTeamDao {
	protected transient Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private SessionFactory sessionFactory;

	@Autowired
	private OrganizationDao organizationDao;

	@Autowired
	private OrganizationServicePersonDao organizationServicePersonDao;

	@Autowired
	private TeamMemberRelCaseDAO teamMemberRelCaseDAO;

	@Autowired
	private LawCaseDao lawCaseDao;

	/**
	 * Returns the session of the current transaction, so every query a method issues sees the same
	 * data and writes.
	 */
	@Transactional
	public Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	/**
	 * True when the member's team covers the case's organization, either bound directly or through
	 * an area; the cheaper direct-binding count runs first and short-circuits.
	 */
	public Boolean isLeaderRelCase(TeamMember teamMember, LawCase lawCase){
		String count = "";
		count += "select count(a.id)" +
				"		from TEAM_REL_ORG a" +
				"		where a.IS_DELETED = 0 " +
				"				and a.TEAM_ID = " +teamMember.getTeamId()+
				"				and a.ORG_ID = "+lawCase.getOrganizationId();
		// MySQL count results come back from the native query as BigInteger, which the cast relies
		// on.
		NativeQuery countQuery = getSession().createNativeQuery(count);
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
		if(recoredCount.intValue() > 0){
			return true;
		}

		count = "";
		// CONCAT(LEFT(code, 8), '__') matches exactly two more characters: a team area
		// "1234567800" matches organization code "1234567801" but neither "123456780" nor
		// "12345678012".
		count += "select count(DISTINCT a.id)" +
				"		from TEAM_REL_AREAS a" +
				"		join ORGANIZATION b on b.AREAS_CODE like CONCAT(LEFT(a.AREAS_CODE, 8), '__')" +
				"		where a.IS_DELETED = 0 and a.team_id = "+teamMember.getTeamId()+"  " +
				"			and b.id = "+lawCase.getOrganizationId();
		countQuery = getSession().createNativeQuery(count);
		recoredCount = (BigInteger) countQuery.uniqueResult();
		return recoredCount.intValue() > 0;
	}

	/**
	 * Lists case-handling judges of the operator's admin organization who can still join a team,
	 * paged by the request's start index and page size.
	 */
	public PageResponse<TeamManageJudgerListRespDTO> manageJudgerList(TeamManageJudgerListReqDTO dto) {
		String select = "";
		String count = "";
		String from = "";
		String where = "";

		select += " select DISTINCT " +
				"						a.id , " +
				MysqlAesUtil.getSqlTransformAesHavingAlias("		a.ACTUAL_NAME as actualName") +
				"				 ";
		// The count uses the same FROM and WHERE as the select, so the total and the page agree.
		count += " select " +
				"						count(distinct a.id) ";
		from += "	from COUNSELOR_AND_MEDIATORS a  " +
				"				   join ORGANIZATION_SERVICE_PERSON b on a.id = b.CAM_ID " +
				"								and b.SERVICE_TYPE = "+CamServiceTypeEnum.CASE_HANDLING_JUDGE.getCode()+" " +
				"								and b.ORG_ID =   "+dto.getOperator().getAdminOrganizationId()+" " +
				"				   left join TEAM_MEMBER c on a.id = c.MEMBER_ACCOUNT_ID and c.IS_DELETED = 0  " +
				"				   left join TEAM d on c.TEAM_ID = d.id and d.IS_DELETED = 0 and b.ORG_ID = d.BELONG_ORG_ID ";
		where += " where c.id is null ";

		// The WHERE tests c, so any account with a non-deleted TEAM_MEMBER row is left out
		// whatever team it belongs to.
		NativeQuery countQuery = getSession().createNativeQuery(count+from+where);
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
		// On zero, the list query is skipped and an empty page with total 0 is returned.
		if (recoredCount.intValue() == 0) {
			return new PageResponse<TeamManageJudgerListRespDTO>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
		}
		NativeQuery listQuery = getSession().createNativeQuery(select+from+where);
		// The start index and page size become the offset and limit of the SELECT DISTINCT.
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());

		// SqlUtils.addSclar maps the column aliases (id, actualName) onto the response DTO, so the
		// aliases must keep matching its fields.
		SqlUtils.addSclar(listQuery, TeamManageJudgerListRespDTO.class);
		List<TeamManageJudgerListRespDTO> list = listQuery.list();
		return new PageResponse<TeamManageJudgerListRespDTO>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
	}

	/**
	 * Pages organizations under the operator's area prefix that no team binds directly, with the
	 * listed type codes, courts and one organization type kept out.
	 */
	public PageResponse<TeamManageListOrgRespDTO> listOrg(TeamManageListOrgReqDTO dto) {
		String select = "";
		String count = "";
		String from = "";
		String where = "";

		select += " select DISTINCT " +
				"							a.id, " +
				"			 				a.ORGANIZATION_NAME as orgName ";
		count += " select " +
				"					count(distinct a.id) ";
		from += "	from ORGANIZATION a  " +
				"				   join ORGANIZATION_TYPE b on a.id = b.ORG_ID " +
				"				 				and b.type_code not in ('80000000','70000000','70010000','30010000','30020000','31010000','40000000')  " +
				"				   left join TEAM_REL_ORG c on a.id = c.ORG_ID and c.IS_DELETED = 0  " +
				"				   left join TEAM d on c.TEAM_ID = d.id and d.IS_DELETED = 0 and a.id = d.BELONG_ORG_ID and d.BELONG_ORG_ID = "+dto.getOperator().getAdminOrganizationId()+" ";
		// The prefix comes from the admin organization's area code and is bound with a trailing
		// "%", so only organizations whose area code starts with it are listed.
		String areasPrefix = Areas.getPrefix(dto.getOperator().getAdminOrganization(organizationDao).getAreasCode());
		where += " where c.id is null " +
				"								and a.type != '矛调中心' " +
				"								and a.areas_code like :areasPrefix " +
				"								and a.ORGANIZATION_NAME not like '%法院%'";

		// The orgName filter is bound as "%" + name, a suffix match: input "abc" finds "xabc" but
		// not "abcx".
		if(StringUtils.isNotBlank(dto.getOrgName())){
			where += " and a.ORGANIZATION_NAME like :orgName ";
		}

		// Test operators see only R_TEST organizations and the rest see all others; the explicit
		// IS NULL is needed because != on a NULL SHUNT_SMALL is not true in SQL and would drop the
		// row.
		if(dto.getOperator().getIsTest(organizationServicePersonDao, organizationDao)){
			where += " and a.SHUNT_SMALL = '"+ OrgShuntSmallEnum.R_TEST.name()+"' ";
		} else {
			where += " and (a.SHUNT_SMALL IS NULL or a.SHUNT_SMALL != '"+OrgShuntSmallEnum.R_TEST.name()+"') ";
		}

		// The count and list queries are built from the same strings, so each must bind the same
		// named parameters; a name left unbound makes the query fail.
		NativeQuery countQuery = getSession().createNativeQuery(count+from+where);
		countQuery.setParameter("areasPrefix", areasPrefix + "%");
		if(StringUtils.isNotBlank(dto.getOrgName())){
			countQuery.setParameter("orgName", "%"+dto.getOrgName());
		}
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
		if (recoredCount.intValue() == 0) {
			return new PageResponse<TeamManageListOrgRespDTO>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
		}
		NativeQuery listQuery = getSession().createNativeQuery(select+from+where);
		listQuery.setParameter("areasPrefix", areasPrefix + "%");
		if(StringUtils.isNotBlank(dto.getOrgName())){
			listQuery.setParameter("orgName", "%"+dto.getOrgName());
		}
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());

		SqlUtils.addSclar(listQuery, TeamManageListOrgRespDTO.class);
		List<TeamManageListOrgRespDTO> list = listQuery.list();
		return new PageResponse<TeamManageListOrgRespDTO>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
	}

	/**
	 * Lists child areas one level under the operator's area that have no non-deleted
	 * TEAM_REL_AREAS row, without paging.
	 */
	public List<TeamManageListAreasRespDTO> listAreas(OperatorDTO operatorDTO) {
		String select = " select DISTINCT a.code as areasCode, a.LNAME as areasLname  ";
		String from = "	from AREAS a  " +
				"				   left join TEAM_REL_AREAS c on a.CODE = c.AREAS_CODE and c.IS_DELETED = 0  " +
				"				   left join TEAM d on c.TEAM_ID = d.id and d.IS_DELETED = 0 and d.BELONG_ORG_ID = "+operatorDTO.getAdminOrganizationId()+" ";
		String where = " where c.id is null " +
				"									and a.PARENT_CODE = :parentCode ";
		NativeQuery listQuery = getSession().createNativeQuery(select+from+where);
		// The parent code is Areas.getLevel3 of the admin organization's area code, so the result
		// is that area's direct children.
		listQuery.setParameter("parentCode", Areas.getLevel3(operatorDTO.getAdminOrganization(organizationDao).getAreasCode()));
		SqlUtils.addSclar(listQuery, TeamManageListAreasRespDTO.class);
		return listQuery.list();
	}

	/**
	 * Pages the ids of dispute cases visible to the operating team member: leaders see cases of
	 * their team's areas and organizations, normal members only cases assigned to them.
	 */
	public PageResponse<TeamDisputeCaseListRespDTO> disputeCaseList(
			TeamDisputeCaseListReqDTO dto,
			TeamMember operateTeamMember) {
		List<TeamDisputeCaseListRespDTO> data = new ArrayList <>();
		String select = "";
		String count = "";

		String childSelect = "";
		String condition = "";
		String testCondition = "";
		String leftJoin = "";
		// Each named parameter put here appears in condition, and both queries bind the whole map,
		// so they always receive the same filters.
		Map<String, Object> params = new HashMap<>();
		// Only these two exact status labels add a CASE_COMPLETE_TIME test; any other value leaves
		// the status unfiltered.
		if("已结案".equals(dto.getLawCaseStatus())){
			condition += " and d.CASE_COMPLETE_TIME is not null ";
		} else if("未结案".equals(dto.getLawCaseStatus())){
			condition += " and d.CASE_COMPLETE_TIME is null ";
		}
		if(StringUtils.isNotBlank(dto.getTypeName())){
			condition += " and d.type = :typeName ";
			params.put("typeName", dto.getTypeName());
		}
		// Date bounds are passed as the request's strings and compared by the database; each bound
		// is inclusive.
		if(StringUtils.isNotBlank(dto.getCaseRegisterStartDate())){
			condition += " and d.create_date >= :caseRegisterStartDate ";
			params.put("caseRegisterStartDate", dto.getCaseRegisterStartDate());
		}
		if(StringUtils.isNotBlank(dto.getCaseRegisterEndDate())){
			condition += " and d.create_date <= :caseRegisterEndDate ";
			params.put("caseRegisterEndDate", dto.getCaseRegisterEndDate());
		}
		if(StringUtils.isNotBlank(dto.getCaseCompeleteStartDate())){
			condition += " and d.CASE_COMPLETE_TIME >= :caseCompeleteStartDate ";
			params.put("caseCompeleteStartDate", dto.getCaseCompeleteStartDate());
		}
		if(StringUtils.isNotBlank(dto.getCaseCompeleteEndDate())){
			condition += " and d.CASE_COMPLETE_TIME <= :caseCompeleteEndDate ";
			params.put("caseCompeleteEndDate", dto.getCaseCompeleteEndDate());
		}
		// The keyword needs PERSONNEL f, so that join is added only with the keyword; a case
		// matches on case number, party organization name or party name.
		if(StringUtils.isNotBlank(dto.getKeyword())){
			leftJoin += " left join PERSONNEL f on d.id = f.LAW_CASE_ID ";

			condition += " and (d.case_no like :keyword " +
					"								or "+ MysqlAesUtil.getSqlTransformAes("f.org_name")+" like :keyword " +
					"								or "+ MysqlAesUtil.getSqlTransformAes("f.actual_name")+" like :keyword " +
					"					) ";
			params.put("keyword", "%"+dto.getKeyword()+"%");
		}

		// Each source maps to a creator type plus origin, except MT_IMPORT, which tests origin 66
		// alone; a null source adds no filter.
		if(dto.getLawCaseSource() != null){
			if(LawCaseSourceEnum.USER_APPLY == dto.getLawCaseSource()) {
				condition += " and d.user_type = " + CreatorTypeEnum.SIMPLE_USER.getCode() + " " +
						"					and d.origin = " + "0" + " ";
			} else if(LawCaseSourceEnum.MEDIATOR_REGISTER == dto.getLawCaseSource()){
				condition += " and d.user_type = " + CreatorTypeEnum.MEDIATOR.getCode() + " " +
						"					and d.origin = " + "0" + " ";
			} else if(LawCaseSourceEnum.COURT_IMPORT == dto.getLawCaseSource()){
				condition += " and d.user_type = " + CreatorTypeEnum.SUIT_PERSON.getCode() + " " +
						"					and d.origin = " + "50" + " ";
			} else if(LawCaseSourceEnum.MT_IMPORT == dto.getLawCaseSource()){
				condition += " and d.origin = 66 ";
			}
		}

		// Left-joining live TEAM_MEMBER_REL_CASE rows and keeping e.id is null leaves only cases
		// no member holds.
		if(dto.getIsOnlyShowUnassignJudger()){
			leftJoin +=" left join TEAM_MEMBER_REL_CASE e on d.id = e.LAW_CASE_ID and e.IS_DELETED = 0 ";
			condition +=" and e.id is null  ";
		}
		// The test condition goes only into the area half of the union, because only that half
		// joins ORGANIZATION as c.
		if(TeamMemberTypeEnum.LEADER.name().equals(operateTeamMember.getMemberType())){
			if(dto.getOperator().getIsTest(organizationServicePersonDao, organizationDao)){
				testCondition += "and c.shunt_small = '"+OrgShuntSmallEnum.R_TEST.name()+"' ";
			} else {
				testCondition += "and (c.shunt_small is null or c.shunt_small != '"+OrgShuntSmallEnum.R_TEST.name()+"') ";
			}

			// Cases of organizations in the team's areas, plus cases of organizations bound to the team directly
			childSelect += "  	 select distinct d.id ,d.CREATE_DATE " +
					" from TEAM a " +
					" 	  join TEAM_REL_AREAS b on a.id = b.TEAM_ID and b.IS_DELETED = 0 " +
					"										and a.TEAM_LEADER_ACCOUNT_ID =  "+dto.getOperator().getOperatorId()+" " +
					" 	  join ORGANIZATION c on c.AREAS_CODE like CONCAT(LEFT(b.AREAS_CODE, 8), '__') " +
					"												and c.type != '矛调中心' " +
					"												and c.ORGANIZATION_NAME not like '%法院%' " +
					"			 join organization_type ot on c.id = ot.org_id " +
					"								and ot.type_code not in ('80000000','70000000','70010000','30010000','30020000','31010000','40000000') " +
					" 	  join LAW_CASE d on c.id = d.ORGANIZATION_ID  "+leftJoin +
					" where a.IS_DELETED = 0 " +
					" 	  and a.TEAM_LEADER_ACCOUNT_ID =  "+dto.getOperator().getOperatorId()+" " +
					condition + testCondition +

					"UNION ALL " +
					" 	 select distinct d.id ,d.CREATE_DATE " +
					" from TEAM a " +
					" 	  join TEAM_REL_ORG b on a.id = b.TEAM_ID and b.IS_DELETED = 0 " +
					"										and a.TEAM_LEADER_ACCOUNT_ID =  "+dto.getOperator().getOperatorId()+" " +
					" 	  join LAW_CASE d on b.ORG_ID = d.ORGANIZATION_ID  "+leftJoin +
					" where a.IS_DELETED = 0 " +
					" 	  and a.TEAM_LEADER_ACCOUNT_ID =  "+dto.getOperator().getOperatorId()+" " +
					condition +" ";

		} else if(TeamMemberTypeEnum.NORMAL.name().equals(operateTeamMember.getMemberType())){
			// Normal members reach cases only through their own non-deleted TEAM_MEMBER_REL_CASE
			// rows; PERSONNEL f is always joined here so the keyword condition can use it.
			childSelect +=	"  		select distinct " +
					"			d.id," +
					"			d.CREATE_DATE " +
					" from TEAM_MEMBER_REL_CASE e " +
					"    join LAW_CASE d on d.id = e.LAW_CASE_ID " +
					"									and e.IS_DELETED = 0 " +
					"									and e.team_member_id = "+operateTeamMember.getId() + " " +
					"  left join PERSONNEL f on d.id = f.LAW_CASE_ID " +
					" where d.id is not null " +
					condition +" ";
		}
		select += " select distinct a.id from ("+childSelect+")a order by a.CREATE_DATE DESC ";
		// The union is UNION ALL, so a case reached by both halves appears twice inside;
		// count(distinct) and select distinct count and list it once.
		count += " select count(distinct a.id) from ("+childSelect+")a ";

		// A named parameter used in both union halves is bound once and serves every occurrence.
		NativeQuery countQuery = getSession().createNativeQuery(count);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			countQuery.setParameter(param.getKey(), param.getValue());
		}
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
		if (recoredCount.intValue() == 0) {
			return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
		}

		NativeQuery listQuery = getSession().createNativeQuery(select);
		for (Map.Entry<String, Object> param : params.entrySet()) {
			listQuery.setParameter(param.getKey(), param.getValue());
		}
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());

		// Only the id column is read, typed as Long; each id goes to
		// TeamDisputeCaseListRespDTO.build in the page's date-descending order.
		listQuery.addScalar("id", StandardBasicTypes.LONG);
		List lawcaseIds = listQuery.list();
		for(Object lawCaseId : lawcaseIds){
			data.add(TeamDisputeCaseListRespDTO.build(Long.parseLong(lawCaseId.toString())));
		}

		return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
	}

	/**
	 * Pages the normal members of teams the operator leads, as candidates for a case, with their
	 * count of cases in the three listed dispute statuses.
	 */
	public PageResponse <TeamDisputeJudgerListRespDTO> disputeCaseJudgerList(TeamDisputeJudgerListReqDTO dto){
		List<TeamDisputeJudgerListRespDTO> data = new ArrayList <>();
		// The member already holding the case, if any, is excluded from the candidates below.
		TeamMemberRelCase teamMemberRelCase = teamMemberRelCaseDAO.getOneByLawCaseId(dto.getLawCaseId());

		String count = " select count(distinct c.id) ";
		// ability falls back to ABILITY_TO_SHOW when ABILITY is null or matches the LIKE pattern;
		// handleCaseNum counts only cases whose status name in dict is one of the three listed.
		String select =  "select 	" +
				"				b.id as teamMemberId, " +
				" "+MysqlAesUtil.getSqlTransformAesHavingAlias(" c.ACTUAL_NAME as judgerName")+" " +
				" ,  " +
				" if(c.ABILITY like '%[0-9]%' or c.ABILITY is null, c.ABILITY_TO_SHOW, c.ABILITY) as ability,  " +
				" c.IMG_PHOTO as imgPhoto,  " +
				" count(case when d2.name in ('等待调解', '重启调解', '正在调解') then 1 end ) as handleCaseNum" +
				" ";
		String from = "from TEAM a" +
				"		left join TEAM_MEMBER b on a.id = b.TEAM_ID and b.IS_DELETED = 0 and b.MEMBER_TYPE = '"+TeamMemberTypeEnum.NORMAL.name()+"' " +
				"	left join COUNSELOR_AND_MEDIATORS c on b.MEMBER_ACCOUNT_ID = c.ID" +
				"		left join TEAM_MEMBER_REL_CASE d on b.id = d.TEAM_MEMBER_ID and d.IS_DELETED = 0 " +
				" left join law_case lc on d.LAW_CASE_ID =lc.ID " +
				" left join dict d2 on lc.STATUS =d2.CODE and d2.type ='dispute_status' ";
		String where = "where a.IS_DELETED = 0" +
				"										and a.TEAM_LEADER_ACCOUNT_ID = "+dto.getOperator().getOperatorId()+" ";

		if(teamMemberRelCase != null){
			where += " and b.id != "+teamMemberRelCase.getTeamMemberId();
		}

		if(StringUtils.isNotBlank(dto.getActualName())){
			where +=  " and "+MysqlAesUtil.getSqlTransformAes("c.actual_name")+" like :actualName ";
		}

		// Grouping by member id gives one row per member, while the count query has no GROUP BY
		// and counts distinct accounts instead.
		String groupBy = " group by b.id ";
		// Members with the most open cases come first, and ties are ordered by name.
		String orderBy =" order by handleCaseNum desc, judgerName ";

		NativeQuery countQuery = getSession().createNativeQuery(count+from+where);
		if(StringUtils.isNotBlank(dto.getActualName())){
			// The name filter is a prefix match on the expression MysqlAesUtil builds for the
			// column, so input "Li" finds names beginning with "Li".
			countQuery.setParameter("actualName", dto.getActualName()+"%");
		}
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
		if (recoredCount.intValue() == 0) {
			return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
		}
		NativeQuery listQuery = getSession().createNativeQuery(select+from+where+groupBy+orderBy);
		if(StringUtils.isNotBlank(dto.getActualName())){
			listQuery.setParameter("actualName", dto.getActualName()+"%");
		}
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());

		SqlUtils.addSclar(listQuery, TeamDisputeJudgerListRespDTO.class);
		data = listQuery.list();
		return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
	}

	/**
	 * Finds the leader account of a team covering any organization the given mediator serves, or
	 * null when no team covers one.
	 */
	public Long getTeamLeaderAccountIdByCamId(Long camId){
		// IFNULL prefers a team bound by area over one bound directly; the area match here uses
		// '%', so any suffix after the first 8 characters matches, unlike the '__' used elsewhere.
		String select = "select " +
				"   		IFNULL(e.TEAM_LEADER_ACCOUNT_ID, IFNULL(g.TEAM_LEADER_ACCOUNT_ID, 0)) as id " +
				"	from COUNSELOR_AND_MEDIATORS a " +
				"	left join ORGANIZATION_SERVICE_PERSON b on a.id = b.CAM_ID " +
				"													and b.OFFLINE != 1 " +
				"													and b.SERVICE_TYPE =  '"+CamServiceTypeEnum.MEDIATOR.getCode()+"' " +
				"	left join ORGANIZATION c on b.ORG_ID = c.id " +
				"													and c.OFFLINE != 1 " +
				"	left join TEAM_REL_AREAS d on c.AREAS_CODE like CONCAT(LEFT(d.AREAS_CODE, 8), '%') " +
				"													 and d.IS_DELETED = 0 " +
				"	left join TEAM e on d.TEAM_ID = e.id " +
				"														and e.IS_DELETED = 0 " +
				"	left join TEAM_REL_ORG f on c.id = f.ORG_ID " +
				"												and f.IS_DELETED = 0 " +
				"	left join TEAM g on f.TEAM_ID = g.id " +
				"												and g.IS_DELETED = 0 " +
				"	where a.id = "+camId+"  " +
				"	and (e.id is not null or g.id is not null) ";
		NativeQuery listQuery = getSession().createNativeQuery(select);
		listQuery.addScalar("id", StandardBasicTypes.LONG);
		// The query has no ORDER BY, so when several teams match, which leader comes back first is
		// up to the database.
		List<Long> list = listQuery.list();
		if(CollectionUtils.isEmpty(list)){
			return null;
		} else {
			return list.get(0);
		}
	}

	/**
	 * Pages cases shared by a judge and a mediator in a counselling room; only a judge-to-mediator
	 * or mediator-to-judge pair is handled.
	 */
	public PageResponse<CounsellingRoomRelCaseRespDTO> counsellingRoomRelCases(CounsellingRoomRelCaseReqDTO dto) {
		String select = "";
		String from = "";
		String count = "";

		String condition = "";
		String testCondition = "";

		if((CamServiceTypeEnum.CASE_HANDLING_JUDGE == dto.getFromCamServiceType() && CamServiceTypeEnum.MEDIATOR == dto.getToCamServiceType())
				|| (CamServiceTypeEnum.CASE_HANDLING_JUDGE == dto.getToCamServiceType() && CamServiceTypeEnum.MEDIATOR == dto.getFromCamServiceType())){

			// Whichever side is the mediator gives camId, and the judge side's team member decides
			// the case scope.
			Long camId = CamServiceTypeEnum.MEDIATOR == dto.getFromCamServiceType() ? dto.getFromAccountId() : dto.getToAccountId();
			TeamMember teamMember = CamServiceTypeEnum.CASE_HANDLING_JUDGE == dto.getFromCamServiceType() ? dto.getFromTeamMember() : dto.getToTeamMember();

			// A normal member sees only cases assigned to them whose mediator is camId.
			if(TeamMemberTypeEnum.NORMAL.name().equals(teamMember.getMemberType())){
				if(StringUtils.isNotBlank(dto.getKeyword())){
					condition += " and b.case_no like :keyword ";
				}
				// The ORDER BY sits inside from, so the count query carries it as well.
				count = " select count(distinct a.LAW_CASE_ID) ";
				select = "select distinct " +
						"			a.LAW_CASE_ID as id ";
				from =  "	from team_member_rel_case a " +
						"	join law_case b on a.LAW_CASE_ID = b.id " +
						"										and b.COUNSELOR_AND_MEDIATORS_ID = "+camId+" " +
						"	where a.IS_DELETED = 0 " +
						"									and a.TEAM_MEMBER_ID = "+teamMember.getId()+" " +
						condition+
						"	order by b.CREATE_DATE desc";
			} else if(TeamMemberTypeEnum.LEADER.name().equals(teamMember.getMemberType())){
				// A leader sees cases of the team's areas or bound organizations whose mediator is
				// camId; UNION removes cases reached both ways.
				if(StringUtils.isNotBlank(dto.getKeyword())){
					condition += " and d.case_no like :keyword ";
				}
				if(dto.getOperator().getIsTest(organizationServicePersonDao, organizationDao)){
					testCondition += "and c.shunt_small = '"+OrgShuntSmallEnum.R_TEST.name()+"' ";
				} else {
					testCondition += "and (c.shunt_small is null or c.shunt_small != '"+OrgShuntSmallEnum.R_TEST.name()+"') ";
				}
				count = " select count(distinct a.id) ";
				select = " select distinct a.id ";
				from = "from (" +
						"			select distinct d.id, d.create_date " +
						"			from team a " +
						"			join team_rel_areas b on a.id = b.TEAM_ID and b.IS_DELETED = 0 " +
						"			join organization c on c.AREAS_CODE like CONCAT(LEFT(b.AREAS_CODE, 8), '__') " +
						"			join law_case d on c.id = d.ORGANIZATION_ID and d.COUNSELOR_AND_MEDIATORS_ID =  "+camId+" " +
						"			where a.IS_DELETED = 0 " +
						"					and a.TEAM_LEADER_ACCOUNT_ID = "+teamMember.getMemberAccountId()+" " +
						condition+ testCondition +

						"			union " +

						"			select distinct d.id, d.create_date " +
						"			from team a " +
						"			join TEAM_REL_ORG b on a.id = b.TEAM_ID and b.IS_DELETED = 0 " +
						"			join law_case d on b.ORG_ID = d.ORGANIZATION_ID and d.COUNSELOR_AND_MEDIATORS_ID =  "+camId+" " +
						"			where a.IS_DELETED = 0 " +
						"					and a.TEAM_LEADER_ACCOUNT_ID = "+teamMember.getMemberAccountId()+" " +
						condition+
						")a where 1=1 order by a.create_date desc ";
			}
		}

		// Select stays blank when the pair is not judge and mediator or the member type is neither
		// leader nor normal, and the method throws instead of querying.
		if(StringUtils.isBlank(select)){
			throw new RuntimeException("发送人和接收人类型相同");
		}

		NativeQuery countQuery = getSession().createNativeQuery(count+from);
		// The keyword is bound as "%keyword%", a contains match on the case number.
		if(StringUtils.isNotBlank(dto.getKeyword())){
			countQuery.setParameter("keyword", "%"+dto.getKeyword()+"%");
		}
		BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
		if (recoredCount.intValue() == 0) {
			return new PageResponse<>(new ArrayList <>(), dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
		}

		NativeQuery listQuery = getSession().createNativeQuery(select+from);
		if(StringUtils.isNotBlank(dto.getKeyword())){
			listQuery.setParameter("keyword", "%"+dto.getKeyword()+"%");
		}
		listQuery.setFirstResult(dto.getStartIndex());
		listQuery.setMaxResults(dto.getPageSize());

		listQuery.addScalar("id", StandardBasicTypes.LONG);

		List<CounsellingRoomRelCaseRespDTO> data = new ArrayList<>();
		List identifys = listQuery.list();
		for (Object id : identifys) {
			// Each id on the page is loaded as a full LawCase to read its number and applicants,
			// one load per row.
			LawCase lawCase = lawCaseDao.get(Long.parseLong(id.toString()));

			CounsellingRoomRelCaseRespDTO model = new CounsellingRoomRelCaseRespDTO();
			model.setBusinessId(lawCase.getId());
			model.setBusinessNo(lawCase.getCaseNo());

			List<String> applicantNames = new ArrayList<>();
			for(Personnel personnel : lawCase.getApplicants()){
				// An applicant's organization name is used when present, else the personal name.
				applicantNames.add(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() :  personnel.getActualName());
			}
			// Names are joined with a full-width comma in the applicants' order.
			model.setApplicantNames(String.join("，", applicantNames));
			data.add(model);
		}
		return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
	}
}
