/*
 * Wraps a request method name and an arbitrary data payload. toString serialises them with
 * fastjson into a JSON object under the keys "RequestMethod" and "data".
 */
package com.priravo.domain.vo.param;

import com.alibaba.fastjson.JSONObject;

public class DiversionCourtFileParam {
	
	private String RequestMethod;
	private Object data;
	
	public String getRequestMethod() {
		return RequestMethod;
	}
	public void setRequestMethod(String requestMethod) {
		RequestMethod = requestMethod;
	}
	public Object getData() {
		return data;
	}
	public void setData(Object data) {
		this.data = data;
	}

	public DiversionCourtFileParam(String requestMethod, Object data) {
		super();
		RequestMethod = requestMethod;
		this.data = data;
	}

	@Override
	public String toString() {
		// Keys are written explicitly, so the JSON key keeps its capital R whatever the field or
		// getter naming. data is serialised by fastjson in whatever shape it has.
		JSONObject param = new JSONObject();
		param.put("RequestMethod", RequestMethod);
		param.put("data", data);
		return param.toJSONString();
	}
	

}
