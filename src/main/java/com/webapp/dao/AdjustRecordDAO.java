/*
 * Looks up AdjustRecord rows tied to a meeting or a law case, told apart by sgin: '00' records and
 * '01' research reports. It provides first-match lookups per meeting, the latest record per case,
 * counts per case and sgin, and an update that clears the content and replaces the url.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AdjustRecord;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("adjustRecordDAO")
public class AdjustRecordDAO extends AbstractDAO<AdjustRecord> {

	/**
	 * Returns the first sgin '00' record of the meeting in database return order, or null when
	 * there is none.
	 */
	public AdjustRecord getAdjustRecord(long lawMeetingId){
		String hql = "select a from AdjustRecord as a where a.lawMeetting.id=:lawMeetingId and a.sgin='00' ";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawMeetingId", lawMeetingId);
		List<AdjustRecord> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		return null;
	}
	public AdjustRecord getAdjustResearch(long lawMeetingId){//根据会议id获取的是调研报告
		String hql = "select a from AdjustRecord as a where a.lawMeetting.id=:lawMeetingId and a.sgin='01' ";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawMeetingId", lawMeetingId);
		List<AdjustRecord> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		return null;
	}
	/**
	 * Ignores sgin entirely and returns whichever matching row comes first.
	 */
	public AdjustRecord getRecord(long lawMeetingId){//根据会议id获取任意一条记录
		String hql = "select a from AdjustRecord as a where a.lawMeetting.id=:lawMeetingId";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawMeetingId", lawMeetingId);
		List<AdjustRecord> list = query.list();
		if(list.size()>0){
			return list.get(0);
		}
		return null;
	}
	/**
	 * Orders by caseNo descending and keeps one row, so uniqueResult sees at most one result; null
	 * when the case has no record with that sgin.
	 */
	public AdjustRecord getLastAdjustResearch(long lawcaseId,String sgin) {
		String hql="select a from AdjustRecord as a where a.lawCase.id=:lawcaseId and a.sgin=:sgin order by caseNo desc ";
        Query query=this.getSession().createQuery(hql);
        query.setParameter("lawcaseId", lawcaseId);
        query.setParameter("sgin", sgin);
        query.setMaxResults(1);
        query.setFirstResult(0);
        return (AdjustRecord)query.uniqueResult();
		
	}
	
	/**
	 * HQL count returns a Long, which the cast unboxes to long.
	 */
	public long getAdjustResearchNum(long lawCaseId) {
		String hql="select count(a.id) from AdjustRecord as a where a.lawCase.id=:lawCaseId and a.sgin='01'";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawCaseId", lawCaseId);
		query.uniqueResult();
		return  (long) query.uniqueResult();
	}
	public long getAdjustRecordNum(long lawCaseId) {
		String hql="select count(a.id) from AdjustRecord as a where a.lawCase.id=:lawCaseId and a.sgin='00'";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawCaseId", lawCaseId);
		query.uniqueResult();
		return  (long) query.uniqueResult();
	}

    /**
     * CONTENT is bound to null, so any stored content is cleared; only url and id come from the
     * argument.
     */
    public void updateRecord(AdjustRecord adjustRecord) {
		String sql = "UPDATE  ADJUST_RECORD  SET CONTENT = :content  ,url = :url WHERE ID=:id";
		SQLQuery sqlQuery = this.getSession().createSQLQuery(sql);
		sqlQuery.setParameter("content",null);
		sqlQuery.setParameter("url",adjustRecord.getUrl());
		sqlQuery.setParameter("id",adjustRecord.getId());
		sqlQuery.executeUpdate();
    }
}
