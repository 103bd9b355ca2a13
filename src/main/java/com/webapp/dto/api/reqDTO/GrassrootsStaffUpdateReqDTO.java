/*
 * Request body for editing an existing staff record. The id selects the record, and the other
 * fields match GrassrootsStaffAddReqDTO one for one. Each field is a nullable wrapper or String
 * set straight from the request. As a result, a field left out of the request and a field sent as
 * null look the same to this class.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——基层工作人员——修改")
public class GrassrootsStaffUpdateReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "操作人",hidden = true)
    private OperatorDTO operator;

    /**
     * This id identifies the record to change. Nothing here requires it, so an update sent without
     * an id carries null.
     */
    @ApiModelProperty(position = 10, value = "工作人员唯一标识")
    private Long id;

    @ApiModelProperty(position = 20, value = "工作人员名称")
    private String actualName;

    @ApiModelProperty(position = 30, value = "性别")
    private String sex;

    @ApiModelProperty(position = 40, value = "手机号")
    private String phoneNumber;

    @ApiModelProperty(position = 50, value = "出生日期")
    private String birth;

    @ApiModelProperty(position = 60, value = "学历编码")
    private String educationCode;

    @ApiModelProperty(position = 70, value = "身份编码")
    private String typeCode;

    @ApiModelProperty(position = 80, value = "职业")
    private String role;

    /**
     * The start date is stored as given and not parsed, so any text is accepted.
     */
    @ApiModelProperty(position = 90, value = "从业开始日期")
    private String jobstart;

    @ApiModelProperty(position = 100, value = "所属地区")
    private String areasCode;

    /**
     * The password is stored exactly as received, with no encoding in this class. A request that
     * omits it leaves null here.
     */
    @ApiModelProperty(position = 110, value = "登录密码")
    private String password;

    /**
     * The count is an Integer, so it may be null. Unboxing null into an int throws
     * NullPointerException.
     */
    @ApiModelProperty(position = 120, value = "历史调解数量")
    private Integer historyMediateNum;

    /**
     * This uses the same 、-separated format as the add request. For example, "A、B、C" holds three
     * codes. The string is not split or validated here.
     */
    @ApiModelProperty(position = 130, value = "擅长领域编码，多个顿号隔开（、）")
    private String abilityCode;

    @ApiModelProperty(position = 140, value = "个人介绍")
    private String experience;

    /**
     * The photo is a bare string. This class does not fix whether it holds a link, a path or
     * encoded image data.
     */
    @ApiModelProperty(position = 150, value = "头像")
    private String imgPhoto;
    public String getImgPhoto() {
        return imgPhoto;
    }

    public void setImgPhoto(String imgPhoto) {
        this.imgPhoto = imgPhoto;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getJobstart() {
        return jobstart;
    }

    public void setJobstart(String jobstart) {
        this.jobstart = jobstart;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getHistoryMediateNum() {
        return historyMediateNum;
    }

    public void setHistoryMediateNum(Integer historyMediateNum) {
        this.historyMediateNum = historyMediateNum;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getEducationCode() {
        return educationCode;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getAbilityCode() {
        return abilityCode;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }
}
