/*
 * Holds one chat room record as a JPA entity that links a chatroomId to a case and a string of
 * personnel ids. Lombok's @Data supplies the accessors, and static factories create new instances.
 */
package com.webapp.domain.entity;

import com.webapp.administrative.entity.AdmBaseEntity;
import com.webapp.dto.api.LoginerDTO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Data;

/**
 * 描述：聊天室明细实体类
 */
@Entity
@Data
public class ChatroomDetail extends AdmBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO )
    @Column
    private Long id;
    private String chatroomId;
    private Long admCaseId;
    private String admPersonnelIds;
    private String roomType;
    private String chatroomType;

    public static ChatroomDetail build(){
        return  new ChatroomDetail();
    }
    /**
     * Starts from an empty instance and passes the login details to the inherited
     * buildCreatorInfo. The id stays null until persistence assigns it.
     */
    public static ChatroomDetail buildInsert(LoginerDTO loginerDTO){
        ChatroomDetail build = build();
        build.buildCreatorInfo(loginerDTO);
        return build;
    }
}
