/*
 * Maps the service codes a person holds to constants with a label and a CamServiceTypeEnum
 * category. getByCode resolves one string code to its constant. getIdentity runs that lookup over
 * a list of codes, records which categories appear, and folds them into one integer identity. Many
 * codes share a category, so different service lists can give the same identity.
 */
package com.webapp.domain.enums;

import com.webapp.domain.util.StringUtils;

import java.util.List;

public enum  CamServiceCodeEnum {
    LEGAL_SERVICES_CONSULTANT("100100", "法律服务咨询师", CamServiceTypeEnum.MEDIATOR),
    PSYCHOLOGICAL_ASSESSMENT__CONSULTANT("100200", "心理评估咨询师", CamServiceTypeEnum.MEDIATOR),
    COURT_INVITED_MEDIATOR("200100", "法院特邀调解员", CamServiceTypeEnum.MEDIATOR),
    FULL_TIME_COURT_MEDIATOR("200200", "法院专职调解员", CamServiceTypeEnum.MEDIATOR),
    PEOPLES_MEDIATOR("200300", "人民调解员", CamServiceTypeEnum.MEDIATOR),
    GRASSROOTS_STAFF("200310", "基层工作人员",CamServiceTypeEnum.MEDIATOR),
    ADMINISTRATIVE_MEDIATOR("200400", "行政调解员", CamServiceTypeEnum.MEDIATOR),
    INDUSTRY_MEDIATOR("200500", "行业调解员", CamServiceTypeEnum.MEDIATOR),
    COMMERCIAL_MEDIATOR("200600", "商事调解员", CamServiceTypeEnum.MEDIATOR),
    LAWYER_MEDIATOR("200700", "律师调解员", CamServiceTypeEnum.MEDIATOR),
    ARBITRATION_MEDIATOR("200800", "仲裁调解员", CamServiceTypeEnum.MEDIATOR),
    NOTARY_MEDIATOR("200900", "公证调解员", CamServiceTypeEnum.MEDIATOR),
    LAW_HARMONY_MEDIATOR("200999", "律谐调解员", CamServiceTypeEnum.MEDIATOR),
    ASSISTANT_JUDGE("201000", "法官助理", CamServiceTypeEnum.CASE_HANDLING_JUDGE),
    CASE_HANDLING_JUDGE("300100", "办案法官", CamServiceTypeEnum.CASE_HANDLING_JUDGE),
    HEALD_WINDOW_PERSONNEL("400100", "综窗人员", CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL),
    VOLUNTEER("500100", "志愿者", CamServiceTypeEnum.MEDIATOR),
    COMMUNITY_STREET_WORKER("600100", "社区/街道工作人员", CamServiceTypeEnum.MEDIATOR),
    ;
    private String code;

    private String name;

    private CamServiceTypeEnum camServiceType;

    CamServiceCodeEnum(String code, String name, CamServiceTypeEnum camServiceType) {
        this.code = code;
        this.name = name;
        this.camServiceType = camServiceType;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public CamServiceTypeEnum getCamServiceType() {
        return camServiceType;
    }

    /**
     * Scans the constants with exact string equality. Blank input and any unlisted code both
     * return null, so callers must null-check.
     */
    public static CamServiceCodeEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (CamServiceCodeEnum serviceCodeEnum : CamServiceCodeEnum.values()) {
            if (serviceCodeEnum.getCode().equals(code)) {
                return serviceCodeEnum;
            }
        }
        return null;
    }

    /**
     * Elements may be of any type because each is matched through toString(), so an Integer 200300
     * matches "200300" just as a string does. The list and every element must be non-null.
     */
    public static int getIdentity(List<Object> serviceCodes) {

        boolean containJudge = false;
        boolean containMediator = false;
        boolean containHealdWindow = false;
        for (Object serviceCode : serviceCodes) {
            // 获取该服务的类型
            CamServiceCodeEnum camServiceCodeEnum = CamServiceCodeEnum.getByCode(serviceCode.toString());
            // Unrecognised codes are skipped, so they neither add a category nor block one.
            if (camServiceCodeEnum == null) {
                continue;
            }
            CamServiceTypeEnum camServiceTypeEnum = camServiceCodeEnum.getCamServiceType();
            // ASSISTANT_JUDGE ("201000") also lands in this branch, since its category is
            // CASE_HANDLING_JUDGE.
            if (camServiceTypeEnum == CamServiceTypeEnum.CASE_HANDLING_JUDGE) {
                containJudge = true;
            } else if (camServiceTypeEnum == CamServiceTypeEnum.MEDIATOR) {
                containMediator = true;
            } else if (camServiceTypeEnum == CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL) {
                containHealdWindow = true;
            }
        }

        // 仅包含judge类型
        if (containJudge && !containMediator && !containHealdWindow) {
            return 0;
        } else if (containMediator && !containJudge && !containHealdWindow) {
            // 仅包含mediator类型
            return 1;
        } else  if(containHealdWindow && !containJudge && !containMediator) {
            // 仅包含综窗人员
            return 4;
        } else {
            // 兼任
            return 2;
        }
    }
}
