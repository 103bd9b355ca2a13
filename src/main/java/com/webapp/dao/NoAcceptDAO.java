/*
 * Reads no_accept records through Hibernate native SQL on the inherited session: one method
 * returns a law case's latest unfinished record, the other pages the audit list for the operator's
 * organization. The paged query builds its WHERE text once and shares it between a count query and
 * a row query. Each optional condition appended there must therefore be bound, under the same name
 * and guard, on both queries. The count runs first, and a zero total skips the row query.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.NoAccept;
import com.webapp.domain.enums.NoAcceptAuditStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.NoAcceptAuditListReqDTO;
import com.webapp.dto.api.respDTO.NoAcceptAuditListRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 不予受理DAO
 */
@Repository
public class NoAcceptDAO extends AbstractDAO<NoAccept>{

    // 查询案件最新一条未完成的不予受理记录
    public NoAccept getUnfinishNoAccept(Long lawCaseId) {
        // Ordering by id descending makes the first row the latest unfinished record when a case
        // has several; an empty result yields null rather than an exception.
        String queryString = "select * from no_accept where ALREADY_FINISH = 0 and LAW_CASE_ID = :lawCaseId order by id desc";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.addEntity(NoAccept.class);
        List<NoAccept> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return null;
    }

    // 分页查询本机构的不予受理审核列表
    public PageResponse<NoAcceptAuditListRespDTO> getNoAcceptAuditListOfMaoTiaoZhongxin(NoAcceptAuditListReqDTO dto) {
        // Personnel rows join one per person, so GROUP_CONCAT folds transformed ACTUAL_NAME or
        // ORG_NAME values into applys for the first two role code lists and into respondents for
        // the other two. AUDIT_STATUS is turned into a display label in SQL.
        String select = " SELECT b.ID as lawCaseId, " +
                " b.CASE_NO as lawCaseNo, " +
                " b.TYPE as lawCaseType, " +
                " b.CREATE_DATE as lawCaseCreateDate, " +
                " case " +
                " when a.AUDIT_STATUS = 'WAIT' then '待审核' " +
                " when a.AUDIT_STATUS = 'ALLOW' then '已通过' " +
                " when a.AUDIT_STATUS = 'DENY' then '未通过' else null end as lawCaseStatus, " +
                " a.APPLY_REASON as applyReason, " +
                " GROUP_CONCAT(case when d.ROLE in ('10', '40', '41', '42') then "+ MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + "        when d.ROLE in ('12','13') then "+ MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end ) " +
                " as applys,  " +
                " GROUP_CONCAT(case when d.ROLE in ('20', '46', '47', '48') then "+ MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") +  "        when d.ROLE in ('22','23') then "+ MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") +  " else null end ) " +
                " as respondents, " +
                " lod.CASE_NO as litigationNo ";
        // count(distinct b.id) matches the row query's GROUP BY b.id: a case joined to three
        // personnel rows gives three joined rows but counts once.
        String count = " select count(distinct b.id) ";
        // Derived table t keeps, per law case, the highest no_accept id audited by this
        // organization, so only a case's latest application is listed; ids 5 and 9 on one case
        // leave only 9. The left join keeps cases without an origin detail row, with litigationNo
        // null.
        String fromAndJoin = "  FROM (select LAW_CASE_ID,MAX(id) as id from no_accept where AUDIT_ORGANIZATION_ID = :orgId  group by LAW_CASE_ID) t  inner join no_accept a on t.id = a.id " +
                " inner JOIN LAW_CASE b ON b.ID = a.LAW_CASE_ID " +
                " inner join PERSONNEL d on a.LAW_CASE_ID = d.LAW_CASE_ID " +
                " left join LAW_CASE_ORIGIGIN_DETAIL lod on b.ID = lod.LAWCASE_ID ";
        String where = " WHERE a.AUDIT_ORGANIZATION_ID = :orgId ";
        // The WAIT label requires ALREADY_FINISH = 0 and the ALLOW and DENY labels require 1. Any
        // other or blank label adds no status condition, and both binding blocks below repeat
        // these three branches so :auditStatus is bound exactly when present.
        if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "待审核".equals(dto.getLawCaseStatus())) {
            where += " AND a.AUDIT_STATUS = :auditStatus ";
            where += " AND a.ALREADY_FINISH = 0 ";
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "已通过".equals(dto.getLawCaseStatus())) {
            where += " AND a.AUDIT_STATUS = :auditStatus ";
             where += " AND a.ALREADY_FINISH = 1 ";
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "未通过".equals(dto.getLawCaseStatus())) {
            where += " AND a.AUDIT_STATUS = :auditStatus ";
            where += " AND a.ALREADY_FINISH = 1 ";
        }
        String groupBy = " group by b.id ";
        String orderBy = " order by b.create_date desc ";
        // A null or non-positive lawCaseId adds no case filter.
        if (dto.getLawCaseId() != null && dto.getLawCaseId() > 0) {
            where += " and b.id = " + dto.getLawCaseId() + " ";
        }
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where += " AND b.TYPE = :typeName ";
        }
        // The keyword matches either the case number or a transformed personnel name, and is
        // wrapped in % when bound for a contains match.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " AND (b.CASE_NO LIKE :keyword OR " + MysqlAesUtil.getSqlTransformAes("d.actual_name") + " like :keyword ) ";
        }
        // Start and end dates are bound as the given strings, and both bounds are inclusive.
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and b.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where += " and b.create_date <= :endDate ";
        }
        NativeQuery countQuery = this.getSession().createNativeQuery(count + fromAndJoin + where);
        if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "待审核".equals(dto.getLawCaseStatus())) {
            countQuery.setParameter("auditStatus", NoAcceptAuditStatusEnum.WAIT.name());
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "已通过".equals(dto.getLawCaseStatus())) {
            countQuery.setParameter("auditStatus", NoAcceptAuditStatusEnum.ALLOW.name());
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "未通过".equals(dto.getLawCaseStatus())) {
            countQuery.setParameter("auditStatus", NoAcceptAuditStatusEnum.DENY.name());
        }
        // orgId appears twice in the SQL, inside t and in WHERE, and this one named binding covers
        // both.
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            countQuery.setParameter("typeName", dto.getTypeName());
        }
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            countQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            countQuery.setParameter("startDate", dto.getStartDate());
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            countQuery.setParameter("endDate", dto.getEndDate());
        }
        // The cast relies on the count arriving as BigInteger. A null or zero total returns a page
        // with null data and total 0 without running the row query.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount == null || recoredCount.intValue() == 0) {
            return new PageResponse<>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        NativeQuery nativeQuery = this.getSession().createNativeQuery(select + fromAndJoin + where + groupBy + orderBy);
        if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "待审核".equals(dto.getLawCaseStatus())) {
            nativeQuery.setParameter("auditStatus", NoAcceptAuditStatusEnum.WAIT.name());
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "已通过".equals(dto.getLawCaseStatus())) {
            nativeQuery.setParameter("auditStatus", NoAcceptAuditStatusEnum.ALLOW.name());
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "未通过".equals(dto.getLawCaseStatus())) {
            nativeQuery.setParameter("auditStatus", NoAcceptAuditStatusEnum.DENY.name());
        }
        nativeQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            nativeQuery.setParameter("typeName", dto.getTypeName());
        }
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            nativeQuery.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            nativeQuery.setParameter("startDate", dto.getStartDate());
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            nativeQuery.setParameter("endDate", dto.getEndDate());
        }
        // The offset and page size from the request apply after grouping, with cases ordered by
        // creation date, newest first.
        nativeQuery.setFirstResult(dto.getStartIndex());
        nativeQuery.setMaxResults(dto.getPageSize());
        // SqlUtils.addSclar is applied for NoAcceptAuditListRespDTO before list(), so rows come
        // back as that type.
        SqlUtils.addSclar(nativeQuery, NoAcceptAuditListRespDTO.class);
        List<NoAcceptAuditListRespDTO> data = nativeQuery.list();
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
}
