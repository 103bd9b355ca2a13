/*
 * Checks the case-progress, operation-history and mediator-response DAOs against rows saved in the
 * current session. In the first test, step writes progress rows with rising creation times, then a
 * flush. The rows are read back as a timeline, a per-status lookup, a party's paged list and a
 * count. The second test uses a nanoTime case id so that its history and response lookups see only
 * its own rows.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseMediatorResponse;
import com.webapp.domain.entity.LawCaseOperationHistory;
import com.webapp.domain.entity.LawCaseProgress;

/** Case timeline from progress steps, operation history and the mediator's response. */
public class TimelineJobsTest extends DaoTestBase {

    @Autowired
    private LawCaseProgressDao progressDao;
    @Autowired
    private LawCaseOperationHistoryDao historyDao;
    @Autowired
    private LawCaseMediatorResponseDao responseDao;
    @Autowired
    private LawCaseDao lawCaseDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Ten hours before the test object is built, so steps at hours 1 to 7 all lie in the past and
     * in save order; e.g. hour 3 gives base plus 10,800,000 ms.
     */
    private final long base = System.currentTimeMillis() - 10 * 3600_000L;

    /**
     * Saves one progress step at base plus the given hours, with its show type and personnel
     * string, and returns it so its generated id can be compared.
     */
    private LawCaseProgress step(LawCase lawCase, String status, int hour, int showType, String personnels) {
        LawCaseProgress p = new LawCaseProgress();
        p.setLawCase(lawCase);
        p.setStatusCode(status);
        p.setCreateDate(new Date(base + hour * 3600_000L));
        p.setShowType(showType);
        p.setPersonnels(personnels);
        progressDao.save(p);
        return p;
    }

    @Test
    public void progressTimeline() {
        LawCase lawCase = new LawCase();
        lawCaseDao.save(lawCase);
        long caseId = lawCase.getId();
        // Status 10 is saved at hours 1 and 3, giving the per-status lookup and the is_show flag
        // two candidates; step 40 carries personnels 5, which does not contain party 1.
        LawCaseProgress first = step(lawCase, "10", 1, 7, null);
        LawCaseProgress accepted = step(lawCase, "20", 2, 1, "12");
        LawCaseProgress again = step(lawCase, "10", 3, 7, null);
        step(lawCase, "00", 4, 7, null);
        step(lawCase, "30", 5, 0, null);
        LawCaseProgress closed = step(lawCase, "44", 6, 2, "5");
        LawCaseProgress other = step(lawCase, "40", 7, 7, "5");
        // Flush so the DAO queries find the saved steps in the database and not only in the
        // session.
        sessionFactory.getCurrentSession().flush();

        // timeline: oldest first, without status 00 and hidden steps
        List<Long> timeline = progressDao.getListLawProgress(caseId).stream().map(LawCaseProgress::getId)
                .collect(Collectors.toList());
        assertEquals(java.util.Arrays.asList(first.getId(), accepted.getId(), again.getId(), closed.getId(), other.getId()),
                timeline);
        // Of the two status 10 steps the lookup returns the hour-3 one; an unused status gives
        // null.
        assertEquals(again.getId(), progressDao.selectProgressByStatus(caseId, "10").getId());
        assertNull(progressDao.selectProgressByStatus(caseId, "99"));

        // list seen by a party: newest id first, latest step per status flagged; "12" contains 1
        List<Map<String, Object>> list = progressDao.getList(caseId, 1L, 0, 20);
        assertEquals(java.util.Arrays.asList("44", "00", "10", "20", "10"),
                list.stream().map(m -> m.get("status_code")).collect(Collectors.toList()));
        // Index 2 is the hour-3 status 10 step, the latest for its status; index 4 is the hour-1
        // one.
        assertEquals("1", String.valueOf(list.get(2).get("is_show")));
        assertEquals("0", String.valueOf(list.get(4).get("is_show")));
        // The last two arguments page the list; this call asks for two rows and, with five
        // matching, gets two.
        assertEquals(2, progressDao.getList(caseId, 1L, 1, 2).size());
        // count keeps only show types 1 and 7 and has no status 44 exception
        assertEquals(4.0, progressDao.count(caseId, 1L), 0);
    }

    @Test
    public void operationHistoryAndMediatorResponse() {
        long caseId = System.nanoTime();
        LawCaseOperationHistory h = LawCaseOperationHistory.getOperationHistory(caseId, 9L, "张三");
        historyDao.save(h);
        // Looked up by case, user 9 and the built operation type; the last argument 1 finds it, 2
        // does not, and user 8 finds nothing.
        List<LawCaseOperationHistory> found = historyDao.selectOperationHistory(caseId, 9L, h.getOperationType(), "1");
        assertEquals(1, found.size());
        // The built content is the given name followed by a fixed phrase.
        assertEquals("张三查看了案件详情", found.get(0).getOperationContent());
        assertTrue(historyDao.selectOperationHistory(caseId, 9L, h.getOperationType(), "2").isEmpty());
        assertTrue(historyDao.selectOperationHistory(caseId, 8L, h.getOperationType(), "1").isEmpty());

        // Before any save the case has no response, and the lookup yields null.
        assertNull(responseDao.getResponseByLawCaseId(caseId));
        LawCaseMediatorResponse r = new LawCaseMediatorResponse();
        r.setLawCaseId(caseId);
        r.setStatus(0);
        responseDao.save(r);
        assertEquals(r.getId(), responseDao.getResponseByLawCaseId(caseId).getId());
    }
}
