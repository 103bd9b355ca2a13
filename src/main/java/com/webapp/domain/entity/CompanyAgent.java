/*
 * Maps only the primary key of the COMPANY_AGENT table. This entity neither reads nor writes any
 * other column, and the provider assigns the id under GenerationType.AUTO when the row is
 * persisted.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 企业代理人（只经 AbstractDAO 的通用方法存取）
 */
@Entity
@Table(name = "COMPANY_AGENT")
public class CompanyAgent implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
