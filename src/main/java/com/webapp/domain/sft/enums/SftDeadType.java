/*
 * Categories of abnormal death, coded 01 through 07, with 07 covering any other case. Only plain
 * getters and setters are provided, with no list or code lookup helper.
 */
package com.webapp.domain.sft.enums;

public enum SftDeadType {
    DOCTORS_AND_PATIENTS_DIE_IN_DISPUTES("01","医患纠纷死亡"),
    ACCIDENTAL_DEATH_OF_STUDENT("02","学生意外死亡"),
    DEATH_IN_PRODUCTION_SAFETY_ACCIDENT("03","安全生产事故致死"),
    TRAFFIC_ACCIDENTS_KILL_PEOPLE("04","交通事故致人死亡"),
    SUICIDE_DEATH("05","自杀死亡"),
    DROWNING_DEATHS("06","溺水死亡"),
    OTHER_ABNORMAL_DEATHS("07","其他非正常死亡");

    private String code; //编码
    private String type; //类型

    private SftDeadType(String code, String type) {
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
