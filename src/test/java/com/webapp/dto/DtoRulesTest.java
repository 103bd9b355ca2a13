/*
 * Exercises the DTO and VO builders that derive values from entities, DAOs, spreadsheet rows and
 * JSON, against the database the base class provides. The helper methods save organisations with
 * their type rows, mediators, service records and admins, and `flushAndClear` must run after them
 * so the builders' DAO queries see the rows. Those queries must not be answered from cached
 * instances either. The `n` stamp keeps ids, names and team ids apart between runs. The report,
 * import and list tests build unsaved entities in memory and pass DAOs only where a builder asks
 * for one.
 */
package com.webapp.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.DaoTestBase;
import com.webapp.dao.CounselorAndMediatorsDAO;
import com.webapp.dao.CourtDAO;
import com.webapp.dao.LawCaseAttachmentDAO;
import com.webapp.dao.OrgAssociationDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.dao.TeamMemberDAO;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawMeettingLive;
import com.webapp.domain.entity.LawMeettingLiveUser;
import com.webapp.domain.entity.LawchatRelation;
import com.webapp.domain.entity.OrgAssociation;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.entity.SuitPerson;
import com.webapp.domain.entity.TeamMember;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.ChangxV9OperateCodeEnum;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.dto.api.enums.OperatorRoleEnums;
import com.webapp.domain.enums.OrgAssociationTypeEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.TeamMemberTypeEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.vo.ChaterVo;
import com.webapp.domain.vo.MobileLawCaseListResultVo;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.UserEnvDTO;
import com.webapp.dto.api.businessDTO.AuthRoleDTO;
import com.webapp.dto.api.entityDTO.TeamDetailDTO;
import com.webapp.dto.api.entityDTO.TeamMemberDTO;
import com.webapp.dto.api.itemDTO.AddFinancialRespondentItemDTO;
import com.webapp.dto.api.itemDTO.ChangxV9EventFlowDTO;
import com.webapp.dto.api.itemDTO.ChangxV9PartyDTO;
import com.webapp.dto.api.itemDTO.FinancialRespondentItemDTO;
import com.webapp.dto.api.reqDTO.ChangxV9MatterDoneReqDTO;
import com.webapp.dto.api.reqDTO.ChangxV9MatterInfoAddReqDTO;
import com.webapp.dto.api.reqDTO.ChangxV9MatterShuntReqDTO;
import com.webapp.dto.api.reqDTO.LinanGuideCaseApplyParamDTO;
import com.webapp.dto.api.reqDTO.LinanGuideCaseEndReportingParamDTO;
import com.webapp.dto.api.reqDTO.TeamManageListReqDTO;
import com.webapp.dto.api.respDTO.LawCaseDetailShareCourtRespDTO;
import com.webapp.dto.api.respDTO.MediatorExampleMediateListRespDTO;
import com.webapp.dto.api.respDTO.PersonnelDTO;
import com.webapp.dto.api.respDTO.TaskCenterRelCaseJudgeRespDTO;
import com.webapp.dto.api.respDTO.TeamManageListRespDTO;
import com.webapp.dto.api.respDTO.shareCourt.ShareCourtMediatorInfoDTO;

/**
 * The DTOs and VOs that compute something from their input - builders that read entities (and, for some,
 * DAOs on MariaDB), the financial import rows, the platform reports, and the list splitting and pairing rules.
 */
public class DtoRulesTest extends DaoTestBase {

    /**
     * The DAOs are never called by the builders on their own; each test passes the ones a builder
     * needs as arguments, so a builder's result depends on whatever rows the test saved first.
     */
    @Autowired private OrganizationDao organizationDao;
    @Autowired private OrganizationTypeDao organizationTypeDao;
    @Autowired private OrganizationServicePersonDao ospDao;
    @Autowired private CounselorAndMediatorsDAO camDao;
    @Autowired private CourtDAO courtDAO;
    @Autowired private OrgAssociationDAO orgAssociationDAO;
    @Autowired private TeamMemberDAO teamMemberDAO;
    @Autowired private LawCaseAttachmentDAO attachmentDAO;
    /**
     * Used for rows saved here without a DAO (admins, courts, associations) and for the flush and
     * clear between saving and reading.
     */
    @Autowired private SessionFactory sessionFactory;

    /**
     * Taken once per test instance, which JUnit 4 creates for each test method, so every test gets
     * its own stamp. It serves as an organisation id (`n` and `n + 1` within a test), a team id
     * and a suffix for names that must not collide.
     */
    private final long n = System.nanoTime();

    /**
     * Asks the factory each time for the session bound to the current context instead of holding
     * one, so saves and flushes here go to that context's session.
     */
    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Flush comes first so pending inserts reach the database before clear detaches every
     * instance. In the other order clear would drop unflushed saves. Clearing makes later reads
     * load rows from the database rather than return the objects the test still holds.
     */
    private void flushAndClear() {
        session().flush();
        session().clear();
    }

    /**
     * Saves the organisation with the given id and a matching type row keyed by that id, which
     * builders read to collect type codes. The builders' outputs expose the fixed name pattern and
     * contact name: reports show the admin's name as "联系人" plus id, and the window name as "机构"
     * plus id.
     */
    private Organization org(long id, String type, Integer gradeLevel, OrgTypeEnums orgType) {
        Organization o = new Organization(id, "机构" + id);
        o.setType(type);
        o.setGradeLevel(gradeLevel);
        o.setAreasCode("3301060000");
        o.setContactName("联系人" + id);
        organizationDao.save(o);
        OrganizationType t = new OrganizationType();
        t.setOrgId(id);
        t.setTypeCode(orgType.getCode());
        organizationTypeDao.save(t);
        return o;
    }

    /**
     * The name gets the stamp appended, while the phone is "139" followed by `floorMod(n,
     * 100_000_000)`. That remainder lies in 0 to 99,999,999 even for a negative `nanoTime`, so the
     * same test's mediators share one phone number.
     */
    private CounselorAndMediators cam(String name) {
        CounselorAndMediators c = new CounselorAndMediators();
        c.setActualName(name + n);
        c.setPhoneNumber("139" + Math.floorMod(n, 100_000_000L));
        camDao.save(c);
        return c;
    }

    /**
     * One mediator may get several of these records, for different organisations and roles. The
     * tests rely on that to give a mediator both a window and a mediator role.
     */
    private void serve(Organization o, CounselorAndMediators c, CamServiceTypeEnum type) {
        OrganizationServicePerson osp = new OrganizationServicePerson();
        osp.setOrgId(o.getId());
        osp.setOrgName(o.getOrganizationName());
        osp.setCamId(c.getId());
        osp.setServiceType(type.getCode());
        osp.setOffline(0L);
        ospDao.save(osp);
    }

    /**
     * The login name joins the stamp and the type so two admins in one test differ. Passing a null
     * organisation leaves the organisation id null, as for the area admin below.
     */
    private AdminUser admin(Organization o, String type) {
        AdminUser a = new AdminUser();
        a.setName("admin" + n + type);
        a.setUserName("管理员" + type);
        a.setType(type);
        a.setOrganizationId(o == null ? null : o.getId());
        session().save(a);
        return a;
    }

    /**
     * Builds an unsaved person. The order is what several builders use to pair an agent with the
     * party it acts for.
     */
    private static Personnel person(UserTypeEnum type, PersonnelRoleEnum role, String actualName, Integer order) {
        Personnel p = new Personnel();
        p.setType(type);
        p.setRole(role);
        p.setActualName(actualName);
        p.setOrder(order);
        return p;
    }

    /**
     * Unsaved power of attorney whose path is the file name under "oss/"; the reports carry the
     * file name.
     */
    private static PowerOfAttorney attorney(long id, String fileName) {
        PowerOfAttorney a = new PowerOfAttorney();
        a.setId(id);
        a.setFileName(fileName);
        a.setFilePath("oss/" + fileName);
        return a;
    }

    /**
     * Unsaved attachment. The tests treat delete flag "0" as live and "1" as deleted, and expect
     * one builder to keep a null flag.
     */
    private static LawCaseAttachment attachment(String name, String delFlag) {
        LawCaseAttachment a = new LawCaseAttachment();
        a.setName(name);
        a.setType("pdf");
        a.setDelFlag(delFlag);
        return a;
    }

    @Test
    public void authRolesAndUserEnvironmentFollowOrganisationsAndServiceRecords() {
        // The centre has the community-village grade level that later makes its admin count as
        // village; the plain organisation has no grade level.
        Organization center = org(n, Organization.TYPE_MAO_TIAO_ZHONG_XIN, GradeLevelEnums.COMMUNITY_VILLAGE.getCode(),
                OrgTypeEnums.MAO_TIAO_ZONG_CHUANG);
        Organization plain = org(n + 1, "人民调解", null, OrgTypeEnums.PEOPLES_MEDIATION);
        // Type "S" with an organisation and type "M" without one take different role names below.
        AdminUser orgAdmin = admin(center, "S");
        AdminUser areaAdmin = admin(null, "M");
        CounselorAndMediators window = cam("窗口");
        CounselorAndMediators mediator = cam("调解");
        // The window mediator serves the centre as window personnel and the plain organisation as
        // mediator. Its environment should therefore collect both service types and both
        // organisations' type codes, while the other mediator has only a mediator record.
        serve(center, window, CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL);
        serve(plain, window, CamServiceTypeEnum.MEDIATOR);
        serve(plain, mediator, CamServiceTypeEnum.MEDIATOR);
        // Marks the window mediator as leader of team `n`; `setTeamMemberType` finds it through
        // this row.
        TeamMember leader = new TeamMember();
        leader.setTeamId(n);
        leader.setMemberAccountId(window.getId());
        leader.setMemberType(TeamMemberTypeEnum.LEADER.name());
        leader.setIsDeleted(false);
        teamMemberDAO.save(leader);
        // Without this the DAO queries inside the builders would not see the rows saved above.
        flushAndClear();

        // organisation admin: the type sets role and shown name, the centre overrides the shown name, a court wins
        AuthRoleDTO role = AuthRoleDTO.build().buildByAdminUser(orgAdmin, organizationDao, organizationTypeDao, courtDAO);
        // Built from the admin's type, its organisation and type rows, and any court linked to
        // that organisation.
        assertEquals(OperatorRoleEnums.ADMIN_USER, role.getOperatorRoleEnum());
        assertEquals("镇街综窗管理员", role.getOperatorRoleName());
        assertEquals("矛调中心管理员", role.getShowName());
        // The court is linked to the organisation by `odrCode` holding the organisation id as
        // text. The flush is needed because `courtDAO` queries the database; the same admin
        // rebuilt afterwards shows the court's name.
        Court court = new Court();
        court.setOdrCode(String.valueOf(center.getId()));
        court.setOrganizationName("法院" + n);
        court.setIsConfirm(1);
        session().save(court);
        session().flush();
        assertEquals("法院" + n, AuthRoleDTO.build().buildByAdminUser(orgAdmin, organizationDao, organizationTypeDao, courtDAO).getShowName());
        // With no organisation there is nothing to override the shown name, so it falls back to
        // the admin's own name.
        AuthRoleDTO areaRole = AuthRoleDTO.build().buildByAdminUser(areaAdmin, organizationDao, organizationTypeDao, courtDAO);
        assertEquals("机构管理员", areaRole.getOperatorRoleName());
        assertEquals(areaAdmin.getName(), areaRole.getShowName());
        // mediators: any window-personnel record names the role
        assertEquals("综窗工作人员", AuthRoleDTO.build().buildByCam(window, ospDao).getOperatorRoleName());
        // This mediator's only record is a mediator one, so it gets the plain mediator role name.
        assertEquals("调解员", AuthRoleDTO.build().buildByCam(mediator, ospDao).getOperatorRoleName());

        // the window mediator's environment
        OperatorDTO windowOp = OperatorDTO.build().fromOriginal(window);
        // Starts empty. Each setter takes the operator and the DAO it queries and fills one field,
        // so a field stays unset unless its setter is called.
        UserEnvDTO env = UserEnvDTO.build();
        env.setShowMenuUnionMeidationAudit(windowOp, ospDao);
        env.setShowMenuUnionMeidation(windowOp, ospDao, orgAssociationDAO);
        env.setCamServiceTypes(windowOp, ospDao);
        env.setOrgTypeCodes(windowOp, organizationTypeDao);
        env.setTeamMemberType(windowOp, teamMemberDAO);
        env.setIsCommunityVillage(windowOp, organizationDao);
        // For a mediator both menus are on with no association row at all, unlike the admin case
        // below.
        assertTrue(env.getShowMenuUnionMeidationAudit());
        assertTrue(env.getShowMenuUnionMeidation());
        assertEquals(new HashSet<>(Arrays.asList("HEALD_WINDOW_PERSONNEL", "MEDIATOR")), env.getCamServiceTypes());
        assertEquals(new HashSet<>(Arrays.asList(OrgTypeEnums.MAO_TIAO_ZONG_CHUANG.getCode(), OrgTypeEnums.PEOPLES_MEDIATION.getCode())),
                env.getOrgTypeCodes());
        assertEquals(TeamMemberTypeEnum.LEADER, env.getTeamMemberType());
        // False for the mediator even though one organisation it serves has the village grade
        // level; only the admin case below derives it as true.
        assertFalse(env.getIsCommunityVillage());

        // organisation admin: union mediation only through an audit association; village from the grade level
        OperatorDTO adminOp = OperatorDTO.build().fromOriginal(orgAdmin);
        // A fresh environment, so the admin's flags start unset rather than copying the
        // mediator's.
        UserEnvDTO adminEnv = UserEnvDTO.build();
        adminEnv.setShowMenuUnionMeidation(adminOp, ospDao, orgAssociationDAO);
        // No association row exists yet, so the admin gets no union mediation menu.
        assertFalse(adminEnv.getShowMenuUnionMeidation());
        // Links the admin's centre to the plain organisation with the audit association type. The
        // flush lets `orgAssociationDAO` see it, and calling the same setter again replaces the
        // earlier false.
        OrgAssociation audit = new OrgAssociation();
        audit.setOrgId(center.getId());
        audit.setRelOrgId(plain.getId());
        audit.setAssociationType(OrgAssociationTypeEnum.UNION_MEDIATION_AUDIT.name());
        session().save(audit);
        session().flush();
        adminEnv.setShowMenuUnionMeidation(adminOp, ospDao, orgAssociationDAO);
        adminEnv.setIsCommunityVillage(adminOp, organizationDao);
        adminEnv.setOrgTypeCodes(adminOp, organizationTypeDao);
        assertTrue(adminEnv.getShowMenuUnionMeidation());
        // True from the centre's grade level, read through `organizationDao`.
        assertTrue(adminEnv.getIsCommunityVillage());
        // Only the admin's own organisation's type code, whereas the mediator collected codes over
        // every organisation it serves.
        assertEquals(new HashSet<>(Arrays.asList(OrgTypeEnums.MAO_TIAO_ZONG_CHUANG.getCode())), adminEnv.getOrgTypeCodes());
        // The JSON form exposes the flag under the key "isCommunityVillage".
        assertEquals(Boolean.TRUE, adminEnv.toJson().getBoolean("isCommunityVillage"));
    }

    @Test
    public void reportsChatRoomsAndLoginBuiltFromOperatorsAndStoredRows() {
        // Two organisations, so the mediator named "两处" can serve each in a different role.
        Organization org = org(n, "人民调解", null, OrgTypeEnums.PEOPLES_MEDIATION);
        Organization windowOrg = org(n + 1, "综窗", null, OrgTypeEnums.MAO_TIAO_ZONG_CHUANG);
        AdminUser orgAdmin = admin(org, "S");
        CounselorAndMediators both = cam("两处");
        serve(org, both, CamServiceTypeEnum.MEDIATOR);
        serve(windowOrg, both, CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL);
        // Serves a single organisation, so its flow entry has one window to name.
        CounselorAndMediators single = cam("一处");
        serve(org, single, CamServiceTypeEnum.MEDIATOR);
        // The status and the tab values feed the closing report's wording below.
        LawCase c = new LawCase();
        c.setStatus("91");
        c.setTab("A");
        c.setTabDetail("B");
        session().save(c);
        // Saved with delete flags "0" and "1"; the closing report reads attachments through the
        // DAO and should return only the live one.
        LawCaseAttachment kept = attachment("kept" + n, "0");
        kept.setLawCase(c);
        LawCaseAttachment deleted = attachment("deleted" + n, "1");
        deleted.setLawCase(c);
        attachmentDAO.save(kept);
        attachmentDAO.save(deleted);
        // Needed so `attachmentDAO` and `organizationDao` find the case, attachments and admin
        // organisation.
        flushAndClear();
        OperatorDTO adminOp = OperatorDTO.build().fromOriginal(orgAdmin);

        // closing report: wording by the status' first digit, the admin's contact as name, live attachments from the DAO
        LinanGuideCaseEndReportingParamDTO end = LinanGuideCaseEndReportingParamDTO.build(c, "sx" + n, "ref" + n, adminOp,
                organizationDao, attachmentDAO);
        // Status "91" starts with 9 and gives the success wording, followed by tab "A" and tab
        // detail "B" joined as "AB".
        assertEquals("调解成功，AB", end.getSxFk());
        // The name sent is the contact name of the admin's organisation, looked up through
        // `organizationDao`, not the admin's own name.
        assertEquals("联系人" + n, end.getXm());
        assertEquals("91", end.getTjjg());
        assertEquals("ref" + n, end.getAh());
        // Serialised with fastjson so the field names actually sent, `cWjMc` for the file name and
        // `cSxId` for the case id as text, are what gets checked.
        JSONArray files = JSON.parseArray(JSON.toJSONString(end.getFjList()));
        assertEquals(1, files.size());
        assertEquals("kept" + n, files.getJSONObject(0).getString("cWjMc"));
        assertEquals(String.valueOf(c.getId()), files.getJSONObject(0).getString("cSxId"));
        // Only the in-memory case changes; the builder reads the status from it directly, so no
        // save is needed. Status "80" gives the failure wording, and "10" gives no wording at all.
        c.setStatus("80");
        assertEquals("调解失败，AB", LinanGuideCaseEndReportingParamDTO.build(c, "s", "r", adminOp, organizationDao, attachmentDAO).getSxFk());
        c.setStatus("10");
        assertNull(LinanGuideCaseEndReportingParamDTO.build(c, "s", "r", adminOp, organizationDao, attachmentDAO).getSxFk());

        // platform flow entry: a mediator's window is its service organisation, an admin's its own organisation
        c.setLawCaseAttachmentList(Arrays.asList(attachment("a", "0"), attachment("b", "1"), attachment("c", null)));
        // Unlike the closing report, this builder takes attachments from the case's own list. Of
        // "a" with flag "0", "b" with "1" and "c" with null, two are kept, so only the "1" is
        // dropped.
        ChangxV9MatterDoneReqDTO done = ChangxV9MatterDoneReqDTO.build()
                .decorate(c, OperatorDTO.build().fromOriginal(single), ospDao, organizationDao);
        assertEquals(2, done.getAttachments().size());
        ChangxV9EventFlowDTO flow = done.getEventFlow().get(0);
        // For a mediator the window name is the organisation it serves, and the user name and
        // phone come from the mediator itself.
        assertEquals("机构" + n, flow.getDealWindowName());
        assertEquals(single.getActualName(), flow.getDealUserName());
        assertEquals(single.getPhoneNumber(), flow.getDealUserMoblie());
        // The done request carries operate code 50 and the shunt request below carries code 20.
        assertEquals(ChangxV9OperateCodeEnum.OPERATE_CODE_50.getCode(), flow.getOperateCode());
        // For an admin the window is its own organisation, and the user name is that
        // organisation's contact name.
        ChangxV9EventFlowDTO adminFlow = ChangxV9MatterShuntReqDTO.build().decorate(c, adminOp, ospDao, organizationDao)
                .getEventFlow().get(0);
        assertEquals("机构" + n, adminFlow.getDealWindowName());
        assertEquals("联系人" + n, adminFlow.getDealUserName());
        assertEquals(ChangxV9OperateCodeEnum.OPERATE_CODE_20.getCode(), adminFlow.getOperateCode());

        // share-court login lists only the organisations served in the asked role
        ShareCourtMediatorInfoDTO info = ShareCourtMediatorInfoDTO.build(OperatorDTO.build().fromOriginal(both), ospDao,
                organizationDao, CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL);
        // The name comes from the mediator.
        assertEquals(both.getActualName(), info.getName());
        JSONArray served = JSON.parseArray(JSON.toJSONString(info.getServerInfoList()));
        // The mediator serves two organisations, but asking for the window role leaves only the
        // window organisation.
        assertEquals(1, served.size());
        assertEquals(windowOrg.getId(), served.getJSONObject(0).getLong("orgId"));

        // counselling-room ids "<id>C-R<type>" are parsed back, and a party id is resolved through the DAO
        ChaterVo room = ChaterVo.buildForCounsellingRoom(both, CamServiceTypeEnum.MEDIATOR);
        // The id is the account id, then "C-R", then the service type name; for example account 42
        // gives "42C-RMEDIATOR", which parses back to 42 and MEDIATOR.
        assertEquals(both.getId() + "C-RMEDIATOR", room.getId());
        assertEquals(both.getId(), ChaterVo.getAccountIdForCounsellingRoom(room.getId()));
        assertEquals(CamServiceTypeEnum.MEDIATOR, ChaterVo.getCamServiceTypeById(room.getId()));
        // Not saved. The builder splits the party id to find the account, loads the mediator
        // through `camDao`, and uses the service type's name as the title.
        LawchatRelation relation = new LawchatRelation();
        relation.setPartyId(room.getId());
        relation.setCaseId(c.getId());
        ChaterVo party = ChaterVo.buildForCounsellingRoom(camDao, relation);
        assertEquals(CamServiceTypeEnum.MEDIATOR.getName(), party.getTitle());
        assertEquals(both.getActualName(), party.getName());
        assertEquals(both.getPhoneNumber(), party.getPhone());
        // The case id comes over from the relation as a boxed Long.
        assertEquals(Long.valueOf(c.getId()), party.getCaseId());
    }

    @Test
    public void financialImportRowsAndPartyItemsMapBothWays() {
        // Keys are spreadsheet column indexes. The fourteen cells go to indexes 14 to 27, so index
        // 14 holds "某公司" and index 27 holds "13800000002".
        Map<Integer, String> row = new HashMap<>();
        String[] cells = {"某公司", "91330000X", "法人甲", "通行证", "P123", "经理", "13800000001", "杭州", "代理乙", "特别授权代理人",
            "女", "护照", "E999", "13800000002"};
        for (int i = 0; i < cells.length; i++) {
            row.put(14 + i, cells[i]);
        }
        // The user detail id 7 should be copied onto every person built from this user.
        User user = new User();
        UserDetail detail = new UserDetail();
        detail.setId(7L);
        user.setUserDetail(detail);
        // An empty case is enough; the tests check only the person fields.
        LawCase lawCase = new LawCase();

        // company sheet: columns 15-19 are credit code and the legal representative; labels become codes/names
        AddFinancialRespondentItemDTO company = AddFinancialRespondentItemDTO.build(row, "被申请人为单位");
        // The sheet name "被申请人为单位" selects the company reading of the row. Its label "通行证" becomes
        // certificate type "4", and the person gets the respondent title "被申请人".
        Personnel p = company.buildInsertPersonnel(user, lawCase);
        assertEquals(UserTypeEnum.CORPORATION, p.getType());
        assertEquals(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, p.getRole());
        assertEquals(Arrays.asList("某公司", "法人甲", "91330000X", "4", "P123", "经理", "13800000001", "杭州", "被申请人"),
                Arrays.asList(p.getOrgName(), p.getActualName(), p.getProcreditCode(), p.getCertificateType(), p.getIdCard(),
                        p.getOccupation(), p.getPhone(), p.getAddress(), p.getTitle()));
        assertEquals(Long.valueOf(7L), p.getUserDetailId());
        // The agent reads indexes 22 to 27. Delegate type "特别授权代理人" at index 23 gives the special
        // agent role, and certificate label "护照" at index 25 becomes "7".
        Personnel agent = company.buildInsertAgentPersonnel(user, lawCase);
        assertEquals(PersonnelRoleEnum.SPECIALAGENTRESPONDENT, agent.getRole());
        assertEquals(Arrays.asList("代理乙", "女", "7", "E999", "13800000002"),
                Arrays.asList(agent.getActualName(), agent.getSex(), agent.getCertificateType(), agent.getIdCard(), agent.getPhone()));
        // a legal representative stays on the respondent's side
        company.setAgentDelegateType("LEGAL_REPRESENTATIVE");
        // The builder reads the delegate type field at call time, so changing it after `build`
        // still affects this result.
        assertEquals(PersonnelRoleEnum.SPECIALAGENTRESPONDENT, company.buildInsertAgentPersonnel(user, lawCase).getRole());

        // person sheet: column 15 is the certificate type, 17-19 sex, nation, birthday; a blank delegate type gives no role
        row.put(15, "居民身份证");
        // Overwrites cells of the same row map. Index 14 still holds "某公司", which the person sheet
        // reads as the person's actual name, and "居民身份证" becomes certificate type "1".
        row.put(16, "330101199001011234");
        row.put(17, "男");
        row.put(18, "回族");
        row.put(19, "1990-01-01");
        // A delegate type of a single space counts as blank, so the agent built below gets no
        // role.
        row.put(23, " ");
        AddFinancialRespondentItemDTO natural = AddFinancialRespondentItemDTO.build(row, "被申请人为自然人");
        Personnel np = natural.buildInsertPersonnel(user, lawCase);
        assertEquals(PersonnelRoleEnum.RESPONDENT, np.getRole());
        assertEquals(Arrays.asList("某公司", "1", "330101199001011234", "男", "回族", "1990-01-01"),
                Arrays.asList(np.getActualName(), np.getCertificateType(), np.getIdCard(), np.getSex(), np.getNation(), np.getBirth()));
        assertNull(natural.buildInsertAgentPersonnel(user, lawCase).getRole());

        // entity -> item: a company's certificate belongs to its representative; the agent's first power of attorney
        Personnel resp = person(UserTypeEnum.CORPORATION, PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, "法人丙", 1);
        // For a company the certificate number is the representative's. The item's own certificate
        // code stays null, and "回族" is sent as "NATION_03".
        resp.setOrgName("公司丙");
        resp.setProcreditCode("91X");
        resp.setCertificateType("1");
        resp.setIdCard("3301");
        resp.setNation("回族");
        // Two powers of attorney are given, and the item carries only the first, "first.pdf".
        Personnel respAgent = person(UserTypeEnum.PERSONAL, PersonnelRoleEnum.SPECIALAGENTRESPONDENT, "代理丁", 1);
        respAgent.setPowerOfAttorneys(Arrays.asList(attorney(1L, "first.pdf"), attorney(2L, "second.pdf")));
        // The special agent role becomes the delegate type "SPECIAL".
        FinancialRespondentItemDTO item = FinancialRespondentItemDTO.build(resp, respAgent);
        assertEquals(Arrays.asList("公司丙", "法人丙", "3301", "NATION_03", "SPECIAL", "first.pdf"),
                Arrays.asList(item.getUserName(), item.getLegalRepresentativeName(), item.getLegalRepresentativeCertificateCode(),
                        item.getNation(), item.getAgentDelegateType(), item.getPowerOfAttorney().getFileName()));
        assertNull(item.getCertificateCode());
        // A corporation becomes user type 2. The representative's name fills both the actual name
        // and the legal person, the credit code becomes the organisation code, and the state is
        // "0".
        UserDetail asDetail = item.buildToUserDetail();
        assertEquals(Integer.valueOf(2), asDetail.getUserType());
        assertEquals(Arrays.asList("公司丙", "法人丙", "法人丙", "91X", "0"),
                Arrays.asList(asDetail.getOrgName(), asDetail.getActualName(), asDetail.getLegalPerson(), asDetail.getOrgCode(),
                        asDetail.getState()));

        // item -> entity update: only non-blank values are written; no user gives detail id 0
        Personnel stored = person(UserTypeEnum.CORPORATION, null, "旧名", 1);
        // The old phone should survive because the update below sends only a blank one.
        stored.setPhone("old");
        FinancialRespondentItemDTO update = new FinancialRespondentItemDTO();
        update.setUserType(UserTypeEnum.PERSONAL.name());
        update.setUserName("新名");
        // Whitespace-only counts as blank, so the stored phone "old" is kept.
        update.setMobilePhone(" ");
        update.setNation("NATION_03");
        // A null user writes detail id 0. A personal type on a person with no role gives the
        // respondent role, and "NATION_03" maps back to "回族", the reverse of the item built above.
        update.buildUpdatePersonnel(stored, null);
        assertEquals(Arrays.asList(UserTypeEnum.PERSONAL, PersonnelRoleEnum.RESPONDENT, "新名", "old", "回族", 0L),
                Arrays.asList(stored.getType(), stored.getRole(), stored.getActualName(), stored.getPhone(), stored.getNation(),
                        stored.getUserDetailId()));
    }

    @Test
    public void platformReportsFromACase() {
        Areas area = new Areas();
        area.setLname("西湖区");
        // Applicant 甲 has order 1 and the corporate applicant has order 2, so agent 代理丁 with order
        // 2 is placed after the corporate applicant.
        Personnel a1 = person(UserTypeEnum.PERSONAL, PersonnelRoleEnum.APPLICANT, "甲", 1);
        a1.setSex("女");
        a1.setCertificateType("1");
        a1.setIdCard("ID1");
        a1.setAreas(area);
        a1.setAddress("文三路");
        Personnel a2 = person(UserTypeEnum.CORPORATION, PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE, "乙法人", 2);
        a2.setOrgName("乙公司");
        // With an empty credit code the corporate party's certificate number comes from the id
        // card "ID2", with certificate type "10160004".
        a2.setProcreditCode("");
        a2.setIdCard("ID2");
        a2.setAddress("地址2");
        Personnel r1 = person(UserTypeEnum.PERSONAL, PersonnelRoleEnum.RESPONDENT, "丙", 1);
        r1.setPhone("P3");
        Personnel agentA = person(UserTypeEnum.PERSONAL, PersonnelRoleEnum.SPECIALAGENTAPPLICANT, "代理丁", 2);
        agentA.setAreas(area);
        agentA.setPowerOfAttorneys(Arrays.asList(attorney(1L, "委托书.pdf")));
        // No respondent has order 9, so this agent appears in no party list. It is still counted
        // among the people involved: 2 applicants, 1 respondent and 2 agents make 5.
        Personnel unmatched = person(UserTypeEnum.PERSONAL, PersonnelRoleEnum.AUTHAGENTRESPONDENT, "戊", 9);
        unmatched.setAreas(area);
        LawCase c = new LawCase();
        c.setId(77L);
        c.setApplicants(Arrays.asList(a1, a2));
        c.setRespondents(Arrays.asList(r1));
        c.setAgentA(Arrays.asList(agentA));
        c.setAgentR(Arrays.asList(unmatched));
        // One attachment is live and one deleted, so the report should carry one.
        c.setLawCaseAttachmentList(Arrays.asList(attachment("x", "0"), attachment("y", "1")));
        // Only the day of the creation date is sent, so the time of day left by `getInstance` does
        // not matter.
        Calendar created = Calendar.getInstance();
        created.set(2024, Calendar.MARCH, 5);
        c.setCreateDate(created.getTime());
        // The place joins the area name and the address as "西湖区某路". The organisation code is the
        // first six digits of "3301060000", which is "330106".
        c.setAreasName("西湖区");
        c.setAddress("某路");
        c.setAreasCode("3301060000");
        // A party user as operator has no service organisation, so the flow entry's window name is
        // null.
        SuitPerson clerk = new SuitPerson();
        clerk.setUserName("经办人");
        clerk.setPhoneNumber("138");
        OperatorDTO op = OperatorDTO.build().fromOriginal(clerk);

        // report: agents count as people, each applicant followed by the agent of equal order, respondents last
        ChangxV9MatterInfoAddReqDTO add = ChangxV9MatterInfoAddReqDTO.build().decorate(c, op, ospDao, organizationDao);
        // Five people are counted, including both agents.
        assertEquals(Integer.valueOf(5), add.getInvolveNum());
        assertEquals("2024-03-05", add.getHappenTime());
        assertEquals("西湖区某路", add.getHappenPlace());
        assertEquals("330106", add.getOrgCode());
        assertEquals(1, add.getAttachments().size());
        List<ChangxV9PartyDTO> parties = add.getParties();
        assertEquals(Arrays.asList("甲", "乙公司", "代理丁", "丙"), parties.stream().map(ChangxV9PartyDTO::getName).collect(Collectors.toList()));
        // Applicants are marked "0", agents "2" and respondents "1".
        assertEquals(Arrays.asList("0", "0", "2", "1"), parties.stream().map(ChangxV9PartyDTO::getApplicant).collect(Collectors.toList()));
        ChangxV9PartyDTO first = parties.get(0);
        // The address joins the area's name and the person's address, "西湖区" plus "文三路".
        assertEquals(Arrays.asList("10150001", "10090003", "10160001", "ID1", "西湖区文三路"),
                Arrays.asList(first.getPersonalType(), first.getGender(), first.getCertificateType(), first.getCertificateNumber(),
                        first.getAddress()));
        assertEquals(Arrays.asList("10150002", "ID2", "地址2", "10160004"), Arrays.asList(parties.get(1).getPersonalType(),
                parties.get(1).getCertificateNumber(), parties.get(1).getAddress(), parties.get(1).getCertificateType()));
        ChangxV9PartyDTO agent = parties.get(2);
        // The agent's applicant id is the id card of the party with the same order (ID2), and its
        // attorney name is its first power of attorney's file name.
        assertEquals(Arrays.asList("0", "ID2", "委托书.pdf"), Arrays.asList(agent.getEntrustType(), agent.getApplicantID(), agent.getAttorneyName()));
        // an agent without an address sends the area name alone, one without an area its address
        assertEquals("西湖区", agent.getAddress());
        // The agent placed above has an area but no address, so its address is the area name "西湖区"
        // alone.
        Personnel noArea = person(UserTypeEnum.PERSONAL, PersonnelRoleEnum.AUTHAGENTAPPLICANT, "代理己", 1);
        noArea.setAddress("文二路");
        // Called directly with a party; with no area the address is just "文二路".
        assertEquals("文二路", ChangxV9PartyDTO.buildAgent(noArea, first).getAddress());
        ChangxV9EventFlowDTO flow = add.getEventFlow().get(0);
        // The add request carries operate code 10.
        assertEquals(Arrays.asList(null, "经办人", "138", ChangxV9OperateCodeEnum.OPERATE_CODE_10.getCode()),
                Arrays.asList(flow.getDealWindowName(), flow.getDealUserName(), flow.getDealUserMoblie(), flow.getOperateCode()));

        // guided-case application: applicants then respondents, organisations by name; files carry the case id
        LinanGuideCaseApplyParamDTO apply = LinanGuideCaseApplyParamDTO.build(c);
        // The application lists parties only, agents dropped, and names the corporate applicant by
        // its organisation name.
        JSONArray litigants = JSON.parseArray(JSON.toJSONString(apply.getDsrList()));
        assertEquals(Arrays.asList("甲", "乙公司", "丙"), litigants.stream().map(o -> ((JSONObject) o).getString("mc")).collect(Collectors.toList()));
        JSONArray files = JSON.parseArray(JSON.toJSONString(apply.getFjList()));
        assertEquals("x", files.getJSONObject(0).getString("cWjMc"));
        // The case id 77 set above, as text.
        assertEquals("77", files.getJSONObject(0).getString("cSxId"));

        // judge task row: names joined with "、", respondents with (id，phone) and the empty id dropped
        TaskCenterRelCaseJudgeRespDTO judge = TaskCenterRelCaseJudgeRespDTO.build(1L).build(c);
        // Names are joined with "、". The respondent has no id card, so only the phone "P3" stays
        // inside the parentheses.
        assertEquals("甲、乙公司", judge.getApplyInfo());
        assertEquals("丙(P3)", judge.getRespondentInfo());
        // The case id taken from the case given to the second `build`.
        assertEquals(Long.valueOf(77L), judge.getLawCaseId());
        // no update time: ten years back
        assertTrue(judge.getUpdateTime().getTime() < System.currentTimeMillis() - 9L * 365 * 24 * 3600 * 1000);
    }

    @Test
    public void listsAreFilteredSplitAndPaired() {
        // team list: members filtered by name, the count before filtering, the source list untouched
        TeamDetailDTO team = TeamDetailDTO.build();
        // Two of the three names start with "张".
        for (String name : new String[] {"张三", "张四", "李五"}) {
            TeamMemberDTO member = new TeamMemberDTO();
            member.setTeamMemberName(name);
            team.getTeamMemberList().add(member);
        }
        TeamManageListReqDTO req = new TeamManageListReqDTO();
        req.setMemberName("张");
        TeamManageListRespDTO filtered = TeamManageListRespDTO.build(team, req);
        // The quantity is taken before filtering, so it stays 3 while two members are listed.
        assertEquals(Integer.valueOf(3), filtered.getTeamMemberQuantity());
        assertEquals(2, filtered.getTeamMemberList().size());
        // The team's own list still has three members, so the filter builds a separate list.
        assertEquals(3, team.getTeamMemberList().size());
        // A blank name filter applies no filter.
        req.setMemberName(" ");
        assertEquals(3, TeamManageListRespDTO.build(team, req).getTeamMemberList().size());

        // live mediation: every user attended or not, notified ones also in the SMS list; null flags count as no
        LawMeettingLive live = new LawMeettingLive();
        // Not saved; the split works on the given objects.
        live.setId(5L);
        List<LawMeettingLiveUser> users = new ArrayList<>();
        // Each pair is notice flag then attended flag, with -1 standing for null. User 0 was
        // notified and attended, user 1 neither, user 2 notified with a null attended flag, and
        // user 3 with a null notice flag attended.
        int[][] flags = {{1, 1}, {0, 0}, {1, -1}, {-1, 1}};
        for (int[] f : flags) {
            LawMeettingLiveUser u = new LawMeettingLiveUser();
            u.setIfNotice(f[0] < 0 ? null : f[0]);
            u.setIfInto(f[1] < 0 ? null : f[1]);
            users.add(u);
        }
        // The SMS list holds users 0 and 2, and every user lands in exactly one of the attended
        // and absent lists.
        MediatorExampleMediateListRespDTO split = MediatorExampleMediateListRespDTO.build(live, users);
        assertEquals(Arrays.asList(users.get(0), users.get(2)), split.getSmsUserList());
        assertEquals(Arrays.asList(users.get(0), users.get(3)), split.getIntoUserList());
        assertEquals(Arrays.asList(users.get(1), users.get(2)), split.getOutUserList());

        // share-court case detail: agents attached to the party of equal order; unknown grade level gives no name
        LawCaseDetailShareCourtRespDTO detail = new LawCaseDetailShareCourtRespDTO().setRespPersonnels(
                Arrays.asList(person(null, null, "r1", 1), person(null, null, "r2", 2)),
                Arrays.asList(person(null, null, "g1", 1), person(null, null, "g2", 1), person(null, null, "g3", null)));
        // r1 has order 1 and gets g1 and g2; r2 has order 2 and gets none. g3 has a null order and
        // attaches to no party.
        assertEquals(Arrays.asList(2, 0), detail.getRespPersonnels().stream().map(PersonnelDTO::getAgents).map(List::size)
                .collect(Collectors.toList()));
        // Unsaved, since `setOrg` reads the grade level from the object.
        Organization org = new Organization(1L, "机构");
        org.setGradeLevel(GradeLevelEnums.COMMUNITY_VILLAGE.getCode());
        assertEquals(GradeLevelEnums.COMMUNITY_VILLAGE.getName(), detail.setOrg(org).getGradeLevel());
        // -1 matches no grade level, so no name is given.
        org.setGradeLevel(-1);
        assertNull(detail.setOrg(org).getGradeLevel());

        // mobile case row: origin wording, parties paired with agents by order, icon from the first party's landline
        String json = "{'id':'1','origin':'50','userType':'0','originDetail':{'caseNo':'旧号'},"
                + "'applicants':[{'actualName':'甲','phone':'0571-88881234','order':1,'type':{'code':'0'}}],"
                + "'agentA':[{'actualName':'代甲','order':1},{'actualName':'代乙','order':2}],"
                + "'respondents':[{'orgName':'乙公司','actualName':'乙','phone':'13800000000','order':2,'type':{'code':'2'}}],"
                + "'agentR':[]}";
        // Single quotes parse because fastjson accepts them. Origin '50' gives "引调案件", and the old
        // case number is read from the nested origin detail.
        MobileLawCaseListResultVo row = new MobileLawCaseListResultVo(JSON.parseObject(json));
        assertEquals("引调案件", row.getOrigin());
        assertEquals("旧号", row.getOldCaseNo());
        // Applicant 甲 has order 1 and pairs with 代甲. 代乙 has order 2, matches no applicant, and is
        // dropped.
        assertEquals(JSON.parseArray("[{'applicant':'甲','agent':'代甲'}]"), row.getApplicant());
        // The corporate respondent is shown by its organisation name, and with no agent the entry
        // has no "agent" key.
        assertEquals(JSON.parseArray("[{'applicant':'乙公司'}]"), row.getRespondent());
        // The applicant's phone "0571-88881234" is a landline, giving icon "1"; the respondent's
        // mobile gives "0".
        assertEquals(Arrays.asList("1"), row.getApplicantIcon());
        assertEquals(Arrays.asList("0"), row.getRespondentIcon());
        // With no origin, user type '0' gives the user-application wording.
        assertEquals("用户申请", new MobileLawCaseListResultVo(JSON.parseObject("{'userType':'0','agentA':[],'agentR':[]}")).getOrigin());
        assertEquals("机构登记", new MobileLawCaseListResultVo(JSON.parseObject("{'origin':'10'}")).getOrigin());
        // With no agent list in the JSON at all, the applicant is listed alone without an agent
        // key.
        assertEquals(JSON.parseArray("[{'applicant':'甲'}]"),
                new MobileLawCaseListResultVo(JSON.parseObject("{'applicants':[{'actualName':'甲'}]}")).getApplicant());
    }
}
