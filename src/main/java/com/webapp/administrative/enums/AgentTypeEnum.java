/*
 * Lists the three kinds of authorised agent, general, special and statutory, and list() turns them
 * into JSON pairs for choice lists.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 委托代理人的代理类型枚举
 * 
 *
 */
public enum AgentTypeEnum {

	NORMAL("一般授权代理人"),SPECIAL("特别授权代理人"),
	LEGAL("法定授权代理人");
	
	private String name;
	
	private AgentTypeEnum(String name){
		this.name = name;
	}
	
	
	/**
	 * 委托代理人类型列表
	 * @return
	 */
	public static JSONArray list(){
		JSONArray list = new JSONArray();
		
		AgentTypeEnum[] values = values();
		for(AgentTypeEnum value : values){
			JSONObject o = new JSONObject();
			// The code comes from name(), so valueOf recovers the constant; name is the display
			// label.
			o.put("code", value.name());
			o.put("name", value.getName());
			list.add(o);
		}
		return list;
	}
	
	public String getName(){
		return name;
	}
}
