/*
 * Runs the organisation DAOs and the settings tables around them on one Hibernate session. Each
 * test saves organisations with ids from System.nanoTime and ten-digit area codes built from a
 * per-run eight-digit prefix, then flushes. The tests then check searches, type rows, the
 * parent/child index, associations, files, division, centre, shunt and area-configuration lookups.
 * Several results are read back with native SQL, and the session is flushed before the DAO queries
 * run. Codes ending in 00 stand for a town and other endings for its villages, which the area-code
 * lookups rely on.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.AreasConfiguration;
import com.webapp.domain.entity.CenterOrganization;
import com.webapp.domain.entity.OrgAssociation;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationAcceptManage;
import com.webapp.domain.entity.OrganizationDivisionManage;
import com.webapp.domain.entity.OrganizationFile;
import com.webapp.domain.entity.ShuntOrg;
import com.webapp.domain.enums.AssignOrgEnum;
import com.webapp.domain.enums.CenterTypeEnum;
import com.webapp.domain.enums.OrgAssociationTypeEnum;
import com.webapp.domain.enums.OrgShuntSmallEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.dto.api.entityDTO.OrgCaseTransferDTO;
import com.webapp.dto.api.reqDTO.AreasConfigurationReqDTO;
import com.webapp.dto.api.respDTO.AreasConfigurationRespDTO;
import com.webapp.dto.search.OrgSearchDTO;

/** Organisations, their types, child index, associations, and the settings tables around them. */
public class OrganizationJobsTest extends DaoTestBase {

    @Autowired
    private OrganizationDao organizationDao;
    @Autowired
    private OrganizationTypeDao organizationTypeDao;
    @Autowired
    private OrgAssociationDAO orgAssociationDAO;
    @Autowired
    private OrganizationAcceptManageDAO acceptManageDAO;
    @Autowired
    private OrganizationDivisionManageDAO divisionManageDAO;
    @Autowired
    private CenterOrganizationDAO centerOrganizationDAO;
    @Autowired
    private ShuntOrgDao shuntOrgDao;
    @Autowired
    private AreasConfigurationDao areasConfigurationDao;
    @Autowired
    private OrganizationFileDao organizationFileDao;
    @Autowired
    private AreasDAO areasDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /** 8 unique digits: the first part of a 10-digit area code */
    private static String area8() {
        // floorMod returns 0 to 89,999,998 even for a negative nanoTime, so the sum lies between
        // 10,000,000 and 99,999,998 and always has eight digits. For example, a nanoTime of
        // 123,456,789 gives 33,456,790, and the result is 43,456,790.
        return String.valueOf(10_000_000L + Math.floorMod(System.nanoTime(), 89_999_999L));
    }

    /**
     * The caller sets the id rather than having it generated; every organisation starts as R_XIHU,
     * and test organisations are switched to R_TEST before the flush.
     */
    private Organization org(long id, String areasCode) {
        Organization org = new Organization(id, "机构" + id);
        org.setAreasCode(areasCode);
        org.setShuntSmall(OrgShuntSmallEnum.R_XIHU.name());
        organizationDao.save(org);
        return org;
    }

    /**
     * Native queries return counts and ids as different Number subclasses, so values are compared
     * as long.
     */
    private static long id(Object number) {
        return ((Number) number).longValue();
    }

    @Test
    public void organisationsTypesChildIndexAndAssociations() {
        long parentId = System.nanoTime();
        long orgId = parentId + 1;
        String area8 = area8();
        // The parent takes the town code; org and testOrg take the village code 01 under it.
        String area = area8 + "01";
        Organization parent = org(parentId, area8 + "00");
        Organization org = org(orgId, area);
        org.setContactName("联系人" + orgId);
        org.setAssignOrg(String.valueOf(AssignOrgEnum.LING_PING.getCode()));
        Organization testOrg = org(parentId + 2, area);
        testOrg.setShuntSmall(OrgShuntSmallEnum.R_TEST.name());
        // Writes the changes made after save, such as the contact name, the assigned org and
        // R_TEST, before the DAO queries run.
        session().flush();

        // saveOt stores the type row, whose category comes back as MEDIATION; the parent has no
        // type row, so its lookup yields null.
        organizationTypeDao.saveOt(orgId, org.getOrganizationName(), OrgTypeEnums.PEOPLES_MEDIATION.getCode(), "人民调解");
        assertEquals(OrgTypeEnums.PEOPLES_MEDIATION.getCode(), organizationTypeDao.getOrgTypeByOrgId(orgId).getTypeCode());
        assertEquals("MEDIATION", organizationTypeDao.getOrgTypeByOrgId(orgId).getOrgCategory());
        assertNull(organizationTypeDao.getOrgTypeByOrgId(parentId));

        // search: by type row, and test organisations only when asked for
        assertEquals(Long.valueOf(orgId),
                organizationDao.searchOne(OrgSearchDTO.build().areasCode(area).orgType(OrgTypeEnums.PEOPLES_MEDIATION)).getId());
        // testOrg shares the area but is left out as a test organisation; with isTest(true) on the
        // town prefix, only testOrg comes back.
        assertEquals(Collections.singletonList(orgId), organizationDao.searchIds(OrgSearchDTO.build().areasCode(area)));
        assertEquals(Collections.singletonList(parentId + 2),
                organizationDao.searchIds(OrgSearchDTO.build().prefixAreasCode(area8).isTest(true)));
        // Only org carries LING_PING, and the eight-digit prefix reaches its village code; no
        // organisation here carries JIAO_JIANG.
        assertEquals(Long.valueOf(orgId),
                organizationDao.getByAreasCodeAndAssignOrgEnum(area8, AssignOrgEnum.LING_PING, false).getId());
        assertNull(organizationDao.getByAreasCodeAndAssignOrgEnum(area8, AssignOrgEnum.JIAO_JIANG, false));

        // parent/child index
        organizationDao.saveOss(parentId, parent.getOrganizationName(), orgId, org.getOrganizationName(), "3");
        List<Map<String, Object>> children = organizationDao.getChildOrg("3", CenterTypeEnum.ODR.getCode(), parentId, 1, 10);
        assertEquals(1, children.size());
        assertEquals(orgId, id(children.get(0).get("id")));
        assertEquals("联系人" + orgId, children.get(0).get("contactName"));
        assertEquals(Integer.valueOf(1), organizationDao.getChildOrgCount("3", CenterTypeEnum.ODR.getCode(), parentId));
        assertEquals(0, organizationDao.getChildOrg("3", CenterTypeEnum.ODR.getCode(), parentId, 2, 10).size());
        // exitRelation reports whether the index row exists, and deleteOss removes it.
        assertTrue(organizationDao.exitRelation(parentId, orgId));
        organizationDao.deleteOss(parentId, orgId);
        assertFalse(organizationDao.exitRelation(parentId, orgId));

        // online log and dispute json
        organizationDao.saveOperation(orgId, 1);
        // saveOperation has written one row with status 1 for org to the online operation log.
        assertEquals(1, id(session().createNativeQuery(
                "select count(*) from ORG_ONLINE_OPERATION_RECORD where ORG_ID = :id and STATUS = 1")
                .setParameter("id", orgId).uniqueResult()));
        organizationDao.updateDisputeJson("{\"codes\":[\"01\"]}", orgId);
        // The JSON string is stored exactly as given.
        assertEquals("{\"codes\":[\"01\"]}", session().createNativeQuery("select DISPUTE_JSON from ORGANIZATION where ID = :id")
                .setParameter("id", orgId).uniqueResult());

        // associations: deleted on either side of the link, by type
        session().save(association(orgId, parentId, OrgAssociationTypeEnum.UPREPORT));
        // TRANSFER puts org on the related side, while UPREPORT puts it on the owning side.
        session().save(association(parentId, orgId, OrgAssociationTypeEnum.TRANSFER));
        session().save(association(orgId, parentId, OrgAssociationTypeEnum.UNION_MEDIATION_AUDIT));
        session().flush();
        assertEquals(Long.valueOf(parentId), orgAssociationDAO.getOrgAssociation(orgId, OrgAssociationTypeEnum.UPREPORT).getRelOrgId());
        // parentId + 5 is not linked, so the three-argument lookup returns null.
        assertNull(orgAssociationDAO.getOrgAssociation(orgId, parentId + 5, OrgAssociationTypeEnum.UPREPORT));
        // Both listed types are removed wherever org sits in the link, giving two rows;
        // UNION_MEDIATION_AUDIT is not listed, so it stays.
        assertEquals(Integer.valueOf(2), orgAssociationDAO.deleteAssociation(org,
                Arrays.asList(OrgAssociationTypeEnum.UPREPORT.name(), OrgAssociationTypeEnum.TRANSFER.name())));
        assertNull(orgAssociationDAO.getOrgAssociation(orgId, OrgAssociationTypeEnum.UPREPORT));
        assertNull(orgAssociationDAO.getOrgAssociation(parentId, OrgAssociationTypeEnum.TRANSFER));
        assertNotNull(orgAssociationDAO.getOrgAssociation(orgId, parentId, OrgAssociationTypeEnum.UNION_MEDIATION_AUDIT));
    }

    /**
     * Builds an unsaved link; the caller saves it through the session.
     */
    private static OrgAssociation association(long orgId, long relOrgId, OrgAssociationTypeEnum type) {
        OrgAssociation association = new OrgAssociation();
        association.setOrgId(orgId);
        association.setRelOrgId(relOrgId);
        association.setAssociationType(type.name());
        return association;
    }

    @Test
    public void settingsAroundOrganisations() {
        long orgId = System.nanoTime();
        String area8 = area8();
        Organization org = org(orgId, area8 + "01");

        // files of an organisation, split by type and sorted
        organizationFileDao.save(file(org, 0, 2));
        organizationFileDao.save(file(org, 0, 1));
        organizationFileDao.save(file(org, 1, 1));
        OrganizationAcceptManage accept = new OrganizationAcceptManage();
        accept.setOrganizationId(orgId);
        acceptManageDAO.save(accept);
        session().flush();
        // Clearing makes get load org and its file collections from the database. Silhouettes hold
        // the type-0 files ordered by sort, commendations hold the type-1 file, and mass praises
        // are empty.
        session().clear();
        Organization loaded = organizationDao.get(orgId);
        assertEquals(Arrays.asList(1, 2), loaded.getSilhouettes().stream().map(OrganizationFile::getSort).collect(Collectors.toList()));
        assertEquals(1, loaded.getCommendations().size());
        assertTrue(loaded.getMassPraises().isEmpty());

        assertEquals(accept.getId(), acceptManageDAO.getOrganizationAcceptManageByOrgId(orgId).getId());
        // There is no accept row for orgId + 1, so the lookup returns null.
        assertNull(acceptManageDAO.getOrganizationAcceptManageByOrgId(orgId + 1));

        // division management: exact and prefix lookups, stopped rows left out
        divisionManageDAO.save(division(area8 + "01", "d" + orgId, String.valueOf(orgId), null));
        divisionManageDAO.save(division(area8 + "02", "d" + orgId, String.valueOf(orgId), 1));
        session().flush();
        // The exact lookup returns the 02 row despite its status 1.
        assertEquals(area8 + "02", divisionManageDAO.getInfoByAreaCodeAndDictCode(area8 + "02", "d" + orgId).getAreaCode());
        // The prefix lookup with false returns the 01 row; with true, neither row matches.
        assertEquals(area8 + "01", divisionManageDAO.getByLikeAreaCodeAndDictCode(area8, "d" + orgId, false).getAreaCode());
        assertNull(divisionManageDAO.getByLikeAreaCodeAndDictCode(area8, "d" + orgId, true));
        // True here, where orgId appears in the orgIds of both rows.
        assertTrue(loaded.isProfessionalMediationOrg(divisionManageDAO));

        // centre organisations, paged
        String type = "t" + orgId;
        // Two level-A rows and one level-B row under a per-run type.
        for (String level : new String[] {"A", "A", "B"}) {
            CenterOrganization center = new CenterOrganization();
            center.setType(type);
            center.setOneLevel(level);
            centerOrganizationDAO.save(center);
        }
        session().flush();
        CenterOrganization query = new CenterOrganization();
        query.setType(type);
        query.setOneLevel("A");
        query.setPage(2);
        query.setPageSize(1);
        // With page size 1, page 2 holds the second A row and page 3 holds nothing. getCount
        // ignores paging: it counts 2, then 3 once the level filter is null.
        assertEquals(1, centerOrganizationDAO.getList(query).size());
        query.setPage(3);
        assertEquals(0, centerOrganizationDAO.getList(query).size());
        assertEquals(Integer.valueOf(2), centerOrganizationDAO.getCount(query));
        query.setOneLevel(null);
        assertEquals(Integer.valueOf(3), centerOrganizationDAO.getCount(query));

        // shunt rules: only used ones count
        shuntOrgDao.save(shunt(orgId, ShuntOrg.ORG_ROLE_SOURCE, null, true));
        shuntOrgDao.save(shunt(orgId + 1, ShuntOrg.ORG_ROLE_TARGET_MAOTIAO, orgId, true));
        shuntOrgDao.save(shunt(orgId + 2, ShuntOrg.ORG_ROLE_TARGET_MAOTIAO, orgId + 1, false));
        session().flush();
        assertEquals(1, shuntOrgDao.getSourceShuntOrgByOrgId(orgId).size());
        // True only for orgId, because the target pointing at orgId + 1 is not used.
        assertTrue(shuntOrgDao.hasFunctionForMaotiao(orgId));
        assertFalse(shuntOrgDao.hasFunctionForMaotiao(orgId + 1));

        // receiving organisation of a village, and the configuration list of the town
        areasDAO.save(village(area8 + "01"));
        areasDAO.save(village(area8 + "02"));
        AreasConfiguration configuration = new AreasConfiguration();
        configuration.setAreasCode(area8 + "01");
        configuration.setOrgId(orgId);
        areasConfigurationDao.save(configuration);
        session().flush();
        assertEquals(Long.valueOf(orgId), organizationDao.getOneByAreasConfig(area8 + "01", false).getId());
        // With the flag true, the lookup returns null for the same code.
        assertNull(organizationDao.getOneByAreasConfig(area8 + "01", true));
        AreasConfigurationReqDTO dto = new AreasConfigurationReqDTO();
        // The town code lists both of its villages, configured or not.
        dto.setAreasCode(area8 + "00");
        PageResponse<AreasConfigurationRespDTO> page = areasConfigurationDao.getAreasConfigurationRespDTO(dto, false);
        assertEquals(Integer.valueOf(2), page.getCount());
        AreasConfigurationRespDTO configured = page.getList().stream()
                .filter(r -> r.getAreasCode().equals(area8 + "01")).findFirst().get();
        // The configured village carries the org id as a string and the organisation's name.
        assertEquals(String.valueOf(orgId), configured.getOrgId());
        assertEquals(org.getOrganizationName(), configured.getOrgName());
        dto.setOnlyFindUnConfigurationVillage(true);
        // Only the unconfigured village 02 remains.
        page = areasConfigurationDao.getAreasConfigurationRespDTO(dto, false);
        assertEquals(Integer.valueOf(1), page.getCount());
        assertEquals(area8 + "02", page.getList().get(0).getAreasCode());
    }

    /**
     * The file references the organisation entity rather than its id.
     */
    private static OrganizationFile file(Organization org, int type, int sort) {
        OrganizationFile file = new OrganizationFile();
        file.setOrganizationId(org);
        file.setType(type);
        file.setSort(sort);
        return file;
    }

    private static OrganizationDivisionManage division(String areaCode, String dictCode, String orgIds, Integer status) {
        OrganizationDivisionManage division = new OrganizationDivisionManage();
        division.setAreaCode(areaCode);
        division.setDictCode(dictCode);
        division.setOrgIds(orgIds);
        division.setStatus(status);
        return division;
    }

    /**
     * The row id and the organisation id are set to the same value.
     */
    private static ShuntOrg shunt(long id, String role, Long relCourtOrgId, boolean used) {
        ShuntOrg shunt = new ShuntOrg();
        shunt.setId(id);
        shunt.setOrgId(id);
        shunt.setOrgRole(role);
        shunt.setRelCourtOrgId(relCourtOrgId);
        shunt.setIsUsed(used);
        return shunt;
    }

    private static Areas village(String code) {
        Areas village = new Areas("村" + code, 5);
        village.setCode(code);
        village.setShowFlag(1);
        return village;
    }

    @Test
    public void blankAreaCodesAndEmptyIds() {
        long orgId = System.nanoTime();
        String area8 = area8();
        String linping = String.valueOf(AssignOrgEnum.LING_PING.getCode());
        // a town-level code (ending 00) takes only assigned organisations, a village code takes all
        Organization assigned = org(orgId, area8 + "00");
        assigned.setAssignOrg(linping);
        org(orgId + 1, area8 + "00");
        org(orgId + 2, area8 + "01");
        session().flush();
        // The town code returns only the assigned organisation; the village code returns its
        // single organisation, orgId + 2.
        List<OrgCaseTransferDTO> town = organizationDao.getByAreasCode(area8 + "00", false);
        assertEquals(1, town.size());
        assertEquals(Long.valueOf(orgId), town.get(0).getOrgId());
        assertEquals(1, organizationDao.getByAreasCode(area8 + "01", false).size());
        // An empty or null code yields null rather than an empty list; the assign lookup does the
        // same for empty and whitespace-only codes.
        assertNull(organizationDao.getByAreasCode("", false));
        assertNull(organizationDao.getByAreasCode(null, false));
        assertNull(organizationDao.getByAreasCodeAndAssignOrgEnum("", AssignOrgEnum.LING_PING, false));
        assertNull(organizationDao.getByAreasCodeAndAssignOrgEnum(" ", AssignOrgEnum.LING_PING, false));

        // organisation 0 matches every query below, yet id 0 (like null) answers false
        String zhuji = "330681" + area8.substring(4);
        Organization zero = org(0L, zhuji);
        zero.setAssignOrg(linping);
        Organization arbitration = org(orgId + 3, zhuji);
        arbitration.setAssignOrg(linping);
        session().flush();
        // Both organisations get an arbitration type row.
        organizationTypeDao.saveOt(0L, zero.getOrganizationName(), OrgTypeEnums.ARBITRATION_ORG.getCode(), "仲裁机构");
        organizationTypeDao.saveOt(orgId + 3, arbitration.getOrganizationName(), OrgTypeEnums.ARBITRATION_ORG.getCode(), "仲裁机构");
        // orgIds is comma separated and names both 0 and orgId + 3.
        divisionManageDAO.save(division(zhuji, "d" + orgId, "0," + (orgId + 3), null));
        session().flush();

        // orgId + 3 qualifies, while 0 and null both answer false.
        assertTrue(organizationDao.isLinPingSpecialStreetsOrg(orgId + 3));
        assertFalse(organizationDao.isLinPingSpecialStreetsOrg(0L));
        assertFalse(organizationDao.isLinPingSpecialStreetsOrg(null));
        assertTrue(organizationDao.isZhujiArbitrateOrg(orgId + 3));
        assertFalse(organizationDao.isZhujiArbitrateOrg(0L));
        assertFalse(organizationDao.isZhujiArbitrateOrg(null));
        // orgId + 1 has no type row and a different area code, so the answer is false.
        assertFalse(organizationDao.isZhujiArbitrateOrg(orgId + 1));
        // The division row names orgId + 3; 0 is named too, yet it answers false like null.
        assertTrue(divisionManageDAO.isExistSpeciallyTunedOrg(zhuji, orgId + 3));
        assertFalse(divisionManageDAO.isExistSpeciallyTunedOrg(zhuji, 0L));
        assertFalse(divisionManageDAO.isExistSpeciallyTunedOrg(zhuji, null));
    }
}
