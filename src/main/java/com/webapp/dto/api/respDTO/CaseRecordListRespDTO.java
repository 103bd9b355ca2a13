/*
 * Holds one row of a case record list for the API and fills it in one of two ways: the instance
 * build method reads a LawCase entity and looks up names through the organization and dictionary
 * DAOs, or the static build starts a row from an id alone so callers can set fields directly.
 * buildCaseSource and buildDjinfo then derive further fields from values already on the row, so
 * they must run after those values are set.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dao.DictDAO;
import com.webapp.dao.LawCaseProgressDao;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.DictTypeEnum;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.domain.enums.LawCaseStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
@ApiModel("返回参数——案件记录列表")
public class CaseRecordListRespDTO implements Serializable {

    /**
     * 道交一体化平台
     */
    public static final String BELONG_ORG_NAME_DJ = "道交一体化平台";

    @ApiModelProperty(value = "主键标识", position = 10)
    private Long lawCaseId;

    @ApiModelProperty(value = "案号", position = 20)
    private String lawCaseNo;

    @ApiModelProperty(value = "机构名称", position = 30)
    private String orgName;

    @ApiModelProperty(value = "案件状态名称", position = 40)
    private String lawCaseStatusName;

    @ApiModelProperty(value = "纠纷类型名称", position = 50)
    private String disputeTypeName;

    @ApiModelProperty(value = "登记时间", position = 60)
    private Date createDate;

    @ApiModelProperty(value = "申请人姓名", position = 70)
    private String applyNames;

    @ApiModelProperty(value = "申请代理人姓名", position = 80)
    private String applyAgentNames;

    @ApiModelProperty(value = "被申请人姓名", position = 90)
    private String respondentNames;

    @ApiModelProperty(value = "被申请人代理人姓名", position = 100)
    private String respondentAgentNames;

    @ApiModelProperty(value = "调解员姓名", position = 110)
    private String camName;

    @ApiModelProperty(value = "案件来源名称", position = 120)
    @ScalarIgnore
    private String caseSourceName;

    @ApiModelProperty(value = "案件来源编码", position = 130)
    @ScalarIgnore
    private String caseSourceCode;

    @ApiModelProperty(value = "诉调案号", position = 140)
    private String stCaseNo;

    /**
     * These three flags start as false, so buildDjinfo only ever sets them to true, and rows it
     * skips keep false.
     */
    @ApiModelProperty(value = "道交-是否是道交处理案件", position = 200)
    @ScalarIgnore
    private Boolean isRoadTrafficCase = false;

    @ApiModelProperty(value = "道交-是否显示“分配调解员”按钮", position = 210)
    @ScalarIgnore
    private Boolean canAssignMediator = false;

    @ApiModelProperty(value = "道交-所属机构", position = 220)
    @ScalarIgnore
    private String belongOrgName;

    @ApiModelProperty(value = "道交-同步到道交后，道交系统的案件ID", position = 230)
    private String roadTrafficCaseId;

    @ApiModelProperty(value = "道交-道交系统是否受理", position = 240)
    @ScalarIgnore
    private Boolean isRoadTrafficAccept = false;


    /**
     * userType and origin are hidden from the API docs; buildCaseSource reads both, and
     * buildDjinfo also reads origin.
     */
    @ApiModelProperty(value = "创建人类型", notes = "用于判断caseSourceCode", position = 1000, hidden = true)
    private String userType;
    @ApiModelProperty(value = "案件来源", notes = "用于判断caseSourceCode", position = 1010, hidden = true)
    private String origin;
    @ApiModelProperty(value = "关联组id", notes = "用于椒江物业纠纷查询关联组", position = 1020)
    private Long groupId;
    /**
     * A positive value here takes precedence over userType and origin in buildCaseSource.
     */
    @ApiModelProperty(value = "庭务主任申请案件关联表唯一标识", notes = "用于共享法庭庭务主任申请", position = 1020)
    private Long lawCaseBelongToDirectorId;

    /**
     * Sets only the id, so every other field stays null or false until a setter or another build
     * method fills it.
     */
    public static CaseRecordListRespDTO build(Long lawCaseId){
        CaseRecordListRespDTO model = new CaseRecordListRespDTO();
        model.setLawCaseId(lawCaseId);
        return model;
    }

    /**
     * Fills this object in place and returns it for chaining. A null organizationId or a blank
     * status leaves the matching name null, while an id or code with no matching record gives an
     * empty string.
     */
    public CaseRecordListRespDTO build(LawCase lawCase, OrganizationDao organizationDao, DictDAO dictDAO){
        setLawCaseId(lawCase.getId());
        setLawCaseNo(lawCase.getCaseNo());
        if (lawCase.getOrganizationId() != null){
            Organization organization = organizationDao.get(lawCase.getOrganizationId());
            setOrgName(organization == null ? "" : organization.getOrganizationName());
        }

        if (StringUtils.isNotBlank(lawCase.getStatus())){
            Dict dict = dictDAO.getDictByTypeAndCode(DictTypeEnum.DISPUTE_STATUS.getCode(), lawCase.getStatus());
            setLawCaseStatusName(dict == null ? "" : dict.getName());
        }

        setDisputeTypeName(lawCase.getType());
        setCreateDate(lawCase.getCreateDate());

        // Each party's name is its org name when that is not blank, otherwise its actual name. For
        // example, applicants "A" and "B" join as "A，B" with a full-width comma, and an empty list
        // gives "". The loops assume the four party getters never return null.
        List<String> applyNames = new ArrayList<>();
        List<String> applyAgentNames = new ArrayList<>();
        List<String> respondentNames = new ArrayList<>();
        List<String> respondentAgentNames = new ArrayList<>();
        for (Personnel personnel : lawCase.getApplicants()) {
            applyNames.add(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName());
        }
        for (Personnel personnel : lawCase.getAgentA()) {
            applyAgentNames.add(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName());
        }
        for (Personnel personnel : lawCase.getRespondents()) {
            respondentNames.add(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName());
        }
        for (Personnel personnel : lawCase.getAgentR()) {
            respondentAgentNames.add(StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName());
        }
        setApplyNames(String.join("，", applyNames));
        setApplyAgentNames(String.join("，", applyAgentNames));
        setRespondentNames(String.join("，", respondentNames));
        setRespondentAgentNames(String.join("，", respondentAgentNames));

        // camName stays null when there is no mediator, which buildDjinfo later treats as blank.
        if (lawCase.getCounselorAndMediators() != null){
            setCamName(lawCase.getCounselorAndMediators().getActualName());
        }

        // Here the source is derived from the whole entity, whereas buildCaseSource derives it
        // from userType and origin alone.
        LawCaseSourceEnum lawCaseSourceEnum = LawCaseSourceEnum.getCaseSource(LawCaseSourceEnum.GetCaseSourceDTO.buildBy(lawCase));
        setCaseSourceCode(lawCaseSourceEnum.name());
        setCaseSourceName(lawCaseSourceEnum.getInfo());
        return this;
    }

    /**
     * 构建 案件来源
     */
    public void buildCaseSource(){
        // 庭务主任申请的案件
        if (getLawCaseBelongToDirectorId() != null && getLawCaseBelongToDirectorId().compareTo(0L) > 0){
            // Any id above zero selects MEDIATOR_REGISTER; null, zero or a negative value falls
            // through to the userType and origin rule.
            setCaseSourceCode(LawCaseSourceEnum.MEDIATOR_REGISTER.name());
            setCaseSourceName(LawCaseSourceEnum.MEDIATOR_REGISTER.getInfo());
            return;
        }

        // userType and origin must already be set, or the lookup receives null values.
        LawCaseSourceEnum lawCaseSourceEnum = LawCaseSourceEnum.getCaseSource(LawCaseSourceEnum.GetCaseSourceDTO.buildBy(getUserType(), getOrigin()));
        setCaseSourceCode(lawCaseSourceEnum.name());
        setCaseSourceName(lawCaseSourceEnum.getInfo());
    }

    /**
     * 道交相关信息的处理
     */
    public void buildDjinfo(LawCaseProgressDao lawCaseProgressDao, OperatorDTO operator){
        // Only rows with a non-blank roadTrafficCaseId change here; the others keep their default
        // flags and a null belongOrgName.
        if (StringUtils.isNotBlank(getRoadTrafficCaseId())){
            setIsRoadTrafficCase(true);
            setBelongOrgName(BELONG_ORG_NAME_DJ);
            // An origin of "58" makes the row accepted without a query. Otherwise the progress DAO
            // is asked about the acceptance status code for this case, so lawCaseId must be set.
            if ("58".equals(getOrigin())
                    || lawCaseProgressDao.isRoadTrafficOperate(LawCaseStatusEnum.LCS_ACCEPTANCE.getCode(), getLawCaseId())){
                setIsRoadTrafficAccept(true);
            }

            // This compares the status name text, not a code, so lawCaseStatusName must already
            // hold the dictionary name, as build sets it. operator must not be null.
            if (operator.isOrgAdminUser() && StringUtils.isBlank(getCamName())
                    && ("调解成功".equals(getLawCaseStatusName()) || "调解失败".equals(getLawCaseStatusName()))){
                setCanAssignMediator(true);
            }
        }
    }
}
