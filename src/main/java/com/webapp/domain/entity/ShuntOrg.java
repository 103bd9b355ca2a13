/*
 * Maps one row of the shunt_org table. The row holds an organisation with a role, a linked court
 * organisation, the dispute codes and names it matches, and two flags. The class is marked
 * @Deprecated and has no behaviour beyond its accessors.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Deprecated
@Entity
@Table(name = "shunt_org")
public class ShuntOrg implements Serializable {

    private static final long serialVersionUID = -8870956562511229137L;

    /**
     * These are role values as plain strings. orgRole is a free String, so nothing in the entity
     * limits it to these three.
     */
    public static final String ORG_ROLE_SOURCE = "SOURCE";
    public static final String ORG_ROLE_TARGET = "TARGET";
    public static final String ORG_ROLE_TARGET_MAOTIAO = "TARGET_MAOTIAO";

    /**
     * These are fixed reason texts, and no field or method in this class uses them.
     */
    public static final String REASON_MEDIATRO_WITHOUT_HANDLE = "调解员3天未响应";
    public static final String REASON_UNFINISH = "15天内案件未完成";
    public static final String REASON_OVERDUE = "超期未完成";


    @Id
    @Column
    private Long id;

    @Column
    private String orgRole;

    /**
     * 组织id
     */
    @Column
    private Long orgId;

    @Column
    private String orgName;

    @Column
    private Long relCourtOrgId;

    @Column
    private String relCourtOrgName;

    /**
     * 匹配的纠纷类型编码
     */
    @Column
    private String matchDisputeCodes;

    /**
     * Names and codes are two independent String columns, and nothing keeps them in step, so
     * update both together.
     */
    @Column
    private String matchDisputeNames;


    /**
     * These flags are Boolean wrappers, so a row with no value reads back as null, and
     * auto-unboxing that null into boolean throws.
     */
    @Column
    private Boolean isUsed;

    @Column
    private Boolean isTest;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrgRole() {
        return orgRole;
    }

    public void setOrgRole(String orgRole) {
        this.orgRole = orgRole;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }

    public Boolean getIsTest() {
        return isTest;
    }

    public void setIsTest(Boolean isTest) {
        this.isTest = isTest;
    }

    public Long getRelCourtOrgId() {
        return relCourtOrgId;
    }

    public void setRelCourtOrgId(Long relCourtOrgId) {
        this.relCourtOrgId = relCourtOrgId;
    }

    public String getRelCourtOrgName() {
        return relCourtOrgName;
    }

    public void setRelCourtOrgName(String relCourtOrgName) {
        this.relCourtOrgName = relCourtOrgName;
    }

    public String getMatchDisputeCodes() {
        return matchDisputeCodes;
    }

    public void setMatchDisputeCodes(String matchDisputeCodes) {
        this.matchDisputeCodes = matchDisputeCodes;
    }

    public String getMatchDisputeNames() {
        return matchDisputeNames;
    }

    public void setMatchDisputeNames(String matchDisputeNames) {
        this.matchDisputeNames = matchDisputeNames;
    }
}
