package com.webapp.dto.api.respDTO.arbitrate;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 仲裁申请书中的一名当事人（申请人或被申请人）
 */
@Data
@ApiModel("返回参数——仲裁申请书当事人")
public class ArbitrateBookPersonnelRespDTO implements Serializable {
}
