/*
 * Checks the report DAOs against rows seeded by native SQL. The @Before method builds a district,
 * a street, two linked organisations, four cases, a mediator and two dispute sessions. Every id,
 * area code and dictionary code is derived from one nanoTime seed, so repeated runs do not clash.
 * The insert helper and the DAOs both read through the current Hibernate session. Tests that count
 * shared tables (visits, the probability index, API users) compare against a baseline or against
 * the newest row instead of absolute totals. The visit test runs a local IP look-up stub only
 * while analysisVisit is called.
 */
package com.webapp.dao.analyze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.priravo.StandIn;
import com.webapp.DaoTestBase;
import com.webapp.dao.ReportCaseDao;
import com.webapp.dao.ReportUserDao;
import com.webapp.dao.StatisticalDAO;
import com.webapp.dao.SyzlProbabilityDao;
import com.webapp.dao.VisitDAO;
import com.webapp.domain.entity.ApiUser;
import com.webapp.domain.entity.SyzlProbability;
import com.webapp.domain.entity.Visit;

/**
 * The older report pages, site visits (with the IP look-up of AnalyseDao.analysisVisit) and the daily
 * mediation-probability index. Areas are unique to the run: district D = d6 + "0000" with street S. Organisation P (in D)
 * lists its child C (in S) in ORGANIZATION_SERVICE_SEARCH. Cases: k1 P two days ago, k2 C today, k3 C draft (00),
 * k4 C withdrawn (07); all of dispute type A.
 */
public class ReportJobsTest extends DaoTestBase {

    /**
     * Milliseconds in one day, 86,400,000, used to step the clock back by whole days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired private ReportCaseDao reportCaseDao;
    @Autowired private ReportUserDao reportUserDao;
    @Autowired private VisitDAO visitDAO;
    @Autowired private AnalyseDao analyseDao;
    @Autowired private SyzlProbabilityDao syzlDao;
    @Autowired private StatisticalDAO statisticalDAO;
    @Autowired private SessionFactory sessionFactory;

    /**
     * n seeds every run-unique value; p and c are chosen ids of organisations P and C; cam is the
     * generated mediator id.
     */
    private long n, p, c, cam;
    private String d6, district, street, today, yesterday, typeA;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Binds the arguments to 1-based positional parameters ?1, ?2, … and returns MySQL's
     * LAST_INSERT_ID. That value only means something for tables whose key the database generates;
     * callers that supply their own ID ignore it.
     */
    private long insert(String sql, Object... args) {
        NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < args.length; i++) {
            q.setParameter(i + 1, args[i]);
        }
        q.executeUpdate();
        // The result is read as a Number because the driver may return it as a BigInteger or a
        // Long.
        return ((Number) session().createNativeQuery("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    /**
     * Every case gets dispute type typeA, and its CREATE_DATE is moved back daysAgo whole days
     * from the database clock.
     */
    private void lawCase(long org, String status, int daysAgo) {
        insert("INSERT INTO LAW_CASE (ORGANIZATION_ID, STATUS, DICT_CODE, CREATE_DATE) VALUES (?1, ?2, ?3, NOW() - INTERVAL ?4 DAY)",
                org, status, typeA, daysAgo);
    }

    /**
     * Turns every cell into its String.valueOf text, so Long, BigInteger and String cells all
     * compare against plain strings; a null cell becomes "null".
     */
    private static List<String> row(List<Object[]> rows, int i) {
        return Arrays.stream(rows.get(i)).map(String::valueOf).collect(Collectors.toList());
    }

    @Before
    public void reportData() {
        n = System.nanoTime();
        // Example: with n = 123456789012, n/1000 % 100000 = 56789, so d6 = "956789", district =
        // "9567890000" and street = "9567890010".
        d6 = "9" + String.format("%05d", (n / 1000) % 100000);
        district = d6 + "0000";
        street = d6 + "0010";
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        today = day.format(new Date());
        yesterday = day.format(new Date(System.currentTimeMillis() - DAY));
        typeA = "J39A" + n;
        // The ids are offsets of the seed, so each run inserts organisations under fresh primary
        // keys.
        p = n + 20;
        c = n + 21;
        insert("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, STATUS, SHUNT_SMALL, CREATE_TIME) VALUES (?1, ?2, ?3, 0, 'X', NOW())",
                p, "总所" + n, district);
        insert("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, STATUS, SHUNT_SMALL, CREATE_TIME) VALUES (?1, ?2, ?3, 0, 'X', NOW())",
                c, "分所" + n, street);
        // Makes C a child of P; the getS… queries reach C's cases through this link.
        insert("INSERT INTO ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID) VALUES (?1, ?2)", p, c);
        insert("INSERT INTO DICT (TYPE, CODE, NAME) VALUES ('dispute_type', ?1, '合同纠纷')", typeA);
        lawCase(p, "10", 2);
        lawCase(c, "90", 0);
        lawCase(c, "00", 0);
        lawCase(c, "07", 0);
        cam = insert("INSERT INTO COUNSELOR_AND_MEDIATORS (ACTUAL_NAME, CREATE_TIME) VALUES ('调解员', NOW())");
        insert("INSERT INTO ORGANIZATION_SERVICE_PERSON (CAM_ID, ORG_ID, SERVICE_TYPE, SERVICE_CODE, SERVICE_NAME, OFFLINE) VALUES (?1, ?2, '2', ?3, ?4, 0)",
                cam, c, "SC" + n, "人民调解员" + n);
        // A single dispute in the street with two sessions, today and two days ago. Without a date
        // filter both sessions count.
        long dispute = insert("INSERT INTO DISPUTES (AREA_CODE, CREATE_TIME) VALUES (?1, NOW())", street);
        insert("INSERT INTO DISPUTES_SESSION (DISPUTES_ID, COUNSELOR_ID, CREATE_TIME) VALUES (?1, ?2, NOW())", dispute, cam);
        insert("INSERT INTO DISPUTES_SESSION (DISPUTES_ID, COUNSELOR_ID, CREATE_TIME) VALUES (?1, ?2, NOW() - INTERVAL 2 DAY)", dispute, cam);
    }

    @Test
    public void caseReportsByAreaOrganisationAndCourt() throws Exception {
        // getLawCount counts three of the four seeded cases, while caseDisputeAreas below counts
        // only two.
        assertEquals(3L, reportCaseDao.getLawCount(d6));
        // empty dates: no date filter; drafts and withdrawn cases never count
        List<Object[]> byType = reportCaseDao.caseDisputeAreas(d6, 3, "", "");
        assertEquals(1, byType.size());
        assertEquals(Arrays.asList("2", "合同纠纷", d6), row(byType, 0));
        // A start of today midnight keeps only k2; k1 is two days old.
        assertEquals(1L, reportCaseDao.caseDisputeAreas(d6, 3, today + " 00:00:00", "").get(0)[0]);
        // An end of yesterday keeps only k1.
        assertEquals(1L, reportCaseDao.caseDisputeAreas(d6, 3, "", yesterday).get(0)[0]);
        // The organisation list is a comma string, and a space after the comma still matches both
        // organisations. With the street code, only C's counted case remains.
        assertEquals(2L, reportCaseDao.caseSDisputeAreas("", 3, p + ", " + c, "", "").get(0)[0]);
        assertEquals(1L, reportCaseDao.caseSDisputeAreas(street, 3, p + "," + c, "", "").get(0)[0]);
        List<Object[]> byOrg = reportCaseDao.caseDisputeOrg(d6, 3, "", "");
        // One row for each organisation that has counted cases, P and C.
        assertEquals(2, byOrg.size());
        // the child organisations of P: only C
        assertEquals(2L, reportCaseDao.getSLawCount(p));
        List<Object[]> children = reportCaseDao.caseSDisputeOrg("", 3, "", "", p);
        assertEquals(Arrays.asList("1", "分所" + n, d6), row(children, 0));
        // The ANALYSIS_COURT row reuses C's id and name with P as parent, so caseSDisputeCourt can
        // look it up by that id.
        insert("INSERT INTO ANALYSIS_COURT (ID, ORGANIZATION_NAME, AREAS_CODE, `LEVEL`, PARENT_ID) VALUES (?1, ?2, ?3, '2', ?4)", c, "分所" + n, street, p);
        List<Object[]> court = reportCaseDao.caseSDisputeCourt(3, "", "", String.valueOf(c));
        assertEquals(Arrays.asList("1", "分所" + n, street, String.valueOf(c)), row(court, 0));
        assertEquals(Arrays.asList("总所" + n), reportCaseDao.getOrgList(p, ""));
        // With org id 0 the comma list is used instead. Both calls return only P's name.
        assertEquals(Arrays.asList("总所" + n), reportCaseDao.getOrgList(0L, c + "," + p));

        // cases per day (removed cases left out) and sessions per day
        List<Object[]> perDay = reportCaseDao.lawMReport(d6, 3, "", "");
        assertEquals(2, perDay.size());
        // Two days appear, today and two days ago. Today's count is 2 because the withdrawn case
        // is left out.
        assertTrue(perDay.stream().anyMatch(r -> Long.valueOf(2).equals(r[0]) && today.equals(r[1])));
        assertEquals(Arrays.asList("2", today), row(reportCaseDao.lawSReport("", 3, "", "", c), 0));
        assertEquals(2L, reportCaseDao.getDisSessCount(d6));
        // Both sessions count, through the session's mediator whose service organisation is C.
        assertEquals(2L, reportCaseDao.getSDisSessCount(p));
        assertEquals(2, reportCaseDao.busType(d6, 3, "", "").size());
        // Limiting the range to today leaves only today's session.
        assertEquals(Arrays.asList("1", today), row(reportCaseDao.busSType(street, 3, today, today, p), 0));
    }

    @Test
    public void userAndOrganisationReports() throws Exception {
        // The third area has SHOW_FLAG 0, and the assertion below shows getUserAreaBy leaves it
        // out.
        insert("INSERT INTO AREAS (CODE, `LEVEL`, SHOW_FLAG, SNAME) VALUES (?1, 3, 1, '区'), (?2, 4, 1, '街'), (?3, 4, 0, '隐')",
                district, street, d6 + "0020");
        assertEquals(Arrays.asList(district, street), reportUserDao.getUserAreaBy(d6, 3, 4).stream()
                .map(a -> ((com.webapp.domain.entity.Areas) a).getCode()).sorted().collect(Collectors.toList()));
        long user = insert("INSERT INTO `USER` (NAME, CREATE_DATE) VALUES ('u', NOW())");
        // The user belongs to the run's area only through USER_DETAIL.AREAS_CODE.
        insert("INSERT INTO USER_DETAIL (USER_ID, AREAS_CODE) VALUES (?1, ?2)", user, street);
        assertEquals(1L, reportUserDao.getRegisterUser(d6));
        List<Object[]> registered = reportUserDao.getRegisterUserBy(d6, yesterday, today);
        assertEquals(Arrays.asList(today, "1"), row(registered, 0));
        assertEquals(1L, reportUserDao.getServiceUser(d6));
        // Both P and C lie under d6.
        assertEquals(2L, reportUserDao.getServiceOrganize(d6));

        // every service name of the dictionary type shows, with 0 when nobody serves under it
        String type = "svc" + n;
        insert("INSERT INTO DICT (TYPE, CODE, NAME) VALUES (?1, 'a', ?2), (?1, 'b', ?3)", type, "人民调解员" + n, "律师" + n);
        List<Object[]> services = reportUserDao.getServiceUserBy(d6, type);
        // Sorted by service name so the assertion does not depend on the query's row order.
        services.sort((x, y) -> String.valueOf(x[0]).compareTo(String.valueOf(y[0])));
        assertEquals(Arrays.asList("人民调解员" + n, "1"), row(services, 0));
        // The second service name has no serving person, yet it still appears with a count of 0.
        assertEquals(Arrays.asList("律师" + n, "0"), row(services, 1));
        insert("INSERT INTO DICT (TYPE, CODE, NAME) VALUES ('service_type', ?1, '人民调解')", "SC" + n);
        // The service person seeded in setup carries code "SC"+n; this dictionary row gives that
        // code its name.
        assertEquals(Arrays.asList("人民调解", d6, "1"), row(reportUserDao.getServiceUserByAddr(d6, 2, yesterday, today), 0));
        String mt = "M" + n;
        insert("INSERT INTO MEDIATION_TYPE (ID, TYPE_NAME) VALUES (?1, '人民调解委员会')", mt);
        insert("INSERT INTO ORGANIZATION_TYPE (ORG_ID, TYPE_CODE) VALUES (?1, ?2)", p, mt);
        assertEquals(Arrays.asList("M" + String.valueOf(n).charAt(0), "1", d6), row(reportUserDao.getORNByAddr(d6, 2, 1, yesterday, today), 0));

        long admin = insert("INSERT INTO CONSOLE_USER (NAME, ORGANIZATION_ID) VALUES ('admin', ?1)", p);
        // Maps a console user to its organisation; an unknown user id yields null.
        assertEquals(Long.valueOf(p), reportUserDao.getOrnBy(admin).getId());
        assertNull(reportUserDao.getOrnBy(-1L));
        assertEquals("总所" + n, reportUserDao.getOrgById(p).getOrganizationName());
        assertEquals(mt, reportUserDao.getOrgTypeCodeById(p));
        // An organisation without an ORGANIZATION_TYPE row gives an empty string, not null.
        assertEquals("", reportUserDao.getOrgTypeCodeById(c));
    }

    /**
     * Saves a visit through the DAO with the given IP and creation time.
     */
    private Visit visit(String ip, long millis) {
        Visit v = new Visit();
        v.setIp(ip);
        v.setCreateDate(new Date(millis));
        visitDAO.save(v);
        return v;
    }

    @Test
    public void visitsAreLocatedCountedAndSummedIntoHistory() throws Exception {
        long now = System.currentTimeMillis();
        // VISIT is shared with other data, so the assertions compare against these baselines.
        Long before = visitDAO.getCountVisit(today, today);
        Long total = visitDAO.getCountVisit();
        Visit chinese = visit("192.0.2.5", now);
        Visit abroad = visit("203.0.113.7", now);
        Visit local = visit("0:0:0:0:0:0:0:1", now);
        visit("10.1.2.3", now - DAY);
        visit("10.1.2.4", now - DAY);
        // Flush so that the count queries see the entities saved through the DAO.
        session().flush();
        assertEquals(before + 3, (long) visitDAO.getCountVisit(today, today));
        assertEquals(total + 5, (long) visitDAO.getCountVisit());
        // areas named like the country, lowest LEVEL first
        insert("INSERT INTO AREAS (CODE, `LEVEL`, LNAME) VALUES (?1, 2, '美国'), (?2, 1, '美国')", "US2" + n, "US1" + n);

        // The stub process is stopped in finally, so it is shut down even when analysisVisit
        // throws.
        Process stub = StandIn.start(18093, null, "stubs/IpLookupStub.java");
        try {
            analyseDao.analysisVisit();
        } finally {
            StandIn.stop(stub);
        }
        // Flushing and clearing make the get calls below reload each visit from the database
        // instead of the session cache.
        session().flush();
        session().clear();
        // offline database says 中国, the online look-up gives the city
        assertEquals(Arrays.asList("中国", "330100"), Arrays.asList(visitDAO.get(chinese.getId()).getName(), visitDAO.get(chinese.getId()).getAreasCode()));
        assertEquals(Arrays.asList("美国", "US1" + n), Arrays.asList(visitDAO.get(abroad.getId()).getName(), visitDAO.get(abroad.getId()).getAreasCode()));
        // The IPv6 loopback address gets no name.
        assertNull(visitDAO.get(local.getId()).getName());

        // yesterday's visits move into the history table: the total stays, the visits are gone
        assertTrue(visitDAO.totalOldCountVisit() >= 1);
        // After the move, yesterday's two visits are still part of the overall total but no longer
        // sit in VISIT.
        assertEquals(total + 5, (long) visitDAO.getCountVisit());
        assertEquals(before + 3, (long) visitDAO.getCountVisit(today, today));
        List<?> left = session().createNativeQuery("SELECT ID FROM VISIT WHERE CREATE_DATE < CURRENT_DATE").list();
        assertTrue(left.isEmpty());
        List<?> history = session().createNativeQuery("SELECT TOTAL_COUNT FROM VISIT_HISTORY WHERE CREATE_DATE = ?1")
                .setParameter(1, yesterday).list();
        // The last history row for yesterday must count at least this run's two visits.
        assertTrue(((Number) history.get(history.size() - 1)).intValue() >= 2);
    }

    /**
     * Writes one probability row with the same value in all four ranks.
     */
    private void syzl(String date, String area, String fl, String wp, String add, int rank) {
        SyzlProbability s = new SyzlProbability();
        s.setDateStr(date);
        s.setAreasCode(area);
        s.setFlProbability(fl);
        s.setWpProbability(wp);
        s.setAddProbability(add);
        s.setYsmssaRank(rank);
        s.setFlglRank(rank);
        s.setWpglRank(rank);
        s.setFyszRank(rank);
        syzlDao.save(s);
    }

    @Test
    public void probabilityIndexAndApiExport() {
        // The date string is unique to the run, so only these three rows match it.
        String date = "d" + n;
        syzl(date, "3301020000", "9.5", "80.25", "3.5", 1);
        syzl(date, "3301050000", "10.25", "7.5", "12.75", 2);
        syzl(date, "3301000000", "99", "99", "0", 3);
        session().flush();
        // numeric, not text, order; the city row is left out; no type means no ORDER BY
        assertEquals(Arrays.asList("3301050000", "3301020000"), areas(syzlDao.getSyzlDataList(date, "flgl")));
        assertEquals(Arrays.asList("3301020000", "3301050000"), areas(syzlDao.getSyzlDataList(date, "wpgl")));
        assertEquals(Arrays.asList("3301020000", "3301050000"), areas(syzlDao.getSyzlDataList(date, "add")));
        assertEquals(2, syzlDao.getSyzlDataList(date, "").size());
        assertEquals("10.25", syzlDao.getSyzlData("3301050000", date).getFlProbability());
        // An area without a row for the date gives null.
        assertNull(syzlDao.getSyzlData("3301990000", date));
        assertEquals(Arrays.asList("10.25", "9.5"), syzlDao.getDataOrder("FL_PROBABILITY", date).stream()
                .map(m -> String.valueOf(m.get("co"))).collect(Collectors.toList()));
        // 4 and 8 are rank 1 taken four times and rank 2 taken four times, the sums of the equal
        // ranks set by syzl.
        assertEquals(Arrays.asList("4", "8"), syzlDao.getDataOrderFinal(date).stream().map(m -> String.valueOf(m.get("co")))
                .collect(Collectors.toList()));

        ApiUser api = new ApiUser();
        api.setUserName("api" + n);
        api.setPwd("pw" + n);
        statisticalDAO.save(api);
        session().flush();
        // selectUser matches the name and password together; a wrong password gives an empty list.
        assertEquals(api.getId(), statisticalDAO.selectUser("api" + n, "pw" + n).get(0).getId());
        assertTrue(statisticalDAO.selectUser("api" + n, "x").isEmpty());
        // getNum and getRank run the given SQL and read its num alias, as a number and as a
        // string.
        assertEquals((long) api.getId(), (long) statisticalDAO.getNum("SELECT MAX(ID) AS num FROM API_USER"));
        assertEquals(String.valueOf(api.getId()), statisticalDAO.getRank("SELECT MAX(ID) AS num FROM API_USER"));
        assertEquals("api" + n, statisticalDAO.getMap("SELECT USER_NAME FROM API_USER WHERE ID = (SELECT MAX(ID) FROM API_USER)").get("USER_NAME"));
        List<Map<String, Object>> export = statisticalDAO.getLawCasesExport("SELECT ID, USER_NAME FROM API_USER ORDER BY ID DESC LIMIT 1");
        assertEquals("api" + n, export.get(0).get("USER_NAME"));
    }

    /**
     * Keeps the query's order, so the assertions can check sorting.
     */
    private static List<String> areas(List<SyzlProbability> list) {
        List<String> codes = new ArrayList<>();
        for (SyzlProbability s : list) {
            codes.add(s.getAreasCode());
        }
        return codes;
    }
}
