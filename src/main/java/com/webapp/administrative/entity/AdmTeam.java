/*
 * Maps a team to table ADM_TEAM. organizationId (column ORGANIZATION_ID) holds an AdmOrg id as a
 * plain number, so no join is declared here. Lombok supplies the accessors and an equals that
 * includes the superclass.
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
 * 调解团队（法院团队）
 */
@Entity
@Table
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmTeam extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 团队名称
     */
    private String teamName;

    /**
     * 所属机构id（AdmOrg）
     */
    private Long organizationId;
}
