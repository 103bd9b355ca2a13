/*
 * Row of the case-assignment list returned by the API. Lombok supplies most accessors, and the id
 * getter and setter are hand-written.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel("返回参数——案件分派-列表")
@Getter
@Setter
public class CaseAssignmentListRespDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "案件ID")
    private Long id;

    @ApiModelProperty(position = 20,value = "调解案号")
    private String caseNo;

    @ApiModelProperty(position = 30,value = "纠纷类型")
    private String disputeTypeName;

    @ApiModelProperty(position = 40,value = "登记时间")
    private Date createDate;

    @ApiModelProperty(position = 50,value = "案件状态")
    private String lawCaseStatusName;

    @ApiModelProperty(position = 60,value = "申请人名称")
    private String applicantNames;

    @ApiModelProperty(position = 70,value = "被申请人名称")
    private String respondentNames;

    /**
     * Public field that defaults to false, so the row hides the assignment button unless something
     * sets it to true.
     */
    @ApiModelProperty(position = 1000,value = "是否展示“案件分派”按钮")
    public Boolean showCaseAssignment = false;

    public Long getId() {
        return id;
    }

    /**
     * Takes a BigInteger and stores its long value, so 15 becomes 15L. A method named setId
     * already exists, so Lombok generates no Long setter, and callers must pass a BigInteger.
     */
    public void setId(BigInteger id) {
        this.id = id.longValue();
    }
}
