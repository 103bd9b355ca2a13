/*
 * Enumerates ten contract and consumer dispute kinds, each with a numeric string code from "1" to
 * "10" and a Chinese message.
 */
package com.webapp.domain.enums;

public enum EpidemicCasesTypeEnum {
    LEASE_OF_HOUSES_DISPUTE("1" , "房屋租赁合同纠纷"),
    TRAVEL_DISPUTE("2" , "旅游合同纠纷"),
    FINANCIAL_BORROWING_DISPUTE("3" , "金融借款合同纠纷"),
    LABOR_DISPUTE("4" , "劳动争议纠纷"),
    INSURANCE_DISPUTES("5" , "保险纠纷"),
    TICKETING_DISPUTE("6" , "票务纠纷"),
    WELFARE_DONATION_DISPUTE("7" , "公益事业捐赠合同纠纷"),
    INTERNATIONAL_ENGINEERING_CONTRACTING_DISPUTE("8" , "国际工程承包合同纠纷"),
    TRANSPORT_DISPUTE("9" , "运输合同纠纷"),
    ECOMMERCE_CONSUMPTION_DISPUTE("10" , "电子商务消费纠纷");

    /**
     * Codes are strings, so a text sort gives "1", "10", "2". Compare them as integers when
     * numeric order matters.
     */
    private String code;
    private String message;
    EpidemicCasesTypeEnum(String code , String message) {
        this.code = code;
        this.message = message;
    }


    public String getCode() {
        return code;
    }

    /**
     * The setters change the shared constant for every caller in the JVM.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
