/*
 * Carries a paged query for published items, filtered by release type, home-page recommendation,
 * release status and a title keyword, with paging fields from PageQuery. Each filter is a nullable
 * field with a plain getter and setter.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.enums.ReleaseStatusEnum;
import com.webapp.dto.api.enums.ReleaseTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "获取列表")
public class ReleaseManagementListReqDTO extends PageQuery implements Serializable {


    /**
     * 	发布类型RELEASETYPEENUM
     */
    @ApiModelProperty(position = 10, value = "发布类型RELEASETYPEENUM")
    private ReleaseTypeEnum releaseType;

    /**
     *    是否首页推荐
     */
    @ApiModelProperty(position = 20, value = "是否首页推荐")
    private Boolean isShowHomePageRecommend;


    /**
     *   发布状态RELESESTATUSENUM
     */
    @ApiModelProperty(position = 30, value = "发布状态RELESESTATUSENUM")
    private ReleaseStatusEnum releaseStatus;

     /**
     *   标题
     */
    @ApiModelProperty(position = 40, value = "标题关键字")
    private String title;



    /**
     * Release type here has only the enum setter, with no name-string overload.
     */
    public ReleaseTypeEnum getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(ReleaseTypeEnum releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * Unlike the insert/update request, this flag is a Boolean wrapper, so null can be told apart
     * from false.
     */
    public Boolean getIsShowHomePageRecommend() {
        return isShowHomePageRecommend;
    }

    public void setIsShowHomePageRecommend(Boolean showHomePageRecommend) {
        isShowHomePageRecommend = showHomePageRecommend;
    }

    public ReleaseStatusEnum getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(ReleaseStatusEnum releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    /**
     * Per the field docs the title is a keyword, stored as given with no trimming.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
