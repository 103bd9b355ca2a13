/*
 * JPA entity linking a team to one area, storing the area's level code, area code and long name
 * together with soft-delete fields. The name is a copy held in the row, and the level is a plain
 * Integer code, so neither is checked against the area data.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 团队关联区域（一般为街道/乡镇）。软删除。
 */
@Entity
@Table
public class TeamRelAreas implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 团队id
     */
    private Long teamId;

    /**
     * 区域级别，AreasLevelEnums 的 code
     */
    private Integer areasLevel;

    /**
     * 区域编码
     */
    private String areasCode;

    /**
     * 区域长名称
     */
    private String areasLname;

    /**
     * 删除原因
     */
    private String deleteReason;

    /**
     * 是否删除
     */
    private Boolean isDeleted;

    /**
     * 更新时间
     */
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public Integer getAreasLevel() {
        return areasLevel;
    }

    /**
     * Receives the enum's code value, not its ordinal or name. A mismatch makes level filters skip
     * the row.
     */
    public void setAreasLevel(Integer areasLevel) {
        this.areasLevel = areasLevel;
    }

    public String getAreasCode() {
        return areasCode;
    }

    /**
     * No uniqueness is declared across teamId and areasCode. Binding the same area twice yields
     * two rows, and one area can be linked to several teams.
     */
    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasLname() {
        return areasLname;
    }

    public void setAreasLname(String areasLname) {
        this.areasLname = areasLname;
    }

    public String getDeleteReason() {
        return deleteReason;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * A new link holds null here until set. Soft-deleted links remain in the table and must be
     * filtered out when listing a team's areas.
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
