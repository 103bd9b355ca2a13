/*
 * Maps one account appeal to the ACCOUNT_APPEAL table: the appealing user detail id, a phone held
 * under @EncryptField, a status code and the time of the appeal. Each accessor is a plain get/set
 * pair with no checks, so callers fill every field themselves.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 账号申诉
 */
@Entity
@Table(name = "ACCOUNT_APPEAL")
@EncryptTable
public class AccountAppeal implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until the persistence provider assigns it on save; GenerationType.AUTO leaves the
     * choice of generator to the provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private Long userDetailId;  // 申诉用户详情id

    @EncryptField
    private String phone;       // 申诉手机号（加密存储）

    /**
     * A String with no default, so a new appeal has null here; compare with "1".equals(status)
     * rather than ==.
     */
    private String status;      // 状态，"1" 待处理

    private Date createTime;    // 申诉时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
