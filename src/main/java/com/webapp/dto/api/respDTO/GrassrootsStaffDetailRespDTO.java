/*
 * Carries the detail view of one grassroots staff record as a serializable response object whose
 * properties are described for Swagger. A caller takes an empty instance from build() and passes a
 * CounselorAndMediators entity to buildFrom, which copies the entity's values onto it through the
 * setters and returns the same object, so build().buildFrom(entity) gives a filled DTO in one
 * expression. The password field is left out of that copy and is written only through setPassword.
 * The remaining members are plain getters and setters with no validation or conversion.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.CounselorAndMediators;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The position values on the properties below set the order in which Swagger lists them, lowest
 * first.
 */
@ApiModel(value = "返回参数——基层工作人员-详情")
public class GrassrootsStaffDetailRespDTO implements Serializable {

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

    @ApiModelProperty(position = 90, value = "从业开始日期")
    private String jobstart;

    @ApiModelProperty(position = 100, value = "所属地区")
    private String areasCode;

    /**
     * Holds the area's name, filled by buildFrom from the entity's getAddress, while areasCode
     * beside it holds the area's code.
     */
    @ApiModelProperty(position = 100, value = "所属地区名称")
    private String address;

    /**
     * buildFrom never writes this field, so a DTO built from an entity keeps it null until
     * setPassword is called.
     */
    @ApiModelProperty(position = 110, value = "登录密码")
    private String password;

    @ApiModelProperty(position = 120, value = "历史调解数量")
    private Integer historyMediateNum;

    /**
     * Per its description, several codes arrive joined by the Chinese enumeration comma (、) in one
     * string, and the string is stored as given without being split.
     */
    @ApiModelProperty(position = 130, value = "擅长领域编码，多个顿号隔开（、）")
    private String abilityCode;

    @ApiModelProperty(position = 140, value = "个人介绍")
    private String  experience;

    @ApiModelProperty(position = 150, value = "头像")
    private String imgPhoto;

    /**
     * Gives a new instance with every field null, as the start of the build().buildFrom(...)
     * chain.
     */
    public static GrassrootsStaffDetailRespDTO build() {
        GrassrootsStaffDetailRespDTO model = new GrassrootsStaffDetailRespDTO();
        return model;
    }

    /**
     * Overwrites fourteen fields with the entity's values, assigning each reference as is with no
     * conversion or null check. A null cam fails with NullPointerException at the first getter
     * call. Fields outside the copy, here only password, keep whatever they held before.
     */
    public GrassrootsStaffDetailRespDTO buildFrom(CounselorAndMediators cam) {
        this.setId(cam.getId());
        this.setActualName(cam.getActualName());
        this.setSex(cam.getSex());
        this.setPhoneNumber(cam.getPhoneNumber());
        this.setBirth(cam.getBirth());
        this.setEducationCode(cam.getEducationCode());
        this.setTypeCode(cam.getTypeCode());
        this.setRole(cam.getRole());
        this.setJobstart(cam.getJobstart());
        this.setAreasCode(cam.getAreasCode());
        this.setHistoryMediateNum(cam.getHistoryMediateNum());
        this.setAbilityCode(cam.getAbilityCode());
        this.setExperience(cam.getExperience());
        this.setImgPhoto(cam.getImgPhoto());
        this.setAddress(cam.getAddress());
        // Returning this instead of a new object means the caller receives the same instance that
        // build() created.
        return this;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getImgPhoto() {
        return imgPhoto;
    }

    public void setImgPhoto(String imgPhoto) {
        this.imgPhoto = imgPhoto;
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
