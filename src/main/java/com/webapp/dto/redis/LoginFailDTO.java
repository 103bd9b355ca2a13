/*
 * Tracks failed logins for one account as a cached object: a failure count and a lock deadline. A
 * new record starts from buildDefault with count 0. After each failed attempt, refreshAfterFail
 * raises the count, sets the lock deadline at the 3, 6 and 9+ thresholds, and writes a failure
 * message into the caller's response. Before a login, isLock reads the same two fields to decide
 * whether the account is blocked and writes the lock message. Each method has two overloads: the
 * Gson JsonObject one writes "status" 0, and the fastjson JSONObject one writes "code" "202".
 */
package com.webapp.dto.redis;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.webapp.domain.util.DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: [LoginFail-redis-DTO]
 */
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@ApiModel(value = "DTO-登录失败")
public class LoginFailDTO extends RedisDTO implements Serializable {
    /**
     * Must not be null: isLock calls equals and compareTo on it, and refreshAfterFail unboxes it.
     */
    @ApiModelProperty(value = "失败次数", position = 1)
    private Integer count;

    /**
     * Only assigned when the count reaches 3, 6 or 9+. At other counts it keeps the earlier
     * deadline, but isLock only reads it when the count is exactly 3 or 6.
     */
    @ApiModelProperty(value = "锁定时间", position = 10)
    private Date lockTime;

    /**
     * [build默认数据类]
     */
    public static LoginFailDTO buildDefault() {
        LoginFailDTO model = new LoginFailDTO();
        // Sets 0 so the null-sensitive count operations work on a fresh record.
        model.setCount(0);
        return model;
    }

    /**
     * [根据model判断是否锁定]
     * @param object JsonObject
     * @return boolean
     */
    public Boolean isLock(JsonObject object) {
        // Example: count 3 with lockTime 10 minutes ahead returns true with the 15-minute message.
        // Once the deadline passes, this branch is skipped and the method falls through to false.
        if (this.getCount().equals(3) && this.getLockTime() != null && this.getLockTime().after(new Date())) {
            object.addProperty("status", 0);
            object.addProperty("message", "账号或密码错误！本日登录失败次数已达3次，请15分钟后再次尝试登录！");
            return true;
        } else if (this.getCount().equals(6) && this.getLockTime() != null && this.getLockTime().after(new Date())) {
            object.addProperty("status", 0);
            object.addProperty("message", "账号或密码错误！本日登录失败次数已达6次，请30分钟后再次尝试登录！");
            return true;
        } else if (this.getCount().compareTo(9) >= 0) {
            object.addProperty("status", 0);
            object.addProperty("message", "账号或密码错误！本日登录失败次数已达9次，账号已锁定至次日凌晨！");
            return true;
        } else {
            // Covers counts 0–2, 4–5 and 7–8, and 3 or 6 after their deadline has passed.
            return false;
        }
    }

    /**
     * [登录失败后-刷新model内容,并填充内容]
     * @param object JsonObject
     */
    public LoginFailDTO refreshAfterFail(JsonObject object) {
        // The thresholds below compare the new value. Example: count 2 becomes 3, lockTime becomes
        // now plus 15 minutes, and the message reports 3 failures.
        this.setCount(this.getCount() + 1);
        if (this.getCount() == 3) {
            this.setLockTime(DateUtil.increaseMinutes(new Date(), 15L));
        } else if (this.getCount() == 6) {
            this.setLockTime(DateUtil.increaseMinutes(new Date(), 30L));
        } else if (this.getCount() >= 9) {
            this.setLockTime(DateUtil.increaseDay(new Date(), 1L));
        }
        // Picks the message tier from the new count: 1–3, 4–6, or above 6.
        if (this.getCount() <= 3) {
            object.addProperty("message", "账号或密码错误！本日登录失败次数已达" + this.getCount() + "次，累计3次将锁定15分钟！");
        } else if (this.getCount() <= 6 && this.getCount() > 3) {
            object.addProperty("message", "账号或密码错误！本日登录失败次数已达" + this.getCount() + "次，累计6次将锁定30分钟！");
        } else if (this.getCount() > 6) {
            object.addProperty("message", "账号或密码错误！本日登录失败次数已达" + this.getCount() + "次，累计达9次将会锁定账号至次日凌晨！");
        }
        object.addProperty("status", 0);
        // Returns the updated record so the caller can store it again.
        return this;
    }

    /**
     * [根据model判断是否锁定]
     * @param object JSONObject
     * @return boolean
     */
    public Boolean isLock(JSONObject object) {
        // Same rules as the Gson overload, but it writes code "202" instead of status 0.
        if (this.getCount().equals(3) && this.getLockTime() != null && this.getLockTime().after(new Date())) {
            object.put("code", "202");
            object.put("message", "账号或密码错误！本日登录失败次数已达3次，请15分钟后再次尝试登录！");
            return true;
        } else if (this.getCount().equals(6) && this.getLockTime() != null && this.getLockTime().after(new Date())) {
            object.put("code", "202");
            object.put("message", "账号或密码错误！本日登录失败次数已达6次，请30分钟后再次尝试登录！");
            return true;
        } else if (this.getCount().compareTo(9) >= 0) {
            object.put("code", "202");
            object.put("message", "账号或密码错误！本日登录失败次数已达9次，账号已锁定至次日凌晨！");
            return true;
        } else {
            return false;
        }
    }

    /**
     * [登录失败后-刷新model内容,并填充内容]
     * @param object JSONObject
     */
    public LoginFailDTO refreshAfterFail(JSONObject object) {
        // Mirrors the Gson overload. Because the earlier branch already catches 4–6, the last
        // message branch is only reached for counts above 6.
        this.setCount(this.getCount() + 1);
        if (this.getCount() == 3) {
            this.setLockTime(DateUtil.increaseMinutes(new Date(), 15L));
        } else if (this.getCount() == 6) {
            this.setLockTime(DateUtil.increaseMinutes(new Date(), 30L));
        } else if (this.getCount() >= 9) {
            this.setLockTime(DateUtil.increaseDay(new Date(), 1L));
        }
        if (this.getCount() <= 3) {
            object.put("message", "账号或密码错误！本日登录失败次数已达" + this.getCount() + "次，累计3次将锁定15分钟！");
        } else if (this.getCount() <= 6 && this.getCount() > 3) {
            object.put("message", "账号或密码错误！本日登录失败次数已达" + this.getCount() + "次，累计6次将锁定30分钟！");
        } else if (this.getCount() >= 6) {
            object.put("message", "账号或密码错误！本日登录失败次数已达" + this.getCount() + "次，累计达9次将会锁定账号至次日凌晨！");
        }
        object.put("code", "202");
        return this;
    }
}
