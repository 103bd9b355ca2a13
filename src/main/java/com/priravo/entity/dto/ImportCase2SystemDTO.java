/*
 * Carries the values used to import one case into the system as plain strings, set and read
 * through accessors with no checks, so each field stays null until it is set.
 */
package com.priravo.entity.dto;

/**
 * @Description  单独把数据导入到系统中参数
 */
public class ImportCase2SystemDTO {

    /**
     * referenceCode and reference are the same pair that CaseFormListAbutmentReturnParam compares
     * in equals.
     */
    private String referenceCode;
    private String reference;
    private String smsRole;
    private String importOrgType;
    private String belongOrganization;
    /**
     * Held under the same name as the bmbm field of CaseFormListAbutmentReturnParam.
     */
    private String bmbm;
    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getSmsRole() {
        return smsRole;
    }

    public void setSmsRole(String smsRole) {
        this.smsRole = smsRole;
    }

    public String getImportOrgType() {
        return importOrgType;
    }

    public void setImportOrgType(String importOrgType) {
        this.importOrgType = importOrgType;
    }

    public String getBelongOrganization() {
        return belongOrganization;
    }

    public void setBelongOrganization(String belongOrganization) {
        this.belongOrganization = belongOrganization;
    }

    public String getBmbm() {
        return bmbm;
    }

    public void setBmbm(String bmbm) {
        this.bmbm = bmbm;
    }
}
