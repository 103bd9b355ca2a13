/*
 * Maps a lawsuit hearing video row whose only mapped data here is its id and a lazily loaded link
 * to the owning LawSuitMeetting through the lawMeetting_id column, which fastjson skips when
 * serializing.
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
 * 诉讼庭审视频，视频名称存于 name（合成视频为 'MIX'），表 LAW_SUIT_VIDEO
 */
@Entity
@Table
public class LawSuitVideo extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属庭次，外键 LAW_MEETTING_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMeetting_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawSuitMeetting lawMeetting;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Because the link is lazy, this may return a proxy whose fields cannot be read once the
	 * persistence session is closed.
	 */
	public LawSuitMeetting getLawMeetting() {
		return lawMeetting;
	}

	public void setLawMeetting(LawSuitMeetting lawMeetting) {
		this.lawMeetting = lawMeetting;
	}
}
