/*
 * Represents the hearing record of a lawsuit, tied both to the LawSuit and to the LawSuitMeetting
 * session in which it was taken. Both parents are lazy many-to-ones excluded from JSON, so
 * serializing a record emits neither parent. Loading a parent needs an open persistence session.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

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
 * 诉讼拉庭笔录，表 LAW_SUIT_JUDICIAL_RECORD
 */
@Entity
@Table
public class LawSuitJudicialRecord extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is assigned by the provider on persist. Before that it is null, so the record cannot
	 * yet be referenced by id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属诉讼，外键 LAWSUIT_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawsuit_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawSuit lawSuit;

	/**
	 * 所属庭次，外键 MEETTING_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "meetting_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawSuitMeetting lawSuitMeetting;

	/**
	 * Plain accessors. Reading getLawSuit or getLawSuitMeetting may return an uninitialized lazy
	 * proxy that loads on first use.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawSuit getLawSuit() {
		return lawSuit;
	}

	public void setLawSuit(LawSuit lawSuit) {
		this.lawSuit = lawSuit;
	}

	public LawSuitMeetting getLawSuitMeetting() {
		return lawSuitMeetting;
	}

	public void setLawSuitMeetting(LawSuitMeetting lawSuitMeetting) {
		this.lawSuitMeetting = lawSuitMeetting;
	}
}
