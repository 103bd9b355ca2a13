/*
 * Base for cached objects; serializes the whole subclass instance to JSON with fastjson.
 */
package com.webapp.dto.redis;

import com.alibaba.fastjson.JSON;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "DTO-缓存对象基础类")
public class RedisDTO implements Serializable {

    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
