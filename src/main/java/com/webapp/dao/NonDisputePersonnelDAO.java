/*
 * Loads the personnel of one non-dispute matter as NonDisputePersonnel entities.
 */
package com.webapp.dao;

import com.webapp.domain.entity.NonDisputePersonnel;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class NonDisputePersonnelDAO extends AbstractDAO<NonDisputePersonnel> {

    public List<NonDisputePersonnel> getPersonnels(Long nonDisputeId) {
        // Only rows with STATUS 0 are returned, in no specified order; an unmatched id yields an
        // empty list.
        String sql="SELECT  p.* FROM NON_DISPUTE_PERSONNEL p WHERE NON_DISPUTE_ID= :nonDisputeId AND `STATUS`=0";
        Query query = this.getSession().createSQLQuery(sql).addEntity(NonDisputePersonnel.class);
        query.setParameter("nonDisputeId", nonDisputeId);
        return query.list();
    }
}
