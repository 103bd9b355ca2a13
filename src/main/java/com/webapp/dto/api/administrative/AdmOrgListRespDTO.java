/*
 * One row of the administrative organ list sent back to clients. It is Serializable, Lombok
 * generates its accessors, and each field's position orders it in the Swagger model.
 */
package com.webapp.dto.api.administrative;

import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 行政机构列表
 */
@ApiModel("返回参数-行政机关列表")
@Data
public class AdmOrgListRespDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "唯一标识")
    private Long admOrgId;

    /**
     * Holds the organ's name, which the insert request carries as name.
     */
    @ApiModelProperty(position = 20,value = "机构名称")
    private String admOrgName;

    @ApiModelProperty(position = 30,value = "区域名称")
    private String areasName;

    @ApiModelProperty(position = 40,value = "联系人名称")
    private String contactUserName;

    @ApiModelProperty(position = 50,value = "联系方式")
    private String contactMobilePhone;

    @ApiModelProperty(position = 60,value = "详细地址")
    private String detailAddress;

    /**
     * Identifies the contact user; the role id below is stored alongside it.
     */
    @ApiModelProperty(position = 70,value = "联系人Id")
    private Long basicUserId;

    @ApiModelProperty(position = 80,value = "联系人角色Id")
    private Long basicUserRoleId;

    /**
     * Exposes the scope codes as a list, while scopeCodeStr holds a display form of the scopes.
     */
    @ApiModelProperty(position = 90,value = "行政管理范围Code集合")
    private List<String> scopeCodeList;

    @ApiModelProperty(position = 100,value = "行政管理范围展示")
    @ScalarIgnore
    private String scopeCodeStr;
}
