/*
 * HQL access to dossier attachments: a bulk delete keyed by dossier and a lookup keyed by case and
 * category.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseDossierAttachment;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("lawCaseDossierAttachmentDao")
public class LawCaseDossierAttachmentDao extends AbstractDAO<LawCaseDossierAttachment> {
	/**
	 * Bulk delete that does not load entities; it returns the number of rows removed, 0 when the
	 * dossier has none.
	 */
	public Integer deleteLawCaseDossierAttachm(Long id) {
		String hql ="delete LawCaseDossierAttachment l where l.lawCaseDossierId=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", id);
		return query.executeUpdate();
	}

	/**
	 * Both conditions are equality tests, so a null type matches no rows.
	 */
	public List<LawCaseDossierAttachment> queryAttachmentByLawCaseIdAndType(Long lawCaseId, String type) {
		String hql = "select ld from LawCaseDossierAttachment ld where ld.lawCaseId = :lawCaseId and ld.category = :type";
		Query query = this.getSession().createQuery(hql.toString())
				.setParameter("lawCaseId", lawCaseId)
				.setParameter("type", type);

		return query.list();
	}
}
