/*
 * Describes one staff member in the grassroots staff list: id, name, sex, phone, photo and whether
 * the account is disabled. Getters return stored values unchanged; the conversion work happens in
 * setId and setIsDisabled, which accept wider argument types than their fields.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回参数——基层工作人员-列表。由原生SQL按别名填充，id 和 isDisabled 的 setter 接受数据库返回的数值类型。
 */
@ApiModel(value = "返回参数——基层工作人员-列表")
public class GrassrootsStaffListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "工作人员唯一标识")
    private Long id;

    @ApiModelProperty(position = 20, value = "工作人员名称")
    private String actualName;

    @ApiModelProperty(position = 30, value = "性别")
    private String sex;

    @ApiModelProperty(position = 40, value = "手机号")
    private String phoneNumber;

    @ApiModelProperty(position = 50, value = "头像")
    private String imgPhoto;

    @ApiModelProperty(position = 60, value = "是否停用")
    private Boolean isDisabled;

    public Long getId() {
        return id;
    }

    /**
     * 原生查询的 bigint 为 BigInteger，null 保持 null。
     */
    public void setId(Number id) {
        // BigInteger 42 becomes 42L; a BigInteger beyond the long range would keep only its low 64
        // bits.
        this.id = id == null ? null : id.longValue();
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

    public String getImgPhoto() {
        return imgPhoto;
    }

    public void setImgPhoto(String imgPhoto) {
        this.imgPhoto = imgPhoto;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    /**
     * ifnull(OFFLINE, 0) 可能是数值或布尔：null、0、false 为未停用，其余为停用。
     */
    public void setIsDisabled(Object isDisabled) {
        // Checked in order: a Boolean is kept as is, then any Number counts as disabled when its
        // int value is non-zero, e.g. Byte 1 gives true and Long 0 gives false.
        if (isDisabled instanceof Boolean) {
            this.isDisabled = (Boolean) isDisabled;
        } else if (isDisabled instanceof Number) {
            this.isDisabled = ((Number) isDisabled).intValue() != 0;
        } else {
            // Other objects go by their text: the string "0" gives false and "1" gives true.
            this.isDisabled = isDisabled != null && !"0".equals(isDisabled.toString());
        }
    }
}
