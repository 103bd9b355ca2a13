/*
 * Persistent record of one queued action on a case, saved as a row whose executeStatus starts at
 * WAIT. A caller gets an empty instance from build() and then calls one buildFor method. That
 * method copies the case id and organization id from the LawCase, sets the action name, the CASE
 * business type, the WAIT status and identical create and update times, and returns the same
 * object for chaining. Each builder changes this instance in place and assigns only its own
 * fields, so reusing an instance carries earlier values such as camId over into the next action.
 */
package com.webapp.domain.entity;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Relies on the implicit no-argument constructor, which JPA needs to instantiate rows and which
 * build() also uses.
 */
@Entity
@Table(name = "EXECUTE_QUEUE_SMT", schema = "odr2_test_asynmediate", catalog = "")
public class ExecuteQueueSmt {
    /**
     * Action names stored in the ACTION column; each buildFor method writes exactly one of them,
     * and no method in this class writes ACTION_WITHDRAW.
     */
    public static final String ACTION_CREATE = "CREATE";
    public static final String ACTION_ACCEPT = "ACCEPT";
    public static final String ACTION_ALLOCATION = "ALLOCATION";
    public static final String ACTION_TRANSFER = "TRANSFER";
    public static final String ACTION_SEND_BACK = "SEND_BACK";
    public static final String ACTION_HANDLE = "HANDLE";
    public static final String ACTION_END = "END";
    public static final String ACTION_WITHDRAW = "WITHDRAW";
    public static final String ACTION_EVALUATE = "EVALUATE";
    /**
     * The only business type the builders assign, meaning businessId then holds a LawCase id.
     */
    public static final String BUSINESS_TYPE_CASE = "CASE";
    /**
     * Every buildFor method starts a record in this status; nothing in this class moves a record
     * to any of the other three statuses.
     */
    public static final String EXECUTE_STATUS_WAIT = "WAIT"; //待执行
    public static final String EXECUTE_STATUS_SUCCESS = "SUCCESS"; //成功
    public static final String EXECUTE_STATUS_FAIL = "FAIL"; //失败
    public static final String EXECUTE_STATUS_FAIL_WITHOUT_CREATE = "FAIL_WITHOUT_CREATE"; //案件接入阶段 失败
    /**
     * Fixed message text that is not referenced anywhere in this class.
     */
    public static final String LAW_CASE_NOT_UPREPORTED = "案件暂未上报至省矛调";
    /**
     * Primitive long, so an unsaved instance reports 0 rather than null; AUTO leaves the key
     * strategy to the persistence provider.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private long id;
    private String action;
    private Long businessId;
    private String businessType;
    /**
     * reason, executeDate, executeMessage and executeParam are never assigned by the builders here
     * and stay null until their setters are called.
     */
    private String reason;
    private java.util.Date executeDate;
    private String executeStatus;
    private String executeMessage;
    private String executeParam;
    private java.util.Date createTime;
    private java.util.Date updateTime;
    /**
     * Organization of the case, copied from LawCase.getOrganizationId() by every builder.
     */
    private Long orgId;
    /**
     * Assigned only by buildForAllocation and by buildForHandle, and in the latter only when a
     * CounselorAndMediators is given.
     */
    private Long camId;
    /**
     * Assigned only by buildForTransfer and buildForHandle, from the LawCaseProgress passed in.
     */
    private Long lawCaseProgressId;
    /**
     * Assigned only by buildForEvaluate.
     */
    private Long userDetailId;

    @Basic
    @Column(name = "ID")
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Basic
    @Column(name = "ACTION")
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Basic
    @Column(name = "BUSINESS_ID")
    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    @Basic
    @Column(name = "BUSINESS_TYPE")
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    @Basic
    @Column(name = "REASON")
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Basic
    @Column(name = "EXECUTE_DATE")
    public java.util.Date getExecuteDate() {
        return executeDate;
    }

    public void setExecuteDate(java.util.Date executeDate) {
        this.executeDate = executeDate;
    }

    @Basic
    @Column(name = "EXECUTE_STATUS")
    public String getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus;
    }

    @Basic
    @Column(name = "EXECUTE_MESSAGE")
    public String getExecuteMessage() {
        return executeMessage;
    }

    public void setExecuteMessage(String executeMessage) {
        this.executeMessage = executeMessage;
    }

    @Basic
    @Column(name = "EXECUTE_PARAM")
    public String getExecuteParam() {
        return executeParam;
    }

    public void setExecuteParam(String executeParam) {
        this.executeParam = executeParam;
    }

    @Basic
    @Column(name = "CREATE_TIME")
    public java.util.Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    @Basic
    @Column(name = "UPDATE_TIME")
    public java.util.Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(java.util.Date updateTime) {
        this.updateTime = updateTime;
    }

    @Basic
    @Column(name = "ORG_ID")
    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    @Basic
    @Column(name = "CAM_ID")
    public Long getCamId() {
        return this.camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    @Basic
    @Column(name = "LAW_CASE_PROGRESS_ID")
    public Long getLawCaseProgressId() {
        return this.lawCaseProgressId;
    }

    public void setLawCaseProgressId(Long lawCaseProgressId) {
        this.lawCaseProgressId = lawCaseProgressId;
    }

    /**
     * Returns a fresh, empty instance; pair it with a single buildFor call so no field set for
     * another action is carried over.
     */
    public static ExecuteQueueSmt build() {
        ExecuteQueueSmt model = new ExecuteQueueSmt();
        return model;
    }

    @Basic
    @Column(name = "USER_DETAIL_ID")
    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    /**
     * lawCase must be non-null because it is dereferenced at once; camId, lawCaseProgressId and
     * userDetailId are left untouched.
     */
    public ExecuteQueueSmt buildForCreate(LawCase lawCase) {
        // One Date object is shared by createTime and updateTime, so the two are equal when the
        // record is built.
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_CREATE;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }

    /**
     * Sets the same fields as buildForCreate; only the action value differs.
     */
    public ExecuteQueueSmt buildForAccept(LawCase lawCase) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_ACCEPT;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }

    /**
     * camId is stored exactly as passed, so a null argument yields an allocation record with no
     * mediator id.
     */
    public ExecuteQueueSmt buildForAllocation(LawCase lawCase, Long camId) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_ALLOCATION;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        this.camId = camId;
        return this;
    }

    /**
     * Both arguments must be non-null; the progress entry's id is recorded alongside the case id.
     */
    public ExecuteQueueSmt buildForTransfer(LawCase lawCase, LawCaseProgress lawCaseProgress) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_TRANSFER;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.lawCaseProgressId = lawCaseProgress.getId();
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }

    /**
     * Sets the same fields as buildForCreate, with ACTION_SEND_BACK as the action.
     */
    public ExecuteQueueSmt buildForSendBack(LawCase lawCase) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_SEND_BACK;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }

    /**
     * lawCase and lawCaseProgress must be non-null, while counselorAndMediators may be null.
     */
    public ExecuteQueueSmt buildForHandle(LawCase lawCase, LawCaseProgress lawCaseProgress, CounselorAndMediators counselorAndMediators) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_HANDLE;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.lawCaseProgressId = lawCaseProgress.getId();
        // When counselorAndMediators is null this is skipped, leaving camId at its previous value,
        // which is null on a fresh build() instance.
        if (counselorAndMediators != null) {
            this.camId = counselorAndMediators.getId();
        }
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }

    /**
     * Sets the same fields as buildForCreate, with ACTION_END as the action.
     */
    public ExecuteQueueSmt buildForEnd(LawCase lawCase) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_END;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }

    /**
     * userDetailId is copied without a check, so a null argument is stored as null.
     */
    public ExecuteQueueSmt buildForEvaluate(LawCase lawCase, Long userDetailId) {
        Date now = new Date();
        this.action = ExecuteQueueSmt.ACTION_EVALUATE;
        this.businessId = lawCase.getId();
        this.orgId = lawCase.getOrganizationId();
        this.userDetailId = userDetailId;
        this.businessType = ExecuteQueueSmt.BUSINESS_TYPE_CASE;
        this.createTime = now;
        this.updateTime = now;
        this.executeStatus = ExecuteQueueSmt.EXECUTE_STATUS_WAIT;
        return this;
    }
}
