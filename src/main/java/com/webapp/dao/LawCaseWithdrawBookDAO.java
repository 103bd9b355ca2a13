/*
 * Edits and reads withdrawal-book rows with native SQL on the session from AbstractDAO. One method
 * overwrites chosen columns of a row found by ID. The other loads the Personnel rows linked to a
 * book ID as mapped entities.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseWithdrawBook;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseWithdrawBookDAO extends AbstractDAO<LawCaseWithdrawBook> {
	/**
	 * 撤诉书修改（本地）
	 * 
	 * @param withdrawBook
	 */
	public void updateWithdrawBoo(LawCaseWithdrawBook withdrawBook) {
		// Every listed column is overwritten, so PRO_ADB and IS_CONFIRM become NULL on each call,
		// and a null getter value on the entity also clears its column.
		String sql = "UPDATE  LAW_CASE_WITHDRAW_BOOK SET PRO_ADB= :proAdb ,IS_CONFIRM=:isConfirm,PROBLEM=:problem,EXTEND=:extend,CASE_NO=:caseNo WHERE ID=:id";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("extend", withdrawBook.getExtend());
		sqlQuery.setParameter("proAdb", null);
		sqlQuery.setParameter("isConfirm", null);
		sqlQuery.setParameter("problem", withdrawBook.getProblem());
		sqlQuery.setParameter("caseNo", withdrawBook.getCaseNo());
		sqlQuery.setParameter("id", withdrawBook.getId());
		sqlQuery.executeUpdate();

	}

	/**
	 * 查询撤诉书当事人
	 * 
	 * @param id
	 * @return
	 */
	public List<Personnel> selectPersonnelByWbId(Long id) {
		// There is no DEL_FLAG filter, so flagged people are returned too; an unknown ID gives an
		// empty list.
		String sql = "SELECT  p.* from PERSONNEL  p WHERE  p.LAW_CASE_WITHDRAW_BOOK_ID =:id";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("p", Personnel.class);
		query.setParameter("id", id);
		return query.list();
	}

}
