/*
 * Carries the filters for a paged case-list query on top of the paging inherited from PageQuery:
 * an operator, a type name, registration and completion date ranges as strings, a keyword, a case
 * source and a period sign. Plain getters and setters hold the values, except setSign. setSign
 * also replaces the registration range with the startTime and endTime that DateUtil.getDateByParam
 * derives from the sign. Because of that, the order in which the setters run decides which
 * registration range survives.
 */
package com.webapp.dto.api.reqDTO;

import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 请求参数——案件列表
 **/
@ApiModel(value = "请求参数——案件列表")
public class LawCaseListReqDTO extends PageQuery implements Serializable {

    /**
     * Hidden from the API docs, so it is not listed to callers as a request field.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "调解类型,例如：婚姻登记（查所有类型的话不需要传）", position = 20)
    private String typeName;

    @ApiModelProperty(value = "登记开始时间", position = 30)
    private String caseRegisterStartDate;

    @ApiModelProperty(value = "登记结束时间", position = 40)
    private String caseRegisterEndDate;

    @ApiModelProperty(value = "案件完成开始时间", position = 50)
    private String caseCompeleteStartDate;

    @ApiModelProperty(value = "案件完成结束时间", position = 60)
    private String caseCompeleteEndDate;

    @ApiModelProperty(value = "搜索框中的关键字", position = 70)
    private String keyword;

    /**
     * Setting this field through setSign rewrites the registration date range.
     */
    @ApiModelProperty(value = "一周，一月，一年", position = 80)
    private String sign;

    @ApiModelProperty(value = "搜索框中的关键字", position = 80)
    private LawCaseSourceEnum lawCaseSource;


    public LawCaseSourceEnum getLawCaseSource() {
        return lawCaseSource;
    }

    public void setLawCaseSource(LawCaseSourceEnum lawCaseSource) {
        this.lawCaseSource = lawCaseSource;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCaseRegisterStartDate() {
        return caseRegisterStartDate;
    }

    public void setCaseRegisterStartDate(String caseRegisterStartDate) {
        this.caseRegisterStartDate = caseRegisterStartDate;
    }

    public String getCaseRegisterEndDate() {
        return caseRegisterEndDate;
    }

    public void setCaseRegisterEndDate(String caseRegisterEndDate) {
        this.caseRegisterEndDate = caseRegisterEndDate;
    }

    public String getCaseCompeleteStartDate() {
        return caseCompeleteStartDate;
    }

    public void setCaseCompeleteStartDate(String caseCompeleteStartDate) {
        this.caseCompeleteStartDate = caseCompeleteStartDate;
    }

    public String getCaseCompeleteEndDate() {
        return caseCompeleteEndDate;
    }

    public void setCaseCompeleteEndDate(String caseCompeleteEndDate) {
        this.caseCompeleteEndDate = caseCompeleteEndDate;
    }

    public String getSign() {
        return sign;
    }

    /**
     * A blank or null sign only stores the sign and leaves both registration dates as they were. A
     * non-blank sign passes the sign and the current registration dates to DateUtil, then
     * overwrites both dates with the returned startTime and endTime. A setCaseRegisterStartDate or
     * setCaseRegisterEndDate call made after this one replaces the derived value, while one made
     * before is fed to the helper and then replaced.
     */
    public void setSign(String sign) {
        this.sign = sign;
        if (StringUtils.isNotBlank(sign)) {
            JSONObject obj = DateUtil.getDateByParam(this.sign, this.caseRegisterStartDate, this.caseRegisterEndDate);
            this.caseRegisterStartDate = obj.getString("startTime");
            this.caseRegisterEndDate = obj.getString("endTime");
        }
    }

}
