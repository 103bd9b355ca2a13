/*
 * Computes MD5 digests as lowercase hex strings. The String overload encodes its input as UTF-8
 * and delegates to the byte-array version. Failures are logged and return an empty string instead
 * of throwing.
 */
package com.webapp.liveUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * desc: 加密类
 */
public class EncryUtils {

    private static Logger logger = LoggerFactory.getLogger(EncryUtils.class);

    /**
     * 计算md5值(32位小写)
     * @param bytes
     * @return
     */
    public static String md5(byte[] bytes) {
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            // Hex.encodeHexString emits lowercase hex, so the 16-byte digest becomes 32
            // characters.
            result = Hex.encodeHexString(messageDigest.digest());
        } catch (Exception e) {
            logger.error("EncryUtils error {}", e);
        }
        return result;
    }

    public static String md5(String str) {
        try {
            return md5(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            logger.error("EncryUtils md5 error {}", e);
            return "";
        }
    }

}
