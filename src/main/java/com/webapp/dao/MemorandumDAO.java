/*
 * Stores memorandums: it lists top-level memos for a user by menu or by law case, edits a memo's
 * content, and deletes all memos under a menu or a law case. The list queries filter on PARENT_ID
 * IS null, so only root memos come back. The deletes remove every row with the given key, whatever
 * its parent or user.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Memorandum;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class MemorandumDAO extends AbstractDAO<Memorandum> {

	private static final long serialVersionUID = -1L;

	/**
	 * The LIKE clause and its binding sit behind the same check, so the parameter is set only when
	 * the placeholder exists. For example, search "fee" matches content containing "fee" anywhere.
	 */
	public List<Memorandum> queryList(Long userId, Long menuId, String search) {
		StringBuilder sql = new StringBuilder("SELECT * FROM MEMORANDUM WHERE USER_ID = :userId AND MENU_ID = :menuId AND PARENT_ID IS null");
		if(StringUtils.isNoneEmpty(search)){
			sql.append(" AND CONTENT LIKE :search");
		}
		Query query = getSession().createSQLQuery(sql.toString())
				.setParameter("userId", userId)
				.setParameter("menuId", menuId)
				.addEntity(Memorandum.class);
		if(StringUtils.isNoneEmpty(search)){
			query.setString("search", "%"+search+"%");
		}
		return query.list();
	}

	/**
	 * Native delete; the affected-row count is not returned.
	 */
	public void deleteMemorandumByMenuId(Long menuId) {
		StringBuilder sql = new StringBuilder("DELETE FROM MEMORANDUM WHERE MENU_ID = :menuId");
		Query query = getSession().createSQLQuery(sql.toString())
				.setParameter("menuId", menuId);
		query.executeUpdate();
	}
	/**
	 * Works like queryList but is keyed on law case instead of menu, and has no text filter.
	 */
	public List<Memorandum> queryMemorandumList(Long userId, Long lawCaseId) {
		StringBuilder sql = new StringBuilder("SELECT * FROM MEMORANDUM WHERE USER_ID = :userId AND LAW_CASE_ID = :lawCaseId AND PARENT_ID IS null");
		Query query = getSession().createSQLQuery(sql.toString())
				.setParameter("userId", userId)
				.setParameter("lawCaseId", lawCaseId)
				.addEntity(Memorandum.class);
		return query.list();
	}

	/**
	 * Runs as an HQL bulk delete on the lawCaseId property, so Memorandum objects already loaded
	 * in the session are not updated by it.
	 */
	public void deleteMemorandumByLawCaseId(Long lawCaseId) {
		StringBuilder hql = new StringBuilder(" delete Memorandum m where m.lawCaseId = :lawCaseId");
		Query query = getSession().createQuery(hql.toString()).setParameter("lawCaseId", lawCaseId);
		query.executeUpdate();
	}

	/**
	 * Overwrites the CONTENT of one row by id; an id with no row changes nothing.
	 */
	public void updateMemorandum(Long id, String content) {
		StringBuilder sql = new StringBuilder(" UPDATE MEMORANDUM SET CONTENT = :content WHERE id = :id ");
		Query query = getSession().createSQLQuery(sql.toString())
				.setParameter("content", content)
				.setParameter("id", id);
		query.executeUpdate();
	}
}
