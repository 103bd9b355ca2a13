/*
 * Response row for a document list, built by copying fields from an AdmDocument entity plus two
 * values the caller works out: the preview address and whether deletion is allowed. The entity's
 * creator name is exposed as the uploader name.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmDocument;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 *
 * @desc 返回参数-文书列表
 */
@Data
@ApiModel("返回参数-文书列表")
public class AdmDocumentListRespDTO {

    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long id;

    @ApiModelProperty(position = 20, value = "文件ID")
    private String fileId;

    @ApiModelProperty(position = 30, value = "文书名称")
    private String documentName;

    /**
     * A plain String, so any type value stored on the entity passes through unchanged.
     */
    @ApiModelProperty(position = 40, value = "文书类型", example = "COMPROMISE_AGREEMENT(和解协议书);DISSOLVE_AGREEMENT(调解协议书)")
    private String documentType;

    @ApiModelProperty(position = 50, value = "上传者名称")
    private String uploaderName;

    @ApiModelProperty(position = 60, value = "上传时间")
    private Date uploaderTime;

    @ApiModelProperty(position = 70, value = "预览地址")
    private String previewUrl;

    @ApiModelProperty(position = 80, value = "是否可删除")
    private Boolean ifCanDelete;

    /**
     * Reads admDocument without a null check, so callers must pass a loaded entity; ifCanDelete is
     * primitive and so never yields a null field.
     */
    public static AdmDocumentListRespDTO build(AdmDocument admDocument, boolean ifCanDelete, String previewUrl) {
        AdmDocumentListRespDTO model = new AdmDocumentListRespDTO();
        model.setId(admDocument.getId());
        model.setFileId(admDocument.getFileId());
        model.setDocumentName(admDocument.getDocumentName());
        model.setDocumentType(admDocument.getDocumentType());
        model.setUploaderName(admDocument.getCreatorName());
        model.setPreviewUrl(previewUrl);
        model.setIfCanDelete(ifCanDelete);
        // Takes the creation time, so a later save does not change the shown upload time.
        model.setUploaderTime(admDocument.getCreateTime());
        return model;
    }

}
