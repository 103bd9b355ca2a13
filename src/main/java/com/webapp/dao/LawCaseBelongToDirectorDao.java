/*
 * Spring repository named lawCaseBelongToDirectorDao for LawCaseBelongToDirector entities, adding
 * nothing beyond AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseBelongToDirector;

import org.springframework.stereotype.Repository;

@Repository("lawCaseBelongToDirectorDao")
public class LawCaseBelongToDirectorDao extends AbstractDAO<LawCaseBelongToDirector> {

}
