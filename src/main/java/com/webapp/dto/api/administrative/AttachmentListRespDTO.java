/*
 * Carries one attachment row of an evidence list response, together with a flag saying whether the
 * current viewer may operate on it. The static build method copies the attachment record's fields,
 * maps the record's creator to the uploader fields, and takes the permission flag from the caller.
 * equals and hashCode use all eight fields in one order and toString prints the same set in
 * another order.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmAttachment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 返回参数-证据列表
 */
@ApiModel(value = "返回参数-证据列表")
public class AttachmentListRespDTO {

    /**
     * 唯一标识
     */
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admAttachmentId;

    /**
     * 文件ID
     */
    @ApiModelProperty(position = 20, value = "文件ID")
    private String fileId;

    /**
     * 文件名称
     */
    @ApiModelProperty(position = 30, value = "文件名称")
    private String name;

    /**
     * 文件类型
     */
    @ApiModelProperty(position = 40, value = "文件类型")
    private String attachmentType;

    /**
     * 创建时间
     */
    @ApiModelProperty(position = 50, value = "文件类型")
    private Date createTime;

    /**
     * 上传者ID
     */
    @ApiModelProperty(position = 60, value = "上传者ID")
    private Long uploaderId;

    /**
     * 上传者名称
     */
    @ApiModelProperty(position = 70, value = "上传者名称")
    private String uploaderName;

    /**
     * 是否有操作权限
     */
    @ApiModelProperty(position = 80, value = "是否有操作权限")
    private Boolean ifUpdate;

    // ********************* builder ********************* //

    public static AttachmentListRespDTO build(AdmAttachment admAttachment, boolean ifUpdate) {
        // Every field is set here, so a DTO from this builder never has a null ifUpdate, because
        // the primitive argument is boxed and cannot be null; the other fields are null only where
        // the record's getters return null.
        AttachmentListRespDTO model = new AttachmentListRespDTO();
        model.setAdmAttachmentId(admAttachment.getId());
        model.setFileId(admAttachment.getFileId());
        model.setName(admAttachment.getName());
        model.setAttachmentType(admAttachment.getAttachmentType());
        // The Date returned by the record is stored as is, without a copy, so a later change to
        // that Date object also changes this DTO's createTime and its hash.
        model.setCreateTime(admAttachment.getCreateTime());
        model.setUploaderId(admAttachment.getCreatorId());
        model.setUploaderName(admAttachment.getCreatorName());
        model.setIfUpdate(ifUpdate);
        return model;
    }

    // ********************* getter ********************* //

    public Long getAdmAttachmentId() {
        return admAttachmentId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    /**
     * Returns the stored Date itself, so a caller that modifies it changes this DTO.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getUploaderId() {
        return uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public Boolean getIfUpdate() {
        return ifUpdate;
    }

    // ********************* setter ********************* //

    public void setAdmAttachmentId(Long admAttachmentId) {
        this.admAttachmentId = admAttachmentId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUploaderId(Long uploaderId) {
        this.uploaderId = uploaderId;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    /**
     * Unlike the builder's boolean argument, this setter accepts null, and equals and hashCode
     * treat null as its own distinct value.
     */
    public void setIfUpdate(Boolean ifUpdate) {
        this.ifUpdate = ifUpdate;
    }

    // ********************* 生成方法 ********************* //

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AttachmentListRespDTO)) return false;
        final AttachmentListRespDTO other = (AttachmentListRespDTO) o;
        // Both sides must accept each other through canEqual, which keeps equality symmetric when
        // a subclass overrides it.
        if (!other.canEqual(this)) return false;
        // The ids and the flag are compared first, then the text fields and the time; the order
        // only decides which mismatch ends the check, since every field must match for the result
        // to be true.
        final Object this$admAttachmentId = this.getAdmAttachmentId();
        final Object other$admAttachmentId = other.getAdmAttachmentId();
        if (this$admAttachmentId == null ? other$admAttachmentId != null : !this$admAttachmentId.equals(other$admAttachmentId))
            return false;
        final Object this$uploaderId = this.getUploaderId();
        final Object other$uploaderId = other.getUploaderId();
        if (this$uploaderId == null ? other$uploaderId != null : !this$uploaderId.equals(other$uploaderId))
            return false;
        final Object this$ifUpdate = this.getIfUpdate();
        final Object other$ifUpdate = other.getIfUpdate();
        if (this$ifUpdate == null ? other$ifUpdate != null : !this$ifUpdate.equals(other$ifUpdate))
            return false;
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$attachmentType = this.getAttachmentType();
        final Object other$attachmentType = other.getAttachmentType();
        if (this$attachmentType == null ? other$attachmentType != null : !this$attachmentType.equals(other$attachmentType))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares the millisecond time values, so two separate Date objects for the
        // same instant count as equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$uploaderName = this.getUploaderName();
        final Object other$uploaderName = other.getUploaderName();
        if (this$uploaderName == null ? other$uploaderName != null : !this$uploaderName.equals(other$uploaderName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AttachmentListRespDTO;
    }

    @Override
    public int hashCode() {
        // Each of the eight fields is folded in as result*59 plus its hash, or 43 for null; for
        // example, a Boolean true adds 1231 and a false adds 1237, and with every field null the
        // first two steps give 102 and 6061. Because equals uses the same fields, equal objects
        // always get the same hash.
        final int PRIME = 59;
        int result = 1;
        final Object $admAttachmentId = this.getAdmAttachmentId();
        result = result * PRIME + ($admAttachmentId == null ? 43 : $admAttachmentId.hashCode());
        final Object $uploaderId = this.getUploaderId();
        result = result * PRIME + ($uploaderId == null ? 43 : $uploaderId.hashCode());
        final Object $ifUpdate = this.getIfUpdate();
        result = result * PRIME + ($ifUpdate == null ? 43 : $ifUpdate.hashCode());
        final Object $fileId = this.getFileId();
        result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $attachmentType = this.getAttachmentType();
        result = result * PRIME + ($attachmentType == null ? 43 : $attachmentType.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $uploaderName = this.getUploaderName();
        result = result * PRIME + ($uploaderName == null ? 43 : $uploaderName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // createTime is printed with Date's own toString, which formats it in the default time
        // zone.
        return "AttachmentListRespDTO(admAttachmentId=" + this.getAdmAttachmentId() + ", fileId=" + this.getFileId() + ", name=" + this.getName() + ", attachmentType=" + this.getAttachmentType() + ", createTime=" + this.getCreateTime() + ", uploaderId=" + this.getUploaderId() + ", uploaderName=" + this.getUploaderName() + ", ifUpdate=" + this.getIfUpdate() + ")";
    }
}
