/*
 * Response holding the binding details for lost-contact repair: a masked phone number, the bind id
 * that unbinding takes as input, and the bound secondary number. All three are plain strings moved
 * through getters and setters. equals, hashCode and toString cover all three.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("返回参数——失联修复-绑定信息")
public class LuqiaoMissRepairBindInfoRespDTO implements Serializable {

    /**
     * Despite its name, the annotation describes this as a masked phone number returned by the
     * carrier, so it never carries the full number.
     */
    @ApiModelProperty(value = "联通返回的脱敏手机号",position = 10)
    private String unicomCustomerId;

    /**
     * Per the annotation, this id is the input for a later unbind request, so it should be passed
     * back exactly as received.
     */
    @ApiModelProperty(value = "联通绑定id(解绑时入参)",position = 15)
    private String unicomBindId;

    @ApiModelProperty(value = "已绑定的小号",position = 20)
    private String telX;

    public String getUnicomCustomerId() {
        return unicomCustomerId;
    }

    public String getUnicomBindId() {
        return unicomBindId;
    }

    public String getTelX() {
        return telX;
    }

    public void setUnicomCustomerId(String unicomCustomerId) {
        this.unicomCustomerId = unicomCustomerId;
    }

    public void setUnicomBindId(String unicomBindId) {
        this.unicomBindId = unicomBindId;
    }

    public void setTelX(String telX) {
        this.telX = telX;
    }

    /**
     * Compares the three strings one by one. A null field matches only a null field in the other
     * object.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LuqiaoMissRepairBindInfoRespDTO)) return false;
        final LuqiaoMissRepairBindInfoRespDTO other = (LuqiaoMissRepairBindInfoRespDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$unicomCustomerId = this.getUnicomCustomerId();
        final Object other$unicomCustomerId = other.getUnicomCustomerId();
        if (this$unicomCustomerId == null ? other$unicomCustomerId != null : !this$unicomCustomerId.equals(other$unicomCustomerId))
            return false;
        final Object this$unicomBindId = this.getUnicomBindId();
        final Object other$unicomBindId = other.getUnicomBindId();
        if (this$unicomBindId == null ? other$unicomBindId != null : !this$unicomBindId.equals(other$unicomBindId))
            return false;
        final Object this$telX = this.getTelX();
        final Object other$telX = other.getTelX();
        if (this$telX == null ? other$telX != null : !this$telX.equals(other$telX)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LuqiaoMissRepairBindInfoRespDTO;
    }

    /**
     * Starts from 1 and, for each field, multiplies by 59 and adds its hash, or 43 for null. With
     * all three fields null: 1*59+43=102, then 102*59+43=6061, then 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $unicomCustomerId = this.getUnicomCustomerId();
        result = result * PRIME + ($unicomCustomerId == null ? 43 : $unicomCustomerId.hashCode());
        final Object $unicomBindId = this.getUnicomBindId();
        result = result * PRIME + ($unicomBindId == null ? 43 : $unicomBindId.hashCode());
        final Object $telX = this.getTelX();
        result = result * PRIME + ($telX == null ? 43 : $telX.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LuqiaoMissRepairBindInfoRespDTO(unicomCustomerId=" + this.getUnicomCustomerId() + ", unicomBindId=" + this.getUnicomBindId() + ", telX=" + this.getTelX() + ")";
    }
}
