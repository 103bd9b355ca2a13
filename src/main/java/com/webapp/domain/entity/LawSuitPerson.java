/*
 * Stores one participant in a lawsuit or judicial confirmation, such as an applicant, respondent,
 * agent, third party or judge. It covers identity and contact details, and organization details
 * when the participant is a company. The lazy lawSuitDetail link is the owning side of the
 * relation. The role and user type are enums that the PersonnelRoleCoverer and UserTypeCoverer
 * converters turn into an integer and a string code on every read and write. The field order maps
 * to column orders, since a column literally named order would clash with the SQL keyword ORDER.
 * Four fields carry @EncryptField from the dao interceptor package: actualName, idCard, orgName
 * and procreditCode.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.coverer.PersonnelRoleCoverer;
import com.webapp.domain.enums.coverer.UserTypeCoverer;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 诉讼（司法确认）参与人：申请人、被申请人、代理人、第三人、法官等，表 LAW_SUIT_PERSON。
 * 角色区间决定其出现在 LawSuitDetail 的哪个列表中。
 */
@Entity
@Table
@EncryptTable
public class LawSuitPerson implements Serializable {

	/**
	 * This class implements Serializable directly instead of extending BaseEntity, so it declares
	 * its own createTime.
	 */
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * 所属诉讼详情（LAWSUIT_DETAIL_ID），由本端维护外键
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawsuitDetail_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawSuitDetail lawSuitDetail;

	// 关联的用户（USER_DETAIL.ID；法官为调解员ID）
	private Long userDetailId;

	// 所属企业id，个人为空
	private Long companyId;

	// 角色，按 code 存整数
	@Convert(converter = PersonnelRoleCoverer.class)
	private PersonnelRoleEnum role;

	// 用户类型，按 code 存字符串
	@Convert(converter = UserTypeCoverer.class)
	private UserTypeEnum type;

	// 显示顺序（列名 ORDERS）
	@Column(name = "orders")
	private Integer order;

	@EncryptField
	private String actualName;// 姓名

	/**
	 * sex holds a display name only, with no code pair, unlike country, nation and job, which each
	 * keep a name and a code.
	 */
	private String sex;// 性别名称

	private String birth;// 出生日期

	private String country;// 国籍名称

	/**
	 * Each code and name pair is stored separately, and nothing here checks that they agree. A
	 * caller changing one should change the other.
	 */
	private String countryCode;// 国籍代码

	private String nation;// 民族名称

	private String nationCode;// 民族代码

	private String job;// 职业名称

	private String jobCode;// 职业代码

	private String identity;// 身份名称

	private String identityCode;// 身份编码

	/**
	 * certificateType describes what kind of document idCard holds. The class does not validate
	 * idCard against it.
	 */
	private String certificateType;// 证件类型

	@EncryptField
	private String idCard;// 证件号

	private String phone;// 手机号

	private String email;// 邮箱

	private String address;// 地址

	/**
	 * Three address fields are kept separately: general, document delivery and permanent
	 * residence. Callers choose which one to use for service of documents.
	 */
	private String docAddress;// 文书送达地址

	private String residentAddress;// 常住地址

	/**
	 * This is a String flag rather than a Boolean, so callers must agree on its exact text values.
	 */
	private String electronic;// 是否电子送达

	/**
	 * The organization fields from here down apply to company participants. For individuals they
	 * are expected to stay null, in line with companyId being empty.
	 */
	@EncryptField
	private String orgName;// 单位名称

	private String orgNature;// 单位性质名称

	private String orgNatureCode;// 单位性质代码

	@EncryptField
	private String procreditCode;// 统一社会信用代码 / 组织机构代码

	private String corporation;// 法定代表人

	private String enterprisePhone;// 单位联系电话

	/**
	 * It is not filled automatically, so a newly added participant has a null createTime unless
	 * the creator sets it.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawSuitDetail getLawSuitDetail() {
		return lawSuitDetail;
	}

	public void setLawSuitDetail(LawSuitDetail lawSuitDetail) {
		this.lawSuitDetail = lawSuitDetail;
	}

	public Long getUserDetailId() {
		return userDetailId;
	}

	public void setUserDetailId(Long userDetailId) {
		this.userDetailId = userDetailId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	/**
	 * This returns the enum that PersonnelRoleCoverer produced from the stored integer. A stored
	 * code the converter cannot map behaves however that converter decides.
	 */
	public PersonnelRoleEnum getRole() {
		return role;
	}

	public void setRole(PersonnelRoleEnum role) {
		this.role = role;
	}

	public UserTypeEnum getType() {
		return type;
	}

	public void setType(UserTypeEnum type) {
		this.type = type;
	}

	/**
	 * The value is read from the orders column. A null value gives no position, so callers sorting
	 * on it must handle null.
	 */
	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public String getActualName() {
		return actualName;
	}

	public void setActualName(String actualName) {
		this.actualName = actualName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getNationCode() {
		return nationCode;
	}

	public void setNationCode(String nationCode) {
		this.nationCode = nationCode;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getJobCode() {
		return jobCode;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getIdentityCode() {
		return identityCode;
	}

	public void setIdentityCode(String identityCode) {
		this.identityCode = identityCode;
	}

	public String getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDocAddress() {
		return docAddress;
	}

	public void setDocAddress(String docAddress) {
		this.docAddress = docAddress;
	}

	public String getResidentAddress() {
		return residentAddress;
	}

	public void setResidentAddress(String residentAddress) {
		this.residentAddress = residentAddress;
	}

	public String getElectronic() {
		return electronic;
	}

	public void setElectronic(String electronic) {
		this.electronic = electronic;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgNature() {
		return orgNature;
	}

	public void setOrgNature(String orgNature) {
		this.orgNature = orgNature;
	}

	public String getOrgNatureCode() {
		return orgNatureCode;
	}

	public void setOrgNatureCode(String orgNatureCode) {
		this.orgNatureCode = orgNatureCode;
	}

	public String getProcreditCode() {
		return procreditCode;
	}

	public void setProcreditCode(String procreditCode) {
		this.procreditCode = procreditCode;
	}

	public String getCorporation() {
		return corporation;
	}

	public void setCorporation(String corporation) {
		this.corporation = corporation;
	}

	public String getEnterprisePhone() {
		return enterprisePhone;
	}

	public void setEnterprisePhone(String enterprisePhone) {
		this.enterprisePhone = enterprisePhone;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
