/*
 * Names the two meeting kinds, settlement and dissolution, each carrying a Chinese label.
 */
package com.webapp.administrative.enums;

/**
 * 会议类型枚举
 *
 */
public enum AdmMeetingTypeEnum {

	COMPROMISE_MEETING("和解会议"),DISSOLVE_MEETING("化解会议");
	
	private String name;
	
	private AdmMeetingTypeEnum(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
