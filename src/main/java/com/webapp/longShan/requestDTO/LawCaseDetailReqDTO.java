/*
 * Carries the data for registering a new case: what the dispute is, which mediation organisation
 * takes it, where it happened, and who is involved. Attachments, applicants and respondents arrive
 * as entity lists, and Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.webapp.longShan.requestDTO;

import com.webapp.longShan.entity.Attachment;
import com.webapp.longShan.entity.Personnels;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 立案登记请求DTO
 */
@Data
public class LawCaseDetailReqDTO extends BaseReqDTO implements Serializable {

    /**
     * This fixed version lets serialized copies still load after fields are added, as long as
     * existing ones stay.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件类型
     */
    private String disputeTypeCode;
    /**
     * 案件类型名称
     */
    private String disputeTypeName;

    /**
     * 调解组织
     */
    private Long orgId;

    /**
     * 案件诉求
     */
    private String appeal;

    /**
     * 案件备注
     */
    private String remarks;

    /**
     * 地区编码
     */
    private String areasCode;

    /**
     * 纠纷发生地点详细信息
     */
    private String address;

    /*附件*/
    private List<Attachment> attachments;

    /*申请人信息*/
    private List<Personnels> applicants;

    /*被申请人信息*/
    private List<Personnels> respondents;

}
