/*
 * Holds the title and long text of one dispute. It owns the one-to-one link through the
 * disputes_id column, and Disputes.disputesData mirrors that link as the inverse side.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 纠纷内容（DISPUTES_DATA）：标题和描述。
 */
@Entity
@Table
public class DisputesData implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 标题
	private String title;

	// 内容
	@Column(length = 2000)
	private String content;

	// 所属纠纷，外键 DISPUTES_ID
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "disputes_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private Disputes disputes;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Schema generation sizes content at 2000. Longer text passes this class unchecked and can be
	 * rejected by the database on insert.
	 */
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Disputes getDisputes() {
		return disputes;
	}

	/**
	 * This is the owning side, so the join column is written from this field. Leaving it null
	 * stores a row with no dispute link.
	 */
	public void setDisputes(Disputes disputes) {
		this.disputes = disputes;
	}
}
