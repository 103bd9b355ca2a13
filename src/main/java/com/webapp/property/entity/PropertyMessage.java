/*
 * JPA entity for a batch notice, tied to its case only by the plain caseId number; recipient rows
 * point back to it through propertyMessageId.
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
 * 物业案件批量通知
 */
@EqualsAndHashCode(callSuper = true)
@Entity
@Table
@Data
public class PropertyMessage extends PropertyBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private Long caseId;// 案件id
}
