/*
 * Describes one row of a case-relation list: case and relation ids, case number, mediation
 * organization, dispute type, registration date, the two parties, a match percentage and a
 * highlight flag. Lombok generates the accessors, except that both id setters take BigInteger and
 * store a Long.
 */
package com.webapp.dto.api.respDTO.zhuji.secondMediation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

@ApiModel(value = "返回参数——案件关联列表")
@Data
public class LawCaseRelationListRespDTO implements Serializable {

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    @ApiModelProperty(value = "案件关联表id", position = 20)
    private Long lawCaseRelationId;

    @ApiModelProperty(value = "案件案号", position = 30)
    private String lawCaseNo;

    @ApiModelProperty(value = "调解机构", position = 40)
    private String organizationName;

    @ApiModelProperty(value = "纠纷类型", position = 50)
    private String lawCaseType;

    @ApiModelProperty(value = "案件登记日期", position = 60)
    private Date lawCaseCreateDate;

    @ApiModelProperty(value = "申请人", position = 70)
    private String applicantName;

    @ApiModelProperty(value = "被申请人", position = 80)
    private String respondentName;

    @ApiModelProperty(value = "匹配度", position = 100)
    private BigDecimal matchPercentage;

    @ApiModelProperty(value = "是否高亮显示", position = 110)
    private Boolean isHighlight;

    /**
     * Because this method exists, Lombok generates no Long setter for this field. A null argument
     * throws NullPointerException, and longValue() keeps only the low 64 bits of larger values.
     */
    public void setLawCaseId(BigInteger lawCaseId) {
        this.lawCaseId = lawCaseId.longValue();
    }

    /**
     * Converts the same way as setLawCaseId, with the same null and overflow behaviour.
     */
    public void setLawCaseRelationId(BigInteger lawCaseRelationId) {
        this.lawCaseRelationId = lawCaseRelationId.longValue();
    }
}
