/*
 * Turns a Yihe sign-on key into a user id, a name and a phone. Once key is set, decryptContent
 * decrypts it with AESForNodejsUtils and splits the plain text on commas into the three hidden
 * fields.
 */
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
     * A decryption failure is printed and rethrown as IllegalArgumentException.
     */
    public void decryptContent() {
        String decrypt = null;
        try {
            decrypt = AESForNodejsUtils.decrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Failed to decrypt key", e);
        }

        // Expects "userId,name,phone". The name lies between the first and last separator,
        // so it may contain commas, and the phone may be empty.
        int first = decrypt.indexOf(SEPARATOR);
        int last = decrypt.lastIndexOf(SEPARATOR);
        // For "u1,Li,Ming,138", first is 2 and last is 10, giving "u1", "Li,Ming" and "138". With
        // no comma, first is -1 and substring(0, -1) throws StringIndexOutOfBoundsException; with
        // one comma, first equals last and the name substring throws too.
        this.yiheUserId = decrypt.substring(0, first);
        this.name = decrypt.substring(first + 1, last);
        this.phone = decrypt.substring(last + 1);
    }
}
