/*
 * JPA entity for a single-sign-on user keyed by yiheUserId, with name and phone carrying
 * EncryptField and a Boolean soft-delete flag. Mapping annotations sit on the fields, so the
 * hand-written accessors are not used for mapping.
 */
package com.webapp.domain.entity.singleSignOn;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 易和单点登录用户。姓名和手机号加密存储。软删除。
 */
@Entity
@Table
@EncryptTable
public class SingleSignOnYihe implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Field access follows from this placement, so renaming a getter does not change the column
     * mapping, but renaming a field does.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 易和用户唯一标识
     */
    private String yiheUserId;

    /**
     * 用户名
     */
    @EncryptField
    private String name;

    /**
     * 手机号
     */
    @EncryptField
    private String phone;

    /**
     * 是否删除
     */
    private Boolean isDeleted;

    /**
     * The id is null until the entity is persisted.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getYiheUserId() {
        return yiheUserId;
    }

    public void setYiheUserId(String yiheUserId) {
        this.yiheUserId = yiheUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Because isDeleted is a wrapper Boolean, the getter follows the get prefix and can return
     * null. Callers should use Boolean.TRUE.equals(...) instead of unboxing, which would throw on
     * null.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
