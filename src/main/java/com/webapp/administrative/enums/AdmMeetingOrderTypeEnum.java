/*
 * Names the three meeting kinds, online, offline and consultation room, with Chinese labels.
 */
package com.webapp.administrative.enums;

public enum AdmMeetingOrderTypeEnum {

	ONlINE("线上会议"),OFFLINE("线下会议"),
	CONSULTATION("会商室会议");
	
	private String name;
	
	private AdmMeetingOrderTypeEnum(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
