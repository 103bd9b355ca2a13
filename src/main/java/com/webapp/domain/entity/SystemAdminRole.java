/*
 * JPA entity linking an administrator to a role.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 系统管理员与角色关联，表 SYSTEM_ADMIN_ROLE
 */
@Entity
@Table
public class SystemAdminRole implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The admin id alone is the primary key, so this mapping can hold at most one role per
	 * administrator. Saving a second role for the same admin either overwrites the first or
	 * collides with it.
	 */
	@Id
	private Long systemAdminId;// 管理员id，关联 SYSTEM_ADMIN.ID

	private Long roleId;// 角色id，关联 SYSTEM_ROLE.ID

	public Long getSystemAdminId() {
		return systemAdminId;
	}

	public void setSystemAdminId(Long systemAdminId) {
		this.systemAdminId = systemAdminId;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}
}
