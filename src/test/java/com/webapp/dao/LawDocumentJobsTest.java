/*
 * Tests the DAOs for a case's documents: the mediation book and record, the books that carry
 * confirmation flags, the scheme with its confirmations and dissents, notices, and the court
 * application books. setUp creates a fresh case per test, and party adds personnel that each test
 * links to a document before flushClear writes everything and empties the session. The update
 * methods are checked by clearing the session and reloading, so the assertions see what was
 * written to the database. names sorts actual names so that the signer lists compare independently
 * of query order. All of it runs in the base class's rolled-back transaction.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.api.ApiApplicationForExecutionBookDao;
import com.webapp.dao.api.ApiApplicationForPaymentOrderBookDao;
import com.webapp.dao.api.ApiApplicationForSecurityInterestBookDao;
import com.webapp.dao.api.ApiPleadingsBookDao;
import com.webapp.domain.entity.AdjustBookPS;
import com.webapp.domain.entity.ApplicationForExecutionBook;
import com.webapp.domain.entity.ApplicationForPaymentOrderBook;
import com.webapp.domain.entity.ApplicationForSecurityInterestBook;
import com.webapp.domain.entity.IndictmentData;
import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.LawBackCover;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseWithdrawBook;
import com.webapp.domain.entity.LawDissent;
import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.LawJudgleDeferredBook;
import com.webapp.domain.entity.LawMediationBook;
import com.webapp.domain.entity.LawMediationExtension;
import com.webapp.domain.entity.LawMediationRecord;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawNoDisputeFact;
import com.webapp.domain.entity.LawNotification;
import com.webapp.domain.entity.LawOralContract;
import com.webapp.domain.entity.LawPromise;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PleadingsBook;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.PersonnelRoleEnum;

/** The documents of a case, who must sign them, and the court application books. */
public class LawDocumentJobsTest extends DaoTestBase {

    /**
     * One day in milliseconds, 86,400,000; used to space the court books' create times by whole
     * days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired private SessionFactory sessionFactory;
    @Autowired private LawCaseDao lawCaseDao;
    @Autowired private PersonnelDAO personnelDAO;
    @Autowired private UserDAO userDAO;
    @Autowired private LawWholeConfirmDAO confirmDAO;
    @Autowired private LawAdjustBookDAO adjustBookDAO;
    @Autowired private AdjustBookPSDAO adjustBookPSDAO;
    @Autowired private LawMediationBookDAO mediationBookDAO;
    @Autowired private LawJudgleBookDAO judgleBookDAO;
    @Autowired private LawJudgleDeferredBookDAO judgleDeferredBookDAO;
    @Autowired private LawPromiseDAO promiseDAO;
    @Autowired private LawMschemeDAO mschemeDAO;
    @Autowired private LawDissentDAO dissentDAO;
    @Autowired private LawNoDisputeFactDAO noDisputeFactDAO;
    @Autowired private LawNotificationDAO notificationDAO;
    @Autowired private LawOralContractDAO oralContractDAO;
    @Autowired private LawMediationExtensionDAO extensionDAO;
    @Autowired private LawMediationRecordDAO recordDAO;
    @Autowired private LawCaseWithdrawBookDAO withdrawBookDAO;
    @Autowired private LawBackCoverDAO backCoverDAO;
    @Autowired private IndictmentDataDao indictmentDataDao;
    @Autowired private ApiApplicationForExecutionBookDao executionBookDao;
    @Autowired private ApiApplicationForPaymentOrderBookDao paymentOrderBookDao;
    @Autowired private ApiApplicationForSecurityInterestBookDao securityInterestBookDao;
    @Autowired private ApiPleadingsBookDao pleadingsBookDao;

    /**
     * Suffix for the parties' names in the current test; setUp sets it again before each test.
     */
    private long n;
    /**
     * The case each test's documents and parties belong to; party links new personnel to it.
     */
    private LawCase lawCase;

    /**
     * The transaction-bound session the DAOs use, so flushClear affects what they read afterwards.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flushing first writes pending inserts and the personnel-to-document links. Clearing
     * afterwards makes later reads come from the database, not from cached instances that already
     * hold those values.
     */
    private void flushClear() {
        session().flush();
        session().clear();
    }

    /**
     * Each case gets a distinct number from nanoTime. Status "02" is used for ordinary cases and
     * "8A" for the case the sent-scheme list must return.
     */
    private LawCase newCase(String status) {
        LawCase c = new LawCase();
        c.setCaseNo("J08-" + System.nanoTime());
        c.setStatus(status);
        c.setCreateDate(new Date());
        lawCaseDao.save(c);
        return c;
    }

    /** A party of the case; the caller links it to a document before it is flushed. */
    private Personnel party(String name, PersonnelRoleEnum role) {
        // The returned Personnel is managed, so a document link set on it after save is written at
        // the next flush.
        Personnel p = new Personnel();
        p.setLawCase(lawCase);
        p.setRole(role);
        p.setActualName(name + n);
        personnelDAO.save(p);
        return p;
    }

    private static List<String> names(List<Personnel> list) {
        // Sorting makes the comparison independent of query order; the expected lists are
        // therefore written in sorted order.
        return list.stream().map(Personnel::getActualName).sorted().collect(Collectors.toList());
    }

    @Before
    public void setUp() {
        // A fresh n and a fresh case for every test, so names and case ids do not collide between
        // tests.
        n = System.nanoTime();
        lawCase = newCase("02");
    }

    @Test
    public void draftMediationBookAndRecordAndListSigners() {
        LawMediationBook book = new LawMediationBook();
        book.setLawCaseId(lawCase.getId());
        book.setProblem("问题");
        book.setContent("旧内容");
        mediationBookDAO.save(book);
        // Applicant and respondent are linked to the book while the third party is not, so the
        // book has two signers and the case has three people.
        Personnel applicant = party("申请人", PersonnelRoleEnum.APPLICANT);
        applicant.setLawMediationBook(book);
        Personnel respondent = party("被申请人", PersonnelRoleEnum.RESPONDENT);
        respondent.setLawMediationBook(book);
        party("第三人", PersonnelRoleEnum.THIRTDPEOPLE);
        // One confirmation of the book by the respondent; getConfirmByMdb counts it, and it is
        // removed further down.
        LawWholeConfirm confirm = new LawWholeConfirm();
        confirm.setLawCase(lawCase);
        confirm.setPersonnel(respondent);
        confirm.setLawMediationBook(book);
        confirmDAO.save(confirm);
        LawMediationRecord record = new LawMediationRecord();
        record.setLawCaseId(lawCase.getId());
        record.setContent("笔录内容");
        recordDAO.save(record);
        flushClear();

        // the book is found by its case and updated in place
        assertEquals(book.getId(), mediationBookDAO.selectMediationBook(lawCase.getId()).getId());
        // A new case with no book gives null.
        assertNull(mediationBookDAO.selectMediationBook(newCase("02").getId()));
        book.setProblem("新问题");
        book.setContent("新内容");
        book.setExtend("备注" + n);
        // The detached book is passed in with new problem, content and extend. Reloading after a
        // clear shows the new content and extend written and the case id kept.
        mediationBookDAO.updateLawMediationBook(book);
        session().clear();
        LawMediationBook reloaded = mediationBookDAO.get(book.getId());
        assertEquals("新内容", reloaded.getContent());
        assertEquals("备注" + n, reloaded.getExtend());
        assertEquals(Long.valueOf(lawCase.getId()), reloaded.getLawCaseId());

        // its signers, the case's people, then the signers taken off (soft) with their confirmations
        assertEquals(Arrays.asList("申请人" + n, "被申请人" + n), names(mediationBookDAO.selectPersonnelByMediationBook(book.getId())));
        // All three people of the case are listed by case id before the signers are taken off.
        assertEquals(3, mediationBookDAO.selectPersonnelByLawcaseId(lawCase.getId()).size());
        assertEquals(1, confirmDAO.getConfirmByMdb(book.getId()).size());
        mediationBookDAO.updatePersonnelByMdb(book.getId());
        // The book's signers are unlinked, and then the respondent's confirmations are removed by
        // personnel id. After a clear, the book has no signers, the case lists only the third
        // party, and the book has no confirmations.
        mediationBookDAO.updateWhoConfirmByPerId(respondent.getId());
        session().clear();
        assertTrue(mediationBookDAO.selectPersonnelByMediationBook(book.getId()).isEmpty());
        assertEquals(Arrays.asList("第三人" + n), names(mediationBookDAO.selectPersonnelByLawcaseId(lawCase.getId())));
        assertTrue(confirmDAO.getConfirmByMdb(book.getId()).isEmpty());

        // a record given an attachment loses its text
        LawMediationRecord found = recordDAO.selectMediationRecord(lawCase.getId());
        assertEquals("笔录内容", found.getContent());
        // Giving the record an attachment address stores the address and sets the content to null,
        // as the reload shows.
        recordDAO.updateMediationRecord(found, "https://files/record" + n);
        session().clear();
        found = recordDAO.selectMediationRecord(lawCase.getId());
        assertEquals("https://files/record" + n, found.getUrl());
        assertNull(found.getContent());
    }

    /** Each book's update writes the new text and clears its confirmation columns; its signers are listed by book. */
    @Test
    public void bookUpdatesClearTheConfirmation() {
        // Each book starts with its party flags and isConfirm set, so that clearing by its update
        // method can be seen.
        LawAdjustBook adjust = new LawAdjustBook();
        adjust.setProAdb(true);
        adjust.setRepAdb(true);
        adjust.setIsConfirm("1");
        adjust.setContent("旧");
        adjustBookDAO.save(adjust);
        LawJudgleBook judgle = new LawJudgleBook();
        judgle.setProJdb(true);
        judgle.setRepJdb(false);
        judgle.setIsConfirm("1");
        judgleBookDAO.save(judgle);
        LawJudgleDeferredBook deferred = new LawJudgleDeferredBook();
        deferred.setProJdb(true);
        deferred.setIsConfirm("1");
        judgleDeferredBookDAO.save(deferred);
        LawCaseWithdrawBook withdraw = new LawCaseWithdrawBook();
        withdraw.setProAdb(true);
        withdraw.setIsConfirm("1");
        withdraw.setType("撤回");
        withdrawBookDAO.save(withdraw);
        LawNoDisputeFact fact = new LawNoDisputeFact();
        fact.setProNoDf(true);
        fact.setRepNoDf(true);
        fact.setIsConfirm("1");
        noDisputeFactDAO.save(fact);
        LawPromise promise = new LawPromise();
        promise.setProPromise(true);
        promise.setRepPromise(true);
        promise.setIsConfirm("1");
        promiseDAO.save(promise);
        LawMscheme scheme = new LawMscheme();
        scheme.setProLms(true);
        scheme.setIsConfirm("1");
        mschemeDAO.save(scheme);

        // Each party is linked to exactly one book, so every select below must return that single
        // party and no other.
        party("调解书", PersonnelRoleEnum.APPLICANT).setLawAdjustBook(adjust);
        party("审判", PersonnelRoleEnum.APPLICANT).setLawJudgleBook(judgle);
        party("缓判", PersonnelRoleEnum.RESPONDENT).setLawJudgleDeferredBook(deferred);
        party("撤案", PersonnelRoleEnum.APPLICANT).setLawCaseWithdrawBook(withdraw);
        party("事实", PersonnelRoleEnum.RESPONDENT).setLawNoDisputeFact(fact);
        party("承诺", PersonnelRoleEnum.APPLICANT).setLawPromise(promise);
        party("方案", PersonnelRoleEnum.RESPONDENT).setLawMscheme(scheme);
        flushClear();

        assertEquals(Arrays.asList("调解书" + n), names(adjustBookDAO.selectPersonnelByAdjust(adjust.getId())));
        assertEquals(Arrays.asList("审判" + n), names(judgleBookDAO.selectPersonnelByjudgle(judgle.getId())));
        assertEquals(Arrays.asList("缓判" + n), names(judgleDeferredBookDAO.selectPersonnelByjudgleDeferredBook(deferred.getId())));
        assertEquals(Arrays.asList("撤案" + n), names(withdrawBookDAO.selectPersonnelByWbId(withdraw.getId())));
        assertEquals(Arrays.asList("事实" + n), names(noDisputeFactDAO.selectPersonnelByNodf(fact.getId())));
        assertEquals(Arrays.asList("承诺" + n), names(promiseDAO.selectPersonnelByPromise(promise.getId())));
        assertEquals(Arrays.asList("方案" + n), names(mschemeDAO.selectPersonnelByLms(scheme.getId())));

        adjust.setContent("新调解内容");
        adjust.setProblem("新问题");
        adjust.setCaseNo("A" + n);
        // The update methods take the detached entities carrying new text; the reload below checks
        // both the text written and the confirmation columns set to null.
        adjustBookDAO.updateAdjustBook(adjust);
        judgle.setContent("审判内容");
        judgle.setQuest("请求");
        judgleBookDAO.updateJudgleBook(judgle);
        deferred.setQuest("缓判请求");
        deferred.setExtend("缓判备注");
        judgleDeferredBookDAO.updateJudgleDeferredBook(deferred);
        withdraw.setProblem("撤案问题");
        withdraw.setCaseNo("W" + n);
        // The withdraw book's type is not changed here, and the reload shows it kept.
        withdrawBookDAO.updateWithdrawBoo(withdraw);
        fact.setNoDisputeFact("无争议" + n);
        fact.setProcess("过程");
        fact.setHtmlStr("<p>" + n + "</p>");
        noDisputeFactDAO.updateNoDisputeFact(fact);
        // updateLawPromise takes only the promise id and clears its flags. updateLawMscheme, also
        // on promiseDAO, writes the scheme's case number, solution and extend by id.
        promiseDAO.updateLawPromise(promise.getId());
        promiseDAO.updateLawMscheme(scheme.getId(), "S" + n, "方案内容", "方案备注");
        // Clearing is needed because the updates went to the database and the managed instances
        // still hold the old values.
        session().clear();

        LawAdjustBook a = adjustBookDAO.get(adjust.getId());
        assertEquals(Arrays.asList("新调解内容", "新问题", "A" + n), Arrays.asList(a.getContent(), a.getProblem(), a.getCaseNo()));
        // Lists of nulls compare equal only if every one of these columns was cleared.
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(a.getProAdb(), a.getRepAdb(), a.getIsConfirm()));
        LawJudgleBook j = judgleBookDAO.get(judgle.getId());
        assertEquals(Arrays.asList("审判内容", "请求", null, null, null),
                Arrays.asList(j.getContent(), j.getQuest(), j.getProJdb(), j.getRepJdb(), j.getIsConfirm()));
        LawJudgleDeferredBook d = judgleDeferredBookDAO.get(deferred.getId());
        assertEquals(Arrays.asList("缓判请求", "缓判备注", null, null),
                Arrays.asList(d.getQuest(), d.getExtend(), d.getProJdb(), d.getIsConfirm()));
        LawCaseWithdrawBook w = withdrawBookDAO.get(withdraw.getId());
        assertEquals(Arrays.asList("撤案问题", "W" + n, "撤回", null, null),
                Arrays.asList(w.getProblem(), w.getCaseNo(), w.getType(), w.getProAdb(), w.getIsConfirm()));
        LawNoDisputeFact f = noDisputeFactDAO.get(fact.getId());
        assertEquals(Arrays.asList("无争议" + n, "过程", "<p>" + n + "</p>", null, null, null),
                Arrays.asList(f.getNoDisputeFact(), f.getProcess(), f.getHtmlStr(), f.getProNoDf(), f.getRepNoDf(), f.getIsConfirm()));
        LawPromise p = promiseDAO.get(promise.getId());
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(p.getProPromise(), p.getRepPromise(), p.getIsConfirm()));
        LawMscheme s = mschemeDAO.get(scheme.getId());
        assertEquals(Arrays.asList("S" + n, "方案内容", "方案备注", null, null),
                Arrays.asList(s.getCaseNo(), s.getmSolve(), s.getExtend(), s.getProLms(), s.getIsConfirm()));
        // updateLawMscheme also sets the update time, which was never set on the saved scheme.
        assertTrue(s.getUpdateTime() != null);
    }

    /** The scheme's confirmations and dissents: sent cases, one dissent per sender, edit and delete. */
    @Test
    public void schemeConfirmationsAndDissents() {
        // A case with status "8A"; getLawCase_sendLms must list it, while the setUp case with "02"
        // must not appear.
        LawCase sent = newCase("8A");
        LawMscheme scheme = new LawMscheme();
        mschemeDAO.save(scheme);
        LawPromise promise = new LawPromise();
        promiseDAO.save(promise);
        Personnel applicant = party("申请人", PersonnelRoleEnum.APPLICANT);
        Personnel respondent = party("被申请人", PersonnelRoleEnum.RESPONDENT);
        // The respondent has two confirmations, one on the scheme and one on the promise.
        // getConfirm returns the promise one and getConfirmLms the scheme one, so each DAO method
        // picks its own document type.
        LawWholeConfirm onScheme = new LawWholeConfirm();
        onScheme.setLawCase(lawCase);
        onScheme.setPersonnel(respondent);
        onScheme.setLawMscheme(scheme);
        confirmDAO.save(onScheme);
        LawWholeConfirm onPromise = new LawWholeConfirm();
        onPromise.setLawCase(lawCase);
        onPromise.setPersonnel(respondent);
        onPromise.setLawPromise(promise);
        confirmDAO.save(onPromise);
        LawDissent dissent = new LawDissent();
        dissent.setLawMscheme(scheme);
        dissent.setSendPer(respondent);
        dissent.setContent("不同意");
        dissentDAO.save(dissent);
        flushClear();

        List<Long> sentCases = mschemeDAO.getLawCase_sendLms().stream().map(LawCase::getId).collect(Collectors.toList());
        assertTrue(sentCases.contains(sent.getId()));
        assertFalse(sentCases.contains(lawCase.getId()));
        // Loaded after flushClear, so the DAO methods receive managed instances of the respondent
        // and the case.
        Personnel r = personnelDAO.get(respondent.getId());
        LawCase c = lawCaseDao.get(lawCase.getId());
        assertEquals(onPromise.getId(), mschemeDAO.getConfirm(r, c).getId());
        assertEquals(onScheme.getId(), mschemeDAO.getConfirmLms(r, c).getId());
        // The applicant confirmed nothing, so getConfirmLms gives null.
        assertNull(mschemeDAO.getConfirmLms(personnelDAO.get(applicant.getId()), c));

        String lmsId = String.valueOf(scheme.getId());
        assertEquals(dissent.getId(), dissentDAO.getDissent(r, scheme.getId()).getId());
        // selectDissent takes the candidate senders and the scheme id as a string. It finds the
        // respondent's dissent when the respondent is in the list and gives null when only the
        // applicant is.
        assertEquals(dissent.getId(), dissentDAO.selectDissent(Arrays.asList(applicant, respondent), lmsId).getId());
        assertNull(dissentDAO.selectDissent(Arrays.asList(applicant), lmsId));
        assertNull(dissentDAO.selectDissentByPersonnel(applicant.getId(), scheme.getId()));

        // The dissent's content and extend are rewritten by its id, then read back by sender and
        // scheme after a clear.
        dissentDAO.updateDissent(dissent.getId(), "改为同意", "备注" + n);
        session().clear();
        LawDissent changed = dissentDAO.selectDissentByPersonnel(respondent.getId(), scheme.getId());
        assertEquals("改为同意", changed.getContent());
        assertEquals("备注" + n, changed.getExtend());
        // Deleting by scheme id removes the dissent, so the lookup by sender and scheme gives
        // null.
        dissentDAO.deleteDissent(scheme.getId());
        session().clear();
        assertNull(dissentDAO.selectDissentByPersonnel(respondent.getId(), scheme.getId()));
    }

    /** Input check: no senders means no dissent, without querying. */
    @Test
    public void noSendersNoDissent() {
        LawMscheme scheme = new LawMscheme();
        mschemeDAO.save(scheme);
        Personnel respondent = party("被申请人", PersonnelRoleEnum.RESPONDENT);
        LawDissent dissent = new LawDissent();
        dissent.setLawMscheme(scheme);
        dissent.setSendPer(respondent);
        dissentDAO.save(dissent);
        flushClear();
        // An empty sender list gives null even though a dissent exists; the next call, with the
        // sender, shows the row is there.
        assertNull(dissentDAO.selectDissent(Collections.<Personnel>emptyList(), String.valueOf(scheme.getId())));
        assertEquals(dissent.getId(), dissentDAO.selectDissent(Arrays.asList(respondent), String.valueOf(scheme.getId())).getId());
    }

    /** Notices, contracts, extensions, indictments and the API's court application books of a case. */
    @Test
    public void caseNoticesAndCourtApplicationBooks() {
        LawNotification notification = new LawNotification();
        notification.setLawCaseId(lawCase.getId());
        notification.setExtend("旧通知");
        notificationDAO.save(notification);
        // The receiver is linked to the notification before the flush, so
        // selectPersonnelByNotification lists it.
        party("收件人", PersonnelRoleEnum.APPLICANT).setLawNotification(notification);
        LawOralContract contract = new LawOralContract();
        contract.setCaseId(lawCase.getId());
        oralContractDAO.save(contract);
        LawMediationExtension extension = new LawMediationExtension();
        extension.setLawCaseId(lawCase.getId());
        extensionDAO.save(extension);
        // A saved user is needed so the indictment can reference both the user and the case, which
        // queryWithUserCase matches together.
        User user = new User();
        user.setName("用户" + n);
        user.setCreateDate(new Date());
        userDAO.save(user);
        IndictmentData indictment = new IndictmentData();
        indictment.setUser(user);
        indictment.setLawCase(lawCase);
        indictmentDataDao.save(indictment);
        LawBackCover cover = new LawBackCover();
        cover.setName("封底" + n);
        backCoverDAO.save(cover);
        AdjustBookPS ps = new AdjustBookPS();
        ps.setName("附言" + n);
        adjustBookPSDAO.save(ps);

        // per court book: an older one, the newest one, and a newer deleted one
        long now = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // i = 0 is created two days ago, i = 1 one day ago and i = 2 now. For example, i = 1
            // gives now − 1 × 86,400,000 ms.
            Date created = new Date(now - (2 - i) * DAY);
            // Only the newest book of each kind is marked deleted, so the selects must pass over
            // it.
            boolean deleted = i == 2;
            ApplicationForExecutionBook e = new ApplicationForExecutionBook();
            e.setLawCaseId(lawCase.getId());
            e.setCaseNo("E" + i);
            e.setCreateTime(created);
            e.setIsDel(deleted);
            executionBookDao.save(e);
            ApplicationForPaymentOrderBook o = new ApplicationForPaymentOrderBook();
            o.setLawCaseId(lawCase.getId());
            o.setCaseNo("O" + i);
            o.setCreateTime(created);
            o.setIsDel(deleted);
            paymentOrderBookDao.save(o);
            ApplicationForSecurityInterestBook s = new ApplicationForSecurityInterestBook();
            s.setLawCaseId(lawCase.getId());
            s.setCaseNo("S" + i);
            s.setCreateTime(created);
            s.setIsDel(deleted);
            securityInterestBookDao.save(s);
            PleadingsBook b = new PleadingsBook();
            b.setLawCaseId(lawCase.getId());
            b.setCaseNo("P" + i);
            b.setCreateTime(created);
            b.setIsDel(deleted);
            pleadingsBookDao.save(b);
        }
        flushClear();

        // Each select returns the i = 1 book, the newest one not deleted, rather than the newer
        // deleted one or the older one.
        assertEquals("E1", executionBookDao.selectApplicationForExecutionBook(lawCase.getId()).getCaseNo());
        assertEquals("O1", paymentOrderBookDao.selectApplicationForPaymentOrderBook(lawCase.getId()).getCaseNo());
        assertEquals("S1", securityInterestBookDao.selectApplicationForSecurityInterestBook(lawCase.getId()).getCaseNo());
        assertEquals("P1", pleadingsBookDao.selectPleadingsBook(lawCase.getId()).getCaseNo());
        // A new case with no documents gives null from the selects.
        long empty = newCase("02").getId();
        assertNull(executionBookDao.selectApplicationForExecutionBook(empty));
        assertNull(pleadingsBookDao.selectPleadingsBook(empty));

        // the notification: only EXTEND is rewritten; its receivers are taken off softly
        LawNotification found = notificationDAO.selectLawNotification(lawCase.getId());
        assertEquals(notification.getId(), found.getId());
        assertEquals(Arrays.asList("收件人" + n), names(notificationDAO.selectPersonnelByNotification(found.getId())));
        // The object passed carries only the id and the new extend; the reload checks that the
        // case id survives the update.
        LawNotification change = new LawNotification();
        change.setId(found.getId());
        change.setExtend("新通知" + n);
        notificationDAO.updateLawNotification(change);
        // Unlinks the notification's receivers, after which selectPersonnelByNotification returns
        // an empty list.
        notificationDAO.updatePersonnelByNotification(found.getId());
        session().clear();
        found = notificationDAO.get(found.getId());
        assertEquals("新通知" + n, found.getExtend());
        assertEquals(Long.valueOf(lawCase.getId()), found.getLawCaseId());
        assertTrue(notificationDAO.selectPersonnelByNotification(found.getId()).isEmpty());
        assertNull(notificationDAO.selectLawNotification(empty));

        assertEquals(contract.getId(), oralContractDAO.selectLawOralContract(lawCase.getId()).getId());
        assertNull(oralContractDAO.selectLawOralContract(empty));
        assertEquals(extension.getId(), extensionDAO.selectMediationExtension(lawCase.getId()).getId());
        assertNull(extensionDAO.selectMediationExtension(empty));
        // The indictment is found only for this user and case pair; the same user with the empty
        // case gives null.
        assertEquals(indictment.getId(), indictmentDataDao.queryWithUserCase(user.getId(), lawCase.getId()).getId());
        assertNull(indictmentDataDao.queryWithUserCase(user.getId(), empty));
        // The back cover and postscript have no case link and are checked only by a plain get by
        // id.
        assertEquals("封底" + n, backCoverDAO.get(cover.getId()).getName());
        assertEquals("附言" + n, adjustBookPSDAO.get(ps.getId()).getName());
    }
}
