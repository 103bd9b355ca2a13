/*
 * Plain bean of string fields, each with a getter and setter and no checks, describing one party;
 * PartyDataParam holds these in its natural-person and organization lists. Several facts come as a
 * code and name pair (sex, nationality, ethnicity, occupation, status, litigation position, unit
 * type and unit nature), and each setter changes only its own half, so whoever fills the object
 * must keep the two in step.
 */
package com.priravo.domain.vo;

/**
 * 当事人：按法院立案接口的字段上传的当事人信息
 */
public class PartyVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/** 名称 */
	private String name;

	/** 证件号 */
	private String sfzh;

	/** 性别代码 */
	private String xb;

	/** 性别名称 */
	private String xb_mc;

	/** 出生日期 */
	private String csrq;

	/** 国籍代码 */
	private String gj_dm;

	/** 国籍名称 */
	private String gj_mc;

	/** 民族代码 */
	private String mz;

	/** 民族名称 */
	private String mz_mc;

	/** 职业编码 */
	private String zy_bm;

	/** 职业名称 */
	private String zy_mc;

	/** 身份编码 */
	private String sf_bm;

	/** 身份名称 */
	private String sf_mc;

	/** 手机号码 */
	private String sjhm;

	/** 联系电话 */
	private String lxdh;

	/** 邮箱 */
	private String mail;

	/** 邮政编码 */
	private String yzbm;

	/** 所在地址 */
	private String szdz;

	/** 文书送达地址 */
	private String wssddz;

	/** 诉讼地位代码 */
	private String ssdw;

	/** 诉讼地位名称 */
	private String ssdw_mc;

	/** 单位类型代码 */
	private String dwlx;

	/** 单位类型名称 */
	private String dwlx_mc;

	/** 单位性质代码 */
	private String dwxz;

	/** 单位性质名称 */
	private String dwxz_mc;

	/** 单位名称 */
	private String dwmc;

	/** 组织机构代码 */
	private String zzjgdm;

	/** 法定代表人 */
	private String fddbr;

	/** 法定代表人手机号码 */
	private String fddbr_sjhm;

	/** 法定代表人证件号码 */
	private String fddbr_zjhm;

	/** 法定代表人证件种类 */
	private String fddbr_zjzl;

	/** 法定代表人证件种类名称 */
	private String fddbr_zjzl_zjmc;

	/** 是否被代理 */
	private String is_brdl;

	/** 是否电子送达 */
	private String is_dzsd;

	/** 列表排序 */
	private String px;

	/**
	 * The same name field serves parties in both the natural-person and the organization lists,
	 * since one class is used for both.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Kept as a String, so its digits and any letters stay exactly as given and are never treated
	 * as a number.
	 */
	public String getSfzh() {
		return sfzh;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	/**
	 * xb holds the sex code and xb_mc its name; nothing in this class derives one from the other.
	 */
	public String getXb() {
		return xb;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	/**
	 * fastjson takes the key from the getter name, getXb_mc giving xb_mc, so renaming any accessor
	 * here changes the key written out.
	 */
	public String getXb_mc() {
		return xb_mc;
	}

	public void setXb_mc(String xb_mc) {
		this.xb_mc = xb_mc;
	}

	/**
	 * The birth date is plain text with no parsing, so its format is whatever the caller puts in.
	 */
	public String getCsrq() {
		return csrq;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public String getGj_dm() {
		return gj_dm;
	}

	public void setGj_dm(String gj_dm) {
		this.gj_dm = gj_dm;
	}

	public String getGj_mc() {
		return gj_mc;
	}

	public void setGj_mc(String gj_mc) {
		this.gj_mc = gj_mc;
	}

	public String getMz() {
		return mz;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public String getMz_mc() {
		return mz_mc;
	}

	public void setMz_mc(String mz_mc) {
		this.mz_mc = mz_mc;
	}

	public String getZy_bm() {
		return zy_bm;
	}

	public void setZy_bm(String zy_bm) {
		this.zy_bm = zy_bm;
	}

	public String getZy_mc() {
		return zy_mc;
	}

	public void setZy_mc(String zy_mc) {
		this.zy_mc = zy_mc;
	}

	public String getSf_bm() {
		return sf_bm;
	}

	public void setSf_bm(String sf_bm) {
		this.sf_bm = sf_bm;
	}

	public String getSf_mc() {
		return sf_mc;
	}

	public void setSf_mc(String sf_mc) {
		this.sf_mc = sf_mc;
	}

	/**
	 * sjhm (mobile) and lxdh (contact phone) are separate fields, and neither falls back to the
	 * other when empty.
	 */
	public String getSjhm() {
		return sjhm;
	}

	public void setSjhm(String sjhm) {
		this.sjhm = sjhm;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getYzbm() {
		return yzbm;
	}

	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}

	public String getSzdz() {
		return szdz;
	}

	public void setSzdz(String szdz) {
		this.szdz = szdz;
	}

	public String getWssddz() {
		return wssddz;
	}

	public void setWssddz(String wssddz) {
		this.wssddz = wssddz;
	}

	/**
	 * Litigation position code; set ssdw_mc alongside it whenever either changes.
	 */
	public String getSsdw() {
		return ssdw;
	}

	public void setSsdw(String ssdw) {
		this.ssdw = ssdw;
	}

	public String getSsdw_mc() {
		return ssdw_mc;
	}

	public void setSsdw_mc(String ssdw_mc) {
		this.ssdw_mc = ssdw_mc;
	}

	public String getDwlx() {
		return dwlx;
	}

	public void setDwlx(String dwlx) {
		this.dwlx = dwlx;
	}

	public String getDwlx_mc() {
		return dwlx_mc;
	}

	public void setDwlx_mc(String dwlx_mc) {
		this.dwlx_mc = dwlx_mc;
	}

	public String getDwxz() {
		return dwxz;
	}

	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}

	public String getDwxz_mc() {
		return dwxz_mc;
	}

	public void setDwxz_mc(String dwxz_mc) {
		this.dwxz_mc = dwxz_mc;
	}

	/**
	 * The unit fields (dwmc, zzjgdm, dwlx, dwxz and the legal representative's fields) describe an
	 * organization; nothing in this class ties them to which party list the object is in.
	 */
	public String getDwmc() {
		return dwmc;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public String getZzjgdm() {
		return zzjgdm;
	}

	public void setZzjgdm(String zzjgdm) {
		this.zzjgdm = zzjgdm;
	}

	/**
	 * The legal representative's certificate type follows the same code and name pattern, with its
	 * name in fddbr_zjzl_zjmc.
	 */
	public String getFddbr() {
		return fddbr;
	}

	public void setFddbr(String fddbr) {
		this.fddbr = fddbr;
	}

	public String getFddbr_sjhm() {
		return fddbr_sjhm;
	}

	public void setFddbr_sjhm(String fddbr_sjhm) {
		this.fddbr_sjhm = fddbr_sjhm;
	}

	public String getFddbr_zjhm() {
		return fddbr_zjhm;
	}

	public void setFddbr_zjhm(String fddbr_zjhm) {
		this.fddbr_zjhm = fddbr_zjhm;
	}

	public String getFddbr_zjzl() {
		return fddbr_zjzl;
	}

	public void setFddbr_zjzl(String fddbr_zjzl) {
		this.fddbr_zjzl = fddbr_zjzl;
	}

	public String getFddbr_zjzl_zjmc() {
		return fddbr_zjzl_zjmc;
	}

	public void setFddbr_zjzl_zjmc(String fddbr_zjzl_zjmc) {
		this.fddbr_zjzl_zjmc = fddbr_zjzl_zjmc;
	}

	/**
	 * is_brdl and is_dzsd are yes/no flags held as String, so no value is checked or converted
	 * here.
	 */
	public String getIs_brdl() {
		return is_brdl;
	}

	public void setIs_brdl(String is_brdl) {
		this.is_brdl = is_brdl;
	}

	public String getIs_dzsd() {
		return is_dzsd;
	}

	public void setIs_dzsd(String is_dzsd) {
		this.is_dzsd = is_dzsd;
	}

	/**
	 * The sort order px is a String, so any comparison made on it as text puts "10" before "9"
	 * unless the reader converts it.
	 */
	public String getPx() {
		return px;
	}

	public void setPx(String px) {
		this.px = px;
	}
}
