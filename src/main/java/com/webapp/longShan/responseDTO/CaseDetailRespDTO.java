/*
 * Carries everything a response needs to show one case: its identifiers, status name, progress
 * entries, the assigned mediator and organization, the dispute type, the appeal, remarks, location
 * fields, attachments, and both sides' parties. Lombok @Data generates the getters, setters,
 * equals, hashCode and toString from these fields. Related entities are held as whole objects or
 * lists rather than IDs. The creation date is a String, so whoever fills this object decides its
 * format.
 */
package com.webapp.longShan.responseDTO;

import com.webapp.longShan.entity.Attachment;
import com.webapp.longShan.entity.CaseProgress;
import com.webapp.longShan.entity.Mediator;
import com.webapp.longShan.entity.Organization;
import com.webapp.longShan.entity.Personnels;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Description 案件详情出参
 */
@Data
public class CaseDetailRespDTO implements Serializable {
    /**
     * Java serialization compares this value when reading an object back; changing it makes
     * earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     *  案件ID
     */
    private Long caseId ;


    /**
     *  案件编号
     */
    private String caseOriginNo ;


    /**
     * 案件进展
     */
    private List <CaseProgress> lawCaseProgressList ;


    /**
     * 案件状态
     */
    private String caseStatusName ;


    /**
     *  案件分配的调解员
     */
    private Mediator mediator;


    /**
     * 案件所在组织信息
     */
    private Organization organization;


    /**
     * 纠纷类型编号
     */
    private String disputeTypeCode;


    /**
     * 纠纷类型名称
     */
    private String disputeTypeName;


    /**
     * 诉求
     */
    private String appeal;


    /**
     * 案件备注
     */
    private String remarks ;


    /**
     * 行政区域编码
     */
    private String areasCode;


    /**
     * 案发地址
     */
    private String address;


    /**
     * 案件创建时间
     */
    private String caseCreateDate;


    /**
     * 案件附件信息
     */
    private List <Attachment> attachments;


    /**
     * 申请方信息
     */
    private List <Personnels> applicants;


    /**
     * 被申请方信息
     */
    private List <Personnels> respondents;
}
