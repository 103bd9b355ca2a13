/*
 * Lists the two ways an archive document can enter the system, system-generated or uploaded by
 * hand, and list() turns them into JSON pairs for choice lists.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 档案上传方式枚举
 * 
 *
 */
public enum AdmDocumentUploadTypeEnum {

	SYSTEM_CREATE("系统生成"),
	USER_UPLOAD("手动上传");
	
	private String name;
	
	private AdmDocumentUploadTypeEnum(String name){
		this.name = name;
	}
	
	/**
	 * 档案上传方式列表
	 * @return
	 */
	public static JSONArray list(){
		JSONArray list = new JSONArray();
		
		AdmDocumentUploadTypeEnum[] values = values();
		for(AdmDocumentUploadTypeEnum value : values){
			JSONObject o = new JSONObject();
			// The code comes from name(), so Enum.valueOf on this enum turns it back into the
			// constant; name is the Chinese label.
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
