/*
 * Builds the report request for a new matter from a LawCase. build() gives an empty instance, and
 * decorate() derives the time, people count, place, area codes, attachments, parties and a single
 * event-flow entry. The caller sets platformType, appCode and extContent separately, since
 * decorate leaves them null. Lombok generates the accessors, equals, hashCode and toString over
 * all fields.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.ChangxV9ApplicantEnum;
import com.webapp.domain.enums.ChangxV9MatterSourceEnum;
import com.webapp.domain.enums.ChangxV9OperateCodeEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.itemDTO.ChangxV9AttachmentDTO;
import com.webapp.dto.api.itemDTO.ChangxV9EventFlowDTO;
import com.webapp.dto.api.itemDTO.ChangxV9PartyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections.CollectionUtils;

@ApiModel("请求参数——长兴迭代-第九版本-上报")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ChangxV9MatterInfoAddReqDTO{
    /**
     * Not filled by decorate; it must be set by the caller.
     */
    @ApiModelProperty(value = "appCode",required = true)    private String platformType;
    /**
     * Taken from the case's createDate, formatted yyyy-MM-dd.
     */
    @ApiModelProperty(value = "事情的发生时间,发生时间格式：YYYY-MM-DD",required = true)    private String happenTime;

    /**
     * This is the sum of the four list sizes: applicants, respondents, agentA and agentR. For
     * example, 2 applicants, 1 respondent, 1 applicant agent and 0 respondent agents give 4. A
     * null list among them throws.
     */
    @ApiModelProperty(value = "事情的涉及人数",required = true)    private Integer involveNum;
    /**
     * decorate always uses the code of MATTER_SOURCE_10120006, whatever the case holds.
     */
    @ApiModelProperty(value = "事项来源枚举，一般是大厅来访和上级交办两种比较常见。见附录",required = true)    private String matterSource;
    /**
     * areasName and address are joined with no separator, and a null part is rendered as the text
     * "null".
     */
    @ApiModelProperty(value = "事情发生的详细地址，可以具体到门牌号",required = true)    private String happenPlace;

    /**
     * This is the raw areasCode, while orgCode is derived from the same code through
     * Areas.getPrefix with argument 3.
     */
    @ApiModelProperty(value = "事情发生的地点的行政区划代码",required = true)    private String addressFullCode;
    @ApiModelProperty(value = "事情发生的简述信息",required = true)    private String matterSketch;
    /**
     * decorate fills this with the current server time at the moment it is called, not a date from
     * the case.
     */
    @ApiModelProperty(value = "操作时间,格式：yyyy-mm-dd HH:mm:ss",required = true)    private String deadLine;
    @ApiModelProperty(value = "传区县行政区划代码，如330100",required = true)    private String orgCode;
    @ApiModelProperty(value = "附件列表",required = true)    private List<ChangxV9AttachmentDTO> attachments;
    /**
     * Each applicant is followed by its matched agent, if any, and the respondents follow in the
     * same pattern.
     */
    @ApiModelProperty(value = "当事人信息",required = true)    private List<ChangxV9PartyDTO> parties;
    @ApiModelProperty(value = "流程信息",required = true)    private List<ChangxV9EventFlowDTO> eventFlow;
    @ApiModelProperty(value = "appCode",required = true)    private String appCode;
    @ApiModelProperty(value = "扩展信息")
    private String extContent;

    public static ChangxV9MatterInfoAddReqDTO build(){
        ChangxV9MatterInfoAddReqDTO model = new ChangxV9MatterInfoAddReqDTO();
        return model;
    }

    /**
     * Returns this for chaining after build(). Every list it sets is newly built, so repeated
     * calls replace the earlier values. lawCase must supply non-null applicant, respondent, agent
     * and attachment lists.
     */
    public ChangxV9MatterInfoAddReqDTO decorate(LawCase lawCase,OperatorDTO operator,OrganizationServicePersonDao organizationServicePersonDao,OrganizationDao organizationDao){
        //1、发生时间
        this.setHappenTime(DateUtil.dateformatToStr(lawCase.getCreateDate(),"yyyy-MM-dd"));

        //2、涉及人数
        this.setInvolveNum(lawCase.getApplicants().size()
                +lawCase.getRespondents().size()
                + lawCase.getAgentA().size()
                + lawCase.getAgentR().size());

        //3、事项来源
        this.setMatterSource(ChangxV9MatterSourceEnum.MATTER_SOURCE_10120006.getCode());

        //4、发生详细地点
        this.setHappenPlace(lawCase.getAreasName() + lawCase.getAddress());

        //5、发生地址代码
        this.setAddressFullCode(lawCase.getAreasCode());

        //6、发生简述
        this.setMatterSketch(lawCase.getRemarks());

        //7、操作时间
        this.setDeadLine(DateUtil.dateformatToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));

        //8、行政区域代码
        this.setOrgCode(Areas.getPrefix(lawCase.getAreasCode(),3));

        //9、附件列表
        List<ChangxV9AttachmentDTO> attachments = new ArrayList<ChangxV9AttachmentDTO>();
        // Same filter as in the completion request: only attachments whose delFlag is exactly "1"
        // are dropped.
        for (LawCaseAttachment lawCaseAttachment : lawCase.getLawCaseAttachmentList()) {
            if("1".equals(lawCaseAttachment.getDelFlag())){continue;}
            attachments.add(ChangxV9AttachmentDTO.build(lawCaseAttachment));
        }
        this.setAttachments(attachments);

        //10、当事人信息列表
        //申请人
        List<ChangxV9PartyDTO> parties = new ArrayList<ChangxV9PartyDTO>();
        // For example, applicants with order 1 and 2 and agentA orders 2 and 2 give applicant 1,
        // applicant 2 and then only the first agent with order 2.
        for (Personnel personnel : lawCase.getApplicants()) {
            ChangxV9PartyDTO partyDTO = ChangxV9PartyDTO.build(personnel, ChangxV9ApplicantEnum.APPLICANT_0);
            parties.add(partyDTO);
            // CollectionUtils.isEmpty also treats a null list as empty, so the agent search is
            // simply skipped.
            if(CollectionUtils.isEmpty(lawCase.getAgentA())){
                continue;
            }
            for(Personnel agent : lawCase.getAgentA()){
                // Matching is by equal order, and only the first agent found is added. Agents
                // whose order matches no party are left out of parties but still counted in
                // involveNum. An agent without an order matches nothing; a party without one throws.
                if(null != agent.getOrder() && personnel.getOrder().compareTo(agent.getOrder())==0){
                    // The agent entry is built against the party it belongs to, so it must come
                    // after that party's build.
                    parties.add(ChangxV9PartyDTO.buildAgent(agent,partyDTO));
                    break;
                }
            }
        }
        //被申请人
        for (Personnel personnel : lawCase.getRespondents()) {
            // Respondents are tagged APPLICANT_1, while applicants above are tagged APPLICANT_0.
            ChangxV9PartyDTO partyDTO = ChangxV9PartyDTO.build(personnel, ChangxV9ApplicantEnum.APPLICANT_1);
            parties.add(partyDTO);
            if(CollectionUtils.isEmpty(lawCase.getAgentR())){
                continue;
            }
            for(Personnel agent : lawCase.getAgentR()){
                // Follows the same order-matching rule as the applicant agents above, but uses
                // agentR.
                if(null != agent.getOrder() && personnel.getOrder().compareTo(agent.getOrder())==0){
                    parties.add(ChangxV9PartyDTO.buildAgent(agent,partyDTO));
                    break;
                }
            }
        }
        this.setParties(parties);

        //11、流程信息
        List<ChangxV9EventFlowDTO> eventFlow = new ArrayList<ChangxV9EventFlowDTO>();
        // There is exactly one flow entry, tagged OPERATE_CODE_10.
        eventFlow.add(ChangxV9EventFlowDTO.build(operator, ChangxV9OperateCodeEnum.OPERATE_CODE_10,organizationServicePersonDao,organizationDao ));
        this.setEventFlow(eventFlow);

        return this;
    }


}
