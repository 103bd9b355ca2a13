/*
 * Three case-material attachment categories, mediation, lawsuit and judicial confirmation, each
 * holding a display name.
 */
package com.webapp.domain.enums;

/**
 *
 *附件分类B 案件材料
 */
public enum AttachmentCategoryBEnum {

    MEDIATE("调解"),  //调解类型附件
    LAWSUIT("诉讼"), //诉讼类型附件
    JUDCONF("司法确认");  //司法确认类型附件

    private String name;

    AttachmentCategoryBEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
