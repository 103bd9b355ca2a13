/*
 * Names a meeting's four states, from not started through ended or cancelled, with labels.
 */
package com.webapp.administrative.enums;

public enum AdmMeetingStatusEnum {

	
	NOT_STARTED("未开始"),STARTED("进行中"),END("已结束"),
	CANCEL("已取消");
	
	private String name;
	
	private AdmMeetingStatusEnum(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	
}
