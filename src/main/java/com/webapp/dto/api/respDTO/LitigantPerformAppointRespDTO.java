/*
 * Carries a litigant's agreed performance terms (mode, due date, amount, content) beside what was
 * actually performed, plus flags for automatic performance and for showing an edit button.
 */
package com.webapp.dto.api.respDTO;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "返回参数——查看当事人履约信息")
public class LitigantPerformAppointRespDTO implements Serializable {

    @ApiModelProperty(position = 20, value = "履约方式")
    private String mode;

    /**
     * Jackson writes and reads this date as year-month-day only, dropping the time of day. Without
     * a timezone attribute, it formats in Jackson's default zone, UTC, so the printed day can
     * differ from the local day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(position = 30, value = "履约到期日")
    private Date endDate;

    /**
     * Amounts are kept as String, so this bean does no numeric parsing, rounding or validation.
     */
    @ApiModelProperty(position = 40, value = "履约金额")
    private String money;

    @ApiModelProperty(position = 50, value = "履约内容")
    private String content;

    @JsonFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(position = 60, value = "实际履约时间")
    private Date performDate;

    @ApiModelProperty(position = 70, value = "实际履约方式")
    private String performMode;

    @ApiModelProperty(position = 80, value = "实际履约金额")
    private String performMoney;

    @ApiModelProperty(position = 90, value = "是否自动履约")
    private Boolean isAutoPerform;

    @ApiModelProperty(position = 100, value = "是否展示编辑按钮")
    private Boolean isDisplayEditButton;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getPerformDate() {
        return performDate;
    }

    public void setPerformDate(Date performDate) {
        this.performDate = performDate;
    }

    public String getPerformMode() {
        return performMode;
    }

    public void setPerformMode(String performMode) {
        this.performMode = performMode;
    }

    public String getPerformMoney() {
        return performMoney;
    }

    public void setPerformMoney(String performMoney) {
        this.performMoney = performMoney;
    }

    /**
     * The accessors are named getAutoPerform and setAutoPerform, so bean tools such as Jackson
     * expose the property as autoPerform, not isAutoPerform; the same holds for displayEditButton
     * below. Using Boolean rather than boolean lets the flag be null when it was never set.
     */
    public Boolean getAutoPerform() {
        return isAutoPerform;
    }

    public void setAutoPerform(Boolean autoPerform) {
        isAutoPerform = autoPerform;
    }

    public Boolean getDisplayEditButton() {
        return isDisplayEditButton;
    }

    public void setDisplayEditButton(Boolean displayEditButton) {
        isDisplayEditButton = displayEditButton;
    }
}
