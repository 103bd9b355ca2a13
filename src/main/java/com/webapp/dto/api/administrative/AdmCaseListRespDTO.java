/*
 * Turns one administrative case into a row of the case list returned by the API. buildFrom copies
 * fields from the case entity and queries the personnel DAO for applicants, respondents and the
 * mediator, and the agent DAO for agent names. It then reads the logged-in user from ThreadContext
 * to pick the action flags and accept time that this viewer sees. A login must already be stored
 * in ThreadContext.LOGINER before buildFrom runs. The caller also says whether the viewer is a
 * guiding judge.
 */
package com.webapp.dto.api.administrative;

import com.common.ThreadContext;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.entity.AdmPersonnelAgent;
import com.webapp.administrative.enums.AdmActionTypeEnum;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmCaseSourceEnum;
import com.webapp.dao.WorkCalenderTempDao;
import com.webapp.dao.administrative.AdmPersonnelAgentDAO;
import com.webapp.dao.administrative.AdmPersonnelDAO;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.LoginerDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections.CollectionUtils;

/**
 * 案件列表返回模型
 */
@ApiModel("返回参数-案件列表")
@EqualsAndHashCode
@ToString
public class AdmCaseListRespDTO implements Serializable {

    /**
     * 案件唯一标识
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 10, value = "案件唯一标识")
    private Long admCaseId;

    /**
     * 案件状态
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 20, value = "案件状态")
    private String status;

    /**
     * 案件状态名称
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 30, value = "案件状态名称")
    private String statusName;

    /**
     * 行政行为名称
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 40, value = "行政行为名称")
    private String admActionName;

    /**
     * 案号
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 50, value = "案号")
    private String caseNo;

    /**
     * 行政相对人
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 60, value = "行政相对人")
    private String applicantNames;

    /**
     * 代理人
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 70, value = "代理人")
    private String applicantAgentNames;

    /**
     * 行政机关
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 80, value = "行政机关")
    private String respondentNames;

    /**
     * 登记日期
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 90, value = "登记日期")
    private Date createTime;

    /**
     * 争议描述
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 100, value = "争议描述")
    private String disputeDescription;

    /**
     * 倒计时
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 110, value = "倒计时（截止日）", notes = "和解期限倒计时：，办案期限倒计时：")
    private Date deadLine;

    /**
     * 结案时间
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 130, value = "结案时间")
    private Date endTime;

    /**
     * 收案时间
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 140, value = "收案时间")
    private Date acceptTime;

    /**
     * 撤回时间
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 150, value = "撤回时间")
    private Date withdrawTime;

    /**
     * 争议案由
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 160, value = "争议案由")
    private String disputeCause;

    /**
     * 区域编码
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 170, value = "区域编码")
    private String areasCode;

    /**
     * 区域名称
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 180, value = "区域名称")
    private String areasName;

    /**
     * 调解员名称
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 190, value = "调解员名称")
    private String mediatorName;

    /**
     * 化解结构名称
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 200, value = "化解结构名称")
    private String admMediateOrgName;

    /**
     * Starts as FALSE so that viewers whose role does not set it still get false rather than null;
     * buildFrom only sets it for administrative managers.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1000, value = "是否可以 和解结果反馈")
    private Boolean canCompromiseFeedback = Boolean.FALSE;

    /**
     * Stays FALSE unless the logged-in user passes the isUser check in buildFrom.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1000, value = "是否可以 撤回争议")
    private Boolean canWithdrawn = Boolean.FALSE;

    /**
     * Like canWithdrawn, it is set only for the user role; the case decides it with the help of
     * the work calendar DAO.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1000, value = "是否可以 申请化解")
    private Boolean canApplyDissolve = Boolean.FALSE;

    /**
     * buildFrom always fills this with the name of AdmCaseSourceEnum.USER, whatever the case
     * holds.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1000, value = "案件来源")
    private String source;

    /**
     * buildFrom reports false when the exception already has a handle time, so true means it is
     * still open.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1000, value = "是否是未解决的异常案件")
    private Boolean isException;

    /**
     * buildFrom never sets this, so it stays null unless other code fills it.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1000, value = "是否 聊天室有未读消息")
    private Boolean isUnread;

    /**
     * buildFrom does not compute this; it stays null after buildFrom.
     */
    @Setter
    @Getter
    @ApiModelProperty(position = 1040, value = "会议按钮类型(0：隐藏按钮；1:预约会议(可操作)；2：预约会议(不可操作)；3：进入会议)")
    private Long meetingButton;

    /**
     * buildFrom leaves this null.
     */
    @Setter
    @Getter
    @ApiModelProperty(position = 1050, value = "活动会议ID")
    private Long activeMeetingId;

    /**
     * buildFrom fills this only when the viewer is not a guiding judge, so a guiding judge's own
     * list leaves it null.
     */
    @Getter
    @Setter
    @ApiModelProperty(position = 1060, value = "指导法官")
    private String guidingJudge;
    /**
     * Each call runs three queries for the case: personnel, agents and mediator. isGuidingJudge
     * only controls whether guidingJudge is filled.
     */
    public static AdmCaseListRespDTO buildFrom(AdmCase admCase, AdmPersonnelDAO admPersonnelDAO, AdmPersonnelAgentDAO admPersonnelAgentDAO, WorkCalenderTempDao workCalenderTempDao, boolean isGuidingJudge) {
        AdmCaseListRespDTO model = new AdmCaseListRespDTO();
        model.setAdmCaseId(admCase.getId());
        // The dissolve case number wins over the compromise one; if both are blank, caseNo stays
        // null.
        if (StringUtils.isNotBlank(admCase.getDissolveCaseNo())) {
            model.setCaseNo(admCase.getDissolveCaseNo());
        } else if (StringUtils.isNotBlank(admCase.getCompromiseCaseNo())) {
            model.setCaseNo(admCase.getCompromiseCaseNo());
        }

        model.setStatus(admCase.getStatus());
        model.setStatusName(admCase.getStatusName());
        // Enum valueOf throws IllegalArgumentException when admAction is not a constant name, and
        // a NullPointerException when it is null.
        AdmActionTypeEnum admActionType = AdmActionTypeEnum.valueOf(admCase.getAdmAction());
        model.setAdmActionName(admCase.getAdmActionName());
        // A child action shows as "parent-child"; for example parent name A and child name B give
        // "A-B". Top-level actions keep the entity's own name.
        if (admActionType.getParent() != null) {
            model.setAdmActionName(admActionType.getParent().getName() + "-" + admActionType.getName());
        }
        // The dispute cause takes the entity's action name, not the combined name built above.
        model.setDisputeCause(admCase.getAdmActionName());
        List<AdmPersonnel> applicants = new ArrayList<>(), respondents = new ArrayList<>();
        // Personnel whose role is neither APPLICANT nor RESPONDENT, such as a mediator, are left
        // out of both lists.
        for (AdmPersonnel admPersonnel : admPersonnelDAO.selectByAdmCaseId(admCase.getId())) {
            if (AdmCaseRoleEnum.APPLICANT.name().equals(admPersonnel.getAdmCaseRole())) {
                applicants.add(admPersonnel);
            }
            else if (AdmCaseRoleEnum.RESPONDENT.name().equals(admPersonnel.getAdmCaseRole())) {
                respondents.add(admPersonnel);
            }
        }

        // Names are joined with a full-width comma. This field is set even when the list is empty,
        // unlike applicantAgentNames.
        model.setApplicantNames(applicants.stream().map(AdmPersonnel::getName).collect(Collectors.joining("，")));
        model.setRespondentNames(respondents.stream().map(AdmPersonnel::getName).collect(Collectors.joining("，")));

        List<AdmPersonnelAgent> admPersonnelAgents = admPersonnelAgentDAO.selectByAdmCaseId(admCase.getId());
        // Every agent of the case is listed as an applicant's agent, whatever party they act for.
        // With no agents the field stays null.
        if (CollectionUtils.isNotEmpty(admPersonnelAgents)) {
            model.setApplicantAgentNames(admPersonnelAgents.stream().map(AdmPersonnelAgent::getName).collect(Collectors.joining("，")));
        }
        model.setCreateTime(admCase.getCreateTime());
        model.setDisputeDescription(admCase.getDisputeDescription());
        model.setDeadLine(admCase.getDeadLine());
        model.setEndTime(admCase.getEndTime());
        model.setWithdrawTime(admCase.getWithdrawTime());
        model.setAreasCode(admCase.getAreasCode());
        model.setAreasName(admCase.getAreasName());

        // The branches are checked in order and only the first matching role applies, so a login
        // with several roles is treated by the earliest one.
        LoginerDTO loginerDTO = ThreadContext.LOGINER.get();
        if (loginerDTO.isAdministrativeManager()) {
            // Managers and center managers both take the mediating organisation's accept time, a
            // mediator takes the time the case was assigned, and a plain user gets no accept time.
            model.setCanCompromiseFeedback(admCase.isCanCompromiseFeedback());
            // 收案时间取化解组织收案时间
            model.setAcceptTime(admCase.getMediateOrgAcceptTime());
        } else if (loginerDTO.isMediator()) {
            model.setAcceptTime(admCase.getMediatorAssignTime());
        } else if (loginerDTO.isCenterManager()) {
            model.setAcceptTime(admCase.getMediateOrgAcceptTime());
        } else if (loginerDTO.isUser()) {
            model.setCanWithdrawn(admCase.isCanWithdrawn());
            model.setCanApplyDissolve(admCase.isCanApplyDissolve(workCalenderTempDao));
        }

        model.setSource(AdmCaseSourceEnum.USER.getName());
        model.setIsException(admCase.getIsException());

        // 处理已经处理完成异常了，就不是了
        if (admCase.getIsException() && admCase.getHandleExceptionTime() != null) {
            model.setIsException(false);
        }

        // 化解组织名称
        model.setAdmMediateOrgName(admCase.getAdmMediateOrgName());

        // 查询案件调解员
        AdmPersonnel mediator = admPersonnelDAO.getMediatorByAdmCaseId(admCase.getId());
        // Cases with no assigned mediator leave mediatorName null.
        if (mediator != null) {
            model.setMediatorName(mediator.getName());
        }

        // 非指导法官角色，展示指导法官
        if (!isGuidingJudge) {
            model.setGuidingJudge(admCase.getGuidingJudgeName());
        }
        return model;
    }
}
