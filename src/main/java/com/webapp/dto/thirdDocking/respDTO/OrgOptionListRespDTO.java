/*
 * A pair of org id and name, used as one entry in an option list. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.webapp.dto.thirdDocking.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("返回参数参数——备选机构列表")
public class OrgOptionListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "文件相对地址")
    private Long orgId;

    @ApiModelProperty(position = 10, value = "文件相对地址")
    private String orgName;
}
