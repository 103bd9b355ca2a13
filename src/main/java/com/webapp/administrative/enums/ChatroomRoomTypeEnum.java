/*
 * Names the three chat room kinds, mediation, consultation and video chat, with labels.
 */
package com.webapp.administrative.enums;

public enum ChatroomRoomTypeEnum {

	MEDIATE("调解室"),CONSULTATION("会商室"),MEETING_CHAT("视频聊天室");
	
	private String name;
	
	private ChatroomRoomTypeEnum(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
