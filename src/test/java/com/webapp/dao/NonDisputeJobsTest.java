/*
 * Runs the non-dispute DAOs against one session. The @Before method saves three matters with their
 * parties and attachments under ids derived from System.nanoTime, then flushes. Each test then
 * queries those rows through NonDisputeDAO, NonDisputePersonnelDAO and NonDisputeAttachmentDAO.
 * The org, creator and user-detail values tie the filters to this run's rows, so the exact counts
 * asserted hold even when other rows exist. Matter times are set relative to now, which fixes the
 * list orders checked.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.alibaba.fastjson.JSONObject;
import com.webapp.DaoTestBase;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.NonDispute;
import com.webapp.domain.entity.NonDisputeAttachment;
import com.webapp.domain.entity.NonDisputePersonnel;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.entityDTO.NonDisputeAttachmentDTO;
import com.webapp.dto.api.reqDTO.CaseRegistrationNonDisputeListReqDTO;
import com.webapp.dto.api.respDTO.CaseRegistrationNonDisputeListRespDTO;

/** Non-dispute matters with their parties and attachments. */
public class NonDisputeJobsTest extends DaoTestBase {

    /**
     * Milliseconds; matter() subtracts multiples of it from the current time.
     */
    private static final long MINUTE = 60L * 1000;
    private static final long HOUR = 60 * MINUTE;

    @Autowired
    private NonDisputeDAO nonDisputeDAO;
    @Autowired
    private NonDisputePersonnelDAO personnelDAO;
    @Autowired
    private NonDisputeAttachmentDAO attachmentDAO;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Set per run in matters(), where org, creator and userDetail become n, n + 1 and n + 2.
     */
    private long n;
    private long org;
    private long creator;
    private long userDetail;
    /** open: not pushed yet; pushed: has a matter id; consult: another type, no department */
    private NonDispute open;
    private NonDispute pushed;
    private NonDispute consult;

    /**
     * happenedAgo and createdAgo are milliseconds back from now; for example, createdAgo = 2 *
     * MINUTE gives a create time 120,000 ms before the save.
     */
    private NonDispute matter(String type, Long department, String matterId, long happenedAgo, long createdAgo) {
        NonDispute m = new NonDispute();
        m.setNonDisputeType(type);
        m.setMatterTypeCode("MT" + n);
        m.setMatterSketch("事项概述");
        m.setHandleDepartmentId(department);
        m.setMatterId(matterId);
        m.setCreateUser(creator);
        m.setCreatorType("2");
        m.setHappenTime(new Date(System.currentTimeMillis() - happenedAgo));
        m.setCreateTime(new Date(System.currentTimeMillis() - createdAgo));
        nonDisputeDAO.save(m);
        return m;
    }

    /**
     * Status 1 marks the withdrawn OTHER party on open, which getPersonnels leaves out, so two of
     * its three parties come back. getNonDisputeList finds matters through the applicant's
     * userDetail, so consult, which has no parties, never appears there.
     */
    private void party(NonDispute m, String role, String name, int status) {
        NonDisputePersonnel p = new NonDisputePersonnel();
        p.setNonDisputeId(m.getId());
        p.setRole(role);
        p.setName(name);
        // the user who registers is the applicant
        p.setUserDetailId("APPLICANT".equals(role) ? userDetail : null);
        p.setStatus(status);
        personnelDAO.save(p);
    }

    /**
     * Open gets two ID files and one EVIDENCE file, so an ID type filter returns 2 of 3.
     */
    private void attachment(NonDispute m, String type) {
        NonDisputeAttachment a = new NonDisputeAttachment();
        a.setNonDisputeId(m.getId());
        a.setType(type);
        a.setName(type + ".jpg");
        a.setUrl("https://files/" + type);
        attachmentDAO.save(a);
    }

    @Before
    public void matters() {
        n = System.nanoTime();
        org = n;
        creator = n + 1;
        userDetail = n + 2;
        // Open was created one minute ago and pushed two minutes ago, so newest-first listings put
        // open ahead of pushed. Consult has no department, which keeps it out of the org listing.
        open = matter("MEDIATE", org, null, 0, MINUTE);
        pushed = matter("MEDIATE", org, "M" + n, 48 * HOUR, 2 * MINUTE);
        consult = matter("CONSULT", null, null, 0, 0);
        party(open, "APPLICANT", "赵六" + n, 0);
        party(open, "RESPONDENT", "钱七" + n, 0);
        party(open, "OTHER", "撤回" + n, 1);
        party(pushed, "APPLICANT", "孙八" + n, 0);
        attachment(open, "ID");
        attachment(open, "ID");
        attachment(open, "EVIDENCE");
        // Writes the pending inserts so that queries issued through the session, native SQL
        // included, see them.
        sessionFactory.getCurrentSession().flush();
    }

    private static List<Long> ids(PageResponse<CaseRegistrationNonDisputeListRespDTO> page) {
        return page.getList().stream().map(CaseRegistrationNonDisputeListRespDTO::getNonDisputeId).collect(Collectors.toList());
    }

    private CaseRegistrationNonDisputeListReqDTO request(String keyword, String startTime) {
        CaseRegistrationNonDisputeListReqDTO dto = new CaseRegistrationNonDisputeListReqDTO();
        dto.setKeyword(keyword);
        dto.setStartTime(startTime);
        return dto;
    }

    @Test
    public void registerListAndPickUpMatters() {
        // A matter id that no row carries yields null rather than an exception.
        assertEquals(pushed.getId(), nonDisputeDAO.getByMatterId("M" + n).getId());
        assertNull(nonDisputeDAO.getByMatterId("none" + n));
        // Only open qualifies here: pushed already has a matter id, and consult has another type
        // and no department.
        List<Long> notPushed = nonDisputeDAO.getNotPushCases().stream().map(NonDispute::getId).collect(Collectors.toList());
        assertTrue(notPushed.contains(open.getId()));
        assertFalse(notPushed.contains(pushed.getId()));
        assertFalse(notPushed.contains(consult.getId()));
        // matters created today, also the one that happened two days ago
        assertEquals(Integer.valueOf(3), nonDisputeDAO.queryCreateQuantityToday(creator));

        // Lists both MEDIATE matters whose department is org; open comes first because it was
        // created later.
        PageResponse<CaseRegistrationNonDisputeListRespDTO> page = nonDisputeDAO.listMediateNonDisputeByOrg(request(null, null), org);
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(Arrays.asList(open.getId(), pushed.getId()), ids(page));
        // The keyword matches a party's name, so only pushed, whose applicant carries that name,
        // remains.
        assertEquals(Arrays.asList(pushed.getId()), ids(nonDisputeDAO.listMediateNonDisputeByOrg(request("孙八" + n, null), org)));

        AdminUser admin = new AdminUser();
        admin.setId(creator);
        admin.setType("S");
        // Consult is also by creator but is not a mediation matter, so the count is 2. A page size
        // of 1 still reports that full count while returning only the first row, open.
        CaseRegistrationNonDisputeListReqDTO mine = request(null, null);
        mine.setOperator(OperatorDTO.build().fromOriginal(admin));
        mine.setPageSize(1);
        page = nonDisputeDAO.listMediateNonDisputeByCreator(mine);
        assertEquals(Integer.valueOf(2), page.getCount());
        assertEquals(Arrays.asList(open.getId()), ids(page));

        assertEquals(2, personnelDAO.getPersonnels(open.getId()).size());
        // Returns all three of open's files as DTOs carrying the matter id.
        List<NonDisputeAttachmentDTO> files = attachmentDAO.getAttachments(open.getId());
        assertEquals(3, files.size());
        assertEquals(open.getId(), files.get(0).getNonDisputeId());

        JSONObject query = new JSONObject();
        query.put("pageSize", 10);
        query.put("pageIndex", 1);
        // Returns the matters whose applicant row carries userDetail: open and pushed. Open sits
        // second in this list, and its applicants and respondents come back as name strings.
        List<Map<String, Object>> list = nonDisputeDAO.getNonDisputeList(query, userDetail);
        assertEquals(2, list.size());
        assertEquals("赵六" + n, list.get(1).get("applicants"));
        assertEquals("钱七" + n, list.get(1).get("respondents"));
        // 孙八 without the run suffix still finds pushed, so the name filter matches part of a name.
        query.put("name", "孙八");
        list = nonDisputeDAO.getNonDisputeList(query, userDetail);
        assertEquals(1, list.size());
        assertEquals("孙八" + n, list.get(0).get("applicants"));
        // Filters combine: pushed is MEDIATE, so adding the CONSULT type leaves nothing.
        query.put("nonDisputeType", "CONSULT");
        assertTrue(nonDisputeDAO.getNonDisputeList(query, userDetail).isEmpty());
    }

    @Test
    public void blankFiltersAreSkipped() {
        // A null or empty type skips the type filter.
        assertEquals(3, attachmentDAO.getAttachments(null, open.getId()).size());
        assertEquals(3, attachmentDAO.getAttachments("", open.getId()).size());
        assertEquals(2, attachmentDAO.getAttachments("ID", open.getId()).size());

        // A null, empty or whitespace-only keyword and start time each leave both matters listed.
        for (String blank : new String[] {null, "", "  "}) {
            assertEquals(Integer.valueOf(2), nonDisputeDAO.listMediateNonDisputeByOrg(request(blank, blank), org).getCount());
        }
        assertEquals(Integer.valueOf(1), nonDisputeDAO.listMediateNonDisputeByOrg(request("赵六" + n, null), org).getCount());
        // One hour ahead, in the pattern yyyy-MM-dd HH:mm:ss. Both matters' times lie before it,
        // so the count is 0.
        String later = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + HOUR));
        assertEquals(Integer.valueOf(0), nonDisputeDAO.listMediateNonDisputeByOrg(request(null, later), org).getCount());
    }
}
