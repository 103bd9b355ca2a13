/*
 * Maps one consultation session row for a dispute. The row holds a lazily loaded many-to-one link
 * to its Disputes parent, a bare counselor id, an integer status and a creation time. Apart from
 * the generated id, every field is plain get/set state with no defaults or checks. Any rule about
 * when status changes therefore lives in the code that calls setStatus.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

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
 * 纠纷咨询会话（DISPUTES_SESSION）：一次纠纷与咨询师的会话，超过30天状态置为 5（关闭）。
 */
@Entity
@Table
public class DisputesSession implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With strategy AUTO the persistence provider chooses how ids are produced, so a newly built
	 * session has a null id until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 所属纠纷，外键 DISPUTES_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "disputes_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private Disputes disputes;

	// 咨询师ID（COUNSELOR_AND_MEDIATORS.ID）
	private Long counselorId;

	// 会话状态，5 为关闭
	private Integer status;

	// 创建时间
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The dispute is fetched lazily and may be an uninitialized proxy. It is also skipped by
	 * fastjson, so a serialized session carries no dispute data.
	 */
	public Disputes getDisputes() {
		return disputes;
	}

	public void setDisputes(Disputes disputes) {
		this.disputes = disputes;
	}

	/**
	 * The counselor is a bare Long, not a mapped relation, so the mapping neither joins nor checks
	 * that the id exists.
	 */
	public Long getCounselorId() {
		return counselorId;
	}

	public void setCounselorId(Long counselorId) {
		this.counselorId = counselorId;
	}

	/**
	 * Integer wrapper, so an unset status is null, and unboxing it to int without a check throws
	 * NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
