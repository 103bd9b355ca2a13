package com.webapp.dto;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.webapp.domain.enums.ThirdPlatformEnum;
import com.webapp.dto.api.reqDTO.SingleSignOnLinAnReqDTO;
import com.webapp.dto.api.reqDTO.SingleSignonTianqueReqDTO;
import com.webapp.dto.api.reqDTO.SingleSignonYiheReqDTO;
import com.webapp.dto.api.utils.EncryptUtils;

/**
 * Single sign-on: each platform's request DTO reads the user back from the key the platform sends. The platforms'
 * salt and password are not in the code; the test sets test-only values as system properties and clears them.
 */
public class SingleSignOnTest {

    private static final String[] NAMES = {"TIAN_QUE", "LIN_AN", "YI_HE"};

    @Before
    public void testSecrets() {
        for (String name : NAMES) {
            System.setProperty("thirdPlatform." + name + ".pbeSalt", ("s" + name + "12345678").substring(0, 8));
            System.setProperty("thirdPlatform." + name + ".pbePassword", "test-only-" + name);
        }
    }

    @After
    public void clearSecrets() {
        for (String name : NAMES) {
            System.clearProperty("thirdPlatform." + name + ".pbeSalt");
            System.clearProperty("thirdPlatform." + name + ".pbePassword");
        }
    }

    /** what the platform sends: PBE with its own salt and password, Base64 */
    private static String pbeKey(ThirdPlatformEnum platform, String content) {
        return Base64.encodeBase64String(EncryptUtils.pbeEncrypt(content.getBytes(StandardCharsets.UTF_8),
                platform.getPbeSalt(), platform.getPbePassword()));
    }

    /** what Node's crypto.createCipher('aes-128-ecb', password) sends: key = MD5(password), hex */
    private static String nodeAesKey(String content) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5")
                .digest(ThirdPlatformEnum.YI_HE.getPbePassword().getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Hex.encodeHexString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void tianqueReadsNameAndTimestampWithTheChosenPlatformsSecrets() {
        SingleSignonTianqueReqDTO dto = new SingleSignonTianqueReqDTO();
        dto.setPlatform(ThirdPlatformEnum.TIAN_QUE);
        dto.setKey(pbeKey(ThirdPlatformEnum.TIAN_QUE, "M330100_1700000000123"));
        dto.decryptContent();
        assertEquals("M330100", dto.getUserName());
        assertEquals(Long.valueOf(1700000000123L), dto.getTimestamp());

        // the platform set on the request picks the secrets: a LIN_AN key read as LIN_AN works too
        dto.setPlatform(ThirdPlatformEnum.LIN_AN);
        dto.setKey(pbeKey(ThirdPlatformEnum.LIN_AN, "M330185_5"));
        dto.decryptContent();
        assertEquals("M330185", dto.getUserName());
        assertEquals(Long.valueOf(5L), dto.getTimestamp());
    }

    @Test
    public void linAnReadsThePhoneAlwaysWithLinAnSecrets() {
        SingleSignOnLinAnReqDTO dto = new SingleSignOnLinAnReqDTO();
        // the request's platform is ignored: LIN_AN's secrets are used
        dto.setPlatform(ThirdPlatformEnum.TIAN_QUE);
        dto.setKey(pbeKey(ThirdPlatformEnum.LIN_AN, "13800001111"));
        dto.decryptContent();
        assertEquals("13800001111", dto.getPhone());
        assertEquals(ThirdPlatformEnum.TIAN_QUE, dto.getPlatform());
    }

    @Test
    public void yiheReadsIdNameAndPhoneFromTheNodeCipher() throws Exception {
        SingleSignonYiheReqDTO dto = new SingleSignonYiheReqDTO();
        dto.setPlatform(ThirdPlatformEnum.YI_HE);
        dto.setKey(nodeAesKey("yh-42,张三,13900002222"));
        dto.decryptContent();
        assertEquals("yh-42", dto.getYiheUserId());
        assertEquals("张三", dto.getName());
        assertEquals("13900002222", dto.getPhone());

        // a user without a phone still signs in
        dto.setKey(nodeAesKey("yh-43,李四,"));
        dto.decryptContent();
        assertEquals("李四", dto.getName());
        assertEquals("", dto.getPhone());
    }
}
