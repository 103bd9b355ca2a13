/*
 * Defines the roles a person can hold in a case, each with a numeric code and a display label, and
 * maps between codes and constants. fromCode(String) is the one lookup table, and
 * fromCode(Integer) and every Integer predicate go through it, so an unlisted code yields NONE
 * rather than an error. The predicates sort roles into applicant, respondent, agent,
 * representative and mediator sets, and the side checks combine them. Under fastjson each constant
 * is written as an object of code and role, while toString gives only the code.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.PersonnelRoleCoverer;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 人员标签包括申请人/被申请人/第三人
 */
@JSONType(deserializer = PersonnelRoleCoverer.class)
public enum PersonnelRoleEnum implements JSONSerializable {
    /**
     * Codes are grouped by tens: 1x for the applicant party, 2x for the respondent party, 30 for
     * the third party, 40–42 and 46–48 for the applicant and respondent agents, and 50 upward for
     * the remaining roles. Declaration order does not follow the codes, so ordinal() and values()
     * order differ from code order.
     */
    APPLICANT(10,"申请人"),
    COPARTIES(11,"共同诉讼人"),
    APPLICANTLEGALREPRESENTATIVE(12,"申请人企业法定代表人"),
    APPLICANTREPRESENTATIVE(13,"申请人企业代表人"),
    RESPONDENT(20,"被申请人"),
    RESPONDENTLEGALREPRESENTATIVE(22,"被申请人企业法定代表人"),
    RESPONDENTREPRESENTATIVE(23,"被申请人企业代表人"),
    THIRTDPEOPLE(30,"第三人"),
    AUTHAGENTAPPLICANT(40,"申请人代理人"),
    SPECIALAGENTAPPLICANT(41,"申请人特别授权代理人"),
    LEGALREPRESENTATIVEAPPLICANT(42,"申请人法定代理人"),
    AUTHAGENTRESPONDENT(46,"被申请人代理人"),
    SPECIALAGENTRESPONDENT(47,"被申请人特别授权代理人"),
    LEGALREPRESENTATIVERESPONDENT(48,"被申请人法定代理人"),
    COUNSELOR(50,"咨询师"),
    MEDIATOR(60,"调解员"),
    JUDGE(65,"法官"),
    OTHER(70,"其他"),
    REGISTRAR(75,"纠纷登记员"),
    ADMINISTRATOR(80,"机构管理员"),
    NONE(99,"NONE"),
    VIEWER(71,"观摩人"),
    /**
     * Code 0 has no case in fromCode, so looking it up returns NONE, not this constant, and the
     * Integer predicates treat 0 as no role.
     */
    UNREGISTERED(0,"未注册用户"),
    ASSISTMEDIATOR(61,"协助调解员"),
    /**
     * Shares the MEDIATOR label but has its own code, 62, and isMediator counts it as a mediator.
     */
    HISTORYMEDIATOR(62,"调解员"),
    ;
    /**
     * Unique across the constants; it is what toString returns and what fromCode matches.
     */
    private Integer code;
    private String role;

    PersonnelRoleEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    /**
     * Converts through String.valueOf, so a null Integer becomes the string "null" and falls to
     * NONE instead of failing; e.g. fromCode(46) looks up "46" and returns AUTHAGENTRESPONDENT.
     */
    public static PersonnelRoleEnum fromCode(Integer code) {
        return fromCode(String.valueOf(code));
    }

    /**
     * Returns a three-way answer: true for the applicant or its enterprise representatives, false
     * for the respondent counterparts, and null for every other role or a null argument, so a
     * caller unboxing to boolean must handle null first.
     */
    public static Boolean isApplicant(PersonnelRoleEnum roleEnum) {
        if(roleEnum == APPLICANT || roleEnum == APPLICANTLEGALREPRESENTATIVE || roleEnum ==  APPLICANTREPRESENTATIVE){
            return true;
        }
        if(roleEnum == RESPONDENT || roleEnum == RESPONDENTLEGALREPRESENTATIVE || roleEnum == RESPONDENTREPRESENTATIVE){
            return false;
        }
        return null;
    }

    /**
     * A null argument throws NullPointerException from the string switch, unlike the Integer
     * overload.
     */
    public static PersonnelRoleEnum fromCode(String code) {
        switch (code) {
            case "10":
                return APPLICANT;
            case "11":
                return COPARTIES;
            case "12":
                return APPLICANTLEGALREPRESENTATIVE;
            case "13":
                return APPLICANTREPRESENTATIVE;
            case "20":
                return RESPONDENT;
            case "22":
                return RESPONDENTLEGALREPRESENTATIVE;
            case "23":
                return RESPONDENTREPRESENTATIVE;
            case "30":
                return THIRTDPEOPLE;
            case "40":
                return AUTHAGENTAPPLICANT;
            case "41":
                return SPECIALAGENTAPPLICANT ;
            case "42":
                return LEGALREPRESENTATIVEAPPLICANT;
            case "46":
                return AUTHAGENTRESPONDENT;
            case "47":
                return SPECIALAGENTRESPONDENT;
            case "48":
                return LEGALREPRESENTATIVERESPONDENT;
            case "50":
                return COUNSELOR ;
            case "60":
                return MEDIATOR;
            case "61":
                return ASSISTMEDIATOR;
            case "62":
                return HISTORYMEDIATOR;
            case "65":
                return JUDGE ;
            case "70":
                return OTHER;
            case "71":
                return VIEWER;
            case "75":
                return REGISTRAR ;
            case "80":
                return ADMINISTRATOR;
            // Any unlisted code lands here, including "0" for UNREGISTERED and "99".
            default:
                return NONE;
        }
    }

    /**
     * 是否为法定代理人
     */
    public static Boolean isLegalAgent(Integer role){
        // Null and zero return false before any lookup; compareTo(0) returning 0 means the value
        // equals 0. The same guard opens each predicate below that calls fromCode directly, except
        // isMediator.
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == LEGALREPRESENTATIVEAPPLICANT || personnelRoleEnum == LEGALREPRESENTATIVERESPONDENT;
    }
    /**
     * 是否为特别授权代理人
     */
    public static Boolean isSpecialAgent(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == SPECIALAGENTRESPONDENT || personnelRoleEnum == SPECIALAGENTAPPLICANT;
    }
    /**
     * 是否为申请人代理人
     */
    public static Boolean isApplicantAgent(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        // All three applicant agent codes, 40, 41 and 42, count, so a role can pass both this and
        // isSpecialAgent or isLegalAgent.
        return personnelRoleEnum == AUTHAGENTAPPLICANT || personnelRoleEnum == SPECIALAGENTAPPLICANT
                || personnelRoleEnum == LEGALREPRESENTATIVEAPPLICANT;
    }
    /**
     * 是否为被申请人代理人
     */
    public static Boolean isRespondentAgent(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == AUTHAGENTRESPONDENT || personnelRoleEnum == SPECIALAGENTRESPONDENT
                || personnelRoleEnum == LEGALREPRESENTATIVERESPONDENT;
    }
    /**
     * 是否为申请人，包括法定代表人
     */
    public static Boolean isApplicant(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == APPLICANT || personnelRoleEnum == APPLICANTLEGALREPRESENTATIVE ||
                personnelRoleEnum == APPLICANTREPRESENTATIVE;
    }
    /**
     * 是否为申请人企业代表人
     */
    public static Boolean isApplicantEnterPriseRepresentative(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == APPLICANTLEGALREPRESENTATIVE || personnelRoleEnum == APPLICANTREPRESENTATIVE;
    }
    /**
     * 是否为被申请人，包括法定代表人
     */
    public static Boolean isRespondent(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == RESPONDENT || personnelRoleEnum == RESPONDENTLEGALREPRESENTATIVE ||
                personnelRoleEnum == RESPONDENTREPRESENTATIVE;
    }
    /**
     * 是否为被申请人企业代表人
     */
    public static Boolean isRespondentEnterPriseRepresentative(Integer role){
        if(role == null || 0 == role.compareTo(0)){
            return false;
        }
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == RESPONDENTLEGALREPRESENTATIVE || personnelRoleEnum == RESPONDENTREPRESENTATIVE;
    }
    /**
     * 是否为申请人一方
     */
    public static Boolean isApplicantSide(Integer role){
        // Uses the Integer overload of isApplicant, so codes 10, 12, 13 and 40–42 count; e.g. 41
        // fails isApplicant but passes isApplicantAgent, giving true.
        return isApplicant(role) || isApplicantAgent(role);
    }
    /**
     * 是否为被申请人一方
     */
    public static Boolean isRespondentSide(Integer role){
        return isRespondent(role) || isRespondentAgent(role);
    }
    /**
     * 是否是普通用户
     */
    public static Boolean isSimpleUser(Integer role){
        // Only the two party sides count; co-party 11 and third party 30 fall in neither and
        // return false, as do all staff codes.
        return isRespondentSide(role) || isApplicantSide(role);
    }

    /**
     * 是否是调解员
     */
    public static Boolean isMediator(Integer role){
        // Needs no null check, because fromCode(Integer) turns null into NONE, which matches none
        // of the five roles; COUNSELOR and JUDGE count alongside the three mediator codes.
        PersonnelRoleEnum personnelRoleEnum = fromCode(role);
        return personnelRoleEnum == ASSISTMEDIATOR || personnelRoleEnum == HISTORYMEDIATOR
                || personnelRoleEnum == MEDIATOR || personnelRoleEnum == COUNSELOR || personnelRoleEnum == JUDGE;
    }
    @Override
    public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
        // Emits an object such as {"code":10,"role":"申请人"} instead of the constant name; reading
        // it back goes through the deserializer named in @JSONType.
        JSONObject object = new JSONObject();
        object.put("code",this.code);
        object.put("role",this.role);
        serializer.write(object);
    }

    @Override
    public String toString() {
        // Returns only the code, so APPLICANT prints as "10", and fromCode(toString()) gives the
        // same constant back for every role except UNREGISTERED, which comes back as NONE.
        return String.valueOf(this.code);
    }
}
