/*
 * Request data pairing one case's basic information with its list of filing materials, both set
 * after construction, while the application id goes to the parent.
 */
package com.priravo.domain.vo.param;

import com.priravo.domain.vo.LawcaseVO;
import com.priravo.domain.vo.MaterialVO;

import java.util.List;

/**
 * 上传案件信息的请求数据：案件基本信息和起诉材料列表
 */
public class LawCaseDataParam extends AbstractDataParam {

	private static final long serialVersionUID = 1L;

	/** 起诉材料列表 */
	private List<MaterialVO> qscl_list;

	/** 案件基本信息 */
	private LawcaseVO ajjbxx;

	public LawCaseDataParam(String lasqid) {
		super(lasqid);
	}

	public List<MaterialVO> getQscl_list() {
		return qscl_list;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show in this object.
	 */
	public void setQscl_list(List<MaterialVO> qscl_list) {
		this.qscl_list = qscl_list;
	}

	public LawcaseVO getAjjbxx() {
		return ajjbxx;
	}

	public void setAjjbxx(LawcaseVO ajjbxx) {
		this.ajjbxx = ajjbxx;
	}
}
