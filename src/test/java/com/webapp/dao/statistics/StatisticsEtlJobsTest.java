/*
 * Exercises the nightly statistics ETL. The @Before step empties the snapshot and temp tables,
 * then writes live AREAS, AREAS_ACROSS, ORGANIZATION and DICT rows keyed by the per-run number n.
 * Each test adds cases, suits, progress entries or users, calls the DAO steps, and reads the
 * resulting snapshot rows back with native SQL. runNightly fixes the order of steps used by two of
 * the tests: organisation temp, case snapshot, case origin, suits with and then without a case,
 * judges, and last the small status. Values are compared through values(), which turns integers
 * into Long and dates into yyyy-MM-dd strings.
 */
package com.webapp.dao.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.Areas;

/** The nightly ETL that rebuilds AREAS_ACROSS and the STATISTICS_* snapshots from the live tables. */
public class StatisticsEtlJobsTest extends DaoTestBase {

    @Autowired
    private StatisticsDao statisticsDao;
    @Autowired
    private StatisticsCaseAddAnalyseDao caseDao;
    @Autowired
    private StatisticsSuitAllAnalyseDao suitDao;
    @Autowired
    private StatisticsOrganizationTempDao orgTempDao;
    @Autowired
    private StatisticsAreasAddAnalyseDao areasDao;
    @Autowired
    private StatisticsOnlineOrgTempDao onlineOrgDao;
    @Autowired
    private StatisticsUserRegisterTempDao userRegisterDao;
    @Autowired
    private StatisticsRobotConsultTempDao robotDao;
    @Autowired
    private SessionFactory sessionFactory;

    private long n;
    private String province, city, district;
    /**
     * org is the mediation organisation; testOrg is one whose SHUNT_SMALL R_TEST keeps it out of
     * the snapshots; court is the city-level organisation that files every suit.
     */
    private long org, testOrg, court;
    /** dictionary codes: dispute_status 调解成功 / 等待调解, confirm_status 确认有效 / 法院退回 */
    private String success, waiting, confirmed, returned;
    /**
     * cutoff is sixty days back; the case snapshot takes cases created after it, so a case 90 days
     * old is left out.
     */
    private final String today = LocalDate.now().toString();
    private final String cutoff = LocalDate.now().minusDays(60).toString();

    @Before
    public void emptySnapshotsAndWriteSources() {
        // The snapshots belong to this ETL alone. TRUNCATE commits at once, so it runs before the test writes
        // anything; the transaction after it reads committed rows only, so the ETL's INSERT ... SELECT over the
        // shared live tables takes no locks that other tests would wait for.
        sql("SET SESSION TRANSACTION ISOLATION LEVEL READ COMMITTED");
        suitDao.truncate();
        orgTempDao.truncate();
        onlineOrgDao.truncate();
        userRegisterDao.truncate();
        robotDao.truncate();
        statisticsDao.clearTable("STATISTICS_CASE_ADD_ANALYSE");
        statisticsDao.clearTable("STATISTICS_AREAS_ADD_ANALYSE");

        // n makes every code, id and dictionary code distinct for the run.
        n = System.nanoTime() % 1_000_000_000_000L;
        province = "P" + n;
        city = "C" + n;
        district = "D" + n;
        area(province, null, 1);
        area(city, province, 2);
        area(district, city, 3);
        // These rows carry the coordinates the case snapshot copies: the district's 120.15 and
        // 30.25 reappear as CASE_POINTX and CASE_POINTY.
        statisticsDao.insertAreasAcross(province, null, null, null, province, "省" + n, "省" + n, 1, "120.0", "30.0");
        statisticsDao.insertAreasAcross(city, null, null, city, province, "市" + n, "省市" + n, 2, "120.1", "30.1");
        statisticsDao.insertAreasAcross(district, null, district, city, province, "区" + n, "省市区" + n, 3, "120.15", "30.25");
        org = n;
        testOrg = n + 1;
        court = n + 2;
        // org and testOrg share the district; the court sits at city level.
        organization(org, "调解组织" + n, district, "ODR");
        organization(testOrg, "测试组织" + n, district, "R_TEST");
        organization(court, "法院" + n, city, "ODR");
        // Only org gets an ORGANIZATION_TYPE row.
        sql("INSERT INTO ORGANIZATION_TYPE (ORG_ID, TYPE_CODE) VALUES (?, '20000000')", org);
        // Dictionary codes are a prefix plus n, so they cannot match existing entries; the 05
        // prefix alone is used as a literal code.
        success = dict("dispute_status", "S", "调解成功");
        waiting = dict("dispute_status", "W", "等待调解");
        confirmed = dict("confirm_status", "C", "确认有效");
        returned = dict("confirm_status", "R", "法院退回");
    }

    @Test
    public void nightlyRunSnapshotsCasesAndSuits() {
        // AREAS may already hold other rows, so the check is containsAll rather than equality.
        List<String> read = statisticsDao.selectAreas(0).stream().map(Areas::getCode).collect(Collectors.toList());
        assertTrue(read.containsAll(Arrays.asList(province, city, district)));
        Timestamp completed = at(2);
        // A delegated case (origin 50, user type 1) with mediator n+5, created 20 days ago,
        // answered by the organisation 5 days ago and completed 2 days ago.
        long c = lawCase(org, success, "50", "1", n + 5, 20, completed, at(5));
        long suit = suit(c, "67", confirmed, 3);
        // The suit's detail holds a person with role 65, whose user-detail id n+6 becomes the
        // suit's JUDGE_ID.
        long detail = insert("INSERT INTO LAW_SUIT_DETAIL (LAWSUIT_ID) VALUES (?)", suit);
        sql("INSERT INTO LAW_SUIT_PERSON (LAWSUIT_DETAIL_ID, ROLE, USER_DETAIL_ID) VALUES (?, 65, ?)", detail, n + 6);
        runNightly();

        Map<String, Object> row = caseRow(c);
        // STATISTICS_DATE is compared through String.valueOf against today's yyyy-MM-dd.
        assertEquals(today, String.valueOf(row.get("STATISTICS_DATE")));
        assertEquals(Arrays.asList(province, city, district, null, org, "调解组织" + n),
                values(row, "ORG_PROVINCE_CODE", "ORG_CITY_CODE", "ORG_AREA_CODE", "ORG_STREET_CODE", "ORG_ID", "ORG_NAME"));
        // The case's location comes from LAW_CASE.AREAS_CODE, the district, resolved through
        // AREAS_ACROSS.
        assertEquals(Arrays.asList(province, city, district, "120.15", "30.25", district, n + 5, "No" + c),
                values(row, "CASE_PROVINCE_CODE", "CASE_CITY_CODE", "CASE_AREA_CODE", "CASE_POINTX", "CASE_POINTY",
                        "CASE_AREAS_CODE", "CASE_MEDIATOR_ID", "CASE_NO"));
        // Origin 50 with user type 1 maps to BEFORE_ENTER, and the confirming suit yields CONFIRM.
        assertEquals(Arrays.asList("BEFORE_ENTER", "SUCCESS", "CONFIRM", 1L, "50"),
                values(row, "CASE_ORIGIN", "CASE_ANALYSE_BIG_STATUS", "CASE_ANALYSE_SMALL_STATUS", "CHECK_CASE_ORG_ACCEPT", "ORIGIN"));
        // the insert names the end time with a leading U+FEFF, the follow-up report without it
        assertEquals(completed, row.get("\ufeffCASE_END_TIME"));
        assertEquals(completed, row.get("CASE_END_TIME"));

        Map<String, Object> s = suitRow(suit);
        // The court's AREAS_ACROSS row is at city level, so COURT_AREA_CODE stays null.
        assertEquals(Arrays.asList(today, org, province, city, district, court, city, null, "67", c),
                values(s, "STATISTICS_DATE", "ORG_ID", "ORG_PROVINCE_CODE", "ORG_CITY_CODE", "ORG_AREA_CODE", "COURT_ID",
                        "COURT_CITY_CODE", "COURT_AREA_CODE", "SUIT_TYPE", "LAW_CASE_ID"));
        // JUDGE_ID is stored as text, hence String.valueOf(n + 6).
        assertEquals(Arrays.asList(1L, 0L, 0L, confirmed, "确认有效", String.valueOf(n + 6)),
                values(s, "CHECK_SUCCESS_CONFIRM", "CHECK_SUCCESS_SUIT", "CHECK_FAIL_SUIT", "SUIT_STATUS", "SUIT_STATUS_NAME", "JUDGE_ID"));
        assertEquals(completed, s.get("CASE_END_TIME"));

        Map<String, Object> o = row("SELECT * FROM STATISTICS_ORGANIZATION_TEMP WHERE ORGANIZATION_ID = ?", org);
        // Level 3 with the district, city and province codes filled and no street code.
        assertEquals(Arrays.asList("调解组织" + n, district, null, district, city, province, 3L, 0L),
                values(o, "ORGANIZATION_NAME", "AREAS_CODE", "STREET_CODE", "DISTRICT_CODE", "CITY_CODE", "PROVINCE_CODE", "LEVEL", "OFFLINE"));
        // testOrg is not copied into the organisation temp table.
        assertEquals(0L, count("SELECT COUNT(1) FROM STATISTICS_ORGANIZATION_TEMP WHERE ORGANIZATION_ID = ?", testOrg));
    }

    @Test
    public void caseSnapshotKeepsLiveCasesAndRerunReplacesThem() {
        // Eight cases, all created 10 days ago unless stated otherwise: origin 0 with user types 0
        // and 2, an origin 7, a refused one, one of testOrg, an origin 53, one 90 days old, and
        // one whose status is not in DICT.
        long user = lawCase(org, waiting, "0", "0", null, 10, null, null);
        long byOrg = lawCase(org, waiting, "0", "2", null, 10, null, null);
        long other = lawCase(org, waiting, "7", "0", null, 10, null, null);
        long rejected = lawCase(org, dict("dispute_status", "05", "不受理"), "0", "0", null, 10, null, at(9));
        long testing = lawCase(testOrg, waiting, "0", "0", null, 10, null, null);
        long imported = lawCase(org, waiting, "53", "0", null, 10, null, null);
        long old = lawCase(org, waiting, "0", "0", null, 90, null, null);
        long undefined = lawCase(org, "U" + n, "0", "0", null, 10, null, null);
        // Clearing before inserting is the same order runNightly uses.
        caseDao.delCaseTemp(cutoff);
        caseDao.insertCaseTemp(today, cutoff);
        // another day's stamp is left alone
        caseDao.updateCaseOrigin(LocalDate.now().minusDays(1).toString());
        // Only yesterday's stamp has been processed so far, so today's row still has no origin.
        assertNull(caseRow(user).get("CASE_ORIGIN"));
        // For origin 0, user type 0 maps to USER_ENTER and user type 2 to ORG_ENTER; origin 7 gets
        // no origin value.
        caseDao.updateCaseOrigin(today);
        assertEquals("USER_ENTER", caseRow(user).get("CASE_ORIGIN"));
        assertEquals("ORG_ENTER", caseRow(byOrg).get("CASE_ORIGIN"));
        assertNull(caseRow(other).get("CASE_ORIGIN"));
        // A case still waiting for mediation gets WAIT.
        assertEquals("WAIT", caseRow(user).get("CASE_ANALYSE_BIG_STATUS"));
        // status 05: refused by the organisation although it answered
        assertEquals(Arrays.asList("ORG_NO_ACCEPT", 1L, null),
                values(caseRow(rejected), "CASE_ANALYSE_BIG_STATUS", "CHECK_CASE_NO_ACCEPT", "CHECK_CASE_ORG_ACCEPT"));
        // The excluded cases: testOrg's, the origin 53 one, the one created before the cutoff, and
        // the one whose status is missing from DICT.
        for (long gone : new long[] {testing, imported, old, undefined}) {
            assertEquals(0L, count("SELECT COUNT(1) FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_ID = ?", gone));
        }
        // a rerun first deletes the cases after the cutoff, so nothing is doubled
        caseDao.delCaseTemp(cutoff);
        caseDao.insertCaseTemp(today, cutoff);
        // Exactly one row per kept case remains after the second run.
        assertEquals(4L, count("SELECT COUNT(1) FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_ID IN (?, ?, ?, ?)",
                user, byOrg, other, rejected));
    }

    @Test
    public void suitSnapshotKeepsTheLatestLiveSuitOfEachCase() {
        // Case c has two suits, 9 and 4 days old; only the later one, with case type 6, is kept.
        long c = lawCase(org, success, "0", "0", null, 20, at(8), null);
        long first = suit(c, "67", confirmed, 9);
        long latest = suit(c, "6", confirmed, 4);
        // The sent-back suit, testOrg's suit and the suit created today are all left out.
        long sentBack = suit(lawCase(org, success, "0", "0", null, 20, null, null), "67", returned, 4);
        long ofTestOrg = suit(lawCase(testOrg, success, "0", "0", null, 20, null, null), "67", confirmed, 4);
        // noCase and todays differ only in age: 4 days against the current instant.
        long noCase = suit(null, "67", confirmed, 4);
        long todays = suit(null, "67", confirmed, 0);
        runNightly();
        assertEquals(0L, count("SELECT COUNT(1) FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_ID IN (?, ?, ?, ?)",
                first, sentBack, ofTestOrg, todays));
        // a court suit after a successful mediation, no confirmation: the case gets no CONFIRM
        assertEquals(Arrays.asList(0L, 1L, 0L, c), values(suitRow(latest), "CHECK_SUCCESS_CONFIRM", "CHECK_SUCCESS_SUIT", "CHECK_FAIL_SUIT", "LAW_CASE_ID"));
        // The small status stays empty because the kept suit has CHECK_SUCCESS_CONFIRM 0.
        assertNull(caseRow(c).get("CASE_ANALYSE_SMALL_STATUS"));
        // a suit without a case comes with its court's area; no judge was found
        assertEquals(Arrays.asList(null, court, province, city, "67", "确认有效", null),
                values(suitRow(noCase), "LAW_CASE_ID", "COURT_ID", "COURT_PROVINCE_CODE", "COURT_CITY_CODE", "SUIT_TYPE",
                        "SUIT_STATUS_NAME", "JUDGE_ID"));
    }

    @Test
    public void timeoutFlagsCountWeekdaysBetweenAssignmentAndHandling() {
        // late: two progress entries fifteen days ago, then one progress entry plus an operation
        // history entry five days ago. Ten calendar days always include at least six weekdays.
        long late = lawCase(org, waiting, "0", "1", n + 5, 20, null, at(5));
        progress(late, "20", at(15));
        progress(late, "06", at(5));
        progress(late, "21", at(15));
        sql("INSERT INTO LAW_CASE_OPERATION_HISTORY (LAWCASE_ID, OPERATION_TIME) VALUES (?, ?)", late, at(5));
        // open: progress entries ten days ago and nothing after them.
        long open = lawCase(org, waiting, "0", "1", n + 5, 20, null, null);
        progress(open, "20", at(10));
        progress(open, "21", at(10));
        // handled two hours after the assignment: no working day in between
        long quick = lawCase(org, waiting, "0", "1", n + 5, 20, null, at(3));
        Timestamp assigned = at(3);
        // Two hours after 10 o'clock on the same day.
        Timestamp handled = new Timestamp(assigned.getTime() + 2 * 3600_000L);
        progress(quick, "20", assigned);
        progress(quick, "06", handled);
        progress(quick, "21", assigned);
        sql("INSERT INTO LAW_CASE_OPERATION_HISTORY (LAWCASE_ID, OPERATION_TIME) VALUES (?, ?)", quick, handled);
        // Only the snapshot insert comes before the flag updates; the origin and suit steps are
        // not needed for them.
        caseDao.insertCaseTemp(today, cutoff);
        caseDao.updateCaseOrgOperaTimeout(today);
        caseDao.updateCaseOrgNoOperaTimeout(today);
        caseDao.updateCaseCamOperaTimeout(today);
        caseDao.updateCaseCamNoOperaTimeout(today);
        caseDao.updateCaseOrgNoOpera(today);
        caseDao.updateCaseCamNoOpera(today);
        String[] flags = {"CHECK_CASE_ORG_OPERA_TIMEOUT", "CHECK_CASE_ORG_NO_OPERA_TIMEOUT", "CHECK_CASE_CAM_OPERA_TIMEOUT",
                "CHECK_CASE_CAM_NO_OPERA_TIMEOUT", "CHECK_CASE_ORG_NO_OPERA", "CHECK_CASE_CAM_NO_OPERA"};
        // Expected values follow the order of flags; null means the column was never written, 0
        // that an update wrote zero.
        assertEquals(Arrays.asList(1L, null, 1L, null, 0L, null), values(caseRow(late), flags));
        // The open case gets both no-handling timeouts and both no-handling flags.
        assertEquals(Arrays.asList(null, 1L, null, 1L, 1L, 1L), values(caseRow(open), flags));
        // The quick case gets no timeout flag.
        assertEquals(Arrays.asList(null, null, null, null, 0L, null), values(caseRow(quick), flags));
    }

    @Test
    public void dailyAreaCountsJoinTheTempTables() {
        // The day's bounds, as strings, are passed to the temp inserts and to the area snapshot.
        String start = today + " 00:00:00";
        String end = today + " 23:59:59";
        user(district, 1);
        user(district, 1);
        // The role -99 user is left out of the register count, which gives 2.
        user(district, -99);
        // The district's online organisations are org and testOrg, hence 2.
        onlineOrgDao.insert(start, end);
        userRegisterDao.insert(start, end);
        // The robot consultations are written as a ready count for the district.
        robotDao.insert(district, 7);
        assertEquals(2L, count("SELECT ONLINE_ORG_COUNT FROM STATISTICS_ONLINE_ORG_TEMP WHERE AREAS_CODE = ?", district));
        assertEquals(2L, count("SELECT COMMON_USER_REGISTER_COUNT FROM STATISTICS_USER_REGISTER_TEMP WHERE AREAS_CODE = ?", district));

        // Running delete and insert twice still leaves a single district row.
        areasDao.delTodayData(today);
        areasDao.insertTodayData(today, start, end);
        areasDao.delTodayData(today);
        areasDao.insertTodayData(today, start, end);
        Map<String, Object> d = row("SELECT * FROM STATISTICS_AREAS_ADD_ANALYSE WHERE DISTRICT_CODE = ?", district);
        // VISIT_COUNT comes out as 0, while the city row below has null for its missing counts.
        assertEquals(Arrays.asList(today, province, city, 2L, 2L, 7L, 0L),
                values(d, "STATISTICS_DATE", "PROVINCE_CODE", "CITY_CODE", "ONLINE_ORG_COUNT", "COMMON_USER_REGISTER_COUNT",
                        "ROBOT_CONSULT_COUNT", "VISIT_COUNT"));
        // the city has its court only; the province has no count at all
        Map<String, Object> c = row("SELECT * FROM STATISTICS_AREAS_ADD_ANALYSE WHERE CITY_CODE = ? AND DISTRICT_CODE IS NULL", city);
        // The court is the city's only online organisation, and no users or robot counts were
        // written for the city.
        assertEquals(Arrays.asList(1L, null, null), values(c, "ONLINE_ORG_COUNT", "COMMON_USER_REGISTER_COUNT", "ROBOT_CONSULT_COUNT"));
        // Two rows in the province: the district's and the city's.
        assertEquals(2L, count("SELECT COUNT(1) FROM STATISTICS_AREAS_ADD_ANALYSE WHERE PROVINCE_CODE = ?", province));

        // Each temp table is cleared by date.
        onlineOrgDao.delete(today);
        userRegisterDao.delete(today);
        robotDao.delete(today);
        assertEquals(0L, count("SELECT (SELECT COUNT(1) FROM STATISTICS_ONLINE_ORG_TEMP) + (SELECT COUNT(1) FROM "
                + "STATISTICS_USER_REGISTER_TEMP) + (SELECT COUNT(1) FROM STATISTICS_ROBOT_CONSULT_TEMP)"));

        // The result map has the keys orgName, areaCode and level; an unknown id gives null.
        Map<String, Object> found = onlineOrgDao.getOrganization(org);
        assertEquals(Arrays.asList("调解组织" + n, district, 3L), values(found, "orgName", "areaCode", "level"));
        assertNull(onlineOrgDao.getOrganization(-n));
    }

    // ---- the nightly order of the ETL steps

    private void runNightly() {
        orgTempDao.insert();
        caseDao.delCaseTemp(cutoff);
        caseDao.insertCaseTemp(today, cutoff);
        caseDao.updateCaseOrigin(today);
        // Both date arguments are today.
        suitDao.insertByCaseId(today, today);
        suitDao.insertNoCaseId(today, today);
        suitDao.updateJudgeId();
        // Runs after the suit steps; in these tests a confirming suit is what produces CONFIRM.
        caseDao.updateCaseSmallStatus(today);
    }

    // ---- live source rows

    private void area(String code, String parent, int level) {
        // SNAME and LNAME are simply the code.
        sql("INSERT INTO AREAS (CODE, PARENT_CODE, SNAME, LNAME, `LEVEL`) VALUES (?, ?, ?, ?, ?)", code, parent, code, code, level);
    }

    private void organization(long id, String name, String areasCode, String shuntSmall) {
        // Created at 01:00 today, so the organisation falls inside today's bounds in the area
        // counts.
        sql("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE, ORGANIZATION_AREA, STATUS, SHUNT_SMALL, CREATE_TIME, OFFLINE)"
                + " VALUES (?, ?, ?, ?, 1, ?, ?, 0)", id, name, areasCode, areasCode, shuntSmall, Timestamp.valueOf(today + " 01:00:00"));
    }

    private String dict(String type, String prefix, String name) {
        String code = "05".equals(prefix) ? prefix : prefix + n;
        sql("INSERT INTO DICT (TYPE, CODE, NAME) VALUES (?, ?, ?)", type, code, name);
        return code;
    }

    private long lawCase(long orgId, String status, String origin, String userType, Long mediator, int createdDaysAgo,
                         Timestamp completed, Timestamp orgOpera) {
        // Every case is placed in the district and typed 婚姻家庭.
        long id = insert("INSERT INTO LAW_CASE (ORGANIZATION_ID, STATUS, ORIGIN, USER_TYPE, COUNSELOR_AND_MEDIATORS_ID, CREATE_DATE,"
                + " CASE_COMPLETE_TIME, ANALYSE_ORG_OPERA_TIME, AREAS_CODE, DICT_CODE, TYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '婚姻家庭')",
                orgId, status, origin, userType, mediator, at(createdDaysAgo), completed, orgOpera, district, "T" + n);
        // CASE_NO needs the generated id, so a second statement sets it: case 42 becomes No42.
        sql("UPDATE LAW_CASE SET CASE_NO = ? WHERE ID = ?", "No" + id, id);
        return id;
    }

    private long suit(Long caseId, String caseType, String odrStatus, int createdDaysAgo) {
        // LAWCAE_ID holds the case id, and the court files every suit. A createdDaysAgo of 0 means
        // the current instant rather than 10 o'clock today.
        return insert("INSERT INTO LAW_SUIT (LAWCAE_ID, ORGANIZATION_ID, CASE_TYPE, ODR_STATUS, CREATE_DATE) VALUES (?, ?, ?, ?, ?)",
                caseId, court, caseType, odrStatus, createdDaysAgo == 0 ? new Timestamp(System.currentTimeMillis()) : at(createdDaysAgo));
    }

    private void progress(long caseId, String status, Timestamp time) {
        sql("INSERT INTO LAW_CASE_PROGRESS (LAW_CASE_ID, STATUS_CODE, CREATE_DATE, SHOW_TYPE) VALUES (?, ?, ?, 1)", caseId, status, time);
    }

    private void user(String areasCode, int role) {
        // USER_DETAIL carries the area and role that the register count reads.
        long id = insert("INSERT INTO USER (CREATE_DATE) VALUES (?)", Timestamp.valueOf(today + " 01:00:00"));
        sql("INSERT INTO USER_DETAIL (USER_ID, AREAS_CODE, ROLE) VALUES (?, ?, ?)", id, areasCode, role);
    }

    /** 10 o'clock, some days ago */
    private static Timestamp at(int daysAgo) {
        return Timestamp.valueOf(LocalDate.now().minusDays(daysAgo).atTime(10, 0));
    }

    // ---- native SQL

    private Map<String, Object> caseRow(long caseId) {
        return row("SELECT * FROM STATISTICS_CASE_ADD_ANALYSE WHERE CASE_ID = ?", caseId);
    }

    private Map<String, Object> suitRow(long suitId) {
        return row("SELECT * FROM STATISTICS_SUIT_ALL_ANALYSE WHERE SUIT_ID = ?", suitId);
    }

    /** the values as compared: whole numbers as Long, dates as yyyy-MM-dd, the rest as they come */
    private static List<Object> values(Map<String, Object> row, String... columns) {
        // A BigDecimal is not converted, so decimal columns compare as BigDecimal.
        return Arrays.stream(columns).map(row::get).map(v -> v instanceof Number && !(v instanceof java.math.BigDecimal)
                ? (Object) ((Number) v).longValue() : v instanceof java.sql.Date ? v.toString() : v).collect(Collectors.toList());
    }

    private NativeQuery<?> query(String sql, Object... params) {
        // Binds each argument to the ? placeholders in order.
        NativeQuery<?> query = sessionFactory.getCurrentSession().createSQLQuery(sql);
        for (int i = 0; i < params.length; i++) {
            query.setParameter(i, params[i]);
        }
        return query;
    }

    private void sql(String sql, Object... params) {
        query(sql, params).executeUpdate();
    }

    private long insert(String sql, Object... params) {
        sql(sql, params);
        // LAST_INSERT_ID() is per connection, so this relies on the session using the same
        // connection as the insert.
        return ((Number) query("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    private long count(String sql, Object... params) {
        // Reads the single value of the one result row, so it also serves for plain count columns
        // such as ONLINE_ORG_COUNT.
        return ((Number) query(sql, params).uniqueResult()).longValue();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> row(String sql, Object... params) {
        NativeQuery<?> query = query(sql, params);
        // Each row comes back as a map from column label to value; uniqueResult gives null when no
        // row matches.
        query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        return (Map<String, Object>) query.uniqueResult();
    }
}
