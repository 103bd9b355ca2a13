/*
 * Respondent view of an administrative personnel record; build copies seven fields one for one
 * from an AdmPersonnel, mapping its id to admPersonnelId.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmPersonnel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * DTO-被申请人
 */
@Data
@ApiModel(value = "DTO-被申请人")
public class AdmRespondentDTO {

    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long admPersonnelId;

    @ApiModelProperty(value = "单位名称", position = 20)
    private String name;

    /**
     * Holds the administrative organ's admOrgId, taken from AdmPersonnel.getUniqueId in build, not
     * the personnel id.
     */
    @ApiModelProperty(value = "行政机关机构ID，admOrgId", position = 30)
    private Long uniqueId;

    @ApiModelProperty(value = "地址编码", position = 40)
    private String areasCode;

    @ApiModelProperty(value = "地址名称", position = 50)
    private String areasName;

    @ApiModelProperty(value = "联系人姓名", position = 60)
    private String contactUserName;

    @ApiModelProperty(value = "单位地址", position = 70)
    private String permanentDetailAddress;

    public AdmRespondentDTO() { }

    /**
     * Field-by-field copy with no conversion; null values pass through unchanged, and a null
     * admPersonnel throws NullPointerException.
     */
    public static AdmRespondentDTO build(AdmPersonnel admPersonnel) {
        AdmRespondentDTO model = new AdmRespondentDTO();

        model.setAdmPersonnelId(admPersonnel.getId());
        model.setName(admPersonnel.getName());
        model.setUniqueId(admPersonnel.getUniqueId());
        model.setAreasCode(admPersonnel.getAreasCode());
        model.setAreasName(admPersonnel.getAreasName());
        model.setContactUserName(admPersonnel.getContactUserName());
        model.setPermanentDetailAddress(admPersonnel.getPermanentDetailAddress());

        return model;
    }

}
