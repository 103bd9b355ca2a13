/*
 * One candidate litigant for a dishonesty record: name, personnel ID, and whether a record was
 * already submitted.
 */
package com.webapp.model;

import io.swagger.annotations.ApiModelProperty;

public class LitigantDiscreditBehaviorPersonnelDTO {

    @ApiModelProperty( position = 10,value = "姓名")
    private String  name;

    /**
     * Shares Swagger position 30 with submit, so position alone does not decide their order in the
     * docs.
     */
    @ApiModelProperty( position = 30,value = "案件当事人personnelId")
    private Long personnelId;



    /**
     * Boolean wrapper, so null means unset and differs from false.
     */
    @ApiModelProperty( position = 30,value = "是否提交过记录")
    private Boolean submit;




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }


    public Boolean getSubmit() {
        return submit;
    }

    public void setSubmit(Boolean submit) {
        this.submit = submit;
    }
}
