/*
 * Describes one live meeting session for a case as returned in a list: its ids, stream addresses,
 * status and time span, plus the session's participants split into lists. The static build method
 * fills it in one call. It copies the scalar fields from a LawMeettingLive, then walks the
 * supplied participant list once and sorts each LawMeettingLiveUser by its notice and entry flags.
 * The rest of the class is plain accessors.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.LawMeettingLive;
import com.webapp.domain.entity.LawMeettingLiveUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ApiModel("\u793a\u8303\u8c03\u89e3\u8fd4\u56de\u2014\u2014\u793a\u8303\u8c03\u89e3\u5217\u8868")
public class MediatorExampleMediateListRespDTO  implements Serializable{
    /**
     * id
     */
    
    @ApiModelProperty(position = 10, value = "ID")
    private long id;

    /**
     * 案件id
     */
    
    @ApiModelProperty(position = 10, value = "\u6848\u4ef6ID")
    private Long lawCaseId;

    /**
     * 会议id
     */
    
    @ApiModelProperty(position = 10, value = "\u4f1a\u8baeID")
    private Long meettingID;

    /**
     * 老师id
     */
    @ApiModelProperty(position = 10, value = "\u76f4\u64ad\u8d26\u53f7ID")
    private Long teacherId;

    /**
     * 屏幕推流地址
     */
    
    @ApiModelProperty(position = 10, value = "\u5c4f\u5e55\u63a8\u6d41\u5730\u5740")
    private String screenPushStream;

    /**
     * 屏幕播放地址
     */
    
    @ApiModelProperty(position = 10, value = "\u5c4f\u5e55\u64ad\u653e\u5730\u5740")
    private String screenPlayStream;

    /**
     * 直播状态;(0：未开始；1：进行中；2：已结束)
     */
    
    @ApiModelProperty(position = 10, value = "\u76f4\u64ad\u72b6\u6001;(0\uff1a\u672a\u5f00\u59cb\uff1b1\uff1a\u8fdb\u884c\u4e2d\uff1b2\uff1a\u5df2\u7ed3\u675f)")
    private Integer status;

    /**
     * 开始时间
     */
    
    @ApiModelProperty(position = 10, value = "\u5f00\u59cb\u65f6\u95f4")
    private Date startTime;

    /**
     * 结束时间
     */
    @ApiModelProperty(position = 10, value = "\u7ed3\u675f\u65f6\u95f4")
    private Date endTime;

    /**
     * Participants whose ifNotice flag equals 1; this list may overlap with either of the two
     * lists below.
     */
    @ApiModelProperty(position = 10, value = "\u5df2\u77ed\u4fe1\u63d0\u9192\u4eba\u5217\u8868")
    private List<LawMeettingLiveUser> smsUserList;

    /**
     * Participants whose ifInto flag equals 1; together with outUserList it holds every
     * participant passed to build exactly once.
     */
    @ApiModelProperty(position = 10, value = "\u5df2\u53c2\u4f1a\u4eba\u5217\u8868")
    private List<LawMeettingLiveUser> intoUserList;

    /**
     * Participants whose ifInto flag is null or any value other than 1.
     */
    @ApiModelProperty(position = 10, value = "\u672a\u53c2\u4f1a\u4eba\u5217\u8868")
    private List<LawMeettingLiveUser> outUserList;

    /**
     * id is a primitive long and reads 0 until set, whereas the other ids are boxed and start as
     * null.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public Long getMeettingID() {
        return meettingID;
    }

    public void setMeettingID(Long meettingID) {
        this.meettingID = meettingID;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getScreenPushStream() {
        return screenPushStream;
    }

    public void setScreenPushStream(String screenPushStream) {
        this.screenPushStream = screenPushStream;
    }

    public String getScreenPlayStream() {
        return screenPlayStream;
    }

    public void setScreenPlayStream(String screenPlayStream) {
        this.screenPlayStream = screenPlayStream;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<LawMeettingLiveUser> getSmsUserList() {
        return smsUserList;
    }

    public void setSmsUserList(List<LawMeettingLiveUser> smsUserList) {
        this.smsUserList = smsUserList;
    }

    public List<LawMeettingLiveUser> getIntoUserList() {
        return intoUserList;
    }

    public void setIntoUserList(List<LawMeettingLiveUser> intoUserList) {
        this.intoUserList = intoUserList;
    }

    public List<LawMeettingLiveUser> getOutUserList() {
        return outUserList;
    }

    public void setOutUserList(List<LawMeettingLiveUser> outUserList) {
        this.outUserList = outUserList;
    }

    /**
     * Both arguments must be non-null, since the session's getters and the loop over userList are
     * called without checks. An empty userList yields three empty lists.
     */
    public static MediatorExampleMediateListRespDTO build(LawMeettingLive lawMeettingLive, List<LawMeettingLiveUser> userList){
        MediatorExampleMediateListRespDTO model = new MediatorExampleMediateListRespDTO();
        //====================实体类基础属性设值
        model.setId(lawMeettingLive.getId());
        model.setLawCaseId(lawMeettingLive.getLawCaseId());
        model.setMeettingID(lawMeettingLive.getMeettingId());
        model.setScreenPushStream(lawMeettingLive.getScreenPushStream());
        model.setScreenPlayStream(lawMeettingLive.getScreenPlayStream());
        model.setTeacherId(lawMeettingLive.getTeacherId());
        model.setStatus(lawMeettingLive.getStatus());
        model.setStartTime(lawMeettingLive.getStartTime());
        model.setEndTime(lawMeettingLive.getEndTime());

        // Fresh lists are created on every call, but they hold the same LawMeettingLiveUser
        // objects as userList, so changes to a participant are visible through both.
        List<LawMeettingLiveUser> smsUserList = new ArrayList<>();
        List<LawMeettingLiveUser> intoUserList =new ArrayList<>();
        List<LawMeettingLiveUser> outUserList =new ArrayList<>();
        for (LawMeettingLiveUser liveUser:userList) {
             // The null check must come first because the flag is a boxed value that would throw
             // on unboxing if null. The notice test is independent of the entry test below, so one
             // user can land in two lists.
             if(liveUser.getIfNotice()!=null && liveUser.getIfNotice()==1){
                 smsUserList.add(liveUser);
             }
            // Example: users A (ifNotice 1, ifInto 1), B (null, 0) and C (1, null) give
            // smsUserList [A, C], intoUserList [A] and outUserList [B, C], each keeping input
            // order.
            if(liveUser.getIfInto()!=null && liveUser.getIfInto()==1){
                intoUserList.add(liveUser);
            }else{
                outUserList.add(liveUser);
            }
        }
        model.setSmsUserList(smsUserList);
        model.setIntoUserList(intoUserList);
        model.setOutUserList(outUserList);

        return model;
    }
}
