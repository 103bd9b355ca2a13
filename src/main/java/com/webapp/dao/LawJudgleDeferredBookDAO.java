/*
 * Handles deferred-judgement books: one method fully overwrites the editable columns of a row by
 * ID, and the other looks up the people linked to that book, both through native SQL.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawJudgleDeferredBook;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawJudgleDeferredBookDAO extends
		AbstractDAO<LawJudgleDeferredBook> {

	/**
	 * 修改缓判建议书
	 * 
	 * @param lawJudgleDeferredBook
	 */
	public void updateJudgleDeferredBook(
			LawJudgleDeferredBook lawJudgleDeferredBook) {
		// PRO_JDB, REP_JDB and IS_CONFIRM are always cleared to NULL, bound through the :proAdb
		// and :repAdb names. CONTENT, QUEST and EXTEND copy the entity, so a null field empties
		// its column.
		String sql = "UPDATE  LAW_JUDGLE_DEFERRED_BOOK  SET PRO_JDB= :proAdb ,REP_JDB=:repAdb,IS_CONFIRM=:isConfirm, CONTENT=:content,QUEST=:quest,EXTEND=:extend  WHERE ID=:id";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("proAdb", null);
		sqlQuery.setParameter("repAdb", null);
		sqlQuery.setParameter("isConfirm", null);
		sqlQuery.setParameter("content", lawJudgleDeferredBook.getContent());
		sqlQuery.setParameter("quest", lawJudgleDeferredBook.getQuest());
		sqlQuery.setParameter("id", lawJudgleDeferredBook.getId());
		sqlQuery.setParameter("extend", lawJudgleDeferredBook.getExtend());
		sqlQuery.executeUpdate();

	}

	/**
	 * 查询缓判建议书当事人
	 * 
	 * @param id
	 * @return
	 */
	public List<Personnel> selectPersonnelByjudgleDeferredBook(Long id) {
		// No DEL_FLAG filter is applied, so flagged people are listed as well; no match gives an
		// empty list.
		String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_JUDGLE_DEFERRED_BOOK_ID =:id";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("p", Personnel.class);
		query.setParameter("id", id);
		return query.list();
	}

}
