/*
 * Updates judgement-suggestion book rows and lists the people linked to them, using native SQL on
 * the AbstractDAO session.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawJudgleBookDAO extends AbstractDAO<LawJudgleBook> {
	/**
	 * 审判建议书本地更新
	 * 
	 * @param lawJudgleBook
	 */
	public void updateJudgleBook(LawJudgleBook lawJudgleBook) {
		// The :proAdb and :repAdb names bind to PRO_JDB and REP_JDB. These and IS_CONFIRM are
		// always set to NULL, while CONTENT, QUEST and EXTEND take the entity's values, nulls
		// included.
		String sql = "UPDATE  LAW_JUDGLE_BOOK SET PRO_JDB= :proAdb ,REP_JDB=:repAdb,IS_CONFIRM=:isConfirm,CONTENT=:content,QUEST=:quest,EXTEND=:extend WHERE ID=:id";
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("proAdb", null);
		sqlQuery.setParameter("repAdb", null);
		sqlQuery.setParameter("isConfirm", null);
		sqlQuery.setParameter("content", lawJudgleBook.getContent());
		sqlQuery.setParameter("quest", lawJudgleBook.getQuest());
		sqlQuery.setParameter("id", lawJudgleBook.getId());
		sqlQuery.setParameter("extend", lawJudgleBook.getExtend());
		sqlQuery.executeUpdate();

	}

	/**
	 * 查询审判建议书当事人
	 * 
	 * @param id
	 * @return
	 */
	public List<Personnel> selectPersonnelByjudgle(Long id) {
		// Returns every Personnel row pointing at the book ID, including ones with DEL_FLAG set,
		// or an empty list.
		String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_JUDGLE_BOOK_ID =:id";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("p", Personnel.class);
		query.setParameter("id", id);
		return query.list();
	}
}
