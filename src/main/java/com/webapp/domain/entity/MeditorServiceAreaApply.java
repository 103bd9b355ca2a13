/*
 * Records a mediator's request to change their service area, linking the organization service
 * person id, the mediator id and the requested area code with the time of the request and an
 * approval status. The table name MEDITOR_SERVICE_AREA_APPLY is given explicitly, and since no
 * field has @Column, each is mapped by the provider's default column naming.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 调解员服务区域变更申请
 */
@Entity
@Table(name = "MEDITOR_SERVICE_AREA_APPLY")
public class MeditorServiceAreaApply implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private Long orgServiceId;      // 机构服务人员（ORGANIZATION_SERVICE_PERSON）id

    private String serviceAreaCode; // 申请的服务区域编码

    private Date applyTime;         // 申请时间

    private Long camId;             // 调解员id

    /**
     * No default is set, so a new request holds null rather than 0 until callers set it.
     */
    private Integer status;         // 申请状态，0 待审批

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgServiceId() {
        return orgServiceId;
    }

    public void setOrgServiceId(Long orgServiceId) {
        this.orgServiceId = orgServiceId;
    }

    public String getServiceAreaCode() {
        return serviceAreaCode;
    }

    public void setServiceAreaCode(String serviceAreaCode) {
        this.serviceAreaCode = serviceAreaCode;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Long getCamId() {
        return camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
