/*
 * Describes one evidence file of a non-dispute record by its id, parent id, URL and name; both id
 * setters take BigInteger and store its long value.
 */
package com.webapp.dto.api.entityDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

@ApiModel("DTO——非纠纷证据")
public class NonDisputeAttachmentDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "主键")
    private Long nonDisputeAttachmentId;

    @ApiModelProperty(position = 20,value = "咨询内容")
    private Long nonDisputeId;

    @ApiModelProperty(position = 30,value = "回复内容")
    private String url;

    @ApiModelProperty(position = 30,value = "回复内容")
    private String name;

    /**
     * Returns a bare instance with every field null and adds nothing over the constructor.
     */
    public static NonDisputeAttachmentDTO build(){
        NonDisputeAttachmentDTO model  = new NonDisputeAttachmentDTO();
        return model;
    }

    public Long getNonDisputeAttachmentId(){
        return nonDisputeAttachmentId;
}

    /**
     * Converts with longValue, so a null argument throws NullPointerException and a value beyond
     * the long range keeps only its low 64 bits; setNonDisputeId below behaves the same way.
     */
    public void setNonDisputeAttachmentId(BigInteger nonDisputeAttachmentId){
        this.nonDisputeAttachmentId = nonDisputeAttachmentId.longValue();
}

    public Long getNonDisputeId(){
        return nonDisputeId;
}

    public void setNonDisputeId(BigInteger nonDisputeId){
        this.nonDisputeId = nonDisputeId.longValue();
}

    public String getUrl(){
        return url;
}

    public void setUrl(String url){
        this.url = url;
}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
