/*
 * Lists document actions (sending, agreeing to or refusing each kind of case document), each with
 * a short name string and a Chinese remark. Names are not unique: notificationSend,
 * falseNotification and trueNotification reuse the mdb names, and judgleDeferredBookSend reuses
 * jdbSend. A lookup by name therefore cannot tell these constants apart.
 */
package com.webapp.domain.enums;

public enum  DocumentEnum {

    mdbSend("mdbSend","发送调解申请书"),
    falseMdb("falseMdb","拒绝调解申请书"),
    trueMdb("trueMdb","同意调解申请书"),

    notificationSend("mdbSend","发送权利义务告知书"),
    falseNotification("falseMdb","拒绝权利义务告知书"),
    trueNotification("trueMdb","同意权利义务告知书"),

    adbSend("adbSend","发送调解协议"),
    falseAdb("falseAdb","拒绝调解协议"),
    trueAdb("trueAdb","同意调解协议"),

    record("record","发送笔录"),
    falseRecord("falseRecord","拒绝笔录"),
    trueRecord("trueRecord","同意笔录"),


    noDFSend("noDFSend","发送无争议事实"),
    falseNodf("falseNodf","拒绝无争议事实"),
    trueNodf("trueNodf","同意无争议事实"),


    lmsSend("lmsSend","发送调解方案"),

    truePromise("truePromise","同意承诺书"),
    falsePromise("falsePromise","拒绝承诺书"),

    jdbSend("jdbSend","发送司法确认申请书"),
    judgleDeferredBookSend("jdbSend","发送司法确认延期申请书"),



    falseJdb("falseJdb","拒绝司法确认申请书"),
    trueJdb("trueJdb","同意司法确认申请书");
    ;

    private String name;
    private String remarks;

    public String getName() {
        return name;
    }

    /**
     * The setters change the single shared constant, so a new name or remark is seen by every user
     * of that constant for the rest of the JVM's life.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    DocumentEnum(String name, String remarks) {
        this.name = name;
        this.remarks = remarks;
    }
}
