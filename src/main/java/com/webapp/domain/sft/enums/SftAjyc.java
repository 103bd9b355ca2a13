/*
 * Case risk flags, each a two-digit code with a label, where 01 is the normal case and 99 the
 * catch-all for anything else. Only getters and setters are provided, with no list or code lookup
 * helper.
 */
package com.webapp.domain.sft.enums;

public enum SftAjyc {

    NORMAL("01", "正常"),
    MAY_COMMIT_SUICIDE("02", "当事人有自杀可能"),
    BEING_TURNED_INTO_A_CRIMINAL_CASE("03","有转化为刑事案件的可能"),
    COLLECTIVE_APPEAL("04", "有集体上访的可能"),
    GROUP_WARFARE("05","有群体械斗的可能"),
    THERE_IS_THE_POSSIBILITY_OF_A_MOB("06", "有聚众闹事的可能"),
    THERE_IS_THE_POSSIBILITY_OF_ASSET_LOSS("07","有资产流失的可能"),
    THE_CLIENT_HAS_A_PSYCHOLOGICAL_PROBLEM("08", "当事人心理有问题"),
    PARTY_SUBHEALTH("09","当事人亚健康"),
    OTHER("99","其他");

    private String code; //编码
    private String type; //类型

    private SftAjyc(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
