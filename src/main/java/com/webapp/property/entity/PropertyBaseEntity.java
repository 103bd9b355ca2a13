/*
 * Mapped superclass that adds a delete flag, a delete reason and two timestamps as columns to each
 * subclass entity.
 */
package com.webapp.property.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;

import lombok.Data;

/**
 * 物业案件基本字段（删除标记、创建和更新时间）
 */
@MappedSuperclass
@Data
public class PropertyBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean isDelete;// 是否删除

    private String deleteReason;// 删除原因

    private Date createTime;// 创建时间

    private Date updateTime;// 更新时间

    /**
     * 用于初始化插入对象：未删除，创建和更新时间为当前时间
     */
    public void buildInfo() {
        // One Date instance feeds both times, so a new row's creation and update times are
        // identical.
        Date now = new Date();
        this.setIsDelete(false);
        this.setCreateTime(now);
        this.setUpdateTime(now);
    }
}
