/*
 * Names the two settlement outcomes, success and failure, with Chinese labels.
 */
package com.webapp.administrative.enums;

public enum CompromiseResultEnum {

	COMPROMISE_SUCCESS("成功"),COMPROMISE_FAIL("失败");
	
	private String name;
	
	private CompromiseResultEnum(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
}
