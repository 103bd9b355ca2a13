/*
 * Looks up one setting by name: a JVM system property of that name wins. Otherwise
 * application.properties is loaded from the classpath anew on each call, and a missing file or key
 * yields null.
 */
package com.webapp.domain.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 静态工具类读取的配置项：同名系统属性优先，其次classpath中application.properties的值
 */
public class Settings {

	private static Logger logger = LoggerFactory.getLogger(Settings.class);

	public static String get(String name) {
		String value = System.getProperty(name);
		if (value != null) {
			return value;
		}
		Properties properties = new Properties();
		try (InputStream in = Settings.class.getResourceAsStream("/application.properties")) {
			if (in != null) {
				properties.load(in);
			}
		} catch (IOException e) {
			logger.error("读取application.properties失败", e);
		}
		return properties.getProperty(name);
	}
}
