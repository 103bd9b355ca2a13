/*
 * Holds the input for opening a case through the shared court: where the dispute happened, its
 * type and description, the applicant and respondent lists, evidence files and the mediating
 * organization. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so
 * the class has no hand-written methods.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.LawCaseAttachment;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "共享法庭创建案件入参")
public class SaveShareCourtLawCaseReqDTO {

    @ApiModelProperty(value = "平台登记来源  PC：pc端 WECHAT:微信小程序 ZHELIBAN：浙里办",position = 0)
    private String platformSource;

    @ApiModelProperty(value = "纠纷发生地code", position = 10)
    private String areasCode;

    @ApiModelProperty(value = "纠纷发生地地址", position = 20)
    private String address;

    @ApiModelProperty(value = "纠纷类型", position = 40)
    private Dict type;

    @ApiModelProperty(value = "解纷描述", position = 50)
    private String remarks;

    @ApiModelProperty(value = "申请人", position = 60)
    private List<Personnel.Personnels> applicants;

    @ApiModelProperty(value = "被申请人", position = 70)
    private List<Personnel.Personnels> respondents;

    @ApiModelProperty(value = "证据材料", position = 80)
    private List<LawCaseAttachment> lawCaseAttachment;

    /**
     * Starts as "77", so an origin that is never set keeps that value; calling the setter with
     * null replaces it.
     */
    @ApiModelProperty(value = "来源平台", position = 90)
    private String origin="77";

    @ApiModelProperty(value = "调解机构信息", position = 100)
    private Organization organization;

    /**
     * A Boolean wrapper initialised to false, so it reads false rather than null until a setter
     * changes it.
     */
    @ApiModelProperty(value = "调解员是否自行调解", position = 110)
    private Boolean isSelfMediate=false;

}
