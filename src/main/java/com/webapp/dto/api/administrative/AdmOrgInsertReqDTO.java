/*
 * Carries the fields a client submits to create an administrative organ. Lombok @Data generates
 * the accessors, equals, hashCode and toString, and the Swagger position values from 10 to 100 set
 * the order of the fields in the API docs.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 行政机关新增
 */
@Data
@ApiModel("请求参数-新增行政机关")
public class AdmOrgInsertReqDTO {

    @ApiModelProperty(position = 10,value = "地区编码")
    private String areasCode;

    @ApiModelProperty(position = 20,value = "地区名称")
    private String areasName;

    @ApiModelProperty(position = 30,value = "单位名称")
    private String name;

    @ApiModelProperty(position = 40,value = "负责人名称")
    private String leaderName;

    @ApiModelProperty(position = 50,value = "联系人名称")
    private String contactUserName;

    @ApiModelProperty(position = 60,value = "联系方式")
    private String contactMobilePhone;

    @ApiModelProperty(position = 70,value = "单位地址")
    private String detailAddress;

    @ApiModelProperty(position = 80,value = "上级复议机关")
    private String upperReconsiderOrgan;

    @ApiModelProperty(position = 90,value = "上级复议机关咨询电话")
    private String uroConsultingTel;

    /**
     * Scope codes arrive here as one String, unlike scopeCodeList in the list response, which is a
     * List.
     */
    @ApiModelProperty(position = 100,value = "行政管理范围codes")
    private String scopeCodes;
}
