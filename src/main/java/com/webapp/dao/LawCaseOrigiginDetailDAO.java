/*
 * Reads and updates LAW_CASE_ORIGIGIN_DETAIL rows with native SQL on the current Hibernate
 * session, keyed by UNIQUE_NUMBER, LAWCASE_ID or lasqid. Most status updates stamp UPDATE_TIME
 * with now(), but one variant does not. The failure queries pick rows by how recently UPDATE_TIME
 * changed, so the update method chosen decides which later list a row shows up in. List queries
 * return maps keyed by the aliases lasqid, caseNo, caseId, judgeName and judgePhone, not entities.
 * Deletes remove only rows in status "0", or rows not in status "1".
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseOrigiginDetail;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 * 案件明细
 */
@Repository
public class LawCaseOrigiginDetailDAO extends AbstractDAO<LawCaseOrigiginDetail> {


	/**
	 * 获取案件明细
	 */
	public LawCaseOrigiginDetail getLCByCaseId(String caseId) {
		// Matches on UNIQUE_NUMBER, which the String caseId names. If several rows share it, the
		// first row the database returns wins, and no match gives null.
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT lc.* FROM LAW_CASE_ORIGIGIN_DETAIL lc WHERE lc.UNIQUE_NUMBER = :caseId");
		Query query = this.getSession().createSQLQuery(sb.toString())
				.addEntity("lc", LawCaseOrigiginDetail.class)
				.setParameter("caseId", caseId);
		@SuppressWarnings("unchecked")
		List<LawCaseOrigiginDetail> list = query.list();
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * 获取案件明细
	 */
	public LawCaseOrigiginDetail getLCByLawCaseId(Long caseId) {
		// Same lookup as getLCByCaseId but on the numeric LAWCASE_ID column, returning the first
		// match or null.
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT lc.* FROM LAW_CASE_ORIGIGIN_DETAIL lc WHERE lc.LAWCASE_ID = :caseId");
		Query query = this.getSession().createSQLQuery(sb.toString())
				.addEntity("lc", LawCaseOrigiginDetail.class)
				.setParameter("caseId", caseId);
		@SuppressWarnings("unchecked")
		List<LawCaseOrigiginDetail> list = query.list();
		if (list != null && list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}
	/**
	 * 修改明细状态
	 * 
	 * @param lasqid
	 * @param status
	 */
	public void updateExecute(String lasqid, String status) {
		// Matches every row with this lasqid, not one case. Binding null to FAIL_REASON clears it,
		// so an earlier failure message does not outlive the status change.
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET STATUS = :status2 , UPDATE_TIME = now(), FAIL_REASON =:failReason  WHERE lasqid = :lasqid ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("lasqid", lasqid).setParameter("status2", status).setParameter("failReason", null);
		query.executeUpdate();
	}
	
	public void updateExecuteFailed(String caseId , String status, String failReason) {
		// Unlike updateExecute, this targets one UNIQUE_NUMBER and records the given reason.
		// UPDATE_TIME is refreshed, which brings the row into the recent windows of findFailLasqid
		// and findFailLasqidTwoDays.
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET STATUS = :status2 , UPDATE_TIME = now(), FAIL_REASON =:failReason  WHERE UNIQUE_NUMBER = :caseId ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("caseId", caseId).setParameter("failReason",failReason).setParameter("status2", status);
		query.executeUpdate();
	}
	
	/**
	 * 批量重新导入添加案件后，将失败案件改为1状态
	 * @param caseId
	 */
	public void updateOrigiginDetallFailed(String caseId){
		// Status 1 and the reason text are fixed in the SQL, so only caseId is bound.
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET STATUS = 1 , UPDATE_TIME = now(), FAIL_REASON ='再次导入成功'  WHERE UNIQUE_NUMBER = :caseId ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("caseId", caseId);
		query.executeUpdate();
	}
	
	public void updateExecuteFailedNotUpdateTime(String caseId , String status, String failReason){
		// Leaves UPDATE_TIME untouched, so the row keeps its place relative to the 7-day and 2-day
		// windows of the failure queries while its status and reason change.
		String sql = "UPDATE `LAW_CASE_ORIGIGIN_DETAIL` SET STATUS = :status2 , FAIL_REASON =:failReason  WHERE UNIQUE_NUMBER = :caseId ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("caseId", caseId).setParameter("failReason",failReason).setParameter("status2", status);
		query.executeUpdate();
	}
	
	/**
	 * 查询待处理
	 * @return
	 */
	public List<Map<String, Object>> findPendingLasqid(){
		// DISTINCT applies to the whole selected row, not only lasqid, so one lasqid can appear
		// more than once if its other columns differ. Rows without CASE_NO are skipped.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId,JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE STATUS = :status AND CASE_NO IS NOT NULL";
		Query query = this.getSession().createSQLQuery(sql).setParameter("status", "0").setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
	
	/**
	 * 查询待处理过程中，失败信息
	 * @return
	 */
	public List<Map<String, Object>> findFailLasqid(){
		// The status bounds "2" (inclusive) and "30" (exclusive) are bound as strings. The date
		// test compares calendar days: a row updated seven days before today at any hour still
		// qualifies, while one updated eight days ago does not.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId,JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE STATUS >= :status AND STATUS < :status1 AND CASE_NO IS NOT NULL AND  DATE_SUB(CURDATE(), INTERVAL 7 DAY) <= DATE(UPDATE_TIME) ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("status", "2").setParameter("status1", "30").setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
	
	public List<Map<String, Object>> findFailLasqidTwoDays(){
		// Narrower than findFailLasqid: only status "3", with a two-day window on UPDATE_TIME
		// measured in the same day-based way.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId,JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE  STATUS = :status AND CASE_NO IS NOT NULL AND  DATE_SUB(CURDATE(), INTERVAL 2 DAY) <= DATE(UPDATE_TIME) ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("status", "3").setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
	
	/**
	 * 查询一个月内待处理
	 * @return
	 */
	public List<Map<String, Object>> findAllPendingLasqid(){
		// Windows on CREATE_TIME instead of UPDATE_TIME and, unlike findPendingLasqid, does not
		// require CASE_NO.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId, JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE STATUS = :status AND  DATE_SUB(CURDATE(), INTERVAL 1 MONTH) <= DATE(CREATE_TIME)";
		Query query = this.getSession().createSQLQuery(sql).setParameter("status", "0").setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
	
	/**
	 * 根据caseNo查询状态不等于status的案件lasqid
	 * @param caseNo
	 * @return
	 */
	public List<Map<String, Object>> getLawsqByCaseNO(String caseNo,String status){
		// The bound parameter is named STATUS in capitals. The returned maps use the same aliases
		// as the pending queries.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId ,	JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE CASE_NO = :caseNo AND STATUS != :STATUS ";
		Query query = this.getSession().createSQLQuery(sql);
		query.setParameter("caseNo", caseNo).setParameter("STATUS", status).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
	public List<Map<String, Object>> getSuccessLawsqByCaseNO(String caseNo,String status){
		// Same projection as getLawsqByCaseNO, but keeps rows whose status equals the argument
		// instead of differing from it.
		String sql = "SELECT DISTINCT(lasqid),CASE_NO AS caseNo, UNIQUE_NUMBER AS caseId ,	JUDGE_NAME as judgeName, JUDGE_PHONE as judgePhone  FROM  `LAW_CASE_ORIGIGIN_DETAIL` WHERE CASE_NO = :caseNo AND STATUS = :STATUS ";
		Query query = this.getSession().createSQLQuery(sql);
		query.setParameter("caseNo", caseNo).setParameter("STATUS", status).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list;
	}
	
	/**
	 * 根据caseId删除待处理的明细数据
	 */
	public void deletePendingByCaseId(String caseId){
		// Only rows still in status "0" for this UNIQUE_NUMBER are removed; rows in any other
		// status stay.
		String sql="delete FROM LAW_CASE_ORIGIGIN_DETAIL where UNIQUE_NUMBER = :caseId AND STATUS = :status ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("caseId", caseId).setParameter("status", "0");
		query.executeUpdate();
	}
	
	/**
	 * 根据lasqid删除处理失败的数据
	 */
	public void deleteFailedByLasqid(String lasqid){
		// Deletes every row for the lasqid whose status is not "1", so a lasqid can lose several
		// rows at once.
		String sql="delete FROM LAW_CASE_ORIGIGIN_DETAIL where LASQID = :lasqid AND STATUS != :status ";
		Query query = this.getSession().createSQLQuery(sql).setParameter("lasqid", lasqid).setParameter("status", "1");
		query.executeUpdate();
	}
	
	public LawCaseOrigiginDetail get(Long lawCaseId){
		String hql = "select l.* from LAW_CASE_ORIGIGIN_DETAIL as l where l.LAWCASE_ID=:lawCaseId ";
		// Same lookup as getLCByLawCaseId: the first match is returned, and an empty result gives
		// null.
		Query query=this.getSession().createSQLQuery(hql).addEntity(LawCaseOrigiginDetail.class);
		query.setParameter("lawCaseId",lawCaseId);
		
		List<LawCaseOrigiginDetail> list = query.list();
		
		if(list.isEmpty()){
			return null;
		}else{
			return list.get(0);
		}		
	}
	
	
	
}
