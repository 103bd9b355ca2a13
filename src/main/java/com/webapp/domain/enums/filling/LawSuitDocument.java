/*
 * Lists lawsuit document types, each giving a material category code, a signature flag and a
 * display name; all seven constants share category DOCEVID and sign 1.
 */
package com.webapp.domain.enums.filling;

/**
 * 诉讼文书类型
 */
public enum LawSuitDocument {

    COORDINATION_AGREEMENT("DOCEVID",1,"调谐协议书"),
    COORDINATION_NOTES("DOCEVID",1,"调解笔录"),
    INVESTIGATION_NOTES("DOCEVID",1,"调查笔录"),
    INVESTIGATION_RECORD("DOCEVID",1,"调查记录"),
    UNCONTESTED_AGREEMENT("DOCEVID",1,"无争议"),
    APPLY_JUSTICE_CONFIRMATION("DOCEVID",1,"申请司法确认书"),
    PROMISE_LETTER("DOCEVID",1,":承诺书");

    /**
     * 资料的分类代码
     */
    private String categoryM;

    /**
     * 签字标记
     */
    private Integer sign;

    /**
     * Chinese display name. Constants differ only by this and by their own name, since the other
     * two fields repeat across all seven.
     */
    private String documentName;

    LawSuitDocument(String categoryM, Integer sign, String documentName) {
        this.categoryM = categoryM;
        this.sign = sign;
        this.documentName = documentName;
    }

    public String getCategoryM() {
        return categoryM;
    }

    /**
     * The setters change the enum constant itself, so a change is seen everywhere that constant is
     * used.
     */
    public void setCategoryM(String categoryM) {
        this.categoryM = categoryM;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }
}
