/*
 * Reads case evaluation records and deletes them, using three styles of query: HQL where-fragments
 * passed to the inherited get, native SQL mapped back onto LawCaseEvaluate, and plain HQL.
 * Single-record lookups take the first row or return null. listLawCaseEvaluate builds one HQL
 * string and derives a count query from it. It binds the same parameters to both queries through
 * bindSearchParameters, then fills the given Pagination with the total and one page of rows. The
 * DAO keeps no state of its own; it uses the session that AbstractDAO provides.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseEvaluate;
import com.webapp.domain.util.Global;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository("lawCaseEvaluateDAO")
public class LawCaseEvaluateDAO extends AbstractDAO<LawCaseEvaluate> {
    public LawCaseEvaluate getLawCaseEvaluateByLawCaseId(Long lawCaseId){
        return get("where lawcaseevaluate.lawCase.id=? ",lawCaseId);
    }

    /**
     * The WHERE condition on b turns the LEFT JOIN into an inner match, so a row comes back only
     * if the given user detail is listed as personnel on this evaluation. If several personnel
     * rows match, the evaluation repeats and the first copy is used.
     */
    public LawCaseEvaluate getForEvaluateIdAndUserDetailId(Long evaluateId,Long userDetailId){
        String hql="select a.* from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE a.id=? and  b.USER_DETAIL_ID=?";
        Query query=getSession().createSQLQuery(hql).addEntity("a",LawCaseEvaluate.class).setParameter(0,evaluateId).setParameter(1,userDetailId);
        List<LawCaseEvaluate> list=query.list();
        // An empty result gives null rather than an exception.
        LawCaseEvaluate lawCaseEvaluate=list.size()>0? list.get(0):null;
        return lawCaseEvaluate;
    }


    public LawCaseEvaluate getForEvaluateId(Long evaluateId){
        String hql="select a.* from LAW_CASE_EVALUATE as a WHERE a.id=? ";
        Query query= getSession().createSQLQuery(hql).addEntity("a",LawCaseEvaluate.class).setParameter(0,evaluateId);
        List<LawCaseEvaluate> list=query.list();
        LawCaseEvaluate lawCaseEvaluate=list.size()>0? list.get(0):null;
        return lawCaseEvaluate;
    }

    public List<LawCaseEvaluate> getListForUserId(Long userDetailId, int startIndex, int pageSize){
        // GROUP BY a.ID collapses the repeated rows that several personnel entries create, so each
        // page counts every evaluation once. DEL_FLAG != '1' also drops rows whose DEL_FLAG is
        // NULL.
        String hql="select  a.* from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE b.USER_DETAIL_ID=?  and a.CREATE_TYPE='2' and a.DEL_FLAG != '1' GROUP BY a.ID order by a.CREATE_DATE desc";
        Query query=getSession().createSQLQuery(hql).addEntity("a",LawCaseEvaluate.class).setParameter(0,userDetailId);
        // startIndex is a zero-based row offset: page 3 with pageSize 10 means startIndex 20.
        query.setFirstResult(startIndex).setMaxResults(pageSize);
        List<LawCaseEvaluate> list=query.list();
        return list;
    }

    public int getListCountForUserId(Long userDetailId){
        // count(distinct a.ID) matches the grouped rows of getListForUserId, so the total agrees
        // with the paged list.
        String hql="select count(distinct a.ID ) from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE b.USER_DETAIL_ID=? and a.CREATE_TYPE='2' and a.DEL_FLAG != '1'";
        Query query=getSession().createSQLQuery(hql).setParameter(0,userDetailId);
        Object object=query.uniqueResult();
        // The native count is cast to BigInteger before being narrowed to int.
        return ((BigInteger)object).intValue();
    }

    public int getListCountForUserId(Long userDetailId, String status){
        // The same status value is excluded from both STATUS and USER_STATUS, and NULL is kept
        // explicitly because != against NULL is never true. With status "2", a row with STATUS
        // NULL and USER_STATUS "1" is counted, but a row with USER_STATUS "2" is not.
        String hql="select count(distinct a.ID ) from LAW_CASE_EVALUATE as a LEFT JOIN EVALUATE_PERSONNEL as b ON b.LAW_CASE_EVALUATE_ID =a.id WHERE b.USER_DETAIL_ID=? and (a.STATUS!=? or a.STATUS IS NULL ) and ( a.USER_STATUS is NUll or a.USER_STATUS !=?) and a.CREATE_TYPE='2' and a.DEL_FLAG != '1'";
        Query query=getSession().createSQLQuery(hql).setParameter(0,userDetailId).setParameter(1, status).setParameter(2, status);
        Object object=query.uniqueResult();
        return ((BigInteger)object).intValue();
    }

    public LawCaseEvaluate getForDisputesId(Long disputesId){
        String hql="select a.* from LAW_CASE_EVALUATE as a WHERE a.DISPUTES_ID=?";
        Query query= getSession().createSQLQuery(hql).addEntity("a",LawCaseEvaluate.class).setParameter(0,disputesId);
        List<LawCaseEvaluate> list=query.list();
        LawCaseEvaluate lawCaseEvaluate=list.size()>0? list.get(0):null;
        return lawCaseEvaluate;
    }
    
    public LawCaseEvaluate getEvaluateByCaseNo(String caseNo){
    	// uniqueResult returns null when no undeleted row has this caseNo and throws when more
    	// than one does.
    	String hql="select a from LawCaseEvaluate as a where a.caseNo=:caseNo and a.delFlag='0'";
    	Query query=getSession().createQuery(hql);
    	query.setParameter("caseNo", caseNo);
    	return (LawCaseEvaluate) query.uniqueResult();
    }

    public LawCaseEvaluate getLawCaseEvaluateByDisputesId(Long disputesId) {
        return get("where lawcaseevaluate.disputes.id=? ",disputesId);
	  }

	public Pagination<LawCaseEvaluate> listLawCaseEvaluate(String caseNo, Long userId, Pagination<LawCaseEvaluate> p){
		  String hql = "select  lce  from LawCaseEvaluate lce " +
				  " where lce.createType = '2'  and lce.delFlag != '1' "
				  + "and lce.user.id = "+userId;
		   //拼接hql条件语句
		  
		  if(!StringUtils.isEmpty(caseNo)){
			  // The value is bound later as %caseNo%, so any substring matches.
			  hql+=" and lce.caseNo like :caseNo ";
		  }
		
		  // A null searchKey, DIS_ALL, or any other unknown key adds no status filter. Unfinished
		  // means neither status is '2'; finished means either status is '2'.
		  if(p.getSearchKey() != null && (!Global.DIS_ALL.equals(p.getSearchKey()))){
			  if(Global.DIS_UNFINISHED.equals(p.getSearchKey())){
				  hql+=" and (lce.userStatus <> '2' or lce.userStatus IS NULL )"
						+ " and (lce.systemStatus <> '2' or lce.systemStatus IS NULL) ";
			  }else if(Global.DIS_FINISHED.equals(p.getSearchKey())){
				  hql+=" and (lce.userStatus = '2' or lce.systemStatus = '2') ";
			  }
		  }
		 			
		  
		  String beginDate = p.getBeginDate();
		  String endDate = p.getEndDate();
		  // Both dates must be present; with only one of them, no date filter is applied.
		  boolean hasDateRange = !StringUtils.isEmpty(beginDate) && !StringUtils.isEmpty(endDate);
		  if(hasDateRange){
			  // Extending the end date lets a date-only value such as yyyy-MM-dd cover the whole
			  // last day. Both bounds are bound as strings.
			  endDate+=" 23:59:59 ";
			  hql+=" and lce.createDate between :beginDate and :endDate ";
		  }
		  //统计记录条数hql
		  String countHQL=hql.replaceFirst("lce", "count(0)");
		  //获取记录条数
		  Query countQuery = getSession().createQuery(countHQL);
		  // The count query is the same HQL with its first "lce" (the select target) replaced by
		  // count(0), taken before ORDER BY is appended. It has the same named placeholders, so it
		  // needs the same bindings.
		  bindSearchParameters(countQuery, caseNo, hasDateRange, beginDate, endDate);
		  Long count= (Long) countQuery.uniqueResult();
		  
		  //拼接排序语句           
		  hql+=" order by lce.createDate desc";		
		  p.setTotalCount(count);

		   //获取需要查询的记录集合	 

		   Query query=getSession().createQuery(hql).
				    setFirstResult(p.getPosStart())//设置起始位置
		            .setMaxResults(p.getPageSize());	//设置一次查询的条数，分页使用
		   // Every Query object holds its own parameters, so the page query is bound again.
		   bindSearchParameters(query, caseNo, hasDateRange, beginDate, endDate);
		    List<LawCaseEvaluate> list = query.list();
		 	p.setData(list);
		  
		return p;
	}

	/**
	 * Uses the same emptiness tests as listLawCaseEvaluate, so each named parameter is set exactly
	 * when its condition was appended to the HQL.
	 */
	private void bindSearchParameters(Query query, String caseNo, boolean hasDateRange, String beginDate, String endDate) {
		if(!StringUtils.isEmpty(caseNo)){
			query.setParameter("caseNo", "%" + caseNo + "%");
		}
		if(hasDateRange){
			query.setParameter("beginDate", beginDate, StandardBasicTypes.STRING);
			query.setParameter("endDate", endDate, StandardBasicTypes.STRING);
		}
	}

	public void	deleteEvaluate(long pid) {
		// The native delete works directly on the table, so a LawCaseEvaluate already loaded in
		// the session is not updated by it.
		String sql = "DELETE FROM LAW_CASE_EVALUATE WHERE id = "+pid;
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.executeUpdate();
	}
}
