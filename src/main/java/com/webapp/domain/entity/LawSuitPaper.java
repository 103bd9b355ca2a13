/*
 * Persists one written paper for a case detail, holding a summary, review and ruling results, a
 * clerk and a rich-text body. It links to a LawSuitDetail and has a delete flag string.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;

@Entity
public class LawSuitPaper extends BaseEntity {
	private static final long serialVersionUID = 2274067276206440454L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	/**
	 * Owning side, with the detail_id foreign key and no cascade, so the LawSuitDetail must
	 * already be persisted, or be saved separately, before this paper is flushed.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "detail_id", referencedColumnName = "id")
	private LawSuitDetail lawSuitDetail;
	/**
	 * The entity does not fill this in; callers set the creation time.
	 */
	private Date createTime;
	private String caseSummary;
	private String reviewResult;
	private String ruleResult;
	/**
	 * Each new paper starts with Global.NOTDELETE, so the flag holds a value even when callers
	 * never set it.
	 */
	private String delFlag = Global.NOTDELETE;
	private String clerk;  //书记员
	/**
	 * Unannotated, so it maps to a default-length string column.
	 */
	private String richText;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawSuitDetail getLawSuitDetail() {
		return lawSuitDetail;
	}

	public void setLawSuitDetail(LawSuitDetail lawSuitDetail) {
		this.lawSuitDetail = lawSuitDetail;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCaseSummary() {
		return caseSummary;
	}

	public void setCaseSummary(String caseSummary) {
		this.caseSummary = caseSummary;
	}

	public String getReviewResult() {
		return reviewResult;
	}

	public void setReviewResult(String reviewResult) {
		this.reviewResult = reviewResult;
	}

	public String getRuleResult() {
		return ruleResult;
	}

	public void setRuleResult(String ruleResult) {
		this.ruleResult = ruleResult;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getClerk() {
		return clerk;
	}

	public void setClerk(String clerk) {
		this.clerk = clerk;
	}

	public String getRichText() {
		return richText;
	}

	public void setRichText(String richText) {
		this.richText = richText;
	}
}
