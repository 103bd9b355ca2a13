/*
 * Looks up a single message template by its NO key and returns its content and title as a string
 * map.
 */
package com.webapp.dao.im;

import com.webapp.dao.AbstractDAO;

import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class MessageTemplateDao extends AbstractDAO<Object> {
	
	public Map<String, String> getTemplate(String no) {
		String sql = "SELECT  CONTENT AS content,TITLE AS title from MESSAGE_TEMPLATE  WHERE `NO`=:no ";
		@SuppressWarnings("unchecked")
		Map<String, String> map = (Map<String, String>) getSession().createSQLQuery(sql).setParameter("no", no).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
				.uniqueResult();
		return map;
	}

}
