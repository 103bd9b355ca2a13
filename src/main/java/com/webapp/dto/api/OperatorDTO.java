/*
 * Wraps whoever performs a request (a User, taken out of a UserDetail if needed, an AdminUser, a
 * CounselorAndMediators or a SuitPerson) and answers questions about them by branching on the role
 * that fromOriginal sets. Callers build an instance, pass the object taken from the token or
 * session to fromOriginal, and then query it. Every role-based getter casts originalOperator to
 * the class that matches operatorRole, so the two must stay in step if the setters are called
 * directly. Getters that need the database take the DAO as an argument and store their result in a
 * field, so repeated calls on one instance skip the query unless the earlier result was empty or
 * null.
 */
package com.webapp.dto.api;

import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.SuitPerson;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.CreatorTypeEnum;
import com.webapp.domain.enums.OrgShuntSmallEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.enums.PlatformSourceEnum;
import com.webapp.domain.enums.ShareCourtRoleEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.enums.OperatorRoleEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

@ApiModel("DTO——操作人")
public class OperatorDTO implements Serializable {

	@ApiModelProperty(position = 10, value = "操作人ID", hidden = true)
	private Long operatorId;

	@ApiModelProperty(position = 20, value = "操作人角色", hidden = true)
	private OperatorRoleEnums operatorRole;

	/**
	 * The role-based getters cast this back to the class implied by operatorRole, so a mismatch
	 * between the two throws ClassCastException.
	 */
	@ApiModelProperty(position = 30, value = "从token或者session中获取的原始对象", hidden = true)
	private Object originalOperator;

	@ApiModelProperty(position = 40, value = "终端", hidden = true)
	private PlatformSourceEnum platformSource;

	@ApiModelProperty(position = 50, value = "共享法庭操作人角色", hidden = true)
	private ShareCourtRoleEnum shareCourtOperatorRole;

	/**
	 * Cache for getStaffServerInfoDTOList; it is filled only for mediators and reused only when
	 * non-empty, so an empty result is queried again on every call.
	 */
	@ApiModelProperty(position = 1000, value = "工作人员服务信息", notes = "不set，只get，在get的时候进行设置")
	private List<StaffServerInfoDTO> staffServerInfoDTOList;

	/**
	 * Cache for getAdminOrganization; null means either not loaded yet or not found, and both
	 * cases query again.
	 */
	@ApiModelProperty(position = 1010, value = "机构管理员所属机构", notes = "不set，只get，在get的时候进行设置")
	private Organization adminOrganization;

	/**
	 * Cache for getAdminOrganizationType, reused only once non-null.
	 */
	@ApiModelProperty(position = 1010, value = "机构管理员所属机构类型", notes = "不set，只get，在get的时候进行设置")
	private OrgTypeEnums adminOrganizationType;

	/**
	 * Cache for getStaffOrgTypes, reused only when non-empty.
	 */
	@ApiModelProperty(position = 1000, value = "工作人员所属机构包含的机构类型", notes = "不set，只get，在get的时候进行设置")
	private List<OrgTypeEnums> staffOrgTypes;

	/**
	 * Returns an empty instance; chain fromOriginal to fill it.
	 */
	public static OperatorDTO build() {
		OperatorDTO model = new OperatorDTO();
		return model;
	}

	/**
	 * A UserDetail is swapped for its User before storing, so originalOperator never holds a
	 * UserDetail after this call. Any other type, null included, is stored but leaves operatorId
	 * and operatorRole as they were, so on a fresh instance every role-based getter falls through
	 * to its default.
	 */
	public OperatorDTO fromOriginal(Object originalOperator) {
		if (originalOperator instanceof UserDetail) {
			originalOperator = ((UserDetail) originalOperator).getUser();
		}
		setOriginalOperator(originalOperator);
		if (originalOperator instanceof User) {
			setOperatorId(((User) originalOperator).getId());
			setOperatorRole(OperatorRoleEnums.USER);
		} else if (originalOperator instanceof AdminUser) {
			setOperatorId(((AdminUser) originalOperator).getId());
			setOperatorRole(OperatorRoleEnums.ADMIN_USER);
		} else if (originalOperator instanceof CounselorAndMediators) {
			setOperatorId(((CounselorAndMediators) originalOperator).getId());
			setOperatorRole(OperatorRoleEnums.COUNSELOR_AND_MEDIATOR);
		} else if (originalOperator instanceof SuitPerson) {
			setOperatorId(((SuitPerson) originalOperator).getId());
			setOperatorRole(OperatorRoleEnums.SUIT_PERSON);
		}
		return this;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public OperatorRoleEnums getOperatorRole() {
		return operatorRole;
	}

	public void setOperatorRole(OperatorRoleEnums operatorRole) {
		this.operatorRole = operatorRole;
	}

	public Object getOriginalOperator() {
		return originalOperator;
	}

	public void setOriginalOperator(Object originalOperator) {
		this.originalOperator = originalOperator;
	}

	public ShareCourtRoleEnum getShareCourtOperatorRole() {
		return shareCourtOperatorRole;
	}

	public void setShareCourtOperatorRole(ShareCourtRoleEnum shareCourtOperatorRole) {
		this.shareCourtOperatorRole = shareCourtOperatorRole;
	}

	/**
	 * Maps the role to a CreatorTypeEnum code; returns null when no role is set, which
	 * getIsCreator relies on.
	 */
	public String getCreatorType() {
		if (OperatorRoleEnums.USER == getOperatorRole()) {
			return CreatorTypeEnum.SIMPLE_USER.getCode();
		} else if (OperatorRoleEnums.ADMIN_USER == getOperatorRole()) {
			return CreatorTypeEnum.ORG_MANAGER.getCode();
		} else if (OperatorRoleEnums.SUIT_PERSON == getOperatorRole()) {
			return CreatorTypeEnum.SUIT_PERSON.getCode();
		} else if (OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == getOperatorRole()) {
			return CreatorTypeEnum.MEDIATOR.getCode();
		}
		return null;
	}

	/**
	 * True only when the case's user type equals this operator's creator type and the case's suit
	 * person id, a string, equals operatorId as text. For example, an admin with id 42 matches a
	 * case whose user type is the ORG_MANAGER code and whose suit person id is "42". The null
	 * check on the creator type short-circuits before operatorId is read.
	 */
	public Boolean getIsCreator(LawCase lawCase) {
		return getCreatorType() != null && getCreatorType().equals(lawCase.getUserType()) && lawCase.getSuitPersonId() != null
				&& lawCase.getSuitPersonId().equals(this.getOperatorId().toString());

	}

	/**
	 * A user prefers their own name and falls back to the detail's actual name. An admin loads the
	 * organization on every call, not through the adminOrganization cache, and prefers its contact
	 * name over the admin's user name. When no role is set, the result is an empty string.
	 */
	public String getOperatorName(OrganizationDao organizationDao) {
		if (OperatorRoleEnums.USER == getOperatorRole()) {
			User user = (User) getOriginalOperator();
			return StringUtils.isNotBlank(user.getName()) ? user.getName() : user.getUserDetail().getActualName();
		} else if (OperatorRoleEnums.ADMIN_USER == getOperatorRole()) {
			AdminUser adminUser = (AdminUser) getOriginalOperator();
			Organization organization = organizationDao.get(adminUser.getOrganizationId());
			return StringUtils.isNotBlank(organization.getContactName()) ? organization.getContactName() : adminUser.getUserName();
		} else if (OperatorRoleEnums.SUIT_PERSON == getOperatorRole()) {
			SuitPerson suitPerson = (SuitPerson) getOriginalOperator();
			return suitPerson.getUserName();
		} else if (OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == getOperatorRole()) {
			CounselorAndMediators counselorAndMediators = (CounselorAndMediators) getOriginalOperator();
			return counselorAndMediators.getActualName();
		}
		return "";
	}

	/**
	 * The phone comes from a different field per role: the user's detail, the admin itself, or the
	 * phone number of a suit person or mediator.
	 */
	public String getMobilePhone() {
		if (OperatorRoleEnums.USER == getOperatorRole()) {
			User user = (User) getOriginalOperator();
			return user.getUserDetail().getPhone();
		} else if (OperatorRoleEnums.ADMIN_USER == getOperatorRole()) {
			AdminUser adminUser = (AdminUser) getOriginalOperator();
			return adminUser.getPhone();
		} else if (OperatorRoleEnums.SUIT_PERSON == getOperatorRole()) {
			SuitPerson suitPerson = (SuitPerson) getOriginalOperator();
			return suitPerson.getPhoneNumber();
		} else if (OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == getOperatorRole()) {
			CounselorAndMediators counselorAndMediators = (CounselorAndMediators) getOriginalOperator();
			return counselorAndMediators.getPhoneNumber();
		}
		return "";
	}

	//登录名/用户名
	public String getLoginName() {
		// Users, suit persons and mediators log in by phone, so the phone is returned; for admins
		// the name field is used instead.
		if (OperatorRoleEnums.USER == getOperatorRole()) {
			User user = (User) getOriginalOperator();
			return user.getUserDetail().getPhone();
		}
		if (OperatorRoleEnums.ADMIN_USER == getOperatorRole()) {
			AdminUser adminUser = (AdminUser) getOriginalOperator();
			return adminUser.getName();
		}
		if (OperatorRoleEnums.SUIT_PERSON == getOperatorRole()) {
			SuitPerson suitPerson = (SuitPerson) getOriginalOperator();
			return suitPerson.getPhoneNumber();
		}
		if (OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == getOperatorRole()) {
			CounselorAndMediators counselorAndMediators = (CounselorAndMediators) getOriginalOperator();
			return counselorAndMediators.getPhoneNumber();
		}
		return "";
	}

	//登录用户名字
	public String getLoginUserName() {
		// Unlike getOperatorName, a user here always gets the detail's actual name, with no
		// fallback.
		if (OperatorRoleEnums.USER == getOperatorRole()) {
			User user = (User) getOriginalOperator();
			return user.getUserDetail().getActualName();
		}
		if (OperatorRoleEnums.ADMIN_USER == getOperatorRole()) {
			AdminUser adminUser = (AdminUser) getOriginalOperator();
			return adminUser.getUserName();
		}
		if (OperatorRoleEnums.SUIT_PERSON == getOperatorRole()) {
			SuitPerson suitPerson = (SuitPerson) getOriginalOperator();
			return suitPerson.getUserName();
		}
		if (OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == getOperatorRole()) {
			CounselorAndMediators counselorAndMediators = (CounselorAndMediators) getOriginalOperator();
			return counselorAndMediators.getActualName();
		}
		return "";
	}

	/**
	 * A user counts as test when the detail role is -99. A mediator counts as test only when every
	 * service entry has orgShuntSmall equal to R_TEST, so a mediator with no entries yields true.
	 * An org admin follows the organization's isTest flag; an area admin gets a null organization
	 * and therefore false.
	 */
	public Boolean getIsTest(OrganizationServicePersonDao organizationServicePersonDao, OrganizationDao organizationDao) {
		if (getOriginalOperator() instanceof User) {
			User user = (User) getOriginalOperator();
			return user.getUserDetail().getRole() == -99;
		}
		if (originalOperator instanceof CounselorAndMediators) {
			for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
				if (!OrgShuntSmallEnum.R_TEST.name().equals(staffServerInfoDTO.getOrgShuntSmall())) {
					return false;
				}
			}
			return true;
		}
		if (originalOperator instanceof AdminUser) {
			Organization adminOrg = getAdminOrganization(organizationDao);
			return adminOrg != null && adminOrg.isTest();
		}
		return false;
	}

	public Boolean isAdminUser() {
		return OperatorRoleEnums.ADMIN_USER == getOperatorRole();
	}

	/**
	 * The role check comes first so that the cast only runs on an AdminUser; an admin of type "M"
	 * is an area admin.
	 */
	public Boolean isAreaAdminUser() {
		if (!isAdminUser()) {
			return false;
		}
		AdminUser adminUser = (AdminUser) getOriginalOperator();
		return "M".equals(adminUser.getType());
	}

	/**
	 * An admin of type "S" is an org admin; the organization-based getters below work only for
	 * this type.
	 */
	public Boolean isOrgAdminUser() {
		if (!isAdminUser()) {
			return false;
		}
		AdminUser adminUser = (AdminUser) getOriginalOperator();
		return "S".equals(adminUser.getType());
	}

	/**
	 * Non-mediators get a new empty list that is not cached. A mediator gets the cached list when
	 * it is non-empty, otherwise the list is queried by operatorId and stored.
	 */
	public List<StaffServerInfoDTO> getStaffServerInfoDTOList(OrganizationServicePersonDao organizationServicePersonDao) {
		if (!isMediator()) {
			return new ArrayList<>();
		}
		if (CollectionUtils.isNotEmpty(staffServerInfoDTOList)) {
			return staffServerInfoDTOList;
		}
		staffServerInfoDTOList = organizationServicePersonDao.listAllByCamId(getOperatorId());
		return staffServerInfoDTOList;
	}

	/**
	 * A mediator matches when any service entry's area code starts with 3305, and an org admin
	 * when the organization's area code does; every other role gets false.
	 */
	public Boolean getIsServerChangxing(OrganizationServicePersonDao organizationServicePersonDao, OrganizationDao organizationDao) {
		if (isMediator()) {
			for (StaffServerInfoDTO item : getStaffServerInfoDTOList(organizationServicePersonDao)) {
				if (item.getOrgAreasCode().startsWith("3305")) {
					return true;
				}
			}
		} else if (isOrgAdminUser()) {
			return getAdminOrganization(organizationDao).getAreasCode().startsWith("3305");
		}
		return false;
	}

	/**
	 * Same rule as getIsServerChangxing but with the prefix 330116.
	 */
	public Boolean getIsServerLinPing(OrganizationServicePersonDao organizationServicePersonDao, OrganizationDao organizationDao) {
		if (isMediator()) {
			for (StaffServerInfoDTO item : getStaffServerInfoDTOList(organizationServicePersonDao)) {
				if (item.getOrgAreasCode().startsWith("330116")) {
					return true;
				}
			}
		} else if (isOrgAdminUser()) {
			return getAdminOrganization(organizationDao).getAreasCode().startsWith("330116");
		}
		return false;
	}

	/**
	 * Only org admins get an organization; it is loaded by the admin's organization id on first
	 * use and then cached.
	 */
	public Organization getAdminOrganization(OrganizationDao organizationDao) {
		if (!isOrgAdminUser()) {
			return null;
		}
		if (adminOrganization == null) {
			AdminUser adminUser = (AdminUser) getOriginalOperator();
			adminOrganization = organizationDao.get(adminUser.getOrganizationId());
		}
		return adminOrganization;
	}

	/**
	 * Read straight from the AdminUser, with no query and no cache.
	 */
	public Long getAdminOrganizationId() {
		if (!isOrgAdminUser()) {
			return null;
		}
		AdminUser adminUser = (AdminUser) getOriginalOperator();
		return adminUser.getOrganizationId();
	}

	/**
	 * Unlike the organization getters, this applies to both admin types.
	 */
	public String getAdminAreasCode() {
		if (!isAdminUser()) {
			return null;
		}
		AdminUser adminUser = (AdminUser) getOriginalOperator();
		return adminUser.getAreasCode();
	}

	/**
	 * Looks up the organization's type by the admin's organization id, maps its code through
	 * OrgTypeEnums.getByCode and caches the result once non-null.
	 */
	public OrgTypeEnums getAdminOrganizationType(OrganizationTypeDao organizationTypeDao) {
		if (!isOrgAdminUser()) {
			return null;
		}
		if (adminOrganizationType != null) {
			return adminOrganizationType;
		}
		AdminUser adminUser = (AdminUser) getOriginalOperator();
		OrganizationType organizationType = organizationTypeDao.getOrgTypeByOrgId(adminUser.getOrganizationId());
		adminOrganizationType = OrgTypeEnums.getByCode(organizationType.getTypeCode());
		return adminOrganizationType;
	}

	public Boolean isMediator() {
		return OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == getOperatorRole();
	}

	public Boolean isUser() {
		return OperatorRoleEnums.USER == getOperatorRole();
	}

	/**
	 * The set removes duplicate names, so a mediator with two entries of the same service type
	 * yields one element; non-mediators get an empty set.
	 */
	public Set<String> getCamServiceTypes(OrganizationServicePersonDao organizationServicePersonDao) {
		Set<String> camServiceTypes = new HashSet<>();
		if (!isMediator()) {
			return camServiceTypes;
		}
		for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
			camServiceTypes.add(staffServerInfoDTO.getCamServiceType().name());
		}
		return camServiceTypes;
	}

	/**
	 * Queries two counts on each call instead of using the cached list. The result is true when
	 * there is at least one court membership and every membership is a court one: 2 of 2 gives
	 * true, 2 of 3 gives false, 0 of 0 gives false.
	 */
	public Boolean isOnlyServerCourt(OrganizationServicePersonDao organizationServicePersonDao) {
		if (!isMediator()) {
			return false;
		}
		int belongCourtNum = organizationServicePersonDao.selectOSPForCourtByCamId(getOperatorId());
		int belongOrganizationNum = organizationServicePersonDao.selectOSPByCamId(getOperatorId());
		return belongCourtNum > 0 && belongOrganizationNum == belongCourtNum;
	}

	/**
	 * True as soon as any service entry has the mark "1".
	 */
	public Boolean isSpecificMediator(OrganizationServicePersonDao organizationServicePersonDao) {
		if (!isMediator()) {
			return false;
		}
		for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
			if ("1".equals(staffServerInfoDTO.getSpecificAreaMark())) {
				return true;
			}
		}
		return false;
	}

	public PlatformSourceEnum getPlatformSource() {
		return platformSource;
	}

	public void setPlatformSource(PlatformSourceEnum platformSource) {
		this.platformSource = platformSource;
	}

	/**
	 * Adds one type per service entry and keeps duplicates. For non-mediators the source list is
	 * empty, so the result stays empty and is rebuilt on each call.
	 */
	public List<OrgTypeEnums> getStaffOrgTypes(OrganizationServicePersonDao organizationServicePersonDao) {
		if (CollectionUtils.isNotEmpty(staffOrgTypes)) {
			return staffOrgTypes;
		}
		staffOrgTypes = new ArrayList<>();
		for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
			staffOrgTypes.add(staffServerInfoDTO.getOrgType());
		}
		return staffOrgTypes;
	}

	/**
	 * With a null orgId any entry of the HEALD_WINDOW_PERSONNEL type counts; otherwise the entry's
	 * org id must also equal orgId. Non-mediators get false because their list is empty.
	 */
	public Boolean isHwp(OrganizationServicePersonDao organizationServicePersonDao, Long orgId) {
		for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
			if (orgId == null) {
				if (staffServerInfoDTO.getCamServiceType() == CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL) {
					return true;
				}
			} else {
				if (staffServerInfoDTO.getOrgId().compareTo(orgId) == 0
						&& staffServerInfoDTO.getCamServiceType() == CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the org id of the first entry of the given type in list order, or null when none
	 * matches.
	 */
	public Long getServerOrg(CamServiceTypeEnum camServiceTypeEnum, OrganizationServicePersonDao organizationServicePersonDao) {
		for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
			if (staffServerInfoDTO.getCamServiceType() == camServiceTypeEnum) {
				return staffServerInfoDTO.getOrgId();
			}
		}
		return null;
	}

	/**
	 * Same search as getServerOrg, but returns the whole entry.
	 */
	public StaffServerInfoDTO getServerInfo(CamServiceTypeEnum camServiceTypeEnum, OrganizationServicePersonDao organizationServicePersonDao) {
		for (StaffServerInfoDTO staffServerInfoDTO : getStaffServerInfoDTOList(organizationServicePersonDao)) {
			if (staffServerInfoDTO.getCamServiceType() == camServiceTypeEnum) {
				return staffServerInfoDTO;
			}
		}
		return null;
	}

}
