/*
 * Carries the prompt data for a case transfer: a case id, OrgCaseTransferDTO lists grouped in maps
 * keyed by dispute type and by applicant, respondent and dispute address, and a list of chosen
 * addresses. The four map setters turn an empty map into null, so callers see null instead of an
 * empty map. choiceAddress is stored exactly as given. Unlike the other response DTOs beside it,
 * this class does not implement Serializable.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.entityDTO.OrgCaseTransferDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel("临平案件转移提示信息")
public class CaseTransferMsgResDTO {

    @ApiModelProperty(position = 10,value = "案件ID")
    private Long caseId;

    @ApiModelProperty(position = 20,value = "纠纷类型")
    private Map<String, List<OrgCaseTransferDTO>> disputeTypeName;

    @ApiModelProperty(position = 30,value = "申请人地址")
    private Map<String, List<OrgCaseTransferDTO>> reqAddress;

    @ApiModelProperty(position = 40,value = "被申请人地址")
    private Map<String, List<OrgCaseTransferDTO>> resAddress;

    @ApiModelProperty(position = 50,value = "纠纷发生地址")
    private Map<String, List<OrgCaseTransferDTO>> disputeAddress;

    @ApiModelProperty(position = 60,value = "选择地址")
    private List<OrgCaseTransferDTO> choiceAddress;

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public Map<String, List<OrgCaseTransferDTO>> getDisputeTypeName() {
        return disputeTypeName;
    }

    /**
     * isEmpty is called on the argument, so passing null throws NullPointerException. For example,
     * passing an empty HashMap makes getDisputeTypeName return null. The reqAddress, resAddress
     * and disputeAddress setters follow the same rule.
     */
    public void setDisputeTypeName(Map<String, List<OrgCaseTransferDTO>> disputeTypeName) {
        if(disputeTypeName.isEmpty()){
            this.disputeTypeName = null;
        }else{
            this.disputeTypeName = disputeTypeName;
        }
    }

    public Map<String, List<OrgCaseTransferDTO>> getReqAddress() {
        return reqAddress;
    }

    public void setReqAddress(Map<String, List<OrgCaseTransferDTO>> reqAddress) {
        if(reqAddress.isEmpty()){
            this.reqAddress = null;
        }else{
            this.reqAddress = reqAddress;
        }
    }

    public Map<String, List<OrgCaseTransferDTO>> getResAddress() {
        return resAddress;
    }

    public void setResAddress(Map<String, List<OrgCaseTransferDTO>> resAddress) {
        if(resAddress.isEmpty()){
            this.resAddress = null;
        }else{
            this.resAddress = resAddress;
        }
    }

    public Map<String, List<OrgCaseTransferDTO>> getDisputeAddress() {
        return disputeAddress;
    }

    public void setDisputeAddress(Map<String, List<OrgCaseTransferDTO>> disputeAddress) {
        if(disputeAddress.isEmpty()){
            this.disputeAddress = null;
        }else{
            this.disputeAddress = disputeAddress;
        }
    }

    public List<OrgCaseTransferDTO> getChoiceAddress() {
        return choiceAddress;
    }

    /**
     * There is no empty check here, so an empty list stays an empty list and a null stays null.
     */
    public void setChoiceAddress(List<OrgCaseTransferDTO> choiceAddress) {
        this.choiceAddress = choiceAddress;
    }

    /**
     * Each map and list is printed with its own toString, and a field that was set to null, or
     * normalised to null, prints as the text null.
     */
    @Override
    public String toString() {
        return "CaseTransferMsgResDTO{" +
                "caseId=" + caseId +
                ", disputeTypeName=" + disputeTypeName +
                ", reqAddress=" + reqAddress +
                ", resAddress=" + resAddress +
                ", disputeAddress=" + disputeAddress +
                ", choiceAddress=" + choiceAddress +
                '}';
    }
}
