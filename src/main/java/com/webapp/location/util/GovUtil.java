/*
 * Translates between local case values (Chinese labels, role and user-type enums, integer states)
 * and the string codes of an external scheme, in both directions. The get* methods turn local
 * values into codes such as "00003-1" or "DSRDW_001". The getOdr* methods turn those codes back
 * into enums and labels. getOdrRole and getOdrAgentRole take the DSRDW codes that getStatus
 * produces. returnData AES-encrypts an XML payload with the class's constant key, which is the
 * only state kept.
 */
package com.webapp.location.util;

import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.springframework.util.StringUtils;

public class GovUtil {

	// 浙里办key
	private static String CKEY = "CHANGE_ME_16BYTE";

	/**
	 * 当事人性别
	 *
	 * @param sex
	 * @return
	 */
	public static String getSex(String sex) {
		// Any value other than exactly "女", including null, maps to the male code.
		if ("女".equals(sex)) {
			return "00003-2";
		} else {
			return "00003-1";
		}

	}

	/**
	 * 当事人身份
	 *
	 * @param role
	 * @return
	 */
	public static String getIdentity(String role) {
		// Null or empty input gets the same fallback code as an unrecognised role.
		if(StringUtils.isEmpty(role)){
		    return "TJYSF_255";
        }
		// Labels must match exactly; for example "律师" gives TJYSF_004.
		switch (role) {
			case "人民调解员": {
				return "TJYSF_001";
			}
			case "行政调解员": {
				return "TJYSF_002";
			}
			case "行业专家": {
				return "TJYSF_003";
			}
			case "律师": {
				return "TJYSF_004";
			}
			case "社区工作者": {
				return "TJYSF_005";
			}
			case "法律工作者": {
				return "TJYSF_006";
			}
			case "热心人士": {
				return "TJYSF_007";
			}
			case "法官": {
				return "TJYSF_008";
			}
			case "专家学者": {
				return "TJYSF_009";
			}
			case "志愿者": {
				return "TJYSF_010";
			}
			default: {
				return "TJYSF_255";
			}
		}
	}

	/**
	 * 当事人学历★
	 *
	 * @param grade
	 * @return
	 */
	public static String getGrade(String grade) {
		if (StringUtils.isEmpty(grade)) {
			return "";
		}
		// Spaces are stripped first so "本 科" still matches.
		grade = grade.replace(" ", "");
		// Checks run in order and the first substring hit wins, so "硕士研究生" returns the 硕士 code
		// 00006-2, not the 研究生 one.
		if (grade.contains("博士")) {
			return "00006-1";
		}
		if (grade.contains("硕士")) {
			return "00006-2";
		}
		if (grade.contains("研究生")) {
			return "00006-9";
		}
		if (grade.contains("本科")) {
			return "00006-11";
		}
		if (grade.contains("大专")) {
			return "00006-21";
		}
		if (grade.contains("中专")) {
			return "00006-31";
		}
		if (grade.contains("初中")) {
			return "00006-61";
		}
		if (grade.contains("双学士")) {
			return "00006-13";
		}
		if (grade.contains("高中")) {
			return "00006-51";
		}
		// Unrecognised text returns an empty string, the same as empty input.
		return "";

	}

	/**
	 * 出生年月
	 *
	 * @param birth 格式 yyyy-MM-dd（ 1984-03-07）
	 * @return
	 */
	public static String getBirth(String birth) {
		if (StringUtils.isEmpty(birth)) {
			return "";
		}
		// The space-stripped form is what gets validated and returned.
		birth = birth.replace(" ", "");
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		dateFormat.setLenient(false);
		try {
			// Parsing is strict and must consume the whole string, so "1984-13-07" or
			// "1984-03-07x" are rejected.
			dateFormat.parse(birth);
			// parse(String) accepts trailing text, so this position-based parse is used to confirm
			// that the index reached the end of the string.
			ParsePosition position = new ParsePosition(0);
			dateFormat.parse(birth, position);
			if (position.getIndex() != birth.length()) {
				return "";
			}
		} catch (ParseException e) {
			// Any unparseable date returns an empty string.
			e.printStackTrace();
			return "";
		}
		return birth;
	}

	/**
	 * 当事人类型（个人，法人，非企业）
	 *
	 * @return
	 */
	public static String getPartyType(UserTypeEnum userTypeEnum) {
		// A null type defaults to the individual code.
		if (userTypeEnum == null) {
			return "01001-1";
		}

		// Switches on the enum's role label; any label other than the two listed maps to 01001-3.
		switch (userTypeEnum.getRole()) {
			case "自然人": {
				return "01001-1";
			}
			case "法人": {
				return "01001-2";
			}
			default:
				return "01001-3";
		}
	}

	/**
	 * 当事方（代表）★TJDSFDW
	 *
	 * @return
	 */
	public static String getStatus(String status) {
		// Uses substring checks, so any status containing 被申请人 or 被告 is the second party. All
		// other text, such as "申请人", gives DSRDW_001. status must not be null.
		if (status.contains("被申请人") || status.contains("被告")) {
			return "DSRDW_002";
		} else {
			return "DSRDW_001";
		}
	}

	/**
	 * 年龄（取第7到10位作为出生年份）
	 *
	 * @param birth
	 * @return
	 */
	public static String getAge(String birth) {
		// Takes characters 6–9 as the birth year, so "abcdef1984…" yields 1984. The age is the
		// current calendar year minus that year, ignoring month and day. Input needs at least ten
		// characters with digits there.
		if (StringUtils.isEmpty(birth)) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		birth = birth.substring(6, 10);
		int age = calendar.get(Calendar.YEAR) - Integer.valueOf(birth);
		return String.valueOf(age);
	}

	/**
	 * 代理人类型 法定代表人为2，其余为1
	 *
	 * @param type
	 * @return
	 */
	public static Integer getAgentType(PersonnelRoleEnum type) {
		// Only the two legal-representative roles give 2; every other role, and null, give 1.
		if (type == PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT || type == PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * 代理人权限 1一般代理，2特别代理
	 *
	 * @param type
	 * @return
	 */
	public static Integer getAgentAuthority(PersonnelRoleEnum type) {
		// Only the two special-agent roles give 2; every other role, and null, give 1.
		if (type == PersonnelRoleEnum.SPECIALAGENTAPPLICANT || type == PersonnelRoleEnum.SPECIALAGENTRESPONDENT) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * 确认结果 确认有效为1，否则为2
	 *
	 * @return
	 */
	public static String getResult(String name) {
		// Requires an exact match; any other value, including null, gives "2".
		if ("确认有效".equals(name)) {
			return "1";
		} else {
			return "2";
		}
	}

	/**
	 * 当事人
	 *
	 * @param status
	 * @return
	 */
	public static PersonnelRoleEnum getOdrRole(String status, UserTypeEnum userType) {
		PersonnelRoleEnum role;
		// Any code other than DSRDW_001 counts as the second party. Individuals map to the plain
		// party role and corporations to the legal-representative role. Every other user type,
		// including null, maps to the representative role.
		if (status.equals("DSRDW_001")) {
			if (userType == UserTypeEnum.PERSONAL) {
				role = PersonnelRoleEnum.APPLICANT;
			} else if (userType == UserTypeEnum.CORPORATION) {
				role = PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE;
			} else {
				role = PersonnelRoleEnum.APPLICANTREPRESENTATIVE;
			}
		} else {
			if (userType == UserTypeEnum.PERSONAL) {
				role = PersonnelRoleEnum.RESPONDENT;
			} else if (userType == UserTypeEnum.CORPORATION) {
				role = PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE;
			} else {
				role = PersonnelRoleEnum.RESPONDENTREPRESENTATIVE;
			}
		}
		return role;
	}

	/**
	 * 当代理人
	 *
	 * @param status
	 * @return
	 */
	public static PersonnelRoleEnum getOdrAgentRole(String status, Integer agentAuthority) {
		PersonnelRoleEnum role;
		if (status.equals("DSRDW_001")) {
			// Integer is unboxed for the comparison, so a null authority throws. Any value other
			// than 1 gives the special-agent role.
			if (agentAuthority == 1) {
				role = PersonnelRoleEnum.AUTHAGENTAPPLICANT;
			} else {
				role = PersonnelRoleEnum.SPECIALAGENTAPPLICANT;
			}
		} else {
			if (agentAuthority == 1) {
				role = PersonnelRoleEnum.AUTHAGENTRESPONDENT;
			} else {
				role = PersonnelRoleEnum.SPECIALAGENTRESPONDENT;
			}
		}
		return role;
	}


	/**
	 * 当事人类型
	 *
	 * @param partyType
	 * @return
	 */
	public static UserTypeEnum getOdrUserType(String partyType) {
		// Inverse of getPartyType. Empty input gives PERSONAL and unknown codes give
		// UNINCORPORATED.
		if (StringUtils.isEmpty(partyType)) {
			return UserTypeEnum.PERSONAL;
		}
		switch (partyType) {
			case "01001-1": {
				return UserTypeEnum.PERSONAL;
			}
			case "01001-2": {
				return UserTypeEnum.CORPORATION;
			}
			default:
				return UserTypeEnum.UNINCORPORATED;
		}
	}

	/**
	 * 代理人权限 1一般代理，2特别代理
	 *
	 * @param type
	 * @return
	 */
	public static PersonnelRoleEnum getOdrAgentAuthority(Integer type) {
		// Always returns an applicant-side role: 2 gives the special agent, any other value the
		// ordinary agent. Null throws on unboxing.
		if (type == 2) {
			return PersonnelRoleEnum.SPECIALAGENTAPPLICANT;
		} else {
			return PersonnelRoleEnum.AUTHAGENTAPPLICANT;
		}
	}

	/**
	 * 当事人性别
	 *
	 * @param sex
	 * @return
	 */
	public static String getOdrSex(String sex) {
		// Inverse of getSex. Anything but the female code, including null, gives male.
		if ("00003-2".equals(sex)) {
			return "女";
		} else {
			return "男";
		}
	}

	/**
	 * 调解或者立案状态
	 * @param state 调解状态
	 * @return
	 */
	public static String getOdrStatus(Integer state) {
		// The switch unboxes state, so null throws. Unlisted values fall through to "90", the same
		// as state 1.
		switch (state) {
			case 1 : return "90";//90	（接收、受理）登记
			case 2 : return "80";//80	（批准）立案
			case 3 : return "0B";//0B	结案
		}
		return "90";
	}


	/**
	 * 调解结果名称
	 * @param result 调解结果 0 达成调解协议 1 申请出具申请书 2 申请司法确认 3 达成调解协议申请撤诉 4 达不成调解协议 5 不适合调解 6 当事人无法联系 7 未达成协议申请撤诉 8 当事人和解 其余 其它
	 * @return
	 */
	public static String getOdrtab(Integer result) {
		// Values 0–8 map to labels and any other value gives "其它". A null result throws on
		// unboxing.
		switch (result) {
			case 0 : return "达成调解协议";//达成调解协议
			case 1 : return "申请出具申请书";//申请出具申请书
			case 2 : return "申请司法确认";//申请司法确认
			case 3 : return "达成调解协议申请撤诉";//达成调解协议申请撤诉
			case 4 : return "达不成调解协议";//达不成调解协议
			case 5 : return "不适合调解";//不适合调解
			case 6 : return "当事人无法联系";//当事人无法联系
			case 7 : return "未达成协议申请撤诉";//未达成协议申请撤诉
			case 8 : return "当事人和解";//当事人和解
		}
		return "其它";
	}

	public static String returnData(String xml) {
		try {
			// Any encryption exception is printed and null is returned, so callers must handle
			// null.
			return AES.Encrypt(xml, CKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
