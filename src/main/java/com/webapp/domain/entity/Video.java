/*
 * Maps one recorded video of a LawMeetting, with its file type, URL, mix stream id and creation
 * time.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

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
 * 会议录像，名称存于 name（混流视频为 MIX）
 */
@Entity
@Table
public class Video extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Field access: JPA reads these fields directly, so the getters and setters play no part in
	 * what is stored.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * LAZY many-to-one on the lawMeetting_id column. With serialize=false, fastjson never calls
	 * getLawMeetting when writing a Video, so serialization neither loads the meeting nor fails on
	 * an uninitialized proxy. Several videos can point at the same meeting.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMeetting_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawMeetting lawMeetting;// 所属会议，外键 LAW_MEETTING_ID

	private String type;// 视频文件类型

	private String url;// 视频地址

	private String streamId;// 混流id

	private Date createTime;// 生成时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawMeetting getLawMeetting() {
		return lawMeetting;
	}

	public void setLawMeetting(LawMeetting lawMeetting) {
		this.lawMeetting = lawMeetting;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getStreamId() {
		return streamId;
	}

	public void setStreamId(String streamId) {
		this.streamId = streamId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
