/*
 * A plain serializable bean for the detail of one joint mediation. It holds the case it belongs
 * to, its status as an enum, meeting time and place, contact details, detail and feedback text,
 * the applying organization's name and the participating organizations. Every field is set and
 * read only through its getter and setter, with no derived values.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.enums.UnionMediationStatusEnum;
import com.webapp.dto.api.entityDTO.UnionMediationOrgDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 返回参数——联调——详情
 */
@ApiModel(value = "返回参数——联调——详情")
public class UnionMediationDetailRespDTO implements Serializable {

    /**
     * Identifies this joint mediation itself, as distinct from lawCaseId.
     */
    @ApiModelProperty(value = "联调唯一标识", position = 10)
    private Long unionMediationId;

    /**
     * Links the joint mediation to its law case.
     */
    @ApiModelProperty(value = "案件id", position = 20)
    private Long lawCaseId;

    /**
     * Typed as an enum, so only the values UnionMediationStatusEnum defines can be set.
     */
    @ApiModelProperty(value = "联调状态", position = 30)
    private UnionMediationStatusEnum unionMediationStatus;

    /**
     * java.util.Date is mutable, and the setter and getter store and return the same reference.
     */
    @ApiModelProperty(value = "参会时间", position = 40)
    private Date joinMeetingTime;

    @ApiModelProperty(value = "参会地点", position = 50)
    private String joinMeetingPlace;

    /**
     * Holds the contact's name; contractMode holds how to reach them.
     */
    @ApiModelProperty(value = "联系人", position = 60)
    private String contractUserName;

    @ApiModelProperty(value = "联系方式", position = 70)
    private String contractMode;

    @ApiModelProperty(value = "联调详情", position = 80)
    private String unionMediationDetail;

    /**
     * Shares position 90 with applyOrgName, so the two have no order between them by position.
     */
    @ApiModelProperty(value = "联调反馈内容", position = 90)
    private String feedbackContent;
    @ApiModelProperty(value = "申请机构名称", position = 90)
    private String applyOrgName;
    /**
     * Each entry describes one participating organization.
     */
    @ApiModelProperty(value = "参与机构", position = 100)
    private List<UnionMediationOrgDTO> unionMediationOrgs;

    public Long getUnionMediationId() {
        return unionMediationId;
    }

    public void setUnionMediationId(Long unionMediationId) {
        this.unionMediationId = unionMediationId;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public UnionMediationStatusEnum getUnionMediationStatus() {
        return unionMediationStatus;
    }

    public void setUnionMediationStatus(UnionMediationStatusEnum unionMediationStatus) {
        this.unionMediationStatus = unionMediationStatus;
    }

    public Date getJoinMeetingTime() {
        return joinMeetingTime;
    }

    public void setJoinMeetingTime(Date joinMeetingTime) {
        this.joinMeetingTime = joinMeetingTime;
    }

    public String getJoinMeetingPlace() {
        return joinMeetingPlace;
    }

    public void setJoinMeetingPlace(String joinMeetingPlace) {
        this.joinMeetingPlace = joinMeetingPlace;
    }

    public String getContractUserName() {
        return contractUserName;
    }

    public void setContractUserName(String contractUserName) {
        this.contractUserName = contractUserName;
    }

    public String getContractMode() {
        return contractMode;
    }

    public void setContractMode(String contractMode) {
        this.contractMode = contractMode;
    }

    public String getUnionMediationDetail() {
        return unionMediationDetail;
    }

    public void setUnionMediationDetail(String unionMediationDetail) {
        this.unionMediationDetail = unionMediationDetail;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public List<UnionMediationOrgDTO> getUnionMediationOrgs() {
        return unionMediationOrgs;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show up in this DTO.
     */
    public void setUnionMediationOrgs(List<UnionMediationOrgDTO> unionMediationOrgs) {
        this.unionMediationOrgs = unionMediationOrgs;
    }

    public String getApplyOrgName() {
        return applyOrgName;
    }

    public void setApplyOrgName(String applyOrgName) {
        this.applyOrgName = applyOrgName;
    }
}
