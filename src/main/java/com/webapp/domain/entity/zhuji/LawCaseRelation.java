/*
 * A JPA entity that records one link from a case to a compared case, with a match percentage, a
 * relevance flag, a cancel flag and creator and time stamps. The static build sets the defaults a
 * new row needs, and the instance method buildInsert then copies the request fields onto that same
 * object, so callers chain LawCaseRelation.build().buildInsert(dto). equals, hashCode and toString
 * all cover the same ten fields, id included.
 */
package com.webapp.domain.entity.zhuji;

import com.webapp.dto.api.reqDTO.zhuji.secondMediation.LawCaseRelationReqDTO;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @DESC 关联案例
 **/
@Entity
@Table
public class LawCaseRelation {

    /**
     * Annotations sit on the field, so JPA uses field access here and the hand-written getters and
     * setters play no part in the mapping.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    /** 唯一编号 */
    private Long id;

    /** 案件编号 */
    private Long lawCaseId;

    /** 被比对的案件编号 */
    private Long relationLawCaseId;

    /** 匹配度 */
    private BigDecimal matchPercentage;

    /** 相关性：true 为相关，false 为不相关 */
    private Boolean isHighlight;

    /** 删除标志：0--false 1--true，默认为 0 */
    private Boolean isCancel;

    /** 创建人id */
    private Long creatorId;

    /** 创建人类型 */
    private String creatorType;

    /** 创建时间 */
    private Date createDate;

    /** 更新时间 */
    private Date updateDate;


    /**
     * Both date fields get the same Date object, so changing one in place, for example through
     * setTime, changes the other as well. isCancel starts as false, while id and every case field
     * stay null.
     */
    public static LawCaseRelation build(){
        LawCaseRelation model = new LawCaseRelation();
        Date nowDate = new Date();
        model.setIsCancel(false);
        model.setCreateDate(nowDate);
        model.setUpdateDate(nowDate);
        return model;
    }

    /**
     * Fills in only the case ids, match percentage, relevance flag and creator, and leaves
     * isCancel and both dates as they are. It should therefore follow build; on a plain new
     * instance those three would remain null. dto.getOperator() must not be null, or this throws a
     * NullPointerException before the creator fields are set. The method returns this rather than
     * a copy.
     */
    public LawCaseRelation buildInsert(LawCaseRelationReqDTO dto){
        this.setLawCaseId(dto.getLawCaseId());
        this.setRelationLawCaseId(dto.getRelationLawCaseId());
        this.setMatchPercentage(dto.getMatchPercentage());
        this.setIsHighlight(dto.getIsHighlight());
        this.setCreatorId(dto.getOperator().getOperatorId());
        this.setCreatorType(dto.getOperator().getCreatorType());
        return this;
    }

    public Long getId() {
        return id;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public Long getRelationLawCaseId() {
        return relationLawCaseId;
    }

    public BigDecimal getMatchPercentage() {
        return matchPercentage;
    }

    public Boolean getIsHighlight() {
        return isHighlight;
    }

    public Boolean getIsCancel() {
        return isCancel;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setRelationLawCaseId(Long relationLawCaseId) {
        this.relationLawCaseId = relationLawCaseId;
    }

    public void setMatchPercentage(BigDecimal matchPercentage) {
        this.matchPercentage = matchPercentage;
    }

    public void setIsHighlight(Boolean isHighlight) {
        this.isHighlight = isHighlight;
    }

    public void setIsCancel(Boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Two records are equal only when all ten fields match, id and both dates included, with two
     * nulls counting as a match. Two unsaved copies of the same link are therefore equal, and they
     * stop being equal once their ids are assigned.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LawCaseRelation)) return false;
        final LawCaseRelation other = (LawCaseRelation) o;
        // The canEqual check fails when other is a subclass that overrides canEqual, so the
        // comparison stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId))
            return false;
        final Object this$relationLawCaseId = this.getRelationLawCaseId();
        final Object other$relationLawCaseId = other.getRelationLawCaseId();
        if (this$relationLawCaseId == null ? other$relationLawCaseId != null : !this$relationLawCaseId.equals(other$relationLawCaseId))
            return false;
        final Object this$isHighlight = this.getIsHighlight();
        final Object other$isHighlight = other.getIsHighlight();
        if (this$isHighlight == null ? other$isHighlight != null : !this$isHighlight.equals(other$isHighlight))
            return false;
        final Object this$isCancel = this.getIsCancel();
        final Object other$isCancel = other.getIsCancel();
        if (this$isCancel == null ? other$isCancel != null : !this$isCancel.equals(other$isCancel))
            return false;
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId))
            return false;
        final Object this$matchPercentage = this.getMatchPercentage();
        final Object other$matchPercentage = other.getMatchPercentage();
        // BigDecimal.equals also compares scale, so a matchPercentage of 0.5 does not equal 0.50
        // and the two records differ.
        if (this$matchPercentage == null ? other$matchPercentage != null : !this$matchPercentage.equals(other$matchPercentage))
            return false;
        final Object this$creatorType = this.getCreatorType();
        final Object other$creatorType = other.getCreatorType();
        if (this$creatorType == null ? other$creatorType != null : !this$creatorType.equals(other$creatorType))
            return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this method to accept only its own
     * type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LawCaseRelation;
    }

    /**
     * The hash is built from the same fields equals checks, in the same order. Saving a record
     * assigns its id and changes its hash, so a record held in a HashSet or as a HashMap key
     * should be removed before it is saved.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 instead of a hash code. With every field null, the first step gives
        // 1*59+43=102 and the second gives 102*59+43=6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $relationLawCaseId = this.getRelationLawCaseId();
        result = result * PRIME + ($relationLawCaseId == null ? 43 : $relationLawCaseId.hashCode());
        final Object $isHighlight = this.getIsHighlight();
        result = result * PRIME + ($isHighlight == null ? 43 : $isHighlight.hashCode());
        final Object $isCancel = this.getIsCancel();
        result = result * PRIME + ($isCancel == null ? 43 : $isCancel.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $matchPercentage = this.getMatchPercentage();
        result = result * PRIME + ($matchPercentage == null ? 43 : $matchPercentage.hashCode());
        final Object $creatorType = this.getCreatorType();
        result = result * PRIME + ($creatorType == null ? 43 : $creatorType.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The dates print through Date.toString, and a null field prints as the text null.
        return "LawCaseRelation(id=" + this.getId() + ", lawCaseId=" + this.getLawCaseId() + ", relationLawCaseId=" + this.getRelationLawCaseId() + ", matchPercentage=" + this.getMatchPercentage() + ", isHighlight=" + this.getIsHighlight() + ", isCancel=" + this.getIsCancel() + ", creatorId=" + this.getCreatorId() + ", creatorType=" + this.getCreatorType() + ", createDate=" + this.getCreateDate() + ", updateDate=" + this.getUpdateDate() + ")";
    }
}
