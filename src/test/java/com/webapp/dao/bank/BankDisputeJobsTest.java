/*
 * Tests the bank dispute DAOs against a Hibernate session by inserting rows, flushing them, and
 * checking what each query returns. The @Before method creates a parent bank and its branch. It
 * also creates three disputes: two filed under the bank's code and one under the branch's. Each
 * dispute gets an applicant and a respondent, and the method then flushes and clears the session.
 * Each test adds the rows it needs through the helper methods and calls flushClear before
 * querying. It then asserts ids, counts, row order and mapped column values. Codes, names, phones
 * and user ids all derive from System.nanoTime, so these rows stay apart from other data in the
 * same database.
 */
package com.webapp.dao.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.bank.requestDTO.BankDisputeAttachmentSearchRequestDTO;
import com.webapp.domain.bank.requestDTO.BankDisputeDocumentConfirmSearchRequestDTO;
import com.webapp.domain.bank.requestDTO.BankDisputeDocumentSearchRequestDTO;
import com.webapp.domain.bank.requestDTO.BankDisputeListRequestDTO;
import com.webapp.domain.entity.bank.BankDisputeAttachment;
import com.webapp.domain.entity.bank.BankDisputeDocument;
import com.webapp.domain.entity.bank.BankDisputeDocumentConfirm;
import com.webapp.domain.entity.bank.BankDisputeInfo;
import com.webapp.domain.entity.bank.BankDisputeNo;
import com.webapp.domain.entity.bank.BankDisputePersonnel;
import com.webapp.domain.entity.bank.BankDisputeProgress;
import com.webapp.domain.entity.bank.BankOrganization;
import com.webapp.domain.entity.bank.BankTalkInfo;

/** Bank (financial) disputes, their parties, documents with confirmations, talks and bank organisations. */
public class BankDisputeJobsTest extends DaoTestBase {

    /**
     * Milliseconds in an hour; helpers multiply it by hoursAgo, so 30 hours back is 108,000,000 ms
     * before now.
     */
    private static final long HOUR = 3600_000L;

    @Autowired
    private BankDisputeInfoDAO infoDAO;
    @Autowired
    private BankDisputePersonnelDAO personnelDAO;
    @Autowired
    private BankDisputeAttachmentDAO attachmentDAO;
    @Autowired
    private BankDisputeDocumentDAO documentDAO;
    @Autowired
    private BankDisputeDocumentConfirmDAO confirmDAO;
    @Autowired
    private BankDisputeNoDAO noDAO;
    @Autowired
    private BankDisputeProgressDAO progressDAO;
    @Autowired
    private BankOrganizationDAO organizationDAO;
    @Autowired
    private BankTalkInfoDAO talkDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Per-test nanoTime value that is appended to every code, name and number, so lookups only
     * match this test's rows.
     */
    private long n;
    private String bank;
    private String branch;
    /**
     * "1" followed by the last ten digits of n. This is the parent bank's contact phone and every
     * personnel row's phone, which the by-phone queries and reminder rows depend on.
     */
    private String phone;
    /** the applicant (borrower side user), the respondent and the respondent's lawyer */
    private long user;
    /**
     * Derived from n as n+1 and n+2, so the three parties never share an id; the agent appears
     * only inside a confirmation's agent id list.
     */
    private long respondent;
    private long agent;
    /** talking (round 1), mediating, branch case settled */
    private BankDisputeInfo talking;
    /**
     * Created in setup as 30, 20 and 10 hours old, so newest-first lists read settled, mediating,
     * talking.
     */
    private BankDisputeInfo mediating;
    private BankDisputeInfo settled;

    /**
     * Saves a dispute under the given credit code, with talk number "T<hoursAgo>-<n>" and a
     * mediation number only when a mediation status is given. For example, hoursAgo 20 gives
     * "T20-n" and "M20-n", which searches use later; distinct ages keep the numbers distinct.
     */
    private BankDisputeInfo dispute(String credit, String product, int talk, Integer mediate, long hoursAgo) {
        BankDisputeInfo d = new BankDisputeInfo();
        d.setCreditCode(credit);
        d.setBankName("银行" + n);
        d.setProductName(product);
        d.setLoanAmount(1000.0);
        d.setNegotiationNo("T" + hoursAgo + "-" + n);
        d.setTalkStatus(talk);
        d.setMediateStatus(mediate);
        d.setMediateNo(mediate == null ? null : "M" + hoursAgo + "-" + n);
        // Create and update times share one instant, so ordering by either gives the same
        // sequence.
        Date at = new Date(System.currentTimeMillis() - hoursAgo * HOUR);
        d.setCreateTime(at);
        d.setUpdateTime(at);
        infoDAO.save(d);
        return d;
    }

    /**
     * Links a party to a dispute by the dispute's id, so the dispute must already be saved; the
     * shared phone is what reminder queries return.
     */
    private BankDisputePersonnel personnel(BankDisputeInfo d, String role, Long userDetailId, String name, String org) {
        BankDisputePersonnel p = new BankDisputePersonnel();
        p.setBankDisputeId(d.getId());
        p.setRole(role);
        p.setUserDetailId(userDetailId);
        p.setActualName(name);
        p.setOrgName(org);
        p.setPhone(phone);
        personnelDAO.save(p);
        return p;
    }

    /**
     * Bank name is "银行" plus the credit code; a non-null parent code makes the organisation a
     * branch of that parent.
     */
    private void organization(String credit, String parent, String contactPhone) {
        BankOrganization o = new BankOrganization();
        o.setBankName("银行" + credit);
        o.setCreditCode(credit);
        o.setParentCreditCode(parent);
        o.setContactPhone(contactPhone);
        organizationDAO.save(o);
    }

    @Before
    public void disputes() {
        // Order matters: organisations come first, then disputes, then personnel, which need the
        // disputes' saved ids.
        n = System.nanoTime();
        bank = "CC" + n;
        branch = "CH" + n;
        phone = "1" + n % 10_000_000_000L;
        user = n;
        respondent = n + 1;
        agent = n + 2;
        organization(bank, null, phone);
        // The branch's contact phone starts with "2", so a lookup by the bank's phone finds only
        // the parent.
        organization(branch, bank, "2" + n % 10_000_000_000L);
        talking = dispute(bank, "P" + n, 1, null, 30);
        mediating = dispute(bank, "P" + n, 4, 1, 20);
        // The only dispute under the branch, with a different product and mediation status 2; it
        // shows up only in queries that take in branches.
        settled = dispute(branch, "Q" + n, 4, 2, 10);
        for (BankDisputeInfo d : Arrays.asList(talking, mediating, settled)) {
            personnel(d, "APPLICANT", user, "张" + n, null);
            personnel(d, "RESPONDENT", respondent, "李" + n, null);
        }
        // A representative with no user id, named by the organisation, gives mediating a second
        // respondent-side row.
        personnel(mediating, "RESPONDENTREPRESENTATIVE", null, "代表" + n, "公司" + n);
        // Flushes so the queries see the rows in the database, and clears so nothing is served
        // from session cache.
        flushClear();
    }

    /**
     * Flush writes pending saves and updates; clear detaches all entities, so a later get reloads
     * from the database instead of returning a cached object that a column update did not touch.
     */
    private void flushClear() {
        sessionFactory.getCurrentSession().flush();
        sessionFactory.getCurrentSession().clear();
    }

    /**
     * List request scoped to the parent bank's code; a page size of 20 holds every row a test
     * creates, so one page is the whole result.
     */
    private BankDisputeListRequestDTO list(String type, String caseStatus) {
        BankDisputeListRequestDTO dto = new BankDisputeListRequestDTO();
        dto.setCreditCode(bank);
        dto.setType(type);
        dto.setCaseStatus(caseStatus);
        dto.setPageSize(20);
        return dto;
    }

    /**
     * Keeps row order, so list equality also checks the query's ordering.
     */
    private static List<Object> column(List<Map<String, Object>> rows, String key) {
        return rows.stream().map(r -> r.get(key)).collect(Collectors.toList());
    }

    /**
     * Goes through Number because the query's numeric type can vary.
     */
    private static int number(Map<String, ?> map, String key) {
        return ((Number) map.get(key)).intValue();
    }

    /**
     * Records a talk round for the respondent; show=0 hides the round from the list lookup, and
     * the notice and message flags start at 0.
     */
    private BankTalkInfo talk(BankDisputeInfo d, int order, int show, long hoursAgo) {
        BankTalkInfo t = new BankTalkInfo();
        t.setDisputeId(d.getId());
        t.setTalkOrder(order);
        t.setIfShow(show);
        t.setIfNotice(0);
        t.setIfSendMessage(0);
        t.setReUserDetailId(respondent);
        t.setReName("李" + n);
        t.setCreateDate(new Date(System.currentTimeMillis() - hoursAgo * HOUR));
        talkDAO.save(t);
        return t;
    }

    @Test
    public void registerListAndNegotiateDisputes() {
        // Only the two disputes filed under the bank's code come back, newest first (20 h, then 30
        // h); settled, under the branch code, is absent.
        List<Map<String, Object>> rows = infoDAO.queryCaseList(user, list("TALK", null));
        assertEquals(Arrays.asList(mediating.getId(), talking.getId()),
                column(rows, "id").stream().map(o -> ((Number) o).longValue()).collect(Collectors.toList()));
        assertEquals("张" + n, rows.get(1).get("applysName"));
        assertEquals("李" + n, rows.get(1).get("respondentsName"));
        // Talk status 4 maps to "谈判成功" and status 1 to "第一轮谈判".
        assertEquals(Arrays.asList("谈判成功", "第一轮谈判"), column(rows, "talkStatusName"));
        // a representative of the respondent is named by the organisation
        assertEquals(new HashSet<>(Arrays.asList("李" + n, "公司" + n)),
                new HashSet<>(Arrays.asList(((String) rows.get(0).get("respondentsName")).split(","))));
        // The count agrees with the two listed rows.
        assertEquals(Integer.valueOf(2), infoDAO.queryCaseListCount(user, list("TALK", null)));
        rows = infoDAO.queryCaseList(user, list("MEDIATE", null));
        // Only mediating has mediation status 1, so the MEDIATE list has one row.
        assertEquals(Arrays.asList("正在调解"), column(rows, "mediateStatusName"));
        assertEquals(Integer.valueOf(1), infoDAO.queryCaseListCount(user, list("MEDIATE", null)));

        // The respondent has one dispute counted in negotiation and one in mediation.
        Map<String, ?> todo = infoDAO.queryTodoQuantity(user, "RESPONDENT");
        assertEquals(1, number(todo, "negotiationNum"));
        assertEquals(1, number(todo, "mediateNum"));

        assertEquals(respondent, personnelDAO.getBankPersonnelByRole(talking.getId(), "RESPONDENT").getUserDetailId().longValue());
        // The RESPONDENTREPRESENTATIVE row counts alongside the respondent, giving two; no AGENT
        // row exists, so the single lookup gives null.
        assertEquals(2, personnelDAO.getBankPersonnelListByRole(mediating.getId(), "RESPONDENT").size());
        assertNull(personnelDAO.getBankPersonnelByRole(talking.getId(), "AGENT"));

        // Round 1 is shown and round 2 hidden, so the list lookup without an order returns only
        // round 1.
        BankTalkInfo first = talk(talking, 1, 1, 2);
        talk(talking, 2, 0, 1);
        // Returns the number of rows changed, which is 1 for the one dispute id.
        assertEquals(1, infoDAO.updateIntColumn(talking.getId(), "TALK_STATUS", 2));
        flushClear();
        // Only visible after flushClear, because the update bypasses the already loaded entity.
        assertEquals(Integer.valueOf(2), infoDAO.get(talking.getId()).getTalkStatus());
        assertEquals(first.getId(), talkDAO.getTalkInfoByDisputeID(talking.getId(), 1).getId());
        assertEquals(Integer.valueOf(2), talkDAO.getTalkInfoByDisputeID(talking.getId(), 2).getTalkOrder());
        // Looking up a round that was never recorded gives null instead of an error.
        assertNull(talkDAO.getTalkInfoByDisputeID(talking.getId(), 3));
        assertEquals(Arrays.asList(first.getId()),
                talkDAO.getTalkInfoByDisputeID(talking.getId()).stream().map(BankTalkInfo::getId).collect(Collectors.toList()));
        assertEquals("银行" + bank, organizationDAO.getEntityByCreditCode(bank).getBankName());
        // An unknown credit code gives null.
        assertNull(organizationDAO.getEntityByCreditCode("none" + n));
    }

    /**
     * A null attachmentId stands for a document with no file attached.
     */
    private BankDisputeDocument document(BankDisputeInfo d, String type, Long attachmentId) {
        BankDisputeDocument doc = new BankDisputeDocument();
        doc.setBankDisputeId(d.getId());
        doc.setType(type);
        doc.setAttachmentId(attachmentId);
        documentDAO.save(doc);
        return doc;
    }

    /**
     * The agents field holds user ids as text, a null status means not yet confirmed, and delFlag
     * "1" marks the row as deleted.
     */
    private BankDisputeDocumentConfirm confirm(BankDisputeDocument doc, long partyUser, String agents, String status, String delFlag) {
        BankDisputeDocumentConfirm c = new BankDisputeDocumentConfirm();
        c.setDocumentId(doc.getId());
        c.setPartyUserDetailId(partyUser);
        c.setAgentUserDetailIds(agents);
        c.setConfirmStatus(status);
        c.setDelFlag(delFlag);
        confirmDAO.save(c);
        return c;
    }

    /**
     * Null fields leave that filter out of the query.
     */
    private BankDisputeDocumentConfirmSearchRequestDTO confirms(Long documentId, Long userDetailId) {
        BankDisputeDocumentConfirmSearchRequestDTO dto = new BankDisputeDocumentConfirmSearchRequestDTO();
        dto.setDocumentId(documentId);
        dto.setUserDetailId(userDetailId);
        return dto;
    }

    /**
     * Collected as a set, so assertions ignore result order.
     */
    private static Set<Long> confirmIds(List<BankDisputeDocumentConfirm> list) {
        return list.stream().map(BankDisputeDocumentConfirm::getId).collect(Collectors.toSet());
    }

    @Test
    public void blankFiltersAreSkipped() {
        BankDisputeDocument protocol = document(talking, "TALK_PROTOCOL", 1L);
        BankDisputeDocumentConfirm mine = confirm(protocol, user, null, null, "0");
        BankDisputeDocumentConfirm theirs = confirm(protocol, respondent, String.valueOf(agent), null, "0");
        // A deleted duplicate for the user, which no query below returns.
        confirm(protocol, user, null, null, "1");
        flushClear();
        // without a user every live confirmation of the document; with one, the user's as party or agent
        assertEquals(new HashSet<>(Arrays.asList(mine.getId(), theirs.getId())), confirmIds(confirmDAO.getConfirmList(confirms(protocol.getId(), null))));
        assertEquals(new HashSet<>(Arrays.asList(mine.getId())), confirmIds(confirmDAO.getConfirmList(confirms(protocol.getId(), user))));
        // The agent's id only appears in theirs' agent id list, and that is enough to match.
        assertEquals(new HashSet<>(Arrays.asList(theirs.getId())), confirmIds(confirmDAO.getConfirmList(confirms(protocol.getId(), agent))));

        // Null, empty and whitespace-only values all act as no filter.
        for (String blank : new String[] {null, "", " "}) {
            BankDisputeListRequestDTO dto = list("TALK", null);
            dto.setProductType(blank);
            dto.setSearchKey(blank);
            // the bank's own disputes and its branches'
            assertEquals(Long.valueOf(3), infoDAO.countBankDisputeInfoByPhone(phone, dto));
        }
        BankDisputeListRequestDTO dto = list(null, null);
        dto.setProductType("P" + n);
        // The product filter keeps talking and mediating (product "P"); settled has product "Q".
        // Adding the respondent's name as a search key still leaves both.
        assertEquals(Long.valueOf(2), infoDAO.countBankDisputeInfoByPhone(phone, dto));
        dto.setSearchKey("李" + n);
        assertEquals(Long.valueOf(2), infoDAO.countBankDisputeInfoByPhone(phone, dto));
        // A phone that matches no organisation gives 0, not an error.
        assertEquals(Long.valueOf(0), infoDAO.countBankDisputeInfoByPhone("9" + n, list(null, null)));
    }

    /**
     * Keeps result order so the tests can check newest-first sorting.
     */
    private List<Long> byPhone(BankDisputeListRequestDTO dto) {
        return infoDAO.selectBankDisputeInfoByPhone(phone, dto).stream().map(BankDisputeInfo::getId).collect(Collectors.toList());
    }

    @Test
    public void bankListStatusSearchAndPaging() {
        assertEquals(Arrays.asList(settled.getId(), mediating.getId(), talking.getId()), byPhone(list(null, null)));
        // "SUCCESS" under TALK selects talk status 4 (settled, mediating), and "ONGOING" selects
        // status 1 (talking).
        assertEquals(Arrays.asList(settled.getId(), mediating.getId()), byPhone(list("TALK", "SUCCESS")));
        assertEquals(Arrays.asList(talking.getId()), byPhone(list("TALK", "ONGOING")));
        // MEDIATE alone keeps disputes that have a mediation status. SUCCESS then picks status 2
        // (settled) and ONGOING status 1 (mediating).
        assertEquals(Arrays.asList(settled.getId(), mediating.getId()), byPhone(list("MEDIATE", null)));
        assertEquals(Arrays.asList(settled.getId()), byPhone(list("MEDIATE", "SUCCESS")));
        assertEquals(Arrays.asList(mediating.getId()), byPhone(list("MEDIATE", "ONGOING")));
        // With no type, SUCCESS gives the same rows as the TALK case.
        assertEquals(Arrays.asList(settled.getId(), mediating.getId()), byPhone(list(null, "SUCCESS")));
        // searchKey: the talk or mediation number, or a party's name
        BankDisputeListRequestDTO dto = list("MEDIATE", null);
        dto.setSearchKey("M20-" + n);
        assertEquals(Arrays.asList(mediating.getId()), byPhone(dto));
        dto = list("TALK", null);
        dto.setSearchKey("T30-" + n);
        assertEquals(Arrays.asList(talking.getId()), byPhone(dto));
        dto.setSearchKey("张" + n);
        // The applicant takes part in all three disputes, so a name search matches every one.
        assertEquals(3, byPhone(dto).size());
        dto = list(null, null);
        dto.setPageSize(1);
        dto.setPageIndex(2);
        // Page index 2 with size 1 returns the second newest row, so the index counts from 1.
        assertEquals(Arrays.asList(mediating.getId()), byPhone(dto));
        // the creation range covers whole days
        BankDisputeInfo old = dispute(bank, "P" + n, 1, null, 24 * 5);
        flushClear();
        dto = list(null, null);
        // Start and end are the same instant, yet the row created then is found.
        dto.setCreateTimeStart(new Date(System.currentTimeMillis() - 5 * 24 * HOUR));
        dto.setCreateTimeEnd(new Date(System.currentTimeMillis() - 5 * 24 * HOUR));
        assertEquals(Arrays.asList(old.getId()), byPhone(dto));
    }

    @Test
    public void documentsAwaitingConfirmation() {
        BankDisputeDocument talkProtocol = document(talking, "TALK_PROTOCOL", 1L);
        BankDisputeDocument mediateProtocol = document(mediating, "MEDIATE_PROTOCOL", 2L);
        // A DRAFT document with no file, used to show getDocument skips it.
        document(talking, "DRAFT", null);
        confirm(talkProtocol, user, null, null, "0");
        confirm(talkProtocol, respondent, String.valueOf(agent), null, "0");
        confirm(mediateProtocol, user, null, null, "0");
        // Status "1" marks the respondent's confirmation of the mediation protocol as done.
        confirm(mediateProtocol, respondent, null, "1", "0");
        flushClear();

        BankDisputeDocumentSearchRequestDTO search = new BankDisputeDocumentSearchRequestDTO();
        search.setBankDisputeId(talking.getId());
        search.setType("TALK_PROTOCOL");
        assertEquals(talkProtocol.getId(), documentDAO.getDocument(search).getId());
        // a document with no file yet is not found
        search.setType("DRAFT");
        assertNull(documentDAO.getDocument(search));

        BankDisputeDocumentConfirmSearchRequestDTO dto = confirms(null, user);
        List<Map<String, Object>> rows = confirmDAO.getWaitConfirmList(dto);
        // Rows carry the dispute's id under "id", so numbers are keyed by dispute.
        Map<Object, Object> numbers = rows.stream().collect(Collectors.toMap(r -> ((Number) r.get("id")).longValue(), r -> r.get("negotiationNo")));
        // the mediation protocol shows the mediation number, others the talk number
        assertEquals(talking.getNegotiationNo(), numbers.get(talking.getId()));
        assertEquals(mediating.getMediateNo(), numbers.get(mediating.getId()));
        // The user waits on both protocols, so the count is 2.
        assertEquals(Integer.valueOf(2), confirmDAO.getWaitConfirmCount(dto));
        // the respondent has confirmed the mediation protocol; the agent acts on the talk protocol
        assertEquals(Integer.valueOf(1), confirmDAO.getWaitConfirmCount(confirms(null, respondent)));
        rows = confirmDAO.getWaitConfirmList(confirms(null, agent));
        // Only the talk protocol lists the agent, and its row names the applicant.
        assertEquals(1, rows.size());
        assertEquals("张" + n, rows.get(0).get("applysName"));
    }

    /**
     * Every attachment query here is bound to the talking dispute.
     */
    private BankDisputeAttachmentSearchRequestDTO attachments(String category) {
        BankDisputeAttachmentSearchRequestDTO dto = new BankDisputeAttachmentSearchRequestDTO();
        dto.setBankDisputeId(talking.getId());
        dto.setCategoryM(category);
        return dto;
    }

    private void attachment(String category, String delFlag) {
        BankDisputeAttachment a = new BankDisputeAttachment();
        a.setBankDisputeId(talking.getId());
        a.setCategoryM(category);
        a.setDelFlag(delFlag);
        attachmentDAO.save(a);
    }

    /**
     * A negative hoursAgo dates the progress row in the future.
     */
    private BankDisputeProgress progress(int ifBankShow, long hoursAgo) {
        BankDisputeProgress p = new BankDisputeProgress();
        p.setDisputeId(talking.getId());
        p.setIfBankShow(ifBankShow);
        p.setCreateDate(new Date(System.currentTimeMillis() - hoursAgo * HOUR));
        progressDAO.save(p);
        return p;
    }

    private static List<Long> progressIds(List<BankDisputeProgress> list) {
        return list.stream().map(BankDisputeProgress::getId).collect(Collectors.toList());
    }

    /**
     * Returns the PHONE values of rows whose upper-case ID equals the dispute's id; an empty list
     * means the dispute is not in the result.
     */
    private static List<Object> idsOf(List<Map<String, Object>> rows, BankDisputeInfo d) {
        return rows.stream().filter(r -> d.getId().equals(((Number) r.get("ID")).longValue())).map(r -> r.get("PHONE"))
                .collect(Collectors.toList());
    }

    @Test
    public void attachmentsProgressNumbersOrganisationsAndReminders() {
        attachment("DOCEVID", "0");
        attachment("DOCEVID", "1");
        attachment("MATEEVID", "0");
        attachment("OTHER", "0");
        // Five rows, of which four are live; the null-category row counts only when no category
        // filter is given.
        attachment(null, "0");
        BankDisputeProgress hidden = progress(0, 2);
        BankDisputeProgress shown = progress(1, 1);
        // Dated an hour ahead, so neither progress query returns it.
        progress(0, -1);
        BankDisputeNo no = new BankDisputeNo();
        no.setType("N" + n);
        noDAO.save(no);
        BankDisputeInfo planning = dispute(bank, "P" + n, 4, 1, 12);
        // Set after save while the entity is still in the session, so the flush below writes the
        // change.
        planning.setIfAgreeToMediate(1);
        BankDisputeInfo booking = dispute(bank, "P" + n, 4, 1, 31);
        booking.setIfAgreeToMediate(1);
        // booking has agreed to both mediation and the plan and is 31 hours old; planning has
        // agreed only to mediation and is 12 hours old.
        booking.setIfAgreePlan(1);
        personnel(planning, "RESPONDENT", respondent, "李" + n, null);
        // booking's respondent-side row uses the legal representative role with the respondent's
        // id.
        personnel(booking, "RESPONDENTLEGALREPRESENTATIVE", respondent, "李" + n, null);
        flushClear();

        // live evidence only; MATEEVID is every category but DOCEVID (a missing category drops out)
        assertEquals(Integer.valueOf(4), attachmentDAO.getAttachmentCount(attachments(null)));
        assertEquals(Integer.valueOf(4), attachmentDAO.getAttachmentCount(attachments("")));
        assertEquals(Integer.valueOf(1), attachmentDAO.getAttachmentCount(attachments("DOCEVID")));
        // MATEEVID plus OTHER make 2; the deleted row and the null-category row are not counted.
        assertEquals(Integer.valueOf(2), attachmentDAO.getAttachmentCount(attachments("MATEEVID")));
        assertEquals(2, attachmentDAO.getAttachmentList(attachments("MATEEVID")).size());
        BankDisputeAttachmentSearchRequestDTO page = attachments(null);
        page.setPageSize(3);
        page.setPageIndex(2);
        // Page 2 of size 3 over 4 live rows leaves 1.
        assertEquals(1, attachmentDAO.getAttachmentList(page).size());

        // the bank sees only progress marked for it (0); others see all, newest first, none in the future
        assertEquals(Arrays.asList(hidden.getId()), progressIds(progressDAO.getBankDisputeProgress(talking.getId(), 0)));
        assertEquals(Arrays.asList(shown.getId(), hidden.getId()), progressIds(progressDAO.getBankDisputeProgress(talking.getId(), 1)));
        assertEquals(no.getId(), noDAO.getEntityByType("N" + n).getId());
        // An unknown type gives null.
        assertNull(noDAO.getEntityByType("none" + n));

        List<Map<String, Object>> banks = organizationDAO.queryOrganizationInfoByUser(user, null);
        // Both the bank and its branch are returned for a user who has disputes under each.
        assertEquals(new HashSet<>(Arrays.asList(bank, branch)), banks.stream().map(r -> r.get("creditCode")).collect(Collectors.toSet()));
        assertEquals(new HashSet<>(Arrays.asList("银行" + bank, "银行" + branch)), banks.stream().map(r -> r.get("bankName")).collect(Collectors.toSet()));
        assertEquals("银行" + bank, organizationDAO.queryOrganizationInfoByPhone(phone).getBankName());
        // A lookup by the parent's code lists its branches, not the parent itself.
        assertEquals(Arrays.asList("银行" + branch), organizationDAO.queryOrganizationInfoByCreditCode(bank).stream()
                .map(BankOrganization::getBankName).collect(Collectors.toList()));

        // reminders to the respondent side
        assertEquals(mediating.getId(), infoDAO.getDisputeNeededToNotice(respondent).getId());
        assertNull(infoDAO.getDisputeNeededToNotice(user));
        assertEquals(Arrays.asList(phone), idsOf(infoDAO.messageForTalkPlan(), planning));
        // booking, which has already agreed to the plan, is not in the talk-plan reminders.
        assertTrue(idsOf(infoDAO.messageForTalkPlan(), booking).isEmpty());
        assertEquals(Arrays.asList(phone), idsOf(infoDAO.messageForMediateBook(), booking));
        assertEquals(Arrays.asList(phone), idsOf(infoDAO.messagePromptForDelayPersonnel(0, 1, 1), booking));
        // booking (31 h) is returned with these arguments, while mediating (20 h) is not.
        assertTrue(idsOf(infoDAO.messagePromptForDelayPersonnel(0, 1, 1), mediating).isEmpty());
        // a first-round talk a day old with no talk record yet
        assertEquals(Arrays.asList(phone), idsOf(infoDAO.messagePromptForDelayPersonnel(1, 0, 1), talking));
        BankTalkInfo older = talk(talking, 1, 1, 2);
        BankTalkInfo newer = talk(talking, 2, 1, 1);
        flushClear();
        // Once talk records exist, talking drops out of this reminder.
        assertTrue(idsOf(infoDAO.messagePromptForDelayPersonnel(1, 0, 1), talking).isEmpty());
        // The latest round for the respondent comes back.
        assertEquals(newer.getId(), talkDAO.getTalkResultNotice(respondent).getId());
        List<Long> waiting = talkDAO.getWaitToMessageTalkInfo().stream().map(BankTalkInfo::getId).collect(Collectors.toList());
        // Both rounds are waiting for a message, with the older one listed first.
        assertTrue(waiting.indexOf(older.getId()) >= 0 && waiting.indexOf(older.getId()) < waiting.indexOf(newer.getId()));
    }
}
