/*
 * Exposes one staff member of a participating organisation to API clients, built from the
 * UnionMediationOrgStaff entity and matching the element type of the staff list in
 * UnionMediationOrgDTO, to which it links back through unionMediationOrgId. buildFrom copies the
 * identifiers and employee fields but not the phone number, which a caller must set separately if
 * it is needed.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.UnionMediationOrgStaff;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("DTO——联调参与浙政钉机构工作人员")
public class UnionMediationOrgStaffDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(position = 10, value = "参与机构工作人员唯一标识")
    private Long unionMediationOrgStaffId;
    @ApiModelProperty(position = 10, value = "参与机构唯一标识")
    private Long unionMediationOrgId;
    @ApiModelProperty(position = 50, value = "被通知人手机号")
    private String mobilePhone;
    @ApiModelProperty(position = 60, value = "被通知人账户ID")
    private Long employeeAccountId;
    @ApiModelProperty(position = 70, value = "被通知人账户编码")
    private String employeeCode;
    @ApiModelProperty(position = 80, value = "被通知人账户名称")
    private String employeeName;

    /**
     * Maps the entity id to unionMediationOrgStaffId, then copies the organisation id, the
     * employee account id, code and name. mobilePhone is left null. A null argument throws
     * NullPointerException at the first getter call.
     */
    public static UnionMediationOrgStaffDTO buildFrom(UnionMediationOrgStaff unionMediationOrgStaff) {
        UnionMediationOrgStaffDTO model = new UnionMediationOrgStaffDTO();
        model.setUnionMediationOrgStaffId(unionMediationOrgStaff.getId());
        model.setUnionMediationOrgId(unionMediationOrgStaff.getUnionMediationOrgId());
        model.setEmployeeAccountId(unionMediationOrgStaff.getEmployeeAccountId());
        model.setEmployeeCode(unionMediationOrgStaff.getEmployeeCode());
        model.setEmployeeName(unionMediationOrgStaff.getEmployeeName());
        return model;
    }

    public Long getUnionMediationOrgStaffId() {
        return unionMediationOrgStaffId;
    }

    public void setUnionMediationOrgStaffId(Long unionMediationOrgStaffId) {
        this.unionMediationOrgStaffId = unionMediationOrgStaffId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Long getEmployeeAccountId() {
        return employeeAccountId;
    }

    public void setEmployeeAccountId(Long employeeAccountId) {
        this.employeeAccountId = employeeAccountId;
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

    public Long getUnionMediationOrgId() {
        return unionMediationOrgId;
    }

    public void setUnionMediationOrgId(Long unionMediationOrgId) {
        this.unionMediationOrgId = unionMediationOrgId;
    }
}
