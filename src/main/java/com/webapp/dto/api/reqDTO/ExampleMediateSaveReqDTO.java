/*
 * Request body for booking a demonstration mediation. It carries a case id, a video meeting id,
 * the host's id, a case number and a list of invitee entries. It holds data only, with plain
 * getters and setters and no validation or defaults. Swagger reads the annotations and lists the
 * fields in the order of their position values.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("示范调解预约")
public class ExampleMediateSaveReqDTO {

    @ApiModelProperty(position = 10,value = "案件ID")
    private Long lawCaseId;

    @ApiModelProperty(position = 20,value = "视频会议ID")
    private Long meettingId;

    @ApiModelProperty(position = 30,value = "当前登录人（主播）ID")
    private Long teacherId;

    @ApiModelProperty(position = 40,value = "案号")
    private String caseNo;

    /**
     * Each element is an ExampleMediateUserSaveReqDTO, which has its own caseNo field. The list is
     * null when the client omits it. The setter stores the caller's list reference itself, so
     * later changes to that list show through the getter.
     */
    @ApiModelProperty(position = 50,value = "被邀请人")
    private List<ExampleMediateUserSaveReqDTO> exampleUser;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public Long getMeettingId() {
        return meettingId;
    }

    public void setMeettingId(Long meettingId) {
        this.meettingId = meettingId;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public List<ExampleMediateUserSaveReqDTO> getExampleUser() {
        return exampleUser;
    }

    public void setExampleUser(List<ExampleMediateUserSaveReqDTO> exampleUser) {
        this.exampleUser = exampleUser;
    }
}
