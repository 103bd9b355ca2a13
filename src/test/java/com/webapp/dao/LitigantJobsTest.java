/*
 * Exercises the litigant risk DAOs: performance-deadline notices, exception tags, paged
 * discredit-behaviour history, and the lender and missing-person checks of ApiAcceptCaseDao. Each
 * test makes clock-suffixed cases and parties, flushes the shared Hibernate session so queries see
 * the inserts, and checks what the DAOs return. Lender and missing-person rows are written with
 * native SQL in encrypted form, while the checks are passed plain values.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.api.ApiAcceptCaseDao;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LitigantDiscreditBehavior;
import com.webapp.domain.entity.LitigantExceptionTag;
import com.webapp.domain.entity.LitigantPerformAppoint;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.dto.api.reqDTO.LitigantDiscreditBehaviorGetReqDTO;
import com.webapp.model.LitigantDiscreditBehaviorHistoryDTO;
import com.webapp.model.LitigantPerformAppointNotifyDTO;

/** Litigant risk flags of a case and the lender / missing-person screening. */
public class LitigantJobsTest extends DaoTestBase {

    @Autowired
    private LawCaseDao lawCaseDao;
    @Autowired
    private PersonnelDAO personnelDAO;
    @Autowired
    private LitigantPerformAppointDAO performAppointDAO;
    @Autowired
    private LitigantDiscreditBehaviorDAO discreditBehaviorDAO;
    @Autowired
    private LitigantExceptionTagDAO exceptionTagDAO;
    @Autowired
    private ApiAcceptCaseDao apiAcceptCaseDao;
    @Autowired
    private SessionFactory sessionFactory;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Tests suffix the case number with the clock so it stays unique.
     */
    private LawCase newCase(String caseNo, String status) {
        LawCase lawCase = new LawCase();
        lawCase.setCaseNo(caseNo);
        lawCase.setStatus(status);
        lawCase.setCreateDate(new Date());
        lawCaseDao.save(lawCase);
        return lawCase;
    }

    /**
     * Personal-type party; a null userDetailId ties the party to no user.
     */
    private Personnel party(LawCase lawCase, PersonnelRoleEnum role, String name, String phone, Long userDetailId) {
        Personnel p = new Personnel();
        p.setLawCase(lawCase);
        p.setRole(role);
        p.setType(UserTypeEnum.PERSONAL);
        p.setActualName(name);
        p.setPhone(phone);
        p.setUserDetailId(userDetailId);
        personnelDAO.save(p);
        return p;
    }

    /**
     * ageMillis backdates the record, which sets history order: in discreditBehaviourHistory ages
     * 3000, 2000 and 1000 ms make own the oldest and old the newest.
     */
    private LitigantDiscreditBehavior behavior(LawCase lawCase, Personnel p, String text, long ageMillis) {
        LitigantDiscreditBehavior b = new LitigantDiscreditBehavior();
        b.setLawCaseId(lawCase.getId());
        b.setPersonnelId(p.getId());
        b.setBehavior(text);
        b.setAlreadyDeleted(false);
        b.setCreateDate(new Date(System.currentTimeMillis() - ageMillis));
        discreditBehaviorDAO.save(b);
        return b;
    }

    /**
     * Case ids still waiting for a performance notice; used to check a case leaves the list once
     * its flag is set.
     */
    private List<Long> notifiedCases() {
        return performAppointDAO.getLitigantPerformAppointNotifyLawCase().stream()
                .map(LitigantPerformAppointNotifyDTO::getLawCaseId).collect(Collectors.toList());
    }

    @Test
    public void flagLitigantsAndScreen() {
        long n = System.nanoTime();
        // Status '90' case with an applicant and a mediator; only the applicant is expected in the
        // notice.
        LawCase lawCase = newCase("J03-" + n, "90");
        party(lawCase, PersonnelRoleEnum.APPLICANT, "甲" + n, "P" + n, null);
        party(lawCase, PersonnelRoleEnum.MEDIATOR, "调" + n, "M" + n, null);

        // an agreed performance ending within three days is notified once
        LitigantPerformAppoint appoint = new LitigantPerformAppoint();
        appoint.setLawCaseId(lawCase.getId());
        // End date 24 hours ahead.
        appoint.setEndDate(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
        performAppointDAO.save(appoint);
        // Flush so the notice query sees the new appointment.
        session().flush();
        List<LitigantPerformAppointNotifyDTO> notify = performAppointDAO.getLitigantPerformAppointNotifyLawCase().stream()
                .filter(d -> d.getLawCaseId() == lawCase.getId()).collect(Collectors.toList());
        // One entry for the case: the mediator is left out, and the entry carries the applicant's
        // name, phone and role code.
        assertEquals(1, notify.size());
        assertEquals("甲" + n, notify.get(0).getPersonnelName());
        assertEquals("P" + n, notify.get(0).getPersonnelPhone());
        assertEquals(PersonnelRoleEnum.APPLICANT.getCode(), notify.get(0).getPersonnelRole());
        assertEquals(appoint.getId(), performAppointDAO.getLitigantPerformAppointByLawCaseId(lawCase.getId()).getId());
        // Returns the number of rows updated, 1 for the single appointment; the case is then no
        // longer offered for notice.
        assertEquals(1, performAppointDAO.updateLitigantPerformAppointNotifyedFlag(lawCase.getId()));
        assertFalse(notifiedCases().contains(lawCase.getId()));

        // exception tags of an ID card, one per tag
        for (String tag : new String[] {"涉访", "涉访", "涉诉"}) {
            LitigantExceptionTag t = new LitigantExceptionTag();
            t.setIdCard("ID" + n);
            t.setTag(tag);
            exceptionTagDAO.save(t);
        }
        session().flush();
        List<LitigantExceptionTag> tags = exceptionTagDAO.getLitigantExceptionTagListByIdCard("ID" + n);
        assertEquals(Arrays.asList("涉访", "涉诉"), tags.stream().map(LitigantExceptionTag::getTag).sorted().collect(Collectors.toList()));
        assertEquals("ID" + n, tags.get(0).getIdCard());

        // lender and missing-person lists hold encrypted values
        session().createNativeQuery("insert into LENDERS (ID_CARD, DEL_FLAG) values (:c, 0), (:d, 1)")
                .setParameter("c", MysqlAesUtil.aesEncrypt("L" + n)).setParameter("d", MysqlAesUtil.aesEncrypt("X" + n)).executeUpdate();
        session().createNativeQuery("insert into MISSING_PERSON (NAME, DEL_FLAG) values (:m, 0)")
                .setParameter("m", MysqlAesUtil.aesEncrypt("失" + n)).executeUpdate();
        // The DEL_FLAG 1 lender row must not count, and names never inserted answer false.
        assertTrue(apiAcceptCaseDao.isLender("L" + n));
        assertFalse(apiAcceptCaseDao.isLender("X" + n));
        assertTrue(apiAcceptCaseDao.isMissingPerson("失" + n));
        assertFalse(apiAcceptCaseDao.isMissingPerson("乙" + n));
    }

    /** The case's own records first, then the same users' records in other cases; deleted ones drop out. */
    @Test
    public void discreditBehaviourHistory() {
        long n = System.nanoTime();
        UserDetail user = new UserDetail();
        session().save(user);
        LawCase lawCase = newCase("J03A-" + n, "21");
        LawCase earlier = newCase("J03B-" + n, "90");
        Personnel applicant = party(lawCase, PersonnelRoleEnum.APPLICANT, "甲" + n, "P" + n, user.getId());
        Personnel respondent = party(lawCase, PersonnelRoleEnum.RESPONDENT, "乙" + n, "R" + n, null);
        Personnel before = party(earlier, PersonnelRoleEnum.RESPONDENT, "甲" + n, "P" + n, user.getId());
        // Own (3 s old), other (2 s), old (1 s); the expected order other, own, old puts this
        // case's records newest first, then the earlier case's.
        LitigantDiscreditBehavior own = behavior(lawCase, applicant, "拒不到场", 3000);
        LitigantDiscreditBehavior other = behavior(lawCase, respondent, "虚假陈述", 2000);
        LitigantDiscreditBehavior old = behavior(earlier, before, "逃避履行", 1000);
        session().flush();

        LitigantDiscreditBehaviorGetReqDTO dto = new LitigantDiscreditBehaviorGetReqDTO();
        dto.setLawCaseId(lawCase.getId());
        // The user id brings in records of the same user in other cases; before is that user's
        // party in the earlier case.
        dto.setUserDetailIds(Arrays.asList(user.getId()));
        PageResponse<LitigantDiscreditBehaviorHistoryDTO> page = discreditBehaviorDAO.getByLawCaseIdPageing(dto);
        assertEquals(Integer.valueOf(3), page.getCount());
        List<Long> ids = page.getList().stream().map(LitigantDiscreditBehaviorHistoryDTO::getLitigantDiscreditBehaviorId)
                .collect(Collectors.toList());
        assertEquals(Arrays.asList(other.getId(), own.getId(), old.getId()), ids);
        // Index 1 is own, the applicant's record; index 2 is from the earlier case, carries that
        // case's number and has no flag.
        assertEquals("甲" + n, page.getList().get(1).getPersonnelName());
        assertEquals("J03B-" + n, page.getList().get(2).getLawCaseNo());
        assertNull(page.getList().get(2).getFlag());

        // Delete returns the number of affected rows, 1, and the page total drops to 2.
        assertEquals(1, discreditBehaviorDAO.deleteLitigantDiscreditBehaviorById(other.getId()));
        assertEquals(Integer.valueOf(2), discreditBehaviorDAO.getByLawCaseIdPageing(dto).getCount());
    }

    /** Input checks: blank screening arguments answer false; the personnel filter narrows the case's own records only. */
    @Test
    public void blankScreeningAndPersonnelFilter() {
        // null, empty and whitespace-only arguments all answer false.
        for (String blank : new String[] {null, "", "  "}) {
            assertFalse(apiAcceptCaseDao.isLender(blank));
            assertFalse(apiAcceptCaseDao.isMissingPerson(blank));
        }

        long n = System.nanoTime();
        UserDetail user = new UserDetail();
        session().save(user);
        LawCase lawCase = newCase("J03C-" + n, "21");
        LawCase earlier = newCase("J03D-" + n, "90");
        Personnel applicant = party(lawCase, PersonnelRoleEnum.APPLICANT, "甲" + n, "P" + n, user.getId());
        Personnel respondent = party(lawCase, PersonnelRoleEnum.RESPONDENT, "乙" + n, "R" + n, null);
        behavior(lawCase, applicant, "拒不到场", 3000);
        behavior(lawCase, respondent, "虚假陈述", 2000);
        behavior(earlier, party(earlier, PersonnelRoleEnum.APPLICANT, "甲" + n, "P" + n, user.getId()), "逃避履行", 1000);
        session().flush();

        LitigantDiscreditBehaviorGetReqDTO dto = new LitigantDiscreditBehaviorGetReqDTO();
        dto.setLawCaseId(lawCase.getId());
        // -1 matches no user, so only the case's own records remain, narrowed by personnelId to
        // the respondent's one.
        dto.setUserDetailIds(Arrays.asList(-1L));
        dto.setPersonnelId(respondent.getId());
        PageResponse<LitigantDiscreditBehaviorHistoryDTO> page = discreditBehaviorDAO.getByLawCaseIdPageing(dto);
        assertEquals(Integer.valueOf(1), page.getCount());
        assertEquals("乙" + n, page.getList().get(0).getPersonnelName());
        // With the real user the earlier-case record joins: the respondent's record plus the
        // other-case one gives 2, so the personnel filter does not narrow other-case records.
        dto.setUserDetailIds(Arrays.asList(user.getId()));
        assertEquals(Integer.valueOf(2), discreditBehaviorDAO.getByLawCaseIdPageing(dto).getCount());
        dto.setPersonnelId(null);
        // Without the personnel filter: two own records plus one from the earlier case.
        assertEquals(Integer.valueOf(3), discreditBehaviorDAO.getByLawCaseIdPageing(dto).getCount());
        // A case id far past this one and no real user: the count is 0 and the list is null, not
        // empty.
        dto.setLawCaseId(lawCase.getId() + 1000000);
        dto.setUserDetailIds(Arrays.asList(-1L));
        PageResponse<LitigantDiscreditBehaviorHistoryDTO> none = discreditBehaviorDAO.getByLawCaseIdPageing(dto);
        assertEquals(Integer.valueOf(0), none.getCount());
        assertNull(none.getList());
    }
}
