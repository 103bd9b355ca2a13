/*
 * Persistent record tying a meeting member (admPersonnelId within admMeetingId) to its RTC user
 * id, push URL, stream id and meeting type. The class is marked with EncryptTable, and the delete
 * flag and audit fields come from AdmBaseEntity.
 */
package com.webapp.administrative.entity;

import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dto.api.LoginerDTO;

import java.io.Serializable;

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
@EncryptTable()
public class AdmMemberRtcInfo extends AdmBaseEntity implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    private Long admMeetingId;
    private Long admPersonnelId;
    private String rtcUserId;
    private String pushUrl;
    private String streamId;
    private String caseMeetingType;

    /**
     * Returns a blank instance; callers set its fields through the Lombok setters.
     */
    public static AdmMemberRtcInfo buildInsert() {

        AdmMemberRtcInfo model = new AdmMemberRtcInfo();
        return model;
    }

    /**
     * Flags the row as deleted and stamps updater info from the login, then returns this so the
     * caller can save it.
     */
    public AdmMemberRtcInfo buildDelete(LoginerDTO loginerDTO) {
        this.setIsDelete(true);
        this.buildUpdatorInfo(loginerDTO);
        return this;
    }
}
