/*
 * Describes one message in the share-court message list by id, title and content; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO.shareCourt;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 共享法庭消息列表的一行
 */
@ApiModel("返回参数——共享法庭消息列表")
@Data
public class ShareCourtMessageListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "消息id")
    private Long id;

    @ApiModelProperty(position = 20, value = "标题")
    private String title;

    @ApiModelProperty(position = 30, value = "内容")
    private String content;
}
