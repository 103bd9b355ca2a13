/*
 * JPA entity recording one role's stay in a chat room, keyed by chatroomId, with joinTime and
 * outTime dates; Lombok's @Data generates accessors, and neither date is checked against the
 * other.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * 描述：聊天室加入明细
 */
@Entity
@Data
public class ChatroomJoinDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO )
    @Column
    private Long id;
    private Long basicUserRoleId;
    private String chatroomId;
    private Date joinTime;
    private Date outTime;
}
