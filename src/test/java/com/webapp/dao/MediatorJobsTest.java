/*
 * Builds organizations, mediator profiles and service-person links through the DAOs, then checks
 * the counselor and lawyer-mediation queries against those rows. The helpers org, cam and serve
 * each save one row, and serve reads the ids of an organization and a mediator that are already
 * saved, so those two must be created first. Each test tags its names, phones and area codes with
 * System.nanoTime() to keep its rows apart from others in the same database. flushAndClear runs
 * before the queries so that native SQL sees the inserts and later reads load fresh rows rather
 * than cached entities.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.google.gson.JsonArray;
import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.vo.Pagination;
import com.webapp.model.CcCamTable;
import com.webapp.model.CcOrgTable;

/** Mediator (counselor) profiles, look-ups and searches. */
public class MediatorJobsTest extends DaoTestBase {

    @Autowired
    private CounselorAndMediatorsDAO camDao;
    @Autowired
    private CounselorDAO counselorDao;
    @Autowired
    private LawyerMediationCenterDao lawyerDao;
    @Autowired
    private OrganizationServicePersonDao ospDao;
    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private OrganizationTypeDao organizationTypeDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The id doubles as the name suffix. With the nanoTime tag n this gives "机构" + n, which the
     * search test reads back as a service's orgName.
     */
    private Organization org(long id, String area) {
        Organization org = new Organization();
        org.setId(id);
        org.setOrganizationName("机构" + id);
        org.setOrganizationArea(area);
        org.setShuntSmall("NORMAL");
        org.setOrgType(0);
        organizationDao.save(org);
        return org;
    }

    /**
     * The ability is stored both as the ability and as the ability shown. isChoose starts at 1,
     * and a test may change it after saving because flushAndClear writes later changes to managed
     * entities.
     */
    private CounselorAndMediators cam(String actualName, String ability) {
        CounselorAndMediators cam = new CounselorAndMediators();
        cam.setActualName(actualName);
        cam.setAbility(ability);
        cam.setAbilityToShow(ability);
        cam.setRole("R_NORMAL");
        cam.setIsChoose(1);
        camDao.save(cam);
        return cam;
    }

    /**
     * serviceName is built from the code; for example, 300100 gives "服务300100", which getCamList
     * returns later. A null areasCode leaves the link without an area.
     */
    private void serve(Organization org, CounselorAndMediators cam, int type, String code, String areasCode) {
        OrganizationServicePerson p = new OrganizationServicePerson();
        p.setOrgId(org.getId());
        p.setOrgName(org.getOrganizationName());
        p.setCamId(cam.getId());
        p.setServiceType(type);
        p.setServiceCode(code);
        p.setServiceName("服务" + code);
        p.setAreasCode(areasCode);
        ospDao.save(p);
    }

    /**
     * Flushing first is needed because clear would discard pending inserts and setter changes made
     * after save, such as the phone number and id card set on zhang.
     */
    private void flushAndClear() {
        sessionFactory.getCurrentSession().flush();
        sessionFactory.getCurrentSession().clear();
    }

    @Test
    public void lookUpUpdateAndSearchMediators() throws Exception {
        long n = System.nanoTime();
        String phone = "T" + n;
        CounselorAndMediators zhang = cam("张调解" + n, "婚姻家庭");
        zhang.setPhoneNumber(phone);
        zhang.setIdCard("ID" + n);
        zhang.setIsAuthenticate(1);
        zhang.setJobstart("2016-03-01");
        Organization org = org(n, "测试区域" + n);
        OrganizationType type = new OrganizationType();
        type.setOrgId(org.getId());
        type.setTypeCode("10100000");
        organizationTypeDao.save(type);
        serve(org, zhang, 2, "200300", null);
        serve(org, cam("李调解" + n, null), 3, "300100", null);
        flushAndClear();

        // Both look-ups return an entity whose phone number equals the plain value passed to
        // setPhoneNumber.
        assertEquals(zhang.getId(), camDao.getcamByphoneNumber(phone).getId());
        assertEquals(zhang.getId(), camDao.getByIdCard("ID" + n).getId());
        assertEquals(phone, camDao.getByIdCard("ID" + n).getPhoneNumber());
        // PHONE_NUMBER holds the cipher text; the update compares the column with the given value as it is
        Date login = new Date(1_700_000_000_000L);
        // 1_700_000_000_000 ms is a whole second, so the later getTime comparison expects the
        // stored time back exactly.
        assertEquals(1, camDao.saveLastloginTime(MysqlAesUtil.aesEncrypt(phone), login));
        assertEquals(Integer.valueOf(1), camDao.updateCamByPhoneNumberAndIdCard(phone, phone + "N", "ID" + n));
        // After the first update the old phone matches no row, so repeating the call with the old
        // phone changes nothing and returns 0.
        assertEquals(Integer.valueOf(0), camDao.updateCamByPhoneNumberAndIdCard(phone, phone + "X", "ID" + n));
        flushAndClear();
        CounselorAndMediators now = camDao.getcamByphoneNumber(phone + "N");
        assertEquals(zhang.getId(), now.getId());
        assertEquals(login.getTime(), now.getLastloginTime().getTime());
        // The old phone no longer finds the mediator, since only the "N"-suffixed number is stored
        // now.
        assertNull(camDao.getcamByphoneNumber(phone));

        // Only zhang matches: the area is the tagged one, "101" is checked against the
        // organization's type code 10100000, "张调解" is part of his name, and "2" matches his
        // service type (the other mediator serves with type 3). Swapping "101" for "102" finds
        // nothing.
        Pagination<Map<String, Object>> page = camDao.findPaginByAreaAndType(new Pagination<>(), "测试区域" + n, "101",
                null, "张调解", null, "2");
        assertEquals(1, page.getTotalCount());
        Map<String, Object> row = page.getData().get(0);
        // The row carries actualName Base64-encoded, so the UTF-8 bytes are decoded before
        // comparing.
        assertEquals("张调解" + n, new String(Base64.getDecoder().decode((String) row.get("actualName")), StandardCharsets.UTF_8));
        assertEquals("婚姻家庭", row.get("ability"));
        // jobYears comes from the jobstart 2016-03-01. Only its presence is checked because its
        // value depends on today's date.
        assertNotNull(row.get("jobYears"));
        List<Map<String, Object>> services = (List<Map<String, Object>>) row.get("services");
        assertEquals("机构" + n, services.get(0).get("orgName"));
        assertEquals(0, camDao.findPaginByAreaAndType(new Pagination<>(), "测试区域" + n, "102", null, null, null, "2")
                .getTotalCount());

        // With paging arguments 1 and 1, the single row returned is the second by osp.ID: the
        // other mediator's service, saved after zhang's.
        List<CcOrgTable> cams = counselorDao.getCamList("select CAST(osp.CAM_ID AS CHAR) camId, osp.SERVICE_NAME serviceName"
                + " from ORGANIZATION_SERVICE_PERSON osp where osp.ORG_ID = " + n + " order by osp.ID", 1, 1);
        assertEquals(1, cams.size());
        assertEquals("服务300100", ((CcCamTable) cams.get(0)).getServiceName());
    }

    /** Keyword and ability filters: null and "" skip them, except countCounselor, which skips only null. */
    @Test
    public void blankFiltersAreSkipped() {
        long n = System.nanoTime();
        Organization org = org(n, "测试区域" + n);
        // "found" has a name and an ability, "other" has no name, and "notChoosable" has no
        // ability and is switched to isChoose 0.
        CounselorAndMediators found = cam("王" + n, "劳动争议" + n);
        CounselorAndMediators other = cam(null, "物业纠纷" + n);
        CounselorAndMediators notChoosable = cam("赵" + n, null);
        notChoosable.setIsChoose(0);
        for (CounselorAndMediators c : new CounselorAndMediators[] {found, other, notChoosable}) {
            // Every mediator gets two service rows, so the expected counts below show each
            // mediator counted once, not once per row.
            serve(org, c, 2, "200700", "3301" + n);
            serve(org, c, 1, "100100", null);
        }
        found.setAreasCode("A" + n);
        // The AREAS row makes P + n the parent of found's area A + n, which the area-code search
        // relies on.
        sessionFactory.getCurrentSession().createSQLQuery("INSERT INTO AREAS (CODE, PARENT_CODE, `LEVEL`) VALUES (?, ?, 4)")
                .setParameter(0, "A" + n).setParameter(1, "P" + n).executeUpdate();
        flushAndClear();

        // Three mediators are served, but only the two with isChoose 1 come back, whether the
        // keyword is null or "".
        assertEquals(2, camDao.queryByOr(org.getId(), null).size());
        assertEquals(2, camDao.queryByOr(org.getId(), "").size());
        List<CounselorAndMediators> byKeyword = camDao.queryByOr(org.getId(), "劳动争议" + n);
        assertEquals(1, byKeyword.size());
        assertEquals(found.getId(), byKeyword.get(0).getId());

        JsonArray abilities = new JsonArray();
        abilities.add("劳动争议" + n);
        abilities.add("物业纠纷" + n);
        // Both tagged abilities are offered, so found and other match. A null or empty name leaves
        // both, and "王" + n narrows the result to found.
        assertEquals(2, camDao.findCounselor(null, abilities, null, 0, 10).size());
        assertEquals(2, camDao.findCounselor("", abilities, null, 0, 10).size());
        assertEquals(1, camDao.findCounselor("王" + n, abilities, null, 0, 10).size());
        assertEquals(2, camDao.countCounselor(null, abilities, null));
        assertEquals(1, camDao.countCounselor("", abilities, null)); // the null name fails LIKE '%%'
        // an area code takes the counselors of that area and of the areas below it
        List<CounselorAndMediators> inArea = camDao.findCounselor(null, abilities, "P" + n, 0, 10);
        // Only found has an area (A + n), and its parent is the requested P + n.
        assertEquals(1, inArea.size());
        assertEquals(found.getId(), inArea.get(0).getId());
        assertEquals(1, camDao.countCounselor(null, abilities, "P" + n));

        // A whitespace-only area and an empty ability both count as blank. All three mediators are
        // counted, including the one with isChoose 0.
        assertEquals(3, lawyerDao.queryMediation(new Pagination<>(), "  ", org.getId(), "", null).getTotalCount());
        // The area "3301" matches the tagged "3301" + n codes of the type-2 services, while "3302"
        // matches none.
        assertEquals(3, lawyerDao.queryMediation(new Pagination<>(), "3301", org.getId(), null, "").getTotalCount());
        assertEquals(0, lawyerDao.queryMediation(new Pagination<>(), "3302", org.getId(), null, null).getTotalCount());
        // The fourth argument filters by ability, and the fifth argument filters by name.
        Pagination<Map<String, Object>> page = lawyerDao.queryMediation(new Pagination<>(), null, org.getId(),
                "物业纠纷" + n, null);
        assertEquals(1, page.getTotalCount());
        assertEquals(other.getId().longValue(), ((Number) page.getData().get(0).get("id")).longValue());
        assertEquals(1, lawyerDao.queryMediation(new Pagination<>(), null, org.getId(), null, "王" + n).getTotalCount());
    }
}
