/*
 * Reads and updates lawsuit registration records through native SQL and HQL. The single-row
 * lookups return the highest-id LAW_SUIT_REGISTER or LawSuit row for a key and a type.
 * getZhujiLawSuitRegistList builds matching count and data queries for a filtered, paged task
 * list; each row's status label is derived in SQL, and the DENY filter wraps the query to test
 * that label. updateStatus closes a registration with an audit status and reason, and
 * delPersonById removes the parties of a lawsuit detail.
 */
package com.webapp.dao.zhuji;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.LawSuitDAO;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.LawSuitProgress;
import com.webapp.domain.entity.zhuji.LawSuitRegister;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.dto.api.reqDTO.zhuji.lasuitRegister.LawSuitAuditReqDTO;
import com.webapp.dto.api.reqDTO.zhuji.lasuitRegister.TaskCenterListLawSuitReqDTO;
import com.webapp.dto.api.reqDTO.zhuji.lasuitRegister.TaskCenterListLawSuitRespDTO;

import java.math.BigInteger;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.type.TimestampType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitRegisterDAO extends AbstractDAO<LawSuitRegister> {

    @Autowired
    LawSuitDAO lawSuitDAO;

    /**
     * Rows are ordered by id descending and only the first is returned, so with several
     * registrations for one case and type the latest wins; no match gives null.
     */
    public LawSuitRegister getLawSuitRegister(Long lawCaseId,String caseType) {
        String queryString = "select * from LAW_SUIT_REGISTER where LAW_CASE_ID = :lawCaseId and CASE_TYPE = :caseType " +
                "order by id desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.setParameter("caseType", caseType);
        nativeQuery.addEntity(LawSuitRegister.class);
        List<LawSuitRegister> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return null;
    }

    /**
     * Same newest-first selection, keyed by lawsuit ID instead of case ID.
     */
    public LawSuitRegister getLawSuitRegisterByLawSuitId(Long lawSuitId, String caseType) {
        String queryString = "select * from LAW_SUIT_REGISTER where LAW_SUIT_ID = :lawSuitId and CASE_TYPE = :caseType " +
                "order by id desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawSuitId", lawSuitId);
        nativeQuery.setParameter("caseType", caseType);
        nativeQuery.addEntity(LawSuitRegister.class);
        List<LawSuitRegister> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }
        return null;
    }


    /**
     * The HQL navigates the lawSuitDetail association to its id, so the filter follows the entity
     * mapping rather than a column name.
     */
    public List<LawSuitProgress> getListLawSuitProgress(Long lawSuitDetailId) {
        String hql = "select l from LawSuitProgress l where l.lawSuitDetail.id=:lawSuitDetailId ";
        Query query = getSession().createQuery(hql);
        query.setParameter("lawSuitDetailId", lawSuitDetailId);
        List<LawSuitProgress> list = query.list();
        return list;
    }

    /**
     * The enum is bound against the mapped caseType property; the highest id is returned, or null
     * when there is none.
     */
    public LawSuit getLawSuitInfoByLawCaseIdAndType(Long lawCaseId, CaseTypeEnum caseType) {
        StringBuffer sql = new StringBuffer();
        sql.append("select l FROM LawSuit l WHERE l.lawCaseId = :lawCaseId and caseType = :caseType order by id desc ");
        Query query = getSession().createQuery(sql.toString());
        List<LawSuit> lawSuits = query.setParameter("lawCaseId", lawCaseId).setParameter("caseType", caseType).list();
        if (lawSuits != null && lawSuits.size() > 0) {
            return lawSuits.get(0);
        }
        return null;
    }

    /**
     * Builds a count query over distinct case IDs and a data query whose inner select is grouped
     * by lawCaseId in an outer query, so each case appears once. WAIT and ALLOW add AUDIT_STATUS
     * and ALREADY_FINISH conditions. DENY adds nothing to where but wraps both queries to keep
     * rows labelled as returned. Any other status value filters nothing.
     */
    public PageResponse<TaskCenterListLawSuitRespDTO> getZhujiLawSuitRegistList(TaskCenterListLawSuitReqDTO dto,Long organizationId,String caseType){
        // 构建count语句和查询语句
        String count = " select  count(*) from ( SELECT distinct(ls.LAWCAE_ID) as lawCaseId  ";
        //已退回
        String countDeny= " select  count(*) from ( ";

        // status is derived per row: DENY maps to the returned label, ALLOW to the audited label,
        // and anything else, including null, to the pending label.
        String select = " select * from ( SELECT distinct(ls.LAWCAE_ID) as lawCaseId,   " +
                " ls.lasqid,  " +
                " lsd.id as lawsuitDetailId,  " +
                " ls.number, " +
                "ls.court, " +
                "ls.CASE_TYPE as caseType, " +
                "ls.id as lawsuitId, " +
                "ls.create_date as applyDate,  " +
                "(case when lsr.AUDIT_STATUS ='DENY' then '已退回'  "+
                "   when lsr.AUDIT_STATUS ='ALLOW' then '已审核'  "+
                " else '待审核' end) as status " ;

        // Only registrations whose SOURCE_ORGANIZATION_ID equals organizationId are joined. The
        // left join keeps lawsuits without a detail, leaving lawsuitDetailId null.
        String fromAndJoin = "from  LAW_SUIT_REGISTER lsr  "+
                "  INNER  join LAW_SUIT ls on ls.id=lsr.LAW_SUIT_ID  " +
                "  AND lsr.SOURCE_ORGANIZATION_ID ="+organizationId+"" +
                "  LEFT JOIN LAW_SUIT_DETAIL lsd ON lsd.LAWSUIT_ID=ls.ID " ;

        // '1=1' lets every optional condition start with AND.
        String where = " where 1=1 ";

        //案件类型查询条件
        if (StringUtils.isNotBlank(caseType)) {
            where = where + " AND ls.CASE_TYPE= :caseType ";
        }

        //状态查询条件
        if (StringUtils.isNotBlank(dto.getStatus())) {
            // WAIT also requires ALREADY_FINISH = 0 and ALLOW requires 1, so a row whose status
            // and finish flag disagree matches neither filter.
            if("WAIT".equals(dto.getStatus())){
                where = where + " AND lsr.AUDIT_STATUS = '" + dto.getStatus() + "'  AND ALREADY_FINISH = 0";
            }else if("ALLOW".equals(dto.getStatus())){
                where = where + " AND lsr.AUDIT_STATUS = '" + dto.getStatus() + "'  AND ALREADY_FINISH = 1";
            }
        }

        //申请日期查询条件
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            where = where + " and ls.create_date >= :startDate ";
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            where = where + " and ls.create_date <= :endDate ";
        }

        // Closes the derived table opened in select and groups it by lawCaseId, so it must be
        // appended last to the data query.
        String orderBy = " order by lsr.create_date desc) a group by a.lawCaseId ORDER BY a.applyDate desc" ;
        NativeQuery countQuery = null;
        NativeQuery dataQuery = null;

        if (StringUtils.isNotBlank(dto.getStatus())) {
            if("DENY".equals(dto.getStatus())){
                // The DENY count wraps the full grouped data query, so it counts exactly the rows
                // the data query pages over.
                countQuery = getSession().createNativeQuery(countDeny+"select * from( " + select + fromAndJoin + where + orderBy+" ) a where a.status='已退回') c");
                dataQuery = getSession().createNativeQuery( "select * from( " + select + fromAndJoin + where + orderBy+" ) a where a.status='已退回'") ;
            }else {
                // The plain count counts distinct LAWCAE_ID values, the unit the data query groups
                // by, so totals and pages agree.
                countQuery = getSession().createNativeQuery(count + fromAndJoin + where + ") a ");
                dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + orderBy) ;
               }
            }else {
                countQuery = getSession().createNativeQuery(count + fromAndJoin + where + ") a ");
                dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + orderBy);
        }

        //绑定查询参数
        if (StringUtils.isNotBlank(caseType)) {
            // Each parameter is bound only when its placeholder was appended, because Hibernate
            // rejects a name absent from the query. Both queries receive it because they share the
            // same where.
            countQuery.setParameter("caseType", caseType);
            dataQuery.setParameter("caseType", caseType);
        }
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            // Dates are bound as the request strings, leaving the conversion to the database
            // comparison with create_date.
            countQuery.setParameter("startDate", dto.getStartDate());
            dataQuery.setParameter("startDate", dto.getStartDate());
        }
        if (StringUtils.isNotBlank(dto.getEndDate())) {
            countQuery.setParameter("endDate", dto.getEndDate());
            dataQuery.setParameter("endDate", dto.getEndDate());
        }

        BigInteger recoredCount =  (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            // With no matches the page carries null data and a total of 0, and the scalar setup
            // below is skipped.
            return new PageResponse<>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        
        // Explicit scalar types give Long IDs and a Timestamp applyDate for aliasToBean. Only
        // these aliases are returned, so a new column also needs an entry here.
        dataQuery.addScalar("lawCaseId",StandardBasicTypes.LONG);
        dataQuery.addScalar("lawsuitId",StandardBasicTypes.LONG);
        dataQuery.addScalar("lawsuitDetailId",StandardBasicTypes.LONG);
        dataQuery.addScalar("number",StandardBasicTypes.STRING);
        dataQuery.addScalar("caseType",StandardBasicTypes.STRING);
        dataQuery.addScalar("lasqid",StandardBasicTypes.STRING);
        dataQuery.addScalar("court",StandardBasicTypes.STRING);
        dataQuery.addScalar("applyDate",TimestampType.INSTANCE);
        dataQuery.addScalar("status",StandardBasicTypes.STRING);
        
        // Paging applies to the grouped rows, so one page holds at most pageSize cases.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(TaskCenterListLawSuitRespDTO.class));
        
        List<TaskCenterListLawSuitRespDTO> dataList = dataQuery.list();
        
        
        return new PageResponse<>(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * Updates every registration row of the lawsuit, not only the newest, and sets ALREADY_FINISH
     * = 1, which takes the row out of the WAIT filter. Returns true when at least one row changed
     * and false when no registration exists.
     */
    public boolean updateStatus(LawSuitAuditReqDTO dto,String status,String reason) {
        //状态修改
        int update = 0;
        Boolean flag = false;
        String sql = "UPDATE LAW_SUIT_REGISTER SET AUDIT_STATUS = :status  , ALREADY_FINISH = 1 , UPDATE_DATE =now(),SEND_BACK_REASON = :reason  where LAW_SUIT_ID = :lawsuitId ";
        NativeQuery sqlQuery = getSession().createNativeQuery(sql);
        sqlQuery.setParameter("status",status);
        sqlQuery.setParameter("reason",reason);
        sqlQuery.setParameter("lawsuitId",dto.getLawsuitId());
        update = sqlQuery.executeUpdate();
        
        if(update>0){
            flag = true;
        }
        return flag;
    }


    /**
     * Deletes all LAW_SUIT_PERSON rows of the detail; false means none existed, not a failure.
     */
    public boolean delPersonById(Long detailId) {
        //删除当事人
        int update = 0;
        Boolean flag = false;
        String sql = "delete from LAW_SUIT_PERSON where LAWSUIT_DETAIL_ID = :detailId ";
        NativeQuery sqlQuery = getSession().createNativeQuery(sql);
        sqlQuery.setParameter("detailId",detailId);
        update = sqlQuery.executeUpdate();

        if(update>0){
            flag = true;
        }
        return flag;
    }
}
