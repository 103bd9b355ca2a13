/*
 * Carries one chat participant's data and converts between it and the string ids the chat uses. A
 * counselling-room id is an account id, the separator "C-R", then a CamServiceTypeEnum constant
 * name. The two static parsers split such an id apart, and the two builders produce one from a
 * counselor record, or from a stored LawchatRelation plus a DAO lookup. With no id set, getId
 * derives a mediation-room id instead.
 */
package com.webapp.domain.vo;

import com.webapp.dao.CounselorAndMediatorsDAO;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawchatRelation;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

/**
 * 聊天人
 *
 */
public class ChaterVo implements Serializable{

	private static final long serialVersionUID = 1L;

	/**调节中心聊天厅标识*/
	public final static String SPLIT_MEDIATE_ROOM = "Y";

	/**在线咨询聊天厅标识*/
	public final static String SPLIT_COUNSELLING_ROOM = "C-R";

	private String id;

	/** 用户手机*/
	private String phone;

	/** 案件ID*/
	private Long caseId;

	/** 用户名*/
	private String name;

	/** 职务*/
	private String title;

	/** 头像*/
	private String headUrl;

	/** 角色*/
	private String role;

	/** 创建时间 */
	private Date createTime;

	/** 退场时间 */
	private Date logoutTime;

	/** 会商室群号 */
	private String caseNo;

	/** 上次聊天的时间*/
	private Date lastTime;

	@Transient
	/** 消息条数 */
	private Integer msgCount;

	@Transient
	/** 最后一行聊天 */
	private String lastString;

	/** 多少个群*/
	@Transient
	private Integer groupCount;

	/**才用在线咨询查找"C-R"分割*/
	@SuppressWarnings({ "unused", "restriction" })
	public static Long getAccountIdForCounsellingRoom(String id) {
		// split takes a regex, but "C-R" has no special characters, so it splits on the literal
		// text. For example, with account id 42, "42C-R" plus a constant name yields 42. A
		// non-numeric prefix throws NumberFormatException.
		String[] idAndCaseServiceId = id.split(SPLIT_COUNSELLING_ROOM);
		return Long.parseLong(idAndCaseServiceId[0]);
	}

	@SuppressWarnings({ "unused", "restriction" })
	public static CamServiceTypeEnum getCamServiceTypeById(String id){
		// An id with no separator throws ArrayIndexOutOfBoundsException. A suffix that is not an
		// exact constant name makes valueOf throw IllegalArgumentException.
		String[] idAndCaseServiceId = id.split(SPLIT_COUNSELLING_ROOM);
		return CamServiceTypeEnum.valueOf(idAndCaseServiceId[1]);
	}

	/**
	 * Counselor建立聊天室
	 */
	public static ChaterVo buildForCounsellingRoom(CounselorAndMediators counselorAndMediators,CamServiceTypeEnum camServiceType){
		// All three timestamps start at now and the message count at zero; caseId, role and title
		// stay null.
		ChaterVo model = new ChaterVo();
		model.setCreateTime(new Date());
		model.setLastTime(new Date());
		model.setLogoutTime(new Date());
		model.setId(counselorAndMediators.getId()+SPLIT_COUNSELLING_ROOM+camServiceType.name());
		model.setMsgCount(0);
		model.setName(counselorAndMediators.getActualName());
		model.setPhone(counselorAndMediators.getPhoneNumber());
		return model;
	}

	@SuppressWarnings({ "unused", "restriction" })
	public static ChaterVo buildForCounsellingRoom(CounselorAndMediatorsDAO counselorAndMediatorsDAO ,LawchatRelation lawchatRelation){
		// The stored party id must already be in counselling-room form. Its suffix sets the title
		// from the service type, and its numeric prefix is fetched through the DAO for name and
		// phone.
		ChaterVo model = new ChaterVo();
		model.setLogoutTime(lawchatRelation.getPartyOpera());
		model.setMsgCount(0);
		model.setId(lawchatRelation.getPartyId());
		model.setTitle(CamServiceTypeEnum.valueOf(model.getId().split(SPLIT_COUNSELLING_ROOM)[1]).getName());

		CounselorAndMediators counselorAndMediators = counselorAndMediatorsDAO.get(Long.parseLong(model.getId().split(SPLIT_COUNSELLING_ROOM)[0]));

		model.setName(counselorAndMediators.getActualName());
		model.setPhone(counselorAndMediators.getPhoneNumber());
		model.setCaseId(lawchatRelation.getCaseId());
		return model;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public Integer getMsgCount() {
		return msgCount;
	}

	public void setMsgCount(Integer msgCount) {
		this.msgCount = msgCount;
	}

	public String getLastString() {
		return lastString;
	}

	public void setLastString(String lastString) {
		this.lastString = lastString;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getId() {
		// When id is empty, role must be non-null. Role "60" gives caseId plus "Y", so case 7
		// gives "7Y". Any other role joins caseId, phone and role with "Y", so case 7, phone 555
		// and role 30 give "7Y555Y30". A null caseId or phone prints as "null".
		if(StringUtils.isEmpty(id)){
			if(role.equals("60")){
				return getCaseId()+SPLIT_MEDIATE_ROOM;
			}else {
				return getCaseId()+SPLIT_MEDIATE_ROOM+getPhone()+SPLIT_MEDIATE_ROOM+getRole();
			}
		}
	    return id;
	}

	public void setId(String id) {
	    this.id = id;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public Date getLogoutTime() {
		return logoutTime;
	}

	public void setLogoutTime(Date logoutTime) {
		this.logoutTime = logoutTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public Integer getGroupCount() {
		return groupCount;
	}

	public void setGroupCount(Integer groupCount) {
		this.groupCount = groupCount;
	}

}
