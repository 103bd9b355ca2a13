/*
 * Queries non-deleted property_relation_case rows by GROUP_ID or by CASE_ID and maps them onto
 * PropertyRelationCase entities.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.property.entity.PropertyRelationCase;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("propertyRelationCaseDAO")
public class PropertyRelationCaseDAO extends AbstractDAO<PropertyRelationCase> {

	/**
	 * 根据关联组id查询所有的关联案件
	 */
	@SuppressWarnings("unchecked")
	public List<PropertyRelationCase> getGroupCaseList(Long groupId) {
		// The id is concatenated into the SQL as a long; a null id throws NullPointerException
		// from longValue before any query runs.
		String querySql = "SELECT * FROM property_relation_case WHERE GROUP_ID="+groupId.longValue()+" AND IS_DELETE=0" ;
		List<PropertyRelationCase> list = (List<PropertyRelationCase>)this.getSession().createNativeQuery(querySql).addEntity(PropertyRelationCase.class).list();
		return list ;
	}

	/**
	 * 根据案件id查询所在的关联记录
	 */
	@SuppressWarnings("unchecked")
	public PropertyRelationCase getGroupCaseByCaseId(Long caseId) {
		String querySql = "SELECT * FROM property_relation_case WHERE CASE_ID="+caseId.longValue()+" AND IS_DELETE=0" ;
		List<PropertyRelationCase> list = (List<PropertyRelationCase>)this.getSession().createNativeQuery(querySql).addEntity(PropertyRelationCase.class).list();
		// There is no ORDER BY, so when several live rows share the case id, the one returned is
		// whichever row the database lists first; no rows gives null.
		return (list!=null&&list.size()>0)?list.get(0):null ;
	}
	
}
