/*
 * Stores a named memo menu belonging to one user, with a flag saying whether the user may edit it;
 * Memorandum rows refer to a menu by its id.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 备忘录菜单
 */
@Entity
@Table
public class MemorandumMenu extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long userId;// 所属用户id

	private String menuName;// 菜单名称

	/**
	 * Stored as an Integer with no default, so a menu built without it holds null, which is
	 * neither the editable value nor the default-menu value.
	 */
	private Integer isEdit;// 是否可编辑 1可编辑 0不可编辑（默认菜单）

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public Integer getIsEdit() {
		return isEdit;
	}

	public void setIsEdit(Integer isEdit) {
		this.isEdit = isEdit;
	}
}
