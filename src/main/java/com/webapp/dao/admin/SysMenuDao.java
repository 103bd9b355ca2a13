/*
 * Reads enabled system menus (flag 1) in sort order, either as bare URL strings or as top-level
 * menu entities that have no parent.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.SystemMenu;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

/**
 * 
 * @ClassName:     SysMenuDao 
 * @Description: 系统菜单DAo层
 *
 */
@Repository("sysMenuDao")
public class SysMenuDao extends AbstractDAO<SystemMenu> {
	/**
	 * 查询所有系统菜单
	 * @Title:         findAllSystemMeney   
	 * @param:         @return     
	 * @return:        List<String>      
	 */
	public List<String> findAllSystemMeney(){
		// There is no parentId filter here, so child menus are included, and only url is selected,
		// so the list holds strings.
		String hql="select a.url from SystemMenu as a where a.flag=1 order by a.sort";
		Query query= getSession().createQuery(hql);
		return query.list();
	}

	public List<SystemMenu> findAllMenu(){
		String hql="select a from SystemMenu as a where a.flag=1 and a.parentId IS  NULL order by a.sort";
		Query query= getSession().createQuery(hql);
		return query.list();
	}
	
}
