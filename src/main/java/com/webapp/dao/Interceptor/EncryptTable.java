package com.webapp.dao.Interceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记含加密字段的实体类；EncryptInterceptor 只处理带此注解的实体中标了 @EncryptField 的字段。
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncryptTable {
}
