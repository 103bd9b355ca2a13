/*
 * Keeps a per-area table of new user registrations: truncate or delete clears
 * STATISTICS_USER_REGISTER_TEMP, then insert refills it with one count per area code for users
 * created in a time window, all through native SQL on the current Hibernate session.
 */
package com.webapp.dao.statistics;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

/**
 * 统计平台用户统计
 * 
 */
@Repository
public class StatisticsUserRegisterTempDao {

	@Resource
	SessionFactory sessionFactory;

	private Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	public void truncate() {
		String sql = "TRUNCATE TABLE STATISTICS_USER_REGISTER_TEMP";
		getSession().createSQLQuery(sql).executeUpdate();
	}

	public void delete(String startDate){
		// Removes only the rows whose STATISTICS_DATE equals the given value and leaves all other
		// dates in place.
		String sql = "DELETE FROM STATISTICS_USER_REGISTER_TEMP WHERE  STATISTICS_DATE=:startDate";
		getSession().createSQLQuery(sql).setParameter("startDate", startDate).executeUpdate();
	}
	
	
	public void insert(String startTime, String endTime) {
		// Users with a null or empty area code are grouped under one fixed fallback code; the
		// INSERT fills columns by position, with the count first and the area code second.
		String sql = "INSERT INTO STATISTICS_USER_REGISTER_TEMP "
				+ "SELECT  "
				+ "COUNT(1),"
				+ "AREAS_CODE "
				+ "from "
				+ "( SELECT IF(ud.AREAS_CODE IS NULL  OR ud.AREAS_CODE = '',3300000000,AREAS_CODE) AS AREAS_CODE "
				+ "FROM USER u "
				+ "LEFT JOIN USER_DETAIL ud ON u.ID = ud.USER_ID "
				+ "WHERE u.CREATE_DATE BETWEEN :startTime AND :endTime "
				+ "AND ud.ROLE !='-99' ) a "
				+ "GROUP BY a.AREAS_CODE";
		getSession().createSQLQuery(sql)
				.setParameter("startTime", startTime)
				.setParameter("endTime", endTime)
				.executeUpdate();
	}

}
