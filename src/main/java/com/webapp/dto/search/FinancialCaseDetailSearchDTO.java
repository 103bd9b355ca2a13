/*
 * Carries one case ID as a query parameter for the financial dispute case detail lookup; Lombok's
 * builder creates instances through the package-private constructor, and the value is read back
 * only through its getter.
 */
package com.webapp.dto.search;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;

import java.io.Serializable;

@ApiModel("查询DTO——金融纠纷案件详情查询")
@Builder
public class FinancialCaseDetailSearchDTO implements Serializable {

    // region 类成员
    @ApiModelProperty(position = 20, value = "Organization.TYPE")
    private Long lawCaseId;
    // endregion

    // region get/set

    FinancialCaseDetailSearchDTO(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }
    // endregion

}
