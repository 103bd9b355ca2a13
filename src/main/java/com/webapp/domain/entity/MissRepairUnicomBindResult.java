/*
 * JPA entity recording one Unicom bind attempt for a batch id and a customer id. Callers chain
 * build() then buildInsert() to get a pending row. The outcome fields are filled in later through
 * the Lombok @Data setters.
 */
package com.webapp.domain.entity;

import java.util.Date;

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
public class MissRepairUnicomBindResult {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 联通绑定批次号
     */
    private String unicomBatchId;

    /**
     * 联通绑定客户id
     */
    private String unicomCustomerId;

    //是否绑定成功
    private Boolean isBinded;

    /**
     * 联通绑定结果id
     */
    private String unicomBindId;

    /**
     * 绑定的小号
     */
    private String littlePhone;

    /**
     * 绑定时间
     */
    private Date bindDate;

    private Date createDate;

    private Date updateDate;

    public static MissRepairUnicomBindResult build() {
        MissRepairUnicomBindResult model = new MissRepairUnicomBindResult();
        return model;
    }

    /**
     * Mutates and returns this so it chains after build(). The row starts unbound, with empty
     * strings rather than null for bind id and phone. createDate and updateDate share one Date,
     * and bindDate stays null.
     */
    public MissRepairUnicomBindResult buildInsert(String unicomBatchId, String unicomCustomerId) {
        Date now = new Date();
        this.setUnicomBatchId(unicomBatchId);
        this.setUnicomCustomerId(unicomCustomerId);
        this.setIsBinded(false);
        this.setLittlePhone("");
        this.setUnicomBindId("");
        this.setCreateDate(now);
        this.setUpdateDate(now);
        return this;
    }

}
