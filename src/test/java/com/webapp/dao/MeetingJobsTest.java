/*
 * Saves law cases, parties, meetings, videos, adjustment records, live sessions, private chats and
 * chat relations, then checks the DAO queries over them against times relative to the test's
 * start. The @Before method sets state that every test shares: the tag n, the clock value now, a
 * dispute status registered in DICT and a saved mediator. Rows are dated as offsets from now, and
 * fmt turns such offsets into the "yyyy-MM-dd HH:mm:ss" strings some queries take. Queries
 * therefore compare against the same clock the data was built from. Tests flush before querying
 * and clear before reloading rows that an update statement changed.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdjustRecord;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawMeettingLive;
import com.webapp.domain.entity.LawMeettingLiveUser;
import com.webapp.domain.entity.LawPriChat;
import com.webapp.domain.entity.LawPriSession;
import com.webapp.domain.entity.LawchatChitchat;
import com.webapp.domain.entity.LawchatRelation;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.Video;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.dto.api.reqDTO.ExampleMediateCaseListReqDTO;
import com.webapp.dto.api.reqDTO.UserExampleMediateListReqDTO;
import com.webapp.dto.api.reqDTO.UserIntoExampleMediateListReqDTO;
import com.webapp.dto.api.respDTO.ExampleMediateCaseListRespDTO;
import com.webapp.dto.api.respDTO.UserExampleMediateListRespDTO;

/** Online mediation meetings, live example mediation, private sessions and case chat. */
public class MeetingJobsTest extends DaoTestBase {

    /**
     * One minute in milliseconds; meeting, live and chat times are built as multiples of it.
     */
    static final long MIN = 60_000L;

    @Autowired
    private LawMeettingDao meettingDao;
    @Autowired
    private VideoDAO videoDAO;
    @Autowired
    private AdjustRecordDAO adjustRecordDAO;
    @Autowired
    private LawMeettingLiveDAO liveDAO;
    @Autowired
    private LawMeettingLiveUserDAO liveUserDAO;
    @Autowired
    private LawPriSessionDAO priSessionDAO;
    @Autowired
    private LawPriChatDAO priChatDAO;
    @Autowired
    private LawchatChitchatDAO chitchatDAO;
    @Autowired
    private LawchatRelationDAO relationDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * n is the nanoTime tag that keeps this test's codes, names and user ids unique; now is the
     * wall-clock base for all dates.
     */
    private long n;
    private long now;
    private String status;
    private CounselorAndMediators cam;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    static String fmt(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    @Before
    public void statusAndMediator() {
        n = System.nanoTime();
        now = System.currentTimeMillis();
        // The code is limited to "M" plus the last eight digits of n; for example, n =
        // 123456789012 gives "M56789012".
        status = "M" + n % 100000000;
        dict(session(), status, "正在调解");
        cam = new CounselorAndMediators();
        session().save(cam);
    }

    /**
     * The same name fills both NAME and EXTEND, because :n is bound once and used twice. The
     * statement goes to the database directly, so it needs no flush.
     */
    static void dict(Session session, String code, String name) {
        session.createNativeQuery("insert into DICT (TYPE, CODE, NAME, EXTEND) values ('dispute_status', :c, :n, :n)")
                .setParameter("c", code).setParameter("n", name).executeUpdate();
    }

    /**
     * Every case gets the type 婚姻家庭, which getNoticeContent later returns under "type".
     */
    static LawCase lawCase(Session session, String caseNo, String status, CounselorAndMediators cam) {
        LawCase c = new LawCase();
        c.setCaseNo(caseNo);
        c.setStatus(status);
        c.setType("婚姻家庭");
        c.setCounselorAndMediators(cam);
        session.save(c);
        return c;
    }

    /**
     * userDetailId links the party to a user account; the meeting, live and case-list queries
     * search by this id, not by the Personnel id.
     */
    static Personnel party(Session session, LawCase c, PersonnelRoleEnum role, Long userDetailId, String name, String phone) {
        Personnel p = new Personnel();
        p.setLawCase(c);
        p.setRole(role);
        p.setType(UserTypeEnum.PERSONAL);
        p.setOrder(1);
        p.setUserDetailId(userDetailId);
        p.setActualName(name);
        p.setPhone(phone);
        session.save(p);
        return p;
    }

    /**
     * orderAgo is added to now, so negative values lie in the past. The end time is the order time
     * plus hour × 60 min plus min; for example, −10 min with 1 h 0 min ends 50 minutes from now.
     */
    private LawMeetting meeting(LawCase c, String orderType, String status, long orderAgo, int hour, int min, String see) {
        LawMeetting m = new LawMeetting();
        m.setLawCase(c);
        m.setName("会议" + n);
        m.setType("1");
        m.setOrderType(orderType);
        m.setStatus(status);
        m.setOrderTime(new Date(now + orderAgo));
        m.setMeetingHour(hour);
        m.setMeetingMin(min);
        m.setEndTime(new Date(now + orderAgo + hour * 60 * MIN + min * MIN));
        m.setSeeMeetingId(see);
        meettingDao.save(m);
        return m;
    }

    /**
     * Keeps the DAO's order, so equality with a list also checks how the query sorts.
     */
    private static List<Long> ids(List<LawMeetting> list) {
        return list.stream().map(LawMeetting::getId).collect(Collectors.toList());
    }

    @Test
    public void scheduleAndFindMeetings() {
        LawCase c = lawCase(session(), "J10-" + n, status, cam);
        long userDetail = n;
        Personnel applicant = party(session(), c, PersonnelRoleEnum.APPLICANT, userDetail, "甲" + n, null);
        session().flush();
        // SEE_MEETING_ID holds comma-separated Personnel ids, so the applicant's id is written
        // into it as text.
        String pid = String.valueOf(applicant.getId());
        // current (10 min ago, the only one not in status 03), later (in 30 min), hidden (the id only as a prefix), offline
        LawMeetting current = meeting(c, "0", "01", -10 * MIN, 1, 0, pid + ",9");
        LawMeetting later = meeting(c, "0", "03", 30 * MIN, 1, 0, "9," + pid);
        LawMeetting hidden = meeting(c, "0", "03", -MIN, 1, 0, pid + "1");
        LawMeetting offline = meeting(c, "1", "03", -20 * MIN, 0, 5, pid);
        // Set after save; the following flush writes these codes.
        current.setViewCode("V" + n);
        later.setAssistingMediatorCode("A" + n);
        session().flush();
        long caseId = c.getId();

        // Only current has status 01, and it is the meeting returned for the case.
        assertEquals(current.getId(), meettingDao.getCaseMeetting(caseId).getId());
        // The expected order is ascending order time: offline −20 min, current −10, hidden −1,
        // later +30.
        assertEquals(Arrays.asList(offline.getId(), current.getId(), hidden.getId(), later.getId()),
                ids(meettingDao.getAllMeetingListForLawCase(caseId)));
        // the nearest online meeting the user may see; the mediator's view ignores SEE_MEETING_ID
        assertEquals(current.getId(), meettingDao.getNowMeeting(userDetail, fmt(now + 120 * MIN), fmt(now)).getId());
        assertEquals(hidden.getId(), meettingDao.getCamNowMeeting(userDetail, fmt(now + 120 * MIN), fmt(now)).getId());
        // With the first bound 30 minutes before now, no meeting qualifies.
        assertNull(meettingDao.getNowMeeting(userDetail, fmt(now - 30 * MIN), fmt(now)));
        // whole-id matching in SEE_MEETING_ID
        assertEquals(3, meettingDao.getPersonnelMeettingNum(caseId, applicant.getId()));
        // Only the online meetings current and later are returned; offline also lists the id but
        // has order type 1.
        assertEquals(Arrays.asList(current.getId(), later.getId()), ids(meettingDao.getUserMeettingVideo(userDetail)));
        assertEquals(2, meettingDao.getUserMeettingVideoNum(userDetail));
        // the offline meeting ended 15 minutes ago by ORDER_TIME + hours + minutes
        assertEquals(sortedParts(String.join(",", pid, pid, pid + "1", "9", "9")), sortedParts(meettingDao.existMeeting(0, caseId)));

        assertEquals(Arrays.asList(current.getId()), ids(meettingDao.getCodeMeeting(new Date(now), "V" + n)));
        // current ends 50 minutes from now, so at now + 60 min its view code finds nothing.
        assertTrue(meettingDao.getCodeMeeting(new Date(now + 60 * MIN), "V" + n).isEmpty());
        assertEquals(Arrays.asList(later.getId()), ids(meettingDao.getAssistCodeMeeting(new Date(now), "A" + n)));
        // hidden is included, while current and offline are left out.
        List<Long> soon = ids(meettingDao.getMeettingsBeforeTenMinutes(new Date(now + 5 * MIN)));
        assertTrue(soon.contains(hidden.getId()));
        assertTrue(!soon.contains(current.getId()) && !soon.contains(offline.getId()));

        // the mediator's online meetings that have not ended, with and without an order-time range
        assertEquals(3L, (long) meettingDao.getMeetingCount(cam.getId(), null, null));
        assertEquals(2L, (long) meettingDao.getMeetingCount(cam.getId(), fmt(now - 5 * MIN), fmt(now + 60 * MIN)));

        // All four meetings are deleted by a bulk statement, and clear stops the session from
        // returning them from its cache.
        assertEquals(4, meettingDao.delByCaseId(caseId));
        session().clear();
        assertTrue(meettingDao.getAllMeetingListForLawCase(caseId).isEmpty());
    }

    /**
     * Splits a comma-joined value and sorts the parts, so two concatenations compare equal
     * regardless of order.
     */
    private static List<String> sortedParts(Object concat) {
        return Arrays.stream(String.valueOf(concat).split(",")).sorted().collect(Collectors.toList());
    }

    private Video video(LawMeetting m, String name, String stream) {
        Video v = new Video();
        v.setLawMeetting(m);
        v.setName(name);
        v.setStreamId(stream);
        v.setUrl("https://video/" + stream);
        videoDAO.save(v);
        return v;
    }

    private AdjustRecord record(LawCase c, LawMeetting m, String sgin, String no) {
        AdjustRecord r = new AdjustRecord();
        r.setLawCase(c);
        r.setLawMeetting(m);
        r.setSgin(sgin);
        r.setCaseNo(no);
        r.setContent("内容" + no);
        r.setUrl("https://record/" + no);
        adjustRecordDAO.save(r);
        return r;
    }

    @Test
    public void meetingRecordsAndVideos() {
        LawCase c = lawCase(session(), "J10R-" + n, status, cam);
        LawMeetting first = meeting(c, "0", "03", -90 * MIN, 1, 0, "");
        LawMeetting second = meeting(c, "0", "01", -10 * MIN, 1, 0, "");
        // Two MIX videos are saved for first, one with the "_jd" stream suffix. The "A" video also
        // has the suffix, which tests that the jd list needs the MIX name too.
        Video mix = video(first, "MIX", "s" + n);
        Video jd = video(first, "MIX", "s" + n + "_jd");
        video(first, "A", "a" + n + "_jd");
        video(second, "MIX", "b" + n);
        // sgin "00" marks a minutes record and "01" a research record; first gets one of each, and
        // second gets only a research record.
        AdjustRecord minutes = record(c, first, "00", "R1");
        AdjustRecord research = record(c, first, "01", "R1");
        AdjustRecord research2 = record(c, second, "01", "R2");
        session().flush();

        // Both MIX-named videos of first are returned, and the "A" video is left out.
        assertEquals(new HashSet<>(Arrays.asList(mix.getId(), jd.getId())),
                videoDAO.getMixList(first.getId()).stream().map(Video::getId).collect(Collectors.toSet()));
        assertEquals(Arrays.asList(jd.getId()), videoDAO.getJdVideoList(first.getId()).stream().map(Video::getId).collect(Collectors.toList()));

        assertEquals(minutes.getId(), adjustRecordDAO.getAdjustRecord(first.getId()).getId());
        assertEquals(research.getId(), adjustRecordDAO.getAdjustResearch(first.getId()).getId());
        // second has no "00" record, so the minutes look-up returns null, while getRecord still
        // finds its "01" record.
        assertNull(adjustRecordDAO.getAdjustRecord(second.getId()));
        assertEquals(research2.getId(), adjustRecordDAO.getRecord(second.getId()).getId());
        // research2 was saved after research, so it is the latest "01" record for the case. The
        // counts are two "01" records and one "00" record.
        assertEquals(research2.getId(), adjustRecordDAO.getLastAdjustResearch(c.getId(), "01").getId());
        assertEquals(2L, adjustRecordDAO.getAdjustResearchNum(c.getId()));
        assertEquals(1L, adjustRecordDAO.getAdjustRecordNum(c.getId()));

        // the record keeps only its new file: the content is cleared
        minutes.setUrl("https://record/new" + n);
        adjustRecordDAO.updateRecord(minutes);
        // The update runs as a statement, so the cached entity is dropped before reloading.
        session().clear();
        AdjustRecord updated = adjustRecordDAO.get(minutes.getId());
        assertEquals("https://record/new" + n, updated.getUrl());
        assertNull(updated.getContent());
    }

    /**
     * Every live session started 5 minutes ago and has teacher n. endIn is added to now and
     * createdAgo is subtracted from it.
     */
    private LawMeettingLive live(LawCase c, LawMeetting m, int status, long endIn, long createdAgo) {
        LawMeettingLive l = new LawMeettingLive();
        l.setLawCaseId(c.getId());
        l.setMeettingId(m.getId());
        l.setTeacherId(n);
        l.setScreenPlayStream("rtmp://play/" + n);
        l.setStatus(status);
        l.setStartTime(new Date(now - 5 * MIN));
        l.setEndTime(new Date(now + endIn));
        l.setCreateTime(new Date(now - createdAgo));
        liveDAO.save(l);
        return l;
    }

    private LawMeettingLiveUser viewer(LawMeettingLive l, long userDetailId, int type, long createdAgo) {
        LawMeettingLiveUser u = new LawMeettingLiveUser();
        u.setLiveId(l.getId());
        u.setUserDetailId(userDetailId);
        u.setUserType(type);
        u.setCreateTime(new Date(now - createdAgo));
        liveUserDAO.save(u);
        return u;
    }

    @Test
    public void liveExampleMediation() {
        LawCase a = lawCase(session(), "J10L-" + n, status, cam);
        LawCase b = lawCase(session(), "J10M-" + n, status, cam);
        party(session(), a, PersonnelRoleEnum.APPLICANT, n + 1, "甲" + n, null);
        party(session(), a, PersonnelRoleEnum.RESPONDENT, n + 11, "乙" + n, null);
        LawMeetting m = meeting(a, "0", "01", -5 * MIN, 1, 0, "");
        LawMeetting other = meeting(b, "0", "01", -5 * MIN, 1, 0, "");
        // ended has status 2 and ended a minute ago; onAir has status 1 and runs for another hour.
        // A third live session sits on case b.
        LawMeettingLive ended = live(a, m, 2, -MIN, 30 * MIN);
        LawMeettingLive onAir = live(a, m, 1, 60 * MIN, 5 * MIN);
        live(b, other, 1, 60 * MIN, 0);
        long guest = n + 21;
        long party = n + 22;
        viewer(ended, guest, 2, 30 * MIN);
        LawMeettingLiveUser guestRow = viewer(onAir, guest, 2, 4 * MIN);
        LawMeettingLiveUser partyRow = viewer(onAir, party, 1, 3 * MIN);
        session().flush();

        assertEquals(onAir.getId(), liveDAO.findActiveLive(m.getId()).getId());
        // onAir, created 5 minutes ago, comes before ended, created 30 minutes ago. Both are
        // returned despite their different statuses.
        assertEquals(Arrays.asList(onAir.getId(), ended.getId()),
                liveDAO.findActiveLiveByCaseId(a.getId(), n).stream().map(LawMeettingLive::getId).collect(Collectors.toList()));
        // Case id 0 returns all three live sessions of teacher n, across both cases.
        assertEquals(3, liveDAO.findActiveLiveByCaseId(0L, n).size());
        java.util.Map<String, Object> notice = liveDAO.getNoticeContent(a.getId());
        assertEquals("甲" + n, notice.get("applicant"));
        assertEquals("乙" + n, notice.get("respondent"));
        assertEquals("婚姻家庭", notice.get("type"));

        // the guest's live sessions that have not ended, with both sides' names; parties of the case (type 1) are left out
        UserExampleMediateListReqDTO mine = new UserExampleMediateListReqDTO();
        mine.setUserDetailId(guest);
        PageResponse<UserExampleMediateListRespDTO> page = liveDAO.userExampleMediateList(mine);
        // The guest has viewer rows on both live sessions, but only one row counts, the one for
        // the session that is still running.
        assertEquals(Integer.valueOf(1), page.getCount());
        UserExampleMediateListRespDTO row = page.getList().get(0);
        assertEquals(m.getId().longValue(), row.getMeetingId().longValue());
        assertEquals(onAir.getId().longValue(), row.getLiveId().longValue());
        assertEquals("J10L-" + n, row.getCaseNo());
        assertEquals("甲" + n, row.getApplicantNames());
        assertEquals("乙" + n, row.getRespondentNames());
        assertEquals("rtmp://play/" + n, row.getPlayUrl());
        mine.setUserDetailId(party);
        assertEquals(Integer.valueOf(0), liveDAO.userExampleMediateList(mine).getCount());

        // joining marks the guest in every live record of the meeting
        UserIntoExampleMediateListReqDTO into = new UserIntoExampleMediateListReqDTO();
        into.setMeetingId(m.getId());
        into.setUserDetailId(guest);
        // The guest has a viewer row in each of the two live records of meeting m, so 2 rows
        // change.
        assertEquals(2, liveUserDAO.userIntoMediatorLive(into));
        assertEquals(1, liveDAO.updateLiveStatus(onAir.getId(), 2));
        // No live session has id −1, so nothing is updated.
        assertEquals(0, liveDAO.updateLiveStatus(-1L, 1));
        session().clear();
        List<LawMeettingLiveUser> users = liveUserDAO.getLiveUserByLiveId(onAir.getId());
        // Rows come back in order of creation: guest 4 minutes ago, then the party 3 minutes ago.
        assertEquals(Arrays.asList(guestRow.getId(), partyRow.getId()),
                users.stream().map(LawMeettingLiveUser::getId).collect(Collectors.toList()));
        assertEquals(Integer.valueOf(1), users.get(0).getIfInto());
        assertNull(users.get(1).getIfInto());
        // onAir now has status 2, so meeting m has no active live session.
        assertNull(liveDAO.findActiveLive(m.getId()));
    }

    private static List<Long> caseIds(PageResponse<ExampleMediateCaseListRespDTO> page) {
        return page.getList().stream().map(r -> r.getCaseId().longValue()).collect(Collectors.toList());
    }

    private LawchatChitchat chat(long caseId, String phone, String isDel, long ago) {
        LawchatChitchat c = new LawchatChitchat();
        c.setCaseId(caseId);
        c.setPhone(phone);
        c.setIsDel(isDel);
        c.setCreateTime(new Date(now - ago));
        chitchatDAO.save(c);
        return c;
    }

    /** Input check: blank chat filters and an empty applicant list are dropped from the SQL. */
    @Test
    public void blankFiltersAreSkipped() {
        // The phone is "139" plus the last eight digits of n.
        String phone = "139" + n % 100000000;
        // a and b share case n but differ in phone and delete flag; c shares a's phone on case n +
        // 1.
        LawchatChitchat a = chat(n, phone, "0", 3 * MIN);
        LawchatChitchat b = chat(n, "138" + n % 100000000, "1", 2 * MIN);
        LawchatChitchat c = chat(n + 1, phone, "0", MIN);
        session().flush();
        java.util.function.Function<List<LawchatChitchat>, List<Long>> ids =
                l -> l.stream().map(LawchatChitchat::getId).collect(Collectors.toList());
        // Rows come newest first, so b (2 minutes ago) precedes a (3 minutes ago). A null delete
        // flag still returns only a, while "" together with "" for the phone lets b through.
        assertEquals(Arrays.asList(a.getId()), ids.apply(chitchatDAO.getList(n, phone, null)));
        assertEquals(Arrays.asList(b.getId(), a.getId()), ids.apply(chitchatDAO.getList(n, "", "")));
        // A null case id drops the case filter, and the phone alone matches a and c.
        assertEquals(Arrays.asList(c.getId(), a.getId()), ids.apply(chitchatDAO.getList(null, phone, null)));
        assertEquals(Arrays.asList(b.getId()), ids.apply(chitchatDAO.getList(n, null, "1")));

        // the mediator's cases with their respondents; the current case first
        LawCase mine = lawCase(session(), "J10A-" + n, status, cam);
        LawCase same = lawCase(session(), "J10B-" + n, status, cam);
        LawCase otherApplicant = lawCase(session(), "J10C-" + n, status, cam);
        party(session(), mine, PersonnelRoleEnum.APPLICANT, n + 1, "甲" + n, null);
        party(session(), mine, PersonnelRoleEnum.RESPONDENT, n + 11, "乙" + n, "137" + n % 100000000);
        party(session(), same, PersonnelRoleEnum.APPLICANT, n + 1, "甲" + n, null);
        party(session(), same, PersonnelRoleEnum.RESPONDENT, n + 12, "丙" + n, null);
        party(session(), otherApplicant, PersonnelRoleEnum.APPLICANT, n + 3, "丁" + n, null);
        party(session(), otherApplicant, PersonnelRoleEnum.RESPONDENT, n + 13, "戊" + n, null);
        session().flush();
        ExampleMediateCaseListReqDTO dto = new ExampleMediateCaseListReqDTO();
        dto.setMediatorId(cam.getId());
        dto.setLawCaseId(same.getId());
        // With no applicant filter, all three of the mediator's cases count, and the current case
        // (same) comes first with ifThisCase 1.
        for (String blank : new String[] {null, ""}) {
            dto.setApplicantIds(blank);
            PageResponse<ExampleMediateCaseListRespDTO> page = liveDAO.caseList(dto);
            assertEquals(Integer.valueOf(3), page.getCount());
            assertEquals(same.getId(), caseIds(page).get(0).longValue());
            assertEquals(1, page.getList().get(0).getIfThisCase());
        }
        dto.setLawCaseId(mine.getId());
        // Applicant n + 1 is on mine and same; mine, now the current case, comes first, with its
        // one respondent's id, name and phone.
        dto.setApplicantIds(String.valueOf(n + 1));
        PageResponse<ExampleMediateCaseListRespDTO> page = liveDAO.caseList(dto);
        assertEquals(Integer.valueOf(2), page.getCount());
        ExampleMediateCaseListRespDTO first = page.getList().get(0);
        assertEquals(mine.getId(), first.getCaseId().longValue());
        assertEquals("J10A-" + n, first.getCaseNo());
        assertEquals(String.valueOf(n + 11), first.getRespondentsIds());
        assertEquals("乙" + n, first.getRespondents());
        assertEquals("137" + n % 100000000, first.getRespondentPhones());
        assertEquals(0, page.getList().get(1).getIfThisCase());
        // any of several ids, each matched whole ("<id>0" is not the applicant id)
        dto.setApplicantIds((n + 3) + "," + (n + 1) + "0");
        // For example, with n + 1 = 42 the second id reads "420", which matches no applicant, so
        // only otherApplicant is found.
        assertEquals(Arrays.asList(otherApplicant.getId()), caseIds(liveDAO.caseList(dto)));
        dto.setApplicantIds(null);
        // No case has this contract type, so the count is 0.
        dto.setContractType("X" + n);
        assertEquals(Integer.valueOf(0), liveDAO.caseList(dto).getCount());
    }

    private LawPriChat message(LawPriSession s, Personnel from, boolean read) {
        LawPriChat c = new LawPriChat();
        c.setLawPriSession(s);
        c.setPersonnel(from);
        c.setIsRead(read);
        priChatDAO.save(c);
        return c;
    }

    private LawchatRelation relation(LawCase c, String mainId, String partyId) {
        LawchatRelation r = new LawchatRelation();
        r.setCaseId(c.getId());
        r.setMainId(mainId);
        r.setPartyId(partyId);
        r.setMainOpera(new Date(now));
        relationDAO.save(r);
        return r;
    }

    @Test
    public void privateSessionsAndCaseChatRooms() {
        LawCase c = lawCase(session(), "J10P-" + n, status, cam);
        Personnel applicant = party(session(), c, PersonnelRoleEnum.APPLICANT, n + 1, "甲" + n, null);
        LawMeetting m = meeting(c, "0", "01", -5 * MIN, 1, 0, "");
        LawPriSession s = new LawPriSession();
        s.setLawMeetting(m);
        s.setPersonnel(applicant);
        priSessionDAO.save(s);
        // unread messages count only when a party sent them (the mediator's have no personnel)
        LawPriChat oldest = message(s, applicant, false);
        message(s, applicant, true);
        message(s, null, false);
        LawPriChat newest = message(s, applicant, false);
        session().flush();
        session().clear();

        List<LawPriSession> sessions = priSessionDAO.getLawPriSessionByMeeting(m.getId());
        assertEquals(1, sessions.size());
        // Two of the four messages are unread and sent by the applicant; the unread one with no
        // personnel is not counted.
        assertEquals(Long.valueOf(2), sessions.get(0).getNoReadNum());
        assertEquals(Long.valueOf(2), priSessionDAO.getLawPriSession(s.getId()).getNoReadNum());
        // The session is found by the applicant's userDetailId n + 1; id n + 2 belongs to no
        // party, so the look-up returns null.
        assertEquals(s.getId(), priSessionDAO.getLawPriSessionByuId(m.getId(), n + 1).getId());
        assertNull(priSessionDAO.getLawPriSessionByuId(m.getId(), n + 2));
        // Three messages were saved after oldest and none after newest, so the counts are 3 and 0.
        assertEquals(Long.valueOf(3), priSessionDAO.getMsgsCount(oldest.getId(), s.getId()));
        assertEquals(Long.valueOf(0), priSessionDAO.getMsgsCount(newest.getId(), s.getId()));
        // The first page of two ids comes back in descending order, and both ids are newer than
        // oldest.
        List<Long> page = priSessionDAO.getMsgs(0, 2, s.getId()).stream().map(LawPriChat::getId).collect(Collectors.toList());
        assertEquals(2, page.size());
        assertTrue(page.get(0) > page.get(1) && page.get(1) > oldest.getId());

        // the case chat room between the mediator (main) and the parties
        String mainId = "room" + n;
        String phone = "136" + n % 100000000;
        LawchatRelation withApplicant = relation(c, mainId, phone);
        relation(c, mainId, "other");
        session().flush();
        assertEquals(withApplicant.getId(), relationDAO.getByPartyId(phone, mainId).getId());
        assertNull(relationDAO.getByPartyId(phone, mainId + "x"));
        assertEquals(2, relationDAO.getByMainId(c.getId()).size());
        assertEquals(2, relationDAO.listByMainId(mainId).size());
        // phone.substring(2) drops the leading "13", and the rest still finds the applicant's room
        // by part of the party id.
        assertEquals(Arrays.asList(withApplicant.getId()),
                relationDAO.getList(phone.substring(2)).stream().map(LawchatRelation::getId).collect(Collectors.toList()));
        List<java.util.Map<String, Object>> rooms = relationDAO.getLawChatRelationVoByCamId(cam.getId(), 10, mainId, phone);
        assertEquals(1, rooms.size());
        assertEquals("J10P-" + n, rooms.get(0).get("caseNo"));
        assertEquals(withApplicant.getId().longValue(), ((Number) rooms.get(0).get("ID")).longValue());
        // The same filters with 20 in place of 10 return no rooms.
        assertTrue(relationDAO.getLawChatRelationVoByCamId(cam.getId(), 20, mainId, phone).isEmpty());
    }
}
