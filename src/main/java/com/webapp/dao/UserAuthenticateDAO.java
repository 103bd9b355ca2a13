/*
 * Stores and queries user identity-verification records whose name and id card columns hold the
 * form MysqlAesUtil produces. Exact lookups pass their inputs through aesEncrypt before comparing.
 * saveUserAuthenticate reuses that lookup to update or create a record. The list methods filter by
 * authentication method and deleteFlag 0, and the paged one also searches the transformed columns
 * with LIKE.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.UserAuthenticate;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("userAuthenticateDAO")
public class UserAuthenticateDAO extends AbstractDAO<UserAuthenticate> {
	public UserAuthenticate getUserAuthenticate(String actualName, String idCard) {
		// Both columns are compared against the aesEncrypt form of the inputs, so callers pass
		// plain text and a record matches only when name and id card both agree.
		return get("where actualName=? and idCard=? ", MysqlAesUtil.aesEncrypt(actualName), MysqlAesUtil.aesEncrypt(idCard));
	}
	public UserAuthenticate getByCode(String code) {
		return get("where idCard=? ", MysqlAesUtil.aesEncrypt(code));
	}
	/**
	 * Upserts by name and id card. An existing record is re-marked with authentication method '1',
	 * undeleted and stamped with updateDate, keeping its createDate. Otherwise a new record is
	 * created with createDate set. Either way, the result of save is returned.
	 */
	public Serializable saveUserAuthenticate(String actualName, String idCard) {
		UserAuthenticate userAuthenticate = getUserAuthenticate(actualName,idCard);
		if(userAuthenticate == null) {
			userAuthenticate = new UserAuthenticate();
			userAuthenticate.setActualName(actualName);
			userAuthenticate.setAuthenticationMethod("1");
			userAuthenticate.setDeleteFlag(0);
			userAuthenticate.setIdCard(idCard);
			userAuthenticate.setCreateDate(new Date());
			return this.save(userAuthenticate);
		}
		userAuthenticate.setAuthenticationMethod("1");
		userAuthenticate.setDeleteFlag(0);
		userAuthenticate.setUpdateDate(new Date());
		return this.save(userAuthenticate);
	}
	public List<UserAuthenticate> getUserAuthList(String authType) {
		String hql = "select ua from UserAuthenticate ua where ua.authenticationMethod=:authType and ua.deleteFlag=0 ";
		// setCacheable(false) keeps this query out of Hibernate's query cache, so each call reads
		// the database.
		Query query = this.getSession().createQuery(hql).setCacheable(false);
		query.setParameter("authType", authType);
		return (List<UserAuthenticate>) query.list();
	}

	/**
	 * actualName and idCard must be non-null because isEmpty is called on them, and an empty
	 * string skips that filter. The count and data queries get the same conditions and bindings,
	 * so totalCount matches the filtered set. A null count becomes 0, and the page starts at
	 * p.getPosStart() with p.getPageSize() rows.
	 */
	public Pagination<UserAuthenticate> findUserAuthenList(Pagination<UserAuthenticate> p,String authType,String actualName, String idCard) {
		String sql = "select ua from UserAuthenticate as ua where ua.authenticationMethod=:authType and ua.deleteFlag=0 ";
		String countSql = "select count(1) from UserAuthenticate as ua where ua.authenticationMethod=:authType and ua.deleteFlag=0 ";
		if(!actualName.isEmpty()){
			sql += " and " +  MysqlAesUtil.getSqlTransformAes("ua.actualName") + " like :actualName ";
			countSql += " and " +  MysqlAesUtil.getSqlTransformAes("ua.actualName") + " like :actualName ";
		}
		if(!idCard.isEmpty()){
			sql += " and " +  MysqlAesUtil.getSqlTransformAes("ua.idCard") + " like :idCard ";
			countSql += " and " +  MysqlAesUtil.getSqlTransformAes("ua.idCard") + " like :idCard ";
		}
		sql += " order by ua.createDate DESC ";

		Query queryCount = this.getSession().createQuery(countSql).setCacheable(false);
		Query query = this.getSession().createQuery(sql).setCacheable(false);

		queryCount.setParameter("authType",authType);
		query.setParameter("authType",authType);

		if(StringUtils.isNotEmpty(actualName)) {
			query.setParameter("actualName", "%" + actualName + "%");
			queryCount.setParameter("actualName", "%" + actualName + "%");

		}
		if(StringUtils.isNotEmpty(idCard)) {
			query.setParameter("idCard","%"+ idCard + "%");
			queryCount.setParameter("idCard","%"+ idCard + "%");
		}
		Long totalCount = (Long) queryCount.uniqueResult();
		p.setTotalCount((totalCount == null ? 0 : totalCount));
		query.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
		p.setData(query.list());
		return p;
	}
}
