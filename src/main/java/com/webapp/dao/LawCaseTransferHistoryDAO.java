/*
 * Queries LAW_CASE_TRANSFER_HISTORY with native SQL; each row ties a LAW_CASE_ID to a FROM_ORD_ID
 * and a TO_ORD_ID. The methods return all rows for a case, a row count, the newest row, one row
 * for a FROM_ORD_ID, or whether a TO_ORD_ID occurs more than once for the case.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseTransferHistory;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.SQLQuery;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseTransferHistoryDAO extends AbstractDAO<LawCaseTransferHistory>{


	public List<LawCaseTransferHistory> getCourtIdByLawCaseId(Long lawCaseId){
		String sql = "SELECT lct.* FROM LAW_CASE_TRANSFER_HISTORY lct WHERE lct.LAW_CASE_ID = :lawCaseId";
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.addEntity(LawCaseTransferHistory.class);
		query.setParameter("lawCaseId", lawCaseId);
		@SuppressWarnings("unchecked")
		List<LawCaseTransferHistory> lists = query.list();
		return lists;
	}

	public Integer getCount(Long caseId){
		String sql = "SELECT count(*) FROM `LAW_CASE_TRANSFER_HISTORY` WHERE LAW_CASE_ID = :caseId";
		// The count is read through toString, so the numeric type the driver returns does not
		// matter.
		Query query = (Query) this.getSession().createSQLQuery(sql);
		query.setParameter("caseId",caseId);
		return Integer.valueOf(query.uniqueResult().toString());
	}
	public LawCaseTransferHistory getInfoByCaseIdAndOrgId(Long lawCaseId,Long orgId){
		// Returns the first row the database yields, or null when no row has this FROM_ORD_ID for
		// the case.
		String sql = "SELECT lct.* FROM LAW_CASE_TRANSFER_HISTORY lct WHERE lct.LAW_CASE_ID = :lawCaseId  AND lct.FROM_ORD_ID = :orgId GROUP BY lct.ID DESC";
		SQLQuery query = this.getSession().createSQLQuery(sql);
		query.addEntity(LawCaseTransferHistory.class);
		query.setParameter("lawCaseId", lawCaseId).setParameter("orgId",orgId);
		@SuppressWarnings("unchecked")
		List<LawCaseTransferHistory> lists = query.list();
		if (lists.size()>0){
			return lists.get(0);
		}
		return null;
	}

	/**
	 * 是否被同个机构第二次接收
	 * @param orgId
	 * @return
	 */
	public Boolean toOrgOnceMore(Long orgId,Long lawCaseId){
		// Example: two rows with this TO_ORD_ID and case give count 2 and true; one row gives
		// false.
		String query = "select count(1)  from LAW_CASE_TRANSFER_HISTORY  where TO_ORD_ID = "+orgId+"  and LAW_CASE_ID = "+lawCaseId+" ";
		Long count = Long.parseLong(this.getSession().createNativeQuery(query).uniqueResult().toString());
		if (count > 1){
			return true;
		}
		return false;
	}


	@SuppressWarnings("unchecked")
	public LawCaseTransferHistory getLastLawCaseTransferHistoryByLawCaseId(Long lawCaseId){
		// Newest CREATE_DATE first, so the first element is the latest transfer; an empty list
		// gives null.
		String querySql = "select * from LAW_CASE_TRANSFER_HISTORY where LAW_CASE_ID = :lawCaseId order by CREATE_DATE DESC";
		NativeQuery nativeQuery = this.getSession().createNativeQuery(querySql);
		nativeQuery.setParameter("lawCaseId",lawCaseId);
		nativeQuery.addEntity(LawCaseTransferHistory.class);
		List<LawCaseTransferHistory> list =nativeQuery.list();
		if (CollectionUtils.isNotEmpty(list)){
			return  list.get(0);
		}
		return null;
	}

}
