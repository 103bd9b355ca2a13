/*
 * Records that a team member is attached to a law case, along with who attached it and a
 * soft-delete flag. A record is made with the static build(), which sets isDeleted to false and
 * both timestamps, and then with buildInsert, which copies identity fields from the member, the
 * case and the operator. Removal is expressed through isDeleted and deleteReason via their
 * setters, not by any method here. No code in this class refreshes updateTime after build().
 */
package com.webapp.domain.entity;

import com.webapp.dao.OrganizationDao;
import com.webapp.dto.api.OperatorDTO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class TeamMemberRelCase implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 团队队员id
     */
    private Long teamMemberId;

    /**
     * 队员账户id
     */
    private Long teamMemberAccountId;

    /**
     * 队员名字
     */
    private String teamMemberName;

    /**
     * 案件Id
     */
    private Long lawCaseId;

    /**
     * 案件流水号
     */
    private String lawCaseNo;


    /**
     * 删除原因
     */
    private String deleteReason;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人类型
     */
    private String creatorType;

    /**
     * 创建人姓名
     */
    private String creatorName;

    /**
     * 是否删除
     */
    private Boolean isDeleted;


    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * Sets the defaults for a new link: not deleted, and both times at now from separate new
     * Date() calls. buildInsert sets neither, so skipping this step leaves isDeleted and the times
     * null.
     */
    public static TeamMemberRelCase build() {

        TeamMemberRelCase model=new TeamMemberRelCase();
        model.setIsDeleted(false);
        model.setCreateTime(new Date());
        model.setUpdateTime(new Date());
        return model;
    }

    /**
     * Copies ids and names instead of keeping references, so this row keeps the values copied here
     * until a setter changes them. The creator name is the one value obtained through a call that
     * takes organizationDao, while the rest come straight from the arguments' getters. A null
     * argument makes this throw NullPointerException.
     */
    public TeamMemberRelCase buildInsert(TeamMember teamMember, LawCase lawCase, OperatorDTO operatorDTO, OrganizationDao organizationDao) {

        this.setLawCaseId(lawCase.getId());
        this.setLawCaseNo(lawCase.getCaseNo());
        this.setTeamMemberId(teamMember.getId());
        this.setTeamMemberAccountId(teamMember.getMemberAccountId());
        this.setTeamMemberName(teamMember.getMemberName());
        this.setCreatorId(operatorDTO.getOperatorId());
        this.setCreatorName(operatorDTO.getOperatorName(organizationDao));
        this.setCreatorType(operatorDTO.getCreatorType());
        return this;
    }


    public Long getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(Long teamMemberId) {
        this.teamMemberId = teamMemberId;
    }

    /**
     * The delete reason is filled only through this setter, and nothing in the class sets it
     * together with isDeleted.
     */
    public String getDeleteReason() {
        return deleteReason;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getTeamMemberAccountId() {
        return teamMemberAccountId;
    }

    public void setTeamMemberAccountId(Long teamMemberAccountId) {
        this.teamMemberAccountId = teamMemberAccountId;
    }

    public String getTeamMemberName() {
        return teamMemberName;
    }

    public void setTeamMemberName(String teamMemberName) {
        this.teamMemberName = teamMemberName;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }
}
