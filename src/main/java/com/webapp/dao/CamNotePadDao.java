/*
 * Pages one cam id's non-deleted notepad entries for a given day, ordered by hour. A separate
 * count over the same filter lets callers work out how many pages there are.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CamNotePad;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class CamNotePadDao extends AbstractDAO<CamNotePad>{
	
	public List<CamNotePad> getList(Long camId, String day, Integer page, Integer pageSize){
		String sql = "SELECT  * from CAM_NOTE_PAD WHERE CAM_ID=:camId AND DEL_FLAG=0 AND `DAY`=:day  ORDER BY `HOUR` ASC limit :start,:end";
		Query query = getSession().createSQLQuery(sql).addEntity(CamNotePad.class);
		query.setParameter("camId", camId);
		query.setParameter("day", day);
		// Page numbers start at 1. For example, page 3 with pageSize 10 gives offset 20, returning
		// rows 21–30. The "end" parameter is a row count, not an end index.
		query.setParameter("start", ((page-1) * pageSize));
		query.setParameter("end", pageSize);
		return query.list();
	}
	
	
	public Integer getCount(Long camId, String day){
		String sql = "SELECT count(*)  from CAM_NOTE_PAD WHERE CAM_ID=:camId AND DEL_FLAG=0 AND `DAY`=:day ";
		Query query = getSession().createSQLQuery(sql);
		query.setParameter("camId", camId);
		query.setParameter("day", day);
		// The count comes back as a numeric object, so it is converted through its string form.
		return Integer.valueOf(query.uniqueResult().toString());
		
	}

}
