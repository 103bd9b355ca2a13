/*
 * Builds and runs native SQL queries that return paged lists of law cases for a task-center view,
 * scoped to the operator's admin organization. Each public method assembles the same pieces: a
 * count clause, a select list, joins, a where clause extended by optional filters, and an
 * ordering. It runs a count query and, only when that is non-zero, a data query over the same
 * joins and filters. setFilterParameters binds the optional filter values and must follow the same
 * blank checks each method uses to extend its where clause. Rows are mapped onto response DTOs by
 * column alias and wrapped in a PageResponse together with the total count.
 */
package com.webapp.dao.linping;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.enums.ArbitrateAuditStatusEnum;
import com.webapp.domain.enums.SendBackAuditStatusEnum;
import com.webapp.dto.api.OrderDTO;
import com.webapp.dto.api.enums.OrderEnum;
import com.webapp.dto.api.reqDTO.linping.MtTaskCenterListReqDTO;
import com.webapp.dto.api.reqDTO.linping.TaskCenterListReqDTO;
import com.webapp.dto.api.respDTO.linping.MtTaskCenterListRespDTO;
import com.webapp.dto.api.respDTO.linping.TaskCenterListRespDTO;

import java.math.BigInteger;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

/**
 * Both queries of each call are created on the session returned by AbstractDAO's getSession.
 */
@Repository
public class TaskCenterDAO extends AbstractDAO<Object>
{
    
    /**
     * Lists the organization's cases with status '06' or '26' that have no pending send-back
     * raised by the same organization, and labels each one '未分配'. count(distinct l.id) keeps the
     * total equal to the number of cases, even though the PERSONNEL join can yield one row per
     * person.
     */
    public PageResponse<TaskCenterListRespDTO> getTaskCenterListNoAllocation(TaskCenterListReqDTO dto)
    {
        String count = " select count(distinct l.id) ";
        String select =
            " SELECT distinct " + "  l.ID as lawCaseId, " + "  l.CASE_NO as lawCaseNo, " + "  l.TYPE as lawCaseType, "
                + "  l.CREATE_DATE as lawCaseCreateDate, " + "  lod.CASE_NO as litigationNo, " + "  l.USER_TYPE as userType, "
                + "  l.ORIGIN as origin, " + "  l.MT_THIRD_ID as mtThirdId, " + "  l.STATUS as status, " + " l.dict_code as dictCode" +
                ", '未分配' " +
            " as lawCaseStatus ";
        // The send-back conditions sit in the ON clause, not in WHERE, so a case with no matching
        // send-back still yields a row whose s columns are null. The s.id is null test below then
        // keeps only those cases. Moving these conditions into WHERE would drop every case from
        // the list.
        String fromAndJoin =
            " FROM LAW_CASE l " + " left join PERSONNEL p on l.ID = p.LAW_CASE_ID " + " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID "
                + " left join SEND_BACK s on (l.ID = s.LAW_CASE_ID and s.SOURCE_ORGANIZATION_ID = :orgId and s.IS_REVOKE = 0 and s.ALREADY_FINISH = 0 and s.AUDIT_STATUS = 'WAIT') ";
        String where = " WHERE l.ORGANIZATION_ID = :orgId and l.status in ('06','26') and s.id is null ";
        // Each optional filter is added only when its value is non-blank. setFilterParameters
        // repeats these exact tests, because binding a name absent from the SQL, or leaving a
        // present one unbound, makes Hibernate fail when the query runs.
        if (StringUtils.isNotBlank(dto.getTypeName()))
        {
            where = where + " AND l.TYPE = :typeName ";
        }
        // The keyword matches part of the case number, or the person's actual_name after the SQL
        // expression from MysqlAesUtil is applied to that column, so this LIKE runs on the
        // transformed value rather than the stored one.
        if (StringUtils.isNotBlank(dto.getKeyword()))
        {
            where =where+ " AND (l.CASE_NO LIKE CONCAT('%', :keyword, '%') OR "
                + MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like CONCAT('%', :keyword, '%') ) ";
        }
        // Both date bounds are inclusive, and when only one is given the range is open on the
        // other side.
        if (StringUtils.isNotBlank(dto.getStartDate()))
        {
            where = where + " and l.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate()))
        {
            where = where + " and l.create_date <= :endDate ";
        }
        String orderBy = "";
        // Each requested sort appends ' l.<code> <direction> ,' and the trailing comma is cut
        // afterwards. For two entries with codes a and b, ASC then DESC, the result is ' order by
        // l.a ASC , l.b DESC '. Without an order list the newest cases come first.
        if (CollectionUtils.isNotEmpty(dto.getOrderList()))
        {
            orderBy = orderBy + " order by ";
            for (OrderDTO orderDTO : dto.getOrderList())
            {
                orderBy = orderBy + " l." + orderDTO.getOrderEnum().getCode() + " " + orderDTO.getSortEnum().name() + " ,";
            }
            // The list is non-empty here, so at least one comma was appended, and lastIndexOf
            // finds the one after the final entry; substring drops it and the space before the
            // end.
            orderBy = orderBy.substring(0, orderBy.lastIndexOf(","));
        }
        else
        {
            orderBy = " order by l.create_date desc ";
        }
        // The count and data queries share the same join and where text, so the total matches the
        // rows being paged. Only the data query receives the ordering.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + orderBy);
        // :orgId appears in both the ON clause and the WHERE clause; a single binding covers every
        // occurrence of the name.
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(countQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        setFilterParameters(dataQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        // The cast expects the count column to arrive as BigInteger; any other numeric type would
        // throw ClassCastException here.
        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if (recoredCount.intValue() == 0)
        {
            // A zero total skips the data query and returns a page whose list is null rather than
            // empty, so callers must handle null.
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        // With startIndex 20 and pageSize 10, the data query returns rows 21 to 30 of the ordered
        // result. The transformer set next fills TaskCenterListRespDTO by matching each column
        // alias to a bean property, so renaming an alias needs a matching property on the DTO.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(TaskCenterListRespDTO.class));
        List<TaskCenterListRespDTO> dataList = dataQuery.list();
        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
    
    /**
     * Lists the organization's cases that have a send-back with IS_REVOKE 0, ALREADY_FINISH 0 and
     * audit status WAIT, and labels each one '已退回'. Here SEND_BACK is joined on the case id alone,
     * so the case's own ORGANIZATION_ID is the only organization scope applied.
     */
    public PageResponse<TaskCenterListRespDTO> getTaskCenterListSendBack(TaskCenterListReqDTO dto)
    {
        String count = " select count(distinct l.id) ";
        String select =
            " SELECT distinct " + "  l.ID as lawCaseId, " + "  l.CASE_NO as lawCaseNo, " + "  l.TYPE as lawCaseType, "
                + "  l.CREATE_DATE as lawCaseCreateDate, " + "  lod.CASE_NO as litigationNo, " + "  l.USER_TYPE as userType, "
                + "  l.ORIGIN as origin, " + "  l.MT_THIRD_ID as mtThirdId, " + "  l.STATUS as status, " + " l.dict_code as dictCode" +
                ", '已退回' " +
            " as lawCaseStatus ";
        String fromAndJoin =
            " from LAW_CASE l " + " left join PERSONNEL p on l.ID = p.LAW_CASE_ID " + " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID "
                + " left join SEND_BACK s on l.ID = s.LAW_CASE_ID ";
        // Tests on s columns in WHERE discard the rows where the left join found nothing, so only
        // cases with a qualifying send-back remain. A case with several such send-backs is still
        // counted once by the distinct count.
        String where =
            " where l.ORGANIZATION_ID = :orgId " + " and s.IS_REVOKE = 0 and s.ALREADY_FINISH = 0 and s.AUDIT_STATUS = :sendBackAuditStatus ";
        if (StringUtils.isNotBlank(dto.getTypeName()))
        {
            where = where + " AND l.TYPE = :typeName ";
        }
        if (StringUtils.isNotBlank(dto.getKeyword()))
        {
            where = where + " AND (l.CASE_NO LIKE CONCAT('%', :keyword, '%') OR "
                + MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like CONCAT('%', :keyword, '%') ) ";
        }
        if (StringUtils.isNotBlank(dto.getStartDate()))
        {
            where = where + " and l.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate()))
        {
            where = where + " and l.create_date <= :endDate ";
        }
        String orderBy = "";
        if (CollectionUtils.isNotEmpty(dto.getOrderList()))
        {
            orderBy = orderBy + " order by ";
            for (OrderDTO orderDTO : dto.getOrderList())
            {
                orderBy = orderBy + " l." + orderDTO.getOrderEnum().getCode() + " " + orderDTO.getSortEnum().name() + " ,";
            }
            orderBy = orderBy.substring(0, orderBy.lastIndexOf(","));
        }
        else
        {
            orderBy = " order by l.create_date desc ";
        }
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + orderBy);
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        // Both queries reference :orgId and :sendBackAuditStatus, so each query needs both
        // bindings; the order of the setParameter calls does not matter.
        countQuery.setParameter("sendBackAuditStatus", SendBackAuditStatusEnum.WAIT.name());
        dataQuery.setParameter("sendBackAuditStatus", SendBackAuditStatusEnum.WAIT.name());
        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(countQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        setFilterParameters(dataQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if (recoredCount.intValue() == 0)
        {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(TaskCenterListRespDTO.class));
        List<TaskCenterListRespDTO> dataList = dataQuery.list();
        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
    
    /**
     * Combines the two lists above. It returns the organization's cases with status '06' or '26'
     * and no pending send-back from this organization, plus its cases with a pending send-back
     * from it, and the CASE expression labels each row by the branch it fits.
     */
    public PageResponse<TaskCenterListRespDTO> getTaskCenterListAll(TaskCenterListReqDTO dto)
    {
        String count = " select count(distinct l.id) ";
        String select =
            " SELECT " + "  l.ID as lawCaseId, " + "  l.CASE_NO as lawCaseNo, " + "  l.TYPE as lawCaseType, " + "  l.CREATE_DATE as lawCaseCreateDate, "
                + "  lod.CASE_NO as litigationNo, " + "  l.USER_TYPE as userType, " + "  l.ORIGIN as origin, " + "  l.MT_THIRD_ID as mtThirdId, "
                + "  l.STATUS as status, " + " l.dict_code as dictCode" +
                ", (case " 
                + " when s.id is not null then '已退回' "
                + " when l.STATUS in ('06','26') then '未分配' "
                + " END) " +
            " as lawCaseStatus ";
        String fromAndJoin =
            " FROM LAW_CASE l " + " left join PERSONNEL p on l.ID = p.LAW_CASE_ID " + " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID "
                + " LEFT JOIN SEND_BACK s ON (l.ID = s.LAW_CASE_ID and s.SOURCE_ORGANIZATION_ID = :orgId and s.IS_REVOKE = 0 AND s.ALREADY_FINISH = 0 AND s.AUDIT_STATUS = 'WAIT') ";
        // A row can satisfy only one branch: the first needs s.id to be null, and the second needs
        // matched send-back columns, which the ON clause already guarantees whenever s.id is
        // present. The CASE in the select, which has no else, therefore always yields a label.
        String where = " WHERE l.ORGANIZATION_ID = :orgId " + " and ( " + " (l.STATUS IN ( '06', '26' ) and s.id is null ) or " 
            + " (s.SOURCE_ORGANIZATION_ID = :orgId and s.IS_REVOKE = 0 and s.ALREADY_FINISH = 0 and s.AUDIT_STATUS = :sendBackAuditStatus) " + " ) ";
        if (StringUtils.isNotBlank(dto.getTypeName()))
        {
            where = where + " AND l.TYPE = :typeName ";
        }
        if (StringUtils.isNotBlank(dto.getKeyword()))
        {
            where = where + " AND (l.CASE_NO LIKE CONCAT('%', :keyword, '%') OR "
                + MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like CONCAT('%', :keyword, '%') ) ";
        }
        if (StringUtils.isNotBlank(dto.getStartDate()))
        {
            where = where + " and l.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate()))
        {
            where = where + " and l.create_date <= :endDate ";
        }
        // This SELECT has no distinct, so grouping by l.id collapses the rows produced by multiple
        // PERSONNEL or detail rows into one per case. The count of distinct l.id therefore equals
        // the number of groups, and groupBy must come before orderBy when the strings are joined.
        String groupBy = " group by l.id ";
        String orderBy = "";
        if (CollectionUtils.isNotEmpty(dto.getOrderList()))
        {
            orderBy = orderBy + " order by ";
            for (OrderDTO orderDTO : dto.getOrderList())
            {
                orderBy = orderBy + " l." + orderDTO.getOrderEnum().getCode() + " " + orderDTO.getSortEnum().name() + " ,";
            }
            orderBy = orderBy.substring(0, orderBy.lastIndexOf(","));
        }
        else
        {
            orderBy = " order by l.create_date desc ";
        }
        // The count query leaves out the group by and reaches the same total through
        // count(distinct l.id).
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + groupBy + orderBy);
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        countQuery.setParameter("sendBackAuditStatus", SendBackAuditStatusEnum.WAIT.name());
        dataQuery.setParameter("sendBackAuditStatus", SendBackAuditStatusEnum.WAIT.name());
        setFilterParameters(countQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        setFilterParameters(dataQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if (recoredCount.intValue() == 0)
        {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(TaskCenterListRespDTO.class));
        List<TaskCenterListRespDTO> dataList = dataQuery.list();
        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
    
    /**
     * Lists cases with status '06', '20' or '26', labelled '已超期' for '20' past its handle end date,
     * '待受理' for other '20', '待转移' for '06' or '26', and '已超期' otherwise.
     */
    public PageResponse<MtTaskCenterListRespDTO> getMtTaskCenterList(MtTaskCenterListReqDTO dto)
    {
        // Unlike the other lists, this one uses no SEND_BACK join; the label is computed from the
        // status and from HANDLE_END_DATE compared with the database clock now().
        String count = " select count(distinct l.id) ";
        String select =
            " SELECT distinct " + "  l.ID as lawCaseId, " + "  l.CASE_NO as lawCaseNo, " + "  l.TYPE as lawCaseType, "
                + "  l.CREATE_DATE as lawCaseCreateDate, " + "  lod.CASE_NO as litigationNo, " + "  l.USER_TYPE as userType, "
                + "  l.ORIGIN as origin, " + "  l.MT_THIRD_ID as mtThirdId, " + "  l.STATUS as status, " + " l.dict_code as dictCode" +
                ", l.HANDLE_END_DATE as lawCaseHandleEndDate, " + "  (case " + " when l.HANDLE_END_DATE < now() and l.STATUS = '20' then '已超期' "
                + " when l.STATUS = '20' then '待受理' "
                + "	when l.STATUS in ('06','26') then '待转移' " + " else '已超期' " + "END) " +
            " as lawCaseStatus ";
        String fromAndJoin =
            " FROM LAW_CASE l " + " left join PERSONNEL p on l.ID = p.LAW_CASE_ID " + " left join LAW_CASE_ORIGIGIN_DETAIL lod on l.ID = lod.LAWCASE_ID ";
        String where = " WHERE l.ORGANIZATION_ID = :orgId ";
        if (StringUtils.isNotBlank(dto.getTypeName()))
        {
            where = where + " AND l.TYPE = :typeName ";
        }
        // Here the keyword also matches the transformed p.ORG_NAME, so a case can be found by the
        // name of an organization party as well.
        if (StringUtils.isNotBlank(dto.getKeyword()))
        {
            where = where + " AND (l.CASE_NO LIKE CONCAT('%', :keyword, '%') OR "
                + MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like CONCAT('%', :keyword, '%') OR " 
                + MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + " like CONCAT('%', :keyword, '%')  ) ";
        }
        if (StringUtils.isNotBlank(dto.getStartDate()))
        {
            where = where + " and l.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate()))
        {
            where = where + " and l.create_date <= :endDate ";
        }
        // The status filter accepts one of the three labels produced by the CASE. '待受理' restricts
        // only to status '20', so an overdue row in that result is still labelled '已超期'. Any other
        // non-blank value adds no status condition at all.
        String status = dto.getLawCaseStatus();
        if (StringUtils.isNotBlank(status))
        {
            if ("已超期".equals(status))
            {
                where = where + " and l.HANDLE_END_DATE < now() and l.status = '20' ";
            }
            else if ("待受理".equals(status))
            {
                where = where + " and l.status = '20' ";
            }
            else if ("待转移".equals(status))
            {
                where = where + " and l.status in ('06','26') ";
            }
        }
        else
        {
            where = where + " and (l.status in ('06','20','26') " + " or (l.HANDLE_END_DATE < now() and l.status = '20' ) ) ";
        }
        String orderBy = "";
        if (CollectionUtils.isNotEmpty(dto.getOrderList()))
        {
            // In this method the separator is added before each entry rather than after it. The
            // endsWith test is true only before the first entry, because every appended entry ends
            // with a space after its sort word.
            orderBy = orderBy + " order by ";
            for (OrderDTO orderDTO : dto.getOrderList())
            {
                if (!orderBy.endsWith(" order by "))
                {
                    orderBy = orderBy + ",";
                }
                // Case numbers are sorted by three numeric keys instead of as text. For
                // 'X1234临7人第15号', SUBSTRING(...,2,4) gives 1234, the text after the last '临' up to
                // the next '人' gives 7, and the text after the last '第' up to '号' gives 15.
                // Casting to DECIMAL puts 9 before 15, which string order would not, and all three
                // keys use the requested direction.
                if (OrderEnum.LAW_CASE_NO == orderDTO.getOrderEnum())
                {
                    orderBy = orderBy + "  CAST( " + "  SUBSTRING(l.CASE_NO , 2 , 4) AS DECIMAL " + "  ) "
                            + orderDTO.getSortEnum().name() + "," + "  CAST( " + "    SUBSTRING_INDEX( "
                            + "        SUBSTRING_INDEX(l.CASE_NO , '临' ,- 1), " + "        '人' , " + "        1 " + "        ) AS DECIMAL " + "  ) "
                            + orderDTO.getSortEnum().name() + "," + "  CAST( " + "    SUBSTRING_INDEX( "
                            + "        SUBSTRING_INDEX(l.CASE_NO , '第' ,- 1), " + "        '号' , " + "        1 " + "        ) AS DECIMAL " + "  ) "
                            + orderDTO.getSortEnum().name() + " ";
                }
                else if (OrderEnum.LAW_CASE_ORIGIGIN_DETAIL_CASE_NO == orderDTO.getOrderEnum())
                {
                    // The same three-key numeric sort is applied to the detail case number, split
                    // on '浙', '民', '调' and '号'. If a delimiter is missing, SUBSTRING_INDEX returns
                    // the whole string it was given, and the cast yields that text's leading
                    // number, or 0 when there is none.
                    orderBy = orderBy + "  CAST( " + "  SUBSTRING(lod.CASE_NO , 2 , 4) AS DECIMAL " + "  ) "
                            + orderDTO.getSortEnum().name() + "," + "  CAST( " + "    SUBSTRING_INDEX( "
                            + "        SUBSTRING_INDEX(lod.CASE_NO , '浙' ,- 1), " + "        '民' , " + "        1 " + "        ) AS DECIMAL "
                            + "  ) " + orderDTO.getSortEnum().name() + "," + "  CAST( " + "    SUBSTRING_INDEX( "
                            + "        SUBSTRING_INDEX(lod.CASE_NO , '调' ,- 1), " + "        '号'," + "        1 " + "        ) AS DECIMAL "
                            + "  ) " + orderDTO.getSortEnum().name() + " ";
                }
                else
                {
                    // Any other sort key orders on the raw l column named by the enum's code.
                    orderBy = orderBy + " l." + orderDTO.getOrderEnum().getCode() + " " + orderDTO.getSortEnum().name() + " ";
                }
            }
        }
        else
        {
            orderBy = " order by l.create_date desc ";
        }
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + orderBy);
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(countQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        setFilterParameters(dataQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if (recoredCount.intValue() == 0)
        {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(MtTaskCenterListRespDTO.class));
        List<MtTaskCenterListRespDTO> dataList = dataQuery.list();
        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
    
    //调解仲裁员待受理列表
    public  PageResponse<TaskCenterListRespDTO> getZhujiTaskCenterList(TaskCenterListReqDTO dto)
    {
        String count = " select count(distinct l.id) ";
        // The data query opens 'select * from (' around an inner select, and the orderBy string
        // closes it, so select and orderBy form valid SQL only together; the count query uses
        // neither. Rows are keyed by the application's LAW_CASE_ID and dated by the application's
        // create_date, not the case's own.
        String select =
            " select * from ( SELECT distinct(ap.LAW_CASE_ID) lawCaseId, " 
                + "  l.CASE_NO as lawCaseNo, " 
                + "  l.TYPE as lawCaseType, "
                + "  ap.create_date as lawCaseCreateDate, "  
                + "  l.USER_TYPE as userType, "
                + "  l.ORIGIN as origin, " 
                + "  l.MT_THIRD_ID as mtThirdId, " 
                + " l.DICT_CODE as dictCode"
                + ", '待受理 ' as lawCaseStatus ";

        // The inner join keeps only cases linked to a LAW_ARBITRATE_AGREEMENT_BOOK row with
        // IS_CONFIRM '01'. A case with no linked book drops out entirely.
        String fromAndJoin =
            " from LAW_CASE l " 
                + " left join APPLY_ARBITRATE ap on ap.LAW_CASE_ID = l.ID "
                + " left join PERSONNEL p on l.ID = p.LAW_CASE_ID "
                + " inner join LAW_ARBITRATE_AGREEMENT_BOOK bk on bk.id = l.LAW_ARBITRATE_AGREEMENT_BOOK_ID and "
                + "bk.IS_CONFIRM='01'"
                ;
        // Filtering on ap columns in WHERE makes the APPLY_ARBITRATE left join act as an inner
        // one. Only applications audited by this organization, waiting, and not withdrawn are
        // kept.
        String where =
            " where ap.AUDIT_ORGANIZATION_ID = :orgId AND  ap.AUDIT_STATUS = :status AND ap.IS_WITHDRAWN = 0 " ;
        if (StringUtils.isNotBlank(dto.getTypeName()))
        {
            where = where + " AND l.TYPE = :typeName ";
        }
        if (StringUtils.isNotBlank(dto.getKeyword()))
        {
            where =  where+" AND (l.CASE_NO LIKE CONCAT('%', :keyword, '%') OR "
                +MysqlAesUtil.getSqlTransformAes("p.actual_name") + " like CONCAT('%', :keyword, '%') ) ";
        }
        // The date bounds here apply to the application's create_date, which is the same date
        // returned as lawCaseCreateDate.
        if (StringUtils.isNotBlank(dto.getStartDate()))
        {
            where = where + " and ap.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate()))
        {
            where = where + " and ap.create_date <= :endDate ";
        }
        
        // the inner query is closed here and grouped so each case appears once
        String orderBy = " order by ap.create_date desc) a group by a.lawCaseId ";
        
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + orderBy);
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        // :status is bound to the name of the WAIT constant of the arbitrate audit enum, not the
        // send-back enum used by the other lists.
        countQuery.setParameter("status", ArbitrateAuditStatusEnum.WAIT.name());
        dataQuery.setParameter("status", ArbitrateAuditStatusEnum.WAIT.name());

        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(countQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        setFilterParameters(dataQuery, dto.getTypeName(), dto.getKeyword(), dto.getStartDate(), dto.getEndDate());
        // count(distinct l.id) matches the outer group by lawCaseId, because that alias is
        // ap.LAW_CASE_ID, which equals l.ID on every joined row.
        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if (recoredCount.intValue() == 0)
        {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl)dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(TaskCenterListRespDTO.class));
        List<TaskCenterListRespDTO> dataList = dataQuery.list();
        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }
    
    // Binds the optional filters that were added to the where clause as named parameters
    private void setFilterParameters(NativeQuery query, String typeName, String keyword, String startDate, String endDate)
    {
        // Each test here mirrors the one that added the placeholder. A blank value leaves its name
        // unbound, which works only because that placeholder was then never added to the SQL.
        if (StringUtils.isNotBlank(typeName))
        {
            query.setParameter("typeName", typeName);
        }
        if (StringUtils.isNotBlank(keyword))
        {
            query.setParameter("keyword", keyword);
        }
        if (StringUtils.isNotBlank(startDate))
        {
            // The dates are bound as the raw strings from the request, and MySQL converts them
            // when comparing with the create_date column.
            query.setParameter("startDate", startDate);
        }
        if (StringUtils.isNotBlank(endDate))
        {
            query.setParameter("endDate", endDate);
        }
    }
}
