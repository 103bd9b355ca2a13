/*
 * Loads active (status 1) evaluation templates as a tree: the no-argument overload returns
 * top-level entries, and the parentId overload returns one entry's children.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.UserEvaluationTemplate;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

/**
 * 
 * @ClassName:     UserEvaluationTemplateDao 
 * @Description:  评语
 *
 */
@Repository("userEvaluationTemplateDao")
public class UserEvaluationTemplateDao extends AbstractDAO<UserEvaluationTemplate> {
	/**
	 * 根据父id获取评语
	 * @Title:         getUserEvaluationTemplate   
	 * @param:         @param parentId
	 * @param:         @return     
	 * @return:        List<UserEvaluationTemplate>      
	 */
	public List<UserEvaluationTemplate> getUserEvaluationTemplate(long parentId){
		// No ORDER BY is applied, so children come back in the order the database returns them,
		// and inactive children are left out.
		String hql="select a from UserEvaluationTemplate as a where a.parentId=:parentId and a.status=1";
		Query query= getSession().createQuery(hql);
		query.setParameter("parentId",parentId);
		return query.list();
	}
	/**
	 * 获取没有父id的顶级评语
	 * @Title:         getUserEvaluationTemplate
	 * @param:         @return
	 * @return:        List<UserEvaluationTemplate>
	 */
	public List<UserEvaluationTemplate> getUserEvaluationTemplate(){
		// A top-level entry is one whose parentId is null or empty; both count as having no
		// parent.
		String hql="select a from UserEvaluationTemplate as a where (a.parentId IS NULL OR a.parentId ='') and a.status=1";
		Query query= getSession().createQuery(hql);
		return query.list();
	}
}
