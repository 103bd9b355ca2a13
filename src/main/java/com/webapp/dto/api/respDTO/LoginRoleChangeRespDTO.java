/*
 * Carries the result of a role switch back to the caller: an operator role enum, a set of service
 * type strings and a single string payload. Each is exposed through a plain getter and setter pair
 * with no checks or conversion.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.enums.OperatorRoleEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * 登录角色切换
 */
@ApiModel("\u8fd4\u56de\u53c2\u6570\u2014\u2014\u89d2\u8272\u5207\u6362")
public class LoginRoleChangeRespDTO implements Serializable{

    @ApiModelProperty(position = 10, value = "\u5de5\u4f5c\u4eba\u5458\u670d\u52a1\u89d2\u8272")
    private OperatorRoleEnums operatorRole;

    @ApiModelProperty(position = 20, value = "\u5de5\u4f5c\u4eba\u5458\u670d\u52a1\u89d2\u8272")
    private Set<String> camServiceTypes;

    @ApiModelProperty(position = 30, value = "PC\u7aef\u7ba1\u7406\u5458\u767b\u5f55\u6210\u529f\u540e\uff0c\u7ba1\u7406\u5458\u5bf9\u8c61\u5b57\u7b26\u4e32")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Set<String> getCamServiceTypes() {
        return camServiceTypes;
    }

    /**
     * Stores the caller's set reference as is, so later changes to that set show through
     * getCamServiceTypes; null is accepted.
     */
    public void setCamServiceTypes(Set<String> camServiceTypes) {
        this.camServiceTypes = camServiceTypes;
    }

    public OperatorRoleEnums getOperatorRole() {
        return operatorRole;
    }

    public void setOperatorRole(OperatorRoleEnums operatorRole) {
        this.operatorRole = operatorRole;
    }
}
