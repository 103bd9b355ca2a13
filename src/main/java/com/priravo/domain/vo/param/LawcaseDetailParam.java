/*
 * Builds a case query request by picking the request method from the length of ahdm. It wraps
 * ahdm, and optionally ah_select, in a nested data object. It also attaches a fixed column list
 * for the case fields or for the hearing staff fields.
 */
package com.priravo.domain.vo.param;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description  案件请求参数
 */
public class LawcaseDetailParam  extends RequestParam{
	private List<String> cols;
	private static List<String> colList = Arrays.asList("fymc","ay_mc",
			"ahdm","ah","cbrmc","spz","sjy","lasj","slqx","spcx","spcx_mc","latjay","latjay_mc",
			"aymc","ajslf","jasj","sxsj","sp_cjjlsj","sp_zhgxs","ssqq","bdje","ajzt","ajzt_mc","gdsj",
			"ktsj","dsr","cdzt","larmc","fybm1","ktrq","tc","bmbm","bmid","labm","cbbm"
			);
	private static List<String> hearList = Arrays.asList("name","js_mc","bm_mc","userid","lxfs");
	public LawcaseDetailParam(String ahdm,String ah_select){
		// An ahdm of exactly 18 characters selects the variant ending in 2015. For example, an
		// 18-character code gives "viewAjxx2015", while a blank or 10-character code gives
		// "viewAjxx".
		if(StringUtils.isBlank(ahdm) || ahdm.length() != 18){
			this.setRequestMethod("viewAjxx");
		}else{
			this.setRequestMethod("viewAjxx2015");
		}
		this.setData(new lawcaseDetailParam(ahdm, ah_select));
		// The shared static list is assigned, not copied. It is fixed-size from Arrays.asList, so
		// add or remove through getCols throws, and set changes the columns for every instance.
		this.cols = colList;
	}
	
	public LawcaseDetailParam(String ahdm){
		if(com.webapp.domain.util.StringUtils.isBlank(ahdm) || ahdm.length() != 18){
			this.setRequestMethod("viewSpcyByAhdm");
		}else{
			this.setRequestMethod("viewSpcyByAhdm2015");
		}
		this.setData(new lawcaseDetailParam(ahdm));
		// This constructor requests the five hearing columns instead of the case columns, with the
		// same 18-character switch on the method name.
		this.cols=hearList;
	}
	
	/**
	 * Passes null to the AbstractDataParam constructor. The one-argument form leaves ah_select
	 * null.
	 */
	static class lawcaseDetailParam extends AbstractDataParam{
		private String ahdm;
		private String ah_select;
		public lawcaseDetailParam(String ahdm){
			super(null);
			this.ahdm = ahdm;
			this.ah_select = null;
		}
		public lawcaseDetailParam(String ahdm,String ah_select){
			super(null);
			this.ahdm = ahdm;
			this.ah_select = ah_select;
		}
		public String getAhdm() {
			return ahdm;
		}
		public void setAhdm(String ahdm) {
			this.ahdm = ahdm;
		}
		public String getAh_select() {
			return ah_select;
		}
		public void setAh_select(String ah_select) {
			this.ah_select = ah_select;
		}
		
	}

	public List<String> getCols() {
		return cols;
	}

	public void setCols(List<String> cols) {
		this.cols = cols;
	}
	
}
