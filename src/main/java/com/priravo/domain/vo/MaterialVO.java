/*
 * Plain bean of four string fields with getter and setter pairs, the element type of a
 * LawCaseDataParam's material list.
 */
package com.priravo.domain.vo;

/**
 * 起诉材料：上传到法院后的材料名称、分类、说明和存储路径
 */
public class MaterialVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/** 材料名称 */
	private String qscl_mc;

	/** 材料分类 */
	private String qsclclfl;

	/** 材料说明 */
	private String qsclsm;

	/** 材料存储路径（法院返回） */
	private String qscllj;

	/**
	 * The getter name getQscl_mc, not the field, gives the property name qscl_mc that fastjson
	 * writes.
	 */
	public String getQscl_mc() {
		return qscl_mc;
	}

	public void setQscl_mc(String qscl_mc) {
		this.qscl_mc = qscl_mc;
	}

	public String getQsclclfl() {
		return qsclclfl;
	}

	public void setQsclclfl(String qsclclfl) {
		this.qsclclfl = qsclclfl;
	}

	public String getQsclsm() {
		return qsclsm;
	}

	public void setQsclsm(String qsclsm) {
		this.qsclsm = qsclsm;
	}

	public String getQscllj() {
		return qscllj;
	}

	public void setQscllj(String qscllj) {
		this.qscllj = qscllj;
	}
}
