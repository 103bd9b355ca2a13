/*
 * Loads the personnel rows attached to one third-party court case.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ThirdCourtPersonnel;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ThirdCourtPersonnelDAO extends AbstractDAO<ThirdCourtPersonnel> {

	public List<ThirdCourtPersonnel> getList(Long thirdId) {
		// Matches on THIRD_CASE_ID with a bound named parameter and maps the rows to entities
		// through alias c.
		String sql="SELECT c.* from THIRD_COURT_PERSONNEL  c "
				+ "WHERE c.THIRD_CASE_ID=:thirdId";
		Query query = this.getSession().createSQLQuery(sql).addEntity("c", ThirdCourtPersonnel.class)
				.setParameter("thirdId", thirdId);
		return query.list();
	}

}
