/*
 * Maps one counselor, mediator or service person to a JPA entity holding profile, contact,
 * qualification, login, signature and scoring data, and every getter and setter passes its value
 * through unchanged. Because @Id sits on a field, the provider reads and writes the fields
 * directly, so logic added to these accessors would not run on load or flush. @EncryptTable and
 * @EncryptField are markers defined in com.webapp.dao.Interceptor, and a newly added field carries
 * no marker unless one is written on it. Paired values such as ability and abilityCode are
 * independent columns that callers keep in step.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 咨询师 / 调解员 / 服务人员，表 COUNSELOR_AND_MEDIATORS；
 * 所属机构与服务类型见 ORGANIZATION_SERVICE_PERSON。
 */
@Entity
@Table
@EncryptTable
public class CounselorAndMediators implements Serializable {

	/**
	 * The value is fixed at 1. Changing it makes copies serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Under GenerationType.AUTO the provider chooses the key generator. The id is null on a new
	 * instance until persist or flush assigns it, so comparing instances by id does not work
	 * before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	// 擅长领域（纠纷类型编码，逗号分隔）
	private String ability;

	// 待审批生效的擅长领域
	private String abilityPreEffective;

	// 擅长领域显示文本
	private String abilityToShow;

	// 真实姓名
	@EncryptField
	private String actualName;

	@EncryptField
	private String address;

	/**
	 * birth is a String, as is jobstart, so no date parsing or range check happens here and
	 * ordering is textual. With unpadded parts, "1990-5-1" sorts after "1990-10-1".
	 */
	private String birth;

	/**
	 * province, city and district are three free strings. Nothing here checks that the district
	 * lies in the city or the city in the province.
	 */
	private String province;

	private String city;

	private String district;

	// 现住址
	@EncryptField
	private String curAddress;

	@EncryptField
	private String curAddressDetail;

	// 学历
	private String education;

	/**
	 * email and phoneNumber are stored as given, with no format check or normalisation here.
	 * Values that differ only in spacing or case are therefore kept as different values.
	 */
	@EncryptField
	private String email;

	// 个人履历
	private String experience;

	@EncryptField
	private String idCard;

	/**
	 * imgOther, imgPositive, imgQua and imgPhoto are plain strings, and this class does not check
	 * their content.
	 */
	private String imgOther;

	// 头像
	private String imgPhoto;

	private String imgPositive;

	private String imgQua;

	private String job;

	// 从业开始时间
	private String jobstart;

	// 工作单位
	private String mechWork;

	// 手机号
	@EncryptField
	private String phoneNumber;

	private String political;

	private String qualificatName;

	// R_TEST 为测试人员
	private String role;

	private String school;

	private String sex;

	/**
	 * type and typeCode are separate columns, as are education and educationCode, and ability and
	 * abilityCode. Setting one value of a pair never updates the other.
	 */
	private String type;

	private String workAddDeti;

	private String workAddress;

	private String password;

	/**
	 * status is a nullable Integer with no values defined here. An expression such as getStatus()
	 * == 1 unboxes it and throws NullPointerException when the column is null.
	 */
	private Integer status;

	// 登录名
	@EncryptField
	private String name;

	/**
	 * No lifecycle callback is declared, so createTime and updateTime stay null unless the caller
	 * sets them before saving.
	 */
	private Date createTime;

	private Date updateTime;

	// 通知标记：'1' 已通知
	private String notice;

	// 是否实名认证：1 是
	private Integer isAuthenticate;

	/**
	 * isCounselor is a String, while isLogin, isBusy, isAuthenticate and the other is-flags are
	 * Integer. This one is compared with String.equals, not with a number.
	 */
	private String isCounselor;

	/**
	 * isLogin and isBusy have no values defined in this class. A row where they were never written
	 * reads as null.
	 */
	private Integer isLogin;

	private Integer isBusy;

	private String licenseNumber;

	private String privatePage;

	private String useApp;

	private String mobileType;

	// 最近登录时间
	private Date lastloginTime;

	// 提醒信息
	private String prompt;

	/**
	 * signature, signatureSwitch and signatureTime are independent, so setting signature does not
	 * stamp signatureTime.
	 */
	private String signature;

	private String signatureSwitch;

	private Date signatureTime;

	// 是否司法厅调解员
	private Integer isSftCam;

	private Integer version;

	// 积分
	private Integer score = 0;

	// 是否专职：1 专职
	private Integer isFullTime;

	private String tianqueId;

	// 是否可选：1 可选
	private Integer isChoose;

	private String xinshiyunCode;

	private String areasCode;

	// 历史调解数
	private Integer historyMediateNum;

	private String abilityCode;

	private String educationCode;

	private String typeCode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAbility() {
		return ability;
	}

	/**
	 * Setting ability leaves abilityPreEffective and abilityToShow as they were. Nothing in this
	 * class moves a pending value into effect or rebuilds the display text.
	 */
	public void setAbility(String ability) {
		this.ability = ability;
	}

	public String getAbilityPreEffective() {
		return abilityPreEffective;
	}

	public void setAbilityPreEffective(String abilityPreEffective) {
		this.abilityPreEffective = abilityPreEffective;
	}

	public String getAbilityToShow() {
		return abilityToShow;
	}

	public void setAbilityToShow(String abilityToShow) {
		this.abilityToShow = abilityToShow;
	}

	public String getActualName() {
		return actualName;
	}

	public void setActualName(String actualName) {
		this.actualName = actualName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getCurAddress() {
		return curAddress;
	}

	public void setCurAddress(String curAddress) {
		this.curAddress = curAddress;
	}

	public String getCurAddressDetail() {
		return curAddressDetail;
	}

	public void setCurAddressDetail(String curAddressDetail) {
		this.curAddressDetail = curAddressDetail;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getImgOther() {
		return imgOther;
	}

	public void setImgOther(String imgOther) {
		this.imgOther = imgOther;
	}

	public String getImgPhoto() {
		return imgPhoto;
	}

	public void setImgPhoto(String imgPhoto) {
		this.imgPhoto = imgPhoto;
	}

	public String getImgPositive() {
		return imgPositive;
	}

	public void setImgPositive(String imgPositive) {
		this.imgPositive = imgPositive;
	}

	public String getImgQua() {
		return imgQua;
	}

	public void setImgQua(String imgQua) {
		this.imgQua = imgQua;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getJobstart() {
		return jobstart;
	}

	public void setJobstart(String jobstart) {
		this.jobstart = jobstart;
	}

	public String getMechWork() {
		return mechWork;
	}

	public void setMechWork(String mechWork) {
		this.mechWork = mechWork;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPolitical() {
		return political;
	}

	public void setPolitical(String political) {
		this.political = political;
	}

	public String getQualificatName() {
		return qualificatName;
	}

	public void setQualificatName(String qualificatName) {
		this.qualificatName = qualificatName;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getWorkAddDeti() {
		return workAddDeti;
	}

	public void setWorkAddDeti(String workAddDeti) {
		this.workAddDeti = workAddDeti;
	}

	public String getWorkAddress() {
		return workAddress;
	}

	public void setWorkAddress(String workAddress) {
		this.workAddress = workAddress;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public Integer getIsAuthenticate() {
		return isAuthenticate;
	}

	public void setIsAuthenticate(Integer isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public String getIsCounselor() {
		return isCounselor;
	}

	public void setIsCounselor(String isCounselor) {
		this.isCounselor = isCounselor;
	}

	public Integer getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(Integer isLogin) {
		this.isLogin = isLogin;
	}

	public Integer getIsBusy() {
		return isBusy;
	}

	public void setIsBusy(Integer isBusy) {
		this.isBusy = isBusy;
	}

	public String getLicenseNumber() {
		return licenseNumber;
	}

	public void setLicenseNumber(String licenseNumber) {
		this.licenseNumber = licenseNumber;
	}

	public String getPrivatePage() {
		return privatePage;
	}

	public void setPrivatePage(String privatePage) {
		this.privatePage = privatePage;
	}

	public String getUseApp() {
		return useApp;
	}

	public void setUseApp(String useApp) {
		this.useApp = useApp;
	}

	public String getMobileType() {
		return mobileType;
	}

	public void setMobileType(String mobileType) {
		this.mobileType = mobileType;
	}

	public Date getLastloginTime() {
		return lastloginTime;
	}

	public void setLastloginTime(Date lastloginTime) {
		this.lastloginTime = lastloginTime;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getSignatureSwitch() {
		return signatureSwitch;
	}

	public void setSignatureSwitch(String signatureSwitch) {
		this.signatureSwitch = signatureSwitch;
	}

	public Date getSignatureTime() {
		return signatureTime;
	}

	public void setSignatureTime(Date signatureTime) {
		this.signatureTime = signatureTime;
	}

	public Integer getIsSftCam() {
		return isSftCam;
	}

	public void setIsSftCam(Integer isSftCam) {
		this.isSftCam = isSftCam;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * A new instance starts at 0 from the field initializer. An instance loaded from a row with a
	 * null column gets null, because the provider sets the field after construction, and
	 * getScore() + 5 then throws NullPointerException.
	 */
	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	/**
	 * isFullTime and isChoose are nullable Integers. A check like getIsChoose() == 1 throws on
	 * null, while Integer.valueOf(1).equals(getIsChoose()) returns false.
	 */
	public Integer getIsFullTime() {
		return isFullTime;
	}

	public void setIsFullTime(Integer isFullTime) {
		this.isFullTime = isFullTime;
	}

	public String getTianqueId() {
		return tianqueId;
	}

	public void setTianqueId(String tianqueId) {
		this.tianqueId = tianqueId;
	}

	public Integer getIsChoose() {
		return isChoose;
	}

	public void setIsChoose(Integer isChoose) {
		this.isChoose = isChoose;
	}

	public String getXinshiyunCode() {
		return xinshiyunCode;
	}

	public void setXinshiyunCode(String xinshiyunCode) {
		this.xinshiyunCode = xinshiyunCode;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	/**
	 * historyMediateNum is a stored count, not derived from any case data in this class, so it
	 * changes only when a caller sets it.
	 */
	public Integer getHistoryMediateNum() {
		return historyMediateNum;
	}

	public void setHistoryMediateNum(Integer historyMediateNum) {
		this.historyMediateNum = historyMediateNum;
	}

	public String getAbilityCode() {
		return abilityCode;
	}

	public void setAbilityCode(String abilityCode) {
		this.abilityCode = abilityCode;
	}

	public String getEducationCode() {
		return educationCode;
	}

	public void setEducationCode(String educationCode) {
		this.educationCode = educationCode;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
}
