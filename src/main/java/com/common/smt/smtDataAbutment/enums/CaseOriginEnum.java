/*
 * Lists eight dispute origins, each a code and Chinese label set once by the constructor and read
 * through getCode and getInfo.
 */
package com.common.smt.smtDataAbutment.enums;

//纠纷来源
public enum CaseOriginEnum {
	
	/**
	 * Codes step by one in declaration order, so CASE_ORIGIN7 carries 20390007.
	 */
	CASE_ORIGIN1("20390001","当事人申请"),
	CASE_ORIGIN2("20390002","人民调解委员会主动调解"),
	CASE_ORIGIN3("20390003","法院委托移送"),
	CASE_ORIGIN4("20390004","检察院委托移送"),
	CASE_ORIGIN5("20390005","公安机关委托移送"),
	CASE_ORIGIN6("20390006","信访部门委托移送"),
	CASE_ORIGIN7("20390007","其他部门委托移送"),
	CASE_ORIGIN8("20390008","党委政府交办");

	private CaseOriginEnum(String code,String info){
		this.code = code;
		this.info = info;
	}
	
	public String code;
	
	public String info;

	public String getCode() {
		return code;
	}

	public String getInfo() {
		return info;
	}

}
