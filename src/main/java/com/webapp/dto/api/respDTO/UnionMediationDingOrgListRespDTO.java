/*
 * A plain serializable bean for one organization from the government DingTalk directory, offered
 * during joint mediation. It holds the organization's id, code, name, parent name and responsible
 * persons. Its id setter takes a BigInteger and stores it as a Long.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 返回参数——案件联调——获取浙政钉机构
 */
@ApiModel(value = "返回参数——案件联调——获取浙政钉机构")
public class UnionMediationDingOrgListRespDTO implements Serializable {

    /**
     * Stored as Long even though setId accepts a BigInteger.
     */
    @ApiModelProperty(value = "浙政钉机构ID唯一标识", position = 10)
    private Long id;

    /**
     * Shares position 20 with dingOrganizationName in the Swagger annotations.
     */
    @ApiModelProperty(value = "机构编码", position = 20)
    private String dingOrganizationCode;

    @ApiModelProperty(value = "机构名称", position = 20)
    private String dingOrganizationName;

    @ApiModelProperty(value = "父机构名称", position = 30)
    private String dingParentName;

    /**
     * Holds the responsible persons' names as a single string.
     */
    @ApiModelProperty(value = "机构负责人名称", position = 40)
    private String responsibleNames;

    public Long getId() {
        return id;
    }

    /**
     * longValue keeps only the low 64 bits of a BigInteger beyond the long range. A null argument
     * throws NullPointerException.
     */
    public void setId(BigInteger id) {
        this.id = id.longValue();
    }

    public String getDingOrganizationName() {
        return dingOrganizationName;
    }

    public void setDingOrganizationName(String dingOrganizationName) {
        this.dingOrganizationName = dingOrganizationName;
    }

    public String getDingParentName() {
        return dingParentName;
    }

    public void setDingParentName(String dingParentName) {
        this.dingParentName = dingParentName;
    }

    public String getResponsibleNames() {
        return responsibleNames;
    }

    public void setResponsibleNames(String responsibleNames) {
        this.responsibleNames = responsibleNames;
    }

    public String getDingOrganizationCode() {
        return dingOrganizationCode;
    }

    public void setDingOrganizationCode(String dingOrganizationCode) {
        this.dingOrganizationCode = dingOrganizationCode;
    }
}
