package com.webapp.dto.api.reqDTO;

import com.webapp.domain.entity.Organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 基础指标入参。orgType and adminOrganization are filled by the server from the operator: an
 * MT_CENTER organisation is scoped at area level 3, any other at level 4. The times are days
 * (yyyy-MM-dd); the DAO adds the start and end of day.
 */
@Data
@ApiModel("请求参数——基础指标")
public class BasicIndicatorsReqDTO implements Serializable {

    @ApiModelProperty(position = 1, value = "操作人所属机构类型", hidden = true)
    private String orgType;

    @ApiModelProperty(position = 2, value = "操作人管理的机构", hidden = true)
    private Organization adminOrganization;

    @ApiModelProperty(position = 10, value = "开始日期", example = "2021-01-01")
    private String startTime;

    @ApiModelProperty(position = 20, value = "结束日期", example = "2021-01-31")
    private String endTime;
}
