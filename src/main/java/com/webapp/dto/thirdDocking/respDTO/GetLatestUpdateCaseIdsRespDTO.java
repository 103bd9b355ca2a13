/*
 * Response listing the case ids of recently modified cases. The id list is hidden from the
 * generated API docs.
 */
package com.webapp.dto.thirdDocking.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel("返回参数——最近修改过的案件信息")
public class GetLatestUpdateCaseIdsRespDTO implements Serializable {

    @ApiModelProperty(value = "案件id", hidden = true,position = 10)
    private List<Long> lawCaseIds;

    /**
     * Returns an instance whose list is an empty, mutable ArrayList rather than null, so callers
     * can add ids at once. The no-argument constructor leaves the list null.
     */
    public static GetLatestUpdateCaseIdsRespDTO build(){
        final GetLatestUpdateCaseIdsRespDTO model = new GetLatestUpdateCaseIdsRespDTO();
        model.setLawCaseIds(new ArrayList<>());
        return model;
    }

    public List<Long> getLawCaseIds() {
        return lawCaseIds;
    }

    public void setLawCaseIds(List<Long> lawCaseIds) {
        this.lawCaseIds = lawCaseIds;
    }
}
