/*
 * Carries the parent area code for a request that asks for the child areas under it, and this one
 * field alone drives equality, hashing and the text form.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 请求参数-获取子区域
 */
@ApiModel(value = "请求参数-获取子区域")
public class AreasGetByParentCodeReqDTO {

    /**
     * 父编码
     */
    @ApiModelProperty(position = 10, value = "父编码")
    private String parentCode;

    /**
     * Getter
     */
    public String getParentCode() {
        return parentCode;
    }

    /**
     * Setter
     */
    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    // ********************* 生成方法 ********************* //

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreasGetByParentCodeReqDTO)) return false;
        final AreasGetByParentCodeReqDTO other = (AreasGetByParentCodeReqDTO) o;
        // The other side's canEqual must also accept this object, which keeps equality symmetric
        // if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$parentCode = this.getParentCode();
        final Object other$parentCode = other.getParentCode();
        // Two null codes count as equal, and a null against a non-null code does not.
        if (this$parentCode == null ? other$parentCode != null : !this$parentCode.equals(other$parentCode))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AreasGetByParentCodeReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $parentCode = this.getParentCode();
        // A null parentCode adds 43, so the hash is 1*59+43=102; otherwise it is 59 plus the
        // string's own hash.
        result = result * PRIME + ($parentCode == null ? 43 : $parentCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AreasGetByParentCodeReqDTO(parentCode=" + this.getParentCode() + ")";
    }
}
