/*
 * Exercises the administrative-case DAOs against a live Hibernate session. Each test saves
 * entities through small builder helpers and binds a login to ThreadContext.LOGINER wherever a
 * query depends on who asks. It then calls flushClear, directly or through listed, so the queries
 * read the database, and asserts ids, order and derived columns. Ids, names and keywords are
 * suffixed with or derived from n, taken from System.nanoTime before each test, and times are
 * offsets from one now value. caseNumberCounterIsComparedAndSet opts out of a surrounding
 * transaction, commits through a TransactionTemplate and deletes its own counter row in finally.
 */
package com.webapp.dao.administrative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

import com.common.ThreadContext;
import com.webapp.DaoTestBase;
import com.webapp.administrative.entity.AdmAttachment;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmCaseNo;
import com.webapp.administrative.entity.AdmDissolveApply;
import com.webapp.administrative.entity.AdmDocument;
import com.webapp.administrative.entity.AdmDocumentConfirm;
import com.webapp.administrative.entity.AdmMeeting;
import com.webapp.administrative.entity.AdmMeetingMember;
import com.webapp.administrative.entity.AdmMemberRtcInfo;
import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.entity.AdmPersonnelAgent;
import com.webapp.administrative.entity.AdmProgress;
import com.webapp.administrative.entity.AdmTeam;
import com.webapp.administrative.entity.AdmTeamUser;
import com.webapp.administrative.entity.BasicUser;
import com.webapp.administrative.enums.AdmActionTypeEnum;
import com.webapp.administrative.enums.AdmAttachmentTypeEnum;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmCaseStatusEnum;
import com.webapp.administrative.enums.AdmDocumentTypeEnum;
import com.webapp.administrative.enums.AdmMeetingStatusEnum;
import com.webapp.administrative.enums.AdmOrgTypeEnum;
import com.webapp.administrative.enums.AdmTeamUserTypeEnum;
import com.webapp.administrative.enums.AgentTypeEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.UserDAO;
import com.webapp.dao.api.ApiChatroomDetailDao;
import com.webapp.dao.LawCaseNoDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.ChatroomDetail;
import com.webapp.domain.entity.ChatroomJoinDetail;
import com.webapp.domain.entity.LawCaseNo;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.AppTokenIssuerEnum;
import com.webapp.dto.api.ApiTokenDTO;
import com.webapp.dto.api.LoginerDTO;
import com.webapp.dto.api.administrative.AdmAttachmentUpdReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListExceptionReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListExceptionRespDTO;
import com.webapp.dto.api.administrative.AdmCaseListRecordReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListRecordRespDTO;
import com.webapp.dto.api.administrative.AdmCaseListReqDTO;
import com.webapp.dto.api.administrative.AdmCaseListRespDTO;
import com.webapp.dto.api.administrative.AdmCaseNoDTO;
import com.webapp.dto.api.respDTO.ChatroomDetail4ConsultationResDTO;
import com.webapp.dto.redis.LoginCheckRoleDTO;

/** Administrative cases - register and list by login, parties and agents, attachments, documents, meetings, chat rooms. */
public class AdmCaseJobsTest extends DaoTestBase {

    /**
     * Milliseconds, used as Date offsets: MIN is 60,000, HOUR 3,600,000 and DAY 86,400,000, so
     * at(-DAY) is exactly 24 hours before now.
     */
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    @Autowired private AdmCaseDAO admCaseDAO;
    @Autowired private AdmPersonnelDAO admPersonnelDAO;
    @Autowired private AdmPersonnelAgentDAO admPersonnelAgentDAO;
    @Autowired private BasicUserDAO basicUserDAO;
    @Autowired private AdmOrgDAO admOrgDAO;
    @Autowired private AdmTeamDAO admTeamDAO;
    @Autowired private AdmTeamUserDAO admTeamUserDAO;
    @Autowired private UserDAO userDAO;
    @Autowired private AdmAttachmentDAO admAttachmentDAO;
    @Autowired private AdmProgressDAO admProgressDAO;
    @Autowired private AdmDissolveApplyDAO admDissolveApplyDAO;
    @Autowired private AdmDocumentDAO admDocumentDAO;
    @Autowired private AdmDocumentConfirmDAO admDocumentConfirmDAO;
    @Autowired private AdmMeetingDAO admMeetingDAO;
    @Autowired private AdmMeetingMemberDAO admMeetingMemberDAO;
    @Autowired private AdmMemberRtcInfoDAO admMemberRtcInfoDAO;
    @Autowired private ApiChatroomDetailDao apiChatroomDetailDao;
    @Autowired private AdmCaseNoDAO admCaseNoDAO;
    @Autowired private LawCaseNoDAO lawCaseNoDAO;
    @Autowired private PlatformTransactionManager transactionManager;
    @Autowired private SessionFactory sessionFactory;

    /**
     * Set per test from System.nanoTime; used as a suffix for names and keywords and directly as
     * organisation, user and personnel ids (n, n + 1, ...), so this test's rows are the ones its
     * filters pick up.
     */
    private long n;
    /**
     * Base instant for at(); read once so every offset in a test is relative to the same moment
     * and "a day ago" versus "four days ago" compares exactly.
     */
    private long now;

    @Before
    public void init() {
        n = System.nanoTime();
        now = System.currentTimeMillis();
    }

    @After
    public void logout() {
        // Drops the thread-bound login so a later test on the same thread does not list cases as
        // the previous test's user.
        ThreadContext.LOGINER.remove();
    }

    /**
     * Returns the session bound to the current context; flushClear, room and message work on this
     * session.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flushing writes pending inserts and the setters applied after save (such as
     * setDissolveCaseNo on an already saved case) so queries see them; clearing then detaches
     * everything so later reads come from the database, not the first-level cache.
     */
    private void flushClear() {
        session().flush();
        session().clear();
    }

    /**
     * Date at now plus offset; a negative offset lies in the past, e.g. at(-HOUR) is one hour
     * before now.
     */
    private Date at(long offset) {
        return new Date(now + offset);
    }

    /**
     * Date-only text such as startCreateTime takes; a new formatter is built on each call.
     */
    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /**
     * Saves a non-test BasicUser; its generated id serves as the login id and, for the mediator,
     * as the party's unique id.
     */
    private BasicUser basicUser(String name) {
        BasicUser u = new BasicUser();
        u.buildCreatorInfo(null);
        u.setUserName(name);
        u.setIsTest(false);
        basicUserDAO.save(u);
        return u;
    }

    /**
     * Binds a LoginerDTO to ThreadContext.LOGINER for the DAO list queries. With a null role only
     * the token is set, as for the plain user login; otherwise a LoginCheckRoleDTO carries the
     * basic user id, role name, organisation id and, when given, the organisation type name.
     * Calling it again replaces the previous login.
     */
    private void login(AppTokenIssuerEnum issuer, Long id, BasicUserRoleEnum role, Long org, AdmOrgTypeEnum orgType) {
        ApiTokenDTO token = new ApiTokenDTO();
        token.setIssuer(issuer.getCode());
        token.setUniqueId(id);
        token.setUserName("登录" + n);
        LoginCheckRoleDTO checked = null;
        if (role != null) {
            checked = new LoginCheckRoleDTO();
            checked.setBasicUserId(id);
            checked.setAuthRole(role.name());
            checked.setAdmOrgId(org);
            checked.setAdmOrgType(orgType == null ? null : orgType.name());
        }
        ThreadContext.LOGINER.set(LoginerDTO.build(token, checked));
    }

    /**
     * Saves a non-test, non-exception case with the given status and its label, a fixed
     * administrative action and mediate organisation org, which may be null. createdAgo is
     * subtracted from now, so a case made with HOUR is newer than one made with 2 * HOUR; every
     * list assertion here expects the newer case first.
     */
    private AdmCase admCase(AdmCaseStatusEnum status, Long org, long createdAgo) {
        AdmCase c = AdmCase.build();
        c.buildCreatorInfo(null);
        c.setCreateTime(at(-createdAgo));
        c.setStatus(status.name());
        c.setStatusName(status.getName());
        c.setAdmAction(AdmActionTypeEnum.ADM_ACTION_TYPE_001_002.name());
        c.setAdmActionName(AdmActionTypeEnum.ADM_ACTION_TYPE_001_002.getName());
        c.setAdmMediateOrgId(org);
        c.setIsException(false);
        c.setIsTest(false);
        admCaseDAO.save(c);
        return c;
    }

    /**
     * Saves a party of case c; uniqueId is what the role queries match: the mediator's BasicUser
     * id, the respondent organisation id or the applicant's user id.
     */
    private AdmPersonnel party(AdmCase c, AdmCaseRoleEnum role, long uniqueId, String name) {
        AdmPersonnel p = AdmPersonnel.build();
        p.buildCreatorInfo(null);
        p.setAdmCaseId(c.getId());
        p.setAdmCaseRole(role.name());
        p.setUniqueId(uniqueId);
        p.setName(name);
        admPersonnelDAO.save(p);
        return p;
    }

    /**
     * Saves an agent of party p, copying the case id from the party so case-level agent queries
     * find it.
     */
    private AdmPersonnelAgent agent(AdmPersonnel p, long uniqueId, AgentTypeEnum type, String name) {
        AdmPersonnelAgent a = AdmPersonnelAgent.build();
        a.buildCreatorInfo(null);
        a.setAdmCaseId(p.getAdmCaseId());
        a.setAdmPersonnelId(p.getId());
        a.setUniqueId(uniqueId);
        a.setAgentType(type.name());
        a.setName(name);
        admPersonnelAgentDAO.save(a);
        return a;
    }

    /**
     * Maps a page's rows to ids in the order the DAO returned them.
     */
    private static <T> List<Long> ids(PageResponse<T> page, Function<T, Long> id) {
        return page.getList().stream().map(id).collect(Collectors.toList());
    }

    /**
     * Flushes first so entities changed since the last query are visible, then requires count to
     * equal the row count, i.e. every matching case fits on the first page; returns the ids in
     * list order.
     */
    private List<Long> listed(AdmCaseListReqDTO dto) {
        flushClear();
        PageResponse<AdmCaseListRespDTO> page = admCaseDAO.list(dto);
        assertEquals(Integer.valueOf(page.getList().size()), page.getCount());
        return ids(page, AdmCaseListRespDTO::getAdmCaseId);
    }

    /**
     * Request filtered only by caseStatus, which the tests fill with enum names, labels or raw
     * status values.
     */
    private static AdmCaseListReqDTO byStatus(String caseStatus) {
        AdmCaseListReqDTO dto = new AdmCaseListReqDTO();
        dto.setCaseStatus(caseStatus);
        return dto;
    }

    /**
     * With a mediator login, the list shows the cases where this BasicUser is the MEDIATOR party;
     * othersCase, in the same organisation but with another mediator, stays out.
     */
    @Test
    public void registerCaseWithPartiesAndListItForTheMediator() {
        // Ids derived from n so they match only this test's rows.
        long org = n, respondentOrg = n + 1, applicantUser = n + 2, agentUser = n + 3;
        BasicUser mediator = basicUser("调解员" + n);
        login(AppTokenIssuerEnum.BASIC_USER, mediator.getId(), BasicUserRoleEnum.MEDIATOR, org, AdmOrgTypeEnum.MEDIATION_CENTER);
        // The case numbers and assign time set on open after save reach the database at the flush
        // in listed.
        AdmCase open = admCase(AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS, org, DAY);
        open.setDissolveCaseNo("D" + n);
        open.setCompromiseCaseNo("C" + n);
        open.setMediatorAssignTime(at(-MIN));
        AdmCase ended = admCase(AdmCaseStatusEnum.DISSOLVE_SUCCESS, org, 4 * DAY);
        ended.setCompromiseCaseNo("C2" + n);
        ended.setMediatorAssignTime(at(-3 * DAY));
        ended.setEndTime(at(-HOUR));
        AdmCase othersCase = admCase(AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS, org, 0);
        AdmPersonnel applicant = party(open, AdmCaseRoleEnum.APPLICANT, applicantUser, "申请人" + n);
        party(open, AdmCaseRoleEnum.RESPONDENT, respondentOrg, "行政机关" + n);
        party(open, AdmCaseRoleEnum.MEDIATOR, mediator.getId(), "调解员" + n);
        AdmPersonnelAgent special = agent(applicant, agentUser, AgentTypeEnum.SPECIAL, "代理人" + n);
        agent(applicant, agentUser + 1, AgentTypeEnum.NORMAL, "一般代理" + n);
        party(ended, AdmCaseRoleEnum.APPLICANT, applicantUser, "乙" + n);
        party(ended, AdmCaseRoleEnum.RESPONDENT, respondentOrg + 1, "机关二" + n);
        party(ended, AdmCaseRoleEnum.MEDIATOR, mediator.getId(), "调解员" + n);
        party(othersCase, AdmCaseRoleEnum.MEDIATOR, n + 9, "别人" + n);

        // The case created a day ago comes before the one created four days ago.
        assertEquals(Arrays.asList(open.getId(), ended.getId()), listed(new AdmCaseListReqDTO()));
        // No flush is needed here: listed just flushed and nothing has changed since.
        List<AdmCaseListRespDTO> rows = admCaseDAO.list(new AdmCaseListReqDTO()).getList();
        AdmCaseListRespDTO first = rows.get(0);
        // open has both a dissolve and a compromise number and shows the dissolve one; ended, with
        // only a compromise number, shows that one below.
        assertEquals("D" + n, first.getCaseNo());
        assertEquals("行政处罚-警告", first.getAdmActionName());
        assertEquals("警告", first.getDisputeCause());
        assertEquals("申请人" + n, first.getApplicantNames());
        assertEquals("行政机关" + n, first.getRespondentNames());
        // Both agents of the applicant, special and normal, are joined in save order with a
        // full-width comma.
        assertEquals("代理人" + n + "，一般代理" + n, first.getApplicantAgentNames());
        assertEquals("调解员" + n, first.getMediatorName());
        // The accept time shown to the mediator is the mediator assign time, one minute before
        // now.
        assertEquals(at(-MIN).getTime(), first.getAcceptTime().getTime());
        assertEquals("C2" + n, rows.get(1).getCaseNo());
        // ended has no agents, so the joined names are null rather than an empty string.
        assertNull(rows.get(1).getApplicantAgentNames());

        // label filters and the assign-time range of the mediator
        assertEquals(Arrays.asList(open.getId()), listed(byStatus("正在调解")));
        AdmCaseListReqDTO recent = new AdmCaseListReqDTO();
        // startCreateTime gets yesterday's date as text: open, assigned a minute ago, passes,
        // while ended, assigned three days ago, does not.
        recent.setStartCreateTime(day(at(-DAY)));
        assertEquals(Arrays.asList(open.getId()), listed(recent));

        // parties and agents
        assertEquals(3, admPersonnelDAO.getAllPersonnelByAdmCaseId(open.getId()).size());
        // Only two of open's three parties come back here, whereas getAllPersonnelByAdmCaseId
        // returns all three.
        assertEquals(2, admPersonnelDAO.selectUserByAdmCaseId(open.getId()).size());
        assertEquals("调解员" + n, admPersonnelDAO.getMediatorByAdmCaseId(open.getId()).getName());
        assertEquals(mediator.getId(), admPersonnelDAO.selectMediatorByAdmCaseId(open.getId(), mediator.getId()).getUniqueId());
        // The applicant's id is not a mediator of open, so the lookup yields null.
        assertNull(admPersonnelDAO.selectMediatorByAdmCaseId(open.getId(), applicantUser));
        assertEquals(2, admPersonnelAgentDAO.getAllAgentPersonnelByPersonnelId(applicant.getId()).size());
        assertEquals(2, admPersonnelAgentDAO.selectByAdmCaseId(open.getId()).size());
        // agentUser is the unique id of the special agent only; the normal agent uses agentUser +
        // 1.
        assertEquals(special.getId(), admPersonnelAgentDAO.getAgentPersonnelByAdmCaseIdAndUniqueId(open.getId(), agentUser).get(0).getId());
        assertEquals(special.getId(), admPersonnelAgentDAO.getSpecialAgentByPersonnelId(applicant.getId()).getId());

        // a respondent organisation with an open case cannot be dropped
        AdmOrg respondent = new AdmOrg();
        respondent.setId(respondentOrg);
        // respondentOrg answers open, still DISSOLVE_IN_PROGRESS, so it has an unfinished case;
        // respondentOrg + 1 answers only ended, in DISSOLVE_SUCCESS, and has none.
        assertTrue(admCaseDAO.admOrgExistUnfinish(respondent));
        respondent.setId(respondentOrg + 1);
        assertFalse(admCaseDAO.admOrgExistUnfinish(respondent));
    }

    /**
     * Filters and bulk updates on a case without a mediation organisation, with soft-deleted rows
     * that the selects skip.
     */
    @Test
    public void inputChecksOfPartiesAttachmentsProgressAndDissolveApply() {
        AdmCase c = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, 0);
        party(c, AdmCaseRoleEnum.APPLICANT, n, "甲" + n);
        party(c, AdmCaseRoleEnum.RESPONDENT, n, "甲" + n);
        // The third party is soft-deleted after save, so only the first two may be counted.
        party(c, AdmCaseRoleEnum.APPLICANT, n, "删" + n).setIsDelete(true);
        AdmAttachment id = attachment(c, AdmAttachmentTypeEnum.PROOF_IDENTITY, "身份证.jpg", n);
        AdmAttachment evidence = attachment(c, AdmAttachmentTypeEnum.EVIDENCE_FILE, "证据.pdf", n);
        AdmAttachment other = attachment(c, AdmAttachmentTypeEnum.OTHER, "其他.doc", n + 1);
        // Three progress rows in insertion order; GONE is soft-deleted, so the select below
        // returns SUBMIT then ACCEPT.
        for (String code : new String[] {"SUBMIT", "ACCEPT", "GONE"}) {
            AdmProgress progress = new AdmProgress();
            progress.buildCreatorInfo(null);
            progress.setAdmCaseId(c.getId());
            progress.setProgressCode(code);
            progress.setIsDelete("GONE".equals(code));
            admProgressDAO.save(progress);
        }
        AdmDissolveApply apply = AdmDissolveApply.build();
        apply.buildCreatorInfo(null);
        apply.setAdmCaseId(c.getId());
        apply.setReason("理由" + n);
        admDissolveApplyDAO.save(apply);
        // Writes isDelete, set after save, before any query runs.
        flushClear();

        // an empty role is no filter
        assertEquals(2, admPersonnelDAO.getPersonnelByAdmCaseIdAndadmCaseRole(c.getId(), "", n).size());
        // With an explicit role, only the RESPONDENT of the two live parties with unique id n
        // matches.
        assertEquals(1, admPersonnelDAO.getPersonnelByAdmCaseIdAndadmCaseRole(c.getId(), "RESPONDENT", n).size());
        assertEquals(2, admPersonnelDAO.selectByAdmCaseId(c.getId()).size());

        // an empty name keeps the stored one, the type is always written
        AdmAttachmentUpdReqDTO upd = new AdmAttachmentUpdReqDTO();
        // Updating the identity proof with an empty name changes only its type, to EVIDENCE_FILE.
        upd.setAttachmentId(id.getId());
        upd.setAttachmentType(AdmAttachmentTypeEnum.EVIDENCE_FILE);
        upd.setAttachmentName("");
        assertEquals(1, admAttachmentDAO.updateAttachment(upd));
        // The second update changes both the type and the name of the evidence file.
        upd.setAttachmentId(evidence.getId());
        upd.setAttachmentType(AdmAttachmentTypeEnum.OTHER);
        upd.setAttachmentName("改名" + n);
        assertEquals(1, admAttachmentDAO.updateAttachment(upd));
        // Clears so get reloads the rows instead of returning the entities cached before the
        // updates.
        session().clear();
        assertEquals("身份证.jpg", admAttachmentDAO.get(id.getId()).getName());
        assertEquals("EVIDENCE_FILE", admAttachmentDAO.get(id.getId()).getAttachmentType());
        assertEquals("改名" + n, admAttachmentDAO.get(evidence.getId()).getName());
        // isUploader takes the attachment id as text and returns 1 when the creator matches: other
        // was created by n + 1, so n gets 0.
        assertEquals(1, admAttachmentDAO.isUploader(String.valueOf(other.getId()), n + 1));
        assertEquals(0, admAttachmentDAO.isUploader(String.valueOf(other.getId()), n));

        // blank ids in the list are dropped
        assertEquals(2, admAttachmentDAO.deleteAttachment(" " + id.getId() + ", ," + evidence.getId() + ","));
        // The delete took a list with a leading space, an empty entry and a trailing comma and
        // still removed exactly the two real ids; clearing lets the select see that.
        session().clear();
        assertEquals(Arrays.asList(other.getId()),
                admAttachmentDAO.selectByAdmCaseId(c.getId()).stream().map(AdmAttachment::getId).collect(Collectors.toList()));

        // SUBMIT and ACCEPT, in the order saved, without the deleted GONE row.
        assertEquals(Arrays.asList("SUBMIT", "ACCEPT"),
                admProgressDAO.selectByAdmCaseId(c.getId()).stream().map(AdmProgress::getProgressCode).collect(Collectors.toList()));
        assertEquals("理由" + n, admDissolveApplyDAO.selectByAdmCaseId(c.getId()).getReason());
        // An id with no dissolve application yields null rather than an exception.
        assertNull(admDissolveApplyDAO.selectByAdmCaseId(c.getId() + 100_000));
    }

    /**
     * Saves an attachment of case c; the creator id is overwritten after buildCreatorInfo so
     * isUploader can be checked against a chosen id.
     */
    private AdmAttachment attachment(AdmCase c, AdmAttachmentTypeEnum type, String name, long creator) {
        AdmAttachment a = new AdmAttachment();
        a.buildCreatorInfo(null);
        a.setCreatorId(creator);
        a.setAdmCaseId(c.getId());
        a.setAttachmentType(type.name());
        a.setName(name);
        a.setFileId("F" + n);
        admAttachmentDAO.save(a);
        return a;
    }

    /**
     * A plain user sees cases where it is an applicant party or an agent, not one where it is only
     * the respondent, and a normal account does not see a test case.
     */
    @Test
    public void applicantsAndAgentsSeeTheirCasesByStatusNameOrLabel() {
        // A User with a detail whose role is 0; setting it to -99 further down makes the list
        // return only test cases.
        User user = new User();
        user.setName("用户" + n);
        user.setCreateDate(new Date());
        UserDetail detail = new UserDetail();
        detail.setUser(user);
        detail.setActualName("用户" + n);
        detail.setRole(0);
        user.setUserDetail(detail);
        userDAO.inserUser(user);
        long me = user.getId();
        // USER issuer with no role, so no LoginCheckRoleDTO is bound.
        login(AppTokenIssuerEnum.USER, me, null, null, null);

        AdmCase mine = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, HOUR);
        mine.setApplyNames("甲" + n);
        party(mine, AdmCaseRoleEnum.APPLICANT, me, "甲" + n);
        AdmCase asAgent = admCase(AdmCaseStatusEnum.COMPROMISE_SUCCESS, null, 2 * HOUR);
        asAgent.setCompromiseResult("COMPROMISE_SUCCESS");
        // The user is the normal agent of another applicant, which is enough for asAgent to be
        // listed.
        agent(party(asAgent, AdmCaseRoleEnum.APPLICANT, n, "乙" + n), me, AgentTypeEnum.NORMAL, "我" + n);
        AdmCase testCase = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, 0);
        // testCase has the user as applicant but is marked as test, so it is hidden while the
        // detail role is 0.
        testCase.setIsTest(true);
        party(testCase, AdmCaseRoleEnum.APPLICANT, me, "甲" + n);
        // A case where the user is only the respondent is not listed.
        party(admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, 0), AdmCaseRoleEnum.RESPONDENT, me, "甲" + n);

        assertEquals(Arrays.asList(mine.getId(), asAgent.getId()), listed(new AdmCaseListReqDTO()));
        List<AdmCaseListRespDTO> rows = admCaseDAO.list(new AdmCaseListReqDTO()).getList();
        // The in-progress compromise case can be withdrawn but not yet dissolved; the compromise
        // success case is the reverse.
        assertTrue(rows.get(0).getCanWithdrawn());
        assertFalse(rows.get(0).getCanApplyDissolve());
        assertFalse(rows.get(1).getCanWithdrawn());
        assertTrue(rows.get(1).getCanApplyDissolve());
        // For asAgent the agent names are the user's own agent name.
        assertEquals("我" + n, rows.get(1).getApplicantAgentNames());

        // compromise results by enum name or label, any other value as a raw status
        assertEquals(Arrays.asList(asAgent.getId()), listed(byStatus("COMPROMISE_SUCCESS")));
        // The label of COMPROMISE_SUCCESS selects the same case as its enum name, through
        // compromiseResult.
        assertEquals(Arrays.asList(asAgent.getId()), listed(byStatus("和解成功")));
        // Not a compromise result value, so it is compared with the case status; mine is the only
        // visible case with that status.
        assertEquals(Arrays.asList(mine.getId()), listed(byStatus("COMPROMISE_IN_PROGRESS")));
        AdmCaseListReqDTO keyword = new AdmCaseListReqDTO();
        keyword.setKeyword("甲" + n);
        // The keyword matches the applicant names set on mine; testCase's applicant bears the same
        // name but stays hidden.
        assertEquals(Arrays.asList(mine.getId()), listed(keyword));
        AdmCaseListReqDTO action = new AdmCaseListReqDTO();
        action.setAdmActionType("ADM_ACTION_TYPE_001");
        // Both visible cases carry ADM_ACTION_TYPE_001_002, which begins with ADM_ACTION_TYPE_001
        // and is matched; ADM_ACTION_TYPE_002 matches neither.
        assertEquals(2, listed(action).size());
        action.setAdmActionType("ADM_ACTION_TYPE_002");
        assertEquals(Collections.emptyList(), listed(action));

        // a test account sees only test cases
        userDAO.get(me).getUserDetail().setRole(-99);
        // The role change on the loaded detail is flushed by listed; with role -99 only testCase
        // is returned.
        assertEquals(Arrays.asList(testCase.getId()), listed(new AdmCaseListReqDTO()));
    }

    /**
     * The mediation centre's manager sees its open cases and unhandled exceptions, the record
     * covers all of them, and an administrative organisation sees the cases where it is the
     * respondent.
     */
    @Test
    public void organisationManagersSeeTheirScope() {
        // Plain ids for the two organisations; no AdmOrg rows are saved for them.
        long centre = n, authority = n + 1;
        BasicUser manager = basicUser("管理员" + n);
        // waiting has an accept time but neither a response time nor a mediator.
        AdmCase waiting = admCase(AdmCaseStatusEnum.WAIT_DISSOLVE, centre, HOUR);
        waiting.setMediateOrgAcceptTime(at(-HOUR));
        AdmCase assigned = admCase(AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS, centre, 2 * HOUR);
        assigned.setMediateOrgAcceptTime(at(-2 * HOUR));
        assigned.setMediateOrgResponseTime(at(-HOUR));
        // Only assigned has a MEDIATOR party and a response time.
        party(assigned, AdmCaseRoleEnum.MEDIATOR, n + 5, "调解员" + n);
        AdmCase closed = admCase(AdmCaseStatusEnum.DISSOLVE_SUCCESS, centre, 3 * HOUR);
        closed.setMediateOrgAcceptTime(at(-3 * HOUR));
        // closed has ended, so the manager's list leaves it out while the record includes it.
        closed.setEndTime(at(-MIN));
        // exception and handled have no mediate organisation; they reach the centre only through
        // handleExceptionAdmOrgId, and handled already has a handle time.
        AdmCase exception = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, HOUR);
        exception.setIsException(true);
        exception.setHandleExceptionAdmOrgId(centre);
        exception.setApplyNames("丙" + n);
        AdmCase handled = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, HOUR);
        handled.setIsException(true);
        handled.setHandleExceptionAdmOrgId(centre);
        handled.setHandleExceptionTime(at(-MIN));
        for (AdmCase c : Arrays.asList(waiting, assigned, closed, exception, handled)) {
            party(c, AdmCaseRoleEnum.APPLICANT, n + 6, "丙" + n);
        }

        // The same BasicUser is used throughout; the bound organisation id and type decide what
        // the lists return.
        login(AppTokenIssuerEnum.BASIC_USER, manager.getId(), BasicUserRoleEnum.ORG_MANAGER, centre, AdmOrgTypeEnum.MEDIATION_CENTER);
        // closed and both exception cases are absent from the manager's list.
        assertEquals(Arrays.asList(waiting.getId(), assigned.getId()), listed(new AdmCaseListReqDTO()));
        assertEquals(Arrays.asList(assigned.getId()), listed(byStatus("已分配")));
        assertEquals(Arrays.asList(waiting.getId()), listed(byStatus("未分配")));
        // unresponse keeps cases without a mediate-organisation response time: waiting has none,
        // assigned has one.
        AdmCaseListReqDTO unresponded = new AdmCaseListReqDTO();
        unresponded.setUnresponse(true);
        assertEquals(Arrays.asList(waiting.getId()), listed(unresponded));

        // exceptions routed to the centre and not handled yet
        PageResponse<AdmCaseListExceptionRespDTO> exceptions = admCaseDAO.listException(new AdmCaseListExceptionReqDTO());
        // handled, having a handle time, drops out; exception remains, and its applicant names
        // come from applyNames.
        assertEquals(Arrays.asList(exception.getId()), ids(exceptions, AdmCaseListExceptionRespDTO::getAdmCaseId));
        assertEquals("丙" + n, exceptions.getList().get(0).getApplicantNames());
        AdmCaseListExceptionReqDTO other = new AdmCaseListExceptionReqDTO();
        other.setKeyword("丁" + n);
        // A keyword no case of this test carries gives count 0.
        assertEquals(Integer.valueOf(0), admCaseDAO.listException(other).getCount());

        // the record covers mediated and exception cases, ended ones too
        AdmCaseListRecordReqDTO record = new AdmCaseListRecordReqDTO();
        // All five cases of the centre are counted; only the first three positions, the mediated
        // cases, are checked.
        PageResponse<AdmCaseListRecordRespDTO> all = admCaseDAO.listRecord(record);
        assertEquals(Integer.valueOf(5), all.getCount());
        assertEquals(Arrays.asList(waiting.getId(), assigned.getId(), closed.getId()),
                ids(all, AdmCaseListRecordRespDTO::getAdmCaseId).subList(0, 3));
        // One status label picks the ended case, the next the case without a response time.
        record.setCaseStatus("已结案");
        assertEquals(Arrays.asList(closed.getId()), ids(admCaseDAO.listRecord(record), AdmCaseListRecordRespDTO::getAdmCaseId));
        record.setCaseStatus("机构未响应");
        assertEquals(Arrays.asList(waiting.getId()), ids(admCaseDAO.listRecord(record), AdmCaseListRecordRespDTO::getAdmCaseId));

        // the administrative organisation sees the cases it answers; COMPROMISE_FAIL is read from the result
        AdmCase feedback = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, HOUR);
        feedback.setDeadLine(at(DAY));
        // failed has status WAIT_DISSOLVE but a COMPROMISE_FAIL result.
        AdmCase failed = admCase(AdmCaseStatusEnum.WAIT_DISSOLVE, null, 2 * HOUR);
        failed.setCompromiseResult("COMPROMISE_FAIL");
        party(feedback, AdmCaseRoleEnum.RESPONDENT, authority, "机关" + n);
        party(failed, AdmCaseRoleEnum.RESPONDENT, authority, "机关" + n);
        // Rebinding the same manager to authority as an ADMINISTRATIVE_ORG switches the list to
        // cases where authority is the respondent.
        login(AppTokenIssuerEnum.BASIC_USER, manager.getId(), BasicUserRoleEnum.ORG_MANAGER, authority, AdmOrgTypeEnum.ADMINISTRATIVE_ORG);
        assertEquals(Arrays.asList(feedback.getId(), failed.getId()), listed(new AdmCaseListReqDTO()));
        // feedback is still in compromise with a deadline a day ahead, so compromise feedback is
        // allowed.
        assertTrue(admCaseDAO.list(new AdmCaseListReqDTO()).getList().get(0).getCanCompromiseFeedback());
        assertEquals(Arrays.asList(failed.getId()), listed(byStatus("COMPROMISE_FAIL")));
        // The same case is found again by a status label.
        assertEquals(Arrays.asList(failed.getId()), listed(byStatus("等待调解")));
        // The raw status matches only feedback, since failed's status is WAIT_DISSOLVE.
        assertEquals(Arrays.asList(feedback.getId()), listed(byStatus("COMPROMISE_IN_PROGRESS")));
    }

    /**
     * The guiding judge sees only the case holding its team-user id, a liaison of the same team
     * sees both cases with the judge name, and a judge outside any team sees none.
     */
    @Test
    public void judgesSeeTheCasesOfTheirTeam() {
        // "9" followed by n modulo 10^9, at most ten characters: with n = 12,345,678,901 the area
        // code is "9345678901".
        String area = "9" + n % 1_000_000_000L;
        AdmOrg court = new AdmOrg();
        court.buildCreatorInfo(null);
        court.setName("法院" + n);
        court.setType(AdmOrgTypeEnum.COURT.name());
        court.setAreasCode(area);
        admOrgDAO.save(court);
        AdmTeam team = new AdmTeam();
        team.buildCreatorInfo(null);
        team.setOrganizationId(court.getId());
        admTeamDAO.save(team);
        BasicUser judge = basicUser("法官" + n), liaison = basicUser("联络员" + n), loner = basicUser("无队" + n);
        // The returned team user, not the BasicUser, supplies the id stored as guidingJudgeId.
        AdmTeamUser guiding = teamUser(team, judge, AdmTeamUserTypeEnum.GUIDING_JUDGE);
        teamUser(team, liaison, AdmTeamUserTypeEnum.LIAISON_MAN);
        AdmCase judged = admCase(AdmCaseStatusEnum.WAIT_DISSOLVE, null, HOUR);
        judged.setGuidingJudgeId(guiding.getId());
        judged.setGuidingJudgeName("法官" + n);
        AdmCase free = admCase(AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS, null, 2 * HOUR);
        // 0 stands for no guiding judge; the noJudge filter below selects this case.
        free.setGuidingJudgeId(0L);
        for (AdmCase c : Arrays.asList(judged, free)) {
            // Respondents get the court's area code after save; the flush in listed writes it.
            party(c, AdmCaseRoleEnum.RESPONDENT, n, "机关" + n).setAreasCode(area);
        }

        login(AppTokenIssuerEnum.BASIC_USER, judge.getId(), BasicUserRoleEnum.JUDGE, court.getId(), AdmOrgTypeEnum.COURT);
        assertEquals(Arrays.asList(judged.getId()), listed(new AdmCaseListReqDTO()));
        // The guiding judge's own rows leave guidingJudge null.
        assertNull(admCaseDAO.list(new AdmCaseListReqDTO()).getList().get(0).getGuidingJudge());
        // getLiveCaseByJudge takes the team-user id and returns judged, which is still waiting.
        assertEquals(Arrays.asList(judged.getId()),
                admCaseDAO.getLiveCaseByJudge(guiding.getId()).stream().map(AdmCase::getId).collect(Collectors.toList()));

        // Same court and role as the judge; only the team-user type differs.
        login(AppTokenIssuerEnum.BASIC_USER, liaison.getId(), BasicUserRoleEnum.JUDGE, court.getId(), AdmOrgTypeEnum.COURT);
        assertEquals(Arrays.asList(judged.getId(), free.getId()), listed(new AdmCaseListReqDTO()));
        // The liaison's rows carry the guiding judge name set on judged.
        assertEquals("法官" + n, admCaseDAO.list(new AdmCaseListReqDTO()).getList().get(0).getGuidingJudge());
        AdmCaseListReqDTO noJudge = new AdmCaseListReqDTO();
        noJudge.setNoJudge(true);
        assertEquals(Arrays.asList(free.getId()), listed(noJudge));

        // loner has no AdmTeamUser row, so nothing is listed.
        login(AppTokenIssuerEnum.BASIC_USER, loner.getId(), BasicUserRoleEnum.JUDGE, court.getId(), AdmOrgTypeEnum.COURT);
        assertEquals(Collections.emptyList(), listed(new AdmCaseListReqDTO()));
    }

    /**
     * Adds user to team with the given type, copying the user name.
     */
    private AdmTeamUser teamUser(AdmTeam team, BasicUser user, AdmTeamUserTypeEnum type) {
        AdmTeamUser tu = new AdmTeamUser();
        tu.buildCreatorInfo(null);
        tu.setTeamId(team.getId());
        tu.setUserId(user.getId());
        tu.setUserName(user.getUserName());
        tu.setType(type.name());
        admTeamUserDAO.save(tu);
        return tu;
    }

    /**
     * Saves a document of case c whose send time equals its creation time; sent is the ifSend flag
     * (1 sent, 0 draft) and meeting links a mediation record to a meeting id, or is null.
     */
    private AdmDocument document(AdmCase c, AdmDocumentTypeEnum type, int sent, long createdAgo, Long meeting) {
        AdmDocument d = AdmDocument.build().buildInsert(c.getId(), type.name(), "内容" + n, "ONLINE", "pdf");
        d.buildCreatorInfo(null);
        d.setCreateTime(at(-createdAgo));
        d.setSendTime(at(-createdAgo));
        d.setIfSend(sent);
        d.setAdmMeetingId(meeting);
        admDocumentDAO.save(d);
        return d;
    }

    /**
     * Saves a confirmation of document d by a role; on AGENT rows uniqueId is the represented
     * party and agentId the agent's own id; confirmed is 1 when done, 0 when pending.
     */
    private AdmDocumentConfirm confirm(AdmDocument d, AdmCaseRoleEnum role, long uniqueId, Long agentId, int confirmed) {
        AdmDocumentConfirm k = new AdmDocumentConfirm();
        k.buildCreatorInfo(null);
        k.setDocumentId(d.getId());
        k.setAdmCaseRole(role.name());
        k.setUniqueId(uniqueId);
        k.setAgentId(agentId);
        k.setHasConfirm(confirmed);
        admDocumentConfirmDAO.save(k);
        return k;
    }

    /**
     * Sorts ids so results whose order is not under test can be compared.
     */
    private static <T> List<Long> sorted(List<T> list, Function<T, Long> id) {
        return list.stream().map(id).sorted().collect(Collectors.toList());
    }

    private static List<Long> docIds(List<AdmDocument> list) {
        return sorted(list, AdmDocument::getId);
    }

    private static List<Long> confirmIds(List<AdmDocumentConfirm> list) {
        return sorted(list, AdmDocumentConfirm::getId);
    }

    /**
     * Sent versus draft documents, per-type lookups, pending confirmations per user and which
     * roles see whose confirmations.
     */
    @Test
    public void documentsAreSentAndConfirmedPerRole() {
        long applicant = n, agentUser = n + 1, respondent = n + 2, mediator = n + 3;
        AdmCase c = admCase(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS, null, 0);
        // Two agreements, one sent two hours ago and one draft an hour ago, and two mediation
        // records: one three hours old linked to meeting n, one two minutes old.
        AdmDocument sent = document(c, AdmDocumentTypeEnum.COMPROMISE_AGREEMENT, 1, 2 * HOUR, null);
        AdmDocument draft = document(c, AdmDocumentTypeEnum.COMPROMISE_AGREEMENT, 0, HOUR, null);
        AdmDocument oldRecord = document(c, AdmDocumentTypeEnum.MEDIATE_RECORD, 1, 3 * HOUR, n);
        AdmDocument newRecord = document(c, AdmDocumentTypeEnum.MEDIATE_RECORD, 1, 2 * MIN, null);
        // The applicant, the applicant's agent and the respondent have confirmed sent; the
        // mediator's confirmation of sent and the agent's of draft are pending.
        AdmDocumentConfirm byApplicant = confirm(sent, AdmCaseRoleEnum.APPLICANT, applicant, null, 1);
        AdmDocumentConfirm byAgent = confirm(sent, AdmCaseRoleEnum.AGENT, applicant, agentUser, 1);
        AdmDocumentConfirm byRespondent = confirm(sent, AdmCaseRoleEnum.RESPONDENT, respondent, null, 1);
        confirm(sent, AdmCaseRoleEnum.MEDIATOR, mediator, null, 0);
        confirm(draft, AdmCaseRoleEnum.AGENT, applicant, agentUser, 0);
        flushClear();

        // The stored name is expected to end with the pdf extension passed to buildInsert.
        assertEquals("和解协议书.pdf", admDocumentDAO.get(sent.getId()).getDocumentName());
        // The draft, with ifSend 0, is left out of the case's documents.
        assertEquals(docIds(Arrays.asList(sent, oldRecord, newRecord)), docIds(admDocumentDAO.findDocumentByCaseId(c.getId())));
        // Of the two agreements the draft, the newer one, is returned although it is unsent.
        assertEquals(draft.getId(), admDocumentDAO.findDocumentByCaseIdAndType(c.getId(), "COMPROMISE_AGREEMENT").getId());
        assertNull(admDocumentDAO.findDocumentByCaseIdAndType(c.getId(), "DISSOLVE_AGREEMENT"));
        // The two-minute-old record is the last one; the older record is found through its meeting
        // id n.
        assertEquals(newRecord.getId(), admDocumentDAO.findLastMediateRecord(c.getId()).getId());
        assertEquals(oldRecord.getId(), admDocumentDAO.findMediateRecord(n).getId());
        // pending confirmations, as the party or as the agent
        assertEquals(docIds(Arrays.asList(sent)), docIds(admDocumentDAO.getConfirmDocument(c.getId(), mediator)));
        // The mediator's pending item is sent; the agent, matched through agentId, has only draft
        // pending because its confirmation of sent is done.
        assertEquals(docIds(Arrays.asList(draft)), docIds(admDocumentDAO.getConfirmDocument(c.getId(), agentUser)));
        // The respondent's only confirmation is done, so nothing is pending.
        assertEquals(Collections.emptyList(), admDocumentDAO.getConfirmDocument(c.getId(), respondent));

        // applicant and agent see each other's confirmations, other roles only their own
        assertEquals(4, admDocumentConfirmDAO.getConfirmByDocument(sent.getId()).size());
        // The applicant side sees both its confirmations, the party's and the agent's.
        assertEquals(confirmIds(Arrays.asList(byApplicant, byAgent)), confirmIds(admDocumentConfirmDAO.getConfirmedRecord(sent.getId(), "AGENT")));
        assertEquals(confirmIds(Arrays.asList(byRespondent)), confirmIds(admDocumentConfirmDAO.getConfirmedRecord(sent.getId(), "RESPONDENT")));
        // The mediator has confirmed nothing, so its role gets an empty list.
        assertEquals(Collections.emptyList(), admDocumentConfirmDAO.getConfirmedRecord(sent.getId(), "MEDIATOR"));
        // Found by the agent's own id, which is stored as agentId rather than uniqueId.
        assertEquals(byAgent.getId(), admDocumentConfirmDAO.getConfirmedRecordByUser(sent.getId(), agentUser).getId());
        // A user with no confirmation row gets null.
        assertNull(admDocumentConfirmDAO.getConfirmedRecordByUser(sent.getId(), n + 9));
    }

    /**
     * Saves a meeting of case c starting at now plus startOffset; only CONSULTATION meetings get
     * the chat room id "room" + n.
     */
    private AdmMeeting meeting(AdmCase c, String orderType, AdmMeetingStatusEnum status, long startOffset, long creator) {
        AdmMeeting m = new AdmMeeting();
        m.buildCreatorInfo(null);
        m.setCreatorId(creator);
        m.setAdmCaseId(c.getId());
        m.setOrderType(orderType);
        m.setStatus(status.name());
        m.setStartTime(at(startOffset));
        m.setConsultationId("CONSULTATION".equals(orderType) ? "room" + n : null);
        admMeetingDAO.save(m);
        return m;
    }

    /**
     * Adds a member row; deleted rows are ignored by the member lookups below.
     */
    private void member(AdmMeeting m, long personnel, boolean deleted) {
        AdmMeetingMember mm = new AdmMeetingMember();
        mm.buildCreatorInfo(null);
        mm.setMeetingId(m.getId());
        mm.setPersonnelId(personnel);
        mm.setIsDelete(deleted);
        admMeetingMemberDAO.save(mm);
    }

    /**
     * Active, ended and record lookups, consultation meetings on either side of the current time,
     * members and RTC streams.
     */
    @Test
    public void meetingsWithMembersAndRtcInfo() {
        long role = n, creator = n + 1;
        AdmCase c = admCase(AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS, null, 0);
        // live started a minute ago, ended a day ago and offline is a day ahead; none is a
        // consultation.
        AdmMeeting live = meeting(c, "ONLINE", AdmMeetingStatusEnum.STARTED, -MIN, creator);
        AdmMeeting ended = meeting(c, "ONLINE", AdmMeetingStatusEnum.END, -DAY, creator);
        AdmMeeting offline = meeting(c, "OFFLINE", AdmMeetingStatusEnum.NOT_STARTED, DAY, creator);
        // before is a consultation scheduled an hour ago and not started, after a started
        // consultation an hour ahead; role is a member of both.
        AdmMeeting before = meeting(c, "CONSULTATION", AdmMeetingStatusEnum.NOT_STARTED, -HOUR, creator);
        AdmMeeting after = meeting(c, "CONSULTATION", AdmMeetingStatusEnum.STARTED, HOUR, creator);
        // after gets its own chat room id, so only before carries "room" + n.
        after.setConsultationId("later" + n);
        member(before, role, false);
        member(before, role + 1, true);
        member(after, role, false);
        // RTC info of role in live, for the DISSOLVE meeting type.
        AdmMemberRtcInfo rtc = AdmMemberRtcInfo.buildInsert();
        rtc.buildCreatorInfo(null);
        rtc.setAdmMeetingId(live.getId());
        rtc.setAdmPersonnelId(role);
        rtc.setCaseMeetingType("DISSOLVE");
        rtc.setStreamId("S" + n);
        admMemberRtcInfoDAO.save(rtc);
        flushClear();

        // live is returned as the active meeting; after, also STARTED, is a consultation and is
        // not.
        assertEquals(live.getId(), admMeetingDAO.selectActiveMeetingId(c.getId()).getId());
        // The record lists the three non-consultation meetings.
        assertEquals(Arrays.asList(live.getId(), ended.getId(), offline.getId()), sorted(admMeetingDAO.selectMeetingRecord(c.getId()), AdmMeeting::getId));
        assertEquals(ended.getId(), admMeetingDAO.selectLastEndMeeting(c.getId()).getId());
        // ended was created by creator; role created no meeting and gets null.
        assertEquals(ended.getId(), admMeetingDAO.selectLastEndMeetingByCreator(c.getId(), creator).getId());
        assertNull(admMeetingDAO.selectLastEndMeetingByCreator(c.getId(), role));
        // The current time is passed as text with seconds; before starts an hour earlier than it
        // and after an hour later.
        String nowText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at(0));
        assertEquals(before.getId(), admMeetingDAO.findBeforeActiveConsultationMeetingByUser(role, nowText).getId());
        assertEquals(after.getId(), admMeetingDAO.findAfterActiveConsultationMeetingByUser(role, nowText).getId());
        // Found by chat room id, which after no longer shares.
        assertEquals(before.getId(), admMeetingDAO.findActiveConsultationMeetingByChatRoom("room" + n).getId());

        // The deleted member role + 1 is not counted.
        assertEquals(1, admMeetingMemberDAO.selectMemberByMeeting(before.getId()).size());
        assertEquals(Long.valueOf(role), admMeetingMemberDAO.selectMember(before.getId(), role).getPersonnelId());
        assertNull(admMeetingMemberDAO.selectMember(before.getId(), role + 1));
        // The stream is found only with the matching meeting type.
        assertEquals("S" + n, admMemberRtcInfoDAO.getPersonnelRtcInfo(live.getId(), role, "DISSOLVE").getStreamId());
        assertNull(admMemberRtcInfoDAO.getPersonnelRtcInfo(live.getId(), role, "COMPROMISE"));
    }

    /**
     * Saves a chat room with its creation time and case, storing "P" + id as its personnel ids,
     * plus one join row per member id; a repeated member makes a duplicate join row.
     */
    private ChatroomDetail room(String id, Long caseId, String type, long createdAgo, long... members) {
        ChatroomDetail room = ChatroomDetail.buildInsert(null);
        room.setCreateTime(at(-createdAgo));
        room.setChatroomId(id);
        room.setAdmCaseId(caseId);
        room.setRoomType(type);
        room.setAdmPersonnelIds("P" + id);
        apiChatroomDetailDao.save(room);
        for (long member : members) {
            ChatroomJoinDetail join = new ChatroomJoinDetail();
            join.setChatroomId(id);
            join.setBasicUserRoleId(member);
            session().save(join);
        }
        return room;
    }

    /**
     * Inserts a message row through SQL with only room and time, enough for the latest-message
     * lookups.
     */
    private void message(String room, long ago) {
        session().createNativeQuery("insert into CHATROOM_MESSAGE (CHATROOM_ID, CREATE_TIME) values (:room, :time)")
                .setParameter("room", room).setParameter("time", at(-ago)).executeUpdate();
    }

    /**
     * Rooms of a role for one case and type, ordered by their latest message or, without messages,
     * by creation time.
     */
    @Test
    public void chatRoomsOfARoleSortedByTheirLatestMessage() {
        long role = n, caseId = n + 1;
        String quiet = "q" + n, busy = "b" + n, elsewhere = "e" + n;
        // quiet (two hours old, no messages) and busy (three hours old, role joined twice) belong
        // to caseId; elsewhere belongs to the next case; the PRIVATE room and the room without
        // role are filtered out later.
        room(quiet, caseId, "CONSULTATION", 2 * HOUR, role, role + 1);
        room(busy, caseId, "CONSULTATION", 3 * HOUR, role, role);
        room(elsewhere, caseId + 1, "CONSULTATION", HOUR, role);
        room("p" + n, caseId, "PRIVATE", 0, role);
        room("x" + n, caseId, "CONSULTATION", 0, role + 1);
        message(busy, 20 * MIN);
        message(busy, 10 * MIN);
        // elsewhere's only message is five hours old, older than its one-hour-old creation.
        message(elsewhere, 5 * HOUR);
        flushClear();

        // The later of busy's two messages, ten minutes ago.
        assertEquals(at(-10 * MIN).getTime(), apiChatroomDetailDao.getNewMessageDate(busy).getTime());
        assertNull(apiChatroomDetailDao.getNewMessageDate(quiet));
        // quiet, busy and the room without role; the PRIVATE room and elsewhere are excluded by
        // type and case.
        assertEquals(3, apiChatroomDetailDao.getChatroomDetail(caseId, "CONSULTATION").size());
        assertEquals(caseId, apiChatroomDetailDao.getChatroomDetailByChatroomId(quiet).getAdmCaseId().longValue());

        // busy appears once despite its duplicate join; its latest message, ten minutes ago, beats
        // quiet's creation two hours ago.
        List<ChatroomDetail4ConsultationResDTO> rooms = apiChatroomDetailDao.getDetail4basicUserRoleId4caseIdSort4newMessage(role, caseId, "CONSULTATION");
        assertEquals(Arrays.asList(busy, quiet), rooms.stream().map(ChatroomDetail4ConsultationResDTO::getChatroomId).collect(Collectors.toList()));
        assertEquals(at(-10 * MIN).getTime(), rooms.get(0).getNewMessageDate().getTime());
        // a room without messages keeps its creation time
        assertEquals(at(-2 * HOUR).getTime(), rooms.get(1).getNewMessageDate().getTime());
        // basicUserRoleId comes back as text; creatorBasicUserRoleId is the "P" + id value stored
        // on the room.
        assertEquals(String.valueOf(role), rooms.get(1).getBasicUserRoleId());
        assertEquals("P" + quiet, rooms.get(1).getCreatorBasicUserRoleId());
        // without a case every room of the role counts; the latest message replaces the creation time, even an older one
        assertEquals(Arrays.asList(busy, quiet, elsewhere),
                apiChatroomDetailDao.getDetail4basicUserRoleId4caseIdSort4newMessage(role, null, "CONSULTATION").stream()
                        .map(ChatroomDetail4ConsultationResDTO::getChatroomId).collect(Collectors.toList()));
    }

    /**
     * Runs without a surrounding transaction, so each TransactionTemplate call commits on its own
     * and the second conditional update sees the committed result of the first; finally removes
     * the committed counter row.
     */
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    public void caseNumberCounterIsComparedAndSet() {
        // Every write below goes through tx.execute, each its own committed transaction.
        TransactionTemplate tx = new TransactionTemplate(transactionManager);
        String keyword = "K" + n;
        AdmCaseNo no = new AdmCaseNo();
        no.setKeyword(keyword);
        no.setCaseNoTemplate("T" + n + "行调字第X号");
        // Counter at 7 for year 2026.
        no.setNo(7L);
        no.setYear("2026");
        tx.execute(s -> admCaseNoDAO.save(no));
        try {
            assertEquals(Long.valueOf(7), admCaseNoDAO.getOne(keyword).getNo());
            assertEquals(keyword, admCaseNoDAO.getOneByTemplate("T" + n + "行调字第X号").getKeyword());
            assertNull(admCaseNoDAO.getOne(keyword + "x"));
            // Compare and set: writes 8 and 2027 only where the stored number is 7 and the year
            // 2026, so one row changes.
            assertEquals(Integer.valueOf(1), tx.execute(s -> admCaseNoDAO.casUpdateCaseNo(keyword, 8, 7, "2027", "2026")));
            // The stored number is now 8, so the same expectation of 7 updates nothing.
            assertEquals(Integer.valueOf(0), tx.execute(s -> admCaseNoDAO.casUpdateCaseNo(keyword, 9, 7, "2027", "2026")));
            AdmCaseNoDTO now = admCaseNoDAO.getOne(keyword);
            assertEquals(Long.valueOf(8), now.getNo());
            assertEquals("2027", now.getYear());
            // LAW_CASE_NO templates of the prefix, any four characters, then the fixed suffix
            assertEquals(Integer.valueOf(1), tx.execute(s -> {
                // Rollback-only, so the two LawCaseNo rows are discarded after the count.
                s.setRollbackOnly();
                // The first template has four characters, 2026, between prefix and suffix and
                // matches; the second has only two and does not, so the count is 1.
                for (String template : new String[] {"P" + n + "2026行调字第X号", "P" + n + "26行调字第X号"}) {
                    LawCaseNo lawCaseNo = new LawCaseNo();
                    lawCaseNo.setOrgId(n);
                    lawCaseNo.setCaseNoTemplate(template);
                    lawCaseNoDAO.save(lawCaseNo);
                }
                // Flushes so the count sees the rows saved in this same transaction.
                session().flush();
                return admCaseNoDAO.selectCount("P" + n);
            }));
        } finally {
            // Deletes the committed counter row whatever the assertions did.
            tx.execute(s -> session().createNativeQuery("delete from ADM_CASE_NO where KEYWORD = :k").setParameter("k", keyword).executeUpdate());
        }
    }
}
