/*
 * Fetches Modal entities by their type through HQL, either as a single object or as a list.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Modal;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ModalDAO extends AbstractDAO<Modal> {
    /**
     * uniqueResult gives null when there is no match and throws when several rows share the type;
     * getModals handles a type with several rows.
     */
    public Modal getModal_type(String type){
        String hql = "select m from Modal as m where m.type=:type";
        Query query = getSession().createQuery(hql);
        query.setParameter("type",type);
        Modal modal = (Modal) query.uniqueResult();
        return modal;
    }
    public List<Modal> getModals(String type){
        String hql = "select m from Modal as m where m.type=:type";
        Query query = getSession().createQuery(hql);
        query.setParameter("type",type);
        List<Modal> list= query.list();
        return list;
    }
}
