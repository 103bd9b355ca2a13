/*
 * Holds a document download path and a litigation-case attachment id as plain properties; both
 * start null and the setters accept any value, null included, without checks.
 */
package com.priravo.executor.entity.material;

public class WrightBackDocumentParam {
    /**
     * 文书下载路径
     */
 private   String url;
   /**
    * 诉讼案件-附件id
    */
 private  Long lawCaseAttachmentId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getLawCaseAttachmentId() {
        return lawCaseAttachmentId;
    }

    public void setLawCaseAttachmentId(Long lawCaseAttachmentId) {
        this.lawCaseAttachmentId = lawCaseAttachmentId;
    }
}
