/*
 * Builds the paged case lists for union mediation and for its audit, and looks up mediation
 * records by business id, all as native MySQL over LAW_CASE, UNION_MEDIATION, DICT and PERSONNEL.
 * Each list method builds one FROM/WHERE pair and first runs it as a distinct-case count. Only
 * when that count is nonzero does it run the same text as a grouped, ordered, paged select mapped
 * onto UnionMediationListRespDTO. setFilterParameters binds the optional placeholders that both
 * queries share. decorateNames rebuilds the party names through LawCaseDao when a keyword filter
 * has trimmed the joined personnel rows.
 */
package com.webapp.dao;

import com.google.common.base.Joiner;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.UnionMediation;
import com.webapp.domain.enums.BusinessTypeEnum;
import com.webapp.domain.enums.DictTypeEnum;
import com.webapp.domain.enums.UnionMediationStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.UnionMediationReqDTO;
import com.webapp.dto.api.respDTO.UnionMediationListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 联调
 *
 */
@Repository
public class UnionMediationDAO extends AbstractDAO<UnionMediation> {

    /**
     * Loads full LawCase entities in decorateNames, so that party names come from the case's
     * personnel collections instead of from the filtered join rows.
     */
    @Autowired
    private LawCaseDao lawCaseDao;
    /**
     * 列表
     */
    public PageResponse<UnionMediationListRespDTO> unionMediationList(UnionMediationReqDTO dto, Set<Long> orgIds) {

        // Counts distinct case ids because the PERSONNEL join yields one row per person, so a
        // plain count would tally each case once per party.
        String countSql = " select count(distinct a.id) ";
        // Every alias must equal a property of UnionMediationListRespDTO, because the aliasToBean
        // transformer fills results by alias. Applicant names come from roles '10','40','41','42'
        // (actual name) and '12','13' (organization name). Respondent names come from
        // '20','46','47','48' and '22','23'. Any other role gives null, and GROUP_CONCAT skips
        // nulls.
        String selectSql = "" +
                "select " +
                "  a.id as lawCaseId, " +
                "  a.CASE_NO as lawCaseNo, " +
                "  a.type as lawCaseType, " +
                "  a.CREATE_DATE as lawCaseCreateDate, " +
                "  c.name as lawCaseStatus, " +
                "  GROUP_CONCAT(case when d.ROLE in ('10', '40', '41', '42') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") +
                "                    when d.ROLE in ('12','13') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                "  ) as applys, " +
                "  GROUP_CONCAT(case when d.ROLE in ('20', '46', '47', '48') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") +
                "                    when d.ROLE in ('22','23') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                "  ) as respondents, " +
                "  a.CASE_COMPLETE_TIME as caseCompleteTime, " +
                "  b.id as unionMediationId, " +
                "  b.UNION_MEDIATION_STATUS as unionMediationStatus, " +
                "  b.IS_FINISH as isFinish ";
        // Cases drive this list, so a case with no mediation record still appears, with null
        // mediation columns. IS_DELETED sits in the join condition, so a deleted mediation leaves
        // b null instead of hiding the case. Only the latest non-deleted mediation record is
        // joined. "where 1=1" lets every filter below start with "and".
        String from = "" +
                "from LAW_CASE a " +
                " left join UNION_MEDIATION b on b.IS_DELETED = 0 and a.id = b.BUSINESS_ID and b.BUSINESS_TYPE = :businessType " +
                "   and b.id = (select max(m.id) from UNION_MEDIATION m where m.IS_DELETED = 0 " +
                "               and m.BUSINESS_ID = a.id and m.BUSINESS_TYPE = :businessType) " +
                " left join DICT c on a.status = c.code and c.type = :disputeStatus " +
                " left join PERSONNEL d on a.id = d.LAW_CASE_ID " +
                " where 1=1 ";
        // A completed case is kept only if it has a mediation record. The filters appended below
        // follow the request. A positive lawCaseId pins one case. For lawCaseStatus, '可联调' keeps
        // uncompleted cases with no mediation or a finished one, '已联调' keeps any case with a
        // mediation, '已反馈' keeps finished SUCCESS mediations, and any other value adds nothing.
        // typeName, startDate, endDate and keyword add named placeholders, and both date bounds
        // are exclusive.
        String where = " and a.ORGANIZATION_ID in (:orgIds) " +
                " and (a.CASE_COMPLETE_TIME is null or b.id is not null) ";

        // Collapses the per-person rows back to one row per case so GROUP_CONCAT can join the
        // names; the count query omits this and relies on count(distinct) instead.
        String groupBy = " group by a.id ";

        // 案件ID
        if (dto.getLawCaseId() != null && dto.getLawCaseId() > 0) {
            where += " and a.id = " + dto.getLawCaseId() + " ";
        }

        // 联调状态
        if ("可联调".equals(dto.getLawCaseStatus())) {
            where += " and a.CASE_COMPLETE_TIME is null and (b.id is null or b.IS_FINISH = 1) ";
        } else if ("已联调".equals(dto.getLawCaseStatus())) {
            where += " and b.id is not null ";
        } else if ("已反馈".equals(dto.getLawCaseStatus())) {
            where += " and b.IS_FINISH = 1 " +
                    "     and b.UNION_MEDIATION_STATUS = '"+UnionMediationStatusEnum.SUCCESS.name()+"' ";
        }

        // 案件类型
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where += " and a.TYPE = :typeName ";
        }

        // 开始时间
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and a.CREATE_DATE > :startDate ";
        }

        // 结束时间
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where += " and a.CREATE_DATE < :endDate ";
        }

        // 关键字
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (a.CASE_NO like :keyword " +
                    "        or " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + " like :keyword " +
                    "        or " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " like :keyword) ";
        }

        // Appended only to the list query, since the count needs no ordering; the newest cases
        // come first.
        String orderBy = " order by a.CREATE_DATE desc ";
        // 执行SQL，统计总数
        NativeQuery countQuery = this.getSession().createNativeQuery(countSql + from + where);
        // The count and list queries share the same FROM and WHERE text, so each needs the same
        // bindings: business type, dictionary type, organization ids and the optional filters.
        countQuery.setParameter("businessType", BusinessTypeEnum.MEDIATION_DISPUTE.name());
        countQuery.setParameter("disputeStatus", DictTypeEnum.DISPUTE_STATUS.getCode());
        countQuery.setParameter("orgIds", orgIds);
        setFilterParameters(countQuery, dto);
        BigInteger recoredCount =(BigInteger) countQuery.uniqueResult();

        // A zero total returns an empty page at once and skips the heavier grouped select.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(),dto.getPageIndex(),0);
        }

        // 执行SQL，查询数据
        NativeQuery listQuery = this.getSession().createNativeQuery(selectSql + from + where + groupBy + orderBy);
        listQuery.setParameter("businessType", BusinessTypeEnum.MEDIATION_DISPUTE.name());
        listQuery.setParameter("disputeStatus", DictTypeEnum.DISPUTE_STATUS.getCode());
        listQuery.setParameter("orgIds", orgIds);
        setFilterParameters(listQuery, dto);
        // Paging applies to grouped rows, one per case, so startIndex and pageSize count cases.
        // For example, startIndex 20 with pageSize 10 returns the 21st to 30th cases in
        // CREATE_DATE order.
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)listQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(UnionMediationListRespDTO.class));
        List<UnionMediationListRespDTO> list = listQuery.list();

        // 重设值（模糊查询）
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            // With a keyword, the WHERE clause drops personnel rows that don't match, so
            // GROUP_CONCAT holds only the matching names. decorateNames replaces both name columns
            // with every party of each returned case.
            decorateNames(list);
        }

        // The total is the distinct-case count over all pages, not the size of this page.
        return new PageResponse<>(list, dto.getPageSize(),dto.getPageIndex(),recoredCount.intValue());
    }

    /**
     * 审核列表
     */
    public PageResponse<UnionMediationListRespDTO> unionMediationAuditList(UnionMediationReqDTO dto, Set<Long> orgIds) {

        String countSql = " select count(distinct a.id) ";
        String selectSql = "" +
                "select " +
                "  a.id as lawCaseId, " +
                "  a.CASE_NO as lawCaseNo, " +
                "  a.type as lawCaseType, " +
                "  a.CREATE_DATE as lawCaseCreateDate, " +
                "  c.name as lawCaseStatus, " +
                "  GROUP_CONCAT(case when d.ROLE in ('10', '40', '41', '42') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") +
                "                    when d.ROLE in ('12','13') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                "  ) as applys, " +
                "  GROUP_CONCAT(case when d.ROLE in ('20', '46', '47', '48') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME ") +
                "                    when d.ROLE in ('22','23') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                "  ) as respondents, " +
                "  a.CASE_COMPLETE_TIME as caseCompleteTime, " +
                "  b.id as unionMediationId, " +
                "  b.UNION_MEDIATION_STATUS as unionMediationStatus, " +
                "  b.IS_FINISH as isFinish ";
        // Audit rows start from mediation records. The business type sits in the LAW_CASE join, so
        // a record of another type gets a null case and is then dropped by 'a.id is not null'.
        // Deleted records are removed in WHERE, and there is no latest-record subquery, so
        // grouping by a.id merges all of a case's records into one row.
        String from = "" +
                "from UNION_MEDIATION b " +
                " left join LAW_CASE a on a.id = b.BUSINESS_ID and b.BUSINESS_TYPE = :businessType " +
                " left join DICT c on a.status = c.code and c.type = :disputeStatus " +
                " left join PERSONNEL d on a.id = d.LAW_CASE_ID " +
                " where 1=1 ";
        // Scopes rows by the auditing organization rather than by the case's organization. For
        // lawCaseStatus, '待审核' keeps WAIT_AUDIT records, '已审核' keeps finished or WAIT_FEEDBACK
        // ones, and other values add nothing. The remaining filters match the main list.
        String where = " and b.IS_DELETED = 0 " +
                " and b.AUDIT_ORGANIZATION_ID in (:orgIds) " +
                " and a.id is not null ";

        String groupBy = " group by a.id ";

        // 案件ID
        if (dto.getLawCaseId() != null && dto.getLawCaseId() > 0) {
            where += " and a.id = " + dto.getLawCaseId() + " ";
        }

        // 审核状态
        if ("待审核".equals(dto.getLawCaseStatus())) {
            where += " and b.UNION_MEDIATION_STATUS = '" + UnionMediationStatusEnum.WAIT_AUDIT.name() + "' ";
        } else if ("已审核".equals(dto.getLawCaseStatus())) {
            where += " and (b.IS_FINISH = 1 OR b.UNION_MEDIATION_STATUS = '" + UnionMediationStatusEnum.WAIT_FEEDBACK.name() + "') ";
        }

        // 案件类型
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where += " and a.TYPE = :typeName ";
        }

        // 开始时间
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and a.CREATE_DATE > :startDate ";
        }

        // 结束时间
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where += " and a.CREATE_DATE < :endDate ";
        }

        // 关键字
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where += " and (a.CASE_NO like :keyword " +
                    "        or " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + " like :keyword " +
                    "        or " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " like :keyword) ";
        }

        String orderBy = " order by a.CREATE_DATE desc ";
        // 执行SQL，统计总数
        NativeQuery countQuery = this.getSession().createNativeQuery(countSql + from + where);
        // Bindings, the zero-count shortcut and paging follow unionMediationList, because the same
        // placeholder names appear in this FROM and WHERE text.
        countQuery.setParameter("businessType", BusinessTypeEnum.MEDIATION_DISPUTE.name());
        countQuery.setParameter("disputeStatus", DictTypeEnum.DISPUTE_STATUS.getCode());
        countQuery.setParameter("orgIds", orgIds);
        setFilterParameters(countQuery, dto);
        BigInteger recoredCount =(BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(new ArrayList<>(), dto.getPageSize(),dto.getPageIndex(),0);
        }

        // 执行SQL，查询数据
        NativeQuery listQuery = this.getSession().createNativeQuery(selectSql + from + where + groupBy + orderBy);
        listQuery.setParameter("businessType", BusinessTypeEnum.MEDIATION_DISPUTE.name());
        listQuery.setParameter("disputeStatus", DictTypeEnum.DISPUTE_STATUS.getCode());
        listQuery.setParameter("orgIds", orgIds);
        setFilterParameters(listQuery, dto);
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)listQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(UnionMediationListRespDTO.class));
        List<UnionMediationListRespDTO> list = listQuery.list();

        // 重设值（模糊查询）
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            decorateNames(list);
        }
        return new PageResponse<>(list, dto.getPageSize(),dto.getPageIndex(),recoredCount.intValue());
    }

    /**
     * 绑定筛选条件参数
     */
    private void setFilterParameters(NativeQuery query, UnionMediationReqDTO dto) {
        // Each check repeats the one that appended the placeholder in the calling method. If they
        // diverge, the query is left with an unbound placeholder or is given a name it lacks, and
        // Hibernate rejects it.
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
            // Wraps the keyword in % so it matches anywhere in the case number or a name. A % or _
            // typed by the user also acts as a LIKE wildcard. One binding serves every :keyword
            // occurrence.
            query.setParameter("keyword", "%" + dto.getKeyword() + "%");
        }
    }

    /**
     * 根据案件人员重设申请人、被申请人名称
     */
    private void decorateNames(List<UnionMediationListRespDTO> list) {
        // Issues one lawCaseDao.get per row, so a page of N rows triggers N further loads.
        for (UnionMediationListRespDTO item: list) {
            LawCase lawCase = lawCaseDao.get(item.getLawCaseId());
            List<String> applys = new ArrayList<>();
            List<String> respondents = new ArrayList<>();
            for (Personnel p : lawCase.getApplicants()) {
                // A party with a non-blank organization name is shown by that name, otherwise by
                // actual name. For example, orgName blank and actualName set gives the actual
                // name.
                applys.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
            }
            // Agents follow the parties on their side: applicant-side agents go into applys and
            // respondent-side agents into respondents.
            for (Personnel p : lawCase.getAgentA()) {
                applys.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
            }
            for (Personnel p : lawCase.getRespondents()) {
                respondents.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
            }
            for (Personnel p : lawCase.getAgentR()) {
                respondents.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
            }
            // Names are joined with a full-width comma '，', and a side with no one yields an empty
            // string.
            item.setApplys(Joiner.on("，").join(applys));
            item.setRespondents(Joiner.on("，").join(respondents));
        }
    }

    /**
     * Returns every mediation record for the business, including deleted ones, since no IS_DELETED
     * condition is applied; addEntity maps each row onto UnionMediation.
     */
    public List<UnionMediation> getAllByBusinessId(Long businessId, BusinessTypeEnum businessTypeEnum) {
        String select = " select * from UNION_MEDIATION where BUSINESS_ID = :businessId " +
                "       and BUSINESS_TYPE = :businessType";
        NativeQuery nativeQuery = getSession().createNativeQuery(select);
        nativeQuery.setParameter("businessId", businessId);
        nativeQuery.setParameter("businessType", businessTypeEnum.name());
        nativeQuery.addEntity(UnionMediation.class);
        List<UnionMediation> list = nativeQuery.list();
        return list;
    }
}
