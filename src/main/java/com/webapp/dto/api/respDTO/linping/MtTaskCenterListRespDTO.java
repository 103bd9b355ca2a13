/*
 * Carries one row of the mediation-case list in a task center, as a serializable bean filled
 * through its setters and read through its getters. Swagger annotations document the visible
 * columns in position order, while the hidden properties at the top carry the operator and
 * case-record values. Display text such as the deadline and its color arrives ready-made, and
 * three Boolean flags tell the client which action buttons to draw.
 */
package com.webapp.dto.api.respDTO.linping;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * Description: 任务中心列表展示Dto
 */
@ApiModel(value = "返回参数——临平矛调中心任务中心——调解案件列表查询")
public class MtTaskCenterListRespDTO implements Serializable {
    /**
     * The hidden flag on this and the next six properties only keeps them out of the generated API
     * docs; each still has public accessors like the rest.
     */
    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;
    @ApiModelProperty(position = 2, value = "lawCase.userType" , hidden = true)
    private String userType;
    @ApiModelProperty(position = 3, value = "lawCase.origin", hidden = true)
    private String origin;

    @ApiModelProperty(position = 4, value = "lawCase.mtThirdId", hidden = true)
    private String mtThirdId;
    @ApiModelProperty(position = 5, value = "lawCase.status", hidden = true)
    private String status;
    @ApiModelProperty(position = 6, value = "lawCase.dictCode", hidden = true)
    private String dictCode;
    /**
     * Kept as a Date beside the string deadline; nothing in this class derives one from the other,
     * so each is set independently.
     */
    @ApiModelProperty(position = 7, value = "案件办理截至时间", hidden = true)
    private Date lawCaseHandleEndDate;

    /**
     * Stored as a Long although its setter takes a BigInteger; see the conversion there.
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value="案件调解类型")
    private String lawCaseType;

    @ApiModelProperty(position = 40, value="案件登记日期")
    private Date lawCaseCreateDate;

    @ApiModelProperty(position = 60, value="案件状态")
    private String lawCaseStatus;

    @ApiModelProperty(position = 80, value="申请人")
    private String applys;

    @ApiModelProperty(position = 90, value="被申请人")
    private String respondents;

    /**
     * Shown verbatim, so any formatting of the remaining time happens before it is set here.
     */
    @ApiModelProperty(position = 95, value="办理时限,是字符串不是数字，直接显示即可，")
    private String deadline;

    /**
     * Read together with the deadline text; the documented values are RED and GREEN, but the
     * setter stores any string unchecked.
     */
    @ApiModelProperty(position = 96, value="办理时限字体颜色，RED、GREEN")
    private String deadlineColor;

    @ApiModelProperty(position = 100, value="案件来源")
    private String lawCaseSource;

    @ApiModelProperty(position = 120, value="诉调案号")
    private String litigationNo;

    /**
     * Boolean wrappers, so each flag is null until set, which is distinct from false.
     */
    @ApiModelProperty(position = 130, value="是否显示案件受理按钮")
    private Boolean isDisplayLawCaseAcceptButton;

    @ApiModelProperty(position = 140, value="是否显示案件转移按钮")
    private Boolean isDisplayLawCaseTransferButton;

    @ApiModelProperty(position = 160, value="是否显示转移至道交按钮")
    private Boolean isDisplayTransferToDaojiaoButton;


    public String getDeadlineColor() {
        return deadlineColor;
    }

    public void setDeadlineColor(String deadlineColor) {
        this.deadlineColor = deadlineColor;
    }

    public Date getLawCaseHandleEndDate() {
        return lawCaseHandleEndDate;
    }

    public void setLawCaseHandleEndDate(Date lawCaseHandleEndDate) {
        this.lawCaseHandleEndDate = lawCaseHandleEndDate;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * Narrows the BigInteger with longValue: 42 becomes 42L, a value wider than 64 bits keeps only
     * its low 64 bits, and a null argument throws NullPointerException. Because the parameter type
     * differs from the getter's Long, JavaBeans introspection does not pair this setter with
     * getLawCaseId, leaving lawCaseId a read-only bean property.
     */
    public void setLawCaseId(BigInteger lawCaseId) {
        this.lawCaseId = lawCaseId.longValue();
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }

    public String getLawCaseType() {
        return lawCaseType;
    }

    public void setLawCaseType(String lawCaseType) {
        this.lawCaseType = lawCaseType;
    }

    public Date getLawCaseCreateDate() {
        return lawCaseCreateDate;
    }

    public void setLawCaseCreateDate(Date lawCaseCreateDate) {
        this.lawCaseCreateDate = lawCaseCreateDate;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public String getApplys() {
        return applys;
    }

    public void setApplys(String applys) {
        this.applys = applys;
    }

    public String getRespondents() {
        return respondents;
    }

    public void setRespondents(String respondents) {
        this.respondents = respondents;
    }

    public String getLawCaseSource() {
        return lawCaseSource;
    }

    public void setLawCaseSource(String lawCaseSource) {
        this.lawCaseSource = lawCaseSource;
    }

    public String getLitigationNo() {
        return litigationNo;
    }

    public void setLitigationNo(String litigationNo) {
        this.litigationNo = litigationNo;
    }

    /**
     * The accessors drop the field's is prefix, so the bean property is named
     * displayLawCaseAcceptButton; the two flag pairs below follow the same naming.
     */
    public Boolean getDisplayLawCaseAcceptButton() {
        return isDisplayLawCaseAcceptButton;
    }

    public void setDisplayLawCaseAcceptButton(Boolean displayLawCaseAcceptButton) {
        isDisplayLawCaseAcceptButton = displayLawCaseAcceptButton;
    }

    public Boolean getDisplayLawCaseTransferButton() {
        return isDisplayLawCaseTransferButton;
    }

    public void setDisplayLawCaseTransferButton(Boolean displayLawCaseTransferButton) {
        isDisplayLawCaseTransferButton = displayLawCaseTransferButton;
    }

    public Boolean getDisplayTransferToDaojiaoButton() {
        return isDisplayTransferToDaojiaoButton;
    }

    public void setDisplayTransferToDaojiaoButton(Boolean displayTransferToDaojiaoButton) {
        isDisplayTransferToDaojiaoButton = displayTransferToDaojiaoButton;
    }
    /**
     * Accessors for the hidden case-record values follow the same plain get and set pattern, with
     * no conversion or validation.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMtThirdId() {
        return mtThirdId;
    }

    public void setMtThirdId(String mtThirdId) {
        this.mtThirdId = mtThirdId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDictCode() {
        return dictCode;
    }

    /**
     * Stores the code as given; no lookup against any dictionary happens in this class.
     */
    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
}
