/*
 * Holds an injected Hibernate SessionFactory and a helper for its current session, but defines no
 * queries of its own.
 */
package com.webapp.dao.statistics;

import javax.annotation.Resource;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Repository;

@Repository
public class StatisticsOrgAllAnalyseDao {
    @Resource
    SessionFactory sessionFactory;

    private Session getSession() {
        return this.sessionFactory.getCurrentSession();
    }
}
