/*
 * A plain serializable bean describing one organization a case can be transferred to: id, name,
 * type, addresses and administrator contact. Its id setter takes a BigInteger while the getter
 * returns Long, so callers must pass a BigInteger when setting the id.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 返回参数——可转出机构列表
 */
@ApiModel(value = "返回参数——可转出机构列表")
public class TransferOrganizationRespDTO implements Serializable {

    /**
     * Stored as Long even though its setter accepts a BigInteger.
     */
    @ApiModelProperty(value = "机构id", position = 1)
    private Long organizationId;

    @ApiModelProperty(value = "机构名称", position = 10)
    private String organizationName;

    /**
     * 机构类别
     */
    @ApiModelProperty(value = "机构类型", position = 20)
    private String organizationType;

    /**
     * Kept separate from organizationAddress; both are plain text with no link between them.
     */
    @ApiModelProperty(value = "详细地址", position = 30)
    private String detailAddress;

    /**
     * 管理员姓名
     */
    @ApiModelProperty(value = "管理员", position = 40)
    private String contactName;

    /**
     * 联系电话
     */
    @ApiModelProperty(value = "管理员电话号码", position = 50)
    private String contactPhone;

    @ApiModelProperty(value = "机构地址", position = 60)
    private String organizationAddress;

    public Long getOrganizationId() {
        return organizationId;
    }

    /**
     * Converts the BigInteger with longValue, which keeps only the low 64 bits when the value
     * exceeds the long range. A null argument throws NullPointerException.
     */
    public void setOrganizationId(BigInteger organizationId) {
        this.organizationId = organizationId.longValue();
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOrganizationAddress() {
        return organizationAddress;
    }

    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress;
    }
}
