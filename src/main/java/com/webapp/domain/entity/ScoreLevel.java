/*
 * JPA entity for table SCORE_LEVEL describing one points band and the level it grants.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 积分等级：积分落在 [startScore, endScore] 内即为该等级
 */
@Entity
@Table(name = "SCORE_LEVEL")
public class ScoreLevel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    private Integer startScore; // 起始积分（含）

    /**
     * Both ends are inclusive. With bands 0 to 99 and 100 to 199, a score of 100 matches only the
     * second band. Each band must start one above the previous band's end; otherwise a boundary
     * score matches two bands or none.
     */
    private Integer endScore;   // 结束积分（含）

    private Integer level;      // 等级

    private Integer rank;       // 等级排序

    private String remake;      // 等级说明

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStartScore() {
        return startScore;
    }

    public void setStartScore(Integer startScore) {
        this.startScore = startScore;
    }

    public Integer getEndScore() {
        return endScore;
    }

    public void setEndScore(Integer endScore) {
        this.endScore = endScore;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }
}
