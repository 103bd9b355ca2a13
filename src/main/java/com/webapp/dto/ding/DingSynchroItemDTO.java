/*
 * Holds one mobile phone number in a serializable bean, read and written through a single plain
 * getter and setter pair.
 */
package com.webapp.dto.ding;

import java.io.Serializable;

/**
 * 需要同步到浙政钉的人员，按手机号（已解密）同步
 */
public class DingSynchroItemDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 手机号
     */
    private String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
