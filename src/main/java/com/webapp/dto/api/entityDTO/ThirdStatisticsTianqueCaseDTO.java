/*
 * Holds one area's accepted-case count for a yearMonths period, with buildHanghzhou providing a
 * preset starting row for one fixed area.
 */
package com.webapp.dto.api.entityDTO;

import java.io.Serializable;

public class ThirdStatisticsTianqueCaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private  String areasCode;

    private  String areasName;

    private String yearMonths;

    private Integer acceptNum;

    public static ThirdStatisticsTianqueCaseDTO buildHanghzhou(){
        // Presets the area code and name together and sets acceptNum to 0 rather than null, so the
        // count can be read as an int or added to at once. yearMonths is left null for the caller
        // to set.
        ThirdStatisticsTianqueCaseDTO model = new ThirdStatisticsTianqueCaseDTO();
        model.setAreasCode("3301000000");
        model.setAreasName("杭州市");
        model.setAcceptNum(0);
        return  model;
    }
    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public String getYearMonths() {
        return yearMonths;
    }

    public void setYearMonths(String yearMonths) {
        this.yearMonths = yearMonths;
    }

    public Integer getAcceptNum() {
        return acceptNum;
    }

    public void setAcceptNum(Integer acceptNum) {
        this.acceptNum = acceptNum;
    }
}
