/*
 * Tests the DAOs that route law cases between organisations. The tests save cases with an
 * applicant, send-back, no-accept and audit records, transfer histories, origin-organisation
 * records, and delete or transfer requests. They then check the lists, counts, status labels,
 * keyword filters, sort orders and paging that the DAOs return. Organisation ids, case numbers and
 * statuses are derived from `System.nanoTime()`, so queries scoped by them see only the current
 * test's rows. Each test saves its rows, calls `flush()`, and only then queries, because the
 * queries read from the database.
 */
package com.webapp.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import com.webapp.DaoTestBase;
import com.webapp.dao.linping.TaskCenterDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.ApplyDeleteCase;
import com.webapp.domain.entity.ApplyTransferCase;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAudit;
import com.webapp.domain.entity.LawCaseTransferHistory;
import com.webapp.domain.entity.NoAccept;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.SendBack;
import com.webapp.domain.entity.TransferLawCaseToOriginOrgRecord;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.OrderDTO;
import com.webapp.dto.api.enums.OrderEnum;
import com.webapp.dto.api.enums.SortEnum;
import com.webapp.dto.api.reqDTO.LawCaseAuditListReqDTO;
import com.webapp.dto.api.reqDTO.NoAcceptAuditListReqDTO;
import com.webapp.dto.api.reqDTO.SendBackAuditListReqDTO;
import com.webapp.dto.api.reqDTO.SendBackMobileListReqDTO;
import com.webapp.dto.api.reqDTO.linping.MtTaskCenterListReqDTO;
import com.webapp.dto.api.reqDTO.linping.TaskCenterListReqDTO;
import com.webapp.dto.api.respDTO.LawCaseAuditListRespDTO;
import com.webapp.dto.api.respDTO.NoAcceptAuditListRespDTO;
import com.webapp.dto.api.respDTO.SendBackAuditListRespDTO;
import com.webapp.dto.api.respDTO.linping.MtTaskCenterListRespDTO;
import com.webapp.dto.api.respDTO.linping.TaskCenterListRespDTO;
import com.webapp.dto.search.LawCaseAuditSearchDTO;

/** Routing cases between organisations (send back, no-accept, audits, transfers, delete/transfer requests, task centre). */
public class RoutingJobsTest extends DaoTestBase {

    @Autowired
    private LawCaseDao lawCaseDao;
    @Autowired
    private PersonnelDAO personnelDAO;
    @Autowired
    private SendBackDAO sendBackDAO;
    @Autowired
    private NoAcceptDAO noAcceptDAO;
    @Autowired
    private LawCaseAuditDAO lawCaseAuditDAO;
    @Autowired
    private TaskCenterDAO taskCenterDAO;
    @Autowired
    private LawCaseTransferHistoryDAO transferHistoryDAO;
    @Autowired
    private TransferLawCaseToOriginOrgRecordDAO originRecordDAO;
    @Autowired
    private ApplyDeleteCaseDao applyDeleteCaseDao;
    @Autowired
    private ApplyTransferCaseDao applyTransferCaseDao;
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Pushes pending inserts to the database without clearing the session, so the saved entities
     * stay attached and keep their ids.
     */
    private void flush() {
        sessionFactory.getCurrentSession().flush();
    }

    /**
     * Saves a case with a fixed type, the given status code, the organisation and the current
     * creation date. It also saves one applicant whose name is what the keyword searches and the
     * applicant-name columns match.
     */
    private LawCase lawCase(long orgId, String caseNo, String status, String applicant) {
        LawCase c = new LawCase();
        c.setCaseNo(caseNo);
        c.setType("婚姻家庭");
        c.setStatus(status);
        c.setOrganizationId(orgId);
        c.setCreateDate(new Date());
        lawCaseDao.save(c);
        Personnel p = new Personnel();
        p.setLawCase(c);
        p.setRole(PersonnelRoleEnum.APPLICANT);
        p.setActualName(applicant);
        personnelDAO.save(p);
        return c;
    }

    /**
     * Each send-back starts with audit status "WAIT". The caller chooses the creation time, so two
     * records of one case can be ordered.
     */
    private SendBack sendBack(long lawCaseId, long sourceOrg, long auditOrg, Date createTime) {
        SendBack s = SendBack.build();
        s.setLawCaseId(lawCaseId);
        s.setSourceOrganizationId(sourceOrg);
        s.setAuditOrganizationId(auditOrg);
        s.setAuditStatus("WAIT");
        s.setApplyReason("退回原因");
        s.setCreateTime(createTime);
        sendBackDAO.save(s);
        return s;
    }

    /**
     * Builds an operator for an admin of type "S" whose user id and organisation id are both
     * `orgId`. The lists called with this operator in these tests return only that organisation's
     * cases.
     */
    private static OperatorDTO orgAdmin(long orgId) {
        AdminUser admin = new AdminUser();
        admin.setId(orgId);
        admin.setType("S");
        admin.setOrganizationId(orgId);
        return OperatorDTO.build().fromOriginal(admin);
    }

    /**
     * `Collectors.toMap` throws on a duplicate key, so a case that appears twice in a list fails
     * the test.
     */
    private static Map<Long, String> statusById(List<TaskCenterListRespDTO> list) {
        return list.stream().collect(Collectors.toMap(TaskCenterListRespDTO::getLawCaseId, TaskCenterListRespDTO::getLawCaseStatus));
    }

    @Test
    public void sendBackMovesCaseFromTaskCentreToAuditList() {
        long n = System.nanoTime();
        // The case owner's organisation is n, and the auditing organisation is n + 1.
        long org = n;
        long auditOrg = n + 1;
        LawCase sent = lawCase(org, "SB" + n + "a", "06", "张三" + n);
        LawCase kept = lawCase(org, "SB" + n + "b", "06", "李四" + n);
        flush();
        TaskCenterListReqDTO task = new TaskCenterListReqDTO();
        task.setOperator(orgAdmin(org));
        // Both new cases, with status "06" and no send-back yet, appear as unallocated.
        PageResponse<TaskCenterListRespDTO> free = taskCenterDAO.getTaskCenterListNoAllocation(task);
        assertEquals(Integer.valueOf(2), free.getCount());
        assertEquals("未分配", free.getList().get(0).getLawCaseStatus());

        // Records a transfer of `kept` into `org`. This makes it a transferred-in case, which the
        // mobile list later labels as one that can be sent back.
        transfer(kept.getId(), auditOrg, org, 0);
        // Two send-backs for the same case, the first one minute older, so the lookups below must
        // pick `newer`.
        sendBack(sent.getId(), org, auditOrg, new Date(System.currentTimeMillis() - 60_000));
        SendBack newer = sendBack(sent.getId(), org, auditOrg, new Date());
        flush();
        // The lookup works with the source organisation or without it. The auditing organisation
        // is not a source, so asking with it gives null.
        assertEquals(newer.getId(), sendBackDAO.getUnfinishAndUnRevokeSendBack(sent.getId(), org).getId());
        assertEquals(newer.getId(), sendBackDAO.getUnfinishAndUnRevokeSendBack(sent.getId()).getId());
        assertNull(sendBackDAO.getUnfinishAndUnRevokeSendBack(sent.getId(), auditOrg));
        // A case with no send-back gives null.
        assertNull(sendBackDAO.getUnfinishAndUnRevokeSendBack(kept.getId()));

        // the task centre: the sent-back case leaves the unallocated list
        free = taskCenterDAO.getTaskCenterListNoAllocation(task);
        // The sent-back case leaves the unallocated list, and only `kept` remains.
        assertEquals(Integer.valueOf(1), free.getCount());
        assertEquals(Long.valueOf(kept.getId()), free.getList().get(0).getLawCaseId());
        PageResponse<TaskCenterListRespDTO> back = taskCenterDAO.getTaskCenterListSendBack(task);
        assertEquals(Integer.valueOf(1), back.getCount());
        // The send-back list holds `sent` once, even though it has two send-back records.
        assertEquals(Collections.singletonMap(sent.getId(), "已退回"), statusById(back.getList()));
        Map<Long, String> all = statusById(taskCenterDAO.getTaskCenterListAll(task).getList());
        assertEquals("已退回", all.get(sent.getId()));
        assertEquals("未分配", all.get(kept.getId()));
        // The full list shows each case once, with its own label.
        assertEquals(2, all.size());
        // The keyword matches the applicant's name and narrows the full list to `kept`.
        task.setKeyword("李四" + n);
        assertEquals(Integer.valueOf(1), taskCenterDAO.getTaskCenterListAll(task).getCount());

        // the auditing organisation sees the newest record of the case, once
        SendBackAuditListReqDTO audit = new SendBackAuditListReqDTO();
        // The audit view is scoped by the auditing organisation and filtered by the status label.
        audit.setOrganizationId(auditOrg);
        audit.setLawCaseStatus("待审核");
        PageResponse<SendBackAuditListRespDTO> wait = sendBackDAO.getSendBackWaitAuditList(audit);
        // Two send-back records of the case still make one row.
        assertEquals(Integer.valueOf(1), wait.getCount());
        assertEquals(Long.valueOf(sent.getId()), wait.getList().get(0).getLawCaseId());
        assertEquals("SB" + n + "a", wait.getList().get(0).getLawCaseNo());
        assertEquals("待审核", wait.getList().get(0).getLawCaseStatus());
        audit.setKeyword("张三" + n);
        assertEquals(Integer.valueOf(1), sendBackDAO.getSendBackWaitAuditList(audit).getCount());
        audit.setKeyword("李四" + n);
        PageResponse<SendBackAuditListRespDTO> none = sendBackDAO.getSendBackWaitAuditList(audit);
        assertEquals(Integer.valueOf(0), none.getCount());
        // When nothing matches, this list is null, not empty; the case-audit list below returns an
        // empty list instead.
        assertNull(none.getList());
        audit.setKeyword(null);
        audit.setLawCaseStatus("审核通过");
        assertEquals(Integer.valueOf(0), sendBackDAO.getSendBackWaitAuditList(audit).getCount());
        // Returns a plain int count of waiting send-backs for the auditing organisation.
        assertEquals(1, sendBackDAO.getSendBackWaitAuditListNum(auditOrg));
        // a transferred-in case can be sent back, a pending send-back revoked
        assertEquals(2, sendBackDAO.getSendBackAndRevokeListNum(org));
        SendBackMobileListReqDTO mobile = new SendBackMobileListReqDTO();
        mobile.setOperator(orgAdmin(org));
        Map<Long, String> mobileLabels = new HashMap<>();
        // Rows are keyed by their own id, which the assertions compare with case ids.
        sendBackDAO.getSendBackMobileList(mobile).getList().forEach(r -> mobileLabels.put(r.getId(), r.getStatusName()));
        assertEquals("可撤销", mobileLabels.get(sent.getId()));
        assertEquals("可退回", mobileLabels.get(kept.getId()));
        assertEquals(2, mobileLabels.size());
    }

    @Test
    public void maotiaoTaskCentreLabelsByStatus() {
        // Three cases with status codes "20", "26" and "30". Only the first two belong in this
        // task centre.
        long org = System.nanoTime();
        LawCase toAccept = lawCase(org, "MT" + org + "a", "20", "甲" + org);
        LawCase toTransfer = lawCase(org, "MT" + org + "b", "26", "乙" + org);
        lawCase(org, "MT" + org + "c", "30", "丙" + org);
        flush();
        MtTaskCenterListReqDTO dto = new MtTaskCenterListReqDTO();
        dto.setOperator(orgAdmin(org));
        PageResponse<MtTaskCenterListRespDTO> page = taskCenterDAO.getMtTaskCenterList(dto);
        // The case with status "30" is not listed.
        assertEquals(Integer.valueOf(2), page.getCount());
        Map<Long, String> labels = new HashMap<>();
        page.getList().forEach(r -> labels.put(r.getLawCaseId(), r.getLawCaseStatus()));
        assertEquals("待受理", labels.get(toAccept.getId()));
        assertEquals("待转移", labels.get(toTransfer.getId()));
        // The status filter takes the label, not the code.
        dto.setLawCaseStatus("待受理");
        assertEquals(Integer.valueOf(1), taskCenterDAO.getMtTaskCenterList(dto).getCount());
        // two sort orders: status ascending, then newest first
        dto.setLawCaseStatus(null);
        OrderDTO byStatus = new OrderDTO();
        byStatus.setOrderEnum(OrderEnum.LAW_CASE_STATUS);
        byStatus.setSortEnum(SortEnum.ASC);
        OrderDTO byDate = new OrderDTO();
        byDate.setOrderEnum(OrderEnum.LAW_CASE_REGISTER_DATE);
        byDate.setSortEnum(SortEnum.DESC);
        // The order is status ascending, then register date descending. `toAccept` ("20") comes
        // before `toTransfer` ("26") even though it was created earlier.
        dto.setOrderList(Arrays.asList(byStatus, byDate));
        assertEquals(Arrays.asList(toAccept.getId(), toTransfer.getId()), taskCenterDAO.getMtTaskCenterList(dto).getList().stream()
                .map(MtTaskCenterListRespDTO::getLawCaseId).collect(Collectors.toList()));
    }

    /**
     * Back-dates the history row by `ageMillis`, so several transfers of one case have a set
     * order.
     */
    private LawCaseTransferHistory transfer(long lawCaseId, long from, long to, long ageMillis) {
        LawCaseTransferHistory h = new LawCaseTransferHistory();
        h.setLawCaseId(lawCaseId);
        h.setFromOrdId(from);
        h.setToOrdId(to);
        h.setCreateDate(new Date(System.currentTimeMillis() - ageMillis));
        transferHistoryDAO.save(h);
        return h;
    }

    @Test
    public void transferHistoryAndTransfersBack() {
        long n = System.nanoTime();
        // The case id is only a number. No `LawCase` row is saved for it, and the history DAO
        // queries do not need one.
        long caseId = n;
        long a = n + 1;
        long b = n + 2;
        // a→b two minutes ago, b→a one minute ago, and a→b now. So b is reached twice and a once.
        transfer(caseId, a, b, 120_000);
        transfer(caseId, b, a, 60_000);
        LawCaseTransferHistory last = transfer(caseId, a, b, 0);
        TransferLawCaseToOriginOrgRecord back = new TransferLawCaseToOriginOrgRecord();
        back.setLawCaseId(caseId);
        originRecordDAO.save(back);
        flush();

        // The last transfer is the newest row. A case with no history gives null.
        assertEquals(last.getId(), transferHistoryDAO.getLastLawCaseTransferHistoryByLawCaseId(caseId).getId());
        assertNull(transferHistoryDAO.getLastLawCaseTransferHistoryByLawCaseId(n + 3));
        // The count is an Integer. The court-id list has one entry per history row.
        assertEquals(Integer.valueOf(3), transferHistoryDAO.getCount(caseId));
        assertEquals(3, transferHistoryDAO.getCourtIdByLawCaseId(caseId).size());
        // a second arrival at the same organisation
        assertTrue(transferHistoryDAO.toOrgOnceMore(b, caseId));
        assertFalse(transferHistoryDAO.toOrgOnceMore(a, caseId));
        // All three rows name org a, and the newest of them, `last`, is expected. An organisation
        // the case never touched gives null.
        assertEquals(last.getId(), transferHistoryDAO.getInfoByCaseIdAndOrgId(caseId, a).getId());
        assertNull(transferHistoryDAO.getInfoByCaseIdAndOrgId(caseId, n + 3));
        assertEquals(back.getId(), originRecordDAO.getRecordByLawCaseId(caseId).get(0).getId());
    }

    /**
     * Creation and audit times are set separately, so the two sort orders used below give
     * different results.
     */
    private ApplyDeleteCase applyDelete(long caseId, String caseNo, String status, long createdAgo, long auditedAgo) {
        ApplyDeleteCase d = new ApplyDeleteCase();
        d.setCaseId(caseId);
        d.setCaseNo(caseNo);
        d.setStatus(status);
        d.setCreateTime(new Date(System.currentTimeMillis() - createdAgo));
        d.setAuditTime(new Date(System.currentTimeMillis() - auditedAgo));
        applyDeleteCaseDao.save(d);
        return d;
    }

    private ApplyTransferCase applyTransfer(long caseId, String caseNo, String status, long orgId) {
        ApplyTransferCase t = new ApplyTransferCase();
        t.setCaseId(caseId);
        t.setCaseNo(caseNo);
        t.setStatus(status);
        t.setOrgId(orgId);
        t.setCreateTime(new Date());
        applyTransferCaseDao.save(t);
        return t;
    }

    /**
     * Reads ids from either request type, keeping the list order.
     */
    private static List<Long> ids(List<?> rows) {
        return rows.stream().map(r -> r instanceof ApplyDeleteCase ? ((ApplyDeleteCase) r).getId() : ((ApplyTransferCase) r).getId())
                .collect(Collectors.toList());
    }

    @Test
    public void deleteAndTransferRequestsSkipBlankKeyword() {
        long n = System.nanoTime();
        String status = String.valueOf(n); // numeric, as the stored statuses are
        String[] one = {status};
        // `first` was created a minute ago and audited now. `second` was created now and audited a
        // minute ago.
        ApplyDeleteCase first = applyDelete(n, "DEL" + n + "-1", status, 60_000, 0);
        ApplyDeleteCase second = applyDelete(n + 1, "DEL" + n + "-2", status, 0, 60_000);
        // A transfer request for case n, which also has a delete request, so the transfer lists
        // must skip it.
        ApplyTransferCase deleted = applyTransfer(n, "TR" + n + "-1", status, n);
        ApplyTransferCase open = applyTransfer(n + 2, "TR" + n + "-2", status, n);
        // Belongs to organisation n + 1, so queries scoped to n leave it out.
        applyTransfer(n + 3, "TR" + n + "-3", status, n + 1);
        // Same case as `open` but with status "0", so status-filtered lists skip it.
        ApplyTransferCase pending = applyTransfer(n + 2, "TR" + n + "-4", "0", n);
        flush();

        // Null, empty and whitespace-only keywords all act as no keyword. Counts come back as
        // strings.
        for (String blank : new String[] {null, "", "  "}) {
            assertEquals("2", applyDeleteCaseDao.getApplyDeleteCaseToalNum(one, blank));
            assertEquals(2, applyDeleteCaseDao.getApplyDeleteCase(one, blank, 10, 1).size());
            // Only `open` is left: `deleted` has a delete request, the third request belongs to
            // another organisation, and `pending` has another status.
            assertEquals("1", applyTransferCaseDao.getApplyTransferCaseToalNum(one, blank, n));
        }
        // The keyword matches part of the case number, and "n-2" fits only `second`'s number.
        assertEquals("1", applyDeleteCaseDao.getApplyDeleteCaseToalNum(one, n + "-2"));
        assertEquals(Arrays.asList(first.getId()), ids(applyDeleteCaseDao.getApplyDeleteCase(one, n + "-1", 10, 1)));
        // one status: newest request first, one row a page; several: newest audit first
        assertEquals(Arrays.asList(second.getId()), ids(applyDeleteCaseDao.getApplyDeleteCase(one, null, 1, 1)));
        assertEquals(Arrays.asList(first.getId()), ids(applyDeleteCaseDao.getApplyDeleteCase(one, null, 1, 2)));
        // With several statuses, rows come by newest audit, so `first` leads. The second status
        // matches no rows.
        assertEquals(Arrays.asList(first.getId(), second.getId()),
                ids(applyDeleteCaseDao.getApplyDeleteCase(new String[] {status, "none" + n}, null, 10, 1)));
        // Case n has `first` as its delete request. Case n + 2 has none, giving null.
        assertEquals(first.getId(), applyDeleteCaseDao.queryApplyDeleteCaseByCaseId(n).getId());
        assertNull(applyDeleteCaseDao.queryApplyDeleteCaseByCaseId(n + 2));

        // a case with a delete request and another organisation's request are left out
        assertEquals(Arrays.asList(open.getId()), ids(applyTransferCaseDao.getApplyTransferCase(one, null, 10, 1, n)));
        assertEquals("1", applyTransferCaseDao.getApplyTransferCaseToalNum(one, n + "-2", n));
        // The keyword matches `deleted`'s case number, but that request is excluded, so the count
        // is "0".
        assertEquals("0", applyTransferCaseDao.getApplyTransferCaseToalNum(one, n + "-1", n));
        // `open` and `pending` both name case n + 2, yet only `pending` returns, so this lookup
        // also filters by status.
        assertEquals(Arrays.asList(pending.getId()), ids(applyTransferCaseDao.queryApplyTransferCaseByCaseId(n + 2)));
        assertFalse(ids(applyTransferCaseDao.queryApplyTransferCaseByCaseId(n)).contains(deleted.getId()));
    }

    @Test
    public void caseAuditAndNoAcceptListsOfAuditingOrganisation() {
        long n = System.nanoTime();
        long org = n;
        // The case belongs to organisation n + 1, while its audit and no-accept records name
        // organisation n as auditor. Organisation n's audit lists must still show it.
        LawCase c = lawCase(n + 1, "AU" + n, "20", "王五" + n);
        LawCaseAudit audit = new LawCaseAudit();
        audit.setLawCaseId(c.getId());
        audit.setAuditOrganizationId(org);
        audit.setLawCaseAuditStatus("WAIT_AUDIT");
        audit.setIsDeleted(false);
        audit.setIsFinish(false);
        audit.setCreateTime(new Date());
        lawCaseAuditDAO.save(audit);
        NoAccept denied = NoAccept.build();
        denied.setLawCaseId(c.getId());
        denied.setAuditOrganizationId(org);
        denied.setAuditStatus("DENY");
        denied.setAlreadyFinish(true);
        noAcceptDAO.save(denied);
        NoAccept waiting = NoAccept.build();
        waiting.setLawCaseId(c.getId());
        waiting.setAuditOrganizationId(org);
        waiting.setAuditStatus("WAIT");
        waiting.setApplyReason("不予受理理由");
        noAcceptDAO.save(waiting);
        flush();

        LawCaseAuditSearchDTO search = LawCaseAuditSearchDTO.build().lawCaseId(c.getId());
        assertEquals(audit.getId(), lawCaseAuditDAO.searchOne(search).getId());
        // An id that matches nothing gives null. A null id drops the criterion, so some audit row
        // comes back.
        search.lawCaseId(-1L);
        assertNull(lawCaseAuditDAO.searchOne(search));
        search.lawCaseId(null);
        assertNotNull(lawCaseAuditDAO.searchOne(search));

        LawCaseAuditListReqDTO req = new LawCaseAuditListReqDTO();
        req.setOperator(orgAdmin(org));
        req.setLawCaseStatus("待审核");
        req.setKeyword("王五" + n);
        // The list is scoped by the operator's organisation as auditor and narrowed by the status
        // label and the applicant keyword.
        PageResponse<LawCaseAuditListRespDTO> page = lawCaseAuditDAO.lawCaseAuditList(req);
        assertEquals(Integer.valueOf(1), page.getCount());
        LawCaseAuditListRespDTO row = page.getList().get(0);
        assertEquals(audit.getId(), row.getLawCaseAuditId());
        assertEquals(Long.valueOf(c.getId()), row.getLawCaseId());
        // The applicant-name column holds the single applicant saved with the case.
        assertEquals("王五" + n, row.getApplicantNames());
        assertEquals("WAIT_AUDIT", row.getLawCaseAuditStatus());
        req.setLawCaseStatus("审核通过");
        page = lawCaseAuditDAO.lawCaseAuditList(req);
        assertEquals(Integer.valueOf(0), page.getCount());
        // Unlike the send-back audit list, a miss here returns an empty list, not null.
        assertTrue(page.getList().isEmpty());
        // Counts only the audits still waiting for organisation n.
        assertEquals(1, lawCaseAuditDAO.getLawCaseAuditListNumOfWaitAudit(org));

        // no-accept: only the newest record of the case counts
        assertEquals(waiting.getId(), noAcceptDAO.getUnfinishNoAccept(c.getId()).getId());
        NoAcceptAuditListReqDTO noAccept = new NoAcceptAuditListReqDTO();
        noAccept.setOperator(orgAdmin(org));
        noAccept.setLawCaseStatus("待审核");
        PageResponse<NoAcceptAuditListRespDTO> list = noAcceptDAO.getNoAcceptAuditListOfMaoTiaoZhongxin(noAccept);
        assertEquals(Integer.valueOf(1), list.getCount());
        assertEquals(Long.valueOf(c.getId()), list.getList().get(0).getLawCaseId());
        assertEquals("王五" + n, list.getList().get(0).getApplys());
        // The row's reason comes from the waiting record, the newest one.
        assertEquals("不予受理理由", list.getList().get(0).getApplyReason());
        noAccept.setLawCaseStatus("未通过");
        // With only a waiting record counting, the "not passed" label matches nothing.
        assertEquals(Integer.valueOf(0), noAcceptDAO.getNoAcceptAuditListOfMaoTiaoZhongxin(noAccept).getCount());
    }
}
