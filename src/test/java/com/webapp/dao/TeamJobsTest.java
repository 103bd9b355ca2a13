/*
 * Integration tests for court teams and the super-court queries. The inner Fixture builds a
 * complete team: a court with a leader judge, a normal member, an area binding, an organisation
 * binding, and four cases spread over organisations inside, bound to and outside the team's reach.
 * The tests query it through TeamDAO, the relation DAOs, ApiTeamDao and ApiSuperCourtDao.
 * Organisation ids come from a counter that starts at System.nanoTime(), and area codes and case
 * numbers are derived from the same value, which keeps each test's rows apart. Each test flushes
 * and clears the session before querying, and scopes queries with an operator built from an admin
 * user or a mediator record.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.api.ApiSuperCourtDao;
import com.webapp.dao.api.ApiTeamDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.Team;
import com.webapp.domain.entity.TeamMember;
import com.webapp.domain.entity.TeamMemberRelCase;
import com.webapp.domain.entity.TeamRelAreas;
import com.webapp.domain.entity.TeamRelOrg;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.LawCaseStatusEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.TeamMemberTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.CaseAssignmentListReqDTO;
import com.webapp.dto.api.reqDTO.CounsellingRoomRelCaseReqDTO;
import com.webapp.dto.api.reqDTO.OrganizationListReqDTO;
import com.webapp.dto.api.reqDTO.GrassrootsStaffListReqDTO;
import com.webapp.dto.api.reqDTO.TeamDisputeCaseListReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageJudgerListReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageListOrgReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageDeleteTeamReqDTO;
import com.webapp.dto.api.reqDTO.TeamManageListReqDTO;
import com.webapp.dto.api.respDTO.CaseAssignmentListRespDTO;
import com.webapp.dto.api.respDTO.CounsellingRoomRelCaseRespDTO;
import com.webapp.dto.api.respDTO.OrganizationListRespDTO;
import com.webapp.dto.api.respDTO.GrassrootsStaffListRespDTO;
import com.webapp.dto.api.respDTO.TeamDisputeCaseListRespDTO;
import com.webapp.dto.api.respDTO.TeamManageJudgerListRespDTO;
import com.webapp.dto.api.respDTO.TeamManageListOrgRespDTO;

/** Court teams (members, areas, organisations, assigned cases) and the super-court views. */
public class TeamJobsTest extends DaoTestBase {

    @Autowired private SessionFactory sessionFactory;
    @Autowired private TeamDAO teamDAO;
    @Autowired private TeamMemberDAO teamMemberDAO;
    @Autowired private TeamMemberRelCaseDAO teamMemberRelCaseDAO;
    @Autowired private TeamRelAreasDAO teamRelAreasDAO;
    @Autowired private TeamRelOrgDAO teamRelOrgDAO;
    @Autowired private ApiTeamDao apiTeamDao;
    @Autowired private ApiSuperCourtDao apiSuperCourtDao;
    @Autowired private OrganizationDao organizationDao;
    @Autowired private OrganizationTypeDao organizationTypeDao;
    @Autowired private OrganizationServicePersonDao organizationServicePersonDao;
    @Autowired private CounselorAndMediatorsDAO counselorAndMediatorsDao;
    @Autowired private LawCaseDao lawCaseDao;
    @Autowired private PersonnelDAO personnelDao;

    /**
     * n stays fixed for the test instance. nextId starts at n and each org() call increments it,
     * so organisation ids are set explicitly and do not repeat within a test.
     */
    private final long n = System.nanoTime();
    private long nextId = n;

    /** A court team: leader judge, one normal member with one case, bound to an area and an organisation. */
    private class Fixture {
        Organization court, areaOrg, boundOrg, otherOrg;
        String areasCode;
        CounselorAndMediators leaderJudge, mediator;
        Team team;
        TeamMember leader, member;
        TeamRelAreas relAreas;
        TeamRelOrg relOrg;
        LawCase areaCase, boundDoneCase, memberCase, otherCase;

        Fixture() {
            // team area: 10 digits; organisations of it share the first 8
            areasCode = "9" + String.format("%07d", n % 10_000_000L) + "00";
            // Worked example: if n % 10,000,000 is 1234567, areasCode is "9123456700" and areaOrg
            // gets "9123456701", so areaOrg lies in the team area. The court's code is "9" plus
            // the unpadded remainder, so it need not match areasCode. boundOrg and otherOrg start
            // with 8 and 7, placing them outside the area; boundOrg reaches the team only through
            // relOrg.
            court = org("法院" + n, null, OrgTypeEnums.PEOPLES_COURT, "9" + (n % 10_000_000L));
            areaOrg = org("调委会A" + n, null, OrgTypeEnums.PEOPLES_MEDIATION, areasCode.substring(0, 8) + "01");
            boundOrg = org("调委会B" + n, null, OrgTypeEnums.PEOPLES_MEDIATION, "8" + (n % 10_000_000L));
            otherOrg = org("调委会C" + n, null, OrgTypeEnums.PEOPLES_MEDIATION, "7" + (n % 10_000_000L));
            leaderJudge = cam("组长" + n);
            mediator = cam("调解员" + n);
            // Only the leader judge gets a membership at the court, so the free-judge listing in
            // the first test sees just the leader and the extra judge that test adds.
            servicePerson(court, leaderJudge, CamServiceTypeEnum.CASE_HANDLING_JUDGE);

            team = new Team();
            team.setTeamName("团队" + n);
            team.setBelongOrgId(court.getId());
            team.setTeamLeaderAccountId(leaderJudge.getId());
            team.setIsDeleted(false);
            teamDAO.save(team);
            // member() reads team.getId(), so the team must be saved before any member is created.
            leader = member(leaderJudge.getId(), "组长" + n, TeamMemberTypeEnum.LEADER);
            // The normal member's account id n+7 is a bare number with no mediator record behind
            // it.
            member = member(n + 7, "法官乙" + n, TeamMemberTypeEnum.NORMAL);
            relAreas = new TeamRelAreas();
            relAreas.setTeamId(team.getId());
            relAreas.setAreasCode(areasCode);
            relAreas.setIsDeleted(false);
            teamRelAreasDAO.save(relAreas);
            relOrg = new TeamRelOrg();
            relOrg.setTeamId(team.getId());
            relOrg.setOrgId(boundOrg.getId());
            relOrg.setOrgName(boundOrg.getOrganizationName());
            relOrg.setIsDeleted(false);
            teamRelOrgDAO.save(relOrg);

            // The cases are placed as follows: areaCase is in the area organisation with a
            // mediator; boundDoneCase is in the bound organisation, completed and without a
            // mediator; memberCase is in the bound organisation and assigned below to the normal
            // member; otherCase is outside the team's reach. Case numbers are "T" + n plus the
            // tag.
            areaCase = lawCase(areaOrg, "A", mediator, false);
            boundDoneCase = lawCase(boundOrg, "B", null, true);
            memberCase = lawCase(boundOrg, "M", mediator, false);
            otherCase = lawCase(otherOrg, "O", mediator, false);
            // Links memberCase to the normal member, storing the member's id and account id
            // together with the case id and case number.
            TeamMemberRelCase rel = TeamMemberRelCase.build();
            rel.setTeamMemberId(member.getId());
            rel.setTeamMemberAccountId(member.getMemberAccountId());
            rel.setLawCaseId(memberCase.getId());
            rel.setLawCaseNo(memberCase.getCaseNo());
            teamMemberRelCaseDAO.save(rel);
        }

        TeamMember member(Long accountId, String name, TeamMemberTypeEnum type) {
            TeamMember m = new TeamMember();
            m.setTeamId(team.getId());
            m.setMemberAccountId(accountId);
            m.setMemberName(name);
            m.setMemberType(type.name());
            m.setIsDeleted(false);
            teamMemberDAO.save(m);
            return m;
        }
    }

    /**
     * Each organisation gets the next counter id and a separate type row holding the enum code.
     * The Organization.type string is the same for every organisation, so courts, mediation bodies
     * and grassroots units differ here only through that type row.
     */
    private Organization org(String name, Long parentId, OrgTypeEnums type, String areasCode) {
        Organization o = new Organization();
        o.setId(nextId++);
        o.setOrganizationName(name);
        o.setParentId(parentId);
        o.setAreasCode(areasCode);
        o.setType("人民调解");
        o.setOffline(0L);
        organizationDao.save(o);
        OrganizationType t = new OrganizationType();
        t.setOrgId(o.getId());
        t.setTypeCode(type.getCode());
        organizationTypeDao.save(t);
        return o;
    }

    private CounselorAndMediators cam(String name) {
        CounselorAndMediators c = new CounselorAndMediators();
        c.setActualName(name);
        counselorAndMediatorsDao.save(c);
        return c;
    }

    /**
     * Adds a membership row with the enum's code as service type and offline set to 0.
     */
    private void servicePerson(Organization o, CounselorAndMediators c, CamServiceTypeEnum type) {
        OrganizationServicePerson osp = new OrganizationServicePerson();
        osp.setOrgId(o.getId());
        osp.setCamId(c.getId());
        osp.setServiceType(type.getCode());
        osp.setOffline(0L);
        organizationServicePersonDao.save(osp);
    }

    /**
     * Every case starts in acceptance status; done only sets caseCompleteTime, which is the one
     * field the tests vary to make a case finished or unfinished.
     */
    private LawCase lawCase(Organization o, String tag, CounselorAndMediators mediator, boolean done) {
        LawCase c = new LawCase();
        c.setOrganizationId(o.getId());
        c.setCaseNo("T" + n + tag);
        c.setCreateDate(new Date());
        c.setStatus(LawCaseStatusEnum.LCS_ACCEPTANCE.getCode());
        c.setCounselorAndMediators(mediator);
        c.setCaseCompleteTime(done ? new Date() : null);
        lawCaseDao.save(c);
        return c;
    }

    /**
     * Builds an operator from an admin user of type "S" belonging to the organisation; the admin
     * user itself is never saved.
     */
    private OperatorDTO admin(Organization o) {
        AdminUser a = new AdminUser();
        a.setType("S");
        a.setOrganizationId(o.getId());
        return OperatorDTO.build().fromOriginal(a);
    }

    private void flushAndClear() {
        sessionFactory.getCurrentSession().flush();
        sessionFactory.getCurrentSession().clear();
    }

    /**
     * Sorts the ids so comparisons with ids() do not depend on the row order of the page.
     */
    private static List<Long> caseIds(PageResponse<TeamDisputeCaseListRespDTO> page) {
        return page.getList().stream().map(TeamDisputeCaseListRespDTO::getLawCaseId).sorted().collect(Collectors.toList());
    }

    /**
     * Returns the ids sorted, so the result can be compared directly with caseIds().
     */
    private static List<Long> ids(LawCase... cases) {
        List<Long> ids = new ArrayList<>();
        for (LawCase c : cases) {
            ids.add(c.getId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void teamBindsMembersAreasOrgsAndDeletesTogether() {
        // freeJudge is a second judge at the court who belongs to no team, unlike the leader
        // judge.
        Fixture f = new Fixture();
        CounselorAndMediators freeJudge = cam("法官丙" + n);
        servicePerson(f.court, freeJudge, CamServiceTypeEnum.CASE_HANDLING_JUDGE);
        OperatorDTO op = admin(f.court);
        flushAndClear();

        // judges of the court that are in no team yet
        TeamManageJudgerListReqDTO judges = new TeamManageJudgerListReqDTO();
        judges.setOperator(op);
        // Only freeJudge may be listed, which shows that a judge already in a team is left out.
        List<TeamManageJudgerListRespDTO> free = apiTeamDao.manageJudgerList(judges).getList();
        assertEquals(1, free.size());
        assertEquals(freeJudge.getId(), free.get(0).getId());
        assertEquals("法官丙" + n, free.get(0).getActualName());

        // The link is found only for the member it was created for. existNotEndCase is true for
        // the member because memberCase has no completion time, and false for the leader, who has
        // no links.
        assertNotNull(teamMemberRelCaseDAO.getOneByLawCaseIdAndTeamMemberId(f.memberCase.getId(), f.member.getId()));
        assertNull(teamMemberRelCaseDAO.getOneByLawCaseIdAndTeamMemberId(f.memberCase.getId(), f.leader.getId()));
        assertEquals(f.member.getId(), teamMemberRelCaseDAO.getOneByLawCaseId(f.memberCase.getId()).getTeamMemberId());
        assertTrue(teamMemberRelCaseDAO.existNotEndCase(f.member.getId()));
        assertFalse(teamMemberRelCaseDAO.existNotEndCase(f.leader.getId()));
        // The joined member types must read LEADER,NORMAL, which is also the order in which the
        // members were saved.
        assertEquals("LEADER,NORMAL", teamMemberDAO.list(f.team.getId()).stream().map(TeamMember::getMemberType).collect(Collectors.joining(",")));
        assertTrue(teamMemberDAO.existTeamMember(f.member.getMemberAccountId(), op));
        assertEquals(f.member.getId(), teamMemberDAO.getTeamMember(f.member.getMemberAccountId()).getId());
        assertTrue(teamRelAreasDAO.existTeamRelAreas(f.areasCode, op));
        assertEquals(f.relAreas.getId(), teamRelAreasDAO.getOneByAreasCode(f.areasCode).getId());
        assertTrue(teamRelOrgDAO.existTeamRelOrg(f.boundOrg.getId(), op));
        assertEquals(f.relOrg.getId(), teamRelOrgDAO.getOneByOrgId(f.boundOrg.getId()).getId());

        // the member-name filter matches part of a name; the team comes once although two members match
        TeamManageListReqDTO list = new TeamManageListReqDTO();
        list.setOperator(op);
        list.setMemberName(String.valueOf(n));
        // Filtering by n matches both member names, yet the team must appear only once. Filtering
        // by the normal member's name still finds the team; the name suffix of freeJudge matches
        // no member, so that filter finds nothing.
        assertEquals(Collections.singletonList(f.team.getId()), teamDAO.manageList(list).stream().map(Team::getId).collect(Collectors.toList()));
        list.setMemberName("乙" + n);
        assertEquals(1, teamDAO.manageList(list).size());
        list.setMemberName("丙" + n);
        assertTrue(teamDAO.manageList(list).isEmpty());

        // removing a member drops its case links
        assertEquals(Integer.valueOf(1), teamMemberRelCaseDAO.updateForDeleteMember(f.member.getId()));
        assertNull(teamMemberRelCaseDAO.getOneByLawCaseId(f.memberCase.getId()));

        TeamManageDeleteTeamReqDTO delete = new TeamManageDeleteTeamReqDTO();
        delete.setTeamId(f.team.getId());
        delete.setReason("撤销" + n);
        // The return value only has to be positive. The session is cleared before the reads below,
        // so they reflect every row the cascade changed.
        assertTrue(teamDAO.updateForDelete(delete) > 0);
        sessionFactory.getCurrentSession().clear();
        Team deleted = teamDAO.get(f.team.getId().longValue());
        assertTrue(deleted.getIsDeleted());
        assertEquals("撤销" + n, deleted.getDeleteReason());
        // The cascade also removes both members from the list, sets a fixed reason on each member,
        // and drops the area and organisation bindings, so every exist check now returns false.
        assertTrue(teamMemberDAO.list(f.team.getId()).isEmpty());
        assertEquals("联动删除（团队删除）", teamMemberDAO.get(f.member.getId().longValue()).getDeleteReason());
        assertTrue(teamRelAreasDAO.list(f.team.getId()).isEmpty());
        assertTrue(teamRelOrgDAO.list(f.team.getId()).isEmpty());
        assertFalse(teamRelAreasDAO.existTeamRelAreas(f.areasCode, op));
        assertFalse(teamRelOrgDAO.existTeamRelOrg(f.boundOrg.getId(), op));
        assertFalse(teamMemberDAO.existTeamMember(f.member.getMemberAccountId(), op));
        // With the name filter removed, the deleted team must still be missing from the list.
        list.setMemberName(null);
        assertFalse(teamDAO.manageList(list).stream().anyMatch(t -> t.getId().equals(f.team.getId())));
    }

    @Test
    public void disputeCasesOfLeaderAndMemberAndCounsellingRoom() {
        Fixture f = new Fixture();
        // Adds an applicant party to memberCase; its name is used below by the keyword search and
        // by applicantNames.
        Personnel applicant = new Personnel();
        applicant.setLawCase(f.memberCase);
        applicant.setRole(PersonnelRoleEnum.APPLICANT);
        applicant.setActualName("申请人" + n);
        personnelDao.save(applicant);
        flushAndClear();
        // The operator is built from the leader judge's mediator record, reloaded after the clear.
        OperatorDTO judge = OperatorDTO.build().fromOriginal(counselorAndMediatorsDao.get(f.leaderJudge.getId()));

        // leader: cases of organisations in the team's areas plus those of organisations bound to the team
        TeamDisputeCaseListReqDTO dto = new TeamDisputeCaseListReqDTO();
        dto.setOperator(judge);
        // The count is 3: areaCase through the team area, and boundDoneCase and memberCase through
        // the bound organisation; otherCase is excluded. The open-case status then drops the
        // completed boundDoneCase.
        PageResponse<TeamDisputeCaseListRespDTO> page = apiTeamDao.disputeCaseList(dto, f.leader);
        assertEquals(Integer.valueOf(3), page.getCount());
        assertEquals(ids(f.areaCase, f.boundDoneCase, f.memberCase), caseIds(page));
        dto.setLawCaseStatus("未结案");
        assertEquals(ids(f.areaCase, f.memberCase), caseIds(apiTeamDao.disputeCaseList(dto, f.leader)));
        // With the unassigned-judge option on, memberCase drops out because it is linked to a team
        // member, leaving areaCase alone.
        dto.setIsOnlyShowUnassignJudger(true);
        assertEquals(ids(f.areaCase), caseIds(apiTeamDao.disputeCaseList(dto, f.leader)));
        dto.setIsOnlyShowUnassignJudger(false);
        dto.setLawCaseStatus(null);
        // the keyword matches the case number or the decrypted party name
        dto.setKeyword("申请人" + n);
        assertEquals(ids(f.memberCase), caseIds(apiTeamDao.disputeCaseList(dto, f.leader)));
        dto.setKeyword(null);
        // normal member: only the cases assigned to it
        assertEquals(ids(f.memberCase), caseIds(apiTeamDao.disputeCaseList(dto, f.member)));

        // isLeaderRelCase is true for cases in the area organisation or the bound organisation,
        // and false for otherCase.
        assertTrue(apiTeamDao.isLeaderRelCase(f.leader, f.areaCase));
        assertTrue(apiTeamDao.isLeaderRelCase(f.leader, f.memberCase));
        assertFalse(apiTeamDao.isLeaderRelCase(f.leader, f.otherCase));

        // counselling room: the judge's cases handled by the mediator, either direction
        CounsellingRoomRelCaseReqDTO room = new CounsellingRoomRelCaseReqDTO();
        room.setOperator(judge);
        room.setFromCamServiceType(CamServiceTypeEnum.CASE_HANDLING_JUDGE);
        room.setFromTeamMember(f.member);
        room.setToCamServiceType(CamServiceTypeEnum.MEDIATOR);
        room.setToAccountId(f.mediator.getId());
        PageResponse<CounsellingRoomRelCaseRespDTO> roomPage = apiTeamDao.counsellingRoomRelCases(room);
        assertEquals(1, roomPage.getList().size());
        assertEquals(f.memberCase.getCaseNo(), roomPage.getList().get(0).getBusinessNo());
        assertEquals("申请人" + n, roomPage.getList().get(0).getApplicantNames());

        // The mediator handles areaCase, memberCase and otherCase, and the receiving leader
        // reaches only the first two, so the count is 2. A keyword equal to areaCase's number then
        // narrows the result to that case, with its id returned as businessId.
        CounsellingRoomRelCaseReqDTO back = new CounsellingRoomRelCaseReqDTO();
        back.setOperator(judge);
        back.setFromCamServiceType(CamServiceTypeEnum.MEDIATOR);
        back.setFromAccountId(f.mediator.getId());
        back.setToCamServiceType(CamServiceTypeEnum.CASE_HANDLING_JUDGE);
        back.setToTeamMember(f.leader);
        assertEquals(Integer.valueOf(2), apiTeamDao.counsellingRoomRelCases(back).getCount());
        back.setKeyword(f.areaCase.getCaseNo());
        List<CounsellingRoomRelCaseRespDTO> found = apiTeamDao.counsellingRoomRelCases(back).getList();
        assertEquals(1, found.size());
        assertEquals(Long.valueOf(f.areaCase.getId()), found.get(0).getBusinessId());
    }

    @Test
    public void superCourtGrassrootsUnitsCaseAssignmentAndChecks() {
        // street and unit1 are children of the court and unit2 is a child of street; all four
        // organisations share one area code.
        Organization court = org("法院S" + n, null, OrgTypeEnums.PEOPLES_COURT, "6" + n % 10_000_000L);
        Organization street = org("街道" + n, court.getId(), OrgTypeEnums.PEOPLES_MEDIATION, "6" + n % 10_000_000L);
        Organization unit1 = org("网格甲" + n, court.getId(), OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT, "6" + n % 10_000_000L);
        Organization unit2 = org("网格乙" + n, street.getId(), OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT, "6" + n % 10_000_000L);
        CounselorAndMediators mediator = cam("调解员" + n);
        // Two mediator memberships are created at the court; the name filter below must tell them
        // apart.
        servicePerson(court, mediator, CamServiceTypeEnum.MEDIATOR);
        servicePerson(court, cam("网格员" + n), CamServiceTypeEnum.MEDIATOR);
        // open is unassigned and unfinished, assigned has a mediator, and the street's case is
        // completed.
        LawCase open = lawCase(court, "open", null, false);
        lawCase(court, "assigned", mediator, false);
        lawCase(street, "done", null, true);
        flushAndClear();
        OperatorDTO op = admin(court);

        // children and grandchildren of the court that are grassroots units
        OrganizationListReqDTO units = new OrganizationListReqDTO();
        units.setOperator(op);
        // Only unit1 and unit2 are counted: street is a child of the court too, but it is a
        // mediation body, not a grassroots unit.
        PageResponse<OrganizationListRespDTO> page = apiSuperCourtDao.listGrassRootsGovernanceUnitOrgs(units);
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(java.util.Arrays.asList(unit1.getId(), unit2.getId()), page.getList().stream().map(OrganizationListRespDTO::getId).sorted().collect(Collectors.toList()));
        units.setKeyword("乙" + n);
        page = apiSuperCourtDao.listGrassRootsGovernanceUnitOrgs(units);
        assertEquals(1, page.getList().size());
        assertEquals("网格乙" + n, page.getList().get(0).getOrganizationName());

        // staff of the operator's organisation, by decrypted name
        GrassrootsStaffListReqDTO staff = new GrassrootsStaffListReqDTO();
        staff.setOperator(op);
        // Both memberships at the court are counted. The name filter is a partial match on the
        // name prefix, and the returned mediator is not disabled.
        assertEquals(Integer.valueOf(2), apiSuperCourtDao.grassrootsStaffList(staff).getCount());
        staff.setActualName("网格员");
        List<GrassrootsStaffListRespDTO> staffList = apiSuperCourtDao.grassrootsStaffList(staff).getList();
        assertEquals(1, staffList.size());
        assertEquals("网格员" + n, staffList.get(0).getActualName());
        assertFalse(staffList.get(0).getIsDisabled());

        CaseAssignmentListReqDTO cases = new CaseAssignmentListReqDTO();
        cases.setOperator(op);
        // The status name depends on whether a mediator is set: open is expected as 可分派 and
        // assigned as 已分派. Filtering by that status keeps only open.
        cases.setMinLawCaseId(open.getId() - 1);
        List<CaseAssignmentListRespDTO> all = apiSuperCourtDao.caseAssignmentList(cases).getList();
        assertEquals(2, all.size());
        for (CaseAssignmentListRespDTO row : all) {
            assertEquals(row.getCaseNo().endsWith("open") ? "可分派" : "已分派", row.getLawCaseStatusName());
        }
        cases.setLawCaseStatus("可分派");
        all = apiSuperCourtDao.caseAssignmentList(cases).getList();
        assertEquals(1, all.size());
        assertEquals(open.getCaseNo(), all.get(0).getCaseNo());
        // other organisation types get an empty page
        cases.setOperator(admin(street));
        assertEquals(Integer.valueOf(0), apiSuperCourtDao.caseAssignmentList(cases).getCount());

        // existUnfinishLawCase is true for the court, which has open cases, and false for street,
        // whose only case is completed. existChildOrgs is true for the court and false for the
        // leaf unit2.
        assertTrue(apiSuperCourtDao.existUnfinishLawCase(court));
        assertFalse(apiSuperCourtDao.existUnfinishLawCase(street));
        assertTrue(apiSuperCourtDao.existChildOrgs(court));
        assertFalse(apiSuperCourtDao.existChildOrgs(unit2));
    }

    @Test
    public void counsellingRoomRejectsSameTypesAndBlankFiltersAreSkipped() {
        // Sending from a mediator to a mediator must throw a RuntimeException carrying this exact
        // message.
        Fixture f = new Fixture();
        flushAndClear();
        OperatorDTO judge = OperatorDTO.build().fromOriginal(counselorAndMediatorsDao.get(f.leaderJudge.getId()));
        CounsellingRoomRelCaseReqDTO room = new CounsellingRoomRelCaseReqDTO();
        room.setOperator(judge);
        room.setFromCamServiceType(CamServiceTypeEnum.MEDIATOR);
        room.setFromAccountId(f.mediator.getId());
        room.setToCamServiceType(CamServiceTypeEnum.MEDIATOR);
        room.setToAccountId(f.mediator.getId());
        try {
            apiTeamDao.counsellingRoomRelCases(room);
            fail("same types");
        } catch (RuntimeException e) {
            assertEquals("发送人和接收人类型相同", e.getMessage());
        }

        // blank keyword and type name are no filters
        TeamDisputeCaseListReqDTO dto = new TeamDisputeCaseListReqDTO();
        dto.setOperator(judge);
        dto.setKeyword(" ");
        dto.setTypeName("");
        // The count stays at the full 3 from the first test, showing that a blank keyword and an
        // empty type name do not narrow the list.
        assertEquals(Integer.valueOf(3), apiTeamDao.disputeCaseList(dto, f.leader).getCount());
        // organisations of the court's area not yet bound to a team; a blank name is no filter
        Organization court = org("法院L" + n, null, OrgTypeEnums.PEOPLES_COURT, "5" + String.format("%07d", n % 10_000_000L) + "01");
        org("甲调委会" + n, null, OrgTypeEnums.PEOPLES_MEDIATION, court.getAreasCode() + "01");
        org("乙调委会" + n, null, OrgTypeEnums.PEOPLES_MEDIATION, court.getAreasCode() + "02");
        flushAndClear();
        TeamManageListOrgReqDTO orgs = new TeamManageListOrgReqDTO();
        orgs.setOperator(admin(court));
        orgs.setOrgName(" ");
        assertEquals(Integer.valueOf(2), apiTeamDao.listOrg(orgs).getCount());
        orgs.setOrgName("乙调委会" + n);
        assertEquals(Collections.singletonList("乙调委会" + n),
                apiTeamDao.listOrg(orgs).getList().stream().map(TeamManageListOrgRespDTO::getOrgName).collect(Collectors.toList()));

        // Retargeting the request from the mediator to the normal member returns only memberCase,
        // and the whitespace-only keyword does not filter it out.
        room.setToCamServiceType(CamServiceTypeEnum.CASE_HANDLING_JUDGE);
        room.setToTeamMember(f.member);
        room.setKeyword("  ");
        assertEquals(Integer.valueOf(1), apiTeamDao.counsellingRoomRelCases(room).getCount());
    }
}
