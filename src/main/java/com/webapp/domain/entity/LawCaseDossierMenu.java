/*
 * Maps one menu entry for a case, holding the case id as a bare Long and an integer sort value. No
 * uniqueness of the sort value per case is declared.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 卷宗菜单条目（LAW_CASE_DOSSIER_MENU），按 orders 排列。
 */
@Entity
@Table
public class LawCaseDossierMenu implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	// 排序
	private Integer orders;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	/**
	 * Null when unset; ordering by it puts such rows wherever the database places nulls.
	 */
	public Integer getOrders() {
		return orders;
	}

	public void setOrders(Integer orders) {
		this.orders = orders;
	}
}
