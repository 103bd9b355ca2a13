/*
 * Queries EventSynergy records and reads and writes the EVENT_SECRET credentials table. Lookups by
 * status, law case and serial number use HQL against the entity. The secret methods use native SQL
 * with no WHERE clause, so updates touch every row of EVENT_SECRET and getSecret reads the first
 * row, which holds the values updateRefreshSecret last wrote.
 */
package com.webapp.dao;

import com.webapp.domain.entity.EventSynergy;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class EventSynergyDAO extends AbstractDAO<EventSynergy> {

    public List<EventSynergy> getEventSys(String status) {
        String hql = "select a from EventSynergy as a where a.status=:status";
        Query<EventSynergy> query = this.getSession().createQuery(hql);
        query.setParameter("status",status);
        return query.list();
    }

    /**
     * Expects at most one record per law case id and type pair: it returns null when none match,
     * and uniqueResult throws when several do.
     */
    public EventSynergy getEventByLawCaseId(Long lawcaseId,String type) {
        String hql = "select a from EventSynergy as a where a.lawCase.id=:lawcaseId and a.type=:type";
        Query<EventSynergy> query = this.getSession().createQuery(hql);
        query.setParameter("lawcaseId", lawcaseId);
        query.setParameter("type",type);
        return query.uniqueResult();
    }

    public EventSynergy getEventBySeriNum(String serialNumber) {
        Query<EventSynergy> query = this.getSession().createQuery("select a from EventSynergy a where a.serialNumber=:serialNumber");
        query.setParameter("serialNumber", serialNumber);
        return query.uniqueResult();
    }

    /**
     * Projects only the backOrFeeBack column, so null comes back both when no record has the
     * serial number and when the column itself is null.
     */
    public Integer IsBackOrFeeBack(String serialNumber) {
        Query<Integer> query = this.getSession().createQuery("select a.backOrFeeBack from EventSynergy a where a.serialNumber=:serialNumber");
        query.setParameter("serialNumber", serialNumber);
        Integer  obj = query.uniqueResult();
        return obj;
    }


    public List<EventSynergy> getBackEventSynergy() {
        // Keeps records whose exceptStatus equals the listed code and whose status is neither of
        // the two excluded codes.
        Query<EventSynergy> eQuery = this.getSession().createQuery("select a from EventSynergy a where a.exceptStatus=0400 and a.status <> 0010" + " and a.status <> 0007 ");
        return eQuery.list();
    }

    public List<EventSynergy> getRetryEvent() {
        // Returns every record whose status is either of the two listed codes.
        Query<EventSynergy> eQuery = this.getSession().createQuery("select a from EventSynergy a where a.status=5001 or a.status=5002");
        return eQuery.list();
    }

    /**
     * Which columns get written depends on which arguments are non-null: both, only the request
     * secret, or only the refresh secret.
     */
    public void updateRefreshSecret(String refreshSecret,String requestSecret) {
        String sql = "";
        if (refreshSecret!=null && requestSecret!=null){
            sql = "UPDATE EVENT_SECRET SET REFRESH_SECRET=?,REQUEST_SECRET=?";
            this.getSession().createSQLQuery(sql).setParameter(0,refreshSecret).setParameter(1,requestSecret).executeUpdate();
        }
        // This check sits before the single-column branches so that a call with two nulls writes
        // null into neither column.
        if(refreshSecret==null && requestSecret==null){
            return;
        }
        if(refreshSecret==null){
            sql = "UPDATE EVENT_SECRET SET REQUEST_SECRET=?";
            this.getSession().createSQLQuery(sql).setParameter(0,requestSecret).executeUpdate();
        }
        if (requestSecret==null){
            sql = "UPDATE EVENT_SECRET SET REFRESH_SECRET=?";
            this.getSession().createSQLQuery(sql).setParameter(0,refreshSecret).executeUpdate();
        }
    }

    /**
     * ALIAS_TO_ENTITY_MAP turns each row into a map keyed by column name. maps.get(0) throws
     * IndexOutOfBoundsException when EVENT_SECRET is empty.
     */
    public Map<String,Object> getSecret() {
        String sql = "SELECT * FROM EVENT_SECRET ";
        this.getSession().createSQLQuery(sql).list();
        List<Map<String,Object>> maps = this.getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return  maps.get(0);
    }
}
