/*
 * Maps an organization to table ADM_ORG, the naming strategy turning each camelCase field into an
 * UPPER_SNAKE column such as AREAS_CODE or URO_CONSULTING_TEL. Because the class carries
 * @EncryptTable, EncryptInterceptor stores name and detailAddress as ciphertext and hands them
 * back as plain text on load. Lombok generates the accessors, and equals and hashCode also take in
 * the superclass state.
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
 * 机构（调解中心、行政机构、法院）
 */
@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmOrg extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 机构名称
     */
    @EncryptField
    private String name;

    /**
     * 机构类型（AdmOrgTypeEnum.name()）
     */
    private String type;

    /**
     * 地区编码
     */
    private String areasCode;

    /**
     * 地区名称
     */
    private String areasName;

    /**
     * 单位地址
     */
    @EncryptField
    private String detailAddress;

    /**
     * 负责人名称
     */
    private String leaderName;

    /**
     * 上级复议机关
     */
    private String upperReconsiderOrgan;

    /**
     * 上级复议机关咨询电话
     */
    private String uroConsultingTel;

    /**
     * 是否测试数据
     */
    private Boolean isTest;
}
