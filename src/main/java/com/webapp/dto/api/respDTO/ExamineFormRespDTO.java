/*
 * Serializable response for one assessment report row, pairing an area name with its form data and
 * an expand flag; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 考核报表返回参数
 * </p>
 *
 */
@Data
@ApiModel(value = "考核报表相应")
public class ExamineFormRespDTO implements Serializable {

    /**
     * Static factory equal to the no-arg constructor, so unfold starts as true.
     */
    public static  ExamineFormRespDTO build() {
        return new ExamineFormRespDTO();
    }

    @ApiModelProperty(value = "区域名称")
    private String areaName;

    /**
     * True for each new instance unless set to false.
     */
    @ApiModelProperty(value = "是否可展开", position = 3)
    private Boolean unfold = true;

    @ApiModelProperty(value = "表单数据")
    private ExamineFormDataRespDTO formData;



}
