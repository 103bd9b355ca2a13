/*
 * JPA entity recording one mapping row between a platform mediator id and an external user id,
 * together with that user's department id.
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
 * 司法厅（SFT）用户与平台调解员的对应关系
 */
@Entity
@Table
public class SftUserAndCam implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long camId;// 调解员id

	/**
	 * The external ids are strings while camId is a Long, so lookups across the two systems
	 * compare text on one side and numbers on the other. No constraint stops one mediator from
	 * being mapped twice.
	 */
	private String sftUserAndCamId;// 司法厅用户id

	private String deptId;// 司法厅部门id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCamId() {
		return camId;
	}

	public void setCamId(Long camId) {
		this.camId = camId;
	}

	public String getSftUserAndCamId() {
		return sftUserAndCamId;
	}

	public void setSftUserAndCamId(String sftUserAndCamId) {
		this.sftUserAndCamId = sftUserAndCamId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
}
