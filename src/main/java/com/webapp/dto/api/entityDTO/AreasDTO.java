/*
 * Area bean holding a code, a short name and a full name, each behind a plain getter and setter.
 * Another class named AreasDTO lives in com.webapp.dto.api.reqDTO, so code that uses both must
 * qualify one of them by package.
 */
package com.webapp.dto.api.entityDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Filled from the code, sname and lname columns of AREAS by AreasDAO.areasGetByParentCode.
 */
@ApiModel("DTO——区域")
public class AreasDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "区域编码")
    private String code;

    @ApiModelProperty(position = 20, value = "区域简称")
    private String sname;

    @ApiModelProperty(position = 30, value = "区域全称")
    private String lname;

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
}
