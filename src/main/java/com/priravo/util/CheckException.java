/*
 * Checked exception built from a message only.
 */
package com.priravo.util;

/**
 * 校验异常：输入数据不符合要求时抛出（如CSV文件没有内容）
 */
public class CheckException extends Exception {

	private static final long serialVersionUID = 1L;

	public CheckException(String message) {
		super(message);
	}
}
