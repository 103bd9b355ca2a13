/*
 * Supplies the option lists for filtering release management entries: release types, home-page
 * recommendation yes/no and release statuses. Only build() fills them; a bare constructor leaves
 * all three null.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.enums.ReleaseStatusEnum;
import com.webapp.dto.api.enums.ReleaseTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel("发布管理筛选")
public class ReleaseManagementSelectRespDTO {
    /**
     * 发布类型
     */
    @ApiModelProperty(position = 10, value = "发布类型RELEASETYPEENUM")
    private List<ReleaseTypeEnum> releaseType;

    /**
     * 是否首页推荐
     */
    @ApiModelProperty(position = 20, value = "是否首页推荐")
    private List<Boolean> isShowHomePageRecommend;

    /**
     * 发布状态
     */
    @ApiModelProperty(position = 30, value = "发布状态RELESESTATUSENUM")
    private List<ReleaseStatusEnum> releaseStatus;

    public List<ReleaseTypeEnum> getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(List<ReleaseTypeEnum> releaseType) {
        this.releaseType = releaseType;
    }

    public List<Boolean> getIsShowHomePageRecommend() {
        return isShowHomePageRecommend;
    }

    public void setIsShowHomePageRecommend(List<Boolean> isShowHomePageRecommend) {
        this.isShowHomePageRecommend = isShowHomePageRecommend;
    }

    public List<ReleaseStatusEnum> getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(List<ReleaseStatusEnum> releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    /**
     * The status and type options are the enums' static list fields, assigned by reference and not
     * copied, so adding to or clearing getReleaseStatus() or getReleaseType() would alter the
     * shared enum lists seen by every later build().
     */
    public static ReleaseManagementSelectRespDTO build() {
        ReleaseManagementSelectRespDTO releaseManagementSelectRespDTO = new ReleaseManagementSelectRespDTO();
        releaseManagementSelectRespDTO.setReleaseStatus(ReleaseStatusEnum.list);
        releaseManagementSelectRespDTO.setReleaseType(ReleaseTypeEnum.list);
        // A new list on each call, filled in fixed order with true then false, so the
        // recommendation options always come out as [true, false].
        List<Boolean> booleans = new ArrayList<>();
        booleans.add(true);
        booleans.add(false);
        releaseManagementSelectRespDTO.setIsShowHomePageRecommend(booleans);
        return releaseManagementSelectRespDTO;
    }
}
