/*
 * Tracks a litigant's appointment to perform an obligation in a case: the due date, when and how
 * it was actually performed, whether performance was automatic, and whether a notice has gone out.
 * Deletion is recorded as a flag plus a timestamp rather than by removing the row.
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
 * 当事人预约履行义务记录（LITIGANT_PERFORM_APPOINT），软删除。
 */
@Entity
@Table
public class LitigantPerformAppoint implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	// 履约到期日
	private Date endDate;

	// 实际履约时间
	private Date performDate;

	// 实际履约方式
	private String performMode;

	// 是否自动履约
	private Boolean isAutoPerform;

	// 是否已通知：0 未通知，1 已通知
	private Integer notifyedFlag = 0;

	// 是否已删除：0 否，1 是
	private Integer alreadyDeleted = 0;

	// 删除时间
	private Date deletedDate;

	// 更新时间
	private Date updateDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getPerformDate() {
		return performDate;
	}

	public void setPerformDate(Date performDate) {
		this.performDate = performDate;
	}

	public String getPerformMode() {
		return performMode;
	}

	public void setPerformMode(String performMode) {
		this.performMode = performMode;
	}

	public Boolean getIsAutoPerform() {
		return isAutoPerform;
	}

	public void setIsAutoPerform(Boolean isAutoPerform) {
		this.isAutoPerform = isAutoPerform;
	}

	/**
	 * The 0 default exists only on objects built with new. A row loaded from the database carries
	 * whatever its column holds, possibly null, so compare with Integer.valueOf(1).equals(flag),
	 * because unboxing a null throws.
	 */
	public Integer getNotifyedFlag() {
		return notifyedFlag;
	}

	public void setNotifyedFlag(Integer notifyedFlag) {
		this.notifyedFlag = notifyedFlag;
	}

	public Integer getAlreadyDeleted() {
		return alreadyDeleted;
	}

	/**
	 * Soft deletion expects alreadyDeleted set to 1 together with deletedDate, and setting one
	 * without the other leaves the two fields disagreeing.
	 */
	public void setAlreadyDeleted(Integer alreadyDeleted) {
		this.alreadyDeleted = alreadyDeleted;
	}

	public Date getDeletedDate() {
		return deletedDate;
	}

	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
