/*
 * Carries three percentage strings for the basic-indicator response, each starting at "0.00%". A
 * caller either copies them ready-made from a BasicIndicatorsDTO through build, or sets the six
 * count fields and then calls calcuateRate. calcuateRate turns each numerator and denominator pair
 * into a percentage with two decimals. The count fields are hidden from the API docs, so they work
 * only as inputs to that calculation.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.annotation.ScalarIgnore;
import com.webapp.dto.redis.BasicIndicatorsDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 基本指标-调解成功率,管理员响应率,调解员响应率-返回参数实体
 */
@ApiModel("返回——基本指标-调解成功率，管理员响应率，调解员响应率")
@Data
public class BasicIndicatorsRateRespDTO implements Serializable {

    @ScalarIgnore
    @ApiModelProperty("调解成功率")
    private String mediateSuccessRate = "0.00%";

    @ScalarIgnore
    @ApiModelProperty("管理员响应率")
    private String orgManagerResponseRate = "0.00%";

    @ScalarIgnore
    @ApiModelProperty("调解员响应率")
    private String mediatorResponseRate = "0.00%";

    /**
     * Numerator and denominator for the success rate; both must be set before calcuateRate runs
     * for this rate to change.
     */
    @ApiModelProperty(value = "调解成功案件数量", hidden = true)
    private Integer mediateSuccessNum;
    @ApiModelProperty(value = "结案案件数量", hidden = true)
    private Integer endCaseNum;

    @ApiModelProperty(value = "机构两日内响应的案件数量", hidden = true)
    private Integer orgManagerResponseNum;
    @ApiModelProperty(value = "机构接受案件数量", hidden = true)
    private Integer orgAcceptNum;

    @ApiModelProperty(value = "调解员两日内响应的案件数量", hidden = true)
    private Integer mediatorResponseNum;
    @ApiModelProperty(value = "分配调解员数量", hidden = true)
    private Integer assignMediatorNum;



    /**
     * Copies only the three rate strings and leaves every count field null, so a later
     * calcuateRate call leaves the copied rates as they are.
     */
    public static BasicIndicatorsRateRespDTO build(BasicIndicatorsDTO dto) {
        BasicIndicatorsRateRespDTO model = new BasicIndicatorsRateRespDTO();
        model.setMediateSuccessRate(dto.getMediateSuccessRate());
        model.setOrgManagerResponseRate(dto.getOrgManagerResponseRate());
        model.setMediatorResponseRate(dto.getMediatorResponseRate());
        return model;
    }

    /**
     * Each rate is recomputed only when its denominator is non-null and above zero. Otherwise the
     * current value is kept, "0.00%" by default, so there is no division by zero.
     */
    public void calcuateRate() {
        if (this.getEndCaseNum() != null && this.getEndCaseNum() > 0) {
            // Multiplying by 100 before the scale-2 division puts the two kept decimals in percent
            // units: 7 successes out of 9 closed cases give 700/9 = 77.777..., which rounds
            // half-up to "77.78%", and 9 out of 9 gives "100.00%".
            this.setMediateSuccessRate(
                    (new BigDecimal(this.getMediateSuccessNum().toString()).multiply(new BigDecimal("100")).divide(new BigDecimal(this.getEndCaseNum().toString()), 2, RoundingMode.HALF_UP)) + "%"
            );
        }
        if (this.getOrgAcceptNum() != null && this.getOrgAcceptNum() > 0) {
            this.setOrgManagerResponseRate(
                    (new BigDecimal(this.getOrgManagerResponseNum().toString()).multiply(new BigDecimal("100")).divide(new BigDecimal(this.getOrgAcceptNum().toString()), 2, RoundingMode.HALF_UP)) + "%"
            );
        }
        if (this.getAssignMediatorNum() != null && this.getAssignMediatorNum() > 0) {
            this.setMediatorResponseRate(
                    (new BigDecimal(this.getMediatorResponseNum().toString()).multiply(new BigDecimal("100")).divide(new BigDecimal(this.getAssignMediatorNum().toString()), 2, RoundingMode.HALF_UP)) + "%"
            );
        }
    }

}
