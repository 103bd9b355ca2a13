/*
 * JPA entity linking an account id to a mobile phone marked EncryptField, with a deletion flag.
 * Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.webapp.domain.entity.ding;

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

/**
 * <p>
 * 钉钉用户表（按手机号同步的浙政钉账号）
 * </p>
 */
@Data
@Entity
@Table
@EncryptTable
public class DingUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 账号Id
     */
    private Long accountId;

    /**
     * 手机号
     */
    @EncryptField
    private String mobilePhone;

    /**
     * 是否已删除
     */
    private Boolean isDeleted;

}
