/*
 * Builds a party query for a case by choosing the request method from the length of ahdm, wrapping
 * ahdm in an inner data object and attaching fifteen party columns. Paging values start at "50"
 * per page and page "1", kept as strings.
 */
package com.priravo.domain.vo.param;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 案件当事人请求参数
 */
public class PartyNetWorkParam extends RequestParam {

	private List<String> cols;
	private static List<String> colList = Arrays.asList("ahdm", "ah", "dsr", "dsrdz", "dsrxx", "ssdw", "dsrxz", "dsrxb",
			"dsrmz", "dsrgj", "lxdh_dsr","sfzhm","zzjgdm","ssdw_new","rowuuid");
	/**
	 * Both paging values are strings and are not checked as numbers.
	 */
	private String pageSize = "50";
	private String curPage = "1";
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public void setCurPage(String curPage) {
		this.curPage = curPage;
	}
	public String getPageSize() {
		return pageSize;
	}
	public String getCurPage() {
		return curPage;
	}
	public PartyNetWorkParam(String ahdm) {
		// Exactly 18 characters selects "getDsrByAhdm2015". Blank or any other length selects
		// "getDsrByAhdm".
		if (StringUtils.isBlank(ahdm) || ahdm.length() != 18) {
			this.setRequestMethod("getDsrByAhdm");
		} else {
			this.setRequestMethod("getDsrByAhdm2015");
		}
		this.setData(new partyDetailParam(ahdm));
		this.setCurPage(curPage);
		this.setPageSize(pageSize);
		// The static list is shared and fixed-size, so element changes made through getCols reach
		// every instance.
		this.cols = colList;
	}

	/**
	 * As a non-static inner class, each instance keeps a reference to its enclosing
	 * PartyNetWorkParam and can only be created from one, as the constructor does.
	 */
	public class partyDetailParam extends AbstractDataParam {
		private String ahdm;

		public partyDetailParam(String ahdm) {
			super(null);
			this.ahdm = ahdm;
		}

		public String getAhdm() {
			return ahdm;
		}

		public void setAhdm(String ahdm) {
			this.ahdm = ahdm;
		}

	}

	public List<String> getCols() {
		return cols;
	}

	public void setCols(List<String> cols) {
		this.cols = cols;
	}
}
