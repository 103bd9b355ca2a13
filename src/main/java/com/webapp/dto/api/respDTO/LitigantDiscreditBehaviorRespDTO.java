/*
 * Response listing the litigants whose dishonest-behaviour records are shown, together with a
 * paged history of those records.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.bank.PageResponse;
import com.webapp.model.LitigantDiscreditBehaviorHistoryDTO;
import com.webapp.model.LitigantDiscreditBehaviorPersonnelDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "返回参数——查看当事人不诚信行为记录")
public class LitigantDiscreditBehaviorRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "记录对象")
    private List<LitigantDiscreditBehaviorPersonnelDTO> litigantList;

    /**
     * Typed as a PageResponse page wrapper, unlike the plain litigantList.
     */
    @ApiModelProperty(position = 20, value = "历史记录")
    private PageResponse<LitigantDiscreditBehaviorHistoryDTO> historyList;

    /**
     * Only litigantList is initialised, to an empty mutable list. historyList stays null until
     * setHistoryList is called, so readers of a built instance must allow for a null page.
     */
    public static LitigantDiscreditBehaviorRespDTO build() {
        LitigantDiscreditBehaviorRespDTO model = new LitigantDiscreditBehaviorRespDTO();
        model.setLitigantList(new ArrayList<>());
        return model;
    }

    public List<LitigantDiscreditBehaviorPersonnelDTO> getLitigantList() {
        return litigantList;
    }

    public void setLitigantList(List<LitigantDiscreditBehaviorPersonnelDTO> litigantList) {
        this.litigantList = litigantList;
    }

    public PageResponse<LitigantDiscreditBehaviorHistoryDTO> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(PageResponse<LitigantDiscreditBehaviorHistoryDTO> historyList) {
        this.historyList = historyList;
    }
}
