/*
 * Checks that the personnel DAO stores a case's parties with encrypted personal fields and reads
 * them back in plain text, and how it looks them up by role, updates them and deletes them,
 * together with powers of attorney. newCase and party save rows at once through the DAOs. Each
 * test then flushes and clears the current session, so later reads come from the database. column
 * reads a raw column with a native query, bypassing entity mapping, so it sees the stored
 * ciphertext. Case numbers and phones come from System.nanoTime, so rows from earlier runs do not
 * match.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

/** The parties of a case, stored with encrypted personal fields, and their powers of attorney. */
public class PersonnelJobsTest extends DaoTestBase {

    @Autowired
    private LawCaseDao lawCaseDao;
    @Autowired
    private PersonnelDAO personnelDAO;
    @Autowired
    private PowerOfAttorneyDao powerOfAttorneyDao;
    @Autowired
    private LawCaseAttachmentDAO lawCaseAttachmentDAO;
    @Autowired
    private SessionFactory sessionFactory;

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Only the case number and creation date are set; for example n = 42 gives "J02-42".
     */
    private LawCase newCase(long n) {
        LawCase lawCase = new LawCase();
        lawCase.setCaseNo("J02-" + n);
        lawCase.setCreateDate(new Date());
        lawCaseDao.save(lawCase);
        return lawCase;
    }

    /**
     * The id card and address are built from the phone (phone "1234" gives "ID1234"), so
     * assertions can rebuild the plain values they expect. The type is always PERSONAL.
     */
    private Personnel party(LawCase lawCase, PersonnelRoleEnum role, int order, String name, String phone) {
        Personnel p = new Personnel();
        p.setLawCase(lawCase);
        p.setRole(role);
        p.setType(UserTypeEnum.PERSONAL);
        p.setOrder(order);
        p.setActualName(name);
        p.setPhone(phone);
        p.setIdCard("ID" + phone);
        p.setAddress("地址" + phone);
        personnelDAO.save(p);
        return p;
    }

    /**
     * The column name is joined into the SQL text, so callers pass fixed column names only.
     * uniqueResult returns null when no row has the id.
     */
    private String column(String column, Long id) {
        return (String) session().createNativeQuery("select " + column + " from PERSONNEL where ID = :id")
                .setParameter("id", id).uniqueResult();
    }

    private static List<String> names(List<Personnel> list) {
        return list.stream().map(Personnel::getActualName).collect(Collectors.toList());
    }

    @Test
    public void recordPartiesAndLookThemUp() {
        // n % 10000000000 keeps at most ten digits, so n = 123456789012345 gives the phone
        // "16789012345".
        long n = System.nanoTime();
        String phone = "1" + n % 10000000000L;
        LawCase lawCase = newCase(n);
        Personnel applicant = party(lawCase, PersonnelRoleEnum.APPLICANT, 1, "申请人" + n, phone);
        Personnel agent = party(lawCase, PersonnelRoleEnum.AUTHAGENTAPPLICANT, 1, "代理人" + n, phone + "1");
        Personnel respondent = party(lawCase, PersonnelRoleEnum.RESPONDENT, 1, "被申请人" + n, phone + "2");
        // The flush writes the three inserts. The clear detaches the cached instances that still
        // hold plain values, so the following reads load rows from the database.
        session().flush();
        session().clear();

        // stored encrypted, read back in plain text
        assertEquals(MysqlAesUtil.aesEncrypt(phone), column("PHONE", applicant.getId()));
        assertEquals(MysqlAesUtil.aesEncrypt("申请人" + n), column("ACTUAL_NAME", applicant.getId()));
        // The query asks for APPLICANTREPRESENTATIVE, and the expected result is the one APPLICANT
        // party alone, not the agent or respondent that share order 1.
        List<Personnel> applicants = personnelDAO.getPersonnelsBylawCaseidAndRole(lawCase.getId(), PersonnelRoleEnum.APPLICANTREPRESENTATIVE);
        assertEquals(Arrays.asList("申请人" + n), names(applicants));
        assertEquals(phone, applicants.get(0).getPhone());
        assertEquals("ID" + phone, applicants.get(0).getIdCard());
        // This variant returns names rather than entities, so it is compared with a list of
        // strings.
        assertEquals(Arrays.asList("被申请人" + n),
                personnelDAO.queryPersonnelsBylawCaseIdAndRole(lawCase.getId(), PersonnelRoleEnum.RESPONDENT));
        // The lookup uses the plain phone and matches it exactly: the agent's phone + "1" brings
        // nothing in, and phone + "9" gives an empty list.
        assertEquals(Arrays.asList(lawCase.getId()), personnelDAO.getAllLawcaseId(phone));
        assertTrue(personnelDAO.getAllLawcaseId(phone + "9").isEmpty());

        // update encrypts the personal fields again and stamps the time
        Personnel changed = new Personnel();
        // A fresh object carries only the id and the new values, so updatePersonnel gets no loaded
        // entity.
        changed.setId(applicant.getId());
        changed.setActualName("改名" + n);
        changed.setPhone(phone + "3");
        changed.setIdCard("ID" + phone);
        changed.setAddress("新址" + n);
        // No AREAS row has "T" + n, which checks that an unknown area code is still saved.
        changed.setAreasCode("T" + n);
        assertTrue(personnelDAO.updatePersonnel(changed));
        // The clear makes the get below read the updated row instead of the cached one.
        session().clear();
        assertEquals(MysqlAesUtil.aesEncrypt(phone + "3"), column("PHONE", applicant.getId()));
        Personnel reloaded = personnelDAO.get(applicant.getId());
        assertEquals("改名" + n, reloaded.getActualName());
        assertEquals("新址" + n, reloaded.getAddress());
        assertNotNull(reloaded.getUpdateTime());
        // an area code missing from AREAS is kept, without an area
        assertEquals("T" + n, reloaded.getAreasCode());
        assertNull(reloaded.getAreas());

        // power of attorney of the agent, listed by case (soft-deleted ones too)
        PowerOfAttorney poa = new PowerOfAttorney();
        poa.setLawCaseId(lawCase.getId());
        // The agent is loaded again because the clear above detached the earlier instance.
        poa.setPersonnel(personnelDAO.get(agent.getId()));
        poa.setDeleteMark("0");
        powerOfAttorneyDao.save(poa);
        // The flush writes the power of attorney before the DAO deletes by personnel id.
        session().flush();
        powerOfAttorneyDao.deleteForPersonnelId(agent.getId());
        // selectByCaseId still returns the soft-deleted record, while selectForList for the agent
        // is now empty.
        assertEquals(poa.getId(), powerOfAttorneyDao.selectByCaseId(lawCase.getId()).get(0).getId());
        assertTrue(powerOfAttorneyDao.selectForList(agent.getId()).isEmpty());

        // deleting a principal's agents (one with a power of attorney), then a party that an attachment points at
        LawCaseAttachment attachment = new LawCaseAttachment();
        // The attachment points at the respondent, so the deletePersonnel call below has to handle
        // a row that refers to the party.
        attachment.setPersonnel(personnelDAO.get(respondent.getId()));
        lawCaseAttachmentDAO.save(attachment);
        session().flush();
        // reloaded is the renamed applicant. Its agents, including the one holding the power of
        // attorney, are removed here.
        personnelDAO.deleteAgentByPersonnel(reloaded);
        personnelDAO.deletePersonnel(respondent.getId());
        session().clear();
        // A null role lists every remaining party, and the renamed applicant is the only one left.
        assertEquals(Arrays.asList("改名" + n), names(personnelDAO.getPersonnelsBylawCaseidAndRole(lawCase.getId(), null)));
    }

    /** A null role returns every party; the case lists split the parties by role range, each in order. */
    @Test
    public void nullRoleAndCaseLists() {
        long n = System.nanoTime();
        LawCase lawCase = newCase(n);
        // The applicant has order 2 and the legal representative order 1, so the expected ["申1",
        // "申2"] shows that both roles are on the applicant side, sorted by order.
        party(lawCase, PersonnelRoleEnum.APPLICANT, 2, "申2", "a2");
        party(lawCase, PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE, 1, "申1", "a1");
        party(lawCase, PersonnelRoleEnum.RESPONDENT, 1, "被1", "r1");
        party(lawCase, PersonnelRoleEnum.SPECIALAGENTAPPLICANT, 1, "代A", "g1");
        party(lawCase, PersonnelRoleEnum.AUTHAGENTRESPONDENT, 1, "代R", "g2");
        party(lawCase, PersonnelRoleEnum.MEDIATOR, 0, "调", "m1");
        party(lawCase, PersonnelRoleEnum.THIRTDPEOPLE, 3, "第三", "t1");
        session().flush();
        session().clear();

        // Seven parties are saved, one per role, and a null role returns all of them in both
        // lookups.
        assertEquals(7, personnelDAO.getPersonnelsBylawCaseidAndRole(lawCase.getId(), null).size());
        assertEquals(7, personnelDAO.queryPersonnelsBylawCaseIdAndRole(lawCase.getId(), null).size());
        // MEDIATOR is expected to return all seven as well, the same count as a null role.
        assertEquals(7, personnelDAO.getPersonnelsBylawCaseidAndRole(lawCase.getId(), PersonnelRoleEnum.MEDIATOR).size());
        assertEquals(Arrays.asList("申1", "申2"),
                personnelDAO.queryPersonnelsBylawCaseIdAndRole(lawCase.getId(), PersonnelRoleEnum.APPLICANT));

        // The case is loaded after the clear, so its role lists come from the database. The third
        // party is expected in none of the five lists checked.
        LawCase loaded = lawCaseDao.get(lawCase.getId());
        assertEquals(Arrays.asList("申1", "申2"), names(loaded.getApplicants()));
        assertEquals(Arrays.asList("被1"), names(loaded.getRespondents()));
        assertEquals(Arrays.asList("代A"), names(loaded.getAgentA()));
        assertEquals(Arrays.asList("代R"), names(loaded.getAgentR()));
        assertEquals(Arrays.asList("调"), names(loaded.getMediators()));
    }
}
