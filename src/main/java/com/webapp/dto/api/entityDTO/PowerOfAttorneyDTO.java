/*
 * Carries a power-of-attorney document record (its id, name, stored file name, path, suffix and a
 * sync flag) between the API and the PowerOfAttorney entity. buildFrom copies an entity into a new
 * DTO for output. buildInsert and buildUpdate go the other way, writing the DTO's five document
 * fields into a new or an existing entity. equals, hashCode and toString all cover the same six
 * fields, so two DTOs holding the same values compare equal and hash alike.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 授权委托书DTO
 */
@ApiModel("DTO——授权委托书")
public class PowerOfAttorneyDTO implements Serializable {
    /**
     * 唯一标识
     */
    @ApiModelProperty(position = 10,value = "唯一标识")
    private  Long powerOfAttorneyId;
    /**
     * 授权委托书
     */
    @ApiModelProperty(position = 20,value = "授权委托书")
    private  String name;
    /**
     * 文件名称
     */
    @ApiModelProperty(position = 30,value = "文件名称")
    private  String fileName;
    /**
     * 文件保存路径
     */
    @ApiModelProperty(position = 40,value = "文件保存路径")
    private  String filePath;
    /**
     * 文件后缀
     */
    @ApiModelProperty(position = 50,value = "文件后缀")
    private  String fileSuffix;
    /**
     * 是否已经同步到案件附件区
     */
    @ApiModelProperty(position = 60,value = "是否已经同步到案件附件区")
    private  String syncMark;

    /**
     * 构建信息
     * @param powerOfAttorney
     * @return
     */
    public static PowerOfAttorneyDTO  buildFrom(PowerOfAttorney powerOfAttorney){
        // Maps the entity's id onto powerOfAttorneyId and copies the other five fields one to one.
        // Case and personnel links on the entity are not carried over. A null argument throws
        // NullPointerException at the first getter.
        PowerOfAttorneyDTO model = new PowerOfAttorneyDTO();
        model.setPowerOfAttorneyId(powerOfAttorney.getId());
        model.setName(powerOfAttorney.getName());
        model.setFilePath(powerOfAttorney.getFilePath());
        model.setFileName(powerOfAttorney.getFileName());
        model.setFileSuffix(powerOfAttorney.getFileSuffix());
        model.setSyncMark(powerOfAttorney.getSyncMark());
        return model;
    }
    /**
     * 构建授权委托书
     * @param lawCase
     * @param personnel
     * @param agentPersonnel
     * @return
     */
    public PowerOfAttorney buildInsert(LawCase lawCase, Personnel personnel, Personnel agentPersonnel) {
        // powerOfAttorneyId is not copied, so the new entity carries no id from the request.
        // Argument order matters: personnel becomes the litigant and agentPersonnel becomes the
        // entity's personnel, so swapping them at a call site swaps the two roles without any
        // error. lawCase must be non-null because its id is read.
        PowerOfAttorney model = new PowerOfAttorney();
        model.setName(this.getName());
        model.setFilePath(this.getFilePath());
        model.setFileName(this.getFileName());
        model.setFileSuffix(this.getFileSuffix());
        model.setSyncMark(this.getSyncMark());
        model.setLawCaseId(lawCase.getId());
        model.setPersonnel(agentPersonnel);
        model.setLitigantPersonnel(personnel);
        // deleteMark is written as the string "0", the same value buildUpdate writes, so inserted
        // and updated records end up with matching marks.
        model.setDeleteMark("0");
        return model;
    }

    /**
     * 构建更新
     * @param powerOfAttorney
     */
    public void buildUpdate(PowerOfAttorney powerOfAttorney) {
        // Overwrites the given entity in place and returns nothing, so the caller still has to
        // persist it. Every DTO field is written unconditionally, which means a null in the DTO
        // clears the stored value instead of leaving it unchanged. The id, case and personnel
        // links are left as they were.
        powerOfAttorney.setName(this.getName());
        powerOfAttorney.setFilePath(this.getFilePath());
        powerOfAttorney.setFileName(this.getFileName());
        powerOfAttorney.setFileSuffix(this.getFileSuffix());
        powerOfAttorney.setSyncMark(this.getSyncMark());
        // Resets deleteMark to "0" on every update, whatever it held before.
        powerOfAttorney.setDeleteMark("0");
    }
    public Long getPowerOfAttorneyId() {
        return powerOfAttorneyId;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getSyncMark() {
        return syncMark;
    }

    public void setPowerOfAttorneyId(Long powerOfAttorneyId) {
        this.powerOfAttorneyId = powerOfAttorneyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setSyncMark(String syncMark) {
        this.syncMark = syncMark;
    }

    /**
     * Compares the six fields in declaration order with null-safe checks: two nulls match, but a
     * null and a value do not. canEqual is asked of the other object, so a subclass that overrides
     * it can refuse equality in both directions.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PowerOfAttorneyDTO)) return false;
        final PowerOfAttorneyDTO other = (PowerOfAttorneyDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$powerOfAttorneyId = this.getPowerOfAttorneyId();
        final Object other$powerOfAttorneyId = other.getPowerOfAttorneyId();
        if (this$powerOfAttorneyId == null ? other$powerOfAttorneyId != null : !this$powerOfAttorneyId.equals(other$powerOfAttorneyId))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$filePath = this.getFilePath();
        final Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) return false;
        final Object this$fileSuffix = this.getFileSuffix();
        final Object other$fileSuffix = other.getFileSuffix();
        if (this$fileSuffix == null ? other$fileSuffix != null : !this$fileSuffix.equals(other$fileSuffix))
            return false;
        final Object this$syncMark = this.getSyncMark();
        final Object other$syncMark = other.getSyncMark();
        if (this$syncMark == null ? other$syncMark != null : !this$syncMark.equals(other$syncMark)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to keep equals symmetric between parent and
     * child instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PowerOfAttorneyDTO;
    }

    /**
     * Starts from 1 and, for each of the same six fields as equals, computes result*59 plus that
     * field's hash, using 43 for a null field. int arithmetic wraps silently: with all six fields
     * null the steps give 102, 6061, 357642, 21100921 and 1244954382, and the last step gives
     * 73452308581, which wraps to 437864549.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $powerOfAttorneyId = this.getPowerOfAttorneyId();
        result = result * PRIME + ($powerOfAttorneyId == null ? 43 : $powerOfAttorneyId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $filePath = this.getFilePath();
        result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
        final Object $fileSuffix = this.getFileSuffix();
        result = result * PRIME + ($fileSuffix == null ? 43 : $fileSuffix.hashCode());
        final Object $syncMark = this.getSyncMark();
        result = result * PRIME + ($syncMark == null ? 43 : $syncMark.hashCode());
        return result;
    }

    /**
     * Includes filePath along with every other field, so logging a DTO writes the stored file
     * location into the log.
     */
    public String toString() {
        return "PowerOfAttorneyDTO(powerOfAttorneyId=" + this.getPowerOfAttorneyId() + ", name=" + this.getName() + ", fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ", fileSuffix=" + this.getFileSuffix() + ", syncMark=" + this.getSyncMark() + ")";
    }
}
