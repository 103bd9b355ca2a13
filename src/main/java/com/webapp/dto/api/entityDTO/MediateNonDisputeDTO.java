/*
 * Groups a non-dispute consultation's id, question and reply with its applicants, respondents,
 * evidence attachments and a QR code string for API output. Filling one goes through build(),
 * which supplies empty lists, and then buildByNonDispute, which copies the scalar fields from the
 * entity. After that the lists and the QR code are filled separately, because neither method
 * touches them.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.NonDispute;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel("DTO——调解非纠纷")
public class MediateNonDisputeDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "主键")
    private Long nonDisputeId;

    @ApiModelProperty(position = 20,value = "咨询内容")
    private String matterSketch;

    @ApiModelProperty(position = 30,value = "回复内容")
    private String replyContent;


    /**
     * All three list fields use position 50, so the Swagger position alone does not fix their
     * order.
     */
    @ApiModelProperty(position = 50,value = "申请人")
    private List<NonDisputePersonnelDTO> applicants;

    @ApiModelProperty(position = 50,value = "被申请人")
    private List<NonDisputePersonnelDTO> respondents;

    @ApiModelProperty(position = 50,value = "证据")
    private List<NonDisputeAttachmentDTO> attachments;

    @ApiModelProperty(position = 60,value = "二维码")
    private String qrCode;

    // property get set
    public String getQrCode() { return qrCode; }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public List<NonDisputePersonnelDTO> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<NonDisputePersonnelDTO> applicants) {
        this.applicants = applicants;
    }

    public List<NonDisputePersonnelDTO> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<NonDisputePersonnelDTO> respondents) {
        this.respondents = respondents;
    }

    public List<NonDisputeAttachmentDTO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<NonDisputeAttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public Long getNonDisputeId() {
        return nonDisputeId;
    }

    public void setNonDisputeId(Long nonDisputeId) {
        this.nonDisputeId = nonDisputeId;
    }

    public String getMatterSketch() {
        return matterSketch;
    }

    public void setMatterSketch(String matterSketch) {
        this.matterSketch = matterSketch;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }


    /**
     * Starts all three lists as empty ArrayLists so callers can add to them at once; the plain
     * constructor leaves them null.
     */
    public static MediateNonDisputeDTO build(){
        MediateNonDisputeDTO model = new MediateNonDisputeDTO();

        model.setApplicants(new ArrayList<>());
        model.setRespondents(new ArrayList<>());
        model.setAttachments(new ArrayList<>());

        return model;
    }

    /**
     * Copies only the id, matter sketch and reply content; the lists and qrCode are untouched, and
     * a null nonDispute throws NullPointerException at the first getter.
     */
    public void buildByNonDispute(NonDispute nonDispute){
        setNonDisputeId(nonDispute.getId());
        setMatterSketch(nonDispute.getMatterSketch());
        setReplyContent(nonDispute.getReplyContent());
    }
}
