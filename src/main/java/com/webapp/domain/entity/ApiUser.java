/*
 * Maps one API caller account to API_USER: a generated id, a user name and a password string. The
 * class only holds these values; looking up an account and checking its credentials happen in
 * whatever code reads them.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 接口调用账号
 */
@Entity
@Table(name = "API_USER")
public class ApiUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until saved; GenerationType.AUTO lets the provider pick the generator.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String userName;    // 账号

    private String pwd;         // 密码

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
