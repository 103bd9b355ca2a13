/*
 * Represents a file attached to a law case as a JPA entity in law_case_attachment, extending
 * BaseEntity. Each row carries three category levels, a type, a storage URL and file metadata, a
 * lazily loaded link to its LawCase and an optional one-to-one Personnel. Several fields (delete
 * flag, role, sign, source, storage flag) get defaults at construction, so a new instance already
 * holds values for its non-null columns. buildInsertFrom turns an AddFinancialAttachmentItemDTO
 * into an unsaved attachment and calls buildOriginName to pick a display name from the middle
 * category and the sign code.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.enums.AttachmentCategoryMEnum;
import com.webapp.domain.util.Global;
import com.webapp.dto.api.itemDTO.AddFinancialAttachmentItemDTO;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * 法律案件附件
 * <b>主要是一些身份证、图片、音频等信息</b>
 */
@Entity
@Table(name = "law_case_attachment")
public class LawCaseAttachment extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    private Long id;

    @Column(name = "categoryB", length = 50)
    private String categoryB;
    @Column(name = "categoryM", length = 50)
    private String categoryM;
    @Column(name = "categoryS", length = 50)
    private String categoryS;
    @Column(name = "type", length = 10)
    private String type;
    @Column(name = "url", length = 200)
    private String url;  // 附件存储URL, 英文字母/数字

    @Column(name = "content", length = 255)
    private String content; // 附件内容（图片/音频文字内容）

    /**
     * Loaded lazily and cascaded with SAVE_UPDATE and PERSIST, so a new or changed Personnel set
     * here is written when the attachment is saved; NotFound IGNORE makes a personnel_id with no
     * matching row come back as null instead of raising an error.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @Cascade(value = {org.hibernate.annotations.CascadeType.SAVE_UPDATE, org.hibernate.annotations.CascadeType.PERSIST})
    @JoinColumn(name = "personnel_id", referencedColumnName = "id")
    @NotFound(action = NotFoundAction.IGNORE)
    private Personnel personnel ;

    /**
     * New attachments start with the not-deleted marker from Global, so a row is live until this
     * flag is changed.
     */
    @Column(name = "del_flag", length = 2)
    private String delFlag = Global.NOTDELETE;

    /**
     * The same ten-character default appears in the Java initializer and in the column definition,
     * so rows inserted through this entity and rows inserted without the column get the same
     * non-null value.
     */
    @Column(nullable = false, columnDefinition = "varchar(250) default '1111110000'")
    private String role = "1111110000";

    private  String personnelIds ;
    /**
     * Non-null with default 0 in both Java and the column; it also selects the label in
     * buildOriginName.
     */
    @Column(nullable = false, columnDefinition = "INT default 0")
    private Integer sign =0;
    /** 视频会议id  */
    private String meettingId;

    /** 第三方资源id  */
    private String mtThirdId;

    @Column(name = "hashcode", length = 256)
    private String hashcode; // 附件文件内容hash值
    /**
     * Kept out of fastjson output so serializing an attachment does not touch the lazily loaded
     * case.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "case_id", referencedColumnName = "id")
    @JSONField(serialize = false)
    private LawCase lawCase;

    @Column(name = "update_time")
    private Date updateTime;

    /**
     * Non-null; the Java default matches the column default of '0'.
     */
    @Column(nullable = false, columnDefinition = "varchar(2) default '0'")
    private String source = "0"; // 附件来源 0律师调解宝上传 1工作台文印上传 2工作台发文上传

    @Column(name = "is_oss", length = 10)
    private String isOss; //是否是oss地址

    /**
     * The "0" default exists only in Java; the column definition itself declares none.
     */
    @Column(name = "IS_STORAGE", length = 2)
    private String isStorage = "0";

    private Long fileSize;
    @Column(name = "old_url", length = 200)
    private String oldUrl;  // 旧系统素材原url

    @Column(name = "phone", length = 20)
    private String phone;  // 设备手机号

    @Column(name = "origin_name", length = 255)
    private String originName;  // 附件原始名称

    @Column(name = "uploader_name", length = 255)
    private String uploaderName;  //上传人名字

    private String fileSourcePersonnelId;
    



    public String getMtThirdId() {
        return mtThirdId;
    }

    public void setMtThirdId(String mtThirdId) {
        this.mtThirdId = mtThirdId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategoryB() {
        return categoryB;
    }

    public void setCategoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    public String getCategoryM() {
        return categoryM;
    }

    public void setCategoryM(String categoryM) {
        this.categoryM = categoryM;
    }

    public String getCategoryS() {
        return categoryS;
    }

    public void setCategoryS(String categoryS) {
        this.categoryS = categoryS;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public LawCase getLawCase() {
        return lawCase;
    }

    public void setLawCase(LawCase lawCase) {
        this.lawCase = lawCase;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getHashcode() {
        return hashcode;
    }

    public void setHashcode(String hashcode) {
        this.hashcode = hashcode;
    }

    public Personnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(Personnel personnel) {
        this.personnel = personnel;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPersonnelIds() {
        return personnelIds;
    }

    public void setPersonnelIds(String personnelIds) {
        this.personnelIds = personnelIds;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public String getMeettingId() {
        return meettingId;
    }

    public void setMeettingId(String meettingId) {
        this.meettingId = meettingId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIsStorage() {
        return isStorage;
    }

    public void setIsStorage(String isStorage) {
        this.isStorage = isStorage;
    }

    public String getIsOss() {
        return isOss;
    }

    public void setIsOss(String isOss) {
        this.isOss = isOss;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getOldUrl() {
        return oldUrl;
    }

    public void setOldUrl(String oldUrl) {
        this.oldUrl = oldUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public String getFileSourcePersonnelId() {
        return fileSourcePersonnelId;
    }

    public void setFileSourcePersonnelId(String fileSourcePersonnelId) {
        this.fileSourcePersonnelId = fileSourcePersonnelId;
    }

    /**
     * Copies categoryB, categoryM, type, url, fileSize and name from the DTO, with name going
     * through a setter inherited from BaseEntity, and stamps updateTime with the current time. id,
     * categoryS, lawCase and personnel stay unset, so any link to a case has to be set by the
     * caller before saving.
     */
    public static LawCaseAttachment buildInsertFrom(AddFinancialAttachmentItemDTO addFinancialAttachmentItemDTO) {
        LawCaseAttachment lawCaseAttachment = new LawCaseAttachment();
        lawCaseAttachment.setCategoryB(addFinancialAttachmentItemDTO.getCategoryB());
        lawCaseAttachment.setCategoryM(addFinancialAttachmentItemDTO.getCategoryM());
        lawCaseAttachment.setType(addFinancialAttachmentItemDTO.getType());
        lawCaseAttachment.setUrl(addFinancialAttachmentItemDTO.getUrl());
        // A null sign in the DTO becomes 0, so the non-null sign column always gets a value.
        lawCaseAttachment.setSign(addFinancialAttachmentItemDTO.getSign()==null?0:addFinancialAttachmentItemDTO.getSign());
        lawCaseAttachment.setUpdateTime(new Date());
        lawCaseAttachment.setFileSize(addFinancialAttachmentItemDTO.getFileSize());
        lawCaseAttachment.setName(addFinancialAttachmentItemDTO.getName());
        // Passes the DTO's raw sign, not the defaulted one; buildOriginName treats null like any
        // unmatched code, so a null sign and a sign of 0 yield the same name.
        lawCaseAttachment.setOriginName(buildOriginName(addFinancialAttachmentItemDTO.getCategoryM(),addFinancialAttachmentItemDTO.getSign()));
        return lawCaseAttachment;
    }

    /**
     * Picks a fixed label by comparing categoryM with enum constant names, and for two categories
     * also by sign. MATEEVID ignores sign, DOCEVID matches only sign 13, and MANEVID maps 1, 2 and
     * 3 to three identity and authorization labels. Any other combination, including a null
     * category or null sign, falls through to the final default. Example: MANEVID with sign 2
     * returns "代理人身份证明", while DOCEVID with sign 2 reaches the end and returns "其他".
     */
    public static String buildOriginName(String categoryM ,Integer sign){
        if(AttachmentCategoryMEnum.DOCEVID.name().equals(categoryM)){
            // Calling equals on Integer.valueOf keeps the test null-safe, whereas sign == 13 would
            // unbox sign and throw NullPointerException on null.
            if(Integer.valueOf(13).equals(sign)) return  "调解协议书履行凭证";
        }else if(AttachmentCategoryMEnum.MATEEVID.name().equals(categoryM)) {
            return  "证据材料";
        }else 	if(AttachmentCategoryMEnum.MANEVID.name().equals(categoryM)){
            if(Integer.valueOf(1).equals(sign))
                return  "当事人身份证明";
            else if(Integer.valueOf(2).equals(sign))
                return "代理人身份证明";
            else if(Integer.valueOf(3).equals(sign))
                return "授权委托书";
        }

        return "其他";
    }
}
