/*
 * A Spring bean named lawSuitBackDAO that adds nothing to the generic AbstractDAO operations for
 * LawSuitBack.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitBack;

import org.springframework.stereotype.Repository;

@Repository("lawSuitBackDAO")
public class LawSuitBackDAO extends AbstractDAO<LawSuitBack> {
}
