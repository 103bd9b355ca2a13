/*
 * Integration tests for the lawsuit DAOs, run against a Hibernate session. Each test builds
 * judicial-confirmation suits and the rows around them (persons, progress, hearings,
 * confirmations, annexes, papers, courts) through small factory helpers. It then calls flushClear
 * so the DAO queries read stored rows rather than cached instances, and asserts the returned ids,
 * counts and fields. The ids() hook gives every test a fresh nanoTime-based number that prefixes
 * suit numbers, case numbers, names and the creator id, so rows from other tests do not match the
 * filters. Dates are set in minutes relative to now, which fixes the orders the assertions expect.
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
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.calrabex.param.LawSuitByUserDetailQueryParam;
import com.webapp.DaoTestBase;
import com.webapp.dao.param.calrabex.UserCalraBexListParam;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitAnnex;
import com.webapp.domain.entity.LawSuitBack;
import com.webapp.domain.entity.LawSuitDetail;
import com.webapp.domain.entity.LawSuitJudicialRecord;
import com.webapp.domain.entity.LawSuitMeetting;
import com.webapp.domain.entity.LawSuitPaper;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.LawSuitProgress;
import com.webapp.domain.entity.LawSuitVideo;
import com.webapp.domain.entity.LawSuitWholeConfirm;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.util.LawsuitStatus;
import com.webapp.model.QueryConditionsModel;

/** Law suits / judicial confirmation filed from mediated cases, their persons, progress and lists. */
public class LawSuitJobsTest extends DaoTestBase {

    /**
     * Milliseconds per minute; because it is a long, an int minutes value times MINUTE is computed
     * in long arithmetic, e.g. 60 * MINUTE = 3,600,000 ms without int overflow.
     */
    private static final long MINUTE = 60_000L;
    /**
     * Passed to both the judicial list and its count, so the two queries filter on the same user
     * types.
     */
    private static final String[] USER_TYPES = {"20", "30"};

    /**
     * DAOs under test, injected by Spring.
     */
    @Autowired
    private LawSuitDAO suitDAO;
    @Autowired
    private LawSuitDetailDAO detailDAO;
    @Autowired
    private LawSuitPersonDAO personDAO;
    @Autowired
    private LawSuitProgressDAO progressDAO;
    @Autowired
    private LawSuitAnnexDAO annexDAO;
    @Autowired
    private LawSuitPaperDAO paperDAO;
    @Autowired
    private LawSuitMeettingDAO meettingDAO;
    @Autowired
    private LawSuitWholeConfirmDAO confirmDAO;
    @Autowired
    private LawSuitJudicialRecordDAO recordDAO;
    @Autowired
    private LawSuitVideoDAO videoDAO;
    @Autowired
    private LawSuitBackDAO backDAO;
    @Autowired
    private LawCaseDao lawCaseDao;
    /**
     * Source of the current session that flushClear flushes and clears, and that the court, dict
     * and native insert steps write through.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Per-test base number; the creator id, party and judge are derived from it so they differ
     * within a test, e.g. n = 1000 gives creator "1000", party 1001, judge 1002.
     */
    private long n;
    /** the mediator who files the suits (CREATE_PERSON_ID), a party and a judge */
    private String creator;
    private long party;
    private long judge;

    /**
     * Runs before each test, so no test sees another's creator, party or judge.
     */
    @Before
    public void ids() {
        n = System.nanoTime();
        creator = String.valueOf(n);
        party = n + 1;
        judge = n + 2;
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flush must come before clear: clearing first would drop pending inserts and setter changes.
     * After clearing, the entities the test still holds are detached, so later reads load fresh
     * rows.
     */
    private void flushClear() {
        session().flush();
        session().clear();
    }

    /** a judicial-confirmation suit with its detail, filed minutesAgo */
    private LawSuit suit(String tag, String odrStatus, String entrance, Long lawCaseId, int minutesAgo) {
        // Builds the suit and its detail linked both ways and saves only the suit. The helpers and
        // asserts that follow use the detail's id, so the detail is expected to be stored with it.
        LawSuit s = new LawSuit();
        // The number tag + n, e.g. "A" + n, is what the number searches "A" + n and "B" + n match.
        s.setNumber(tag + n);
        s.setCaseType(CaseTypeEnum.JUDICIALCONFIRMATION);
        s.setOdrStatus(odrStatus);
        s.setStatus(LawsuitStatus.RUNNING.getCode());
        s.setCreatePersonId(creator);
        s.setEntranceSource(entrance);
        s.setLawCaseId(lawCaseId);
        // Every suit of one test shares origin "O" + n, which the API list filters on.
        s.setOrigin("O" + n);
        s.setApplyName("申请" + tag);
        s.setApplyNameList("申请" + tag);
        // Smaller minutesAgo means newer; the suit lists are asserted newest first, so minutesAgo
        // fixes their order.
        s.setCreateDate(new Date(System.currentTimeMillis() - minutesAgo * MINUTE));
        LawSuitDetail d = new LawSuitDetail();
        d.setLawSuit(s);
        // The case id "C" + tag + n lets updateLawSuitCaseNo target one detail ("CA" + n for tag
        // A). The case number lets the condition "民特D" + n match by its middle part.
        d.setCaseId("C" + tag + n);
        d.setCaseNo("(2024)民特" + tag + n);
        s.setDetail(d);
        suitDAO.save(s);
        return s;
    }

    private LawSuitPerson person(LawSuit s, PersonnelRoleEnum role, Long userDetailId, String name) {
        LawSuitPerson p = new LawSuitPerson();
        p.setLawSuitDetail(s.getDetail());
        p.setRole(role);
        p.setUserDetailId(userDetailId);
        p.setActualName(name);
        p.setOrder(1);
        p.setCreateTime(new Date());
        personDAO.save(p);
        return p;
    }

    private LawSuitProgress progress(LawSuit s, String status, int minutesAgo) {
        LawSuitProgress p = new LawSuitProgress();
        p.setLawSuitDetail(s.getDetail());
        p.setStatusCode(status);
        p.setCreateDate(new Date(System.currentTimeMillis() - minutesAgo * MINUTE));
        progressDAO.save(p);
        return p;
    }

    /**
     * Keeps list order, so assertions compare both membership and ordering.
     */
    private static List<Long> ids(List<LawSuit> suits) {
        return suits.stream().map(LawSuit::getId).collect(Collectors.toList());
    }

    /**
     * First page, at most ten rows, for the test's creator; condition and status may be null.
     */
    private List<Long> judicialList(String condition, String status) {
        return ids(suitDAO.findJudicialConfirmationList(creator, "67", 0, 10, condition, USER_TYPES, status));
    }

    private long judicialCount(String condition, String status) {
        return suitDAO.findJudicialConfirmationListCount(creator, "67", condition, USER_TYPES, status);
    }

    /**
     * One suit tied to a law case goes through lookup, listing, case-number update and status
     * sync, and is then reloaded.
     */
    @Test
    public void fileSuitUpdateStatusAndList() {
        LawCase lawCase = new LawCase();
        lawCaseDao.save(lawCase);
        LawSuit suit = suit("A", "10", "20", lawCase.getId(), 60);
        long id = suit.getId();
        long detailId = suit.getDetail().getId();
        LawSuitPerson applicant = person(suit, PersonnelRoleEnum.APPLICANT, party, "甲" + n);
        LawSuitPerson judgePerson = person(suit, PersonnelRoleEnum.JUDGE, judge, "法官" + n);
        // Progress written 30 and 10 minutes ago; getListLawSuitProgress is expected to return the
        // newer one first.
        LawSuitProgress older = progress(suit, "10", 30);
        LawSuitProgress newer = progress(suit, "20", 10);
        flushClear();

        // While the ODR status is still "10" the case lookup finds the suit; after it becomes "20"
        // the same lookup returns null.
        assertEquals(Long.valueOf(id), suitDAO.getLawSuitByLawCaseId(lawCase.getId()).getId());
        assertEquals(Arrays.asList(id), judicialList(null, null));
        assertEquals(1L, judicialCount(null, null));
        assertEquals(judgePerson.getId(), personDAO.getUniqueJugle(detailId, PersonnelRoleEnum.JUDGE).getId());
        assertEquals(applicant.getId(), personDAO.getUniqueJugle(detailId, PersonnelRoleEnum.APPLICANT).getId());
        assertEquals(new HashSet<>(Arrays.asList(applicant.getId(), judgePerson.getId())),
                personDAO.getMediatorByLawSuitId(String.valueOf(id)).stream().map(LawSuitPerson::getId).collect(Collectors.toSet()));
        assertEquals(Arrays.asList(newer.getId(), older.getId()),
                progressDAO.getListLawSuitProgress(id).stream().map(LawSuitProgress::getId).collect(Collectors.toList()));

        // the court's case number lands on the detail whose CASE_ID matches
        assertEquals(0, detailDAO.updateLawSuitCaseNo("(2024)浙0102民特1号", "other", id));
        assertEquals(1, detailDAO.updateLawSuitCaseNo("(2024)浙0102民特1号", "CA" + n, id));
        // court-side status sync
        assertEquals(1, suitDAO.updateOdrStatusById("20", id));
        assertEquals(1, suitDAO.updateStatusByLasqId(LawsuitStatus.SUCCESS, id));
        // The updates report row counts only; clearing makes the reload below read the stored row,
        // not an instance cached before the update.
        flushClear();

        LawSuit reloaded = suitDAO.getSuitByLawCaseId(lawCase.getId());
        assertEquals("20", reloaded.getOdrStatus());
        assertEquals(LawsuitStatus.SUCCESS.getCode(), reloaded.getStatus());
        // The status name is expected to follow from the SUCCESS code written by
        // updateStatusByLasqId.
        assertEquals(LawsuitStatus.SUCCESS.getName(), reloaded.getStatusName());
        assertEquals("申请A", reloaded.getApplyName());
        // ODR status 20 is one of the states the case lookup leaves out
        assertNull(suitDAO.getLawSuitByLawCaseId(lawCase.getId()));
        assertEquals("(2024)浙0102民特1号", detailDAO.getLawSuitCaseNo(id).getCaseNo());
        assertEquals(Long.valueOf(id), detailDAO.getLawSuitByDetailId(detailId).getId());
    }

    /**
     * Suit E differs from A only in entrance source "10" and is absent from every expected list. C
     * and D both have ODR status "05", but C's law case has a suit count of 1.
     */
    @Test
    public void judicialListIgnoresBlankConditionAndFiltersByStatus() {
        LawCase suedOnce = new LawCase();
        suedOnce.setSuitCount(1);
        lawCaseDao.save(suedOnce);
        LawSuit a = suit("A", "10", "20", null, 50);
        LawSuit b = suit("B", "42", "30", null, 40);
        LawSuit c = suit("C", "05", "20", suedOnce.getId(), 30);
        LawSuit d = suit("D", "05", "20", null, 20);
        suit("E", "10", "10", null, 10);
        person(a, PersonnelRoleEnum.APPLICANT, party, "甲" + n);
        person(b, PersonnelRoleEnum.APPLICANT, party, "乙" + n);
        // A respondent without a user detail, so the name search must match by name, not by user.
        person(b, PersonnelRoleEnum.RESPONDENT, null, "丙" + n);
        flushClear();

        List<Long> all = Arrays.asList(d.getId(), c.getId(), b.getId(), a.getId());
        // Each blank form, including the literal "undefined", must act like no condition; the
        // count takes "undefined" as status the same way.
        for (String blank : new String[] {null, "", " ", "undefined"}) {
            assertEquals(all, judicialList(blank, null));
            assertEquals(4L, judicialCount(blank, "undefined"));
        }
        // The third argument is an offset, not a page index. Skipping one row of [d, c, b, a] and
        // taking two gives [c, b], whereas page 1 of size 2 would be [b, a].
        assertEquals(all.subList(1, 3), ids(suitDAO.findJudicialConfirmationList(creator, "67", 1, 2, null, USER_TYPES, null)));
        // the condition matches a person's (decrypted) name, the suit number or the detail's case number
        assertEquals(Arrays.asList(a.getId()), judicialList("甲" + n, null));
        assertEquals(Arrays.asList(b.getId()), judicialList("丙" + n, null));
        assertEquals(Arrays.asList(b.getId()), judicialList("B" + n, null));
        assertEquals(Arrays.asList(d.getId()), judicialList("民特D" + n, null));
        // status 45 is the 41-49 range; 05 waits for confirmation unless the case was sued once already
        assertEquals(Arrays.asList(b.getId()), judicialList(null, "45"));
        assertEquals(Arrays.asList(a.getId()), judicialList(null, "10"));
        assertEquals(Arrays.asList(d.getId()), judicialList(null, "05"));
        // The count agrees with the list for "05": D only, since C's case was already sued once.
        assertEquals(1L, judicialCount(null, "05"));
        assertEquals(0L, judicialCount(null, "50"));

        // A blank suit id yields null rather than an empty list.
        assertNull(personDAO.getMediatorByLawSuitId(null));
        assertNull(personDAO.getMediatorByLawSuitId(""));
        assertNull(personDAO.getMediatorByLawSuitId("  "));
    }

    /**
     * The party is applicant on A, respondent on B and applicant for a company on C. Only A and B
     * count as the party's own suits.
     */
    @Test
    public void suitsOfAPartyAndApiList() {
        LawSuit a = suit("A", "10", "20", null, 30);
        LawSuit b = suit("B", "42", "20", null, 20);
        LawSuit c = suit("C", "05", "20", null, 10);
        person(a, PersonnelRoleEnum.APPLICANT, party, "甲" + n);
        person(b, PersonnelRoleEnum.RESPONDENT, party, "甲" + n);
        LawSuitPerson ofCompany = person(c, PersonnelRoleEnum.APPLICANT, party, "甲" + n);
        // Set after save but before flushClear; it reaches the row only because the person is
        // still attached to the session at flush time.
        ofCompany.setCompanyId(n);
        flushClear();

        LawSuitByUserDetailQueryParam q = new LawSuitByUserDetailQueryParam();
        q.setUserDetailId(party);
        q.setCaseType("67");
        // a person acting for a company does not list the suit as the user's own
        assertEquals(Arrays.asList(b.getId(), a.getId()), ids(suitDAO.getLawSuitListByUserDetail(0, 10, q)));
        assertEquals(Long.valueOf(2), suitDAO.getLawSuitCountByUserDetail(q));
        // Status "45" keeps only B, whose ODR status is 42.
        q.setStatus("45");
        assertEquals(Arrays.asList(b.getId()), ids(suitDAO.getLawSuitListByUserDetail(0, 10, q)));
        q.setStatus(null);
        q.setNameNumberSearch("A" + n);
        assertEquals(Arrays.asList(a.getId()), ids(suitDAO.getLawSuitListByUserDetail(0, 10, q)));
        // The name/number search also matches the applicant name, so "申请B" finds only B.
        q.setNameNumberSearch("申请B");
        assertEquals(Long.valueOf(1), suitDAO.getLawSuitCountByUserDetail(q));
        q.setNameNumberSearch(null);
        // A lawSuitId filter given the suit number "A" + n selects A in both list and count.
        q.setLawSuitId("A" + n);
        assertEquals(Arrays.asList(a.getId()), ids(suitDAO.getLawSuitListByUserDetail(0, 10, q)));
        assertEquals(Long.valueOf(1), suitDAO.getLawSuitCountByUserDetail(q));

        // the API list leaves out suits still waiting (05)
        UserCalraBexListParam api = new UserCalraBexListParam();
        api.setOrigin("O" + n);
        api.setCaseType("67");
        api.setSize(10);
        assertEquals(new HashSet<>(Arrays.asList(a.getId(), b.getId())),
                new HashSet<>(ids(suitDAO.findLawListForApi("select ls.* ", api))));
        assertEquals(Long.valueOf(2), suitDAO.findLawSuitCoutForApi("select count(*) from (select ls.ID ", api));
        api.setSearchKey("A" + n);
        assertEquals(Arrays.asList(a.getId()), ids(suitDAO.findLawListForApi("select ls.* ", api)));
        assertEquals(Long.valueOf(1), suitDAO.findLawSuitCoutForApi("select count(*) from (select ls.ID ", api));
    }

    /**
     * Start and end are minutes from now, negative for the past. The persons who may see the
     * hearing are stored as their ids joined with commas, e.g. "11,12".
     */
    private LawSuitMeetting meeting(LawSuit s, int startMinutes, int endMinutes, LawSuitPerson... seen) {
        LawSuitMeetting m = new LawSuitMeetting();
        m.setLawSuitDetail(s.getDetail());
        m.setOrderType("0");
        m.setOrderTime(new Date(System.currentTimeMillis() + startMinutes * MINUTE));
        m.setEndTime(new Date(System.currentTimeMillis() + endMinutes * MINUTE));
        m.setSeeMeetingId(Arrays.stream(seen).map(p -> String.valueOf(p.getId())).collect(Collectors.joining(",")));
        meettingDAO.save(m);
        return m;
    }

    /**
     * Formats now plus minutesFromNow as a "yyyy-MM-dd HH:mm:ss" string, the form the
     * meeting-window queries take.
     */
    private static String at(long minutesFromNow) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + minutesFromNow * MINUTE));
    }

    /**
     * A null confirmed value stands for a confirmation not yet given, as with the judge below.
     */
    private LawSuitWholeConfirm confirm(LawSuit s, LawSuitMeetting m, LawSuitPerson p, Boolean confirmed) {
        LawSuitWholeConfirm c = new LawSuitWholeConfirm();
        c.setLawSuit(s);
        c.setLawSuitMeetting(m);
        c.setLawSuitPerson(p);
        c.setIsConfirm(confirmed);
        confirmDAO.save(c);
        return c;
    }

    private LawSuitVideo video(LawSuitMeetting m, String name) {
        LawSuitVideo v = new LawSuitVideo();
        v.setLawMeetting(m);
        v.setName(name);
        videoDAO.save(v);
        return v;
    }

    /**
     * Suit S (ODR status 42) has four hearings: one ended, one running, one starting in 20 minutes
     * for the applicant, and one in 10 minutes listing only the judge.
     */
    @Test
    public void hearingsWithConfirmationsRecordsAndVideos() {
        LawSuit s = suit("H", "42", "20", null, 60);
        LawSuitPerson applicant = person(s, PersonnelRoleEnum.APPLICANT, party, "甲" + n);
        LawSuitPerson judgePerson = person(s, PersonnelRoleEnum.JUDGE, judge, "法官" + n);
        meeting(s, -180, -60, applicant);
        LawSuitMeetting running = meeting(s, -30, 60, applicant, judgePerson);
        LawSuitMeetting soon = meeting(s, 20, 120, applicant);
        LawSuitMeetting judgeOnly = meeting(s, 10, 60, judgePerson);
        // a confirmed suit (50) keeps its hearings out of the party's lists
        LawSuit done = suit("F", "50", "20", null, 50);
        // The other suit's hearing starts in five minutes, sooner than "soon", yet must not appear
        // for the party.
        meeting(done, 5, 60, person(done, PersonnelRoleEnum.APPLICANT, party, "甲" + n));
        LawSuitWholeConfirm yes = confirm(s, running, applicant, true);
        LawSuitWholeConfirm open = confirm(s, running, judgePerson, null);
        LawSuitJudicialRecord record = new LawSuitJudicialRecord();
        record.setLawSuit(s);
        record.setLawSuitMeetting(running);
        recordDAO.save(record);
        LawSuitVideo mix = video(running, "MIX");
        video(running, "A" + n);
        // Stored so that S's ODR status 42 has an entry of type confirm_status, which the judge's
        // current-meeting lookup depends on.
        Dict status = new Dict();
        status.setType("confirm_status");
        status.setCode("42");
        status.setName("正在确认");
        session().save(status);
        flushClear();

        // a party sees the hearings that list it and have not ended, earliest first
        assertEquals(Arrays.asList(running.getId(), soon.getId()),
                meettingDAO.selectUserLawSuitMeettingVideo(party).stream().map(LawSuitMeetting::getId).collect(Collectors.toList()));
        assertEquals(2, meettingDAO.getUserLawSuitMeettingVideoNum(party));
        // of the hearings in the window, the one whose start is closest to now
        assertEquals(soon.getId(), meettingDAO.getNowMeeting(party, at(180), at(0)).getId());
        // a judge needs no listing, only a suit whose status is named in confirm_status
        assertEquals(judgeOnly.getId(), meettingDAO.getCamNowMeeting(judge, at(180), at(0)).getId());
        assertEquals(Long.valueOf(3), meettingDAO.getJudgeLawSuitMeettingNum(judge));
        // For the running hearing the lookup returns the applicant; judgeOnly does not list the
        // applicant, so that lookup is empty.
        assertEquals(Arrays.asList(applicant.getId()), personDAO.getJTLBPersonnelsByMeet(running.getId(), applicant.getId())
                .stream().map(LawSuitPerson::getId).collect(Collectors.toList()));
        assertTrue(personDAO.getJTLBPersonnelsByMeet(judgeOnly.getId(), applicant.getId()).isEmpty());

        assertEquals(2, confirmDAO.getConfirmMeet(running.getId()).size());
        assertEquals(2, confirmDAO.selectConfirmByUser(running.getId()).size());
        // The applicant is loaded again because the session was cleared and the lookup takes a
        // person entity.
        assertEquals(yes.getId(), confirmDAO.getConfirmByPersonAndMeet(personDAO.get(applicant.getId()), running.getId()).getId());
        // Person ids go in as a comma-joined string. The judge alone gives the open confirmation;
        // both ids give both rows.
        assertEquals(Arrays.asList(open.getId()), confirmDAO.selectRecordConfirmByPersonnels(String.valueOf(judgePerson.getId()), running.getId())
                .stream().map(LawSuitWholeConfirm::getId).collect(Collectors.toList()));
        assertEquals(2, confirmDAO.selectRecordConfirmByPersonnels(applicant.getId() + "," + judgePerson.getId(), running.getId()).size());
        assertEquals(record.getId(), recordDAO.getByMeettingId(running.getId()).getId());
        // A hearing without a judicial record yields null, not an exception.
        assertNull(recordDAO.getByMeettingId(soon.getId()));
        assertEquals(1L, recordDAO.getJudicialRecordNum(s.getId()));
        // Of the running hearing's two videos only the one named "MIX" is returned.
        assertEquals(Arrays.asList(mix.getId()),
                videoDAO.getBymeettingId(running.getId()).stream().map(LawSuitVideo::getId).collect(Collectors.toList()));
    }

    /**
     * Every annex carries meeting id "7" as a string, which the lookups below query as 7L.
     */
    private LawSuitAnnex annex(LawSuit s, int sign, String source, int minutesAgo, String url) {
        LawSuitAnnex a = new LawSuitAnnex();
        a.setLawSuitDetail(s.getDetail());
        a.setSign(sign);
        a.setMeettingId("7");
        a.setSource(source);
        a.setUrl(url);
        a.setCreateTime(new Date(System.currentTimeMillis() - minutesAgo * MINUTE));
        annexDAO.save(a);
        return a;
    }

    private LawSuitPaper paper(LawSuit s, int minutesAgo) {
        LawSuitPaper p = new LawSuitPaper();
        p.setLawSuitDetail(s.getDetail());
        p.setCreateTime(new Date(System.currentTimeMillis() - minutesAgo * MINUTE));
        paperDAO.save(p);
        return p;
    }

    @Test
    public void annexesPapersAndSchedule() {
        LawSuit s = suit("P", "40", "20", null, 60);
        long detailId = s.getDetail().getId();
        LawSuitAnnex judges = annex(s, 1, "JUDGE", 30, "u1" + n);
        LawSuitAnnex parties = annex(s, 1, "PARTY", 20, "u2" + n);
        LawSuitAnnex removed = annex(s, 2, "JUDGE", 10, "u3" + n);
        paper(s, 30);
        LawSuitPaper newest = paper(s, 10);
        LawSuitProgress filed = progress(s, "40", 30);
        LawSuitProgress hearing = progress(s, "42", 20);
        // Changed after save and written by the flush in flushClear, like the other post-save
        // setters.
        hearing.setMeetingId("MT" + n);
        flushClear();

        assertEquals(3, annexDAO.findSuitAnnex(detailId).size());
        assertEquals(removed.getId(), annexDAO.getAnnexByMeetAndSignAndLawSuit(2, 7L, detailId, "JUDGE").getId());
        // deleting only flags the annex
        assertEquals(1, annexDAO.deleteLawSuitAnnex(removed.getId()));
        assertEquals(0, annexDAO.deleteLawSuitAnnex(-1L));
        // Clears again so the queries below see the flagged row rather than the cached annex.
        session().clear();
        assertEquals(new HashSet<>(Arrays.asList(judges.getId(), parties.getId())),
                annexDAO.findSuitAnnex(detailId).stream().map(LawSuitAnnex::getId).collect(Collectors.toSet()));
        assertNull(annexDAO.getAnnexByMeetAndSignAndLawSuit(2, 7L, detailId, "JUDGE"));
        assertEquals(judges.getId(), annexDAO.getAnnexByMeetAndSignAndLawSuit(1, 7L, detailId, "JUDGE").getId());
        // the newest of a sign that is not deleted
        assertEquals(parties.getId(), annexDAO.getAnnexBylawSuitDetailIdAndSign(1, detailId).getId());
        assertNull(annexDAO.getAnnexBylawSuitDetailIdAndSign(2, detailId));
        // With no live annex of sign "2" the URL comes back as an empty string, not null. For sign
        // "1" either live URL is accepted.
        assertEquals("", progressDAO.selectDocumentUrl(detailId, "2"));
        assertTrue(Arrays.asList("u1" + n, "u2" + n).contains(progressDAO.selectDocumentUrl(detailId, "1")));

        assertEquals(newest.getId(), paperDAO.getLawSuitPaperByLawSuitId(s.getId()).getId());
        assertEquals(detailId, paperDAO.getLawSuitPaperByDetailId(detailId).getLawSuitDetail().getId().longValue());
        assertNull(paperDAO.getLawSuitPaperByDetailId(-1L));

        QueryConditionsModel q = new QueryConditionsModel();
        q.setId(detailId);
        // Schedule order is oldest first: filed (30 minutes ago) before hearing (20 minutes ago),
        // unlike the newest-first progress list.
        assertEquals(Arrays.asList(filed.getId(), hearing.getId()),
                progressDAO.getLawSuitScheduleReClass(q).stream().map(LawSuitProgress::getId).collect(Collectors.toList()));
        assertEquals(2, progressDAO.getLawSuitSchedule(q).size());
        assertEquals(hearing.getId(), progressDAO.getLawSuitProgressByMeetingId("MT" + n).getId());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> column(Map<String, Object> page, String key) {
        return ((List<Map<String, Object>>) page.get("data")).stream().map(m -> (Object) ((Number) m.get(key)).longValue())
                .collect(Collectors.toList());
    }

    @Test
    public void courtListsAndJudgeCounts() {
        long org = n;
        Court court = new Court();
        court.setCourtCode("CT" + n);
        court.setOdrCode(String.valueOf(org));
        court.setOrganizationName("法院" + n);
        session().save(court);
        LawSuit a = suit("A", "40", "20", null, 30);
        LawSuit b = suit("B", "05", "20", null, 20);
        for (LawSuit s : Arrays.asList(a, b)) {
            // Court code and organisation are set after save; they are stored because the suits
            // stay attached until flushClear.
            s.setCourtCod("CT" + n);
            s.setOrganizationId(org);
            person(s, PersonnelRoleEnum.JUDGE, judge, "法官" + n);
        }
        person(a, PersonnelRoleEnum.APPLICANT, party, "甲" + n);
        LawSuitBack back = new LawSuitBack();
        back.setNumber("K" + n);
        back.setCaseType(CaseTypeEnum.JUDICIALCONFIRMATION);
        backDAO.save(back);
        flushClear();

        QueryConditionsModel q = new QueryConditionsModel();
        Map<String, Object> page = suitDAO.selectJudicialConfirmation(org, q);
        assertEquals(Arrays.asList(b.getId(), a.getId()), column(page, "lsId"));
        // totalRow is compared with an int, so the page must hold an Integer; a Long 2 would not
        // be equal.
        assertEquals(2, page.get("totalRow"));
        assertEquals(Arrays.asList(b.getId(), a.getId()),
                ids((List<LawSuit>) suitDAO.selectConfirmationListForCourt(org, q).get("data")));
        // The status filter is passed with its SQL quotes already included.
        q.setStatus("'40'");
        page = suitDAO.selectJudicialConfirmation(org, q);
        assertEquals(Arrays.asList(a.getId()), column(page, "lsId"));
        assertEquals(1, page.get("totalRow"));
        assertEquals(1, suitDAO.selectConfirmationListForCourt(org, q).get("totalRow"));
        q.setStatus(null);
        // Only A has a person named "甲" + n, so the fuzzy search keeps A.
        q.setFuzzyContent("甲" + n);
        assertEquals(Arrays.asList(a.getId()), column(suitDAO.selectJudicialConfirmation(org, q), "lsId"));

        // suits in confirmation (40-48) of the organisation judged by the mediator
        assertEquals(1, suitDAO.getJudicalCalraBexNumber(judge, org).size());
        assertEquals(0, suitDAO.getJudicalCalraBexNumber(judge, org + 1).size());
        // The find takes an HQL where clause that uses the alias lawsuitback.
        assertEquals(Arrays.asList(back.getId()),
                backDAO.find("where lawsuitback.number = ?", "K" + n).stream().map(LawSuitBack::getId).collect(Collectors.toList()));
        // a backup has no detail of its own, not even that of the suit with the same id
        session().createSQLQuery("INSERT INTO LAW_SUIT_DETAIL (LAWSUIT_ID) VALUES (?)").setParameter(0, back.getId()).executeUpdate();
        flushClear();
        assertNull(backDAO.get(back.getId()).getDetail());
    }
}
