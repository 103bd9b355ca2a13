/*
 * Maps one data-dictionary entry, where entries sharing a type form one list and each entry has a
 * code, a display name, an order and optional extra values. No @Table is given, so the table name
 * comes from the entity name. Disputes links here by id through arbdic.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 数据字典
 */
@Entity
public class Dict implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Nothing in this mapping makes type plus code unique, so a lookup by both can return several
	 * rows.
	 */
	private String type; // 字典类型，如 dispute_status
	private String code; // 编码
	private String name; // 名称
	/**
	 * showOrder is a nullable Integer, so a sort on it must state where nulls go; otherwise the
	 * database's default decides.
	 */
	private Integer showOrder; // 排序
	private String disputeType; // 纠纷类型
	private String extend; // 扩展值
	private String describes; // 描述

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getShowOrder() {
		return showOrder;
	}

	public void setShowOrder(Integer showOrder) {
		this.showOrder = showOrder;
	}

	public String getDisputeType() {
		return disputeType;
	}

	public void setDisputeType(String disputeType) {
		this.disputeType = disputeType;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public String getDescribes() {
		return describes;
	}

	public void setDescribes(String describes) {
		this.describes = describes;
	}
}
