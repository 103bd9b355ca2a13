/*
 * Checks DAOs that map ODR organisations, departments, staff and mediators to rows of outside
 * systems, and DAOs that track case events and feedback exchanged with the four-platform system. A
 * @Before hook resets n from System.nanoTime, so each test's serial numbers, codes and ids differ
 * from earlier rows. sql runs positional native statements for tables that are filled directly,
 * often with MysqlAesUtil ciphertext, so the DAOs' decryption on read is exercised. Tests flush
 * the current session, and sometimes clear it, before querying, so DAO reads see what was just
 * saved.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.EventFeedbackRecord;
import com.webapp.domain.entity.EventSynergy;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.MemberTeamInfo;
import com.webapp.domain.entity.MtOrgAndDept;
import com.webapp.domain.entity.OrgAndDept;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.SftDept;
import com.webapp.domain.entity.SftUserAndCam;
import com.webapp.dto.api.reqDTO.sipingtai.LitigantHistoryLawCaseListReqDTO;
import com.webapp.dto.api.respDTO.sipingtai.LitigantHistoryLawCaseRespDTO;

/** ODR organisations and mediators mapped to outside systems, and case events synced with the four-platform system. */
public class PlatformMappingJobsTest extends DaoTestBase {

    @Autowired
    private EventSynergyDAO eventSynergyDAO;
    @Autowired
    private EventFeedbackRecordDAO feedbackDAO;
    @Autowired
    private MtSjBaseDAO mtSjBaseDAO;
    @Autowired
    private MtOrgAndDeptDAO mtOrgAndDeptDAO;
    @Autowired
    private MtUserAndCamDAO mtUserAndCamDAO;
    @Autowired
    private SftDeptDAO sftDeptDAO;
    @Autowired
    private SftUserAndCamDAO sftUserAndCamDAO;
    @Autowired
    private OrgAndDeptDAO orgAndDeptDAO;
    @Autowired
    private MemberInfoDAO memberInfoDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Set again before every test by unique().
     */
    private long n;

    @Before
    public void unique() {
        n = System.nanoTime();
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Values are bound by position starting at 1: sql("... values (?, ?)", "r0", "q0") binds "r0"
     * to the first marker and "q0" to the second. A null value is bound as a null parameter.
     */
    private void sql(String sql, Object... values) {
        org.hibernate.query.NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < values.length; i++) {
            q.setParameter(i + 1, values[i]);
        }
        q.executeUpdate();
    }

    /**
     * The serial number is "S" + type + n, so type "BACK" with n = 7 gives "SBACK7". Later lookups
     * rebuild it from the type.
     */
    private EventSynergy event(LawCase c, String type, String status, String exceptStatus, Integer backOrFeedBack) {
        EventSynergy e = new EventSynergy();
        e.setLawCase(c);
        e.setType(type);
        e.setSerialNumber("S" + type + n);
        e.setStatus(status);
        e.setExceptStatus(exceptStatus);
        e.setBackOrFeeBack(backOrFeedBack);
        eventSynergyDAO.save(e);
        return e;
    }

    /**
     * A set is used because the queries' order is not checked, only which ids are present.
     */
    private static Set<Long> ids(List<EventSynergy> events) {
        return events.stream().map(EventSynergy::getId).collect(Collectors.toSet());
    }

    @Test
    public void syncCaseEventsWithTheFourPlatformSystem() {
        LawCase c = new LawCase();
        c.setCaseNo("J35-" + n);
        c.setCreateDate(new java.util.Date());
        // The case is saved straight through the session so the events can refer to it.
        session().save(c);
        // There are four states. The report has status 0007 and feedback flag 1. The return has
        // 0002 with exception status 0400, the retry has 5002, and the closed event has 0010 with
        // 0400.
        EventSynergy reported = event(c, "REPORT", "0007", null, 1);
        EventSynergy returned = event(c, "BACK", "0002", "0400", null);
        EventSynergy retry = event(c, "RETRY", "5002", null, null);
        EventSynergy closed = event(c, "CLOSE", "0010", "0400", null);
        session().flush();
        session().clear();
        // The lookup is by case and event type; a type the case has no event for gives null.
        assertEquals(reported.getId(), eventSynergyDAO.getEventByLawCaseId(c.getId(), "REPORT").getId());
        assertNull(eventSynergyDAO.getEventByLawCaseId(c.getId(), "OTHER"));
        assertEquals(returned.getId(), eventSynergyDAO.getEventBySeriNum("SBACK" + n).getId());
        // The report's stored flag of 1 comes back, and the return event, saved with a null flag,
        // gives null.
        assertEquals(Integer.valueOf(1), eventSynergyDAO.IsBackOrFeeBack("SREPORT" + n));
        assertNull(eventSynergyDAO.IsBackOrFeeBack("SBACK" + n));
        // Other rows may also have status 0007, so only containment is checked.
        assertTrue(ids(eventSynergyDAO.getEventSys("0007")).contains(reported.getId()));
        // returned by the platform and not yet closed; 5001/5002 are retried
        Set<Long> back = ids(eventSynergyDAO.getBackEventSynergy());
        // The returned event (0002) is included, while the closed one (0010) with the same
        // exception status is not.
        assertTrue(back.contains(returned.getId()));
        assertFalse(back.contains(closed.getId()));
        Set<Long> retried = ids(eventSynergyDAO.getRetryEvent());
        // The 5002 event is picked for retry and the 0007 report is not.
        assertTrue(retried.contains(retry.getId()));
        assertFalse(retried.contains(reported.getId()));

        // feedback that has not succeeded yet, and the live record of a serial number
        EventFeedbackRecord failed = feedback("F", "500", "0");
        // The fourth record reuses serial "F" + n with delFlag "1", next to the live "F" record
        // with flag "0".
        EventFeedbackRecord unanswered = feedback("U", null, "0");
        EventFeedbackRecord ok = feedback("K", "0", "0");
        feedback("F", "500", "1");
        session().flush();
        // A code of "500" or a null code counts as not successful, and code "0" as successful.
        Set<Long> notSuccess = feedbackDAO.selectNotSuccessList().stream().map(EventFeedbackRecord::getId).collect(Collectors.toSet());
        assertTrue(notSuccess.containsAll(Arrays.asList(failed.getId(), unanswered.getId())));
        assertFalse(notSuccess.contains(ok.getId()));
        // Two records share "F" + n, and the lookup is expected to return the one with delFlag
        // "0".
        assertEquals(failed.getId(), feedbackDAO.selectBySerialNumber("F" + n).getId());
        assertNull(feedbackDAO.selectBySerialNumber("N" + n));
    }

    private EventFeedbackRecord feedback(String serial, String code, String delFlag) {
        EventFeedbackRecord r = new EventFeedbackRecord();
        r.setSerialNumber(serial + n);
        r.setCode(code);
        r.setDelFlag(delFlag);
        feedbackDAO.save(r);
        return r;
    }

    @Test
    public void sharedSecretUpdates() {
        // the table holds one row of secrets issued by the platform; this test brings its own
        sql("delete from EVENT_SECRET");
        // A single known row is seeded, so each following read can be checked exactly.
        sql("insert into EVENT_SECRET (REFRESH_SECRET, REQUEST_SECRET) values (?, ?)", "r0", "q0");
        // With both arguments null, both stored secrets stay unchanged.
        eventSynergyDAO.updateRefreshSecret(null, null);
        assertEquals("r0", eventSynergyDAO.getSecret().get("REFRESH_SECRET"));
        assertEquals("q0", eventSynergyDAO.getSecret().get("REQUEST_SECRET"));
        // Each non-null argument replaces only its own column, as the mixed calls below show.
        eventSynergyDAO.updateRefreshSecret("r1", "q1");
        assertEquals("r1", eventSynergyDAO.getSecret().get("REFRESH_SECRET"));
        assertEquals("q1", eventSynergyDAO.getSecret().get("REQUEST_SECRET"));
        eventSynergyDAO.updateRefreshSecret(null, "q2");
        assertEquals("r1", eventSynergyDAO.getSecret().get("REFRESH_SECRET"));
        assertEquals("q2", eventSynergyDAO.getSecret().get("REQUEST_SECRET"));
        eventSynergyDAO.updateRefreshSecret("r3", null);
        assertEquals("r3", eventSynergyDAO.getSecret().get("REFRESH_SECRET"));
        assertEquals("q2", eventSynergyDAO.getSecret().get("REQUEST_SECRET"));
    }

    private LitigantHistoryLawCaseListReqDTO litigant(String idCard, String phone) {
        LitigantHistoryLawCaseListReqDTO dto = new LitigantHistoryLawCaseListReqDTO();
        dto.setLitigantIdCard(idCard);
        dto.setLitigantPhone(phone);
        return dto;
    }

    @Test
    public void litigantHistoryFromFourPlatformEvents() {
        // The id card and phone are unique per run, so only the rows inserted here can match.
        String card = "33010" + n;
        String phone = "1" + n % 10000000000L;
        // Milliseconds are dropped (1234567 ms becomes 1234000), so the value read back from the
        // column can be compared with getTime.
        Date registered = new Date(System.currentTimeMillis() / 1000 * 1000);
        // Two incidents, A and B, get the same detail type, stage "2" and state "1".
        for (String sj : new String[] {"A" + n, "B" + n}) {
            sql("insert into MT_SJ_BASE (SJ_ID, SJ_CODE, STAGE, TJ_STATE, CREATE_DATE) values (?, ?, ?, ?, ?)", sj, "CODE" + sj, "2", "1", registered);
            sql("insert into MT_SJ_DETAIL (SJ_ID, TYPE, DES) values (?, ?, ?)", sj, "婚姻家庭", "描述" + sj);
        }
        // Incident A stores both the card and the phone encrypted; B stores only the phone, with a
        // null card.
        sql("insert into MT_SJ_PERSON (SJ_ID, CARD_NUM, PHONE) values (?, ?, ?)", "A" + n, MysqlAesUtil.aesEncrypt(card), MysqlAesUtil.aesEncrypt(phone));
        sql("insert into MT_SJ_PERSON (SJ_ID, CARD_NUM, PHONE) values (?, ?, ?)", "B" + n, null, MysqlAesUtil.aesEncrypt(phone));

        // With a card given, only A is found, although B has the same phone.
        PageResponse<LitigantHistoryLawCaseRespDTO> page = mtSjBaseDAO.getLitigantHistoryLawCaseList(litigant(card, phone));
        assertEquals(Integer.valueOf(1), page.getCount());
        LitigantHistoryLawCaseRespDTO row = page.getList().get(0);
        assertEquals("CODEA" + n, row.getDisputeNumber());
        assertEquals("婚姻家庭", row.getType());
        assertEquals("描述A" + n, row.getMediationDescription());
        assertEquals("2", row.getStage());
        assertEquals("1", row.getTjState());
        // registered was cut to whole seconds, so the times compare exactly.
        assertEquals(registered.getTime(), row.getRegisterDate().getTime());
        // without an id card the phone decides; a blank phone matches nothing
        assertEquals(Integer.valueOf(2), mtSjBaseDAO.getLitigantHistoryLawCaseList(litigant(" ", phone)).getCount());
        // With neither field given, the count is 0 and the list is null rather than empty.
        PageResponse<LitigantHistoryLawCaseRespDTO> none = mtSjBaseDAO.getLitigantHistoryLawCaseList(litigant(null, null));
        assertEquals(Integer.valueOf(0), none.getCount());
        assertNull(none.getList());
        // An unknown card returns nothing even though the phone matches, so the card decides
        // whenever it is given.
        assertEquals(Integer.valueOf(0), mtSjBaseDAO.getLitigantHistoryLawCaseList(litigant("X" + n, phone)).getCount());
    }

    @Test
    public void outsideDepartmentsAndStaffMapping() {
        // SFT: an organisation linked to a judicial-bureau committee, its staff and the mediators they are
        CounselorAndMediators cam = new CounselorAndMediators();
        // The service-person row links organisation n to this mediator; getCamByOrgId relies on
        // it.
        cam.setActualName("调解员" + n);
        session().save(cam);
        OrganizationServicePerson osp = new OrganizationServicePerson();
        osp.setOrgId(n);
        osp.setCamId(cam.getId());
        session().save(osp);
        // Organisation n has dept "D" + n, and n + 1 has an empty dept id, which getOrgAndDepts is
        // expected to leave out.
        OrgAndDept linked = new OrgAndDept();
        linked.setOrgId(n);
        linked.setDeptId("D" + n);
        orgAndDeptDAO.save(linked);
        OrgAndDept unlinked = new OrgAndDept();
        unlinked.setOrgId(n + 1);
        unlinked.setDeptId("");
        orgAndDeptDAO.save(unlinked);
        // Links the mediator to outside user "SU" + n in department "D" + n.
        SftUserAndCam user = new SftUserAndCam();
        user.setCamId(cam.getId());
        user.setSftUserAndCamId("SU" + n);
        user.setDeptId("D" + n);
        sftUserAndCamDAO.save(user);
        // The department id is a string set by hand, not generated.
        SftDept dept = new SftDept();
        dept.setId("D" + n);
        dept.setName("人民调解委员会" + n);
        sftDeptDAO.save(dept);
        // The name and mobile are stored encrypted and the sex in plain text, so the read below
        // checks decryption of XM and SJ only.
        sql("insert into SFT_USER (ID, TWHID, XM, SJ, XB) values (?, ?, ?, ?, ?)", "SU" + n, "D" + n,
                MysqlAesUtil.aesEncrypt("张三"), MysqlAesUtil.aesEncrypt("13800000000"), "男");
        MtOrgAndDept mt = new MtOrgAndDept();
        mt.setDeptOid("MT" + n);
        mtOrgAndDeptDAO.save(mt);
        session().flush();
        session().clear();

        // Looking up by department id gives the organisation linked to it.
        assertEquals(Long.valueOf(n), orgAndDeptDAO.getOrgAndDept("D" + n).getOrgId());
        assertNull(orgAndDeptDAO.getOrgAndDept("none" + n));
        List<Long> orgs = orgAndDeptDAO.getOrgAndDepts().stream().map(OrgAndDept::getOrgId).collect(Collectors.toList());
        assertTrue(orgs.contains(n));
        assertFalse(orgs.contains(n + 1));
        // The organisation id is passed as a String, and the mediator is found through the
        // service-person row.
        List<CounselorAndMediators> cams = orgAndDeptDAO.getCamByOrgId(String.valueOf(n));
        assertEquals(1, cams.size());
        assertEquals("调解员" + n, cams.get(0).getActualName());
        // Rows come back as maps keyed by column name, with XM and SJ decrypted.
        List<Map<String, String>> staff = orgAndDeptDAO.getSftBydeptId("D" + n);
        assertEquals(1, staff.size());
        assertEquals("张三", staff.get(0).get("XM"));
        assertEquals("13800000000", staff.get(0).get("SJ"));
        assertEquals("男", staff.get(0).get("XB"));
        assertEquals("SU" + n, sftUserAndCamDAO.findSftUserAndCamByCam(cam.getId()).getSftUserAndCamId());
        // The Mt DAO's lookup by mediator finds the row saved through the Sft DAO and returns its
        // dept id.
        assertEquals("D" + n, mtUserAndCamDAO.findSftUserAndCamByCam(cam.getId()).getDeptId());
        // No mediator has the id -n, so null is returned.
        assertNull(sftUserAndCamDAO.findSftUserAndCamByCam(-n));
        // get takes a where fragment with one positional value.
        assertEquals("人民调解委员会" + n, sftDeptDAO.get("where id = ?", "D" + n).getName());
        assertEquals(mt.getId(), mtOrgAndDeptDAO.getOrgAndDept("MT" + n).getId());
        assertNull(mtOrgAndDeptDAO.getOrgAndDept("none" + n));
    }

    @Test
    public void memberImportFromTheUserCentre() {
        MemberTeamInfo team = new MemberTeamInfo();
        // The team is saved first so its generated id can be used in the relations.
        session().save(team);
        // The modulo keeps the member id below 10^12, unique to this run.
        long member = n % 1000000000000L;
        sql("insert into member_info (id, name, mobile, org_code, is_deleted) values (?, ?, ?, ?, ?)", member,
                MysqlAesUtil.aesEncrypt("李四"), MysqlAesUtil.aesEncrypt("13900000000"), "ORG" + n, 0);
        sql("insert into member_team_relation (member_id, team_id) values (?, ?)", member, team.getId());
        // The second relation points at team id + 1, which has no MemberTeamInfo row, yet it still
        // yields a row below.
        sql("insert into member_team_relation (member_id, team_id) values (?, ?)", member, team.getId() + 1);
        sql("insert into uc_sys_organization (code, name) values (?, ?)", "ORG" + n, "用户中心机构" + n);
        // The flush makes the saved team visible to the DAO's queries.
        session().flush();

        // getMember returns one map per member-team relation. The id is read as a Number because
        // the map value's numeric type is not fixed.
        List<Map<String, Object>> rows = memberInfoDAO.getMember().stream()
                .filter(r -> ((Number) r.get("id")).longValue() == member).collect(Collectors.toList());
        // Two relations give two rows for the same member, with the decrypted name and mobile
        // repeated.
        assertEquals(2, rows.size());
        assertEquals("李四", rows.get(0).get("name"));
        assertEquals("13900000000", rows.get(0).get("mobile"));
        assertEquals("ORG" + n, rows.get(0).get("org_code"));
        assertEquals(Set.of(team.getId(), team.getId() + 1),
                rows.stream().map(r -> ((Number) r.get("teamId")).longValue()).collect(Collectors.toSet()));
        // getOrg is expected to include the team saved above.
        assertTrue(memberInfoDAO.getOrg().stream().anyMatch(t -> t.getId().equals(team.getId())));
        assertTrue(memberInfoDAO.getSysOrg().stream().anyMatch(o -> ("用户中心机构" + n).equals(o.get("name"))));
    }
}
