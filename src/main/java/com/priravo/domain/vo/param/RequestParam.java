/*
 * Envelope of a method name and an untyped data object, turned into JSON through fastjson by
 * toString.
 */
package com.priravo.domain.vo.param;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 法院接口请求参数：请求方法和请求数据，toString为发送的JSON
 */
public class RequestParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 请求方法，JSON中的键为RequestMethod */
	private String requestMethod;

	/** 请求数据 */
	private Object data;

	@JSONField(name = "RequestMethod")
	public String getRequestMethod() {
		return requestMethod;
	}

	@JSONField(name = "RequestMethod")
	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

	/**
	 * Typed as Object so any AbstractDataParam subclass fits; fastjson writes it by its runtime
	 * class.
	 */
	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * 子类的属性（如cols、分页）一并输出；null值不输出
	 */
	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}
}
