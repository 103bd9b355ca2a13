/*
 * JPA entity placing one case in a relation group. groupId, caseId and caseNo are plain values, so
 * the stored case number is a copy that JPA does not refresh when the case changes.
 */
package com.webapp.property.entity;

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
 * 关联组中的案件
 */
@EqualsAndHashCode(callSuper = true)
@Entity
@Table
@Data
public class PropertyRelationCase extends PropertyBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private Long groupId;// 关联组id

    private Long caseId;// 案件id

    private String caseNo;// 案号
}
