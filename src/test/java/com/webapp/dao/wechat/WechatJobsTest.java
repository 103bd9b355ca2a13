/*
 * Exercises the WeChat form-id, template and public-account DAOs against the database. Each test
 * saves rows through the current Hibernate session or the DAOs, flushes so the DAO queries can see
 * them, and then checks what the finders return. Every open id, form id, template number and
 * organisation id is built from a nanoTime value taken per test instance, so assertions can pick
 * these rows out by value among any others in the tables. A form id's creation time is set back by
 * an age in milliseconds, which is how the seven-day window and the purge are driven.
 */
package com.webapp.dao.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.WechatPublicPlatformDao;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.entity.WechatPublicPlatform;
import com.webapp.domain.entity.wechat.FormIdStorage;
import com.webapp.domain.entity.wechat.WechatTemplate;
import com.webapp.domain.enums.PersonnelRoleEnum;

/** WeChat templates, the 7-day mini-program form ids of a case's parties, and the public-account configuration. */
public class WechatJobsTest extends DaoTestBase {

    /**
     * Milliseconds, so DAY is 86,400,000 and ages are subtracted directly from
     * System.currentTimeMillis().
     */
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;
    /**
     * The form id value the finders must skip; o3 gets it at one hour old, so age alone does not
     * exclude it.
     */
    private static final String MOCK = "the formId is a mock one";

    @Autowired
    private FormIdStorageDAO formIdStorageDAO;
    @Autowired
    private WechatTemplateDAO wechatTemplateDAO;
    @Autowired
    private WechatPublicPlatformDao platformDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * JUnit 4 creates a fresh instance for each test method, so each test gets its own suffix.
     */
    private final long n = System.nanoTime();

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * The user is saved first so that its generated id exists when the Personnel row links the
     * case to it; the personnel role here is separate from the role string stored on a form id.
     */
    private Personnel party(LawCase lawCase, String openId) {
        UserDetail user = new UserDetail();
        user.setOpenId(openId);
        session().save(user);
        Personnel p = new Personnel();
        p.setLawCase(lawCase);
        p.setRole(PersonnelRoleEnum.APPLICANT);
        p.setUserDetailId(user.getId());
        session().save(p);
        return p;
    }

    /**
     * createTime is now minus age; for example, 7 * DAY + HOUR puts a row one hour outside the
     * seven-day window.
     */
    private FormIdStorage formId(String openId, String formId, String type, String role, long age) {
        FormIdStorage f = new FormIdStorage();
        f.setOpenId(openId);
        f.setFormId(formId);
        f.setType(type);
        f.setRole(role);
        f.setCreateTime(new Date(System.currentTimeMillis() - age));
        formIdStorageDAO.save(f);
        return f;
    }

    /**
     * String.valueOf turns a missing key into the text "null", so a wrong key shows up as a set
     * mismatch rather than an exception.
     */
    private static Set<String> values(List<Map<String, String>> rows, String key) {
        return rows.stream().map(r -> String.valueOf(r.get(key))).collect(Collectors.toSet());
    }

    /**
     * Counts rows straight from the table, so the result is 0 or 1 and does not depend on any DAO
     * finder's date or type filters.
     */
    private long stored(Long id) {
        return ((Number) session().createNativeQuery("SELECT count(*) FROM FORM_ID_STORAGE WHERE ID = ?1")
                .setParameter(1, id).uniqueResult()).longValue();
    }

    /**
     * The job: form ids saved for a case's parties are found per party (one row each) within 7 days, for the
     * type and role asked, never the mock one; by case or by a list of personnel; then used ones are deleted and
     * old ones purged.
     */
    @Test
    public void formIdsOfCasePartiesFoundUsedAndPurged() {
        LawCase lawCase = new LawCase();
        session().save(lawCase);
        String o1 = "o1-" + n, o2 = "o2-" + n, o3 = "o3-" + n;
        Personnel p1 = party(lawCase, o1);
        Personnel p2 = party(lawCase, o2);
        Personnel p3 = party(lawCase, o3);
        // o1 has two qualifying ids, one and two hours old; the finder returns one row per party,
        // and the test accepts either id.
        FormIdStorage newest = formId(o1, "F1-" + n, "CASE", "APPLICANT", HOUR);
        FormIdStorage older = formId(o1, "F1b-" + n, "CASE", "APPLICANT", 2 * HOUR);
        // This is o2's only match, because F2x has type MEETING and F2y has role RESPONDENT.
        FormIdStorage dayOld = formId(o2, "F2-" + n, "CASE", "APPLICANT", DAY);
        formId(o2, "F2x-" + n, "MEETING", "APPLICANT", HOUR);
        formId(o2, "F2y-" + n, "CASE", "RESPONDENT", HOUR);
        // o3's only recent id is the mock one, and its others are 7 days plus an hour and 9 days
        // old, so o3 yields no row and the total is 2.
        formId(o3, MOCK, "CASE", "APPLICANT", HOUR);
        FormIdStorage expired = formId(o3, "F3-" + n, "CASE", "APPLICANT", 7 * DAY + HOUR);
        FormIdStorage purged = formId(o3, "F3old-" + n, "CASE", "APPLICANT", 9 * DAY);
        // The inserts must reach the database before the DAO queries run.
        session().flush();

        List<Map<String, String>> rows = formIdStorageDAO.getFormIdByCase(lawCase.getId(), "CASE", "APPLICANT");
        assertEquals(2, rows.size());
        assertEquals(Set.of(o1, o2), values(rows, "openId"));
        Map<String, String> first = rows.stream().filter(r -> o1.equals(r.get("openId"))).findFirst().get();
        assertTrue(Set.of("F1-" + n, "F1b-" + n).contains(first.get("fromId")));
        assertTrue(Set.of(String.valueOf(newest.getId()), String.valueOf(older.getId())).contains(first.get("id")));
        // The role filter works in the other direction as well: only o2's RESPONDENT id comes
        // back.
        assertEquals(Set.of("F2y-" + n), values(formIdStorageDAO.getFormIdByCase(lawCase.getId(), "CASE", "RESPONDENT"), "fromId"));

        // a comma list of personnel ids, spaces trimmed
        rows = formIdStorageDAO.getFormIdByMeeting(p2.getId() + " , " + p3.getId(), "CASE", "APPLICANT");
        // p3 has only mock or expired ids, so the list holds just o2's one-day-old id.
        assertEquals(Arrays.asList("F2-" + n), rows.stream().map(r -> r.get("fromId")).collect(Collectors.toList()));
        assertEquals(Set.of(o1), values(formIdStorageDAO.getFormIdByMeeting(String.valueOf(p1.getId()), "CASE", "APPLICANT"), "openId"));

        // With both of o1's ids deleted, o1 drops out of the case query.
        formIdStorageDAO.deleteById(String.valueOf(newest.getId()));
        formIdStorageDAO.deleteById(String.valueOf(older.getId()));
        assertEquals(Set.of(o2), values(formIdStorageDAO.getFormIdByCase(lawCase.getId(), "CASE", "APPLICANT"), "openId"));

        // The purge removes the 9-day-old row but keeps the one 7 days plus an hour old, so its
        // cutoff lies between those two ages.
        formIdStorageDAO.delete();
        assertEquals(0, stored(purged.getId()));
        assertEquals(1, stored(expired.getId()));
        assertEquals(1, stored(dayOld.getId()));
    }

    /** Templates by number; input check: the organisation filter applies only to a non-null, non-zero org id. */
    @Test
    public void templatesAndPublicAccountConfig() {
        // n mod 10^9 stays below Integer.MAX_VALUE, so the cast keeps the value unchanged.
        int no = (int) (n % 1_000_000_000L);
        WechatTemplate template = new WechatTemplate();
        template.setNo(no);
        wechatTemplateDAO.save(template);
        WechatPublicPlatform a = platform(n, "T" + n);
        WechatPublicPlatform b = platform(n + 1, "T" + n);
        platform(n + 2, "U" + n);
        // Clearing makes the finders load from the database instead of returning the instances
        // already in the session.
        session().flush();
        session().clear();

        assertEquals(template.getId(), wechatTemplateDAO.getByNo(no).getId());
        assertNull(wechatTemplateDAO.getByNo(no + 1));
        assertTrue(wechatTemplateDAO.getList().stream().anyMatch(t -> t.getId().equals(template.getId())));

        assertEquals(a.getId(), platformDao.getPlatform(n, "T" + n).getId());
        assertEquals(b.getId(), platformDao.getPlatform(n + 1, "T" + n).getId());
        // Organisation n + 2 has only the type-U row, so asking it for type T finds nothing.
        assertNull(platformDao.getPlatform(n + 2, "T" + n));
        assertNull(platformDao.getPlatform(n, "none" + n));
        // A null or zero organisation id drops the organisation filter, so type T returns either a
        // or b, and type U returns its single row.
        for (Long anyOrg : new Long[] {null, 0L}) {
            WechatPublicPlatform found = platformDao.getPlatform(anyOrg, "T" + n);
            assertTrue(Set.of(a.getId(), b.getId()).contains(found.getId()));
            assertEquals("U" + n, platformDao.getPlatform(anyOrg, "U" + n).getType());
        }
    }

    private WechatPublicPlatform platform(long orgId, String type) {
        WechatPublicPlatform p = new WechatPublicPlatform();
        p.setOrganizationId(orgId);
        p.setType(type);
        platformDao.save(p);
        return p;
    }
}
