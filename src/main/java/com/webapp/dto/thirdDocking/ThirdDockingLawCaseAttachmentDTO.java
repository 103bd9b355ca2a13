/*
 * Converts evidence records in both directions between the stored LawCaseAttachment and
 * PowerOfAttorney entities and this flat DTO. buildByLawCaseAttachment and buildByPowerOfAttorney
 * fill the instance they are called on and return it, so they chain after build();
 * toLawCaseAttachment and toPowerOfAttorney create new entities from the current fields. Each
 * direction carries a different subset of fields, so a round trip loses some, such as the ID and
 * uploader on the way back.
 */
package com.webapp.dto.thirdDocking;

import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.enums.AttachmentCategoryMEnum;
import com.webapp.domain.enums.AttachmentSignEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 案件证据
 */
@ApiModel("第三方对接DTO——证据")
public class ThirdDockingLawCaseAttachmentDTO implements Serializable{


    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long id;

    @ApiModelProperty(position = 10, value = "文件名")
    private String fileName;

    @ApiModelProperty(position = 10, value = "附件大分类，AbstractService.ATTACH_CATEG_B_")
    private String categoryB;

    @ApiModelProperty(position = 10, value = "附件中分类，AbstractService.ATTACH_CATEG_M_")
    private String categoryM;

    /**
     * Holds an integer code; buildByPowerOfAttorney sets it from the AttachmentSignEnum code.
     */
    @ApiModelProperty(position = 10, value = "小分类，")
    private Integer sign;

    @ApiModelProperty(position = 10, value = "附件文件类型，AttachmentTypeEnum")
    private String type;

    @ApiModelProperty(position = 10, value = "附件地址")
    private String url;

    @ApiModelProperty(position = 10, value = "附件说明")
    private String content;

    @ApiModelProperty(position = 10, value = "查看权限")
    private String role;

    @ApiModelProperty(position = 10, value = "证据来源，AttachmentSourceEnum")
    private String source;

    @ApiModelProperty(position = 10, value = "文件大小")
    private Long fileSize;

    @ApiModelProperty(position = 10, value = "上传者的Id")
    private Long lawCasePersonnelId;

    @ApiModelProperty(position = 10, value = "创建时间")
    private Date createTime;

    /**
     * Returns an empty instance; unlike the case DTO there are no lists to initialise.
     */
    public static ThirdDockingLawCaseAttachmentDTO build() {
        ThirdDockingLawCaseAttachmentDTO model = new ThirdDockingLawCaseAttachmentDTO();
        return model;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCategoryB() {
        return categoryB;
    }

    public void setCategoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    public String getCategoryM() {
        return categoryM;
    }

    public void setCategoryM(String categoryM) {
        this.categoryM = categoryM;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public Long getLawCasePersonnelId() {
        return lawCasePersonnelId;
    }

    public void setLawCasePersonnelId(Long lawCasePersonnelId) {
        this.lawCasePersonnelId = lawCasePersonnelId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Copies every field from the attachment and returns this for chaining. The attachment's
     * personnel must be non-null, or the call throws after the earlier fields are already set.
     */
    public ThirdDockingLawCaseAttachmentDTO buildByLawCaseAttachment(LawCaseAttachment lawCaseAttachment) {

        setId(lawCaseAttachment.getId());
        setFileName(lawCaseAttachment.getName());
        setCategoryB(lawCaseAttachment.getCategoryB());
        setCategoryM(lawCaseAttachment.getCategoryM());
        setSign(lawCaseAttachment.getSign());
        setType(lawCaseAttachment.getType());
        setUrl(lawCaseAttachment.getUrl());
        setContent(lawCaseAttachment.getContent());
        setRole(lawCaseAttachment.getRole());
        setSource(lawCaseAttachment.getSource());
        setFileSize(lawCaseAttachment.getFileSize());
        setLawCasePersonnelId(lawCaseAttachment.getPersonnel().getId());
        // createTime takes the entity's updateTime value, not a separate creation time.
        setCreateTime(lawCaseAttachment.getUpdateTime());

        return this;
    }

    /**
     * Builds a new entity from the DTO fields except id, lawCasePersonnelId and createTime, which
     * are not copied, so the returned entity has no ID or personnel from this method.
     */
    public LawCaseAttachment toLawCaseAttachment() {
        LawCaseAttachment model = new LawCaseAttachment();

        model.setName(getFileName());
        model.setCategoryB(getCategoryB());
        model.setCategoryM(getCategoryM());
        model.setSign(getSign());
        model.setType(getType());
        model.setUrl(getUrl());
        model.setContent(getContent());
        model.setRole(getRole());
        model.setSource(getSource());
        model.setFileSize(getFileSize());
        // Stamps the conversion moment as the update time, so the DTO's createTime never reaches
        // the entity; since buildByLawCaseAttachment maps updateTime to createTime, a DTO rebuilt
        // from this entity would show this moment.
        model.setUpdateTime(new Date());

        return model;
    }

    /**
     * Carries only name, type and URL: the file type becomes the suffix and the URL the file path,
     * while categories, sign, size and the rest are dropped.
     */
    public PowerOfAttorney toPowerOfAttorney() {
        PowerOfAttorney model = new PowerOfAttorney();

        model.setFileName(getFileName());
        model.setFileSuffix(getType());
        model.setFilePath(getUrl());
        // Both marks are fixed string literals, the same on every call whatever the DTO holds.
        model.setDeleteMark("0");
        model.setSyncMark("1");

        return model;
    }

    /**
     * Sets only categoryM, sign, fileName and url and leaves the other fields as they were, so on
     * a fresh build() instance id, type, categoryB and the rest stay null. Returns this.
     */
    public ThirdDockingLawCaseAttachmentDTO buildByPowerOfAttorney(PowerOfAttorney powerOfAttorney) {
        // Stores the enum constant's name as the string, while sign below stores the other enum's
        // integer code.
        setCategoryM(AttachmentCategoryMEnum.MANEVID.name());
        setSign(AttachmentSignEnum.POWER_OF_ATTORNY.getCode());

        setFileName(powerOfAttorney.getFileName());
        setUrl(powerOfAttorney.getFilePath());

        return this;
    }

}
