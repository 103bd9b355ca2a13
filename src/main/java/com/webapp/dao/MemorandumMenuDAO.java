/*
 * Looks up memo menus by owner through HQL on MemorandumMenu. It returns the editable menus
 * (isEdit = 1), the single non-editable menu (isEdit = 0), or the menus matching a user and name.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MemorandumMenu;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class MemorandumMenuDAO extends AbstractDAO<MemorandumMenu> {

	private static final long serialVersionUID = -1L;

	public List<MemorandumMenu> queryMenuListByUserId(Long userId){
		StringBuilder hql = new StringBuilder(" from MemorandumMenu a where a.userId = :userId and a.isEdit = 1");
		return getSession().createQuery(hql.toString()).setLong("userId", userId).list();
	}

	/**
	 * uniqueResult returns null when the user has no such menu and throws when more than one
	 * matches, so each user can have at most one.
	 */
	public MemorandumMenu queryMenuByUserId(Long userId) {
		StringBuilder hql = new StringBuilder(" from MemorandumMenu a where a.userId = :userId and a.isEdit = 0");
		return (MemorandumMenu) getSession().createQuery(hql.toString()).setLong("userId", userId).uniqueResult();
	}

	/**
	 * Returns a list, so menus sharing a name for the same user all come back; the list is empty
	 * when none match.
	 */
	public List<MemorandumMenu> queryMenuByUserIdAndName(Long userId, String menuName){
		StringBuilder hql = new StringBuilder("from MemorandumMenu a where a.userId = :userId and a.menuName = :menuName");
		Query query = getSession().createQuery(hql.toString()).setParameter("userId", userId)
				.setParameter("menuName", menuName);
		return query.list();
	}

}
