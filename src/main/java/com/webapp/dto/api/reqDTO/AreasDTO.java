/*
 * Paged area query: PageQuery supplies the paging and areasCode names the area. This is not the
 * entityDTO class of the same name.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("区域分页查询入参")
@Data
public class AreasDTO extends PageQuery {

    @ApiModelProperty("查询地区的code")
    private String areasCode;
}
