/*
 * Lists a user's export attachment records created in the last five days, selected by export type
 * (LawCase or LawSuit) and by scope (organization id or area code). A further method looks up one
 * record by its url. Each method runs its own native query against the inherited session.
 */
package com.webapp.dao;

import com.webapp.domain.entity.BatchExportAttachment;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository("batchExportAttachmentDAO")
public class BatchExportAttachmentDAO extends AbstractDAO<BatchExportAttachment> {
	
	public List<BatchExportAttachment> queryAdminExportList(long userId,long orgId) {
		// The window uses the database clock and includes both ends. A record created exactly five
		// days ago is listed, and one created five days and one minute ago is not.
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT " + 
					 " WHERE USER_ID = :userId AND ORG_ID = :orgId AND TYPE='LawCase' " + 
					 " AND (CREATE_TIME<=NOW() AND CREATE_TIME>=date_sub(NOW(),interval 5 day))  " ;
		Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("userId", userId).setParameter("orgId", orgId);
		return query.list();
	}

	/**
	 * The filter is the same as for organization admins, except that the scope is matched on
	 * AREA_CODE instead of ORG_ID.
	 */
	public List<BatchExportAttachment> queryRegionAdminExportList(long userId, String areaCode) {
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT " + 
					 " WHERE USER_ID = :userId AND AREA_CODE = :areaCode AND TYPE='LawCase' " + 
					 " AND (CREATE_TIME<=NOW() AND CREATE_TIME>=date_sub(NOW(),interval 5 day))  " ;
		Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("userId", userId).setParameter("areaCode", areaCode);
		return query.list();
	}
	
	
	/**
	 * This mirrors the LawCase query but only returns rows whose TYPE is 'LawSuit'.
	 */
	public List<BatchExportAttachment> queryAdminLawSuitExportList(long userId,long orgId) {
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT " + 
					 " WHERE USER_ID = :userId AND ORG_ID = :orgId AND TYPE='LawSuit' " + 
					 " AND (CREATE_TIME<=NOW() AND CREATE_TIME>=date_sub(NOW(),interval 5 day))  " ;
		Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("userId", userId).setParameter("orgId", orgId);
		return query.list();
	}

	public List<BatchExportAttachment> queryRegionAdminLawSuitExportList(long userId, String areaCode) {
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT " + 
					 " WHERE USER_ID = :userId AND AREA_CODE = :areaCode AND TYPE='LawSuit' " + 
					 " AND (CREATE_TIME<=NOW() AND CREATE_TIME>=date_sub(NOW(),interval 5 day))  " ;
		Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("userId", userId).setParameter("areaCode", areaCode);
		return query.list();
	}
	
	/**
	 * 根据url查询已存在的导出记录，不存在时返回null
	 */
	public  BatchExportAttachment queryExportRecordByUrl(String url){
		String sql = " SELECT * FROM BATCH_EXPORT_ATTACHMENT " + 
				 " WHERE url = :url ";
		Query query = getSession().createSQLQuery(sql).addEntity(BatchExportAttachment.class);
		query.setParameter("url", url);
		
		List<BatchExportAttachment> list = query.list();
		
		// When several rows share the url, the first one returned is used, and with no ORDER BY
		// the database decides which one that is.
		if(CollectionUtils.isEmpty(list)){
			return null;
		}else{
			return list.get(0);
		}
	}
	
}
