/*
 * Row describing one recorded dishonest-behaviour entry for a litigant. Several setters take
 * BigInteger and store Long, so the values can be filled straight from sources that produce
 * BigInteger IDs. Four fields are hidden from Swagger docs but are still carried in the object.
 */
package com.webapp.model;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigInteger;
import java.util.Date;

public class LitigantDiscreditBehaviorHistoryDTO {

    @ApiModelProperty( position = 1,value = "记录id")
    private Long litigantDiscreditBehaviorId;

    /**
     * hidden = true leaves this out of generated API docs only; the field is still set and read
     * like any other.
     */
    @ApiModelProperty( position = 2,value = "userDetailId",hidden = true)
    private Long userDetailId;


    @ApiModelProperty( position = 2,value = "personnelId",hidden = true)
    private Long personnelId;

    @ApiModelProperty( position = 3,value = "materialLackReason",hidden = true)
    private String materialLackReason;


    @ApiModelProperty( position = 5,value = "flag,本案件标志(用于排序)",hidden = true)
    private String flag;


    @ApiModelProperty( position = 6,value = "createDate",hidden = true)
    private Date createDate;


    @ApiModelProperty( position = 10,value = "当事人姓名")
    private String  personnelName;

    @ApiModelProperty( position = 20,value = "案号")
    private String lawCaseNo;


    @ApiModelProperty( position = 30,value = "不诚信行为")
    private String  behavior;


    /**
     * The accessors are getCanDelete and setCanDelete, so bean-based tools see the property as
     * canDelete rather than isCanDelete.
     */
    @ApiModelProperty( position = 40,value = "是否可删除")
    private Boolean isCanDelete;



    public Long getLitigantDiscreditBehaviorId() {
        return litigantDiscreditBehaviorId;
    }

    /**
     * Converts with longValue directly; values beyond the long range keep only the low 64 bits,
     * e.g. 2^64 + 5 becomes 5.
     */
    public void setLitigantDiscreditBehaviorId(BigInteger litigantDiscreditBehaviorId) {
        this.litigantDiscreditBehaviorId = litigantDiscreditBehaviorId.longValue();
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    /**
     * Returns the Boolean as stored, so null means the flag was never set.
     */
    public Boolean getCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(Boolean canDelete) {
        isCanDelete = canDelete;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    /**
     * Goes through the helper below, so a null argument leaves the field null instead of
     * converting.
     */
    public void setPersonnelId(BigInteger personnelId) {
        this.personnelId = bigIntegerTransforLong(personnelId);
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(BigInteger userDetailId) {
        this.userDetailId = bigIntegerTransforLong(userDetailId);
    }

    public String getMaterialLackReason() {
        return materialLackReason;
    }

    public void setMaterialLackReason(String materialLackReason) {
        this.materialLackReason = materialLackReason;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
    /**
     * Null-safe BigInteger-to-Long conversion: null maps to null, otherwise longValue, which
     * truncates out-of-range values to their low 64 bits.
     */
    private Long bigIntegerTransforLong(BigInteger bigInteger){
        if(bigInteger==null){
            return null;
        }
        return bigInteger.longValue();
    }
}
