/*
 * JPA entity tracking, per message and chatroomId, the read status a personnel id has for it;
 * Lombok's @Data generates accessors, and readStatus is a free string with no values fixed here.
 */
package com.webapp.domain.entity;

import com.webapp.administrative.entity.AdmBaseEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * 描述：已读&未读实体类
 */
@Entity
@Data
public class ChatroomMessageReadOrUnread extends AdmBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO )
    @Column
    private Long id;
    private String admPersonnelId;
    private Long messageId;
    private String readStatus;
    private String chatroomId;
}
