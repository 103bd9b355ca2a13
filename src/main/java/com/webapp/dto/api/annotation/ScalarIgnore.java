package com.webapp.dto.api.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @描述： 标记需要忽略的属性
 **/
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ScalarIgnore {

	/**
	 * 描述整体属性
	 * @return 结果
	 */
	String value() default "";
}
