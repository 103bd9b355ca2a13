/*
 * Ties a local organization id to its government-platform account in table GOV_ACCOUNTMESSAGE. The
 * naming strategy leaves that explicit, already upper-case name unchanged, and orgId becomes
 * column ORG_ID.
 */
package com.webapp.chinese.pojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 机构在政府平台的账号信息
 */
@Entity
@Table(name = "GOV_ACCOUNTMESSAGE")
public class GovAccountMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database fills this on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	//本地机构id
	private Long orgId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
}
