/*
 * Carries one row of a release listing back to API clients, with Swagger annotations ordering and
 * describing each property in the generated docs. The release type and status arrive as strings
 * and their setters turn them into enum constants, so the object holds typed values while its
 * source supplies names. The other fields are stored and returned as given.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.enums.ReleaseStatusEnum;
import com.webapp.dto.api.enums.ReleaseTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "发布获取列表")
public class ReleaseManagmentListRespDTO {


    @ApiModelProperty(position = 10, value = "主键")
    private Long id;

    /**
     * Declared as the enum but filled only through the String setter below, so the getter and
     * setter disagree on the property's type.
     */
    @ApiModelProperty(position = 20, value = "发布类型RELEASETYPEENUM")
    private ReleaseTypeEnum releaseType;

    @ApiModelProperty(position = 30, value = "是否首页推荐")
    private boolean isShowHomePageRecommend;

    @ApiModelProperty(position = 40, value = "标题")
    private String title;

    @ApiModelProperty(position = 50, value = "正文")
    private String text;

    @ApiModelProperty(position = 60, value = "是否删除")
    private boolean isDel;

    @ApiModelProperty(position = 70, value = "发布状态RELESESTATUSENUM")
    private ReleaseStatusEnum releaseStatus;

    @ApiModelProperty(position = 80, value = "发布时间")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ReleaseTypeEnum getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(String releaseType) {
        // Enum.valueOf needs the exact, case-sensitive constant name. Any other text throws
        // IllegalArgumentException and null throws NullPointerException, so a row with a missing
        // or unknown type fails here instead of leaving the field null.
        this.releaseType = ReleaseTypeEnum.valueOf(releaseType);
    }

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

    public void setReleaseStatus(String releaseStatus) {
        // Same conversion as the release type: only an exact constant name succeeds, and null or
        // unknown text throws instead of storing anything.
        this.releaseStatus = ReleaseStatusEnum.valueOf(releaseStatus);
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }


}
