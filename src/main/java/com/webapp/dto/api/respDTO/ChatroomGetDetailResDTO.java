/*
 * Describes one chatroom that a party in a case belongs to, pairing that party with the opposing
 * party; Lombok generates the accessors.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 获取当事人-案件包含的所有聊天室返回
 */
@Data
@ApiModel(value = "案件包含所有当事人的聊天室")
public class ChatroomGetDetailResDTO {

  @ApiModelProperty("案件对应当事人personnelid")
  private String personnelId;
  @ApiModelProperty("案件对方当事人personnelid")
  private String otherPartyPersonnelId;
  @ApiModelProperty("聊天室id")
  private String chatroomId;
  /**
   * Swagger names singlechat and groupchat as the values, but the field is a plain String, so
   * nothing here enforces them.
   */
  @ApiModelProperty("聊天室类型，singlechat，groupchat")
  private String chatroomType;
  @ApiModelProperty("和谁聊天室，聊天名称")
  private String chatroomName;
  @ApiModelProperty("被聊天人角色(用于头像展示)")
  private String byChattingRole;
  /**
   * A primitive int, so a room with no count set reads 0 rather than null.
   */
  @ApiModelProperty("未读条数")
  private int unreadCount;
}
