/*
 * Looks up system administrators by phone, by phone and password, and as a filtered page. Phone
 * and search-name values pass through MysqlAesUtil.aesEncrypt before binding. The paged search
 * counts matching rows first, then loads the page into the caller's Pagination.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.SystemAdmin;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

/**
 * 
 * @ClassName:     SysAdminDao 
 * @Description:系统管理员dao层
 *
 */
@Repository("sysAdminDao")
public class SysAdminDao extends AbstractDAO<SystemAdmin> {
	
	public SystemAdmin getSystemAdmin(String phone,String pwd){
		String hql="select a from SystemAdmin as a where a.phone=:phone and a.pwd=:pwd";
		Query query= getSession().createQuery(hql);
		// Only the phone is transformed; pwd is bound as given, so it must already be in the form
		// stored in the column.
		query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
	    query.setParameter("pwd", pwd);
		// uniqueResult returns null when nothing matches and throws when more than one row
		// matches.
		return (SystemAdmin) query.uniqueResult();
	}

	/**
	 * 通过电话号码
	 * @param phone
	 * @return
	 */
	public SystemAdmin getSystemAdmin(String phone) {
		String hql="select a from SystemAdmin as a where a.phone=:phone";
		Query query= getSession().createQuery(hql);
		query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
		return (SystemAdmin) query.uniqueResult();
	}
	/**
	 * 查询系统管理员
	 * @Title:         findSysAdminUser   
	 * @param:         @param p
	 * @param:         @return     
	 * @return:        Pagination      
	 */
	public Pagination<SystemAdmin> findSysAdminUser(Pagination<SystemAdmin> p,String name){
		String sql="select a from SystemAdmin as a where a.isDeleted='N' ";
		String countSql = "select count(1) from SystemAdmin as a where a.isDeleted='N' ";
		if(StringUtils.isNotEmpty(name)){
			// One encrypted :name is compared with both actualName and phone, and the same filter
			// goes into the count query so the total matches the rows.
			sql += " AND ( a.actualName = :name or a.phone = :name )";
			countSql += " AND ( a.actualName = :name or a.phone = :name )";
		}
		Query countQuery = getSession().createQuery(countSql);
		if(StringUtils.isNotEmpty(name)){
			countQuery.setParameter("name", MysqlAesUtil.aesEncrypt(name));
		}
		Long totalCount =(Long) countQuery.uniqueResult();
		// A null count is stored as 0.
		p.setTotalCount(totalCount == null ? 0L : totalCount.longValue());
		sql += " order by a.createTime DESC ";
		Query query =getSession().createQuery(sql);

		if(StringUtils.isNotEmpty(name)){
			query.setParameter("name", MysqlAesUtil.aesEncrypt(name));
		}
		// For example, posStart 20 with pageSize 10 returns rows 21 to 30, newest first.
		query.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
		p.setData(query.list());
		return p ;
	}
}
