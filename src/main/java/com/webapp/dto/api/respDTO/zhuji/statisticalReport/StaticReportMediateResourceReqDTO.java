/*
 * Request for the statistics report that lists mediation organizations or mediators, with paging
 * fields inherited from PageQuery. queryType chooses the list, "cam" for mediators and "org" for
 * organizations. The operator, organization id and area code are hidden from the generated API
 * docs.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "统计报表-获取调解组织/调解员 请求参数")
@Data
public class StaticReportMediateResourceReqDTO extends PageQuery implements Serializable {

    /**
     * 操作人
     */
    @ApiModelProperty(value = "操作人",position = 10,hidden = true)
    private OperatorDTO operator;

    /**
     *  机构id
     */
    @ApiModelProperty(value = "机构id",position = 30,hidden = true)
    private Long orgId;

    /**
     *  查询的地区码
     */
    @ApiModelProperty(value = "查询的地区码",position = 35,hidden = true)
    private String areaCode;

    /**
     * 查询类型 调解员：cam，调解组织：org
     */
    @NotNull(message = "查询类型不能为空")
    @ApiModelProperty(value = "查询类型 调解员：cam,调解组织：org",position = 40)
    private String queryType;

    /**
     * 是否只看已上线的
     */
    @ApiModelProperty(value = "是否只看已上线的调解组织/调解员",position = 50,example = "true")
    private Boolean isOffLine;
}
