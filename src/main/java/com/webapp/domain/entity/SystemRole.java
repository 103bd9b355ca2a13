/*
 * JPA entity for an administrator role, linked to admins by id through SystemAdminRole.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 系统角色，表 SYSTEM_ROLE
 */
@Entity
@Table
public class SystemRole implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String roleName;// 角色名称，如 客服

	/**
	 * A String flag compared with '1', whereas SystemMenu uses an Integer flag for the same
	 * meaning, so shared code cannot treat the two alike. A new role holds null and counts as
	 * unusable until the flag is set.
	 */
	private String flag;// 是否可用 '1'可用

	private Date createTime;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
