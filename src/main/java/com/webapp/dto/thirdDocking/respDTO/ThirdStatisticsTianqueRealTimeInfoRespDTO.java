/*
 * A response row for real-time case information. It holds an area code, an area name, an
 * acceptance date and an event description, and it is a plain mutable bean with getters and
 * setters.
 */
package com.webapp.dto.thirdDocking.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——天阙统计实时案件信息")
public class ThirdStatisticsTianqueRealTimeInfoRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "区域编码")
    private String areasCode;
    @ApiModelProperty(position = 10, value = "区域名称")
    private String areasName;
    /**
     * The getter and setter pass the same Date object, not a copy. Changing that Date after a set
     * or get also changes this field.
     */
    @ApiModelProperty(position = 10, value = "办理时间" )
    private Date acceptDate;
    @ApiModelProperty(position = 10, value = "事件描述")
    private String eventDescribes;

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public Date getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(Date acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getEventDescribes() {
        return eventDescribes;
    }

    public void setEventDescribes(String eventDescribes) {
        this.eventDescribes = eventDescribes;
    }
}
