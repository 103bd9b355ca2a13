/*
 * Repository for JudicialPortrait with no methods beyond those inherited from AbstractDAO.
 */
package com.webapp.dao;

import com.webapp.domain.entity.JudicialPortrait;

import org.springframework.stereotype.Repository;

@Repository
public class JudicialPortraitDAO extends AbstractDAO<JudicialPortrait> {
}
