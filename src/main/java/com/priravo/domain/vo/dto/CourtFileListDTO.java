/*
 * Holds one file entry as ten string fields, with a plain getter and setter for each and no checks
 * or conversion. The fields fybm1, ftpname and filename share their names with the fields of
 * AHDMDownLoadFileParam. Any field may stay null.
 */
package com.priravo.domain.vo.dto;

public class CourtFileListDTO {
	private String filename;
	private String jzlb;
	private String clbt;
	private String ftpname;
	private String fybm1;
	private String mlmc;
	private String bt_xh;
	private String yxxh;
	private String ahdm;
	private String wjgs;
	
	
	public String getWjgs() {
		return wjgs;
	}

	public void setWjgs(String wjgs) {
		this.wjgs = wjgs;
	}

	public String getFilename() {
		return filename;
	}
	
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
	public String getJzlb() {
		return jzlb;
	}
	
	public void setJzlb(String jzlb) {
		this.jzlb = jzlb;
	}
	
	public String getClbt() {
		return clbt;
	}
	
	public void setClbt(String clbt) {
		this.clbt = clbt;
	}

	public String getFtpname() {
		return ftpname;
	}

	public void setFtpname(String ftpname) {
		this.ftpname = ftpname;
	}

	public String getFybm1() {
		return fybm1;
	}

	public void setFybm1(String fybm1) {
		this.fybm1 = fybm1;
	}

	public String getMlmc() {
		return mlmc;
	}

	public void setMlmc(String mlmc) {
		this.mlmc = mlmc;
	}

	public String getBt_xh() {
		return bt_xh;
	}

	public void setBt_xh(String bt_xh) {
		this.bt_xh = bt_xh;
	}

	public String getYxxh() {
		return yxxh;
	}

	public void setYxxh(String yxxh) {
		this.yxxh = yxxh;
	}

	public String getAhdm() {
		return ahdm;
	}

	public void setAhdm(String ahdm) {
		this.ahdm = ahdm;
	}
	
	
}
