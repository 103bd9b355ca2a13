/*
 * Maps a staff account to table BASIC_USER. The class is marked @EncryptTable, so
 * EncryptInterceptor keeps userName and phone encrypted in the database while the loaded entity
 * holds plain text; the other strings stay readable. Where Hibernate creates the schema, the
 * dialect makes these default-length strings TEXT columns.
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
 * 工作人员账户（角色见BasicUserRole）
 */
@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class BasicUser extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 用户名
     */
    @EncryptField
    private String userName;

    /**
     * 手机号码
     */
    @EncryptField
    private String phone;

    /**
     * 擅长领域
     */
    private String expertiseField;

    /**
     * 自我介绍，个人简介
     */
    private String selfIntroduction;

    /**
     * 头像
     */
    private String imgPhoto;

    /**
     * 是否测试账户
     */
    private Boolean isTest;
}
