/*
 * Describes one invitee inside ExampleMediateSaveReqDTO: a type code, a detail record id, a name,
 * a phone number, an ID-card number and a case number. All are stored as given, with no checks or
 * conversion. Every field is a wrapper or a String, so any of them can arrive null when the client
 * leaves it out.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("示范调解受邀请人")
public class ExampleMediateUserSaveReqDTO {

    /**
     * The annotation lists three documented values (1, 2 and 3), but this class does not enforce
     * them. Any Integer, including null, is accepted and passed on unchanged to whatever reads it.
     */
    @ApiModelProperty(position = 10,value = "被邀请人类型（1：本案件当事人；2：相关案件当事人；3：其他人员）")
    private Integer userType;

    @ApiModelProperty(position = 20,value = "被邀请人详情ID")
    private Long userDetailId;

    @ApiModelProperty(position = 30,value = "被邀请人姓名")
    private String userName;

    @ApiModelProperty(position = 40,value = "被邀请人手机号")
    private String userPhone;

    @ApiModelProperty(position = 50,value = "被邀请人身份证号")
    private String userIdCard;

    /**
     * This field is separate from the caseNo on the enclosing ExampleMediateSaveReqDTO. Nothing in
     * either class keeps the two values equal, so each invitee entry can hold a different case
     * number.
     */
    @ApiModelProperty(position = 50,value = "案号")
    private String caseNo;


    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }
}
