package com.webapp.dto.api.reqDTO.zhuji.lasuitRegister;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 诸暨任务中心——诉讼立案/司法确认登记列表分页查询入参
 */
@Data
@ApiModel("请求参数——诸暨任务中心诉讼立案列表")
public class TaskCenterListLawSuitReqDTO extends PageQuery implements Serializable {

    /**
     * WAIT, ALLOW and DENY filter the list; blank or any other value lists every status.
     */
    @ApiModelProperty(position = 10, value = "审核状态 待审核：WAIT，已审核：ALLOW，已退回：DENY，全部不传")
    private String status;

    @ApiModelProperty(position = 20, value = "申请开始时间", example = "2021-01-01 00:00:00")
    private String startDate;

    @ApiModelProperty(position = 30, value = "申请结束时间", example = "2021-01-31 23:59:59")
    private String endDate;
}
