/*
 * Routes encryption and decryption through one helper, pbe, which builds a fresh cipher and key on
 * each call, so calls share no state. decryptToString adds the platform layer: it Base64-decodes
 * the text and decrypts it with the salt and password that ThirdPlatformEnum holds for that
 * platform. Any GeneralSecurityException is rethrown unchecked as IllegalStateException.
 */
package com.webapp.dto.api.utils;

import com.webapp.domain.enums.ThirdPlatformEnum;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.commons.codec.binary.Base64;

/**
 * 第三方平台单点登录密文的 PBE 加解密（PBEWithMD5AndDES，迭代 100 次）。盐为 8 字节（UTF-8 文本），盐和口令由平台约定，
 * 见 ThirdPlatformEnum。
 */
public class EncryptUtils {

    private static final String ALGORITHM = "PBEWithMD5AndDES";

    private static final int ITERATION_COUNT = 100;

    public static byte[] pbeEncrypt(byte[] data, String salt, String password) {
        return pbe(Cipher.ENCRYPT_MODE, data, salt, password);
    }

    public static byte[] pbeDecrypt(byte[] data, String salt, String password) {
        return pbe(Cipher.DECRYPT_MODE, data, salt, password);
    }

    /**
     * 平台发来的 Base64 密文解密为 UTF-8 文本
     */
    public static String decryptToString(ThirdPlatformEnum platform, String key) {
        return new String(pbeDecrypt(Base64.decodeBase64(key), platform.getPbeSalt(), platform.getPbePassword()),
                StandardCharsets.UTF_8);
    }

    private static byte[] pbe(int mode, byte[] data, String salt, String password) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // This algorithm needs an 8-byte salt, so a salt whose UTF-8 form is not 8 bytes makes
            // init fail.
            cipher.init(mode, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password.toCharArray())),
                    new PBEParameterSpec(salt.getBytes(StandardCharsets.UTF_8), ITERATION_COUNT));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // The message names the direction, e.g. PBE decrypt failed, and keeps the cause.
            throw new IllegalStateException("PBE " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
