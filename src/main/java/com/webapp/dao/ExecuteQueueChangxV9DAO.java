/*
 * Reads the ExecuteQueueChangxV9 queue through the inherited find, either as waiting entries past
 * an id or as every entry tied to one law case.
 */
package com.webapp.dao;

import com.webapp.domain.entity.ExecuteQueueChangxV9;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("executeQueueChangxV9DAO")
public class ExecuteQueueChangxV9DAO extends AbstractDAO<ExecuteQueueChangxV9> {

    /**
     * Only ids above minId with status WAIT come back.
     */
    public List<ExecuteQueueChangxV9> listWait(Long minId) {
        return find("where id > ? and executeStatus=? ", minId, "WAIT");
    }

    public List<ExecuteQueueChangxV9> listByCaseId(Long lawCaseId) {
        return find("where businessType = 'CASE' and businessId=? ", lawCaseId);
    }
}
