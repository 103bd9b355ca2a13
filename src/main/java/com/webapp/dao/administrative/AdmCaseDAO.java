/*
 * Finds, counts and pages administrative cases with native SQL over ADM_CASE, joined to its
 * ADM_PERSONNEL rows and their ADM_PERSONNEL_AGENT rows. The three paged listings work the same
 * way. They grow a where clause from the login held in ThreadContext.LOGINER and the request
 * filters, collecting named parameters in a map. They run a count(distinct id) query, then an
 * id-only page query bound with the same map. Each id is loaded through get and turned into a
 * response DTO, with the injected DAOs passed to the DTO builder. The remaining methods each run
 * one native query and return a boolean or whole AdmCase entities.
 */
package com.webapp.dao.administrative;

import com.common.ThreadContext;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.entity.AdmTeam;
import com.webapp.administrative.entity.AdmTeamUser;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmCaseStatusEnum;
import com.webapp.administrative.enums.AdmTeamUserTypeEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.administrative.enums.CompromiseResultEnum;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.UserDAO;
import com.webapp.dao.WorkCalenderTempDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.util.DateUtil;
import com.webapp.dto.api.LoginerDTO;
import com.webapp.dto.api.administrative.AdmCaseListExceptionReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListExceptionRespDTO;
import com.webapp.dto.api.administrative.AdmCaseListRecordReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListRecordRespDTO;
import com.webapp.dto.api.administrative.AdmCaseListReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * The helper DAOs are not queried here directly. Most are handed to the response DTO builders or
 * to the login's isTest check.
 */
@Repository("admCaseDAO")
public class AdmCaseDAO extends AbstractDAO<AdmCase> {

    @Autowired
    private AdmPersonnelDAO admPersonnelDAO;
    @Autowired
    private AdmPersonnelAgentDAO admPersonnelAgentDAO;
    /**
     * Passed only to AdmCaseListRespDTO.buildFrom in list.
     */
    @Autowired
    private WorkCalenderTempDao workCalenderTempDao;
    /**
     * userDAO and basicUserDAO are used only as arguments to loginerDTO.isTest, which decides
     * whether test or live cases are listed.
     */
    @Autowired
    private UserDAO userDAO;
    @Autowired
    private BasicUserDAO basicUserDAO;
    /**
     * admTeamUserDAO, admTeamDAO and admOrgDAO are used only in list's judge branch, to resolve a
     * judge's team record, team and organization.
     */
    @Autowired
    private AdmTeamUserDAO admTeamUserDAO;
    @Autowired
    private AdmTeamDAO admTeamDAO;
    @Autowired
    private AdmOrgDAO admOrgDAO;

    /**
     * Returns true when the organization is the RESPONDENT on at least one case that is not
     * deleted and has no END_TIME. It matches the organization's id against
     * ADM_PERSONNEL.UNIQUE_ID, the same column the administrative-manager branch of list compares
     * with an org id.
     */
    public Boolean admOrgExistUnfinish(AdmOrg admOrg) {
        String select = "select count(1) as num from ADM_CASE a join ADM_PERSONNEL b on a.id = b.ADM_CASE_ID " +
                "                       and a.IS_DELETE = 0 " +
                "                       and b.ADM_CASE_ROLE = '" + AdmCaseRoleEnum.RESPONDENT.name() + "' " +
                "                       and b.UNIQUE_ID = " + admOrg.getId() +
                "                 where a.IS_DELETE = 0     " +
                " and a.END_TIME is null ";
        // addScalar types the count as LONG, so the cast to Long holds. The listings instead cast
        // their counts to BigInteger, relying on the driver's default type for count(...).
        Long count = (Long) this.getSession().createNativeQuery(select).addScalar("num", StandardBasicTypes.LONG).uniqueResult();
        return count > 0;
    }

    /**
     * isGuidingJudge is set only when the login is a guiding judge and is passed to every built
     * row. The role branches form one else-if chain, so only the first matching role adds its
     * filters. A login that matches none gets only the shared filters that follow the chain.
     */
    public PageResponse<AdmCaseListRespDTO> list(AdmCaseListReqDTO dto) {
        boolean isGuidingJudge = false;

        // The login must already be in ThreadContext. A missing one makes the first role check
        // throw.
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();
        // distinct is needed because the left joins give one row per personnel and agent pair. For
        // example, a case with an applicant and a respondent, each with two agents, yields four
        // joined rows but must count once.
        String count = "select count(distinct target.id) ";
        String select = "select distinct target.id as id ";
        String from = "from ADM_CASE target " +
                " left join ADM_PERSONNEL b on target.id = b.ADM_CASE_ID and target.IS_DELETE = 0 " +
                " left join ADM_PERSONNEL_AGENT c on b.id = c.ADM_PERSONNEL_ID " +
                "                                   and b.ADM_CASE_ID = c.ADM_CASE_ID" +
                "                                   and c.IS_DELETE = 0 ";
        String where = " where target.IS_DELETE = 0 ";
        // Default order is newest created first. The mediator and center-manager branches replace
        // it with their own timestamp.
        String orderBy = " order by target.create_time desc ";
        // named parameters bound to both the count and the list query
        Map<String, Object> params = new HashMap<>();
        // A plain user sees cases where they are the APPLICANT personnel, or where they appear as
        // an agent of any party on the case.
        if (loginerDTO.isUser()) {
            where += " and ((b.unique_id = " + loginerDTO.getApiToken().getUniqueId() +
                    "           and b.ADM_CASE_ROLE = '" + AdmCaseRoleEnum.APPLICANT.name() + "')         " +
                    " or c.unique_id = " + loginerDTO.getApiToken().getUniqueId() +
                    "  ) ";
            // The status is accepted either as the enum constant name or as its getName text. The
            // two compromise outcomes filter on COMPROMISE_RESULT rather than status. Any other
            // value is bound as a parameter and matched exactly against status.
            if (StringUtils.isNotBlank(dto.getCaseStatus())) {
                if (AdmCaseStatusEnum.COMPROMISE_SUCCESS.name().equals(dto.getCaseStatus()) ||
                        AdmCaseStatusEnum.COMPROMISE_SUCCESS.getName().equals(dto.getCaseStatus())) {
                    where += " and target.COMPROMISE_RESULT = '" + CompromiseResultEnum.COMPROMISE_SUCCESS.name() + "' ";
                } else if (AdmCaseStatusEnum.COMPROMISE_FAIL.name().equals(dto.getCaseStatus()) ||
                        AdmCaseStatusEnum.COMPROMISE_FAIL.getName().equals(dto.getCaseStatus())) {
                    where += " and target.COMPROMISE_RESULT = '" + CompromiseResultEnum.COMPROMISE_FAIL.name() + "' ";
                } else {
                    where += " and target.status = :caseStatus ";
                    params.put("caseStatus", dto.getCaseStatus());
                }
            }
        } else if (loginerDTO.isMediator()) {
            // A mediator sees only cases of their own mediation org on which they are listed as
            // MEDIATOR personnel, newest assignment first.
            orderBy = " order by target.MEDIATOR_ASSIGN_TIME desc";
            where += " and target.ADM_MEDIATE_ORG_ID = " + loginerDTO.getLoginCheckRole().getAdmOrgId() + " ";
            where += " and b.unique_id = " + loginerDTO.getLoginCheckRole().getBasicUserId() +
                    "     and b.ADM_CASE_ROLE = '" + AdmCaseRoleEnum.MEDIATOR.name() + "' ";
            if (dto.getUnresponse()) {   // 未响应    调解员待响应
                where += "     and target.MEDIATOR_RESPONSE_TIME is null ";
            }
            // The request carries only a date, so a time of day is appended. A start and end on
            // the same day cover that day from 00:00:01 to 23:59:59.
            if (StringUtils.isNotBlank(dto.getStartCreateTime())) {
                where += " and target.MEDIATOR_ASSIGN_TIME >= :startCreateTime ";
                params.put("startCreateTime", dto.getStartCreateTime() + " 00:00:01");
            }
            if (StringUtils.isNotBlank(dto.getEndCreateTime())) {
                where += " and target.MEDIATOR_ASSIGN_TIME <= :endCreateTime ";
                params.put("endCreateTime", dto.getEndCreateTime() + " 23:59:59");
            }
            // An unrecognized label makes the helper return an empty string, so no status filter
            // is added.
            if (StringUtils.isNotBlank(dto.getCaseStatus())) {
                where += getConditionSql4caseStatus(dto.getCaseStatus());
            }
        } else if (loginerDTO.isCenterManager()) {
            // A center manager sees their org's cases that have no end_time, ordered by when the
            // org accepted them.
            orderBy = " order by target.MEDIATE_ORG_ACCEPT_TIME desc";
            where += " and target.ADM_MEDIATE_ORG_ID = " + loginerDTO.getLoginCheckRole().getAdmOrgId() +
                    "    and target.end_time is null ";
            if (dto.getUnresponse()) {   // 未响应   中心待响应
                where += "  and target.MEDIATE_ORG_RESPONSE_TIME is null ";
            }
            if (StringUtils.isNotBlank(dto.getStartCreateTime())) {
                where += " and target.MEDIATE_ORG_ACCEPT_TIME >= :startCreateTime ";
                params.put("startCreateTime", dto.getStartCreateTime() + " 00:00:01");
            }
            if (StringUtils.isNotBlank(dto.getEndCreateTime())) {
                where += " and target.MEDIATE_ORG_ACCEPT_TIME <= :endCreateTime ";
                params.put("endCreateTime", dto.getEndCreateTime() + " 23:59:59");
            }
            // Only these two literal labels filter here. The first keeps cases with a MEDIATOR
            // personnel row, the second keeps cases still in WAIT_DISSOLVE. Any other status value
            // is ignored.
            if ("已分配".equals(dto.getCaseStatus())) {
                where += " and b.ADM_CASE_ROLE = '" + AdmCaseRoleEnum.MEDIATOR.name() + "' ";
            } else if ("未分配".equals(dto.getCaseStatus())) {
                where += " and target.status = '" + AdmCaseStatusEnum.WAIT_DISSOLVE.name() + "' ";
            }
        } else if (loginerDTO.isAdministrativeManager()) {
            where += " and b.unique_id = " + loginerDTO.getLoginCheckRole().getAdmOrgId() + " ";
            where += " and b.ADM_CASE_ROLE = '" + AdmCaseRoleEnum.RESPONDENT.name() + "' ";
            // Labels are tried first through the helper. If none matches, the literal
            // COMPROMISE_FAIL checks COMPROMISE_RESULT, and anything else is matched exactly
            // against status as a bound parameter.
            if (StringUtils.isNotBlank(dto.getCaseStatus())) {
                String conditionSql4caseStatus = getConditionSql4caseStatus(dto.getCaseStatus());
                if (StringUtils.isNotBlank(conditionSql4caseStatus)) {
                    where += conditionSql4caseStatus;
                } else {
                    if ("COMPROMISE_FAIL".equals(dto.getCaseStatus())) {
                        where += " and target.COMPROMISE_RESULT = 'COMPROMISE_FAIL' ";
                    } else {
                        where += " and target.status = :caseStatus ";
                        params.put("caseStatus", dto.getCaseStatus());
                    }
                }
            }
        } else if (BasicUserRoleEnum.AREA_MANAGER.name().equals(loginerDTO.getLoginCheckRole().getAuthRole())) {
            // An area manager is found by comparing the auth role string, not by a helper flag. No
            // org or personnel limit is added, so every case passing the shared filters is
            // visible.
            if (StringUtils.isNotBlank(dto.getCaseStatus())) {
                where += getConditionSql4caseStatus(dto.getCaseStatus());
            }
            if (StringUtils.isNotBlank(dto.getStartCreateTime())) {
                where += " and target.create_time >= :startCreateTime ";
                params.put("startCreateTime", dto.getStartCreateTime() + " 00:00:01");
            }
            if (StringUtils.isNotBlank(dto.getEndCreateTime())) {
                where += " and target.create_time <= :endCreateTime ";
                params.put("endCreateTime", dto.getEndCreateTime() + " 23:59:59");
            }
            if (dto.getUnresponse()) {   // 未响应   中心待响应 or 调解员待响应
                where += " and ((target.STATUS = '" + AdmCaseStatusEnum.WAIT_DISSOLVE.name() + "'" +
                        " and target.MEDIATE_ORG_RESPONSE_TIME is null) ";
                where += " or (target.STATUS = '" + AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name() + "'" +
                        " and target.MEDIATOR_RESPONSE_TIME is null )) ";
            }
        } else if (loginerDTO.isJudge()) {
            if (StringUtils.isNotBlank(dto.getCaseStatus())) {
                where += getConditionSql4caseStatus(dto.getCaseStatus());
            }
            // The judge's team record drives the scope. With none found, the clause gets 1=0 and
            // the count query returns zero.
            AdmTeamUser admTeamUser = admTeamUserDAO.getJudgeByUser(loginerDTO.getApiToken().getUniqueId());
            if (admTeamUser != null) {
                // A guiding judge sees only cases whose GUIDING_JUDGE_ID is their team-user id.
                // The flag also changes how each row is built.
                if (AdmTeamUserTypeEnum.GUIDING_JUDGE.name().equals(admTeamUser.getType())) {
                    isGuidingJudge = true;
                    where += " and target.GUIDING_JUDGE_ID= " + admTeamUser.getId() + " ";
                } else if (AdmTeamUserTypeEnum.LIAISON_MAN.name().equals(admTeamUser.getType())) {
                    // For a liaison, the area code is taken from team to organization, and cases
                    // are kept when any joined personnel row has that AREAS_CODE.
                    AdmTeam admTeam = admTeamDAO.get(admTeamUser.getTeamId());
                    AdmOrg admOrg = admOrgDAO.get(admTeam.getOrganizationId());
                    String areaCode = admOrg.getAreasCode();
                    where += " and b.AREAS_CODE='" + areaCode + "' ";

                    // noJudge keeps only cases with no guiding judge yet. Both null and 0 count as
                    // unassigned.
                    if (dto.getNoJudge()) {
                        where += " and (target.GUIDING_JUDGE_ID is null or target.GUIDING_JUDGE_ID = 0 ) ";
                    }
                }
            } else {
                where += " and 1=0 ";
            }
        }
        // Test logins see only test cases and all other logins see only live ones, whatever role
        // branch ran.
        if (loginerDTO.isTest(userDAO, basicUserDAO)) {
            where += " and target.is_test = 1 ";
        } else {
            where += " and target.is_test = 0 ";
        }
        // End-time bounds get the same day padding as the create-time bounds.
        if (StringUtils.isNotBlank(dto.getStartEndTime())) {
            where += " and target.end_time >= :startEndTime ";
            params.put("startEndTime", dto.getStartEndTime() + " 00:00:01");
        }
        if (StringUtils.isNotBlank(dto.getEndEndTime())) {
            where += " and target.end_time <= :endEndTime ";
            params.put("endEndTime", dto.getEndEndTime() + " 23:59:59");
        }
        // Keeps open cases whose DEAD_LINE falls before today plus AdmCase.EXPIRING_SOON_DEAD_LINE
        // days. The bound is built as a yyyy-MM-dd string, and the comparison is strict, so a
        // deadline on the bound day is excluded.
        if (dto.getExpiringSoon()) {
            where += " and (target.STATUS = '" + AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name() + "' " +
                    " or target.STATUS = '" + AdmCaseStatusEnum.WAIT_DISSOLVE.name() + "' " +
                    "  or target.STATUS = '" + AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name() + "' " +
                    ") " +
                    " and target.DEAD_LINE < '" + DateUtil.dateformatToStr(DateUtil.increaseDay(new Date(), AdmCase.EXPIRING_SOON_DEAD_LINE), "yyyy-MM-dd") + "' ";
        }
        // A prefix match: the action type value plus % matches it and any longer ADM_ACTION
        // starting with it.
        if (dto.getAdmActionType() != null) {
            where += " and target.ADM_ACTION like :admActionType ";
            params.put("admActionType", dto.getAdmActionType() + "%");
        }
        // Substring match on the two case numbers and on the applicant and respondent name
        // columns. The name columns go through MysqlAesUtil.getSqlTransformAes before LIKE. One
        // :keyword parameter serves all four conditions.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (target.DISSOLVE_CASE_NO like :keyword " +
                    "         or target.COMPROMISE_CASE_NO like :keyword " +
                    "         or " + MysqlAesUtil.getSqlTransformAes("target.APPLY_NAMES") + " like :keyword " +
                    "         or " + MysqlAesUtil.getSqlTransformAes("target.RESPONDENT_NAMES") + " like :keyword ) ";
            params.put("keyword", "%" + dto.getKeyword() + "%");
        }

        // The count runs first with the full where clause, so the total reflects every filter. A
        // zero count skips the page query entirely.
        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        params.forEach((name, value) -> countQuery.setParameter(name, value));
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            // The empty page reports size 10 and index 1, not the request's paging values.
            return new PageResponse<AdmCaseListRespDTO>(new ArrayList<>(), 10, 1, 0);
        } else {
            List<AdmCaseListRespDTO> data = new ArrayList<>();
            NativeQuery listQuery = this.getSession().createNativeQuery(select + from + where + orderBy);
            params.forEach((name, value) -> listQuery.setParameter(name, value));
            // Offset and limit come from the request. The total in the response still comes from
            // the count query.
            listQuery.setFirstResult(dto.getStartIndex());
            listQuery.setMaxResults(dto.getPageSize());
            listQuery.addScalar("id", StandardBasicTypes.LONG);
            List<Long> ids = listQuery.list();
            for (Long id : ids) {
                // Each id is loaded on its own through get, and the DTO builder then reads
                // personnel, agents and calendar data through the passed DAOs.
                AdmCase admCase = get(id);
                data.add(AdmCaseListRespDTO.buildFrom(admCase, admPersonnelDAO, admPersonnelAgentDAO, workCalenderTempDao, isGuidingJudge));
            }
            return new PageResponse<AdmCaseListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
    }

    /**
     * Maps a status label to a ready SQL fragment, each starting with " and ". All values are
     * literals, so nothing needs binding. An unknown label returns an empty string, and callers
     * append the result as is. The two compromise labels test COMPROMISE_RESULT, the delay label
     * tests DELAY_NUM > 0, the civil-transfer label tests LAW_CASE_ID, and the rest test status.
     */
    private String getConditionSql4caseStatus(String caseStatus) {
        if ("未结案".equals(caseStatus)) {
            return " and target.status in ('WAIT_DISSOLVE', 'DISSOLVE_IN_PROGRESS') ";
        }else if ("和解中".equals(caseStatus)) {
            return " and target.STATUS = 'COMPROMISE_IN_PROGRESS' ";
        } else if ("等待调解".equals(caseStatus)) {
            return " and target.status = 'WAIT_DISSOLVE'  ";
        } else if ("正在调解".equals(caseStatus)) {
            return " and target.status = 'DISSOLVE_IN_PROGRESS'  ";
        } else if ("已结案".equals(caseStatus)) {
            return " and target.status in ('DISSOLVE_SUCCESS', 'DISSOLVE_FAIL', 'WITHDRAWN', 'TERMINATED') ";
        } else if ("已延期".equals(caseStatus)) {
            return " and target.DELAY_NUM > 0 ";
        } else if ("转民事".equals(caseStatus)) {
            return " and target.LAW_CASE_ID IS NOT NULL ";
        } else if ("调解成功".equals(caseStatus)) {
            return " and target.status = 'DISSOLVE_SUCCESS'  ";
        } else if ("调解失败".equals(caseStatus)) {
            return " and target.status = 'DISSOLVE_FAIL'  ";
        } else if ("争议撤回".equals(caseStatus)) {
            return " and target.status = 'WITHDRAWN'  ";
        } else if ("调解终止".equals(caseStatus)) {
            return " and target.status = 'TERMINATED'  ";
        } else if ("和解成功".equals(caseStatus)) {
            return " and target.COMPROMISE_RESULT = 'COMPROMISE_SUCCESS' ";
        } else if ("和解失败".equals(caseStatus)) {
            return " and target.COMPROMISE_RESULT = 'COMPROMISE_FAIL' ";
        }
        return "";
    }

    /**
     * Lists open cases with an unhandled exception, meaning handle_exception_time and end_time are
     * both null, that are assigned for exception handling to the login's org. There are no role
     * branches. Paging, test isolation and keyword search work as in list.
     */
    public PageResponse<AdmCaseListExceptionRespDTO> listException(AdmCaseListExceptionReqDTO dto) {
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();
        String count = "select count(distinct target.id) ";
        String select = "select distinct target.id as id ";
        String from = "from ADM_CASE target " +
                " left join ADM_PERSONNEL b on target.id = b.ADM_CASE_ID and target.IS_DELETE = 0 " +
                " left join ADM_PERSONNEL_AGENT c on b.id = c.ADM_PERSONNEL_ID " +
                "                                   and b.ADM_CASE_ID = c.ADM_CASE_ID" +
                "                                   and c.IS_DELETE = 0 ";
        String where = " where target.IS_DELETE = 0 " +
                " and target.handle_exception_time is null " +
                " and target.end_time is null ";
        String orderBy = " order by target.create_time desc ";
        // named parameters bound to both the count and the list query
        Map<String, Object> params = new HashMap<>();
        where += " and target.HANDLE_EXCEPTION_ADM_ORG_ID = " + loginerDTO.getLoginCheckRole().getAdmOrgId() + " ";
        // Same test-versus-live split as in list.
        if (loginerDTO.isTest(userDAO, basicUserDAO)) {
            where += " and target.is_test = 1 ";
        } else {
            where += " and target.is_test = 0 ";
        }
        if (dto.getAdmActionType() != null) {
            where += " and target.ADM_ACTION like :admActionType ";
            params.put("admActionType", dto.getAdmActionType() + "%");
        }
        // Here the create-time bounds apply to create_time itself, with the same day padding.
        if (StringUtils.isNotBlank(dto.getStartCreateTime())) {
            where += " and target.create_time >= :startCreateTime ";
            params.put("startCreateTime", dto.getStartCreateTime() + " 00:00:01");
        }
        if (StringUtils.isNotBlank(dto.getEndCreateTime())) {
            where += " and target.create_time <= :endCreateTime ";
            params.put("endCreateTime", dto.getEndCreateTime() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (target.DISSOLVE_CASE_NO like :keyword " +
                    "         or target.COMPROMISE_CASE_NO like :keyword " +
                    "         or " + MysqlAesUtil.getSqlTransformAes("target.APPLY_NAMES") + " like :keyword " +
                    "         or " + MysqlAesUtil.getSqlTransformAes("target.RESPONDENT_NAMES") + " like :keyword ) ";
            params.put("keyword", "%" + dto.getKeyword() + "%");
        }

        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        params.forEach((name, value) -> countQuery.setParameter(name, value));
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // Same short path as list: a zero count returns an empty page with size 10 and index 1.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<AdmCaseListExceptionRespDTO>(new ArrayList<>(), 10, 1, 0);
        } else {
            List<AdmCaseListExceptionRespDTO> data = new ArrayList<>();
            NativeQuery listQuery = this.getSession().createNativeQuery(select + from + where + orderBy);
            params.forEach((name, value) -> listQuery.setParameter(name, value));
            listQuery.setFirstResult(dto.getStartIndex());
            listQuery.setMaxResults(dto.getPageSize());
            listQuery.addScalar("id", StandardBasicTypes.LONG);
            List<Long> ids = listQuery.list();
            for (Long id : ids) {
                AdmCase admCase = get(id);
                // Rows are built from the case and its personnel only.
                data.add(AdmCaseListExceptionRespDTO.buildFrom(admCase, admPersonnelDAO));
            }
            return new PageResponse<AdmCaseListExceptionRespDTO>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }

    }

    /**
     * Lists cases that the login's org either mediates or handles exceptions for, newest
     * acceptance first, with no role branches. Unlike list, the status labels are matched inline.
     */
    public PageResponse<AdmCaseListRecordRespDTO> listRecord(AdmCaseListRecordReqDTO dto) {
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();
        String count = "select count(distinct target.id) ";
        String select = "select distinct target.id as id ";
        String from = "from ADM_CASE target " +
                " left join ADM_PERSONNEL b on target.id = b.ADM_CASE_ID and target.IS_DELETE = 0 " +
                " left join ADM_PERSONNEL_AGENT c on b.id = c.ADM_PERSONNEL_ID " +
                "                                   and b.ADM_CASE_ID = c.ADM_CASE_ID" +
                "                                   and c.IS_DELETE = 0 ";
        String where = " where target.IS_DELETE = 0 ";
        String orderBy = " order by target.MEDIATE_ORG_ACCEPT_TIME desc ";
        // named parameters bound to both the count and the list query
        Map<String, Object> params = new HashMap<>();

        where += " and (target.ADM_MEDIATE_ORG_ID = " + loginerDTO.getLoginCheckRole().getAdmOrgId() +
                "            or  target.HANDLE_EXCEPTION_ADM_ORG_ID = " + loginerDTO.getLoginCheckRole().getAdmOrgId() +
                "        )";
        // Inline label matching adds two labels not in getConditionSql4caseStatus, for cases still
        // awaiting an org or a mediator response. It has no compromise-result labels. An unknown
        // or blank label adds no filter.
        if ("未结案".equals(dto.getCaseStatus())) {
            where += " and target.status in ('WAIT_DISSOLVE', 'DISSOLVE_IN_PROGRESS') ";
        } else if ("机构未响应".equals(dto.getCaseStatus())) {
            where += " and target.STATUS = '" + AdmCaseStatusEnum.WAIT_DISSOLVE.name() + "' " +
                    "     and target.MEDIATE_ORG_RESPONSE_TIME is null ";
        } else if ("调解员未响应".equals(dto.getCaseStatus())) {
            where += " and target.STATUS = '" + AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name() + "' " +
                    "     and target.MEDIATOR_RESPONSE_TIME is null ";
        } else if ("等待调解".equals(dto.getCaseStatus())) {
            where += " and target.status = 'WAIT_DISSOLVE'  ";
        } else if ("正在调解".equals(dto.getCaseStatus())) {
            where += " and target.status = 'DISSOLVE_IN_PROGRESS'  ";
        } else if ("已结案".equals(dto.getCaseStatus())) {
            where += " and target.status in ('DISSOLVE_SUCCESS', 'DISSOLVE_FAIL', 'WITHDRAWN', 'TERMINATED') ";
        } else if ("已延期".equals(dto.getCaseStatus())) {
            where += " and target.DELAY_NUM > 0 ";
        } else if ("转民事".equals(dto.getCaseStatus())) {
            where += " and target.LAW_CASE_ID IS NOT NULL ";
        } else if ("调解成功".equals(dto.getCaseStatus())) {
            where += " and target.status = 'DISSOLVE_SUCCESS'  ";
        } else if ("调解失败".equals(dto.getCaseStatus())) {
            where += " and target.status = 'DISSOLVE_FAIL'  ";
        } else if ("争议撤回".equals(dto.getCaseStatus())) {
            where += " and target.status = 'WITHDRAWN'  ";
        } else if ("调解终止".equals(dto.getCaseStatus())) {
            where += " and target.status = 'TERMINATED'  ";
        }
        // Test logins see only test cases and all others only live ones.
        if (loginerDTO.isTest(userDAO, basicUserDAO)) {
            where += " and target.is_test = 1 ";
        } else {
            where += " and target.is_test = 0 ";
        }
        // Same expiring-soon rule as in list: open statuses with a deadline before today plus the
        // configured number of days.
        if (dto.getExpiringSoon()) {
            where += " and (target.STATUS = '" + AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name() + "' " +
                    " or target.STATUS = '" + AdmCaseStatusEnum.WAIT_DISSOLVE.name() + "' " +
                    "  or target.STATUS = '" + AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name() + "' " +
                    ") " +
                    " and target.DEAD_LINE < '" + DateUtil.dateformatToStr(DateUtil.increaseDay(new Date(), AdmCase.EXPIRING_SOON_DEAD_LINE), "yyyy-MM-dd") + "' ";
        }
        if (dto.getAdmActionType() != null) {
            where += " and target.ADM_ACTION like :admActionType ";
            params.put("admActionType", dto.getAdmActionType() + "%");
        }
        // In this listing the create-time bounds filter MEDIATE_ORG_ACCEPT_TIME, matching the
        // ordering column.
        if (StringUtils.isNotBlank(dto.getStartCreateTime())) {
            where += " and target.MEDIATE_ORG_ACCEPT_TIME >= :startCreateTime ";
            params.put("startCreateTime", dto.getStartCreateTime() + " 00:00:01");
        }
        if (StringUtils.isNotBlank(dto.getEndCreateTime())) {
            where += " and target.MEDIATE_ORG_ACCEPT_TIME <= :endCreateTime ";
            params.put("endCreateTime", dto.getEndCreateTime() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(dto.getStartEndTime())) {
            where += " and target.end_time >= :startEndTime ";
            params.put("startEndTime", dto.getStartEndTime() + " 00:00:01");
        }
        if (StringUtils.isNotBlank(dto.getEndEndTime())) {
            where += " and target.end_time <= :endEndTime ";
            params.put("endEndTime", dto.getEndEndTime() + " 23:59:59");
        }
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (target.DISSOLVE_CASE_NO like :keyword " +
                    "         or target.COMPROMISE_CASE_NO like :keyword " +
                    "         or " + MysqlAesUtil.getSqlTransformAes("target.APPLY_NAMES") + " like :keyword " +
                    "         or " + MysqlAesUtil.getSqlTransformAes("target.RESPONDENT_NAMES") + " like :keyword ) ";
            params.put("keyword", "%" + dto.getKeyword() + "%");
        }

        NativeQuery countQuery = this.getSession().createNativeQuery(count + from + where);
        params.forEach((name, value) -> countQuery.setParameter(name, value));
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // Zero matches return an empty page with size 10 and index 1, skipping the page query.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<AdmCaseListRecordRespDTO>(new ArrayList<>(), 10, 1, 0);
        } else {
            List<AdmCaseListRecordRespDTO> data = new ArrayList<>();
            NativeQuery listQuery = this.getSession().createNativeQuery(select + from + where + orderBy);
            params.forEach((name, value) -> listQuery.setParameter(name, value));
            listQuery.setFirstResult(dto.getStartIndex());
            listQuery.setMaxResults(dto.getPageSize());
            listQuery.addScalar("id", StandardBasicTypes.LONG);
            List<Long> ids = listQuery.list();
            for (Long id : ids) {
                AdmCase admCase = get(id);
                data.add(AdmCaseListRecordRespDTO.buildFrom(admCase, admPersonnelDAO));
            }
            return new PageResponse<AdmCaseListRecordRespDTO>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
        }
    }

    /**
     * Returns every case still in COMPROMISE_IN_PROGRESS that was created at least 30 days ago.
     * TIMESTAMPDIFF(DAY) counts whole days, so a case created 29 days and 23 hours ago gives 29
     * and is left out. No IS_DELETE or is_test condition is applied.
     */
    public List<AdmCase> getInCompromiseCase() {
        String querySql = "SELECT * FROM ADM_CASE WHERE `STATUS`='" + AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name() + "'" +
                " AND TIMESTAMPDIFF(DAY,CREATE_TIME,NOW()) >= 30";
        return this.getSession().createNativeQuery(querySql).addEntity(AdmCase.class).list();
    }

    /**
     * Same 30-day whole-day rule, measured from MEDIATE_ORG_ACCEPT_TIME for cases in
     * DISSOLVE_IN_PROGRESS. A null accept time makes TIMESTAMPDIFF null, and the comparison then
     * fails, so such rows are not returned.
     */
    public List<AdmCase> getInDissolveCase() {
        String querySql = "SELECT * FROM ADM_CASE WHERE `STATUS`='" + AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name() + "'" +
                " AND TIMESTAMPDIFF(DAY,MEDIATE_ORG_ACCEPT_TIME,NOW()) >= 30";
        return this.getSession().createNativeQuery(querySql).addEntity(AdmCase.class).list();
    }

    /**
     * Returns the judge's cases in any of the three open statuses. Calling longValue on a null
     * judgeId throws before any query runs.
     */
    public List<AdmCase> getLiveCaseByJudge(Long judgeId) {
        String querySql = "SELECT * FROM ADM_CASE WHERE GUIDING_JUDGE_ID=" + judgeId.longValue() +
                " AND `STATUS` IN ('" + AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name() + "', '" +
                AdmCaseStatusEnum.WAIT_DISSOLVE.name() + "', '" + AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name() + "') ";
        return this.getSession().createNativeQuery(querySql).addEntity(AdmCase.class).list();
    }
}
