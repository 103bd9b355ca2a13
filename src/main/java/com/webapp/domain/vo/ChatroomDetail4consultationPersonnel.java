/*
 * Describes one person listed in a consultation room: user-role id, name, case role and whether
 * they may be removed.
 */
package com.webapp.domain.vo;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "会商室人员信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChatroomDetail4consultationPersonnel {
    private Long basicUserRoleId;
    private String name;
    // 是否可扭去除该人员
    private Boolean optional;
    // 该人员再案件中的角色
    private String admCaseRole;
}
