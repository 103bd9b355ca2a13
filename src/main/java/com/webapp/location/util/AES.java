/*
 * Encrypts text with AES and returns the ciphertext as Base64, building a fresh key and Cipher on
 * every call so that calls share no state.
 */
package com.webapp.location.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密（AES/ECB/PKCS5Padding），密钥为16、24或32字节的字符串，结果为Base64文本
 */
public class AES {

	public static String Encrypt(String text, String key) throws Exception {
		// The UTF-8 byte count of the key picks the AES key size; any other length makes init
		// throw.
		SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}
}
