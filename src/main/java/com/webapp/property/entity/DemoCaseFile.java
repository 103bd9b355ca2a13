/*
 * JPA entity tying one file to a demo case through the plain demoCaseId number instead of a mapped
 * association, so loading a file row loads no DemoCase. The file itself is known by a string
 * fileId.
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
 * 示范案例附件
 */
@EqualsAndHashCode(callSuper = true)
@Entity
@Table
@Data
public class DemoCaseFile extends PropertyBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private Long demoCaseId;// 示范案例id

    private String fileId;// 文件id

    private String fileName;// 文件名称
}
