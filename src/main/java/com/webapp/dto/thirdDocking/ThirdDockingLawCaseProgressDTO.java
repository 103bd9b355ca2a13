/*
 * Carries only the identifier of a case progress entry as a serializable bean, through one getter
 * and setter pair.
 */
package com.webapp.dto.thirdDocking;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 案件进度
 */
@ApiModel("第三方对接DTO——案件进度")
public class ThirdDockingLawCaseProgressDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
