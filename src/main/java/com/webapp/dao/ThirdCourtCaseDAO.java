/*
 * Loads third-party court cases in an ID range that are still unprocessed, with IS_SUCCESS null
 * and STATUS 0.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ThirdCourtCase;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ThirdCourtCaseDAO extends AbstractDAO<ThirdCourtCase> {

	public List<ThirdCourtCase> getList(Integer start, Integer end) {
		// The range excludes start and includes end, so start 100 and end 200 return IDs 101 to
		// 200. Rows whose CASE_NO is 'AH' are skipped.
		String sql="SELECT c.* from THIRD_COURT_CASE  c "
				+ "WHERE c.IS_SUCCESS IS NULL "
				+ "AND CASE_NO !='AH' "
				+ "AND `STATUS`=0 "
				+ "AND ID > "+start
				+ " AND ID <= "+end;
		Query query = this.getSession().createSQLQuery(sql).addEntity("c", ThirdCourtCase.class);
		return query.list();
	}

}
