/*
 * Lists ten risk forecasts for a case, each pairing an eight-digit code with a Chinese label;
 * getCode and getInfo return what the constructor stored.
 */
package com.common.smt.smtDataAbutment.enums;

//案件预测
public enum CaseForecastEnum {
	
	CASE_FORECAST1("20410001","正常"),
	CASE_FORECAST2("20410002","当事人有自杀可能"),
	CASE_FORECAST3("20410003","有转化为刑事案件的可能"),
	CASE_FORECAST4("20410004","有集体上访的可能"),
	CASE_FORECAST5("20410005","有群体械斗的可能"),
	CASE_FORECAST6("20410006","有聚众闹事的可能"),
	CASE_FORECAST7("20410007","有资产流失的可能"),
	CASE_FORECAST8("20410008","当事人心理有问题"),
	CASE_FORECAST9("20410009","当事人亚健康"),
	/**
	 * Catch-all entry, declared last, whose code ends the run at 20410010.
	 */
	CASE_FORECAST10("20410010","其他");
	
	private CaseForecastEnum(String code,String info){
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
