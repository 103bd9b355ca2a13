/*
 * JPA entity for table law_case_no holding an organization id, a case-number template, a numeric
 * no, a poiter string and a year string, exposed through plain getters and setters.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "law_case_no")
public class LawCaseNo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long orgId;
    private String caseNoTemplate;
    private Long no;
    private String poiter;
    private String year;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getCaseNoTemplate() {
        return caseNoTemplate;
    }

    public void setCaseNoTemplate(String caseNoTemplate) {
        this.caseNoTemplate = caseNoTemplate;
    }

    @Column(columnDefinition = "int") // LawCaseNoDTO.setNo reads it as Integer
    public Long getNo() {
        return no;
    }

    public void setNo(Long no) {
        this.no = no;
    }

    public String getPoiter() {
        return poiter;
    }

    public void setPoiter(String poiter) {
        this.poiter = poiter;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
