/*
 * Lists the steps recorded in a case's progress history. Each step pairs a short label with a
 * message template whose #key# placeholders getContent fills from a map. That map is keyed by
 * PARAM_BASIC_USER_ROLE and PARAM_USER_NAME. The two automatic-failure steps carry HTML in their
 * templates.
 */
package com.webapp.administrative.enums;

import com.webapp.domain.util.StringUtils;

import java.util.Map;

/**
 * 申请案件进度状态枚举
 * 
 *
 */
public enum AdmProgressEnum {

	APPLY("申请案件","#basicUserRole##userName#申请了案件"),
	WITHDRAWN("撤回争议","#basicUserRole##userName#撤回争议案件"),
	DISSOLVE_APPLY("申请化解","#basicUserRole##userName#申请化解"),
	COMPROMISE_FEEDBACK("和解反馈","#basicUserRole##userName#反馈和解结果"),
	ASSIGN_MEDIATOR("分配调解员","#basicUserRole##userName#分配调解员"),
	TRANSFER_TO_CIVIL_MEDIATION("转民事","#basicUserRole##userName#将案件转民事"),
	END_CASE("结案","#basicUserRole##userName#结案"),
	UPDATE_CASE("修改案件","#basicUserRole##userName#修改案件信息"),
	
	SYSTEM_COMPROMISE_FAIL("自动和解失败","<div>#basicUserRole##userName#反馈和解结果为和解失败，<br/>原因：案件到期，系统自动变更状态为'和解失败'。</div>"),
	SYSTEM_DISSOLVE_FAIL("自动化解失败","<div>#basicUserRole##userName#修改化解结果为化解失败,<br/>原因：案件到期，系统自动结案。</div>")
	;
	
	public final static String PARAM_BASIC_USER_ROLE = "basicUserRole";
	public final static String PARAM_USER_NAME = "userName";
	public final static String PARAM_DEFAULT_VALUE = "DEFAULT";
	
	private String name;
	private String template;
	
	private AdmProgressEnum(String name,String template){
		this.template = template;
		this.name = name;
	}
	
	/**
	 * Each map entry replaces every "#key#" in the template; keys missing from the map leave their
	 * placeholder as-is, and a null map throws. Example: END_CASE with basicUserRole=JUDGE,
	 * userName=admin yields "JUDGEadmin结案".
	 */
	public String getContent(Map<String, String> params){
		String template = this.getTemplate();
		for (String key : params.keySet()) {
			String value = params.get(key);
			// A value that StringUtils.isBlank flags is replaced with PARAM_DEFAULT_VALUE, so the
			// placeholder still gets text.
			if(StringUtils.isBlank(value)){
				value = PARAM_DEFAULT_VALUE;
			}
			template = template.replace("#"+key+"#", value);
		}
		return template;
	}

	public String getName() {
		return name;
	}

	public String getTemplate() {
		return template;
	}
}
