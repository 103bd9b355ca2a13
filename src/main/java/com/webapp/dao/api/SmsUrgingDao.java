/*
 * Reports whether a law case has any non-deleted urging record, returning the answer as a display
 * label.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.UrgingRecord;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("smsUrgingDao")
@Transactional
public class SmsUrgingDao extends AbstractDAO<UrgingRecord> {
    public String getIsUrging(Long lawCaseId) {
      // SELECT 1 with limit 1 only tests whether a row exists, and obj is null when none does.
      Object obj = getSession().createSQLQuery("SELECT 1 " +
              "FROM URGING_RECORD l " +
              "WHERE l.LAW_CASE_ID =:lawCaseId and IS_DEL = 0 limit 1")
              .setParameter("lawCaseId", lawCaseId)
              .uniqueResult();
      // No record gives an empty string, and any record gives the fixed label.
      if (null == obj) {
          return "";
      } else {
          return "已督促";
      }
    }
}
