/*
 * Maps one score change for a mediator: the mediator id, an optional case id, the source label,
 * the points and a status. camId is a plain Long rather than a mapped relation, so JPA does not
 * check that the mediator exists and keeps the rows if the mediator is removed.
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
 * 人民调解员积分记录
 */
@Entity
@Table(name = "COUNSELOR_AND_MEDIATORS_SCORES_LOG")
public class CounselorAndMediatorsScoresLog implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private Long camId;         // 调解员id

    private Long caseId;        // 案件id，可为空

    private String dataSrc;     // 积分来源（积分标识）

    /**
     * Nothing in these entities ties the logged points to CounselorAndMediators.score, which is a
     * separate column. A caller that adds a log row must also update that total if both are to
     * agree.
     */
    private Integer score;      // 本次积分

    private Integer status;     // 0 有效

    private Date createTime;    // 记录时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCamId() {
        return camId;
    }

    public void setCamId(Long camId) {
        this.camId = camId;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public String getDataSrc() {
        return dataSrc;
    }

    public void setDataSrc(String dataSrc) {
        this.dataSrc = dataSrc;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
