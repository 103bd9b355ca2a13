/*
 * Looks up the SftUserAndCam entity linked to a CAM id through HQL. uniqueResult returns null when
 * there is none and throws when several match.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MtUserAndCam;
import com.webapp.domain.entity.SftUserAndCam;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class MtUserAndCamDAO extends AbstractDAO<MtUserAndCam> {

    public SftUserAndCam findSftUserAndCamByCam(Long id){
        String hql = "from SftUserAndCam ut where ut.camId =:id";
        Query query = getSession().createQuery(hql).setLong("id",id);
        return (SftUserAndCam) query.uniqueResult();
    }

}
