/*
 * Lombok-backed JPA entity that ties an application detail record to its APPLY_ARBITRATE row
 * through applyArbitrateId.
 */
package com.webapp.domain.entity.zhuji;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 申请仲裁时填写的仲裁申请书内容，一次申请（APPLY_ARBITRATE）取id最大的一条
 */
@Data
@Entity
@Table
public class ApplyArbitrateDetail {

    /**
     * The generated id also orders the detail rows, so the largest id among rows sharing
     * applyArbitrateId is the current one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    //申请仲裁的id
    private Long applyArbitrateId;
}
