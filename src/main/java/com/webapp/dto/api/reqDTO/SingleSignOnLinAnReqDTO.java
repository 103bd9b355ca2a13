/*
 * Holds a Lin'an single sign-on request: the caller supplies a platform and an encrypted key, and
 * decryptContent derives the phone from that key, with accessors written by hand.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;
import com.webapp.dto.api.utils.EncryptUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description 临安单点登录请求参数
 */
@ApiModel("请求参数——临安微法庭单点登录")
public class SingleSignOnLinAnReqDTO {
    @ApiModelProperty(position = 10, value = "平台")
    private ThirdPlatformEnum platform;
    @ApiModelProperty(position = 20, value = "加密字符串")
    private String key;
    /**
     * Hidden from the API docs because it is filled by decryptContent rather than sent.
     */
    @ApiModelProperty(position = 30, value = "电话号码", hidden = true)
    private String phone;

    public ThirdPlatformEnum getPlatform() {
        return platform;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(ThirdPlatformEnum platform) {
        this.platform = platform;
    }

    public String getKey() {
        return key;
    }

    /**
     * Always decrypts with the LIN_AN platform settings whatever platform holds, so key must be
     * set first, and phone is overwritten with the result.
     */
    public void decryptContent() {
        phone = EncryptUtils.decryptToString(ThirdPlatformEnum.LIN_AN, this.getKey());
    }
}
