/*
 * Maps one row of company_certificates, tying a certificate's name and storage URL to a company
 * through the numeric companyId. Accessors are hand-written and unchecked, and toString renders
 * all four fields.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * company_certificates
 * 企业证书表
 */
@Entity
@Table(name = "company_certificates")
public class CompanyCertificates extends BaseEntity implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private Long id;       // id
    /**
     * companyId holds the company's id as a plain value; no JPA relation to Company is declared,
     * so nothing here keeps it pointing at an existing row.
     */
    @Column(name = "company_id")
    private Long companyId;     // 企业id
    @Column(name = "certificates_name")
    private String certificatesName;    // 证书名称
    @Column(name = "certificates_url")
    private String certificatesUrl;     // 证书地址

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCertificatesName() {
        return certificatesName;
    }

    public void setCertificatesName(String certificatesName) {
        this.certificatesName = certificatesName;
    }

    public String getCertificatesUrl() {
        return certificatesUrl;
    }

    public void setCertificatesUrl(String certificatesUrl) {
        this.certificatesUrl = certificatesUrl;
    }

    /**
     * companyId is wrapped in quotes like the string fields even though it is a Long, so companyId
     * 7 prints as companyId='7', and a null prints as companyId='null'.
     */
    @Override
    public String toString() {
        return "CompanyCertificates{" +
                "id=" + id +
                ", companyId='" + companyId + '\'' +
                ", certificatesName='" + certificatesName + '\'' +
                ", certificatesUrl='" + certificatesUrl + '\'' +
                '}';
    }
}
