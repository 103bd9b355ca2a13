/*
 * Classifies where a law case came from, using the creator user type, the origin code and, for
 * some DTOs, a third-party id. It also builds SQL filter fragments for each source. Each constant
 * holds a short label (info) and a longer description. The getCaseSourceName overloads return the
 * label and getCaseSource returns the constant, but their rules differ by input type. The nested
 * GetCaseSourceDTO packs a user type and an origin for the DTO-based overloads.
 */
package com.webapp.domain.enums;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.util.OriginConstant;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.respDTO.SendBackAuditListRespDTO;
import com.webapp.dto.api.respDTO.SendBackMobileListRespDTO;
import com.webapp.dto.api.respDTO.linping.MtTaskCenterListRespDTO;
import com.webapp.dto.api.respDTO.linping.TaskCenterListRespDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * Lombok generates the constructor from the fields in declaration order, so each constant's first
 * argument becomes info and its second becomes description.
 */
@AllArgsConstructor
public enum LawCaseSourceEnum {
    USER_APPLY("用户申请", "当事人通过解纷码申请的案件"),
    MEDIATOR_REGISTER("工作人员登记", "调解员通过解纷码申请并选择他人调解的纠纷案件"),
    COURT_IMPORT("诉前调解", "法院导入的诉前调解案件"),
    /**
     * The origin list in this description is display text only; buildWhere and
     * isBelongToOfflineCollaboration read OriginConstant.offlineCollaborationOriginList instead.
     */
    MT_IMPORT("线下协同", "origin为01、55 、57 、59 、77 、80、58、60、66");

    private String info;

    private String description;

    /**
     * Returns a fragment that starts with "and", so the caller's query must already have a WHERE
     * condition to append it to. For COURT_IMPORT with alias "lc", the result is " and
     * lc.USER_TYPE =<SUIT_PERSON code> and lc.ORIGIN ='50' ". The alias is concatenated straight
     * into the SQL.
     */
    public String buildWhere(String lawCaseTableAlias) {
        String where = " ";
        if (LawCaseSourceEnum.USER_APPLY == this) {
            where += " and " + lawCaseTableAlias + ".USER_TYPE =" + CreatorTypeEnum.SIMPLE_USER.getCode() + " ";
            where += " and " + lawCaseTableAlias + ".ORIGIN ='" + "0" + "' ";
        } else if (LawCaseSourceEnum.MEDIATOR_REGISTER == this) {
            where += " and ( (" + lawCaseTableAlias + ".USER_TYPE =" + CreatorTypeEnum.MEDIATOR.getCode() +
                    " and " + lawCaseTableAlias + ".ORIGIN ='" + "0" + "')" +
                    " or lcbtd.id is not null) ";
        } else if (LawCaseSourceEnum.COURT_IMPORT == this) {
            where += " and " + lawCaseTableAlias + ".USER_TYPE =" + CreatorTypeEnum.SUIT_PERSON.getCode() + " ";
            where += " and " + lawCaseTableAlias + ".ORIGIN ='" + "50" + "' ";
        } else if (LawCaseSourceEnum.MT_IMPORT == this) {
            where += " and " + lawCaseTableAlias + ".ORIGIN in (" +
                    OriginConstant.offlineCollaborationOriginList.stream().map(String::valueOf).collect(Collectors.joining(",")) +
                    " ) ";
        }

        return where;
    }

    /**
     * Only "1" maps to MEDIATOR_REGISTER; a blank value or any other value falls back to
     * USER_APPLY.
     */
    public static LawCaseSourceEnum getCaseSource(String userType) {
        if (StringUtils.isBlank(userType)) {
            return USER_APPLY;
        }
        switch (userType) {
            case "1":
                return MEDIATOR_REGISTER;
            default:
                return USER_APPLY;
        }
    }

    /**
     * Checks are made in order and the first match wins; unmatched combinations get the USER_APPLY
     * label. For MT_IMPORT, only origin "66" is recognized here, not the whole offline list.
     * Example: a MEDIATOR user type with origin "50" fails every check and yields USER_APPLY's
     * label, while getCaseSource(GetCaseSourceDTO) returns COURT_IMPORT for the same input.
     */
    public static String getCaseSourceName(GetCaseSourceDTO getCaseSourceDTO) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(getCaseSourceDTO.getLawCaseUserType()) && "0".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return USER_APPLY.getInfo();
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(getCaseSourceDTO.getLawCaseUserType()) && "0".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return MEDIATOR_REGISTER.getInfo();
        }
        if (CreatorTypeEnum.SUIT_PERSON.getCode().equals(getCaseSourceDTO.getLawCaseUserType()) && "50".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return COURT_IMPORT.getInfo();
        }
        if ("66".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return MT_IMPORT.getInfo();
        }
        return USER_APPLY.getInfo();
    }

    /**
     * Applies the same rules as the DTO overload to map entries "userType" and "origin"; toString
     * is called on both, so a missing or null entry throws NullPointerException.
     */
    public static String getCaseSourceName(Map<String, Object> map) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(map.get("userType").toString()) && "0".equals(map.get("origin").toString())) {
            return USER_APPLY.getInfo();
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(map.get("userType").toString()) && "0".equals(map.get("origin").toString())) {
            return MEDIATOR_REGISTER.getInfo();
        }
        if (CreatorTypeEnum.SUIT_PERSON.getCode().equals(map.get("userType").toString()) && "50".equals(map.get("origin").toString())) {
            return COURT_IMPORT.getInfo();
        }
        if ("66".equals(map.get("origin").toString())) {
            return MT_IMPORT.getInfo();
        }
        return USER_APPLY.getInfo();
    }

    /**
     * Unlike the DTO and map overloads, the origin is ignored for the first two checks and the
     * user type is ignored for the court check. A non-blank mtThirdId, not the origin, marks
     * MT_IMPORT.
     */
    public static String getCaseSourceName(SendBackAuditListRespDTO item) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(item.getUserType())) {
            return USER_APPLY.getInfo();
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(item.getUserType())) {
            return MEDIATOR_REGISTER.getInfo();
        }
        if ("50".equals(item.getOrigin())) {
            return COURT_IMPORT.getInfo();
        }
        if (StringUtils.isNotBlank(item.getMtThirdId())) {
            return MT_IMPORT.getInfo();
        }
        return USER_APPLY.getInfo();
    }

    /**
     * Uses the same rules as the SendBackAuditListRespDTO overload.
     */
    public static String getCaseSourceName(SendBackMobileListRespDTO item) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(item.getUserType())) {
            return USER_APPLY.getInfo();
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(item.getUserType())) {
            return MEDIATOR_REGISTER.getInfo();
        }
        if ("50".equals(item.getOrigin())) {
            return COURT_IMPORT.getInfo();
        }
        if (StringUtils.isNotBlank(item.getMtThirdId())) {
            return MT_IMPORT.getInfo();
        }
        return USER_APPLY.getInfo();
    }

    /**
     * Uses the same rules as the SendBackAuditListRespDTO overload.
     */
    public static String getCaseSourceName(TaskCenterListRespDTO item) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(item.getUserType())) {
            return USER_APPLY.getInfo();
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(item.getUserType())) {
            return MEDIATOR_REGISTER.getInfo();
        }
        if ("50".equals(item.getOrigin())) {
            return COURT_IMPORT.getInfo();
        }
        if (StringUtils.isNotBlank(item.getMtThirdId())) {
            return MT_IMPORT.getInfo();
        }
        return USER_APPLY.getInfo();
    }


    /**
     * Uses the same rules as the SendBackAuditListRespDTO overload.
     */
    public static String getCaseSourceName(MtTaskCenterListRespDTO item) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(item.getUserType())) {
            return USER_APPLY.getInfo();
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(item.getUserType())) {
            return MEDIATOR_REGISTER.getInfo();
        }
        if ("50".equals(item.getOrigin())) {
            return COURT_IMPORT.getInfo();
        }
        if (StringUtils.isNotBlank(item.getMtThirdId())) {
            return MT_IMPORT.getInfo();
        }
        return USER_APPLY.getInfo();
    }

    /**
     * Origin "50" means COURT_IMPORT whatever the user type, and MT_IMPORT covers every origin in
     * the offline-collaboration list. Unmatched inputs return USER_APPLY, never null.
     */
    public static LawCaseSourceEnum getCaseSource(GetCaseSourceDTO getCaseSourceDTO) {
        if (CreatorTypeEnum.SIMPLE_USER.getCode().equals(getCaseSourceDTO.getLawCaseUserType()) && "0".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return USER_APPLY;
        }
        if (CreatorTypeEnum.MEDIATOR.getCode().equals(getCaseSourceDTO.getLawCaseUserType()) && "0".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return MEDIATOR_REGISTER;
        }
        if ("50".equals(getCaseSourceDTO.getLawCaseOrigin())) {
            return COURT_IMPORT;
        }
        if (isBelongToOfflineCollaboration(getCaseSourceDTO.getLawCaseOrigin())) {
            return MT_IMPORT;
        }
        return USER_APPLY;
    }

    /**
     * Uses List.contains with the origin string, so the match depends on the list's element type
     * and an exact equals.
     */
    public static Boolean isBelongToOfflineCollaboration(String origin) {
        return OriginConstant.offlineCollaborationOriginList.contains(origin);
    }

    public String getInfo() {
        return info;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Lombok supplies getters, setters, equals, hashCode, toString and the no-argument constructor
     * used by both buildBy factories.
     */
    @Data
    @NoArgsConstructor
    public static class GetCaseSourceDTO {
        private String lawCaseUserType;
        private String lawCaseOrigin;

        /**
         * Copies only the user type and origin from the case, the two fields that the DTO-based
         * lookups read.
         */
        public static LawCaseSourceEnum.GetCaseSourceDTO buildBy(LawCase lawCase) {
            LawCaseSourceEnum.GetCaseSourceDTO model = new LawCaseSourceEnum.GetCaseSourceDTO();
            model.setLawCaseUserType(lawCase.getUserType());
            model.setLawCaseOrigin(lawCase.getOrigin());
            return model;
        }

        public static LawCaseSourceEnum.GetCaseSourceDTO buildBy(String lawCaseUserType, String lawCaseOrigin) {
            LawCaseSourceEnum.GetCaseSourceDTO model = new LawCaseSourceEnum.GetCaseSourceDTO();
            model.setLawCaseUserType(lawCaseUserType);
            model.setLawCaseOrigin(lawCaseOrigin);
            return model;
        }
    }
}
