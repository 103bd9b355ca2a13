/*
 * Maps a platform organization to a department of the dispute resolution center. Of that pairing,
 * only the center's department id is mapped here, held as a string beside the generated id.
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
 * 平台机构与矛调中心部门的对应关系
 */
@Entity
@Table
public class MtOrgAndDept implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String deptOid;// 矛调中心部门id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDeptOid() {
		return deptOid;
	}

	public void setDeptOid(String deptOid) {
		this.deptOid = deptOid;
	}
}
