/*
 * Carries one case party's data from a third-party docking request, checks it, and turns it into a
 * Personnel record. Callers run checkApplicant or checkRespondent first. The two checks differ in
 * whether an area code is required and in which user types must supply organisation fields. The
 * hidden authenticate and areas fields must then be set on the DTO before applicantToPersonnel or
 * respondentToPersonnel, which read both without null checks. The two converters have the same
 * shape and differ only in the title prefix and in the role chosen for each user type.
 */
package com.webapp.dto.thirdDocking;

import com.common.AssertUtils;
import com.webapp.dao.AreasDAO;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.AuthenticateEnum;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.PhoneTypeEnum;
import com.webapp.domain.enums.SexEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@ApiModel("入参——插入案件当事人")
public class ThirdDockingPersonnelInsertReqDTO implements Serializable {

    /**
     * Must match a UserTypeEnum code; the value decides which identity fields the checks demand
     * and which role the converters assign.
     */
    @ApiModelProperty(position = 60, value = "用户类型", required = true)
    private String userType;

    @ApiModelProperty(position = 50, value = "用户名称/法定代表人名称/机构代表人", required = true)
    private String userName;

    /**
     * Read by the converters only for PERSONAL parties; organisation parties take their ID number
     * from the user's detail record instead.
     */
    @ApiModelProperty(position = 90, value = "用户身份证", notes = "自然人必填")
    private String idCard;

    @ApiModelProperty(position = 100, value = "证件类型", notes = "自然人必填")
    private String certificateType;

    @ApiModelProperty(position = 80, value = "用户性别，保存中文名称")
    private String sex;

    @ApiModelProperty(position = 40, value = "用户电话号码", required = true)
    private String phone;

    @ApiModelProperty(position = 170, value = "地区编号")
    private String areasCode;

    @ApiModelProperty(position = 160, value = "详细地址")
    private String address;

    @ApiModelProperty(position = 130, value = "组织名称")
    private String orgName;

    @ApiModelProperty(position = 150, value = "社会统一信用代码")
    private String procreditCode;

    /**
     * Validated only when present, through its own checkParam with the upload path passed to the
     * check methods.
     */
    @ApiModelProperty(position = 200, value = "代理人")
    private ThirdDockingPersonnelAgentInsertReqDTO agent;

    /**
     * Must be set before either converter runs, since both call getCode on it directly.
     */
    @ApiModelProperty(position = 200, value = "是否实名", hidden = true, notes = "内部自行设置")
    private AuthenticateEnum authenticate;

    /**
     * Must be set before either converter runs; its getLname value starts the stored full area
     * name.
     */
    @ApiModelProperty(position = 200, value = "区域", hidden = true, notes = "内部自行设置")
    private Areas areas;

    /**
     * Returns an instance with every field null, to be filled through the setters.
     */
    public static ThirdDockingPersonnelInsertReqDTO build() {
        ThirdDockingPersonnelInsertReqDTO model = new ThirdDockingPersonnelInsertReqDTO();
        return model;
    }

    /**
     * Stops at the first broken rule through AssertUtils. The area code is mandatory here and must
     * resolve through areasDAO. Any type other than PERSONAL must carry an organisation name and
     * credit code.
     */
    public void checkApplicant(AreasDAO areasDAO, String uploadPath) {
        AssertUtils.isNotBlank(getPhone(), "电话号码不能为空");
        AssertUtils.isNotBlank(getUserName(), "用户名称不能为空");
        AssertUtils.isNotBlank(getUserType(), "用户类型不能为空");
        AssertUtils.isNotBlank(getAreasCode(), "地址编码不能为空");

        Areas areas = areasDAO.getByCode(getAreasCode());
        AssertUtils.isNotNull(areas, "地址编码格式不正确：" + getAreasCode());

        UserTypeEnum userTypeEnum = UserTypeEnum.getByCode(getUserType());
        AssertUtils.isNotNull(userTypeEnum, "用户类型格式不正确：" + getUserType());

        if (StringUtils.isNotBlank(getSex())) {
            SexEnum sexEnum = SexEnum.valueOf(getSex());
            AssertUtils.isNotNull(sexEnum, "性别格式不正确：" + getSex());
        }

        // A PERSONAL party needs an ID number and a certificate type that matches a
        // CertificateTypeEnum code.
        if (UserTypeEnum.PERSONAL.getCode().equals(getUserType())) {
            AssertUtils.isNotBlank(getIdCard(), "证件号码不能为空");
            AssertUtils.isNotBlank(getCertificateType(), "证件类型不能为空");
            CertificateTypeEnum certificateTypeEnum = CertificateTypeEnum.getByCode(getCertificateType());
            AssertUtils.isNotNull(certificateTypeEnum, "证件类型格式不正确");
        } else {
            AssertUtils.isNotBlank(getOrgName(), "企业名称不能为空");
            AssertUtils.isNotBlank(getProcreditCode(), "社会信用代码不能为空");
        }

        if(getAgent() != null){
            getAgent().checkParam(uploadPath);
        }

    }

    /**
     * Unlike the applicant check, the area code is optional and is resolved only when given.
     * Organisation fields are required only for CORPORATION and UNINCORPORATED, so other
     * non-personal types pass without them.
     */
    public void checkRespondent(AreasDAO areasDAO, String uploadPath) {
        AssertUtils.isNotBlank(getPhone(), "电话号码不能为空");
        AssertUtils.isNotBlank(getUserName(), "用户名称不能为空");
        AssertUtils.isNotBlank(getUserType(), "用户类型不能为空");

        if (StringUtils.isNotBlank(getAreasCode())) {
            Areas areas = areasDAO.getByCode(getAreasCode());
            AssertUtils.isNotNull(areas, "地址编码格式不正确：" + getAreasCode());
        }

        UserTypeEnum userTypeEnum = UserTypeEnum.getByCode(getUserType());
        AssertUtils.isNotNull(userTypeEnum, "用户类型格式不正确：" + getUserType());

        if (StringUtils.isNotBlank(getSex())) {
            SexEnum sexEnum = SexEnum.valueOf(getSex());
            AssertUtils.isNotNull(sexEnum, "性别格式不正确：" + getSex());
        }

        if (UserTypeEnum.CORPORATION.getCode().equals(getUserType()) || UserTypeEnum.UNINCORPORATED.getCode().equals(getUserType())) {
            AssertUtils.isNotBlank(getOrgName(), "企业名称不能为空");
            AssertUtils.isNotBlank(getProcreditCode(), "社会信用代码不能为空");
        }

        if(getAgent() != null){
            getAgent().checkParam(uploadPath);
        }
    }

    /**
     * Builds an applicant Personnel from this DTO; index is the zero-based position among
     * applicants and drives both title and order.
     */
    public Personnel applicantToPersonnel(User user, LawCase lawCase, int index) {
        Personnel model = new Personnel();
        UserTypeEnum userType = UserTypeEnum.getByCode(getUserType());
        model.setType(userType);// 用户类型
        model.setIsAuthenticate(getAuthenticate().getCode());// 是否身份认证（实名）
        model.setAreasCode(getAreasCode());// 地址编号
        model.setAddress(getAddress());
        // Example: an area lname followed by the detailed address; a blank address adds nothing,
        // leaving the lname alone.
        model.setFullAreasName(getAreas().getLname() + (StringUtils.isNotBlank(getAddress()) ? getAddress() : ""));
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());// 电话类型
        // Index 0 gives 申请人 with no number, and index 2 gives 申请人3, matching the order 3 set
        // below.
        model.setTitle("申请人" + (index == 0 ? "" : index + 1));
        model.setCreateTime(new Date());// 创建时间
        model.setUserDetailId(user.getUserDetail().getId());// 用户id
        model.setLawCase(lawCase);
        model.setOrder(index + 1);
        model.setIsAuthenticate(String.valueOf(user.getUserDetail().getIsAuthenticate()));

        // User types outside PERSONAL, CORPORATION and UNINCORPORATED get no role, name or
        // identity fields, only the common ones set above.
        if (UserTypeEnum.PERSONAL == userType) {
            model.setRole(PersonnelRoleEnum.APPLICANT);// 角色
            model.setActualName(getUserName());
            if (StringUtils.isNotBlank(getSex())) {
                model.setSex(SexEnum.valueOf(getSex()).getName());
            }
            model.setCertificateType(getCertificateType());
            model.setIdCard(getIdCard());
        } else if (UserTypeEnum.CORPORATION == userType || UserTypeEnum.UNINCORPORATED == userType) {
            if(UserTypeEnum.CORPORATION == userType){
                model.setRole(PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE);// 角色
            }else{
                model.setRole(PersonnelRoleEnum.APPLICANTREPRESENTATIVE);// 角色
            }
            model.setActualName(getUserName());
            // 该机构存在法定代表人，其他机构存在机构代表人
            model.setOrgName(getOrgName());
            model.setProcreditCode(getProcreditCode());
            // For organisations the certificate type and ID number come from the submitting user's
            // detail record, not from this DTO.
            model.setCertificateType(user.getUserDetail().getCertificateType());
            model.setIdCard(user.getUserDetail().getIdCard());
        }

        return model;
    }

    /**
     * Mirrors applicantToPersonnel, with the respondent title prefix and respondent roles.
     */
    public Personnel respondentToPersonnel(User user, LawCase lawCase, int index) {
        Personnel model = new Personnel();
        UserTypeEnum userType = UserTypeEnum.getByCode(getUserType());
        model.setType(userType);// 用户类型
        model.setIsAuthenticate(getAuthenticate().getCode());// 是否身份认证（实名）
        model.setAreasCode(getAreasCode());// 地址编号
        model.setAddress(getAddress());
        model.setFullAreasName(getAreas().getLname() + (StringUtils.isNotBlank(getAddress()) ? getAddress() : ""));
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());// 电话类型
        // Index 0 gives 被申请人, and index 1 gives 被申请人2 with order 2.
        model.setTitle("被申请人" + (index == 0 ? "" : index + 1));
        model.setCreateTime(new Date());// 创建时间
        model.setUserDetailId(user.getUserDetail().getId());// 用户id
        model.setLawCase(lawCase);
        model.setOrder(index + 1);
        model.setIsAuthenticate(String.valueOf(user.getUserDetail().getIsAuthenticate()));

        if (UserTypeEnum.PERSONAL == userType) {
            model.setRole(PersonnelRoleEnum.RESPONDENT);// 角色
            model.setActualName(getUserName());
            if (StringUtils.isNotBlank(getSex())) {
                model.setSex(SexEnum.valueOf(getSex()).getName());
            }
            model.setCertificateType(getCertificateType());
            model.setIdCard(getIdCard());
        } else if (UserTypeEnum.CORPORATION == userType || UserTypeEnum.UNINCORPORATED == userType) {
            if(UserTypeEnum.CORPORATION == userType){
                model.setRole(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE);// 角色
            }else{
                model.setRole(PersonnelRoleEnum.RESPONDENTREPRESENTATIVE);// 角色
            }
            model.setActualName(getUserName());
            // 该机构存在法定代表人，其他机构存在机构代表人
            model.setOrgName(getOrgName());
            model.setProcreditCode(getProcreditCode());
            // As in the applicant case, the identity document comes from the user's detail record.
            model.setCertificateType(user.getUserDetail().getCertificateType());
            model.setIdCard(user.getUserDetail().getIdCard());
        }

        return model;
    }

}
