/*
 * Describes one demonstration mediation session in a user's list: live and meeting ids, case
 * number, start time, party names and the playback stream address, with accessors generated by
 * Lombok.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * @Description 用户示范调解列表返回结构
 */
@Getter
@Setter
@ApiModel(value = "示范调解返回——用户示范调解列表")
public class UserExampleMediateListRespDTO implements Serializable {

    /**
     * Ids are kept as BigInteger here, with no narrowing to Long as in the other list responses.
     */
    @ApiModelProperty(position = 10,value = "直播id")
    private BigInteger liveId;

    @ApiModelProperty(position = 10,value = "会议id")
    private BigInteger meetingId;

    @ApiModelProperty(position = 10,value = "案号")
    private String caseNo;

    @ApiModelProperty(position = 10,value = "开始时间")
    private Date startTime;

    @ApiModelProperty(position = 10,value = "申请人")
    private String applicantNames;

    @ApiModelProperty(position = 10,value = "被申请人")
    private String respondentNames;

    @ApiModelProperty(position = 10,value = "播放流")
    private String playUrl;

}
