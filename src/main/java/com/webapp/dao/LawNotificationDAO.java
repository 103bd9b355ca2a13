/*
 * Looks up a case's notification, lists its personnel, soft-deletes them and updates the
 * notification's EXTEND column. Deletion sets DEL_FLAG=1 and the listing keeps only DEL_FLAG=0, so
 * after updatePersonnelByNotification the list is empty until new rows are added.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawNotification;
import com.webapp.domain.entity.Personnel;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawNotificationDAO  extends AbstractDAO<LawNotification>{

    public LawNotification  selectLawNotification(long  lawcaseId){
        // Returns the first matching row, or null when the case has none; with several rows, the
        // lack of ORDER BY leaves which one comes first to the database.
        String sql = "SELECT  m.* from LAW_NOTIFICATION m WHERE  m.LAW_CASE_ID=:lawcaseId";
        Query query = getSession().createSQLQuery(sql).addEntity("m", LawNotification.class);
        query.setParameter("lawcaseId", lawcaseId);
        List<LawNotification> list=query.list();
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }

    public List<Personnel>   selectPersonnelByNotification(long  notificationId){

        // Only rows with DEL_FLAG=0 are returned, so soft-deleted personnel are hidden.
        String sql = "SELECT   P.* FROM PERSONNEL P WHERE P.LAW_NOTIFICATION_ID=:notificationId and P.DEL_FLAG=0";
        Query query = getSession().createSQLQuery(sql).addEntity("P", Personnel.class);
        query.setParameter("notificationId", notificationId);
        List<Personnel> list=query.list();
        return  list;
    }

    public void  updatePersonnelByNotification(long lawNotificationId){
        // Soft-deletes every person of the notification by setting DEL_FLAG=1; the rows remain in
        // the table.
        String sql = "UPDATE  PERSONNEL  SET  DEL_FLAG=1 WHERE LAW_NOTIFICATION_ID=:lawNotificationId";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("lawNotificationId", lawNotificationId);
        sqlQuery.executeUpdate();
    }

    public void updateLawNotification(LawNotification lawNotification){
        // Only EXTEND is written; every other column of the notification is left as stored.
        String sql="UPDATE  LAW_NOTIFICATION SET EXTEND=:extend WHERE ID=:id";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("extend", lawNotification.getExtend());
        sqlQuery.setParameter("id",lawNotification.getId());
        sqlQuery.executeUpdate();
    }

}
