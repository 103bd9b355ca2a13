/*
 * Serializable wrapper for a single Long identifier, created empty through build and filled
 * through the Lombok setter.
 */
package com.webapp.dto.thirdDocking;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 第三方对接-唯一标识
 */

@ApiModel("第三方对接DTO——唯一标识")
@Data
public class ThirdDockingUniqueIdDTO implements Serializable {

    /** 唯一标识 */
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long id;

    /**
     * The returned instance has a null id until it is set.
     */
    public static ThirdDockingUniqueIdDTO build(){
        ThirdDockingUniqueIdDTO model = new ThirdDockingUniqueIdDTO();
        return model;
    }

}
