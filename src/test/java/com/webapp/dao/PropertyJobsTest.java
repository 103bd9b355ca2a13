/*
 * Checks the property-management DAOs and the organisation admin's case record list against rows
 * built in one session. saved runs buildInfo, sets the soft-delete flag and saves the entity
 * through the session. Because the entity stays managed, changes made afterwards, such as
 * back-dated times, are written by the next flush. lawCase places every case in COMMUNITY and
 * takes its status from a Dict code, so area and status filters can be steered per case. Most
 * tests call flushAndClear before querying, so DAO reads see database rows rather than cached
 * instances. The statistics test inserts AREAS rows with insert ignore and compares totals before
 * and after, because other rows may already exist.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.api.ApiDisputeDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.CaseRecordListReqDTO;
import com.webapp.dto.api.respDTO.CaseRecordListRespDTO;
import com.webapp.property.dao.DemoCaseDao;
import com.webapp.property.dao.DemoCaseFileDao;
import com.webapp.property.dao.PropertyMessageDAO;
import com.webapp.property.dao.PropertyMessageToPersonnelDAO;
import com.webapp.property.dao.PropertyRegistrationDAO;
import com.webapp.property.dao.PropertyRelationCaseDAO;
import com.webapp.property.dao.PropertyRelationGroupDAO;
import com.webapp.property.dto.DemoCasePageListReqDTO;
import com.webapp.property.dto.DemoCaseRespDTO;
import com.webapp.property.dto.GroupCaseRespDTO;
import com.webapp.property.entity.DemoCase;
import com.webapp.property.entity.DemoCaseFile;
import com.webapp.property.entity.PropertyBaseEntity;
import com.webapp.property.entity.PropertyMessage;
import com.webapp.property.entity.PropertyMessageToPersonnel;
import com.webapp.property.entity.PropertyRegistration;
import com.webapp.property.entity.PropertyRelationCase;
import com.webapp.property.entity.PropertyRelationGroup;
import com.webapp.property.enums.DemoCaseStatus;

/**
 * Property-management cases (registrations, related-case groups, messages to parties, statistics, demo cases),
 * and the case record list of an organisation admin, whose detail query and property filter join
 * PROPERTY_RELATION_CASE.
 */
public class PropertyJobsTest extends DaoTestBase {

    /**
     * One hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 3600L * 1000;
    /** a street (level 4) of the district 331002 and a community (level 5) under it, used only by these tests */
    private static final String STREET = "3310028700";
    private static final String COMMUNITY = "3310028701";

    @Autowired
    private PropertyRegistrationDAO registrationDAO;
    @Autowired
    private PropertyRelationCaseDAO relationCaseDAO;
    @Autowired
    private PropertyRelationGroupDAO relationGroupDAO;
    @Autowired
    private PropertyMessageDAO messageDAO;
    @Autowired
    private PropertyMessageToPersonnelDAO messageToPersonnelDAO;
    @Autowired
    private DemoCaseDao demoCaseDao;
    @Autowired
    private DemoCaseFileDao demoCaseFileDao;
    @Autowired
    private ApiDisputeDao apiDisputeDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Set again before every test by unique().
     */
    private long n;

    @Before
    public void unique() {
        n = System.nanoTime();
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * The flush writes pending saves and the clear drops cached instances, so the next reads load
     * from the database.
     */
    private void flushAndClear() {
        session().flush();
        session().clear();
    }

    /**
     * setIsDelete runs after buildInfo, so the flag passed here is the one saved. The managed
     * instance is returned so callers can keep changing it before the flush.
     */
    private <T extends PropertyBaseEntity> T saved(T entity, boolean deleted) {
        entity.buildInfo();
        entity.setIsDelete(deleted);
        session().save(entity);
        return entity;
    }

    /**
     * The code is the prefix plus n % 10^9, so n = 1234567890123 with "G" gives "G567890123",
     * unique per run.
     */
    private Dict dict(String type, String prefix, String name) {
        Dict d = new Dict();
        d.setType(type);
        d.setCode(prefix + n % 1000000000L);
        d.setName(name);
        session().save(d);
        return d;
    }

    /**
     * The organisation is placed in the given area with assignOrg "2", and its name ends in n so
     * tests can find its row by name.
     */
    private Organization org(String areasCode) {
        Organization org = new Organization(n, "物业调委会" + n);
        org.setAreasCode(areasCode);
        org.setAssignOrg("2");
        session().save(org);
        return org;
    }

    /**
     * The case number is "J19-" + no + n. status must not be null, because its code is read. A
     * null dispute type leaves the dispute dict id null.
     */
    private LawCase lawCase(String no, Long orgId, Dict disputeType, Dict status, Date completed) {
        LawCase c = new LawCase();
        c.setCaseNo("J19-" + no + n);
        c.setOrganizationId(orgId);
        c.setAreasCode(COMMUNITY);
        c.setDisputeDictId(disputeType == null ? null : disputeType.getId());
        c.setStatus(status.getCode());
        c.setCaseCompleteTime(completed);
        c.setCreateDate(new Date());
        session().save(c);
        return c;
    }

    /**
     * Either a person's name or an organisation name is given. userDetailId is set only for the
     * mediator whose cases should count as his own.
     */
    private void party(LawCase c, PersonnelRoleEnum role, String name, String orgName, Long userDetailId) {
        Personnel p = new Personnel();
        p.setLawCase(c);
        p.setRole(role);
        p.setType(UserTypeEnum.PERSONAL);
        p.setOrder(1);
        p.setActualName(name);
        p.setOrgName(orgName);
        p.setUserDetailId(userDetailId);
        session().save(p);
    }

    /**
     * With no case, the raw caseId is used with case number "NO" + caseId. Otherwise the case's
     * own id and number are used.
     */
    private PropertyRelationCase related(PropertyRelationGroup group, LawCase c, long caseId, boolean deleted) {
        PropertyRelationCase rc = new PropertyRelationCase();
        rc.setGroupId(group.getId());
        rc.setCaseId(c == null ? caseId : c.getId());
        rc.setCaseNo(c == null ? "NO" + caseId : c.getCaseNo());
        return saved(rc, deleted);
    }

    /**
     * Returns the first row whose key equals the value, or null when none does.
     */
    private static Map<String, Object> row(List<Map<String, Object>> rows, String key, Object value) {
        return rows.stream().filter(r -> value.equals(r.get(key))).findFirst().orElse(null);
    }

    /**
     * A missing value counts as 0, so a total absent before the inserts still gives a correct
     * difference.
     */
    private static long num(Object value) {
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Test
    public void registrationsGroupsAndMessagesOfACase() {
        // The live registration belongs to case n. The deleted one for n + 1 must not be found
        // later.
        PropertyRegistration reg = new PropertyRegistration();
        reg.setCaseId(n);
        reg.setCompanyName("物业公司" + n);
        reg.setPropertyFee(new BigDecimal("1234.56"));
        reg.setIsUrge(true);
        saved(reg, false);
        PropertyRegistration withdrawn = new PropertyRegistration();
        withdrawn.setCaseId(n + 1);
        saved(withdrawn, true);

        PropertyRelationGroup group = PropertyRelationGroup.buildInsert("同一小区欠费" + n, "MEDIATOR");
        relationGroupDAO.save(group);
        // Relations for cases n and n + 2 are live and the one for n + 3 is deleted.
        PropertyRelationCase first = related(group, null, n, false);
        PropertyRelationCase second = related(group, null, n + 2, false);
        related(group, null, n + 3, true);

        PropertyMessage older = new PropertyMessage();
        older.setCaseId(n);
        // The creation time is moved back an hour after saving, and the flush writes it, so older
        // sorts behind newer.
        saved(older, false).setCreateTime(new Date(System.currentTimeMillis() - HOUR));
        PropertyMessage newer = new PropertyMessage();
        newer.setCaseId(n);
        saved(newer, false);
        Set<Long> recipients = new HashSet<>();
        // Two recipients are attached to the newer message and none to the older one.
        for (int i = 0; i < 2; i++) {
            PropertyMessageToPersonnel to = new PropertyMessageToPersonnel();
            to.setPropertyMessageId(newer.getId());
            recipients.add(saved(to, false).getId());
        }
        flushAndClear();

        PropertyRegistration found = registrationDAO.getPropertyRegistration4caseId(n);
        assertEquals(reg.getId(), found.getId());
        assertEquals("物业公司" + n, found.getCompanyName());
        // compareTo ignores scale, so 1234.56 matches whatever scale the column gives back.
        assertEquals(0, new BigDecimal("1234.56").compareTo(found.getPropertyFee()));
        assertTrue(found.getIsUrge());
        // Case n + 1 has only a deleted registration, so the lookup gives null.
        assertNull(registrationDAO.getPropertyRegistration4caseId(n + 1));

        // deleted relations are not part of the group
        assertEquals(new HashSet<>(Arrays.asList(first.getId(), second.getId())), relationCaseDAO.getGroupCaseList(group.getId())
                .stream().map(PropertyRelationCase::getId).collect(Collectors.toSet()));
        // Finding by case id returns the relation row, which carries the group id.
        assertEquals(group.getId(), relationCaseDAO.getGroupCaseByCaseId(n + 2).getGroupId());
        assertNull(relationCaseDAO.getGroupCaseByCaseId(n + 3));

        // Newest first: the newer message comes before the one moved back an hour.
        assertEquals(Arrays.asList(newer.getId(), older.getId()), messageDAO.getPropertyMessage4caseId(n).stream()
                .map(PropertyMessage::getId).collect(Collectors.toList()));
        assertEquals(recipients, messageToPersonnelDAO.getPropertyMessageToPersonnel4messageId(newer.getId()).stream()
                .map(PropertyMessageToPersonnel::getId).collect(Collectors.toSet()));
        assertTrue(messageToPersonnelDAO.getPropertyMessageToPersonnel4messageId(older.getId()).isEmpty());
    }

    /** Input check: a null or 0 mediator id marks every case as the mediator's own; a real id marks and sorts his first. */
    @Test
    public void groupCaseListMarksTheMediatorsOwnCases() {
        // Every case in this test has this status, so each row is expected to be open.
        Dict doing = dict("dispute_status", "G", "正在调解");
        // The own case has an applicant, a respondent known only by organisation name, and a
        // mediator with userDetailId n. The other case has only an applicant.
        LawCase mine = lawCase("M", null, null, doing, null);
        party(mine, PersonnelRoleEnum.APPLICANT, "业主甲" + n, null, null);
        party(mine, PersonnelRoleEnum.RESPONDENT, null, "物业公司" + n, null);
        party(mine, PersonnelRoleEnum.MEDIATOR, "调解员" + n, null, n);
        LawCase other = lawCase("O", null, null, doing, null);
        party(other, PersonnelRoleEnum.APPLICANT, "业主乙" + n, null, null);
        PropertyRelationGroup group = PropertyRelationGroup.buildInsert("主题" + n, "MEDIATOR");
        relationGroupDAO.save(group);
        // A case is passed, so the 0 case id is ignored.
        related(group, mine, 0, false);
        related(group, other, 0, false);
        // a case taken out of the group is not listed
        LawCase removed = lawCase("R", null, null, doing, null);
        party(removed, PersonnelRoleEnum.APPLICANT, "业主丙" + n, null, null);
        related(group, removed, 0, true);
        flushAndClear();

        // null and 0 both mean no mediator, and both mark every case as the mediator's own.
        for (Long nobody : new Long[] {null, 0L}) {
            List<GroupCaseRespDTO> list = relationGroupDAO.getGroupCaseList(group.getId(), nobody);
            // newest case first
            assertEquals(Arrays.asList(other.getId(), mine.getId()),
                    list.stream().map(r -> r.getCaseId().longValue()).collect(Collectors.toList()));
            // All rows are expected to have isMine "1" and notEnd "1".
            assertTrue(list.stream().allMatch(r -> "1".equals(r.getIsMine()) && "1".equals(r.getNotEnd())));
            // The first row is the other case, which has no mediator, so a placeholder text is
            // shown.
            assertEquals("待分配", list.get(0).getMediator());
        }

        // n matches the mediator's userDetailId on the own case, so that case sorts first although
        // it is older.
        List<GroupCaseRespDTO> list = relationGroupDAO.getGroupCaseList(group.getId(), n);
        GroupCaseRespDTO own = list.get(0);
        assertEquals(mine.getId(), own.getCaseId().longValue());
        assertEquals("1", own.getIsMine());
        assertEquals(mine.getCaseNo(), own.getCaseNo());
        assertEquals("正在调解", own.getCaseStatus());
        assertEquals(doing.getCode(), own.getStatusCode());
        // No mediation agreement has been sent, so the flag is "0".
        assertEquals("0", own.getIfSendAdjustBook());
        assertEquals("业主甲" + n, own.getApplicants());
        // The respondent has no personal name, so the organisation name is shown.
        assertEquals("物业公司" + n, own.getRespondents());
        assertEquals("调解员" + n, own.getMediator());
        assertEquals("0", list.get(1).getIsMine());
        assertEquals("业主乙" + n, list.get(1).getApplicants());
    }

    /** Input check: without an area code the statistics are per street of district 331002; with one, per community below it. */
    @Test
    public void registrationStatisticsPerAreaAndOrganisation() {
        // insert ignore leaves existing AREAS rows as they are. The street is added at level 4 and
        // the community at level 5.
        session().createNativeQuery("insert ignore into AREAS (CODE, LNAME, LEVEL) values (:s, :sn, 4), (:c, :cn, 5)")
                .setParameter("s", STREET).setParameter("sn", "街道").setParameter("c", COMMUNITY).setParameter("cn", "社区")
                .executeUpdate();
        // Totals are read before the inserts so the test can compare only the changes.
        Map<String, Object> before = registrationDAO.getAllCount(null, null);
        Organization org = org(COMMUNITY);
        // One service person with serviceType 2 on the organisation is expected as a mediator
        // count of 1.
        OrganizationServicePerson mediator = new OrganizationServicePerson();
        mediator.setOrgId(org.getId());
        mediator.setCamId(n);
        mediator.setServiceType(2);
        session().save(mediator);
        // The property dict uses the type jj_dispute_type and the contract dict dispute_type. Only
        // the property cases are expected in the totals.
        Dict property = dict("jj_dispute_type", "J", "物业纠纷");
        Dict contract = dict("dispute_type", "D", "合同纠纷");
        Dict success = dict("dispute_status", "S", "调解成功");
        Dict waiting = dict("dispute_status", "W", "等待调解");
        // A succeeded and is completed, B and D wait, and C is a contract dispute. D's creation
        // date is moved back after saving, and the flush writes the change.
        lawCase("A", org.getId(), property, success, new Date());
        lawCase("B", org.getId(), property, waiting, null);
        lawCase("C", org.getId(), contract, waiting, null);
        lawCase("D", org.getId(), property, waiting, null).setCreateDate(java.sql.Timestamp.valueOf("2019-06-01 10:00:00"));
        session().flush();

        Map<String, Object> after = registrationDAO.getAllCount(null, null);
        // A, B and D add 3 to the total; C is left out. A alone adds 1 to closed and to
        // successful.
        assertEquals(3, num(after.get("案件总量")) - num(before.get("案件总量")));
        assertEquals(1, num(after.get("调解结案数")) - num(before.get("调解结案数")));
        assertEquals(1, num(after.get("调解成功数")) - num(before.get("调解成功数")));

        // no code: district 331002 down to streets (level 4); cases counted on their street
        List<Map<String, Object>> streets = registrationDAO.statisticData("", null, null);
        // The cases sit in COMMUNITY and are counted on its street. The rate is 1 success out of 1
        // closed, giving "100.00%" rather than 1 of 3.
        Map<String, Object> street = row(streets, "区域编码", STREET);
        assertEquals(3, num(street.get("总案件量")));
        assertEquals(1, num(street.get("调解结案数")));
        assertEquals(1, num(street.get("调解成功数")));
        assertEquals("100.00%", street.get("调解成功率"));
        // At street level no row is given for the community itself.
        assertNull(row(streets, "区域编码", COMMUNITY));

        // a street code: the street and its communities (level 5)
        List<Map<String, Object>> communities = registrationDAO.statisticData(STREET, "2020-01-01 00:00:00", null);
        assertEquals(0, num(row(communities, "区域编码", STREET).get("总案件量")));
        assertEquals("0.0%", row(communities, "区域编码", STREET).get("调解成功率"));
        assertEquals(2, num(row(communities, "区域编码", COMMUNITY).get("总案件量")));

        // The organisation's row is found by its unique name. It has 3 property cases, 1 success
        // and 1 mediator.
        Map<String, Object> orgRow = row(registrationDAO.getOrganizationData(null, null), "机构名称", org.getOrganizationName());
        assertEquals(3, num(orgRow.get("调解物业类案件总数")));
        assertEquals(1, num(orgRow.get("调解成功数量")));
        assertEquals(1, num(orgRow.get("调解员数量")));
    }

    /**
     * The times are set after saving, so creation time is now minus age and the update time equals
     * it. The flush writes both.
     */
    private DemoCase demo(String title, String context, DemoCaseStatus status, int views, long age, boolean deleted) {
        DemoCase d = new DemoCase();
        d.setTitle(title);
        d.setContext(context);
        d.setStatus(status);
        d.setViewNum(views);
        d.setCreateOrgId(n);
        saved(d, deleted);
        d.setCreateTime(new Date(System.currentTimeMillis() - age));
        d.setUpdateTime(d.getCreateTime());
        return d;
    }

    /**
     * Any argument may be null to leave that filter off.
     */
    private PageResponse<DemoCaseRespDTO> page(String title, String context, DemoCaseStatus status, Date begin, Date end) {
        DemoCasePageListReqDTO dto = new DemoCasePageListReqDTO();
        dto.setKeyword4title(title);
        dto.setKeyword4context(context);
        dto.setStatus(status);
        dto.setBeginTime(begin);
        dto.setEndTime(end);
        return demoCaseDao.getDemoCasePageList(dto);
    }

    private static List<Long> ids(PageResponse<DemoCaseRespDTO> page) {
        return page.getList().stream().map(DemoCaseRespDTO::getId).collect(Collectors.toList());
    }

    @Test
    public void demoCasesPagedFilteredRecommendedWithFiles() {
        String key = "示范标题" + n;
        // The published case is new with 2,000,000,000 views. The draft is 72 hours old and holds
        // the key only in its context.
        DemoCase published = demo(key, "正文", DemoCaseStatus.PUBLISH, 2000000000, 0, false);
        DemoCase draft = demo("草稿" + n, "参见" + key, DemoCaseStatus.DRAFT, 1, 72 * HOUR, false);
        // Deleted, with the key in its title, so every search below must leave it out.
        demo(key + "已删", "x", DemoCaseStatus.PUBLISH, 0, 0, true);
        // Three files belong to the published case, and "gone.pdf" is saved as deleted.
        for (String name : new String[] {"a.pdf", "b.pdf", "gone.pdf"}) {
            DemoCaseFile file = new DemoCaseFile();
            file.setDemoCaseId(published.getId());
            file.setFileId("F" + n + name);
            file.setFileName(name);
            saved(file, name.startsWith("gone"));
        }
        flushAndClear();

        PageResponse<DemoCaseRespDTO> all = page(null, key, null, null, null);
        // the context keyword also matches titles; deleted cases are left out; newest update first
        assertEquals(Integer.valueOf(2), all.getCount());
        // The published case, updated now, comes before the draft updated 72 hours earlier.
        assertEquals(Arrays.asList(published.getId(), draft.getId()), ids(all));
        assertEquals("PUBLISH", all.getList().get(0).getStatusExplain());
        // The title keyword finds only the published case, because the draft's title lacks the
        // key.
        assertEquals(Arrays.asList(published.getId()), ids(page(key, null, null, null, null)));
        // Both cases match the keyword, and the status keeps only the draft.
        assertEquals(Arrays.asList(draft.getId()), ids(page(null, key, DemoCaseStatus.DRAFT, null, null)));
        // days are compared: bounds taken from the published case's own creation time hold across midnight
        Date created = published.getCreateTime();
        // The begin bound is the published case's own time, which leaves out the draft from three
        // days before.
        assertEquals(Arrays.asList(published.getId()), ids(page(null, key, null, created, null)));
        // The end bound is one day before the published case, which keeps the draft, three days
        // older, and drops the published case.
        assertEquals(Arrays.asList(draft.getId()), ids(page(null, key, null, null, new Date(created.getTime() - 24 * HOUR))));
        assertEquals(Integer.valueOf(0), page(key + "无", null, null, null, null).getCount());

        // The published case, with 2,000,000,000 views, is expected first among the recommended
        // cases.
        assertEquals(published.getId(), demoCaseDao.getRecommendDemoCase().get(0).getId());

        List<DemoCaseFile> files = demoCaseFileDao.getList4demoCaseId(published.getId());
        // The deleted file is left out, leaving the two live ones.
        assertEquals(new HashSet<>(Arrays.asList("a.pdf", "b.pdf")), files.stream().map(DemoCaseFile::getFileName).collect(Collectors.toSet()));
    }

    /**
     * The operator DTO is built from the admin, which sets the scope of the cases listed.
     */
    private CaseRecordListReqDTO records(AdminUser admin, Boolean property, Long groupId, String keyword) {
        CaseRecordListReqDTO dto = new CaseRecordListReqDTO();
        dto.setOperator(OperatorDTO.build().fromOriginal(admin));
        dto.setProperty(property);
        dto.setGroupId(groupId);
        dto.setKeyword(keyword);
        return dto;
    }

    /**
     * Ids are sorted, so the assertions do not depend on the query's order.
     */
    private static List<Long> caseIds(PageResponse<CaseRecordListRespDTO> page) {
        return page.getList().stream().map(CaseRecordListRespDTO::getLawCaseId).sorted().collect(Collectors.toList());
    }

    /** caseRecordList of an organisation admin: all cases of the organisation, then the property filter. */
    @Test
    public void caseRecordListOfAnOrganisationAdmin() {
        // The organisation sits in COMMUNITY and is given type code "10000000".
        Organization org = org(COMMUNITY);
        OrganizationType type = new OrganizationType();
        type.setOrgId(org.getId());
        type.setTypeCode("10000000");
        session().save(type);
        Dict property = dict("jj_dispute_type", "J", "物业纠纷");
        Dict contract = dict("dispute_type", "D", "合同纠纷");
        Dict waiting = dict("dispute_status", "W", "等待调解");
        Dict doing = dict("dispute_status", "G", "正在调解");
        Dict success = dict("dispute_status", "S", "调解成功");
        // A waits with named parties, B is in mediation and is put in the group, C is a contract
        // dispute and D succeeded. E gets organisation id n + 1 and is expected outside the
        // admin's list.
        LawCase open = lawCase("A", org.getId(), property, waiting, null);
        party(open, PersonnelRoleEnum.APPLICANT, "业主甲" + n, null, null);
        party(open, PersonnelRoleEnum.RESPONDENT, null, "物业公司" + n, null);
        LawCase grouped = lawCase("B", org.getId(), property, doing, null);
        LawCase notProperty = lawCase("C", org.getId(), contract, waiting, null);
        LawCase closed = lawCase("D", org.getId(), property, success, new Date());
        lawCase("E", n + 1, property, waiting, null);
        PropertyRelationGroup group = PropertyRelationGroup.buildInsert("主题" + n, "ADMIN");
        relationGroupDAO.save(group);
        related(group, grouped, 0, false);
        flushAndClear();

        // An admin of type "S" tied to the organisation, built in memory without being saved.
        AdminUser admin = new AdminUser();
        admin.setId(n);
        admin.setType("S");
        admin.setOrganizationId(org.getId());

        PageResponse<CaseRecordListRespDTO> all = apiDisputeDao.caseRecordList(records(admin, null, null, null));
        // The four cases of the organisation are counted, and E is not.
        assertEquals(Integer.valueOf(4), all.getCount());
        assertEquals(Arrays.asList(open.getId(), grouped.getId(), notProperty.getId(), closed.getId()), caseIds(all));
        CaseRecordListRespDTO first = all.getList().stream().filter(r -> r.getLawCaseId().equals(open.getId())).findFirst().get();
        assertEquals("业主甲" + n, first.getApplyNames());
        assertEquals("物业公司" + n, first.getRespondentNames());
        assertEquals("等待调解", first.getLawCaseStatusName());
        assertEquals(org.getOrganizationName(), first.getOrgName());
        // A case outside any group has a null group id, and the grouped case reports its group.
        assertNull(first.getGroupId());
        assertEquals(group.getId(), all.getList().stream().filter(r -> r.getLawCaseId().equals(grouped.getId()))
                .findFirst().get().getGroupId());

        // property filter: property disputes of district 331002 waiting or in mediation, not in another group
        assertEquals(Arrays.asList(open.getId()), caseIds(apiDisputeDao.caseRecordList(records(admin, true, null, null))));
        // With the group id given, cases already in that group are added: A and B. D stays out
        // because it succeeded, and C because it is not a property dispute.
        PageResponse<CaseRecordListRespDTO> withGroup = apiDisputeDao.caseRecordList(records(admin, true, group.getId(), null));
        assertEquals(Integer.valueOf(2), withGroup.getCount());
        assertEquals(Arrays.asList(open.getId(), grouped.getId()), caseIds(withGroup));
        // The keyword matches the applicant's name, so only A is left.
        assertEquals(Arrays.asList(open.getId()), caseIds(apiDisputeDao.caseRecordList(records(admin, true, group.getId(), "业主甲" + n))));
        // a keyword matching both case numbers counts both cases
        assertEquals(Integer.valueOf(2), apiDisputeDao.caseRecordList(records(admin, true, group.getId(), "J19-")).getCount());
        // A name no party has gives a count of 0.
        assertEquals(Integer.valueOf(0), apiDisputeDao.caseRecordList(records(admin, true, group.getId(), "业主丙" + n)).getCount());
    }
}
