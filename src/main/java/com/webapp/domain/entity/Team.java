/*
 * JPA entity for a court team: a name, the owning court organization and the leader's account id.
 * Soft deletion is recorded as a flag plus a reason and the time of the last change. Members,
 * areas and organizations sit in their own tables keyed by teamId, and this entity declares no
 * cascade, so flagging a team deleted leaves those rows untouched.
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
 * 法院团队（组长+成员），通过 TEAM_REL_AREAS / TEAM_REL_ORG 关联区域和机构。软删除。
 */
@Entity
@Table
public class Team implements Serializable {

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
     * 所属机构id（法院）
     */
    private Long belongOrgId;

    /**
     * 组长账户id（调解员/法官id）
     */
    private Long teamLeaderAccountId;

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

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Long getTeamLeaderAccountId() {
        return teamLeaderAccountId;
    }

    /**
     * The leader is stored here and also as a TeamMember row of type LEADER. Changing one without
     * the other leaves the two disagreeing.
     */
    public void setTeamLeaderAccountId(Long teamLeaderAccountId) {
        this.teamLeaderAccountId = teamLeaderAccountId;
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
     * A boxed Boolean with no default, so a new team holds null. Set it to false on creation so
     * that filters on false do not miss the team.
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Set only by callers, since no lifecycle callback stamps it.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
