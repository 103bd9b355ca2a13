/*
 * Carries one case's data as a serializable bean: the parties and their agents, mediators, case
 * documents, send and delay flags, dates, region fields, and a group of sft-prefixed values whose
 * codes come from the Sft enums. Nearly every method is a plain getter or setter on one field.
 * setSftTjjg and setSftXylxqk are different: each reads status when called and, if status is not
 * empty, works out the stored code from it and ignores the argument. Status must therefore be set
 * before them. Several fields start with non-null values from their initializers.
 */
package com.webapp.domain.vo;

import com.webapp.domain.entity.AgreementBook;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.IndictmentData;
import com.webapp.domain.entity.LawAdjustBook;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.LawCaseEvaluate;
import com.webapp.domain.entity.LawCaseOrigiginDetail;
import com.webapp.domain.entity.LawJudgleBook;
import com.webapp.domain.entity.LawMediationBook;
import com.webapp.domain.entity.LawMeetting;
import com.webapp.domain.entity.LawMscheme;
import com.webapp.domain.entity.LawNoDisputeFact;
import com.webapp.domain.entity.LawPromise;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.SmsEnum;
import com.webapp.domain.sft.enums.SftAjndjb;
import com.webapp.domain.sft.enums.SftAjyc;
import com.webapp.domain.sft.enums.SftLxfs;
import com.webapp.domain.sft.enums.SftXylxqk;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

/**
 * （多业务）调解、调解延期、诉前、诉前延期、司法确认 案件vo
 *
 */
public class LawCaseSftVo implements Serializable{

	/**
	 * Fixed serial version. Java serialization matches streams to this class by this value, so it
	 * must stay 1L for instances serialized earlier to be read back.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private BigInteger id;
    private String name;// 纠纷名称
    private AgreementBook agreementBook;
    /**
     * 申请人
     */
    private UserDetail apply;
    /**
     * 被申请人
     */
    private UserDetail respondent;
    /**
     * 咨询员和调解员
     */
    private CounselorAndMediators counselorAndMediators;

    /**
     * 申请案件类型
     */
    private String type;

    /**
     * Written by both setDictId and setDisputeDictId, which store to this same field.
     * getDisputeDictId is its only reader.
     */
    private Long disputeDictId;
    private String dictCode;

    /**
     * 申请要求
     */
    private String appeal;

    /**
     * 备注
     */
    private String remarks;


    /**
     * 申请人ID
     */
    private String suitPersonId;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * A Date here, whereas LawCaseVo keeps its createDate as a Long.
     */
    private Date createDate;

    /**
     * Null until set. The getter returns the stored list itself, so a caller that changes that
     * list changes this object's state.
     */
    private List<LawMeetting> lawMeettings;
    private List<LawCaseOrigiginDetail> lawCaseOrigiginDetails;

    // 区分从哪个页面跳转到调解纠纷新增
    private String record;

    // 控制案件列表的显示
    private String tab;
    // 控制案件详情列表的显示
    private String tabDetail;

    private String caseNo;

    private String isSend;//判断在申请调解时候是否上传完了推送表单

    private String isSendNoDf;

    private String isSendJudgle;

    private String isSendLawPromise;

    private String isSendLawMsch;
    
    /**
     * Kept as a plain String flag. Nothing in this class ties it to startDate or endDate, or
     * checks that startDate comes before endDate.
     */
    private String isDelay;
    private Date startDate;
    private Date endDate;
    
    private String isCallBackGy;

    /**
     * The setter stores any string without checking it, so values outside 1 to 3 are kept as
     * given.
     */
    private String caseType = "1"; // 案件类型 1 常规案件，2 矛盾纠纷，3 突发事件

    private String executionMode;
    private String timeLimit;

    private String isSendMediationBook; // 是否发送调解笔录

    private LawPromise lawPromise;

    private LawMscheme lawMscheme;

    private List<IndictmentData> indictmentDataList;

    private List<LawCaseAttachment> lawCaseAttachmentList;

    private Long organizationId;

    /**
     * Read by setSftTjjg and setSftXylxqk only at the moment they run. Changing status later
     * leaves sftTjjg and sftXylxqk as they were computed.
     */
    private String status;

    private Date caseCompleteTime;

    /** 去程所选的市级地址和机构地址的值 */
    private String areasCode;
    /**
     * Set separately from areasCode. Nothing here keeps the name matching the code.
     */
    private String areasName;

    private String address;

    private Long disputesId;

    /**
     * Boxed Integer starting at 0. setOrgCofirm can still store null, so a reader that unboxes it
     * needs a non-null value.
     */
    private Integer orgCofirm = 0;

    /** 申请人 */
    private List<Personnel> applicants;

    /** 被申请人 */
    private List<Personnel> respondents;

    /** 申请人代表 */
    private List<Personnel> agentA;

    /** 被申请人代表 */
    private List<Personnel> agentR;

    /** 调委会成员 */
    private List<Personnel> mediators;

    /** 不调解事实 */
    private LawNoDisputeFact lawNoDisputeFact;

    /** 判决书 */
    private LawJudgleBook lawJudgleBook;
    
    /** 调整提议书 */
    private LawAdjustBook lawAdjustBook;
    
    /** 调解笔录 */
    private LawMediationBook lawMediationBook;

    /** 来源 */
    private String origin = "0";
    
    /** 来源详情-- 原市局，微调解 */
    private LawCaseOrigiginDetail originDetail;

    /**
     * Starts at 0 rather than null, as judciCount does, but its setter accepts null.
     */
    private Integer suitCount = 0; // 用于判断申请之前纠纷中是否存在诉前、诉讼

    private Integer judciCount = 0; // 用于判断申请之前纠纷中是否存在司法确认
    
    /**
     * Primitive int, so it is 0 until set and can never be null.
     */
    private int preservationCount;  //小额保险  如要不要+1 true 纠纷人数，false:0
    
    private String mediateTypes;//选择调解方式
    
    private String smsOff;  //是否开启短信  依据各地定制
    private String mediationExtensionStatus;
    
    // 短信模板角色,通过配置文件配置
    private String smsRole = SmsEnum.allSend.getRole();
    
    private LawCaseEvaluate lawCaseEvaluate; // 修改案件时， 初始化评价列表时使用
    
    private String camId; // 营业执照id
    
    private String deptId; //地市id

    /**
     * Package-private with no initializer. It is null until setSftMediatenum runs, and code in
     * com.webapp.domain.vo can also assign it directly without any setter.
     */
    String sftMediatenum;

    public List<LawCaseOrigiginDetail> getLawCaseOrigiginDetails() {
        return lawCaseOrigiginDetails;
    }

    public void setLawCaseOrigiginDetails(List<LawCaseOrigiginDetail> lawCaseOrigiginDetails) {
        this.lawCaseOrigiginDetails = lawCaseOrigiginDetails;
    }

    public String getCamId() {
		return camId;
	}

	public void setCamId(String camId) {
		this.camId = camId;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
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

 

	public BigInteger getId() {
        return id;
    }

    public void setId(BigInteger id) {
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

    /**
     * Only stores the value and does not recompute sftTjjg or sftXylxqk. Call setSftTjjg and
     * setSftXylxqk after this setter for the status to govern them.
     */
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
     * Stores into disputeDictId, the same field setDisputeDictId writes. There is no dictId field,
     * so a value set here is read back through getDisputeDictId.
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
     * Second writer of disputeDictId beside setDictId. Both names fill the same field, and
     * whichever is called last wins.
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
    
    public LawMediationBook getLawMediationBook() {
        return lawMediationBook;
    }

    public void setLawMediationBook(LawMediationBook lawMediationBook) {
        this.lawMediationBook = lawMediationBook;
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

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	//定义变量   纠纷类别 默认简单纠纷
	String sftAjndjb = SftAjndjb.SIMPLE_DISPUTE.getCode();
	//是否人民调解期间（含司法确认）申请人民法院立案 默认否
	String sftIsnormal = "02"; 
	//纠纷是否正在化解 默认否
	String sftIsavoid = "0";
	//矛盾纠纷案涉隐情 默认正常
	String sftAjyc = SftAjyc.NORMAL.getCode();
	//申请金额（元） 默认0
	BigDecimal sftSqje = new BigDecimal(0);
	//履行方式
	String sftLxfs = SftLxfs.COMPENSATE.getCode();
	//调解结果 默认否
	String sftTjjg = "02";
	//实际金额（元） 默认0
	BigDecimal sftSaje = new BigDecimal(0);
	//协议履行情况 默认全部履行
	String sftXylxqk = SftXylxqk.AGREEMENT_FULFILLED.getCode();
	
	/**
	 * Unlike the other sft values, which start from initializers, sftMediatenum has none, so this
	 * returns null until it is set.
	 */
	public String getSftMediatenum() {
		return sftMediatenum;
	}

	public void setSftMediatenum(String sftMediatenum) {
		this.sftMediatenum = sftMediatenum;
	}

	//获取  sftAjndjb 
	public String getSftAjndjb() {
		// Returns the code of SftAjndjb.SIMPLE_DISPUTE, read when the instance was built, until
		// setSftAjndjb replaces it. That setter stores any string, null included, without checking
		// it.
		return sftAjndjb;
	}
 
	//	设置  sftAjndjb 
	public void setSftAjndjb(String sftAjndjb) {
		this.sftAjndjb = sftAjndjb;
	}

	//获取  sftIsnormal 
	public String getSftIsnormal() {
		// Starts as the string "02". The setter copies its argument as given, with no check
		// against a code list.
		return sftIsnormal;
	}
 
	//	设置  sftIsnormal 
	public void setSftIsnormal(String sftIsnormal) {
		this.sftIsnormal = sftIsnormal;
	}

	//获取  sftIsavoid 
	public String getSftIsavoid() {
		// Starts at "0", a one-character code, unlike the two-character "02" defaults of
		// sftIsnormal and sftTjjg. Comparisons must use the matching form.
		return sftIsavoid;
	}
 
	//	设置  sftIsavoid 
	public void setSftIsavoid(String sftIsavoid) {
		this.sftIsavoid = sftIsavoid;
	}

	//获取  sftAjyc 
	public String getSftAjyc() {
		// Defaults to the code of SftAjyc.NORMAL, read once when the instance is built. The setter
		// replaces it with any string.
		return sftAjyc;
	}
 
	//	设置  sftAjyc 
	public void setSftAjyc(String sftAjyc) {
		this.sftAjyc = sftAjyc;
	}

	//获取  sftLxfs 
	public String getSftLxfs() {
		// Defaults to the code of SftLxfs.COMPENSATE, read once at construction. Nothing ties it
		// to the amounts in sftSqje or sftSaje.
		return sftLxfs;
	}
 
	//	设置  sftLxfs 
	public void setSftLxfs(String sftLxfs) {
		this.sftLxfs = sftLxfs;
	}


    /**
     * Returns "02" if setSftTjjg was never called, whatever status holds, because status is only
     * consulted inside the setter.
     */
    public String getSftTjjg() {
        return sftTjjg;
    }

    // 有状态时按状态决定调解结果，忽略传入值
    public void setSftTjjg(String sftTjjg) {
        // With an empty status, the caller's value is stored unchanged, null included. This is the
        // only path on which the argument is used.
        if (StringUtils.isEmpty(status)) {
            this.sftTjjg = sftTjjg;
        }else{
            switch (status) {
                // These eight status codes all map to "01". For example, status "93" with argument
                // "02" stores "01".
                case "90":
                case "99":
                case "91":
                case "93":
                case "94":
                case "95":
                case "96":
                case "97":
                    this.sftTjjg = "01";
                    break;
                // Any other non-empty status stores "02". For example, status "10" with argument
                // "01" still stores "02".
                default:
                    this.sftTjjg = "02";
                    break;
            }
        }

    }

	/**
	 * Starts as BigDecimal zero with scale 0. The setter takes null or any scale unchanged, so 0
	 * and 0.00 can both appear, and they differ under equals.
	 */
	public BigDecimal getSftSqje() {
		return sftSqje;
	}

	public void setSftSqje(BigDecimal sftSqje) {
		this.sftSqje = sftSqje;
	}

	/**
	 * Same zero default as sftSqje. The two amounts are set separately, and nothing here relates
	 * one to the other.
	 */
	public BigDecimal getSftSaje() {
		return sftSaje;
	}

	public void setSftSaje(BigDecimal sftSaje) {
		this.sftSaje = sftSaje;
	}

    /**
     * Returns the AGREEMENT_FULFILLED code if setSftXylxqk was never called, even when status
     * would map to OTHER.
     */
    public String getSftXylxqk() {
        return sftXylxqk;
    }

    // 有状态时按状态决定协议履行情况，忽略传入值
    public void setSftXylxqk(String sftXylxqk) {
        // An empty status means the argument is stored as given. A non-empty status discards the
        // argument.
        if (StringUtils.isEmpty(status)) {
            this.sftXylxqk = sftXylxqk;
        }else{
            // Statuses 90 and 99, and 91 and 93 to 97, all store the AGREEMENT_FULFILLED code.
            // These are the same eight codes that make setSftTjjg store "01". For example, status
            // "95" with OTHER's code as argument stores AGREEMENT_FULFILLED's code.
            switch (status) {
                case "90":
                case "99":
                    this.sftXylxqk = SftXylxqk.AGREEMENT_FULFILLED.getCode();
                    break;
                case "91":
                case "93":
                case "94":
                case "95":
                case "96":
                case "97":
                    this.sftXylxqk = SftXylxqk.AGREEMENT_FULFILLED.getCode();
                    break;
                // Every other non-empty status, such as "10" or "92", stores the OTHER code
                // whatever was passed.
                default:
                    this.sftXylxqk = SftXylxqk.OTHER.getCode();
                    break;
            }
        }
    }


}
