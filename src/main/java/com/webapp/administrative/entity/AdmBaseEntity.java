/*
 * Base class mapped into each subclass entity's table, holding creator, updater and soft-delete
 * fields. buildCreatorInfo fills the creator fields, creation time and delete flag, and
 * buildUpdatorInfo fills the updater fields and update time; both derive identity from a
 * LoginerDTO in the same way, and neither touches the other's fields.
 */
package com.webapp.administrative.entity;

import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dto.api.LoginerDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;

import lombok.Data;

/**
 * @remark: 行政争议化解基本字段
 * @name: AdmBaseEntity
 * @textEncoding: UTF-8
 */

@ApiModel("Entity——行政争议基本数据")
@MappedSuperclass
@Data
public class AdmBaseEntity implements Serializable {
	
	/**
	 * Placeholders written by both build methods when no LoginerDTO is given, together with an
	 * empty role string.
	 */
	public static final Long DEFAULT_ID = 0L;
	public static final String DEFAULT_NAME = "SYSTEM";

	private String creatorBasicUserRole;
	private Long creatorId;
	private String creatorName;
	private Date createTime;

	private String updatorBasicUserRole;
	private Long updatorId;
	private String updatorName;
	private Date updateTime;

	private Boolean isDelete;
	private String deleteReason;

	/**
	 * @description: 用于初始化插入对象
	 * @params: loginerDTO加载者的信息
	 * @return: void
	 **/
	public void buildCreatorInfo(LoginerDTO loginerDTO) {
		if (loginerDTO == null) {
			this.setCreatorBasicUserRole("");
			this.setCreatorId(DEFAULT_ID);
			this.setCreatorName(DEFAULT_NAME);
		}
		else {
			// A user login is checked before a basic-user token and records the USER enum name as
			// its role; if neither check passes, the identity fields keep whatever they already
			// held.
			if (loginerDTO.isUser()) {
				this.setCreatorBasicUserRole(BasicUserRoleEnum.USER.name());
				this.setCreatorId(loginerDTO.getApiToken().getUniqueId());
				this.setCreatorName(loginerDTO.getApiToken().getUserName());
			}
			else if (loginerDTO.getApiToken().isBasicUser()) {
				this.setCreatorBasicUserRole(loginerDTO.getLoginCheckRole().getAuthRole());
				this.setCreatorId(loginerDTO.getApiToken().getUniqueId());
				this.setCreatorName(loginerDTO.getApiToken().getUserName());
			}
		}
		// Reached on every path, so a freshly built row starts not deleted with a current creation
		// time.
		this.setIsDelete(false);
		this.setCreateTime(new Date());
	}

	/**
	 * @description: 用于更新用户信息
	 * @param: loginerDTO
	 * @return: void
	 **/
	public void buildUpdatorInfo(LoginerDTO loginerDTO) {
		if (loginerDTO == null) {
			this.setUpdatorBasicUserRole("");
			this.setUpdatorId(DEFAULT_ID);
			this.setUpdatorName(DEFAULT_NAME);
		}
		else {
			if (loginerDTO.isUser()) {
				this.setUpdatorBasicUserRole(BasicUserRoleEnum.USER.name());
				this.setUpdatorId(loginerDTO.getApiToken().getUniqueId());
				this.setUpdatorName(loginerDTO.getApiToken().getUserName());
			}
			else if (loginerDTO.getApiToken().isBasicUser()) {
				this.setUpdatorBasicUserRole(loginerDTO.getLoginCheckRole().getAuthRole());
				this.setUpdatorId(loginerDTO.getApiToken().getUniqueId());
				this.setUpdatorName(loginerDTO.getApiToken().getUserName());
			}
		}
		// isDelete is not set here, so an update does not clear a soft delete.
		this.setUpdateTime(new Date());
	}
}
