/*
 * Acceptance form bean for MatterAcceptReq4DTO with four string fields and plain accessors; none
 * has a default.
 */
package com.common.smt.smtDataAbutment;

public class AcceptForm4DTO {

    /**
     * 受理类别
     */
    private String lx;
    
    /**
     * 必输，申请诉由
     */
    private String sxxq;

    /**
     * 必输，当事人请求
     */
    private String dsrsq;

    /**
     * 必输，经办人
     */
    private String jbr;

    public String getSxxq() {
        return sxxq;
    }

    public void setSxxq(String sxxq) {
        this.sxxq = sxxq;
    }

    public String getDsrsq() {
        return dsrsq;
    }

    public void setDsrsq(String dsrsq) {
        this.dsrsq = dsrsq;
    }

    public String getJbr() {
        return jbr;
    }

    public void setJbr(String jbr) {
        this.jbr = jbr;
    }

	/**
	 * lx carries no required marker, unlike the other three fields; it is null until setLx is
	 * called.
	 */
	public String getLx() {
		return lx;
	}

	public void setLx(String lx) {
		this.lx = lx;
	}
	

}
