/*
 * Paged filter for listing bank disputes by type, credit code, product type, case status, a
 * free-text key and two date ranges, one on creation time and one on end time. Each date setter
 * passes its value through DateUtil before storing it, so a getter returns the adjusted value
 * rather than the one supplied.
 */
package com.webapp.domain.bank.requestDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.util.DateUtil;

import java.util.Date;

public class BankDisputeListRequestDTO extends PageQuery {

    private static final long serialVersionUID = 1L;

    //纠纷类型
    private String type;

    //信用代码
    private String creditCode;

    //金融产品类型
    private String productType;
    //案件状态
    private String caseStatus;
    //纠纷产生时间
    //开始时间
    private Date createTimeStart;
    //截止时间
    private Date createTimeEnd;
    //案件结束时间
    //开始时间
    private Date endTimeStart;
    //截止时间
    private Date endTimeEnd;
    //搜索内容
    private String searchKey;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    /**
     * Range lower bounds go through DateUtil.getDayStartTime and upper bounds through
     * DateUtil.getDayEndTime. A caller setting the same date for both therefore gets a range
     * bounded by those two helpers' results rather than a single instant.
     */
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = DateUtil.getDayStartTime(createTimeStart);
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = DateUtil.getDayEndTime(createTimeEnd);
    }

    public Date getEndTimeStart() {
        return endTimeStart;
    }

    /**
     * The end-time range follows the same start and end adjustment as the creation-time range
     * above.
     */
    public void setEndTimeStart(Date endTimeStart) {
        this.endTimeStart = DateUtil.getDayStartTime(endTimeStart);
    }

    public Date getEndTimeEnd() {
        return endTimeEnd;
    }

    public void setEndTimeEnd(Date endTimeEnd) {
        this.endTimeEnd = DateUtil.getDayEndTime(endTimeEnd);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
