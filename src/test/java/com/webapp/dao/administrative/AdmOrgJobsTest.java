/*
 * Integration tests that save administrative organisations, users, roles, mediator scopes, cases
 * and judge teams through the DAOs, then check what the DAO queries return. Each test builds its
 * own rows with the per-test suffix n and the area code made in init, calls flushClear so the
 * queries read from the database, and then asserts on counts, ids and their order. The
 * thread-local login set by loginAs is removed after every test.
 */
package com.webapp.dao.administrative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.common.ThreadContext;
import com.webapp.DaoTestBase;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmMediatorScope;
import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.entity.AdmOrgScope;
import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.entity.AdmTeam;
import com.webapp.administrative.entity.AdmTeamUser;
import com.webapp.administrative.entity.BasicUser;
import com.webapp.administrative.entity.BasicUserRole;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmOrgTypeEnum;
import com.webapp.administrative.enums.AdmTeamUserTypeEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.DictDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.enums.AppTokenIssuerEnum;
import com.webapp.dto.api.ApiTokenDTO;
import com.webapp.dto.api.LoginerDTO;
import com.webapp.dto.api.administrative.AdmOrgListReqDTO;
import com.webapp.dto.api.administrative.AdmOrgListRespDTO;
import com.webapp.dto.api.administrative.AdmOrgMediatorListReqDTO;
import com.webapp.dto.api.administrative.AdmOrgMediatorListRespDTO;
import com.webapp.dto.api.administrative.AdmTeamJudgeReqDTO;
import com.webapp.dto.api.administrative.GetMediateCenterReqDTO;

/** Administrative organisations, basic users and their roles, mediator scopes, judge teams. */
public class AdmOrgJobsTest extends DaoTestBase {

    /**
     * DAOs under test and the session factory whose current session the helpers flush and clear;
     * all are injected by Spring.
     */
    @Autowired private AdmOrgDAO admOrgDAO;
    @Autowired private AdmOrgScopeDAO admOrgScopeDAO;
    @Autowired private AdmMediatorScopeDAO admMediatorScopeDAO;
    @Autowired private AdmTeamDAO admTeamDAO;
    @Autowired private AdmTeamUserDAO admTeamUserDAO;
    @Autowired private BasicUserDAO basicUserDAO;
    @Autowired private BasicUserRoleDAO basicUserRoleDAO;
    @Autowired private AdmCaseDAO admCaseDAO;
    @Autowired private AdmPersonnelDAO admPersonnelDAO;
    @Autowired private DictDAO dictDAO;
    @Autowired private SessionFactory sessionFactory;

    /**
     * Suffix taken from System.nanoTime and added to names, phones and codes, so a query filtered
     * by them matches the rows this test made.
     */
    private long n;
    /** a ten-digit area code whose prefix (trailing zero pairs dropped) is the first eight digits */
    private String area;

    @Before
    public void init() {
        n = System.nanoTime();
        // For example, n % 10_000_000 = 4030201 gives 14030201, then "4030201", then "4535251"
        // once each 0 becomes 5, so area is "8453525100". No zero can occur among the eight prefix
        // digits, so only the final "00" pair is trailing.
        area = "8" + String.valueOf(10_000_000 + n % 10_000_000).substring(1).replace('0', '5') + "00";
    }

    @After
    public void logout() {
        ThreadContext.LOGINER.remove();
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * The flush writes pending inserts so the DAO queries can see them. The clear detaches cached
     * entities, so later reads come from the database rather than from the objects built here.
     */
    private void flushClear() {
        session().flush();
        session().clear();
    }

    /**
     * Saves a non-test user; the phone may be null, as the mediator and judge tests pass it.
     */
    private BasicUser user(String name, String phone) {
        BasicUser u = new BasicUser();
        u.buildCreatorInfo(null);
        u.setUserName(name);
        u.setPhone(phone);
        u.setIsTest(false);
        basicUserDAO.save(u);
        return u;
    }

    /**
     * Puts a BASIC_USER token with this user's id into ThreadContext.LOGINER, as the current login
     * for the thread.
     */
    private void loginAs(BasicUser u) {
        ApiTokenDTO token = new ApiTokenDTO();
        token.setIssuer(AppTokenIssuerEnum.BASIC_USER.getCode());
        token.setUniqueId(u.getId());
        ThreadContext.LOGINER.set(LoginerDTO.build(token, null));
    }

    /**
     * The area name and address both carry n; the test flag decides whether the list queries
     * asserted below include the organisation.
     */
    private AdmOrg org(String name, AdmOrgTypeEnum type, String areasCode, boolean test) {
        AdmOrg o = new AdmOrg();
        o.buildCreatorInfo(null);
        o.setName(name);
        o.setType(type.name());
        o.setAreasCode(areasCode);
        o.setAreasName("区" + n);
        o.setDetailAddress("地址" + n);
        o.setIsTest(test);
        admOrgDAO.save(o);
        return o;
    }

    /**
     * The role is built from the user and organisation; the rename check later reads the
     * organisation name back from this role row.
     */
    private BasicUserRole role(BasicUser u, AdmOrg o, BasicUserRoleEnum role) {
        BasicUserRole r = BasicUserRole.buildInsertFrom(u, o, null);
        r.setAuthRole(role.name());
        basicUserRoleDAO.save(r);
        return r;
    }

    /**
     * Keeps the list order, so an equality assertion on the result also checks the ordering the
     * query returns.
     */
    private static <T> List<Long> ids(List<T> list, Function<T, Long> id) {
        return list.stream().map(id).collect(Collectors.toList());
    }

    @Test
    public void organisationsWithTheirManagersAndRoles() {
        // "1" followed by n % 10^10, which is at most 11 digits.
        String phone = "1" + n % 10_000_000_000L;
        BasicUser manager = user("管理员" + n, phone);
        loginAs(manager);
        AdmOrg authority = org("行政机关" + n, AdmOrgTypeEnum.ADMINISTRATIVE_ORG, area, false);
        // Same first eight digits as area, with a different final pair, so a prefix match on area
        // still finds it.
        AdmOrg lower = org("下级机关" + n, AdmOrgTypeEnum.ADMINISTRATIVE_ORG, area.substring(0, 8) + "11", false);
        // Same area, but marked as a test organisation.
        org("测试机关" + n, AdmOrgTypeEnum.ADMINISTRATIVE_ORG, area, true);
        AdmOrg centre = org("调解中心" + n, AdmOrgTypeEnum.MEDIATION_CENTER, area, false);
        BasicUserRole managerRole = role(manager, authority, BasicUserRoleEnum.ORG_MANAGER);
        BasicUserRole mediatorRole = role(manager, centre, BasicUserRoleEnum.MEDIATOR);
        // Both organisations get the same scope code, so the comma-separated lookup below returns
        // two rows.
        for (AdmOrg o : Arrays.asList(authority, lower)) {
            AdmOrgScope scope = new AdmOrgScope();
            scope.setAdmOrgId(o.getId());
            scope.setDictCode("SC" + n);
            admOrgScopeDAO.save(scope);
        }
        flushClear();

        AdmOrgListReqDTO dto = new AdmOrgListReqDTO();
        dto.setAreasCode(area);
        PageResponse<AdmOrgListRespDTO> page = admOrgDAO.list(dto);
        // Only authority and lower are counted: the test organisation and the mediation centre in
        // the same area are not.
        assertEquals(Integer.valueOf(2), page.getCount());
        AdmOrgListRespDTO row = page.getList().stream().filter(r -> r.getAdmOrgId().equals(authority.getId())).findFirst().get();
        assertEquals("行政机关" + n, row.getAdmOrgName());
        assertEquals("地址" + n, row.getDetailAddress());
        // The contact name, phone, user id and role id come from the ORG_MANAGER role of the
        // organisation.
        assertEquals("管理员" + n, row.getContactUserName());
        assertEquals(phone, row.getContactMobilePhone());
        assertEquals(manager.getId(), row.getBasicUserId());
        assertEquals(managerRole.getId(), row.getBasicUserRoleId());
        dto.setKeyword("下级机关" + n);
        // The keyword narrows the same area query to the organisation with that name.
        assertEquals(Arrays.asList(lower.getId()), ids(admOrgDAO.list(dto).getList(), AdmOrgListRespDTO::getAdmOrgId));
        dto.setKeyword(null);
        // With the keyword cleared, only the mediation centre comes back from the centre list.
        assertEquals(Arrays.asList(centre.getId()), ids(admOrgDAO.getMediateCenterList(dto), AdmOrgListRespDTO::getAdmOrgId));
        GetMediateCenterReqDTO centreOf = new GetMediateCenterReqDTO();
        centreOf.setAreasCode(area);
        assertEquals("调解中心" + n, admOrgDAO.getMediateCenter(centreOf).getAdmOrgName());
        assertEquals(authority.getId(), admOrgDAO.selectByName("行政机关" + n).getId());
        // Ids are passed as one comma-joined string.
        assertEquals(2, admOrgScopeDAO.getScope4admOrgIdStr(authority.getId() + "," + lower.getId()).size());
        assertEquals("SC" + n, admOrgScopeDAO.getScope4admOrgId(lower.getId()).get(0).getDictCode());

        // users are found by their plain phone or name; roles per user, organisation and role
        assertEquals(manager.getId(), basicUserDAO.getByPhone(phone).getId());
        assertEquals(manager.getId(), basicUserDAO.selectPhoneOrUserName("管理员" + n).getId());
        assertEquals(manager.getId(), basicUserDAO.getOrgAdmin(authority.getId()).getId());
        // One role is ORG_MANAGER at authority and the other is MEDIATOR at the centre.
        assertEquals(2, basicUserRoleDAO.getByBasicUser(manager).size());
        assertEquals(managerRole.getId(), basicUserRoleDAO.selectUnqiue(manager, authority, BasicUserRoleEnum.ORG_MANAGER).getId());
        // The same user and organisation with a different role gives null.
        assertNull(basicUserRoleDAO.selectUnqiue(manager, authority, BasicUserRoleEnum.MEDIATOR));
        assertEquals(managerRole.getId(), basicUserRoleDAO.selectOrgManager(authority).getId());
        assertEquals(Arrays.asList(mediatorRole.getId()), ids(basicUserRoleDAO.listByAdmOrg(centre), BasicUserRole::getId));

        // a renamed organisation renames its roles
        authority.setName("新名" + n);
        // Only the in-memory name changes; the update call is what writes the new name into the
        // related rows.
        admOrgDAO.updateRelationForNameChange(authority);
        // Clearing drops the cached roles, so the next reads show what the update wrote to the
        // database.
        session().clear();
        assertEquals("新名" + n, basicUserRoleDAO.get(managerRole.getId()).getAdmOrgName());
        // A role in another organisation keeps its old organisation name.
        assertEquals("调解中心" + n, basicUserRoleDAO.get(mediatorRole.getId()).getAdmOrgName());
    }

    /**
     * A case with an end time is closed; handlingCase counts only cases without one.
     */
    private void openCase(BasicUser mediator, boolean ended) {
        AdmCase c = AdmCase.build();
        c.buildCreatorInfo(null);
        c.setEndTime(ended ? new Date() : null);
        admCaseDAO.save(c);
        AdmPersonnel p = AdmPersonnel.build();
        p.buildCreatorInfo(null);
        p.setAdmCaseId(c.getId());
        p.setAdmCaseRole(AdmCaseRoleEnum.MEDIATOR.name());
        p.setUniqueId(mediator.getId());
        admPersonnelDAO.save(p);
    }

    private void scope(BasicUser mediator, String code) {
        AdmMediatorScope s = new AdmMediatorScope();
        s.setBasicUserId(mediator.getId());
        s.setDictCode(code);
        admMediatorScopeDAO.save(s);
    }

    @Test
    public void mediatorsRankedByMatchingScopesThenFewestOpenCases() {
        // The assertion message says mediatorList splits the comma list of scope codes with the
        // rows of mysql.help_topic, so the test stops early when that table has too few rows.
        BigInteger helpRows = (BigInteger) session().createNativeQuery("select count(*) from mysql.help_topic").uniqueResult();
        assertTrue("mysql.help_topic must have rows to split the scope list", helpRows.intValue() > 2);
        AdmOrg centre = org("调解中心" + n, AdmOrgTypeEnum.MEDIATION_CENTER, area, false);
        AdmOrg elsewhere = org("别处" + n, AdmOrgTypeEnum.MEDIATION_CENTER, area, false);
        BasicUser both = user("甲" + n, null), busy = user("乙" + n, null), idle = user("丙" + n, null), none = user("丁" + n, null);
        for (BasicUser m : Arrays.asList(both, busy, idle, none)) {
            role(m, centre, BasicUserRoleEnum.MEDIATOR);
        }
        // A mediator of another centre and a manager of this centre, neither of whom the centre's
        // mediator list counts.
        role(user("外" + n, null), elsewhere, BasicUserRoleEnum.MEDIATOR);
        role(user("管" + n, null), centre, BasicUserRoleEnum.ORG_MANAGER);
        String s1 = "S1" + n, s2 = "S2" + n;
        scope(both, s1);
        scope(both, s2);
        scope(busy, s1);
        scope(idle, s2);
        // Open cases per mediator: both 0 (its one case is closed), busy 1, idle 0, none 2.
        openCase(both, true);
        openCase(busy, false);
        openCase(none, false);
        openCase(none, false);
        // Dict rows give each scope code the name that getScopeStr returns.
        for (String code : new String[] {s1, s2}) {
            Dict d = new Dict();
            d.setCode(code);
            d.setName("范围" + code);
            dictDAO.save(d);
        }
        flushClear();

        AdmOrgMediatorListReqDTO dto = new AdmOrgMediatorListReqDTO();
        dto.setAdmOrgId(centre.getId());
        dto.setCaseScopeCodes(s1 + "," + s2);
        PageResponse<AdmOrgMediatorListRespDTO> page = basicUserDAO.mediatorList(dto);
        assertEquals(Integer.valueOf(4), page.getCount());
        // Ranked by matching scopes, then by open cases: both (2 matches, 0 open), idle (1, 0),
        // busy (1, 1), none (0, 2).
        assertEquals(Arrays.asList(both.getId(), idle.getId(), busy.getId(), none.getId()),
                ids(page.getList(), AdmOrgMediatorListRespDTO::getMediatorBasicUserId));
        assertEquals("甲" + n, page.getList().get(0).getMediatorName());
        assertEquals(Long.valueOf(0), page.getList().get(0).getHandlingCase());
        assertEquals(Long.valueOf(2), page.getList().get(3).getHandlingCase());
        // With s1 alone: both (1, 0), busy (1, 1), idle (0, 0), none (0, 2).
        dto.setCaseScopeCodes(s1);
        assertEquals(Arrays.asList(both.getId(), busy.getId(), idle.getId(), none.getId()),
                ids(basicUserDAO.mediatorList(dto).getList(), AdmOrgMediatorListRespDTO::getMediatorBasicUserId));

        // only a positive id excludes a mediator
        dto.setExcludeBasicUserId(0L);
        // An exclude id of zero removes no one; only the positive id below drops a mediator.
        assertEquals(Integer.valueOf(4), basicUserDAO.mediatorList(dto).getCount());
        dto.setExcludeBasicUserId(both.getId());
        assertEquals(Integer.valueOf(3), basicUserDAO.mediatorList(dto).getCount());
        // The keyword is applied on top of the exclusion still set on dto.
        dto.setKeyword("乙" + n);
        assertEquals(Arrays.asList(busy.getId()), ids(basicUserDAO.mediatorList(dto).getList(), AdmOrgMediatorListRespDTO::getMediatorBasicUserId));

        // Busy has one open case, and isSelect comes back true.
        AdmOrgMediatorListRespDTO one = basicUserDAO.getByMediatorBasicUserId(busy.getId());
        assertEquals(Long.valueOf(1), one.getHandlingCase());
        assertTrue(one.getIsSelect());
        // The scope names are sorted here before comparing, since the test does not fix the order
        // of the joined string.
        assertEquals(Arrays.asList("范围" + s1, "范围" + s2), Arrays.stream(admMediatorScopeDAO.getScopeStr(both.getId()).split(",")).sorted().collect(Collectors.toList()));
        // A mediator with no scopes gives null, not an empty string.
        assertNull(admMediatorScopeDAO.getScopeStr(none.getId()));
    }

    /**
     * Stores a copy of the user's name on the member row; the team queries below filter and sort
     * by that name.
     */
    private AdmTeamUser member(AdmTeam team, BasicUser u, AdmTeamUserTypeEnum type) {
        AdmTeamUser tu = new AdmTeamUser();
        tu.buildCreatorInfo(null);
        tu.setTeamId(team.getId());
        tu.setUserId(u.getId());
        tu.setUserName(u.getUserName());
        tu.setType(type.name());
        admTeamUserDAO.save(tu);
        return tu;
    }

    @Test
    public void judgeTeamsWithTheirLiaisonAndJudges() {
        AdmOrg court = org("法院" + n, AdmOrgTypeEnum.COURT, area, false);
        AdmTeam team = new AdmTeam();
        team.buildCreatorInfo(null);
        team.setTeamName("团队" + n);
        team.setOrganizationId(court.getId());
        admTeamDAO.save(team);
        // Free is a judge of the court but is never added to the team.
        BasicUser zhang = user("张" + n, null), li = user("李" + n, null), wang = user("王" + n, null), free = user("赵" + n, null);
        for (BasicUser judge : Arrays.asList(zhang, li, wang, free)) {
            role(judge, court, BasicUserRoleEnum.JUDGE);
        }
        AdmTeamUser judgeZhang = member(team, zhang, AdmTeamUserTypeEnum.GUIDING_JUDGE);
        AdmTeamUser judgeLi = member(team, li, AdmTeamUserTypeEnum.GUIDING_JUDGE);
        AdmTeamUser liaison = member(team, wang, AdmTeamUserTypeEnum.LIAISON_MAN);
        flushClear();

        // the liaison first, then judges by name (GBK order: 李 before 张); an empty name is no filter
        List<Long> all = Arrays.asList(liaison.getId(), judgeLi.getId(), judgeZhang.getId());
        // An empty string and null both return all three members.
        assertEquals(all, ids(admTeamUserDAO.getTeamUsersByTeam(team.getId(), ""), AdmTeamUser::getId));
        assertEquals(all, ids(admTeamUserDAO.getTeamUsersByTeam(team.getId(), null), AdmTeamUser::getId));
        assertEquals(Arrays.asList(judgeZhang.getId()), ids(admTeamUserDAO.getTeamUsersByTeam(team.getId(), "张" + n), AdmTeamUser::getId));
        assertEquals(liaison.getId(), admTeamUserDAO.getLiaisonManByTeam(team.getId()).getId());
        // Looks up the team member row of a user.
        assertEquals(judgeLi.getId(), admTeamUserDAO.getJudgeByUser(li.getId()).getId());

        AdmTeamJudgeReqDTO dto = new AdmTeamJudgeReqDTO();
        dto.setOrgId(court.getId());
        // Wang is the liaison, so this returns the judges of his team at this court, in name
        // order.
        assertEquals(Arrays.asList(judgeLi.getId(), judgeZhang.getId()),
                ids(admTeamUserDAO.getTeamJudgesByLiaisonMan(wang.getId(), dto), AdmTeamUser::getId));
        dto.setGuidingJudgeId(judgeLi.getId());
        // Setting guidingJudgeId leaves that judge out of the list.
        assertEquals(Arrays.asList(judgeZhang.getId()), ids(admTeamUserDAO.getTeamJudgesByLiaisonMan(wang.getId(), dto), AdmTeamUser::getId));
        // Zhang is not a liaison, so no judges come back.
        assertEquals(Collections.emptyList(), admTeamUserDAO.getTeamJudgesByLiaisonMan(zhang.getId(), dto));
        // judges of the court outside any team
        assertEquals(Arrays.asList(free.getId()), ids(basicUserDAO.getJudges(dto), BasicUser::getId));
        assertEquals(Arrays.asList(team.getId()), ids(admTeamDAO.getTeams(dto), AdmTeam::getId));
        dto.setUserName("张" + n);
        // A team is found by the name of one of its members; free, the one judge in no team, has
        // another name, so getJudges returns nothing.
        assertEquals(Arrays.asList(team.getId()), ids(admTeamDAO.getTeams(dto), AdmTeam::getId));
        assertEquals(Collections.emptyList(), basicUserDAO.getJudges(dto));
        dto.setUserName("钱" + n);
        // No member has this name, so no team matches.
        assertEquals(Collections.emptyList(), admTeamDAO.getTeams(dto));
    }
}
