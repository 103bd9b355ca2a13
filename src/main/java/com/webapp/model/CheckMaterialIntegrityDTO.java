/*
 * Describes one required material in an integrity check: its name, whether it is missing, and the
 * attachment that supplies it, if any. The Swagger annotations set how the four properties are
 * labelled and ordered in generated API docs.
 */
package com.webapp.model;

import io.swagger.annotations.ApiModelProperty;

public class CheckMaterialIntegrityDTO {


    @ApiModelProperty( position = 10,value = "材料名称")
    private String  materialName;

    /**
     * Lack is a Boolean, so null is possible and differs from false; callers must handle all three
     * states.
     */
    @ApiModelProperty( position = 20,value = "是否缺少")
    private Boolean lack;


    /**
     * This shares position 20 with the neighbouring properties, so position alone does not fix
     * their order in the docs.
     */
    @ApiModelProperty( position = 20,value = "attachmentId")
    private Long attachmentId;

    @ApiModelProperty( position = 20,value = "attachmentName")
    private String attachmentName;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public Boolean getLack() {
        return lack;
    }

    public void setLack(Boolean lack) {
        this.lack = lack;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }


}
