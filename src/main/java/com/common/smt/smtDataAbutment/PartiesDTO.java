/*
 * Describes one party to a dispute, as listed in MatterInfoAddReqDTO.parties: role, person type,
 * identity document, contact details, addresses, and any agent or power of attorney. Coded fields
 * are plain Strings, and the public constants give the values meant for them: the APPLICANT group
 * for applicant, PERSON_TYPE for personalType, GENDER for gender and CERTIFICATE_TYPE for
 * certificateType. Nothing ties a field to its constants, so any string, or null, is accepted.
 * Only siteVisit has a default.
 */
package com.common.smt.smtDataAbutment;

public class PartiesDTO {
	/**
	 * Applicant codes are one-character strings, unlike the eight-digit codes of the other
	 * constant groups.
	 */
	public static final String APPLICANT1 = "0";//申请人（申请）
	
	public static final String APPLICANT2 = "1";//申请人（被申请）
	
	public static final String APPLICANT3 = "2";//利害关系人
	
	/**
	 * Expected to hold one of the APPLICANT constants above; a party whose applicant is never set
	 * carries no role.
	 */
	private String applicant;//申请人，利害关系人标识  传送门申请时 0代表为申请人
	
	/**
	 * Values for personalType; when it is PERSON_TYPE2 the representative and procreditCode fields
	 * come into play.
	 */
	public static final String PERSON_TYPE1 = "10150001";//自然人
	
	public static final String PERSON_TYPE2 = "10150002";//法人
	
	public static final String PERSON_TYPE3 = "10150003";//少数民族
	
	private String personalType;//人员类别  1015 
	
	private String name;//姓名
	
	/**
	 * Values for gender; they sit among other fields but belong to the gender field further down.
	 */
	public static final String GENDER1 = "10090002";//男
	
	public static final String GENDER2 = "10090003";//女
	
	private String certificateNumber;//证件号码 传送门：userCard
	
	private String contact;//联系电话 传送门：userPhone
	
	private String address;//身份证地址 传送门：dcAddress
	
	private String representative;//法定代表人  当personalType为法人时：传送门：为法人
	
	private String gender;//性别 1009
	
	/**
	 * Starts as "0", so the flag is never null unless a caller sets it so.
	 */
	private String siteVisit = "0";//是否已到场. 传送门：在门还是送达信息
	
	private String currentAddress;//现住址
	
	/**
	 * Values for certificateType; certificateNumber is only meaningful together with the type
	 * chosen from this group.
	 */
	public static final String CERTIFICATE_TYPE1 = "10160001";//身份证
	public static final String CERTIFICATE_TYPE2 = "10160002";//工商登记证
	public static final String CERTIFICATE_TYPE3 = "10160003";//军官证
	public static final String CERTIFICATE_TYPE4 = "10160004";//法人代表证明书
	
	
	private String certificateType;//证件类型 1016
	
	private String photoPath;//照片存放路径
	
	private String procreditCode;//统一信用代码 传送门：不是法人则不填 procreditCode
	
	/**
	 * Together with attorneyName and entrustType describes the agent; the class does not check
	 * that the three are filled together.
	 */
	private String attorneyPath;//委托书存放路径 传送门：entrustUrl
	
	private String attorneyName;//代理人名字  传送门：entrustName
	
	private String entrustType;//委托类型  2或3    3为律师
	
	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}

	public String getApplicant() {
		return applicant;
	}

	public void setPersonalType(String personalType) {
		this.personalType = personalType;
	}

	public String getPersonalType() {
		return personalType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	public String getCertificateNumber() {
		return certificateNumber;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getContact() {
		return contact;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setRepresentative(String representative) {
		this.representative = representative;
	}

	public String getRepresentative() {
		return representative;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender() {
		return gender;
	}

	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	public String getCertificateType() {
		return certificateType;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public void setProcreditCode(String procreditCode) {
		this.procreditCode = procreditCode;
	}

	public String getProcreditCode() {
		return procreditCode;
	}

	public void setAttorneyPath(String attorneyPath) {
		this.attorneyPath = attorneyPath;
	}

	public String getAttorneyPath() {
		return attorneyPath;
	}

	public void setAttorneyName(String attorneyName) {
		this.attorneyName = attorneyName;
	}

	public String getAttorneyName() {
		return attorneyName;
	}

	public void setEntrustType(String entrustType) {
		this.entrustType = entrustType;
	}

	public String getEntrustType() {
		return entrustType;
	}

	public void setSiteVisit(String siteVisit) {
		this.siteVisit = siteVisit;
	}

	public String getSiteVisit() {
		return siteVisit;
	}
}
