/*
 * Builds a progress query that sends an id under a fixed request method with thirteen columns.
 * toString serialises the whole object, including cols and the nested data, through fastjson.
 */
package com.priravo.domain.vo.param;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 *<p> 案件进度查询 </p>
 */
public class ProgressRequestParam extends RequestParam {
	private List<String> cols;

	/**
	 * Filled once in the static block and shared by reference. It is a mutable ArrayList, so
	 * changes made through getCols alter the columns sent by every later request.
	 */
	private static final List<String> list = new ArrayList<String>();
	static {
		list.add("id");// id 和主表的id相同
		list.add("fymc"); // 法院名称
		list.add("ah"); //案号
		list.add("ahdm"); //案号代码
		list.add("ssqq");
		list.add("ay_mc"); //案由_名称
		list.add("sqsj"); //申请时间
		list.add("ajzt");
		list.add("ajzt_mc"); //案件状态_名称
		list.add("ajlx_mc");
		list.add("yjje"); //预交金额
		list.add("fg_hfnr"); //回复内容
		list.add("rmft_mc"); //材料补填,有值时为退回状态，蓝色，无值或不返回此列时不做处理
	}

	public ProgressRequestParam(String lasqid) {
		this.setRequestMethod("getLsfwpt_lasqByWslabs");
		ProgressDataParam data = new ProgressDataParam(lasqid);
		this.setData(data);
		this.cols = list;
	}

	public List<String> getCols() {
		return cols;
	}

	public void setCols(List<String> cols) {
		this.cols = cols;
	}


	public static class ProgressDataParam extends AbstractDataParam{
		private String id;
		public ProgressDataParam(String lasqid){
			// The same lasqid goes to the parent constructor and to id, so both carry the
			// identical value.
			super(lasqid);
			this.id = lasqid;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	@Override
	public String toString() {
		// fastjson serialises through the public getters, so cols, id and anything RequestParam
		// exposes all end up in the output.
		return JSON.toJSONString(this);
	}
}
