/*
 * Finds the one SftUserAndCam whose camId equals the given id, using HQL on the session that
 * AbstractDAO provides.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SftUserAndCam;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class SftUserAndCamDAO extends AbstractDAO<SftUserAndCam> {



    public SftUserAndCam findSftUserAndCamByCam(Long id){
        String hql = "from SftUserAndCam ut where ut.camId =:id";
        Query query = this.getSession().createQuery(hql).setLong("id", id);
        // uniqueResult returns null when no row matches and throws when more than one matches.
        return (SftUserAndCam) query.uniqueResult();
    }

}
