/*
 * Repository for LawBackCover that offers only the inherited AbstractDAO operations.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawBackCover;

import org.springframework.stereotype.Repository;

@Repository
public class LawBackCoverDAO extends AbstractDAO<LawBackCover> {

}
