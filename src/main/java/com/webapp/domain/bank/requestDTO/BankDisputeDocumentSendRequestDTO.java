/*
 * Carries the dispute ID and the document type name for a send request; type is held as a plain
 * string, so it is not checked against the enum here.
 */
package com.webapp.domain.bank.requestDTO;

import java.io.Serializable;

/**
 * 调解书发送请求实体
 */
public class BankDisputeDocumentSendRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解事件ID
     */
    private Long bankDisputeId;

    /**
     * 调解书类型，参见BankDisputeDocumentTypeEnum
     */
    private String type;

    public Long getBankDisputeId() {
        return bankDisputeId;
    }

    public void setBankDisputeId(Long bankDisputeId) {
        this.bankDisputeId = bankDisputeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
