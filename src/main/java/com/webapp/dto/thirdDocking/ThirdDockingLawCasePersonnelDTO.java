/*
 * Carries one case party between an external docking interface and the Personnel entity, in both
 * directions. Inbound, toPersonnel copies the flat fields into a new Personnel, and toLitigantUser
 * builds a User and UserDetail pair that point at each other. The isContainLegalAgent flag that
 * toPersonnel reads is set only by decorateIsContainLegalAgent, so that call has to come first for
 * the flag to take effect. Outbound, buildByPersonnel copies a Personnel into a new DTO, and
 * buildLitigant nests a matching agent of this same type together with its first power-of-attorney
 * attachment.
 */
package com.webapp.dto.thirdDocking;

import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@ApiModel(value = "第三方对接DTO——当事人")
@Data
public class ThirdDockingLawCasePersonnelDTO implements Serializable {
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long id;
    @ApiModelProperty(position = 20, value = "用户ID")
    private Long userDetailId;
    @ApiModelProperty(position = 30, value = "电话号码类型")
    private String phoneType;
    @ApiModelProperty(position = 40, value = "用户电话号码")
    private String phone;
    @ApiModelProperty(position = 50, value = "用户名称")
    private String userName;
    @ApiModelProperty(position = 60, value = "用户类型")
    private String userType;
    @ApiModelProperty(position = 70, value = "用户案件角色类型")
    private Integer personnelRole;
    @ApiModelProperty(position = 80, value = "用户性别，保存中文名称")
    private String sex;
    @ApiModelProperty(position = 90, value = "用户身份证")
    private String idCard;
    @ApiModelProperty(position = 100, value = "证件类型")
    private String certificateType;
    @ApiModelProperty(position = 110, value = "户籍地编码")
    private String registrationCode;
    @ApiModelProperty(position = 120, value = "公司联系电话")
    private String enterprisePhone;
    @ApiModelProperty(position = 130, value = "组织名称")
    private String orgName;
    @ApiModelProperty(position = 140, value = "组织性质")
    private String orgNature;
    @ApiModelProperty(position = 150, value = "社会统一信用代码")
    private String procreditCode;
    @ApiModelProperty(position = 160, value = "住址")
    private String address;
    @ApiModelProperty(position = 170, value = "地区编号")
    private String areasCode;
    @ApiModelProperty(position = 180, value = "邮箱地址")
    private String email;
    @ApiModelProperty(position = 190, value = "创建时间")
    private Date createTime;
    @ApiModelProperty(position = 200, value = "代理人")
    private ThirdDockingLawCasePersonnelDTO agent;
    @ApiModelProperty(position = 210, value = "若是法定代理人则需要授权委托书")
    private ThirdDockingLawCaseAttachmentDTO powerOfAttorney;
    @ApiModelProperty(position = 210, value = "是否包含法定代理人，通过判断代理人类型得到", hidden = true)
    private Boolean isContainLegalAgent;
    @ApiModelProperty(position = 220, value = "抬头", hidden = true)
    private String title;
    @ApiModelProperty(position = 230, value = "序号", hidden = true)
    private Integer order;
    @ApiModelProperty(position = 240, value = "是否实名   0->身份证、调解员手动未实名  1->已实名 2->身份证不完整", hidden = true)
    private String isAuthenticate;

    /**
     * Returns an instance with every field null, the same as calling the no-argument constructor.
     */
    public static ThirdDockingLawCasePersonnelDTO build() {
        ThirdDockingLawCasePersonnelDTO model = new ThirdDockingLawCasePersonnelDTO();
        return model;
    }

    /**
     * Neither id, agent nor powerOfAttorney is copied; userType and personnelRole are turned back
     * into enums through fromCode.
     */
    public Personnel toPersonnel() {
        Personnel personnel = new Personnel();
        personnel.setUserDetailId(this.getUserDetailId());
        personnel.setPhoneType(this.getPhoneType());
        personnel.setPhone(this.getPhone());
        personnel.setActualName(this.getUserName());
        personnel.setType(UserTypeEnum.fromCode(this.getUserType()));
        personnel.setRole(PersonnelRoleEnum.fromCode(this.getPersonnelRole()));
        personnel.setSex(this.getSex());
        personnel.setIdCard(this.getIdCard());
        personnel.setCertificateType(this.getCertificateType());
        personnel.setRegistration(this.getRegistrationCode());
        personnel.setEnterprisePhone(this.getEnterprisePhone());
        personnel.setOrgName(this.getOrgName());
        personnel.setOrgNature(this.getOrgNature());
        personnel.setProcreditCode(this.getProcreditCode());
        personnel.setAddress(this.getAddress());
        personnel.setAreasCode(this.getAreasCode());
        personnel.setEmail(this.getEmail());
        // Ignores this DTO's createTime and stamps the moment of conversion instead.
        personnel.setCreateTime(new Date());
        // isContainLegalAgent may be null here; only true marks the personnel as a legal agent.
        // decorateIsContainLegalAgent sets it only when there is no agent or the agent has a
        // legal-representative role.
        if(Boolean.TRUE.equals(this.getIsContainLegalAgent())){
            personnel.setIsLegalAgent("1");
        }
        personnel.setTitle(this.getTitle());
        personnel.setOrder(this.getOrder());
        personnel.setIsAuthenticate(this.getIsAuthenticate());
        // A party whose own role is a legal agent gets an empty, non-null power-of-attorney list
        // here; for any other role the list is left as the new Personnel holds it.
        if(PersonnelRoleEnum.isLegalAgent(this.getPersonnelRole())){
            personnel.setPowerOfAttorneys(new ArrayList<>());
        }
        return personnel;
    }

    /**
     * False with no agent, true when the agent's role code equals either legal-representative
     * code, and otherwise unchanged, so an agent of another role leaves the earlier value, which
     * is null on a fresh DTO.
     */
    public void decorateIsContainLegalAgent(){
        if(this.getAgent() == null){
            this.setIsContainLegalAgent(false);
        } else{
            // The agent's personnelRole must be non-null, because equals is called on it directly.
            if(this.agent.getPersonnelRole().equals(PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT.getCode()) ||
                    this.agent.getPersonnelRole().equals(PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT.getCode())){
                this.setIsContainLegalAgent(true);
            }
        }
    }

    /**
     * 根据当事人信息组装用户对象
     */
    public User toLitigantUser(){
        // Only phone, id card, sex, certificate type and address come from the DTO; the name,
        // email and other fields are not carried over.
        UserDetail userDetail = new UserDetail();
        userDetail.setPhone(this.getPhone());
        userDetail.setIdCard(this.getIdCard());
        userDetail.setSex(this.getSex());
        userDetail.setCertificateType(this.getCertificateType());
        userDetail.setAddress(this.getAddress());
        //tip：这里写死状态
        userDetail.setState("0");
        userDetail.setRole(0);
        // Any non-blank certificate type other than the ID-card code sets isAuthenticate to 1. For
        // the ID-card code or a blank or null type, the branch is skipped and the flag stays
        // unset.
        if(StringUtils.isNotBlank(this.getCertificateType()) && !this.getCertificateType().equals(CertificateTypeEnum.ID_CARD.getCode())){
            userDetail.setIsAuthenticate(1);
        }
        User user = new User();
        user.setCreateDate(new Date());
        user.setUserDetail(userDetail);
        // Sets the back-reference, so the user and its detail each refer to the other.
        userDetail.setUser(user);
        return user;
    }

    /**
     * Attaches at most one agent to the litigant, matched by equal order values. If several agents
     * share that order, the last one in the list wins. Agents with a null order are skipped.
     */
    public static ThirdDockingLawCasePersonnelDTO buildLitigant(Personnel personnel, List<Personnel> agents){
        // The litigant's own fields are copied first, so a filled DTO comes back even when agents
        // is null or empty.
        ThirdDockingLawCasePersonnelDTO item = buildByPersonnel(personnel);
        if(CollectionUtils.isEmpty(agents)){
            return item;
        }
        for (Personnel agent : agents) {
            // An agent or litigant with a null order matches nothing.
            if(agent.getOrder() != null && agent.getOrder().equals(personnel.getOrder())){
                ThirdDockingLawCasePersonnelDTO agentDTO = buildByPersonnel(agent);
                // Assigned before the attachment check, so an agent without powers of attorney is
                // still attached, only with powerOfAttorney left null.
                item.setAgent(agentDTO);
                if(CollectionUtils.isEmpty(agent.getPowerOfAttorneys())){
                    continue;
                }
                // Only the first attachment in the list is converted, and any others are dropped.
                agentDTO.setPowerOfAttorney(ThirdDockingLawCaseAttachmentDTO.build().buildByPowerOfAttorney(agent.getPowerOfAttorneys().get(0)));
            }
        }
        return item;
    }

    /**
     * Leaves agent, powerOfAttorney, isContainLegalAgent, title, order and isAuthenticate null.
     * Type and role must be non-null, since getCode is called on each.
     */
    public static ThirdDockingLawCasePersonnelDTO buildByPersonnel(Personnel personnel){
        ThirdDockingLawCasePersonnelDTO item = new ThirdDockingLawCasePersonnelDTO();
        item.setId(personnel.getId());
        item.setUserDetailId(personnel.getUserDetailId());
        item.setPhoneType(personnel.getPhoneType());
        item.setPhone(personnel.getPhone());
        item.setUserName(personnel.getActualName());
        item.setUserType(personnel.getType().getCode());
        item.setPersonnelRole(personnel.getRole().getCode());
        item.setSex(personnel.getSex());
        item.setIdCard(personnel.getIdCard());
        item.setCertificateType(personnel.getCertificateType());
        item.setRegistrationCode(personnel.getRegistration());
        item.setEnterprisePhone(personnel.getEnterprisePhone());
        item.setOrgName(personnel.getOrgName());
        item.setOrgNature(personnel.getOrgNature());
        item.setProcreditCode(personnel.getProcreditCode());
        item.setAddress(personnel.getAddress());
        item.setAreasCode(personnel.getAreasCode());
        item.setEmail(personnel.getEmail());
        // Unlike toPersonnel, this keeps the entity's stored creation time rather than the current
        // time.
        item.setCreateTime(personnel.getCreateTime());
        return item;
    }

}
