/*
 * Serializable list row for demonstration mediation, carrying case identifiers and respondent
 * details; Lombok generates only getters and setters here.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * <p>
 * 示范调解返回参数 - 案件列表
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "示范调解返回——案件列表")
public class ExampleMediateCaseListRespDTO implements Serializable {


    /**
     * Swagger position values order these fields in the generated model docs; the gaps between
     * them leave room for more.
     */
    @ApiModelProperty(value = "案件ID", position = 10)
    private BigInteger caseId;

    @ApiModelProperty(value = "案号", position = 20)
    private String caseNo;

    /**
     * Respondent ids, names and phones are each one String, not a list.
     */
    @ApiModelProperty(value = "被申请人ID", position = 60)
    private String respondentsIds;

    @ApiModelProperty(value = "被申请人姓名", position = 70)
    private String respondents;

    @ApiModelProperty(value = "被申请人手机号", position = 80)
    private String respondentPhones;

    /**
     * Primitive int, so it reads 0 (not this case) when never set and cannot be null.
     */
    @ApiModelProperty(value = "是否为当前案件(1：是；0：否)", position = 90)
    private int ifThisCase;


}
