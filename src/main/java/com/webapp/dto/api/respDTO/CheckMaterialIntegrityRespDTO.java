/*
 * Response body for a material integrity check, holding the per-item check results and a flag for
 * whether a reason for missing material has already been written. The static build method hands
 * callers a ready instance, so they can add results and read the flag without null checks.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.model.CheckMaterialIntegrityDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel("返回参数——材料完整性校验")
public class CheckMaterialIntegrityRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "dataList")
    private List<CheckMaterialIntegrityDTO> dataList;

    @ApiModelProperty(position = 20, value = "是否填写过材料缺少原因")
    private Boolean writtenMaterialLackReason;

    /**
     * Starts with an empty mutable list and the flag false, so a check that finds nothing still
     * serialises as [] and false instead of nulls.
     */
    public static CheckMaterialIntegrityRespDTO build(){
        CheckMaterialIntegrityRespDTO model = new CheckMaterialIntegrityRespDTO();
        model.setDataList(new ArrayList<>());
        model.setWrittenMaterialLackReason(false);
        return model;
    }


    public List<CheckMaterialIntegrityDTO> getDataList() {
        return dataList;
    }

    public void setDataList(List<CheckMaterialIntegrityDTO> dataList) {
        this.dataList = dataList;
    }

    public Boolean getWrittenMaterialLackReason() {
        return writtenMaterialLackReason;
    }

    public void setWrittenMaterialLackReason(Boolean writtenMaterialLackReason) {
        this.writtenMaterialLackReason = writtenMaterialLackReason;
    }
}
