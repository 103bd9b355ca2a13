/*
 * Request data with a sequence name set after construction; the application id comes in through
 * the constructor and may be null.
 */
package com.priravo.domain.vo.param;

/**
 * 获取立案申请ID的请求数据：序列名称
 */
public class LasqIdDataParam extends AbstractDataParam {

	private static final long serialVersionUID = 1L;

	/** 序列名称 */
	private String name;

	public LasqIdDataParam(String lasqid) {
		super(lasqid);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
