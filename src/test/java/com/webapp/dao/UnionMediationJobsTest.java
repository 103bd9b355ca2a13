/*
 * Tests the joint-mediation and DingTalk DAOs against data saved through the current Hibernate
 * session. Before each test, cases builds five cases of one organisation that differ in mediation
 * state and parties. Their names, codes and ids carry the nanoTime stamp n so they do not collide
 * with other rows, and the session is then flushed and cleared. The list tests check which cases
 * each organisation sees and how filters narrow them. The Ding tests save organisations, staff,
 * areas and users, then check lookups, soft deletion and the phone numbers picked for
 * synchronisation.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.ding.DingOrganizationDao;
import com.webapp.dao.ding.DingOrganizationStaffDao;
import com.webapp.dao.ding.DingUserDao;
import com.webapp.administrative.entity.BasicUser;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.ding.DingOrganization;
import com.webapp.domain.entity.ding.DingOrganizationStaff;
import com.webapp.domain.entity.ding.DingUser;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.UnionMediation;
import com.webapp.domain.entity.UnionMediationOrg;
import com.webapp.domain.entity.UnionMediationOrgStaff;
import com.webapp.domain.enums.BusinessTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UnionMediationStatusEnum;
import com.webapp.dto.api.reqDTO.UnionMediationDingOrgListReqDTO;
import com.webapp.dto.api.reqDTO.UnionMediationDingOrgStaffListReqDTO;
import com.webapp.dto.api.reqDTO.UnionMediationReqDTO;
import com.webapp.dto.api.respDTO.UnionMediationDingOrgListRespDTO;
import com.webapp.dto.api.respDTO.UnionMediationDingOrgStaffListRespDTO;
import com.webapp.dto.api.respDTO.UnionMediationListRespDTO;
import com.webapp.dto.ding.DingSynchroItemDTO;

/** Joint mediation of a case by several organisations, and the DingTalk organisations, staff and users behind it. */
public class UnionMediationJobsTest extends DaoTestBase {

    @Autowired
    private UnionMediationDAO unionMediationDAO;
    @Autowired
    private UnionMediationOrgDAO orgDAO;
    @Autowired
    private UnionMediationOrgStaffDAO staffDAO;
    @Autowired
    private DingOrganizationDao dingOrganizationDao;
    @Autowired
    private DingOrganizationStaffDao dingStaffDao;
    @Autowired
    private DingUserDao dingUserDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Stamp taken from System.nanoTime before each test; org and auditOrg are n and n + 1 so the
     * owning and the auditing organisation differ, and a set holding n + 2 matches neither.
     */
    private long n;
    private long org;
    private long auditOrg;
    /**
     * Status shared by all five cases; its code uses n modulo 10^9 and its name contains n, so the
     * status text in a list row can be checked exactly.
     */
    private Dict status;
    /** open: no joint mediation; waiting: WAIT_AUDIT; fed back: closed, SUCCESS; closed: no mediation; dropped: deleted one */
    private LawCase open;
    private LawCase waiting;
    private LawCase fedBack;
    private LawCase closed;
    private LawCase dropped;
    /**
     * The live WAIT_AUDIT mediation of waiting, to which joint organisations and staff are
     * attached in the first test.
     */
    private UnionMediation waitingMediation;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Saves a case of org with the shared status and a fixed type; createdAgo in milliseconds sets
     * its age, open at 5000 being oldest and dropped at 1000 newest, which fixes the newest-first
     * order the lists return.
     */
    private LawCase lawCase(String no, Date completed, long createdAgo) {
        LawCase c = new LawCase();
        c.setCaseNo(no);
        c.setOrganizationId(org);
        c.setStatus(status.getCode());
        c.setType("邻里纠纷");
        c.setCaseCompleteTime(completed);
        c.setCreateDate(new Date(System.currentTimeMillis() - createdAgo));
        session().save(c);
        return c;
    }

    /**
     * Saves a dispute mediation for the case, audited by auditOrg, with the given state and the
     * finish and delete flags.
     */
    private UnionMediation mediation(LawCase c, UnionMediationStatusEnum state, boolean finished, boolean deleted) {
        UnionMediation m = new UnionMediation();
        m.setBusinessId(c.getId());
        m.setBusinessType(BusinessTypeEnum.MEDIATION_DISPUTE.name());
        m.setAuditOrganizationId(auditOrg);
        m.setUnionMediationStatus(state.name());
        m.setIsFinish(finished);
        m.setIsDeleted(deleted);
        unionMediationDAO.save(m);
        return m;
    }

    /**
     * Saves a party of the case with its role, order, actual name and an organisation name that
     * may be null.
     */
    private void party(LawCase c, PersonnelRoleEnum role, int order, String name, String orgName) {
        Personnel p = new Personnel();
        p.setLawCase(c);
        p.setRole(role);
        p.setOrder(order);
        p.setActualName(name);
        p.setOrgName(orgName);
        session().save(p);
    }

    @Before
    public void cases() {
        n = System.nanoTime();
        org = n;
        auditOrg = n + 1;
        status = new Dict();
        status.setType("dispute_status");
        status.setCode("U" + n % 1000000000L);
        status.setName("调解中" + n);
        session().save(status);
        open = lawCase("J26-A-" + n, null, 5000);
        waiting = lawCase("J26-B-" + n, null, 4000);
        fedBack = lawCase("J26-C-" + n, new Date(), 3000);
        closed = lawCase("J26-D-" + n, new Date(), 2000);
        dropped = lawCase("J26-E-" + n, null, 1000);
        // waiting and dropped both get WAIT_AUDIT, so only the delete flag separates a live
        // mediation from a dropped one; closed gets none, and its completion time keeps it out of
        // the organisation list.
        waitingMediation = mediation(waiting, UnionMediationStatusEnum.WAIT_AUDIT, false, false);
        mediation(fedBack, UnionMediationStatusEnum.SUCCESS, true, false);
        mediation(dropped, UnionMediationStatusEnum.WAIT_AUDIT, false, true);
        // Parties are saved only for waiting; the legal representative has an organisation name,
        // which the list is expected to show instead of their own name.
        party(waiting, PersonnelRoleEnum.APPLICANT, 1, "甲" + n, null);
        party(waiting, PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE, 2, "法代" + n, "甲公司" + n);
        party(waiting, PersonnelRoleEnum.AUTHAGENTAPPLICANT, 1, "代理" + n, null);
        party(waiting, PersonnelRoleEnum.RESPONDENT, 1, "乙" + n, null);
        // Flush writes the rows for the DAO queries, and clear empties the session so later reads
        // load fresh objects.
        session().flush();
        session().clear();
    }

    /**
     * Builds a request with only the state filter and keyword set; all other filters stay unset.
     */
    private UnionMediationReqDTO request(String state, String keyword) {
        UnionMediationReqDTO dto = new UnionMediationReqDTO();
        dto.setLawCaseStatus(state);
        dto.setKeyword(keyword);
        return dto;
    }

    private static List<Long> caseIds(PageResponse<UnionMediationListRespDTO> page) {
        return page.getList().stream().map(UnionMediationListRespDTO::getLawCaseId).collect(Collectors.toList());
    }

    /**
     * Splits on an ASCII or a full-width comma into a set, so the assertions ignore the order in
     * which names are joined.
     */
    private static Set<String> split(String names) {
        return new HashSet<>(Arrays.asList(names.split("[,，]")));
    }

    @Test
    public void startAndListJointMediations() {
        // One live and one deleted joint organisation, each given a live and a deleted staff
        // member, so each lookup below must drop both kinds of deleted row.
        UnionMediationOrg joined = UnionMediationOrg.build();
        joined.setUnionMediationId(waitingMediation.getId());
        joined.setDingOrgCode("D" + n);
        joined.setDingOrgName("参与机构" + n);
        orgDAO.save(joined);
        UnionMediationOrg left = UnionMediationOrg.build();
        left.setUnionMediationId(waitingMediation.getId());
        left.setIsDeleted(true);
        orgDAO.save(left);
        for (UnionMediationOrg o : new UnionMediationOrg[] {joined, left}) {
            for (boolean deleted : new boolean[] {false, true}) {
                UnionMediationOrgStaff s = new UnionMediationOrgStaff();
                s.setUnionMediationOrgId(o.getId());
                // The code joins the organisation id and the flag, e.g. id 42 and live gives
                // E42false, so the one surviving staff row can be identified.
                s.setEmployeeCode("E" + o.getId() + deleted);
                s.setEmployeeName("人员" + n);
                s.setIsDeleted(deleted);
                staffDAO.save(s);
            }
        }
        session().flush();
        assertEquals(Arrays.asList(joined.getId()),
                orgDAO.getAllByUnionMediationId(waitingMediation.getId()).stream().map(UnionMediationOrg::getId).collect(Collectors.toList()));
        List<UnionMediationOrgStaff> staff = staffDAO.getAllByUnionMediationId(waitingMediation.getId());
        assertEquals(1, staff.size());
        assertEquals("E" + joined.getId() + false, staff.get(0).getEmployeeCode());
        assertEquals(1, staffDAO.getAllByUnionMediationOrgId(joined.getId()).size());
        // the case-side lookup keeps deleted records too
        assertEquals(1, unionMediationDAO.getAllByBusinessId(dropped.getId(), BusinessTypeEnum.MEDIATION_DISPUTE).size());
        assertEquals(waitingMediation.getId(),
                unionMediationDAO.getAllByBusinessId(waiting.getId(), BusinessTypeEnum.MEDIATION_DISPUTE).get(0).getId());

        // cases of the organisation: open ones, and closed ones that had a joint mediation; newest first
        PageResponse<UnionMediationListRespDTO> page = unionMediationDAO.unionMediationList(request(null, null), Collections.singleton(org));
        // Four of the five cases: closed is completed and has no mediation.
        assertEquals(Integer.valueOf(4), page.getCount());
        assertEquals(Arrays.asList(dropped.getId(), fedBack.getId(), waiting.getId(), open.getId()), caseIds(page));
        // Row 2 in newest-first order is waiting, the only case with parties and a live mediation.
        UnionMediationListRespDTO row = page.getList().get(2);
        assertEquals("J26-B-" + n, row.getLawCaseNo());
        assertEquals("调解中" + n, row.getLawCaseStatus());
        assertEquals("邻里纠纷", row.getLawCaseType());
        assertEquals(waitingMediation.getId(), row.getUnionMediationId());
        assertEquals(UnionMediationStatusEnum.WAIT_AUDIT.name(), row.getUnionMediationStatus());
        assertFalse(row.getIsFinish());
        // The applicant side gathers the applicant, the representative's organisation and the
        // agent; the representative's own name is not among them.
        assertEquals(new HashSet<>(Arrays.asList("甲" + n, "甲公司" + n, "代理" + n)), split(row.getApplys()));
        assertEquals("乙" + n, row.getRespondents());
        // a deleted mediation leaves the case as if it had none
        assertNull(page.getList().get(0).getUnionMediationId());
        // A set holding n + 2, which owns no case, gives an empty list.
        assertTrue(unionMediationDAO.unionMediationList(request(null, null), Collections.singleton(n + 2)).getList().isEmpty());

        // the auditing organisation sees the live mediations only
        page = unionMediationDAO.unionMediationAuditList(request(null, null), Collections.singleton(auditOrg));
        // dropped is left out because its only mediation is deleted; open and closed have none.
        assertEquals(Arrays.asList(fedBack.getId(), waiting.getId()), caseIds(page));
        // The state string selects the WAIT_AUDIT mediation here and the SUCCESS one in the next
        // call.
        assertEquals(Arrays.asList(waiting.getId()),
                caseIds(unionMediationDAO.unionMediationAuditList(request("待审核", null), Collections.singleton(auditOrg))));
        assertEquals(Arrays.asList(fedBack.getId()),
                caseIds(unionMediationDAO.unionMediationAuditList(request("已审核", null), Collections.singleton(auditOrg))));
    }

    @Test
    public void listFilters() {
        Set<Long> orgs = Collections.singleton(org);
        // the case filter applies only to a positive id
        for (Long none : new Long[] {null, 0L, -1L}) {
            UnionMediationReqDTO dto = request(null, null);
            dto.setLawCaseId(none);
            // Each of null, 0 and -1 leaves all four cases.
            assertEquals(Integer.valueOf(4), unionMediationDAO.unionMediationList(dto, orgs).getCount());
        }
        UnionMediationReqDTO one = request(null, null);
        one.setLawCaseId(waiting.getId());
        assertEquals(Arrays.asList(waiting.getId()), caseIds(unionMediationDAO.unionMediationList(one, orgs)));

        // The first state keeps cases without a live mediation, the second those with one, and the
        // third only the finished one.
        assertEquals(Arrays.asList(dropped.getId(), open.getId()), caseIds(unionMediationDAO.unionMediationList(request("可联调", null), orgs)));
        assertEquals(Arrays.asList(fedBack.getId(), waiting.getId()), caseIds(unionMediationDAO.unionMediationList(request("已联调", null), orgs)));
        assertEquals(Arrays.asList(fedBack.getId()), caseIds(unionMediationDAO.unionMediationList(request("已反馈", null), orgs)));

        UnionMediationReqDTO typed = request(null, null);
        // A type no case has yields zero; the shared type with a wide range of date strings in
        // year-month-day hour:minute:second form keeps all four.
        typed.setTypeName("其他纠纷");
        assertEquals(Integer.valueOf(0), unionMediationDAO.unionMediationList(typed, orgs).getCount());
        typed.setTypeName("邻里纠纷");
        typed.setStartDate("2000-01-01 00:00:00");
        typed.setEndDate("2999-01-01 00:00:00");
        assertEquals(Integer.valueOf(4), unionMediationDAO.unionMediationList(typed, orgs).getCount());

        // a name keyword finds the case; the names are then rebuilt from all of its parties
        PageResponse<UnionMediationListRespDTO> page = unionMediationDAO.unionMediationList(request(null, "乙" + n), orgs);
        assertEquals(Arrays.asList(waiting.getId()), caseIds(page));
        assertEquals(new HashSet<>(Arrays.asList("甲" + n, "甲公司" + n, "代理" + n)), split(page.getList().get(0).getApplys()));
        assertEquals("乙" + n, page.getList().get(0).getRespondents());
        // In the audit list a keyword equal to the representative's organisation name also finds
        // waiting.
        assertEquals(Arrays.asList(waiting.getId()),
                caseIds(unionMediationDAO.unionMediationAuditList(request(null, "甲公司" + n), Collections.singleton(auditOrg))));
        // A keyword equal to a case number matches that case alone.
        assertEquals(Arrays.asList(open.getId()), caseIds(unionMediationDAO.unionMediationList(request(null, "J26-A-" + n), orgs)));
    }

    /**
     * Saves a Ding organisation with code, name, parent code, responsible names and delete flag;
     * all of them share one parent name.
     */
    private DingOrganization dingOrg(String code, String name, String parentCode, String responsible, boolean deleted) {
        DingOrganization o = DingOrganization.build();
        o.setOrganizationCode(code);
        o.setOrganizationName(name);
        o.setParentCode(parentCode);
        o.setParentName("区" + n);
        o.setResponsibleNames(responsible);
        o.setIsDeleted(deleted);
        dingOrganizationDao.save(o);
        return o;
    }

    /**
     * Saves a live staff member of a Ding organisation; every one uses n as account id.
     */
    private void staff(String orgCode, String code, String name) {
        DingOrganizationStaff s = new DingOrganizationStaff();
        s.setOrganizationCode(orgCode);
        s.setEmployeeCode(code);
        s.setEmployeeName(name);
        s.setAccountId(n);
        s.setIsDeleted(false);
        dingStaffDao.save(s);
    }

    /**
     * Saves a platform organisation with the given id, a Ding organisation code that may be null,
     * and an offline flag.
     */
    private Organization odrOrg(long id, String dingCode, long offline) {
        Organization o = new Organization(id, "机构" + id);
        o.setDingOrganizationCode(dingCode);
        o.setOffline(offline);
        session().save(o);
        return o;
    }

    /**
     * Saves a service person with a phone and links them to the organisation through a row with
     * its own offline flag.
     */
    private void servicePerson(Organization o, String phone, long offline) {
        CounselorAndMediators cam = new CounselorAndMediators();
        cam.setPhoneNumber(phone);
        session().save(cam);
        OrganizationServicePerson osp = new OrganizationServicePerson();
        osp.setOrgId(o.getId());
        osp.setCamId(cam.getId());
        osp.setOffline(offline);
        session().save(osp);
    }

    private static Set<String> phones(List<DingSynchroItemDTO> items) {
        return items.stream().map(DingSynchroItemDTO::getMobilePhone).collect(Collectors.toSet());
    }

    @Test
    public void dingOrganisationsStaffAndUsers() {
        // the area of the case's organisation points at a Ding organisation; its children can join
        String level4 = String.format("96%06d00", n % 1000000L);
        Areas area = new Areas("区" + n, "某市某区街道甲" + n, 4);
        area.setCode(level4);
        area.setRelDingOrgCode("DP" + n);
        session().save(area);
        // A parent with two live children, plus one deleted organisation under another parent.
        dingOrg("DP" + n, "区" + n, null, null, false);
        DingOrganization first = dingOrg("DC1" + n, "街道甲" + n, "DP" + n, "王五", false);
        DingOrganization second = dingOrg("DC2" + n, "甲" + n, "DP" + n, null, false);
        dingOrg("DC3" + n, "停用" + n, "X" + n, null, true);
        staff("DC1" + n, "E1" + n, "赵一" + n);
        staff("DC1" + n, "E2" + n, "钱二" + n);
        staff("DC2" + n, "E3" + n, "孙三" + n);
        session().flush();
        session().clear();

        UnionMediationDingOrgListReqDTO orgs = new UnionMediationDingOrgListReqDTO();
        // The request code keeps the first eight digits and ends in 12, e.g. 9612345612, and still
        // yields the two children of DP, not DP itself.
        orgs.setOrgAreasCode(level4.substring(0, 8) + "12");
        assertEquals(Integer.valueOf(2), dingOrganizationDao.unionMediationDingOrgList(orgs).getCount());
        // The keyword matches the first child's name but not the second's shorter one.
        orgs.setKeyword("街道甲" + n);
        PageResponse<UnionMediationDingOrgListRespDTO> page = dingOrganizationDao.unionMediationDingOrgList(orgs);
        assertEquals(1, page.getList().size());
        assertEquals(first.getId(), page.getList().get(0).getId());
        assertEquals("DC1" + n, page.getList().get(0).getDingOrganizationCode());
        assertEquals("区" + n, page.getList().get(0).getDingParentName());
        assertEquals("王五", page.getList().get(0).getResponsibleNames());
        // no level-4 area code: an empty page without a query
        for (String blank : new String[] {null, ""}) {
            orgs.setOrgAreasCode(blank);
            page = dingOrganizationDao.unionMediationDingOrgList(orgs);
            assertEquals(Integer.valueOf(0), page.getCount());
            assertTrue(page.getList().isEmpty());
        }
        assertEquals(first.getId(), dingOrganizationDao.getByOrganizationCode("DC1" + n).getId());
        // DC3 is deleted, so the lookup by code gives null.
        assertNull(dingOrganizationDao.getByOrganizationCode("DC3" + n));
        assertEquals(2, dingOrganizationDao.listByIds(Arrays.asList(first.getId(), second.getId())).size());
        // the longest Ding organisation name that ends the area's long name
        assertEquals(first.getId(), dingOrganizationDao.getMatchOne(area).getId());
        // Organisation n points at DC1, so the lookup by platform organisation id returns first;
        // an id with no organisation gives null.
        Organization odr = odrOrg(n, "DC1" + n, 0L);
        session().flush();
        assertEquals(first.getId(), dingOrganizationDao.getOneByOdrOrgId(odr.getId()).getId());
        assertNull(dingOrganizationDao.getOneByOdrOrgId(-n));

        // staff of one Ding organisation; a resync first marks them all deleted
        UnionMediationDingOrgStaffListReqDTO staffReq = new UnionMediationDingOrgStaffListReqDTO();
        staffReq.setDingOrganizationCode("DC1" + n);
        // Both DC1 staff count; DC2's staff member does not.
        assertEquals(Integer.valueOf(2), dingStaffDao.unionMediationDingOrgStaffList(staffReq).getCount());
        // Part of a name is enough as keyword.
        staffReq.setKeyword("钱二");
        PageResponse<UnionMediationDingOrgStaffListRespDTO> staffPage = dingStaffDao.unionMediationDingOrgStaffList(staffReq);
        assertEquals(1, staffPage.getList().size());
        assertEquals("钱二" + n, staffPage.getList().get(0).getEmployeeName());
        assertEquals("E2" + n, staffPage.getList().get(0).getEmployeeCode());
        assertEquals(Long.valueOf(n), staffPage.getList().get(0).getEmployeeAccountId());
        // Returns the number of rows marked, two for DC1; clear drops the cached entities so the
        // reads below load the updated flags.
        assertEquals(2, dingStaffDao.updateForDelete("DC1" + n));
        session().clear();
        assertTrue(dingStaffDao.getAllByEmployeeCodeAndOrgCode("E1" + n, "DC1" + n).getIsDeleted());
        assertFalse(dingStaffDao.getAllByEmployeeCodeAndOrgCode("E3" + n, "DC2" + n).getIsDeleted());
        // The lookup needs both codes to match, and E3 belongs to DC2.
        assertNull(dingStaffDao.getAllByEmployeeCodeAndOrgCode("E3" + n, "DC1" + n));
    }

    @Test
    public void dingUsersToSync() {
        // Eleven-digit phone: 1 followed by n modulo 10^10 padded to ten digits; the deleted user
        // gets a 9 in front so the two phones differ.
        String phone = "1" + String.format("%010d", n % 10000000000L);
        DingUser user = new DingUser();
        user.setAccountId(n);
        user.setMobilePhone(phone);
        user.setIsDeleted(false);
        dingUserDao.save(user);
        // Deleted user: the lookups by phone and by account id both skip it.
        DingUser gone = new DingUser();
        gone.setAccountId(n + 1);
        gone.setMobilePhone("9" + phone);
        gone.setIsDeleted(true);
        dingUserDao.save(gone);

        // service persons and managers of online organisations that have a Ding organisation
        Organization linked = odrOrg(n, "D" + n, 0L);
        Organization offline = odrOrg(n + 1, "D" + n, 1L);
        Organization plain = odrOrg(n + 2, null, 0L);
        servicePerson(linked, "A" + phone, 0L);
        servicePerson(linked, "B" + phone, 1L);
        servicePerson(offline, "C" + phone, 0L);
        servicePerson(plain, "D" + phone, 0L);
        // Managers of the linked and the plain organisation; only the one whose organisation has a
        // Ding code is listed.
        for (Organization o : new Organization[] {linked, plain}) {
            AdminUser manager = new AdminUser();
            manager.setPhone("M" + o.getId());
            manager.setOrganizationId(o.getId());
            session().save(manager);
        }
        // A basic user picked up by the admin-user query; every set is checked with contains, so
        // rows from outside this test do not affect the result.
        BasicUser basic = new BasicUser();
        basic.setPhone("U" + phone);
        session().save(basic);
        session().flush();
        session().clear();

        assertEquals(user.getId(), dingUserDao.getByMobilePhone(phone).getId());
        assertNull(dingUserDao.getByMobilePhone("9" + phone));
        assertEquals(user.getId(), dingUserDao.getByAccountId(n).getId());
        assertNull(dingUserDao.getByAccountId(n + 1));
        Set<String> servicePersons = phones(dingUserDao.getNeedSynchroServicePerson());
        assertTrue(servicePersons.contains("A" + phone));
        assertFalse(servicePersons.contains("B" + phone));
        assertFalse(servicePersons.contains("C" + phone));
        assertFalse(servicePersons.contains("D" + phone));
        Set<String> managers = phones(dingUserDao.getNeedSynchroOrgManager());
        assertTrue(managers.contains("M" + linked.getId()));
        assertFalse(managers.contains("M" + plain.getId()));
        assertTrue(phones(dingUserDao.getNeedSynchroAdmUser()).contains("U" + phone));
    }
}
