/*
 * Handles the mediation book of a case and the people attached to it. Reads fetch the book by case
 * ID and the unflagged Personnel by book or by case. The two update methods set DEL_FLAG=1 instead
 * of removing rows. This hides people from both Personnel reads here, and it marks a person's
 * whole-confirmation rows the same way.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawMediationBook;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawMediationBookDAO extends AbstractDAO<LawMediationBook> {
	/**
	 * 调解书修改（本地）
	 * 
	 * @param lawMediationBook
	 */
	public void updateLawMediationBook(LawMediationBook lawMediationBook) {
		// Only PROBLEM, CONTENT and EXTEND are written; every other column keeps its stored value.
		String sql = "UPDATE  LAW_MEDIATION_BOOK SET PROBLEM=:problem,CONTENT=:content,EXTEND=:extend WHERE ID=:id";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("problem", lawMediationBook.getProblem());
		sqlQuery.setParameter("content", lawMediationBook.getContent());
		sqlQuery.setParameter("extend", lawMediationBook.getExtend());
		sqlQuery.setParameter("id", lawMediationBook.getId());
		sqlQuery.executeUpdate();

	}

	/**
	 * 调解书信息
	 * 
	 * @param lawcaseId
	 * @return
	 */
	public LawMediationBook selectMediationBook(long lawcaseId) {
		// There is no ORDER BY, so if a case has several books the one returned is whichever the
		// database lists first; no book gives null.
		String sql = "SELECT  m.* from LAW_MEDIATION_BOOK m WHERE  m.LAW_CASE_ID=:lawcaseId";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("m", LawMediationBook.class);
		query.setParameter("lawcaseId", lawcaseId);
		List<LawMediationBook> list = query.list();
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 查询调解书当事人
	 * 
	 * @param medationBookId
	 * @return
	 */
	public List<Personnel> selectPersonnelByMediationBook(long medationBookId) {
		// DEL_FLAG=0 leaves out the people flagged by updatePersonnelByMdb.
		String sql = "SELECT   P.* FROM PERSONNEL P WHERE P.LAW_MEDIATION_BOOK_ID=:medationBookId and P.DEL_FLAG=0";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("P", Personnel.class);
		query.setParameter("medationBookId", medationBookId);
		List<Personnel> list = query.list();
		return list;
	}

	/**
	 * 通过case查询Personnel
	 * 
	 * @param caseId
	 * @return
	 */
	public List<Personnel> selectPersonnelByLawcaseId(long caseId) {
		String sql = "SELECT   P.* FROM PERSONNEL P WHERE P.LAW_CASE_ID=:caseId and P.DEL_FLAG=0";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("P", Personnel.class);
		query.setParameter("caseId", caseId);
		List<Personnel> list = query.list();
		return list;
	}

	/**
	 * 删除 personnel
	 * 
	 * @param medationBookId
	 */
	public void updatePersonnelByMdb(long medationBookId) {
		// Flags all Personnel of the book in one statement, so a later
		// selectPersonnelByMediationBook for that book returns an empty list.
		String sql = "UPDATE  PERSONNEL  SET  DEL_FLAG=1 WHERE LAW_MEDIATION_BOOK_ID=:medationBookId";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("medationBookId", medationBookId);
		sqlQuery.executeUpdate();

	}

	/**
	 * 修改WholeConfirm
	 * 
	 * @param personnelId
	 */
	public void updateWhoConfirmByPerId(long personnelId) {
		// Flags the LAW_WHOLE_CONFIRM rows of one person; the rows stay in the table.
		String sql = "UPDATE  LAW_WHOLE_CONFIRM  SET  DEL_FLAG=1 WHERE PERSONNEL_ID=:personnelId";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("personnelId", personnelId);
		sqlQuery.executeUpdate();

	}
}
