/*
 * Describes one row of the exception-case list and builds it from a case entity. buildFrom copies
 * the id, action name, case number and creation time from the case. It then asks the supplied
 * personnel DAO for that case's people and turns them into applicant and respondent name strings.
 * Each buildFrom call issues one personnel lookup.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmCaseSourceEnum;
import com.webapp.dao.administrative.AdmPersonnelDAO;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 返回参数-异常案件列表
 */
@ApiModel("返回参数-异常案件列表")
@Data
public class AdmCaseListExceptionRespDTO implements Serializable {

    @ApiModelProperty(value = "案件唯一标识", position = 10)
    private Long admCaseId;
    @ApiModelProperty(value = "行政行为名称", position = 40)
    private String admActionName;
    @ApiModelProperty(value = "案号", position = 50)
    private String caseNo;
    @ApiModelProperty(value = "行政相对人", position = 60)
    private String applicantNames;
    @ApiModelProperty(value = "行政机关", position = 80)
    private String respondentNames;
    @ApiModelProperty(value = "登记日期", position = 90)
    private Date createTime;
    @ApiModelProperty(value = "来源", position = 100)
    private String source;

    /**
     * 由案件及其人员构建
     *
     * @param admCase         案件
     * @param admPersonnelDAO 案件人员查询
     * @return 列表项
     */
    public static AdmCaseListExceptionRespDTO buildFrom(AdmCase admCase, AdmPersonnelDAO admPersonnelDAO) {
        AdmCaseListExceptionRespDTO model = new AdmCaseListExceptionRespDTO();
        model.setAdmCaseId(admCase.getId());

        // The dissolve case number takes precedence over the compromise case number; if both are
        // blank, caseNo stays null.
        if (StringUtils.isNotBlank(admCase.getDissolveCaseNo())) {
            model.setCaseNo(admCase.getDissolveCaseNo());
        } else if (StringUtils.isNotBlank(admCase.getCompromiseCaseNo())) {
            model.setCaseNo(admCase.getCompromiseCaseNo());
        }
        model.setAdmActionName(admCase.getAdmActionName());

        // 行政相对人
        List<AdmPersonnel> applicants = new ArrayList<>();
        // 行政机关
        List<AdmPersonnel> respondents = new ArrayList<>();
        List<AdmPersonnel> personnels = admPersonnelDAO.selectByAdmCaseId(admCase.getId());
        for (AdmPersonnel admPersonnel : personnels) {
            // Roles are matched against the enum constant names. Personnel with any other role, or
            // with a null role, are left out of both lists.
            if (AdmCaseRoleEnum.APPLICANT.name().equals(admPersonnel.getAdmCaseRole())) {
                applicants.add(admPersonnel);
            } else if (AdmCaseRoleEnum.RESPONDENT.name().equals(admPersonnel.getAdmCaseRole())) {
                respondents.add(admPersonnel);
            }
        }
        // Names are joined with a full-width comma, so two applicants A and B give "A，B". When
        // there are no applicants the result is an empty string, not null.
        model.setApplicantNames(applicants.stream().map(AdmPersonnel::getName).collect(Collectors.joining("，")));
        model.setRespondentNames(respondents.stream().map(AdmPersonnel::getName).collect(Collectors.joining("，")));

        model.setCreateTime(admCase.getCreateTime());

        // 填充来源
        model.setSource(AdmCaseSourceEnum.USER.getName());

        // By this point source always holds the USER name, since no field of the case affects it.
        return model;
    }

}
