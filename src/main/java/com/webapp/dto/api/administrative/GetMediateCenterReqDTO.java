/*
 * Carries an area code used to request the mediation centres of a region. buildBy is a shorthand
 * that creates the object and sets that single field. equals, hashCode and toString depend on the
 * area code alone.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "请求参数-获取调解中心")
public class GetMediateCenterReqDTO {

    @ApiModelProperty(position = 10,value = "区域编码")
    private String areasCode;

    /**
     * Any string, null included, is stored unchanged, and its format is not checked here.
     */
    public static GetMediateCenterReqDTO buildBy(String areasCode){
        GetMediateCenterReqDTO model = new GetMediateCenterReqDTO();
        model.setAreasCode(areasCode);
        return model;
    }

    public String getAreasCode() {
        return this.areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetMediateCenterReqDTO)) return false;
        final GetMediateCenterReqDTO other = (GetMediateCenterReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$areasCode = this.getAreasCode();
        final Object other$areasCode = other.getAreasCode();
        if (this$areasCode == null ? other$areasCode != null : !this$areasCode.equals(other$areasCode)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetMediateCenterReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $areasCode = this.getAreasCode();
        // With a single field the hash is 59 plus the area code's hash, or 1*59+43 = 102 when the
        // code is null.
        result = result * PRIME + ($areasCode == null ? 43 : $areasCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GetMediateCenterReqDTO(areasCode=" + this.getAreasCode() + ")";
    }
}
