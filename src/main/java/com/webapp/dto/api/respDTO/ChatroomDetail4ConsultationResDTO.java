/*
 * Describes one consultation chatroom tied to a case, as returned to API clients. It holds the
 * chatroom's identity and name, the creator's and current role ids, the latest message time and
 * unread count, the case number and action, and any open video meeting with whether the viewer
 * belongs to it. The class is serializable and filled through setters. equals, hashCode and
 * toString each cover all seventeen fields. It has no serialVersionUID, so the JVM derives the
 * serial version from the class's shape, and adding or renaming a field changes it for any stored
 * or transmitted serialized form.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.vo.ChatroomDetail4consultationPersonnel;
import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value="案件包含当事人的会商室")
public class ChatroomDetail4ConsultationResDTO implements Serializable {
    @ApiModelProperty(value="创建人basicUserRoleId")
    private String creatorBasicUserRoleId;

    @ApiModelProperty(value="basicUserRoleId")
    private String basicUserRoleId;

    @ApiModelProperty(value="最新一条消息时间")
    private Date newMessageDate;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false, or null when never
     * set. equals and hashCode treat null as a distinct value.
     */
    @ScalarIgnore
    @ApiModelProperty(value="是否退出/解散")
    private Boolean isOut;

    /**
     * Filled by whoever builds the response. Nothing in this class removes the current user from
     * it or enforces the exclusion the description states.
     */
    @ScalarIgnore
    @ApiModelProperty(value="会商室人员（不包含自己）")
    private List<ChatroomDetail4consultationPersonnel> personnelList;

    @ApiModelProperty(value="聊天室id")
    private String chatroomId;

    @ScalarIgnore
    @ApiModelProperty(value="聊天名称")
    private String chatroomName;

    @ScalarIgnore
    @ApiModelProperty(value="被聊天人角色(用于头像展示)")
    private String byChattingRole;

    /**
     * Declared as a primitive int, so it defaults to 0 and can never be null, unlike the
     * wrapper-typed fields around it.
     */
    @ScalarIgnore
    @ApiModelProperty(value="未读条数")
    private int unreadCount;

    @ScalarIgnore
    @ApiModelProperty(value="案件ID")
    private Long caseId;

    @ScalarIgnore
    @ApiModelProperty(value="案件编号")
    private String admCaseNo;

    @ScalarIgnore
    @ApiModelProperty(value="行政行为")
    private String admAction;

    @ScalarIgnore
    @ApiModelProperty(value="行政行为名称")
    private String admActionName;

    @ApiModelProperty(value="会商室创建时间")
    private Date createTime;

    @ScalarIgnore
    @ApiModelProperty(value="未结束视频会议ID")
    private Long admMeetingId;

    @ScalarIgnore
    @ApiModelProperty(value="视频会议开始时间")
    private Date meetingTime;

    /**
     * Starts as Boolean.FALSE, not null, so a freshly built instance already has a definite value
     * here. If it is set to null explicitly, that instance no longer equals a fresh one and hashes
     * differently (43 instead of Boolean.FALSE's 1237).
     */
    @ScalarIgnore
    @ApiModelProperty(value="是否是视频参会人")
    private Boolean ifBelongMeeting = Boolean.FALSE;

    public String getCreatorBasicUserRoleId() {
        return this.creatorBasicUserRoleId;
    }

    public String getBasicUserRoleId() {
        return this.basicUserRoleId;
    }

    public Date getNewMessageDate() {
        return this.newMessageDate;
    }

    /**
     * The getter is named getIsOut to match the field. Code that looks up this property by name
     * must use isOut, not out.
     */
    public Boolean getIsOut() {
        return this.isOut;
    }

    public List<ChatroomDetail4consultationPersonnel> getPersonnelList() {
        return this.personnelList;
    }

    public String getChatroomId() {
        return this.chatroomId;
    }

    public String getChatroomName() {
        return this.chatroomName;
    }

    public String getByChattingRole() {
        return this.byChattingRole;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public Long getCaseId() {
        return this.caseId;
    }

    public String getAdmCaseNo() {
        return this.admCaseNo;
    }

    public String getAdmAction() {
        return this.admAction;
    }

    public String getAdmActionName() {
        return this.admActionName;
    }

    /**
     * Returns the stored Date object itself. Calling setTime on it changes this DTO's state and
     * hash, and the same holds for newMessageDate and meetingTime.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Long getAdmMeetingId() {
        return this.admMeetingId;
    }

    public Date getMeetingTime() {
        return this.meetingTime;
    }

    public Boolean getIfBelongMeeting() {
        return this.ifBelongMeeting;
    }

    public void setCreatorBasicUserRoleId(String creatorBasicUserRoleId) {
        this.creatorBasicUserRoleId = creatorBasicUserRoleId;
    }

    public void setBasicUserRoleId(String basicUserRoleId) {
        this.basicUserRoleId = basicUserRoleId;
    }

    public void setNewMessageDate(Date newMessageDate) {
        this.newMessageDate = newMessageDate;
    }

    public void setIsOut(Boolean isOut) {
        this.isOut = isOut;
    }

    public void setPersonnelList(List<ChatroomDetail4consultationPersonnel> personnelList) {
        this.personnelList = personnelList;
    }

    public void setChatroomId(String chatroomId) {
        this.chatroomId = chatroomId;
    }

    public void setChatroomName(String chatroomName) {
        this.chatroomName = chatroomName;
    }

    public void setByChattingRole(String byChattingRole) {
        this.byChattingRole = byChattingRole;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setAdmCaseNo(String admCaseNo) {
        this.admCaseNo = admCaseNo;
    }

    public void setAdmAction(String admAction) {
        this.admAction = admAction;
    }

    public void setAdmActionName(String admActionName) {
        this.admActionName = admActionName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setAdmMeetingId(Long admMeetingId) {
        this.admMeetingId = admMeetingId;
    }

    public void setMeetingTime(Date meetingTime) {
        this.meetingTime = meetingTime;
    }

    public void setIfBelongMeeting(Boolean ifBelongMeeting) {
        this.ifBelongMeeting = ifBelongMeeting;
    }

    /**
     * Checks fields in a different order from their declaration: the primitive unreadCount first,
     * then the Boolean and Long fields, then the rest. The order only affects how soon a mismatch
     * stops the loop, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChatroomDetail4ConsultationResDTO)) return false;
        final ChatroomDetail4ConsultationResDTO other = (ChatroomDetail4ConsultationResDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // The int is compared with != because a primitive has no equals method and cannot be null.
        if (this.getUnreadCount() != other.getUnreadCount()) return false;
        // Each field from here on uses the same null-aware test. Both null passes; exactly one
        // null fails; otherwise the field's own equals decides. For example, caseId 5L against 5L
        // passes, but 5L against null fails.
        final Object this$isOut = this.getIsOut();
        final Object other$isOut = other.getIsOut();
        if (this$isOut == null ? other$isOut != null : !this$isOut.equals(other$isOut)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$admMeetingId = this.getAdmMeetingId();
        final Object other$admMeetingId = other.getAdmMeetingId();
        if (this$admMeetingId == null ? other$admMeetingId != null : !this$admMeetingId.equals(other$admMeetingId))
            return false;
        final Object this$ifBelongMeeting = this.getIfBelongMeeting();
        final Object other$ifBelongMeeting = other.getIfBelongMeeting();
        if (this$ifBelongMeeting == null ? other$ifBelongMeeting != null : !this$ifBelongMeeting.equals(other$ifBelongMeeting))
            return false;
        final Object this$creatorBasicUserRoleId = this.getCreatorBasicUserRoleId();
        final Object other$creatorBasicUserRoleId = other.getCreatorBasicUserRoleId();
        if (this$creatorBasicUserRoleId == null ? other$creatorBasicUserRoleId != null : !this$creatorBasicUserRoleId.equals(other$creatorBasicUserRoleId))
            return false;
        final Object this$basicUserRoleId = this.getBasicUserRoleId();
        final Object other$basicUserRoleId = other.getBasicUserRoleId();
        if (this$basicUserRoleId == null ? other$basicUserRoleId != null : !this$basicUserRoleId.equals(other$basicUserRoleId))
            return false;
        final Object this$newMessageDate = this.getNewMessageDate();
        final Object other$newMessageDate = other.getNewMessageDate();
        if (this$newMessageDate == null ? other$newMessageDate != null : !this$newMessageDate.equals(other$newMessageDate))
            return false;
        // List equality needs the same personnel in the same order, judged by the element type's
        // equals.
        final Object this$personnelList = this.getPersonnelList();
        final Object other$personnelList = other.getPersonnelList();
        if (this$personnelList == null ? other$personnelList != null : !this$personnelList.equals(other$personnelList))
            return false;
        final Object this$chatroomId = this.getChatroomId();
        final Object other$chatroomId = other.getChatroomId();
        if (this$chatroomId == null ? other$chatroomId != null : !this$chatroomId.equals(other$chatroomId))
            return false;
        final Object this$chatroomName = this.getChatroomName();
        final Object other$chatroomName = other.getChatroomName();
        if (this$chatroomName == null ? other$chatroomName != null : !this$chatroomName.equals(other$chatroomName))
            return false;
        final Object this$byChattingRole = this.getByChattingRole();
        final Object other$byChattingRole = other.getByChattingRole();
        if (this$byChattingRole == null ? other$byChattingRole != null : !this$byChattingRole.equals(other$byChattingRole))
            return false;
        final Object this$admCaseNo = this.getAdmCaseNo();
        final Object other$admCaseNo = other.getAdmCaseNo();
        if (this$admCaseNo == null ? other$admCaseNo != null : !this$admCaseNo.equals(other$admCaseNo))
            return false;
        final Object this$admAction = this.getAdmAction();
        final Object other$admAction = other.getAdmAction();
        if (this$admAction == null ? other$admAction != null : !this$admAction.equals(other$admAction))
            return false;
        final Object this$admActionName = this.getAdmActionName();
        final Object other$admActionName = other.getAdmActionName();
        if (this$admActionName == null ? other$admActionName != null : !this$admActionName.equals(other$admActionName))
            return false;
        // Date equality compares millisecond values, so two Dates for the same instant are equal
        // even if they are different objects.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$meetingTime = this.getMeetingTime();
        final Object other$meetingTime = other.getMeetingTime();
        if (this$meetingTime == null ? other$meetingTime != null : !this$meetingTime.equals(other$meetingTime))
            return false;
        return true;
    }

    /**
     * Called on the other object in equals, so a subclass that narrows canEqual can refuse to
     * equal a plain instance in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChatroomDetail4ConsultationResDTO;
    }

    /**
     * Uses the same field order as equals, so equal objects always produce equal hashes. If a
     * field is added to one of the two methods, it must be added to the other as well.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The int is added directly without boxing. For example, with unreadCount 3 the result
        // after this step is 1*59+3 = 62.
        result = result * PRIME + this.getUnreadCount();
        final Object $isOut = this.getIsOut();
        // A null wrapper or object field contributes 43, and a non-null one contributes its own
        // hashCode, multiplied into the running total by 59 at each step. Overflow wraps around,
        // which is harmless for a hash.
        result = result * PRIME + ($isOut == null ? 43 : $isOut.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $admMeetingId = this.getAdmMeetingId();
        result = result * PRIME + ($admMeetingId == null ? 43 : $admMeetingId.hashCode());
        final Object $ifBelongMeeting = this.getIfBelongMeeting();
        // Because the field defaults to Boolean.FALSE, a new instance contributes 1237 here rather
        // than the 43 used for null.
        result = result * PRIME + ($ifBelongMeeting == null ? 43 : $ifBelongMeeting.hashCode());
        final Object $creatorBasicUserRoleId = this.getCreatorBasicUserRoleId();
        result = result * PRIME + ($creatorBasicUserRoleId == null ? 43 : $creatorBasicUserRoleId.hashCode());
        final Object $basicUserRoleId = this.getBasicUserRoleId();
        result = result * PRIME + ($basicUserRoleId == null ? 43 : $basicUserRoleId.hashCode());
        final Object $newMessageDate = this.getNewMessageDate();
        result = result * PRIME + ($newMessageDate == null ? 43 : $newMessageDate.hashCode());
        final Object $personnelList = this.getPersonnelList();
        result = result * PRIME + ($personnelList == null ? 43 : $personnelList.hashCode());
        final Object $chatroomId = this.getChatroomId();
        result = result * PRIME + ($chatroomId == null ? 43 : $chatroomId.hashCode());
        final Object $chatroomName = this.getChatroomName();
        result = result * PRIME + ($chatroomName == null ? 43 : $chatroomName.hashCode());
        final Object $byChattingRole = this.getByChattingRole();
        result = result * PRIME + ($byChattingRole == null ? 43 : $byChattingRole.hashCode());
        final Object $admCaseNo = this.getAdmCaseNo();
        result = result * PRIME + ($admCaseNo == null ? 43 : $admCaseNo.hashCode());
        final Object $admAction = this.getAdmAction();
        result = result * PRIME + ($admAction == null ? 43 : $admAction.hashCode());
        final Object $admActionName = this.getAdmActionName();
        result = result * PRIME + ($admActionName == null ? 43 : $admActionName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $meetingTime = this.getMeetingTime();
        result = result * PRIME + ($meetingTime == null ? 43 : $meetingTime.hashCode());
        return result;
    }

    /**
     * Prints every field, including the whole personnel list through its toString, so one instance
     * can produce a long line in logs.
     */
    @Override
    public String toString() {
        return "ChatroomDetail4ConsultationResDTO(creatorBasicUserRoleId=" + this.getCreatorBasicUserRoleId() + ", basicUserRoleId=" + this.getBasicUserRoleId() + ", newMessageDate=" + this.getNewMessageDate() + ", isOut=" + this.getIsOut() + ", personnelList=" + this.getPersonnelList() + ", chatroomId=" + this.getChatroomId() + ", chatroomName=" + this.getChatroomName() + ", byChattingRole=" + this.getByChattingRole() + ", unreadCount=" + this.getUnreadCount() + ", caseId=" + this.getCaseId() + ", admCaseNo=" + this.getAdmCaseNo() + ", admAction=" + this.getAdmAction() + ", admActionName=" + this.getAdmActionName() + ", createTime=" + this.getCreateTime() + ", admMeetingId=" + this.getAdmMeetingId() + ", meetingTime=" + this.getMeetingTime() + ", ifBelongMeeting=" + this.getIfBelongMeeting() + ")";
    }
}
