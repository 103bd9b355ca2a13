/*
 * JPA entity for table QRCODE recording which user scanned a login code and whether the scan was
 * confirmed.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 扫码登录二维码；confirm 为 "1" 表示已确认，"0" 表示未确认
 */
@Entity
@Table(name = "QRCODE")
public class QRCode implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * Lazy many-to-one on column user_id. Calling getUser() after the persistence context has
     * closed can return an uninitialised proxy, so load the user inside the session that fetched
     * the code.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_id")
    private User user;          // 扫码用户

    /**
     * Held as a string, not a boolean, so checks must compare it with "1" or "0" by value. A new
     * instance starts with null, which matches neither.
     */
    private String confirm;     // 是否确认

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
