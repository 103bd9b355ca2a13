/*
 * A DAO for LawSuitNemessage whose paged find passes the query, start row and page size to
 * AbstractDAO unchanged.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitNemessage;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitNemessageDAO extends AbstractDAO<LawSuitNemessage> {
    @Override
    public List<LawSuitNemessage> find(String queryString, int startRow, int pageSize) throws DataAccessException {
        return super.find(queryString, startRow, pageSize);
    }
}
