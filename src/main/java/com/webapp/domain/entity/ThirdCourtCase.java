/*
 * Holds a third-party court case waiting to be imported, with its case number, a status code and
 * the import result as a string.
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
 * 第三方法院案件（待导入）：IS_SUCCESS 为空表示尚未处理
 */
@Entity
@Table
public class ThirdCourtCase implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String caseNo;// 案号

	private Integer status;// 状态，0 待导入

	private String isSuccess;// 导入结果，空为未处理

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	/**
	 * Integer, so a null status is possible and must be handled before comparing with 0.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Null marks an unprocessed case, so selecting pending work means testing this value for null.
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
}
