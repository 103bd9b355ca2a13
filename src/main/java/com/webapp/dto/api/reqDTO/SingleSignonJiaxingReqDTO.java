/*
 * Serializable request for Jiaxing single sign-on that carries only the tokenId that platform
 * supplies, with Lombok accessors.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 嘉兴-单点登录
 */
@ApiModel("请求参数——单点登录-嘉兴")
@Data
public class SingleSignonJiaxingReqDTO implements Serializable {


  @ApiModelProperty(position = 20, value = "嘉兴提供的字段")
  private String tokenId;
}
