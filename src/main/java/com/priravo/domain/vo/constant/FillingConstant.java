/*
 * Translates labels and enum values into court-facing codes. Chinese sex and ID-document labels
 * map to code strings, and user types and personnel roles map to code-and-name pairs. All lookup
 * tables are filled once in the static initializer and only read afterwards. String lookups return
 * null when nothing matches, while the enum lookups return a shared empty pair instead.
 */
package com.priravo.domain.vo.constant;

import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class FillingConstant {

	private static final Map<String,String> sexs = new HashMap<>();

	/**
	 * Shared result for unmapped enum keys, with code and name both null; callers get a non-null
	 * object but must still handle a null getCode().
	 */
	private static final NameValue emptyValue = new NameValue(null, null);

	private static final String TRUE = "1";
	
	private static final String FALSE = "0";
	private static Map<String,String> cardType = new HashMap<>();
	
	private static Map<UserTypeEnum, NameValue> positionType = new HashMap<>();
	
	private static Map<PersonnelRoleEnum, NameValue> LawsuitStatus = new HashMap<>();
	
	static{
		// Keys must match these labels exactly, since getCardType does a plain HashMap lookup with
		// no trimming; for example "护照" gives "7", and any other label gives null.
		cardType.put("居民身份证", "1");
		cardType.put("军官证", "2");
		cardType.put("士兵证", "3");
		cardType.put("学生证", "4");
		cardType.put("警官证", "5");
		cardType.put("其他", "99");
		cardType.put("护照", "7");
		
		/**
		 * 性别编码
		 */
		sexs.put("女", "0");
		sexs.put("男", "1");
		
		/**
		 * 法院规定 1：自然人、2：法人、3：非法人组织
		 */
		positionType.put(UserTypeEnum.PERSONAL, new NameValue("1", "自然人"));
		// ENTERPRISE and CORPORATION both map to code "2", so the code alone cannot tell them
		// apart.
		positionType.put(UserTypeEnum.ENTERPRISE, new NameValue("2", "法人"));
		positionType.put(UserTypeEnum.CORPORATION, new NameValue("2", "法人"));
		positionType.put(UserTypeEnum.UNINCORPORATED, new NameValue("3", "非法人组织"));

		/**
		 * 诉讼地位编码：申请人一方为5，被申请人一方为6，第三人为3
		 */
		LawsuitStatus.put(PersonnelRoleEnum.APPLICANT, new NameValue("5","申请人"));
		// Every applicant-side role, including representatives and agents, collapses to "5", and
		// every respondent-side role to "6"; for example, SPECIALAGENTRESPONDENT gives "6".
		LawsuitStatus.put(PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE, new NameValue("5","申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.APPLICANTREPRESENTATIVE, new NameValue("5","申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.RESPONDENT, new NameValue("6","被申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE, new NameValue("6","被申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.RESPONDENTREPRESENTATIVE, new NameValue("6","被申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.THIRTDPEOPLE, new NameValue("3","第三人"));
		LawsuitStatus.put(PersonnelRoleEnum.AUTHAGENTAPPLICANT, new NameValue("5","申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.SPECIALAGENTAPPLICANT, new NameValue("5","申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT, new NameValue("5","申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.AUTHAGENTRESPONDENT, new NameValue("6","被申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.SPECIALAGENTRESPONDENT, new NameValue("6","被申请人"));
		LawsuitStatus.put(PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT, new NameValue("6","被申请人"));
	}
	/**
	 * 转换sex
	 * 
	 * @param sex
	 * @return
	 */
	public static String getSexs(String sex) {
		// An unknown label or a null argument returns null, since HashMap allows a lookup with a
		// null key.
		String sexcode = sexs.get(sex);
		if (sexcode == null) {
			return null;
		}
		return sexcode;
	}
	
	/**
	 * 转换cardType
	 * 
	 * @param type
	 * @return
	 */
	public static String getCardType(String type) {
		String cardTypeCode = cardType.get(type);
		if (cardTypeCode == null) {
			return null;
		}
		return cardTypeCode;
	}
	
	public static String getTrue() {
		return TRUE;
	}
	
	public static String getFalse() {
		return FALSE;
	}
	
	public static NameValue getPositionType(UserTypeEnum userType) {
		NameValue value = positionType.get(userType);
		return value == null ? emptyValue : value;
	}
	
	public static NameValue getLawsuitStatus(PersonnelRoleEnum role) {
		NameValue value = LawsuitStatus.get(role);
		return value == null ? emptyValue : value;
	}
	
	
	public static class NameValue {
		public NameValue(String code, String name) {
			this.code = code;
			this.name = name;
		}
		String code;
		String name;
		public String getCode() {
			return code;
		}
		public String getName() {
			return name;
		}
	}
}
