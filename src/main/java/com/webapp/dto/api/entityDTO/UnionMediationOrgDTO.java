/*
 * Carries one participating organisation of a mediation to API clients, built from the
 * UnionMediationOrg entity by buildFrom and holding a list of UnionMediationOrgStaffDTO for its
 * staff. buildFrom fills only the scalar fields and an empty staff list, so staff appear only if a
 * caller appends staff DTOs to that list afterwards; otherwise the class is a plain mutable bean.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.UnionMediationOrg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel("DTO——联调参与浙政钉机构")
public class UnionMediationOrgDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(position = 10, value = "参与机构唯一标识")
    private Long unionMediationOrgId;
    @ApiModelProperty(position = 20, value = "联调唯一标识")
    private Long unionMediationId;
    @ApiModelProperty(position = 30, value = "参与机构编码")
    private String dingOrgCode;
    @ApiModelProperty(position = 40, value = "参与机构名称")
    private String dingOrgName;
    @ApiModelProperty(position = 50, value = "参与机构工作人员")
    private List<UnionMediationOrgStaffDTO> unionMediationOrgStaffList;

    /**
     * Copies the entity id into unionMediationOrgId and copies the mediation id and the
     * organisation code and name unchanged. Staff are not loaded, so an organisation with three
     * staff still yields an empty list until the caller adds three built staff DTOs. A null
     * argument throws NullPointerException at the first getter call.
     */
    public static UnionMediationOrgDTO buildFrom(UnionMediationOrg unionMediationOrg) {
        UnionMediationOrgDTO model = new UnionMediationOrgDTO();
        model.setUnionMediationOrgId(unionMediationOrg.getId());
        model.setUnionMediationId(unionMediationOrg.getUnionMediationId());
        model.setDingOrgCode(unionMediationOrg.getDingOrgCode());
        model.setDingOrgName(unionMediationOrg.getDingOrgName());
        model.setUnionMediationOrgStaffList(new ArrayList<>());
        return model;
    }

    public List<UnionMediationOrgStaffDTO> getUnionMediationOrgStaffList() {
        return unionMediationOrgStaffList;
    }

    public void setUnionMediationOrgStaffList(List<UnionMediationOrgStaffDTO> unionMediationOrgStaffList) {
        this.unionMediationOrgStaffList = unionMediationOrgStaffList;
    }

    public Long getUnionMediationOrgId() {
        return unionMediationOrgId;
    }

    public void setUnionMediationOrgId(Long unionMediationOrgId) {
        this.unionMediationOrgId = unionMediationOrgId;
    }

    public Long getUnionMediationId() {
        return unionMediationId;
    }

    public void setUnionMediationId(Long unionMediationId) {
        this.unionMediationId = unionMediationId;
    }

    public String getDingOrgCode() {
        return dingOrgCode;
    }

    public void setDingOrgCode(String dingOrgCode) {
        this.dingOrgCode = dingOrgCode;
    }

    public String getDingOrgName() {
        return dingOrgName;
    }

    public void setDingOrgName(String dingOrgName) {
        this.dingOrgName = dingOrgName;
    }
}
