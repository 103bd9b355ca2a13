/*
 * Login details read from a token. issuer tells which account system uniqueId belongs to, and the
 * two checks below compare it with the enum codes.
 */
package com.webapp.dto.api;

import com.webapp.domain.enums.AppTokenIssuerEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 通过token解析出的登录信息
 */
@Data
@ApiModel(value = "DTO-token信息")
public class ApiTokenDTO {

    @ApiModelProperty(position = 10, value = "token发布者，区分账户体系（AppTokenIssuerEnum的code：user、basicUser）")
    private String issuer;

    @ApiModelProperty(position = 20, value = "账户唯一标识（普通用户为用户ID，工作人员为basicUser ID）")
    private Long uniqueId;

    @ApiModelProperty(position = 30, value = "用户名")
    private String userName;

    /**
     * 是否普通用户账户
     */
    public Boolean isUser() {
        // Comparing from the enum side means a null issuer gives false, not an exception. An
        // issuer that matches neither code makes both checks false.
        return AppTokenIssuerEnum.USER.getCode().equals(getIssuer());
    }

    /**
     * 是否工作人员（basicUser）账户
     */
    public Boolean isBasicUser() {
        return AppTokenIssuerEnum.BASIC_USER.getCode().equals(getIssuer());
    }
}
