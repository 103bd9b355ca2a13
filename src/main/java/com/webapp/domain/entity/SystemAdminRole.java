package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 系统管理员与角色关联，表 SYSTEM_ADMIN_ROLE
 */
@Entity
@Table
public class SystemAdminRole implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long systemAdminId;// 管理员id，关联 SYSTEM_ADMIN.ID

	private Long roleId;// 角色id，关联 SYSTEM_ROLE.ID

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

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
