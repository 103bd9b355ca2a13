/*
 * Carries an edit request for an administrative dispute case: the case ID, its revised facts, the
 * applicants and respondents to change, and separate lists of party and agent IDs to remove.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.AdmActionTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel("请求参数-修改行政争议案件")
public class AdmCaseUpdateReqDTO implements Serializable {

    @ApiModelProperty(position = 20, value = "唯一标识")
    private Long admCaseId;

    @ApiModelProperty(position = 10, value = "行政行为")
    private AdmActionTypeEnum admAction;

    @ApiModelProperty(position = 20, value = "行政赔偿")
    private Boolean hasAdmCompensation;

    @ApiModelProperty(position = 30, value = "争议描述（大于20）")
    private String disputeDescription;

    @ApiModelProperty(position = 40, value = "申请人诉求")
    private String applicationClaim;

    @ApiModelProperty(position = 50, value = "申请人")
    private List<AdmApplicantUpdateDTO> applicantList;

    @ApiModelProperty(position = 60, value = "被申请人")
    private List<AdmRespondentUpdateDTO> respondentList;

    /**
     * Removals are sent as bare IDs, kept apart from the two update lists above.
     */
    @ApiModelProperty(position = 70, value = "删除当事人ID")
    private List<Long> deleteAdmPersonnelIds;

    @ApiModelProperty(position = 80, value = "删除代理人代理人ID")
    private List<Long> deleteAdmPersonnelAgentIds;

    /**
     * This field is public and starts as false, so an instance whose flag is never set reads as
     * not opened from the exception list.
     */
    @ApiModelProperty(position = 1000, value = "是否从异常列表进入修改案件")
    public Boolean isHandleException = false;
}
