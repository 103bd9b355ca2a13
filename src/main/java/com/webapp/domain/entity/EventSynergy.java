/*
 * Ties a LawCase to one external event identified by serialNumber. Each row also keeps the event
 * type, a current status code, an exception status code and an integer flag. The case is a lazy
 * many-to-one on lawCase_id, so several event rows can point at the same case. Status codes are
 * strings, so leading zeros are kept and checks must use string equality.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 四平台事件协同：案件与四平台事件的对应关系及同步状态，按流水号 serialNumber 关联。
 * status、exceptStatus 为四平台的状态编码（如 0007、0010、0400、5001、5002），按字符串保存。
 */
@Entity
@Table
public class EventSynergy implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Loaded lazily and excluded from fastjson output, so an event serialized to JSON carries no
	 * case data and does not read the association.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCase_id")
	@JSONField(serialize = false)
	private LawCase lawCase;// 所属案件

	private String type;// 事件类型

	private String serialNumber;// 事件流水号

	private String status;// 事件状态编码

	/**
	 * Kept apart from status, so a row can have a normal status and an exception code at the same
	 * time; nothing here relates the two.
	 */
	private String exceptStatus;// 异常状态编码

	/**
	 * Integer wrapper; when unset it is null, and unboxing it into an int without a check throws
	 * NullPointerException.
	 */
	private Integer backOrFeeBack;// 退回或反馈标识

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawCase getLawCase() {
		return lawCase;
	}

	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getExceptStatus() {
		return exceptStatus;
	}

	public void setExceptStatus(String exceptStatus) {
		this.exceptStatus = exceptStatus;
	}

	public Integer getBackOrFeeBack() {
		return backOrFeeBack;
	}

	public void setBackOrFeeBack(Integer backOrFeeBack) {
		this.backOrFeeBack = backOrFeeBack;
	}
}
