/*
 * A JPA entity that links a UnionMediation, by its id, to one organization's code and name as
 * carried in a UnionMediationOrgDTO, with a soft-delete flag and creation and update timestamps. A
 * new row is made in two chained steps: the static build() sets the defaults, then buildForInsert
 * copies in the link data. Because buildForInsert returns the same instance, the usual form is
 * UnionMediationOrg.build().buildForInsert(mediation, dto), and the result can be handed straight
 * to persistence.
 */
package com.webapp.domain.entity;

import com.webapp.dto.api.entityDTO.UnionMediationOrgDTO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class UnionMediationOrg implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private Long unionMediationId;

    private String dingOrgCode;

    private String dingOrgName;

    private Boolean isDeleted;

    private Date createTime;

    private Date updateTime;

    /**
     * Returns a new instance marked not deleted, with both timestamps set to the current time by
     * two separate new Date() calls, so they may differ by a millisecond; id stays null so the
     * AUTO strategy assigns it on persist.
     */
    public static UnionMediationOrg build() {
        UnionMediationOrg model = new UnionMediationOrg();
        model.setIsDeleted(false);
        model.setCreateTime(new Date());
        model.setUpdateTime(new Date());
        return model;

    }

    /**
     * Copies only the mediation id and the org code and name onto this instance and leaves the
     * flag and timestamps as build() set them; a mediation that has no id yet gives a null
     * unionMediationId, and a null argument throws NullPointerException.
     */
    public UnionMediationOrg buildForInsert(UnionMediation unionMediation, UnionMediationOrgDTO unionMediationOrgDTO){
        this.setUnionMediationId(unionMediation.getId());
        this.setDingOrgCode(unionMediationOrgDTO.getDingOrgCode());
        this.setDingOrgName(unionMediationOrgDTO.getDingOrgName());

        return this;
    }
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUnionMediationId() {
        return unionMediationId;
    }

    public void setUnionMediationId(Long unionMediationId) {
        this.unionMediationId = unionMediationId;
    }

    public String getDingOrgCode() {
        return dingOrgCode;
    }

    public void setDingOrgCode(String dingOrgCode) {
        this.dingOrgCode = dingOrgCode;
    }

    public String getDingOrgName() {
        return dingOrgName;
    }

    public void setDingOrgName(String dingOrgName) {
        this.dingOrgName = dingOrgName;
    }

}
