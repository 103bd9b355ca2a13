/*
 * Holds one case in a duplicate-check result list for the task center and fills its text fields
 * from a LawCase entity. The instance build copies the id, case number, type and update time, then
 * turns each applicant and respondent into a label and joins the labels. Color and score keep
 * their defaults until a caller sets them. A missing update time is read back as a date ten years
 * before now, so the getter never returns null.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel("返回参数——任务中心-案件判重")
public class TaskCenterRelCaseJudgeRespDTO implements Serializable {

    public static final String COLOR_BLUE  = "COLOR_BLUE";

    public static final String COLOR_RED   = "COLOR_RED";

    @ApiModelProperty(position = 10, value = "主键标识")
    private Long               lawCaseId;

    @ApiModelProperty(position = 20, value = "案号")
    private String             lawCaseNo;

    @ApiModelProperty(position = 60, value = "纠纷类型名称")
    private String             disputeTypeName;

    @ApiModelProperty(position = 80, value = "申请人姓名")
    private String             applyInfo;

    @ApiModelProperty(position = 90, value = "被申请人姓名")
    private String             respondentInfo;

    /**
     * Defaults to COLOR_RED, and score to 0; neither build method touches them, so only the
     * setters change them.
     */
    @ApiModelProperty(position = 100, value = "颜色")
    private String             color               = COLOR_RED;

    @ApiModelProperty(position = 110, value = "得分")
    private Integer            score                   = 0;

    @ApiModelProperty(position = 110, value = "得分")
    private Date               updateTime;

    /**
     * Makes a DTO carrying just the case id; every other field stays null or at its default.
     */
    public static TaskCenterRelCaseJudgeRespDTO build( Long lawCaseId ) {
        TaskCenterRelCaseJudgeRespDTO model = new TaskCenterRelCaseJudgeRespDTO();
        model.setLawCaseId( lawCaseId );
        return model;
    }

    /**
     * Fills this instance in place and returns it, so it can be chained after the constructor.
     */
    public TaskCenterRelCaseJudgeRespDTO build( LawCase lawCase ) {
        this.setLawCaseId( lawCase.getId() );
        this.setUpdateTime( lawCase.getUpdateTime() );
        this.setLawCaseNo( lawCase.getCaseNo() );
        this.setDisputeTypeName( lawCase.getType() );
        // Labels keep the order of the entity's applicant and respondent collections.
        List<String> applyInfo = new ArrayList<>();
        List<String> respondentInfo = new ArrayList<>();

        for (Personnel personnel : lawCase.getApplicants()) {
            applyInfo.add( getApplicantInfo( personnel ) );
        }
        for (Personnel personnel : lawCase.getRespondents()) {
            respondentInfo.add( getRespondentInfo( personnel ) );
        }
        // Joins labels with the Chinese enumeration comma: two applicants A and B give "A、B", and
        // an empty list gives an empty string.
        this.setApplyInfo( String.join( "、", applyInfo ) );
        this.setRespondentInfo( String.join( "、", respondentInfo ) );
        return this;
    }

    /**
     * Uses the organization name when it is not blank, otherwise the person's actual name, with no
     * contact details.
     */
    private String getApplicantInfo(Personnel personnel) {
        String content = "";
        if (StringUtils.isNotBlank( personnel.getOrgName() )) {
            content = personnel.getOrgName();
        }

        else {
            content = personnel.getActualName();
        }

        // Same cleanup as for respondents; here it only changes a name that itself contains "(，".
        content = content.replaceAll( "\\(，", "(" );
        return content;

    }

    private String getRespondentInfo(Personnel personnel) {
        String content = "";
        if (StringUtils.isNotBlank( personnel.getOrgName() )) {
            // Organization form: the name, then the credit code or the ID card if the code is
            // blank, then the phone, as "Name(code，phone)".
            content = personnel.getOrgName() + "(" + (StringUtils.isNotBlank( personnel.getProcreditCode() ) ? personnel.getProcreditCode() : personnel.getIdCard())
                    + "，" + (StringUtils.isNotBlank( personnel.getPhone() ) ? personnel.getPhone() : "") + ")";
        }

        else {
            // Person form: the actual name with ID card and phone, each replaced by an empty
            // string when blank.
            content = personnel.getActualName() + "(" + (StringUtils.isNotBlank( personnel.getIdCard() ) ? personnel.getIdCard() : "") + "，" + (StringUtils.isNotBlank( personnel.getPhone() ) ? personnel.getPhone() : "") + ")";
        }
        // Drops the separator when the first slot is empty: name X with a blank ID and phone 123
        // builds "X(，123)" and becomes "X(123)"; with both blank it ends as "X()".
        content = content.replaceAll( "\\(，", "(" );
        return content;
    }

    public Date getUpdateTime() {

        // 如果没有更新时间，将时间前移10年
        if (updateTime == null) {
            // The fallback is computed from the current time on each call and never stored, so two
            // reads can differ while the field itself stays null.
            return DateUtil.decreaseYear( new Date(), 10L );
        }
        return updateTime;
    }

    public void setUpdateTime( Date updateTime ) {
        this.updateTime = updateTime;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore( Integer score ) {
        this.score = score;
    }

    public String getColor() {
        return color;
    }

    public void setColor( String color ) {
        this.color = color;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId( Long lawCaseId ) {
        this.lawCaseId = lawCaseId;
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public void setLawCaseNo( String lawCaseNo ) {
        this.lawCaseNo = lawCaseNo;
    }

    public String getDisputeTypeName() {
        return disputeTypeName;
    }

    public void setDisputeTypeName( String disputeTypeName ) {
        this.disputeTypeName = disputeTypeName;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo( String applyInfo ) {
        this.applyInfo = applyInfo;
    }

    public String getRespondentInfo() {
        return respondentInfo;
    }

    public void setRespondentInfo( String respondentInfo ) {
        this.respondentInfo = respondentInfo;
    }

}
