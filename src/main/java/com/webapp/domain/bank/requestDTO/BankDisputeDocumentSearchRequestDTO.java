package com.webapp.domain.bank.requestDTO;

import java.io.Serializable;

/**
 * 按银行争议id和文书类型查找文书
 */
public class BankDisputeDocumentSearchRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bankDisputeId;

    /**
     * 文书类型，BankDisputeDocumentTypeEnum 的常量名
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
