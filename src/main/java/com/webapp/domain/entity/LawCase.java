/*
 * Represents one mediation case as a JPA entity. It holds scalar columns for the case's state,
 * sync flags, counters and timestamps, plus links to its parties, documents and related records.
 * All five Personnel lists map the same lawCase back-reference and are told apart by role ranges
 * in @Where clauses; each is loaded eagerly and cascaded with the case. Besides plain accessors,
 * matchAbility filters mediator candidates by comparing this case's dictCode with one slot of each
 * candidate's comma-separated ability string. The two buildIsShow methods query DAOs passed in by
 * the caller and put one boolean flag into a JSONObject. Several fields start with non-null
 * initial values, so a case built with buildInsertBy already carries them before anything is set.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.dao.LawCaseExtDao;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.domain.entity.zhuji.LawArbitrateAgreementBook;
import com.webapp.domain.entity.zhuji.LawArbitrateApplyBook;
import com.webapp.domain.enums.HandlePlatformEnum;
import com.webapp.domain.enums.LawCaseTypeEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.enums.SmsEnum;
import com.webapp.domain.sft.enums.SftAjyc;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.MediatorHandleCaseInfoVo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Where;

/**
 * 法律调解案件对象
 *
 */
@Entity
@Table
public class LawCase extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * The id is a primitive long, so an unsaved case reads 0 rather than null; the AUTO strategy
	 * lets the JPA provider choose how the key is generated on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private long id;
	
	/**
	 * This side owns the agreementBook_id foreign key, so assigning a different AgreementBook here
	 * is what changes the stored link; with lazy fetch the book is loaded only when first
	 * accessed.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "agreementBook_id", insertable = true, updatable = true, referencedColumnName = "id")
	private AgreementBook agreementBook;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "apply_id", referencedColumnName = "id")
	@Deprecated
	private UserDetail apply;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "respondent_id", referencedColumnName = "id")
	@Deprecated
	private UserDetail respondent;
	
	/**
	 * buildIsShowCamInfo treats a null value here as having nothing to show, before it makes any
	 * DAO call.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "counselorAndMediators_id", referencedColumnName = "id")
	private CounselorAndMediators counselorAndMediators;
	
	@Column(length = 10)
	private String type;
	
	/**
	 * Holds only the id of the dispute dictionary entry, not an association, so nothing is loaded
	 * from or checked against that table here; both setDictId and setDisputeDictId write it.
	 */
	@Column // DisputeDict
	private Long disputeDictId;
	
	/**
	 * matchAbility compares this value exactly against one slot of each mediator's ability list,
	 * so its format must match those slots character for character.
	 */
	@Column
	private String dictCode;

	@Column(length = 1500)
	private String appeal;
	
	@Column(length = 1500)
	private String remarks;

	/**
	 * With updatable = false the value is written when the row is inserted and left out of later
	 * UPDATE statements, so changing it after the first save alters only the in-memory object.
	 */
	@Column(length = 50, updatable = false)
	private String suitPersonId;
	
	/**
	 * Insert-only in the same way as suitPersonId.
	 */
	@Column(length = 50, updatable = false)
	private String userType;

	private Date createDate;
	// 排除的调解员
	private String excludeMediatorIds;

	/**
	 * This is the inverse side of LawMeetting.lawCase: the meeting rows own the foreign key, so
	 * adding to this list alone does not link a meeting. Cascade ALL carries persist, merge and
	 * remove from the case to the meetings in the list. fastjson skips the field when the case is
	 * serialized, so serialization does not walk the lazy collection.
	 */
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize = false)
	private List<LawMeetting> lawMeettings;

	/**
	 * Uses the same inverse, cascaded, non-serialized mapping as lawMeettings, over the same
	 * LawCaseOrigiginDetail.lawCase property that originDetail below also reads.
	 */
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize = false)
	private List<LawCaseOrigiginDetail> lawCaseOrigiginDetails;

	private String record; 
	private String tab;
	private String tabDetail;
	// 收费方式
	@Deprecated
	private String chargeWay;
	// 收费金额
	@Deprecated
	private BigDecimal chargeMoney;
	// 是否已收费
	@Deprecated
	private Boolean chargeCheckStatus;
	// 后台：收费方式
	@Deprecated
	private String chargeWayAdmin;
	// 后台：收费金额
	@Deprecated
	private BigDecimal chargeMoneyAdmin;
	private String caseNo; // 后台添加的案件编号
	private String isSend; // 是否回传给法院 1是 0否
	private String isSendNoDf; // 是否回传给法院 1是 0否
	private String isSendJudgle; // 是否回传给法院 1是 0否
	private String isSendJudgleDeferredBook; // 是否回传给法院 1是 0否 延时签字调解协议书
	private String isSendLawPromise; // 是否回传给法院 1是 0否 法律承诺书
	private String isSendLawMsch; // 是否回传给法院 1是 0否 法律调解方案
	private String isDelay; // 是否订单延期 1是 0否
	private String isSendLawArbitrateApplyBook; // 是否回传给法院
	private String isSendLawArbitrateAgreementBook; // 是否回传给法院
	private Date startDate; // 调解开始时间
	private Date endDate; // 调解结束时间
	private String isCallBackGy; // 调解结果是否回传给法院 1是 0否
	// 案件类型
	private String caseType = LawCaseTypeEnum.NORMAL.getCode();
	// 司法确认类型
	private String executionMode;
	// 时限
	private String timeLimit;
	// 事调宝委派号
	private String sftMediatenum;
	// 案件难度级别
	private String sftAjndjb;
	// 是否常规案件
	private String sftIsnormal = "02";
	// 规避类型
	private String sftIsavoid = "0";
	// 案件异常
	private String sftAjyc = SftAjyc.NORMAL.getCode();
	// 涉案金额
	private BigDecimal sftSqje = new BigDecimal(0);
	// 联系方式
	private String sftLxfs;
	// 调解结果
	private String sftTjjg = "02";
	// 收案金额
	private BigDecimal sftSaje;
	// 协议/履行情况
	private String sftXylxqk;
	// 是否自动立案-事调宝
	private Integer sftIsAutoLx;
	// 设立委托数量
	private Integer poaCount = 0;
	// 分流小类
	@Deprecated
	private String orgShuntSmall;

	@Deprecated
	private String orgStatus;

	// 修改最后时间
	private Date updateTime;

	// 受理区域代码
	private String serviceAreaCode;

	private String xinshiyunCaseId;
	private String xinshiyunCaseNo;
	// 是否同步调解笔录 1是 0否
	private String isSendMediationBook;
	// 是否同步调解通知 1是 0否
	private String isSendNotification;
	// 是否同步封底 1是 0否
	private String isSendBackCover;
	
	// 法律调解承诺书
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawPromise_id", referencedColumnName = "id")
	private LawPromise lawPromise;

	// 法律调解方案
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMscheme_id", referencedColumnName = "id")
	private LawMscheme lawMscheme;

	// 接收数据
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize = false)
	private List<IndictmentData> indictmentDataList;

	// 上传文件
	@OneToMany(mappedBy = "lawCase", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize = false)
	private List<LawCaseAttachment> lawCaseAttachmentList;

	/**
	 * Stored as a plain id rather than an association; buildIsShowOrgInfo resolves it through
	 * OrganizationDao on every call.
	 */
	@Column
	private Long organizationId; // 申请所属组织Id

	@Column
	private String status; // 案件状态 0=待审核 1=通过 2=不通过

	private Date caseCompleteTime;// 调解成功时间 ,人工处理成功或者订单完成状态修改

	@Column(length = 16)
	@ApiModelProperty("地区代码")
	private String areasCode;

	@Column(length = 200)
	@ApiModelProperty("地区名称")
	private String areasName;

	@Column
	@ApiModelProperty("详细地址")
	private String address;

	private Long disputesId; //用户选择的纠纷类型Id

	public String getXinshiyunCaseId() {
		return xinshiyunCaseId;
	}

	public void setXinshiyunCaseId(String xinshiyunCaseId) {
		this.xinshiyunCaseId = xinshiyunCaseId;
	}

	public String getXinshiyunCaseNo() {
		return xinshiyunCaseNo;
	}

	public void setXinshiyunCaseNo(String xinshiyunCaseNo) {
		this.xinshiyunCaseNo = xinshiyunCaseNo;
	}

	public String getCaseType() {
		return caseType;
	}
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
	 * This is a boxed value starting at 0, so a new case reads 0, but a row whose column is NULL
	 * loads as null.
	 */
	private Integer orgCofirm = 0; // 设立组织是否确认接受

	@Where(clause = "role >= 10 AND role < 20")
	@OrderBy(value = "order asc")
	@OneToMany(mappedBy = "lawCase" ,cascade=CascadeType.ALL ,fetch = FetchType.EAGER)
	private List<Personnel> applicants;

	/**
	 * Because all five lists fetch eagerly, every load of a case also selects its parties, and
	 * cascade ALL persists or removes them with the case; rows come back sorted ascending by
	 * Personnel's order property.
	 */
	@Where(clause = "role >= 20 AND role < 30")
	@OrderBy(value = "order asc")
	@OneToMany(mappedBy = "lawCase", cascade=CascadeType.ALL ,fetch = FetchType.EAGER)
	private List<Personnel> respondents;

	@Where(clause = "role >= 40 AND role < 45")
	@OrderBy(value = "order asc")
	@OneToMany(mappedBy = "lawCase", cascade=CascadeType.ALL ,fetch = FetchType.EAGER)
	private List<Personnel> agentA;

	@Where(clause = "role >= 45 AND role < 50")
	@OrderBy(value = "order asc")
	@OneToMany(mappedBy = "lawCase" , cascade=CascadeType.ALL ,fetch = FetchType.EAGER)
	private List<Personnel> agentR;

	@Where(clause = "role >= 60 AND role < 70")
	@OrderBy(value = "order asc")
	@OneToMany(mappedBy = "lawCase", cascade=CascadeType.ALL ,fetch = FetchType.EAGER)
	private List<Personnel> mediators;

	//无争议事实认定书
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawNoDisputeFact_id", referencedColumnName = "id")
	private LawNoDisputeFact lawNoDisputeFact;

	/**
	 * Unlike most document links here, this one, lawJudgleDeferredBook and the two arbitration
	 * books are fetched eagerly, so each load of a case also loads them.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "lawJudgleBook_id", referencedColumnName = "id")
	private LawJudgleBook lawJudgleBook;

	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "lawJudgleDeferredBook_id", referencedColumnName = "id")
	private LawJudgleDeferredBook lawJudgleDeferredBook;

	//法律调整
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawAdjustBook_id", referencedColumnName = "id")
	private LawAdjustBook lawAdjustBook;

	//调解笔录
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMediationBook_id", referencedColumnName = "id")
	private LawMediationBook lawMediationBook;

	//调解通知
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawNotification_id", referencedColumnName = "id")
	private LawNotification lawNotification;

	//封底
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawBackCover_id", referencedColumnName = "id")
	private LawBackCover lawBackCover;

	//调解结束
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCaseWithdrawBook_id", referencedColumnName = "id")
	private LawCaseWithdrawBook lawCaseWithdrawBook;

	private String isSendWithdrawBook;

	//仲裁申请书
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "lawArbitrateApplyBook_id", referencedColumnName = "id")
	private LawArbitrateApplyBook lawArbitrateApplyBook;

	//仲裁协议书
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "lawArbitrateAgreementBook_id", referencedColumnName = "id")
	private LawArbitrateAgreementBook lawArbitrateAgreementBook;

	/**
	 * Insert-only like suitPersonId, with a starting value of "0"; calling setOrigin after the
	 * first save changes only the in-memory value.
	 */
	@Column(length=10,updatable=false)
	private String origin="0"; //案件来源

	/**
	 * This is an inverse one-to-one over the same LawCaseOrigiginDetail.lawCase property as the
	 * lawCaseOrigiginDetails list. The detail side owns the key, and cascade ALL saves a detail
	 * assigned here together with the case.
	 */
	@OneToOne(mappedBy = "lawCase" ,cascade=CascadeType.ALL ,fetch = FetchType.LAZY)
	@ApiModelProperty(value = "案件来源详情")
	private LawCaseOrigiginDetail originDetail;

	@Column
	private String lxCause; // 立案原因

	public String getLxCause() {
		return lxCause;
	}

	public void setLxCause(String lxCause) {
		this.lxCause = lxCause;
	}

	/**
	 * suitCount and judciCount are boxed counters that start at 0 on new cases, while
	 * preservationCount below is a primitive int.
	 */
	@Column
	private Integer suitCount = 0; //起诉次数

	@Column
	private Integer judciCount = 0; //确认次数

	/**
	 * As a primitive int, this reads 0 before any set and can never be null in memory.
	 */
	@Column
	private int preservationCount;//数字保全申请次数

	private String mediateTypes;

	private String smsOff;

	private String mediationExtensionStatus;

	/**
	 * Starts from SmsEnum.allSend's role value, so a new case already carries that role before any
	 * setter runs.
	 */
	private String smsRole = SmsEnum.allSend.getRole();
	private String isSendRecord;
	private Long lawMediationRecordId;
	
	/**
	 * This is an inverse one-to-one owned by LawCaseEvaluate.lawCase; targetEntity names the same
	 * class as the field's type.
	 */
	@OneToOne(mappedBy = "lawCase", cascade=CascadeType.ALL ,fetch = FetchType.LAZY,targetEntity =LawCaseEvaluate.class)
	private LawCaseEvaluate lawCaseEvaluate;

	private Boolean relationMemorandum;

	private Boolean alreadyFiled;

	private Boolean focusOn;

	//流行类型
	@Column
	private String epidemicCasesType;

	//分流时间
	private Date analyseAllocationCamTime;

	//进入组织时间
	private Date analyseArriveOrgTime;

	//生成相应客体时间
	private Date analyseCamOperaTime;

	//第一次操作时间
	private Date analyseOrgOperaTime;

	//第三方案件id
	private String thirdCaseId;

	//原始大类
	@Column
	private String orginBig;

	//是否失败转无争议 1-是 0、null-否
	@Column
	private String isFailTrans;

	//小法庭 附带信息
	@Column
	private String judgeNotes;
	
	@Column
	private Long isChartAjid;
	
	@Column
	private Integer transType;

	private String marketMediationType;
	private String roadTrafficCaseId;
	private String roadTrafficCourtCode;
	private String adjustPointCode;
	private String adjustPointName;
	private String mtThirdId;
	private String mtModelType;
	private String mtOrgId;
	private String mtOrgName;
	private String mtCaseNo;
	/**
	 * 案件所属平台id
	 */
	private String platformSource;

	private Date handleEndDate;


	/**
	 * 根据规则分案后，保存原始组织信息
	 */
	@Deprecated
	@Column
	private Long sourceOrganizationId;


	/**
	 * 触发了什么规则
	 */
	private String autoShuntRule;

	public Date getHandleEndDate() {
		return handleEndDate;
	}

	public void setHandleEndDate(Date handleEndDate) {
		this.handleEndDate = handleEndDate;
	}

	public String getPlatformSource() {
		return platformSource;
	}

	public void setPlatformSource(String platformSource) {
		this.platformSource = platformSource;
	}

	public String getMtOrgId() {
		return mtOrgId;
	}

	public void setMtOrgId(String mtOrgId) {
		this.mtOrgId = mtOrgId;
	}

	public String getMtOrgName() {
		return mtOrgName;
	}

	public void setMtOrgName(String mtOrgName) {
		this.mtOrgName = mtOrgName;
	}

	public String getMtThirdId() {
		return mtThirdId;
	}

	public void setMtThirdId(String mtThirdId) {
		this.mtThirdId = mtThirdId;
	}

	public String getMtModelType() {
		return mtModelType;
	}

	public void setMtModelType(String mtModelType) {
		this.mtModelType = mtModelType;
	}

	public Long getSourceOrganizationId() {
		return sourceOrganizationId;
	}

	public void setSourceOrganizationId(Long sourceOrganizationId) {
		this.sourceOrganizationId = sourceOrganizationId;
	}

	public String getAutoShuntRule() {
		return autoShuntRule;
	}

	public void setAutoShuntRule(String autoShuntRule) {
		this.autoShuntRule = autoShuntRule;
	}

	public String getOrginBig() {
		return orginBig;
	}

	public void setOrginBig(String orginBig) {
		this.orginBig = orginBig;
	}

	public String getIsFailTrans() {
		return isFailTrans;
	}

	public void setIsFailTrans(String isFailTrans) {
		this.isFailTrans = isFailTrans;
	}

	public String getJudgeNotes() {
		return judgeNotes;
	}

	public void setJudgeNotes(String judgeNotes) {
		this.judgeNotes = judgeNotes;
	}

	public Long getIsChartAjid() {
		return isChartAjid;
	}

	public void setIsChartAjid(Long isChartAjid) {
		this.isChartAjid = isChartAjid;
	}

	public Integer getTransType() {
		return transType;
	}

	public void setTransType(Integer transType) {
		this.transType = transType;
	}

	public String getMarketMediationType() {
		return marketMediationType;
	}

	public void setMarketMediationType(String marketMediationType) {
		this.marketMediationType = marketMediationType;
	}

	public String getThirdCaseId() {
		return thirdCaseId;
	}

	public void setThirdCaseId(String thirdCaseId) {
		this.thirdCaseId = thirdCaseId;
	}

	public Boolean getRelationMemorandum() {
		return relationMemorandum;
	}

	public void setRelationMemorandum(Boolean relationMemorandum) {
		this.relationMemorandum = relationMemorandum;
	}

	public Boolean getAlreadyFiled() {
		return alreadyFiled;
	}

	public void setAlreadyFiled(Boolean alreadyFiled) {
		this.alreadyFiled = alreadyFiled;
	}

	public Boolean getFocusOn() {
		return focusOn;
	}

	public void setFocusOn(Boolean focusOn) {
		this.focusOn = focusOn;
	}

	public String getSmsOff() {
		return smsOff;
	}

	public void setSmsOff(String smsOff) {
		this.smsOff = smsOff;
	}

	public String getMediateTypes() {
		return mediateTypes;
	}

	public void setMediateTypes(String mediateTypes) {
		this.mediateTypes = mediateTypes;
	}

	/**
	 * Returns 0 until the case has been persisted and given a generated key.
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
	 * The list is lazy, so the first access on a loaded case triggers the select, and that access
	 * needs the persistence session to still be open.
	 */
	public List<IndictmentData> getIndictmentDataList() {
		return indictmentDataList;
	}

	public void setIndictmentDataList(List<IndictmentData> indictmentDataList) {
		this.indictmentDataList = indictmentDataList;
	}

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

	public Long getDisputeDictId() {
		return disputeDictId;
	}

	/**
	 * Writes disputeDictId exactly as setDisputeDictId does; the matching getter is
	 * getDisputeDictId, so both setter names reach the same field.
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
	 * Returns the collection object held by the entity, so a caller adding or removing entries
	 * changes what cascade will persist for this case.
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
	 * Its name pairs with getDisputeDictId, and it has the same effect as setDictId.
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

	public String getIsSendJudgleDeferredBook() {
		return isSendJudgleDeferredBook;
	}

	public void setIsSendJudgleDeferredBook(String isSendJudgleDeferredBook) {
		this.isSendJudgleDeferredBook = isSendJudgleDeferredBook;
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

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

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

	/**
	 * The mapping is lazy, so reading the evaluation from a loaded case can issue a query and
	 * needs an open session.
	 */
	public LawCaseEvaluate getLawCaseEvaluate() {
		return lawCaseEvaluate;
	}

	public void setLawCaseEvaluate(LawCaseEvaluate lawCaseEvaluate) {
		this.lawCaseEvaluate = lawCaseEvaluate;
	}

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

	public String getIsSendWithdrawBook() {
		return isSendWithdrawBook;
	}

	public void setIsSendWithdrawBook(String isSendWithdrawBook) {
		this.isSendWithdrawBook = isSendWithdrawBook;
	}

	public String getIsSendNotification() {
		return isSendNotification;
	}

	public void setIsSendNotification(String isSendNotification) {
		this.isSendNotification = isSendNotification;
	}

	public String getIsSendBackCover() {
		return isSendBackCover;
	}

	public void setIsSendBackCover(String isSendBackCover) {
		this.isSendBackCover = isSendBackCover;
	}

	public LawMediationBook getLawMediationBook() {
		return lawMediationBook;
	}

	public void setLawMediationBook(LawMediationBook lawMediationBook) {
		this.lawMediationBook = lawMediationBook;
	}

	public LawNotification getLawNotification() {
		return lawNotification;
	}

	public void setLawNotification(LawNotification lawNotification) {
		this.lawNotification = lawNotification;
	}
	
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

	public String getSftAjndjb() {
		return sftAjndjb;
	}

	public void setSftAjndjb(String sftAjndjb) {
		this.sftAjndjb = sftAjndjb;
	}

	/**
	 * On a new instance sftIsnormal, sftIsavoid and sftTjjg start as the strings "02", "0" and
	 * "02", sftAjyc as SftAjyc.NORMAL's code and sftSqje as zero. These getters therefore return
	 * non-null values until a setter or a database load replaces them.
	 */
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

	public String getSftAjyc() {
		return sftAjyc;
	}

	public void setSftAjyc(String sftAjyc) {
		this.sftAjyc = sftAjyc;
	}

	public BigDecimal getSftSqje() {
		return sftSqje;
	}

	public void setSftSqje(BigDecimal sftSqje) {
		this.sftSqje = sftSqje;
	}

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

	public BigDecimal getSftSaje() {
		return sftSaje;
	}

	public void setSftSaje(BigDecimal sftSaje) {
		this.sftSaje = sftSaje;
	}

	public String getSftXylxqk() {
		return sftXylxqk;
	}

	public void setSftXylxqk(String sftXylxqk) {
		this.sftXylxqk = sftXylxqk;
	}

	public LawBackCover getLawBackCover() {
		return lawBackCover;
	}


	public void setLawBackCover(LawBackCover lawBackCover) {
		this.lawBackCover = lawBackCover;
	}

	/**
	 * Returns 0 for a new case because of the field's initial value; a loaded row may carry null.
	 */
	public Integer getPoaCount() {
		return poaCount;
	}
	public void setPoaCount(Integer poaCount) {
		this.poaCount = poaCount;
	}

	public String getOrgShuntSmall() {
		return orgShuntSmall;
	}

	public void setOrgShuntSmall(String orgShuntSmall) {
		this.orgShuntSmall = orgShuntSmall;
	}

	public String getOrgStatus() {
		return orgStatus;
	}

	public void setOrgStatus(String orgStatus) {
		this.orgStatus = orgStatus;
	}

	public String getEpidemicCasesType() {
		return epidemicCasesType;
	}

	public void setEpidemicCasesType(String epidemicCasesType) {
		this.epidemicCasesType = epidemicCasesType;
	}

	public List<LawCaseOrigiginDetail> getLawCaseOrigiginDetails() {
		return lawCaseOrigiginDetails;
	}

	public void setLawCaseOrigiginDetails(List<LawCaseOrigiginDetail> lawCaseOrigiginDetails) {
		this.lawCaseOrigiginDetails = lawCaseOrigiginDetails;
	}

	public Date getAnalyseAllocationCamTime() {
		return analyseAllocationCamTime;
	}

	public void setAnalyseAllocationCamTime(Date analyseAllocationCamTime) {
		this.analyseAllocationCamTime = analyseAllocationCamTime;
	}

	public Date getAnalyseArriveOrgTime() {
		return analyseArriveOrgTime;
	}

	public void setAnalyseArriveOrgTime(Date analyseArriveOrgTime) {
		this.analyseArriveOrgTime = analyseArriveOrgTime;
	}

	public Date getAnalyseCamOperaTime() {
		return analyseCamOperaTime;
	}

	public void setAnalyseCamOperaTime(Date analyseCamOperaTime) {
		this.analyseCamOperaTime = analyseCamOperaTime;
	}

	public Date getAnalyseOrgOperaTime() {
		return analyseOrgOperaTime;
	}

	public void setAnalyseOrgOperaTime(Date analyseOrgOperaTime) {
		this.analyseOrgOperaTime = analyseOrgOperaTime;
	}

	public Integer getSftIsAutoLx() {
		return sftIsAutoLx;
	}

	public void setSftIsAutoLx(Integer sftIsAutoLx) {
		this.sftIsAutoLx = sftIsAutoLx;
	}
	
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public String getChargeWay() {
		return chargeWay;
	}
	public void setChargeWay(String chargeWay) {
		this.chargeWay = chargeWay;
	}
	public BigDecimal getChargeMoney() {
		return chargeMoney;
	}
	public void setChargeMoney(BigDecimal chargeMoney) {
		this.chargeMoney = chargeMoney;
	}
	
	public Boolean getChargeCheckStatus() {
		return chargeCheckStatus;
	}
	public void setChargeCheckStatus(Boolean chargeCheckStatus) {
		this.chargeCheckStatus = chargeCheckStatus;
	}

	public String getChargeWayAdmin() {
		return chargeWayAdmin;
	}
	public void setChargeWayAdmin(String chargeWayAdmin) {
		this.chargeWayAdmin = chargeWayAdmin;
	}
	public BigDecimal getChargeMoneyAdmin() {
		return chargeMoneyAdmin;
	}
	public void setChargeMoneyAdmin(BigDecimal chargeMoneyAdmin) {
		this.chargeMoneyAdmin = chargeMoneyAdmin;
	}

	public String getServiceAreaCode() {
		return serviceAreaCode;
	}

	public void setServiceAreaCode(String serviceAreaCode) {
		this.serviceAreaCode = serviceAreaCode;
	}

	public LawCaseWithdrawBook getLawCaseWithdrawBook() {
		return lawCaseWithdrawBook;
	}

	public void setLawCaseWithdrawBook(LawCaseWithdrawBook lawCaseWithdrawBook) {
		this.lawCaseWithdrawBook = lawCaseWithdrawBook;
	}

	public String getExcludeMediatorIds() {
		return excludeMediatorIds;
	}

	public void setExcludeMediatorIds(String excludeMediatorIds) {
		this.excludeMediatorIds = excludeMediatorIds;
	}

	/**
	 * 专业信息匹配
	 * @param mediatorHandleCaseInfoList
	 * @param level
	 * @return
	 */
	public List<MediatorHandleCaseInfoVo> matchAbility(List<MediatorHandleCaseInfoVo> mediatorHandleCaseInfoList, Integer level) {
		// Builds a new result list and leaves the caller's list untouched; matching candidates
		// keep their input order.
		List<MediatorHandleCaseInfoVo> result = new ArrayList<>();
		for (MediatorHandleCaseInfoVo item : mediatorHandleCaseInfoList) {
			// A candidate with no ability text is skipped before splitting, so it can never match.
			if(StringUtils.isEmpty(item.getAbility()))
				continue;

			// String.split drops trailing empty entries, so "A,B," gives two slots, not three.
			String[] ability = item.getAbility().split(",");
			// level counts from 1, and a candidate needs at least level slots; with level 3, an
			// ability of "A,B" is skipped.
			if(ability.length < level)
				continue;
			// Compares dictCode with the slot at level - 1. For ability "A,B,C" and level 2, the
			// item is kept only when dictCode equals "B". The comparison is exact with no
			// trimming, so " B" does not match "B".
			if(this.getDictCode().equals(ability[level - 1]))
				result.add(item);
		}

		return result;
	}

	public String getMtCaseNo() {
		return mtCaseNo;
	}

	public void setMtCaseNo(String mtCaseNo) {
		this.mtCaseNo = mtCaseNo;
	}

	public String getRoadTrafficCaseId() {
		return roadTrafficCaseId;
	}

	public void setRoadTrafficCaseId(String roadTrafficCaseId) {
		this.roadTrafficCaseId = roadTrafficCaseId;
	}

	public String getAdjustPointCode() {
		return adjustPointCode;
	}

	public void setAdjustPointCode(String adjustPointCode) {
		this.adjustPointCode = adjustPointCode;
	}

	public String getAdjustPointName() {
		return adjustPointName;
	}

	public void setAdjustPointName(String adjustPointName) {
		this.adjustPointName = adjustPointName;
	}

	public String getRoadTrafficCourtCode() {
		return roadTrafficCourtCode;
	}

	public void setRoadTrafficCourtCode(String roadTrafficCourtCode) {
		this.roadTrafficCourtCode = roadTrafficCourtCode;
	}

	public LawJudgleDeferredBook getLawJudgleDeferredBook() {
		return lawJudgleDeferredBook;
	}

	public void setLawJudgleDeferredBook(LawJudgleDeferredBook lawJudgleDeferredBook) {
		this.lawJudgleDeferredBook = lawJudgleDeferredBook;
	}

	/**
	 * 创建新的空案件对象
	 * @return
	 */
	public static LawCase buildInsertBy(){
		// Returns a fresh instance carrying only the field initial values: id stays 0 and every
		// association and list stays null until the caller fills them.
		LawCase model = new LawCase();
		return model;
	}

	public LawArbitrateApplyBook getLawArbitrateApplyBook() {
		return lawArbitrateApplyBook;
	}

	public void setLawArbitrateApplyBook(LawArbitrateApplyBook lawArbitrateApplyBook) {
		this.lawArbitrateApplyBook = lawArbitrateApplyBook;
	}

	public LawArbitrateAgreementBook getLawArbitrateAgreementBook() {
		return lawArbitrateAgreementBook;
	}

	public void setLawArbitrateAgreementBook(LawArbitrateAgreementBook lawArbitrateAgreementBook) {
		this.lawArbitrateAgreementBook = lawArbitrateAgreementBook;
	}

	public String getIsSendLawArbitrateApplyBook() {
		return isSendLawArbitrateApplyBook;
	}

	public void setIsSendLawArbitrateApplyBook(String isSendLawArbitrateApplyBook) {
		this.isSendLawArbitrateApplyBook = isSendLawArbitrateApplyBook;
	}

	public String getIsSendLawArbitrateAgreementBook() {
		return isSendLawArbitrateAgreementBook;
	}

	public void setIsSendLawArbitrateAgreementBook(String isSendLawArbitrateAgreementBook) {
		this.isSendLawArbitrateAgreementBook = isSendLawArbitrateAgreementBook;
	}

	/**
	 * 设置是否显示组织信息
	 * @param data
	 * @param organizationDao
	 * @param organizationTypeDao
	 * @param lawCaseExtDao
	 */
	public void buildIsShowOrgInfo(JSONObject data, OrganizationDao organizationDao, OrganizationTypeDao organizationTypeDao, LawCaseExtDao lawCaseExtDao) {
		if(data == null){
			data = new JSONObject();
		}

		// Without an organization id the flag is false and no DAO is queried.
		if(this.getOrganizationId() == null){
			data.put("isShowOrgInfo",false);
			return;
		}
		// A missing organization row also yields false. Each check below runs only when the
		// earlier ones passed, so an early false skips the later DAO calls.
		Organization organization = organizationDao.get(this.getOrganizationId());
		if(organization == null){
			data.put("isShowOrgInfo",false);
			return;
		}

		OrganizationType organizationType = organizationTypeDao.getOrgTypeByOrgId(this.getOrganizationId());
		// The constant is on the left of equals, so a null type code simply fails the comparison;
		// an organization whose type code equals MAO_TIAO_ZONG_CHUANG's code hides the info.
		if(OrgTypeEnums.MAO_TIAO_ZONG_CHUANG.getCode().equals(organizationType.getTypeCode())){
			data.put("isShowOrgInfo",false);
			return;
		}

		LawCaseExt lawCaseExt = lawCaseExtDao.getByLawCaseId(this.getId());
		// The flag is false when an extension record exists, its handle platform is non-null and
		// its closing channel differs from SELF's name. A null closing channel counts as
		// different, so a set handle platform with a null closing channel gives false. No
		// extension record, or a null handle platform, passes this check.
		if(lawCaseExt != null && lawCaseExt.getHandlePlatform() != null && !HandlePlatformEnum.SELF.name().equals(lawCaseExt.getClosingChannel())){
			data.put("isShowOrgInfo",false);
			return;
		}

		// Reached only when every check passed; each path through the method puts exactly one
		// isShowOrgInfo entry.
		data.put("isShowOrgInfo",true);
	}

	/**
	 * 设置是否显示调解员信息
	 * @param data
	 * @param lawCaseExtDao
	 */
	public void buildIsShowCamInfo(JSONObject data, LawCaseExtDao lawCaseExtDao) {
		if(data == null){
			data = new JSONObject();
		}

		// Reads the association through its getter, so a case with no CounselorAndMediators gets
		// false without any DAO call.
		if(this.getCounselorAndMediators() == null){
			data.put("isShowCamInfo",false);
			return;
		}

		// Applies the same extension-record rule as buildIsShowOrgInfo, so both flags turn false
		// together when a handle platform is set and the closing channel is not SELF.
		LawCaseExt lawCaseExt = lawCaseExtDao.getByLawCaseId(this.getId());
		if(lawCaseExt != null && lawCaseExt.getHandlePlatform() != null && !HandlePlatformEnum.SELF.name().equals(lawCaseExt.getClosingChannel())){
			data.put("isShowCamInfo",false);
			return;
		}

		// Written only when a CounselorAndMediators is linked and the extension check passed; each
		// path puts exactly one isShowCamInfo entry.
		data.put("isShowCamInfo",true);
	}
}
