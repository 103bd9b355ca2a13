/*
 * Exercises the DAOs that stage local cases, suits, organisations, mediators and accounts into
 * GOV_ tables, and that select what still has to be pushed to the government platform. Each test
 * builds its own courts, cases, suits, dictionary rows and GOV_ rows with keys derived from
 * nanoTime. It then flushes the session so the DAO queries see them, and checks which rows each
 * query includes or leaves out. Staging calls run twice to show a case is staged only once. Counts
 * are taken relative to a baseline because the tables may already hold rows.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
import com.webapp.chinese.pojo.GovAccountMessage;
import com.webapp.chinese.pojo.GovFinancialSuit;
import com.webapp.chinese.pojo.GovLawCase;
import com.webapp.chinese.pojo.GovMediator;
import com.webapp.chinese.pojo.GovOrganization;
import com.webapp.chinese.pojo.dao.GovAccountMessageDao;
import com.webapp.chinese.pojo.dao.GovFinancialCaseDao;
import com.webapp.chinese.pojo.dao.GovFinancialSuitDao;
import com.webapp.chinese.pojo.dao.GovLawCaseDao;
import com.webapp.chinese.pojo.dao.GovLawCaseInMediationDao;
import com.webapp.chinese.pojo.dao.GovMediatorDao;
import com.webapp.chinese.pojo.dao.GovOrganizationDao;
import com.webapp.domain.entity.CaseDiversionAbumentList;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseOrigiginDetail;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitDetail;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.Video;
import com.webapp.domain.enums.CaseTypeEnum;

/** Staging and pushing organisations, mediators, cases, financial cases and suits to the government platform. */
public class GovSyncJobsTest extends DaoTestBase {

    /**
     * One day in milliseconds; diversion records are dated three days back so they fall inside the
     * last-month window of the staging query.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private GovLawCaseDao govLawCaseDao;
    @Autowired
    private GovLawCaseInMediationDao inMediationDao;
    @Autowired
    private GovFinancialCaseDao financialCaseDao;
    @Autowired
    private GovFinancialSuitDao financialSuitDao;
    @Autowired
    private GovOrganizationDao govOrganizationDao;
    @Autowired
    private GovMediatorDao govMediatorDao;
    @Autowired
    private GovAccountMessageDao accountMessageDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * nanoTime per test, used for court codes, organisation ids, mediation ids and phone numbers
     * so queries match only this test's rows.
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
     * Saves a court whose ODR code is the court code prefixed with "ODR"; staging copies that ODR
     * code into the staged case's organisation column.
     */
    private Court court(String code) {
        Court court = new Court();
        court.setCourtCode(code);
        court.setOdrCode("ODR" + code);
        session().save(court);
        return court;
    }

    /**
     * Each case takes a fresh nanoTime for its number rather than n, since a test saves several
     * cases and their numbers must differ; origin is fixed at "0".
     */
    private LawCase lawCase(Long orgId, String status, Date completed, CounselorAndMediators cam) {
        LawCase c = new LawCase();
        c.setCaseNo("J33-" + System.nanoTime());
        c.setOrganizationId(orgId);
        c.setStatus(status);
        c.setOrigin("0");
        c.setCaseCompleteTime(completed);
        c.setCounselorAndMediators(cam);
        c.setCreateDate(new Date());
        session().save(c);
        return c;
    }

    /**
     * A null case gives a suit with no law-case id; the financial-suit test reaches such suits
     * only through their GOV_ rows.
     */
    private LawSuit suit(LawCase c, String courtCode, CaseTypeEnum type, int status, String odrStatus) {
        LawSuit suit = new LawSuit();
        suit.setLawCaseId(c == null ? null : c.getId());
        suit.setCourtCod(courtCode);
        suit.setCaseType(type);
        suit.setStatus(status);
        suit.setOdrStatus(odrStatus);
        session().save(suit);
        return suit;
    }

    /**
     * Marks a case as already pushed by saving a GOV_ case row for it. The optional suit push
     * status and manual suit type are what the suit-push selects filter on.
     */
    private GovLawCase pushed(LawCase c, Integer suitStatus, Integer manualType) {
        GovLawCase g = new GovLawCase();
        g.setLawCaseId(c.getId());
        g.setPushSuitStatus(suitStatus);
        g.setManualSuitType(manualType);
        g.setIsCloseCase(1);
        govLawCaseDao.save(g);
        return g;
    }

    /**
     * Registers a local organisation id on the platform side with status 0. In these tests a null
     * govOrgId marks one not yet pushed, and needDelete 1 marks one waiting to be removed.
     */
    private GovOrganization govOrg(long orgId, String name, String govOrgId, int needDelete) {
        GovOrganization g = new GovOrganization();
        g.setOrgId(orgId);
        g.setOrgName(name);
        g.setGovOrgId(govOrgId);
        g.setStatus(0);
        g.setNeedDelete(needDelete);
        govOrganizationDao.save(g);
        return g;
    }

    /**
     * Dictionary codes are random ("Q" plus nanoTime modulo one billion), so queries can only
     * reach these statuses through the dictionary type and name.
     */
    private Dict dict(String type, String name) {
        Dict d = new Dict();
        d.setType(type);
        d.setCode("Q" + System.nanoTime() % 1000000000L);
        d.setName(name);
        session().save(d);
        return d;
    }

    /**
     * Collects one map key from every row as strings, so ids returned in the maps compare with
     * String.valueOf of entity ids.
     */
    private static Set<String> ids(List<Map<String, String>> rows, String key) {
        return rows.stream().map(r -> String.valueOf(r.get(key))).collect(Collectors.toSet());
    }

    /** Closed cases diverted from a court within the last month, and cases with a judicial confirmation, are staged once each. */
    @Test
    public void stageClosedCasesAndCountThoseNotYetPushed() {
        Court court = court("C" + n);
        // diverted is closed (status 90, completed now); open has status 20 and no completion
        // time.
        LawCase diverted = lawCase(null, "90", new Date(), null);
        LawCase open = lawCase(null, "20", null, null);
        LawCase confirmed = lawCase(null, "20", null, null);
        // Both cases get an origin detail whose unique number becomes the diversion's reference
        // code, tying the case to the court. Only diverted is closed, so only it qualifies for the
        // first staging.
        for (LawCase c : new LawCase[] {diverted, open}) {
            LawCaseOrigiginDetail origin = new LawCaseOrigiginDetail();
            origin.setLawCase(c);
            origin.setUniqueNumber("U" + c.getId() + "-" + n);
            session().save(origin);
            CaseDiversionAbumentList diversion = new CaseDiversionAbumentList();
            diversion.setReferenceCode(origin.getUniqueNumber());
            diversion.setCourtCode(court.getCourtCode());
            diversion.setCreateDate(new Date(System.currentTimeMillis() - 3 * DAY));
            session().save(diversion);
        }
        // confirmed has no diversion, only a judicial-confirmation suit, which is what the second
        // staging query picks up.
        suit(confirmed, court.getCourtCode(), CaseTypeEnum.JUDICIALCONFIRMATION, 0, null);
        session().flush();

        // Baseline count, since earlier rows may exist; the assertions only look at the change.
        int before = govLawCaseDao.fildLawCaseCount();
        govLawCaseDao.insertIntoTemp();
        // Staging twice adds one row: diverted once, and open never, because it is not closed.
        govLawCaseDao.insertIntoTemp();
        assertEquals(before + 1, govLawCaseDao.fildLawCaseCount().intValue());
        // The staged organisation is the court's ODR code: "ODRC" + n for court code "C" + n.
        assertEquals("ODRC" + n, session().createNativeQuery("select ORGANIZATION_ID from GOV_LAW_CASE_TEMP where ID = :id")
                .setParameter("id", diverted.getId()).uniqueResult());
        govLawCaseDao.insertIntoTemp2();
        // The second staging adds confirmed, again once despite two calls, so the count reaches
        // baseline + 2.
        govLawCaseDao.insertIntoTemp2();
        assertEquals(before + 2, govLawCaseDao.fildLawCaseCount().intValue());
        // a staged case that has been pushed is no longer counted
        pushed(diverted, null, null);
        session().flush();
        assertEquals(before + 1, govLawCaseDao.fildLawCaseCount().intValue());
        assertEquals(Long.valueOf(diverted.getId()), govLawCaseDao.getByLawCaseId(diverted.getId()).getLawCaseId());
        // Only pushed cases have a GOV_ case row, and open was never pushed.
        assertNull(govLawCaseDao.getByLawCaseId(open.getId()));
    }

    /** Closed and in-mediation cases of organisations registered on the platform, and the suits still to push. */
    @Test
    public void casesAndSuitsToPush() {
        Organization org = new Organization(n, "机构" + n);
        session().save(org);
        // Organisation n is registered on the platform with govOrgId "G" + n, which is what lets
        // its cases be listed.
        govOrg(n, "机构" + n, "G" + n, 0);
        CounselorAndMediators cam = new CounselorAndMediators();
        session().save(cam);
        // Case statuses are these dictionary codes, so the selects must resolve them by name under
        // dispute_status.
        Dict success = dict("dispute_status", "调解成功");
        Dict waiting = dict("dispute_status", "等待调解");
        // Four cases belong to organisation n and elsewhere to n + 1. Each case's status,
        // completion time, mediator and GOV_ row decide which select lists it.
        LawCase closed = lawCase(n, success.getCode(), new Date(), cam);
        LawCase closedPushed = lawCase(n, success.getCode(), new Date(), cam);
        LawCase waitingWithMediator = lawCase(n, waiting.getCode(), null, cam);
        LawCase waitingAlone = lawCase(n, waiting.getCode(), null, null);
        LawCase elsewhere = lawCase(n + 1, success.getCode(), new Date(), cam);
        // closedPushed's row has neither a suit status nor a manual type, so it is the row whose
        // suit still needs pushing.
        GovLawCase closedRow = pushed(closedPushed, null, null);
        // Manual suit type 1 moves waitingAlone's row to the manual suit-push list.
        GovLawCase manual = pushed(waitingAlone, null, 1);
        // Suit push status 1 marks elsewhere's suit as already pushed.
        GovLawCase suitDone = pushed(elsewhere, 1, null);
        suit(closedPushed, null, CaseTypeEnum.CIVILFIRSTINSTANCE, 0, null);
        suit(elsewhere, null, CaseTypeEnum.CIVILFIRSTINSTANCE, 0, null);
        // The meeting of closed gets two videos, MIX and RAW; only the MIX url is returned for the
        // case.
        LawMeetting meeting = new LawMeetting();
        meeting.setLawCase(closed);
        session().save(meeting);
        for (String name : new String[] {"MIX", "RAW"}) {
            Video video = new Video();
            video.setLawMeetting(meeting);
            video.setName(name);
            video.setUrl("https://v/" + name + n);
            session().save(video);
        }
        session().flush();

        // closed is listed: it has a success status, a completion time, a mediator, a registered
        // organisation and no GOV_ row.
        Set<String> closedCases = ids(govLawCaseDao.fildLawCase_gov(0), "id");
        assertTrue(closedCases.contains(String.valueOf(closed.getId())));
        // a pushed row that is closed, another organisation's case, open cases: not listed
        for (LawCase c : new LawCase[] {closedPushed, elsewhere, waitingWithMediator}) {
            assertFalse(closedCases.contains(String.valueOf(c.getId())));
        }
        // waitingWithMediator is in mediation; closed is not, having a success status.
        Set<String> inMediation = ids(govLawCaseDao.selectInMediationCase(0), "id");
        assertTrue(inMediation.contains(String.valueOf(waitingWithMediator.getId())));
        assertFalse(inMediation.contains(String.valueOf(closed.getId())));
        // waitingAlone already has a row
        assertFalse(inMediation.contains(String.valueOf(waitingAlone.getId())));
        // The in-mediation DAO also returns the case's organisation id as orgId, here n as text.
        List<Map<String, String>> withMediator = inMediationDao.selectInMediationCase(0);
        assertTrue(ids(withMediator, "id").contains(String.valueOf(waitingWithMediator.getId())));
        assertEquals(String.valueOf(n), withMediator.stream().filter(r -> r.get("id").equals(String.valueOf(waitingWithMediator.getId())))
                .findFirst().get().get("orgId"));

        // Needing a suit push: closedRow, which has a suit and no push status. suitDone is already
        // pushed, and manual belongs to the manual list.
        Set<Long> needSuit = govLawCaseDao.selectNeedPushSuit().stream().map(GovLawCase::getId).collect(Collectors.toSet());
        assertTrue(needSuit.contains(closedRow.getId()));
        assertFalse(needSuit.contains(suitDone.getId()));
        assertFalse(needSuit.contains(manual.getId()));
        Set<Long> needManual = govLawCaseDao.selectNeedManualPushSuit().stream().map(GovLawCase::getId).collect(Collectors.toSet());
        assertTrue(needManual.contains(manual.getId()));
        assertFalse(needManual.contains(closedRow.getId()));
        // bounds are exclusive
        List<Long> notPushed = govLawCaseDao.selectNotPushtCause(closedRow.getId().intValue() - 1, suitDone.getId().intValue())
                .stream().map(GovLawCase::getId).collect(Collectors.toList());
        // Ids are saved in order; for example, with closedRow 100, manual 101 and suitDone 102,
        // the bounds 99 and 102 leave 100 and 101, in ascending order.
        assertEquals(Arrays.asList(closedRow.getId(), manual.getId()), notPushed);
        assertEquals(Arrays.asList("https://v/MIX" + n), govLawCaseDao.getVideosByLawCaseId(closed.getId()));
    }

    /** Input check: a null or non-numeric case id throws NumberFormatException and saves nothing. */
    @Test
    public void pushResultsOfFinancialCasesAndSuits() {
        // Saves a result for case id n under mediation id "M" + n with push status 2; the case id
        // string is parsed to a number.
        financialCaseDao.saveCaseResult(String.valueOf(n), "M" + n, 2, "超时");
        for (String bad : new String[] {null, "x" + n}) {
            try {
                financialCaseDao.saveCaseResult(bad, "B" + n, 1, null);
                fail("saved with case id " + bad);
            } catch (NumberFormatException expected) {
                // nothing saved
            }
        }
        session().flush();
        // The stored case id is the parsed long, and push status 2 is kept.
        assertEquals(Long.valueOf(n), financialCaseDao.getByMediationId("M" + n).getLawCaseId());
        assertEquals(Integer.valueOf(2), financialCaseDao.getByMediationId("M" + n).getPushStatus());
        // Neither failed call left a row under the "B" mediation id.
        assertNull(financialCaseDao.getByMediationId("B" + n));

        // The confirmation's ODR status is this dict code; the push-confirm select returns its
        // name.
        Dict valid = dict("confirm_status", "确认有效");
        LawSuit civil = suit(null, "C" + n, CaseTypeEnum.CIVILFIRSTINSTANCE, 0, null);
        // STATUS 1, so it is left out of the suits to push.
        LawSuit finished = suit(null, "C" + n, CaseTypeEnum.CIVILFIRSTINSTANCE, 1, null);
        LawSuit confirmation = suit(null, "C" + n, CaseTypeEnum.JUDICIALCONFIRMATION, 0, valid.getCode());
        // Two details on civil, so civil appears in two push rows, one per case number.
        for (String no : new String[] {"(2024)民初1号", "(2024)民初2号"}) {
            LawSuitDetail detail = new LawSuitDetail();
            detail.setLawSuit(civil);
            detail.setCaseNo(no + n);
            session().save(detail);
        }
        // Each suit gets a GOV_ row with mediation id "FS" + suit id and method applyCase, the
        // link that both push selects start from.
        for (LawSuit s : new LawSuit[] {civil, finished, confirmation}) {
            GovFinancialSuit g = new GovFinancialSuit();
            g.setLawSuitId(s.getId());
            g.setMediationId("FS" + s.getId());
            g.setMethodName("applyCase");
            financialSuitDao.save(g);
        }
        session().flush();

        String civilId = String.valueOf(civil.getId());
        List<Map<String, String>> suits = financialSuitDao.selectPushSuit();
        // one row per suit detail; a suit with STATUS 1 is left out
        assertEquals(2, suits.stream().filter(r -> civilId.equals(r.get("lawSuitId"))).count());
        // The method name of the GOV_ row is carried into the push row.
        assertEquals("applyCase", suits.stream().filter(r -> civilId.equals(r.get("lawSuitId"))).findFirst().get().get("methodName"));
        assertFalse(ids(suits, "lawSuitId").contains(String.valueOf(finished.getId())));
        List<Map<String, String>> confirms = financialSuitDao.selectPushConfirm();
        Map<String, String> confirm = confirms.stream().filter(r -> String.valueOf(confirmation.getId()).equals(r.get("lawSuitId")))
                .findFirst().get();
        assertEquals("确认有效", confirm.get("name"));
        // A confirmation with no suit detail has an empty case number rather than null.
        assertEquals("", confirm.get("caseNo"));
        // The lookup by suit id returns the GOV_ row staged for that suit.
        assertEquals("FS" + confirmation.getId(), financialSuitDao.getByLawSuitId(confirmation.getId()).getMediationId());
    }

    @Test
    public void organisationsMediatorsAndAccountsToSync() {
        // Area code "99" followed by n modulo 100000000, unique per test; the court lookup by area
        // goes through this organisation.
        String area = "99" + n % 100000000L;
        // Organisation n is saved with a court name, the area code and, below, type code 10000000.
        // The court queries find it through these, while n + 1 has no organisation row.
        Organization court = new Organization(n, "人民法院" + n);
        court.setAreasCode(area);
        session().save(court);
        OrganizationType type = new OrganizationType();
        type.setOrgId(n);
        type.setTypeCode("10000000");
        session().save(type);
        // registered has a govOrgId and needDelete 1; fresh has no govOrgId and needDelete 0.
        GovOrganization registered = govOrg(n, "某某人民法院", "G" + n, 1);
        GovOrganization fresh = govOrg(n + 1, "新机构" + n, null, 0);
        CounselorAndMediators cam = new CounselorAndMediators();
        session().save(cam);
        // Service type 2 with offline 0 links the mediator's cam to organisation n;
        // findGovOrganizationByCam follows this link to registered.
        OrganizationServicePerson osp = new OrganizationServicePerson();
        osp.setOrgId(n);
        osp.setCamId(cam.getId());
        osp.setServiceType(2);
        osp.setOffline(0L);
        session().save(osp);
        // Phone "1" followed by n modulo ten billion.
        String phone = "1" + n % 10000000000L;
        GovMediator mediator = new GovMediator();
        mediator.setCamId(cam.getId());
        // govOrgId holds the local organisation id n as text; the cam lookup matches on it, so n +
        // 1 finds nothing.
        mediator.setGovOrgId(String.valueOf(n));
        mediator.setPhoneNumber(phone);
        mediator.setStatus(0);
        govMediatorDao.save(mediator);
        GovAccountMessage account = new GovAccountMessage();
        account.setOrgId(n);
        accountMessageDao.save(account);
        session().flush();
        // Clearing makes every query below read from the database.
        session().clear();

        // fresh, lacking a govOrgId, needs pushing; registered does not.
        assertTrue(govOrganizationDao.selectNeedPushOrg().stream().anyMatch(g -> g.getId().equals(fresh.getId())));
        assertFalse(govOrganizationDao.selectNeedPushOrg().stream().anyMatch(g -> g.getId().equals(registered.getId())));
        assertTrue(govOrganizationDao.selectNeedDeleteOrg().stream().anyMatch(g -> g.getId().equals(registered.getId())));
        assertEquals(registered.getId(), govOrganizationDao.findByOrganization(n).getId());
        // findByOrganization returns nothing for n + 1 although fresh exists, while selectByOrgId
        // does return fresh for n + 1.
        assertNull(govOrganizationDao.findByOrganization(n + 1));
        assertEquals(fresh.getId(), govOrganizationDao.selectByOrgId(n + 1).getId());
        assertTrue(govOrganizationDao.findByStatus(0).stream().anyMatch(g -> g.getId().equals(registered.getId())));
        // findAll leaves fresh out.
        assertFalse(govOrganizationDao.findAll().stream().anyMatch(g -> g.getId().equals(fresh.getId())));
        assertEquals(Arrays.asList(registered.getId()), govOrganizationDao.findGovOrganizationByCam(cam.getId()).stream()
                .map(GovOrganization::getId).collect(Collectors.toList()));
        // The area code of organisation n leads to its registered GOV_ row.
        assertEquals(registered.getId(), govOrganizationDao.getCourtByArea(area).getId());
        assertTrue(govOrganizationDao.getCourtOrg().contains(n));
        assertFalse(govOrganizationDao.getCourtOrg().contains(n + 1));

        assertEquals(mediator.getId(), govMediatorDao.getGovMediatorByPhone(phone).getId());
        assertEquals(phone, govMediatorDao.getGovMediatorByPhone(phone).getPhoneNumber());
        // Both the cam id and the organisation id n must match; n + 1 gives null.
        assertEquals(mediator.getId(), govMediatorDao.getGovMediatorByCamId(cam.getId(), n).getId());
        assertNull(govMediatorDao.getGovMediatorByCamId(cam.getId(), n + 1));

        // The account row is found by its organisation id n.
        assertEquals(account.getId(), accountMessageDao.findByOrganizationId(n).getId());
        assertTrue(accountMessageDao.findAll().stream().anyMatch(a -> a.getId().equals(account.getId())));
    }
}
