/*
 * Request body for starting a joint mediation on a case, adding meeting details, a contact, a
 * description and the list of taking-part organizations to the common apply fields inherited from
 * ApplyProcessDTO. The business type is preset and hidden from the documentation, so clients do
 * not choose it. The class only holds data; checks on meeting time or the organization list happen
 * outside it.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.enums.BusinessTypeEnum;
import com.webapp.dto.api.ApplyProcessDTO;
import com.webapp.dto.api.entityDTO.UnionMediationOrgDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel("请求参数——发起案件联调")
public class UnionMediationOperateApplyReqDTO extends ApplyProcessDTO implements Serializable {

    /**
     * Starts as MEDIATION_DISPUTE, and since it is hidden from the docs most requests keep that
     * value; a call to setBusinessType still replaces it.
     */
    @ApiModelProperty(position = 90, value = "业务类型，目前只有调解案件有联调",hidden = true)
    private BusinessTypeEnum businessType = BusinessTypeEnum.MEDIATION_DISPUTE;
    /**
     * joinMeetingTime is a java.util.Date and starts as null, so a request without it carries no
     * meeting time at all.
     */
    @ApiModelProperty(position = 100, value = "参会时间")
    private Date joinMeetingTime;
    @ApiModelProperty(position = 110, value = "参会地点")
    private String joinMeetingPlace;
    @ApiModelProperty(position = 120, value = "联系人")
    private String contractUserName;
    @ApiModelProperty(position = 130, value = "联系方式")
    private String contractMode;
    @ApiModelProperty(position = 140, value = "联调详情")
    private String unionMediationDetail;
    /**
     * Starts as null rather than an empty list, so code that loops over it must check for null;
     * the list is stored as given, not copied.
     */
    @ApiModelProperty(position = 150, value = "参与机构")
    private List<UnionMediationOrgDTO> unionMediationOrgList;

    /**
     * Returns the stored list itself, so changes made through it change this request.
     */
    public List<UnionMediationOrgDTO> getUnionMediationOrgList() {
        return unionMediationOrgList;
    }

    public void setUnionMediationOrgList(List<UnionMediationOrgDTO> unionMediationOrgList) {
        this.unionMediationOrgList = unionMediationOrgList;
    }

    public BusinessTypeEnum getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessTypeEnum businessType) {
        this.businessType = businessType;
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

}
