/*
 * Wraps a paged list of a litigant's history cases together with whether that litigant is flagged
 * as abnormal and the tags behind that flag, in one serializable response.
 */
package com.webapp.dto.api.respDTO.sipingtai;

import com.webapp.domain.bank.PageResponse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("返回参数——查看当事人历史案件")
public class LitigantMoreInfoRespDTO implements Serializable {
    /**
     * The rows sit inside the PageResponse wrapper rather than a bare list, so callers reach them
     * through that type.
     */
    @ApiModelProperty(position = 10, value = "历史案件list")
    private PageResponse<LitigantHistoryLawCaseRespDTO> pageResponseHistoryLawCaseList;
    /**
     * Boxed Boolean, so it stays null, not false, when nothing sets it.
     */
    @ApiModelProperty(position = 30, value = "当事人是否异常")
    private Boolean whetherException;
    @ApiModelProperty(position = 30, value = "当事人异常标签")
    private List<String> litigantExceptionTags;

    public PageResponse<LitigantHistoryLawCaseRespDTO> getPageResponseHistoryLawCaseList() {
        return pageResponseHistoryLawCaseList;
    }

    public void setPageResponseHistoryLawCaseList(PageResponse<LitigantHistoryLawCaseRespDTO> pageResponseHistoryLawCaseList) {
        this.pageResponseHistoryLawCaseList = pageResponseHistoryLawCaseList;
    }

    public Boolean getWhetherException() {
        return whetherException;
    }

    public void setWhetherException(Boolean whetherException) {
        this.whetherException = whetherException;
    }

    public List<String> getLitigantExceptionTags() {
        return litigantExceptionTags;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here.
     */
    public void setLitigantExceptionTags(List<String> litigantExceptionTags) {
        this.litigantExceptionTags = litigantExceptionTags;
    }
}
