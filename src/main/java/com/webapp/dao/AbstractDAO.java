package com.webapp.dao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.GenericTypeResolver;
import org.springframework.dao.DataAccessException;

/**
 * Dao基类: the entity class comes from the type argument, resolved on first use.
 * A where clause is queried as "from Entity entity where ...", the alias being the simple
 * class name in lower case; JDBC-style ? parameters are bound from index 0.
 */
public abstract class AbstractDAO<T> {

    protected transient Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private SessionFactory sessionFactory;

    private Class<T> entityClass;

    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    @SuppressWarnings("unchecked")
    protected Class<T> getEntityClass() {
        if (entityClass == null) {
            entityClass = (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass(), AbstractDAO.class);
        }
        return entityClass;
    }

    /** A where clause (or an empty one) becomes a whole HQL query; a query that starts with from/select is kept. */
    private String toHql(String where) {
        String q = where == null ? "" : where.trim();
        String head = q.toLowerCase();
        if (head.startsWith("from ") || head.startsWith("select ")) {
            return q;
        }
        String name = getEntityClass().getSimpleName();
        return "from " + name + " " + name.toLowerCase() + " " + q;
    }

    private Query<T> query(String where, Object... params) {
        @SuppressWarnings("unchecked")
        Query<T> query = getSession().createQuery(toHql(where));
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                query.setParameter(i, params[i]);
            }
        }
        return query;
    }

    public List<T> find(String where, Object... params) {
        return query(where, params).list();
    }

    @SuppressWarnings("unchecked")
    public List<T> find(String hql, Map<String, Object> params) {
        Query<T> query = getSession().createQuery(toHql(hql));
        params.forEach(query::setParameter);
        return query.list();
    }

    public List<T> find(String where, int startRow, int pageSize) throws DataAccessException {
        return query(where).setFirstResult(startRow).setMaxResults(pageSize).list();
    }

    /** The first row that matches, or null. */
    public T get(String where, Object... params) {
        List<T> list = query(where, params).setMaxResults(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public T get1(String where, Object[] params) {
        return get(where, params);
    }

    public T get(long id) {
        return getSession().get(getEntityClass(), id);
    }

    /** A HQL count query. */
    public Long getCount(String hql) {
        return ((Number) getSession().createQuery(hql).uniqueResult()).longValue();
    }

    /** A native count query whose column is named num. */
    public long getCountBy(String nativeSql) {
        return ((Number) getSession().createNativeQuery(nativeSql).uniqueResult()).longValue();
    }

    /** A native count query with a single column. */
    public Long getCountBySql(String nativeSql) {
        return ((Number) getSession().createNativeQuery(nativeSql).uniqueResult()).longValue();
    }

    @SuppressWarnings("unchecked")
    public List<T> findByCriteria(DetachedCriteria criteria) {
        return criteria.getExecutableCriteria(getSession()).list();
    }

    public T getByCriteria(DetachedCriteria criteria) {
        List<T> list = findByCriteria(criteria);
        return list.isEmpty() ? null : list.get(0);
    }

    public Serializable save(T entity) {
        return getSession().save(entity);
    }

    public void update(T entity) {
        getSession().update(entity);
    }

    public void delete(T entity) {
        getSession().delete(entity);
    }

    public void evict(Object entity) {
        getSession().evict(entity);
    }

    public List<T> loadAll() {
        return find("");
    }
}
