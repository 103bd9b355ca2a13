/*
 * Queries and updates DelaySend records by their send flag: records that are due, unsent records
 * created since a date, and a flag update for one id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.DelaySend;

import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DelaySendDAO extends AbstractDAO<DelaySend> {

    public List<DelaySend> getDelaySendByIsSend(String isSend) {
        // Returns records whose isSend differs from the argument and whose sendTime is at or
        // before the database's current time.
        String hql = "select delay from DelaySend delay where isSend != :isSend and sendTime <= NOW()";
        org.hibernate.Query query = this.getSession().createQuery(hql);
        List<DelaySend> lists = query.setParameter("isSend", isSend).list();
        return lists;
    }

    public List<DelaySend> selectDelaySendByCreateTimeAndIsSend(String isSend, Date date) {
        // Keeps records with the given isSend, created on or after date, whose sendTime is null or
        // blank. Grouping by phone yields one record per phone.
        String hql = "select  delay from DelaySend delay where isSend = :isSend and createTime >= :date and  (sendTime is null or trim" +
                "(sendTime)='') group by phone";
        org.hibernate.Query query = this.getSession().createQuery(hql);
        List<DelaySend> lists = query.setString("isSend", isSend).setDate("date", date).list();
        return lists;
    }

    /**
     * update DELAY_SEND的IS_SEND字段
     *
     * @param id, isSend
     */
    public void updateIsSendById(Long id, String isSend) {
        String hql = "update DelaySend set isSend = :isSend where id = :id";
        org.hibernate.Query query = this.getSession().createQuery(hql);
        query.setParameter("isSend", isSend).setParameter("id", id);
        // Runs as a bulk HQL update, so a DelaySend already loaded in the session keeps its old
        // isSend value.
        query.executeUpdate();
    }

}
