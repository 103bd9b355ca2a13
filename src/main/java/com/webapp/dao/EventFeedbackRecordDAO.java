/*
 * Reads feedback records from EVENT_FEEDBACK_RECORD with native SQL mapped onto the entity, and
 * skips rows whose DEL_FLAG is not '0'. One query lists the records not marked successful, and the
 * other looks up one record by serial number.
 */
package com.webapp.dao;

import com.webapp.domain.entity.EventFeedbackRecord;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class EventFeedbackRecordDAO extends AbstractDAO<EventFeedbackRecord> {

    /**
     * A NULL CODE counts as not successful, so records that never got a code are returned along
     * with those carrying any code other than '0'.
     */
    public List<EventFeedbackRecord> selectNotSuccessList(){
        String sql = "SELECT  a.* FROM EVENT_FEEDBACK_RECORD a  WHERE (a.`CODE` !='0' or a.`CODE` is null) and DEL_FLAG = '0'";
        Query<EventFeedbackRecord> query = getSession().createSQLQuery(sql).addEntity("a", EventFeedbackRecord.class);
        return query.list();
    }

    public EventFeedbackRecord selectBySerialNumber(String serialNumber){
        String sql = "SELECT  a.* FROM EVENT_FEEDBACK_RECORD a  WHERE SERIAL_NUMBER =:serialNumber and DEL_FLAG = '0'";
        Query<EventFeedbackRecord> query = getSession().createSQLQuery(sql).addEntity("a", EventFeedbackRecord.class);
        query.setParameter("serialNumber",serialNumber);
        // Returns null when no undeleted row has the serial number, and uniqueResult throws if
        // more than one does.
        return query.uniqueResult();
    }

}
