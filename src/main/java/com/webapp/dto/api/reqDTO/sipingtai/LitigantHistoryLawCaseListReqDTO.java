/*
 * Carries the query for one litigant's past cases. The userDetailId appears in the generated API
 * docs, while the ID card, phone and name fields are hidden there but still have public setters,
 * so they can be bound or filled in. Extending PageQuery adds whatever that class carries to this
 * same request object, and Serializable lets the whole object be serialized.
 */
package com.webapp.dto.api.reqDTO.sipingtai;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——查看当事人历史案件")
public class LitigantHistoryLawCaseListReqDTO extends PageQuery implements Serializable {
    @ApiModelProperty(position = 10, value = "userDetailId")
    private Long userDetailId;

    /**
     * hidden = true only drops the field from the Swagger documentation; the setter below still
     * accepts a value.
     */
    @ApiModelProperty(position = 10, value = "当事人身份证",hidden = true)
    private String litigantIdCard;

    @ApiModelProperty(position = 20, value = "当事人手机号",hidden = true)
    private String litigantPhone;

    @ApiModelProperty(position = 30, value = "当事人姓名(申请人或被申请人)",hidden = true)
    private String litigantName;

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public String getLitigantIdCard() {
        return litigantIdCard;
    }

    public void setLitigantIdCard(String litigantIdCard) {
        this.litigantIdCard = litigantIdCard;
    }

    public String getLitigantName() {
        return litigantName;
    }

    public void setLitigantName(String litigantName) {
        this.litigantName = litigantName;
    }

    public String getLitigantPhone() {
        return litigantPhone;
    }

    public void setLitigantPhone(String litigantPhone) {
        this.litigantPhone = litigantPhone;
    }
}
