/*
 * Tests the proposal, proposal-file, complaint-reply and reply-file DAOs against a real database.
 * Each test saves its rows through the DAOs or the Hibernate session, flushes them, then checks
 * which rows the queries return, in what order, and with what counts and pages. The `@Before`
 * method runs before each test and derives a customer id from `System.nanoTime()`. This keeps each
 * test's rows apart from other data in the same tables.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.im.ProposalDao;
import com.webapp.dao.im.ProposalFileDao;
import com.webapp.domain.entity.ComplaintReply;
import com.webapp.domain.entity.ComplaintReplyFile;
import com.webapp.domain.entity.Proposal;
import com.webapp.domain.entity.ProposalFile;
import com.webapp.domain.entity.SystemAdmin;
import com.webapp.domain.entity.SystemAdminRole;
import com.webapp.domain.entity.SystemRole;

/** User proposals with files, the customer-service staff, and their replies with files. */
public class ProposalJobsTest extends DaoTestBase {

    /**
     * One minute in milliseconds, used to back-date rows. For example, 10 * MINUTE = 600000 ms, so
     * a row built with it is stamped ten minutes before now.
     */
    private static final long MINUTE = 60L * 1000;

    @Autowired
    private ProposalDao proposalDao;
    @Autowired
    private ProposalFileDao proposalFileDao;
    @Autowired
    private ComplaintReplyDAO complaintReplyDAO;
    @Autowired
    private ComplaintReplyFileDAO complaintReplyFileDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Set from nanoTime before each test, so names and ids built from it differ between tests and
     * runs.
     */
    private long n;
    private String customer;

    /**
     * Rows saved through this session reach the database only after a flush, so every test flushes
     * before it queries.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    @Before
    public void ids() {
        n = System.nanoTime();
        customer = "C" + n;
    }

    /**
     * Saves a proposal whose role field is the raw comma-separated string given, such as "1,3". It
     * returns the entity with its id set, so tests can compare ids.
     */
    private Proposal proposal(String customerId, String roles, String status, String delFlag) {
        Proposal p = new Proposal();
        p.setCustomerId(customerId);
        p.setUserRole(roles);
        p.setStatus(status);
        p.setDelFlag(delFlag);
        proposalDao.save(p);
        return p;
    }

    /**
     * Builds an unsaved Proposal that serves only as query criteria, including the 1-based page
     * and the page size. The tests show that a null or empty customer or role leaves that
     * criterion out.
     */
    private Proposal filter(String customerId, String role, String status, int page, int pageSize) {
        Proposal f = new Proposal();
        f.setCustomerId(customerId);
        f.setUserRole(role);
        f.setStatus(status);
        f.setPage(page);
        f.setPageSize(pageSize);
        return f;
    }

    /**
     * Keeps the list order, so the assertions check ordering as well as membership.
     */
    private static List<Long> ids(List<Proposal> list) {
        return list.stream().map(Proposal::getId).collect(Collectors.toList());
    }

    /**
     * Stamps the complaint time `ago` milliseconds before now. With ago = MINUTE, the reply is one
     * minute old.
     */
    private ComplaintReply reply(Proposal p, long ago, String delFlag) {
        ComplaintReply r = new ComplaintReply();
        r.setProposalId(p.getId());
        r.setComplaintTime(new Date(System.currentTimeMillis() - ago));
        r.setDelFlag(delFlag);
        complaintReplyDAO.save(r);
        return r;
    }

    /**
     * The file's creation time is back-dated the same way. `deletFlag` is spelled as the entity's
     * setter has it.
     */
    private ComplaintReplyFile replyFile(ComplaintReply r, long ago, String deletFlag) {
        ComplaintReplyFile f = new ComplaintReplyFile();
        f.setComplaintReplyId(r.getId());
        f.setCreatTime(new Date(System.currentTimeMillis() - ago));
        f.setDeletFlag(deletFlag);
        complaintReplyFileDAO.save(f);
        return f;
    }

    private ProposalFile proposalFile(Proposal p, String delFlag) {
        ProposalFile f = new ProposalFile();
        f.setProposalId(p.getId());
        f.setDelFlag(delFlag);
        proposalFileDao.save(f);
        return f;
    }

    /**
     * The admin is saved first so that it has the id the role link row needs. The link ties the
     * admin to the role that `getCustomer` looks for.
     */
    private SystemAdmin admin(String name, SystemRole role) {
        SystemAdmin a = new SystemAdmin();
        a.setActualName(name);
        a.setIsDeleted("N");
        session().save(a);
        SystemAdminRole link = new SystemAdminRole();
        link.setSystemAdminId(a.getId());
        link.setRoleId(role.getId());
        session().save(link);
        return a;
    }

    private SystemRole role(String name) {
        SystemRole r = new SystemRole();
        r.setRoleName(name);
        r.setFlag("1");
        session().save(r);
        return r;
    }

    @Test
    public void handleProposalsAndReply() {
        // Only `handled` has status "1". The other two have status "0", and `newer` was saved
        // last.
        Proposal handled = proposal(customer, "1,3", "1", "0");
        Proposal waiting = proposal(customer, "3", "0", "0");
        Proposal newer = proposal(customer, "1", "0", "0");
        ProposalFile shown = proposalFile(handled, "0");
        // A proposal file with delete flag "1", which `getList` must leave out.
        proposalFile(handled, "1");
        ComplaintReply early = reply(handled, 10 * MINUTE, "0");
        ComplaintReply late = reply(handled, MINUTE, "0");
        // A deleted reply stamped now. It would be the newest reply, but it must not appear.
        reply(handled, 0, "1");
        // `second` is one minute old and `first` is five minutes old, so oldest-first order puts
        // `first` ahead of `second`.
        ComplaintReplyFile second = replyFile(early, MINUTE, "0");
        ComplaintReplyFile first = replyFile(early, 5 * MINUTE, "0");
        replyFile(early, 0, "1");
        SystemAdmin service = admin("客服" + n, role("客服"));
        SystemAdmin other = admin("运维" + n, role("运维"));
        // The flush writes the rows, and the clear detaches them, so the DAO reads below come from
        // the database rather than from cached entities.
        session().flush();
        session().clear();

        // the customer's proposals: handled status first, then newest
        assertEquals(Arrays.asList(handled.getId(), newer.getId(), waiting.getId()),
                ids(proposalDao.getList(filter(customer, null, null, 1, 10))));
        // The count ignores paging and returns all three of the customer's proposals.
        assertEquals(Integer.valueOf(3), proposalDao.getCount(filter(customer, null, null, 1, 10)));
        assertEquals(Arrays.asList(waiting.getId()), ids(proposalDao.getList(filter(customer, "3", "0", 1, 10))));
        assertEquals(Integer.valueOf(1), proposalDao.getCount(filter(customer, "3", "0", 1, 10)));

        // Only the file whose delete flag is "0" comes back.
        assertEquals(Arrays.asList(shown.getId()),
                proposalFileDao.getList(handled.getId()).stream().map(ProposalFile::getId).collect(Collectors.toList()));
        // Replies come newest first: `late` (1 minute old) before `early` (10 minutes old), and
        // the deleted reply is excluded.
        assertEquals(Arrays.asList(late.getId(), early.getId()), complaintReplyDAO.getComplaintReplyByPrID(handled.getId())
                .stream().map(ComplaintReply::getId).collect(Collectors.toList()));
        // Reply files come oldest first, the reverse of the reply order.
        assertEquals(Arrays.asList(first.getId(), second.getId()), complaintReplyFileDAO.getComplaintReplyFileByCrId(early.getId())
                .stream().map(ComplaintReplyFile::getId).collect(Collectors.toList()));

        // customer-service staff: the admin of the role, name decrypted; stored encrypted
        assertEquals(MysqlAesUtil.aesEncrypt("客服" + n), session()
                .createNativeQuery("select ACTUAL_NAME from SYSTEM_ADMIN where ID = :id").setParameter("id", service.getId())
                .uniqueResult());
        // `getCustomer` returns maps with "id" and "name" keys. The list is narrowed to this
        // test's two admins because other admins may exist. Only the admin holding the
        // customer-service role should remain, with the plain-text name.
        List<Object> staff = proposalDao.getCustomer().stream()
                .filter(m -> Arrays.asList(service.getId(), other.getId()).contains(((Number) ((Map) m).get("id")).longValue()))
                .map(m -> ((Map) m).get("name")).collect(Collectors.toList());
        assertEquals(Arrays.asList("客服" + n), staff);
    }

    /** Input check: an empty customer or role leaves its filter out (the unique status keeps the rows ours). */
    @Test
    public void emptyCustomerAndRoleAreSkipped() {
        // The status is unique to this test, so with the customer and role filters dropped only
        // these two rows can match.
        String status = "S" + n;
        Proposal mine = proposal(customer, "2", status, "0");
        Proposal theirs = proposal("D" + n, "4", status, "0");
        session().flush();

        // Null and "" must behave the same way. `theirs` was saved later, so it comes first.
        for (String empty : new String[] {null, ""}) {
            assertEquals(Arrays.asList(theirs.getId(), mine.getId()), ids(proposalDao.getList(filter(empty, empty, status, 1, 10))));
            assertEquals(Integer.valueOf(2), proposalDao.getCount(filter(empty, empty, status, 1, 10)));
        }
        // An empty role is dropped while the customer filter still applies.
        assertEquals(Arrays.asList(mine.getId()), ids(proposalDao.getList(filter(customer, "", status, 1, 10))));
        assertEquals(Arrays.asList(theirs.getId()), ids(proposalDao.getList(filter("", "4", status, 1, 10))));
        assertEquals(Integer.valueOf(1), proposalDao.getCount(filter("", "4", status, 1, 10)));
    }

    /** The role is one entry of the list (3 is not 13); deleted proposals stay out; pages are 1-based. */
    @Test
    public void roleEntryDeletedAndPaging() {
        // `a` has "13,2", `b` has "2,3" and `c` has "3". The fourth proposal has delete flag "1".
        Proposal a = proposal(customer, "13,2", "0", "0");
        Proposal b = proposal(customer, "2,3", "0", "0");
        Proposal c = proposal(customer, "3", "0", "0");
        proposal(customer, "3", "0", "1");
        session().flush();

        // Role "3" must match a whole list entry, so `a` ("13") is out, and the rows come newest
        // first: c, then b.
        assertEquals(Arrays.asList(c.getId(), b.getId()), ids(proposalDao.getList(filter(customer, "3", null, 1, 10))));
        assertEquals(Integer.valueOf(2), proposalDao.getCount(filter(customer, "3", null, 1, 10)));
        // The deleted proposal is not counted, giving 3 rather than 4.
        assertEquals(Integer.valueOf(3), proposalDao.getCount(filter(customer, null, null, 1, 10)));
        // The order is c, b, a. Page 2 of size 1 skips one row and returns b.
        assertEquals(Arrays.asList(b.getId()), ids(proposalDao.getList(filter(customer, null, null, 2, 1))));
        // Role "2" matches a and b, newest first b then a, so page 2 of size 1 gives a.
        assertEquals(Arrays.asList(a.getId()), ids(proposalDao.getList(filter(customer, "2", null, 2, 1))));
        // Page 2 of size 3 starts past the three rows and is empty.
        assertTrue(proposalDao.getList(filter(customer, null, null, 2, 3)).isEmpty());
    }
}
