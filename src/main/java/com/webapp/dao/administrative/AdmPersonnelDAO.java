/*
 * Reads active ADM_PERSONNEL rows, the people attached to a case, as managed AdmPersonnel
 * entities. Lookups are by case; by case, unique id and an optional role; for the mediator; or for
 * applicants and respondents only. Every query filters IS_DELETE = 0.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.dao.AbstractDAO;
import com.webapp.domain.util.StringUtils;

import java.util.Collections;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 纠纷人
 *
 */
@Repository("admPersonnelDAO")
public class AdmPersonnelDAO extends AbstractDAO<AdmPersonnel>{

	
	/**
	 * 获取所有有效纠纷人
	 * @param admCaseId
	 * @return
	 */
	public List<AdmPersonnel> getAllPersonnelByAdmCaseId(Long admCaseId){
		String sql = "SELECT * "
				   + "FROM ADM_PERSONNEL ap "
				   + "WHERE ADM_CASE_ID =:admCaseId and IS_DELETE =0";
		
		List<AdmPersonnel> admPersonnelList = getSession().createNativeQuery(sql)
				.addEntity(AdmPersonnel.class)
				.setParameter("admCaseId", admCaseId)
				.list();
		
		// Callers always get a list, empty when the case has no active personnel.
		if(admPersonnelList == null){
			admPersonnelList = Collections.emptyList();
		}
		
		return admPersonnelList;
	}
	
	
	/**
	 * 获取纠纷人
	 * @param admCaseId
	 * @param admCaseRole
	 * @param uniqueId
	 * @return 
	 */
	public List<AdmPersonnel> getPersonnelByAdmCaseIdAndadmCaseRole(Long admCaseId,String admCaseRole,Long uniqueId){
		String sql = "SELECT * "
				   + "FROM ADM_PERSONNEL ap "
				   + "WHERE ADM_CASE_ID =:admCaseId and UNIQUE_ID =:uniqueId and IS_DELETE =0 ";
		//当前人员的有效的纠纷人
		if(StringUtils.isNotEmpty(admCaseRole)){
			// The role clause is appended and its parameter is bound under the same isNotEmpty
			// check, so both must change together. An empty or null role means any role.
			sql += "and ADM_CASE_ROLE =:admCaseRole ";
		}
		NativeQuery nativeQuery = getSession().createNativeQuery(sql)
				.addEntity(AdmPersonnel.class)
				.setParameter("admCaseId", admCaseId)
				.setParameter("uniqueId", uniqueId);
		if(StringUtils.isNotEmpty(admCaseRole)){
			nativeQuery.setParameter("admCaseRole", admCaseRole);
		}
		List<AdmPersonnel> admPersonnelList = nativeQuery.list();
		
		if(admPersonnelList == null){
			admPersonnelList = Collections.emptyList();
		}
		
		return admPersonnelList;
	}
	
    /**
     * 查询当个案件下的所有案件人员{申请人，被申请人，调解员}
     */
    public List<AdmPersonnel> selectByAdmCaseId(Long admCaseId) {

        String select = " select * from ADM_PERSONNEL "
                + " where is_delete = 0 "
                + " and adm_case_id = " + admCaseId;

        return getSession().createNativeQuery(select).addEntity(AdmPersonnel.class).list();

    }

    /**
     * 查询当个案件下的调解员{获取流程中的节点操作}
     */
    public AdmPersonnel selectMediatorByAdmCaseId(Long admCaseId,Long uniqueId) {

        // This picks the mediator for one case and unique id, with both ids concatenated into the
        // SQL.
        String select = " select * from ADM_PERSONNEL "
                + " where is_delete = 0 "
                + "   and adm_case_id = " + admCaseId
                + "   and unique_id = " + uniqueId
                + "   and ADM_CASE_ROLE = '" + AdmCaseRoleEnum.MEDIATOR.name() + "' ";

        // uniqueResult gives null when there is no such mediator, and throws if two active
        // mediator rows match.
        return (AdmPersonnel)getSession().createNativeQuery(select).addEntity(AdmPersonnel.class).uniqueResult();

    }
    public List<AdmPersonnel> selectUserByAdmCaseId(Long admCaseId) {

        // APPLICANT and RESPONDENT are written as plain literals rather than enum names. Mediators
        // and any other roles are left out.
        String select = " select * from ADM_PERSONNEL "
                + " where is_delete = 0 "
                + " and adm_case_id = " + admCaseId
                + " and (ADM_CASE_ROLE='APPLICANT' or ADM_CASE_ROLE='RESPONDENT')";

        return getSession().createNativeQuery(select).addEntity(AdmPersonnel.class).list();

    }


	/**
	 * 查询当个案件下的调解员{获取流程中的节点操作}
	 */
	public AdmPersonnel getMediatorByAdmCaseId(Long admCaseId) {

		// No unique id is applied here. A case with active mediators under more than one unique id
		// makes uniqueResult throw.
		String select = " select * from ADM_PERSONNEL "
				+ " where is_delete = 0 "
				+ "   and adm_case_id = " + admCaseId
				+ "   and ADM_CASE_ROLE = '" + AdmCaseRoleEnum.MEDIATOR.name() + "' ";

		return (AdmPersonnel)getSession().createNativeQuery(select).addEntity(AdmPersonnel.class).uniqueResult();

	}
}
