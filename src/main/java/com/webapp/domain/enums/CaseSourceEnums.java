/*
 * Lists case sources keyed by constant name, each with a Chinese label.
 */
package com.webapp.domain.enums;

public enum CaseSourceEnums {
	ALL("全部"),
	USER("用户申请"),
	MEDIATOR("调解员录入"),
	HEALDWINDOW("镇村矛调中心登记"),
	COURT("诉前调解"),
	OFFLINE("线下协同"),
	;

	private final String name;
	
	CaseSourceEnums(String name) {
		this.name = name;
	}
	
	/**
	 * Whatever the parameter is called, it is matched against the constant name (e.g. "COURT") and
	 * the label is returned. Null or unknown input gives an empty string.
	 */
	public static String findName(String name) {
		for (CaseSourceEnums caseSourceEnums : CaseSourceEnums.values()) {
			if (caseSourceEnums.name().equals(name)) {
				return caseSourceEnums.name;
			}
		}
		return "";
	}

}
