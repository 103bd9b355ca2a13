package com.bridge.domain;

import java.io.Serializable;

/**
 * 值对象基类: BaseEntity.fromJsonObject only fills classes that extend it.
 */
public abstract class AbstractVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
