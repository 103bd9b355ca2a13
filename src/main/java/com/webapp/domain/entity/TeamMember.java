/*
 * JPA entity for one person in a team, tied to the team by teamId and to an account by
 * memberAccountId, with the name copied in for display. Rows are soft-deleted with a reason and a
 * change time. No uniqueness is declared, so the same account can appear twice in one team unless
 * callers check.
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
 * 团队成员。memberType 存 TeamMemberTypeEnum 的常量名（LEADER / NORMAL）。软删除。
 */
@Entity
@Table
public class TeamMember implements Serializable {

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
     * 成员账户id（调解员/法官id）
     */
    private Long memberAccountId;

    /**
     * 成员名字
     */
    private String memberName;

    /**
     * 成员类型，TeamMemberTypeEnum.name()
     */
    private String memberType;

    /**
     * 性别
     */
    private String sex;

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

    public Long getMemberAccountId() {
        return memberAccountId;
    }

    public void setMemberAccountId(Long memberAccountId) {
        this.memberAccountId = memberAccountId;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * A plain column filled when the member is added, so a later rename of the account does not
     * reach this row.
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberType() {
        return memberType;
    }

    /**
     * Expects an enum constant name such as LEADER, so a display label passed here would not match
     * valueOf when the value is read back. Nothing here limits a team to one LEADER row.
     */
    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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
     * Boxed and without a default like the other flags, so a new member holds null until it is
     * set.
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
