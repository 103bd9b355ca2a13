/*
 * Carries one row of the case transfer-out list: case id, number, mediation type, registration
 * date, status, and applicant and respondent names. The fields are exposed through plain getters
 * and setters and described for Swagger.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel("返回参数——案件转出列表")
public class TealdWindowLawCaseTransferRespDTO implements Serializable {

    /**
     * Stored as a Long even though its setter takes a BigInteger.
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long   lawCaseId;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value = "案件调解类型")
    private String lawCaseType;

    @ApiModelProperty(position = 40, value = "案件登记日期")
    private Date   lawCaseCreateDate;

    @ApiModelProperty(position = 60, value = "案件状态")
    private String lawCaseStatus;

    /**
     * Applicants and respondents are each set as one ready-made string; this class does no
     * joining.
     */
    @ApiModelProperty(position = 80, value = "申请人")
    private String applys;

    @ApiModelProperty(position = 90, value = "被申请人")
    private String respondents;

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    /**
     * Converts with longValue, which keeps only the low-order 64 bits of the value. A null
     * argument throws NullPointerException, and the getter returns Long, so getter and setter
     * types differ.
     */
    public void setLawCaseId( BigInteger lawCaseId ) {
        this.lawCaseId =  lawCaseId.longValue();
    }

    public String getLawCaseNo() {
        return this.lawCaseNo;
    }

    public void setLawCaseNo( String lawCaseNo ) {
        this.lawCaseNo = lawCaseNo;
    }

    public String getLawCaseType() {
        return this.lawCaseType;
    }

    public void setLawCaseType( String lawCaseType ) {
        this.lawCaseType = lawCaseType;
    }

    public Date getLawCaseCreateDate() {
        return this.lawCaseCreateDate;
    }

    public void setLawCaseCreateDate( Date lawCaseCreateDate ) {
        this.lawCaseCreateDate = lawCaseCreateDate;
    }

    public String getLawCaseStatus() {
        return this.lawCaseStatus;
    }

    public void setLawCaseStatus( String lawCaseStatus ) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public String getApplys() {
        return this.applys;
    }

    public void setApplys( String applys ) {
        this.applys = applys;
    }

    public String getRespondents() {
        return this.respondents;
    }

    public void setRespondents( String respondents ) {
        this.respondents = respondents;
    }

}
