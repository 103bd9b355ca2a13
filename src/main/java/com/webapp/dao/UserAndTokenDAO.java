/*
 * Resolves the UserAndToken record linked to a token string, a User, a CounselorAndMediators or a
 * PlatformUser, each through a single-result HQL query.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.PlatformUser;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserAndToken;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class UserAndTokenDAO extends AbstractDAO<UserAndToken>{

	/**
	 * uniqueResult returns null when nothing matches and throws if several records share the
	 * token, so each token must map to at most one record.
	 */
	public UserAndToken findUserAndTokenByToken(String token){
	    String hql = "from UserAndToken ut where ut.token =:token";	    	    
	    Query query = getSession().createQuery(hql).setParameter("token", token);
	    return (UserAndToken) query.uniqueResult();
	}

	/**
	 * setEntity binds the user as an entity and compares it by identifier. The same at-most-one
	 * rule applies here and in the two lookups below.
	 */
	public UserAndToken findUserAndTokenByUser(User user) {
		String hql = "from UserAndToken ut where ut.user =:user";	    	    
	    Query query = getSession().createQuery(hql).setEntity("user", user);
	    return (UserAndToken) query.uniqueResult();
	}

	public UserAndToken findUserAndTokenByCam(CounselorAndMediators cam) {
		String hql = "from UserAndToken ut where ut.counselorAndMediators =:cam";	    	    
	    Query query = getSession().createQuery(hql).setEntity("cam", cam);
	    return (UserAndToken) query.uniqueResult();
	}

	/**
	 * 统一用户找用户token
	 */
	public UserAndToken findUserAndTokenByPlatformUser(PlatformUser platformUser) {
		String hql = "from UserAndToken ut where ut.platformUser =:platformUser";
		Query query = getSession().createQuery(hql).setEntity("platformUser", platformUser);
		return (UserAndToken) query.uniqueResult();
	}
}
