/*
 * Turns a hex string from the partner platform into text: bytesToKey hashes the platform password
 * into an AES key, and decrypt runs the cipher over the hex-decoded bytes and reads the result as
 * UTF-8.
 */
package com.webapp.dto.api.utils;

import com.webapp.domain.enums.ThirdPlatformEnum;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * 与 Node.js crypto.createCipher('aes-128-ecb', password) 互通的 AES 解密：密钥由口令按 OpenSSL EVP_BytesToKey（MD5，无盐，
 * 一次）导出，密文为十六进制。口令为易和平台约定的 ThirdPlatformEnum.YI_HE 口令。
 */
public class AESForNodejsUtils {

    public static String decrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytesToKey(ThirdPlatformEnum.YI_HE.getPbePassword()), "AES"));
        // Odd-length or non-hex input fails in decodeHex, and a wrong key or bad padding fails in
        // doFinal; both propagate through throws Exception.
        return new String(cipher.doFinal(Hex.decodeHex(content.toCharArray())), StandardCharsets.UTF_8);
    }

    /** EVP_BytesToKey 的首个 MD5 块即 128 位密钥 */
    private static byte[] bytesToKey(String password) throws Exception {
        return MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
    }
}
