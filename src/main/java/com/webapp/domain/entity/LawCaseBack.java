/*
 * Maps one mediation case as a JPA entity whose persistent state is read from its annotated
 * fields, with a getter and setter pair for each field. It holds scalar case data, flags for
 * generated documents, defaulted reporting codes and links to document entities. Most document
 * links are lazy, except lawJudgleBook and the five Personnel lists, which load with every case.
 * Child collections point back through a "lawCase" field on the child, cascade every operation
 * from the case, and some are left out of fastjson output. The five Personnel lists share one
 * child table and are split only by role ranges in their @Where clauses.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.SmsEnum;
import com.webapp.domain.sft.enums.SftAjndjb;
import com.webapp.domain.sft.enums.SftAjyc;
import com.webapp.domain.sft.enums.SftLxfs;
import com.webapp.domain.sft.enums.SftXylxqk;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Where;

/**
 * 调解案件
 */
@Entity
@Table
public class LawCaseBack extends BaseEntity implements Serializable {
	
	/**
	 * Kept at 1L so that serialized instances stay readable; changing it makes earlier serialized
	 * forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No generation strategy is declared, so the caller must assign the id before persisting; as a
	 * primitive it reads 0, not null, until then.
	 */
	@Id
	@Column
	private long id;
	
	/**
	 * 协议书
	 */
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="agreementBook_id", insertable=true, updatable=true, referencedColumnName="id")
	private AgreementBook agreementBook;

	/**
	 * 申请人
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="apply_id", referencedColumnName="id")
	@Deprecated
	private UserDetail apply;

	/**
	 * 被申请人
	 */	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="respondent_id", referencedColumnName="id")
	@Deprecated
	private UserDetail respondent;

	/**
	 * 调解员
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="counselorAndMediators_id", referencedColumnName="id")
	private CounselorAndMediators counselorAndMediators;

	/**
	 * 纠纷类型
	 */
	@Column(length = 10)
	private String type;
	
	/**
	 * 纠纷类型
	 */
	@Column
	private Long disputeDictId;
	
	/**
	 * 案由
	 */
	@Column
	private String dictCode;
	
	/**
	 * 调解请求
	 */
	@Column(length = 1500)
	private String appeal;

	/**
	 * 备注
	 */
	@Column(length = 1500)
	private String remarks;
	
	/**
	 * 申请人或被申请人id
	 */
	@Column(length = 50, updatable = false)
	private String suitPersonId;
	
	/**
	 * 用户类型（说明是申请人还是被申请人）
	 */
	@Column(length = 50, updatable = false)
	private String userType;

	/**
	 * 创建时间
	 */
	private Date createDate;
	/**
	 * 该案件的会议
	 */
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize=false)
	private List<LawMeetting> lawMeettings;
	
	/**
	 * 源数据协议数据
	 */
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize=false)
	private List<LawCaseOrigiginDetail> lawCaseOrigiginDetails;
	
	/**
	 * Like the other unannotated fields, record is still mapped as a basic column with a default
	 * name, because the entity uses field access.
	 */
	private String record;

	/**
	 * tab is persisted as free text with no length or value check here.
	 */
	private String tab;
	
	/**
	 * tabDetail is stored unchecked, like tab.
	 */
	private String tabDetail;

	/**
	 * 案号
	 */
	private String caseNo;
	
	/*-------------------------------------司法局申请-----------------------------------------------*/
	/* 是否已生成发送申请书 */
	private String isSend;
	/* 是否已生成无争议事实调解书 */
	private String isSendNoDf;
	/* 是否已生成调解不成功告知书 */
	private String isSendJudgle;
	/* 是否已生成履行调解协议承诺书 */
	private String isSendLawPromise;
	/* 是否已生成调解方案 */
	private String isSendLawMsch;
	/* 是否已审批延期*/
	private String isDelay;
	/* 是否已电话回访 */
	private String isCallBackGy;
	/* 延期开始时间 */
	private Date startDate;
	/* 延期截至时间 */
	private Date endDate;
	/* 案件类型 1普通 2调解案件（告知书与延期时间） */
	private String caseType="1";
	/*履行方式*/
	private String executionMode;
	/*履行期限*/
	private String timeLimit;
	/*司法厅字段*/
	/**
	 * 成功调解类别
	 */
	private String sftMediatenum;
	/**
	 * 案件难度等级
	 */
	private String sftAjndjb= SftAjndjb.SIMPLE_DISPUTE.getCode();
	/**
	 * 是否成功化解重要矛盾
	 */
	private String sftIsnormal="02";
	/**
	 * 化解矛盾的预估是否避免可能由此引发的个人极端事件
	 */
	private String sftIsavoid="0";
	/**
	 * 案件异常情况
	 */
	private String sftAjyc= SftAjyc.NORMAL.getCode();
	/**
	 * 市场主体期望金额
	 */
	private BigDecimal sftSqje=new BigDecimal(0);
	/**
	 * 履行方式
	 */
	private String sftLxfs= SftLxfs.COMPENSATE.getCode();
	/**
	 * 调解结果
	 */
	private String sftTjjg="02";
	/**
	 * 赔偿金额
	 */
	private  BigDecimal sftSaje=new BigDecimal(0);
	/**
	 * 协议履行情况
	 */
	private String sftXylxqk= SftXylxqk.AGREEMENT_FULFILLED.getCode();
	/*-------------------------------------司法局申请结束-----------------------------------------------*/

	/*是否已生成调解协议*/
	private String isSendMediationBook;
	/*履行调解协议承诺书*/
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="lawPromise_id", referencedColumnName="id")
	private LawPromise lawPromise;

	/*调解方案*/
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="lawMscheme_id", referencedColumnName="id")
	private LawMscheme lawMscheme;

	/**
	 * Only the organization's id is stored, not an association, so no join or cascade reaches an
	 * organization entity.
	 */
	@Column
	private Long organizationId;

	/**
	 * status is a free string; nothing in this class limits or interprets its values.
	 */
	@Column
	private String status;

	private Date caseCompleteTime;

	// 案件所属行政区域代码
	@Column(length = 16)
	private String areasCode;

	/**
	 * areasName sits beside areasCode; the two are set separately and nothing here keeps them in
	 * step.
	 */
	@Column(length = 200)
	private String areasName;

	@Column
	private String address;

	/**
	 * disputesId is a plain id column with no mapped association.
	 */
	private Long disputesId;

	/**
	 * A new instance returns "1" until setCaseType is called, because of the field initializer.
	 */
	public String getCaseType() {
		return caseType;
	}

	/**
	 * Any string is accepted; no check against the documented case types is made here.
	 */
	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getExecutionMode() {
		return executionMode;
	}

	public void setExecutionMode(String executionMode) {
		this.executionMode = executionMode;
	}

	public String getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(String timeLimit) {
		this.timeLimit = timeLimit;
	}

	/**
	 * Starts at 0 for new instances; being an Integer, it can still be set to null through the
	 * setter.
	 */
	private Integer orgCofirm = 0;

	/* 人员按角色区间划分 */
	@Where(clause = "role >= 10 AND role < 20")
	@OrderBy("order asc")
	@OneToMany(mappedBy = "lawCase", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<Personnel> applicants;

	/**
	 * Respondents take roles in [20, 30), applicants above take [10, 20). A Personnel row with
	 * role 25 appears only in this list, while roles such as 30 to 39 or 50 to 59 fall in none of
	 * the five lists. A row added here must carry a role in this range or it will not show up here
	 * once the case is reloaded.
	 */
	@Where(clause = "role >= 20 AND role < 30")
	@OrderBy("order asc")
	@OneToMany(mappedBy = "lawCase", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<Personnel> respondents;

	/**
	 * agentA takes roles in [40, 45); for example, role 44 lands here and 45 lands in agentR.
	 */
	@Where(clause = "role >= 40 AND role < 45")
	@OrderBy("order asc")
	@OneToMany(mappedBy = "lawCase", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<Personnel> agentA;

	/**
	 * agentR takes roles in [45, 50); like the other lists it is sorted by the child's "order"
	 * column and fetched eagerly with the case.
	 */
	@Where(clause = "role >= 45 AND role < 50")
	@OrderBy("order asc")
	@OneToMany(mappedBy = "lawCase", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<Personnel> agentR;

	/**
	 * Mediators take roles in [60, 70). Cascade ALL means Personnel rows added to this list are
	 * saved with the case.
	 */
	@Where(clause = "role >= 60 AND role < 70")
	@OrderBy("order asc")
	@OneToMany(mappedBy = "lawCase", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<Personnel> mediators;

	/**
	 * The case row owns this foreign key, so setting the field and saving the case writes the
	 * link; the document itself is not cascaded.
	 */
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="lawNoDisputeFact_id", referencedColumnName="id")
	private LawNoDisputeFact lawNoDisputeFact;

	/**
	 * Fetched eagerly, unlike the other document links, so every case load also loads its
	 * LawJudgleBook.
	 */
	@OneToOne(fetch=FetchType.EAGER)
	@JoinColumn(name="lawJudgleBook_id", referencedColumnName="id")
	private LawJudgleBook lawJudgleBook;

	/**
	 * Lazy link; reading its fields after the session has closed can raise Hibernate's lazy
	 * initialization error.
	 */
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="lawAdjustBook_id", referencedColumnName="id")
	private LawAdjustBook lawAdjustBook;

	/**
	 * Lazy link like lawAdjustBook; isSendMediationBook is tracked in a separate field and is not
	 * derived from this link.
	 */
	@OneToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="lawMediationBook_id", referencedColumnName="id")
	private LawMediationBook lawMediationBook;

	/**
	 * updatable=false means the value at insert is permanent: calling setOrigin on a saved case
	 * changes the object but not the column.
	 */
	@Column(length = 2, updatable = false)
	private String origin = "0";

	/**
	 * Inverse side: the LawCaseOrigiginDetail row holds the key. The lawCaseOrigiginDetails list
	 * also maps back through "lawCase", so setting this field alone writes no link.
	 */
	@OneToOne(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	private LawCaseOrigiginDetail originDetail;

	/**
	 * Starts at 0; nothing in this class increments it.
	 */
	@Column
	private Integer suitCount = 0;

	/**
	 * Starts at 0 and changes only through setJudciCount.
	 */
	@Column
	private Integer judciCount = 0;
	
	/**
	 * 0批量发送告知书1已经审批同意延期
	 */
	private String smsOff;
	/**
	 * 调解方式
	 */
	private String mediateTypes;

	/**
	 * Stored as an unchecked string.
	 */
	private String mediationExtensionStatus;

	/**
	 * Initialized from SmsEnum.allSend.getRole() at construction, so each new case starts with
	 * that role until it is overwritten.
	 */
	private String smsRole = SmsEnum.allSend.getRole();

	/**
	 * Stored as an unchecked string.
	 */
	private String isSendRecord;

	/**
	 * Stored as a bare id, with no association to a record entity.
	 */
	private Long lawMediationRecordId;

	/**
	 * A plain timestamp column; nothing in this class filters rows on it.
	 */
	private Date delTime;
	
	/**
	 * 默认0批量发送1已点击帐号查看
	 * 用来区分是否发送告知短信
	 */
	public String getSmsOff() {
		return smsOff;
	}
	
	/**
	 * 默认0批量发送1已点击帐号查看
	 * 用来区分是否发送告知短信
	 */
	public void setSmsOff(String smsOff) {
		this.smsOff = smsOff;
	}
	/**
	 * Returns the stored string unchanged.
	 */
	public String getMediateTypes() {
		return mediateTypes;
	}
	public void setMediateTypes(String mediateTypes) {
		this.mediateTypes = mediateTypes;
	}
	
	/**
	 * Returns 0 for an instance whose id has not been assigned.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getAppeal() {
		return appeal;
	}

	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * The column is updatable=false, so a value set after the first insert is never written.
	 */
	public String getSuitPersonId() {
		return suitPersonId;
	}

	public void setSuitPersonId(String suitPersonId) {
		this.suitPersonId = suitPersonId;
	}

	public CounselorAndMediators getCounselorAndMediators() {
		return counselorAndMediators;
	}

	public void setCounselorAndMediators(CounselorAndMediators counselorAndMediators) {
		this.counselorAndMediators = counselorAndMediators;
	}
	/**
	 * Lazy ManyToOne, so the returned UserDetail may be an uninitialized proxy.
	 */
	@Deprecated
	public UserDetail getApply() {
		return apply;
	}
	@Deprecated
	public void setApply(UserDetail apply) {
		this.apply = apply;
	}
	@Deprecated
	public UserDetail getRespondent() {
		return respondent;
	}
	@Deprecated
	public void setRespondent(UserDetail respondent) {
		this.respondent = respondent;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	/**
	 * Lazy, cascaded from the case and excluded from fastjson serialization, so JSON output of a
	 * case omits this list.
	 */
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize=false)
	private List<IndictmentData> indictmentDataList;

	public List<IndictmentData> getIndictmentDataList() {
		return indictmentDataList;
	}

	public void setIndictmentDataList(List<IndictmentData> indictmentDataList) {
		this.indictmentDataList = indictmentDataList;
	}

	/**
	 * Same treatment as indictmentDataList: removing the case cascades to its attachments through
	 * CascadeType.ALL.
	 */
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize=false)
	private List<LawCaseAttachment> lawCaseAttachmentList;

	public List<LawCaseAttachment> getLawCaseAttachmentList() {
		return lawCaseAttachmentList;
	}

	public void setLawCaseAttachmentList(List<LawCaseAttachment> lawCaseAttachmentList) {
		this.lawCaseAttachmentList = lawCaseAttachmentList;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public AgreementBook getAgreementBook() {
		return agreementBook;
	}

	public void setAgreementBook(AgreementBook agreementBook) {
		this.agreementBook = agreementBook;
	}


	/**
	 * Returns the raw status string with no interpretation.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCaseCompleteTime() {
		return caseCompleteTime;
	}

	public void setCaseCompleteTime(Date caseCompleteTime) {
		this.caseCompleteTime = caseCompleteTime;
	}

	public String getRecord() {
		return record;
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	/**
	 * The same field is written by both setDictId and setDisputeDictId.
	 */
	public Long getDisputeDictId() {
		return disputeDictId;
	}

	/**
	 * Writes disputeDictId; as a bean property it appears as a write-only "dictId".
	 */
	public void setDictId(Long disputeDictId) {
		this.disputeDictId = disputeDictId;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public List<LawMeetting> getLawMeettings() {
		return lawMeettings;
	}

	public void setLawMeettings(List<LawMeetting> lawMeettings) {
		this.lawMeettings = lawMeettings;
	}

	public String getTab() {
		return tab;
	}

	public void setTab(String tab) {
		this.tab = tab;
	}

	public String getTabDetail() {
		return tabDetail;
	}

	public void setTabDetail(String tabDetail) {
		this.tabDetail = tabDetail;
	}

	/**
	 * userType is updatable=false like suitPersonId, so a later change stays in memory only.
	 */
	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getAreasName() {
		return areasName;
	}

	public void setAreasName(String areasName) {
		this.areasName = areasName;
	}
	public Long getDisputesId() {
		return disputesId;
	}

	public void setDisputesId(Long disputesId) {
		this.disputesId = disputesId;
	}

	public Integer getOrgCofirm() {
		return orgCofirm;
	}

	public void setOrgCofirm(Integer orgCofirm) {
		this.orgCofirm = orgCofirm;
	}

	/**
	 * Returns the eagerly loaded list, which holds only roles in [10, 20).
	 */
	public List<Personnel> getApplicants() {
		return applicants;
	}

	public void setApplicants(List<Personnel> applicants) {
		this.applicants = applicants;
	}

	public List<Personnel> getRespondents() {
		return respondents;
	}

	public void setRespondents(List<Personnel> respondents) {
		this.respondents = respondents;
	}

	public List<Personnel> getAgentA() {
		return agentA;
	}

	public void setAgentA(List<Personnel> agentA) {
		this.agentA = agentA;
	}

	public List<Personnel> getAgentR() {
		return agentR;
	}

	public void setAgentR(List<Personnel> agentR) {
		this.agentR = agentR;
	}

	public List<Personnel> getMediators() {
		return mediators;
	}

	public void setMediators(List<Personnel> mediators) {
		this.mediators = mediators;
	}

	/**
	 * Writes the same field as setDictId; either one updates disputeDictId.
	 */
	public void setDisputeDictId(Long disputeDictId) {
		this.disputeDictId = disputeDictId;
	}

	public String getIsSend() {
		return isSend;
	}

	public void setIsSend(String isSend) {
		this.isSend = isSend;
	}

	public LawNoDisputeFact getLawNoDisputeFact() {
		return lawNoDisputeFact;
	}

	public void setLawNoDisputeFact(LawNoDisputeFact lawNoDisputeFact) {
		this.lawNoDisputeFact = lawNoDisputeFact;
	}

	public String getIsSendNoDf() {
		return isSendNoDf;
	}

	public void setIsSendNoDf(String isSendNoDf) {
		this.isSendNoDf = isSendNoDf;
	}

	public String getIsSendJudgle() {
		return isSendJudgle;
	}

	public void setIsSendJudgle(String isSendJudgle) {
		this.isSendJudgle = isSendJudgle;
	}

	public LawJudgleBook getLawJudgleBook() {
		return lawJudgleBook;
	}

	public void setLawJudgleBook(LawJudgleBook lawJudgleBook) {
		this.lawJudgleBook = lawJudgleBook;
	}
	public String getIsSendLawPromise() {
		return isSendLawPromise;
	}

	public void setIsSendLawPromise(String isSendLawPromise) {
		this.isSendLawPromise = isSendLawPromise;
	}

	public String getIsSendLawMsch() {
		return isSendLawMsch;
	}

	public void setIsSendLawMsch(String isSendLawMsch) {
		this.isSendLawMsch = isSendLawMsch;
	}

	public LawPromise getLawPromise() {
		return lawPromise;
	}

	public void setLawPromise(LawPromise lawPromise) {
		this.lawPromise = lawPromise;
	}

	public LawMscheme getLawMscheme() {
		return lawMscheme;
	}

	public void setLawMscheme(LawMscheme lawMscheme) {
		this.lawMscheme = lawMscheme;
	}

	public LawAdjustBook getLawAdjustBook() {
		return lawAdjustBook;
	}

	public void setLawAdjustBook(LawAdjustBook lawAdjustBook) {
		this.lawAdjustBook = lawAdjustBook;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * For a new instance this returns "0" unless setOrigin was called before the insert.
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * Has effect on the database only before the first insert, because the column is not
	 * updatable.
	 */
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * Reading this can trigger a query, since the detail is lazy and mapped from the child side.
	 */
	public LawCaseOrigiginDetail getOriginDetail() {
		return originDetail;
	}

	public void setOriginDetail(LawCaseOrigiginDetail originDetail) {
		this.originDetail = originDetail;
	}

	public String getIsDelay() {
		return isDelay;
	}

	public void setIsDelay(String isDelay) {
		this.isDelay = isDelay;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	// 关联评估表
	@OneToOne(mappedBy = "lawCase", cascade = CascadeType.ALL, fetch = FetchType.LAZY, targetEntity = LawCaseEvaluate.class)
	private LawCaseEvaluate lawCaseEvaluate;

	/**
	 * Inverse one-to-one: LawCaseEvaluate owns the key, and cascade ALL persists or removes it
	 * together with the case.
	 */
	public LawCaseEvaluate getLawCaseEvaluate() {
		return lawCaseEvaluate;
	}

	public void setLawCaseEvaluate(LawCaseEvaluate lawCaseEvaluate) {
		this.lawCaseEvaluate = lawCaseEvaluate;
	}

	/**
	 * A primitive int, so it defaults to 0 and cannot hold null.
	 */
	@Column
	private int  preservationCount;

	public int getPreservationCount() {
		return preservationCount;
	}

	public void setPreservationCount(int preservationCount) {
		this.preservationCount = preservationCount;
	}

	public String getIsSendMediationBook() {
		return isSendMediationBook;
	}

	public void setIsSendMediationBook(String isSendMediationBook) {
		this.isSendMediationBook = isSendMediationBook;
	}

	public LawMediationBook getLawMediationBook() {
		return lawMediationBook;
	}

	public void setLawMediationBook(LawMediationBook lawMediationBook) {
		this.lawMediationBook = lawMediationBook;
	}

	/**
	 * An Integer that starts at 0 but can be set to null.
	 */
	public Integer getSuitCount() {
		return suitCount;
	}

	public void setSuitCount(Integer suitCount) {
		this.suitCount = suitCount;
	}

	
	public Integer getJudciCount() {
		return judciCount;
	}

	public void setJudciCount(Integer judciCount) {
		this.judciCount = judciCount;
	}

	public String getMediationExtensionStatus() {
		return mediationExtensionStatus;
	}

	public void setMediationExtensionStatus(String mediationExtensionStatus) {
		this.mediationExtensionStatus = mediationExtensionStatus;
	}

	public String getIsCallBackGy() {
		return isCallBackGy;
	}

	public void setIsCallBackGy(String isCallBackGy) {
		this.isCallBackGy = isCallBackGy;
	}

	public String getSmsRole() {
		return smsRole;
	}

	public void setSmsRole(String smsRole) {
		this.smsRole = smsRole;
	}

	public String getIsSendRecord() {
		return isSendRecord;
	}

	public void setIsSendRecord(String isSendRecord) {
		this.isSendRecord = isSendRecord;
	}
	
	public Long getLawMediationRecordId() {
		return lawMediationRecordId;
	}

	public void setLawMediationRecordId(Long lawMediationRecordId) {
		this.lawMediationRecordId = lawMediationRecordId;
	}

	public String getSftMediatenum() {
		return sftMediatenum;
	}

	public void setSftMediatenum(String sftMediatenum) {
		this.sftMediatenum = sftMediatenum;
	}

	/**
	 * A new instance returns SftAjndjb.SIMPLE_DISPUTE.getCode() until set.
	 */
	public String getSftAjndjb() {
		return sftAjndjb;
	}

	public void setSftAjndjb(String sftAjndjb) {
		this.sftAjndjb = sftAjndjb;
	}

	public String getSftIsnormal() {
		return sftIsnormal;
	}

	public void setSftIsnormal(String sftIsnormal) {
		this.sftIsnormal = sftIsnormal;
	}

	public String getSftIsavoid() {
		return sftIsavoid;
	}

	public void setSftIsavoid(String sftIsavoid) {
		this.sftIsavoid = sftIsavoid;
	}

	/**
	 * Defaults to SftAjyc.NORMAL.getCode().
	 */
	public String getSftAjyc() {
		return sftAjyc;
	}

	public void setSftAjyc(String sftAjyc) {
		this.sftAjyc = sftAjyc;
	}

	/**
	 * The default is new BigDecimal(0) with scale 0. BigDecimal.equals compares scale, so a value
	 * read back as 0.00 is not equal to it; use compareTo for zero checks.
	 */
	public BigDecimal getSftSqje() {
		return sftSqje;
	}

	public void setSftSqje(BigDecimal sftSqje) {
		this.sftSqje = sftSqje;
	}

	/**
	 * Defaults to SftLxfs.COMPENSATE.getCode().
	 */
	public String getSftLxfs() {
		return sftLxfs;
	}

	public void setSftLxfs(String sftLxfs) {
		this.sftLxfs = sftLxfs;
	}

	public String getSftTjjg() {
		return sftTjjg;
	}

	public void setSftTjjg(String sftTjjg) {
		this.sftTjjg = sftTjjg;
	}

	/**
	 * Starts as BigDecimal zero with scale 0, so the same equals versus compareTo rule as sftSqje
	 * applies.
	 */
	public BigDecimal getSftSaje() {
		return sftSaje;
	}

	public void setSftSaje(BigDecimal sftSaje) {
		this.sftSaje = sftSaje;
	}

	/**
	 * Defaults to SftXylxqk.AGREEMENT_FULFILLED.getCode().
	 */
	public String getSftXylxqk() {
		return sftXylxqk;
	}

	public void setSftXylxqk(String sftXylxqk) {
		this.sftXylxqk = sftXylxqk;
	}

	/**
	 * Returns null unless a time has been set.
	 */
	public Date getDelTime() {
		return delTime;
	}

	public void setDelTime(Date delTime) {
		this.delTime = delTime;
	}
}
