/*
 * A Spring repository bean named userBackDAO over UserBack, which adds nothing to the inherited
 * AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.UserBack;

import org.springframework.stereotype.Repository;

@Repository("userBackDAO")
public class UserBackDAO extends AbstractDAO<UserBack> {}
