/*
 * Maps the areas table as a self-referencing tree of region records keyed by code, and adds static
 * helpers that read a code's hierarchy level straight from the code string. A code is handled as
 * ten digits in two-digit segments, so a level-n ancestor is the first 2n digits padded back to
 * ten with zeros; getLevel, getLevel2/3/4 and both getPrefix methods work on that layout. The is*
 * checks are plain prefix matches against the PREFIX constants and return false for blank input.
 * Each entity carries an eagerly loaded parent, a lazily loaded child set and a transient list for
 * callers to fill.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name="areas")
public class Areas implements Serializable {

	private static final long serialVersionUID = 1L;
	public final static String PREFIX_HUZHOU="3305";
	public final static String PREFIX_CHANG_XING="330522";

	public final static String PREFIX_HANGZHOU="3301";
	public final static String PREFIX_LINPING_HZ="330116";
	public final static String HANGZHOU="3301000000";
	public final static String PREFIX_ZHUJI = "330681";
	public final static String PREFIX_LINAN = "330112";
	public final static String PREFIX_WENZHOU = "3303";
	/**
	 * Public and mutable, keyed by ten-digit codes shaped like HANGZHOU (two leading segments then
	 * six zeros), each mapped to a one-character abbreviation; a deeper code misses unless first
	 * reduced, e.g. getLevel2("3305220101") gives "3305000000".
	 */
	public static Map<String,String> cityAbbreviation = new HashMap<String, String>(11);
	static{
		cityAbbreviation.put(HANGZHOU, "杭");
		cityAbbreviation.put("3302000000", "甬");
		cityAbbreviation.put("3303000000", "瓯");
		cityAbbreviation.put("3304000000", "禾");
		cityAbbreviation.put("3305000000", "湖");
		cityAbbreviation.put("3306000000", "越");
		cityAbbreviation.put("3307000000", "婺");
		cityAbbreviation.put("3308000000", "柯");
		cityAbbreviation.put("3309000000", "岛");
		cityAbbreviation.put("3310000000", "台");
		cityAbbreviation.put("3311000000", "莲");
	}
	
	@Id
	@Column(name = "code", length = 64) // a key: VARCHAR, not the TEXT of longer strings
	private String code;
	@Column(name = "sname")
	private String sname;
	@Column(name = "lname")
	private String lname;
	@Column(name = "level")
	private Integer level;
	
	@Column(name = "show_flag")
	private Integer showFlag;
	
	@Column(name = "canton_flag")
	private Integer cantonFlag;
	
	/**
	 * Loaded eagerly, so fetching one area also fetches its parent, and the parent's parent, up
	 * the chain.
	 */
	@ManyToOne(targetEntity=Areas.class,fetch = FetchType.EAGER)
	@JoinColumn(name = "parent_code", referencedColumnName = "code")
	private Areas parent;
	
	/**
	 * Inverse side of parent, so membership is written through each child's parent field, not this
	 * set; CascadeType.ALL carries persist, merge and remove down to children, and fastjson leaves
	 * the set out so serialising does not pull in the lazy subtree.
	 */
	@OneToMany(mappedBy="parent",fetch = FetchType.LAZY,cascade=CascadeType.ALL)
	@JSONField(serialize=false)
	private Set<Areas> childs;
	
	private String specificAreaMark;
	private Integer mtPilot;
	private String mtCode;

	private String dingDivisionCode;
	private String relDingOrgCode;
	private String relDingOrgName;

	public String getRelDingOrgCode() {
		return relDingOrgCode;
	}

	public void setRelDingOrgCode(String relDingOrgCode) {
		this.relDingOrgCode = relDingOrgCode;
	}

	public String getRelDingOrgName() {
		return relDingOrgName;
	}

	public void setRelDingOrgName(String relDingOrgName) {
		this.relDingOrgName = relDingOrgName;
	}

	public String getDingDivisionCode() {
		return dingDivisionCode;
	}

	public void setDingDivisionCode(String dingDivisionCode) {
		this.dingDivisionCode = dingDivisionCode;
	}

	/**
	 * Not persisted and not kept in sync with childs; starts as an empty list rather than null.
	 */
	@Transient
	private List<Areas> cList = new ArrayList<Areas>();

	public Areas(String sname, String lname, Integer level){
		super();
		this.sname = sname;
		this.lname = lname;
		this.level = level;
	}
	public Areas(String sname, Integer level){
		super();
		this.sname = sname;
		this.level = level;
	}
	
	public Areas(){    
		super();
	}

	
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public String getLname() {
		return lname;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	
	public Integer getShowFlag() {
		return showFlag;
	}
	public void setShowFlag(Integer showFlag) {
		this.showFlag = showFlag;
	}
	
	
	public Integer getCantonFlag() {
		return cantonFlag;
	}
	public void setCantonFlag(Integer cantonFlag) {
		this.cantonFlag = cantonFlag;
	}
	public Areas getParent() {
		return parent;
	}

	public void setParent(Areas parent) {
		this.parent = parent;
	}

	public Set<Areas> getChilds() {
		return childs;
	}

	public void setChilds(Set<Areas> childs) {
		this.childs = childs;
	}

	public List<Areas> getcList() {
		return cList;
	}

	public void setcList(List<Areas> cList) {
		this.cList = cList;
	}
	public String getSpecificAreaMark() {
		return specificAreaMark;
	}
	public void setSpecificAreaMark(String specificAreaMark) {
		this.specificAreaMark = specificAreaMark;
	}
	public Integer getMtPilot() {
		return mtPilot;
	}
	public void setMtPilot(Integer mtPilot) {
		this.mtPilot = mtPilot;
	}
	public String getMtCode() {
		return mtCode;
	}
	public void setMtCode(String mtCode) {
		this.mtCode = mtCode;
	}


	public static Boolean isChangXing(String areasCode) {
		return StringUtils.isNotBlank(areasCode)&&areasCode.startsWith(PREFIX_CHANG_XING);
	}
	
	/**
	 * Strips trailing zero pairs: every alternative is anchored at the end, so the earliest even
	 * run of zeros reaching the end is removed, e.g. "3305000000" gives "3305" and "3305220100"
	 * gives "33052201"; a code without trailing 00 is returned unchanged.
	 */
	public static String getPrefix(String areasCode){
		if (StringUtils.isBlank(areasCode)) {
			return areasCode;
		}
		return areasCode.replaceAll("00$|0000$|000000$|00000000$", "");
	}
	/**
	 * Cuts to level*2 digits with no padding, e.g. level 3 on "3305220101" gives "330522"; a null
	 * level fails on unboxing and a level past half the length throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getPrefix(String areasCode,Integer level){
		if (StringUtils.isBlank(areasCode)) {
			return areasCode;
		}
		return areasCode.substring(0, level*2);
	}

	public static Boolean isHuzhou(String areasCode) {
		return StringUtils.isNotBlank(areasCode)&&areasCode.startsWith(PREFIX_HUZHOU);
	}

	public static Boolean isHangZhou(String areasCode){
		return StringUtils.isNotBlank(areasCode)&&areasCode.startsWith(PREFIX_HANGZHOU);
	}

    public static Boolean isLinPing(String areasCode) {
		return StringUtils.isNotBlank(areasCode)&&areasCode.startsWith(PREFIX_LINPING_HZ);
	}
	/**
	 * 取level=4的前缀
	 */
	public static String getLevel4(String areasCode){
		if (StringUtils.isBlank(areasCode)) {
			return areasCode;
		}
		// Keeps eight digits and re-pads to ten, so "3305220101" becomes "3305220100"; input
		// shorter than eight characters throws StringIndexOutOfBoundsException.
		return areasCode.substring(0,8)+"00";
	}

	/**
	 * 取level=3的前缀
	 */
	public static String getLevel3(String areasCode){
		if (StringUtils.isBlank(areasCode)) {
			return areasCode;
		}
		// Same idea at six digits, e.g. "3305220101" becomes "3305220000".
		return areasCode.substring(0,6)+"0000";
	}
	/**
	 * 取level=2的前缀
	 */
	public static String getLevel2(String areasCode){
		if (StringUtils.isBlank(areasCode)) {
			return areasCode;
		}
		// Same idea at four digits, e.g. "3305220101" becomes "3305000000".
		return areasCode.substring(0,4)+"000000";
	}


	/**
	 * General form of getLevel2/3/4: keeps level*2 digits and appends 5-level zero pairs, so a
	 * ten-digit input stays ten digits, e.g. level 3 on "3305220101" gives "330522" plus "0000"; a
	 * null or zero level returns the input unchanged.
	 */
	public static String getLevel(String areasCode,Integer level){
		if (StringUtils.isBlank(areasCode) || level == null || level == 0) {
			return areasCode;
		}
		String fillUp = "";
		for(int i = 0; i< 5-level; i++){
			fillUp += "00";
		}
		return areasCode.substring(0,level*2)+fillUp;
	}

	/**
	 * Prints "3305220101": at level 5 the loop adds no padding and all ten digits are kept.
	 */
	public static void main(String[] args) {
		String level = getLevel("3305220101",5);
		System.out.println(level);
	}

	/**
	 * Same prefix test as the others, against the six-digit PREFIX_ZHUJI, so only codes under that
	 * one district segment match.
	 */
	public static Boolean isZhuji(String areasCode) {
		return StringUtils.isNotBlank(areasCode)&&areasCode.startsWith(PREFIX_ZHUJI);
	}

}
