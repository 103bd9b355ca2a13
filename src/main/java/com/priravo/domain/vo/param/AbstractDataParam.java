/*
 * Base for request data objects; each subclass passes the filing application id up through its
 * constructor, and no setter changes it afterwards.
 */
package com.priravo.domain.vo.param;

import java.io.Serializable;

/**
 * 请求参数中data部分的基类，带立案申请ID
 */
public abstract class AbstractDataParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 立案申请ID，为null时不输出 */
	private String lasqid;

	public AbstractDataParam(String lasqid) {
		this.lasqid = lasqid;
	}

	public String getLasqid() {
		return lasqid;
	}
}
