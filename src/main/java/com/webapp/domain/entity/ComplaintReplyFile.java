/*
 * Maps one attachment of a complaint reply, extending BaseEntity, with the owning reply id, a
 * creation time and a delete flag that defaults to Global.NOTDELETE. complaintReplyId is a plain
 * Long with no mapped relation, so changing or soft-deleting the reply leaves its file rows
 * untouched.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 意见回复附件，文件名存于 name
 */
@Entity
@Table
public class ComplaintReplyFile extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long complaintReplyId;// 所属回复（COMPLAINT_REPLY）id

	private Date creatTime;// 创建时间（列 CREAT_TIME）

	private String deletFlag = Global.NOTDELETE;// 删除标记（列 DELET_FLAG）

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getComplaintReplyId() {
		return complaintReplyId;
	}

	public void setComplaintReplyId(Long complaintReplyId) {
		this.complaintReplyId = complaintReplyId;
	}

	public Date getCreatTime() {
		return creatTime;
	}

	public void setCreatTime(Date creatTime) {
		this.creatTime = creatTime;
	}

	public String getDeletFlag() {
		return deletFlag;
	}

	/**
	 * The accessors keep the deletFlag spelling, so property-based code such as JPQL or JSON
	 * binding must use deletFlag and creatTime as written.
	 */
	public void setDeletFlag(String deletFlag) {
		this.deletFlag = deletFlag;
	}
}
