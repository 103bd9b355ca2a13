/*
 * Request body for an audit step on a joint mediation, adding only the record's ID to the common
 * audit fields from AuditProcessDTO.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.AuditProcessDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——联调审核")
public class UnionMediationOperateAuditDTO extends AuditProcessDTO implements Serializable {

    /**
     * unionMediationId is a Long, so it stays null when omitted instead of becoming 0.
     */
    @ApiModelProperty(position = 100, value = "联调记录唯一标识")
    private Long unionMediationId;

    public Long getUnionMediationId() {
        return unionMediationId;
    }

    public void setUnionMediationId(Long unionMediationId) {
        this.unionMediationId = unionMediationId;
    }
}
