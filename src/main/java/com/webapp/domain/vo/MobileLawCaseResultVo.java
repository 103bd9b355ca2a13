/*
 * Carries one law case for mobile clients and is built in one of three ways: from a JSON object,
 * from a local LawCase entity, or from explicit values. Both the JSON and the LawCase constructors
 * fill applicants and respondents through a getlist overload, which gives each party the agent
 * whose "order" value matches. The JSON constructor also puts defaults into a few fields; the
 * other two leave them unset. getOrigin returns a display label worked out from the stored origin
 * code, not the raw field.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.sft.enums.SftAjndjb;
import com.webapp.domain.sft.enums.SftLxfs;
import com.webapp.domain.sft.enums.SftXylxqk;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 移动端案件的VO类
 *
 */
public class MobileLawCaseResultVo implements Serializable{
	/**
	 * Fixed at 1, so changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
     * 主键
     */
    private String id;

    /**
     * 员工 (辅导员,调解员关联)
     */
    private MobilePersonnelResultVo counselorAndMediators;

    /**
     * 类型（劳动人事争议(1) 劳动报酬争议(2) 民间(3）SportMediationCase 劳动纠纷专业委员会(4) ArticleMediation）
     */
    private String type;

    /**
     * 诉求
     */
    private String appeal;

    /**
     * 情况简述
     */
    private String remarks;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 案号
     */
    private String caseNo;

    /**
     * 开始日期
     */
    private Date startDate;

    /**
     * 结束日期
     */
    private Date endDate;

    /**
     * 工会 id
     */
    private String organizationId;

    /**
     * 案件状态
     */
    private String status;

    /**
     * 案件结案时间
     */
    private Date caseCompleteTime;

    /**
     * 地区编码
     */
    private String areasCode;

    /**
     * 地区名
     */
    private String areasName;

    /**
     * 具体地址
     */
    private String address;

    /**
     * 申请人
     */
    private List<MobilePersonnelResultVo> applicants;

    /**
     * 被申请人
     */
    private List<MobilePersonnelResultVo> respondents;

    /**
     * 数据来源
     */
    private String origin;

    /**
     * 数据来源中文
     */
    private String originName;

    /**
     * 案件评价
     */
    private LawCaseEvaluateResultVo lawCaseEvaluate;

    /**
     * 是否申请确认  1 未申请,2正在申请,3被驳回,4允许申请,5,申请通过
     */
    private int isApplySuiConfirm;
    
    //收费方式
   	private String chargeWay;
   	//收费金额
   	private BigDecimal chargeMoney;
   	//是否收费确认
   	private Boolean chargeCheckStatus;
   	
   //   预收方式
  	private String chargeWayAdmin;
  	//预收金额
  	private BigDecimal chargeMoneyAdmin;
  	
  	//是否需要进行案件延长处理
    private  Boolean isLx;
    
    
    //二次调解原因
   	private String fyCause;
   	//延长原因
  	private String  lxCause;
    
    /** 是否延长(调解员使用)0无1有 */
    private int isSendBackCover;

    /**是否三方平台*/
    private int isSft;
    /**案件纠纷类别*/
    private JSONObject sftAjndjb;
    /**立案方式*/
    private JSONObject sftLxfs;
    /**先行立案情况*/
    private JSONObject sftXylxqk;
    /**涉案金额（元）*/
    private BigDecimal sftSaje;
    /**申请人数量 */
    private Integer judciCount=0;
    /**机构名称*/
    private String orgName="";
    /**
     * Neither constructor fills this or orgName, so they come only from setters; orgName starts as
     * "" while this starts as null.
     */
    private String organizationName;
    /**当前人是否是申请人 1申请人,2被申请人*/
    private String	suitPersonId;
    /**请求调解的人身份信息*/
    private String	userType;
    /**直接用于页面显示判断的案件状态*/
    private String caseStatusCode;
    /**是否延长办理期限：0未延长  3已延长 */
    private String isDelay;
    /**告知书确认事项是否自动立案*/
    private Integer sftIsAutoLx;
    /**调解延长处理状态*/
    private String mediationExtensionStatus;
    /** 案件来源*/
    private String orginBig;
    /**二维码*/
    private String qrCode;
    /**更新时间*/
    private String updateTime;
	/**简案备注*/
	private String judgeNotes;

    //案件延长理由
	public String getLxCause() {
		return lxCause;
	}
	public void setLxCause(String lxCause) {
		this.lxCause = lxCause;
	}
	//二次调解理由
	public String getFyCause() {
		return fyCause;
	}
	public void setFyCause(String fyCause) {
		this.fyCause = fyCause;
	}

    /**根据第三方 */
	public MobileLawCaseResultVo(JSONObject object) {
		  // Every value is read under a key with the same name as its field, except caseStatusCode
		  // (read from "status") and the agent arrays "agentA" and "agentR".
		  this.chargeWay=object.getString("chargeWay");
		  this.chargeMoney=object.getBigDecimal("chargeMoney");
		  this.chargeWayAdmin=object.getString("chargeWayAdmin");
		  this.chargeCheckStatus=object.getBoolean("chargeCheckStatus");
		  this.chargeMoneyAdmin=object.getBigDecimal("chargeMoneyAdmin");
		  this.id=object.getString("id");
		  // The nested object goes to its constructor without a null check, unlike lawCaseEvaluate
		  // further down.
		  this.counselorAndMediators = new MobilePersonnelResultVo(object.getJSONObject("counselorAndMediators"));
          this.type=object.getString("type");
          this.appeal=object.getString("appeal");
          this.remarks=object.getString("remarks");
          this.createDate=object.getDate("createDate");
          this.caseNo=object.getString("caseNo");
          this.startDate=object.getDate("startDate");
          this.endDate=object.getDate("endDate");
          this.organizationId=object.getString("organizationId");
          this.status=object.getString("status");
          this.caseCompleteTime=object.getDate("caseCompleteTime");
          this.areasCode=object.getString("areasCode");
          this.areasName=object.getString("areasName");
          this.address=object.getString("address");
          this.suitPersonId=object.getString("suitPersonId");
          this.userType=object.getString("userType");

           // The "applicants" and "respondents" arrays must be present, because getlist calls size
           // on its first argument; "agentA" and "agentR" may be missing.
           this.applicants=getlist(object.getJSONArray("applicants"), object.getJSONArray("agentA"));
           this.respondents = getlist(object.getJSONArray("respondents"),object.getJSONArray("agentR"));

          this.origin=object.getString("origin");

          this.originName=object.getString("originName");

          // This replaces the default of 0, so a JSON without "judciCount" leaves the field null.
          this.judciCount=object.getInteger("judciCount");
          // The three codes are passed as raw strings to the enum helpers, and each helper returns
          // the JSON form that the getters expose.
          this.sftAjndjb= SftAjndjb.getEnumToJson(object.getString("sftAjndjb"));
          this.sftLxfs= SftLxfs.getEnumToJson(object.getString("sftLxfs"));
          this.sftXylxqk=SftXylxqk.getEnumToJson(object.getString("sftXylxqk"));
          this.sftSaje=object.getBigDecimal("sftSaje");
          this.judgeNotes=object.getString("judgeNotes");

          this.sftIsAutoLx=object.getInteger("sftIsAutoLx");
          if(object.getJSONObject("lawCaseEvaluate")!=null){
          this.lawCaseEvaluate=new LawCaseEvaluateResultVo(object.getJSONObject("lawCaseEvaluate"));
          }
          // Starts as a copy of the raw status, so the two stay equal until one of their setters
          // changes one of them.
          this.caseStatusCode=object.getString("status");
          //是否延长办理期限:0未延长 3已延长
          if (!StringUtils.isBlank(object.getString("isDelay"))){
        	  this.isDelay=object.getString("isDelay");
          }else{
        	  this.isDelay="0";
          }
          //申请调解信息：0未申请 1正在申请 2申请被驳回 7申请通过
          if(StringUtils.isBlank(object.getString("mediationExtensionStatus"))){
        	  this.mediationExtensionStatus=null;
          }else{
        	  this.mediationExtensionStatus=object.getString("mediationExtensionStatus");
          }
          // Only a missing or null key falls back to "0"; an empty string is not tested for, so it
          // is kept as given.
          this.orginBig=object.get("orginBig")==null?"0":object.getString("orginBig");

          this.lxCause= object.getString("lxCause");

          // Set to true only when the text is exactly "1"; a missing key or any other value gives
          // false, so this path never leaves it null.
          this.isSendJudgle="1".equals(object.getString("isSendJudgle"));
	}

    //处理对象
    public MobileLawCaseResultVo(LawCase lawcase) {
        // String concatenation turns the id into text; if getId returns null the result is the
        // text "null", and the same applies to organizationId below.
        this.id=lawcase.getId()+"";
        // An empty personnel object replaces a missing counselor, so on this path the getter never
        // returns null.
        if(lawcase.getCounselorAndMediators() !=null)
        this.counselorAndMediators = new MobilePersonnelResultVo(lawcase.getCounselorAndMediators());
        else
        this.counselorAndMediators=new MobilePersonnelResultVo();
        this.type=lawcase.getType();
        this.appeal=lawcase.getAppeal();
        this.remarks=lawcase.getRemarks();
        this.createDate=lawcase.getCreateDate();
        this.caseNo=lawcase.getCaseNo();
        this.startDate=lawcase.getStartDate();
        this.endDate=lawcase.getEndDate();
        this.organizationId=lawcase.getOrganizationId()+"";
        this.status=lawcase.getStatus();
        this.caseCompleteTime=lawcase.getCaseCompleteTime();
        this.areasCode=lawcase.getAreasCode();
        this.areasName=lawcase.getAreasName();
        this.address=lawcase.getAddress();

        // The local getlist overload calls size on both lists, so the entity must return non-null
        // party and agent lists. This path leaves isDelay, the charge fields and the code fields
        // unset.
        this.applicants = getlist(lawcase.getApplicants(), lawcase.getAgentA());
        this.respondents = getlist(lawcase.getRespondents(), lawcase.getAgentR());

        this.judciCount=lawcase.getJudciCount();
        this.origin=lawcase.getOrigin();
        this.orginBig=lawcase.getOrginBig();
    }


    /**第三方处理代理人信息*/
     public  List<MobilePersonnelResultVo>  getlist(JSONArray arrys,JSONArray arrys2){
        // Builds one result per party entry. For each entry it scans every agent and attaches an
        // agent whose non-null "order" equals the entry's "order". If several agents match,
        // setAgent runs once per match, so the last one wins. Example: parties with order "1" and
        // "2" and one agent with order "2" give an agent to the second party only. A party with no
        // order never matches.
        List<MobilePersonnelResultVo>  applicants= new ArrayList<>();
        // arrys may not be null. A null arrys2 means no agents, so none is attached.
        for (int i = 0; i < arrys.size(); i++) {
        	MobilePersonnelResultVo person=new MobilePersonnelResultVo(arrys.getJSONObject(i));
        	for (int j = 0; arrys2 != null && j < arrys2.size(); j++) {
        		if(arrys2.getJSONObject(j).getString("order")!=null&&
        		   arrys2.getJSONObject(j).getString("order").equals(arrys.getJSONObject(i).getString("order"))){
        			person.setAgent(new MobilePersonnelResultVo(arrys2.getJSONObject(j)));
        		}
			}
            applicants.add(person);
        }
        return applicants;
    }

	/**本地处理代理人信息*/
    public  List<MobilePersonnelResultVo>  getlist(List<Personnel> arrys,List<Personnel> arrys2){
        // Works the same way as the JSON overload but compares Personnel.getOrder with equals.
        // Here arrys2 is not null-checked, so a null agent list fails on size.
        List<MobilePersonnelResultVo>  applicants= new ArrayList<>();
         for (int i = 0; i < arrys.size(); i++) {
         	MobilePersonnelResultVo person=new MobilePersonnelResultVo(arrys.get(i));
         	for (int j = 0; j < arrys2.size(); j++) {
         		if(arrys2.get(j).getOrder() !=null&& arrys2.get(j).getOrder().equals(arrys.get(i).getOrder())){
         			person.setAgent(new MobilePersonnelResultVo(arrys2.get(j)));
         		}
 			}
             applicants.add(person);
         }
         return applicants;
     }



    /**
     * Sets only the listed fields. The rest keep their declared defaults: judciCount 0, orgName
     * "", the int flags 0, and every other reference null.
     */
    public MobileLawCaseResultVo(String id,MobilePersonnelResultVo counselorAndMediators, String type, String appeal, String remarks, Date createDate, String caseNo, Date startDate, Date endDate, String organizationId, String status, Date caseCompleteTime, String areasCode, String areasName, String address, List<MobilePersonnelResultVo> applicants, List<MobilePersonnelResultVo> respondents, String origin) {
        this.id = id;
        this.counselorAndMediators = counselorAndMediators;
        this.type = type;
        this.appeal = appeal;
        this.remarks = remarks;
        this.createDate = createDate;
        this.caseNo = caseNo;
        this.startDate = startDate;
        this.endDate = endDate;
        this.organizationId = organizationId;
        this.status = status;
        this.caseCompleteTime = caseCompleteTime;
        this.areasCode = areasCode;
        this.areasName = areasName;
        this.address = address;
        this.applicants = applicants;
        this.respondents = respondents;
        this.origin = origin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MobilePersonnelResultVo getCounselorAndMediators() {
        return counselorAndMediators;
    }

    public void setCounselorAndMediators(MobilePersonnelResultVo counselorAndMediators) {
        this.counselorAndMediators = counselorAndMediators;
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

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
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

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<MobilePersonnelResultVo> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<MobilePersonnelResultVo> applicants) {
        this.applicants = applicants;
    }

    public List<MobilePersonnelResultVo> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<MobilePersonnelResultVo> respondents) {
        this.respondents = respondents;
    }

    public String getOrigin() {
	  // Maps the stored code to a label: "0" gives "本平台录入" (entered on this platform), "50" gives
	  // "网上立案系统导入" (imported from the online filing system), and anything else, including null or
	  // "", gives "第三方系统导入" (imported from a third-party system). Serialized output therefore
	  // carries the label, and only setOrigin holds the raw code.
	  if(origin!=null&&!origin.equals("")&&origin.equals("0")){
		  return "本平台录入";
	  }else if(origin!=null&&!origin.equals("")&&origin.equals("50")){
		  return "网上立案系统导入";
	  }
	  else{
		  return "第三方系统导入";
	  }
	}

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public LawCaseEvaluateResultVo getLawCaseEvaluate() {
        return lawCaseEvaluate;
    }

    public void setLawCaseEvaluate(LawCaseEvaluateResultVo lawCaseEvaluate) {
        this.lawCaseEvaluate = lawCaseEvaluate;
    }

    /**
     * Returns null for a JSON source without "judciCount", and 0 when the explicit-value
     * constructor was used.
     */
    public Integer getJudciCount() {
	return judciCount;
    }

    public void setJudciCount(Integer judciCount) {
	this.judciCount = judciCount;
    }

    /**
     * No constructor sets this, so it reads 0, outside the 1 to 5 values in the field comment,
     * until the setter is called.
     */
    public int getIsApplySuiConfirm() {
	return isApplySuiConfirm;
    }

    public void setIsApplySuiConfirm(int isApplySuiConfirm) {
	this.isApplySuiConfirm = isApplySuiConfirm;
    }

    /**
     * Only set through the setter; it defaults to 0.
     */
    public int getIsSft() {
	return isSft;
    }

    public void setIsSft(int isSft) {
	this.isSft = isSft;
    }

    /**
     * Non-null only when the enum helper produced a value in the JSON constructor; the other
     * constructors leave it null.
     */
    public JSONObject getSftAjndjb() {
	return sftAjndjb;
    }

    public void setSftAjndjb(JSONObject sftAjndjb) {
	this.sftAjndjb = sftAjndjb;
    }

    public JSONObject getSftLxfs() {
	return sftLxfs;
    }

    public void setSftLxfs(JSONObject sftLxfs) {
	this.sftLxfs = sftLxfs;
    }

    public JSONObject getSftXylxqk() {
	return sftXylxqk;
    }

    public void setSftXylxqk(JSONObject sftXylxqk) {
	this.sftXylxqk = sftXylxqk;
    }

    public BigDecimal getSftSaje() {
	return sftSaje;
    }

    public void setSftSaje(BigDecimal sftSaje) {
	this.sftSaje = sftSaje;
    }

    public int getIsSendBackCover() {
	return isSendBackCover;
    }

    public void setIsSendBackCover(int isSendBackCover) {
	this.isSendBackCover = isSendBackCover;
    }

    public String getOrgName() {
	return orgName;
    }

    public void setOrgName(String orgName) {
	this.orgName = orgName;
    }

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getSuitPersonId() {
		return suitPersonId;
	}

	public void setSuitPersonId(String suitPersonId) {
		this.suitPersonId = suitPersonId;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
	
	/**
	 * The JSON constructor fills this from "status"; the other constructors leave it null.
	 */
	public String getCaseStatusCode() {
		return caseStatusCode;
	}
	public void setCaseStatusCode(String caseStatusCode) {
		this.caseStatusCode = caseStatusCode;
	}
	
	//是否延长办理期限
    public String getIsDelay() {
		// Returns at least "0" on the JSON path and null on the other paths.
		return isDelay;
	}
	public void setIsDelay(String isDelay) {
		this.isDelay = isDelay;
	}
	
	
	 public String getMediationExtensionStatus() {
			// Returns null for a blank source value, so callers need to treat null as "no
			// extension status".
			return mediationExtensionStatus;
		}
	 public void setMediationExtensionStatus(String mediationExtensionStatus) {
		  this.mediationExtensionStatus = mediationExtensionStatus;
	 }
	
	public Integer getSftIsAutoLx() {
		return sftIsAutoLx;
	}

	public void setSftIsAutoLx(Integer sftIsAutoLx) {
		this.sftIsAutoLx = sftIsAutoLx;
	}

	/**
	 * Comes from "0" or the given text on the JSON path; on the LawCase path it is whatever the
	 * entity holds, which may be null.
	 */
	public String getOrginBig() {
		return orginBig;
	}

	public void setOrginBig(String orginBig) {
		this.orginBig = orginBig;
	}
	/**
	 * Neither qrCode nor updateTime is set by any constructor; both come only from setters, and
	 * updateTime is stored as text, not as a Date.
	 */
	public String getQrCode() {
		return qrCode;
	}
	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public String getJudgeNotes() {
		return judgeNotes;
	}

	public void setJudgeNotes(String judgeNotes) {
		this.judgeNotes = judgeNotes;
	}

    //收费方式
	public String getChargeWay() {
		return chargeWay;
	}
	public void setChargeWay(String chargeWay) {
		this.chargeWay = chargeWay;
	}

    //收费金额
	public BigDecimal getChargeMoney() {
		// The JSON constructor reads this with getBigDecimal, so a missing key leaves it null.
		return chargeMoney;
	}
	public void setChargeMoney(BigDecimal chargeMoney) {
		this.chargeMoney = chargeMoney;
	}
    //是否收费确认
	public Boolean getChargeCheckStatus() {
		// A Boolean wrapper, so a missing key in the JSON leaves it null rather than false.
		return chargeCheckStatus;
	}
	public void setChargeCheckStatus(Boolean chargeCheckStatus) {
		this.chargeCheckStatus = chargeCheckStatus;
	}
//    预收方式
	public String getChargeWayAdmin() {
		return chargeWayAdmin;
	}
	public void setChargeWayAdmin(String chargeWayAdmin) {
		this.chargeWayAdmin = chargeWayAdmin;
	}
	//预收金额
	public BigDecimal getChargeMoneyAdmin() {
		return chargeMoneyAdmin;
	}
	public void setChargeMoneyAdmin(BigDecimal chargeMoneyAdmin) {
		this.chargeMoneyAdmin = chargeMoneyAdmin;
	}
	//案件延长处理
	public Boolean getLx() {
		// The accessor names are getLx and setLx rather than following the field name, so
		// JavaBeans-based tools see a property called "lx". No constructor sets it, so it is null
		// until setLx is called.
		return isLx;
	}

	public void setLx(Boolean lx) {
		isLx = lx;
	}
	/**延长有效期限是否下发书记员*/
	private Boolean isSendJudgle;
    public Boolean getIsSendJudgle() {
        // Declared below the methods, but this value still comes from the JSON constructor; the
        // other two constructors leave it null.
        return isSendJudgle;
    }

    public void setIsSendJudgle(Boolean sendJudgle) {
        isSendJudgle = sendJudgle;
    }
}
