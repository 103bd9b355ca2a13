/*
 * Holds one agent's details from a third-party case request, checks them, and turns them into a
 * Personnel entity tied to a law case. checkParam runs first: it requires phone, user name, agent
 * type, ID number and a power-of-attorney file that exists under the given upload path. The two
 * converters share the same field mapping and pick role and title from the agent type. The
 * respondent converter also records the power of attorney on both the case and the new personnel.
 */
package com.webapp.dto.thirdDocking;

import com.common.AssertUtils;
import com.webapp.administrative.enums.AgentTypeEnum;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.PhoneTypeEnum;
import com.webapp.domain.enums.SexEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.util.AliYunCosUtil;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 插入案件代理人
 */
@ApiModel(value = "入参——插入案件代理人")
@Data
public class ThirdDockingPersonnelAgentInsertReqDTO implements Serializable {
  /**
   * 用户电话号码
   */
  @ApiModelProperty(  position = 40, value = "用户电话号码", required = true)
  private String phone;

  /**
   * 代理类型
   */
  @ApiModelProperty(  position = 40, value = "代理类型", notes = "代理人必填")
  private String agentType;

  /**
   * 用户名称
   */
  @ApiModelProperty(  position = 50, value = "用户名称", required = true)
  private String userName;

  /**
   * 用户性别，保存中文名称
   */
  @ApiModelProperty(  position = 80, value = "用户性别，保存中文名称")
  private String sex;

  /**
   * 用户身份证
   */
  @ApiModelProperty(  position = 90, value = "用户身份证")
  private String idCard;

  /**
   * Uploaded authorization document; checkParam requires it, and its url must name an object found
   * under the upload path.
   */
  @ApiModelProperty(  value = "代理人需要授权委托书", position = 210)
  private ThirdDockingAttachmentInsertReqDTO powerOfAttorney;


  /**
   * Returns an empty instance whose fields are then filled through the Lombok-generated setters.
   */
  public static ThirdDockingPersonnelAgentInsertReqDTO build() {
    ThirdDockingPersonnelAgentInsertReqDTO model = new ThirdDockingPersonnelAgentInsertReqDTO();
    return model;
  }

  /**
   * 参数校验
   */
  public void checkParam(String uploadPath) {
    AssertUtils.isNotBlank(this.getPhone(), "电话号码不能为空");
    AssertUtils.isNotBlank(this.getUserName(), "用户名称不能为空");
    AssertUtils.isNotBlank(this.getAgentType(), "代理类型不能为空");
    // The agent type must be an AgentTypeEnum constant name such as NORMAL, SPECIAL or LEGAL,
    // because the converters compare it with name().
    AgentTypeEnum agentTypeEnum = AgentTypeEnum.valueOf(this.getAgentType());
    AssertUtils.isNotNull(agentTypeEnum, "代理类型格式不正确");
    if (StringUtils.isNotBlank(this.getSex())) {
      // Sex is optional, but when given it must be a SexEnum constant name; the converters store
      // that constant's getName() rather than the raw string.
      SexEnum sexEnum = SexEnum.valueOf(this.getSex());
      AssertUtils.isNotNull(sexEnum, "性别格式不正确：" + this.getSex());
    }

    AssertUtils.isNotBlank(this.getIdCard(), "证件号码不能为空");

    // This null check must come before the next line, which reads the attachment's url for the
    // storage lookup.
    AssertUtils.isNotNull(this.getPowerOfAttorney(), "授权委托书不能为空");
    AssertUtils.isTrue(AliYunCosUtil.doesObjectExist(uploadPath, this.getPowerOfAttorney().getUrl()), "授权委托书不存在：" + this.getPowerOfAttorney().getUrl());
  }

  /**
   * 将申请人代理人转换为人员信息
   */
  public Personnel applicantAgentToPersonnel(User user, LawCase lawCase, int index) {
    Personnel model = new Personnel();
    model.setType(UserTypeEnum.PERSONAL);
    model.setActualName(this.getUserName());
    model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
    model.setPhone(this.getPhone());
    model.setCreateTime(new Date());
    // user must have a user detail; certificate type, ID number and authentication flag below are
    // copied from it, not from this DTO's idCard.
    model.setUserDetailId(user.getUserDetail().getId());
    if (StringUtils.isNotBlank(this.getSex())) {
      model.setSex(SexEnum.valueOf(this.getSex()).getName());
    }

    // index is zero-based: order becomes index plus one, and the title carries no number for the
    // first agent, so index 0 gives the plain title and index 2 appends 3.
    model.setOrder(index + 1);
    model.setLawCase(lawCase);

    model.setCertificateType(user.getUserDetail().getCertificateType());
    model.setIdCard(user.getUserDetail().getIdCard());
    model.setIsAuthenticate(String.valueOf(user.getUserDetail().getIsAuthenticate()));
    // Only LEGAL also marks the person as a legal agent; a type matching none of the three leaves
    // role and title unset.
    if (AgentTypeEnum.NORMAL.name().equals(this.getAgentType())) {
      model.setRole(PersonnelRoleEnum.AUTHAGENTAPPLICANT);
      model.setTitle("申请人代理人" + (index == 0 ? "" : index + 1));
    } else if (AgentTypeEnum.SPECIAL.name().equals(this.getAgentType())) {
      model.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
      model.setTitle("申请人特别授权代理人" + (index == 0 ? "" : index + 1));
    } else if (AgentTypeEnum.LEGAL.name().equals(this.getAgentType())) {
      model.setRole(PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT);
      model.setTitle("申请人法定代理人" + (index == 0 ? "" : index + 1));
      model.setIsLegalAgent("1");
    }

    return model;
  }

  /**
   * 将被申请人代理人转换为人员信息
   */
  public Personnel respondentAgentToPersonnel(User user, LawCase lawCase, int index) {
    Personnel model = new Personnel();
    model.setType(UserTypeEnum.PERSONAL);
    model.setActualName(this.getUserName());
    model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
    model.setPhone(this.getPhone());
    model.setCreateTime(new Date());
    model.setUserDetailId(user.getUserDetail().getId());
    if (StringUtils.isNotBlank(this.getSex())) {
      model.setSex(SexEnum.valueOf(this.getSex()).getName());
    }

    model.setOrder(index + 1);
    model.setLawCase(lawCase);
    model.setCertificateType(user.getUserDetail().getCertificateType());
    model.setIdCard(user.getUserDetail().getIdCard());
    model.setIsAuthenticate(String.valueOf(user.getUserDetail().getIsAuthenticate()));
    if (AgentTypeEnum.NORMAL.name().equals(this.getAgentType())) {
      model.setRole(PersonnelRoleEnum.AUTHAGENTRESPONDENT);
      model.setTitle("被申请人代理人" + (index == 0 ? "" : index + 1));
    } else if (AgentTypeEnum.SPECIAL.name().equals(this.getAgentType())) {
      model.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);
      model.setTitle("被申请人特别授权代理人" + (index == 0 ? "" : index + 1));
    } else if (AgentTypeEnum.LEGAL.name().equals(this.getAgentType())) {
      model.setRole(PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT);
      model.setTitle("被申请人法定代理人" + (index == 0 ? "" : index + 1));
      model.setIsLegalAgent("1");
    }

    // The power of attorney becomes a case attachment linked to the case and this personnel and
    // appended to the case's list, then is wrapped as a PowerOfAttorney on the personnel; both
    // lists and powerOfAttorney must be non-null.
    LawCaseAttachment lawCaseAttachment = this.getPowerOfAttorney().toLawCaseAttachment(lawCase);
    lawCaseAttachment.setLawCase(lawCase);
    lawCaseAttachment.setPersonnel(model);
    lawCase.getLawCaseAttachmentList().add(lawCaseAttachment);
    PowerOfAttorney powerOfAttorney = this.getPowerOfAttorney().toPowerOfAttorney(lawCaseAttachment, model, lawCase);
    model.getPowerOfAttorneys().add(powerOfAttorney);

    return model;
  }
}
