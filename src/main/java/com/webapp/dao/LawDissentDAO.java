/*
 * Finds, edits and deletes LawDissent rows keyed by a scheme ID (LAW_MSCHEME_ID) and a sender.
 * Lookups return one dissent or null. Edits and deletes are native SQL statements run straight on
 * the table, so entities already loaded in the session do not see the change.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawDissent;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawDissentDAO extends AbstractDAO<LawDissent> {

	/**
	 * 获取异议
	 * 
	 * @param sender
	 * @param lmsId
	 * @return
	 */
	public LawDissent getDissent(Personnel sender, long lmsId) {
		// The HQL compares the sender entity and the scheme ID. uniqueResult gives null when
		// nothing matches and throws when more than one row matches.
		String hql = "select l from LawDissent as l where l.sendPer=:sender and l.lawMscheme.id=:lmsId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("sender", sender);
		query.setParameter("lmsId", lmsId);
		return (LawDissent) query.uniqueResult();
	}

	/**
	 * 查询异议
	 * 
	 * @param sender
	 * @param lmsId
	 * @return
	 */
	public LawDissent selectDissent(List<Personnel> sender, String lmsId) {
		// no senders means no matching dissent
		if (sender.isEmpty()) {
			return null;
		}
		// Builds an OR chain of sender IDs; for IDs 3 and 7 it reads " ld.SEND_PER_ID=3 or
		// ld.SEND_PER_ID=7 or". The substring below cuts the last two characters to drop the
		// trailing "or", which is why the empty-list guard above must run first.
		String personelId = "";
		for (Personnel personnel : sender) {
			personelId += " ld.SEND_PER_ID=" + personnel.getId().toString()
					+ " or";
		}
		// The scheme ID is concatenated, not bound, after passing through
		// StringUtils.replaceSQLSpecialChar, and sits between quotes.
		String sql = "SELECT  ld.* from LAW_DISSENT ld WHERE   ld.LAW_MSCHEME_ID = '"
				+ StringUtils.replaceSQLSpecialChar(lmsId)
				+ "' and ("
				+ personelId.substring(0, personelId.length() - 2) + ")";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("ld", LawDissent.class);
		List<LawDissent> list = query.list();
		// With several matches the first row is used, and since there is no ORDER BY, which row
		// that is isn't fixed.
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 修改异议
	 * 
	 * @param id
	 * @param content
	 * @param extend
	 */
	public void updateDissent(long id, String content, String extend) {
		String sql = "UPDATE LAW_DISSENT SET CONTENT=:content,EXTEND=:extend  WHERE ID=:id";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("content", content);
		sqlQuery.setParameter("extend", extend);
		sqlQuery.setParameter("id", id);
		sqlQuery.executeUpdate();

	}

	/**
	 * 查询异议
	 * 
	 * @param personnelId
	 * @param lmsId
	 * @return
	 */
	public LawDissent selectDissentByPersonnel(Long personnelId, Long lmsId) {
		// Both values are bound, and only the first matching row is returned, or null when there
		// is none.
		String sql = "SELECT  ld.* from LAW_DISSENT ld WHERE   ld.LAW_MSCHEME_ID =:lmsId and ld.SEND_PER_ID = :personnelId";
		Query query = this.getSession().createSQLQuery(sql)
				.addEntity("ld", LawDissent.class);
		query.setParameter("lmsId", lmsId);
		query.setParameter("personnelId", personnelId);
		List<LawDissent> list = query.list();
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * 删除方案下的异议
	 * 
	 * @param lawMschemeId
	 */
	public void deleteDissent(Long lawMschemeId) {
		// Removes every dissent of the scheme in one statement; a scheme with none affects zero
		// rows.
		String sql = "DELETE  FROM  LAW_DISSENT WHERE LAW_MSCHEME_ID =:lawMschemeId";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("lawMschemeId", lawMschemeId);
		sqlQuery.executeUpdate();

	}

}
