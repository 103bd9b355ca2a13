/*
 * Carries the case details returned when a case is looked up through its per-case QR code:
 * registration date, progress records, dispute description and type, parties, QR code, watermark
 * colour, place and mediator, plus a separate set of non-dispute consultation fields. Instances
 * start from build(), which gives the progress list an empty mutable list and sets the evaluate
 * button flag to false, and the caller then fills the rest through setters. Every other field
 * stays null until set. The getters hand back the stored references themselves, so a caller
 * editing a returned list changes this object's contents.
 */
package com.webapp.dto.api.respDTO;

import com.alibaba.fastjson.JSONArray;
import com.webapp.dto.api.entityDTO.LawCaseProgressDTO;
import com.webapp.dto.api.entityDTO.NonDisputePersonnelDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 返回参数——一案一码获取案件信息
 */
@ApiModel(value = "返回参数——一案一码获取案件信息返回参数")
public class OneLawCaseOneQrCodeRespDTO implements Serializable {

    /**
     * The accessors for this flag are named getDisplayEvaluateButton and setDisplayEvaluateButton,
     * so under JavaBeans naming the property is displayEvaluateButton, not the field name; build()
     * defaults it to false rather than leaving it null.
     */
    @ApiModelProperty(value = "是否显示评价调解员按钮", position = 1)
    private Boolean isDisplayEvaluateButton ;

    /**
     * 案件登记日期
     */
    @ApiModelProperty(value = "案件登记日期", position = 30)
    private String registerDate;

    /**
     * 案件进度记录
     */
    @ApiModelProperty(value = "案件进度记录", position = 35)
    private List<LawCaseProgressDTO> lawCaseProgressList;

    /**
     * 纠纷描述(案件简述)
     */
    @ApiModelProperty(value = "纠纷描述(案件简述)", position = 50)
    private String remarks;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(value = "纠纷类型", position = 60)
    private String type;

    /**
     * 申请人
     */
    @ApiModelProperty(value = "申请人", position = 80)
    private JSONArray applicants;

    /**
     * 被申请人
     */
    @ApiModelProperty(value = "被申请人", position = 90)
    private JSONArray respondents;

    /**
     * 案件id
     */
    @ApiModelProperty(value = "案件id", position = 120)
    private Long caseId;

    /**
     * 二维码
     */
    @ApiModelProperty(value = "二维码", position = 130)
    private String qrCode;

    /**
     * Stored as a free String; nothing here restricts it to the four colour names listed in the
     * annotation, so whatever the caller sets is what the client receives.
     */
    @ApiModelProperty(value = "水印颜色：ORANGE、BLUE、GREEN、RED", position = 170)
    private String watermarkColor;

    /**
     * 案件发生地
     */
    @ApiModelProperty(value = "案件发生地", position = 190)
    private String lawCaseHappenPlace;

    /**
     * The mediator id, name and organisation name are three independent fields; nothing ties
     * camName or camOrgName to camId, so the caller must set all three from the same mediator
     * record.
     */
    @ApiModelProperty(value = "调解员id", position = 191)
    private Long camId;

    @ApiModelProperty(value = "调解员名称", position = 192)
    private String camName;

    @ApiModelProperty(value = "调解员所在机构名称", position = 191)
    private String camOrgName;

    /**
     * The non-dispute fields parallel the dispute fields above but hold their parties as typed
     * NonDisputePersonnelDTO lists instead of the JSONArray used by applicants and respondents.
     */
    @ApiModelProperty(value = "非纠纷咨询内容", position = 200)
    private String nonDisputeMatterSketch;

    @ApiModelProperty(value = "非纠纷回复内容", position = 210)
    private String nonDisputeReplyContent;

    @ApiModelProperty(value = "非纠纷申请人", position = 220)
    private List<NonDisputePersonnelDTO> nonDisputeApplicants;

    @ApiModelProperty(value = "非纠纷被申请人", position = 230)
    private List<NonDisputePersonnelDTO> nonDisputeRespondents;

    /**
     * Both non-dispute timestamps are plain Strings, like registerDate, so the text is formatted
     * before it is set and passed through unchanged.
     */
    @ApiModelProperty(value = "非纠纷事项提交时间", position = 240)
    private String nonDisputeCreateTime;

    @ApiModelProperty(value = "非纠纷工作人员答复时间", position = 240)
    private String nonDisputeReplyTime;

    /**
     * Creating through build() rather than the constructor matters for lawCaseProgressList:
     * callers can add progress entries to getLawCaseProgressList() straight away, whereas a bare
     * new instance would return null there.
     */
    public static OneLawCaseOneQrCodeRespDTO build() {
        OneLawCaseOneQrCodeRespDTO model = new OneLawCaseOneQrCodeRespDTO();
        // A new ArrayList on each call, so two built instances never share a progress list.
        model.setLawCaseProgressList(new ArrayList<>());
        model.setDisplayEvaluateButton(false);
        return model;
    }

    public Boolean getDisplayEvaluateButton() {
        return isDisplayEvaluateButton;
    }

    /**
     * Accepts null, which overwrites the false default set by build().
     */
    public void setDisplayEvaluateButton(Boolean displayEvaluateButton) {
        isDisplayEvaluateButton = displayEvaluateButton;
    }

    public String getNonDisputeCreateTime() {
        return nonDisputeCreateTime;
    }

    public void setNonDisputeCreateTime(String nonDisputeCreateTime) {
        this.nonDisputeCreateTime = nonDisputeCreateTime;
    }

    public String getNonDisputeReplyTime() {
        return nonDisputeReplyTime;
    }

    public void setNonDisputeReplyTime(String nonDisputeReplyTime) {
        this.nonDisputeReplyTime = nonDisputeReplyTime;
    }

    public Long getCamId() {
        return camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    public String getCamName() {
        return camName;
    }

    public void setCamName(String camName) {
        this.camName = camName;
    }

    public String getCamOrgName() {
        return camOrgName;
    }

    public void setCamOrgName(String camOrgName) {
        this.camOrgName = camOrgName;
    }

    public List<NonDisputePersonnelDTO> getNonDisputeApplicants() {
        return nonDisputeApplicants;
    }

    public void setNonDisputeApplicants(List<NonDisputePersonnelDTO> nonDisputeApplicants) {
        this.nonDisputeApplicants = nonDisputeApplicants;
    }

    public List<NonDisputePersonnelDTO> getNonDisputeRespondents() {
        return nonDisputeRespondents;
    }

    public void setNonDisputeRespondents(List<NonDisputePersonnelDTO> nonDisputeRespondents) {
        this.nonDisputeRespondents = nonDisputeRespondents;
    }

    public String getNonDisputeMatterSketch() {
        return nonDisputeMatterSketch;
    }

    public void setNonDisputeMatterSketch(String nonDisputeMatterSketch) {
        this.nonDisputeMatterSketch = nonDisputeMatterSketch;
    }

    public String getNonDisputeReplyContent() {
        return nonDisputeReplyContent;
    }

    public void setNonDisputeReplyContent(String nonDisputeReplyContent) {
        this.nonDisputeReplyContent = nonDisputeReplyContent;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public List<LawCaseProgressDTO> getLawCaseProgressList() {
        return lawCaseProgressList;
    }

    /**
     * Replaces the list from build() with the given reference; passing null brings back the null
     * that build() avoids.
     */
    public void setLawCaseProgressList(List<LawCaseProgressDTO> lawCaseProgressList) {
        this.lawCaseProgressList = lawCaseProgressList;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JSONArray getApplicants() {
        return applicants;
    }

    /**
     * Stores the fastjson JSONArray as given, so the shape of each element is whatever the caller
     * put in.
     */
    public void setApplicants(JSONArray applicants) {
        this.applicants = applicants;
    }

    public JSONArray getRespondents() {
        return respondents;
    }

    public void setRespondents(JSONArray respondents) {
        this.respondents = respondents;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getWatermarkColor() {
        return watermarkColor;
    }

    public void setWatermarkColor(String watermarkColor) {
        this.watermarkColor = watermarkColor;
    }

    public String getLawCaseHappenPlace() {
        return lawCaseHappenPlace;
    }

    public void setLawCaseHappenPlace(String lawCaseHappenPlace) {
        this.lawCaseHappenPlace = lawCaseHappenPlace;
    }
}
