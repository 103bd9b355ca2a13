/*
 * Carries a request to attach a manually uploaded document to a case. It holds the case id, a
 * document type given as a string, and a file id. equals and hashCode compare all three fields
 * with null-safe checks, in the same way as the other request types in this package.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数-手动上传文书")
public class UserUploadAdmDocumentReqDTO implements Serializable {

    @ApiModelProperty(value = "案件ID", position = 10)
    private Long admCaseId;

    /**
     * A plain String, not an enum. The example names two values, but nothing here limits the field
     * to them, and String.equals makes comparisons case-sensitive.
     */
    @ApiModelProperty(value = "文书类型", position = 20, example = "COMPROMISE_AGREEMENT(和解协议);" +
            "DISSOLVE_AGREEMENT(调解协议)")
    private String documentType;

    /**
     * Held as a String, unlike the numeric case id, and compared by string content.
     */
    @ApiModelProperty(value = "文件ID", position = 30)
    private String fileId;

    public Long getAdmCaseId() {
        return admCaseId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserUploadAdmDocumentReqDTO)) return false;
        final UserUploadAdmDocumentReqDTO other = (UserUploadAdmDocumentReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        // Long values are compared with equals rather than ==, so two separately boxed ids with
        // the same number still match.
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId)) return false;
        final Object this$documentType = this.getDocumentType();
        final Object other$documentType = other.getDocumentType();
        if (this$documentType == null ? other$documentType != null : !this$documentType.equals(other$documentType))
            return false;
        final Object this$fileId = this.getFileId();
        final Object other$fileId = other.getFileId();
        if (this$fileId == null ? other$fileId != null : !this$fileId.equals(other$fileId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UserUploadAdmDocumentReqDTO;
    }

    /**
     * With every field null the hash is 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $documentType = this.getDocumentType();
        result = result * PRIME + ($documentType == null ? 43 : $documentType.hashCode());
        final Object $fileId = this.getFileId();
        result = result * PRIME + ($fileId == null ? 43 : $fileId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserUploadAdmDocumentReqDTO(admCaseId=" + this.getAdmCaseId() + ", documentType=" + this.getDocumentType() + ", fileId=" + this.getFileId() + ")";
    }
}
