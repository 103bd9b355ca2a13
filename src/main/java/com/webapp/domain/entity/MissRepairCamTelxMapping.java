/*
 * JPA entity mapping a littlePhone number to a cam row id. Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table
@Data
public class MissRepairCamTelxMapping {

    /**
     * Assigned by the provider on persist and null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 小号
     */
    private String littlePhone;

    // 关联cam的id
    private Long camId;
}
