/*
 * Describes one entry of a meeting's video list, built from a stored Video entity by the static
 * factory; @Data supplies the accessors.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.entity.Video;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel("返回参数-会议视频列表")
public class AdmMeetingVideoListRespDTO {
    @ApiModelProperty(position = 10, value = "视频ID")
    private Long videoId;
    @ApiModelProperty(position = 20, value = "视频地址")
    private String url;
    @ApiModelProperty(position = 30, value = "视频文件类型")
    private String type;
    @ApiModelProperty(position = 40, value = "生成时间")
    private Date creatTime;
    @ApiModelProperty(position = 50, value = "混流ID")
    private String streamId;

    public static AdmMeetingVideoListRespDTO buildDto(Video video) {
        AdmMeetingVideoListRespDTO model = new AdmMeetingVideoListRespDTO();
        model.setVideoId(video.getId());
        model.setType(video.getType());
        model.setCreatTime(video.getCreateTime());
        model.setUrl(video.getUrl().replace("http://", "https://"));
        model.setStreamId(video.getStreamId());
        return model;
    }
}
