/*
 * JPA entity for a case withdrawal record, holding its type, case number, problem text,
 * confirmation flag and remarks, plus two child collections. Because @Id sits on getId(), JPA uses
 * property access: the getter/setter pairs define what is persisted, and the field declarations
 * carry no mapping. Confirmation entries and personnel rows point back through their
 * lawCaseWithdrawBook property and are saved or removed together with this record.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table
public class LawCaseWithdrawBook extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private long id;

    private String type;// 撤案类型

    private String caseNo;

    private String problem;// 问题描述

    /**
     * Boxed, so null is a third state distinct from true and false, and callers that unbox it must
     * check for null first.
     */
    private Boolean proAdb;// 是否由产品ADB（true为ADB false为产品）

    private String isConfirm;// 是否已确认

    private String extend;// 撤案备注

    private Date createTime;

    List<LawWholeConfirm> lawWholeConfirms;

    List<Personnel> personnels;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public Boolean getProAdb() {
        return proAdb;
    }

    public void setProAdb(Boolean proAdb) {
        this.proAdb = proAdb;
    }

    public String getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * The child side owns the link through its lawCaseWithdrawBook property. CascadeType.ALL makes
     * persisting, merging or deleting this record do the same to every listed entry. The list is
     * fetched lazily and kept out of fastjson output.
     */
    @OneToMany(mappedBy = "lawCaseWithdrawBook", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    @JSONField(serialize = false)
    public List<LawWholeConfirm> getLawWholeConfirms() {
        return lawWholeConfirms;
    }

    public void setLawWholeConfirms(List<LawWholeConfirm> lawWholeConfirms) {
        this.lawWholeConfirms = lawWholeConfirms;
    }

    /**
     * Same mapping as the confirmation list, so personnel rows also follow this record's lifecycle
     * and are not serialized.
     */
    @OneToMany(mappedBy = "lawCaseWithdrawBook", fetch = FetchType.LAZY, cascade = {CascadeType.ALL})
    @JSONField(serialize = false)
    public List<Personnel> getPersonnels() {
        return personnels;
    }

    public void setPersonnels(List<Personnel> personnels) {
        this.personnels = personnels;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

}
