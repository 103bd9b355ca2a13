/*
 * Links a case chat room, identified by its main id, to one participant id, and records when each
 * side last acted. All references are plain values rather than mapped relations, so loading a row
 * never pulls in its case or its parties.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 案件聊天室成员关系
 */
@Entity
@Table
public class LawchatRelation implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long caseId;// 所属案件id

	private String mainId;// 聊天室（主方）id

	private String partyId;// 参与方id

	/**
	 * Both timestamps start null on a new object, and nothing in this class sets them.
	 */
	private Date mainOpera;// 主方最后操作时间

	private Date partyOpera;// 参与方最后操作（退场）时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public String getMainId() {
		return mainId;
	}

	public void setMainId(String mainId) {
		this.mainId = mainId;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public Date getMainOpera() {
		return mainOpera;
	}

	public void setMainOpera(Date mainOpera) {
		this.mainOpera = mainOpera;
	}

	public Date getPartyOpera() {
		return partyOpera;
	}

	public void setPartyOpera(Date partyOpera) {
		this.partyOpera = partyOpera;
	}
}
