/*
 * Assembles a completion request from a LawCase and the acting operator. build() only creates an
 * empty instance, and decorate() then fills the attachments, a single event-flow entry and the
 * settle time. The caller must set matterNumber and appCode through their setters, because
 * decorate never touches them. Equality, hash code and the string form all cover the same five
 * fields, so two instances decorated from the same case at different seconds differ through
 * settleTime.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.enums.ChangxV9OperateCodeEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.itemDTO.ChangxV9AttachmentDTO;
import com.webapp.dto.api.itemDTO.ChangxV9EventFlowDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel("请求参数——长兴迭代-第九版本-办结")
public class ChangxV9MatterDoneReqDTO {
    /**
     * Left null by build() and decorate(); only setMatterNumber fills it.
     */
    @ApiModelProperty(value = "事项编码",required = true)    private String matterNumber;

    @ApiModelProperty(value = "附件列表",required = true)    private List<ChangxV9AttachmentDTO> attachments;

    @ApiModelProperty(value = "流程信息",required = true)    private List<ChangxV9EventFlowDTO> eventFlow;

    /**
     * Like matterNumber, this is filled only through its setter.
     */
    @ApiModelProperty(value = "appCode",required = true)    private String appCode;
    /**
     * decorate writes this with the pattern yyyy-MM-dd HH:mm:ss, so the month is the MM field and
     * the hour runs 00 to 23.
     */
    @ApiModelProperty(value = "操作时间,格式：yyyy-mm-dd HH:mm:ss")
    private String settleTime;

    /**
     * Every field starts null; decorate() and the setters are the only way to fill them.
     */
    public static ChangxV9MatterDoneReqDTO build(){
        ChangxV9MatterDoneReqDTO model = new ChangxV9MatterDoneReqDTO();
        return model;
    }

    /**
     * Mutates and returns this so it can be chained after build(). It replaces the attachment and
     * event-flow lists instead of appending to them, so calling it twice keeps only the second
     * result. The case's attachment list is iterated directly and must not be null.
     */
    public ChangxV9MatterDoneReqDTO decorate(LawCase lawCase, OperatorDTO operator, OrganizationServicePersonDao organizationServicePersonDao, OrganizationDao organizationDao){

        //1、附件列表
        List<ChangxV9AttachmentDTO> attachments = new ArrayList<ChangxV9AttachmentDTO>();
        for (LawCaseAttachment lawCaseAttachment : lawCase.getLawCaseAttachmentList()) {
            // Only a delFlag exactly equal to "1" skips the attachment; a null or any other value
            // is kept, because the literal is the receiver of equals.
            if("1".equals(lawCaseAttachment.getDelFlag())){continue;}
            attachments.add(ChangxV9AttachmentDTO.build(lawCaseAttachment));
        }
        this.setAttachments(attachments);

        //2、流程信息
        List<ChangxV9EventFlowDTO> eventFlow = new ArrayList<ChangxV9EventFlowDTO>();
        // The list always holds exactly one entry, tagged with OPERATE_CODE_50 and resolved
        // through the two DAOs passed in.
        eventFlow.add(ChangxV9EventFlowDTO.build(operator, ChangxV9OperateCodeEnum.OPERATE_CODE_50, organizationServicePersonDao, organizationDao));
        this.setEventFlow(eventFlow);

        //3、当前系统时间
        this.setSettleTime(DateUtil.dateformatToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));

        return this;
    }

    public String getMatterNumber() {
        return this.matterNumber;
    }

    public List<ChangxV9AttachmentDTO> getAttachments() {
        return this.attachments;
    }

    public List<ChangxV9EventFlowDTO> getEventFlow() {
        return this.eventFlow;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getSettleTime() {
        return this.settleTime;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public void setAttachments(List<ChangxV9AttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setEventFlow(List<ChangxV9EventFlowDTO> eventFlow) {
        this.eventFlow = eventFlow;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    /**
     * Fields are compared null-safely in declaration order, and the first mismatch returns false.
     * The canEqual call lets a subclass that overrides canEqual refuse equality, which keeps the
     * check symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9MatterDoneReqDTO)) return false;
        final ChangxV9MatterDoneReqDTO other = (ChangxV9MatterDoneReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$matterNumber = this.getMatterNumber();
        final Object other$matterNumber = other.getMatterNumber();
        if (this$matterNumber == null ? other$matterNumber != null : !this$matterNumber.equals(other$matterNumber))
            return false;
        final Object this$attachments = this.getAttachments();
        final Object other$attachments = other.getAttachments();
        if (this$attachments == null ? other$attachments != null : !this$attachments.equals(other$attachments))
            return false;
        final Object this$eventFlow = this.getEventFlow();
        final Object other$eventFlow = other.getEventFlow();
        if (this$eventFlow == null ? other$eventFlow != null : !this$eventFlow.equals(other$eventFlow)) return false;
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        final Object this$settleTime = this.getSettleTime();
        final Object other$settleTime = other.getSettleTime();
        if (this$settleTime == null ? other$settleTime != null : !this$settleTime.equals(other$settleTime))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this so that they are not equal to plain
     * instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9MatterDoneReqDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 when
        // it is null. With all five fields null the result is 102, 6061, 357642, 21100921 and
        // finally 1244954382. Fields that are equal under equals therefore give equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $matterNumber = this.getMatterNumber();
        result = result * PRIME + ($matterNumber == null ? 43 : $matterNumber.hashCode());
        final Object $attachments = this.getAttachments();
        result = result * PRIME + ($attachments == null ? 43 : $attachments.hashCode());
        final Object $eventFlow = this.getEventFlow();
        result = result * PRIME + ($eventFlow == null ? 43 : $eventFlow.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $settleTime = this.getSettleTime();
        result = result * PRIME + ($settleTime == null ? 43 : $settleTime.hashCode());
        return result;
    }

    /**
     * The lists print through their own toString, so the nested DTOs' string forms appear inline.
     */
    public String toString() {
        return "ChangxV9MatterDoneReqDTO(matterNumber=" + this.getMatterNumber() + ", attachments=" + this.getAttachments() + ", eventFlow=" + this.getEventFlow() + ", appCode=" + this.getAppCode() + ", settleTime=" + this.getSettleTime() + ")";
    }
}
