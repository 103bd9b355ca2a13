/*
 * Enumerates account roles, from parties and organisations to mediators, managers, judges and the
 * system itself. getUserRoles returns only the three party roles, USER, LEGAL_PERSON and
 * UNINCORPORATED_ORG, as JSON pairs in that fixed order.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum BasicUserRoleEnum {
	
	USER("普通用户"),LEGAL_PERSON("法人"),UNINCORPORATED_ORG("非法人组织"),
	MEDIATOR("调解员"),ORG_MANAGER("机构管理员"),AREA_MANAGER("区域管理员"),JUDGE("办案法官"),

	SYSTEM("系统");
	
	private String name;

	private BasicUserRoleEnum(String name) {
		this.name = name;
	}
	
	public static JSONArray getUserRoles(){
		JSONArray array = new JSONArray();
		
		JSONObject object1 = new JSONObject();
		object1.put("code", USER.name());
		// USER is shown as 自然人 here instead of its own getName() label, so this list's text
		// differs from USER.getName().
		object1.put("name", "自然人");
		
		JSONObject object2 = new JSONObject();
		object2.put("code", LEGAL_PERSON.name());
		object2.put("name", LEGAL_PERSON.getName());
		
		JSONObject object3 = new JSONObject();
		object3.put("code", UNINCORPORATED_ORG.name());
		object3.put("name", UNINCORPORATED_ORG.getName());
		
		array.add(object1);
		array.add(object2);
		array.add(object3);
		
		return array;
	}
	
	public String getName(){
		return name;
	}
}
