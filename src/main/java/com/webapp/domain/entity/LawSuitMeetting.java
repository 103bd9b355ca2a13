/*
 * Schedules one court session of a lawsuit under a LawSuitDetail, holding online or offline mode,
 * start and end time, and which parties may see it. Visibility is a comma-joined list of
 * LawSuitPerson ids, not a relation, so adding or removing a viewer means rewriting the whole
 * string.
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
 * 诉讼开庭（庭次），表 LAW_SUIT_MEETTING
 */
@Entity
@Table
public class LawSuitMeetting extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * LawSuitJudicialRecord references this id through its meetting_id join column, and
	 * LawSuitAnnex stores it as text in meettingId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属诉讼详情，外键 LAWSUIT_DETAIL_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawsuitDetail_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawSuitDetail lawSuitDetail;

	/**
	 * A string code compared by exact text, such as "0" for online. This is the same coding as
	 * LawMeetting.orderType.
	 */
	private String orderType;// 预约类型 0线上 1线下

	/**
	 * Unlike LawMeetting, there is no separate planned and actual start; this one field holds the
	 * session start, and endTime holds its end.
	 */
	private Date orderTime;// 上庭时间

	private Date endTime;// 下庭时间

	/**
	 * Example: "3,7" makes the LawSuitPerson rows with ids 3 and 7 visible. Callers split the
	 * string, and the class assigns no meaning to null or empty.
	 */
	private String seeMeetingId;// 可见参会人 LAW_SUIT_PERSON id，逗号分隔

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

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getSeeMeetingId() {
		return seeMeetingId;
	}

	public void setSeeMeetingId(String seeMeetingId) {
		this.seeMeetingId = seeMeetingId;
	}
}
