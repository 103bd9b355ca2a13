/*
 * Read-only mobile view of one power of attorney. The constructor copies each field from the given
 * JSONObject by key, and only getters follow, so the values are fixed once built.
 */
package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Mobile-facing view of one power of attorney (授权委托书), read from the JSON form of a
 * PowerOfAttorney.
 */
public class MobilePowerOfAttorneysResultVo implements Serializable {

    /**
     * Fixed, so serialized forms stay readable across recompiles as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;//名称
    private String fileName;//文件名
    private String type;//类型
    private String fileSuffix;//文件后缀
    private String filePath;//文件路径
    private Long lawCaseId;//所属案件id
    private Long attachmentId;//关联附件id

    /**
     * item must be non-null. A missing key leaves its field null, and getLong also accepts ids
     * held as other number types or as numeric text.
     */
    public MobilePowerOfAttorneysResultVo(JSONObject item) {
        this.id = item.getLong("id");
        this.name = item.getString("name");
        this.fileName = item.getString("fileName");
        this.type = item.getString("type");
        this.fileSuffix = item.getString("fileSuffix");
        this.filePath = item.getString("filePath");
        this.lawCaseId = item.getLong("lawCaseId");
        this.attachmentId = item.getLong("attachmentId");
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public String getType() {
        return type;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getFilePath() {
        return filePath;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }
}
