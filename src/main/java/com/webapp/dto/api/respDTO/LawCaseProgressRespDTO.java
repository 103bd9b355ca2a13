/*
 * Wraps the list of progress records returned when a case's progress is fetched by id.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.entityDTO.LawCaseProgressDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "返回参数——通过id获取案件进度")
public class LawCaseProgressRespDTO implements Serializable {
    @ApiModelProperty(position = 35, value = "案件进度记录")
    private List<LawCaseProgressDTO> lawCaseProgressList;


    /**
     * Use build() rather than new: it starts with an empty mutable list so callers can add records
     * at once, whereas the constructor leaves the list null.
     */
    public static LawCaseProgressRespDTO build() {
        LawCaseProgressRespDTO model = new LawCaseProgressRespDTO();
        model.setLawCaseProgressList(new ArrayList<>());
        return model;
    }

    public List<LawCaseProgressDTO> getLawCaseProgressList() {
        return lawCaseProgressList;
    }

    public void setLawCaseProgressList(List<LawCaseProgressDTO> lawCaseProgressList) {
        this.lawCaseProgressList = lawCaseProgressList;
    }

}
