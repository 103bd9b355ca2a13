/*
 * Carries only the matter number used to request a matter's details. build(matterNumber) is the
 * one-step way to create a filled instance, and equality, hash code and the string form all depend
 * on that single field.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("请求参数——长兴迭代-第九版本-获取详情")
public class ChangxV9MatterInfoDetailReqDTO {
    @ApiModelProperty(value = "事项编码",required = true)    private String matterNumber;

    /**
     * A null argument is stored as is; nothing is checked here.
     */
    public static ChangxV9MatterInfoDetailReqDTO build(String matterNumber){
        ChangxV9MatterInfoDetailReqDTO model = new ChangxV9MatterInfoDetailReqDTO();
        model.setMatterNumber(matterNumber);
        return model;
    }

    public String getMatterNumber() {
        return this.matterNumber;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    /**
     * Two instances are equal when their matter numbers are both null or equal, provided canEqual
     * accepts the pair.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9MatterInfoDetailReqDTO)) return false;
        final ChangxV9MatterInfoDetailReqDTO other = (ChangxV9MatterInfoDetailReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$matterNumber = this.getMatterNumber();
        final Object other$matterNumber = other.getMatterNumber();
        if (this$matterNumber == null ? other$matterNumber != null : !this$matterNumber.equals(other$matterNumber))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9MatterInfoDetailReqDTO;
    }

    @Override
    public int hashCode() {
        // A null matterNumber gives 1 * 59 + 43 = 102; otherwise the result is 59 plus the
        // string's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $matterNumber = this.getMatterNumber();
        result = result * PRIME + ($matterNumber == null ? 43 : $matterNumber.hashCode());
        return result;
    }

    public String toString() {
        return "ChangxV9MatterInfoDetailReqDTO(matterNumber=" + this.getMatterNumber() + ")";
    }
}
