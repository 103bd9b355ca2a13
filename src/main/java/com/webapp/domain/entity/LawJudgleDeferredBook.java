/*
 * Stores a deferred-judgment proposal, the delayed-signature form of a mediation agreement. Its
 * fields match LawJudgleBook one for one, but it maps to a separate entity and table, so rows of
 * the two kinds never mix and are queried separately.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 缓判建议书（延时签字调解协议书）
 */
@Entity
@Table
public class LawJudgleDeferredBook extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Null means the applicant has not yet acted. Callers should compare with Boolean.TRUE.equals
	 * rather than unboxing.
	 */
	private Boolean proJdb;// 申请人是否确认

	private Boolean repJdb;// 被申请人是否确认

	/**
	 * This is kept as a String beside the two booleans, and the class does not tie them together.
	 * A caller setting both party flags must set this as well.
	 */
	private String isConfirm;// 是否已确认

	@Column(columnDefinition = "text")
	private String content;// 内容

	@Column(columnDefinition = "text")
	private String quest;// 请求事项

	private String extend;// 备注

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getProJdb() {
		return proJdb;
	}

	public void setProJdb(Boolean proJdb) {
		this.proJdb = proJdb;
	}

	public Boolean getRepJdb() {
		return repJdb;
	}

	public void setRepJdb(Boolean repJdb) {
		this.repJdb = repJdb;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getQuest() {
		return quest;
	}

	public void setQuest(String quest) {
		this.quest = quest;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}
}
