/*
 * Request to send SMS urging messages for several cases in one call, with the kind of urging
 * chosen from SmsUrgingTypeEnum.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.enums.SmsUrgingTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "发送短信督促")
public class SendSmsUrgingReqDTO implements Serializable {
    /**
     * The fields are public as well as having accessors, so other code can read or replace them
     * without the setters.
     */
    @ApiModelProperty(value = "案件id", position = 10)
    public List<Long> lawCaseIds;
    /**
     * The notes name the enum class whose constants this field takes.
     */
    @ApiModelProperty(value = "督促类型:调前督促MEDIATE_BEFORE_URGED,执前督促PERFORM_BEFORE_URGED", notes = "com.webapp.dto.api.enums.SmsUrgingTypeEnum" , position = 20)
    public SmsUrgingTypeEnum smsUrgingTypeEnum;

    public List<Long> getLawCaseIds() {
        return lawCaseIds;
    }

    public void setLawCaseIds(List<Long> lawCaseIds) {
        this.lawCaseIds = lawCaseIds;
    }

    public SmsUrgingTypeEnum getSmsUrgingTypeEnum() {
        return smsUrgingTypeEnum;
    }

    public void setSmsUrgingTypeEnum(SmsUrgingTypeEnum smsUrgingTypeEnum) {
        this.smsUrgingTypeEnum = smsUrgingTypeEnum;
    }
}
