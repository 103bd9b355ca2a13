/*
 * Request body for pushing a case's matter to another platform in the ninth Changx round. build()
 * gives an empty instance, and decorate() then fills the attachment list and the event flow from a
 * LawCase and an operator. decorate() leaves matterNumber, matterTypeId, shuntPlatformType,
 * appCode and systemId alone, so they are set only through the Lombok setters.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.enums.ChangxV9OperateCodeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.itemDTO.ChangxV9AttachmentDTO;
import com.webapp.dto.api.itemDTO.ChangxV9EventFlowDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "请求参数——长兴迭代-第九版本-协同")
@Data
public class ChangxV9MatterShuntReqDTO {
    @ApiModelProperty(value = "事情的 事项编号", required = true)
    private String matterNumber;

    @ApiModelProperty(value = "附件列表", required = true)
    private List<ChangxV9AttachmentDTO> attachments;

    @ApiModelProperty(value = "流程信息", required = true)
    private List<ChangxV9EventFlowDTO> eventFlow;

    @ApiModelProperty(value = "appCode，省矛调", required = true)
    private String shuntPlatformType;


    @ApiModelProperty(value = "事项类型", required = true)
    private String matterTypeId;

    @ApiModelProperty(value = "appCode", required = true)
    private String appCode;

    @ApiModelProperty(value = "外部系统标识", required = true)
    private String systemId;

    /**
     * Returns an instance with every field null; decorate() returns this, so the usual pattern is
     * build().decorate(...) followed by setters.
     */
    public static ChangxV9MatterShuntReqDTO build() {
        ChangxV9MatterShuntReqDTO model = new ChangxV9MatterShuntReqDTO();
        return model;
    }

    /**
     * 装饰一下
     *
     * @param lawCase                    案件
     * @param operator                   操作人
     * @param organizationServicePersonDao 机构服务人员dao
     * @param organizationDao            机构dao
     * @return ChangxV9MatterShuntReqDTO
     */
    public ChangxV9MatterShuntReqDTO decorate(LawCase lawCase,
                                              OperatorDTO operator,
                                              OrganizationServicePersonDao organizationServicePersonDao,
                                              OrganizationDao organizationDao) {
        //附件列表
        List<ChangxV9AttachmentDTO> attachments = new ArrayList<>();
        // The case's attachment list is iterated without a null check, so the case must carry a
        // non-null list; an empty list yields an empty attachments field.
        for (LawCaseAttachment lawCaseAttachment : lawCase.getLawCaseAttachmentList()) {
            // Only a delFlag of exactly "1" skips an attachment; any other value, including null,
            // keeps it because the literal is on the left of equals.
            if ("1".equals(lawCaseAttachment.getDelFlag())) {
                continue;
            }
            attachments.add(ChangxV9AttachmentDTO.build(lawCaseAttachment));
        }
        // The list is replaced, not merged, so calling decorate twice leaves only the lists from
        // the latest call.
        this.setAttachments(attachments);

        //事件流
        List<ChangxV9EventFlowDTO> eventFlow = new ArrayList<>();
        // The flow always holds exactly one entry, built from the operator with OPERATE_CODE_20;
        // the two DAOs are only passed on to ChangxV9EventFlowDTO.build.
        eventFlow.add(ChangxV9EventFlowDTO.build(operator, ChangxV9OperateCodeEnum.OPERATE_CODE_20,
                organizationServicePersonDao,
                organizationDao));
        this.setEventFlow(eventFlow);
        return this;
    }

}
