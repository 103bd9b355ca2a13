/*
 * Holds the content returned for an arbitration application request: the party list, the claims,
 * facts and reasons, the arbitration body, date and agreement party names, the dispute type, plus
 * the current login user's signing authority and signing flags. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger position values set the order
 * of fields in the API docs.
 */
package com.webapp.dto.api.respDTO.arbitrate;

import com.webapp.dto.api.respDTO.zhuji.ArbitrateBookConfirmInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 获取仲裁申请书内容的返回参数
 */
@Data
@ApiModel("返回参数——获取仲裁申请书内容")
public class ArbitrateBookContentRespDTO implements Serializable {

    /**
     *当事人
     */
    @ApiModelProperty(position = 10,value = "当事人")
    private List<ArbitrateBookPersonnelRespDTO> arbitrateBookPersonnelRespDTOList;

    /**
     * 请求事项
     */
    @ApiModelProperty(position = 20,value = "请求事项")
    private String applyMatter;

    /**
     * 事实与理由
     */
    @ApiModelProperty(position = 30,value = "事实与理由")
    private String fact;

    /**
     * 仲裁机构名称
     */
    @ApiModelProperty(position = 40,value = "仲裁机构名称")
    private String arbitrateOrgName;

    /**
     * 日期
     */
    @ApiModelProperty(position = 50,value = "年月日")
    private String date;

    /**
     * 仲裁协议——申请人姓名
     */
    @ApiModelProperty(position = 60,value = "仲裁协议——申请人姓名")
    private String applicantName;

    /**
     * 仲裁协议——被申请人姓名
     */
    @ApiModelProperty(position = 70,value = "仲裁协议——被申请人姓名")
    private String respondentName;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(position = 71,value = "纠纷类型")
    private String lawCaseType;

    /**
     * 是否有权限签署文书
     */
    @ApiModelProperty(position = 80,value = "是否有权限签署文书")
    private Boolean isHaveAuthority;

    /**
     * 当前登录人是否签署仲裁申请书
     */
    @ApiModelProperty(position = 90,value = "当前登录人是否签署仲裁申请书")
    private Integer isSignApplyBook;

    /**
     * 当前登录人是否签署仲裁协议
     */
    @ApiModelProperty(position = 91,value = "当前登录人是否签署仲裁协议")
    private Integer isSignAgreeBook;

    private List<ArbitrateBookConfirmInfoDTO> confirmInfoDTOS;

    /**
     * A second list of the same element type, kept apart from confirmInfoDTOS, and also without
     * Swagger metadata.
     */
    private List<ArbitrateBookConfirmInfoDTO> applyBookConfirmInfoDTOS;
}
