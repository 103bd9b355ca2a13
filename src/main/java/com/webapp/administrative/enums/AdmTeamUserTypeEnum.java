/*
 * Lists the two team member kinds, liaison and guiding judge, and list() turns them into JSON
 * pairs for choice lists.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 团队成员类型枚举
 * 
 *
 */
public enum AdmTeamUserTypeEnum {

	LIAISON_MAN("联络员"),GUIDING_JUDGE("指导法官");
	
	private String name;
	
	private AdmTeamUserTypeEnum(String name){
		this.name = name;
	}
	
	/**
	 *团队成员类型列表
	 * @return
	 */
	public static JSONArray list(){
		JSONArray list = new JSONArray();
		
		AdmTeamUserTypeEnum[] values = values();
		for(AdmTeamUserTypeEnum value : values){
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
