/*
 * JPA entity for one organization-to-employee assignment: organization code, employee code,
 * account id, encrypted employee name, a deletion flag and an update time. Lombok @Data generates
 * the accessors plus equals, hashCode and toString over all fields.
 */
package com.webapp.domain.entity.ding;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * <p>
 * 钉钉组织架构人员表（组织与人员的任职关系）
 * </p>
 */
@Data
@Entity
@Table
@EncryptTable
public class DingOrganizationStaff implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Mapping annotations on the field make JPA use field access, so the Lombok-generated getters
     * play no part in the mapping.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 组织编号
     */
    private String organizationCode;

    /**
     * 人员编码
     */
    private String employeeCode;

    /**
     * 账号Id
     */
    private Long accountId;

    /**
     * 人员姓名
     */
    @EncryptField
    private String employeeName;

    /**
     * 是否已删除
     */
    private Boolean isDeleted;

    /**
     * 修改时间
     */
    private Date updateTime;

}
