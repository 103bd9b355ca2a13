/*
 * Turns an attachment request into unsaved persistence objects. toLawCaseAttachment copies the
 * file fields onto a new case attachment. toPowerOfAttorney copies them onto a power-of-attorney
 * record that refers to the attachment and the case only by id. Because those ids are read at call
 * time, a caller that wants them filled saves the attachment and the case first, then builds the
 * power of attorney.
 */
package com.webapp.dto.thirdDocking;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 插入案件证据/授权委托书。url 为已上传到对象存储的文件地址，插入前由调用方校验其存在。
 */
@Data
@ApiModel("入参——插入案件附件")
public class ThirdDockingAttachmentInsertReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "文件名")
    private String fileName;

    @ApiModelProperty(position = 20, value = "附件大分类，AbstractService.ATTACH_CATEG_B_")
    private String categoryB;

    @ApiModelProperty(position = 30, value = "附件中分类，AbstractService.ATTACH_CATEG_M_")
    private String categoryM;

    @ApiModelProperty(position = 40, value = "小分类，为空时按0")
    private Integer sign;

    @ApiModelProperty(position = 50, value = "附件文件类型，AttachmentTypeEnum")
    private String type;

    @ApiModelProperty(position = 60, value = "附件地址", required = true)
    private String url;

    @ApiModelProperty(position = 70, value = "附件说明")
    private String content;

    @ApiModelProperty(position = 80, value = "文件大小")
    private Long fileSize;

    /**
     * 构建案件附件：新建、未保存的实体，关联到 lawCase，修改时间为当前时间。
     * 上传人（personnel）由调用方设置；delFlag、role、source 等保留实体默认值。
     */
    public LawCaseAttachment toLawCaseAttachment(LawCase lawCase) {
        LawCaseAttachment model = new LawCaseAttachment();
        model.setName(getFileName());
        model.setCategoryB(getCategoryB());
        model.setCategoryM(getCategoryM());
        // Unboxing guard: a request with sign 3 stores 3, and a missing sign stores 0 instead of
        // null.
        model.setSign(getSign() == null ? 0 : getSign());
        model.setType(getType());
        model.setUrl(getUrl());
        model.setContent(getContent());
        model.setFileSize(getFileSize());
        model.setLawCase(lawCase);
        model.setUpdateTime(new Date());
        return model;
    }

    /**
     * 构建授权委托书：agent 为委托代理人（PERSONNEL_ID），文件信息取自本附件，
     * 案件id 和附件id 取自传入对象此刻的 id（尚未保存时为 null）。已同步到案件附件区（syncMark "1"），未删除（deleteMark "0"）。
     */
    public PowerOfAttorney toPowerOfAttorney(LawCaseAttachment lawCaseAttachment, Personnel agent, LawCase lawCase) {
        PowerOfAttorney model = new PowerOfAttorney();
        model.setFileName(getFileName());
        // The request's type string is reused as the file suffix, so both records carry the same
        // value.
        model.setFileSuffix(getType());
        model.setFilePath(getUrl());
        // lawCase must not be null here because its id is read at once, while toLawCaseAttachment
        // accepts a null case.
        model.setLawCaseId(lawCase.getId());
        model.setPersonnel(agent);
        model.setAttachmentId(lawCaseAttachment.getId());
        model.setDeleteMark("0");
        model.setSyncMark("1");
        return model;
    }
}
