/*
 * Reads APPLY_TRANSFER_CASE records: the status-0 ones for a case, and one organization's count
 * and page filtered by status and an optional CASE_NO keyword. The count and page queries left
 * join APPLY_DELETE_CASE and keep only unmatched rows. Transfer applications whose case has any
 * delete application are therefore left out of both.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ApplyTransferCase;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ApplyTransferCaseDao extends AbstractDAO<ApplyTransferCase>{

	@SuppressWarnings("unchecked")
	public List<ApplyTransferCase> queryApplyTransferCaseByCaseId(Long caseId) {
		// Only rows with status 0 are returned; the list is empty when there are none.
		String hql = " from ApplyTransferCase a where a.caseId = :caseId and a.status = 0";
		return this.getSession().createQuery(hql).setParameter("caseId", caseId).list();
	}

	public String getApplyTransferCaseToalNum(String[] status,String keyWord,Long orgId) {
		String sql =" SELECT  count( a.ID ) AS num  FROM APPLY_TRANSFER_CASE a " + 
				" left join APPLY_DELETE_CASE b on a.CASE_ID=b.CASE_ID " + 
				" WHERE  a.status IN :status  AND a.org_id = :orgId  and b.id is null ";
		if(StringUtils.isNotBlank(keyWord)) {
			sql +=" and a.CASE_NO like :keyWord";
		}
		Query query =this.getSession().createSQLQuery(sql).setParameterList("status", status)
				.setParameter("orgId", orgId);
		if(StringUtils.isNotBlank(keyWord)) {
			query.setParameter("keyWord",'%'+keyWord+'%');
		}
		// COUNT always yields one row, so toString is called on a non-null value.
		return query.uniqueResult().toString();
	}
	@SuppressWarnings("unchecked")
	public List<ApplyTransferCase> getApplyTransferCase(String[] status, String keyWord, Integer size, Integer nowPage,Long orgId) {
		String sql1 = "SELECT * FROM APPLY_TRANSFER_CASE WHERE `STATUS` in :status and org_id = :orgId ";
		String sql = " SELECT  a.*  FROM APPLY_TRANSFER_CASE a " + 
				" left join APPLY_DELETE_CASE b on a.CASE_ID=b.CASE_ID " + 
				" WHERE  a.status IN :status  AND a.org_id = :orgId  and b.id is null ";
		if(StringUtils.isNotBlank(keyWord)) {
			sql +=" and a.CASE_NO like :keyWord ";
		}
		// As with delete cases, a single status orders by CREATE_TIME and several statuses order
		// by AUDIT_TIME.
		if(status.length==1) {
			sql += " ORDER BY a.CREATE_TIME DESC ";
		}else {
			sql += " ORDER BY a.AUDIT_TIME DESC ";
		}
		// The offset is (nowPage-1)*size, so nowPage 2 with size 15 yields LIMIT 15,15.
		sql += " LIMIT "+(nowPage-1)*size+","+size;
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity(ApplyTransferCase.class)
				.setParameterList("status", status).setParameter("orgId", orgId);
		if(StringUtils.isNotBlank(keyWord)) {
			query.setParameter("keyWord",'%'+keyWord+'%');
		}
		return query.list();
	}
}
