/*
 * Integration tests for online disputes: a user files disputes, each dispute may carry a data row
 * and chat sessions with messages, and a link table ties a dispute to a law case. The helpers save
 * users, disputes with a back-dated create time, and sessions with their messages, all in the
 * current Hibernate session. Each test flushes before querying and scopes its queries by a
 * case-number prefix built from System.nanoTime(). The checks cover admin paging with sorting and
 * message counts, the per-user mobile lists, soft deletion, the batch jobs that close disputes and
 * sessions older than 30 days, and the street and type lookups.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.DisputeLawCase;
import com.webapp.domain.entity.Disputes;
import com.webapp.domain.entity.DisputesData;
import com.webapp.domain.entity.DisputesSession;
import com.webapp.domain.entity.DisputesSessionMessage;
import com.webapp.domain.entity.User;
import com.webapp.domain.vo.Pagination;

/** Online disputes, their data, chat sessions and the link to a law case. */
public class DisputesJobsTest extends DaoTestBase {

    /**
     * One day in milliseconds, used to back-date create times.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Autowired
    private DisputesDAO disputesDAO;
    @Autowired
    private DisputesDataDAO disputesDataDAO;
    @Autowired
    private DisputeLawCaseDAO disputeLawCaseDAO;
    @Autowired
    private UserDAO userDAO;
    @Autowired
    private DictDAO dictDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    private User user(long n) {
        User u = new User();
        u.setName("用户" + n);
        u.setCreateDate(new Date());
        userDAO.save(u);
        return u;
    }

    /**
     * The tests use status "1" for an ongoing dispute and "2" for an ended one. The dispute type
     * is built from the case number, so queryDisputeByUserIdAndDisputType can single out one
     * dispute.
     */
    private Disputes dispute(User user, String caseNo, String status, long ageMillis) {
        Disputes d = new Disputes();
        d.setUser(user);
        d.setCaseNo(caseNo);
        d.setType("婚姻家庭");
        d.setDisputeType("DT" + caseNo);
        d.setStatus(status);
        d.setCreateTime(new Date(System.currentTimeMillis() - ageMillis));
        disputesDAO.save(d);
        return d;
    }

    /**
     * Opens a session with status 1 and saves one message for each content, each stamped with the
     * current time. Only the session's create time can be back-dated, so the 30-day job can select
     * it.
     */
    private DisputesSession chat(Disputes d, Long counselorId, long ageMillis, String... messages) {
        DisputesSession s = new DisputesSession();
        s.setDisputes(d);
        s.setCounselorId(counselorId);
        s.setStatus(1);
        s.setCreateTime(new Date(System.currentTimeMillis() - ageMillis));
        session().save(s);
        for (String content : messages) {
            DisputesSessionMessage m = new DisputesSessionMessage();
            m.setDisputesSession(s);
            m.setContent(content);
            m.setCreateTime(new Date());
            session().save(m);
        }
        return s;
    }

    private static List<Long> ids(List<Disputes> list) {
        return list.stream().map(Disputes::getId).collect(Collectors.toList());
    }

    @Test
    public void fileDisputeChatAndList() {
        long n = System.nanoTime();
        User user = user(n);
        // Ages are two days, one day and none; the closed one is the newest but has status 2.
        Disputes older = dispute(user, "DS" + n + "-1", "1", 2 * DAY);
        Disputes newer = dispute(user, "DS" + n + "-2", "1", DAY);
        Disputes closed = dispute(user, "DS" + n + "-3", "2", 0);
        DisputesData data = new DisputesData();
        data.setDisputes(older);
        data.setTitle("标题");
        data.setContent("内容");
        disputesDataDAO.save(data);
        chat(older, n, 0, "你好", "最后一条" + n);
        session().flush();

        data.setTitle("新标题");
        data.setContent("新内容");
        // updateData writes title and content by id and returns the number of affected rows; the
        // native count confirms that the new values reached the table.
        assertEquals(1, disputesDataDAO.updateData(data));
        assertEquals(Long.valueOf(1), disputesDataDAO.getCountBySql(
                "select count(1) from DISPUTES_DATA where ID = " + data.getId() + " and TITLE = '新标题' and CONTENT = '新内容'"));
        // Clears the session so that paging loads fresh entities instead of the ones held in
        // memory.
        session().clear();

        // status first, then the requested field in the requested direction; messages counted per dispute
        Pagination<Disputes> p = new Pagination<>();
        p.setOrderBy("createTime");
        p.setDirection("desc");
        String where = " where d.caseNo like 'DS" + n + "-%' and d.delFlag = '0' ";
        disputesDAO.paginateByQuery("", where, p);
        assertEquals(3, p.getTotalCount());
        // newer (one day old) comes before older (two days), and closed, although the newest,
        // comes last because its status 2 sorts after 1.
        assertEquals(Arrays.asList(newer.getId(), older.getId(), closed.getId()), ids(p.getData()));
        // older has both chat messages; disputes without a session count 0.
        assertEquals(Long.valueOf(2), p.getData().get(1).getMessageCount());
        assertEquals(Long.valueOf(0), p.getData().get(0).getMessageCount());
        // The data row comes back with the dispute and shows the updated title.
        assertEquals("新标题", p.getData().get(1).getDisputesData().getTitle());
        p.setDirection("asc");
        // The first argument adds a condition on messages: only the message starting 最后 now
        // counts, so older shows 1, and asc puts older before newer.
        disputesDAO.paginateByQuery(" and m.content like '最后%' ", where, p);
        assertEquals(Arrays.asList(older.getId(), newer.getId(), closed.getId()), ids(p.getData()));
        assertEquals(Long.valueOf(1), p.getData().get(0).getMessageCount());

        // mobile lists of the user
        List<Map<String, Object>> list = disputesDAO.getDisputesList(user.getId(), 0, 10);
        // All three disputes of the user come back, the ended one first. Status text is mapped:
        // "2" reads 咨询结束 (consultation ended) and "1" reads 正在咨询 (consulting).
        assertEquals(3, list.size());
        assertEquals("咨询结束", list.get(0).get("status_name"));
        assertEquals("正在咨询", list.get(2).get("status_name"));
        // With 1 as the second argument, only two of the three rows are returned.
        assertEquals(2, disputesDAO.getDisputesList(user.getId(), 1, 10).size());
        // The counts come back as doubles, hence the zero delta: three disputes in all and one in
        // the history count.
        assertEquals(3.0, disputesDAO.countDisputes(user.getId()), 0);
        assertEquals(1.0, disputesDAO.countDisputesHistory(user.getId()), 0);
        List<Map<String, Object>> history = disputesDAO.getDisputes(user.getId(), 0, 10);
        assertEquals(1, history.size());
        // the newest message; the derived table keeps the column name as stored
        assertEquals("最后一条" + n, history.get(0).get("CONTENT"));
        // The detail query for older returns a single row.
        assertEquals(1, disputesDAO.getDisputesDetail(user.getId(), older.getId()).size());
        // The type argument is older's derived type, "DT" plus its case number, so one row
        // returns, carrying the counselor id of its session.
        List<Map<String, Object>> byType = disputesDAO.queryDisputeByUserIdAndDisputType(user.getId(), "1", "DT" + "DS" + n + "-1");
        assertEquals(1, byType.size());
        assertEquals(n, ((Number) byType.get(0).get("counselorId")).longValue());
    }

    @Test
    public void paginateByQueryKeepsDefaultOrderWithoutDirection() {
        long n = System.nanoTime();
        User user = user(n);
        dispute(user, "DP" + n + "-1", "1", 0);
        dispute(user, "DP" + n + "-2", "2", 0);
        session().flush();
        Pagination<Disputes> p = new Pagination<>();
        // the order field is not used at all without a direction
        p.setOrderBy("noSuchField");
        // null and the empty string are both treated as no direction, so the unknown field name
        // causes no error and both rows come back.
        for (String direction : new String[] {null, ""}) {
            p.setDirection(direction);
            disputesDAO.paginateByQuery("", " where d.caseNo like 'DP" + n + "-%' ", p);
            assertEquals(2, p.getTotalCount());
            assertEquals(2, p.getData().size());
        }
        // With a page size of 1 the total still counts both rows, while the data holds one.
        p.setPageSize(1);
        disputesDAO.paginateByQuery("", " where d.caseNo like 'DP" + n + "-%' ", p);
        assertEquals(2, p.getTotalCount());
        assertEquals(1, p.getData().size());
    }

    @Test
    public void softDeleteAndCloseOldDisputes() {
        long n = System.nanoTime();
        User user = user(n);
        // a and its session are 40 days old; b and its session are fresh; c has no session.
        Disputes a = dispute(user, "DD" + n + "-1", "1", 40 * DAY);
        Disputes b = dispute(user, "DD" + n + "-2", "1", 0);
        Disputes c = dispute(user, "DD" + n + "-3", "1", 0);
        DisputesSession old = chat(a, null, 40 * DAY);
        DisputesSession fresh = chat(b, null, 0);
        session().flush();

        assertEquals(a.getId(), disputesDAO.findDisputeByCaseNo("DD" + n + "-1").getId());
        // The list form and the comma-string form both return the number of rows marked. Rows get
        // DEL_FLAG '1' and stay in the table, as the native count shows.
        assertEquals(2, disputesDAO.deleteDisputes(Arrays.asList(a.getId(), b.getId())));
        assertEquals(1, disputesDAO.deleteDisputes(String.valueOf(c.getId())));
        // A soft-deleted dispute is no longer found by its case number.
        assertNull(disputesDAO.findDisputeByCaseNo("DD" + n + "-1"));
        assertEquals(Long.valueOf(3), disputesDAO.getCountBySql(
                "select count(1) from DISPUTES where DEL_FLAG = '1' and CASE_NO like 'DD" + n + "-%'"));

        // more than 30 days old: the dispute ends and its session closes
        assertTrue(disputesDAO.updateDisputesStatus() >= 1);
        assertTrue(disputesDAO.updateDisputesSessionStatus() >= 1);
        // Of the three, only a (40 days old) moved to status 2, even though it is already
        // soft-deleted; b and c were created now and stay open.
        assertEquals(Long.valueOf(1), disputesDAO.getCountBySql(
                "select count(1) from DISPUTES where STATUS = '2' and CASE_NO like 'DD" + n + "-%'"));
        assertEquals(Long.valueOf(1), disputesDAO.getCountBySql(
                "select count(1) from DISPUTES where ID = " + a.getId() + " and STATUS = '2'"));
        // Only the old session reached status 5.
        assertEquals(Long.valueOf(1), disputesDAO.getCountBySql(
                "select count(1) from DISPUTES_SESSION where ID in (" + old.getId() + "," + fresh.getId() + ") and STATUS = 5"));
        assertEquals(Long.valueOf(1), disputesDAO.getCountBySql(
                "select count(1) from DISPUTES_SESSION where ID = " + old.getId() + " and STATUS = 5"));
    }

    private DisputeLawCase link(long disputeId, long lawCaseId) {
        DisputeLawCase link = new DisputeLawCase();
        link.setDisputeId(disputeId);
        link.setLawCaseId(lawCaseId);
        disputeLawCaseDAO.save(link);
        return link;
    }

    @Test
    public void lawCaseLinkStreetsAndTypes() {
        long n = System.nanoTime();
        // Dispute n has one link, n + 1 has two, and n + 2 has none.
        DisputeLawCase one = link(n, n + 10);
        link(n + 1, n + 11);
        link(n + 1, n + 12);
        Dict type = new Dict();
        type.setType("dis_type");
        type.setDescribes("纠纷类型" + n);
        dictDAO.save(type);
        session().flush();
        // Adds an area at level 4 and one at level 3 with native SQL; the level-4 name must appear
        // among the streets and the level-3 name must not.
        session().createNativeQuery("insert into AREA (NAME, `LEVEL`) values (:street, '4'), (:district, '3')")
                .setParameter("street", "街道" + n).setParameter("district", "区县" + n).executeUpdate();

        assertEquals(one.getId(), disputeLawCaseDAO.selectByDisputeID(n).getId());
        // none, or more than one link: no answer
        assertNull(disputeLawCaseDAO.selectByDisputeID(n + 2));
        assertNull(disputeLawCaseDAO.selectByDisputeID(n + 1));

        List<String> streets = disputesDAO.getStreet();
        assertTrue(streets.contains("街道" + n));
        assertFalse(streets.contains("区县" + n));
        // The type list includes the describes text of a dis_type dictionary row.
        assertTrue(disputesDAO.getDisputeType().contains("纠纷类型" + n));
    }
}
