/*
 * Carries an attachment's name and URL for the version-9 screens. build copies both from a
 * LawCaseAttachment, and equals, hashCode and toString are written out over the same two fields,
 * so equal objects always hash alike.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.entity.LawCaseAttachment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 长兴迭代-第九版本-附件信息
 */
@ApiModel(value = "DTO——长兴迭代-第九版本-附件")
public class ChangxV9AttachmentDTO {

    @ApiModelProperty(value = "附件名称", required = true)
    private String fileName;

    @ApiModelProperty(value = "附件地址", required = true)
    private String filePath;

    /**
     * Copies the attachment's name and storage URL. The attachment must be non-null.
     */
    public static ChangxV9AttachmentDTO build(LawCaseAttachment lawCaseAttachment) {
        ChangxV9AttachmentDTO model = new ChangxV9AttachmentDTO();
        // The attachment's name becomes fileName and its url becomes filePath.
        model.setFileName(lawCaseAttachment.getName());
        model.setFilePath(lawCaseAttachment.getUrl());
        return model;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9AttachmentDTO)) return false;
        final ChangxV9AttachmentDTO other = (ChangxV9AttachmentDTO) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps equals symmetric
        // when one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$filePath = this.getFilePath();
        final Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9AttachmentDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + its hash, and a null field adds 43. Two null fields
        // give (1 * 59 + 43) * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $filePath = this.getFilePath();
        result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null.
        return "ChangxV9AttachmentDTO(fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ")";
    }
}
