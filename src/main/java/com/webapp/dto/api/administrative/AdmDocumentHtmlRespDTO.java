/*
 * Response carrying a document's content together with its confirmation records and its send and
 * signing flags, assembled by the static factory.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 *
 * @desc 返回参数-模板
 */
@Data
@ApiModel("返回参数-模板")
public class AdmDocumentHtmlRespDTO {

    @ApiModelProperty(position = 10, value = "文书ID，空代表未保存")
    private Long documentId;

    @ApiModelProperty(position = 20, value = "文书内容")
    private String content;

    @ApiModelProperty(position = 30, value = "文书确认记录")
    private List<AdmDocumentConfirmRespDTO> confirmRecord;

    /**
     * Boxed so it can be absent, though build always sets it from a primitive argument, so it is
     * never null on that path.
     */
    @ApiModelProperty(position = 40, value = "是否已发送")
    private Boolean ifSend;

    @ApiModelProperty(position = 50, value = "当前登录人是否需要签署")
    private Boolean ifNeedSign;

    @ApiModelProperty(position = 60, value = "会议ID，调解笔录时不为空")
    private Long meetingId;

    /**
     * Leaves meetingId null; a caller that needs it, such as for a mediation record per its
     * description, must call setMeetingId afterwards.
     */
    public static AdmDocumentHtmlRespDTO build(Long documentId, String content, List<AdmDocumentConfirmRespDTO> confirmRecord, boolean ifSend, boolean ifNeedSign) {
        AdmDocumentHtmlRespDTO model = new AdmDocumentHtmlRespDTO();
        model.setDocumentId(documentId);
        model.setContent(content);
        model.setConfirmRecord(confirmRecord);
        model.setIfSend(ifSend);
        model.setIfNeedSign(ifNeedSign);
        return model;
    }

}
