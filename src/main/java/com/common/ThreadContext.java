package com.common;

import com.webapp.dto.api.LoginerDTO;

/**
 * 当前请求线程持有的上下文数据（每个线程一份）。
 * LOGINER 保存当前请求的登录者信息，由请求入口在处理前 set、处理结束后 remove；
 * DAO 与 DTO 通过 ThreadContext.LOGINER.get() 读取。
 */
public final class ThreadContext {

    /**
     * 当前请求的登录者
     */
    public static final ThreadLocal<LoginerDTO> LOGINER = new ThreadLocal<>();

    private ThreadContext() {
    }
}
