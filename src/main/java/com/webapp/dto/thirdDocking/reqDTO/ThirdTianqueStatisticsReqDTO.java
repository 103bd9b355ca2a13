/*
 * Carries the filters for a statistics request: a platform enum marked required in the API docs,
 * an optional area code, a year or a year-month chosen by type, and an acceptance start and end
 * whose API notes mark them required for real-time info. It is a mutable bean with plain getters
 * and setters. Swagger reads the ApiModelProperty positions to order the fields in the generated
 * docs. Nothing here checks the values or whether they agree with each other.
 */
package com.webapp.dto.thirdDocking.reqDTO;

import com.webapp.domain.enums.ThirdPlatformEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——天阙统计")
public class ThirdTianqueStatisticsReqDTO implements Serializable {


    /**
     * These are the two values documented for type. Compare them with equals, since type arrives
     * from request data and need not be the same String instance.
     */
    public static final String TYPE_YEAR = "YEAR";
    public static final String TYPE_MONTH = "MONTH";

    /**
     * 第三方平台标识
     */
    @ApiModelProperty(value = "平台枚举", position = 10,required = true)
    private ThirdPlatformEnum thirdPlatformEnum;

    /**
     * 区域编码
     */
    @ApiModelProperty(value = "区域编码", position = 20)
    private String areasCode;

    @ApiModelProperty(value = "年份", position = 30)
    private String year;
    /**
     * The API docs give a year-month example such as 2021-11. It is stored as an unparsed string.
     */
    @ApiModelProperty(value = "年月，2021-11", position = 40)
    private String yearMonths;

    /**
     * Documented with the same 2021-11 example. Like the end time, it stays a string and is never
     * parsed here.
     */
    @ApiModelProperty(value = "受理开始时间，2021-11",notes = "获取实时信息必填", position = 50)
    private String acceptStartTime;

    @ApiModelProperty(value = "受理结束时间，2021-11",notes = "获取实时信息必填", position = 60)
    private String acceptEndTime;

    /**
     * Defaults to TYPE_MONTH, so a request that omits type counts as monthly. Calling
     * setType(null) replaces that default with null.
     */
    @ApiModelProperty(value = "类型，统计年份还是月份， YEAR,MONTH", position = 70)
    private String type = TYPE_MONTH;

    public String getType() {
        return type;
    }

    /**
     * The value is not checked against TYPE_YEAR or TYPE_MONTH, so any string is stored, including
     * null.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYearMonths() {
        return yearMonths;
    }

    public void setYearMonths(String yearMonths) {
        this.yearMonths = yearMonths;
    }

    public ThirdPlatformEnum getThirdPlatformEnum() {
        return thirdPlatformEnum;
    }

    public void setThirdPlatformEnum(ThirdPlatformEnum thirdPlatformEnum) {
        this.thirdPlatformEnum = thirdPlatformEnum;
    }

    public String getAcceptStartTime() {
        return acceptStartTime;
    }

    public void setAcceptStartTime(String acceptStartTime) {
        this.acceptStartTime = acceptStartTime;
    }

    public String getAcceptEndTime() {
        return acceptEndTime;
    }

    public void setAcceptEndTime(String acceptEndTime) {
        this.acceptEndTime = acceptEndTime;
    }
}
