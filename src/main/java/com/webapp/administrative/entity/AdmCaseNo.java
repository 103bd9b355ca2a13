/*
 * Hibernate entity for case-number counters, one row per keyword holding the template, the current
 * number and its year; it does not extend AdmBaseEntity, so @Data compares only its own fields.
 */
package com.webapp.administrative.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 案号计数器：每个关键字一行，记录案号模板、当前序号和年份
 */
@Entity
@Table
@Data
public class AdmCaseNo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert, since AppConfig maps AUTO to identity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 案号模板
     */
    private String caseNoTemplate;

    /**
     * 当前序号
     */
    private Long no;

    /**
     * 年份
     */
    private String year;
}
