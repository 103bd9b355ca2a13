/*
 * Reads, updates and deletes article templates. The two queryList overloads build HQL step by
 * step: each optional filter (title substring, special id, date range) appends a clause, and a
 * later block binds its parameter under the same test. The two tests must therefore stay in step,
 * or the query fails on a missing or extra parameter. modifySpecial unlinks templates from a
 * special by setting SPECIAL_ID to NULL and stamping UPDATE_TIME with the database's NOW().
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.ArticleTemplate;
import com.webapp.domain.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository("articleTemplateDao")
public class ArticleTemplateDao extends AbstractDAO<ArticleTemplate> {

    public void modifySpecial(Long specialId) {
        String sql = "UPDATE ARTICLE_TEMPLATE SET SPECIAL_ID = NULL, UPDATE_TIME = NOW() WHERE SPECIAL_ID = :specialId";
        Query query = getSession().createSQLQuery(sql).setParameter("specialId", specialId);
        query.executeUpdate();
    }

    public List<ArticleTemplate> queryList(Long orgId, JSONObject jsonObject) {
        // The organization and type filters always apply, and the optional filters below are added
        // to them.
        String hql = " from ArticleTemplate a where a.organizationId = :orgId and a.type = :type";
        if (StringUtils.isNotBlank(jsonObject.getString("title"))) {
            hql += " and a.title like :title";
        }

        if (jsonObject.getLong("specialId") != null) {
            hql += " and a.articleSpecial.id = :specialId";
        }

        // The date filter is added only when both ends are given. A template matches if either its
        // createTime or its updateTime falls in the range, and both bounds are inclusive.
        if (StringUtils.isNotBlank(jsonObject.getString("startDate"))
                && StringUtils.isNotBlank(jsonObject.getString("endDate"))) {
            hql += " and ((a.createTime >= :startDate and a.createTime <= :endDate ) " +
                    "or (a.updateTime >= :startDate and a.updateTime <= :endDate ))";
        }

        Query query = getSession().createQuery(hql)
                .setParameter("orgId", orgId)
                .setParameter("type", jsonObject.getString("type"));

        if (StringUtils.isNotBlank(jsonObject.getString("title"))) {
            query.setParameter("title", "%" + jsonObject.getString("title") + "%");
        }

        if (jsonObject.getLong("specialId") != null) {
            query.setParameter("specialId", jsonObject.getLong("specialId"));
        }

        if (StringUtils.isNotBlank(jsonObject.getString("startDate"))
                && StringUtils.isNotBlank(jsonObject.getString("endDate"))) {
            // Each day is widened to a full day: a start day D becomes D 00:00:00 and an end day E
            // becomes E 23:59:59. A new SimpleDateFormat is made on every call. Text that does not
            // parse is rethrown as IllegalArgumentException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startDate = jsonObject.getString("startDate") + " 00:00:00";
            String endDate = jsonObject.getString("endDate") + " 23:59:59";
            try {
                query.setParameter("startDate", sdf.parse(startDate))
                        .setParameter("endDate", sdf.parse(endDate));
            } catch (ParseException e) {
                throw new IllegalArgumentException("Invalid startDate or endDate format, expected yyyy-MM-dd", e);
            }
        }

        return query.list();
    }

    public void deleteArticleTemplateById(Long id) {
        // Deletes by id through native SQL rather than by loading and removing the entity.
        String sql = " DELETE FROM ARTICLE_TEMPLATE WHERE ID = :id";

        Query query = getSession().createSQLQuery(sql)
                .setParameter("id", id);

        query.executeUpdate();
    }

    public List<ArticleTemplate> queryList(JSONObject jsonObject) {
        // This differs from the other overload in two ways: there is no organization filter, and
        // results are ordered.
        String hql = " from ArticleTemplate a where a.type = :type";
        if (StringUtils.isNotBlank(jsonObject.getString("title"))) {
            hql += " and a.title like :title";
        }

        if (jsonObject.getLong("specialId") != null) {
            hql += " and a.articleSpecial.id = :specialId";
        }

        if (StringUtils.isNotBlank(jsonObject.getString("startDate"))
                && StringUtils.isNotBlank(jsonObject.getString("endDate"))) {
            hql += " and ((a.createTime >= :startDate and a.createTime <= :endDate ) " +
                    "or (a.updateTime >= :startDate and a.updateTime <= :endDate ))";
        }

        // Templates with isTop set sort first, then by sort ascending, then by createTime
        // ascending.
        hql += " order by a.isTop desc, a.sort, a.createTime ";

        Query query = getSession().createQuery(hql)
                .setParameter("type", jsonObject.getString("type"));

        if (StringUtils.isNotBlank(jsonObject.getString("title"))) {
            query.setParameter("title", "%" + jsonObject.getString("title") + "%");
        }

        if (jsonObject.getLong("specialId") != null) {
            query.setParameter("specialId", jsonObject.getLong("specialId"));
        }

        if (StringUtils.isNotBlank(jsonObject.getString("startDate"))
                && StringUtils.isNotBlank(jsonObject.getString("endDate"))) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startDate = jsonObject.getString("startDate") + " 00:00:00";
            String endDate = jsonObject.getString("endDate") + " 23:59:59";
            try {
                query.setParameter("startDate", sdf.parse(startDate))
                        .setParameter("endDate", sdf.parse(endDate));
            } catch (ParseException e) {
                throw new IllegalArgumentException("Invalid startDate or endDate format, expected yyyy-MM-dd", e);
            }
        }

        return query.list();
    }
}
