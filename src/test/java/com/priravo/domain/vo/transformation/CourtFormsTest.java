/*
 * Checks conversion in both directions between platform records and court forms. The first test
 * needs no database: it builds a LawSuit and LawSuitPerson objects and compares the fields that
 * the static tansf methods return. The second inserts organisation, court, dictionary and cause
 * rows with native SQL on the current session, then runs the injected LawcaseReTransf and the
 * static perTansf methods. Keys and names there carry the System.nanoTime value so that runs do
 * not clash with earlier rows; only organisation 1303 is fixed, so it is upserted.
 */
package com.priravo.domain.vo.transformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.PartyVO;
import com.priravo.domain.vo.param.PartyNewVO;
import com.priravo.util.BusinessException;
import com.webapp.DaoTestBase;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitPerson;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.vo.LawCaseVo;

/** I3: the platform's case and parties as the court's forms, and the court's case and parties back as platform records. */
public class CourtFormsTest extends DaoTestBase {

    @Autowired
    private LawcaseReTransf lawcaseReTransf;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Gives every party the same sex and phone but three different addresses, so an assertion
     * shows which address each form field takes. For example, the older form fills szdz and wssddz
     * from the delivery address, while the newer one uses the resident address and the plain
     * address.
     */
    private static LawSuitPerson person(PersonnelRoleEnum role, UserTypeEnum type, String name, String idCard) {
        LawSuitPerson p = new LawSuitPerson();
        p.setRole(role);
        p.setType(type);
        p.setActualName(name);
        p.setIdCard(idCard);
        p.setSex("女");
        p.setPhone("13800000000");
        p.setAddress("住所");
        p.setDocAddress("送达地址");
        p.setResidentAddress("常住地址");
        return p;
    }

    @Test
    public void platformCaseAndPartiesBecomeCourtForms() throws Exception {
        LawSuit suit = new LawSuit();
        suit.setApplyName("申请人甲");
        suit.setApplyPhone("13800000000");
        suit.setApplyIdCard("330102199001150021");
        suit.setCauseCode("9001");
        suit.setCause("民间借贷纠纷");
        suit.setCourtCod("1303");
        suit.setCourt("杭州互联网法院");
        // CRLF, a bare LF and a trailing CR are all expected to vanish from ssqq, joining the
        // three pieces without spaces.
        suit.setAppeal("归还借款\r\n一万元\n及利息\r");
        LawcaseVO form = LawcaseTransf.tansf(suit, CaseTypeEnum.JUDICIALCONFIRMATION);
        assertEquals(Arrays.asList("67", "调解协议司法确认案件", "1", "1", "自然人", "0", "1303", "9001", "归还借款一万元及利息"),
                Arrays.asList(form.getAjlx(), form.getAjlx_mc(), form.getSqladsr_zjlx(), form.getSqlarlx(), form.getSqlarlx_mc(),
                        form.getIs_kyla(), form.getFybm1(), form.getAy(), form.getSsqq()));
        // With no id number and no appeal, the id-type and claim fields are expected to be null,
        // and the civil first-instance type gives ajlx 6.
        suit.setApplyIdCard(null);
        suit.setAppeal(null);
        form = LawcaseTransf.tansf(suit, CaseTypeEnum.CIVILFIRSTINSTANCE);
        assertEquals(Arrays.asList("6", null, null), Arrays.asList(form.getAjlx(), form.getSqladsr_zjlx(), form.getSsqq()));
        try {
            LawcaseTransf.tansf(suit, null);
            fail("a case type is required");
        } catch (BusinessException expected) {
            // checked before the case is read
        }

        // a person applies: birth date from the 18-character id number, court codes of role, type and sex
        LawSuitPerson applicant = person(PersonnelRoleEnum.APPLICANT, UserTypeEnum.PERSONAL, "申请人甲", "330102199001150021");
        PartyVO a = PartyTransf.tansf(applicant);
        // The expected birth date matches the 19900115 digits of the id number. px stays null
        // because no order was set, and fddbr is empty for a person.
        assertEquals(Arrays.asList("申请人甲", "1990-01-15", "5", "申请人", "1", "自然人", "0", "送达地址", "送达地址", "", null, "居民身份证"),
                Arrays.asList(a.getName(), a.getCsrq(), a.getSsdw(), a.getSsdw_mc(), a.getDwlx(), a.getDwlx_mc(), a.getXb(),
                        a.getSzdz(), a.getWssddz(), a.getFddbr(), a.getPx(), a.getFddbr_zjzl_zjmc()));
        // an organisation responds: its legal representative; the newer form takes the resident address
        LawSuitPerson company = person(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, UserTypeEnum.CORPORATION, "代表人乙", "1234");
        company.setOrgName("某某公司");
        company.setCorporation("代表人乙");
        // Given a birth value, the organisation's csrq is expected to equal it, and px to equal
        // the order 2.
        company.setBirth("1980-02-03");
        company.setOrder(2);
        PartyVO c = PartyNewTransf.tansf(company);
        assertEquals(Arrays.asList("6", "被申请人", "2", "法人", "某某公司", "代表人乙", "1980-02-03", "2", "常住地址", "住所"),
                Arrays.asList(c.getSsdw(), c.getSsdw_mc(), c.getDwlx(), c.getDwlx_mc(), c.getDwmc(), c.getFddbr(), c.getCsrq(),
                        c.getPx(), c.getSzdz(), c.getWssddz()));
    }

    private Session session() {
        return sessionFactory.getCurrentSession();
    }

    /**
     * Binds args to the positional parameters ?1, ?2 and so on, runs the statement, then reads
     * LAST_INSERT_ID() in the same session. The result matters only after an insert with a
     * generated key, as for CAUSE; the other callers ignore it.
     */
    private long sql(String sql, Object... args) {
        NativeQuery<?> q = session().createNativeQuery(sql);
        for (int i = 0; i < args.length; i++) {
            q.setParameter(i + 1, args[i]);
        }
        q.executeUpdate();
        return ((Number) session().createNativeQuery("SELECT LAST_INSERT_ID()").uniqueResult()).longValue();
    }

    @Test
    public void courtCaseAndPartiesBecomePlatformRecords() throws Exception {
        // n serves as a unique suffix and, for the tribunal, as the organisation id itself, so
        // ORGANIZATION n and COURT ODR_CODE n line up.
        long n = System.nanoTime();
        // classpath:/categoryDetail/法院-ODR.json maps court code 1303 to organisation 1303, a court of the 精放 list
        sql("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE) VALUES (1303, ?1, ?2)"
                + " ON DUPLICATE KEY UPDATE ORGANIZATION_NAME = ?1, AREAS_CODE = ?2", "法院" + n, "A" + n);
        sql("INSERT INTO ORGANIZATION (ID, ORGANIZATION_NAME, AREAS_CODE) VALUES (?1, ?2, ?3)", n, "法庭" + n, "B" + n);
        sql("INSERT INTO COURT (BMDM, IS_CONFIRM, ODR_CODE) VALUES (?1, 3, ?2)", "BM" + n, String.valueOf(n));
        sql("INSERT INTO DICT (CODE, NAME, TYPE) VALUES (?1, '借贷纠纷', 'disputeType')", "D" + n);
        // The generated CAUSE id becomes the court's latjay below, and its dispute type D+n is the
        // expected case type code.
        long cause = sql("INSERT INTO CAUSE (NAME, DISPUTE_TYPE_CODE) VALUES ('民间借贷纠纷', ?1)", "D" + n);

        LawcaseVO court = new LawcaseVO();
        court.setFybm1("1303");
        court.setLatjay(String.valueOf(cause));
        court.setAh("(2024)浙0192民诉前调" + n + "号");
        court.setSsqq("归还借款");
        // The court name and area code are expected to come from organisation 1303, and the claim
        // is expected in both appeal and remarks.
        LawCaseVo platform = lawcaseReTransf.transf(court);
        assertEquals(Arrays.asList("法院" + n, 1303L, "A" + n, "D" + n, "(2024)浙0192民诉前调" + n + "号", "归还借款", "归还借款", "50", "1"),
                Arrays.asList(platform.getCourtName(), platform.getOrg().getId(), platform.getAreasCode(), platform.getType().getCode(),
                        platform.getCaseNo(), platform.getAppeal(), platform.getRemarks(), platform.getOrigin(), platform.getOrginBig()));
        // a court not in the mapping, imported by tribunal: the organisation of the tribunal's department; a cause
        // that is no number leaves the type empty
        court.setFybm1("9" + n);
        court.setCbbm("BM" + n);
        court.setImportOrgType("tribunal");
        court.setLatjay("民间借贷");
        // The tribunal path is expected to reach ORGANIZATION n from cbbm BM+n through the COURT
        // row, and to leave orginBig null.
        platform = lawcaseReTransf.transf(court);
        assertEquals(Arrays.asList("法庭" + n, n, "B" + n, null, null), Arrays.asList(platform.getCourtName(), platform.getOrg().getId(),
                platform.getAreasCode(), platform.getType(), platform.getOrginBig()));

        // the court's parties: an organisation by the older form, people by the newer one
        PartyVO company = new PartyVO();
        company.setDwlx("2");
        company.setDwlx_mc("法人");
        company.setSsdw("6");
        company.setDwmc("某某公司");
        company.setFddbr("代表人乙");
        company.setFddbr_zjhm("330102198002030011");
        // Sex name 其他 is expected to come back as 男, and ssdw 6 as the respondent legal
        // representative role.
        company.setXb_mc("其他");
        // For an organisation, the representative fddbr becomes the actual name and dwmc becomes
        // the organisation name.
        Personnel p = PartyTransf.perTansf(company).getPersonnel();
        assertEquals(Arrays.asList(UserTypeEnum.CORPORATION, PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, "代表人乙", "某某公司",
                "330102198002030011", "男"), Arrays.asList(p.getType(), p.getRole(), p.getActualName(), p.getOrgName(), p.getIdCard(), p.getSex()));
        PartyNewVO person = new PartyNewVO();
        person.setDsr("原告丙");
        person.setDsrxz("自然人");
        // This person sets only ssdw_new and the organisation below sets only ssdw; both fields
        // are expected to decide the role.
        person.setSsdw_new("原告");
        // A landline number is expected to give phone type 2, and the mobile number below type 1.
        person.setLxdh_dsr("0571-88886666");
        person.setRowuuid("R" + n);
        p = PartyNewTransf.perTansf(person).getPersonnel();
        assertEquals(Arrays.asList(UserTypeEnum.PERSONAL, PersonnelRoleEnum.APPLICANT, "原告丙", "2", "R" + n),
                Arrays.asList(p.getType(), p.getRole(), p.getActualName(), p.getPhoneType(), p.getOriginalId()));
        PartyNewVO org = new PartyNewVO();
        org.setDsr("某某公司");
        org.setDsrxz("非法人组织");
        org.setSsdw("被告");
        org.setFddbr("负责人丁");
        org.setLxdh_dsr("13800000000");
        p = PartyNewTransf.perTansf(org).getPersonnel();
        assertEquals(Arrays.asList(UserTypeEnum.UNINCORPORATED, PersonnelRoleEnum.RESPONDENTREPRESENTATIVE, "负责人丁", "某某公司", "1"),
                Arrays.asList(p.getType(), p.getRole(), p.getActualName(), p.getOrgName(), p.getPhoneType()));
        // a party without a phone
        org.setLxdh_dsr(null);
        // Clearing the phone is still expected to give type 1, the same as a mobile.
        assertEquals("1", PartyNewTransf.perTansf(org).getPersonnel().getPhoneType());
    }
}
