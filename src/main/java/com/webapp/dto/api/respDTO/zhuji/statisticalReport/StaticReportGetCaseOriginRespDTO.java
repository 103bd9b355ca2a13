/*
 * Carries the case-origin statistics report: the total case count, a count for each source and
 * each source's share as a whole-percent string. The caller creates the DTO and passes it to
 * buildStaticReportGetCaseOriginResp with the raw counts, which derives the remainder count and
 * fills in every rate through getRatio.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.text.DecimalFormat;

@ApiModel(value = "返回参数——统计报表-案件来源统计")
@Data
public class StaticReportGetCaseOriginRespDTO implements Serializable {
    /**
     * 案件总数
     */
    @ApiModelProperty(value = "案件总数",position = 10)
    private BigInteger total;

    /**
     * 会员申请案件数
     */
    @ApiModelProperty(value = "用户申请案件数", position = 20)
    private BigInteger userApplyNum;

    /**
     * 会员申请占比
     */
    @ApiModelProperty(value = "用户申请占比", position = 25)
    private String userApplyRate;

    /**
     * 调解组织/调解员登记案件数
     */
    @ApiModelProperty(value = "工作人员登记案件数", position = 30)
    private BigInteger mediatorRegisterNum;

    /**
     * 调解组织/调解员登记占比
     */
    @ApiModelProperty(value = "工作人员登记占比", position = 35)
    private String mediatorRegisterRate;

    /**
     * 诉前调解案件数
     */
    @ApiModelProperty(value = "诉前调解案件数", position = 40)
    private BigInteger courtImportNum;

    /**
     * 诉前调解占比
     */
    @ApiModelProperty(value = "诉前调解占比", position = 45)
    private String courtImportRate;

    /**
     * 线下协同案件数
     */
    @ApiModelProperty(value = "线下协同案件数", position = 50)
    private BigInteger mtImportNum;

    /**
     * 线下协同占比
     */
    @ApiModelProperty(value = "线下协同占比", position = 55)
    private String mtImportRate;

    /**
     * 其他案件数
     */
    @ApiModelProperty(value = "其他案件数", position = 60)
    private BigInteger otherNum;

    /**
     * 其他占比
     */
    @ApiModelProperty(value = "其他占比", position = 65)
    private String otherRate;


    /**
     * 计算占比并返回实体
     * @param userApplyNum          用户申请案件数
     * @param mediatorRegisterNum   调解员登记案件数
     * @param courtImportNum        诉前调解案件数
     * @param mtImportNum           线下协同案件数
     * @param total                 案件总数
     */
    public StaticReportGetCaseOriginRespDTO buildStaticReportGetCaseOriginResp(StaticReportGetCaseOriginRespDTO dto, BigInteger userApplyNum, BigInteger mediatorRegisterNum, BigInteger courtImportNum, BigInteger mtImportNum,BigInteger total) {
        // The remainder bucket is the total minus the four named sources, so all five arguments
        // must be non-null because subtract is called on each one.
        BigInteger otherNum=total.subtract(userApplyNum).subtract(mediatorRegisterNum).subtract(courtImportNum).subtract(mtImportNum);
        dto.setOtherNum(otherNum);
        // Only otherNum and the five rate strings are set here, so the caller must set total and
        // the four count fields itself; the same dto instance is changed and returned.
        dto.setUserApplyRate(getRatio(userApplyNum,total));
        dto.setMediatorRegisterRate(getRatio(mediatorRegisterNum,total));
        dto.setCourtImportRate(getRatio(courtImportNum,total));
        dto.setMtImportRate(getRatio(mtImportNum,total));
        dto.setOtherRate(getRatio(otherNum,total));
        return dto;
    }
    /**
     * 计算百分比 公式:fz/fm*100%
     */
    public static String getRatio(BigInteger fz, BigInteger fm){
        // A null input or a zero numerator gives "0%" without dividing, so an empty source never
        // reaches the float arithmetic.
        if(fz==null||fm==null|| fz.signum()==0){
            return "0%";
        }
        // The pattern "0" prints no decimals and rounds half-even, so a share of 66.67 becomes
        // "67" and 33.33 becomes "33".
        DecimalFormat numberFormat = new DecimalFormat("0");
        // Both values go through intValue and float before dividing; for example 2 of 3 gives
        // 0.6667 * 100 = 66.67, which prints as "67%".
        String ratio = numberFormat.format( (float)fz.intValue() / (float)fm.intValue() * 100);
        return ratio+"%";
    }

}
