/*
 * Persists one organization row with contact, address, area, grading and display fields. It also
 * holds three eagerly loaded OrganizationFile lists split by file type, plus SuitPerson and
 * OrganizationStatus children, and transient counters that callers fill and that are never stored.
 * For updates, buildForUpdate copies the editable values in from an OrganizationDetailDTO, and
 * buildUneditByPage copies back from the stored copy the fields a page cannot change; both run on
 * the instance about to be saved. Classification checks read type and shuntSmall directly or query
 * the OrganizationTypeDao or OrganizationDivisionManageDAO that the caller passes in.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dao.OrganizationDivisionManageDAO;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.domain.enums.AssignOrgEnum;
import com.webapp.domain.enums.CenterTypeEnum;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgShuntSmallEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.dto.api.businessDTO.OrganizationDetailDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Where;

/**
 * <p>Description:组织机构</p>
 */
@Entity
@Table(name = "organization")
@EncryptTable
public class Organization implements Serializable {
	
	
	private static final long serialVersionUID = -8870956562511229137L;
	/**
	 * Both isMaoTiaoZhongxin and isZhujiCountyAreaOrStreetTownship compare type to this value by
	 * exact string equality, so any other spelling is treated as a different kind of organization.
	 */
	public static final String TYPE_MAO_TIAO_ZHONG_XIN = "矛调中心";

	/**
	 * There is no generator on the id, so it has to be assigned before persisting, for example
	 * through the two-argument constructor or setId.
	 */
	@Id
	@Column
	private Long id;

	/**
	 * Stored as a plain id rather than a relation; buildForUpdate writes it together with
	 * superName from the DTO, and nothing here checks that the parent exists.
	 */
	@Column
	private Long parentId; // 父级

	// 组织名称
	private String organizationName;
	// 机构类型
	private String type;
	// 联系人姓名
	@EncryptField
	private String contactName;
	// 联系人联系电话
	@EncryptField
	private String contactPhone;

	@EncryptField
	private String contactMail;
	// 办公地址
	private String organizationAddress;
	//详细地址
	private String detailAddress;
	//固定电话
	private String landlinePhone;
	// 组织机构简称
	private String title;
	// 二维码
	private String urlImg;
	// logo图
	private String logoImg;
	// 社会统一信用代码
	private String organizationCode;
	// 组织机构头像
	private String organizationImg;
	// 等级
	private String grade;
	private Integer isSft;// 是否是金融合规中心
	private String assignOrg;// 所属社会组织类别
	/**
	 * Holds the numeric code, while grade holds the matching name: buildForUpdate writes both from
	 * one GradeLevelEnums value, and toOrganizationDetailDTO turns the code back into an enum.
	 */
	@Column
	private Integer gradeLevel;// 机构等级

	@Column(name = "status")
	// 0开通 1未开通
	private Integer status = 0;
	public String getAssignOrg() {
		return assignOrg;
	}

	public void setAssignOrg(String assignOrg) {
		this.assignOrg = assignOrg;
	}

	public Integer getGradeLevel() {
		return gradeLevel;
	}

	public void setGradeLevel(Integer gradeLevel) {
		this.gradeLevel = gradeLevel;
	}

	// 上级组织机构
	private String superName;

	// 所属区域
	private String organizationArea;
	// 机构简介
	private String introduction;
	// 创建时间
	private Date createTime;
	// 更新时间
	private Date updateTime;

	// 是否是调解中心
	private String mediationType;

	/**
	 * 针对品牌端分级查询机构下专员信息
	 */
	@Transient
	private Long num;

	// 调解员数量
	@Transient
	private Long mediatorNum;

	// 纠纷类型代码
	private String serviceAreaCode;

	/**
	 * Lazy list owned through SuitPerson.organization; cascade ALL carries saves and deletes of
	 * this organization to those rows, and fastjson skips the list, so serializing never calls
	 * this getter.
	 */
	@OneToMany(mappedBy = "organization", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JSONField(serialize = false)
	private List<SuitPerson> suitPersionS;

	@Column
	private String shuntLarge;//特派员-大类型
	@Column
	private String shuntMiddle;//特派员-中类
	@Column
	private String shuntSmall;//特派员-小类

	/**
	 * The lengths of 20 and 6 constrain the columns; buildForUpdate copies areasCode from the DTO
	 * without checking its length.
	 */
	@Column(length = 20)
	private String areasCode;
	@Column(length = 6)
	private String areasScope;
	@Column
	private Integer areasLevel;

	@Column
	private Double longitude;
	@Column
	private Double latitude;
	/**
	 * 是否是合作机构
	 */
	@Transient
	private Long isCooperation;

	/**
	 * Like isCooperation, this is not stored, so it is null on every loaded entity until a caller
	 * sets it.
	 */
	@Transient
	private String CooperationName;

	/**
	 * xinshiyunCode and disableReason, declared further down, are both restored from the stored
	 * row by buildUneditByPage, so page-submitted values for them are replaced.
	 */
	public String getXinshiyunCode() {
		return xinshiyunCode;
	}

	public void setXinshiyunCode(String xinshiyunCode) {
		this.xinshiyunCode = xinshiyunCode;
	}

	public String getDisableReason() {
		return disableReason;
	}

	public void setDisableReason(String disableReason) {
		this.disableReason = disableReason;
	}

	// 纠纷信息
	@Column
	private String disputeJson;

	// 法庭编码（原生SQL按列 TRIBUNALCODE 查询）
	@Column(name = "TRIBUNALCODE")
	private String tribunalCode;

	/**
	 * Every new instance, from either constructor, starts with the ODR code; buildUneditByPage
	 * then overwrites it with the stored value.
	 */
	@Column
	private String centerType = CenterTypeEnum.ODR.getCode(); // 中心类型，默认ODR
	@Column
	private String overview;//中心概况
	@Column
	private String workResults;//工作成效

	@Column
	private String masterType;//机构主体类型(固定，流动)

	/**
	 * Starts as false; the getter and the setter both turn null into false, so reads through the
	 * accessors never see null.
	 */
	@Column
	private Boolean isCanUpreport = false;
	
	@Where(clause = "type = 0")
	@OrderBy("sort asc")
	@OneToMany(mappedBy = "organizationId", cascade=CascadeType.ALL, fetch = FetchType.EAGER)
	private List<OrganizationFile> silhouettes;//调委会风采

	@Where(clause = "type = 1")
	@OrderBy("sort asc")
	@OneToMany(mappedBy = "organizationId", cascade=CascadeType.ALL, fetch = FetchType.EAGER)
	private List<OrganizationFile> commendations;//上级表彰

	@Where(clause = "type = 2")
	@OrderBy("sort asc")
	@OneToMany(mappedBy = "organizationId", cascade=CascadeType.ALL, fetch = FetchType.EAGER)
	private List<OrganizationFile> massPraises;//群众好评
	@Column
	private Integer certMinistry;//云平台证书
	@Column
	private Integer orgType; //组织类型
	@Transient
	private Integer notCloseCount;//组织未关闭数量
	private String dingOrganizationCode;//钉钉组织id
	private String disableReason; //停用原因

	private String xinshiyunCode; //公安调处中心新时代的code码

	/**
	 * Uses the default lazy fetch for OneToMany; cascade ALL applies to status rows, and fastjson
	 * skips the list just as it does suitPersionS.
	 */
	@OneToMany(mappedBy = "organization", cascade = CascadeType.ALL)
	@JSONField(serialize = false)
	private List<OrganizationStatus> organizationStatus;

	// 已离线
	private Long offline = 0L;

	public Organization() {
	}

	/**
	 * Only id and name are set; every other field keeps its default (status 0, centerType ODR,
	 * isCanUpreport false, offline 0), and saving the instance as it is writes those defaults.
	 */
	public Organization(Long id, String organizationName) {
		this.id = id;
		this.organizationName = organizationName;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Column(name = "type")
	public String getType() {
		return type;
	}

	@Column(name = "organization_Name")
	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}



	public void setType(String type) {
		this.type = type;
	}

	@Column(name = "contact_name")
	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	@Column(name = "contact_phone")
	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	@Column(name = "contact_mail")
	public String getContactMail() {
		return contactMail;
	}

	public void setContactMail(String contactMail) {
		this.contactMail = contactMail;
	}

	@Column(name = "organization_address")
	public String getOrganizationAddress() {
		return organizationAddress;
	}

	public void setOrganizationAddress(String organizationAddress) {
		this.organizationAddress = organizationAddress;
	}

	@Column(name = "detail_address")
	public String getDetailAddress() {
		return detailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}

	@Column(name = "landline_phone")
	public String getLandlinePhone() {
		return landlinePhone;
	}

	public void setLandlinePhone(String landlinePhone) {
		this.landlinePhone = landlinePhone;
	}

	@Column(name = "title")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "url_img")
	public String getUrlImg() {
		return urlImg;
	}

	public void setUrlImg(String urlImg) {
		this.urlImg = urlImg;
	}

	@Column(name = "logo_img")
	public String getLogoImg() {
		return logoImg;
	}

	public void setLogoImg(String logoImg) {
		this.logoImg = logoImg;
	}

	@Column(name = "organization_code")
	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	@Column(name = "organization_img")
	public String getOrganizationImg() {
		return organizationImg;
	}

	public void setOrganizationImg(String organizationImg) {
		this.organizationImg = organizationImg;
	}

	@Column(name = "grade")
	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	@Column(name = "super_name")
	public String getSuperName() {
		return superName;
	}

	public void setSuperName(String superName) {
		this.superName = superName;
	}

	@Column(name = "organization_area")
	public String getOrganizationArea() {
		return organizationArea;
	}

	public void setOrganizationArea(String organizationArea) {
		this.organizationArea = organizationArea;
	}

	@Column(name = "introduction", length = 1024)
	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public List<OrganizationStatus> getOrganizationStatus() {
		return organizationStatus;
	}

	public void setOrganizationStatus(List<OrganizationStatus> organizationStatus) {
		this.organizationStatus = organizationStatus;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Transient
	public Long getNum() {
		return num;
	}

	public void setNum(Long num) {
		this.num = num;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	@Transient
	public Long getMediatorNum() {
		return mediatorNum;
	}

	public void setMediatorNum(Long mediatorNum) {
		this.mediatorNum = mediatorNum;
	}

	public List<SuitPerson> getSuitPersionS() {
		return suitPersionS;
	}

	public void setSuitPersionS(List<SuitPerson> suitPersionS) {
		this.suitPersionS = suitPersionS;
	}




	public String getShuntLarge() {
		return shuntLarge;
	}

	public void setShuntLarge(String shuntLarge) {
		this.shuntLarge = shuntLarge;
	}

	public String getShuntMiddle() {
		return shuntMiddle;
	}

	public void setShuntMiddle(String shuntMiddle) {
		this.shuntMiddle = shuntMiddle;
	}

	public String getShuntSmall() {
		return shuntSmall;
	}

	public void setShuntSmall(String shuntSmall) {
		this.shuntSmall = shuntSmall;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public String getAreasScope() {
		return areasScope;
	}

	public void setAreasScope(String areasScope) {
		this.areasScope = areasScope;
	}

	public Integer getAreasLevel() {
		return areasLevel;
	}

	public void setAreasLevel(Integer areasLevel) {
		this.areasLevel = areasLevel;
	}

	@Column(name="create_time")
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	@Column(name="update_time")
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Long getOffline() {
		return offline;
	}

	public void setOffline(Long offline) {
		this.offline = offline;
	}

	public String getMediationType() {
		return mediationType;
	}

	public void setMediationType(String mediationType) {
		this.mediationType = mediationType;
	}
	@Transient
	public Long getIsCooperation() {
		return isCooperation;
	}

	public void setIsCooperation(Long isCooperation) {
		this.isCooperation = isCooperation;
	}

	public String getCenterType() {
		return centerType;
	}

	public void setCenterType(String centerType) {
		this.centerType = centerType;
	}

	public String getDisputeJson() {
		return disputeJson;
	}

	public void setDisputeJson(String disputeJson) {
		this.disputeJson = disputeJson;
	}

	public String getTribunalCode() {
		return tribunalCode;
	}

	public void setTribunalCode(String tribunalCode) {
		this.tribunalCode = tribunalCode;
	}
	public String getOverview() {
		return overview;
	}

	public void setOverview(String overview) {
		this.overview = overview;
	}

	public String getWorkResults() {
		return workResults;
	}

	public void setWorkResults(String workResults) {
		this.workResults = workResults;
	}

	public String getCooperationName() {
		return CooperationName;
	}

	public void setCooperationName(String cooperationName) {
		CooperationName = cooperationName;
	}

	public String getServiceAreaCode() {
		return serviceAreaCode;
	}

	public void setServiceAreaCode(String serviceAreaCode) {
		this.serviceAreaCode = serviceAreaCode;
	}

	public Integer getIsSft() {
		return isSft;
	}
	public void setIsSft(Integer isSft) {
		this.isSft = isSft;
	}

	public List<OrganizationFile> getSilhouettes() {
		return silhouettes;
	}

	public void setSilhouettes(List<OrganizationFile> silhouettes) {
		this.silhouettes = silhouettes;
	}

	public List<OrganizationFile> getCommendations() {
		return commendations;
	}

	public void setCommendations(List<OrganizationFile> commendations) {
		this.commendations = commendations;
	}

	public List<OrganizationFile> getMassPraises() {
		return massPraises;
	}

	public void setMassPraises(List<OrganizationFile> massPraises) {
		this.massPraises = massPraises;
	}

	/**
	 * Replaces a null field with false before returning, so this read also changes the in-memory
	 * value.
	 */
	public Boolean getIsCanUpreport() {
		if(isCanUpreport==null){
			isCanUpreport = false;
		}
		return isCanUpreport;
	}

	/**
	 * Null is stored as false; buildUneditByPage relies on this when it copies a stored null.
	 */
	public void setIsCanUpreport(Boolean isCanUpreport) {
		if(isCanUpreport==null){
			isCanUpreport=false;
		}
		this.isCanUpreport = isCanUpreport;
	}

	public Integer getCertMinistry() {
		return certMinistry;
	}

	public void setCertMinistry(Integer certMinistry) {
		this.certMinistry = certMinistry;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Integer getNotCloseCount() {
		return notCloseCount;
	}

	public void setNotCloseCount(Integer notCloseCount) {
		this.notCloseCount = notCloseCount;
	}

	public Integer getOrgType() {
		return orgType;
	}

	public void setOrgType(Integer orgType) {
		this.orgType = orgType;
	}

	/**
	 * Copies ten fields into the DTO: contactPhone goes to contractPhone, gradeLevel becomes an
	 * enum via GradeLevelEnums.getByCode, and parentId becomes parentOrgId. grade, superName,
	 * organizationArea and type are not copied.
	 */
	public OrganizationDetailDTO toOrganizationDetailDTO(){
		OrganizationDetailDTO model = new OrganizationDetailDTO();
		model.setId(this.getId());
		model.setOrganizationName(this.getOrganizationName());
		model.setAreasCode(this.getAreasCode());
		model.setDetailAddress(this.getDetailAddress());
		model.setContactName(this.getContactName());
		model.setContractPhone(this.getContactPhone());
		model.setGradeLevel(GradeLevelEnums.getByCode(this.getGradeLevel()));
		model.setParentOrgId(this.getParentId());
		model.setIntroduction(this.getIntroduction());
		model.setLandlinePhone(this.getLandlinePhone());
		return model;
	}

	/**
	 * 组织收拢传入信息
	 * @param model
	 * @return
	 */
	public Organization buildForUpdate(OrganizationDetailDTO model){
		// Overwrites the editable fields in place and returns this for chaining; id, type, status
		// and the fields kept by buildUneditByPage are left as they were.
		this.setOrganizationName(model.getOrganizationName());
		this.setAreasCode(model.getAreasCode());
		// areasCodeName fills both organizationArea and organizationAddress, so after this call
		// the two hold the same text.
		this.setOrganizationArea(model.getAreasCodeName());
		this.setOrganizationAddress(model.getAreasCodeName());
		this.setDetailAddress(model.getDetailAddress());
		this.setContactName(model.getContactName());
		this.setContactPhone(model.getContractPhone());
		// getGradeLevel is dereferenced twice, once for the code and once for the name. A DTO
		// without a grade level throws NullPointerException here, after the fields above have
		// already been changed.
		this.setGradeLevel(model.getGradeLevel().getCode());
		this.setGrade(model.getGradeLevel().getName());
		// 关联组织设置
		this.setParentId(model.getParentOrgId());
		// superName comes from the DTO and is not looked up from parentId, so it matches the
		// parent only if parentOrgId and parentOrgName agree.
		this.setSuperName(model.getParentOrgName());

		this.setIntroduction(model.getIntroduction());
		this.setLandlinePhone(model.getLandlinePhone());
		// Stamped with the current time on every call; createTime is never touched here.
		this.setUpdateTime(new Date());
		return this;
	}

	public String getMasterType() {
		return masterType;
	}

	public void setMasterType(String masterType) {
		this.masterType = masterType;
	}

	public String getDingOrganizationCode() {
		return dingOrganizationCode;
	}

	public void setDingOrganizationCode(String dingOrganizationCode) {
		this.dingOrganizationCode = dingOrganizationCode;
	}

	/**
	 * Calls equals on the constant, so a null type returns false instead of throwing.
	 */
	public Boolean isMaoTiaoZhongxin(){
		return TYPE_MAO_TIAO_ZHONG_XIN.equals(this.getType());
	}
	/**
	 * 是否是测试组织，用户线上测试、模板用户
	 * @return
	 */
	public Boolean isTest(){
		// Compares the enum constant's name to shuntSmall; a null shuntSmall gives false.
		return OrgShuntSmallEnum.R_TEST.name().equals(this.getShuntSmall())
				;
	}

	/**
	 * 保留页面上无法修改的内容
	 * @param databaseOrg
	 */
	public Organization buildUneditByPage(Organization databaseOrg) {
		// Call this on the page-submitted object, passing the stored row as databaseOrg, before
		// saving: it copies the seven fields the page cannot edit so that their stored values
		// survive. databaseOrg must not be null.
		this.setCenterType(databaseOrg.getCenterType());
		this.setMasterType(databaseOrg.getMasterType());
		// Both accessors are involved, so a stored null arrives here as false.
		this.setIsCanUpreport(databaseOrg.getIsCanUpreport());
		this.setDingOrganizationCode(databaseOrg.getDingOrganizationCode());
		this.setDisableReason(databaseOrg.getDisableReason());
		this.setAssignOrg(databaseOrg.getAssignOrg());
		this.setXinshiyunCode(databaseOrg.getXinshiyunCode());
		return this;
	}

	/**
	 * Returns false when the organization has no type record, which getOrgType below also
	 * handles.
	 */
	public Boolean isFinancialCase(OrganizationTypeDao organizationTypeDao){
		// Makes one lookup by id. A missing record, or one with a null typeCode, is compared as an
		// empty string, so no NullPointerException reaches the caller; the result is true only
		// when typeCode equals the FINANCIAL_SHARING_COURT code.
		return OrgTypeEnums.FINANCIAL_SHARING_COURT.getCode().equals(Optional.ofNullable(organizationTypeDao.getOrgTypeByOrgId(this.getId())).map(ot->ot.getTypeCode()).orElse(""));
	}

	public Boolean isProfessionalMediationOrg(OrganizationDivisionManageDAO organizationDivisionManageDAO){
		// Delegates entirely to the DAO's isExist with this entity; the rule for a match lives
		// there.
		return organizationDivisionManageDAO.isExist(this);

	}
	/**
	 * 获取机构类型
	 * @param organizationTypeDao
	 * @return
	 */
	public OrgTypeEnums getOrgType(OrganizationTypeDao organizationTypeDao){
		// This overload takes the DAO and is separate from the no-argument getOrgType, which
		// returns the stored orgType integer. It returns null when no type record exists, and
		// otherwise whatever OrgTypeEnums.getByCode gives for the typeCode.
		OrganizationType organizationType = organizationTypeDao.getOrgTypeByOrgId(this.getId());
		if(organizationType == null){
			return null;
		}
		return OrgTypeEnums.getByCode(organizationType.getTypeCode());
	}

	/**
	 * 是否是诸暨辖区市县或乡镇街道组织（不含矛调中心、司法调解、法庭调解）
	 * @return
	 */
	public Boolean isZhujiCountyAreaOrStreetTownship(OrganizationTypeDao organizationTypeDao){
		// All four conditions must hold: type differs from the constant, the type record is
		// neither judicial nor court mediation, and assignOrg equals the text form of one of the
		// two Zhuji AssignOrgEnum codes. Because of short-circuiting, the DAO is queried up to two
		// times and not at all when the type matches; a null assignOrg gives false.
		return !Organization.TYPE_MAO_TIAO_ZHONG_XIN.equals(this.getType())
				&& !OrgTypeEnums.JUDICIAL_MEDIATION.getCode().equals(Optional.ofNullable(organizationTypeDao.getOrgTypeByOrgId(this.getId())).map(ot->ot.getTypeCode()).orElse(""))
				&& !OrgTypeEnums.COURT_MEDIATION.getCode().equals(Optional.ofNullable(organizationTypeDao.getOrgTypeByOrgId(this.getId())).map(ot->ot.getTypeCode()).orElse(""))
				&& (AssignOrgEnum.ZHU_JI_COUNTY_AREA.getCode().toString().equals(assignOrg)
				|| AssignOrgEnum.ZHU_JI_STREET_TOWNSHIP.getCode().toString().equals(assignOrg));
	}

}
