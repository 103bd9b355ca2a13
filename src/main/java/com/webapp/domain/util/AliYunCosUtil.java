/*
 * Static helpers that mirror local files in an OSS bucket, using the local path without its
 * leading slashes as the object name. Every public call builds a new client from the oss.*
 * settings and shuts it down in finally, so no client is shared between calls. putObject and
 * downFile catch failures and report them by their return value. The single-argument
 * doesObjectExist lets exceptions reach the caller.
 */
package com.webapp.domain.util;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.model.GetObjectRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 阿里云对象存储（OSS）：对象名为文件的本地路径（去掉开头的/），本地文件与存储中的对象一一对应。
 * 配置项（同名系统属性优先，其次application.properties）：oss.endpoint、oss.accessKeyId、oss.accessKeySecret、oss.bucketName
 */
public class AliYunCosUtil {

	private static Logger logger = LoggerFactory.getLogger(AliYunCosUtil.class);

	/**
	 * 上传文件内容，完成后关闭输入流
	 *
	 * @param input 文件内容
	 * @param key   文件的本地路径
	 * @return "1" 上传成功，"0" 上传失败
	 */
	public static String putObject(InputStream input, String key) {
		// A fresh client is built per call, so endpoint or credential changes in the settings
		// apply to the next call.
		OSS client = client();
		try {
			// The key is normalised with objectName, so "/upload/a.pdf" is stored as
			// "upload/a.pdf".
			client.putObject(Settings.get("oss.bucketName"), objectName(key), input);
			return "1";
		} catch (Exception e) {
			logger.error("AliYunCosUtil putObject {} error", key, e);
			// Failures come back as the string "0", not as an exception, so callers must check the
			// return value.
			return "0";
		} finally {
			// The client is shut down and the stream closed on both success and failure. The
			// caller must not reuse the stream afterwards.
			client.shutdown();
			try {
				input.close();
			} catch (IOException e) {
				logger.error("AliYunCosUtil putObject close error", e);
			}
		}
	}

	/**
	 * 存储中是否有该文件
	 *
	 * @param key 文件的本地路径
	 */
	public static boolean doesObjectExist(String key) {
		OSS client = client();
		try {
			// Unlike the other methods, SDK exceptions are not caught here and propagate to the
			// caller after the client is shut down.
			return client.doesObjectExist(Settings.get("oss.bucketName"), objectName(key));
		} finally {
			client.shutdown();
		}
	}

	/**
	 * 存储中是否有该文件
	 *
	 * @param path 本地目录
	 * @param url  目录下的相对路径
	 */
	public static boolean doesObjectExist(String path, String url) {
		// The two parts are joined without a separator, so "/data" with "a.pdf" checks
		// "/dataa.pdf". The path must end with a slash or the url must start with one.
		return doesObjectExist(path + url);
	}

	/**
	 * 把存储中的文件下载到本地path + url；本地已有该文件时不下载
	 *
	 * @param path 本地目录
	 * @param url  目录下的相对路径
	 * @return 本地是否有该文件
	 */
	public static boolean downFile(String path, String url) {
		File file = new File(path + url);
		// An existing local file returns true without contacting the store. A stale or partial
		// local copy is never refreshed.
		if (file.exists()) {
			return true;
		}
		// The client is created only after the local check, so a local hit costs no connection.
		OSS client = client();
		try {
			String bucketName = Settings.get("oss.bucketName");
			String objectName = objectName(path + url);
			// A missing object is logged and reported as false, and no empty local file is
			// created.
			if (!client.doesObjectExist(bucketName, objectName)) {
				logger.error("AliYunCosUtil downFile 存储中没有文件：{}", objectName);
				return false;
			}
			// Missing parent directories are created so the SDK can write the target file.
			if (file.getParentFile() != null && !file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			try {
				client.getObject(new GetObjectRequest(bucketName, objectName), file);
			} catch (Exception e) {
				// A failed download may leave a partial file, and it is removed so the early
				// file.exists check does not later treat it as complete.
				file.delete();
				// The rethrow lands in the outer catch, which logs the error and returns false.
				throw e;
			}
			return true;
		} catch (Exception e) {
			logger.error("AliYunCosUtil downFile {} error", path + url, e);
			return false;
		} finally {
			client.shutdown();
		}
	}

	private static OSS client() {
		return new OSSClientBuilder().build(Settings.get("oss.endpoint"), Settings.get("oss.accessKeyId"),
				Settings.get("oss.accessKeySecret"));
	}

	/** OSS的对象名不能以/开头 */
	private static String objectName(String key) {
		// Only leading slashes are stripped, so "//files/a.pdf" becomes "files/a.pdf" and inner
		// slashes stay. A null key throws a NullPointerException.
		return key.replaceFirst("^/+", "");
	}
}
