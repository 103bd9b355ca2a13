/*
 * Integration tests for OrganizationServicePersonDao, MeditorServiceAreaApplyDAO and
 * SuitPersonDao, run against the database supplied by DaoTestBase. Small helpers persist
 * organisations, mediators and membership rows. Each test then flushes and clears the current
 * Hibernate session, so the DAO reads that follow are answered by the database and not by objects
 * the test filled in by hand. Every id and name carries a System.nanoTime() suffix, which keeps
 * filters and counts from picking up rows left by other tests. The first test follows one
 * membership through lookup, going offline, renaming and an area change; the second checks
 * judge-list filters and paging.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.organization.JudgeListQueryParam;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.MeditorServiceAreaApply;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.SuitPerson;
import com.webapp.domain.enums.CamServiceCodeEnum;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.vo.Pagination;
import com.webapp.domain.vo.SysSuitPersonVo;
import com.webapp.dto.api.StaffServerInfoDTO;

/** Staff membership of mediators and judges (ORGANIZATION_SERVICE_PERSON), area applications, suit persons. */
public class ServicePersonJobsTest extends DaoTestBase {

    @Autowired
    private OrganizationServicePersonDao ospDao;
    @Autowired
    private MeditorServiceAreaApplyDAO applyDao;
    @Autowired
    private SuitPersonDao suitPersonDao;
    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private CounselorAndMediatorsDAO camDao;
    @Autowired
    private AreasDAO areasDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Saves an organisation whose id the caller sets explicitly, with a fixed area code. The tests
     * pass a nanoTime value as the id so it does not collide with existing rows.
     */
    private Organization org(long id, String name) {
        Organization org = new Organization();
        org.setId(id);
        org.setOrganizationName(name);
        org.setAreasCode("3301");
        organizationDao.save(org);
        return org;
    }

    /**
     * Saves a mediator record; its id becomes the camId of the membership rows that osp builds.
     */
    private CounselorAndMediators cam(String actualName, String ability) {
        CounselorAndMediators cam = new CounselorAndMediators();
        cam.setActualName(actualName);
        cam.setAbility(ability);
        camDao.save(cam);
        return cam;
    }

    /**
     * Copies the organisation's id and name and the mediator's id and name into a new membership
     * row, so later lookups can be checked against those copied names. offline may be null, 0 or
     * 1, and the tests treat the three as separate cases; areasName is the value that
     * selectJudgeList filters on.
     */
    private OrganizationServicePerson osp(Organization org, CounselorAndMediators cam, int type, String code, Long offline,
            String areasName) {
        OrganizationServicePerson p = new OrganizationServicePerson();
        p.setOrgId(org.getId());
        p.setOrgName(org.getOrganizationName());
        p.setCamId(cam.getId());
        p.setCamName(cam.getActualName());
        p.setServiceType(type);
        p.setServiceCode(code);
        p.setOffline(offline);
        p.setAreasName(areasName);
        ospDao.save(p);
        return p;
    }

    /**
     * flush writes pending inserts to the database, and clear detaches every entity. Without the
     * clear, a re-read after a bulk update such as updateOffline could return the cached instance
     * with its old field values.
     */
    private void flushAndClear() {
        sessionFactory.getCurrentSession().flush();
        sessionFactory.getCurrentSession().clear();
    }

    @Test
    public void membershipOfflineRenameAreaApplyAndSuitPerson() {
        // One suffix serves as the organisation id and goes into every name, so counts only see
        // this run's rows.
        long n = System.nanoTime();
        Organization org = org(n, "机构" + n);
        CounselorAndMediators cam = cam("张三" + n, null);
        OrganizationServicePerson p = osp(org, cam, 2, "200999", 0L, null);
        flushAndClear();

        // The lookup by mediator and organisation must return exactly the row just saved, with the
        // mediator name that osp copied in.
        List<OrganizationServicePerson> found = ospDao.getOrganizationServicePersonByCamidAOrgid(cam.getId(), org.getId());
        assertEquals(1, found.size());
        assertEquals("张三" + n, found.get(0).getCamName());
        // Each returned DTO carries enums derived from the stored values: the assertions tie
        // serviceType 2 and serviceCode "200999" to MEDIATOR and LAW_HARMONY_MEDIATOR.
        List<StaffServerInfoDTO> staff = ospDao.listAllByCamId(cam.getId());
        assertEquals(1, staff.size());
        assertEquals(p.getId(), staff.get(0).getId());
        assertEquals("机构" + n, staff.get(0).getOrgName());
        assertEquals("张三" + n, staff.get(0).getCamName());
        assertEquals(CamServiceTypeEnum.MEDIATOR, staff.get(0).getCamServiceType());
        assertEquals(CamServiceCodeEnum.LAW_HARMONY_MEDIATOR, staff.get(0).getCamServiceCode());
        // a null offline counts as online
        CounselorAndMediators unset = cam("王五" + n, null);
        // A second mediator is saved with offline left null and flushed on its own, so the listing
        // below reads that null from the database.
        osp(org, unset, 2, "200999", null, null);
        flushAndClear();
        assertEquals(1, ospDao.listAllByCamId(unset.getId()).size());

        Date time = new Date();
        // updateOffline returns true only when a row matches the mediator, the service code and
        // the organisation. The second call passes a code this membership does not have, so it
        // matches nothing and returns false.
        assertTrue(ospDao.updateOffline(cam.getId(), "200999", org.getId(), 1L, time));
        assertFalse(ospDao.updateOffline(cam.getId(), "200300", org.getId(), 1L, time));
        // The rename matches on camId only. updateServiceArea returns the number of affected rows,
        // which is 1 here, and takes the mediator id as a BigInteger.
        assertTrue(ospDao.updateOrganizationServicePersonNameByCamId(cam.getId(), "李四" + n));
        assertEquals(1, applyDao.updateServiceArea(BigInteger.valueOf(cam.getId()), "330102"));
        flushAndClear();
        // This row is re-read after the clear, so the four assertions see the effect of all three
        // bulk updates. Once offline is 1, listAllByCamId must return nothing for this mediator.
        OrganizationServicePerson now = ospDao.getOrganizationServicePersonByCamidAOrgid(cam.getId(), org.getId()).get(0);
        assertEquals(Long.valueOf(1), now.getOffline());
        assertNotNull(now.getOfflineTime());
        assertEquals("李四" + n, now.getCamName());
        assertEquals("330102", now.getServiceAreaCode());
        assertTrue(ospDao.listAllByCamId(cam.getId()).isEmpty());

        // Two applications for the same membership are saved one minute apart (applyTime minus
        // 60000 ms). getLastApply must return the one with the later time, area "330102".
        MeditorServiceAreaApply older = new MeditorServiceAreaApply();
        older.setOrgServiceId(p.getId());
        older.setServiceAreaCode("330101");
        older.setApplyTime(new Date(time.getTime() - 60000));
        applyDao.save(older);
        MeditorServiceAreaApply newer = new MeditorServiceAreaApply();
        newer.setOrgServiceId(p.getId());
        newer.setServiceAreaCode("330102");
        newer.setApplyTime(time);
        applyDao.save(newer);
        flushAndClear();
        assertEquals("330102", applyDao.getLastApply(p.getId()).getServiceAreaCode());
        // -n is negative and matches no membership id; getLastApply then returns null.
        assertNull(applyDao.getLastApply(-n));

        // The area row gives the suit person's areasCode a name. The paged search must return that
        // name as areasName, so the search has to resolve the code against the areas table.
        Areas area = new Areas();
        area.setCode("T" + n);
        area.setLname("测试区" + n);
        areasDao.save(area);
        SuitPerson suit = new SuitPerson();
        suit.setName("调解员" + n);
        suit.setOrganizationName("调委会" + n);
        suit.setAreasCode("T" + n);
        suit.setCreateTime(time);
        suitPersonDao.insertUserDetail(suit);
        flushAndClear();
        // Searching by the organisation name with a default Pagination must report a total of 1
        // and return the inserted row first.
        Pagination<SysSuitPersonVo> page = suitPersonDao.findSuitPersonByOrgNameOrPhone("调委会" + n, new Pagination<>());
        assertEquals(1, page.getTotalCount());
        assertEquals(suit.getId(), page.getData().get(0).getId());
        assertEquals("测试区" + n, page.getData().get(0).getAreasName());
        assertEquals("调解员" + n, page.getData().get(0).getName());
    }

    /** selectJudgeList pages only for currentPage > 0; empty search key and ability are skipped. */
    @Test
    public void judgeListPagingAndFilters() {
        // Five memberships in one court share one areasName: three online judges (offline null or
        // 0), one offline judge and one mediator. Only the three online type-3 rows may be
        // counted.
        long n = System.nanoTime();
        String areasName = "区" + n;
        Organization court = org(n, "法院" + n);
        OrganizationServicePerson first = osp(court, cam("王法官" + n, null), 3, "300100", null, areasName);
        osp(court, cam("赵法官" + n, "能力" + n), 3, "300100", 0L, areasName);
        OrganizationServicePerson last = osp(court, cam("钱法官" + n, null), 3, "300100", null, areasName);
        osp(court, cam("孙法官" + n, null), 3, "300100", 1L, areasName); // offline: never listed
        osp(court, cam("周调解员" + n, null), 2, "200300", null, areasName); // not a judge
        flushAndClear();

        // searchKey and ability are set to empty strings on purpose; the count of 3 shows that
        // empty values are not used as filters.
        JudgeListQueryParam param = new JudgeListQueryParam();
        param.setAreasName(areasName);
        param.setSearchKey("");
        param.setAbility("");
        assertEquals(3, ospDao.selectJudgeListCount(param));
        assertEquals(3, ospDao.selectJudgeList(param).size());
        // currentPage 0 turns paging off even with pageSize 1, so all three judges come back.
        param.setCurrentPage(0);
        param.setPageSize(1);
        assertEquals(3, ospDao.selectJudgeList(param).size());
        // With currentPage 1 and pageSize 2, page 1 holds two rows and page 2 holds one. The
        // expected order puts the judge saved last at the top of page 1 and the judge saved first
        // alone on page 2.
        param.setCurrentPage(1);
        param.setPageSize(2);
        List<OrganizationServicePerson> page1 = ospDao.selectJudgeList(param);
        assertEquals(2, page1.size());
        assertEquals(last.getId(), page1.get(0).getId());
        param.setCurrentPage(2);
        List<OrganizationServicePerson> page2 = ospDao.selectJudgeList(param);
        assertEquals(1, page2.size());
        assertEquals(first.getId(), page2.get(0).getId());

        // A null currentPage also turns paging off. The ability filter alone then narrows the list
        // to the one judge whose mediator has that ability.
        param.setCurrentPage(null);
        param.setAbility("能力" + n);
        assertEquals(1, ospDao.selectJudgeListCount(param));
        // A null ability is skipped in the same way as an empty one. searchKey matches the
        // mediator name, so only the judge saved last is returned.
        param.setAbility(null);
        param.setSearchKey("钱法官" + n);
        assertEquals(1, ospDao.selectJudgeListCount(param));
        assertEquals(last.getId(), ospDao.selectJudgeList(param).get(0).getId());
    }
}
