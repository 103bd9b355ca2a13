/*
 * Gives statistics DAOs a Hibernate session taken from the injected SessionFactory's current
 * context.
 */
package com.webapp.dao.statistics;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Dao抽象类
 */
public class AbstractStatisticsDao {

    @Resource
    SessionFactory sessionFactory;

    protected Session getSession() {
        return sessionFactory.getCurrentSession();
    }

}
