/*
 * Holds one row of an organization list. The id and disabled setters take BigInteger and convert
 * on the way in, so the getters return Long and Boolean while whatever fills the object must pass
 * BigInteger values.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 返回参数—机构列表
 */
@ApiModel(value = "返回参数——机构列表")
public class OrganizationListRespDTO implements Serializable {

    @ApiModelProperty(value = "机构ID", position = 10)
    private Long id;

    @ApiModelProperty(value = "机构名称", position = 20)
    private String organizationName;

    @ApiModelProperty(value = "地址", position = 30)
    private String address;

    @ApiModelProperty(value = "法庭-管理员；基层治理单位-司法联络员", position = 50)
    private String contactName;

    @ApiModelProperty(value = "法庭-联系电话；基层治理单位-联络员电话", position = 60)
    private String contractPhone;

    @ApiModelProperty(value = "是否停用", position = 70)
    private Boolean isDisabled;

    public Long getId() {
        return id;
    }

    /**
     * Uses longValue(), which keeps only the low 64 bits of a larger BigInteger; a null id throws
     * NullPointerException.
     */
    public void setId(BigInteger id) {
        this.id = id.longValue();
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public Boolean getIsDisabled() {
        return isDisabled;
    }

    /**
     * Null and zero both become false and anything else becomes true; the test uses intValue(),
     * which keeps only the low 32 bits, so a value such as 4294967296 (2^32) also reads as false.
     */
    public void setIsDisabled(BigInteger isDisabled) {
        if (isDisabled == null || isDisabled.intValue() == 0) {
            this.isDisabled = false;
        } else {
            this.isDisabled = true;
        }
    }

}
