/*
 * Updates, deletes and searches LawCaseDossier records with HQL, plus one native query for contact
 * details. The paged search is a pair of same-named methods, one returning a page of rows and one
 * the total. Both build identical filters, so they must be changed together. Auditor names go
 * through MysqlAesUtil.aesEncrypt before storing, and creator names are compared through its SQL
 * transform.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LawCaseDossier;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("lawCaseDossierDAO")
public class LawCaseDossierDAO extends AbstractDAO<LawCaseDossier> {

	public int updateLawCaseDossierStatus(long id,int status, String remarks) {
    	// createdDate is set to now only when status is 1 and is cleared to null for any other
    	// status. Remarks stay unchanged when null or "" is passed.
    	String hql ="update LawCaseDossier l set l.status=:status ,l.createdDate=:createdDate ";
    	// The same test guards this clause and the binding below; they must change together, or
    	// the query fails on an unbound or unknown parameter.
    	if(remarks != null && !remarks.isEmpty()) {
    		hql += ", l.remarks=:remarks ";
    	}
		hql += "where l.id=:id ";
		Query query = getSession().createQuery(hql);
    	if(remarks != null && !remarks.isEmpty()) {
			query.setParameter("remarks",remarks);
    	}
		query.setParameter("status",status );  
    	if(status == 1) {
    		query.setParameter("createdDate", new Date());
    	}else {
        	query.setParameter("createdDate",null);
    	}
		query.setParameter("id", id);
		return query.executeUpdate();
	}

	/**
	 * Overwrites status and all three audit fields of one dossier; only auditorName is passed
	 * through MysqlAesUtil.aesEncrypt before storing. Returns the number of rows updated.
	 */
	public int auditorLawCaseDossierStatus(Long id,Integer status, Long auditorId,String auditorName, Date auditTime) {
    	String hql ="update LawCaseDossier l set l.status=:status ,l.auditorId=:auditorId ,l.auditorName=:auditorName ,l.auditTime=:auditTime where l.id=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id",id);  
		query.setParameter("status",status );   
		query.setParameter("auditorId", auditorId);
		query.setParameter("auditorName", MysqlAesUtil.aesEncrypt(auditorName));
    	query.setParameter("auditTime",auditTime); 
		return query.executeUpdate();
	}

	/**
	 * Unlike updateLawCaseDossierStatus, this writes remarks even when they are null or empty.
	 */
	public void updateLawCaseDossierremarks(long id, String remarks) {
    	String hql ="update LawCaseDossier l set l.remarks=:remarks where l.id=:id";
    	Query query = getSession().createQuery(hql);
		query.setParameter("remarks",remarks);  
		query.setParameter("id", id);
		query.executeUpdate();
	}

	public Integer deleteLawCaseDossier(Long id) {
    	String hql ="delete LawCaseDossier l where l.id=:id";
		Query query = getSession().createQuery(hql);
		query.setParameter("id", id);
		return query.executeUpdate();
	}


	/**
	 * Lists dossiers of one organization with status above 0, newest creation first. Each
	 * non-empty string filter is a substring match, e.g. caseNo "A1" becomes "%A1%", and the date
	 * bounds are exclusive. startRow is the zero-based first row and row the page size, so
	 * startRow 20 with row 10 returns rows 21 to 30.
	 */
	public List<LawCaseDossier> pagingPageAndConditionSelect(Long organizationId,Integer startRow, Integer row, String caseNo,
			String creatorName,String types, Date createdDateStart, Date createdDateEnd) {
    	String selectSql="select l from LawCaseDossier l where l.status>0 and l.organizationId=:organizationId ";
		if(caseNo != null && !caseNo.isEmpty()) {
			selectSql += "and l.caseNo like :caseNo ";
		}
		if(creatorName != null && !creatorName.isEmpty()){
			// Compared through MysqlAesUtil's SQL transform of the column rather than the raw
			// column.
			selectSql += "and " + MysqlAesUtil.getSqlTransformAes("l.creatorName") + " like :creatorName ";
		}
		if(types != null && !types.isEmpty()) {
			selectSql += "and l.lawCaseType like :types ";
		}
		if(createdDateStart != null) {
			selectSql += "and l.createdDate > :createdDateStart ";
		}
		if(createdDateEnd != null) {
			selectSql += "and l.createdDate < :createdDateEnd ";
		}
		selectSql+="order by l.createdDate desc";
		Query query = getSession().createQuery(selectSql);
		query.setParameter("organizationId",organizationId );
		if(caseNo != null && !caseNo.isEmpty()) {
			query.setParameter("caseNo","%"+ caseNo + "%");

		}
		if(creatorName != null && !creatorName.isEmpty()){
	    	query.setParameter("creatorName", "%" + creatorName + "%");
		}
		if(types != null && !types.isEmpty()) {
	    	query.setParameter("types", "%" + types + "%");

		}		
		if(createdDateStart != null) {
	    	query.setParameter("createdDateStart",createdDateStart);
		}		
		if(createdDateEnd != null) {
	    	query.setParameter("createdDateEnd",createdDateEnd);
		}		
		query.setFirstResult(startRow);
		query.setMaxResults(row);
		return query.list();
	}

	/**
	 * Counts the rows the list overload would return before paging. Its WHERE building and
	 * bindings repeat the list's and must stay identical for page totals to agree. The result is
	 * converted through its text form to an Integer.
	 */
	public Integer pagingPageAndConditionSelect(Long organizationId, String caseNo, String creatorName, String types,
			Date createdDateStart, Date createdDateEnd) {
		String selectSql="select count(1) from LawCaseDossier l where l.status>0 and l.organizationId=:organizationId ";
		if(caseNo != null && !caseNo.isEmpty()) {
			selectSql += "and l.caseNo like :caseNo ";
		}
		if(creatorName != null && !creatorName.isEmpty()){
			selectSql += "and " + MysqlAesUtil.getSqlTransformAes("l.creatorName") + " like :creatorName ";
		}
		if(types != null && !types.isEmpty()) {
			selectSql += "and l.lawCaseType like :types ";
		}
		if(createdDateStart != null) {
			selectSql += "and l.createdDate > :createdDateStart ";
		}
		if(createdDateEnd != null) {
			selectSql += "and l.createdDate < :createdDateEnd ";
		}
		Query query = getSession().createQuery(selectSql);
		query.setParameter("organizationId",organizationId );
		if(caseNo != null && !caseNo.isEmpty()) {
			query.setParameter("caseNo","%"+ caseNo + "%");

		}
		if(creatorName != null && !creatorName.isEmpty()){
	    	query.setParameter("creatorName", "%" + creatorName + "%");
		}
		if(types != null && !types.isEmpty()) {
	    	query.setParameter("types", "%" + types + "%");

		}		
		if(createdDateStart != null) {
	    	query.setParameter("createdDateStart",createdDateStart);
		}		
		if(createdDateEnd != null) {
	    	query.setParameter("createdDateEnd",createdDateEnd);
		}	
		return new Integer(query.uniqueResult().toString());
	}

	/**
	 * Returns distinct case types across all organizations' dossiers with status above 0; no
	 * organization filter applies.
	 */
	public List<String> getLawCaseDossierTypes() {
		String selectSql = "select l.lawCaseType from LawCaseDossier l where l.status>0 group by l.lawCaseType";
		Query query = getSession().createQuery(selectSql);
		return query.list();
	}

	/**
	 * Native SQL for one dossier's case number, its organization's contact name and phone, and the
	 * linked counselor's name and phone, each through MysqlAesUtil's aliasing transform. Rows come
	 * back as maps keyed by the aliases. The left joins leave values null when no organization or
	 * counselor matches.
	 */
	public List<Map<String, Object>> getAdministratorAndMediators(Long id) {
    	String sql="SELECT lcd.CASE_NO caseNo,"
						 + MysqlAesUtil.getSqlTransformAesHavingAlias("o.CONTACT_NAME contactName") + " ,"
						 + MysqlAesUtil.getSqlTransformAesHavingAlias("o.CONTACT_PHONE contactPhone") + ","
						 + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME as actualName") + " ,"
						 + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.PHONE_NUMBER as actualPhone") +
                   " FROM LAW_CASE_DOSSIER lcd "
                 + " LEFT JOIN ORGANIZATION o ON lcd.ORGANIZATION_ID=o.ID "
                 + " LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON lcd.MEDIATORS_NAME_ID=cam.ID "
                 + " WHERE lcd.ID=:id ";
    	Query query = getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
    	query.setParameter("id", id);
    	return (List<Map<String, Object>>)query.list();
	}

}
