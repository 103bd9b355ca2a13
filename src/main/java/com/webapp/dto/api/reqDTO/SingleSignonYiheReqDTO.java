package com.webapp.dto.api.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;
import com.webapp.dto.api.utils.AESForNodejsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@ApiModel("请求参数——易和单点登录")
@Getter
@Setter
public class SingleSignonYiheReqDTO implements Serializable {
    private static final String SEPARATOR = ",";

    @ApiModelProperty(position = 10, value = "平台")
    private ThirdPlatformEnum platform;

    @ApiModelProperty(position = 20, value = "加密字符串")
    private String key;

    @ApiModelProperty(position = 30, value = "易和用户唯一标识", hidden = true)
    private String yiheUserId;

    @ApiModelProperty(position = 30, value = "用户名", hidden = true)
    private String name;

    @ApiModelProperty(position = 30, value = "手机号", hidden = true)
    private String phone;

    /**
     * A decryption failure is only printed, so decrypt stays null and the split then throws
     * NullPointerException.
     */
    public void decryptContent() {
        String decrypt = null;
        try {
            decrypt = AESForNodejsUtils.decrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Expects "userId,name,phone". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a comma inside the name shifts the fields.
        this.yiheUserId = decrypt.split(SEPARATOR)[0];
        this.name = decrypt.split(SEPARATOR)[1];
        this.phone = decrypt.split(SEPARATOR)[2];
    }
}
