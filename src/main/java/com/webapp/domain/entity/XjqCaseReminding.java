/*
 * Holds one case-reminder row: case identifiers, the respondent's name and phone, the case type,
 * the organization and the staff ids, plus acceptance and handling times. The class carries
 * EncryptTable, and only antualName and phone carry EncryptField, both from the dao Interceptor
 * package. The remaining members are plain accessors with no logic of their own.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "XJQ_CASE_REMINDING")
@EncryptTable
public class XjqCaseReminding {

    /**
     * A primitive long, so an unsaved instance reports 0 rather than null until the provider
     * assigns an id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private long id;
    /**
     * 案件编号
     */
    @Column
    private String caseNos;
    /**
     * 被申请人
     */
    @Column
    @EncryptField
    private String antualName;
    /**
     * 被申请人手机号
     */
    @Column
    @EncryptField
    private String phone;
    
    /**
     * 案件号
     */
    @Column
    private String caseNumber;

    /**
     * 案件类型
     * 非诉:1，巡检:2,仲裁:3,投诉:4,客户中心：5,调解：6,失联:7
     */
    @Column
    private Integer type;
    /**
     * 机构id
     */
    @Column
    private long organizationId;
    /**
     * 调解专员id
     */
    @Column
    private long mediatorId;
    /**
     * 机构名称
     */
    @Column
    private String organizationName;
    /**
     * 创建时间
     */
    @Column
    private Date createTime;
    /**
     * 客服人员id
     */
    @Column
    private long customerServiceId;
    /**
     * 是否受理 0未，1已
     */
    @Column
    private int isAccrptance;

    /**
     * 调解专员处理时间
     */
    @Column
    private Date handlerTime;

    /**
     * Returns 0 for a record that has not been persisted yet.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCaseNos() {
        return caseNos;
    }

    public void setCaseNos(String caseNos) {
        this.caseNos = caseNos;
    }

    /**
     * Returns whatever the field holds; the class itself applies no transformation for the
     * EncryptField marker.
     */
    public String getAntualName() {
        return antualName;
    }

    public void setAntualName(String antualName) {
        this.antualName = antualName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * Boxed, so it may be null. Its field comment lists the codes 1 to 7, but the setter accepts
     * any integer.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * The organization, mediator and customer-service ids are primitive longs, so an unset id
     * reads as 0, never null.
     */
    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public long getMediatorId() {
        return mediatorId;
    }

    public void setMediatorId(long mediatorId) {
        this.mediatorId = mediatorId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public long getCustomerServiceId() {
        return customerServiceId;
    }

    public void setCustomerServiceId(long customerServiceId) {
        this.customerServiceId = customerServiceId;
    }

    /**
     * A primitive int that defaults to 0, which its field comment defines as not accepted, so a
     * new instance starts unaccepted.
     */
    public int getIsAccrptance() {
        return isAccrptance;
    }

    public void setIsAccrptance(int isAccrptance) {
        this.isAccrptance = isAccrptance;
    }

    /**
     * Stays null until something sets it; no method in this class does.
     */
    public Date getHandlerTime() {
        return handlerTime;
    }

    public void setHandlerTime(Date handlerTime) {
        this.handlerTime = handlerTime;
    }
}
