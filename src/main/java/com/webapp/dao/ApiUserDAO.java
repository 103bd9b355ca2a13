/*
 * Looks up API_USER rows whose USER_NAME and PWD both equal the bound values. It returns them as
 * ApiUser entities, or an empty list when nothing matches.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ApiUser;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("apiUserDAO")
public class ApiUserDAO extends AbstractDAO<ApiUser> {
	public List<ApiUser> selectUser(String name,String pwd) {
		String sql = "SELECT  s.* from API_USER  s WHERE  s.USER_NAME=:name AND s.PWD=:pwd";
		Query query = this.getSession().createSQLQuery(sql).addEntity("s",ApiUser.class);
		query.setParameter("name", name);
		query.setParameter("pwd", pwd);
		return (List<ApiUser>) query.list();
	}
}
