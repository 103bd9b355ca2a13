/*
 * JPA entity for a demo case that combines its own columns with the delete flag and timestamps of
 * PropertyBaseEntity. callSuper makes equality include those inherited fields.
 */
package com.webapp.property.entity;

import com.webapp.property.enums.DemoCaseStatus;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 示范案例
 */
@EqualsAndHashCode(callSuper = true)
@Entity
@Table
@Data
public class DemoCase extends PropertyBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private String title;// 标题

    private String context;// 内容

    private Long createOrgId;// 发布机构id

    /**
     * Stored by constant name, so renaming a DemoCaseStatus constant orphans saved rows, while
     * reordering the constants does not.
     */
    @Enumerated(EnumType.STRING)
    private DemoCaseStatus status;// 状态（按名称存储，如 PUBLISH）

    private Integer viewNum;// 浏览次数
}
