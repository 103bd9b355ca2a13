package com.webapp.domain.enums;

/**
 * 团队成员类型，TEAM_MEMBER.MEMBER_TYPE 存常量名。
 */
public enum TeamMemberTypeEnum {
    /** 组长 */
    LEADER,
    /** 普通成员 */
    NORMAL,
    /** 其他（不在团队中） */
    OTHER
}
