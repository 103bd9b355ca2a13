/*
 * Hibernate entity for one meeting participant, joined to the meeting by meetingId; personnelId
 * means a party id, an account id or a basicUserRoleId depending on the meeting and the role, so
 * reading it needs personnelRole and the meeting kind.
 */
package com.webapp.administrative.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 会议参与人
 */
@Entity
@Table
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmMeetingMember extends AdmBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the database on insert, since AppConfig maps AUTO to identity.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 当事人id（案件会议为当事人ID，代理人为账号ID；会商室会议为basicUserRoleId）
     */
    private Long personnelId;

    /**
     * 当事人名称
     */
    private String personnelName;

    /**
     * 案件角色(APPLICANT：申请人；RESPONDENT：被申请人；AGENT：代理人)
     */
    private String personnelRole;
}
