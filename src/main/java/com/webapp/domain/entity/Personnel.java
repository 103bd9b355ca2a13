/*
 * Maps one case participant row: identity and contact details, organization details for corporate
 * parties, and links to the case and to the documents the person appears in. Role and user type
 * are stored through converters, the region is a read-only lookup keyed by the area code, and
 * several personal fields are marked for encryption. Each document link is a lazy many-to-one
 * whose foreign key sits in this table and is hidden from JSON output. obtainShowName picks the
 * organization name or the person's name for display, and the nested Personnels class wraps one
 * participant.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.domain.entity.zhuji.LawArbitrateAgreementBook;
import com.webapp.domain.entity.zhuji.LawArbitrateApplyBook;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.coverer.PersonnelRoleCoverer;
import com.webapp.domain.enums.coverer.UserTypeCoverer;
import com.webapp.domain.util.Global;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * 案件参与人（申请人、被申请人、代理人、调解员等），表 PERSONNEL。
 * 角色区间决定其出现在 LawCase 的哪个列表中；代理人与其委托人以相同的 order 关联。
 */
@Entity
@Table
@EncryptTable
public class Personnel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * 所属案件（LAW_CASE_ID），由本端维护外键
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCase_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCase lawCase;

	// 关联的用户（USER_DETAIL.ID；调解员为调解员ID）
	private Long userDetailId;

	// 角色，按 code 存整数
	@Convert(converter = PersonnelRoleCoverer.class)
	private PersonnelRoleEnum role;

	// 用户类型，按 code 存字符串
	@Convert(converter = UserTypeCoverer.class)
	private UserTypeEnum type;

	// 显示顺序，代理人与委托人相同（列名 ORDERS）
	@Column(name = "orders")
	private Integer order;

	// 称谓，如 申请人、申请人1
	private String title;

	/**
	 * One of the encrypted fields; obtainShowName returns it whenever orgName fails the blank
	 * check.
	 */
	@EncryptField
	private String actualName;

	private String sex;

	/**
	 * Kept as free text rather than a Date, so its format is whatever the writer supplied, and
	 * nothing here parses or checks it.
	 */
	private String birth;

	private String nation;

	private String occupation;

	// 证件类型
	private String certificateType;

	/**
	 * No format check is made here; how to read the number depends on certificateType.
	 */
	@EncryptField
	private String idCard;

	/**
	 * Read together with phoneType, which separates mobile from landline numbers; corporate
	 * parties also have enterprisePhone.
	 */
	@EncryptField
	private String phone;

	// 电话类型：1 手机，2 固话
	private String phoneType;

	private String email;

	private String postCode;

	/**
	 * This string is the only writable copy of the area. The areas field maps the same column
	 * read-only, so the region is changed by setting areasCode. Because that join is eager, every
	 * loaded participant also pulls in its area row.
	 */
	@Column(length = 64) // joins AREAS.CODE
	private String areasCode;

	/**
	 * 所在区域，按 AREAS_CODE 只读关联；编码在 AREAS 中不存在时为 null（不建外键，这样的编码照样保存）
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "areasCode", referencedColumnName = "code", insertable = false, updatable = false,
			foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private Areas areas;

	// 区域全称加详细地址
	private String fullAreasName;

	/**
	 * Encrypted detailed address; the region itself stays in areasCode as plain text.
	 */
	@EncryptField
	private String address;

	// 单位名称（法人或非法人组织）
	@EncryptField
	private String orgName;

	// 单位性质
	private String orgNature;

	// 统一社会信用代码 / 组织机构代码
	@EncryptField
	private String procreditCode;

	// 工商注册号
	private String registration;

	// 单位联系电话
	private String enterprisePhone;

	// 是否实名认证
	private String isAuthenticate;

	// 是否法定代理人
	private String isLegalAgent;

	// 外部系统中的原始ID
	private String originalId;

	// 删除标记：0 未删除
	private String delFlag = Global.NOTDELETE;

	/**
	 * No default and no JPA callback here, so both timestamps stay null unless the caller sets
	 * them.
	 */
	private Date createTime;

	private Date updateTime;

	/**
	 * 作为受托人的授权委托书（POWER_OF_ATTORNEY.PERSONNEL_ID）
	 */
	@OneToMany(mappedBy = "personnel", fetch = FetchType.LAZY)
	@JSONField(serialize = false)
	private List<PowerOfAttorney> powerOfAttorneys;

	/* 各类文书的参与人关联，外键在本表 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMscheme_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawMscheme lawMscheme;

	/**
	 * Each document link is one column on this row, so a participant can belong to at most one
	 * withdraw book; the same person in a second book needs its own Personnel row.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCaseWithdrawBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCaseWithdrawBook lawCaseWithdrawBook;

	/**
	 * Loaded only when first accessed, so reading it after the session has closed can fail with a
	 * lazy-loading error.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawAdjustBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawAdjustBook lawAdjustBook;

	/**
	 * The same single-column pattern holds for LawJudgleBook and LawJudgleDeferredBook below: a
	 * participant row can sit in one of each.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawJudgleBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawJudgleBook lawJudgleBook;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawJudgleDeferredBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawJudgleDeferredBook lawJudgleDeferredBook;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMediationBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawMediationBook lawMediationBook;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawNotification_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawNotification lawNotification;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawNoDisputeFact_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawNoDisputeFact lawNoDisputeFact;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawPromise_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawPromise lawPromise;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawArbitrateApplyBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawArbitrateApplyBook lawArbitrateApplyBook;

	/**
	 * This type comes from the zhuji subpackage, unlike the other document links, which share this
	 * package.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawArbitrateAgreementBook_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawArbitrateAgreementBook lawArbitrateAgreementBook;

	/**
	 * 显示名称：单位名称非空时取单位名称，否则取姓名
	 */
	public String obtainShowName() {
		// Chooses by StringUtils.isNotBlank on orgName alone. For a company party with both names
		// set it returns orgName, and when orgName fails the check it returns actualName even if
		// that is null too.
		return StringUtils.isNotBlank(orgName) ? orgName : actualName;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawCase getLawCase() {
		return lawCase;
	}

	/**
	 * Sets only this side, which owns the foreign key; lists held by the LawCase object are not
	 * updated in memory by this call.
	 */
	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}

	public Long getUserDetailId() {
		return userDetailId;
	}

	public void setUserDetailId(Long userDetailId) {
		this.userDetailId = userDetailId;
	}

	public PersonnelRoleEnum getRole() {
		return role;
	}

	/**
	 * Saved through PersonnelRoleCoverer as the role's integer code, so changing the codes in
	 * PersonnelRoleEnum changes how existing rows read back.
	 */
	public void setRole(PersonnelRoleEnum role) {
		this.role = role;
	}

	public UserTypeEnum getType() {
		return type;
	}

	/**
	 * Saved through UserTypeCoverer as a string code; the same caution about changing codes
	 * applies.
	 */
	public void setType(UserTypeEnum type) {
		this.type = type;
	}

	/**
	 * Mapped to column orders because ORDER is a reserved SQL word; native SQL must use the column
	 * name.
	 */
	public Integer getOrder() {
		return order;
	}

	/**
	 * An agent and the party they act for are paired by sharing this value, so changing one side
	 * alone breaks the pairing.
	 */
	public void setOrder(Integer order) {
		this.order = order;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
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

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public Areas getAreas() {
		return areas;
	}

	/**
	 * Changes only the in-memory object; the join is neither insertable nor updatable, so what is
	 * stored follows areasCode.
	 */
	public void setAreas(Areas areas) {
		this.areas = areas;
	}

	public String getFullAreasName() {
		return fullAreasName;
	}

	public void setFullAreasName(String fullAreasName) {
		this.fullAreasName = fullAreasName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getProcreditCode() {
		return procreditCode;
	}

	/**
	 * Encrypted, unlike registration and enterprisePhone stored beside it.
	 */
	public void setProcreditCode(String procreditCode) {
		this.procreditCode = procreditCode;
	}

	public String getRegistration() {
		return registration;
	}

	public void setRegistration(String registration) {
		this.registration = registration;
	}

	public String getEnterprisePhone() {
		return enterprisePhone;
	}

	public void setEnterprisePhone(String enterprisePhone) {
		this.enterprisePhone = enterprisePhone;
	}

	public String getIsAuthenticate() {
		return isAuthenticate;
	}

	/**
	 * Stored as text rather than a Boolean, and the allowed values are not defined in this class;
	 * the same holds for isLegalAgent.
	 */
	public void setIsAuthenticate(String isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public String getIsLegalAgent() {
		return isLegalAgent;
	}

	public void setIsLegalAgent(String isLegalAgent) {
		this.isLegalAgent = isLegalAgent;
	}

	public String getOriginalId() {
		return originalId;
	}

	/**
	 * Not the primary key; it is a String so ids from the outside system keep their own format.
	 */
	public void setOriginalId(String originalId) {
		this.originalId = originalId;
	}

	public String getDelFlag() {
		return delFlag;
	}

	/**
	 * New objects start at Global.NOTDELETE; changing it marks the row deleted without removing
	 * it, so queries must filter on it.
	 */
	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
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

	/**
	 * A lazy collection, null on a new object until set or loaded; touching it after the session
	 * closes can fail.
	 */
	public List<PowerOfAttorney> getPowerOfAttorneys() {
		return powerOfAttorneys;
	}

	/**
	 * Replacing the list does not change the stored links, since the owning side is
	 * PowerOfAttorney.personnel; set that field on each item instead.
	 */
	public void setPowerOfAttorneys(List<PowerOfAttorney> powerOfAttorneys) {
		this.powerOfAttorneys = powerOfAttorneys;
	}

	public LawMscheme getLawMscheme() {
		return lawMscheme;
	}

	public void setLawMscheme(LawMscheme lawMscheme) {
		this.lawMscheme = lawMscheme;
	}

	public LawCaseWithdrawBook getLawCaseWithdrawBook() {
		return lawCaseWithdrawBook;
	}

	public void setLawCaseWithdrawBook(LawCaseWithdrawBook lawCaseWithdrawBook) {
		this.lawCaseWithdrawBook = lawCaseWithdrawBook;
	}

	public LawAdjustBook getLawAdjustBook() {
		return lawAdjustBook;
	}

	public void setLawAdjustBook(LawAdjustBook lawAdjustBook) {
		this.lawAdjustBook = lawAdjustBook;
	}

	public LawJudgleBook getLawJudgleBook() {
		return lawJudgleBook;
	}

	public void setLawJudgleBook(LawJudgleBook lawJudgleBook) {
		this.lawJudgleBook = lawJudgleBook;
	}

	public LawJudgleDeferredBook getLawJudgleDeferredBook() {
		return lawJudgleDeferredBook;
	}

	public void setLawJudgleDeferredBook(LawJudgleDeferredBook lawJudgleDeferredBook) {
		this.lawJudgleDeferredBook = lawJudgleDeferredBook;
	}

	public LawMediationBook getLawMediationBook() {
		return lawMediationBook;
	}

	public void setLawMediationBook(LawMediationBook lawMediationBook) {
		this.lawMediationBook = lawMediationBook;
	}

	public LawNotification getLawNotification() {
		return lawNotification;
	}

	public void setLawNotification(LawNotification lawNotification) {
		this.lawNotification = lawNotification;
	}

	public LawNoDisputeFact getLawNoDisputeFact() {
		return lawNoDisputeFact;
	}

	public void setLawNoDisputeFact(LawNoDisputeFact lawNoDisputeFact) {
		this.lawNoDisputeFact = lawNoDisputeFact;
	}

	public LawPromise getLawPromise() {
		return lawPromise;
	}

	public void setLawPromise(LawPromise lawPromise) {
		this.lawPromise = lawPromise;
	}

	public LawArbitrateApplyBook getLawArbitrateApplyBook() {
		return lawArbitrateApplyBook;
	}

	public void setLawArbitrateApplyBook(LawArbitrateApplyBook lawArbitrateApplyBook) {
		this.lawArbitrateApplyBook = lawArbitrateApplyBook;
	}

	public LawArbitrateAgreementBook getLawArbitrateAgreementBook() {
		return lawArbitrateAgreementBook;
	}

	public void setLawArbitrateAgreementBook(LawArbitrateAgreementBook lawArbitrateAgreementBook) {
		this.lawArbitrateAgreementBook = lawArbitrateAgreementBook;
	}

	/**
	 * 当事人及其代理人的组合（外部数据转换时使用）
	 */
	public static class Personnels implements Serializable {

		private static final long serialVersionUID = 1L;

		// 当事人
		private Personnel personnel;

		/**
		 * Null until setPersonnel is called; the wrapper adds nothing beyond holding one
		 * participant.
		 */
		public Personnel getPersonnel() {
			return personnel;
		}

		public void setPersonnel(Personnel personnel) {
			this.personnel = personnel;
		}
	}
}
