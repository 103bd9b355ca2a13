/*
 * Picks up to ten counselors still awaiting a notice and marks a counselor as notified by id. Once
 * updateCounselor sets NOTICE to '1', a later findCounselorByTime no longer returns that row.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class CounselorNoticeDao extends AbstractDAO<Object>{ 
	public  List<Map<String, Object>> findCounselorByTime() {		 
		 // PHONE_NUMBER is decrypted in SQL through MysqlAesUtil, both for the returned phone
		 // alias and for the check that its first character is not '2'. Only TYPE '2' rows whose
		 // NOTICE is null or not '1' qualify.
		 String sql =  "SELECT c.ID as id,"	
		 		+ "c.TYPE as type,"
		 		+ MysqlAesUtil.getSqlTransformAesHavingAlias("c.PHONE_NUMBER as phone")+","
				+ "o.ORG_NAME as orgname "
				+ "FROM COUNSELOR_AND_MEDIATORS AS c  "
				+ "INNER JOIN ORGANIZATION_SERVICE_PERSON AS o ON c.ID = o.CAM_ID  "
				+ "WHERE PHONE_NUMBER IS NOT NULL AND LEFT("+MysqlAesUtil.getSqlTransformAes("PHONE_NUMBER")+", 1)<>'2' AND TYPE ='2'  "
				+ "AND (Notice<>'1' OR NOTICE IS NULL) LIMIT 0, 10"; 
		Query query = this.getSession().createSQLQuery(sql)
				.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		List<Map<String, Object>> list = query.list();
		return list; 
	 }
	
	public int updateCounselor(Long id) {
		String sql = "UPDATE COUNSELOR_AND_MEDIATORS SET NOTICE = '1' WHERE id = :id ";
		int query=0;
		// A null id skips the update and returns 0, the same result as an id that matches no row.
		if(id != null){
			 query = this.getSession().createSQLQuery(sql).setParameter("id", id).executeUpdate();
		}
		return query;
		
	}

 
}
