/*
 * Returns an administrative organ's details by extending the insert request DTO, so it reuses
 * those fields, and adds the id and the management-scope fields. The static factory fills it from
 * an AdmOrg entity plus a BasicUser that supplies the contact person.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmOrg;
import com.webapp.administrative.entity.BasicUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("返回参数-行政机关详情")
public class AdmOrgDetailRespDTO extends AdmOrgInsertReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admOrgId;
    @ApiModelProperty(position = 20, value = "行政管理范围Code集合")
    private List<String> scopeCodeList;
    @ApiModelProperty(position = 30, value = "行政管理范围展示")
    private String scopeCodeStr;

    /**
     * Both arguments must be non-null. Contact name and mobile come from basicUser and every other
     * set field from admOrg; scopeCodeList and scopeCodeStr are not set here and stay null.
     */
    public static AdmOrgDetailRespDTO buildFrom(AdmOrg admOrg, BasicUser basicUser) {
        AdmOrgDetailRespDTO model = new AdmOrgDetailRespDTO();
        model.setAdmOrgId(admOrg.getId());
        model.setName(admOrg.getName());
        model.setAreasCode(admOrg.getAreasCode());
        model.setAreasName(admOrg.getAreasName());
        model.setDetailAddress(admOrg.getDetailAddress());
        model.setLeaderName(admOrg.getLeaderName());
        model.setContactUserName(basicUser.getUserName());
        model.setContactMobilePhone(basicUser.getPhone());
        model.setUpperReconsiderOrgan(admOrg.getUpperReconsiderOrgan());
        model.setUroConsultingTel(admOrg.getUroConsultingTel());
        return model;
    }
}
