/*
 * A repository for UserDetailBack entities that uses only the inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.UserDetailBack;

import org.springframework.stereotype.Repository;

@Repository("userDetailBackDAO")
public class UserDetailBackDAO extends AbstractDAO<UserDetailBack>{
	

}
