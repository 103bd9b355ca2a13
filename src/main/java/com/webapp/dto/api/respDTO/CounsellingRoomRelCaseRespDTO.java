/*
 * One row in the list of cases linked to a judge in a counselling room, exposed through
 * hand-written getters and setters and documented for Swagger. It implements Serializable, so its
 * fields must stay serialisable.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.enums.BusinessTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("返回参数——咨询室-法官关联案件列表")
public class CounsellingRoomRelCaseRespDTO implements Serializable {

    /** 业务ID  */
    @ApiModelProperty(position = 1000, value = "业务ID")
    private Long businessId;

    @ApiModelProperty(position = 1010, value = "业务号")
    private String businessNo;
    /** 业务类型  */
    @ApiModelProperty(position = 1010, value = "业务类型")
    private BusinessTypeEnum businessType = BusinessTypeEnum.MEDIATION_DISPUTE;

    @ApiModelProperty(position = 1010, value = "业务类型")
    private String applicantNames;


    /**
     * Applicant names travel as one String, not a list, so callers supply them already joined.
     */
    public String getApplicantNames() { return applicantNames; }

    public void setApplicantNames(String applicantNames) { this.applicantNames = applicantNames; }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public BusinessTypeEnum getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessTypeEnum businessType) {
        this.businessType = businessType;
    }
}
