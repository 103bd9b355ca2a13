/*
 * Stores one login token for a user under a given role, keyed by a generated id and holding the
 * role, user id and token as plain columns.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户按角色保存的登录 token
 */
@Entity
@Table(name = "CZ_USER_TOKEN")
public class CzUserToken implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String role;    // 角色

    private Long userId;    // 用户id

    /**
     * The mapping declares no unique constraint on role and userId, so one user and role can end
     * up in several rows unless callers replace the old row.
     */
    private String token;   // 登录 token

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
