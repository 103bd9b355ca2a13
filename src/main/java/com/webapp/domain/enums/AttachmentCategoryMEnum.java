/*
 * Evidence categories for uploaded materials, with a prefix-based mapping from a file type key
 * such as docEvidArr-1 to its category.
 */
package com.webapp.domain.enums;

/**
 * 附件分类M 证据材料,用户根据类型多个材料
 *
 */
public enum AttachmentCategoryMEnum {
    DOCEVID("书证/文书材料"),
    MANEVID("认证/身份证明"),
    MATEEVID("物证/证据清单"),
    OTHEREVID("其他");

    private String name;

    AttachmentCategoryMEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据docEvidArr-1,docEvidArr-2,docEvidArr-3这样的类型获取他所属的
     * 证据type
     */
    public static AttachmentCategoryMEnum getByFileType(String fileType) {
        // Case-sensitive prefix test: "docEvidArr-2" gives DOCEVID, any unmatched key gives
        // OTHEREVID, and a null fileType throws NullPointerException.
        if (fileType.startsWith("docEvidArr")) {
            return AttachmentCategoryMEnum.DOCEVID;
        } else if (fileType.startsWith("mateEvidArr")) {
            return AttachmentCategoryMEnum.MATEEVID;
        } else if (fileType.startsWith("manEvidArr")) {
            return AttachmentCategoryMEnum.MANEVID;
        } else {
            return OTHEREVID;
        }
    }
}
