/*
 * Queries and updates APPLY_ARBITRATE records through native SQL on the inherited Hibernate
 * session, and also reads confirmation and export-attachment tables. Per-case lookups treat the
 * highest id as the latest record. findUnSignApplyArbitrate and updateOverdueArbitrate share one
 * ten-day cutoff for stale open records. The paged case list runs three stages: a count, then a
 * page of ids, then detail queries in chunks of 500 ids. All three use the same filter clauses,
 * bound by setFilterParameters.
 */
package com.webapp.dao.zhuji;

import com.google.common.collect.Lists;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.BatchExportAttachment;
import com.webapp.domain.entity.LawWholeConfirm;
import com.webapp.domain.entity.zhuji.ApplyArbitrate;
import com.webapp.dto.api.reqDTO.PrimaryIdReqDTO;
import com.webapp.dto.api.reqDTO.linping.TaskCenterListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.ZhuJiCaseRecordListRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.SQLQuery;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class ApplyArbitrateDAO extends AbstractDAO<ApplyArbitrate> {


    /**
     * 按案件取最新的申请仲裁记录
     *
     * @param lawCaseId lawCaseId
     * @return rows
     */
    public ApplyArbitrate getApplyArbitrate(Long lawCaseId) {
        // Loads every record of the case in descending id order and keeps the first, so the newest
        // wins; returns null when the case has none.
        String queryString = "select * from APPLY_ARBITRATE where LAW_CASE_ID = :lawCaseId order by id desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.addEntity(ApplyArbitrate.class);
        List<ApplyArbitrate> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public ApplyArbitrate getUnfinishApplyArbitrate(Long lawCaseId) {
        // Same as getApplyArbitrate but only among open records (ALREADY_FINISH = 0). A case whose
        // newest record is finished can still return an older open one.
        String queryString = "select * from APPLY_ARBITRATE where ALREADY_FINISH = 0 and LAW_CASE_ID = :lawCaseId order by id desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.addEntity(ApplyArbitrate.class);
        List<ApplyArbitrate> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 将超过十天仍未完成的申请仲裁标记为已完成
     *
     * @return rows
     */
    public int updateOverdueArbitrate() {
        // DATE_FORMAT with '%Y-%m-%d' truncates the cutoff to the start of the day ten days back,
        // so rows created on that day itself are not yet overdue. Only open rows are touched,
        // IS_WITHDRAWN is left as is, and the number of rows changed is returned.
        String queryString = " update APPLY_ARBITRATE a " +
                "  set a.ALREADY_FINISH = 1 , a.UPDATE_DATE = now() " +
                " where a.CREATE_DATE < DATE_FORMAT(DATE_SUB(NOW(),INTERVAL 10 DAY),'%Y-%m-%d') "+
                " and a.ALREADY_FINISH = 0  ";
        NativeQuery query = getSession().createNativeQuery(queryString);
        return query.executeUpdate();
    }

    /**
     * 审核机构已通过的申请仲裁案件记录（分页）
     *
     * @param dto
     * @return
     */
    public PageResponse<ZhuJiCaseRecordListRespDTO> caseRecordList(TaskCenterListReqDTO dto, String status) {
        //没有分页的总数查询
        final String count = " select count(distinct l.id) ";
        //获取ids
        String selectIds = " select distinct l.id as lawCaseId";
        final List<ZhuJiCaseRecordListRespDTO> data = new ArrayList<>();
        // The inner query yields one row per record joined to its case and organization.
        // lawCaseStatus is a fixed label, and the applys through litigationNo columns come back as
        // single spaces. orderBy closes this subquery as alias a and groups it by lawCaseId,
        // keeping one row per case.
        String select = " select * from ( " +
                "SELECT distinct(ap.LAW_CASE_ID) lawCaseId, " +
                "l.CASE_NO as lawCaseNo, " +
                " l.TYPE as lawCaseType, " +
                " l.USER_TYPE as userType, " +
                " l.origin, " +
                " ap.create_date as lawCaseCreateDate, " +
                " l.remarks, " +
                " l.dict_code as dictCode, "+
                " '调解失败 ' as lawCaseStatus ," +
                " l.mt_third_id as mtThirdId ," +
                " ' ' as applys ," +
                " ' ' as applysAgent ," +
                " ' ' as respondents ," +
                " ' ' as respondentsAgent ," +
                " ' ' as camName ," +
                " ' ' as status ," +
                " ' ' as litigationNo ," +
                " b.ORGANIZATION_NAME as orgName ";
        // The organization, audit status, case status, finished and not-withdrawn conditions sit
        // in an inner join's ON clause, where they filter just as WHERE would. That is why orgId
        // and status are bound on all three queries.
        String fromAndJoin = " from APPLY_ARBITRATE ap " +
                "  inner join LAW_CASE l on ap.LAW_CASE_ID = l.ID " +
                " inner join ORGANIZATION b on l.organization_id = b.ID " +
                " and ap.AUDIT_ORGANIZATION_ID = :orgId " +
                "AND  ap.AUDIT_STATUS ='ALLOW' and l.STATUS = :status " +
                "and ap.ALREADY_FINISH = 1 and ap.IS_WITHDRAWN = 0 ";
        String where = " where 1=1 ";
        // whereIds adds the id restriction used by the detail query. Every optional filter below
        // is appended to both strings so that the count, the id page and the details agree.
        String whereIds = " where 1=1  AND l.ID in (:lawCaseIds) ";
        //添加筛选条件

        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where = where + " AND l.DICT_CODE = :typeName ";
            whereIds = whereIds + " AND l.DICT_CODE = :typeName ";
        }
        if (StringUtils.isNotBlank(dto.getOrigin())) {
            where = where + " AND l.ORIGIN = :origin ";
            whereIds = whereIds + " AND l.ORIGIN = :origin ";
        }
        if (StringUtils.isNotBlank(dto.getUserType())) {
            where = where + " AND l.USER_TYPE = :userType ";
            whereIds = whereIds + " AND l.USER_TYPE = :userType ";
        }

        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where = where + " and ap.create_date >= :startDate ";
            whereIds = whereIds + " and ap.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where = where + " and ap.create_date <= :endDate ";
            whereIds = whereIds + " and ap.create_date <= :endDate ";
        }
        // Starts with the closing parenthesis of the subquery opened in select, so it is only
        // valid appended after select + fromAndJoin + whereIds.
        String orderBy = "  order by ap.create_date desc) a group by a.lawCaseId order by a.lawCaseCreateDate desc ";

        //先取出总数
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        countQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        countQuery.setParameter("status", status);
        setFilterParameters(countQuery, dto);
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // With no matching cases, the response carries null data and a total of 0, and the other
        // two queries are skipped.
        if (recoredCount.intValue() == 0) {
            return new PageResponse<>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        //查询ids
        NativeQuery listQuery = getSession().createNativeQuery(selectIds + fromAndJoin + where + " group by l.id order by max(ap.create_date) desc, l.id desc ");
        listQuery.addScalar("lawCaseId", StandardBasicTypes.LONG);
        listQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        listQuery.setParameter("status", status);
        setFilterParameters(listQuery, dto);
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());
        //结果ids
        final List<Long> lawCaseIds = listQuery.list();
        // Lists.partition cuts the page's ids into sublists of at most 500, bounding each IN list;
        // for example, 1200 ids become queries of 500, 500 and 200. Results are appended in chunk
        // order.
        for (List<Long> cids : Lists.partition(lawCaseIds, 500)) {
            List<ZhuJiCaseRecordListRespDTO> listZhuJiCaseRecordListRespDTO = listByLawCaseIds(dto, status, select, fromAndJoin, whereIds, orderBy, cids);
            data.addAll(listZhuJiCaseRecordListRespDTO);
        }
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * 按一批案件 id 查询记录明细
     */
    private List<ZhuJiCaseRecordListRespDTO> listByLawCaseIds(TaskCenterListReqDTO dto, String status,String select, String fromAndJoin, String
            whereIds, String orderBy, List<Long> lawCaseIds) {
        // Binds the same parameters as the count and id queries, plus the chunk's ids. Each chunk
        // is ordered by lawCaseCreateDate descending on its own.
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + whereIds + orderBy);
        dataQuery.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        dataQuery.setParameter("status", status);
        setFilterParameters(dataQuery, dto);
        dataQuery.setParameterList("lawCaseIds", lawCaseIds);
        SqlUtils.addSclar(dataQuery, ZhuJiCaseRecordListRespDTO.class);
        return dataQuery.list();
    }

    /**
     * 绑定筛选条件参数
     */
    private void setFilterParameters(org.hibernate.Query query, TaskCenterListReqDTO dto) {
        // Binds only the filters with non-blank request values, mirroring the conditions under
        // which the callers append the matching clauses. Hibernate rejects a parameter name the
        // query text lacks, so both sides must change together.
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            query.setParameter("typeName", dto.getTypeName());
        }
        if (StringUtils.isNotBlank(dto.getOrigin())) {
            query.setParameter("origin", dto.getOrigin());
        }
        if (StringUtils.isNotBlank(dto.getUserType())) {
            query.setParameter("userType", dto.getUserType());
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            query.setParameter("startDate", dto.getStartDate());
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            query.setParameter("endDate", dto.getEndDate());
        }
    }

    /**
     * 修改申请为已撤回
     *
     * @param dto
     * @return
     */
    public boolean withdrawApply(final PrimaryIdReqDTO dto) {
        boolean flag = false;
        int update = 0;

        // Marks every record of the case, not just the latest, as finished and withdrawn, which
        // drops them from caseRecordList and getDenyAuditCount. dto.getId() is used as the case
        // id.
        final String sql = "update APPLY_ARBITRATE set ALREADY_FINISH = 1,IS_WITHDRAWN=1 ,UPDATE_DATE =now()  WHERE LAW_CASE_ID = :caseId ";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("caseId", dto.getId());
        update = sqlQuery.executeUpdate();
        // True when at least one row changed; false when the case had no records.
        if (update > 0) {
            flag = true;
        }
        return flag;
    }


    /**
     * 不通过状态数量查询
     *
     * @param dto
     * @return
     */
    public int getDenyAuditCount(TaskCenterListReqDTO dto) {
        int i = 0;
        // The left join to PERSONNEL with ROLE = 10 serves the keyword search on p.actual_name.
        // count(distinct l.id) stops several such people on one case from inflating the count, and
        // cases without one still count.
        final String sql =  " select count(distinct l.id) from APPLY_ARBITRATE ap" +
        		" inner join LAW_CASE l on ap.LAW_CASE_ID = l.ID  " +
                " and ap.AUDIT_ORGANIZATION_ID = :orgId " +
                " left join PERSONNEL p on l.ID = p.LAW_CASE_ID and p.ROLE = 10 ";
        String where = " where AUDIT_STATUS ='DENY' and ALREADY_FINISH = 1 and IS_WITHDRAWN = 0 ";
        if (StringUtils.isNotBlank(dto.getTypeName())) {
            where = where + " AND l.TYPE = :typeName ";
        }
        if (StringUtils.isNotBlank(dto.getOrigin())) {
            where = where + " AND l.ORIGIN = :origin ";
        }
        if (StringUtils.isNotBlank(dto.getUserType())) {
            where = where + " AND l.USER_TYPE = :userType ";
        }

        if (StringUtils.isNotBlank(dto.getKeyword())) {
            where = where + " AND (l.CASE_NO LIKE CONCAT('%', :keyword, '%') OR LOCATE(:keyword," + MysqlAesUtil.getSqlTransformAes("p.actual_name") + ")>0) ";//申请人
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where = where + " and ap.UPDATE_DATE >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where = where + " and ap.UPDATE_DATE <= :endDate ";
        }


        SQLQuery query = getSession().createSQLQuery(sql+where);
        query.setParameter("orgId", dto.getOperator().getAdminOrganizationId());
        setFilterParameters(query, dto);
        if (StringUtils.isNotBlank(dto.getKeyword())) {
            query.setParameter("keyword", dto.getKeyword());
        }
        Object object = query.uniqueResult();

        // A null result leaves the count at 0; otherwise the number is parsed from its string
        // form.
        if (!Objects.isNull(object)){
            i=Integer.valueOf(object.toString());
        }
        return i;
    }

    public LawWholeConfirm getConfirmRole(Long id,Long caseId,String type) {

        String queryString = "select * from LAW_WHOLE_CONFIRM where PERSONNEL_ID = " + id + " and LAW_ARBITRATE_AGREEMENT_BOOK_ID = ( select LAW_ARBITRATE_AGREEMENT_BOOK_ID  from LAW_CASE where ID = :caseId  )" ;
        String queryApplyString = "select * from LAW_WHOLE_CONFIRM where PERSONNEL_ID = " + id + " and LAW_ARBITRATE_APPLY_BOOK_ID = ( select LAW_ARBITRATE_APPLY_BOOK_ID  from LAW_CASE where ID = :caseId  )" ;
        NativeQuery nativeQuery = null;
        // type picks the book: "agreeBook" matches the case's agreement book id and "applyBook"
        // its apply book id. The first matching LAW_WHOLE_CONFIRM row for the personnel id is
        // returned, or null.
        if ("agreeBook".equals(type)){
        	nativeQuery = getSession().createNativeQuery(queryString);
        }else if ("applyBook".equals(type)) {
        	nativeQuery = getSession().createNativeQuery(queryApplyString);
		}
        nativeQuery.setParameter("caseId", caseId);
        nativeQuery.addEntity(LawWholeConfirm.class);
        List<LawWholeConfirm> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 查询超过十天仍未完成的申请仲裁案件
     * @return
     */
    public List<Long> findUnSignApplyArbitrate() {
        // Uses the same day-truncated cutoff and open-status test as updateOverdueArbitrate.
        // Called before that update, it lists the case ids the update will then close. DISTINCT
        // and GROUP BY both collapse several records to one id.
        String sql = " select DISTINCT(ap.LAW_CASE_ID) as lawCaseId  from  APPLY_ARBITRATE ap " +
                "where ap.CREATE_DATE < DATE_FORMAT(DATE_SUB(NOW(),INTERVAL 10 DAY),'%Y-%m-%d') " +
                " and ap.ALREADY_FINISH = 0 GROUP BY ap.LAW_CASE_ID ";
        Query query = (Query) getSession().createSQLQuery(sql).addScalar("lawCaseId", StandardBasicTypes.LONG);
        return query.list();
    }

    public List<BatchExportAttachment> queryRegionAdminExportList(long userId, String areaCode) {
		// Returns the user's Arbitrate-type export attachments for an area created within the last
		// five days.
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT  WHERE USER_ID = :userId AND AREA_CODE = :areaCode AND TYPE='Arbitrate'  AND (CREATE_TIME<=NOW() AND CREATE_TIME>=date_sub(NOW(),interval 5 day))  ";
		org.hibernate.Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("userId", userId).setParameter("areaCode", areaCode);
		return query.list();
	}
	public List<BatchExportAttachment> queryAdminExportList(long userId,long orgId) {
		// Same as queryRegionAdminExportList but scoped by organization id instead of area code.
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT  WHERE USER_ID = :userId AND ORG_ID = :orgId AND TYPE='Arbitrate'  AND (CREATE_TIME<=NOW() AND CREATE_TIME>=date_sub(NOW(),interval 5 day))  ";
		org.hibernate.Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("userId", userId).setParameter("orgId", orgId);
		return query.list();
	}
}
