/*
 * Serializable response DTO holding an area name and its case count.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("区域统计")
@Data
public class AreasStatisticsRespDTO implements Serializable{
        /**
         * Both properties use position 10, so position gives them no order.
         */
        @ApiModelProperty(position = 10,value = "区域名称")
        private String sname;

        /**
         * Boxed Integer, so the count may be null.
         */
        @ApiModelProperty(position = 10,value = "区域案件数量")
        private Integer snameCount;
}
