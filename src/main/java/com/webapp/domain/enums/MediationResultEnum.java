/*
 * Maps each mediation outcome to a Chinese label and a short status code such as 90A, and finds an
 * outcome from either side by a linear scan over values(). Both lookups return null when nothing
 * matches.
 */
package com.webapp.domain.enums;

public enum MediationResultEnum {

    //化解成功 化解失败 化解撤回
    MEDIATION_SUCCESS("化解成功","90A"),MEDIATION_FAIL("化解失败","80A"),MEDIATION_WITHDRAW("化解撤回","0A"),MEDIATION_END("化解终止","0C");

    private String info;
    private String status;

    MediationResultEnum(String info, String status) {
        this.info = info;
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }


    /**
     * Compares the argument with the constant name, not the label: "MEDIATION_FAIL" gives
     * MEDIATION_FAIL, while 化解失败 gives null, and so does a null argument.
     */
    public static MediationResultEnum getByInfo(String info) {
        for (MediationResultEnum mediationResultEnum : MediationResultEnum.values()) {
            if (mediationResultEnum.name().equals(info)) {
                return mediationResultEnum;
            }
        }
        return null;
    }

    /**
     * Matches on the status code, so "0C" yields MEDIATION_END; an unknown or null status returns
     * null, since equals(null) is false.
     */
    public static MediationResultEnum getByStatus(String status) {
        for (MediationResultEnum mediationResultEnum : MediationResultEnum.values()) {
            if (mediationResultEnum.getStatus().equals(status)) {
                return mediationResultEnum;
            }
        }
        return null;
    }

    /**
     * Prints MEDIATION_SUCCESS, the enum name of the constant that getByStatus returns for 90A.
     */
    public static void main(String[] args) {

        System.out.println(MediationResultEnum.getByStatus("90A"));

    }

}
