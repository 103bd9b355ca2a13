/*
 * Exercises the evaluation, questionnaire, comment-template, user-evaluation and judicial-portrait
 * DAOs against one Hibernate session. Before each test, a user, a law case and four evaluations
 * are saved; the evaluations differ only in create type, delete flag, user status and age, so one
 * seed set drives the listing, filtering, ordering and visibility checks. Viewer links are written
 * with native SQL into EVALUATE_PERSONNEL. The session is flushed before the DAO queries run, so
 * they see rows saved in the same transaction. Names and keys carry a per-test nanoTime value, so
 * rows left by other tests never match.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.admin.UserEvaluationTemplateDao;
import com.webapp.domain.entity.Answer;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.JudicialPortrait;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseEvaluate;
import com.webapp.domain.entity.LawCaseUserEvaluation;
import com.webapp.domain.entity.Question;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserEvaluationTemplate;
import com.webapp.domain.vo.Pagination;

/** Case evaluations, questionnaires, comment templates and judicial-portrait dimensions. */
public class EvaluationJobsTest extends DaoTestBase {

    /**
     * One minute in milliseconds. Seeds are aged by it: open is two minutes old and finished one
     * minute old, which gives a fixed newest-first order of finished, then open.
     */
    private static final long MIN = 60_000L;

    @Autowired
    private LawCaseEvaluateDAO evaluateDAO;
    @Autowired
    private LawCaseUserEvaluationDao userEvaluationDao;
    @Autowired
    private QuestionDao questionDao;
    @Autowired
    private AnswerDao answerDao;
    @Autowired
    private UserEvaluationTemplateDao templateDao;
    @Autowired
    private JudicialPortraitDAO portraitDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * nanoTime taken per test. It suffixes case numbers and names, and doubles as the viewer's
     * user-detail id and as a law-case id, so lookups only find this test's rows.
     */
    private long n;
    /**
     * Single clock reading from which every creation date and the "today" date filter are derived,
     * so ages stay consistent within a test.
     */
    private long now;
    private User user;
    private LawCase lawCase;
    /** open: nothing finished; finished: the user finished it */
    private LawCaseEvaluate open;
    private LawCaseEvaluate finished;
    /**
     * Create type 1: the listing queries keep only type 2, so manual never shows although it
     * belongs to the user.
     */
    private LawCaseEvaluate manual;
    /**
     * Delete flag 1, so the lookup by case number and all lists skip it.
     */
    private LawCaseEvaluate deleted;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Saves an evaluation owned by the seeded user with case number "J32-" + n + suffix, created
     * ago milliseconds before now; for example, ago = 2 * MIN gives now minus 120000.
     */
    private LawCaseEvaluate evaluate(String suffix, String createType, String delFlag, String userStatus, long ago) {
        LawCaseEvaluate e = new LawCaseEvaluate();
        e.setUser(user);
        e.setCaseNo("J32-" + n + suffix);
        e.setCreateType(createType);
        e.setDelFlag(delFlag);
        e.setUserStatus(userStatus);
        e.setCreateDate(new Date(now - ago));
        evaluateDAO.save(e);
        return e;
    }

    /**
     * Links an evaluation to a user-detail id through a native insert into the join table. Calling
     * it twice for the same pair leaves a duplicate row, which the queries must collapse.
     */
    private void seeEvaluation(LawCaseEvaluate e, long userDetailId) {
        session().createNativeQuery("insert into EVALUATE_PERSONNEL (LAW_CASE_EVALUATE_ID, USER_DETAIL_ID) values (:e, :u)")
                .setParameter("e", e.getId()).setParameter("u", userDetailId).executeUpdate();
    }

    @Before
    public void evaluations() {
        n = System.nanoTime();
        now = System.currentTimeMillis();
        user = new User();
        user.setName("用户" + n);
        user.setCreateDate(new Date());
        session().save(user);
        lawCase = new LawCase();
        session().save(lawCase);
        open = evaluate("-A", "2", "0", null, 2 * MIN);
        // Set after save on the managed entity; the flush at the end of setup writes it, which
        // lets the lookup by law-case id find open.
        open.setLawCase(lawCase);
        finished = evaluate("-B", "2", "0", "2", MIN);
        manual = evaluate("-C", "1", "0", null, 0);
        deleted = evaluate("-D", "2", "1", null, 0);
        // Flushes so the native inserts and DAO queries in the tests see the seeded rows.
        session().flush();
    }

    /**
     * Lists the seeded user's evaluations with only a search key set on a fresh pagination; the
     * DAO fills the total count and data into that same object.
     */
    private Pagination<LawCaseEvaluate> list(String caseNo, String searchKey) {
        Pagination<LawCaseEvaluate> p = new Pagination<>();
        p.setSearchKey(searchKey);
        return evaluateDAO.listLawCaseEvaluate(caseNo, user.getId(), p);
    }

    private static List<Long> ids(List<LawCaseEvaluate> list) {
        return list.stream().map(LawCaseEvaluate::getId).collect(Collectors.toList());
    }

    @Test
    public void evaluateCasesAndListThem() {
        long viewer = n;
        // open is linked twice on purpose; the counts below still stay at two.
        seeEvaluation(open, viewer);
        seeEvaluation(open, viewer);
        seeEvaluation(finished, viewer);
        seeEvaluation(manual, viewer);
        seeEvaluation(deleted, viewer);

        assertEquals(open.getId(), evaluateDAO.getLawCaseEvaluateByLawCaseId(lawCase.getId()).getId());
        assertEquals(finished.getId(), evaluateDAO.getEvaluateByCaseNo("J32-" + n + "-B").getId());
        // A deleted evaluation is not found by its case number.
        assertNull(evaluateDAO.getEvaluateByCaseNo("J32-" + n + "-D"));
        Pagination<LawCaseEvaluate> page = list(null, null);
        // Four seeds, two listed: manual fails the type check and deleted fails the delete flag;
        // finished (one minute old) comes before open (two minutes old).
        assertEquals(2L, page.getTotalCount());
        assertEquals(Arrays.asList(finished.getId(), open.getId()), ids(page.getData()));

        // what a party may see: generated (type 2), not deleted, each evaluation once, newest first
        assertEquals(open.getId(), evaluateDAO.getForEvaluateIdAndUserDetailId(open.getId(), viewer).getId());
        // A user detail with no link sees nothing.
        assertNull(evaluateDAO.getForEvaluateIdAndUserDetailId(open.getId(), viewer + 1));
        assertEquals(Arrays.asList(finished.getId(), open.getId()), ids(evaluateDAO.getListForUserId(viewer, 0, 10)));
        // The second argument is a row offset: with 0 both rows come back; with 1 the first row,
        // finished, is skipped and only open remains.
        assertEquals(Arrays.asList(open.getId()), ids(evaluateDAO.getListForUserId(viewer, 1, 10)));
        assertEquals(2, evaluateDAO.getListCountForUserId(viewer));
        // a status excludes the evaluations whose status or user status has it
        assertEquals(1, evaluateDAO.getListCountForUserId(viewer, "2"));
        // Status "9" matches neither seed, so none is excluded and the count stays at two.
        assertEquals(2, evaluateDAO.getListCountForUserId(viewer, "9"));

        Disputes disputes = new Disputes();
        session().save(disputes);
        // finished is managed, so the flush writes its new disputes link before both disputes
        // lookups run.
        finished.setDisputes(disputes);
        session().flush();
        assertEquals(finished.getId(), evaluateDAO.getForDisputesId(disputes.getId()).getId());
        assertEquals(finished.getId(), evaluateDAO.getLawCaseEvaluateByDisputesId(disputes.getId()).getId());

        assertEquals(manual.getId(), evaluateDAO.getForEvaluateId(manual.getId()).getId());
        // After deletion the id lookup returns null for manual while open is still found, so
        // deletion touches only the given id.
        evaluateDAO.deleteEvaluate(manual.getId());
        assertNull(evaluateDAO.getForEvaluateId(manual.getId()));
        assertEquals(open.getId(), evaluateDAO.getForEvaluateId(open.getId()).getId());
    }

    /** Input check: an empty case number and a null or "all" key add no filter; dates bound the list. */
    @Test
    public void listFiltersSkippedWhenBlank() {
        // Null and empty case numbers, combined with keys null, "0" and "9", all leave both listed
        // seeds in place.
        for (String caseNo : new String[] {null, ""}) {
            for (String key : new String[] {null, "0", "9"}) {
                assertEquals(2L, list(caseNo, key).getTotalCount());
            }
        }
        // A fragment of the stored number matches: "n-A" finds open, whose number is "J32-n-A".
        assertEquals(Arrays.asList(open.getId()), ids(list(n + "-A", null).getData()));
        // manual's own number finds nothing, because the create-type rule still applies.
        assertEquals(0L, list(n + "-C", null).getTotalCount());
        // unfinished: neither status is 2; finished: either is
        assertEquals(Arrays.asList(open.getId()), ids(list(null, "1").getData()));
        assertEquals(Arrays.asList(finished.getId()), ids(list(null, "2").getData()));
        // Filters combine: open's number with the finished key yields nothing.
        assertEquals(0L, list(n + "-A", "2").getTotalCount());

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now));
        Pagination<LawCaseEvaluate> p = new Pagination<>();
        p.setBeginDate("2000-01-01");
        p.setEndDate(today);
        // Page size 1: the total still counts both matches, while the data holds only the newest
        // row, finished.
        p.setPageSize(1);
        evaluateDAO.listLawCaseEvaluate(null, user.getId(), p);
        assertEquals(2L, p.getTotalCount());
        assertEquals(Arrays.asList(finished.getId()), ids(p.getData()));
        // An end date long before the seeds excludes both.
        p.setEndDate("2000-01-02");
        evaluateDAO.listLawCaseEvaluate(null, user.getId(), p);
        assertEquals(0L, p.getTotalCount());
        // one bound alone is ignored
        p.setBeginDate(null);
        evaluateDAO.listLawCaseEvaluate(null, user.getId(), p);
        assertEquals(2L, p.getTotalCount());
    }

    private Question question(int template, int status) {
        Question q = new Question();
        q.setTemplate(template);
        q.setStatus(status);
        q.setName("问题" + n);
        questionDao.save(q);
        return q;
    }

    private Answer answer(long caseId) {
        Answer a = new Answer();
        a.setCaseId(caseId);
        answerDao.save(a);
        return a;
    }

    private UserEvaluationTemplate comment(Long parentId, int status) {
        UserEvaluationTemplate t = new UserEvaluationTemplate();
        t.setParentId(parentId);
        t.setStatus(status);
        t.setName("评语" + n);
        templateDao.save(t);
        return t;
    }

    @Test
    public void questionnairesCommentsAndPortrait() {
        // Question template is an int, so n is reduced modulo one billion; for example, n =
        // 12345678901234 gives 678901234. The same value serves as the answers' case id.
        int template = (int) (n % 1_000_000_000);
        Question q1 = question(template, 0);
        Question q2 = question(template, 0);
        // Status 1, and a different template on the next line: both must be left out of the
        // template's questions.
        question(template, 1);
        question(template + 1, 0);
        answer(template);
        answer(template);
        // Two answers for the template value and one for the next, so the lookup by case id
        // expects two.
        answer(template + 1);
        UserEvaluationTemplate top = comment(null, 1);
        UserEvaluationTemplate child = comment(top.getId(), 1);
        // Inactive child (status 0); only the active child is listed under top.
        comment(top.getId(), 0);
        LawCaseUserEvaluation mine = new LawCaseUserEvaluation();
        // lawCaseId n and userDetailId n + 1; the lookup below needs both to match.
        mine.setLawCaseId(n);
        mine.setUserDetailId(n + 1);
        userEvaluationDao.save(mine);
        session().flush();

        // active questions of a template, found from the template or from one of its questions
        assertEquals(Arrays.asList(q1.getId(), q2.getId()),
                questionDao.selectQuestionByTemplate(template).stream().map(Question::getId).sorted().collect(Collectors.toList()));
        assertEquals(Arrays.asList(q1.getId(), q2.getId()),
                questionDao.selectQuestionById(q2.getId()).stream().map(Question::getId).sorted().collect(Collectors.toList()));
        // An unknown question id gives an empty list, not null.
        assertTrue(questionDao.selectQuestionById(-1L).isEmpty());
        assertEquals(2, answerDao.selectAnswerByCaseId(template).size());

        assertEquals(Arrays.asList(child.getId()),
                templateDao.getUserEvaluationTemplate(top.getId()).stream().map(UserEvaluationTemplate::getId).collect(Collectors.toList()));
        // Without an argument, only parentless templates are listed, so top is in and child is
        // not.
        List<Long> tops = templateDao.getUserEvaluationTemplate().stream().map(UserEvaluationTemplate::getId).collect(Collectors.toList());
        assertTrue(tops.contains(top.getId()));
        assertFalse(tops.contains(child.getId()));

        assertEquals(mine.getId(), userEvaluationDao.getUserEvaluationByCaseId(n, n + 1).getId());
        assertNull(userEvaluationDao.getUserEvaluationByCaseId(n, n + 2));

        JudicialPortrait portrait = new JudicialPortrait();
        portrait.setEvaluate3(4);
        portrait.setUpdateTime(new Date(now));
        portraitDAO.save(portrait);
        session().flush();
        // Clearing evicts the saved portrait, so the get reads it back from the database instead
        // of returning the same instance.
        session().clear();
        JudicialPortrait read = portraitDAO.get(portrait.getId());
        assertEquals(Integer.valueOf(4), read.getEvaluate3());
        // evaluate13 was never set, yet it reads back as 0 rather than null.
        assertEquals(Integer.valueOf(0), read.getEvaluate13());
    }
}
