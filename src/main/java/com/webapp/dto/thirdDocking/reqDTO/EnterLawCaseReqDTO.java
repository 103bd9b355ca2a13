/*
 * Validates a third-party platform's request to import one mediation case before the case is
 * created. checkParam runs a fixed sequence of checks. The dispute type is matched against the
 * enum and the description length is checked. The dispute area and importing organization are
 * looked up through their DAOs. The third-party id is checked against earlier imports, then each
 * party is checked and phone numbers are compared across all parties. Finally every evidence file
 * is looked up in storage. The caller passes in the DAOs and upload path; the object does not hold
 * them.
 */
package com.webapp.dto.thirdDocking.reqDTO;

import com.common.AssertUtils;
import com.webapp.dao.AreasDAO;
import com.webapp.dao.LawCaseDao;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.DisputeTypeEnums;
import com.webapp.domain.enums.ThirdPlatformEnum;
import com.webapp.domain.util.AliYunCosUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.thirdDocking.ThirdDockingAttachmentInsertReqDTO;
import com.webapp.dto.thirdDocking.ThirdDockingPersonnelInsertReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body for one case import; hidden fields are kept out of the generated API model.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "请求参数——插入案件")
public class EnterLawCaseReqDTO implements Serializable {
    /**
     * 第三方平台的案件唯一标识
     */
    @ApiModelProperty(position = 120, value = "第三方平台案件唯一标识")
    private String thirdUniqueId;
    /**
     * 导入机构id
     */
    @ApiModelProperty(position = 120, value = "导入机构id")
    private Long orgId;
    /**
     * 纠纷类型编码
     */
    @ApiModelProperty(position = 10, value = "纠纷类型编码")
    private String disputeTypeCode;

    /**
     * 纠纷类型名称
     */
    @ApiModelProperty(position = 20, value = "纠纷类型名称")
    private String disputeTypeName;
    /**
     * 诉求
     */
    @ApiModelProperty(position = 30, value = "诉求")
    private String appeal;

    /**
     * 纠纷描述
     */
    @ApiModelProperty(position = 40, value = "纠纷描述")
    private String disputeDescription;
    /**
     * 纠纷发生地区域编码
     */
    @ApiModelProperty(position = 50, value = "纠纷发生地编码")
    private String areasCode;
    /**
     * 纠纷发生地区域名称
     */
    @ApiModelProperty(position = 60, value = "纠纷发生地名称")
    private String areasName;
    /**
     * 纠纷详细地址
     */
    @ApiModelProperty(position = 70, value = "详细地址")
    private String address;
    /**
     * 申请人信息
     */
    @ApiModelProperty(position = 80, value = "申请人信息")
    private List<ThirdDockingPersonnelInsertReqDTO> applicants;
    /**
     * 被申请人信息
     */
    @ApiModelProperty(position = 90, value = "被申请人信息")
    private List<ThirdDockingPersonnelInsertReqDTO> respondents;
    /**
     * 证据
     */
    @ApiModelProperty(position = 100, value = "证据")
    private List<ThirdDockingAttachmentInsertReqDTO> lawCaseAttachments;

    @ApiModelProperty(position = 1000, value = "第三方平台标识", hidden = true)
    private ThirdPlatformEnum thirdPlatformEnum;

    @ApiModelProperty(position = 200, value = "操作人", hidden = true, notes = "内部自行设置")
    private OperatorDTO operatorDTO;
    @ApiModelProperty(position = 200, value = "机构", hidden = true, notes = "内部自行设置")
    private Organization organization;
    @ApiModelProperty(position = 200, value = "纠纷类型", hidden = true, notes = "内部自行设置")
    private Dict disputeType;
    @ApiModelProperty(position = 200, value = "纠纷发生地", hidden = true, notes = "内部自行设置")
    private Areas areas;

    /**
     * The description must be non-blank and longer than 20 characters, so 21 characters passes and
     * exactly 20 does not. uploadPath is the storage location handed to the party checks and used
     * to look up each evidence URL.
     */
    public void checkParam(AreasDAO areasDAO, OrganizationDao organizationDao, LawCaseDao lawCaseDao, String uploadPath) {
        //纠纷类型
        AssertUtils.isNotNull(DisputeTypeEnums.getByCode(getDisputeTypeCode()), "纠纷类型不满足要求：" + getDisputeTypeCode());
        //纠纷描述
        AssertUtils.isTrue(StringUtils.isNotBlank(getDisputeDescription()) && getDisputeDescription().length() > 20
                , "纠纷描述不能为空且需要大于20个字符");
        //纠纷发生地
        AssertUtils.isNotBlank(getAreasCode(), "纠纷发生地不能为空");
        // Only existence is checked; the looked-up area stays in this local and is not stored on
        // the object.
        Areas areas = areasDAO.getByCode(getAreasCode());
        AssertUtils.isNotNull(areas, "该纠纷发生地编码不存在：" + getAreasCode());
        //导入机构
        AssertUtils.isNotNull(getOrgId(), "调解机构ID不能为空");
        Organization organization = organizationDao.get(getOrgId());
        AssertUtils.isNotNull(organization, "调解机构ID不存在");

        AssertUtils.isNotBlank(getThirdUniqueId(), "第三方平台的案件唯一标识不存在");
        // A case already linked to this third-party id blocks a repeat import. The message is
        // built before the assertion runs, so the ternary stops it reading the id of a null case.
        LawCase lawCase = lawCaseDao.getLCByThirdCaseId(getThirdUniqueId());
        AssertUtils.isNull(lawCase, "案件已经导入，无法重复导入：" + (lawCase == null ? "" : lawCase.getId()));

        //申请人
        AssertUtils.isNotEmpty(getApplicants(), "申请人不能为空");
        // Each applicant validates itself with the same area DAO and upload path; respondents
        // below use the separate respondent check.
        for (ThirdDockingPersonnelInsertReqDTO applicant : getApplicants()) {
            applicant.checkApplicant(areasDAO, uploadPath);
        }
        //被申请人
        AssertUtils.isNotEmpty(getRespondents(), "被申请人不能为空");
        for (ThirdDockingPersonnelInsertReqDTO respondent : getRespondents()) {
            respondent.checkRespondent(areasDAO, uploadPath);
        }
        //重复校验
        List<String> repeatPhone = new ArrayList<>();
        // Phones of applicants, their agents, respondents and their agents go into one list, so a
        // number may appear once in the whole case. For example, a respondent whose phone equals
        // an applicant agent's phone fails in the second loop.
        for (ThirdDockingPersonnelInsertReqDTO item : getApplicants()) {
            AssertUtils.isTrue(!repeatPhone.contains(item.getPhone()), "手机号重复");
            repeatPhone.add(item.getPhone());
            // Agents are optional; only a present agent's phone joins the list.
            if(item.getAgent()!=null){
                AssertUtils.isTrue(!repeatPhone.contains(item.getAgent().getPhone()), "手机号重复");
                repeatPhone.add(item.getAgent().getPhone());
            }
        }
        for (ThirdDockingPersonnelInsertReqDTO item : getRespondents()) {
            AssertUtils.isTrue(!repeatPhone.contains(item.getPhone()), "手机号重复");
            repeatPhone.add(item.getPhone());
            if(item.getAgent()!=null){
                AssertUtils.isTrue(!repeatPhone.contains(item.getAgent().getPhone()), "手机号重复");
                repeatPhone.add(item.getAgent().getPhone());
            }
        }
        // 附件是否存在
        for (ThirdDockingAttachmentInsertReqDTO item : getLawCaseAttachments() == null
                ? new ArrayList<ThirdDockingAttachmentInsertReqDTO>() : getLawCaseAttachments()) {
            // A missing attachment list counts as empty; otherwise each evidence URL must exist as
            // an object under uploadPath.
            AssertUtils.isTrue(
                    AliYunCosUtil.doesObjectExist(uploadPath, item.getUrl()),
                    "证据不存在：" + item.getUrl());
        }
    }
}
