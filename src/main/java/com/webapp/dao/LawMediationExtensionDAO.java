/*
 * Fetches the mediation extension recorded for a case, looked up by case ID with native SQL mapped
 * to LawMediationExtension.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawMediationExtension;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * 调解书延期
 */
@Repository
public class LawMediationExtensionDAO extends AbstractDAO<LawMediationExtension> {
	/**
	 * 调解书延期信息
	 * 
	 * @param lawcaseId
	 * @return
	 */
	public LawMediationExtension selectMediationExtension(long lawcaseId) {
		String sql = "SELECT  m.* from LAW_MEDIATION_EXTENSION m WHERE  m.LAW_CASE_ID=:lawcaseId";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("m", LawMediationExtension.class);
		query.setParameter("lawcaseId", lawcaseId);
		List<LawMediationExtension> list = query.list();
		// Returns the first row when a case has several, in no fixed order, and null when it has
		// none.
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
}
