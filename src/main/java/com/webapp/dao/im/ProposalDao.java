/*
 * Runs native SQL over PROPOSAL rows not flagged as deleted, using a Proposal object as a filter
 * form for customer, role and status. getList returns one sorted page of entities and getCount the
 * matching total, so their filter blocks must stay in step. getCustomer lists admins holding the
 * role named 客服.
 */
package com.webapp.dao.im;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.Proposal;
import com.webapp.domain.util.StringUtils;

import java.util.List;
import java.util.Map;

import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ProposalDao extends AbstractDAO<Proposal> {

	public List<Proposal> getList(Proposal proposal) {
		// 1=1 lets every optional filter be appended with a leading and.
		String sql = "SELECT * FROM PROPOSAL WHERE  1=1 AND DEL_FLAG='0' ";
		if (StringUtils.isNotEmpty(proposal.getCustomerId())) {
			sql += " and  CUSTOMER_ID =:costomerId";
		}
		if (StringUtils.isNotEmpty(proposal.getUserRole())) {
			// FIND_IN_SET matches when userRole is one entry of the comma-separated USER_ROLE
			// list.
			sql += " and  FIND_IN_SET(:userRole,USER_ROLE)";
		}
		if (StringUtils.isNotEmpty(proposal.getStatus())) {
			sql += " and  `STATUS` =:status";
		}
		// start is a row offset and end is the page size, not an end index.
		sql += " ORDER BY `STATUS` DESC,ID desc limit :start,:end";
		Query query = getSession().createSQLQuery(sql).addEntity(Proposal.class);
		// Each binding must mirror a clause above, since each name exists in the SQL only when its
		// clause was added.
		if (StringUtils.isNotEmpty(proposal.getCustomerId())) {
			query.setParameter("costomerId", proposal.getCustomerId());
		}
		if (StringUtils.isNotEmpty(proposal.getUserRole())) {
			query.setParameter("userRole", proposal.getUserRole());
		}
		if (StringUtils.isNotEmpty(proposal.getStatus())) {
			query.setParameter("status", proposal.getStatus());
		}
		// Page 3 with pageSize 10 gives offset 20, returning rows 21 to 30.
		query.setParameter("start", (proposal.getPage() - 1) * proposal.getPageSize());
		query.setParameter("end", proposal.getPageSize());
		return query.list();
	}

	public Integer getCount(Proposal proposal) {
		String sql = "SELECT count(*) FROM PROPOSAL WHERE 1=1 AND DEL_FLAG='0' ";
		if (StringUtils.isNotEmpty(proposal.getCustomerId())) {
			sql += " and  CUSTOMER_ID =:costomerId";
		}
		if (StringUtils.isNotEmpty(proposal.getUserRole())) {
			sql += " and  FIND_IN_SET(:userRole,USER_ROLE)";
		}
		if (StringUtils.isNotEmpty(proposal.getStatus())) {
			sql += " and  `STATUS` =:status";
		}
		Query query = getSession().createSQLQuery(sql);
		if (StringUtils.isNotEmpty(proposal.getCustomerId())) {
			query.setParameter("costomerId", proposal.getCustomerId());
		}
		if (StringUtils.isNotEmpty(proposal.getUserRole())) {
			query.setParameter("userRole", proposal.getUserRole());
		}
		if (StringUtils.isNotEmpty(proposal.getStatus())) {
			query.setParameter("status", proposal.getStatus());
		}
		// count(*) returns a numeric object, converted here through its string form.
		return Integer.valueOf(query.uniqueResult().toString());
	}
	
	public List<Map<String, String>> getCustomer(){
		// The role_name condition discards rows the left joins leave unmatched, so only admins
		// with that role are returned.
		String sql ="SELECT sd.ID as id ,"+MysqlAesUtil.getSqlTransformAesHavingAlias("sd.ACTUAL_NAME as name")+" FROM SYSTEM_ADMIN sd  LEFT JOIN SYSTEM_ADMIN_ROLE sdr ON sd.ID = sdr.system_admin_id  LEFT JOIN SYSTEM_ROLE sr ON sdr.role_Id = sr.id WHERE  sr.role_name = '客服'";
		@SuppressWarnings("unchecked")
		List<Map<String, String>> list = getSession().createSQLQuery(sql)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
		return list;
	}
}
