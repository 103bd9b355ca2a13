/*
 * Reads send-back records for law cases with native SQL on the Hibernate session that AbstractDAO
 * provides. Two lookups return the newest open record of a case, meaning not revoked and not
 * finished, and one of them also limits it to a source organization. Two paged lists each run a
 * count query first and build the data page only when the count is non-zero, binding the same
 * named parameters to both queries. Two more methods return only counts. Filters are appended to
 * the SQL text and bound later, so each condition added to a WHERE clause needs a matching
 * setParameter on every query that uses it.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.SendBack;
import com.webapp.domain.enums.SendBackAuditStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OrderDTO;
import com.webapp.dto.api.reqDTO.SendBackAuditListReqDTO;
import com.webapp.dto.api.reqDTO.SendBackMobileListReqDTO;
import com.webapp.dto.api.respDTO.SendBackAuditListRespDTO;
import com.webapp.dto.api.respDTO.SendBackMobileListRespDTO;

import java.math.BigInteger;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class SendBackDAO extends AbstractDAO<com.webapp.domain.entity.SendBack> {

    /**
     * 该方法用于查询回退方某机构名下最新的未撤回未完成的回退记录。若没有则为null
     */
    public SendBack getUnfinishAndUnRevokeSendBack(Long lawCaseId,Long orgId){
        // Sorting by CREATE_TIME descending puts the newest open record first, and only that
        // record is returned, so older open records of the same case and organization are ignored.
        String queryString = "select * from SEND_BACK where IS_REVOKE = 0 and ALREADY_FINISH = 0 and LAW_CASE_ID = :lawCaseId and SOURCE_ORGANIZATION_ID = :orgId order by CREATE_TIME desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.setParameter("orgId",orgId);
        // addEntity maps each row onto SendBack, so the list holds entities rather than Object
        // arrays.
        nativeQuery.addEntity(SendBack.class);
        List<SendBack> list = nativeQuery.list();
        // An empty list means no open record exists, and the caller gets null.
        if(CollectionUtils.isNotEmpty(list))
            return list.get(0);
        else
            return null;
    }

    /**
     * 该方法用于查询案件最新的未撤回未完成的回退记录。若没有则为null
     */
    public SendBack getUnfinishAndUnRevokeSendBack(Long lawCaseId){
        // Same query as the overload above but without the SOURCE_ORGANIZATION_ID condition, so
        // the newest open record from any source organization wins.
        String queryString = "select * from SEND_BACK where IS_REVOKE = 0 and ALREADY_FINISH = 0 and LAW_CASE_ID = :lawCaseId order by CREATE_TIME desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.addEntity(SendBack.class);
        List<SendBack> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list))
            return list.get(0);
        else
            return null;
    }

    /**
     * 获取待审核列表/历史审核列表
     * @return 分页结果
     */
    public PageResponse<SendBackAuditListRespDTO> getSendBackWaitAuditList(SendBackAuditListReqDTO dto){
        // The column aliases must match property names of SendBackAuditListRespDTO, because
        // aliasToBean below fills the DTO by alias. The CASE turns the stored AUDIT_STATUS code
        // into the label shown, and any other code yields null.
        String select = " SELECT " +
                "b.ID as lawCaseId, "+
                " b.CASE_NO as lawCaseNo, " +
                " b.TYPE as lawCaseType, " +
                " b.CREATE_DATE as lawCaseCreateDate, " +
                " a.APPLY_REASON as sendBackapplyReason, " +
                " b.USER_TYPE as userType, " +
                " b.ORIGIN as origin, " +
                " b.MT_THIRD_ID as mtThirdId, "+
                " (case when a.AUDIT_STATUS='WAIT' then '待审核' when a.AUDIT_STATUS='ALLOW' then '审核通过' when a.AUDIT_STATUS='DENY' then '审核不通过' END) " +
                " as lawCaseStatus ";

        // Counts distinct send-back ids over the same FROM and WHERE as the data query, but
        // without its GROUP BY and ORDER BY.
        String count = " select count(distinct a.id) ";

        // The derived table t picks, for each case, the latest CREATE_TIME among send-backs
        // audited by this organization. The join back to SEND_BACK keeps only the row with that
        // time, so each case is paired with its newest send-back. PERSONNEL is joined so the
        // keyword filter can search personnel names and organization names, and it can add several
        // rows per case.
        String fromAndJoin = " FROM LAW_CASE b  " +
                " left join (select LAW_CASE_ID,MAX(CREATE_TIME) as CREATE_TIME from SEND_BACK where AUDIT_ORGANIZATION_ID = :auditOrganizationId  group by LAW_CASE_ID) t on b.ID = t.LAW_CASE_ID " +
                " left join SEND_BACK a on (t.LAW_CASE_ID = a.LAW_CASE_ID and a.CREATE_TIME=t.CREATE_TIME) "+
                " left join PERSONNEL p on a.LAW_CASE_ID = p.LAW_CASE_ID ";

        // Conditions on a make the left joins behave as inner matches, so cases without a
        // send-back for this auditing organization drop out. auditOrganizationId appears here and
        // in t and is bound once by name for both. The status label then adds ALREADY_FINISH = 0
        // for 待审核 and = 1 for 审核通过 or 审核不通过, each with an :auditStatus placeholder. Any other
        // label adds neither.
        String where = " WHERE  a.IS_REVOKE = 0  AND a.AUDIT_ORGANIZATION_ID = :auditOrganizationId ";


        //添加标签相关条件
        if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "待审核".equals(dto.getLawCaseStatus())) {
            where = where + " AND a.ALREADY_FINISH = 0 ";
            where = where + " AND a.AUDIT_STATUS = :auditStatus ";
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "审核通过".equals(dto.getLawCaseStatus())) {
            where = where + " AND a.ALREADY_FINISH = 1 ";
            where = where + " AND a.AUDIT_STATUS = :auditStatus ";
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "审核不通过".equals(dto.getLawCaseStatus())) {
            where = where + " AND a.ALREADY_FINISH = 1 ";
            where = where + " AND a.AUDIT_STATUS = :auditStatus ";
        }


        // Each optional filter is added only for a non-blank value. setAuditListFilterParameters
        // repeats the same blank checks, so a placeholder is bound exactly when it was written
        // into the SQL.
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where = where + " AND b.TYPE = :typeName ";
        }

        // The keyword is matched against the case number and against the SQL expressions
        // MysqlAesUtil builds around p.actual_name and p.ORG_NAME. The one :keyword value serves
        // all three.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where = where + " AND (b.CASE_NO LIKE :keyword OR " +
                    MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like :keyword OR " +

                    MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + " like :keyword ) ";

        }

        // Both date bounds are inclusive and are bound as the request strings, so the database
        // does the comparison with b.create_date.
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where = where + " and b.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where = where + " and b.create_date <= :endDate ";
        }

        // Grouping by case collapses the extra rows from the PERSONNEL join, so each case appears
        // once in the page.
        String groupBy = " GROUP BY a.LAW_CASE_ID ";

        //处理排序
        String orderBy = "";
        // Each requested order adds the column b.<code> followed by its direction name and a
        // comma. For example, two orders give " order by  b.X ASC , b.Y DESC ,", and the substring
        // then cuts at the last comma.
        if (CollectionUtils.isNotEmpty(dto.getOrderList())) {
            orderBy = orderBy + " order by ";
            for (OrderDTO order : dto.getOrderList()) {
                orderBy = orderBy + " b." + order.getOrderEnum().getCode() + " " + order.getSortEnum().name() + " ,";
            }
            orderBy = orderBy.substring(0, orderBy.lastIndexOf(","));
        } else {
            // With no requested orders, the newest cases come first.
            orderBy = " order by b.create_date desc ";
        }

        // Because the count uses count(distinct a.id) and not GROUP BY, it still gives one unit
        // per matching send-back row.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where );
        NativeQuery nativeQuery = getSession().createNativeQuery(select + fromAndJoin + where + groupBy + orderBy);
        // Binds :auditStatus to the enum constant name that matches the label, on both queries,
        // mirroring the branches that wrote the placeholder.
        if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "待审核".equals(dto.getLawCaseStatus())) {
            countQuery.setParameter("auditStatus", SendBackAuditStatusEnum.WAIT.name());
            nativeQuery.setParameter("auditStatus", SendBackAuditStatusEnum.WAIT.name());
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "审核通过".equals(dto.getLawCaseStatus())) {
            countQuery.setParameter("auditStatus", SendBackAuditStatusEnum.ALLOW.name());
            nativeQuery.setParameter("auditStatus", SendBackAuditStatusEnum.ALLOW.name());
        } else if (StringUtils.isNotBlank(dto.getLawCaseStatus()) && "审核不通过".equals(dto.getLawCaseStatus())) {
            countQuery.setParameter("auditStatus", SendBackAuditStatusEnum.DENY.name());
            nativeQuery.setParameter("auditStatus", SendBackAuditStatusEnum.DENY.name());
        }
        setAuditListFilterParameters(countQuery, dto);
        setAuditListFilterParameters(nativeQuery, dto);
        // Only the count gets auditOrganizationId here. The data query gets it after the empty
        // check, because the data query runs only when rows exist.
        countQuery.setParameter("auditOrganizationId" , dto.getOrganizationId());

        // The native count arrives as a BigInteger, which is what this cast expects.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        // When nothing matches, an empty page with null data is returned and the data query never
        // runs.
        if (recoredCount == null || recoredCount.intValue() == 0) {
            return new PageResponse<SendBackAuditListRespDTO>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        nativeQuery.setParameter("auditOrganizationId" , dto.getOrganizationId());
        // getStartIndex serves as the row offset and getPageSize as the row limit.
        nativeQuery.setFirstResult(dto.getStartIndex());
        nativeQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(SendBackAuditListRespDTO.class));
        // The transformer set on the line above turns each row into a SendBackAuditListRespDTO by
        // column alias.
        List<SendBackAuditListRespDTO> data = nativeQuery.list();

        return new PageResponse<SendBackAuditListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    // 绑定审核列表中由用户输入的筛选条件
    private void setAuditListFilterParameters(NativeQuery query, SendBackAuditListReqDTO dto) {
        // Called once for each query, so each optional placeholder that was written into the SQL
        // gets its value on both the count and the data query.
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            query.setParameter("typeName", dto.getTypeName());
        }
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            String keyword = dto.getKeyword();
            // Wrapping the keyword in % makes LIKE match it anywhere: a keyword of abc is bound as
            // %abc%.
            query.setParameter("keyword", "%" + keyword + "%");
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            query.setParameter("startDate", dto.getStartDate());
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            query.setParameter("endDate", dto.getEndDate());
        }
    }

    /**
     * Lists the cases of the operator's admin organization that can be sent back or whose pending
     * send-back can be revoked, with a count query first and paging like the audit list.
     */
    public PageResponse<SendBackMobileListRespDTO> getSendBackMobileList(SendBackMobileListReqDTO dto) {
        String count = " select count(*) ";

        // The outer select reads from the derived table r by the inner aliases, which must match
        // SendBackMobileListRespDTO properties for aliasToBean. mtThirdId is produced inside the
        // branches but not selected here.
        String select = " select r.id, r.caseNo, r.createDate, r.statusName, r.userType, r.origin, r.originDetailCaseNo";

        // The first branch, labelled 可退回, takes cases of the organization with status 06 or 26
        // that have a transfer history row and no pending WAIT send-back from this organization.
        // The left join on SEND_BACK combined with s.id is null expresses that absence.
        String fromAndWhereCanSendBack = " from ( " +
                " SELECT distinct " +
                " l.ID as id, " +
                " l.CASE_NO as caseNo, " +
                " l.CREATE_DATE as createDate, " +
                " '可退回' as statusName, " +
                " l.USER_TYPE as userType, " +
                " l.ORIGIN as origin, " +
                " l.MT_THIRD_ID as mtThirdId, " +
                " lod.CASE_NO as originDetailCaseNo " +
                " FROM LAW_CASE l " +
                " left join LAW_CASE_TRANSFER_HISTORY lcth on l.ID = lcth.LAW_CASE_ID " +
                " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID " +
                " left join PERSONNEL p on l.ID = p.LAW_CASE_ID " +
                " LEFT JOIN SEND_BACK s ON (l.ID = s.LAW_CASE_ID and s.IS_REVOKE = 0 AND s.ALREADY_FINISH = 0 AND s.AUDIT_STATUS = 'WAIT' and s.SOURCE_ORGANIZATION_ID = :orgId )" +
                " where l.status in ('06','26') and lcth.id is not null and s.id is null and l.ORGANIZATION_ID=:orgId " +
                " ";

        // union all keeps a case that qualifies in both branches as two data rows. The count
        // counts every such row as well.
        String union = " union all ";

        // The second branch, labelled 可撤销, takes cases of the organization with an unrevoked,
        // unfinished send-back still in WAIT status. l.id is not null drops send-backs whose case
        // row is absent. The status is written into the SQL from the enum name rather than bound.
        String fromAndWhereCanSendBackRevoke = " SELECT distinct " +
                " l.ID as id, " +
                " l.CASE_NO as caseNo, " +
                " l.CREATE_DATE as createDate, " +
                " '可撤销' as statusName, " +
                " l.USER_TYPE as userType, " +
                " l.ORIGIN as origin, " +
                " l.MT_THIRD_ID as mtThirdId, " +
                " lod.CASE_NO as originDetailCaseNo " +
                " FROM SEND_BACK s " +
                " left join LAW_CASE l on s.LAW_CASE_ID=l.ID " +
                " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID " +
                " left join PERSONNEL p on l.ID = p.LAW_CASE_ID " +
                " where l.ORGANIZATION_ID=:orgId and s.IS_REVOKE=0 and s.ALREADY_FINISH=0 and s.AUDIT_STATUS = '"+ SendBackAuditStatusEnum.WAIT.name() +"' " +
                " and l.id is not null ";

        // The keyword condition is appended to each branch's own WHERE. The distinct in each
        // branch removes duplicate rows that the PERSONNEL join adds.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            fromAndWhereCanSendBack = fromAndWhereCanSendBack + " AND (l.CASE_NO LIKE :keyword OR " +
                    MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like :keyword ) ";

            fromAndWhereCanSendBackRevoke = fromAndWhereCanSendBackRevoke + " AND (l.CASE_NO LIKE :keyword OR " +
                    MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like :keyword ) ";
        }

        // Closes the derived table r opened in the first branch, so keyword text must be appended
        // before this step.
        fromAndWhereCanSendBackRevoke = fromAndWhereCanSendBackRevoke + " ) r";

        // Orders the combined rows of both branches with the newest cases first.
        String orderBy = " order by r.createDate desc ";
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndWhereCanSendBack + union + fromAndWhereCanSendBackRevoke);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndWhereCanSendBack + union + fromAndWhereCanSendBackRevoke + orderBy);

        // Both queries receive the wrapped keyword only when it was written into the SQL.
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            String keyword = dto.getKeyword();
            countQuery.setParameter("keyword", "%" + keyword + "%");
            dataQuery.setParameter("keyword", "%" + keyword + "%");
        }

        // orgId appears in both branches and is bound once per query by name, from the operator's
        // admin organization.
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());


        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        // A zero count returns a page with null data and skips the data query.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<SendBackMobileListRespDTO>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        // The offset and limit apply to the ordered union as a whole.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(SendBackMobileListRespDTO.class));
        // Rows become SendBackMobileListRespDTO objects by alias through the transformer set just
        // above.
        List<SendBackMobileListRespDTO> data = dataQuery.list();

        return new PageResponse<SendBackMobileListRespDTO>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 获取待审核数量
     *
     * @param orgId 登陆机构id
     * @return 待审核数量
     */
    public int getSendBackWaitAuditListNum(Long orgId) {

        // Counts distinct cases rather than send-back rows, so a case with several pending
        // send-backs for this organization counts once.
        String count = " select count(distinct b.id) ";

        String fromAndJoin = "  FROM SEND_BACK a " +
                " LEFT JOIN LAW_CASE b ON b.ID = a.LAW_CASE_ID " +
                " left join PERSONNEL p on a.LAW_CASE_ID = p.LAW_CASE_ID ";

        // The count is fixed to pending records: not revoked, not finished, in WAIT status, and
        // audited by orgId.
        String where = " WHERE  a.IS_REVOKE = 0  AND a.AUDIT_ORGANIZATION_ID = :auditOrganizationId ";


        //添加标签相关条件
        where = where + " AND a.ALREADY_FINISH = 0 ";
        where = where + " AND a.AUDIT_STATUS = :auditStatus ";

        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);

        // WAIT is the only status bound here, so this count has no label branches.
        countQuery.setParameter("auditStatus", SendBackAuditStatusEnum.WAIT.name());
        countQuery.setParameter("auditOrganizationId", orgId);

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();

        // intValue narrows the BigInteger count to an int.
        return recoredCount.intValue();
    }

    /**
     * Counts distinct case ids over two branches close to those of getSendBackMobileList. Unlike
     * there, the first branch does not exclude cases that have a pending send-back, and there is
     * no keyword filter. UNION together with count distinct means a case found by both branches
     * counts once.
     */
    public int getSendBackAndRevokeListNum(Long orgId) {
        String count = " select count(distinct r.id) ";
        String from = " from ( " +
                " SELECT distinct " +
                " l.ID as id, " +
                " l.CASE_NO as caseNo, " +
                " l.CREATE_DATE as createDate, " +
                " '可退回' as statusName, " +
                " l.USER_TYPE as userType, " +
                " l.ORIGIN as origin, " +
                " lod.CASE_NO as originDetailCaseNo " +
                " FROM LAW_CASE l " +
                " left join LAW_CASE_TRANSFER_HISTORY lcth on l.ID = lcth.LAW_CASE_ID " +
                " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID " +
                " where l.status in ('06','26') and lcth.id is not null and l.ORGANIZATION_ID=:orgId" +
                " union " +
                " SELECT distinct " +
                " l.ID as id, " +
                " l.CASE_NO as caseNo, " +
                " l.CREATE_DATE as createDate, " +
                " '可撤销' as statusName, " +
                " l.USER_TYPE as userType, " +
                " l.ORIGIN as origin, " +
                " lod.CASE_NO as originDetailCaseNo " +
                " FROM SEND_BACK s " +
                " left join LAW_CASE l on s.LAW_CASE_ID=l.ID " +
                " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID " +
                " where l.ORGANIZATION_ID=:orgId and s.IS_REVOKE=0 and s.ALREADY_FINISH=0 and s.AUDIT_STATUS = '"+ SendBackAuditStatusEnum.WAIT.name() +"' " +
                " ) r";
        NativeQuery countQuery = getSession().createNativeQuery(count + from);
        countQuery.setParameter("orgId", orgId);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        return recoredCount.intValue();
    }
}
