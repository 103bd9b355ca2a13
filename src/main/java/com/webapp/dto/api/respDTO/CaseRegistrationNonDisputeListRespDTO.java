/*
 * Carries one row of the non-dispute case list back to API callers: an id, applicant names,
 * respondent names and the registration time, each exposed through a getter and setter and
 * labelled for Swagger documentation. The id is stored as a Long but is set from a BigInteger, so
 * its getter and setter use different types.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel("返回参数——非纠纷案件列表")
public class CaseRegistrationNonDisputeListRespDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "主键标识")
    private Long nonDisputeId;

    @ApiModelProperty(position = 20,value = "申请人姓名")
    private String applyNames;

    @ApiModelProperty(position = 20,value = "被申请人姓名")
    private String respondentNames;

    @ApiModelProperty(position = 30,value = "登记时间")
    private Date createTime;

    public String getApplyNames() {
        return applyNames;
    }

    public void setApplyNames(String applyNames) {
        this.applyNames = applyNames;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getNonDisputeId() {
        return nonDisputeId;
    }

    /**
     * longValue keeps only the low 64 bits, so an id above Long.MAX_VALUE would not round-trip
     * unchanged. A null argument throws NullPointerException before anything is stored.
     */
    public void setNonDisputeId(BigInteger nonDisputeId) {
        this.nonDisputeId = nonDisputeId.longValue();
    }

    public String getRespondentNames() {
        return respondentNames;
    }

    public void setRespondentNames(String respondentNames) {
        this.respondentNames = respondentNames;
    }
}
