/*
 * Summarises a chat group for listing: its id and name, message and member counts, and the last
 * message with its time. The constructors set only id and name, optionally with the two counts.
 * lastString and lastTime stay null until their setters run.
 */
package com.webapp.domain.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

public class GroupVo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String groupId;
	private String groupName;
	private Integer msgCount;
	private Integer chaterCount;
	private String lastString;
	private Date lastTime;
	
	/**
	 * Leaves every field null.
	 */
	public GroupVo(){}
	
	public GroupVo(String groupId, String groupName,Integer msgCount,Integer chaterCount){
		this.groupId = groupId;
		this.groupName = groupName;
		this.msgCount = msgCount;
		this.chaterCount = chaterCount;
	}
	
	public GroupVo(String groupId, String groupName){
		this.groupId = groupId;
		this.groupName = groupName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public Integer getMsgCount() {
		return msgCount;
	}

	public void setMsgCount(Integer msgCount) {
		this.msgCount = msgCount;
	}

	public Integer getChaterCount() {
		return chaterCount;
	}

	public void setChaterCount(Integer chaterCount) {
		this.chaterCount = chaterCount;
	}

	@Transient
	public String getLastString() {
		return lastString;
	}

	public void setLastString(String lastString) {
		this.lastString = lastString;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}
	
}
