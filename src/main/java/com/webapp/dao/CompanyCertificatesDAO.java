/*
 * Spring repository for CompanyCertificates entities, using only the inherited AbstractDAO
 * operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CompanyCertificates;

import org.springframework.stereotype.Repository;

@Repository("companyCertificatesDAO")
public class CompanyCertificatesDAO extends AbstractDAO<CompanyCertificates> {
}
