/*
 * Maps one row of the company table, holding a company's type, identifying codes, contact details,
 * legal-person id, region and certification status. Each field is bound to an explicitly named
 * column. Four fields (companyName, procreditCode, companyPhone and address) carry the
 * EncryptField marker, and the class carries EncryptTable; both markers come from the dao
 * interceptor package. Accessors are hand-written and do no checking, and toString joins field
 * values into one string.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The table name is fixed to company instead of being taken from the class name; EncryptTable,
 * from the dao interceptor package, sits on the class alongside the per-field EncryptField markers
 * below.
 */
@Entity
@Table(name = "company")
@EncryptTable
public class Company extends BaseEntity implements Serializable {
    /**
     * AUTO leaves the choice of id generation strategy to the JPA provider, so id is null until
     * the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private Long id;       // id
    @Column(name = "company_type_code")
    private Long companyTypeCode;       // 企业类别编号
    @Column(name = "company_type_name")
    private String companyTypeName;     // 企业类别名称
    @Column(name = "company_name")
    @EncryptField
    private String companyName;         // 企业名称
    @Column(name = "procredit_code")
    @EncryptField
    private String procreditCode;   // 统一社会信用代码
    @Column(name = "prolicense_code")
    private String prolicenseCode;    //代理授权号
    @Column(name = "proorganization")
    private String proorganization;    //组织机构代码
    @Column(name = "company_phone")
    @EncryptField
    private String companyPhone; // 企业电话
    @Column(name = "protax")
    private String protax;     //税号
    /**
     * legalperson stores a numeric id, not the person's details; no relation mapping ties it to
     * another entity here.
     */
    @Column(name = "legalperson")
    private Long legalperson;   // 法人信息
    @Column(name = "areascode")
    private String areascode;  // 地区
    @Column(name = "address")
    @EncryptField
    private String address;         // 地址
    /**
     * certificationStatus is a free string, and no allowed values are enforced in this class.
     */
    @Column(name = "certification_status")
    private String certificationStatus;    //认证信息
    @Column(name = "signature_url")
    private String signatureUrl;   //电子签章url

    /**
     * The getters and setters below copy values in and out directly; every field accepts null, and
     * nothing is trimmed or validated.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyTypeCode() {
        return companyTypeCode;
    }

    public void setCompanyTypeCode(Long companyTypeCode) {
        this.companyTypeCode = companyTypeCode;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getProcreditCode() {
        return procreditCode;
    }

    public void setProcreditCode(String procreditCode) {
        this.procreditCode = procreditCode;
    }

    public String getProlicenseCode() {
        return prolicenseCode;
    }

    public void setProlicenseCode(String prolicenseCode) {
        this.prolicenseCode = prolicenseCode;
    }

    public String getProorganization() {
        return proorganization;
    }

    public void setProorganization(String proorganization) {
        this.proorganization = proorganization;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getProtax() {
        return protax;
    }

    public void setProtax(String protax) {
        this.protax = protax;
    }

    public Long getLegalperson() {
        return legalperson;
    }

    public void setLegalperson(Long legalperson) {
        this.legalperson = legalperson;
    }

    public String getAreascode() {
        return areascode;
    }

    public void setAreascode(String areascode) {
        this.areascode = areascode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    /**
     * Builds the text from fields as they are held in the object, so companyName, companyPhone and
     * address appear in whatever form they currently have; signatureUrl is not included. Example:
     * id 5 and companyTypeCode 2 start the string as Company{id=5, companyTypeCode=2, and so on.
     */
    @Override
    public String toString() {
        return "Company{" +
                "id=" + id +
                ", companyTypeCode=" + companyTypeCode +
                ", companyTypeName='" + companyTypeName + '\'' +
                ", companyName='" + companyName + '\'' +
                ", procreditCode='" + procreditCode + '\'' +
                ", prolicenseCode='" + prolicenseCode + '\'' +
                ", proorganization='" + proorganization + '\'' +
                ", companyPhone='" + companyPhone + '\'' +
                ", protax='" + protax + '\'' +
                ", legalperson=" + legalperson +
                ", areascode='" + areascode + '\'' +
                ", address='" + address + '\'' +
                ", certificationStatus='" + certificationStatus + '\'' +
                '}';
    }
}
