/*
 * Lists the ArticleSpecial entities of one organization through HQL, in ascending sort order. An
 * organization with no specials gives an empty list.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ArticleSpecial;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("articleSpecialDao")
public class ArticleSpecialDao extends AbstractDAO<ArticleSpecial> {

    public List<ArticleSpecial> queryList(Long orgId) {
        String hql = "from ArticleSpecial a where a.organizationId = :orgId order by a.sort";

        Query query = getSession().createQuery(hql)
                .setParameter("orgId",orgId);

        return query.list();
    }

}
