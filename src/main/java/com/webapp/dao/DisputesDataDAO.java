/*
 * Updates the title and content of an existing disputes-data row, found by id, with one HQL bulk
 * update and leaves its other columns unchanged.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DisputesData;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("disputesDataDAO")
public class DisputesDataDAO extends AbstractDAO<DisputesData> {


	public int updateData(DisputesData disputesData) {
		String hql = "update DisputesData data set data.title = :title, data.content = :content where data.id = :id";
		Query query = getSession().createQuery(hql).setString("title",disputesData.getTitle()).setString("content",disputesData.getContent()).setLong("id",disputesData.getId());
		// Returns the number of rows updated, 0 when no row has that id; DisputesData objects
		// already held in the session keep their old values.
		return query.executeUpdate();
	}
}
