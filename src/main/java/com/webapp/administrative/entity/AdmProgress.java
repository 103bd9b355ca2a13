/*
 * Records one progress step of a case in table ADM_PROGRESS. The step is linked to its case only
 * by the plain number admCaseId (column ADM_CASE_ID), with no mapped association. Nothing here is
 * encrypted, since the class has no @EncryptTable.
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
 * 案件办理进度
 */
@Entity
@Table
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmProgress extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 所属案件id
     */
    private Long admCaseId;

    /**
     * 进度编码（AdmProgressEnum.name()）
     */
    private String progressCode;

    /**
     * 进度内容
     */
    private String content;
}
