/*
 * Turns one law case into a list row for the team-dispute view, and can add paired party and agent
 * names for a mini-program view. The instance method build copies case fields and resolves display
 * text through three lookups: a dictionary entry for the status, the organization, and a
 * team-member link to the case. That link decides which of the two button flags is set.
 * buildWechatLitigantInfo is a separate call that fills the applicants and respondents lists,
 * which build leaves untouched. Both methods write into the same instance, so they can be used one
 * after the other on one row.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dao.DictDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.TeamMemberRelCaseDAO;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.TeamMemberRelCase;
import com.webapp.domain.enums.DictTypeEnum;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 返回参数——法官-纠纷案件列表 dto
 */
@ApiModel(value = "返回参数——法官-纠纷案件列表")
public class TeamDisputeCaseListRespDTO extends LawCaseListRespDTO implements Serializable {

    /**
     * Holds the same text as the name of the showCaseAssignButton field.
     */
    public static final String SHOW_CASE_ASSIGN_BUTTON = "showCaseAssignButton";

    /**
     * Holds the same text as the name of the showRepeatAssignBuuton field, spelling included.
     */
    public static final String SHOW_REPEAT_ASSIGN_BUUTON = "showRepeatAssignBuuton";

    @ApiModelProperty(value = "机构名称", position = 1000)
    private String orgName;

    @ApiModelProperty(value = "调解员名称", position = 1010)
    private String mediatorName;

    @ApiModelProperty(value = "法官名称", position = 1020)
    private String judgerName;

    /**
     * Stays null unless buildWechatLitigantInfo is called.
     */
    @ApiModelProperty(value = "申请人极其代理人姓名，小程序才赋值使用", position = 1030)
    private List<LitigantNameDTO> applicants;

    @ApiModelProperty(value = "被申请人极其代理人姓名，小程序才赋值使用", position = 1030)
    private List<LitigantNameDTO> respondents;

    /**
     * Starts false. build sets it true only when no team-member link exists for the case.
     */
    @ApiModelProperty(value = "是否展示案件分配按钮", position = 2000)
    private Boolean showCaseAssignButton = false;

    /**
     * Starts false. build sets it true only when a link exists, so after build exactly one of the
     * two flags is true.
     */
    @ApiModelProperty(value = "是否展示案件重新分配按钮", position = 2010)
    private Boolean showRepeatAssignBuuton = false;


    /**
     * Returns a row that carries only the case id. The two flags keep their false defaults and
     * every other field stays null.
     */
    public static TeamDisputeCaseListRespDTO build(Long id) {
        TeamDisputeCaseListRespDTO model = new TeamDisputeCaseListRespDTO();
        model.setLawCaseId(id);
        return model;
    }

    /**
     * Fills this instance from the case and returns it for chaining. The dictionary must hold a
     * DISPUTE_STATUS entry for the case's status code, because getName is called on the lookup
     * result without a null check.
     */
    public TeamDisputeCaseListRespDTO build(LawCase lawCase, DictDAO dictDAO, OrganizationDao organizationDao,
                                            TeamMemberRelCaseDAO teamMemberRelCaseDAO) {
        this.setLawCaseId(lawCase.getId());
        this.setLawCaseNo(lawCase.getCaseNo());
        // The source name is resolved from a DTO built from the whole case, not from a single
        // field.
        this.setLawCaseSourceName(LawCaseSourceEnum.getCaseSourceName(LawCaseSourceEnum.GetCaseSourceDTO.buildBy(lawCase)));
        this.setDisputeTypeName(lawCase.getType());
        this.setLawCaseCreateDate(lawCase.getCreateDate());
        this.setLawCaseStatus(dictDAO.getDictByTypeAndCode(DictTypeEnum.DISPUTE_STATUS.getCode(), lawCase.getStatus()).getName());
        this.setCaseCompleteTime(lawCase.getCaseCompleteTime());
        List<String> strApp = new ArrayList<>();
        List<String> strAppAgent = new ArrayList<>();
        List<String> strResp = new ArrayList<>();
        List<String> strRespAgent = new ArrayList<>();
        // Each person is shown by organization name when it is not blank, otherwise by actual
        // name. For example, org "X Co." with actual name "Li" gives "X Co.", and a blank org with
        // "Li" gives "Li".
        for (Personnel p : lawCase.getApplicants()) {
            strApp.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
        }
        for (Personnel p : lawCase.getAgentA()) {
            strAppAgent.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
        }
        for (Personnel p : lawCase.getRespondents()) {
            strResp.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
        }
        for (Personnel p : lawCase.getAgentR()) {
            strRespAgent.add(StringUtils.isNotBlank(p.getOrgName()) ? p.getOrgName() : p.getActualName());
        }
        // Names are joined with a full-width comma, so ["A","B"] becomes "A，B". An empty party
        // list gives an empty string, not null.
        this.setApplyNames(String.join("，", strApp));
        this.setApplyAgentNames(String.join("，", strAppAgent));
        this.setRespondentNames(String.join("，", strResp));
        this.setRespondentAgentNames(String.join("，", strRespAgent));
        // A missing organization gives an empty name rather than null.
        Organization organization = organizationDao.get(lawCase.getOrganizationId());
        this.setOrgName(organization == null ? "" : organization.getOrganizationName());
        CounselorAndMediators mediators = lawCase.getCounselorAndMediators();
        // A case with no mediator gets an empty mediator name.
        this.setMediatorName(mediators ==  null ? "" : mediators.getActualName());
        // If no team member is linked, the assign button is shown and judgerName stays null. If
        // one is linked, its member name becomes the judge name and the reassign button is shown
        // instead.
        TeamMemberRelCase teamMemberRelCase = teamMemberRelCaseDAO.getOneByLawCaseId(lawCase.getId());
        if (teamMemberRelCase == null) {
            this.setShowCaseAssignButton(true);
        } else {
            this.setJudgerName(teamMemberRelCase.getTeamMemberName());
            this.setShowRepeatAssignBuuton(true);
        }
        return this;
    }

    /**
     * Pairs each party with the agent whose order value equals the party's order. For example, an
     * applicant with order 1 and agents with orders 1 and 2 gets the order-1 agent. If several
     * agents match, the last one in the list wins. A party with a null order, or with no matching
     * agent, keeps a null agentName.
     */
    public void buildWechatLitigantInfo(LawCase lawCase) {
        List<LitigantNameDTO> applica = new ArrayList<>();
        List<LitigantNameDTO> respondent = new ArrayList<>();
        for (Personnel p : lawCase.getApplicants()) {
            LitigantNameDTO dto = new LitigantNameDTO();
            dto.setLitigantName(p.obtainShowName());
            for (Personnel agent : lawCase.getAgentA()) {
                // compareTo is used as an equality test. The null checks keep a missing order from
                // being compared.
                if (null != p.getOrder() && null != agent.getOrder() && p.getOrder().compareTo(agent.getOrder()) == 0) {
                    dto.setAgentName(agent.obtainShowName());
                }
            }
            applica.add(dto);
        }

        for (Personnel p : lawCase.getRespondents()) {
            LitigantNameDTO dto = new LitigantNameDTO();
            dto.setLitigantName(p.obtainShowName());
            for (Personnel agent : lawCase.getAgentR()) {
                if (null != p.getOrder() && null != agent.getOrder() && p.getOrder().compareTo(agent.getOrder()) == 0) {
                    dto.setAgentName(agent.obtainShowName());
                }
            }
            respondent.add(dto);
        }
        this.setApplicants(applica);
        this.setRespondents(respondent);
    }

    /**
     * Holds one party's display name and the name of its matched agent. It is an inner, non-static
     * class, so each instance belongs to an enclosing row.
     */
    class LitigantNameDTO {
        private String litigantName;
        private String agentName;
        public String getLitigantName() {
            return litigantName;
        }

        public void setLitigantName(String litigantName) {
            this.litigantName = litigantName;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

    }

    public String getJudgerName() {
        return judgerName;
    }

    public void setJudgerName(String judgerName) {
        this.judgerName = judgerName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getMediatorName() {
        return mediatorName;
    }

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public Boolean getShowCaseAssignButton() {
        return showCaseAssignButton;
    }

    public void setShowCaseAssignButton(Boolean showCaseAssignButton) {
        this.showCaseAssignButton = showCaseAssignButton;
    }

    public Boolean getShowRepeatAssignBuuton() {
        return showRepeatAssignBuuton;
    }

    public void setShowRepeatAssignBuuton(Boolean showRepeatAssignBuuton) {
        this.showRepeatAssignBuuton = showRepeatAssignBuuton;
    }

    public List<LitigantNameDTO> getApplicants() {
        return applicants;
    }

    public void setApplicants(List<LitigantNameDTO> applicants) {
        this.applicants = applicants;
    }

    public List<LitigantNameDTO> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<LitigantNameDTO> respondents) {
        this.respondents = respondents;
    }
}
