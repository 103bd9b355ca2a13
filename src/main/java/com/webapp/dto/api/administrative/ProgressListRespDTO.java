/*
 * Response view of one case-handling progress entry, built by copying fields from an AdmProgress
 * entity through the static build factory.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmProgress;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@ApiModel(value = "返回参数-办理进度")
@Data
public class ProgressListRespDTO {

    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long admProgressId;
    @ApiModelProperty(value = "进度编码", position = 20)
    private String progressCode;
    @ApiModelProperty(value = "进度内容", position = 30)
    private String content;
    @ApiModelProperty(value = "创建时间", position = 30)
    private Date createTime;

    /**
     * Copies the entity's ID, progress code, content and creation time into a new DTO, with getId
     * going into admProgressId; a null argument throws NullPointerException on the first getter.
     */
    public static ProgressListRespDTO build(AdmProgress admProgress){

        ProgressListRespDTO model = new ProgressListRespDTO();
        model.setAdmProgressId(admProgress.getId());
        model.setProgressCode(admProgress.getProgressCode());
        model.setContent(admProgress.getContent());
        model.setCreateTime(admProgress.getCreateTime());

        return model;
    }

}
