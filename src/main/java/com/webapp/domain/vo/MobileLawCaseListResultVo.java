/*
 * Builds one row of the mobile case list from a case JSON object. The constructor copies scalar
 * and charging fields by key. It turns the applicant and respondent arrays, each with its agent
 * array, into name/agent pairs and icon flags, and derives an origin label and the earlier case
 * number. getApplicant and getRespondent share jointName and append to their icon lists, so each
 * successful call adds one more flag. getLastTime works out the remaining days from endDate on
 * every read, and uses the stored lastTime only when endDate is null.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileLawCaseListResultVo implements Serializable {

    private static final long serialVersionUID			= 1L;

    private String id;        // 编号
    private String type;	// 类型，行业疾病类型
    private String appeal;  // 诉讼请求
    private String remarks;	// 残疾等级
    private Date createDate;// 创建时间
    private String caseNo;  // 案件编号
    private Date endDate;   //案件结束时间
    private String status; //案件状态
    private String areasName;
    private String address;
    private JSONArray applicant;  //申请人
    private JSONArray respondent; //被申请人
    private String orginBig;
    private String origin;  //发起方
    private String originName; //发起机构
    private String lastTime; //最后审理时长
    private String oldCaseNo;
    private Date caseCompleteTime;
    private String mediationExtensionStatus;
    /**
     * Starts at 0, but the constructor overwrites it with getInteger, which gives null when the
     * key is missing, so readers must handle null.
     */
    private Integer judciCount = 0;//申请司法确认次数
    private List<String> applicantIcon;//申請人圖標
    private List<String> respondentIcon;//被申请人图标
    /**
     * A primitive int, so it reads 0 until setIsApplySuiConfirm is called; the constructor never
     * sets it.
     */
    private int isApplySuiConfirm;// 小程序队提交和签章图标的显示与否
    private String qrCode;//二维码图片地址

    private String trueIsFailTrans;//是否求助过人工

    //是否是人调  不展示隐藏人工求助
    private String mediatorName;
    private Long mediatorId;

    private Boolean isLx;
    // 费用政府是否减免，平台，待收款
    private String chargeWay;
    // 收费金额
    private BigDecimal chargeMoney;
    // 是否收费确认通过
    private Boolean chargeCheckStatus;
    // 政府减免和平台续约，admin修改的支付方式
    private String chargeWayAdmin;
    // 收费金额,admin修改的
    private BigDecimal chargeMoneyAdmin;
    //加急状态，1是加急，2是取消加急
    private String isUrging;

    public String getIsUrging() {
        return isUrging;
    }

    public void setIsUrging(String isUrging) {
        this.isUrging = isUrging;
    }

    /**
     * The accessors for isLx use the bean name lx, so getter-based JSON output shows this flag as
     * lx.
     */
    public Boolean getLx() {
        return isLx;
    }

    public void setLx(Boolean lx) {
        isLx = lx;
    }

    /**
     * Reads keys by name, and an absent key leaves its field null. Applicants and respondents go
     * through getApplicant and getRespondent, each given the party array and its agent array, so
     * after construction each icon list has at most one entry.
     */
    public MobileLawCaseListResultVo(JSONObject object){
        this.chargeWay = object.getString("chargeWay");
        this.chargeMoney = object.getBigDecimal("chargeMoney");
        this.chargeCheckStatus = object.getBoolean("chargeCheckStatus");
        this.chargeWayAdmin = object.getString("chargeWayAdmin");
        this.chargeMoneyAdmin = object.getBigDecimal("chargeMoneyAdmin");
        this.id = object.getString("id");
        this.type = object.getString("type");
        this.appeal = object.getString("appeal");
        this.remarks = object.getString("remarks");
        this.createDate = object.getDate("createDate");
        this.caseNo = object.getString("caseNo");
        this.endDate = object.getDate("endDate");
        this.status = object.getString("status");
        this.areasName = object.getString("areasName");
        this.address = object.getString("address");
        this.caseCompleteTime = object.getDate("caseCompleteTime");
        this.mediationExtensionStatus = object.getString("mediationExtensionStatus");
        this.judciCount = object.getInteger("judciCount");
        this.orginBig = object.getString("orginBig");
        this.getApplicant(object.getJSONArray("applicants"), object.getJSONArray("agentA"));//申请人
        this.getRespondent(object.getJSONArray("respondents"), object.getJSONArray("agentR"));//被申请人
        // Origin label precedence: origin "50" wins even when userType is "0". Otherwise userType
        // "0" gives 用户申请, and any other or missing userType gives 机构登记. For example, origin "30"
        // with userType "0" gives 用户申请.
        if (StringUtils.isNotEmpty(object.getString("origin"))
                && object.getString("origin").equals("50")) {
            origin = "引调案件";
        } else if (StringUtils.isNotEmpty(object.getString("userType"))
                && object.getString("userType").equals("0")) {
            origin = "用户申请";
        } else {
            origin = "机构登记";
        }
        this.originName = object.getString("orgName");
        // oldCaseNo stays null unless originDetail exists and carries a caseNo; an empty-string
        // caseNo is still copied.
        JSONObject originDetail = object.getJSONObject("originDetail");
        if (originDetail != null && originDetail.getString("caseNo")!=null){
            this.oldCaseNo = originDetail.getString("caseNo");
        }
    }

    /**
     * Acts only when the party array has a non-null first object; otherwise applicant and
     * applicantIcon keep their earlier values, which are null right after construction. The icon
     * flag depends only on the first party's phone, whatever the later parties hold.
     */
    public void getApplicant(JSONArray arrys, JSONArray arrys2) {
        if (arrys != null && arrys.size() > 0 && arrys.getJSONObject(0)!= null ) {
            JSONArray applicant = jointName(arrys, arrys2);
            this.applicant = applicant;
            // Created lazily, so repeated calls append to the same list instead of replacing it.
            if(applicantIcon==null){
                applicantIcon=new ArrayList<>();
            }
            // A missing phone counts as no match and records "0".
            if (arrys.getJSONObject(0).getString("phone")!=null){
                // 编译正则表达式
                Pattern pattern = Pattern.compile("[0]{1}[0-9]{2,3}-[0-9]{7,8}$");
                Matcher matcher = pattern.matcher(arrys.getJSONObject(0).getString("phone"));
                if (matcher.matches()) {
                    applicantIcon.add("1");
                }else {
                    applicantIcon.add("0");
                }

            }else {
                applicantIcon.add("0");
            }

        }
    }

    /**
     * Mirrors getApplicant for the respondent side, writing respondent and respondentIcon. The
     * same pattern test on the first respondent's phone sets the flag.
     */
    public void getRespondent(JSONArray arrys, JSONArray arrys2) {
        if (arrys != null && arrys.size() > 0 && arrys.getJSONObject(0)!= null) {
            JSONArray respondent = jointName(arrys, arrys2);
            this.respondent = respondent;
            if(respondentIcon==null){
                respondentIcon=new ArrayList<>();
            }
            if (arrys.getJSONObject(0).getString("phone")!=null){
                // 编译正则表达式
                Pattern pattern = Pattern.compile("[0]{1}[0-9]{2,3}-[0-9]{7,8}$");
                Matcher matcher = pattern.matcher(arrys.getJSONObject(0).getString("phone"));
                if (matcher.matches()) {
                    respondentIcon.add("1");
                }else {
                    respondentIcon.add("0");
                }
            }else {
                respondentIcon.add("0");
            }
        }
    }

    /**
     * Produces one object per party. Its applicant key holds orgName when the type code is present
     * and not "0", else actualName. When an agent shares the party's order, an agent key holds
     * that agent's actualName. Every party element must be an object, because the callers
     * null-check only the first. If several agents share an order, the last overwrites the earlier
     * ones, and a party with no match has no agent key.
     */
    private JSONArray jointName(JSONArray arrys, JSONArray arrys2){
        JSONArray applicant = new JSONArray();
        for (int i = 0; i < arrys.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            JSONObject type = arrys.getJSONObject(i).getJSONObject("type");
            // A missing type or code is handled like code "0", so actualName is used.
            if (type != null && type.getString("code")!=null && !type.getString("code").equals("0")){
                jsonObject.put("applicant",arrys.getJSONObject(i).getString("orgName"));
            }else {
                jsonObject.put("applicant",arrys.getJSONObject(i).getString("actualName"));
            }
            // A null agent array skips matching, and a party or agent with a null order never
            // matches.
            for (int j = 0; arrys2 != null && j < arrys2.size(); j++) {
                String order = arrys.getJSONObject(i).getString("order");
                String order2 = arrys2.getJSONObject(j).getString("order");
                if (order2 != null && order != null && order.equals(order2)){
                    jsonObject.put("agent", arrys2.getJSONObject(j).getString("actualName"));
                }
            }
            applicant.add(jsonObject);
        }
        return applicant;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getOrigin() {
        return origin;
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

    public JSONArray getApplicant() {
        return applicant;
    }

    public void setApplicant(JSONArray applicant) {
        this.applicant = applicant;
    }

    public JSONArray getRespondent() {
        return respondent;
    }

    public void setRespondent(JSONArray respondent) {
        this.respondent = respondent;
    }

    /**
     * Counts days from now until endDate by stepping a calendar forward one day while it is still
     * before endDate, so partial days round up. An endDate two and a half days ahead yields "3",
     * and a past or current endDate yields "0". The loop runs once per remaining day.
     */
    public String getLastTime() {
        if (endDate != null){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date2 = new Date();
            //判断两个时间的先后
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(endDate);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            int days = 0;
            while (cal2.before(cal1)){
                days = days + 1;
                //天数不断增加 加一天
                cal2.add (Calendar.DAY_OF_YEAR,1);
            }
            return days+"";
        }
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getOldCaseNo() {
        return oldCaseNo;
    }

    public void setOldCaseNo(String oldCaseNo) {
        this.oldCaseNo = oldCaseNo;
    }

    /**
     * One flag per getApplicant call that passed its first-entry check, in call order; null if
     * none did.
     */
    public List<String> getApplicantIcon() {
        return applicantIcon;
    }

    public void setApplicantIcon(List<String> applicantIcon) {
        this.applicantIcon = applicantIcon;
    }

    /**
     * One flag per getRespondent call that passed its first-entry check; null if none did.
     */
    public List<String> getRespondentIcon() {
        return respondentIcon;
    }

    public void setRespondentIcon(List<String> respondentIcon) {
        this.respondentIcon = respondentIcon;
    }

    public Date getCaseCompleteTime() {
        return caseCompleteTime;
    }

    public void setCaseCompleteTime(Date caseCompleteTime) {
        this.caseCompleteTime = caseCompleteTime;
    }

    public String getMediationExtensionStatus() {
        return mediationExtensionStatus;
    }

    public void setMediationExtensionStatus(String mediationExtensionStatus) {
        this.mediationExtensionStatus = mediationExtensionStatus;
    }

    public int getIsApplySuiConfirm() {
        return isApplySuiConfirm;
    }

    public void setIsApplySuiConfirm(int isApplySuiConfirm) {
        this.isApplySuiConfirm = isApplySuiConfirm;
    }

    public Integer getJudciCount() {
        return judciCount;
    }

    public void setJudciCount(Integer judciCount) {
        this.judciCount = judciCount;
    }

    public String getOrginBig() {
        return orginBig;
    }

    public void setOrginBig(String orginBig) {
        this.orginBig = orginBig;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTrueIsFailTrans() {
        return trueIsFailTrans;
    }

    public void setTrueIsFailTrans(String trueIsFailTrans) {
        this.trueIsFailTrans = trueIsFailTrans;
    }

    public String getMediatorName() {
        return mediatorName;
    }

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public Long getMediatorId() {
        return mediatorId;
    }

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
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
}
