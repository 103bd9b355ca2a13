/*
 * Looks up a mediator response by case id, returning the first matching row or null when there is
 * none.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawCaseMediatorResponse;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseMediatorResponseDao extends AbstractDAO<LawCaseMediatorResponse> {
	
	public LawCaseMediatorResponse getResponseByLawCaseId(Long lawCaseId){
		String hql="select l from LawCaseMediatorResponse l where l.lawCaseId = :lawCaseId";
		
		Query query=getSession().createQuery(hql).setParameter("lawCaseId", lawCaseId);
		
		List list=query.list();
		Object lawCaseMediatorResponse=list.size()>0? list.get(0):null;
		

		return (LawCaseMediatorResponse) lawCaseMediatorResponse;
	}

}
