/*
 * Spring repository for CompanyAgent; all its behavior comes from AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CompanyAgent;

import org.springframework.stereotype.Repository;

@Repository("companyAgentDAO")
public class CompanyAgentDAO  extends AbstractDAO<CompanyAgent> {
}
