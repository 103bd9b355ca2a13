/*
 * Signs text with an RSA private key and wraps the text, a key string given by the caller and the
 * Base64 signature into one JSON object.
 */
package com.util.rsa;

import com.alibaba.fastjson.JSONObject;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

/**
 * RSA签名：用私钥对请求内容签名，组装成带签名的请求体
 */
public class RSASignature {

	/** 签名算法 */
	public static final String SIGN_ALGORITHMS = "SHA256WithRSA";

	/**
	 * 对内容签名，返回请求体JSON：content为原文，key为随请求发送的公钥，sign为签名（Base64）。
	 * 接收方用与私钥配对的公钥对content按charset编码后的字节验签。
	 *
	 * @param content    待签名的内容
	 * @param privateKey 私钥，PKCS#8格式的Base64文本
	 * @param key        公钥，原样放入请求体
	 * @param charset    内容的编码
	 * @return 带签名的请求体
	 * @throws Exception 私钥无效或编码不支持时
	 */
	public static String buildMySign(String content, String privateKey, String key, String charset) throws Exception {
		// true makes the JSONObject keep insertion order, so the output lists content, key and
		// sign in that order.
		JSONObject body = new JSONObject(true);
		body.put("content", content);
		body.put("key", key);
		body.put("sign", sign(content, privateKey, charset));
		return body.toJSONString();
	}

	private static String sign(String content, String privateKey, String charset) throws Exception {
		// The MIME decoder ignores line breaks and other non-Base64 characters, so wrapped key
		// text decodes, but header lines must be stripped first because their letters would be
		// decoded as key data.
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey));
		PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
		Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
		signature.initSign(key);
		signature.update(content.getBytes(charset));
		return Base64.getEncoder().encodeToString(signature.sign());
	}
}
