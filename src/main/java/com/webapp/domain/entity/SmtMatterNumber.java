/*
 * Maps one row of SMT_MATTER_NUMBER, linking a law case to a matter number, a result string and an
 * execute-queue id. The mapping annotations sit on the getters, so JPA uses property access and
 * reads and writes through these accessors. Records are made with the static build() followed by
 * buildForInsert, which fills every field except the id.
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

@Entity
@Table(name = "SMT_MATTER_NUMBER", schema = "odr2_test_asynmediate", catalog = "")
public class SmtMatterNumber {
    /**
     * The id is a primitive long, so an instance that has not been saved reports 0, not null,
     * until the provider assigns the generated key.
     */
    private long id;
    private Long lawCaseId;
    private String matterNumber;

    private String smtResult;
    private Long executeQueueSmtId;
    private Date createTime;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "ID")
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Basic
    @Column(name = "LAW_CASE_ID")
    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    @Basic
    @Column(name = "MATTER_NUMBER")
    public String getMatterNumber() {
        return matterNumber;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }



    @Basic
    @Column(name = "EXECUTE_QUEUE_SMT_ID")
    public Long getExecuteQueueSmtId() {
        return executeQueueSmtId;
    }

    public void setExecuteQueueSmtId(Long executeQueueSmtId) {
        this.executeQueueSmtId = executeQueueSmtId;
    }

    @Basic
    @Column(name = "CREATE_TIME")
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Basic
    @Column(name = "SMT_RESULT")
    public String getSmtResult() {
        return smtResult;
    }

    public void setSmtResult(String smtResult) {
        this.smtResult = smtResult;
    }

    public static SmtMatterNumber build(){
        SmtMatterNumber model = new SmtMatterNumber();
        return model;
    }

    /**
     * Takes two Longs and two Strings in the order case id, matter number, queue id, result. That
     * order differs from the field order, so swapped arguments still compile. createTime is set to
     * now, and the id is left for the provider.
     */
    public SmtMatterNumber buildForInsert(Long lawCaseId,String matterNumber,Long executeQueueSmtId,String smtResult){
        this.lawCaseId = lawCaseId;
        this.matterNumber = matterNumber;
        this.smtResult = smtResult;
        this.executeQueueSmtId  = executeQueueSmtId;
        this.createTime = new Date();
        return  this;
    }


}
