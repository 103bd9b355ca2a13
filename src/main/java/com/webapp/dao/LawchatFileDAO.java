/*
 * A repository for LawchatFile that adds nothing to what AbstractDAO<LawchatFile> provides.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawchatFile;

import org.springframework.stereotype.Repository;

@Repository
public class LawchatFileDAO extends AbstractDAO<LawchatFile>{

}
