/*
 * Response bean for one demo case, with Lombok accessors. It mirrors the DemoCase columns and the
 * inherited delete flag and timestamps, except that status is given as the text field
 * statusExplain instead of the enum.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

/**
 * 示范案例返回值
 **/
@Data
@ApiModel(value = "响应参数-示范案例")
public class DemoCaseRespDTO {

    @ApiModelProperty(position = 10, value = "示范案件ID")
    private Long id;

    @ApiModelProperty(position = 20, value = "标题")
    private String title;

    @ApiModelProperty(position = 30, value = "内容")
    private String context;

    @ApiModelProperty(position = 40, value = "发布机构id")
    private Long createOrgId;

    @ApiModelProperty(position = 50, value = "状态")
    private String statusExplain;

    @ApiModelProperty(position = 60, value = "浏览次数")
    private Integer viewNum;

    @ApiModelProperty(position = 70, value = "是否删除")
    private Boolean isDelete;

    @ApiModelProperty(position = 80, value = "删除原因")
    private String deleteReason;

    @ApiModelProperty(position = 90, value = "创建时间")
    private Date createTime;

    @ApiModelProperty(position = 100, value = "更新时间")
    private Date updateTime;
}
