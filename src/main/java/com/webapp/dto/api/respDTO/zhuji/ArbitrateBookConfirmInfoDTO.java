/*
 * Describes one party's signing decision on an arbitration application, with id, name, role code
 * and title, confirm flag and confirm time; Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.webapp.dto.api.respDTO.zhuji;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——获取仲裁申请书申请人被申请人签署详情")
@Data
public class ArbitrateBookConfirmInfoDTO implements Serializable {
    @ApiModelProperty(position = 10, value = "personnel.id")
    private Long id;
    @ApiModelProperty(position = 10,value = "姓名")
    private String personnelName;
    @ApiModelProperty(position = 20,value = "lawcase.role")
    private Integer role;
    @ApiModelProperty(position = 20,value = "在案件中的角色")
    private String title;
    /**
     * Documented as 1 agree, 0 refuse, 2 not yet acted; being boxed it can also be null.
     */
    @ApiModelProperty(position = 30,value = "是否确认",notes = "1:同意 0:拒绝 2:未操作 ")
    private Integer isConfirm;
    @ApiModelProperty(position = 50,value = "确认的时间")
    private Date confirmTime;
}
