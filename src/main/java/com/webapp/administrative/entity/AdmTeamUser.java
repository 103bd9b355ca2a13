/*
 * Links a user to a team in table ADM_TEAM_USER through the plain ids teamId and userId, and keeps
 * a copy of the user's name and photo. With @EncryptTable present, EncryptInterceptor encrypts
 * userName in the state sent on each insert and update and decrypts it on load, so the entity
 * normally holds plain text.
 */
package com.webapp.administrative.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调解团队成员
 */
@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmTeamUser extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 团队id
     */
    private Long teamId;

    /**
     * 用户id（BasicUser）
     */
    private Long userId;

    /**
     * 用户姓名
     */
    @EncryptField
    private String userName;

    /**
     * 团队角色（AdmTeamUserTypeEnum.name()）
     */
    private String type;

    /**
     * 头像
     */
    private String imgPhoto;
}
