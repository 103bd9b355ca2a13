/*
 * Checked exception, so callers must catch or declare it; built from either a message or a cause.
 */
package com.priravo.util;

/**
 * 业务异常：调用法院接口、转换案件数据失败时抛出
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable cause) {
		super(cause);
	}
}
