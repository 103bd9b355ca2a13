/*
 * Persists one recorded behavior on a case: the case, the person and the counselor or mediator it
 * concerns, a behavior text, a material-lack reason and the create, update and delete dates.
 * Related records are held as bare Long ids, not JPA associations, so nothing is joined or
 * cascaded. The alreadyDeleted flag and its date are plain columns that callers set.
 */
package com.webapp.domain.entity;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Unlike the other entities here, it does not extend BaseEntity or implement Serializable. Its
 * mapping annotations sit on getters, with explicit upper-case column names.
 */
@Entity
@Table
public class LitigantDiscreditBehavior {
    private Long id;
    private Long lawCaseId;
    private String behavior;
    private Long personnelId;
    private Long counselorAndMediatorsId;
    private Date createDate;
    private Date updateDate;
    private Boolean alreadyDeleted;
    private Date deleteDate;
    private String materialLackReason;


    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "ID")
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Basic
    @Column(name = "LAW_CASE_ID")
    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    @Basic
    @Column(name = "COUNSELOR_AND_MEDIATORS_ID")
    public Long getCounselorAndMediatorsId() {
        return counselorAndMediatorsId;
    }

    public void setCounselorAndMediatorsId(Long counselorAndMediatorsId) {
        this.counselorAndMediatorsId = counselorAndMediatorsId;
    }

    @Basic
    @Column(name = "BEHAVIOR")
    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    @Basic
    @Column(name = "PERSONNEL_ID")
    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    /**
     * The entity fills in none of the dates, and nothing here refreshes updateDate on a change.
     * Unannotated Date values map to timestamps.
     */
    @Basic
    @Column(name = "CREATE_DATE")
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @Basic
    @Column(name = "UPDATE_DATE")
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * A Boolean wrapper, so a row can hold NULL as well as true or false.
     */
    @Basic
    @Column(name = "ALREADY_DELETED")
    public Boolean getAlreadyDeleted() {
        return alreadyDeleted;
    }

    public void setAlreadyDeleted(Boolean alreadyDeleted) {
        this.alreadyDeleted = alreadyDeleted;
    }

    @Basic
    @Column(name = "MATERIAL_LACK_REASON")
    public String getMaterialLackReason() {
        return materialLackReason;
    }

    public void setMaterialLackReason(String materialLackReason) {
        this.materialLackReason = materialLackReason;
    }

    /**
     * The column is named DELETED_DATE while the property is deleteDate, so native SQL must use
     * the column name and JPQL the property name.
     */
    @Basic
    @Column(name = "DELETED_DATE")
    public Date getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }
}
