/*
 * Holds a case's appeal, region, dispute and type references, court and tribunal details, judge
 * contact, mediator and organization ids, and SMS settings. It is a serializable bean of plain
 * getters and setters with no logic linking one field to another. Only caseType and smsRole start
 * with values; every other field is null until set. Compared with LawCaseSftVo, createDate here is
 * a Long rather than a Date, type is a Dict object rather than a String, and the case id is a
 * String.
 */
package com.webapp.domain.vo;

import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.SmsEnum;

import java.io.Serializable;

/**
 * @Description 案件的临时vo
 */
public class LawCaseVo implements Serializable{

	/**
	 * Explicit serial version. Keep it unchanged for instances serialized earlier to stay
	 * readable.
	 */
	private static final long serialVersionUID = 3223334461132901002L;

    /*
     * 案件对象有些字段属于在 推送时需要 这里先加着
     * */

    // 申请诉求
    private String appeal;

    // 备注
    private String remarks;

    // 市级地址code
    private String areasCode;

    // 市级所选择的县级地址
    private String address;

    // dispute类型表的id
    private Long disputesId;
    // 案件类型的字典表
    private Dict type;

    /** 来源 */
    private String origin;
    
    private String mediateTypes;//调解类型
    
    private Long mediatorId; //第三方调解机构Id
    
    /**
     * Held as a full Organization object, while mediatorId and mtOrgId are plain ids. Nothing in
     * this class keeps them consistent.
     */
    private Organization org;
    
    private String courtName;// 法院名称
    private String tribunalName; // 法庭名称
    private String cause;// 案由
    private String caseNo; // 案号
    
    /**
     * A String id, whereas LawCaseSftVo keys its case by a BigInteger id, so copying between the
     * two needs a conversion.
     */
    private String caseId;
    public String getMediateTypes() {
		return mediateTypes;
	}

	public void setMediateTypes(String mediateTypes) {
		this.mediateTypes = mediateTypes;
	}

	private String lasqid;
    private String zzr;
    private String judgePhone;
    private String judgeName;

	public String getSmsOff() {
		return smsOff;
	}

	public void setSmsOff(String smsOff) {
		this.smsOff = smsOff;
	}

	/**
	 * Declared after its accessors. Field order does not matter in Java, so the getter and setter
	 * above still read and write this field.
	 */
	private String smsOff;
    private String delaySend;
    
	// 短信模板角色,通过配置文件配置
    private String smsRole = SmsEnum.allSend.getRole();
    
    private String sftMediatenum; // 司法确认号码

    /**
     * A Long rather than a Date as in LawCaseSftVo. Nothing in this class fixes its unit.
     */
    private Long createDate;





    private String epidemicCasesType;

    private String serialNumber; //调解系统编号
    
    /**
     * The setter stores any string without checking it, so a value outside 1 to 3 is kept as
     * given.
     */
    private String caseType = "1"; // 案件类型 1 常规案件，2 矛盾纠纷，3 突发事件
    
    private String orginBig;
    
    private String marketMediationType;
    
    private String mtModelType; // 多规范 一、二、三
    
    
    private String mtThirdId;   // 第三方id
    
    private String mtOrgId;
    private String mtOrgName;
    private String lxCause;
    private String mtCaseNo;

    private String platformSource;

    public String getPlatformSource() {
        return platformSource;
    }

    public void setPlatformSource(String platformSource) {
        this.platformSource = platformSource;
    }

    public String getLxCause() {
        return lxCause;
    }

    public void setLxCause(String lxCause) {
        this.lxCause = lxCause;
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

	public String getOrginBig() {
		return orginBig;
	}

	public void setOrginBig(String orginBig) {
		this.orginBig = orginBig;
	}

	public String getMarketMediationType() {
		return marketMediationType;
	}

	public void setMarketMediationType(String marketMediationType) {
		this.marketMediationType = marketMediationType;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getJudgePhone() {
		return judgePhone;
	}

	public void setJudgePhone(String judgePhone) {
		this.judgePhone = judgePhone;
	}

	public String getJudgeName() {
		return judgeName;
	}

	public void setJudgeName(String judgeName) {
		this.judgeName = judgeName;
	}

	public Long getMediatorId() {
		return mediatorId;
	}

	public void setMediatorId(Long mediatorId) {
		this.mediatorId = mediatorId;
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

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getDisputesId() {
        return disputesId;
    }

    public void setDisputesId(Long disputesId) {
        this.disputesId = disputesId;
    }

    /**
     * Returns the stored Dict object itself, so changes made to it through this getter reach this
     * instance.
     */
    public Dict getType() {
        return type;
    }

    public void setType(Dict type) {
        this.type = type;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

	public String getCourtName() {
		return courtName;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public String getTribunalName() {
		return tribunalName;
	}

	public void setTribunalName(String tribunalName) {
		this.tribunalName = tribunalName;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public Organization getOrg() {
		return org;
	}

	public void setOrg(Organization org) {
		this.org = org;
	}

	public String getLasqid() {
		return lasqid;
	}

	public void setLasqid(String lasqid) {
		this.lasqid = lasqid;
	}

	public String getZzr() {
		return zzr;
	}

	public void setZzr(String zzr) {
		this.zzr = zzr;
	}

	public String getDelaySend() {
		return delaySend;
	}

	public void setDelaySend(String delaySend) {
		this.delaySend = delaySend;
	}

	public String getSmsRole() {
		return smsRole;
	}

	public void setSmsRole(String smsRole) {
		this.smsRole = smsRole;
	}

	public String getSftMediatenum() {
		return sftMediatenum;
	}

	public void setSftMediatenum(String sftMediatenum) {
		this.sftMediatenum = sftMediatenum;
	}

	/**
	 * May return null, since the field is a boxed Long with no initializer. Unboxing the result
	 * needs a null check first.
	 */
	public Long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Long createDate) {
		this.createDate = createDate;
	}

	public String getCaseType() {
		return caseType;
	}

	/**
	 * Replaces the "1" default. Passing null leaves caseType null.
	 */
	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getEpidemicCasesType() {
		return epidemicCasesType;
	}

	public void setEpidemicCasesType(String epidemicCasesType) {
		this.epidemicCasesType = epidemicCasesType;
	}

	public String getMtCaseNo() {
		return mtCaseNo;
	}

	/**
	 * Stored separately from caseNo. Setting one never changes the other.
	 */
	public void setMtCaseNo(String mtCaseNo) {
		this.mtCaseNo = mtCaseNo;
	}
	

}
