/*
 * Lists the LawSuitVideo rows named 'MIX' that belong to one meeting.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitVideo;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitVideoDAO extends AbstractDAO<LawSuitVideo> {
    /**
     * Follows p.lawMeetting.id to the meeting and returns every matching video in database order,
     * or an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<LawSuitVideo>getBymeettingId(Long meettingId) {
        String hql = "select p from LawSuitVideo as p where p.lawMeetting.id=:meettingId and p.name='MIX'";
        Query query = getSession().createQuery(hql);
        query.setParameter("meettingId", meettingId);
        return query.list();
    }
}
