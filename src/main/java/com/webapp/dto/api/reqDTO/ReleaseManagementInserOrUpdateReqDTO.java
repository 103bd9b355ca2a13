/*
 * Carries the fields for inserting or updating a published item: id, release type, home-page
 * recommendation flag, title, body text, deletion flag and release status. The id is a String
 * here. Release type can be set either as the enum or by its constant name. The two flags are
 * primitive booleans, so they read false when never set.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.enums.ReleaseStatusEnum;
import com.webapp.dto.api.enums.ReleaseTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "插入更新")
public class ReleaseManagementInserOrUpdateReqDTO {

    /**
     * 主键
     */
    @ApiModelProperty(position = 10, value = "主键")
    private String id;
    /**
     * 	发布类型RELEASETYPEENUM
     */
    @ApiModelProperty(position = 20, value = "发布类型RELEASETYPEENUM")
    private ReleaseTypeEnum releaseType;

    /**
     *   是否首页推荐
     */
    @ApiModelProperty(position = 30, value = "是否首页推荐")
    private boolean isShowHomePageRecommend;

    /**
     *   标题
     */
    @ApiModelProperty(position = 40, value = "标题")
    private String title;

    /**
     *   正文
     */
    @ApiModelProperty(position = 50, value = "正文")
    private String text;

    /**
     *   是否删除
     */
    @ApiModelProperty(position = 60, value = "是否删除")
    private boolean isDel = false;

    /**
     *   发布状态RELESESTATUSENUM
     */
    @ApiModelProperty(position = 70, value = "发布状态RELESESTATUSENUM")
    private ReleaseStatusEnum releaseStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ReleaseTypeEnum getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(ReleaseTypeEnum releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * Converts with Enum.valueOf, which needs the exact constant name: a name that matches no
     * constant throws IllegalArgumentException and null throws NullPointerException, so nothing is
     * stored in either case.
     */
    public void setReleaseType(String releaseType) {
        this.releaseType = ReleaseTypeEnum.valueOf(releaseType);
    }

    /**
     * The getter puts the get prefix on a primitive boolean, so bean tools see a property named
     * isShowHomePageRecommend rather than showHomePageRecommend.
     */
    public boolean getIsShowHomePageRecommend() {
        return isShowHomePageRecommend;
    }

    public void setIsShowHomePageRecommend(boolean showHomePageRecommend) {
        isShowHomePageRecommend = showHomePageRecommend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getIsDel() {
        return isDel;
    }

    public void setIsDel(boolean del) {
        isDel = del;
    }

    public ReleaseStatusEnum getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(ReleaseStatusEnum releaseStatus) {
        this.releaseStatus = releaseStatus;
    }
}
