/*
 * Holds one staff member of an organisation returned by the joint-mediation staff lookup, with two
 * numeric ids, a code and a name. The numeric setters take BigInteger and store Long, so each of
 * those getters returns a different type from its setter.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

@ApiModel(value = "返回参数——案件联调——获取浙政钉机构工作人员")
public class UnionMediationDingOrgStaffListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "浙政钉机构工作人员ID唯一标识")
    private Long id;
    @ApiModelProperty(position = 20, value = "工作人员标识")
    private Long employeeAccountId;
    @ApiModelProperty(position = 30, value = "工作人员编码")
    private String employeeCode;
    @ApiModelProperty(position = 40, value = "工作人员名称")
    private String employeeName;

    public Long getId() {
        return id;
    }

    /**
     * A null id throws NullPointerException here. A value beyond the long range keeps only its low
     * 64 bits, so 2^64 + 5 is stored as 5.
     */
    public void setId(BigInteger id) {
        this.id = id.longValue();
    }

    public Long getEmployeeAccountId() {
        return employeeAccountId;
    }

    public void setEmployeeAccountId(BigInteger employeeAccountId) {
        this.employeeAccountId = employeeAccountId.longValue();
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
