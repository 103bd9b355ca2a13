/*
 * Holds a second table's copy of the case record with nearly the same fields as LawSuit, plus a
 * delDate column. It lacks the applyFailReason, qrCode and court-admin reply fields. Field access
 * applies here as in LawSuit, so every non-static, non-transient field is stored. None of the
 * fields carry the encryption-marker annotations. The detail link is transient, so nothing here
 * reads or writes LawSuitDetail rows.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.coverer.CaseTypeEnumCoverer;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

@Entity
@Table
public class LawSuitBack extends BaseEntity {

	/**
	 * Same value as LawSuit's serial version; the class name still tells the serialized forms
	 * apart.
	 */
	private static final long serialVersionUID = -3577000617808618046L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/** 立案编号 */
	@JSONField(deserialize = false)
	private String number;

	/** 唯一标识码 */
	@JSONField(deserialize = false)
	private String lasqid;

	/** 法庭名称 */
	@Column
	private String court;
	/** 法庭Code */
	private String courtCod;

	@Column
	/** 发起法庭 */
	private String tribunal;

	/** 发起法庭code */
	private String tribunalCode;

	/** 案件类型 */
	@Column(length = 6)
	@Convert(converter = CaseTypeEnumCoverer.class)
	private CaseTypeEnum caseType;

	/** 纠纷类型 */
	private String cause;

	/** 纠纷类型code */
	private String causeCode;

	/** 案件来源 */
	@Column
	private String source;

	/** 申请人名字 */
	@Column
	private String applyName;

	/** 申请人电话 */
	@Column
	private String applyPhone;

	/** 申请人身份证 */
	@Column
	private String applyIdCard;

	/** 申请人诉求 */
	@Type(type = "text")
	@Column
	private String appeal;

	/** 申请时间 */
	@Column
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date createDate;

	/** 案件状态 */
	@JSONField(deserialize = false)
	private Integer status;

	/** 案件状态名称 */
	private String statusName;

	/** ODR 流程状态 */
	private String odrStatus;

	/** 案件详情对象；LawSuitDetail.lawSuit 只指向原案件 LawSuit，备份表不映射 */
	@Transient
	@OneToOne(mappedBy = "lawSuit", fetch = FetchType.LAZY, cascade = { CascadeType.ALL }, targetEntity = LawSuitDetail.class)
	private LawSuitDetail detail;

	/** 法院Id */
	@Column
	private Long organizationId;

	/** 转换库 caseId */
	@Column(name = "lawcae_id")
	private Long lawCaseId;

	/** 简易 一般 特殊 */
	@Column(name = "type")
	private String type;

	/** 备注 */
	@Transient
	private String remark;

	/**
	 * 创建人Id
	 */
	@Column
	private String createPersonId;

	/**
	 * 记录附带入口来源 移动端 PC端
	 */
	@Column
	private String entranceSource;

	/** 案件来源 0 直接发起 1撤回再次创建 */
	@Column
	private String origin = "0";

	@Column
	private String courtReplyContent;

	/**
	 * Unlike LawSuit, this name list has no encryption marker.
	 */
	@Column
	private String applyNameList;

	/**
	 * Transient with an initializer of true, so every instance, loaded or new, reports true until
	 * a caller changes it.
	 */
	@Transient
	private Boolean isNew = true;

	@Column
	private String tab;

	@Column
	private String tabDetailed;

	/**
	 * The deletion time is a stored column that nothing in this class fills; whoever writes the
	 * backup row must set it.
	 */
	@Column
	private Date delDate;

	public Date getDelDate() {
		return delDate;
	}

	public void setDelDate(Date delDate) {
		this.delDate = delDate;
	}

	public String getCreatePersonId() {
		return createPersonId;
	}

	public void setCreatePersonId(String createPersonId) {
		this.createPersonId = createPersonId;
	}

	public String getEntranceSource() {
		return entranceSource;
	}

	public void setEntranceSource(String entranceSource) {
		this.entranceSource = entranceSource;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCourt() {
		return court;
	}

	public void setCourt(String court) {
		this.court = court;
	}

	/**
	 * Stored through CaseTypeEnumCoverer in a column limited to six characters, matching LawSuit
	 * so values copy across unchanged.
	 */
	public CaseTypeEnum getCaseType() {
		return caseType;
	}

	public void setCaseType(CaseTypeEnum caseType) {
		this.caseType = caseType;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getApplyName() {
		return applyName;
	}

	public void setApplyName(String applyName) {
		this.applyName = applyName;
	}

	public String getApplyIdCard() {
		return applyIdCard;
	}

	public void setApplyIdCard(String applyIdCard) {
		this.applyIdCard = applyIdCard;
	}

	public String getAppeal() {
		return appeal;
	}

	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	/**
	 * Mapped to the explicitly named lawcae_id column, the same name LawSuit uses.
	 */
	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public String getApplyPhone() {
		return applyPhone;
	}

	public void setApplyPhone(String applyPhone) {
		this.applyPhone = applyPhone;
	}

	public String getTribunal() {
		return tribunal;
	}

	public void setTribunal(String tribunal) {
		this.tribunal = tribunal;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * number, lasqid and status are marked deserialize = false, so fastjson input cannot set them;
	 * only these setters can.
	 */
	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getLasqid() {
		return lasqid;
	}

	public void setLasqid(String lasqid) {
		this.lasqid = lasqid;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public LawSuitDetail getDetail() {
		return detail;
	}

	public void setDetail(LawSuitDetail detail) {
		this.detail = detail;
	}

	public String getCourtCod() {
		return courtCod;
	}

	public void setCourtCod(String courtCod) {
		this.courtCod = courtCod;
	}

	/**
	 * Defaults to "0" for a new instance; a value copied from a case overwrites it through this
	 * setter.
	 */
	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getTribunalCode() {
		return tribunalCode;
	}

	public void setTribunalCode(String tribunalCode) {
		this.tribunalCode = tribunalCode;
	}

	public String getCauseCode() {
		return causeCode;
	}

	public void setCauseCode(String causeCode) {
		this.causeCode = causeCode;
	}

	public String getOdrStatus() {
		return odrStatus;
	}

	public void setOdrStatus(String odrStatus) {
		this.odrStatus = odrStatus;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCourtReplyContent() {
		return courtReplyContent;
	}

	public void setCourtReplyContent(String courtReplyContent) {
		this.courtReplyContent = courtReplyContent;
	}

	public String getApplyNameList() {
		return applyNameList;
	}

	public void setApplyNameList(String applyNameList) {
		this.applyNameList = applyNameList;
	}

	/**
	 * Because isNew is not stored, this getter reflects only what callers set during the current
	 * lifetime of the object.
	 */
	public Boolean getIsNew() {
		return isNew;
	}

	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public String getTabDetailed() {
		return tabDetailed;
	}

	public void setTabDetailed(String tabDetailed) {
		this.tabDetailed = tabDetailed;
	}

}
