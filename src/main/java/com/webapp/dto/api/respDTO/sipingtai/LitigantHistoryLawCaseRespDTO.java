/*
 * Carries one row of a litigant's dispute-case history back to the API caller, as a plain
 * serializable bean with one getter and setter per field. Three fields, type, stage and tjState,
 * are marked hidden and name database columns in their descriptions, while the fields next to them
 * carry the documented dispute type, mediation stage and mediation-success labels.
 */
package com.webapp.dto.api.respDTO.sipingtai;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——四平台双非警情案件——查看当事人历史案件")
public class LitigantHistoryLawCaseRespDTO implements Serializable {
    /**
     * Shares position 10 with the hidden type field, so the order between the two is left to the
     * Swagger tooling.
     */
    @ApiModelProperty(position = 10, value = "四平台纠纷编号")
    private String disputeNumber;
    /**
     * Hidden only from the Swagger model; its public getter and setter still expose it to any
     * bean-based serializer.
     */
    @ApiModelProperty(position = 10,value = "MT_SJ_DETAIL.type",hidden = true)
    private String type;
    @ApiModelProperty(position = 20, value = "纠纷类型")
    private String mediationType;
    @ApiModelProperty(position = 30, value = "纠纷描述")
    private String mediationDescription;
    /**
     * java.util.Date is mutable and the getter returns the stored instance itself, so a caller
     * that changes it changes this bean.
     */
    @ApiModelProperty(position = 40, value = "登记时间")
    private Date registerDate;
    @ApiModelProperty(position = 40,value = "MT_SJ_BASE.stage",hidden = true)
    private String stage;
    @ApiModelProperty(position = 50, value = "调解阶段")
    private String mediationStage;
    /**
     * Also at position 60, shared with isMediationSuccess; hidden from the documented model like
     * type and stage.
     */
    @ApiModelProperty(position = 60, value = "MT_SJ_BASE.tjState",hidden = true)
    private String tjState;
    /**
     * Kept as a String rather than a Boolean, so whatever text the filler sets is passed through
     * unchanged.
     */
    @ApiModelProperty(position = 60, value = "是否调解成功")
    private String isMediationSuccess;

    public String getDisputeNumber() {
        return disputeNumber;
    }

    public void setDisputeNumber(String disputeNumber) {
        this.disputeNumber = disputeNumber;
    }

    public String getMediationType() {
        return mediationType;
    }

    public void setMediationType(String mediationType) {
        this.mediationType = mediationType;
    }

    public String getMediationDescription() {
        return mediationDescription;
    }

    public void setMediationDescription(String mediationDescription) {
        this.mediationDescription = mediationDescription;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public String getMediationStage() {
        return mediationStage;
    }

    public void setMediationStage(String mediationStage) {
        this.mediationStage = mediationStage;
    }

    public String getIsMediationSuccess() {
        return isMediationSuccess;
    }

    public void setIsMediationSuccess(String isMediationSuccess) {
        this.isMediationSuccess = isMediationSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getTjState() {
        return tjState;
    }

    public void setTjState(String tjState) {
        this.tjState = tjState;
    }
}
