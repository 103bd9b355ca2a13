/*
 * Drives the console DAOs against rows built in each test: organisations with child links and
 * partnerships, mediators with service records and cases, admin accounts and notices, requests to
 * change a mediator's effectiveness, reminders with replies, and analysis tables read for figures.
 * A @Before method takes one nanoTime value n that serves as organisation id, mediator id, admin
 * id, area suffix and phone digits. Helpers save rows through the session or a DAO, or insert them
 * with native SQL. The tests flush before querying and clear the session wherever a bulk update
 * must be read back.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSONObject;
import com.webapp.DaoTestBase;
import com.webapp.console.dao.ConsoleDao;
import com.webapp.console.dao.CounselorAndMediatorsDao;
import com.webapp.console.dao.CounselorAndMediatorsDaoExt;
import com.webapp.console.dao.MeditorsEffectiveUpdateLogDao;
import com.webapp.console.dao.OrganizationDao;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.RemindersInfo;
import com.webapp.domain.requestDTO.RemindersInfoListRequestDTO;
import com.webapp.domain.vo.Pagination;

/** The management console - organisation admins, child and partner organisations, mediators, notices, reminders. */
public class ConsoleJobsTest extends DaoTestBase {

    @Autowired
    private CounselorAndMediatorsDao camDao;
    @Autowired
    private CounselorAndMediatorsDaoExt camDaoExt;
    @Autowired
    private MeditorsEffectiveUpdateLogDao effectiveLogDao;
    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private ConsoleDao consoleDao;
    @Autowired
    private AdminUserDAO adminUserDAO;
    @Autowired
    private AdminUserNoticeDao adminUserNoticeDao;
    @Autowired
    private CounselorNoticeDao counselorNoticeDao;
    @Autowired
    private RemindersInfoDAO remindersInfoDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private long n;

    @Before
    public void unique() {
        // A fresh n for every test keeps its ids, phones and names apart from other rows.
        n = System.nanoTime();
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Saves an organisation with the given id, name and area. All organisations in one test share
     * the areas code "33" followed by n modulo 100000000, which selectOrgByParam filters on. The
     * contact name is 联系人 plus the organisation name, which the contact filter of
     * findChildOrgAndNum searches.
     */
    private Organization org(long id, String name, String area) {
        Organization org = new Organization(id, name);
        org.setAreasCode("33" + n % 100000000L);
        org.setOrganizationArea(area);
        org.setContactName("联系人" + name);
        org.setStatus(0);
        org.setShuntSmall("R_NORMAL");
        session().save(org);
        return org;
    }

    /**
     * Saves a mediator with ability 合同纠纷, which the 合同 filter of findCounselorByOrg matches, type
     * "2", and isBusy 1, the value later read back from the operation record.
     */
    private CounselorAndMediators cam(String name, String phone) {
        CounselorAndMediators cam = new CounselorAndMediators();
        cam.setActualName(name);
        cam.setPhoneNumber(phone);
        cam.setAbility("合同纠纷");
        cam.setType("2");
        cam.setIsBusy(1);
        session().save(cam);
        return cam;
    }

    /**
     * Links a child organisation to a parent in ORGANIZATION_SERVICE_SEARCH with a type code; the
     * child name is 子 plus its id.
     */
    private void childOf(long orgId, long childId, String type) {
        session().createNativeQuery("insert into ORGANIZATION_SERVICE_SEARCH (ORG_ID, CHILD_ORG_ID, CHILD_ORG_NAME, TYPE) values (:o, :c, :name, :t)")
                .setParameter("o", orgId).setParameter("c", childId).setParameter("name", "子" + childId).setParameter("t", type)
                .executeUpdate();
    }

    /**
     * Saves a case for an organisation and mediator. A fresh nanoTime in the case number keeps
     * case numbers from repeating.
     */
    private LawCase lawCase(long orgId, CounselorAndMediators cam, String status, Date completed) {
        LawCase c = new LawCase();
        c.setCaseNo("J24-" + System.nanoTime());
        c.setOrganizationId(orgId);
        c.setCounselorAndMediators(cam);
        c.setStatus(status);
        c.setCaseType("1");
        c.setCaseCompleteTime(completed);
        c.setCreateDate(new Date());
        session().save(c);
        return c;
    }

    /**
     * Builds a JSON object from alternating keys and values. The arguments must come in pairs,
     * since an odd count reads past the end of the array.
     */
    private static JSONObject json(Object... keyValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            // Each key is cast to String, so a key of any other type fails with
            // ClassCastException.
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static List<Object> column(List<Map<String, Object>> rows, String key) {
        // Pulls one column from map rows as strings, so numeric values of any Java type compare
        // with string expectations; nulls stay null.
        return rows.stream().map(r -> r.get(key) == null ? null : (Object) r.get(key).toString()).collect(Collectors.toList());
    }

    @Test
    public void mediatorServicesOnAnOrganisation() {
        Organization org = org(n, "调委会" + n, "浙江省杭州市");
        org(n + 1, "分会" + n, "浙江省杭州市");
        childOf(n, n + 1, "1");
        // The phone is "1" followed by n modulo 10^10, at most eleven digits.
        String phone = "1" + n % 10000000000L;
        CounselorAndMediators cam = cam("调解员" + n, phone);
        // addCamService returns the number of rows inserted, 1. The mediator gets two services on
        // n and one on the child n + 1.
        assertEquals(1, camDao.addCamService(n, org.getOrganizationName(), cam.getId(), "调解员" + n, "S1", "婚姻调解", "2", "3301", "杭州", "SA"));
        camDao.addCamService(n, org.getOrganizationName(), cam.getId(), "调解员" + n, "S2", "邻里调解", "2", "3301", "杭州", "SA");
        camDao.addCamService(n + 1, "分会" + n, cam.getId(), "调解员" + n, "S3", "咨询", "1", "3301", "杭州", "SA");
        lawCase(n, cam, "90", new Date());
        lawCase(n, cam, "20", null);
        session().flush();

        // With paramOrgId n and no system-admin flag, the mediator's two services on n fold into
        // one row. Its serviceName is a comma-joined list, and the total is 1.
        Pagination<Map<String, Object>> page = camDao.selectServicePersonnelByOrg(new Pagination<>(), json("paramOrgId", n, "orgId", 0), false);
        assertEquals(1L, page.getTotalCount());
        Map<String, Object> row = page.getData().get(0);
        assertEquals("调解员" + n, row.get("actualName"));
        assertEquals(phone, row.get("phone"));
        // The service names are compared as sets, so their order in the joined string does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("婚姻调解", "邻里调解")), new HashSet<>(Arrays.asList(row.get("serviceName").toString().split(","))));
        // a system admin sees one row per service record
        assertEquals(2, camDao.selectServicePersonnelByOrg(new Pagination<>(), json("paramOrgId", n, "orgId", 0), true).getData().size());
        // an area filter, and a total that counts the rows
        assertEquals(2L, camDao.selectServicePersonnelByOrg(new Pagination<>(), json("paramOrgId", n, "orgId", 0, "areaMask", "浙江省"), true).getTotalCount());
        // paramOrgId 0: the child organisations of orgId; type and name filters
        page = camDao.selectServicePersonnelByOrg(new Pagination<>(), json("paramOrgId", 0, "orgId", n, "type", "1", "key", "调解员" + n), false);
        // paramOrgId 0 switches to the children of orgId n, and type "1" with the name key picks
        // the service on n + 1.
        assertEquals(Arrays.asList("咨询"), column(page.getData(), "serviceName"));
        // Counts the service records of type "2" or "3" on n, which are the two added above.
        assertEquals(Long.valueOf(2), camDao.countCamByOrgIdAndType(n, new String[] {"2", "3"}));
        assertEquals(cam.getId(), camDao.getByPhone(phone).getId());

        // orgId is passed as a string. Of the two cases, the one with status "90" and a completion
        // time counts as finished and the one with "20" and no completion time as unfinished, for
        // a total of 2. The status column reads 正常.
        Map<String, Object> counted = camDaoExt.selectPersonnel(new Pagination<>(), json("orgId", String.valueOf(n)), false).getData().get(0);
        assertEquals("1", counted.get("finishNumber").toString());
        assertEquals("1", counted.get("unfinishNumber").toString());
        assertEquals("2", counted.get("totalNumber").toString());
        assertEquals("正常", counted.get("status"));
        // without an organisation: one row per organisation of the mediator
        assertEquals(2, camDaoExt.selectPersonnel(new Pagination<>(), json("actualName", "调解员" + n), false).getData().size());
        // caseNum 2 counts both cases on n, and services holds the mediator's two services on n as
        // a list.
        Map<String, Object> byOrg = camDao.findCounselorByOrg(new Pagination<>(), null, "合同", n, "调解员" + n).getData().get(0);
        assertEquals("2", byOrg.get("caseNum").toString());
        assertEquals(2, ((List<?>) byOrg.get("services")).size());

        // Clearing on n removes its two service records. The one-argument form then removes the
        // remaining record on n + 1 and returns 1.
        assertEquals(2, camDao.clearCamServiceOnOrg(cam.getId(), n));
        assertEquals(Long.valueOf(0), camDao.countCamByOrgIdAndType(n, new String[] {"2"}));
        assertEquals(1, camDao.clearCamServiceOnOrg(cam.getId()));

        // addOperationRecord writes a row to CAM_ONLINE_OPERATION_RECORD whose IS_BUSY, read back
        // with native SQL, matches the mediator's isBusy of 1.
        assertEquals(1, camDao.addOperationRecord(cam));
        assertEquals(1, ((Number) session().createNativeQuery("select IS_BUSY from CAM_ONLINE_OPERATION_RECORD where CAM_ID = :c")
                .setParameter("c", cam.getId()).uniqueResult()).intValue());
    }

    @Test
    public void effectivenessChangeIsApprovedOrRefused() {
        // n serves as a mediator id here, and no mediator row is saved for the log.
        Long camId = n;
        Long id = effectiveLogDao.addMeditorsEffectiveUpdateLog(camId, "婚姻纠纷,邻里纠纷", "新增擅长");
        session().flush();
        assertEquals(id, effectiveLogDao.queryExistApplyLog(camId).getId());
        assertNull(effectiveLogDao.queryExistApplyLog(camId + 1));
        // After passApply the request is still returned as the existing log, now with
        // approveResult 1. After refuseApply, queryExistApplyLog finds nothing. The session is
        // cleared each time so the result is read from the database.
        effectiveLogDao.passApply(id);
        session().clear();
        assertEquals(Integer.valueOf(1), effectiveLogDao.queryExistApplyLog(camId).getApproveResult());
        effectiveLogDao.refuseApply(id);
        session().clear();
        assertNull(effectiveLogDao.queryExistApplyLog(camId));
    }

    /**
     * Saves a console admin with password "old", type "S", status 0 and the given activation
     * status.
     */
    private AdminUser admin(String phone, String name, long orgId, Integer activation) {
        AdminUser admin = new AdminUser();
        admin.setName(name);
        admin.setPhone(phone);
        admin.setPwd("old");
        admin.setType("S");
        admin.setStatus(0);
        admin.setOrganizationId(orgId);
        admin.setActivationStatus(activation);
        adminUserDAO.save(admin);
        return admin;
    }

    @Test
    public void adminAccountsPasswordsAndNotices() {
        String phone = "1" + n % 10000000000L;
        // The admin's name equals its phone, so selectByName finds it by the phone string. The
        // second admin's phone starts with 2, and with activation 1 it is expected among the
        // online customer-service ids.
        AdminUser admin = admin(phone, phone, n, 0);
        AdminUser service = admin("2" + n % 10000000000L, "KF" + n, n + 1, 1);
        session().flush();

        assertEquals(admin.getId(), consoleDao.selectByPhone(phone).getId());
        assertEquals(admin.getId(), consoleDao.selectByName(phone).getId());
        // updatePwdByCode returns whether a row changed: true for the admin's phone, and false for
        // the phone with an extra digit.
        assertTrue(consoleDao.updatePwdByCode(phone, "new"));
        assertFalse(consoleDao.updatePwdByCode(phone + "9", "new"));
        assertEquals(Arrays.asList(admin.getId()), adminUserDAO.getAdminUserByPhone(phone).stream().map(AdminUser::getId).collect(Collectors.toList()));
        // Clearing the session makes getAdminUserByOrgId reload the password that the update
        // wrote.
        session().clear();
        assertEquals("new", adminUserDAO.getAdminUserByOrgId(n).getPwd());
        // getAdminUserByName returns the id, not the entity.
        assertEquals(service.getId(), adminUserDAO.getAdminUserByName("KF" + n));
        assertTrue(adminUserDAO.getOnLineCustomerService().contains(service.getId()));

        String newPhone = "1" + (n + 7) % 10000000000L;
        // After updateAdminPhone, selectByName finds the admin by the new phone.
        assertTrue(consoleDao.updateAdminPhone(newPhone, n));
        assertEquals(admin.getId(), consoleDao.selectByName(newPhone).getId());
        String thirdPhone = "1" + (n + 8) % 10000000000L;
        // updatePwdByOrgId is given the third phone. selectByPhone then finds the admin by that
        // phone, and the NAME column read with native SQL equals MysqlAesUtil.aesEncrypt of it, so
        // that column holds encrypted text.
        assertTrue(consoleDao.updatePwdByOrgId(n, thirdPhone));
        assertEquals(admin.getId(), consoleDao.selectByPhone(thirdPhone).getId());
        assertEquals(MysqlAesUtil.aesEncrypt(thirdPhone), session().createNativeQuery("select NAME from CONSOLE_USER where ID = :id")
                .setParameter("id", admin.getId()).uniqueResult());

        // notices: a null id updates nothing; phones starting with 2 are never listed
        assertEquals(0, adminUserNoticeDao.updateAdminUser(null));
        // One row is updated for the admin id, and its NOTICE column then reads "1".
        assertEquals(1, adminUserNoticeDao.updateAdminUser(admin.getId().intValue()));
        assertEquals("1", session().createNativeQuery("select NOTICE from CONSOLE_USER where ID = :id").setParameter("id", admin.getId()).uniqueResult());
        CounselorAndMediators cam = cam("调解员" + n, "1" + (n + 9) % 10000000000L);
        assertEquals(0, counselorNoticeDao.updateCounselor(null));
        // One mediator row is updated, and after clearing the session the reloaded entity's notice
        // is "1".
        assertEquals(1, counselorNoticeDao.updateCounselor(cam.getId()));
        session().clear();
        assertEquals("1", session().get(CounselorAndMediators.class, cam.getId()).getNotice());
        // The check is only that no listed phone starts with 2, the prefix given to the
        // customer-service admin.
        assertTrue(column(adminUserNoticeDao.findAdminUserByTime(), "phone").stream().noneMatch(p -> p.toString().startsWith("2")));
        // The mediator whose notice was just set does not appear in the list.
        assertTrue(counselorNoticeDao.findCounselorByTime().stream().noneMatch(r -> cam.getId().toString().equals(r.get("id").toString())));
    }

    /**
     * Saves a reminder. A null parent gives a top-level reminder and a parent id gives a reply.
     * readIds wraps admin ids in commas, for example ",5," for admin 5. The age moves createTime
     * that many minutes into the past.
     */
    private RemindersInfo reminder(Long parent, long adminId, String area, String readIds, long ageMinutes) {
        RemindersInfo r = new RemindersInfo();
        r.setParentId(parent);
        r.setAdminUserId(adminId);
        r.setAreaCode(area);
        r.setReadIds(readIds);
        r.setCreateTime(new Date(System.currentTimeMillis() - ageMinutes * 60000));
        remindersInfoDAO.save(r);
        return r;
    }

    private static List<Long> ids(List<RemindersInfo> list) {
        return list.stream().map(RemindersInfo::getId).collect(Collectors.toList());
    }

    @Test
    public void remindersAndFeedbackPerAdminOrRegion() {
        // Admins a and b share area R + n. first and second are top-level reminders; fromB and
        // fromA reply to first, and a has already read fromA.
        String area = "R" + n;
        long a = n;
        long b = n + 1;
        RemindersInfo first = reminder(null, a, area, null, 30);
        RemindersInfo second = reminder(null, b, area, null, 10);
        RemindersInfo fromB = reminder(first.getId(), b, area, null, 5);
        RemindersInfo fromA = reminder(first.getId(), a, area, "," + a + ",", 1);
        session().flush();
        RemindersInfoListRequestDTO dto = new RemindersInfoListRequestDTO();
        dto.setAreaCode(area);

        // With false, only a's own reminder, first, is listed. With true, all top-level reminders
        // of the area are listed, newest first: second (10 minutes old), then first (30).
        assertEquals(Arrays.asList(first.getId()), ids(remindersInfoDAO.getRemindersInfoList(a, dto, false)));
        assertEquals(Arrays.asList(second.getId(), first.getId()), ids(remindersInfoDAO.getRemindersInfoList(a, dto, true)));
        assertEquals(Integer.valueOf(1), remindersInfoDAO.getRemindersInfoListCount(a, dto, false));
        assertEquals(Integer.valueOf(2), remindersInfoDAO.getRemindersInfoListCount(a, dto, true));
        // Page 2 with a page size of 1 holds the second item, first.
        dto.setPageSize(1);
        dto.setPageIndex(2);
        assertEquals(Arrays.asList(first.getId()), ids(remindersInfoDAO.getRemindersInfoList(a, dto, true)));

        // Feedback on first: with true only b's own reply is listed; with false all replies are
        // listed, newest first, fromA (1 minute old) before fromB (5).
        assertEquals(Arrays.asList(fromB.getId()), ids(remindersInfoDAO.getFeedbackInfoList(b, dto, true, first.getId())));
        assertEquals(Arrays.asList(fromA.getId(), fromB.getId()), ids(remindersInfoDAO.getFeedbackInfoList(b, dto, false, first.getId())));
        // unread: replies to a's reminders that a has not read; reminders of the area that a has not read
        assertEquals(Integer.valueOf(1), remindersInfoDAO.getAdminUnreadCount(a, dto));
        assertEquals(Integer.valueOf(2), remindersInfoDAO.getRegionUnreadCount(a, dto));
        // second is still managed by the session, so changing readIds and flushing writes the
        // update.
        second.setReadIds("," + a + ",");
        session().flush();
        assertEquals(Integer.valueOf(1), remindersInfoDAO.getRegionUnreadCount(a, dto));
    }

    /**
     * Saves a dispute_status dictionary entry with a fresh code. Its name decides whether progress
     * writes a completion time.
     */
    private Dict status(String name) {
        Dict d = new Dict();
        d.setType("dispute_status");
        d.setCode("C" + System.nanoTime() % 100000000L);
        d.setName(name);
        session().save(d);
        return d;
    }

    /**
     * Inserts an ANALYSIS_Z_CASE_PROGRESS row for a day, organisation, mediator and status code.
     * The create and doing times are fixed, and only a status named 调解成功 gets a completion time.
     */
    private void progress(Long orgId, Long camId, Dict status, String day) {
        session().createNativeQuery("insert into ANALYSIS_Z_CASE_PROGRESS (OP_DATE, ORGANIZATION_ID, COUNSELOR_AND_MEDIATORS_ID,"
                + " CURRENT_STATUS, CASE_CREATE_DATE, CASE_COMPLETE_TIME, MIN_DOING_TIME, MAX_DOING_TIME)"
                + " values (:d, :o, :c, :s, :t, :done, :t, :t)")
                .setParameter("d", day).setParameter("o", orgId).setParameter("c", camId).setParameter("s", status.getCode())
                .setParameter("t", "2024-05-01 10:00:00").setParameter("done", "调解成功".equals(status.getName()) ? "2024-05-02 10:00:00" : null)
                .executeUpdate();
    }

    /** Input check: blank areaMask, key and type are not filters. */
    @Test
    public void childAndPartnerOrganisations() {
        // n links to itself with type "0" and to two children with types "1" and "2".
        // findChildOrgAndNum returns only n + 1 and n + 2, so the self link is left out.
        org(n, "总会" + n, "浙江省杭州市");
        Organization hz = org(n + 1, "A杭州分会" + n, "浙江省杭州市");
        Organization nb = org(n + 2, "B宁波分会" + n, "浙江省宁波市");
        childOf(n, n, "0");
        childOf(n, n + 1, "1");
        childOf(n, n + 2, "2");
        CounselorAndMediators cam = cam("调解员" + n, "1" + n % 10000000000L);
        // The mediator serves only on n + 1 and has one open case there, which gives mediators and
        // caseNum values of 1 and 0 for the two children.
        camDao.addCamService(n + 1, hz.getOrganizationName(), cam.getId(), "调解员" + n, "S1", "调解", "2", "3301", "杭州", "SA");
        lawCase(n + 1, cam, "20", null);
        session().createNativeQuery("insert into ORGANIZATION_PARTNERSHIP (MASTER_ORGID, SLAVE_ORGID, CREATE_TIME) values (:m, :s, now())")
                .setParameter("m", n).setParameter("s", n + 1).executeUpdate();
        session().flush();

        for (String blank : new String[] {null, ""}) {
            // null and empty area, contact and type values each leave their filter out, so both
            // children come back in id order.
            Pagination<Map<String, Object>> children = organizationDao.findChildOrgAndNum(n, new Pagination<>(), blank, blank, blank);
            assertEquals(2L, children.getTotalCount());
            assertEquals(Arrays.asList(String.valueOf(n + 1), String.valueOf(n + 2)), column(children.getData(), "id"));
            assertEquals(Arrays.asList("1", "0"), column(children.getData(), "mediators"));
            assertEquals(Arrays.asList("1", "0"), column(children.getData(), "caseNum"));
        }
        // An area beginning 浙江省宁波, a contact beginning 联系人A杭州, and type "2" each select exactly
        // one child.
        assertEquals(Arrays.asList(String.valueOf(n + 2)), column(organizationDao.findChildOrgAndNum(n, new Pagination<>(), "浙江省宁波", null, null).getData(), "id"));
        assertEquals(Arrays.asList(String.valueOf(n + 1)), column(organizationDao.findChildOrgAndNum(n, new Pagination<>(), null, "联系人A杭州", null).getData(), "id"));
        assertEquals(Arrays.asList(String.valueOf(n + 2)), column(organizationDao.findChildOrgAndNum(n, new Pagination<>(), null, null, "2").getData(), "id"));
        // Selects organisations with area code 33 + n % 100000000 whose name contains 分会 + n. The
        // result holds count 2 and ids as a parenthesised list separated by ", ".
        Map<String, String> selected = organizationDao.selectOrgByParam("33" + n % 100000000L, "", "分会" + n, 1, 10, false);
        assertEquals("2", selected.get("count"));
        assertEquals("(" + (n + 1) + ", " + (n + 2) + ")", selected.get("ids"));

        // partner organisations
        Pagination<Map<String, Object>> slaves = organizationDao.findSlaveOrganization(n, new Pagination<>(), null);
        // The partnership inserted above makes n + 1 the only partner of n, with its one case.
        assertEquals(Arrays.asList(String.valueOf(n + 1)), column(slaves.getData(), "id"));
        assertEquals("1", slaves.getData().get(0).get("caseNum").toString());
        // Among organisations matching the key, those that are not partners of n leave only n + 2.
        Pagination<Map<String, Object>> others = organizationDao.selectUncooperativeOrganizations(new Pagination<>(), json("orgId", n, "key", "分会" + n));
        assertEquals(Arrays.asList(nb.getOrganizationName()), column(others.getData(), "orgName"));
        // delOrgPartnership returns true when it removes the link and false on the second call,
        // when no link is left.
        assertTrue(consoleDao.delOrgPartnership(String.valueOf(n), String.valueOf(n + 1)));
        assertFalse(consoleDao.delOrgPartnership(String.valueOf(n), String.valueOf(n + 1)));
        assertEquals(0L, organizationDao.findSlaveOrganization(n, new Pagination<>(), null).getTotalCount());

        // saveOrg writes an ORG_AND_COURT row that records n as the court organisation of n + 1.
        organizationDao.saveOrg(n + 1, n);
        assertEquals(String.valueOf(n), session().createNativeQuery("select COURT_ORG_ID from ORG_AND_COURT where ORG_ID = :o")
                .setParameter("o", n + 1).uniqueResult().toString());

        // figures of the last analysis run, per organisation and per service person
        String day = "2024-06-30";
        // The analysis log's last date is 2024-06-30. Progress rows on that day are counted and
        // the row from 2024-06-29 is not, which gives totals of 2 rather than 3.
        session().createNativeQuery("insert into ANALYSIS_ETL_LOG (LAST_OP_DATE) values (:d)").setParameter("d", day).executeUpdate();
        Dict success = status("调解成功");
        Dict doing = status("正在调解");
        progress(n + 1, cam.getId(), success, day);
        progress(n + 1, cam.getId(), doing, day);
        progress(n + 1, cam.getId(), success, "2024-06-29");
        // ids is passed as a literal SQL list. For n + 1 there is one success and one case in
        // progress on the last day, so collectTotal is 2, closeTotal and SACETOTAL are 1, and
        // SUC_RATE is 1 / 2 = 50.00%. n + 2 has no progress rows yet still gets a row, which makes
        // two.
        List<Map<String, Object>> figures = organizationDao.selectChildOrg(json("ids", "(" + (n + 1) + "," + (n + 2) + ")",
                "startTime", "2024-01-01", "endTime", "2024-12-31"));
        Map<String, Object> hzFigures = figures.stream().filter(r -> r.get("org_id").toString().equals(String.valueOf(n + 1))).findFirst().get();
        assertEquals("1", hzFigures.get("closeTotal").toString());
        assertEquals("1", hzFigures.get("SACETOTAL").toString());
        assertEquals("2", hzFigures.get("collectTotal").toString());
        assertEquals("50.00%", hzFigures.get("SUC_RATE"));
        assertEquals("1", hzFigures.get("mediators").toString());
        assertEquals(2, figures.size());

        // The union id joins the organisation id and mediator id as text; ids 57 and 9, for
        // example, give "579".
        String unionId = String.valueOf(n + 1) + cam.getId();
        // The name and phone are inserted encrypted with MysqlAesUtil. selectPersonnel returns
        // them as plain text, as the assertions below show.
        session().createNativeQuery("insert into ANALYSIS_CAM_OSP (ORGANDCAMID, ORG_ID, ORG_NAME, CAM_ID, CAM_NAME, PHONE, SERVICE_TYPE, OFFLINE)"
                + " values (:u, :o, :on, :c, :cn, :p, '2', 0)")
                .setParameter("u", unionId).setParameter("o", n + 1).setParameter("on", hz.getOrganizationName()).setParameter("c", cam.getId())
                .setParameter("cn", MysqlAesUtil.aesEncrypt("调解员" + n)).setParameter("p", MysqlAesUtil.aesEncrypt("13900000000"))
                .executeUpdate();
        // ids is a quoted SQL literal list. closeTotal 1 and collectTotal 2 match this mediator's
        // progress rows on the last day, and serviceName comes back as 调解员 for SERVICE_TYPE '2'.
        List<Map<String, Object>> persons = organizationDao.selectPersonnel(json("ids", "'" + unionId + "'"));
        assertEquals(1, persons.size());
        assertEquals("调解员" + n, persons.get(0).get("camName"));
        assertEquals("13900000000", persons.get(0).get("phone"));
        assertEquals("调解员", persons.get(0).get("serviceName"));
        assertEquals("1", persons.get(0).get("closeTotal").toString());
        assertEquals("2", persons.get(0).get("collectTotal").toString());
    }
}
