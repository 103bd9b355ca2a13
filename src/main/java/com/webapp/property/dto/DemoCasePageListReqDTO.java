/*
 * Request bean for the paged demo case list, with Lombok-generated accessors. Fields that a client
 * leaves out keep their initial values, so paging defaults to the first page of 10 rows.
 */
package com.webapp.property.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.webapp.property.enums.DemoCaseStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 示范案例分页列表入参
 **/
@Data
@ApiModel(value = "请求参数-示范案例分页列表")
public class DemoCasePageListReqDTO {

    @ApiModelProperty(position = 10, value = "标题关键字")
    private String keyword4title;

    @ApiModelProperty(position = 20, value = "内容关键字（同时匹配标题）")
    private String keyword4context;

    /**
     * Jackson parses a yyyy-MM-dd string as midnight at the start of that day in GMT+8, not in the
     * server's zone.
     */
    @ApiModelProperty(position = 30, value = "创建开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date beginTime;

    @ApiModelProperty(position = 40, value = "创建结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date endTime;

    @ApiModelProperty(position = 50, value = "状态")
    private DemoCaseStatus status;

    @ApiModelProperty(position = 60, value = "页码，从1开始")
    private Integer pageNum = 1;

    @ApiModelProperty(position = 70, value = "每页条数")
    private Integer pageSize = 10;
}
