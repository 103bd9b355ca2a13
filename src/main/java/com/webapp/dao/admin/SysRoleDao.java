/*
 * Reads SystemRole rows through HQL in three ways: every role with flag '1' newest first, all
 * roles with an exact name, and a single role by id.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.SystemRole;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

/**
 * 
 * @ClassName:     SysRoleDao 
 * @Description: 系统角色Dao层实现类
 *
 */
@Repository("sysRoleDao")
public class SysRoleDao extends AbstractDAO<SystemRole> {
	/**
	 * 查询默认的可用的角色
	 * @Title:         findAllAvailableRole   
	 * @param:         @return     
	 * @return:        List<SystemRole>      
	 */
	public List<SystemRole> findAllAvailableRole(){
		String hql="select a from SystemRole as a where  a.flag = '1' order by a.createTime desc";
		Query query= getSession().createQuery(hql);
		return query.list();
	}

	public List<SystemRole> findRoleByName(String roleName){
		// flag is not checked, so disabled roles with that name are returned too, and an empty
		// list means no role has the name.
		String hql="select a from SystemRole as a where  a.roleName = :roleName ";
		Query query= getSession().createQuery(hql);
		query.setParameter("roleName",roleName);
		return query.list();
	}
	public SystemRole findRoleById(long roleId){
		String hql="select a from SystemRole as a where  a.id = :roleId ";
		Query query= getSession().createQuery(hql);
		query.setParameter("roleId",roleId);
		// Returns null for an unknown id; id is the key, so at most one row matches.
		return (SystemRole)query.uniqueResult();
	}
	
}
