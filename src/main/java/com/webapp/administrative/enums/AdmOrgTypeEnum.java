/*
 * Lists the three kinds of organisation, mediation centre, administrative body and court, and
 * list() turns them into JSON pairs for choice lists.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 机构类型枚举
 * 
 *
 */
public enum AdmOrgTypeEnum {
	
	MEDIATION_CENTER("调解中心"),ADMINISTRATIVE_ORG("行政机构"),
	COURT("法院");
	
	private String name;
	
	private AdmOrgTypeEnum(String name){
		this.name = name;
	}
	
	/**
	 * 机构类型列表
	 * @return
	 */
	public static JSONArray list(){
		JSONArray list = new JSONArray();
		
		AdmOrgTypeEnum[] values = values();
		for(AdmOrgTypeEnum value : values){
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
