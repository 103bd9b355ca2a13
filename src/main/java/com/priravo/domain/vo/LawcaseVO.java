/*
 * Carries one case record as a flat set of String properties, each exposed by a plain getter and
 * setter with no validation, conversion or cross-field checks. Code values and their display
 * names, such as ay and ay_mc or ajlx and ajlx_mc, are stored as separate fields, so keeping a
 * pair consistent is up to whoever fills the object. Through BaseVO the object is Serializable,
 * and its toString emits fastjson JSON built from the getters, in which fields still null are left
 * out under fastjson's default settings.
 */
package com.priravo.domain.vo;

public class LawcaseVO extends BaseVO {
	/**
	 * Kept fixed so Java serialization still accepts instances written before fields were added or
	 * removed; changing it makes previously serialized objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7197438213754211892L;

	/** 业务标识 */
	private String Lasqid;

	/** 业务办理人法院编码 */
	private String fybm1;

	/** 诉前法院名称 */
	private String fymc;

	/** 部人民法院 */
	private String rmft;

	/** 部人民法院名称 */
	private String rmft_mc;

	/** 执业证号 */
	private String ls_zyzh;

	/** 律师姓名 */
	private String ls_name;

	/** 律师电子邮箱 */
	private String ls_mai;

	/** 律师联系电话 */
	private String ls_lxdh;

	/** 诉前案由 */
	private String ay;

	/** 诉前案由名称 */
	private String ay_mc;

	/** 是否诉前调解 */
	private String is_sqtj;

	/** 留言内容 */
	private String lynr;

	/** 诉前手机号码 */
	private String sjhm;
	/** 是否可用立案接口 */
	private String is_kyla;
	/** 诉前案件类型 */
	private String ajlx;

	/** 诉前案件类型名称 */
	private String ajlx_mc;
	/** 诉前案件来源 */
	private String ajly;

	/** 诉前案件来源名称 */
	private String ajly_mc;
	/** 诉前当事人姓名 */
	private String sqladsr_name;

	/** 诉前当事人证件类型 */
	private String sqladsr_zjlx;

	/** 诉前当事人证件号码 */
	private String sqladsr_zjh;

	/** 申请人类型 */
	private String sqlarlx;

	/** 申请人类型名称 */
	private String sqlarlx_mc;

	/** 开庭时间 */
	private String ktsj;

	/** 案号 */
	private String ah;

	/** 案号代码 */
	private String ahdm;

	/** 承办人 */
	private String cbrmc;

	/** 审判长 */
	private String spz;

	/** 书记员 */
	private String sjy;

	/** 立案时间 */
	private String lasj;

	/** 受理期限 */
	private String slqx;

	/** 裁判审判程序 */
	private String spcx;

	/** 裁判审判程序 */
	private String spcx_mc;

	/**
	 * Has no field comment; it is paired with latjay_mc below in the same way the documented
	 * fields pair a value with an _mc name field.
	 */
	private String latjay;

	private String latjay_mc;

	/** 案由名称 */
	private String aymc;

	private String ssqq;

	/** 结案时间 */
	private String jasj;

	/** 审结时间 */
	private String sxsj;

	/** 诉前当事人名称 */
	private String dsr;

	/** 案件信息 */
	private String ajzt;

	/**
	 * Name field for ajzt, set independently of it, so updating one without the other leaves them
	 * out of step.
	 */
	private String ajzt_mc;

	private String cdzt;

	/** 立案部门名称 */
	private String larmc;

	private String ajslf;

	/** 标的金额 */
	private String bdje;

	/**
	 * The underscore is kept in the accessor names getSp_cjjlsj and getSp_zhgxsj, so property
	 * names derived from them for JSON keep it too.
	 */
	private String sp_cjjlsj;

	private String sp_zhgxsj;

	/** 办理部门编码 */
	private String bmbm;

	/** 办理人法院编码 */
	private String labm;

	/** 办理人编号 */
	private String bmid;

	/** 归档时间 */
	private String gdsj;

	private String cbbm;
	/** 案件受理部门imp模式组织机构类型 */
	private String importOrgType;

	/**
	 * The field is spelled Lasqid with a capital L while the accessors are getLasqid and
	 * setLasqid, so bean-based tools such as fastjson derive the property name lasqid from the
	 * accessors rather than from the field.
	 */
	public String getLasqid() {
		return Lasqid;
	}

	public void setLasqid(String lasqid) {
		// Works without this. only because the parameter is lowercase and the field capitalized;
		// if the field were renamed to lasqid, this line would silently assign the parameter to
		// itself.
		Lasqid = lasqid;
	}

	/**
	 * Independent of labm, whose field comment describes the same kind of code; setting one does
	 * not fill the other.
	 */
	public String getFybm1() {
		return fybm1;
	}

	public void setFybm1(String fybm1) {
		this.fybm1 = fybm1;
	}

	public String getLs_zyzh() {
		return ls_zyzh;
	}

	public void setLs_zyzh(String ls_zyzh) {
		this.ls_zyzh = ls_zyzh;
	}

	public String getLs_name() {
		return ls_name;
	}

	public void setLs_name(String ls_name) {
		this.ls_name = ls_name;
	}

	public String getLs_mai() {
		return ls_mai;
	}

	public void setLs_mai(String ls_mai) {
		this.ls_mai = ls_mai;
	}

	public String getLs_lxdh() {
		return ls_lxdh;
	}

	public void setLs_lxdh(String ls_lxdh) {
		this.ls_lxdh = ls_lxdh;
	}

	public String getAy() {
		return ay;
	}

	public void setAy(String ay) {
		this.ay = ay;
	}

	/**
	 * ay_mc here and aymc, reached through getAymc, are two separate fields with similar field
	 * comments; a value written to one is not seen through the other.
	 */
	public String getAy_mc() {
		return ay_mc;
	}

	public void setAy_mc(String ay_mc) {
		this.ay_mc = ay_mc;
	}

	public String getIs_sqtj() {
		return is_sqtj;
	}

	public void setIs_sqtj(String is_sqtj) {
		this.is_sqtj = is_sqtj;
	}

	public String getLynr() {
		return lynr;
	}

	public void setLynr(String lynr) {
		this.lynr = lynr;
	}

	public String getSjhm() {
		return sjhm;
	}

	public void setSjhm(String sjhm) {
		this.sjhm = sjhm;
	}

	public String getIs_kyla() {
		return is_kyla;
	}

	public void setIs_kyla(String is_kyla) {
		this.is_kyla = is_kyla;
	}

	public String getAjlx() {
		return ajlx;
	}

	public void setAjlx(String ajlx) {
		this.ajlx = ajlx;
	}

	public String getAjlx_mc() {
		return ajlx_mc;
	}

	public void setAjlx_mc(String ajlx_mc) {
		this.ajlx_mc = ajlx_mc;
	}

	public String getAjly() {
		return ajly;
	}

	public void setAjly(String ajly) {
		this.ajly = ajly;
	}

	public String getAjly_mc() {
		return ajly_mc;
	}

	public void setAjly_mc(String ajly_mc) {
		this.ajly_mc = ajly_mc;
	}

	public String getSqladsr_name() {
		return sqladsr_name;
	}

	public void setSqladsr_name(String sqladsr_name) {
		this.sqladsr_name = sqladsr_name;
	}

	public String getSqladsr_zjlx() {
		return sqladsr_zjlx;
	}

	public void setSqladsr_zjlx(String sqladsr_zjlx) {
		this.sqladsr_zjlx = sqladsr_zjlx;
	}

	public String getSqladsr_zjh() {
		return sqladsr_zjh;
	}

	public void setSqladsr_zjh(String sqladsr_zjh) {
		this.sqladsr_zjh = sqladsr_zjh;
	}

	public String getSqlarlx() {
		return sqlarlx;
	}

	public void setSqlarlx(String sqlarlx) {
		this.sqlarlx = sqlarlx;
	}

	public String getSqlarlx_mc() {
		return sqlarlx_mc;
	}

	public void setSqlarlx_mc(String sqlarlx_mc) {
		this.sqlarlx_mc = sqlarlx_mc;
	}

	public String getFymc() {
		return fymc;
	}

	public void setFymc(String fymc) {
		this.fymc = fymc;
	}

	public String getRmft() {
		return rmft;
	}

	public void setRmft(String rmft) {
		this.rmft = rmft;
	}

	public String getRmft_mc() {
		return rmft_mc;
	}

	public void setRmft_mc(String rmft_mc) {
		this.rmft_mc = rmft_mc;
	}

	public String getSsqq() {
		return ssqq;
	}

	public void setSsqq(String ssqq) {
		this.ssqq = ssqq;
	}

	public String getAh() {
		return ah;
	}

	public void setAh(String ah) {
		this.ah = ah;
	}

	/**
	 * ah and ahdm are stored separately, and nothing here derives one from the other.
	 */
	public String getAhdm() {
		return ahdm;
	}

	public void setAhdm(String ahdm) {
		this.ahdm = ahdm;
	}

	public String getCbrmc() {
		return cbrmc;
	}

	public void setCbrmc(String cbrmc) {
		this.cbrmc = cbrmc;
	}

	public String getSpz() {
		return spz;
	}

	public void setSpz(String spz) {
		this.spz = spz;
	}

	public String getSjy() {
		return sjy;
	}

	public void setSjy(String sjy) {
		this.sjy = sjy;
	}

	/**
	 * Times such as lasj, ktsj and gdsj are Strings in whatever format the setter received; this
	 * class neither parses nor compares them.
	 */
	public String getLasj() {
		return lasj;
	}

	public void setLasj(String lasj) {
		this.lasj = lasj;
	}

	public String getSlqx() {
		return slqx;
	}

	public void setSlqx(String slqx) {
		this.slqx = slqx;
	}

	public String getSpcx() {
		return spcx;
	}

	public void setSpcx(String spcx) {
		this.spcx = spcx;
	}

	public String getSpcx_mc() {
		return spcx_mc;
	}

	public void setSpcx_mc(String spcx_mc) {
		this.spcx_mc = spcx_mc;
	}

	public String getLatjay() {
		return latjay;
	}

	public void setLatjay(String latjay) {
		this.latjay = latjay;
	}

	public String getLatjay_mc() {
		return latjay_mc;
	}

	public void setLatjay_mc(String latjay_mc) {
		this.latjay_mc = latjay_mc;
	}

	public String getAymc() {
		return aymc;
	}

	public void setAymc(String aymc) {
		this.aymc = aymc;
	}

	public String getAjslf() {
		return ajslf;
	}

	public void setAjslf(String ajslf) {
		this.ajslf = ajslf;
	}

	public String getJasj() {
		return jasj;
	}

	public void setJasj(String jasj) {
		this.jasj = jasj;
	}

	public String getSxsj() {
		return sxsj;
	}

	public void setSxsj(String sxsj) {
		this.sxsj = sxsj;
	}

	public String getSp_cjjlsj() {
		return sp_cjjlsj;
	}

	public void setSp_cjjlsj(String sp_cjjlsj) {
		this.sp_cjjlsj = sp_cjjlsj;
	}

	public String getSp_zhgxsj() {
		return sp_zhgxsj;
	}

	public void setSp_zhgxsj(String sp_zhgxsj) {
		this.sp_zhgxsj = sp_zhgxsj;
	}

	/**
	 * The amount is kept as a String, so no number format, scale or currency is checked here;
	 * parsing is left to the consumer.
	 */
	public String getBdje() {
		return bdje;
	}

	public void setBdje(String bdje) {
		this.bdje = bdje;
	}

	public String getAjzt() {
		return ajzt;
	}

	public void setAjzt(String ajzt) {
		this.ajzt = ajzt;
	}

	public String getAjzt_mc() {
		return ajzt_mc;
	}

	public void setAjzt_mc(String ajzt_mc) {
		this.ajzt_mc = ajzt_mc;
	}

	public String getGdsj() {
		return gdsj;
	}

	public void setGdsj(String gdsj) {
		this.gdsj = gdsj;
	}

	public String getKtsj() {
		return ktsj;
	}

	public void setKtsj(String ktsj) {
		this.ktsj = ktsj;
	}

	public String getDsr() {
		return dsr;
	}

	public void setDsr(String dsr) {
		this.dsr = dsr;
	}

	public String getCdzt() {
		return cdzt;
	}

	public void setCdzt(String cdzt) {
		this.cdzt = cdzt;
	}

	public String getLarmc() {
		return larmc;
	}

	public void setLarmc(String larmc) {
		this.larmc = larmc;
	}

	public String getBmbm() {
		return bmbm;
	}

	public void setBmbm(String bmbm) {
		this.bmbm = bmbm;
	}

	public String getLabm() {
		return labm;
	}

	public void setLabm(String labm) {
		this.labm = labm;
	}

	public String getBmid() {
		return bmid;
	}

	public void setBmid(String bmid) {
		this.bmid = bmid;
	}

	/**
	 * Stores and returns the value unchanged; as with every field here, an unset value stays null
	 * and is omitted from toString output.
	 */
	public String getImportOrgType() {
		return importOrgType;
	}

	public void setImportOrgType(String importOrgType) {
		this.importOrgType = importOrgType;
	}

	public String getCbbm() {
		return cbbm;
	}

	public void setCbbm(String cbbm) {
		this.cbbm = cbbm;
	}
}
