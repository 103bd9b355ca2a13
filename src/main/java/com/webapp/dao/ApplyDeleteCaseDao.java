/*
 * Reads APPLY_DELETE_CASE records: a single record by case id, and a count and a page of records
 * filtered by status and an optional CASE_NO keyword. The count and page methods build the same
 * status and keyword conditions, so a total from one matches the pages from the other when both
 * get the same arguments.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ApplyDeleteCase;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ApplyDeleteCaseDao extends AbstractDAO<ApplyDeleteCase>{

    /**
     * 获取删除订单记录信息
     * @param caseId
     * @return
     */
    @SuppressWarnings("unchecked")
    public ApplyDeleteCase queryApplyDeleteCaseByCaseId(Long caseId) {
        String hql = " from ApplyDeleteCase a where a.caseId = :caseId ";
        // uniqueResult returns null when the case has no record and throws when it has more than
        // one.
        return (ApplyDeleteCase)this.getSession().createQuery(hql).setParameter("caseId", caseId).uniqueResult();
    }

    /**
     * 根据status获取删除订单记录总数
     * @param status 申请记录状态
     * @param keyWord
     * @return
     */
    public String getApplyDeleteCaseToalNum(String[] status, String keyWord) {
        String sql = "SELECT count(a.ID) as num from APPLY_DELETE_CASE a where a.status in :status ";
        if(StringUtils.isNotBlank(keyWord)) {
            // The clause and its binding share the same isNotBlank test, so :keyWord exists only
            // when it is bound. The value is wrapped in % for a substring match.
            sql += " and a.CASE_NO like :keyWord";
        }
        Query query =this.getSession().createSQLQuery(sql).setParameterList("status", status);
        if(StringUtils.isNotBlank(keyWord)) {
            query.setParameter("keyWord",'%'+keyWord+'%');
        }
        // COUNT always yields one row, so uniqueResult is non-null here and the total is returned
        // as text.
        return query.uniqueResult().toString();
    }

    /**
     * 根据status获取删除订单记录
     * @param status
     * @param keyWord
     * @param size
     * @param nowPage
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<ApplyDeleteCase> getApplyDeleteCase(String[] status,String keyWord,Integer size,Integer nowPage) {
        String sql = "SELECT * FROM APPLY_DELETE_CASE WHERE `STATUS` in :status ";
        if(StringUtils.isNotBlank(keyWord)) {
            sql += " and CASE_NO like :keyWord ";
        }
        // One status sorts by creation time; several statuses sort by audit time.
        if(status.length == 1) {
            sql += " ORDER BY CREATE_TIME DESC ";
        } else {
            sql += " ORDER BY AUDIT_TIME DESC ";
        }
        // nowPage is 1-based: nowPage 3 with size 10 gives LIMIT 20,10. A null size or nowPage
        // throws on unboxing.
        sql += " LIMIT "+(nowPage-1)*size+","+size;
        Query query = this.getSession().createSQLQuery(sql)
                .addEntity(ApplyDeleteCase.class)
                .setParameterList("status", status);
        if(StringUtils.isNotBlank(keyWord)) {
            query.setParameter("keyWord",'%'+keyWord+'%');
        }
        return query.list();
    }

}
