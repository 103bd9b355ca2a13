/*
 * Checks the admin-side DAOs against the database: admins with role links and login, the paged
 * admin list, operation logs filtered by name and day, menus, area personalisation with its menu
 * tree, and release lists. Each test creates its own rows tagged with the nanoTime stamp n and
 * shifts creation times by HOUR or DAY to force a known order among existing rows. Totals that
 * depend on other rows are taken from native counts through count, so the assertions hold on a
 * database that already has data. Entities are flushed before DAO queries so both see the same
 * rows.
 */
package com.webapp.dao.admin;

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
import org.hibernate.query.NativeQuery;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.api.ReleaseManagementDao;
import com.webapp.dao.systemadmin.SystemAdminDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.ReleaseManagement;
import com.webapp.domain.entity.SystemAdmin;
import com.webapp.domain.entity.SystemAdminRole;
import com.webapp.domain.entity.SystemMenu;
import com.webapp.domain.entity.SystemOperlogs;
import com.webapp.domain.entity.SystemPersonelity;
import com.webapp.domain.entity.SystemRole;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.vo.Pagination;
import com.webapp.dto.api.enums.ReleaseStatusEnum;
import com.webapp.dto.api.enums.ReleaseTypeEnum;
import com.webapp.dto.api.reqDTO.ReleaseManagementListReqDTO;
import com.webapp.dto.api.respDTO.ReleaseManagmentListRespDTO;

/** System admins, roles, menus, operation logs, per-area personalisation and releases. */
public class SystemAdminJobsTest extends DaoTestBase {

    /**
     * Milliseconds; DAY is therefore 86_400_000.
     */
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    @Autowired
    private SysAdminDao sysAdminDao;
    @Autowired
    private SysAdminRoleDao sysAdminRoleDao;
    @Autowired
    private SysRoleDao sysRoleDao;
    @Autowired
    private SysMenuDao sysMenuDao;
    @Autowired
    private SysOperLogsDao sysOperLogsDao;
    @Autowired
    private SystemPersonelityDao personelityDao;
    @Autowired
    private SystemAdminDao systemAdminDao;
    @Autowired
    private ReleaseManagementDao releaseDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Fresh per test instance; used in names, phones, URLs and codes so each test's rows can be
     * picked out, and directly as an org ID.
     */
    private final long n = System.nanoTime();

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Binds params to ?1, ?2 and so on in order, as 1-based positional parameters. Goes through
     * Number so any numeric result type works; also used to read single values such as ROLE_ID or
     * max(ID).
     */
    private long count(String sql, Object... params) {
        NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < params.length; i++) {
            q.setParameter(i + 1, params[i]);
        }
        return ((Number) q.uniqueResult()).longValue();
    }

    /**
     * createdAgo is subtracted from now, so a larger value makes an older role.
     */
    private SystemRole role(String name, String flag, long createdAgo) {
        SystemRole r = new SystemRole();
        r.setRoleName(name);
        r.setFlag(flag);
        r.setCreateTime(new Date(System.currentTimeMillis() - createdAgo));
        sysRoleDao.save(r);
        return r;
    }

    /**
     * createdIn is added to now: a positive value dates the admin in the future, ahead of rows
     * made earlier. deleted is the IS_DELETED value, "N" or "Y".
     */
    private SystemAdmin admin(String name, String phone, String deleted, long createdIn) {
        SystemAdmin a = new SystemAdmin();
        a.setActualName(name);
        a.setPhone(phone);
        a.setPwd("pw" + n);
        a.setIsDeleted(deleted);
        a.setCreateTime(new Date(System.currentTimeMillis() + createdIn));
        sysAdminDao.save(a);
        return a;
    }

    /** The job: roles to choose from, a new admin given a role, then login and lookup by the encrypted name/phone. */
    @Test
    public void adminGetsRoleAndLogsIn() {
        SystemRole older = role("客服" + n, "1", HOUR);
        SystemRole newer = role("审核" + n, "1", 0);
        SystemRole off = role("停用" + n, "0", 0);
        SystemAdmin admin = admin("管理员" + n, "139" + n, "N", 0);

        // an admin with no role yet, then one whose role is replaced
        for (SystemRole given : Arrays.asList(older, newer)) {
            // On the first pass there is nothing to delete; on the second it removes the older
            // link before the newer one is saved, so the admin ends with one role.
            sysAdminRoleDao.delByAdminId(admin.getId());
            SystemAdminRole link = new SystemAdminRole();
            link.setSystemAdminId(admin.getId());
            link.setRoleId(given.getId());
            sysAdminRoleDao.save(link);
            // Flush and clear inside the loop so the delete and insert reach the database before
            // the next pass runs its delete.
            session().flush();
            session().clear();
        }
        assertEquals(1L, count("SELECT count(*) FROM SYSTEM_ADMIN_ROLE WHERE SYSTEM_ADMIN_ID = ?1", admin.getId()));
        // count returns the single ROLE_ID value here, not a count.
        assertEquals(newer.getId().longValue(), count("SELECT ROLE_ID FROM SYSTEM_ADMIN_ROLE WHERE SYSTEM_ADMIN_ID = ?1", admin.getId()));

        List<Long> available = sysRoleDao.findAllAvailableRole().stream().map(SystemRole::getId).collect(Collectors.toList());
        // newer was created an hour after older and is listed first, so available roles come
        // newest first; roles with flag "0" are left out.
        assertTrue(available.indexOf(newer.getId()) >= 0 && available.indexOf(newer.getId()) < available.indexOf(older.getId()));
        assertFalse(available.contains(off.getId()));
        // Lookup by exact role name returns a list, here just the older role.
        assertEquals(Arrays.asList(older.getId()),
                sysRoleDao.findRoleByName("客服" + n).stream().map(SystemRole::getId).collect(Collectors.toList()));
        assertEquals("审核" + n, sysRoleDao.findRoleById(newer.getId()).getRoleName());
        // An ID with no role answers null.
        assertNull(sysRoleDao.findRoleById(-n));

        List<SystemAdmin> login = systemAdminDao.login("管理员" + n, "pw" + n);
        assertEquals(1, login.size());
        assertEquals(admin.getId(), login.get(0).getId());
        // The phone comes back as the plain value.
        assertEquals("139" + n, login.get(0).getPhone());
        assertTrue(systemAdminDao.login("管理员" + n, "wrong").isEmpty());

        // getSystemAdmin takes phone and password, or phone alone, and answers null when nothing
        // matches.
        assertEquals(admin.getId(), sysAdminDao.getSystemAdmin("139" + n, "pw" + n).getId());
        assertNull(sysAdminDao.getSystemAdmin("139" + n, "wrong"));
        assertEquals("管理员" + n, sysAdminDao.getSystemAdmin("139" + n).getActualName());
        assertNull(sysAdminDao.getSystemAdmin("137" + n));
    }

    /** The admin list: deleted admins left out, newest first, posStart is a row offset, the name filter matches name or phone. */
    @Test
    public void adminListPagesAndFilters() {
        // Dated 1000 and 999 days ahead, these two are the newest non-deleted admins; the deleted
        // one, 1001 days ahead, would come first if it were listed.
        SystemAdmin first = admin("甲" + n, "131" + n, "N", 1000 * DAY);
        SystemAdmin second = admin("乙" + n, "132" + n, "N", 999 * DAY);
        admin("丙" + n, "133" + n, "Y", 1001 * DAY);
        session().flush();

        Pagination<SystemAdmin> p = new Pagination<>();
        p.setPageSize(1);
        sysAdminDao.findSysAdminUser(p, null);
        // With a null filter the total is every non-deleted admin, taken from a native count, and
        // page size 1 returns only the newest.
        assertEquals(count("SELECT count(*) FROM SYSTEM_ADMIN WHERE IS_DELETED = 'N'"), p.getTotalCount());
        assertEquals(first.getId(), p.getData().get(0).getId());
        // posStart 1 skips one row, not one page; an empty filter acts like null.
        p.setPosStart(1);
        assertEquals(second.getId(), sysAdminDao.findSysAdminUser(p, "").getData().get(0).getId());

        // Reused for each filter; the name filter matches either actual name or phone, and deleted
        // admins never match.
        Pagination<SystemAdmin> byName = new Pagination<>();
        assertEquals(Arrays.asList(second.getId()),
                sysAdminDao.findSysAdminUser(byName, "乙" + n).getData().stream().map(SystemAdmin::getId).collect(Collectors.toList()));
        assertEquals(Arrays.asList(first.getId()),
                sysAdminDao.findSysAdminUser(byName, "131" + n).getData().stream().map(SystemAdmin::getId).collect(Collectors.toList()));
        assertTrue(sysAdminDao.findSysAdminUser(byName, "丙" + n).getData().isEmpty());
    }

    /** Input checks: login answers null for an empty name or password; the log list drops the name filter when empty and the day filter when null. */
    @Test
    public void loginInputCheckAndOperationLogFilters() {
        // null, not an empty list, whenever name or password is empty or null.
        assertNull(systemAdminDao.login("", "pw"));
        assertNull(systemAdminDao.login("name", null));
        assertNull(systemAdminDao.login(null, ""));

        // Start of today as DateUtil computes it; log times are set relative to it.
        Date dayStart = DateUtil.getDayStartTime(new Date());
        // Times relative to dayStart: today at 02:00, yesterday at 23:00 the day before, other at
        // 01:00.
        SystemOperlogs today = log("op" + n, dayStart.getTime() + 2 * HOUR);
        SystemOperlogs yesterday = log("op" + n, dayStart.getTime() - HOUR);
        SystemOperlogs other = log("other" + n, dayStart.getTime() + HOUR);
        session().flush();
        // Any time within the day selects that whole day; noon keeps the check away from both
        // edges.
        Date noon = new Date(dayStart.getTime() + 12 * HOUR);

        // Only today's log: yesterday's is outside the day, and "other" + n does not contain "op"
        // + n.
        assertEquals(Arrays.asList(today.getId()), logIds(sysOperLogsDao.list("op" + n, noon, 0, 10)));
        assertEquals(1L, sysOperLogsDao.getPageTotal("op" + n, noon));
        // String.valueOf(n) is part of both names, so the name filter matches a fragment; results
        // come newest first, 02:00 then 01:00 then yesterday.
        assertEquals(Arrays.asList(today.getId(), other.getId()), logIds(sysOperLogsDao.list(String.valueOf(n), noon, 0, 10)));
        assertEquals(Arrays.asList(today.getId(), other.getId(), yesterday.getId()),
                logIds(sysOperLogsDao.list(String.valueOf(n), null, 0, 10)));
        assertEquals(3L, sysOperLogsDao.getPageTotal(String.valueOf(n), null));
        // pageIndex is a row offset
        assertEquals(Arrays.asList(other.getId()), logIds(sysOperLogsDao.list(String.valueOf(n), null, 1, 1)));

        // Counted over [dayStart, dayStart + DAY) to match the DAO's day filter, because the empty
        // name filter is dropped and every log of that day is counted.
        long wholeDay = count("SELECT count(*) FROM SYSTEM_OPERLOGS WHERE CREATE_TIME >= ?1 AND CREATE_TIME < ?2",
                dayStart, new Date(dayStart.getTime() + DAY));
        assertEquals(wholeDay, sysOperLogsDao.getPageTotal("", noon));
        // With both filters null, every log is counted.
        assertEquals(count("SELECT count(*) FROM SYSTEM_OPERLOGS"), sysOperLogsDao.getPageTotal(null, null));
        // Empty name and null day with page size 1 still return one row, since the logs above
        // exist.
        assertEquals(1, sysOperLogsDao.list("", null, 0, 1).size());
    }

    private SystemOperlogs log(String name, long time) {
        SystemOperlogs l = new SystemOperlogs();
        l.setLoginName(name);
        l.setCreateTime(new Date(time));
        sysOperLogsDao.save(l);
        return l;
    }

    private static List<Long> logIds(List<SystemOperlogs> logs) {
        return logs.stream().map(SystemOperlogs::getId).collect(Collectors.toList());
    }

    /**
     * flag 1 marks a usable menu and 0 one left out, and the menu list runs by ascending sort, as
     * menusAndPersonalisation shows.
     */
    private SystemMenu menu(String url, Long parentId, int sort, int flag) {
        SystemMenu m = new SystemMenu();
        m.setUrl(url);
        m.setParentId(parentId);
        m.setSort(sort);
        m.setFlag(flag);
        sysMenuDao.save(m);
        return m;
    }

    /**
     * city and types are comma-separated code lists, menus a comma list of menu codes, del 1 marks
     * a deleted row; orgId is null for area rows.
     */
    private SystemPersonelity personelity(String city, String district, String menus, String types, Long orgId, int del) {
        SystemPersonelity p = new SystemPersonelity();
        p.setCityCode(city);
        p.setDistrictCode(district);
        p.setThreeCategory(menus);
        p.setTransferable(types);
        p.setOrgId(orgId);
        p.setDelFlag(del);
        personelityDao.save(p);
        return p;
    }

    /** Menus (usable ones, top level), personalisation found by area code lists, by org, the city list, and the personalisation menu tree. */
    @Test
    public void menusAndPersonalisation() {
        // The URL list is expected in ascending sort: top at -2 before child at -1; off is left
        // out by flag 0.
        SystemMenu top = menu("/top" + n, null, -2, 1);
        SystemMenu child = menu("/child" + n, top.getId(), -1, 1);
        SystemMenu off = menu("/off" + n, null, -3, 0);
        session().flush();
        List<String> urls = sysMenuDao.findAllSystemMeney();
        assertTrue(urls.indexOf("/top" + n) >= 0 && urls.indexOf("/top" + n) < urls.indexOf("/child" + n));
        assertFalse(urls.contains("/off" + n));
        // findAllMenu returns usable top-level menus only: neither the child nor the flag-0 menu.
        List<Long> tops = sysMenuDao.findAllMenu().stream().map(SystemMenu::getId).collect(Collectors.toList());
        assertTrue(tops.contains(top.getId()));
        assertFalse(tops.contains(child.getId()) || tops.contains(off.getId()));

        // Two city codes, one district and two types; any single element is expected to match.
        SystemPersonelity city = personelity("C" + n + ",K" + n, "D" + n, "M1,M2", "T" + n + ",X" + n, null, 0);
        personelity("E" + n, null, "M1", "T" + n, null, 1);
        SystemPersonelity org = personelity("O" + n, null, null, "T" + n, n, 0);
        session().flush();
        session().clear();
        // The area code may match any city element or the district, and the type any element of
        // the type list; an unknown type or a deleted row gives null.
        assertEquals(city.getId(), personelityDao.getPersoneByArea("K" + n, "T" + n).getId());
        assertEquals(city.getId(), personelityDao.getPersoneByArea("D" + n, "X" + n).getId());
        assertNull(personelityDao.getPersoneByArea("C" + n, "Z" + n));
        assertNull(personelityDao.getPersoneByArea("E" + n, "T" + n));
        // The third argument narrows by one menu code within the row's list: "M2" matches "M1,M2",
        // "M3" does not.
        assertEquals("M1,M2", personelityDao.getPersoneByCase("D" + n, "T" + n, "M2").getThreeCategory());
        assertNull(personelityDao.getPersoneByCase("D" + n, "T" + n, "M3"));
        // n doubles as an org ID here.
        assertEquals(org.getId(), personelityDao.getByOrgId(n).getId());
        long cities = count("SELECT count(*) FROM SYSTEM_PERSONELITY WHERE ORG_ID IS NULL");
        // getCount(null) counts area rows, those with no org, deleted ones included, since the
        // native count has no delete filter.
        assertEquals(Integer.valueOf((int) cities), personelityDao.getCount((Long) null));
        // Page 1 of size 1 holds the highest area ID, so the list runs newest ID first and pages
        // count from 1; size 2 gives two rows because at least two area rows exist.
        assertEquals(count("SELECT max(ID) FROM SYSTEM_PERSONELITY WHERE ORG_ID IS NULL"),
                personelityDao.getPersonelityList(null, 1, 1).get(0).getId().longValue());
        assertEquals(2, personelityDao.getPersonelityList(null, 1, 2).size());

        String parent = "P" + n;
        // One parent row and two children pointing at it; getMenu(parent) returns only the
        // children, each as a map keyed code, name, level and parentCode.
        menuRow(parent, "调解", "1", null);
        menuRow(parent + "a", "甲类", "2", parent);
        menuRow(parent + "b", "乙类", "2", parent);
        List<Map<String, String>> children = personelityDao.getMenu(parent);
        assertEquals(2, children.size());
        Map<String, String> a = children.stream().filter(m -> (parent + "a").equals(m.get("code"))).findFirst().get();
        assertEquals("甲类", a.get("name"));
        assertEquals("2", a.get("level"));
        assertEquals(parent, a.get("parentCode"));
        // getMenuName looks up a name by code and answers null for an unknown code.
        assertEquals("乙类", personelityDao.getMenuName(parent + "b"));
        assertNull(personelityDao.getMenuName("none" + n));
    }

    /**
     * Writes a menu row with native SQL, binding the four values to ?1 to ?4; PARENT_CODE is null
     * for a top row.
     */
    private void menuRow(String code, String name, String level, String parent) {
        session().createNativeQuery("INSERT INTO SYSTEM_PERSONELITY_MENU (`CODE`, `NAME`, `LEVEL`, PARENT_CODE) VALUES (?1, ?2, ?3, ?4)")
                .setParameter(1, code).setParameter(2, name).setParameter(3, level).setParameter(4, parent).executeUpdate();
    }

    /**
     * Stores type and status as their codes; createdAgo is subtracted from now. The title is the
     * shared prefix, n and the type code, so filtering by prefix picks only this test's rows.
     */
    private ReleaseManagement release(ReleaseTypeEnum type, ReleaseStatusEnum status, boolean recommend, boolean deleted, long createdAgo) {
        ReleaseManagement r = new ReleaseManagement();
        r.setReleaseType(type.getCode());
        r.setReleaseStatus(status.getCode());
        r.setIsShowHomePageRecommend(recommend);
        r.setIsDel(deleted);
        r.setTitle("发布" + n + type.getCode());
        r.setText("正文");
        r.setCreateTime(new Date(System.currentTimeMillis() - createdAgo));
        releaseDao.save(r);
        return r;
    }

    /**
     * Builds a list request limited by this test's title prefix; a null type, status or recommend
     * applies no filter.
     */
    private ReleaseManagementListReqDTO releases(ReleaseTypeEnum type, ReleaseStatusEnum status, Boolean recommend) {
        ReleaseManagementListReqDTO dto = new ReleaseManagementListReqDTO();
        dto.setTitle("发布" + n);
        dto.setReleaseType(type);
        dto.setReleaseStatus(status);
        dto.setIsShowHomePageRecommend(recommend);
        return dto;
    }

    private static List<Long> releaseIds(PageResponse<ReleaseManagmentListRespDTO> page) {
        return page.getList().stream().map(ReleaseManagmentListRespDTO::getId).collect(Collectors.toList());
    }

    /** Releases: deleted ones never listed, newest first, each filter narrows, paging by page index, no match gives an empty page. */
    @Test
    public void releaseListFiltersAndPaging() {
        // doc is oldest at two hours, story newer at one hour, and the deleted CASE release
        // newest.
        ReleaseManagement doc = release(ReleaseTypeEnum.DOCUMENT, ReleaseStatusEnum.HAVE_RELEASED, true, false, 2 * HOUR);
        ReleaseManagement story = release(ReleaseTypeEnum.CASE, ReleaseStatusEnum.HAS_WITHDRAWN, false, false, HOUR);
        release(ReleaseTypeEnum.CASE, ReleaseStatusEnum.HAVE_RELEASED, true, true, 0);
        session().flush();

        PageResponse<ReleaseManagmentListRespDTO> page = releaseDao.releaseManagmentList(releases(null, null, null));
        // The deleted release is left out: count 2, story before doc since the list runs newest
        // first.
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(Arrays.asList(story.getId(), doc.getId()), releaseIds(page));
        ReleaseManagmentListRespDTO row = page.getList().get(1);
        // Stored codes come back as enums, and the title ends in DOCUMENT's code, "DOCUMENT".
        assertEquals(ReleaseTypeEnum.DOCUMENT, row.getReleaseType());
        assertEquals(ReleaseStatusEnum.HAVE_RELEASED, row.getReleaseStatus());
        assertTrue(row.getIsShowHomePageRecommend());
        assertFalse(row.getIsDel());
        assertEquals("发布" + n + "DOCUMENT", row.getTitle());

        assertEquals(Arrays.asList(doc.getId()), releaseIds(releaseDao.releaseManagmentList(releases(ReleaseTypeEnum.DOCUMENT, null, null))));
        assertEquals(Arrays.asList(story.getId()), releaseIds(releaseDao.releaseManagmentList(releases(null, ReleaseStatusEnum.HAS_WITHDRAWN, null))));
        assertEquals(Arrays.asList(doc.getId()), releaseIds(releaseDao.releaseManagmentList(releases(null, null, true))));
        // CASE with HAVE_RELEASED matches only the deleted release, so the page is empty with
        // count 0.
        PageResponse<ReleaseManagmentListRespDTO> none = releaseDao.releaseManagmentList(releases(ReleaseTypeEnum.CASE, ReleaseStatusEnum.HAVE_RELEASED, null));
        assertEquals(Integer.valueOf(0), none.getCount());
        assertTrue(none.getList().isEmpty());

        ReleaseManagementListReqDTO second = releases(null, null, null);
        second.setPageSize(1);
        // pageIndex 2 with size 1 is the second row, doc; here the index counts pages from 1,
        // unlike the row offsets above. The count stays the total of 2.
        second.setPageIndex(2);
        page = releaseDao.releaseManagmentList(second);
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(Arrays.asList(doc.getId()), releaseIds(page));

        ReleaseManagement read = releaseDao.selectById(story.getId());
        // selectById returns the entity with the raw type code, "CASE", not the enum.
        assertEquals("CASE", read.getReleaseType());
        assertEquals(Boolean.FALSE, read.getIsShowHomePageRecommend());
        assertEquals(Boolean.FALSE, read.getIsDel());
        // An ID with no row answers null.
        assertNull(releaseDao.selectById(-n));
    }
}
