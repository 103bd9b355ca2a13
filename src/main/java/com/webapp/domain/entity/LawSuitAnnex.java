/*
 * Describes one filing attachment under a LawSuitDetail, with its storage URL, material category,
 * remark, document mark, session id, source and creation time. Rows are soft-deleted through
 * delFlag rather than removed, so listing queries must filter on it. The category enum passes
 * through LawSuitAnnexEnumCoverer on every read and write.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;
import com.webapp.domain.enums.coverer.LawSuitAnnexEnumCoverer;
import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 立案材料（诉讼附件），文件名存于 name，表 LAW_SUIT_ANNEX
 */
@Entity
@Table
public class LawSuitAnnex extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The generated id is assigned on persist and stays null on a new instance until then.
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
	 * The URL is stored as given; the class does not check it or tie it to any storage service.
	 */
	private String url;// 附件存储URL

	// 材料分类，按 code 存字符串
	@Convert(converter = LawSuitAnnexEnumCoverer.class)
	private LawSuitAnnexTypeEnum type;

	private String remark;// 材料说明

	/**
	 * This is a nullable Integer with no converter, so its codes are known only to the callers
	 * that set it.
	 */
	private Integer sign;// 文书标识

	/**
	 * This is held as a String, while LawSuitMeetting ids are Long. Matching against a
	 * LawSuitMeetting therefore needs a conversion such as String.valueOf.
	 */
	private String meettingId;// 庭次id

	private String source;// 附件来源

	/**
	 * The initializer gives every newly constructed annex Global.NOTDELETE, so a caller marks it
	 * deleted only by setting this field explicitly.
	 */
	private String delFlag = Global.NOTDELETE;// 删除标记：0 未删除 1 已删除

	/**
	 * This has no default and is not filled automatically, so it stays null unless the creator
	 * sets it.
	 */
	private Date createTime;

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public LawSuitAnnexTypeEnum getType() {
		return type;
	}

	public void setType(LawSuitAnnexTypeEnum type) {
		this.type = type;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getSign() {
		return sign;
	}

	public void setSign(Integer sign) {
		this.sign = sign;
	}

	public String getMeettingId() {
		return meettingId;
	}

	public void setMeettingId(String meettingId) {
		this.meettingId = meettingId;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
