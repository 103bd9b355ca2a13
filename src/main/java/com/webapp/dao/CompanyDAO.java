/*
 * Looks up Company rows by legal person through native SQL, and by phone through the inherited get
 * with an encrypted value.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.Company;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("companyDAO")
public class CompanyDAO extends AbstractDAO<Company> {

	/**
	 * 查询我的公司
	 * 
	 * @param userDetailId
	 * @return
	 */
	public List<Company> getMyCompanys(long userDetailId) {
		String sql = "SELECT * FROM COMPANY c WHERE c.LEGALPERSON = :userDetailId";
		// addEntity maps each native result row onto a Company entity.
		Query query = this.getSession().createSQLQuery(sql).addEntity(Company.class);
		query.setParameter("userDetailId", userDetailId);
		return query.list();
	}

	public Company getCompanyByPhone(String phone) {
		// The phone is encrypted with MysqlAesUtil before matching, so companyPhone is compared
		// against the encrypted value rather than the plain number.
		return this.get("where companyPhone=?", MysqlAesUtil.aesEncrypt(phone));
	}

}
