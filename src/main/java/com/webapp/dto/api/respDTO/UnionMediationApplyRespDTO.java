/*
 * A serializable response type with no fields, so this reply carries no data.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "返回参数——联合调出发起")
public class UnionMediationApplyRespDTO implements Serializable {
}
