/*
 * Integration tests that save organisations, courts, organisation–court name links and
 * quality-effect rows through Hibernate, then check the lookups of CourtDAO, OrganizationCourtDAO
 * and QualityEffectDataDAO against them. Each test draws a System.nanoTime() value and builds
 * every code, area name and id from it, so rows left by other runs do not match. Rows are saved in
 * the current session and flushed before the DAO queries run. Both tests share the court helper.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationCourt;
import com.webapp.domain.entity.QualityEffectData;

/** The court directory, court names of organisations and court quality-effect data. */
public class CourtJobsTest extends DaoTestBase {

    @Autowired
    private CourtDAO courtDAO;
    @Autowired
    private OrganizationCourtDAO organizationCourtDAO;
    @Autowired
    private QualityEffectDataDAO qualityEffectDataDAO;
    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Saves a court whose court and organisation names are built from its code, so assertions can
     * rebuild the expected names from the code alone; the isConfirm value decides which lookups
     * can find it, as the second test shows.
     */
    private Court court(String courtCode, String areaName, Integer isConfirm) {
        Court court = new Court();
        court.setCourtCode(courtCode);
        court.setCourtName("法院" + courtCode);
        court.setOrganizationName("人民法院" + courtCode);
        court.setAreaName(areaName);
        court.setIsConfirm(isConfirm);
        sessionFactory.getCurrentSession().save(court);
        return court;
    }

    @Test
    public void courtsCodesAndQualityData() {
        Session session = sessionFactory.getCurrentSession();
        // The nanosecond clock is the organisation id and the seed for every unique string in this
        // test.
        long orgId = System.nanoTime();
        String code = "C" + orgId;
        String areaName = "地区" + orgId;
        // Maps the id into a ten-digit range. floorMod keeps the offset in 0..8,999,999,998 even
        // for a negative value, so the result lies between 1,000,000,000 and 9,999,999,998; for
        // example, an offset of 5 gives "1000000005".
        String areasCode = String.valueOf(1_000_000_000L + Math.floorMod(orgId, 8_999_999_999L));
        Organization org = new Organization(orgId, "机构" + orgId);
        org.setAreasCode(areasCode);
        organizationDao.save(org);
        Court court = court(code, areaName, 0);
        // Pushes the pending organisation and court inserts to the database before the DAO queries
        // below run.
        session.flush();

        // Writes the organisation id onto the court with this code; the next assertion finds the
        // court by that id, which shows the update took effect.
        courtDAO.updateCourt(code, String.valueOf(orgId));
        assertEquals(court.getId(), courtDAO.getCourtByOdrCode(String.valueOf(orgId)).getId());
        assertEquals(court.getId(), courtDAO.getByCourtCode(code).getId());
        // An unknown court code yields null rather than an exception.
        assertNull(courtDAO.getByCourtCode(code + "x"));
        List<Map<String, Object>> names = courtDAO.getCourtNameByArea(areaName);
        assertEquals(1, names.size());
        // courtName in this result holds the court's organisation name, not its court name: the
        // expected value carries the 人民法院 prefix that the helper stored as the organisation name.
        assertEquals("人民法院" + code, names.get(0).get("courtName"));
        assertEquals(String.valueOf(orgId), names.get(0).get("organizationId"));
        // Goes from the organisation's areas code to the court code.
        assertEquals(code, courtDAO.getCourtCodeByArea(areasCode));
        // With no matching area the lookup returns an empty string, not null.
        assertEquals("", courtDAO.getCourtCodeByArea(areasCode + "1"));

        OrganizationCourt organizationCourt = new OrganizationCourt();
        organizationCourt.setOrgCode(String.valueOf(orgId));
        organizationCourt.setCourtName("法院" + code);
        organizationCourtDAO.save(organizationCourt);
        // The link is found by organisation code; the next id has no link, so that lookup returns
        // null.
        assertEquals("法院" + code, organizationCourtDAO.getCourtNameByOrgId(String.valueOf(orgId)));
        assertNull(organizationCourtDAO.getCourtNameByOrgId(String.valueOf(orgId + 1)));

        QualityEffectData point = new QualityEffectData();
        point.setBusinessType("ORG");
        point.setBusinessId(orgId);
        point.setProp("GRASSROOTS_AUTONOMOUS_ADJUSTMENT_POINT");
        point.setCourtCode(code);
        qualityEffectDataDAO.save(point);
        session.flush();
        assertEquals(point.getId(), qualityEffectDataDAO.listByCourtCode(code).get(0).getId());
        // The check matches the ORG row with this business id and the grassroots prop; another id
        // gives false, and so does null, without an error.
        assertTrue(qualityEffectDataDAO.isGrassrootsAutonomousAdjustmentPoint(orgId));
        assertFalse(qualityEffectDataDAO.isGrassrootsAutonomousAdjustmentPoint(orgId + 1));
        assertFalse(qualityEffectDataDAO.isGrassrootsAutonomousAdjustmentPoint(null));
    }

    /** isConfirm: 0/1 courts, 3 court departments; each lookup takes its own set. */
    @Test
    public void confirmationStatesAndDepartments() {
        long n = System.nanoTime();
        String code = "C" + n;
        // The main court (isConfirm 1) and the department (isConfirm 3) share one court code, so
        // each lookup below must pick the right row by its status.
        Court main = court(code, "地区" + n, 1);
        main.setBmdm("B" + n);
        main.setOdrCode(String.valueOf(n));
        Court department = court(code, "地区" + n, 3);
        department.setBmdm("D" + n);
        department.setOdrCode(String.valueOf(n + 1));
        department.setCourtOrganizationCode("O" + n);
        sessionFactory.getCurrentSession().flush();

        // GetCourtByCode returns the main court even though the department has the same code.
        assertEquals(main.getId(), courtDAO.GetCourtByCode(code).getId());
        // getCourtByBMBM finds only the department, so the main court's bmdm gives null; getByBMBM
        // finds the main court by that same value.
        assertEquals(department.getId(), courtDAO.getCourtByBMBM("D" + n).getId());
        assertNull(courtDAO.getCourtByBMBM("B" + n));
        assertEquals(main.getId(), courtDAO.getByBMBM("B" + n).getId());
        // getCaseCourtCodeByodrCode does not find the department by its odrCode, but
        // getCourtByOgrId does.
        assertNull(courtDAO.getCaseCourtCodeByodrCode(String.valueOf(n + 1)));
        assertEquals(department.getId(), courtDAO.getCourtByOgrId(String.valueOf(n + 1)).getId());
        // Only the isConfirm 3 row is listed as a department of the code.
        List<Court> departments = courtDAO.getCourtDepartments(code);
        assertEquals(1, departments.size());
        assertEquals(department.getId(), departments.get(0).getId());
        // Returns the main court's odrCode (n), not the department's (n + 1).
        assertEquals(String.valueOf(n), courtDAO.getOrgIdByCourtCode(code));
    }
}
