/*
 * Reads a case's mediation record, and switches a record over to an attached file by storing the
 * file's URL.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawMediationRecord;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawMediationRecordDAO extends AbstractDAO<LawMediationRecord> {

	/**
	 * 笔录修改（附件）
	 * 
	 * @param lawMediationRecord
	 * @param url
	 */
	public void updateMediationRecord(LawMediationRecord lawMediationRecord,
			String url) {
		// CONTENT is set to NULL together with the new URL, so afterwards the record holds only
		// the attachment; the entity supplies nothing but its ID.
		String sql = "UPDATE  LAW_MEDIATION_RECORD  SET  URL =:url,CONTENT= NULL WHERE ID=:id";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("url", url);
		sqlQuery.setParameter("id", lawMediationRecord.getId());

		sqlQuery.executeUpdate();

	}

	/**
	 * 笔录
	 * 
	 * @param lawcaseId
	 * @return
	 */
	public LawMediationRecord selectMediationRecord(long lawcaseId) {
		String sql = "SELECT  l.* from LAW_MEDIATION_RECORD l WHERE  l.LAW_CASE_ID=:lawcaseId";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("l", LawMediationRecord.class);
		query.setParameter("lawcaseId", lawcaseId);
		// Gives the first matching row, in no fixed order as no ORDER BY is given, or null.
		List<LawMediationRecord> list = query.list();
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
}
