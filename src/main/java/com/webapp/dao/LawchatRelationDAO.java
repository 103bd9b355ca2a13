/*
 * Reads LawchatRelation rows by party and main id, by a phone fragment, by case id or by main id.
 * It also builds map rows that join relations with their case and personnel data. Most methods use
 * createSQLQuery, while listByMainId uses createNativeQuery.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawchatRelation;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawchatRelationDAO extends AbstractDAO<LawchatRelation> {

	/**
	 * Returns the first relation matching both ids, or null when none match.
	 */
	public LawchatRelation getByPartyId(String partyId,String mainId) {
		String sql = "SELECT * FROM LAWCHAT_RELATION WHERE PARTY_ID= ? AND MAIN_ID=? ";
		Query query = getSession().createSQLQuery(sql).addEntity(LawchatRelation.class)
				.setParameter(0, partyId)
				.setParameter(1, mainId);
		List<LawchatRelation> list = query.list();
		if (list.size()>0) {
			return list.get(0);
		}
		
		return null;
	}
	
	
	public List<LawchatRelation> getList(String phone) {
		// The phone is wrapped in % for a substring match. Because the WHERE clause tests
		// lr.PARTY_ID, case rows with no relation are dropped despite the RIGHT JOIN, and a null
		// phone becomes the pattern "%null%".
		String sql = " SELECT lr.* FROM LAWCHAT_RELATION " +
		 "  lr  right JOIN LAW_CASE l ON lr.CASE_ID=l.ID WHERE lr.PARTY_ID LIKE :phone ORDER BY lr.MAIN_OPERA";
			Query query = getSession().createSQLQuery(sql).addEntity(LawchatRelation.class).setParameter("phone", "%" + phone + "%");
			return query.list();
	}

	public List<LawchatRelation> getByMainId(Long caseId) {
		// Matches CASE_ID exactly, even though the method is named after the main id.
		String sql = " SELECT  * from LAWCHAT_RELATION  WHERE CASE_ID =:caseId";
		Query query = getSession().createSQLQuery(sql).addEntity(LawchatRelation.class).setParameter("caseId",caseId);
		return query.list();
	}

	public List<Map<String, Object>> getLawChatRelationVoByCamId(Long camId,int role,String mainId,String partyId){
		// Each result is a map holding the lr columns plus camId, caseNo and createTime. Joining
		// PERSONNEL can yield one row per matching personnel record; only records with del_flag
		// '0', the given role and a non-null case number are kept.
		String sql = "SELECT lr.*,lc.COUNSELOR_AND_MEDIATORS_ID AS camId,lc.CASE_NO AS caseNo,p.CREATE_TIME AS createTime from LAWCHAT_RELATION lr LEFT JOIN LAW_CASE lc ON lr.CASE_ID = lc.id LEFT JOIN PERSONNEL p " +
				" ON lc.id = p.LAW_CASE_ID WHERE lc.COUNSELOR_AND_MEDIATORS_ID = :camId AND lr.MAIN_ID like :mainId AND lr.PARTY_ID like :partyId AND p.role = :role " +
				"  AND p.del_flag = '0'  AND lc.CASE_NO IS NOT NULL";
		Query query = getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setParameter("camId",camId).setParameter("role",role)
				.setParameter("mainId", "%" + mainId).setParameter("partyId", partyId);
		return query.list();
	}


	public List<LawchatRelation> listByMainId(String mainId) {
		String sql = " SELECT  * from LAWCHAT_RELATION  WHERE MAIN_ID =:mainId";
		// Returns every relation whose MAIN_ID equals mainId exactly.
		NativeQuery query = getSession().createNativeQuery(sql).addEntity(LawchatRelation.class).setParameter("mainId",mainId);
		return query.list();
	}
}
