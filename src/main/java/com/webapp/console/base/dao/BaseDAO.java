/*
 * Gives console DAOs the current Hibernate session and runs complete HQL with named parameters.
 * The results are typed by the subclass's T without any check.
 */
package com.webapp.console.base.dao;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;

/**
 * 管理后台 Dao 基类：当前会话与带命名参数的 HQL 查询
 */
public abstract class BaseDAO<T> {

    @Resource
    private SessionFactory sessionFactory;

    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

    /** 执行完整的 HQL，params 按名称绑定 */
    @SuppressWarnings("unchecked")
    public List<T> find(String hql, Map<String, Object> params) {
        Query<T> query = getSession().createQuery(hql);
        // Each map key binds the parameter of that name; the map must not be null.
        params.forEach(query::setParameter);
        return query.list();
    }
}
