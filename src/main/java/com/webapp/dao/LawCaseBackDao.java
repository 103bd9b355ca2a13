/*
 * Spring repository named lawCaseBackDao for LawCaseBack, using only AbstractDAO's inherited
 * operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseBack;

import org.springframework.stereotype.Repository;

@Repository("lawCaseBackDao")
public class LawCaseBackDao extends AbstractDAO<LawCaseBack> {
}
