/*
 * Enum whose constant names are stored as document types, with a display name used as the
 * attachment file name.
 */
package com.webapp.domain.enums;

/**
 * 银行纠纷文书类型，常量名即 BANK_DISPUTE_DOCUMENT.TYPE 中保存的值；name 为文书名称（用作附件文件名）
 */
public enum BankDisputeDocumentTypeEnum {

    /**
     * 调解协议（附件 sign 37，列表显示调解编号）
     */
    MEDIATE_PROTOCOL("调解协议"),
    /**
     * The lone semicolon closes the constant list, so new constants can be added above it without
     * touching the separator.
     */
    ;

    private String name;

    BankDisputeDocumentTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
