/*
 * Holds HTML templates for mediation documents, with placeholders written as #name#, and fills
 * them in through getDocumentHtml. A caller passes a constant and a map from placeholder to value.
 * The template is rewritten once per map entry, each pass working on the output of the pass before
 * it. Placeholders with no matching key stay in the result as written.
 */
package com.webapp.property.enums;

import java.util.Map;
import java.util.regex.Matcher;

/**
 * @description：物业案件调解法律文券枚举
 */
public enum PropertyDocumentEnum {
    /**
     * A placeholder such as #applicantsNames#, #propertyFee# or #orgName# appears several times,
     * and replaceAll fills every occurrence. Runs of asterisks are not placeholders and stay as
     * written.
     */
    ADJUST_BOOK("调解协议书",
    		"<div> " + 
    		
    		"<p style=\"font-family: SimSun;font-size: 29px;line-height:26pt;text-align: center;\" class=\"ql-align-center\"><strong>调解协议书</strong></p> " +
    		
    		"</div> " +
    		
    		
    		"<div style=\"font-family: 仿宋;font-size: 16px\"> " +
    		
    			 "#applicants##respondents#"
    		+	 "<p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">纠纷简要情况：#applicantsNames#系#address#的物业服务企业。#respondentsNames#作为该小区#house#号业主，自#serviceStartTime#始未支付物业费至#serviceEndTime#。被申请人尚余#propertyFee#元物业服务费未予支付。现申请人向被申请人主张上述物业费#propertyFee#元及违约金**。</p> "
    		+    "<p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">#applicantsNames#向台州市椒江区人民法院提起诉讼，现台州市椒江区人民法院委派#orgName#进行调解。</p>" 
    		+    "<p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">经调解，双方当事人自愿达成如下协议：</p> "
    		+	 "<p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">被申请人#respondentsNames#于*年*月*日前支付给#applicantsNames#截至*年*月*日止物业服务费#propertyFee#元（款项汇至户名：***物业服务有限公司；账号：****；开户行：***的账户中））；#applicantsNames#自愿放弃其余请求。</p>"
    		+	 "<p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">上述协议经#orgName#审查，予以确认。</p>"
    		+	 "<p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">本调解协议书由双方当事人签名或者盖章，经#mediatorName#调解员签名并加盖#orgName#印章后生效，对双方当事人具有约束力，当事人应当履行。双方当事人可以自本调解协议生效之日起三十日内共同向台州市椒江区人民法院申请司法确认。</p>" +
    		"</div><div style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\"><p style=\"font-family:仿宋;font-size:22px;background:rgb(255,255,255)\">#orgName#</p></div>"),

    ;

    /**
     * 
     * 根据指定占位符替换文本
     */
	public static String getDocumentHtml(PropertyDocumentEnum documentEnum, Map<String, String> params) {
			String text = documentEnum.getTemplate();
			String hardText = "";
			// Follows the map's key order. Since each pass sees earlier results, a value that
			// itself contains a later key's placeholder gets replaced again.
			for(String key : params.keySet()){
				// Keys are regular expressions and values are inserted literally, so a $ or \ in
				// a value is kept as written. Keys must include the # marks, e.g. "#orgName#".
				hardText = text.replaceAll(key, Matcher.quoteReplacement(params.get(key)));
				text = hardText;
			}
    	
			// With an empty params map the template comes back unchanged; the stored template is
			// never altered, since strings are immutable.
			return text;
	 }
	
	
	//文书名称
    private final String name;
    
    //文书内容模板
    private final String template;

    PropertyDocumentEnum(String name,String template) {
    	this.name = name;
   	 	this.template = template;
    }

	public String getName() {
		return name;
	}

	public String getTemplate() {
		return template;
	}

}
