/*
 * Holds one mediation scheme as a JPA entity and links it to its mediators, confirmation records
 * and dissent records, which each point back to it through their own lawMscheme property. Mappings
 * sit on the getters, so every getter/setter pair is read as a persisted property. The two text
 * fields start with built-in template wording, and the type, proLms and repLms values sit beside
 * them. The three child lists are loaded lazily and left out of fastjson output.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 调解方案
 */
@Entity
@Table
public class LawMscheme extends BaseEntity {

	/**
	 * Fixed serial version for Serializable; changing it makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**主键*/
	private long id;
	
	/**调解人员集合，多个*/
	private List<Personnel> personnels;
	/**确认记录集合*/
	private List<LawWholeConfirm> lawWholeConfirms;
	/**异议记录集合*/
	private List<LawDissent> lawDissents;
	
	/**创建时间*/
	private Date createTime;
	/**更新时间*/
	private Date updateTime;
		
	/**调解方案开头说明，#type# 为纠纷类型占位符*/
	private String mSolve = "就申请人与被申请人之间的#type#纠纷，双方当事人已书面签署无异议调解方案认可承诺书，即同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：";
	
	/**当事人须知*/
	private String mKnow = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";
	
	/*变量值设置start---------------------------------------------------------*/
	private String type;
	private Boolean proLms;
	private Boolean repLms;
	/*变量值设置end---------------------------------------------------------*/
	
	/**是否确认*/
	private String isConfirm;
	
	/**案件编号*/
	private String caseNo;
	/**
	 * 扩展字段
	 */
	private String extend;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * The foreign key lives on Personnel's lawMscheme side, so a mediator is only linked once that
	 * side is set. CascadeType.ALL passes persist, merge and remove on the scheme to every
	 * mediator in the list. serialize = false stops fastjson from walking the lazy list, and with
	 * it the back reference.
	 */
	@OneToMany(mappedBy = "lawMscheme", fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@JSONField(serialize = false)
	public List<Personnel> getPersonnels() {
		return personnels;
	}

	public void setPersonnels(List<Personnel> personnels) {
		this.personnels = personnels;
	}
	
	/**
	 * Same mapping as the mediator list: owned by LawWholeConfirm.lawMscheme, cascaded in full,
	 * lazy, and hidden from JSON output.
	 */
	@OneToMany(mappedBy = "lawMscheme", fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@JSONField(serialize = false)
	public List<LawWholeConfirm> getLawWholeConfirms() {
		return lawWholeConfirms;
	}

	public void setLawWholeConfirms(List<LawWholeConfirm> lawWholeConfirms) {
		this.lawWholeConfirms = lawWholeConfirms;
	}

	/**
	 * Returns the stored text as is. Nothing in this class replaces the #type# placeholder, so a
	 * new instance returns the raw template.
	 */
	public String getmSolve() {
		return mSolve;
	}

	public void setmSolve(String mSolve) {
		this.mSolve = mSolve;
	}

	/**
	 * Starts as the fixed notice text. Through the setter, a loaded row supplies its own value
	 * instead.
	 */
	public String getmKnow() {
		return mKnow;
	}

	public void setmKnow(String mKnow) {
		this.mKnow = mKnow;
	}

	/**
	 * Grouped with proLms and repLms as variable values. It is a plain string with no conversion.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * A boxed Boolean, so null is possible alongside true and false; callers must check before
	 * unboxing.
	 */
	public Boolean getProLms() {
		return proLms;
	}

	public void setProLms(Boolean proLms) {
		this.proLms = proLms;
	}

	public Boolean getRepLms() {
		return repLms;
	}

	public void setRepLms(Boolean repLms) {
		this.repLms = repLms;
	}

	/**
	 * Confirmation state is a String, not a boolean, so callers compare text values.
	 */
	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
	}
	
	/**
	 * Dissent records use the same lazy, fully cascaded mapping owned by LawDissent.lawMscheme,
	 * and are also hidden from JSON.
	 */
	@OneToMany(mappedBy = "lawMscheme", fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@JSONField(serialize = false)
	public List<LawDissent> getLawDissents() {
		return lawDissents;
	}

	public void setLawDissents(List<LawDissent> lawDissents) {
		this.lawDissents = lawDissents;
	}
	
	/**
	 * Nothing here fills createTime or updateTime; callers must set both.
	 */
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
	 * The case number is kept as free text with no link to a case entity.
	 */
	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

}
