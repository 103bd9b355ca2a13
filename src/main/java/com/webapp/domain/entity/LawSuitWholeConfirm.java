/*
 * Records, for one participant of one hearing of one lawsuit, whether they have confirmed receipt
 * of the documents. Three lazy many-to-one links tie each row to its LawSuit, LawSuitMeetting and
 * LawSuitPerson. The lawsuit and hearing links are hidden from fastjson output, but the person
 * link is still serialized, so JSON of a confirmation carries the confirming person and touches
 * that association.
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
 * 诉讼庭次文书签收确认，每个参与人一条，表 LAW_SUIT_WHOLE_CONFIRM
 */
@Entity
@Table
public class LawSuitWholeConfirm extends BaseEntity {

	private static final long serialVersionUID = 1L;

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
	 * 确认人，外键 PERSON_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "person_id", referencedColumnName = "id")
	private LawSuitPerson lawSuitPerson;

	/**
	 * A null here means not yet signed. Boolean.TRUE.equals(isConfirm) is therefore the safe test,
	 * because unboxing a null throws NullPointerException.
	 */
	private Boolean isConfirm;// 是否已确认，未签收为空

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

	public LawSuitPerson getLawSuitPerson() {
		return lawSuitPerson;
	}

	public void setLawSuitPerson(LawSuitPerson lawSuitPerson) {
		this.lawSuitPerson = lawSuitPerson;
	}

	public Boolean getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(Boolean isConfirm) {
		this.isConfirm = isConfirm;
	}
}
