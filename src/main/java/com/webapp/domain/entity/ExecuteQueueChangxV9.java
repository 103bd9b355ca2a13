/*
 * Maps a queue row that names a business object by type and id, plus a string execution status.
 * businessId is a bare Long with no mapped relation, so nothing in the mapping ties it to an
 * existing case. What the id refers to is read from businessType.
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
 * ChangxV9 推送队列：每行记录一次待推送的案件动作，WAIT 待执行，执行后置为 SUCCESS 或 FAIL。
 */
@Entity
@Table
public class ExecuteQueueChangxV9 implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * How this id is read depends on businessType, so the two fields must be set together.
	 */
	private Long businessId;// 业务id，业务类型为 CASE 时为案件id

	private String businessType;// 业务类型，如 CASE

	/**
	 * Free-text status with no default. Queries that pick rows by status match exact strings, so a
	 * row saved with a null status matches none of them.
	 */
	private String executeStatus;// 执行状态：WAIT 待执行，SUCCESS 成功，FAIL 失败

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getExecuteStatus() {
		return executeStatus;
	}

	public void setExecuteStatus(String executeStatus) {
		this.executeStatus = executeStatus;
	}
}
