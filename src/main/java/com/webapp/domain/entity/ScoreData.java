/*
 * JPA entity for table SCORE_DATA mapping a points flag string to the number of points it is
 * worth, with a status marking whether the entry is in effect.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 积分项配置：积分标识对应的分值
 */
@Entity
@Table(name = "SCORE_DATA")
public class ScoreData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private String scoreFlag;   // 积分标识

    /**
     * Integer points. A new instance holds null, so code that adds points must set this or guard
     * against unboxing null.
     */
    private Integer score;      // 分值

    /**
     * Boxed with no default, so a new entry starts as null and counts as valid only once 0 is set.
     */
    private Integer status;     // 0 有效

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getScoreFlag() {
        return scoreFlag;
    }

    public void setScoreFlag(String scoreFlag) {
        this.scoreFlag = scoreFlag;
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
}
