/*
 * Counts site visits kept in two tables: VISIT holds one row per visit, and VISIT_HISTORY holds
 * one total per earlier day. totalOldCountVisit moves earlier days from VISIT into VISIT_HISTORY
 * as daily totals and then deletes them. The count methods add both tables, so totals stay the
 * same before and after that move.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Visit;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("visitDAO")
@SuppressWarnings("unchecked")
public class VisitDAO extends AbstractDAO<Visit>{

	public Long getCountVisit() {
		// UNION ALL returns the history sum and the visit count as two rows, and the outer SUM
		// adds them; for example, 120 in history plus 7 visits gives 127.
		String sql = "SELECT SUM(T.TC) AS TCR FROM (SELECT SUM(TOTAL_COUNT) AS TC FROM VISIT_HISTORY UNION ALL SELECT COUNT(IP) AS TC FROM VISIT) T";
		Query query = getSession().createSQLQuery(sql)
				  .addScalar( "TCR", StandardBasicTypes.LONG );

		List<Long> list = query.list();
		return list.get(0);
	}

	public Long getCountVisit(String beginTime, String endTime) {

		// IFNULL turns an empty history into 0. Adding one day to endTime includes the whole end
		// day, because rows before the next midnight count.
		String sqlHistory = "SELECT IFNULL(SUM(H.TOTAL_COUNT),0) AS TCR FROM VISIT_HISTORY H WHERE H.CREATE_DATE >= :beginTime AND H.CREATE_DATE < DATE_ADD(:endTime,INTERVAL 1 DAY)";

		String sqlVisit = "SELECT " +
				"    COUNT(1) AS TCR " +
				" FROM VISIT H WHERE H.CREATE_DATE BETWEEN :beginTime AND DATE_ADD(:endTime,INTERVAL 1 DAY)";

		Query query = getSession().createSQLQuery(sqlHistory)
				.addScalar( "TCR", StandardBasicTypes.LONG );

		query.setParameter("beginTime", beginTime);
		query.setParameter("endTime", endTime);
		Long history = (Long)query.list().get(0);

		Query queryVisit = getSession().createSQLQuery(sqlVisit)
				.addScalar( "TCR", StandardBasicTypes.LONG );

		queryVisit.setParameter("beginTime", beginTime);
		queryVisit.setParameter("endTime", endTime);

		Long visit = (Long)queryVisit.list().get(0);

		// Adds the history total for the range to the live visit count for the range.
		return history+visit;
	}

	/**
	 * 将当天之前的访问记录按日汇总到历史表，汇总成功后删除这些访问记录
	 * @return 写入历史表的行数
	 */
	public Long totalOldCountVisit() {
		// Groups visits from before today by their date string and inserts one history row per
		// day, holding that day's count.
		String sql = "INSERT INTO VISIT_HISTORY (CREATE_DATE,TOTAL_COUNT) "
				+ " SELECT TEMPP.DD - INTERVAL 0 DAY as CREATE_DATE ,COUNT(TEMPP.ID) as TOTAL_COUNT "
				+ "  FROM ( SELECT LAC.ID, DATE_FORMAT(LAC.CREATE_DATE,'%Y-%m-%d') DD "
				+ "  FROM VISIT  LAC WHERE LAC.CREATE_DATE < CURRENT_DATE ) TEMPP  "
				+ "  GROUP BY TEMPP.DD ORDER BY TEMPP.DD DESC";

		long totalCnt = getSession().createSQLQuery(sql).executeUpdate();
		// The delete runs only when the insert wrote rows, so visits are not removed unless their
		// totals were recorded first.
		if (totalCnt > 0) {
			sql = "DELETE FROM VISIT  WHERE CREATE_DATE < CURRENT_DATE ";
			getSession().createSQLQuery(sql).executeUpdate();
		}
		return totalCnt;
	}


}
