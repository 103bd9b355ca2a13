/*
 * Carries a request to delete one document, naming both the document id and the id of the case it
 * belongs to. Both ids are boxed Longs, so either may be null. equals treats two nulls as equal,
 * and hashCode gives a null id the fixed contribution 43.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数-删除文书")
public class DeleteAdmDocumentReqDTO implements Serializable {
    @ApiModelProperty(position = 10,value = "唯一标识")
    private Long documentId;
    @ApiModelProperty(position = 10,value = "案件ID")
    private Long admCaseId;

    public Long getDocumentId() {
        return this.documentId;
    }

    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteAdmDocumentReqDTO)) return false;
        final DeleteAdmDocumentReqDTO other = (DeleteAdmDocumentReqDTO) o;
        // The check runs on the other object so that a subclass overriding canEqual can reject
        // this one, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$documentId = this.getDocumentId();
        final Object other$documentId = other.getDocumentId();
        // Both ids must match, with null equal only to null. The first mismatch returns false
        // without reading the second id.
        if (this$documentId == null ? other$documentId != null : !this$documentId.equals(other$documentId))
            return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeleteAdmDocumentReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $documentId = this.getDocumentId();
        // Worked values: with both ids null the hash is (1*59+43)*59+43 = 6061. With documentId 5
        // and admCaseId null it is (59+5)*59+43 = 3819, since Long 5 hashes to 5.
        result = result * PRIME + ($documentId == null ? 43 : $documentId.hashCode());
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DeleteAdmDocumentReqDTO(documentId=" + this.getDocumentId() + ", admCaseId=" + this.getAdmCaseId() + ")";
    }
}
