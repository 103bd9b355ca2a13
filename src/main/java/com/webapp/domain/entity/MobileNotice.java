/*
 * JPA entity for one push message to a user, stored in table mobile_notice. Each row holds the
 * message type and text, the receiving userDetailId and role, the delivery status and result text,
 * and create and update timestamps. The ROLE_ and TYPE_ constants are the values meant for role
 * and type. Nothing here enforces them, since both fields are plain strings.
 */
package com.webapp.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "mobile_notice")
public class MobileNotice extends BaseEntity {

    private static final long serialVersionUID = -8805968810662213092L;

    /**
     * Role values for the role field; like the type constants, they are plain strings compared by
     * value.
     */
    public static final String ROLE_USER = "USER";
    public static final String ROLE_CAM = "CAM";
    public static final String ROLE_MANAGER = "MANAGER";

    // 法官消息推送
    public static final String ROLE_JUDGE = "JUDGE";

    /**
     * Type values are stored verbatim in type, so changing a constant's string would stop it
     * matching rows written earlier.
     */
    public static final String TYPE_LAW_CASE_PROGRESS = "lawCaseProgress";
    public static final String TYPE_LAW_CASE_EVALUATE = "evaluateProgress";
    public static final String TYPE_LAW_CASE_MEETING = "lawCaseMeetting";
    public static final String TYPE_LAW_SUIT_PROGRESS = "lawSuitProgress"; // 法庭消息推送

    /**
     * Primitive long, so an unsaved instance reads 0 rather than null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private long id;

    /**
     * 消息类型
     */
    private String type;

    /**
     * 消息
     */
    @Column(length = 1000)
    private String message;

    /**
     * 收取消息的用户
     */
    private long userDetailId;

    /**
     * 是否成功
     */
    private String isSuccess;
    /**
     * extraParam has no fixed format here; it is stored and returned as given.
     */
    private String extraParam;
    /**
     * 发送结果
     */
    private String resultMessage;
    /**
     * Neither date is set by this class, so callers must fill both because nothing here defaults
     * them.
     */
    private Date createDate;
    private Date updateDate;

    /**
     * 用户角色
     */
    private String role;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
