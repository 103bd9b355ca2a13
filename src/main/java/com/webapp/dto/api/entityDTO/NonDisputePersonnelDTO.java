/*
 * Describes one party to a non-dispute record: identity and certificate details, a current and a
 * contact address, a phone, user and attachment ids, and optionally a nested agent of the same
 * type and a power-of-attorney attachment. buildByNonDisputePersonnel copies the entity's scalar
 * fields into an instance from build() and returns it, so the two calls chain. The role name,
 * agent and power of attorney are not copied and must be set separately. The agent field makes the
 * type recursive, so an agent can itself carry an agent.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.NonDisputePersonnel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("DTO——非纠纷当事人")
public class NonDisputePersonnelDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "主键")
    private Long nonDisputePersonnelId;

    @ApiModelProperty(position = 20,value = "非纠纷主表ID")
    private Long nonDisputeId;

    /**
     * role holds the value copied from the entity; roleName beside it is never set by
     * buildByNonDisputePersonnel and stays null unless it is set directly.
     */
    @ApiModelProperty(position = 30,value = "用户类型")
    private String role;

    @ApiModelProperty(position = 31,value = "用户类型名称")
    private String roleName;

    @ApiModelProperty(position = 40,value = "当事人名称")
    private String name;

    @ApiModelProperty(position = 50,value = "性别")
    private String sex;

    @ApiModelProperty(position = 60,value = "证件类型")
    private String certificateType;

    /**
     * Its label covers both a certificate number and a credit code; this class does not check the
     * format or record which of the two is stored.
     */
    @ApiModelProperty(position = 70,value = "证件号/信用代码")
    private String certificateNumber;

    @ApiModelProperty(position = 80,value = "机构名称")
    private String orgName;

    /**
     * Each address has three parts, an area code, an area name and a detailed address; the current
     * and contact sets are separate and are copied independently.
     */
    @ApiModelProperty(position = 90,value = "当前地址code")
    private String currentAreasCode;

    @ApiModelProperty(position = 100,value = "当前地址名称")
    private String currentAreasName;

    @ApiModelProperty(position = 110,value = "当前地址详细")
    private String currentAddress;

    @ApiModelProperty(position = 120,value = "电话")
    private String phone;

    @ApiModelProperty(position = 130,value = "联系地址code")
    private String contractAreasCode;

    @ApiModelProperty(position = 140,value = "联系地址名称")
    private String contractAreasName;

    @ApiModelProperty(position = 150,value = "联系地址详细")
    private String contractAddress;

    /**
     * userDetailId and attachmentId are plain Long ids copied from the entity; a null stays null.
     */
    @ApiModelProperty(position = 160,value = "用户ID")
    private Long userDetailId;

    /**
     * attachmentId is only an id copied from the entity, while powerOfAttorney below is a full
     * attachment DTO filled separately; no code here links the two.
     */
    @ApiModelProperty(position = 170,value = "代理材料")
    private Long attachmentId;

    @ApiModelProperty(position = 180,value = "未知")
    private String procreditCode;

    /**
     * Nested DTO of the same type, set only through setAgent, so its own fields come from a
     * separate build and copy.
     */
    @ApiModelProperty(position = 190,value = "代理人")
    private NonDisputePersonnelDTO agent;

    /**
     * Attachment DTO whose id setters take BigInteger, unlike this class's Long setters.
     */
    @ApiModelProperty(position = 200,value = "法定代理人授权委托书")
    private NonDisputeAttachmentDTO powerOfAttorney;


    public NonDisputeAttachmentDTO getPowerOfAttorney() {
        return powerOfAttorney;
    }

    public void setPowerOfAttorney(NonDisputeAttachmentDTO powerOfAttorney) {
        this.powerOfAttorney = powerOfAttorney;
    }

    /**
     * The setters here take Long directly, so entity ids pass through without the BigInteger
     * conversion the attachment DTO performs.
     */
    public Long getNonDisputePersonnelId() {
        return nonDisputePersonnelId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setNonDisputePersonnelId(Long nonDisputePersonnelId) {
        this.nonDisputePersonnelId = nonDisputePersonnelId;
    }

    public Long getNonDisputeId(){
        return nonDisputeId;
    }

    public void setNonDisputeId(Long nonDisputeId){
        this.nonDisputeId = nonDisputeId;
    }
    public String getRole(){
        return role;
    }

    public void setRole(String role){
        this.role = role;
    }
    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }
    public String getSex(){
        return sex;
    }

    public void setSex(String sex){
        this.sex = sex;
    }
    public String getCertificateType(){
        return certificateType;
    }

    public void setCertificateType(String certificateType){
        this.certificateType = certificateType;
    }
    public String getCertificateNumber(){
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber){
        this.certificateNumber = certificateNumber;
    }
    public String getOrgName(){
        return orgName;
    }

    public void setOrgName(String orgName){
        this.orgName = orgName;
    }
    public String getCurrentAreasCode(){
        return currentAreasCode;
    }

    public void setCurrentAreasCode(String currentAreasCode){
        this.currentAreasCode = currentAreasCode;
    }
    public String getCurrentAreasName(){
        return currentAreasName;
    }

    public void setCurrentAreasName(String currentAreasName){
        this.currentAreasName = currentAreasName;
    }
    public String getCurrentAddress(){
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress){
        this.currentAddress = currentAddress;
    }
    public String getPhone(){
        return phone;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }
    public String getContractAreasCode(){
        return contractAreasCode;
    }

    public void setContractAreasCode(String contractAreasCode){
        this.contractAreasCode = contractAreasCode;
    }
    public String getContractAreasName(){
        return contractAreasName;
    }

    public void setContractAreasName(String contractAreasName){
        this.contractAreasName = contractAreasName;
    }
    public String getContractAddress(){
        return contractAddress;
    }

    public void setContractAddress(String contractAddress){
        this.contractAddress = contractAddress;
    }
    public Long getUserDetailId(){
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId){
        this.userDetailId = userDetailId;
    }
    public Long getAttachmentId(){
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId){
        this.attachmentId = attachmentId;
    }
    public String getProcreditCode(){
        return procreditCode;
    }

    public void setProcreditCode(String procreditCode){
        this.procreditCode = procreditCode;
    }

    public NonDisputePersonnelDTO getAgent() {
        return agent;
    }

    public void setAgent(NonDisputePersonnelDTO agent) {
        this.agent = agent;
    }


    /**
     * Returns a bare instance with all fields null; it is the starting point for
     * buildByNonDisputePersonnel.
     */
    public static NonDisputePersonnelDTO build(){
        NonDisputePersonnelDTO model = new NonDisputePersonnelDTO();
        return model;
    }

    /**
     * Copies 18 of the entity's fields one to one and returns this, so
     * NonDisputePersonnelDTO.build().buildByNonDisputePersonnel(p) yields a filled DTO in one
     * expression. roleName, agent and powerOfAttorney keep whatever they held before, and a null
     * model throws NullPointerException at the first getter.
     */
    public NonDisputePersonnelDTO buildByNonDisputePersonnel(NonDisputePersonnel model){
        setNonDisputePersonnelId(model.getId());
        setNonDisputeId(model.getNonDisputeId());
        setRole(model.getRole());
        setName(model.getName());
        setSex(model.getSex());
        setCertificateType(model.getCertificateType());
        setCertificateNumber(model.getCertificateNumber());
        setOrgName(model.getOrgName());
        setCurrentAreasCode(model.getCurrentAreasCode());
        setCurrentAreasName(model.getCurrentAreasName());
        setCurrentAddress(model.getCurrentAddress());
        setPhone(model.getPhone());
        setContractAreasCode(model.getContractAreasCode());
        setContractAreasName(model.getContractAreasName());
        setContractAddress(model.getContractAddress());
        setUserDetailId(model.getUserDetailId());
        setAttachmentId(model.getAttachmentId());
        setProcreditCode(model.getProcreditCode());
        return this;
    }
}
