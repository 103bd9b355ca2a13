/*
 * Carries the result of a single sign-on exchange as three text values, a role, a data payload and
 * the service types, each exposed through a plain getter and setter with no checks.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * It is Serializable with no serialVersionUID declared, so the runtime derives one from the class
 * shape, and any field change alters it.
 */
@ApiModel("返回参数——临安微法庭单点登录")
public class SingleSignOnLinAnRespDTO implements Serializable {
    /**
     * 角色
     */
    @ApiModelProperty(position = 20, value = "角色")
    private String role;

    /**
     * 数据
     */
    @ApiModelProperty(position = 25, value = "数据")
    private String data;

    /**
     * 服务类型
     */
    @ApiModelProperty(position = 30, value = "服务类型")
    private String camServiceTypes;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCamServiceTypes() {
        return camServiceTypes;
    }

    public void setCamServiceTypes(String camServiceTypes) {
        this.camServiceTypes = camServiceTypes;
    }
}
