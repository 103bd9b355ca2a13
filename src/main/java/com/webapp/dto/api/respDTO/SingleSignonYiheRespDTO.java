/*
 * Holds a single sign-on response as a role, a data string and a set of service type names, all
 * set and read through plain accessors with no checks.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * 返回参数应答DTO
 */
@ApiModel("返回参数——易和单点登录")
public class SingleSignonYiheRespDTO implements Serializable{
    /**
     * 角色
     */
    @ApiModelProperty(position = 20, value = "角色")
    private String role;

    /**
     * 数据
     */
    @ApiModelProperty(position = 20, value = "数据")
    private String data;

    /**
     * 服务类型
     */
    @ApiModelProperty(position = 30, value = "服务类型")
    private Set<String> camServiceTypes;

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

    /**
     * Returns the stored set itself, not a copy, so changes a caller makes show up in this object;
     * the value is null until the setter runs.
     */
    public Set<String> getCamServiceTypes() {
        return camServiceTypes;
    }

    /**
     * Keeps a reference to the given set rather than copying it, so the caller and this object
     * share one set.
     */
    public void setCamServiceTypes(Set<String> camServiceTypes) {
        this.camServiceTypes = camServiceTypes;
    }
}
