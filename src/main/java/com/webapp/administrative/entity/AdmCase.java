/*
 * Holds an administrative mediation case as a JPA entity, with the name fields marked
 * @EncryptField. buildInsertFrom and buildUpdateFrom copy request DTOs into the entity and build
 * display strings of applicant and respondent names. buildUpdateFrom may also move an exception
 * case into mediation with a new deadline. The isCan* predicates gate case operations on status,
 * deadline and end time, and isCanApplyDissolve also counts working days through a calendar DAO.
 */
package com.webapp.administrative.entity;

import com.google.common.base.Joiner;
import com.webapp.administrative.enums.AdmCaseStatusEnum;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dao.WorkCalenderTempDao;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.administrative.AdmApplicantInsertDTO;
import com.webapp.dto.api.administrative.AdmCaseUpdateReqDTO;
import com.webapp.dto.api.administrative.AdmRespondentInsertDTO;
import com.webapp.dto.api.administrative.AdmRespondentUpdateDTO;
import com.webapp.dto.api.administrative.RegisterSubmitReqDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调解案件
 **/
@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmCase extends AdmBaseEntity implements Serializable {
    //申请撤销前需经过的工作日天数
    public final static Long APPLY_DISSOLVE_DEAD_LINE = 7L;
    //调解期限天数
    public final static Long COMPROMISE_DEAD_LINE=30L;
    //调解中心调解期限天数
    public final static Long DISSOLVE_DEAD_LINE=30L;
    //调解即将超时天数
    public final static Long EXPIRING_SOON_DEAD_LINE=7L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 行政区划编号
     */
    private String areasCode;

    /**
     * 行政区划名称
     */
    private String areasName;


    /**
     * 具体行政行为KEY
     */
    private String admAction;

    /**
     * 具体行政行为名称
     */
    private String admActionName;

    /**
     * 是否要求行政赔偿
     */
    private Boolean hasAdmCompensation;

    /**
     * 争议描述
     */
    private String disputeDescription;
    /**
     * 申请权利请求
     */
    private String applicationClaim;

    //案件状态
    private String status;
    /**
     * Display name of the status enum; both builders set it together with status so the two stay
     * in step.
     */
    private String statusName;

    private String compromiseCaseNo;
    private String compromiseResult;
    private String dissolveCaseNo;
    private Long admMediateOrgId;
    @EncryptField
    private String admMediateOrgName;

    private Date mediateOrgAcceptTime;

    private Date mediateOrgResponseTime;

    private Date mediatorAssignTime;
    /**
     * 调解员回复时间
     */
    private Date mediatorResponseTime;

    /**
     * Unboxed directly in buildUpdateFrom and isCanApplyDissolve, so a null here throws
     * NullPointerException when those run.
     */
    private Boolean isException;
    private Long handleExceptionAdmOrgId;
    @EncryptField
    private String handleExceptionAdmOrgName;
    /**
     * 异常处理时间
     */
    private Date handleExceptionTime;
    /**
     * 案件结束时间
     */
    private Date endTime;
    /**
     * 撤回时间
     */
    private Date withdrawTime;

    /**
     * 截止时间
     */
    private Date deadLine;

    private Long lawCaseId;
    /**
     * 延期标识
     */
    private Integer delayNum;

    /**
     * 案件申请人
     * 有代理人时代理人姓名以括号附在申请人后，多个以全角逗号分隔
     */
    @EncryptField
    private String applyNames;
    /**
     * 被申请人
     */
    @EncryptField
    private String respondentNames;

    /**
     * 指导法官ID
     */
    private Long guidingJudgeId;
    /**
     * 指导法官name
     */
    @EncryptField
    private String guidingJudgeName;
    /**
     * 是否测试数据
     */
    private Boolean isTest;

    /**
     * Returns an empty instance; callers fill it through buildInsertFrom or setters.
     */
    public static AdmCase build() {
        AdmCase model = new AdmCase();

        return model;
    }

    /**
     * 登记并提交
     * @param dto
     * @return
     */
    public AdmCase buildInsertFrom(RegisterSubmitReqDTO dto) {
        this.setIsTest(false);
        // Area code and name come from the first respondent only; an empty respondent list throws
        // IndexOutOfBoundsException.
        this.setAreasCode(dto.getRespondentList().get(0).getAreasCode());
        this.setAreasName(dto.getRespondentList().get(0).getAreasName());
        this.setAdmAction(dto.getAdmAction().name());
        this.setAdmActionName(dto.getAdmAction().getName());
        if (dto.getAdmAction().getParent() != null) {
            // With a parent action, the stored name becomes parent name, hyphen, own name; parent
            // "A" and action "B" give "A-B".
            this.setAdmActionName(dto.getAdmAction().getParent().getName() + "-" + this.getAdmActionName());
        }
        this.setDisputeDescription(dto.getDisputeDescription());
        this.setApplicationClaim(dto.getApplicationClaim());
        // A new registration always starts in compromise-in-progress, whatever the request holds.
        this.setStatus(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name());
        this.setStatusName(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.getName());
        this.setHasAdmCompensation(dto.getHasAdmCompensation());
        List<String> applyNames = new ArrayList<>();
        for (AdmApplicantInsertDTO applicantInsertDTO : dto.getApplicantList()) {
            String applyName = applicantInsertDTO.getName();
            // The agent's name is appended only when the agent has a non-blank mobile phone;
            // applicant "X" with agent "Y" becomes "X(Y)", and without a phone just "X".
            if (applicantInsertDTO.getAgent() != null && !StringUtils.isBlank(applicantInsertDTO.getAgent().getMobilePhone())) {
                applyName += "(" + applicantInsertDTO.getAgent().getName() + ")";
                applyNames.add(applyName);
            } else {
                applyNames.add(applyName);
            }
        }
        // Joined with a full-width comma, so "X(Y)" and "Z" become "X(Y)，Z"; an empty applicant
        // list gives an empty string.
        this.setApplyNames(Joiner.on("，").join(applyNames));
        // Respondent names are joined the same way but never carry an agent suffix.
        this.setRespondentNames(dto.getRespondentList().stream().map(AdmRespondentInsertDTO::getName).collect(Collectors.joining("，")));
        return this;
    }

    /**
     * 修改提交
     *
     * @return
     */
    public AdmCase buildUpdateFrom(AdmCaseUpdateReqDTO dto) {
        // The scan stops at the first respondent whose uniqueId is null or zero, which marks the
        // respondent data as incomplete.
        boolean isRespondentCompelete = true;
        for (AdmRespondentUpdateDTO respondentUpdateDTO : dto.getRespondentList()) {
            if (respondentUpdateDTO.getUniqueId() == null || respondentUpdateDTO.getUniqueId().compareTo(0L) == 0) {
                isRespondentCompelete = false;
                break;
            }
        }
        // Both handleExceptionTime and deadLine must still be null, so this move into mediation
        // happens at most once and later updates never push the deadline back.
        if (isRespondentCompelete && this.getIsException() && this.getHandleExceptionTime() == null && this.getDeadLine() == null) {
            //被申请人信息补全后转入调解中，截止时间为当前时间+30天
            this.setHandleExceptionTime(new Date());
            // The deadline is now plus COMPROMISE_DEAD_LINE (30) days, counted with
            // DateUtil.increaseDay rather than working days.
            this.setDeadLine(DateUtil.increaseDay(new Date(), COMPROMISE_DEAD_LINE));
            this.setStatus(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name());
            this.setStatusName(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.getName());
        }

        // The fields below are overwritten on every update, whether or not the status changed
        // above.
        this.setAdmAction(dto.getAdmAction().name());
        this.setAdmActionName(dto.getAdmAction().getName());
        if (dto.getAdmAction().getParent() != null) {
            this.setAdmActionName(dto.getAdmAction().getParent().getName() + "-" + this.getAdmActionName());
        }
        this.setDisputeDescription(dto.getDisputeDescription());
        this.setApplicationClaim(dto.getApplicationClaim());
        this.setHasAdmCompensation(dto.getHasAdmCompensation());
        List<String> applyNames = new ArrayList<>();
        for (AdmApplicantInsertDTO applicantInsertDTO : dto.getApplicantList()) {
            String applyName = applicantInsertDTO.getName();
            if (applicantInsertDTO.getAgent() != null && !StringUtils.isBlank(applicantInsertDTO.getAgent().getMobilePhone())) {
                applyName += "(" + applicantInsertDTO.getAgent().getName() + ")";
                applyNames.add(applyName);
            } else {
                applyNames.add(applyName);
            }
        }
        this.setApplyNames(Joiner.on("，").join(applyNames));
        // The update DTO items are mapped with the insert DTO getter, so each item's name is
        // joined with a full-width comma as on insert.
        this.setRespondentNames(dto.getRespondentList().stream().map(AdmRespondentInsertDTO::getName).collect(Collectors.joining("，")));
        return this;
    }


    // 调解中且未过截止时间时可反馈调解结果
    public Boolean isCanCompromiseFeedback() {
        // A null deadline gives false; Date.after is strict, so a deadline equal to the current
        // instant also gives false.
        return AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name().equals(this.getStatus())
                &&null!=this.getDeadLine()
                && this.getDeadLine().after(new Date());
    }

     // 申请方撤回
    public Boolean isCanWithdrawn() {
        //开放四种状态：调解中、调解失败、待调解中心调解、调解中心调解中
        //注意撤回不需要校验案件截止时间是否存在
        return AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name().equals(this.getStatus())
                || AdmCaseStatusEnum.COMPROMISE_FAIL.name().equals(this.getStatus())
                || AdmCaseStatusEnum.WAIT_DISSOLVE.name().equals(this.getStatus())
                || AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name().equals(this.getStatus());
    }

    // 申请撤销：调解成功或失败时可申请；调解中需自创建（异常案件自异常处理）起超过规定工作日天数
    public Boolean isCanApplyDissolve(WorkCalenderTempDao workCalenderTempDao) {
        // In-progress cases need more than APPLY_DISSOLVE_DEAD_LINE working days, as counted by
        // selectInterval on yyyy-MM-dd strings: 8 or more passes, exactly 7 does not. Normal cases
        // count from createTime and exception cases from handleExceptionTime. An exception case
        // that has no handling time cannot apply.
        return AdmCaseStatusEnum.COMPROMISE_SUCCESS.name().equals(this.getStatus())
                || AdmCaseStatusEnum.COMPROMISE_FAIL.name().equals(this.getStatus())
                || (AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name().equals(this.getStatus()) && !this.getIsException() && workCalenderTempDao.selectInterval(DateUtil.dateformatToStr(this.getCreateTime(),"yyyy-MM-dd"), DateUtil.dateformatToStr(new Date(),"yyyy-MM-dd")) > APPLY_DISSOLVE_DEAD_LINE)
                || (AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name().equals(this.getStatus()) && this.getIsException() && null != this.getHandleExceptionTime() && workCalenderTempDao.selectInterval(DateUtil.dateformatToStr(this.getHandleExceptionTime(),"yyyy-MM-dd"), DateUtil.dateformatToStr(new Date(),"yyyy-MM-dd")) > APPLY_DISSOLVE_DEAD_LINE);

    }

    // 待调解中心调解时可指派调解员
    public Boolean isCanAssignMediator() {
        // Only the wait-dissolve status qualifies; no deadline or end time is checked.
        return
                AdmCaseStatusEnum.WAIT_DISSOLVE.name().equals(this.getStatus());
    }

    // 调解中心调解中且未结案时可结案
    public Boolean isCanEndCase() {
        // Requires dissolve-in-progress and no end time yet, so a case that already has an end
        // time cannot be ended again.
        return AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name().equals(this.getStatus()) && this.getEndTime() == null;
    }

    // 已有调解组织且未结案时可移交民事调解
    public Boolean isCanTransferToCivilMediation() {
        // Status is not checked; any case with a mediation organisation id and no end time
        // qualifies.
        return this.getAdmMediateOrgId() != null && this.getEndTime() == null;
    }
}
