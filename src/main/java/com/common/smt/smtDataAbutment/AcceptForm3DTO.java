/*
 * Acceptance form bean for MatterAcceptReq3DTO holding three strings, jdyj, jdr and jdrdh; none
 * has a default, so each is null until its setter runs.
 */
package com.common.smt.smtDataAbutment;

public class AcceptForm3DTO {

    /**
     * 必输，监督诉由
     */
    private String jdyj;

    /**
     * 必输，监督人
     */
    private String jdr;

    /**
     * 必输，监督人电话
     */
    private String jdrdh;

    public String getJdyj() {
        return jdyj;
    }

    public void setJdyj(String jdyj) {
        this.jdyj = jdyj;
    }

    public String getJdr() {
        return jdr;
    }

    public void setJdr(String jdr) {
        this.jdr = jdr;
    }

    public String getJdrdh() {
        return jdrdh;
    }

    public void setJdrdh(String jdrdh) {
        this.jdrdh = jdrdh;
    }
}
