/*
 * Returns every SmtMatterNumber row through getAll, which delegates to the inherited loadAll.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SmtMatterNumber;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("smtMatterNumberDAO")
public class SmtMatterNumberDAO extends AbstractDAO<SmtMatterNumber> {

    public List<SmtMatterNumber> getAll() {
        return this.loadAll();
    }

}
