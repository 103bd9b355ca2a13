/*
 * Holds one party record as sixteen strings with getters and setters. Fifteen of its fields match
 * the fifteen column names PartyNetWorkParam requests: ahdm, ah, dsr, dsrdz, dsrxx, ssdw, dsrxz,
 * dsrxb, dsrmz, dsrgj, lxdh_dsr, sfzhm, zzjgdm, ssdw_new and rowuuid. fddbr is the one extra
 * field. The class is Serializable, so its field set and serialVersionUID together decide which
 * serialised forms can be read back.
 */
package com.priravo.domain.vo.param;

import java.io.Serializable;

public class PartyNewVO implements Serializable{
	/**
	 * Fixed so that Java deserialisation accepts streams written by compatible forms of this
	 * class. Changing the value makes earlier serialised data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6542545863931337111L;
	private String ah;
	private String ahdm;
	private String dsrxb;
	private String sfzhm;
	private String zzjgdm;
	private String dsrxz;
	private String ssdw;
	private String ssdw_new;
	private String dsrmz;
	private String dsr;
	private String lxdh_dsr;
	private String dsrgj;
	private String dsrxx;
	/**
	 * The only field with no matching column in PartyNetWorkParam's column list.
	 */
	private String fddbr;
	private String dsrdz;
	/**
	 * Appears last in PartyNetWorkParam's column list as well.
	 */
	private String rowuuid;
	
	public String getRowuuid() {
		return rowuuid;
	}
	/**
	 * Like every setter here, it stores the value as given, with no trimming or null check.
	 */
	public void setRowuuid(String rowuuid) {
		this.rowuuid = rowuuid;
	}
	public String getAh() {
		return ah;
	}
	public void setAh(String ah) {
		this.ah = ah;
	}
	public String getAhdm() {
		return ahdm;
	}
	public void setAhdm(String ahdm) {
		this.ahdm = ahdm;
	}
	public String getDsrxb() {
		return dsrxb;
	}
	public void setDsrxb(String dsrxb) {
		this.dsrxb = dsrxb;
	}
	public String getSfzhm() {
		return sfzhm;
	}
	public void setSfzhm(String sfzhm) {
		this.sfzhm = sfzhm;
	}
	public String getZzjgdm() {
		return zzjgdm;
	}
	public void setZzjgdm(String zzjgdm) {
		this.zzjgdm = zzjgdm;
	}
	public String getDsrxz() {
		return dsrxz;
	}
	public void setDsrxz(String dsrxz) {
		this.dsrxz = dsrxz;
	}
	public String getSsdw() {
		return ssdw;
	}
	public void setSsdw(String ssdw) {
		this.ssdw = ssdw;
	}
	public String getDsrmz() {
		return dsrmz;
	}
	public void setDsrmz(String dsrmz) {
		this.dsrmz = dsrmz;
	}
	public String getDsr() {
		return dsr;
	}
	public void setDsr(String dsr) {
		this.dsr = dsr;
	}
	public String getLxdh_dsr() {
		return lxdh_dsr;
	}
	public void setLxdh_dsr(String lxdh_dsr) {
		this.lxdh_dsr = lxdh_dsr;
	}
	public String getDsrgj() {
		return dsrgj;
	}
	public void setDsrgj(String dsrgj) {
		this.dsrgj = dsrgj;
	}
	public String getDsrxx() {
		return dsrxx;
	}
	public void setDsrxx(String dsrxx) {
		this.dsrxx = dsrxx;
	}
	public String getFddbr() {
		return fddbr;
	}
	public void setFddbr(String fddbr) {
		this.fddbr = fddbr;
	}
	public String getDsrdz() {
		return dsrdz;
	}
	public void setDsrdz(String dsrdz) {
		this.dsrdz = dsrdz;
	}
	public String getSsdw_new() {
		return ssdw_new;
	}
	public void setSsdw_new(String ssdw_new) {
		this.ssdw_new = ssdw_new;
	}
	
}
