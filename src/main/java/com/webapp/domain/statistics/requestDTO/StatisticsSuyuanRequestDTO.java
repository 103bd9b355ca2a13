/*
 * Serializable holder for a date and an area scope. Unlike StatisticsRequestDTO, its getters apply
 * no defaults, so unset values come back null.
 */
package com.webapp.domain.statistics.requestDTO;

import java.io.Serializable;

public class StatisticsSuyuanRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private String startDate;// 开始结束时间
    private String areaCode;//管辖范围

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
