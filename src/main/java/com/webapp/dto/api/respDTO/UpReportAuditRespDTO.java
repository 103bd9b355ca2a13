/*
 * Declares no fields, so an up-report audit returns no data of its own.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "返回参数——上报审核")
public class UpReportAuditRespDTO implements Serializable {
}
