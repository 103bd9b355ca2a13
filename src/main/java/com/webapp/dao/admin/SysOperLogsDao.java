/*
 * Pages through and counts SYSTEM_OPERLOGS rows with native SQL, optionally filtered by a
 * login_name substring and by one calendar day of create_time. Both methods build the same
 * filters, so they should get the same name and time for the total to match the page.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.SystemOperlogs;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * 系统后台管理员信息操作
 */
@Repository("sysOperLogsDao")
public class SysOperLogsDao extends AbstractDAO<SystemOperlogs> {
	public List<SystemOperlogs> list(String name,Date time,int pageIndex,int pageSize){
		// WHERE 1=1 lets each optional condition be appended with a leading AND.
		String hql="SELECT * FROM `SYSTEM_OPERLOGS` WHERE 1=1 ";
		if(StringUtils.isNotEmpty(name)){
			hql = hql + " and login_name LIKE :name ";
		}
		Date time_start =DateUtil.getDayStartTime(time);
		Date time_end = DateUtil.getDayEndTime(time);

		if (time != null) {
			hql = hql + " AND create_time >=:startTime AND create_time <:endTime ";
		}
		hql +=" ORDER BY CREATE_TIME DESC ";

		Query query = getSession().createSQLQuery(hql).addEntity(SystemOperlogs.class);

		if(StringUtils.isNotEmpty(name)){
			// For example, "adm" becomes "%adm%", which matches any login_name containing it.
			query.setParameter("name", "%" + name + "%");
		}
		if (time !=null){
			query.setTimestamp("startTime",time_start);
			query.setTimestamp("endTime",time_end);

		}
		// pageIndex is used as a row offset, not a page number: 20 with pageSize 10 returns rows
		// 21 to 30.
		query.setFirstResult(pageIndex);
		query.setMaxResults(pageSize);
		List<SystemOperlogs> systemOperlogs = query.list();
		return systemOperlogs;
	}

	public long getPageTotal(String name,Date time){
		String hql="SELECT count(1) num FROM `SYSTEM_OPERLOGS` WHERE 1=1 ";
		if(StringUtils.isNotEmpty(name)){
			hql = hql + " and login_name LIKE :name ";
		}
		Date time_start =DateUtil.getDayStartTime(time);
		Date time_end = DateUtil.getDayEndTime(time);
		if (time != null) {
			hql = hql + " AND create_time >=:startTime AND create_time <:endTime";
		}
		Query query = getSession()
				.createSQLQuery(hql)
				.addScalar("num",StandardBasicTypes.LONG);

		if(StringUtils.isNotEmpty(name)){
			query.setParameter("name", "%" + name + "%");
		}
		if (time != null) {
			query.setTimestamp("startTime", time_start);
			query.setTimestamp("endTime", time_end);
		}

		Long num =(Long) query.uniqueResult();

		return num;
	}
}
