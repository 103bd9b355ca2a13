/*
 * Loads every ALI_OSS_DEL row whose IS_DEL flag is 0 as AliOssDel entities.
 */
package com.webapp.dao;

import com.webapp.domain.entity.AliOssDel;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class AliOssDelDAO extends AbstractDAO<AliOssDel> {
	/**
	 * 查询所有未删除的阿里OSS记录
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<AliOssDel> getAliOssDel() {
		String sql = "SELECT a.* from ALI_OSS_DEL a where a.IS_DEL=0 ";
		// addEntity binds alias a to AliOssDel, so the a.* columns map onto entity fields.
		Query query = this.getSession().createSQLQuery(sql).addEntity("a",AliOssDel.class);
		return query.list();
	}
}
