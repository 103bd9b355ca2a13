/*
 * Describes one attachment of a bank dispute. It can be filled field by field through the
 * no-argument constructor and setters, or built by one of two constructors. The three-argument
 * constructor fills every field except personnelId, deriving the sign and file name from a
 * document type name; the six-argument one takes most fields directly and fixes only categoryB.
 */
package com.webapp.domain.bank.requestDTO;

import com.webapp.domain.enums.BankDisputeDocumentTypeEnum;

import java.io.Serializable;

public class BankDisputeAttachmentEditRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bankDisputeId;

    private String url ;

    private String source ;

    private String type;

    private Integer sign;

    private String categoryM;

    private String categoryB;

    private String fileName;

    private Long personnelId;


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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public String getCategoryM() {
        return categoryM;
    }

    public void setCategoryM(String categoryM) {
        this.categoryM = categoryM;
    }

    public String getCategoryB() {
        return categoryB;
    }

    public void setCategoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    /**
     * Sets categoryB to "MEDIATE" whatever the arguments; fileName and personnelId stay null.
     */
    public BankDisputeAttachmentEditRequestDTO(Long bankDisputeId, String url, String source, String type, Integer sign, String categoryM) {
        this.bankDisputeId = bankDisputeId;
        this.url = url;
        this.source = source;
        this.type = type;
        this.sign = sign;
        this.categoryM = categoryM;
        this.categoryB = "MEDIATE";
    }

    /**
     * documentType must be the exact name of a BankDisputeDocumentTypeEnum constant. valueOf
     * throws IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    public BankDisputeAttachmentEditRequestDTO(Long bankDisputeId, String url, String documentType) {
        this.bankDisputeId = bankDisputeId;
        this.url = url;
        this.source = "1";
        this.type = "pdf";
        // Only the MEDIATE_PROTOCOL name yields 37 and any other name yields 36, because the
        // comparison calls equals on the constant's name, not on the argument.
        this.sign = BankDisputeDocumentTypeEnum.MEDIATE_PROTOCOL.name().equals(documentType) ? 37 : 36;
        this.categoryM = "DOCEVID";
        this.categoryB = "MEDIATE";
        // For "MEDIATE_PROTOCOL" the file name is that constant's getName() text followed by
        // ".pdf".
        this.fileName = BankDisputeDocumentTypeEnum.valueOf(documentType).getName()+".pdf";
    }

    public BankDisputeAttachmentEditRequestDTO() {
    }
}
