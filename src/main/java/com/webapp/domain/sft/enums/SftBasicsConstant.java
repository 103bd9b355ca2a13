package com.webapp.domain.sft.enums;

/**
 * The two flags use different encodings, "01"/"02" and "1"/"0", so a value from one pair never
 * equals the other.
 */
public interface SftBasicsConstant {
    //名称: 是否	值：01	说明: 是
    String ISNORMAL_TRUE = "01";
    //名称: 是否	值：02	说明: 否
    String ISNORMAL_FALSE = "02";

    //是否: 1    是
    String ISAVOID_TRUE = "1";
    //是否: 0    否
    String ISAVOID_FALSE = "0";
}
