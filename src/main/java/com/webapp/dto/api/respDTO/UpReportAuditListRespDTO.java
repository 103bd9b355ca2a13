/*
 * Carries one row of the up-report audit case list: report and case ids, case number, type, status
 * and creation date, the parties, the reporting mediator's organisation and reason, and the
 * litigation number. The two id setters take BigInteger and narrow it to Long. The reason's
 * accessors use a spelling that differs from its field.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel(value = "返回参数——上报审核案件列表")
public class UpReportAuditListRespDTO implements Serializable {
    @ApiModelProperty(position = 1, value = "上报唯一标识")
    private Long upReportId;
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;
    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;
    @ApiModelProperty(position = 30, value = "案件调解类型")
    private String lawCaseType;
    @ApiModelProperty(position = 40, value = "案件登记日期")
    private Date lawCaseCreateDate;
    /**
     * Marked hidden, so the generated API documentation omits this field, though its getter and
     * setter still expose it as a bean property.
     */
    @ApiModelProperty(position = 50, value = "上报类型",hidden = true)
    private String upReportType;
    @ApiModelProperty(position = 60, value = "案件状态")
    private String lawCaseStatus;
    @ApiModelProperty(position = 80, value = "申请人")
    private String applys;
    @ApiModelProperty(position = 90, value = "被申请人")
    private String respondents;
    @ApiModelProperty(position = 100, value ="上报调解员所在机构名称")
    private String camOrgName;
    @ApiModelProperty(position = 110, value ="调解员上报理由")
    private String camApplyReason;
    @ApiModelProperty(position = 120, value ="诉调案号")
    private String litigationNo;

    public Long getUpReportId() {
        return upReportId;
    }

    /**
     * Throws NullPointerException on a null id and keeps only the low 64 bits of a larger value;
     * the case id setter below behaves the same way.
     */
    public void setUpReportId(BigInteger upReportId) {
        this.upReportId = upReportId.longValue();
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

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

    public String getUpReportType() {
        return upReportType;
    }

    public void setUpReportType(String upReportType) {
        this.upReportType = upReportType;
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

    public String getCamOrgName() {
        return camOrgName;
    }

    public void setCamOrgName(String camOrgName) {
        this.camOrgName = camOrgName;
    }

    /**
     * Under JavaBeans naming these accessors define a property called camapplyReason, not
     * camApplyReason, so renaming the field alone does not change the exposed name, while renaming
     * the accessors does.
     */
    public String getCamapplyReason() {
        return camApplyReason;
    }

    public void setCamapplyReason(String camapplyReason) {
        this.camApplyReason = camapplyReason;
    }

    public String getLitigationNo() {
        return litigationNo;
    }

    public void setLitigationNo(String  litigationNo) {
        this.litigationNo =  litigationNo;
    }
}
