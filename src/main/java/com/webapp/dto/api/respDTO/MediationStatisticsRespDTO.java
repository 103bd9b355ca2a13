/*
 * Holds one row of a statistics report in which every field is a String, and two setters reshape
 * their input on the way in. The registration time is parsed from a date-time text and rewritten
 * in a date-only layout, and the dispute amount is rendered with thousands grouping and two
 * decimals. All other accessors come from Lombok.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Lombok does not generate setters for the two fields that already declare one, so those
 * formatting setters stay in force. Its equals, hashCode and toString cover the eight instance
 * fields but not the two static formats.
 */
@Data
@ApiModel("\u7edf\u8ba1\u62a5\u8868\u51fa\u53c2")
public class MediationStatisticsRespDTO {

    @ApiModelProperty(position = 10 , value = "\u6848\u53f7" )
    private String caseNO ;

    @ApiModelProperty(position = 20 , value = "\u7533\u8bf7\u4eba" )
    private String applications ;

    @ApiModelProperty(position = 30 , value = "\u88ab\u7533\u8bf7\u4eba" )
    private String respondents ;

    @ApiModelProperty(position = 40 , value = "\u8c03\u89e3\u5458\u540d\u79f0" )
    private String camName ;

    @ApiModelProperty(position = 50 , value = "\u6848\u4ef6\u72b6\u6001" )
    private String lawCaseStatus ;

    @ApiModelProperty(position = 60 , value = "\u767b\u8bb0\u65f6\u95f4" )
    private String registerStartDate ;

    @ApiModelProperty(position = 70 , value = "\u793a\u8303\u8c03\u89e3" )
    private String demonstrationOfMediation ;

    @ApiModelProperty(position = 80 , value = "\u4e89\u8bae\u91d1\u989d" )
    private String disputeTargetAmount ;


    /**
     * Both formats are static and shared by every instance, and SimpleDateFormat keeps mutable
     * state, which is why the setter below locks before using them.
     */
    private static final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
    /**
     * 登记时间格式化
     * @param registerStartDate
     */
    public void setRegisterStartDate(String registerStartDate) throws ParseException {
        // Locking on sdf1 guards both the parse and the format call. A null input throws
        // NullPointerException and a wrongly shaped one such as 2021-03-05 throws ParseException,
        // leaving the field unchanged in both cases.
        synchronized (sdf1) {
            this.registerStartDate = sdf2.format(sdf1.parse(registerStartDate));
        }
    }

    /**
     * 争议目标
     * @param disputeTargetAmount
     */
    public void setDisputeTargetAmount(String disputeTargetAmount) {
        // The pattern groups digits in threes and forces at least three integer digits and exactly
        // two decimals, so 1234.5 becomes 1,234.50 and 5 becomes 005.00. Blank or null input is
        // treated as 0, while non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException.
        DecimalFormat df = new DecimalFormat(",000.00");
        disputeTargetAmount = df.format(new BigDecimal(StringUtils.isNotBlank(disputeTargetAmount)?disputeTargetAmount:"0"));
        // Leading zeros are stripped down to one digit before the point, so 005.00 becomes 5.00
        // and 000.50 becomes 0.50; zero is handled first and shown as 0.
        this.disputeTargetAmount = "000.00".equals(disputeTargetAmount) ? "0" :disputeTargetAmount.replaceAll("^0+(?=\\d)", "");
    }

}
