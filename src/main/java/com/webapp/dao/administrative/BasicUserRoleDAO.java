/*
 * Looks up BASIC_USER_ROLE rows, which tie a user to an org and a role. Every query skips
 * soft-deleted rows (IS_DELETE = 0) and filters by user, by org, or by org plus role, writing
 * entity ids and enum names straight into the SQL text.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.entity.BasicUser;
import com.webapp.administrative.entity.BasicUserRole;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("basicUserRoleDAO")
public class BasicUserRoleDAO extends AbstractDAO<BasicUserRole> {
	public List<BasicUserRole> getByBasicUser(BasicUser basicUser) {
		String select = "select * from BASIC_USER_ROLE WHERE IS_DELETE = 0 " + "AND BASIC_USER_ID = " + basicUser.getId();

		return this.getSession().createNativeQuery(select).addEntity(BasicUserRole.class).list();
	}

	/**
	 * Expects at most one live row per user, org and role; uniqueResult returns null when there is
	 * none and throws when there are more.
	 */
	public BasicUserRole selectUnqiue(BasicUser basicUser, AdmOrg admOrg, BasicUserRoleEnum basicUserRole) {
		String select = "select * from BASIC_USER_ROLE WHERE IS_DELETE = 0 " 
				+ "   AND BASIC_USER_ID = " + basicUser.getId() 
				+ "   AND ADM_ORG_ID = " + admOrg.getId() 
				+ "   AND AUTH_ROLE = '" + basicUserRole.name() + "' ";

		return (BasicUserRole) this.getSession().createNativeQuery(select).addEntity(BasicUserRole.class)
				.uniqueResult();
	}
	
	/**
	 * The same rule applies to the ORG_MANAGER role of an org: at most one live row is expected.
	 */
	public BasicUserRole selectOrgManager(AdmOrg admOrg) {
		String select = "select * from BASIC_USER_ROLE WHERE IS_DELETE = 0 " 
				+ "   AND ADM_ORG_ID = " + admOrg.getId() 
				+ "   AND AUTH_ROLE = '" + BasicUserRoleEnum.ORG_MANAGER.name() + "' ";

		return (BasicUserRole) this.getSession().createNativeQuery(select).addEntity(BasicUserRole.class)
				.uniqueResult();
	}

	/**
	 * Returns every live role row of the org, whatever its role.
	 */
	public List<BasicUserRole> listByAdmOrg(AdmOrg admOrg) {
		String select = "select * from BASIC_USER_ROLE WHERE IS_DELETE = 0 "
				+ "    AND ADM_ORG_ID = " + admOrg.getId();

		return this.getSession().createNativeQuery(select).addEntity(BasicUserRole.class).list();
	}

}
