/*
 * Hibernate entity for one signing decision on a document, joined by the plain ids documentId and
 * uniqueId or agentId; hasConfirm uses 0 for no action, 1 for agree and 2 for refuse, but as an
 * Integer it is null until set.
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
import lombok.EqualsAndHashCode;

/**
 * 文书确认记录：每个当事人（或其代理人）对一份文书的签署结果
 */
@Entity
@Table
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmDocumentConfirm extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert (AUTO as identity per AppConfig) and null until the row
     * is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 文书id
     */
    private Long documentId;

    /**
     * 案件角色（AdmCaseRoleEnum.name()）
     */
    private String admCaseRole;

    /**
     * 当事人uniqueId
     */
    private Long uniqueId;

    /**
     * 代理人id
     */
    private Long agentId;

    /**
     * 是否签署(0:未操作；1:同意；2:拒绝)
     */
    private Integer hasConfirm;
}
