/*
 * Lists the four difficulty levels a case can carry, each pairing an eight-digit code with its
 * Chinese label, read back through getCode and getInfo.
 */
package com.common.smt.smtDataAbutment.enums;

// 案件难易程度
public enum CaseDifficultyEnum {
	
	CASE_DIFFICULTY1("20400001","简单纠纷"),
	CASE_DIFFICULTY2("20400002","一般纠纷"),
	CASE_DIFFICULTY3("20400003","重大纠纷"),
	CASE_DIFFICULTY4("20400004","疑难纠纷");
	
	private CaseDifficultyEnum(String code,String info){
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
