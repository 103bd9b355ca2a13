/*
 * Hibernate entity for one evidence file of a case, linked to the case only by the plain admCaseId
 * value with no mapped relation; Lombok @Data writes the accessors, and equals/hashCode also
 * compare the inherited fields.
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
 * 案件证据材料（上传者取创建人字段）
 */
@Entity
@Table
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmAttachment extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * AUTO with hibernate.id.new_generator_mappings off in AppConfig means the database assigns
     * the id on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 所属案件id
     */
    private Long admCaseId;

    /**
     * 文件ID
     */
    private String fileId;

    /**
     * 材料名称
     */
    private String name;

    /**
     * 材料类型（AdmAttachmentTypeEnum.name()）
     */
    private String attachmentType;
}
