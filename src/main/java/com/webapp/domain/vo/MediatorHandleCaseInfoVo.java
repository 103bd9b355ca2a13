/*
 * Holds one mediator's id, mediation field and handled-case count as a serializable bean with
 * plain accessors.
 */
package com.webapp.domain.vo;

import java.io.Serializable;

/**
 * 人民调解员 已处理的案件数量
 */
public class MediatorHandleCaseInfoVo implements Serializable {
    /**
     * Fixed serial version, so serialized copies keep deserializing while the field set stays
     * compatible; changing it rejects earlier streams.
     */
    private static final long serialVersionUID = 3223334461132901002L;
    /**
     *人民调解员ID
     */
    private Long mediatorId;
    /**
     * 人民调解员调解领域
     */
    private String ability;
    /**
     *人民调解员已处理案件数量
     */
    private Integer handlingCaseNum;

    public Long getMediatorId() {
        return mediatorId;
    }

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public Integer getHandlingCaseNum() {
        return handlingCaseNum;
    }

    public void setHandlingCaseNum(Integer handlingCaseNum) {
        this.handlingCaseNum = handlingCaseNum;
    }
}
