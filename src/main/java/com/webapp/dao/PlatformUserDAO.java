/*
 * Looks up a platform account by its name and password together.
 */
package com.webapp.dao;

import com.webapp.domain.entity.PlatformUser;

import org.springframework.stereotype.Repository;

@Repository
public class PlatformUserDAO extends AbstractDAO<PlatformUser>{
    public PlatformUser getByNameAndPwd(String platformName, String password) {
        // Both values must match the stored ones; null comes back when either differs.
        String hql = "from PlatformUser pt where pt.platformName=:platformName AND pt.password=:password ";
        PlatformUser pt = (PlatformUser) getSession().createQuery(hql)
                .setParameter("platformName", platformName)
                .setParameter("password", password)
                .uniqueResult();
        return pt;
    }
}
