/*
 * Tests the mediator scoring DAOs against a Hibernate session. Each test saves mediators, each
 * linked through a service-person row to one service code. It then saves score logs that vary by
 * case, status and time, flushes and clears, and checks what the queries return. The first test
 * also saves a score level covering exactly the mediators' stored score and a score-data row for
 * the flag. It checks the ranking's sums and positions, then updates a qualification through
 * audits and reads back the auditor details. The second test isolates the case-id filter of the
 * score-log count.
 */
package com.webapp.dao.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.CounselorAndMediatorsDAO;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.CounselorAndMediatorsQualifications;
import com.webapp.domain.entity.CounselorAndMediatorsScoresLog;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.ScoreData;
import com.webapp.domain.entity.ScoreLevel;
import com.webapp.domain.vo.CamScoreVo;

/** Mediator score logs, score ranking, score data and levels, qualification audits. */
public class ScoringJobsTest extends DaoTestBase {

    /**
     * Milliseconds in a day; the ranking window is one day either side of now.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private CounselorAndMediatorsScoresLogDao logDao;
    @Autowired
    private ScoreDataDao scoreDataDao;
    @Autowired
    private CounselorAndMediatorsQualificationsDao qualificationsDao;
    @Autowired
    private CounselorAndMediatorsDAO camDao;
    @Autowired
    private OrganizationServicePersonDao ospDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Saves the mediator first so its id exists, then a service-person row of type 2 carrying the
     * code that the ranking filters by.
     */
    private CounselorAndMediators cam(String name, int score, String serviceCode) {
        CounselorAndMediators cam = new CounselorAndMediators();
        cam.setActualName(name);
        cam.setScore(score);
        camDao.save(cam);
        OrganizationServicePerson p = new OrganizationServicePerson();
        p.setCamId(cam.getId());
        p.setServiceType(2);
        p.setServiceCode(serviceCode);
        ospDao.save(p);
        return cam;
    }

    /**
     * The status is kept as given; the first test treats status 1 as a log that is not in force.
     */
    private void log(CounselorAndMediators cam, String flag, Long caseId, int score, int status, Date time) {
        CounselorAndMediatorsScoresLog log = new CounselorAndMediatorsScoresLog();
        log.setCamId(cam.getId());
        log.setDataSrc(flag);
        log.setCaseId(caseId);
        log.setScore(score);
        log.setStatus(status);
        log.setCreateTime(time);
        logDao.save(log);
    }

    /**
     * Flushes the saves to the database and detaches everything, so the queries and the reloads
     * after the audits read stored rows.
     */
    private void flushAndClear() {
        sessionFactory.getCurrentSession().flush();
        sessionFactory.getCurrentSession().clear();
    }

    @Test
    public void scoreLogsRankingLevelsAndAudits() {
        long n = System.nanoTime();
        String code = "S" + n;
        String flag = "F" + n;
        // For example, with n % 100,000,000 = 12,345,678 the score is 2,012,345,678, still below
        // Integer.MAX_VALUE of 2,147,483,647.
        int stored = 2_000_000_000 + (int) (n % 100_000_000); // a score no other level covers
        Date now = new Date();
        CounselorAndMediators a = cam("甲" + n, stored, code);
        CounselorAndMediators b = cam("乙" + n, stored, code);
        CounselorAndMediators c = cam("丙" + n, stored, code);
        CounselorAndMediators d = cam("丁" + n, stored, code);
        // a gets 30+20 = 50 and b gets 50, so they tie; c's only live log gives 30.
        log(a, flag, 1L, 30, 0, now);
        log(a, flag, 2L, 20, 0, now);
        log(b, flag, null, 50, 0, now);
        log(c, flag, null, 30, 0, now);
        log(c, flag, null, 99, 1, now); // not in force
        log(d, flag, null, 99, 0, new Date(now.getTime() - 10 * DAY)); // before the period
        // Start and end both equal the stored score, so a lookup on that score finds this level.
        ScoreLevel level = new ScoreLevel();
        level.setStartScore(stored);
        level.setEndScore(stored);
        level.setLevel(7);
        level.setRank(3);
        sessionFactory.getCurrentSession().save(level);
        ScoreData data = new ScoreData();
        data.setScoreFlag(flag);
        data.setScore(5);
        data.setStatus(0);
        scoreDataDao.save(data);
        flushAndClear();

        // Both of a's logs carry the flag, and a null case id does not filter them, giving 2.
        assertEquals(2, logDao.selectCamGetScoreNumber(flag, a.getId(), null));
        assertEquals(Integer.valueOf(5), scoreDataDao.selectScoreDataByFlag(flag).getScore());
        assertNull(scoreDataDao.selectScoreDataByFlag(flag + "X"));
        assertEquals(Integer.valueOf(7), scoreDataDao.selectScoreLevelByScore(stored).getLevel());

        // d's log is ten days old, outside this two-day window.
        Date start = new Date(now.getTime() - DAY);
        Date end = new Date(now.getTime() + DAY);
        List<CamScoreVo> rank = logDao.getCamRankScore(start, end, 0, 10, code);
        Map<Long, Integer> pm = new HashMap<>();
        Map<Long, Integer> sum = new HashMap<>();
        for (CamScoreVo vo : rank) {
            pm.put(vo.getId(), vo.getPm());
            sum.put(vo.getId(), vo.getSumScore());
            assertEquals(Integer.valueOf(7), vo.getLevel());
        }
        // d still appears with sum 0. The tie at 50 shares position 1 and c follows at 2, so no
        // position is skipped after the tie.
        assertEquals(4, rank.size());
        assertEquals(Integer.valueOf(50), sum.get(a.getId()));
        assertEquals(Integer.valueOf(1), pm.get(a.getId()));
        assertEquals(Integer.valueOf(1), pm.get(b.getId()));
        assertEquals(Integer.valueOf(2), pm.get(c.getId()));
        assertEquals(Integer.valueOf(3), pm.get(d.getId()));
        assertEquals(Integer.valueOf(0), sum.get(d.getId()));
        assertEquals(Integer.valueOf(30), rank.get(2).getSumScore());
        // Starting from row 3 of 4 leaves one row.
        assertEquals(1, logDao.getCamRankScore(start, end, 3, 10, code).size());
        assertEquals(3, logDao.getCamRankScoreCount(start, end, code));

        CounselorAndMediatorsQualifications q = new CounselorAndMediatorsQualifications();
        q.setCounselorAndMediators(a);
        q.setStatus(0);
        q.setAuditStatus(0);
        q.setCreateTime(now);
        qualificationsDao.save(q);
        flushAndClear();
        // Not saved; the audit reads only its id, name and organisation id.
        AdminUser auditor = new AdminUser();
        auditor.setId(n);
        auditor.setName("审核员" + n);
        auditor.setOrganizationId(n + 1);
        // A qualification that has not been audited is not returned.
        assertEquals(0, qualificationsDao.selectQualificationsByCam(a.getId()).size());
        assertEquals(1, qualificationsDao.auditQualification(auditor, q, 1));
        assertEquals(0, qualificationsDao.auditQualification(auditor, q, 2)); // q still holds the old status
        flushAndClear();
        List<CounselorAndMediatorsQualifications> passed = qualificationsDao.selectQualificationsByCam(a.getId());
        assertEquals(1, passed.size());
        assertEquals("审核员" + n, passed.get(0).getAuditor());
        assertEquals(Long.valueOf(n), passed.get(0).getAuditorId());
        // The audit copies the auditor's organisation id onto the qualification.
        assertEquals(Long.valueOf(n + 1), passed.get(0).getOrgId());
        assertNotNull(passed.get(0).getAuditTime());
        assertEquals(1, qualificationsDao.auditQualification(auditor, passed.get(0), 1)); // already in that state
    }

    /** selectCamGetScoreNumber filters by case only for a non-null caseId, and matches the flag exactly. */
    @Test
    public void scoreNumberCaseFilter() {
        long n = System.nanoTime();
        String flag = "F" + n;
        CounselorAndMediators cam = cam("戊" + n, 1, "S" + n);
        Date now = new Date();
        log(cam, flag, 11L, 1, 0, now);
        log(cam, flag, 12L, 1, 0, now);
        // A log with no case, counted only when no case id is given.
        log(cam, flag, null, 1, 0, now);
        log(cam, flag + "X", 11L, 1, 0, now);
        flushAndClear();

        assertEquals(3, logDao.selectCamGetScoreNumber(flag, cam.getId(), null));
        // Case 11 matches one log with this flag; the "X" log also has case 11 but a different
        // flag.
        assertEquals(1, logDao.selectCamGetScoreNumber(flag, cam.getId(), 11L));
        assertEquals(0, logDao.selectCamGetScoreNumber(flag, cam.getId(), 13L));
        // All four logs come back, including the one whose flag has the extra suffix, unlike the
        // exact flag match of the count.
        assertEquals(4, logDao.selectScoreLogByFlag(flag, cam.getId()).size());
    }
}
