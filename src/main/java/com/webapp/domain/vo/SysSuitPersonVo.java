/*
 * Row of the back-office organisation user list: user id, area name, organisation name and user
 * name, with Lombok @Data generating the accessors.
 */
package com.webapp.domain.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 后台机构用户（SuitPerson）列表行
 */
@Data
public class SysSuitPersonVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long id;
    /** 区域名称 */
    private String areasName;
    /** 机构名称 */
    private String orgName;
    /** 用户名 */
    private String name;
}
