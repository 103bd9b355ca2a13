/*
 * Update request for an administrative organ: inherits every insert field and adds admOrgId to
 * pick the record; equals and hashCode also compare the inherited fields.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "请求参数-修改行政机关")
public class AdmOrgUpdateReqDTO extends AdmOrgInsertReqDTO implements Serializable {

    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long admOrgId;

    public AdmOrgUpdateReqDTO() { }

}
