/*
 * Carries the three values needed to ask for a file download: fybm1, ftpname and filename. It does
 * no checks itself, and ftpname starts with a default value.
 */
package com.priravo.domain.vo.param;

/**
 *	ahdm题材文件下载
 */
public class AHDMDownLoadFileParam {
	/**必传	String	院方编码		**/
	private String fybm1;
	/**必传	String	FTP地址		**/
	private String ftpname = "ftp";
	/**必传	String	服务器获取的文件名称	用法url和FTP获取的文件名称相同	**/
	private String filename;
	
	
	public String getFybm1() {
		return fybm1;
	}
	public void setFybm1(String fybm1) {
		this.fybm1 = fybm1;
	}
	public String getFtpname() {
		return ftpname;
	}
	/**
	 * Replaces the default "ftp". Passing null removes it, and nothing in this class restores the
	 * default.
	 */
	public void setFtpname(String ftpname) {
		this.ftpname = ftpname;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	
}
