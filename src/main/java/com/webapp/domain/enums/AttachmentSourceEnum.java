/*
 * Enumerates the sources an attachment can come from. Each source pairs a stored string code with
 * a Chinese display label, and no lookup from code back to constant exists here.
 */
package com.webapp.domain.enums;

public enum AttachmentSourceEnum {
    /**
     * Codes run from 0 to 3 and then go up in steps of ten from 10 to 50, so they are identifiers,
     * not positions.
     */
    HAND_UPLOAD("0", "手动上传"),
    PROGRAM_GENERATE("1", "程序生成"),
    SUIT_PERSON_UPLOAD("2", "机构登记员上传"),
    ORGMANAGER_UPLOAD("3", "机构管理员上传"),
    PAGE_UPLOAD("10", "页面上传"),
    SCAN_QRCODE_UPLOAD("20", "扫描二维码上传"),
    WECHAT_UPLOAD("30", "小程序上传"),
    APP_UPLOAD("40", "APP上传"),
    CASE_COURT_UPLOAD("50", "引调案件法院导入"),
    ;

    private String code;

    private String name;

    AttachmentSourceEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
