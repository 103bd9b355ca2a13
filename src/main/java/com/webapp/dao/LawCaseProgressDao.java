/*
 * Reads and writes LAW_CASE_PROGRESS entries, the per-case timeline of status codes, using both
 * HQL on LawCaseProgress and native SQL. getList and count feed a paged view filtered by personnel
 * that returns plain maps. The other readers return entities for one case, filtered by status
 * code, meeting id, document fields or dictionary-coded statuses. Several single-row lookups rely
 * on LIMIT 0,1 or on taking the first list element, so when several rows match, the ordering
 * decides which one comes back.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseProgress;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 案件进度的dao实现
 */
@Repository("LawCaseProgressDao")
public class LawCaseProgressDao extends AbstractDAO<LawCaseProgress>{

	/**
	 * Column list for getList. is_show comes from the join with subquery c and is 1 only on the
	 * newest entry of each status code for the case; for other entries ifnull turns the missing
	 * match into 0.
	 */
	private String mobileColumn = "a.create_date,a.status_code,a.status_name,a.law_case_id,a.describes,a.meeting_id," +
			"a.user_id,a.user_type,ifnull(c.is_show,0) is_show,a.foregin_field";

	/**
	 * 获取指定案件的进度列表
	 * @param lawCaseId
	 * @param personnelId
	 * @param start
	 * @param num
	 * @return
	 */
	public List<Map<String, Object>> getList(Long lawCaseId ,Long personnelId, int start, int num) {
		// A row is kept when personnels is null, when it contains the personnel id as text, or
		// when the status code is '44'. SHOW_TYPE 0 rows are excluded in every case.
		StringBuffer sql = new StringBuffer("select "+mobileColumn+" from LAW_CASE_PROGRESS a left join " +
				"(select max(create_date) max_date,'1' is_show, status_code from LAW_CASE_PROGRESS where law_case_id = "+lawCaseId+" group by status_code )c on a.status_code = c.status_code and a.create_date = c.max_date " +
				"where a.law_case_id = "+lawCaseId +"  AND a.SHOW_TYPE !=0  and (personnels is null or personnels like '%"+personnelId+"%' or a.STATUS_CODE = '44')");
		sql.append(" order by a.ID DESC ");
		// MySQL LIMIT offset,count: start 20 and num 10 return the 21st to 30th rows in descending
		// id order.
		sql.append(" limit ").append(start).append(",").append(num);
		List<Map<String,Object>> list=getSession().createSQLQuery(sql.toString())
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
				.list();
		return list;
	}

	/**
	 * 统计指定案件的进度数目
	 * @param lawCaseId
	 * @param personnelId
	 * @return
	 */
	public double count(Long lawCaseId ,Long personnelId) {
		// Counts only entries with show_type 1 or 7, using the same personnels filter.
		StringBuffer sql = new StringBuffer("select count(1) from LAW_CASE_PROGRESS where (show_type=1 or show_type=7) and law_case_id= "+lawCaseId+
				" and (personnels is null or personnels like '%"+personnelId+"%')");

		// The native count arrives as BigInteger and is converted to double for the caller.
		double count=((BigInteger)getSession().createSQLQuery(sql.toString()).uniqueResult()).doubleValue();
		return count;
	}

	/**
	 * 获取指定案件的进度记录
	 * @param lawCaseId
	 * @return
	 */
	public List<LawCaseProgress> getListLawProgress(long lawCaseId) {
		// Oldest first, by createDate with id breaking ties. Entries with status '00' or showType
		// '0' are left out.
		String hql="select l from LawCaseProgress as l where l.lawCase.id=:lawCaseId and l.statusCode!='00' and l.showType !='0'  order by l.createDate,l.id ";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawCaseId",lawCaseId);

		List<LawCaseProgress> list = query.list();
		return list;
	}

	public List<LawCaseProgress> getListLawProgressDesc(long lawCaseId) {
		// Same filter as getListLawProgress but newest first, ordered by id alone.
		String hql="select l from LawCaseProgress as l where l.lawCase.id=:lawCaseId and l.statusCode!='00' and l.showType !='0'  order by l.id desc ";
		Query query = this.getSession().createQuery(hql);
		query.setParameter("lawCaseId",lawCaseId);

		List<LawCaseProgress> list = query.list();
		return list;
	}


	public LawCaseProgress getLawCaseProgressByMeetingId(String meetingId) {
		String hql="select l from LawCaseProgress as l where l.meetingId=:meetingId and (l.statusCode='42' or l.statusCode='50')";
		Query query=this.getSession().createQuery(hql);
		query.setParameter("meetingId", meetingId);
		List list = query.list();
		// Status codes 42 and 50 only. With several matches, the first row of an unordered list is
		// returned; no match yields null.
		Object lawCaseProgress = list.size()>0?list.get(0):null;
		return (LawCaseProgress)lawCaseProgress;
	}
	/**
	 * 获取指定案件的进度，按id倒序
	 * @param caseId
	 * @return
	 */
	public List<LawCaseProgress> getLastLawCaseProgress(long caseId){
		// No status or show filter, so hidden entries are included; the newest id comes first.
		String hql="select l from LawCaseProgress as l where l.lawCase.id=:caseId order by l.id desc";
		Query query= this.getSession().createQuery(hql).setParameter("caseId",caseId);
		return query.list();
	}

	public List<LawCaseProgress> getMedateSuccessDateByLawSuitId(Long lawSuitId){
		// Walks from suit to case to progress. The STATUS_CODE filter in WHERE drops rows where
		// the left joins found no progress, so a suit with no status 61 entries gives an empty
		// list.
		String hql="SELECT lcp.* FROM LAW_SUIT ls LEFT JOIN LAW_CASE  lc ON ls.LAWCAE_ID=lc.ID  LEFT JOIN LAW_CASE_PROGRESS lcp ON lc.ID = lcp.LAW_CASE_ID WHERE  ls.ID=:lawSuitId  AND  lcp.STATUS_CODE=61";
		Query query= this.getSession().createSQLQuery(hql).addEntity("lcp",LawCaseProgress.class).setParameter("lawSuitId",lawSuitId);
		return query.list();
	}

	public LawCaseProgress selectProgressByAdjust(Long caseId){
		// LIMIT 0,1 keeps uniqueResult from failing on several matches. With no ORDER BY, the row
		// picked among status 61 entries is whichever the database returns first.
		String hql="SELECT lcp.* FROM LAW_CASE_PROGRESS lcp WHERE  LAW_CASE_ID=:caseId AND STATUS_CODE IN(61)  LIMIT 0,1";
		Query query= this.getSession().createSQLQuery(hql).addEntity("lcp",LawCaseProgress.class).setParameter("caseId",caseId);
			return (LawCaseProgress) query.uniqueResult();
	}

	public LawCaseProgress selectProgressByStatus(Long caseId,String statusCode){
		// Newest entry for the status by CREATE_DATE, or null when none exists.
		String hql="SELECT lcp.* FROM LAW_CASE_PROGRESS lcp WHERE    LAW_CASE_ID=:caseId AND STATUS_CODE=:statusCode ORDER BY CREATE_DATE DESC  LIMIT 0,1";
		Query query= this.getSession().createSQLQuery(hql).addEntity("lcp",LawCaseProgress.class).setParameter("statusCode",statusCode).setParameter("caseId",caseId);
		return (LawCaseProgress) query.uniqueResult();
	}


	public LawCaseProgress selectProgress(String userId,Long caseId,String optionType,String foreginField,String documentType,Long documentProId){
		 // All six columns must match by equality. A null argument compares as SQL NULL and so
		 // matches no row.
		 String hql="SELECT lcp.* FROM LAW_CASE_PROGRESS lcp WHERE  USER_ID=:userId AND  LAW_CASE_ID=:caseId AND FOREGIN_FIELD=:foreginField AND OPTION_TYPE=:optionType AND DOCUMENT_TYPE=:documentType AND DOCUMENT_PRO_ID=:documentProId  LIMIT 0,1";
		Query query= this.getSession().createSQLQuery(hql).addEntity("lcp",LawCaseProgress.class).setParameter("userId",userId).setParameter("caseId",caseId).setParameter("foreginField",foreginField)
				.setParameter("optionType",optionType).setParameter("documentType",documentType).setParameter("documentProId",documentProId);
		return (LawCaseProgress) query.uniqueResult();
	}

	public Serializable save(LawCaseProgress progresss) {
		return super.save(progresss);
	}


	public List<LawCaseProgress> getGridOperatLastLawCaseProgress(long caseId){
		StringBuffer sql=new StringBuffer();
		// Subquery b lists the dictionary codes of selected dispute_status and confirm_status
		// names. UNION removes duplicate codes, so a progress row cannot appear twice when its
		// code is in both sets.
		sql.append("select lcp.* from LAW_CASE_PROGRESS lcp LEFT JOIN ( ");
		sql.append("select d.`CODE` as DCODE from DICT d where (( ");
		sql.append("d.`NAME` in('调解成功','调解失败','') or d.EXTEND = '受理调解' or ");
		sql.append("d.`NAME` like '%司法确认%' ");
		sql.append("or d.`NAME` like '%诉讼%') and d.TYPE='dispute_status') ");
		sql.append("union ");
		sql.append("(select `CODE` as DCODE from DICT where TYPE='confirm_status' and `NAME` in ('不予受理','待分配','法院退回','确认有效','驳回申请')) ");
		sql.append(") b ");
		// The 'b.DCODE is not null' test turns the left join into a filter that keeps only entries
		// whose status code is in b.
		sql.append("on lcp.STATUS_CODE=b.DCODE where b.DCODE is not null and lcp.LAW_CASE_ID=:caseId ORDER BY lcp.ID desc ");

		Query query = this.getSession().createSQLQuery(sql.toString()).addEntity("lcp",LawCaseProgress.class).setParameter("caseId",caseId);

		return query.list();
	}

	public Boolean isRoadTrafficOperate(String statusCode,Long lawCaseId){
		String sql = "select *  from LAW_CASE_PROGRESS a  " +
				"where a.LAW_CASE_ID = :lawCaseId   " +
				"and a.STATUS_CODE = :statusCode   " +
				"and a.FOREGIN_FIELD = :foreginField";
		// FOREGIN_FIELD is fixed to "58". The result is true when at least one entry matches.
		NativeQuery query = this.getSession().createNativeQuery(sql).addEntity(LawCaseProgress.class)
				.setParameter("lawCaseId",lawCaseId).setParameter("statusCode",statusCode).setParameter("foreginField","58");
		return CollectionUtils.isNotEmpty(query.list());
	}

	public List<LawCaseProgress> getListByLawCaseId(Long lawCaseId){
		// Native counterpart of getListLawProgress, sorted newest first by CREATE_DATE, then by
		// id.
		String sql = " select lcp.* from LAW_CASE_PROGRESS lcp where lcp.LAW_CASE_ID = :lawCaseId and lcp.STATUS_CODE != '00' and lcp.SHOW_TYPE != '0' order by lcp.CREATE_DATE DESC,lcp.id DESC ";
		NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
		nativeQuery.setParameter("lawCaseId",lawCaseId);
		nativeQuery.addEntity(LawCaseProgress.class);
		return nativeQuery.list();
	}

}
