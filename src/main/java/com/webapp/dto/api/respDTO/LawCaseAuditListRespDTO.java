/*
 * Holds one row of the task-center case audit list for a response. Both id setters accept
 * BigInteger and narrow it to Long. Setting the audit status also fills its display name from
 * LawCaseAuditStatusEnum. lawCaseSource has no setter and is filled only by buildLawCaseSource,
 * which reads creatorType, so setCreatorType must run before it. The creatorType and origin fields
 * are hidden from the generated API docs.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.enums.CreatorTypeEnum;
import com.webapp.domain.enums.LawCaseAuditStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel(value = "返回参数——任务中心——案件审核——列表")
public class LawCaseAuditListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件审核唯一标识")
    private Long lawCaseAuditId;

    @ApiModelProperty(position = 20, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 30, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 40, value = "案件调解类型（纠纷类型）")
    private String lawCaseType;

    @ApiModelProperty(position = 50, value = "案件登记日期")
    private Date lawCaseCreateDate;

    @ApiModelProperty(position = 70, value = "申请人")
    private String applicantNames;

    @ApiModelProperty(position = 80, value = "被申请人")
    private String respondentNames;

    @ApiModelProperty(position = 90, value = "案件来源")
    private String lawCaseSource;

    /**
     * Starts as false, so a row whose flag is never set reports no audit button instead of null.
     */
    @ApiModelProperty(position = 100, value = "是否展示案件审核按钮")
    private Boolean isShowAuditButton = false;

    @ApiModelProperty(position = 110, value = "案件审核状态")
    private String lawCaseAuditStatus;

    @ApiModelProperty(position = 120, value = "案件审核状态名称")
    private String lawCaseAuditStatusName;

    /**
     * Kept out of the Swagger docs by hidden = true, yet still a readable property;
     * buildLawCaseSource compares it with the mediator creator code.
     */
    @ApiModelProperty(position = 120, value = "创建人类型",hidden = true)
    private String creatorType;

    @ApiModelProperty(position = 130, value = "用于生成案件来源",hidden = true)
    private String origin;

    public String getLawCaseAuditStatusName() {
        return lawCaseAuditStatusName;
    }

    public void setLawCaseAuditStatusName(String lawCaseAuditStatusName) {
        this.lawCaseAuditStatusName = lawCaseAuditStatusName;
    }


    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public String getLawCaseAuditStatus() {
        return lawCaseAuditStatus;
    }

    /**
     * Looks up the enum constant whose name exactly equals the given string. Any other value makes
     * valueOf throw IllegalArgumentException, and null throws NullPointerException. Because the
     * name is recomputed on every call, it replaces anything set earlier through
     * setLawCaseAuditStatusName.
     */
    public void setLawCaseAuditStatus(String lawCaseAuditStatus) {
        this.lawCaseAuditStatus = lawCaseAuditStatus;
        this.lawCaseAuditStatusName = LawCaseAuditStatusEnum.valueOf(this.lawCaseAuditStatus).getName();
    }

    public Long getLawCaseAuditId() {
        return lawCaseAuditId;
    }

    /**
     * Narrows with longValue, which keeps only the low 64 bits of a value outside the long range.
     * A null argument throws NullPointerException.
     */
    public void setLawCaseAuditId(BigInteger lawCaseAuditId) {
        this.lawCaseAuditId = lawCaseAuditId.longValue();
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * Converts the same way as setLawCaseAuditId, with the same overflow and null behaviour.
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

    public String getApplicantNames() {
        return applicantNames;
    }

    public void setApplicantNames(String applicantNames) {
        this.applicantNames = applicantNames;
    }

    public String getRespondentNames() {
        return respondentNames;
    }

    public void setRespondentNames(String respondentNames) {
        this.respondentNames = respondentNames;
    }

    public String getLawCaseSource() {
        return lawCaseSource;
    }

    /**
     * Sets the source to the mediator-registration label only when creatorType equals
     * CreatorTypeEnum.MEDIATOR's code. The comparison calls equals on the enum's code, so a null
     * creatorType simply does not match. In every other case lawCaseSource is left unchanged,
     * which is null unless an earlier call set it, since this is the only place the class writes
     * it.
     */
    public void buildLawCaseSource() {
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(this.getCreatorType()))
            this.lawCaseSource = "调解员登记";
    }

    public Boolean getIsShowAuditButton() {
        return isShowAuditButton;
    }

    public void setIsShowAuditButton(Boolean isShowAuditButton) {
        this.isShowAuditButton = isShowAuditButton;
    }
}
