/*
 * Reads active ADM_PERSONNEL_AGENT rows as managed AdmPersonnelAgent entities: by personnel id, by
 * case and unique id, or by case alone. One method instead returns just the first special or legal
 * agent of a personnel. Every query filters IS_DELETE = 0.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmPersonnelAgent;
import com.webapp.administrative.enums.AgentTypeEnum;
import com.webapp.dao.AbstractDAO;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 纠纷人
 *
 */
@Repository("admPersonnelAgentDAO")
public class AdmPersonnelAgentDAO extends AbstractDAO<AdmPersonnelAgent>{

	
	/**
	 * 获取所有有效纠纷人
	 * @param admPersonnelId
	 * @return
	 */
	public List<AdmPersonnelAgent> getAllAgentPersonnelByPersonnelId(Long admPersonnelId){
		String sql = "SELECT * "
				   + "FROM ADM_PERSONNEL_AGENT apa "
				   + " WHERE ADM_PERSONNEL_ID =:admPersonnelId and IS_DELETE =0";
		
		List<AdmPersonnelAgent> admPersonnelAgentList = getSession().createNativeQuery(sql)
				.addEntity(AdmPersonnelAgent.class)
				.setParameter("admPersonnelId", admPersonnelId)
				.list();
		
		// This guard means callers always get a list, empty when nothing matches, and never null.
		if(admPersonnelAgentList == null){
			admPersonnelAgentList = Collections.emptyList();
		}
		
		return admPersonnelAgentList;
	}
	
	
	/**
	 * 获取所有有效纠纷人
	 * @param admCaseId
	 * @param uniqueId
	 * @return
	 */
	public List<AdmPersonnelAgent> getAgentPersonnelByAdmCaseIdAndUniqueId(Long admCaseId,Long uniqueId){
		// Both the case id and the unique id must match. A null for either binds as SQL NULL,
		// which matches no rows.
		String sql = "SELECT * "
				   + "FROM ADM_PERSONNEL_AGENT apa "
				   + " WHERE ADM_CASE_ID =:admCaseId and UNIQUE_ID =:uniqueId and IS_DELETE =0";
		
		List<AdmPersonnelAgent> admPersonnelAgentList = getSession().createNativeQuery(sql)
				.addEntity(AdmPersonnelAgent.class)
				.setParameter("uniqueId", uniqueId)
				.setParameter("admCaseId", admCaseId)
				.list();
		
		if(admPersonnelAgentList == null){
			admPersonnelAgentList = Collections.emptyList();
		}
		
		return admPersonnelAgentList;
	}
	
	
    /**
     * 查询纠纷案件下的所有委托人
     */
    public List<AdmPersonnelAgent> selectByAdmCaseId(Long admCaseId) {

        // The id is concatenated into the SQL. A null admCaseId produces "adm_case_id = null",
        // which matches nothing, so the result is an empty list.
        String select = " select * from ADM_PERSONNEL_AGENT "
                +  " where is_delete = 0 "
                +  " and adm_case_id = " + admCaseId;

        return getSession().createNativeQuery(select).addEntity(AdmPersonnelAgent.class).list();

    }
    
    
    public AdmPersonnelAgent getSpecialAgentByPersonnelId(Long admPersonnelId) {
        // Only SPECIAL and LEGAL agent types count. The enum names are written into the SQL as
        // string literals.
        String sql = "SELECT * "
                   + "FROM ADM_PERSONNEL_AGENT "
                   + " WHERE ADM_PERSONNEL_ID =:admPersonnelId and IS_DELETE =0 and (AGENT_TYPE='" + AgentTypeEnum.SPECIAL.name() + "' or AGENT_TYPE='" + AgentTypeEnum.LEGAL.name()+"')";
        List<AdmPersonnelAgent> admPersonnelAgentList = getSession().createNativeQuery(sql)
                .addEntity(AdmPersonnelAgent.class)
                .setParameter("admPersonnelId", admPersonnelId)
                .list();
        
       // There is no ORDER BY, so when several special or legal agents exist, the one returned is
       // whichever row the database gives first. With none, the result is null.
       return ((admPersonnelAgentList == null || admPersonnelAgentList.size()<=0)?null:admPersonnelAgentList.get(0));
    }
}
