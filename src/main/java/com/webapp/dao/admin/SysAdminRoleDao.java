/*
 * Deletes an administrator's role links by handing the inherited delete a SystemAdminRole that
 * carries only the admin id.
 */
package com.webapp.dao.admin;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.SystemAdminRole;

import org.springframework.stereotype.Repository;

/**
 * 
 * @ClassName:     SysAdminRoleDao 
 * @Description:系统管理员角色关联表Dao层
 *
 */
@Repository("sysAdminRoleDao")
public class SysAdminRoleDao extends AbstractDAO<SystemAdminRole> {
	public void delByAdminId(long adminId){
		SystemAdminRole sysAdminRole=new SystemAdminRole();
		sysAdminRole.setSystemAdminId(adminId);
		this.delete(sysAdminRole);
	}
}
