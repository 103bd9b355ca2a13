/*
 * Turns a Tianque sign-on key into a user name and a timestamp. The caller sets platform and key,
 * then calls decryptContent, which Base64-decodes the key, PBE-decrypts it with the platform's
 * salt and password, and splits the text on an underscore. main builds a key the same way in
 * reverse and runs it back through decryptContent.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;
import com.webapp.dto.api.utils.EncryptUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.codec.binary.Base64;

/**
 * 天阙单点登录
 */
@ApiModel("请求参数——单点登录天阙")
@Getter
public class SingleSignonTianqueReqDTO implements Serializable {

    private static final String SEPARATOR = "_";

    @Setter
    @ApiModelProperty(position = 10, value = "平台")
    private ThirdPlatformEnum platform;

    @Setter
    @ApiModelProperty(position = 20, value = "加密字符串")
    private String key;

    @ApiModelProperty(position = 30, value = "用户名", hidden = true)
    private String userName;

    @ApiModelProperty(position = 30, value = "时间戳", hidden = true)
    private Long timestamp;

    /**
     * Reads the platform field rather than a fixed platform, so platform must be set first or the
     * getPbeSalt call throws NullPointerException.
     */
    public void decryptContent() {
        ThirdPlatformEnum platform = getPlatform();
        // Decodes the bytes as UTF-8, matching how main encodes its content.
        String decrypt = new String(EncryptUtils.pbeDecrypt(Base64.decodeBase64(key),
                platform.getPbeSalt(), platform.getPbePassword()), StandardCharsets.UTF_8);
        // Only the first two parts are read: "M330100_12345" gives userName "M330100" and
        // timestamp 12345. Text without "_" throws ArrayIndexOutOfBoundsException on [1], and a
        // name containing "_" puts part of the name into [1] and makes parseLong fail.
        this.userName = decrypt.split(SEPARATOR)[0];
        this.timestamp = Long.parseLong(decrypt.split(SEPARATOR)[1]);
    }

    /**
     * Builds the plain text as a user name, an underscore and the current epoch milliseconds,
     * matching the split in decryptContent.
     */
    public static void main(String[] args) {
        //生成key
        String content = "M" + "330100" + "_" + new Date().getTime();
        //加解密
        String encryContent = Base64.encodeBase64String(EncryptUtils
                        .pbeEncrypt(content.getBytes(StandardCharsets.UTF_8),
                        ThirdPlatformEnum.TIAN_QUE.getPbeSalt(),
                        ThirdPlatformEnum.TIAN_QUE.getPbePassword()));
        System.out.println(encryContent);

        SingleSignonTianqueReqDTO dto = new SingleSignonTianqueReqDTO();
        dto.setKey(encryContent);
        dto.setPlatform(ThirdPlatformEnum.TIAN_QUE);
        dto.decryptContent();
        System.out.println(dto.getUserName());
    }

}
