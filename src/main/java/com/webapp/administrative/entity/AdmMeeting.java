/*
 * Persistent meeting record built from request DTOs. buildInsert makes a new unsaved instance from
 * an order request, while buildUpdate and buildDelete change this instance in place and return it.
 * Audit fields and the delete flag come from AdmBaseEntity. Both builders compute endTime from
 * startTime, so the start time is settled first.
 */
package com.webapp.administrative.entity;

import com.webapp.administrative.enums.AdmMeetingStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.LoginerDTO;
import com.webapp.dto.api.administrative.AdmMeetingOrderReqDTO;
import com.webapp.dto.api.administrative.AdmMeetingUpdateReqDTO;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Entity
@Table
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmMeeting extends AdmBaseEntity implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    private String meetingName;
    private String status;
    private Long admCaseId;
    private String caseMeetingType;
    private Date startTime;
    private Date endTime;
    private String  meetingAddress;
    private String meetingContent;
    private String  orderType;
    private String  consultationId;
    private Integer isSendRecord;
    private Integer roomNum;
    private Long cancelPersonnelId;
    private String cancelReason;


    public static AdmMeeting buildInsert(AdmMeetingOrderReqDTO dto) {

        AdmMeeting model = new AdmMeeting();
        model.setMeetingName(dto.getMeetingName());
        // A blank requested start time means the meeting starts now, so status becomes STARTED and
        // startTime is set to the current time below; any given start time gives NOT_STARTED.
        model.setStatus(StringUtils.isEmpty(dto.getStartTime()) ? AdmMeetingStatusEnum.STARTED.name() : AdmMeetingStatusEnum.NOT_STARTED.name());
        if(!StringUtils.isEmpty(dto.getConsultationId())){
            model.setConsultationId(dto.getConsultationId());
        }
        model.setAdmCaseId(dto.getAdmCaseId());
        model.setCaseMeetingType(dto.getCaseMeetingType());
        if (StringUtils.isEmpty(dto.getStartTime())) {
            model.setStartTime(new Date());
        } else {
            // Start times must match yyyy-MM-dd HH:mm:ss. A mismatch fails the whole build with an
            // IllegalArgumentException that carries the bad text and the parse cause.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                model.setStartTime(sdf.parse(dto.getStartTime()));
            } catch (ParseException e) {
                throw new IllegalArgumentException("Invalid start time: " + dto.getStartTime(), e);
            }
        }
        // A new meeting lasts one hour by default: a start of 14:00:00 gives an end of 15:00:00 on
        // the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(model.getStartTime());
        calendar.add(Calendar.HOUR, 1);
        model.setEndTime(calendar.getTime());
        model.setMeetingContent(dto.getMeetingContent());
        model.setOrderType(dto.getOrderType());
        model.setIsSendRecord(0);
        return model;
    }

    /**
     * Only non-empty request fields overwrite the current values. startTime is the exception: when
     * the request leaves it blank, it falls back to the current time.
     */
    public AdmMeeting buildUpdate(AdmMeetingUpdateReqDTO dto) {


        if (!StringUtils.isEmpty(dto.getMeetingName())) {
            this.meetingName = dto.getMeetingName();
        }
        if (!StringUtils.isEmpty(dto.getOrderType())) {
            this.orderType = dto.getOrderType();
        }
        if (!StringUtils.isEmpty(dto.getStartTime())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                this.startTime = sdf.parse(dto.getStartTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            this.startTime = new Date();
        }
        // An update always resets the end to five hours after the start, replacing any stored end
        // time; for example, 09:00:00 gives 14:00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.startTime);
        calendar.add(Calendar.HOUR, 5);
        this.endTime = calendar.getTime();
        if (!StringUtils.isEmpty(dto.getMeetingAddress())) {
            this.meetingAddress = dto.getMeetingAddress();
        }
        if (!StringUtils.isEmpty(dto.getMeetingContent())) {
            this.meetingContent = dto.getMeetingContent();
        }
        return this;
    }

    /**
     * Flags the meeting as deleted and records the login as updater through the inherited helper.
     * Nothing is removed here; the returned instance still has to be saved.
     */
    public AdmMeeting buildDelete(LoginerDTO loginerDTO) {
        this.setIsDelete(true);
        this.buildUpdatorInfo(loginerDTO);
        return this;
    }
}
