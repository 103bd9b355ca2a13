/*
 * Request data with separate natural-person and organization party lists, both of PartyVO and set
 * after construction; the application id goes to the parent.
 */
package com.priravo.domain.vo.param;

import com.priravo.domain.vo.PartyVO;

import java.util.List;

/**
 * 上传当事人信息的请求数据：自然人列表和组织机构列表
 */
public class PartyDataParam extends AbstractDataParam {

	private static final long serialVersionUID = 1L;

	/** 自然人当事人 */
	private List<PartyVO> zrr_list;

	/** 组织机构当事人 */
	private List<PartyVO> zzjg_list;

	public PartyDataParam(String lasqid) {
		super(lasqid);
	}

	public List<PartyVO> getZrr_list() {
		return zrr_list;
	}

	/**
	 * Keeps the caller's list reference as it is; a null list stays null.
	 */
	public void setZrr_list(List<PartyVO> zrr_list) {
		this.zrr_list = zrr_list;
	}

	public List<PartyVO> getZzjg_list() {
		return zzjg_list;
	}

	public void setZzjg_list(List<PartyVO> zzjg_list) {
		this.zzjg_list = zzjg_list;
	}
}
