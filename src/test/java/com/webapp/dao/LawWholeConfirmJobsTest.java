/*
 * Exercises LawWholeConfirmDAO: each test builds cases, parties and documents, links them through
 * LawWholeConfirm rows (LawSuitWholeConfirm for law suits), and checks what each lookup, count,
 * sign or delete call returns. setUp gives every test a fresh case with one applicant bound to a
 * clock-derived user id. Saves only reach the database on flush, so tests call flushClear before
 * querying and then reload the Personnel they sign with. Results are mostly compared as sorted id
 * lists, so row order matters only where case ids are compared directly.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.LawBackCover;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseWithdrawBook;
import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.LawJudgleDeferredBook;
import com.webapp.domain.entity.LawMediationBook;
import com.webapp.domain.entity.LawMediationRecord;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawNoDisputeFact;
import com.webapp.domain.entity.LawNotification;
import com.webapp.domain.entity.LawOralContract;
import com.webapp.domain.entity.LawPromise;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitMeetting;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.LawSuitWholeConfirm;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.entity.zhuji.ApplyArbitrate;
import com.webapp.domain.entity.zhuji.LawArbitrateAgreementBook;
import com.webapp.domain.entity.zhuji.LawArbitrateApplyBook;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.vo.LawWholeConfirmVo;

/** One confirmation row per (document, party); who has signed, and what a user still has to sign. */
public class LawWholeConfirmJobsTest extends DaoTestBase {

    @Autowired private SessionFactory sessionFactory;
    @Autowired private LawWholeConfirmDAO confirmDAO;
    @Autowired private LawCaseDao lawCaseDao;
    @Autowired private PersonnelDAO personnelDAO;

    /**
     * Nanosecond clock reading taken in setUp; it serves as the user id and as a name suffix, so
     * queries filtered by user see only the rows this test created.
     */
    private long n;
    /** the USER_DETAIL id of the user whose documents are listed */
    private Long user;
    /**
     * Case with status '02' created now, and its applicant bound to user, rebuilt before each
     * test; most tests hang their confirmations on this pair.
     */
    private LawCase lawCase;
    private Personnel applicant;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flush writes pending inserts so the DAO's native SQL can see them; clear then detaches every
     * entity, so later reads come from the database instead of returning instances this test
     * built. Entities held in fields are detached afterwards, which is why tests reload Personnel
     * through personnelDAO before signing.
     */
    private void flushClear() {
        session().flush();
        session().clear();
    }

    /**
     * Saves through the raw session and hands back the same instance, so a document can be built,
     * saved and kept in one expression with its generated id set.
     */
    private <T> T save(T entity) {
        session().save(entity);
        return entity;
    }

    /**
     * ageMillis moves the create date back so tests control case order: a case made with 3,600,000
     * is one hour older than one made with 0. The nanosecond suffix keeps case numbers unique.
     */
    private LawCase newCase(String status, long ageMillis) {
        LawCase c = new LawCase();
        c.setCaseNo("J09-" + System.nanoTime());
        c.setStatus(status);
        c.setCreateDate(new Date(System.currentTimeMillis() - ageMillis));
        lawCaseDao.save(c);
        return c;
    }

    /**
     * The user detail id is what user-scoped queries match on, so passing user + 1 makes a party
     * belonging to some other user.
     */
    private Personnel party(LawCase c, PersonnelRoleEnum role, Long userDetailId) {
        Personnel p = new Personnel();
        p.setLawCase(c);
        p.setRole(role);
        p.setUserDetailId(userDetailId);
        p.setActualName("当事人" + n);
        personnelDAO.save(p);
        return p;
    }

    /** An unsigned, live confirmation of p in its case; document links the document. */
    private LawWholeConfirm confirm(Personnel p, Consumer<LawWholeConfirm> document) {
        LawWholeConfirm c = new LawWholeConfirm();
        c.setPersonnel(p);
        c.setLawCase(p.getLawCase());
        c.setCreateTime(new Date());
        document.accept(c);
        confirmDAO.save(c);
        return c;
    }

    /**
     * Sorting makes comparisons independent of the order a query returns rows in; duplicates are
     * kept, so a row returned twice fails the check.
     */
    private static List<Long> ids(List<LawWholeConfirm> list) {
        return list.stream().map(LawWholeConfirm::getId).sorted().collect(Collectors.toList());
    }

    private static List<Long> ids(LawWholeConfirm... list) {
        return ids(Arrays.asList(list));
    }

    /**
     * Case ids stay in query order, so assertions on this list also check ordering.
     */
    private static List<Long> caseIds(List<LawWholeConfirmVo> list) {
        return list.stream().map(LawWholeConfirmVo::getCaseId).collect(Collectors.toList());
    }

    @Before
    public void setUp() {
        // No UserDetail row is created for this id; user-scoped queries only compare it with
        // Personnel.userDetailId.
        n = System.nanoTime();
        user = n;
        lawCase = newCase("02", 0);
        applicant = party(lawCase, PersonnelRoleEnum.APPLICANT, user);
    }

    @Test
    public void signAnAdjustBookAndListWhatIsLeft() {
        // One unsigned confirmation of the applicant on one adjust book, checked through every
        // adjust-book lookup, then signed and checked again.
        LawAdjustBook book = save(new LawAdjustBook());
        LawWholeConfirm row = confirm(applicant, c -> c.setLawAdjustBook(book));
        flushClear();

        // the row saved through the entity is the one the native SQL reads
        assertEquals(ids(row), ids(confirmDAO.selectAdbConfirmByPersonnels(applicant.getId() + ",", book.getId())));
        // The plural form takes a comma-terminated string of personnel ids plus a numeric book id;
        // this singular form takes one personnel id and the book id as a string.
        assertEquals(ids(row), ids(confirmDAO.selectAdbConfirmByPersonnel(applicant.getId(), String.valueOf(book.getId()))));
        assertEquals(ids(row), ids(confirmDAO.selectAdbConfirm(book.getId())));
        assertEquals(ids(row), ids(confirmDAO.getConfirmAdb(book.getId())));
        // One entry for this case, whose documentId is the confirmation row's id as text, not the
        // book id.
        List<LawWholeConfirmVo> unsigned = confirmDAO.selectNotSignedDocument(user, lawCase.getId());
        assertEquals(Arrays.asList(lawCase.getId()), caseIds(unsigned));
        assertEquals(String.valueOf(row.getId()), unsigned.get(0).getDocumentId());
        // Before signing the user has one unsigned document and the applicant zero signed ones in
        // the case; after signing these become 0 and 1.
        assertEquals(1, confirmDAO.selectLawCaseNotignatureDocumentNum(user));
        assertEquals(0, confirmDAO.getLawCaseSignDocumentNum(lawCase.getId(), applicant.getId()));

        Personnel signer = personnelDAO.get(applicant.getId());
        // The flag is set on the row matched by the reloaded Personnel and the book id.
        confirmDAO.changeConfirm(true, signer, book.getId());
        // Drops cached entities so the following lookups read the flag from the database rather
        // than from an instance held in the session.
        session().clear();
        assertEquals(Boolean.TRUE, confirmDAO.getConfirmAdbPersonelData(book.getId(), applicant.getId()).getIsConfirm());
        assertEquals(Boolean.TRUE, confirmDAO.getConfirm(signer, book.getId()).getIsConfirm());
        assertTrue(confirmDAO.selectNotSignedDocument(user, lawCase.getId()).isEmpty());
        assertEquals(0, confirmDAO.selectLawCaseNotignatureDocumentNum(user));
        assertEquals(1, confirmDAO.getLawCaseSignDocumentNum(lawCase.getId(), applicant.getId()));
    }

    /** Input checks: no case id covers every case of the user; a null flag puts the row back to unsigned. */
    @Test
    public void everyCaseWithoutCaseIdAndNullUnsigns() {
        // One hour older than lawCase, so it follows lawCase in the expected lists.
        LawCase older = newCase("02", 3600_000L);
        LawAdjustBook book = save(new LawAdjustBook());
        LawMediationBook mediation = save(new LawMediationBook());
        confirm(applicant, c -> c.setLawAdjustBook(book));
        // A respondent of the older case but the same user, so the user has unsigned documents in
        // two cases.
        confirm(party(older, PersonnelRoleEnum.RESPONDENT, user), c -> c.setLawMediationBook(mediation));
        // two arbitration cases (status 80) with an unfinished application
        LawCase arbitrate = newCase("80", 0);
        LawCase agreement = newCase("80", 3600_000L);
        // Each arbitration case gets an ApplyArbitrate with alreadyFinish false; the zhuji list is
        // checked against these two cases only.
        for (LawCase c : Arrays.asList(arbitrate, agreement)) {
            ApplyArbitrate apply = new ApplyArbitrate();
            apply.setLawCaseId(c.getId());
            apply.setAlreadyFinish(false);
            save(apply);
        }
        LawArbitrateApplyBook applyBook = save(new LawArbitrateApplyBook());
        LawArbitrateAgreementBook agreementBook = save(new LawArbitrateAgreementBook());
        confirm(party(arbitrate, PersonnelRoleEnum.APPLICANT, user), c -> c.setLawArbitrateApplyBook(applyBook));
        confirm(party(agreement, PersonnelRoleEnum.APPLICANT, user), c -> c.setLawArbitrateAgreementBook(agreementBook));
        flushClear();

        // With a null case id both ordinary cases come back newest first (lawCase at age 0, then
        // older at one hour) and the two arbitration cases stay out; a case id narrows the list to
        // that case.
        assertEquals(Arrays.asList(lawCase.getId(), older.getId()), caseIds(confirmDAO.selectNotSignedDocument(user, null)));
        assertEquals(Arrays.asList(older.getId()), caseIds(confirmDAO.selectNotSignedDocument(user, older.getId())));
        assertEquals(Arrays.asList(arbitrate.getId(), agreement.getId()), caseIds(confirmDAO.selectNotSignedDocumentOfZhuji(user, null)));
        assertEquals(Arrays.asList(agreement.getId()), caseIds(confirmDAO.selectNotSignedDocumentOfZhuji(user, agreement.getId())));

        Personnel signer = personnelDAO.get(applicant.getId());
        confirmDAO.changeConfirm(true, signer, book.getId());
        // Without a clear in between, signing the adjust book already drops lawCase, leaving only
        // the older case.
        assertEquals(Arrays.asList(older.getId()), caseIds(confirmDAO.selectNotSignedDocument(user, null)));
        // A null flag is written as null, which the list treats as unsigned again, so lawCase
        // comes back.
        confirmDAO.changeConfirm(null, signer, book.getId());
        session().clear();
        assertNull(confirmDAO.getConfirm(signer, book.getId()).getIsConfirm());
        assertEquals(Arrays.asList(lawCase.getId(), older.getId()), caseIds(confirmDAO.selectNotSignedDocument(user, null)));
    }

    /**
     * What counts as unsigned: not for agents (role 40/46), deleted rows or closed cases; counted once per
     * document of a case, and judgement books of '9x' cases counted apart.
     */
    @Test
    public void whatCountsAsUnsigned() {
        LawAdjustBook book = save(new LawAdjustBook());
        LawMediationBook mediation = save(new LawMediationBook());
        LawNotification notice = save(new LawNotification());
        // first and second are the two adjust-book rows of lawCase for this user; they are
        // expected to count as one document and to appear together in one entry.
        LawWholeConfirm first = confirm(applicant, c -> c.setLawAdjustBook(book));
        LawWholeConfirm second = confirm(party(lawCase, PersonnelRoleEnum.APPLICANTREPRESENTATIVE, user), c -> c.setLawAdjustBook(book));
        confirm(party(lawCase, PersonnelRoleEnum.AUTHAGENTAPPLICANT, user), c -> c.setLawMediationBook(mediation));
        confirm(applicant, c -> {
            c.setLawNotification(notice);
            c.setDelFlag("1");
        });
        // Same case but another user, so it must not show up for user.
        confirm(party(lawCase, PersonnelRoleEnum.RESPONDENT, user + 1), c -> c.setLawMediationBook(mediation));
        // Row of this user in the closed case '08', expected to be left out.
        LawCase closed = newCase("08", 0);
        confirm(party(closed, PersonnelRoleEnum.APPLICANT, user), c -> c.setLawAdjustBook(book));
        // a case whose scheme was sent (status 8A) is still open
        LawCase sent = newCase("8A", 1800_000L);
        confirm(party(sent, PersonnelRoleEnum.RESPONDENT, user), c -> c.setLawMediationBook(mediation));
        // Oldest of the three listed cases, so it sorts last; its two judgement rows share one
        // book.
        LawCase judged = newCase("91", 3600_000L);
        LawJudgleBook judgement = save(new LawJudgleBook());
        confirm(party(judged, PersonnelRoleEnum.APPLICANT, user), c -> c.setLawJudgleBook(judgement));
        confirm(party(judged, PersonnelRoleEnum.APPLICANTREPRESENTATIVE, user), c -> c.setLawJudgleBook(judgement));
        flushClear();

        List<LawWholeConfirmVo> unsigned = confirmDAO.selectNotSignedDocument(user, null);
        // Create date order, newest first: lawCase (age 0), sent (30 minutes), judged (one hour).
        assertEquals(Arrays.asList(lawCase.getId(), sent.getId(), judged.getId()), caseIds(unsigned));
        // An entry's documentId joins the case's unsigned row ids with commas, here first and
        // second; both sides are sorted since the order inside the string is not checked.
        List<String> documents = Arrays.asList(unsigned.get(0).getDocumentId().split(","));
        Collections.sort(documents);
        assertEquals(ids(first, second).stream().map(String::valueOf).sorted().collect(Collectors.toList()), documents);
        // one adjust book of the case, the sent case's mediation book and one judgement book
        assertEquals(3, confirmDAO.selectLawCaseNotignatureDocumentNum(user));
    }

    /** Each document kind's lists, per-person and by-personnel-ids lookups find its rows (deleted ones where documented). */
    @Test
    public void lookupsOfEachDocumentKind() {
        // Respondent of the same case under another user; its rows are marked signed while the
        // applicant's stay unsigned, so lookups filtering by flag or role can be told apart.
        Personnel respondent = party(lawCase, PersonnelRoleEnum.RESPONDENT, user + 1);
        // Mixed-format id string: first id bare, second quoted, trailing comma; the plural lookups
        // below must find both rows with it.
        String both = applicant.getId() + ", '" + respondent.getId() + "',";
        LawAdjustBook adjust = save(new LawAdjustBook());
        LawMediationBook mediation = save(new LawMediationBook());
        LawNotification notice = save(new LawNotification());
        LawNoDisputeFact fact = save(new LawNoDisputeFact());
        LawJudgleBook judgement = save(new LawJudgleBook());
        LawJudgleDeferredBook deferred = save(new LawJudgleDeferredBook());
        LawMscheme scheme = save(new LawMscheme());
        LawPromise promise = save(new LawPromise());
        LawCaseWithdrawBook withdraw = save(new LawCaseWithdrawBook());
        // a[i] and r[i] are the applicant and respondent rows of documents.get(i), in the order
        // adjust, mediation, notification, no-dispute fact, judgement, deferred judgement, scheme,
        // promise, withdraw book.
        LawWholeConfirm[] a = new LawWholeConfirm[9];
        LawWholeConfirm[] r = new LawWholeConfirm[9];
        List<Consumer<LawWholeConfirm>> documents = Arrays.asList(c -> c.setLawAdjustBook(adjust),
                c -> c.setLawMediationBook(mediation), c -> c.setLawNotification(notice), c -> c.setLawNoDisputeFact(fact),
                c -> c.setLawJudgleBook(judgement), c -> c.setLawJudgleDeferredBook(deferred), c -> c.setLawMscheme(scheme),
                c -> c.setLawPromise(promise), c -> c.setLawCaseWithdrawBook(withdraw));
        for (int i = 0; i < documents.size(); i++) {
            // andThen links the document first, then sets the role: whoRole 1 unsigned for the
            // applicant, whoRole 2 signed for the respondent.
            a[i] = confirm(applicant, documents.get(i).andThen(c -> c.setWhoRole(1)));
            r[i] = confirm(respondent, documents.get(i).andThen(c -> {
                c.setWhoRole(2);
                c.setIsConfirm(true);
            }));
        }
        // a deleted applicant row on each of the adjust, mediation and notification books
        for (int i = 0; i < 3; i++) {
            Consumer<LawWholeConfirm> document = documents.get(i);
            // whoRole 3 is used only by these deleted rows, so a group-by-role size of 2 rather
            // than 3 shows deleted rows are left out.
            confirm(applicant, document.andThen(c -> {
                c.setWhoRole(3);
                c.setDelFlag("1");
            }));
        }
        flushClear();
        Personnel p = personnelDAO.get(applicant.getId());
        Long pid = applicant.getId();

        // Two groups, whoRole 1 and 2; the deleted whoRole 3 row would make a third.
        assertEquals(2, confirmDAO.getAdbGroupByWhoRole(adjust.getId()).size());
        // The deleted applicant row on the mediation book is left out, so a[1] and r[1] are the
        // only rows returned.
        assertEquals(ids(a[1], r[1]), ids(confirmDAO.getConfirmByMdb(mediation.getId())));
        assertEquals(ids(a[1]), ids(confirmDAO.getConfirmMdbPersonelData(mediation.getId(), pid)));
        assertEquals(ids(a[1], r[1]), ids(confirmDAO.selectMdbConfirmByPersonnels(both, mediation.getId())));
        assertEquals(2, confirmDAO.getMdbGroupByWholeRole(mediation.getId()).size());
        assertEquals(ids(a[2], r[2]), ids(confirmDAO.getConfirmByNotification(notice.getId())));
        assertEquals(ids(a[2]), ids(confirmDAO.getConfirmNotificationPersonelData(notice.getId(), pid)));
        assertEquals(ids(a[2], r[2]), ids(confirmDAO.selectNotificationConfirmByPersonnels(both, notice.getId())));
        assertEquals(2, confirmDAO.getNotificationGroupByWholeRole(notice.getId()).size());
        assertEquals(ids(a[3], r[3]), ids(confirmDAO.getConfirmNODF(fact.getId())));
        assertEquals(ids(a[3]), ids(confirmDAO.getConfirmNODFPersonelData(fact.getId(), pid)));
        // Per-Personnel lookups take the reloaded entity and return only that person's row.
        assertEquals(ids(a[3]), ids(confirmDAO.getConfirmBynoDF(p, fact.getId())));
        assertEquals(ids(a[3], r[3]), ids(confirmDAO.selectNodfConfirmByPersonnels(both, fact.getId())));
        // judgement books: parties (10, 12, 13) apart from respondents (20, 22, 23), all or signed only
        assertEquals(ids(a[4], r[4]), ids(confirmDAO.getConfirmJDB(judgement.getId())));
        assertEquals(ids(a[4]), ids(confirmDAO.getConfirmjdbPersonelData(judgement.getId(), pid)));
        assertEquals(ids(a[4]), ids(confirmDAO.getConfirmByjdb(p, judgement.getId())));
        assertEquals(ids(a[4], r[4]), ids(confirmDAO.selectjdbConfirmByPersonnels(both, judgement.getId())));
        // The applicant row is in the party list but not in its signed-only variant because it is
        // unsigned; the respondent row is signed, so it shows in both respondent lists.
        assertEquals(ids(a[4]), ids(confirmDAO.getProListByJdb(judgement.getId())));
        assertTrue(confirmDAO.getProTrueListByJdb(judgement.getId()).isEmpty());
        assertEquals(ids(r[4]), ids(confirmDAO.getRepListByJdb(judgement.getId())));
        assertEquals(ids(r[4]), ids(confirmDAO.getRepTrueListByJdb(judgement.getId())));
        assertEquals(ids(a[5], r[5]), ids(confirmDAO.getConfirmJudgleDeferredBook(deferred.getId())));
        assertEquals(ids(a[5]), ids(confirmDAO.getConfirmJudgleDeferredBookPersonelData(deferred.getId(), pid)));
        assertEquals(ids(a[5], r[5]), ids(confirmDAO.selectJudgleDeferredBookConfirmByPersonnels(both, deferred.getId())));
        assertEquals(ids(a[6], r[6]), ids(confirmDAO.getConfirmLms(scheme.getId())));
        assertEquals(ids(a[6]), ids(confirmDAO.getConfirmLmsPersonelData(scheme.getId(), pid)));
        assertEquals(ids(a[6]), ids(confirmDAO.getConfirmBylms(p, scheme.getId())));
        assertEquals(ids(a[6], r[6]), ids(confirmDAO.selectLmsConfirm(scheme.getId())));
        // Scoped by user id and personnel id together: with user + 1 the applicant row no longer
        // matches.
        assertEquals(ids(a[6]), ids(confirmDAO.selectLmsConfirmByPersonnels(scheme.getId(), user, pid)));
        assertTrue(confirmDAO.selectLmsConfirmByPersonnels(scheme.getId(), user + 1, pid).isEmpty());
        // promise: the signature boxes are the rows with a flag; the ids may come in List.toString form
        assertEquals(ids(a[7]), ids(confirmDAO.getConfirmByPromise(p, promise.getId())));
        assertEquals(ids(a[7], r[7]), ids(confirmDAO.selectConfirmProList(promise.getId())));
        // Only r[7] comes back, the promise row with isConfirm true.
        assertEquals(ids(r[7]), ids(confirmDAO.selectProConfirm(promise.getId())));
        assertEquals(ids(a[7], r[7]), ids(confirmDAO.selectProConfirmByPersonnels(Arrays.asList(pid, respondent.getId()).toString(), promise.getId())));
        assertEquals(ids(a[8], r[8]), ids(confirmDAO.getConfirmByWb(withdraw.getId())));
        assertEquals(ids(a[8], r[8]), ids(confirmDAO.getConfirmWithdrawBook(withdraw.getId())));
        assertEquals(ids(a[8]), ids(confirmDAO.getConfirmtWithdrawBookPersonelData(withdraw.getId(), pid)));
        assertEquals(ids(a[8], r[8]), ids(confirmDAO.selectWbConfirmByPersonnels(both, withdraw.getId())));
        // A bare single id, without quotes or a trailing comma, is accepted too.
        assertEquals(ids(a[8]), ids(confirmDAO.selectWithdrawBookConfirmByPersonnels(pid + "", withdraw.getId())));
    }

    /** Meetings, records, contracts, extensions, back covers, arbitration books and powers of attorney. */
    @Test
    public void meetingRecordArbitrationAndPowerOfAttorneyConfirmations() {
        // The meeting is tied to lawCase; the other documents are saved bare and linked only
        // through their confirmation rows.
        LawMeetting meeting = new LawMeetting();
        meeting.setLawCase(lawCase);
        save(meeting);
        LawMediationRecord record = save(new LawMediationRecord());
        LawOralContract contract = save(new LawOralContract());
        LawBackCover cover = save(new LawBackCover());
        LawArbitrateApplyBook applyBook = save(new LawArbitrateApplyBook());
        LawArbitrateAgreementBook agreementBook = save(new LawArbitrateAgreementBook());
        PowerOfAttorney poa = new PowerOfAttorney();
        poa.setLawCaseId(lawCase.getId());
        save(poa);
        // A plain number stored on the row; no extension entity is saved and both extension
        // lookups match on this number.
        long extensionId = n;
        LawWholeConfirm onMeeting = confirm(applicant, c -> c.setLawMeetting(meeting));
        LawWholeConfirm onRecord = confirm(applicant, c -> c.setLawMediationRecord(record));
        LawWholeConfirm onContract = confirm(applicant, c -> c.setLawOralContract(contract));
        LawWholeConfirm onCover = confirm(applicant, c -> c.setLawBackCover(cover));
        LawWholeConfirm onExtension = confirm(applicant, c -> c.setLawMediationExtensionId(extensionId));
        LawWholeConfirm onApply = confirm(applicant, c -> c.setLawArbitrateApplyBook(applyBook));
        LawWholeConfirm onAgreement = confirm(applicant, c -> c.setLawArbitrateAgreementBook(agreementBook));
        // The row carries its own display name, which getPoaConfirmByUser returns as documentName.
        LawWholeConfirm onPoa = confirm(applicant, c -> {
            c.setPowerOfAttorney(poa);
            c.setPoaName("委托书" + n);
        });
        flushClear();
        Personnel p = personnelDAO.get(applicant.getId());
        String pid = String.valueOf(applicant.getId());

        // Each document kind has its own lookups, and all are expected to return just the
        // applicant's row on that document.
        assertEquals(ids(onMeeting), ids(confirmDAO.selectConfirmByMeetingRecord(meeting.getId(), p)));
        assertEquals(ids(onMeeting), ids(confirmDAO.getConfirmMeet(meeting.getId())));
        assertEquals(ids(onMeeting), ids(confirmDAO.getConfirmByMeetting(meeting.getId())));
        assertEquals(ids(onMeeting), ids(confirmDAO.selectRecordConfirmByPersonnels(pid, meeting.getId())));
        assertEquals(ids(onRecord), ids(confirmDAO.obtainRecordConfirmByCam(record.getId(), p)));
        assertEquals(ids(onRecord), ids(confirmDAO.getConfirmByCaseRecord(record.getId())));
        assertEquals(ids(onRecord), ids(confirmDAO.getConfirmCaseRecordPersonelData(record.getId(), applicant.getId())));
        assertEquals(ids(onRecord), ids(confirmDAO.selectLawRecordConfirmByPersonnels(pid, record.getId())));
        assertEquals(ids(onContract), ids(confirmDAO.selectOralConfirmByCam(contract.getId(), p)));
        assertEquals(ids(onCover), ids(confirmDAO.getConfirmLbc(p, cover.getId())));
        assertEquals(ids(onCover), ids(confirmDAO.getConfirmlbc(cover.getId())));
        assertEquals(ids(onExtension), ids(confirmDAO.getConfirmByMediationExtension(extensionId)));
        assertEquals(ids(onExtension), ids(confirmDAO.selectMeConfirmByPersonnels(extensionId, pid)));

        // powers of attorney: by document, by person, and per user of a case (unsigned reads "2")
        assertEquals(ids(onPoa), ids(confirmDAO.getConfirmPoa(poa.getId())));
        assertEquals(ids(onPoa), ids(confirmDAO.getConfirmByPoa(poa.getId())));
        // Overload taking the Personnel entity instead of the document id.
        assertEquals(ids(onPoa), ids(confirmDAO.getConfirmPoa(p)));
        assertEquals(ids(onPoa), ids(confirmDAO.getPoaByPersonnel(applicant.getId())));
        // The string overload takes the personnel id wrapped in single quotes.
        assertEquals(ids(onPoa), ids(confirmDAO.getConfirmByPoa("'" + pid + "'")));
        // Per-user, per-case view returned as string maps: one entry for the single POA row, with
        // personnelId given as text.
        List<Map<String, String>> poas = confirmDAO.getPoaConfirmByUser(user, lawCase.getId());
        assertEquals(1, poas.size());
        assertEquals(pid, poas.get(0).get("personnelId"));
        assertEquals("委托书" + n, poas.get(0).get("documentName"));
        assertEquals("2", poas.get(0).get("isConfirm"));

        // arbitration books: deleting a case's confirmations of one kind leaves the other kind
        assertEquals(ids(onApply), ids(confirmDAO.getConfirmLawArbitrateApplyBook(applyBook.getId())));
        assertEquals(ids(onApply), ids(confirmDAO.selectLawArbitrateApplyBookConfirmByPersonnels(pid, applyBook.getId())));
        assertEquals(ids(onAgreement), ids(confirmDAO.getConfirmLawArbitrateAgreementBook(agreementBook.getId())));
        assertEquals(ids(onAgreement), ids(confirmDAO.selectLawArbitrateAgreementBookConfirmByPersonnels(pid, agreementBook.getId())));
        // Deletes by case id and book id; afterwards both apply-book lookups are empty while the
        // agreement-book row of the same case stays until its own delete.
        confirmDAO.deleteConfirmOfLawArbitrateApplyBook(lawCase.getId(), applyBook.getId());
        assertTrue(confirmDAO.getConfirmLawArbitrateApplyBook(applyBook.getId()).isEmpty());
        assertTrue(confirmDAO.selectLawArbitrateApplyBookConfirmByPersonnels(pid, applyBook.getId()).isEmpty());
        assertEquals(ids(onAgreement), ids(confirmDAO.getConfirmLawArbitrateAgreementBook(agreementBook.getId())));
        confirmDAO.deleteConfirmOfLawArbitrateAgreementBook(lawCase.getId(), agreementBook.getId());
        assertTrue(confirmDAO.getConfirmLawArbitrateAgreementBook(agreementBook.getId()).isEmpty());
    }

    /** Signed rows with a signature by role: outside cases whose status the dictionary calls a success, or in the fixed window. */
    @Test
    public void signedRowsByRole() {
        // Clock-derived role in 1,000..1,000,999, e.g. n ending in 456789 gives 457,789; it keeps
        // these rows apart from the whoRole values 1 to 3 used elsewhere.
        int role = (int) (n % 1_000_000) + 1_000;
        // Status code built the same way, e.g. 'S56789' for n ending in 56789; only the Dict row
        // saved below gives this code its meaning.
        String success = "S" + n % 100_000;
        Dict dict = new Dict();
        dict.setType("dispute_status");
        dict.setCode(success);
        dict.setExtend("调解成功");
        save(dict);
        LawCase succeeded = newCase(success, 0);
        LawPromise promise = save(new LawPromise());
        // Base signed row: promise, role, confirmed, with a signature; each variant below changes
        // one thing.
        Consumer<LawWholeConfirm> signed = c -> {
            c.setLawPromise(promise);
            c.setWhoRole(role);
            c.setIsConfirm(true);
            c.setSignature("https://files/sign" + n);
        };
        // Expected kept: lawCase has status '02', which is not the success code.
        LawWholeConfirm open = confirm(applicant, signed);
        // Expected left out: its case status is the success code.
        confirm(party(succeeded, PersonnelRoleEnum.APPLICANT, user), signed);
        // Expected left out: no signature.
        confirm(applicant, signed.andThen(c -> c.setSignature(null)));
        // Expected left out: the row is also linked to a notification.
        confirm(applicant, signed.andThen(c -> c.setLawNotification(save(new LawNotification()))));
        // Deprecated Date constructor, year counted from 1900 and month from zero; this fixed past
        // time is what the Lmb variant selects on, and the plain variant keeps it too.
        LawWholeConfirm inWindow = confirm(applicant, signed.andThen(c -> c.setCreateTime(new Date(119, 4, 24, 12, 0))));
        flushClear();

        // open and inWindow pass the plain filter; the Lmb variant keeps only the windowed one.
        assertEquals(ids(open, inWindow), ids(confirmDAO.getProListByWhoRole(role)));
        assertEquals(ids(inWindow), ids(confirmDAO.getProListByWhoRoleLmb(role)));
    }

    /** A law suit's unsigned meeting confirmations of the user, grouped per suit; closed suits left out. */
    @Test
    public void lawSuitMeetingsNotSigned() {
        // Open suit with odrStatus '10' and closed suit with '05'; one person of user is party to
        // every row.
        LawSuit suit = new LawSuit();
        suit.setOdrStatus("10");
        suit.setCreateDate(new Date());
        save(suit);
        LawSuit closed = new LawSuit();
        closed.setOdrStatus("05");
        closed.setCreateDate(new Date());
        save(closed);
        LawSuitPerson person = new LawSuitPerson();
        person.setUserDetailId(user);
        person.setRole(PersonnelRoleEnum.APPLICANT);
        save(person);
        LawSuitMeetting[] meetings = {save(new LawSuitMeetting()), save(new LawSuitMeetting()), save(new LawSuitMeetting())};
        // Each row is suit, meeting, flag: meetings 0 and 1 are unsigned in the open suit, meeting
        // 2 is signed, and the closed suit's row on meeting 0 must not add to the result.
        Object[][] rows = {{suit, meetings[0], null}, {suit, meetings[1], null}, {suit, meetings[2], true}, {closed, meetings[0], null}};
        for (Object[] row : rows) {
            LawSuitWholeConfirm c = new LawSuitWholeConfirm();
            c.setLawSuit((LawSuit) row[0]);
            c.setLawSuitMeetting((LawSuitMeetting) row[1]);
            c.setLawSuitPerson(person);
            c.setIsConfirm((Boolean) row[2]);
            save(c);
        }
        flushClear();

        List<LawWholeConfirmVo> unsigned = confirmDAO.selectLawSuitNotSignedDocument(user);
        assertEquals(Arrays.asList(suit.getId()), caseIds(unsigned));
        // meettingId joins the suit's unsigned meeting ids with commas; sorted because the order
        // inside the string is not checked.
        List<String> meetingIds = Arrays.asList(unsigned.get(0).getMeettingId().split(","));
        Collections.sort(meetingIds);
        assertEquals(Arrays.asList(meetings[0].getId(), meetings[1].getId()).stream().map(String::valueOf).sorted().collect(Collectors.toList()), meetingIds);
        // Count 2: the two unsigned meeting confirmations of the open suit.
        assertEquals(2, confirmDAO.selectLawSuitNotSignedDocumentNum(user));
    }
}
