/*
 * Names each Redis cache entry and records the Java type stored under it together with a
 * description, so code that reads the cache can get the value's class from the key constant.
 */
package com.webapp.dto.api.enums;

import com.webapp.dto.redis.BasicIndicatorsDTO;
import com.webapp.dto.redis.LoginCheckRoleDTO;
import com.webapp.dto.redis.LoginFailDTO;
import com.webapp.dto.redis.RedisDTO;

public enum RedisKeyEnum {
    /**
     * 用于代码验证，不在具体的业务场景使用
     */
    TEST_STRING_KEY(String.class,"用于代码验证，不在具体的业务场景使用"),

    TEST_OBJECT_KEY(RedisDTO.class,"用于代码验证，不在具体的业务场景使用"),

    MIN_CASE_ID_CREATE_DATE(String.class,"创建日期最小案件Id"),

    ODR_LOGIN_FAIL_USER_(LoginFailDTO.class,"用户登录失败"),
    ODR_LOGIN_FAIL_CAM_(LoginFailDTO.class,"工作人员登录失败"),
    ODR_LOGIN_FAIL_ADMIN_(LoginFailDTO.class,"管理员登录失败"),
    ODR_LOGIN_FAIL_BASIC_USER_(LoginFailDTO.class,"人员登录失败"),

    /**
     * 登录后选中的角色
     * */
    LOGIN_CHECK_ROLE_KEY(LoginCheckRoleDTO.class,"登录后选中的角色"),

    /**
    * 统计报表-基本指标
    * */
    BASIC_INDICATORS_KEY(BasicIndicatorsDTO.class,"统计报表-基本指标");

    private String name;
    private Class<?> className;

    /**
     * 获取缓存值的类型
     */
    public <T> Class<T> getClazz() {
        // The cast is unchecked: the caller chooses T, and nothing compares it with the stored
        // class, so asking for the wrong type compiles and is not caught here.
        return (Class<T>) className;
    }

    public String getName() {
        return name;
    }

    public Class<?> getClassName() {
        return className;
    }


    RedisKeyEnum(Class<?> className,String name) {
        this.className = className;
        this.name = name;
    }
}
