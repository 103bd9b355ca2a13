/*
 * Builds the parameter object sent to an external service for a guide case application. build
 * copies a LawCase's remarks, parties and attachments into it, while tjy, bz, wft and jd are left
 * null for the caller to set afterwards. Parties and attachments are held in two private nested
 * types, and Lombok's @Data generates the getters and setters for all fields.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "调用第三方请求参数——临安指导案件申请")
@Data
public class LinanGuideCaseApplyParamDTO {

    @ApiModelProperty(value = "调解员ID（根据浙政钉ID交换获取）", position = 20)
    private String tjy;

    @ApiModelProperty(value = "事项内容", position = 20)
    private String sxContent;

    @ApiModelProperty(value = "备注", position = 20)
    private String bz;

    @ApiModelProperty(value = "微法庭id（根据浙政钉ID交换获取）", position = 20)
    private String wft;

    @ApiModelProperty(value = "街道id（根据浙政钉ID交换获取）", position = 20)
    private String jd;

    @ApiModelProperty(value = "当事人列表", position = 20)
    private List<LitigantDTO> dsrList;

    @ApiModelProperty(value = "附件信息", position = 20)
    private List<AttachmentDTO> fjList;

    /**
     * The case's applicant, respondent and attachment lists must be non-null, since each is walked
     * with a for-each loop that throws NullPointerException on null. Empty lists yield an empty
     * dsrList or fjList.
     */
    public static LinanGuideCaseApplyParamDTO build(LawCase lawCase) {
        LinanGuideCaseApplyParamDTO model = new LinanGuideCaseApplyParamDTO();
        model.setSxContent(lawCase.getRemarks());
        //组装当事人
        List<LitigantDTO> dsrList = new ArrayList<>();
        for (Personnel personnel : lawCase.getApplicants()) {
            LitigantDTO item = new LitigantDTO();
            item.setDz(personnel.getFullAreasName());
            // An organisation party is named by its org name; when that is blank or null, the
            // person's actual name is used instead.
            item.setMc(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName());
            item.setSjhm(personnel.getPhone());
            dsrList.add(item);
        }
        // Respondents are appended after the applicants in the same list, with no field marking
        // which side each party is on.
        for (Personnel personnel : lawCase.getRespondents()) {
            LitigantDTO item = new LitigantDTO();
            item.setDz(personnel.getFullAreasName());
            item.setMc(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName());
            item.setSjhm(personnel.getPhone());
            dsrList.add(item);
        }
        //组装附件
        List<AttachmentDTO> fjList = new ArrayList<>();
        for (LawCaseAttachment lawCaseAttachment : lawCase.getLawCaseAttachmentList()) {
            AttachmentDTO item = new AttachmentDTO();
            item.setCWjMc(lawCaseAttachment.getName());
            item.setCWjGs(lawCaseAttachment.getType());
            // Every attachment carries the owning case's id, converted to a string, as its item
            // id.
            item.setCSxId(String.valueOf(lawCase.getId()));
            fjList.add(item);
        }
        model.setDsrList(dsrList);
        model.setFjList(fjList);
        return model;
    }

    @ApiModel(value = "当事人信息")
    @Data
    private static class LitigantDTO {

        @ApiModelProperty(value = "地址", position = 20)
        private String dz;

        @ApiModelProperty(value = "名称", position = 20)
        private String mc;

        @ApiModelProperty(value = "当事人联系方式", position = 20)
        private String sjhm;

    }

    @ApiModel(value = "附件信息")
    @Data
    private static class AttachmentDTO {

        @ApiModelProperty(value = "文件名", position = 20)
        private String cWjMc;

        @ApiModelProperty(value = "文件格式", position = 20)
        private String cWjGs;

        @ApiModelProperty(value = "事项id", position = 20)
        private String cSxId;

        @ApiModelProperty(value = "实体编号", position = 20)
        private String cStbh;

    }

}
