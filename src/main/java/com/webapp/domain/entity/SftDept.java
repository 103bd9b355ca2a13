/*
 * Maps one row of the sft_dept table as a plain JPA entity with a get/set pair per field and no
 * logic of its own. The class is marked @EncryptTable, and only lxdh and fzr are marked
 * @EncryptField, so whatever those annotations drive reaches those two fields and no others.
 * Values are stored as given, since nothing here computes or validates a field.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "sft_dept")
@EncryptTable
public class SftDept  implements Serializable {

	private static final long serialVersionUID = 1L;
	@Id
	@Column(length = 64) // a key: VARCHAR, not the TEXT of longer strings
	private String id;
	/**
	 * This is a Float, so decimal values such as 0.1 are held only approximately.
	 */
	private Float bzzjse;
	private String bzzjly;
	private String bzzjlx;
	private String twhbm;
	private Date clrq;
	private String lxdz;
	private Integer bgdnsl;
	private Integer dyfyczsl;
	private Integer gzdhsl;
	private String sfyydltjcs;
	private String hztwhlx;
	private Integer lylxsbsl;
	private String btjflx;
	private String namejc;
	@EncryptField
	private String lxdh;
	private String name;
	@EncryptField
	private String fzr;
	private String twhlx;
	private Integer bgcsmj;
	/**
	 * pointx and pointy are held as String rather than as numbers, so any numeric use needs
	 * parsing and can fail on a malformed value.
	 */
	private String pointx;
	private String pointy;
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Float getBzzjse() {
		return bzzjse;
	}

	public void setBzzjse(Float bzzjse) {
		this.bzzjse = bzzjse;
	}

	public String getBzzjly() {
		return bzzjly;
	}

	public void setBzzjly(String bzzjly) {
		this.bzzjly = bzzjly;
	}

	public String getBzzjlx() {
		return bzzjlx;
	}

	public void setBzzjlx(String bzzjlx) {
		this.bzzjlx = bzzjlx;
	}

	public String getTwhbm() {
		return twhbm;
	}

	public void setTwhbm(String twhbm) {
		this.twhbm = twhbm;
	}

	public Date getClrq() {
		return clrq;
	}

	public void setClrq(Date clrq) {
		this.clrq = clrq;
	}

	public String getLxdz() {
		return lxdz;
	}

	public void setLxdz(String lxdz) {
		this.lxdz = lxdz;
	}

	public Integer getBgdnsl() {
		return bgdnsl;
	}

	public void setBgdnsl(Integer bgdnsl) {
		this.bgdnsl = bgdnsl;
	}

	public Integer getDyfyczsl() {
		return dyfyczsl;
	}

	public void setDyfyczsl(Integer dyfyczsl) {
		this.dyfyczsl = dyfyczsl;
	}

	public Integer getGzdhsl() {
		return gzdhsl;
	}

	public void setGzdhsl(Integer gzdhsl) {
		this.gzdhsl = gzdhsl;
	}

	public String getSfyydltjcs() {
		return sfyydltjcs;
	}

	public void setSfyydltjcs(String sfyydltjcs) {
		this.sfyydltjcs = sfyydltjcs;
	}

	public String getHztwhlx() {
		return hztwhlx;
	}

	public void setHztwhlx(String hztwhlx) {
		this.hztwhlx = hztwhlx;
	}

	public Integer getLylxsbsl() {
		return lylxsbsl;
	}

	public void setLylxsbsl(Integer lylxsbsl) {
		this.lylxsbsl = lylxsbsl;
	}

	public String getBtjflx() {
		return btjflx;
	}

	public void setBtjflx(String btjflx) {
		this.btjflx = btjflx;
	}

	public String getNamejc() {
		return namejc;
	}

	public void setNamejc(String namejc) {
		this.namejc = namejc;
	}

	public String getLxdh() {
		return lxdh;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFzr() {
		return fzr;
	}

	public void setFzr(String fzr) {
		this.fzr = fzr;
	}

	public String getTwhlx() {
		return twhlx;
	}

	public void setTwhlx(String twhlx) {
		this.twhlx = twhlx;
	}

	public Integer getBgcsmj() {
		return bgcsmj;
	}

	public void setBgcsmj(Integer bgcsmj) {
		this.bgcsmj = bgcsmj;
	}

	public String getPointx() {
		return pointx;
	}

	public void setPointx(String pointx) {
		this.pointx = pointx;
	}

	public String getPointy() {
		return pointy;
	}

	public void setPointy(String pointy) {
		this.pointy = pointy;
	}
	
	
	
}
