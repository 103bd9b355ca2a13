/*
 * Gives subclasses Java serialization and a toString that renders the object as a JSON string
 * through fastjson.
 */
package com.priravo.domain.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public abstract class BaseVO implements Serializable {

    private static final long serialVersionUID = -1104273972310348674L;

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
