/*
 * Stores one memo owned by a user inside one of their memo menus, optionally tied to a case and
 * optionally nested under a parent memo to form a tree. Every link is a plain id, so menus,
 * parents and cases are not loaded with the memo.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 备忘录，属于用户的某个备忘录菜单，可关联案件
 */
@Entity
@Table
public class Memorandum extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long userId;// 所属用户id

	private Long menuId;// 所属菜单（MEMORANDUM_MENU）id

	/**
	 * A null parent marks a top-level memo, so finding the roots means querying for parentId IS
	 * NULL.
	 */
	private Long parentId;// 父备忘录id，顶级为空

	private Long lawCaseId;// 关联案件id

	private String content;// 内容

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

	public Long getMenuId() {
		return menuId;
	}

	public void setMenuId(Long menuId) {
		this.menuId = menuId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
