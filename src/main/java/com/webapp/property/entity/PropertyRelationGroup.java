/*
 * Entity for a relation group that holds a theme and a creator role, in a table marked with
 * @EncryptTable. The buildInsert factory creates a new row: it sets both fields, then calls the
 * inherited buildInfo, and leaves the id for the provider to assign.
 */
package com.webapp.property.entity;

import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Entity
@Table
@Data
@EncryptTable
public class PropertyRelationGroup extends PropertyBaseEntity implements Serializable {

    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_NAME = "SYSTEM";

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private String relationTheme;

    private String creatorRole;


    public static PropertyRelationGroup buildInsert(String relationTheme, String creatorRole) {
        PropertyRelationGroup model = new PropertyRelationGroup();
        model.setRelationTheme(relationTheme);
        model.setCreatorRole(creatorRole);
        // buildInfo runs after both fields are set, so the whole model is filled in before it is
        // returned.
        model.buildInfo();
        return model;
    }
}
