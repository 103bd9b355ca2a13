/*
 * Reads law-case audit records for the official side: one lookup by case, a filtered and paged
 * audit list, and a count of audits still waiting. The list method builds one FROM and WHERE text
 * from the request. It runs that text first as a count and, only when the count is non-zero, again
 * with columns, grouping, ordering and paging. setFilterParameters binds the optional placeholders
 * on both queries.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.LawCaseAudit;
import com.webapp.domain.enums.LawCaseAuditStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OrderDTO;
import com.webapp.dto.api.enums.AuditOpinionEnums;
import com.webapp.dto.api.reqDTO.LawCaseAuditListReqDTO;
import com.webapp.dto.api.respDTO.LawCaseAuditListRespDTO;
import com.webapp.dto.search.LawCaseAuditSearchDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseAuditDAO extends AbstractDAO<LawCaseAudit> {

    /**
     * Returns the first matching row as an entity, or null when none matches. With a null case id
     * no condition is added, and since no order is given, the database decides which row comes
     * first.
     */
    public LawCaseAudit searchOne(LawCaseAuditSearchDTO dto) {
        String select = "select * from LAW_CASE_AUDIT where 1=1 ";
        if (dto.getLawCaseId() != null) {
            select += " AND LAW_CASE_ID = " + dto.getLawCaseId() + " ";
        }
        NativeQuery nativeQuery = this.getSession().createNativeQuery(select);
        nativeQuery.addEntity(LawCaseAudit.class);
        List<LawCaseAudit> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 官方端 立案审核列表
     */
    public PageResponse<LawCaseAuditListRespDTO> lawCaseAuditList(LawCaseAuditListReqDTO dto) {

        // Counts distinct cases because the PERSONNEL join yields one row per person; this matches
        // the group by a.id of the list query, so the total equals the number of listed rows.
        String countSql = " select count(distinct a.id) ";
        // Each result row is one case, and GROUP_CONCAT folds its personnel into name lists by
        // role code. Applicant roles '10','40','41','42' give the transformed ACTUAL_NAME and
        // '12','13' the transformed ORG_NAME; respondent roles '20','46','47','48' and '22','23'
        // work the same way. Other roles give null, which GROUP_CONCAT skips. Aliases must match
        // LawCaseAuditListRespDTO properties for the alias-to-bean transformer.
        String selectSql = "select " +
                "  a.id as lawCaseId, " +
                "  a.CASE_NO as lawCaseNo, " +
                "  a.type as lawCaseType, " +
                "  a.CREATE_DATE as lawCaseCreateDate, " +
                "  GROUP_CONCAT(case when d.ROLE in ('10', '40', '41', '42') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") +
                "                    when d.ROLE in ('12','13') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end  ) as applicantNames, " +
                "  GROUP_CONCAT(case when d.ROLE in ('20', '46', '47', '48') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") +
                "                    when d.ROLE in ('22','23') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end  ) as respondentNames, " +
                "  a.ORIGIN as origin, " +
                "  b.id as lawCaseAuditId, " +
                "  b.LAW_CASE_AUDIT_STATUS as lawCaseAuditStatus, " +
                "  b.CREATOR_TYPE as creatorType ";
        // The trailing 1=1 lets every appended condition start with "and".
        String from = "from LAW_CASE_AUDIT b " +
                " left join LAW_CASE a on a.id = b.LAW_CASE_ID " +
                " left join PERSONNEL d on a.id = d.LAW_CASE_ID " +
                " where 1=1 ";
        String where = " and b.IS_DELETED = 0 " +
                " and b.AUDIT_ORGANIZATION_ID = :orgId ";
        String groupBy = " group by a.id ";
        // Without client sort orders, the newest audit id comes first.
        String orderBy = " order by ";
        if (CollectionUtils.isNotEmpty(dto.getOrderList())) {
            orderBy += OrderDTO.buildFromLawCaseAuditList(dto.getOrderList());
        } else {
            orderBy += " b.id desc ";
        }

        if (dto.getLawCaseId() != null && dto.getLawCaseId() > 0) {
            where += " and a.id = " + dto.getLawCaseId() + " ";
        }
        // Three status labels are recognized: the first filters on WAIT_AUDIT, the other two on
        // finished audits with opinion AGREE or DIS_AGREE. Any other value, including null, adds
        // no status condition.
        if ("待审核".equals(dto.getLawCaseStatus())) {
            where += " and b.LAW_CASE_AUDIT_STATUS = '" + LawCaseAuditStatusEnum.WAIT_AUDIT.name() + "' ";
        } else if ("审核通过".equals(dto.getLawCaseStatus())) {
            where += " and b.IS_FINISH = 1 and b.AUDIT_OPINION = '" + AuditOpinionEnums.AGREE.name() + "' ";
        } else if ("审核不通过".equals(dto.getLawCaseStatus())){
            where += " and b.IS_FINISH = 1 and b.AUDIT_OPINION = '" + AuditOpinionEnums.DIS_AGREE.name() + "' ";
        }

        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where += " and a.TYPE = :typeName ";
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and a.CREATE_DATE > :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where += " and a.CREATE_DATE < :endDate ";
        }
        // Matches the case number or either transformed personnel name. Rows are filtered before
        // grouping, so when only a name matches, just the matching personnel rows feed
        // GROUP_CONCAT.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (a.CASE_NO like :keyword " +
                    "        or " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + " like :keyword " +
                    "        or " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " like :keyword) ";
        }

        // orgId is the operator's admin organization, limiting results to audits assigned to it.
        NativeQuery countQuery = this.getSession().createNativeQuery(countSql + from + where);
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(countQuery, dto);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        // Skips the list query entirely when nothing matches.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(), dto.getPageIndex(), 0);
        }
        NativeQuery listQuery = this.getSession().createNativeQuery(selectSql + from + where + groupBy + orderBy);
        listQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(listQuery, dto);

        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) listQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(LawCaseAuditListRespDTO.class));
        List<LawCaseAuditListRespDTO> list = listQuery.list();
        return new PageResponse<>(list, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 绑定列表查询中可选的筛选条件参数
     */
    private void setFilterParameters(NativeQuery query, LawCaseAuditListReqDTO dto) {
        // Uses the same isNotBlank tests that appended the placeholders in lawCaseAuditList, so
        // each placeholder is bound exactly once; a mismatch between the two makes the query fail.
        // orgId is bound by the caller.
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            query.setParameter("typeName", dto.getTypeName());
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            query.setParameter("startDate", dto.getStartDate());
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            query.setParameter("endDate", dto.getEndDate());
        }
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            // Substring match: keyword "0012" is bound as "%0012%".
            query.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
    }


    /**
     * 官方端 待审核立案数量
     */
    public int getLawCaseAuditListNumOfWaitAudit(Long orgId) {

        // Counts distinct cases whose non-deleted audit in the organization is still WAIT_AUDIT;
        // no PERSONNEL join is needed, since nothing here reads or filters names.
        String countSql = " select count(distinct a.id) ";
        String from = "from LAW_CASE_AUDIT b " +
                " left join LAW_CASE a on a.id = b.LAW_CASE_ID " +
                " where 1=1 ";
        String where = " and b.IS_DELETED = 0 " +
                " and b.AUDIT_ORGANIZATION_ID = :orgId ";
        where += " and b.LAW_CASE_AUDIT_STATUS = '" + LawCaseAuditStatusEnum.WAIT_AUDIT.name() + "' ";


        NativeQuery countQuery = this.getSession().createNativeQuery(countSql + from + where);
        countQuery.setParameter("orgId", orgId);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        return recoredCount.intValue();
    }
}
