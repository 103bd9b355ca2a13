/*
 * Carries the metadata of one file in an electronic case file under descriptive property names,
 * all as strings, including sizes, counts and times. Several fields start with preset values:
 * storage mode "2", a fixed bucket name, page and word counts "0", and "z" for the seal flag.
 * These stay unless a setter replaces them. WrightBackInfoParam's copying constructor reads every
 * getter here, so these defaults flow into that class whenever it is built from a DTO.
 */
package com.priravo.executor.entity.material;

public class WrightBackInfoDTO {
    /**
     * 电子卷宗的所属案号
     */
 private  String referenceCode;
    /**
     * 存储方式 1 fastDFS 2 oss
     */
    private String storageMode="2";
    /**
     * 存储方式为2时需要返回桶的地址
     */
    private String bucket="oss-internet-app";
    /**
     * 材料名称
     */
 private  String materialName;
    /**
     * 材料类别
     */
    private String category;
    /**
     * 文件大小
     */
    private String fileSize;
    /**
     * 文件格式
     */
    private String fileFormat;
    /**
     * 文件路径
     */
    private String fileURL;
    /**
     * 页数 文件页数，类型为图片时返回 不为图片时返回0
     */
    private String filePageNumber = "0";
    /**
     * 字数、文件字数，类型为文档时返回，不为文档时返回0
     */
    private String fileWordNumber = "0";
    /**
     * 文件唯一标识
     */
    private String fileGUID;
    /**
     * 文书类别
     */
    private String documentcategory;
    /**
     * 是否盖章
     */
    private String couponIdentify = "z";
    /**
     * 制作人
     */
    private String producter;
    /**
     * 制作时间
     */
    private String productTime;

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    /**
     * Returns "2" until set; nothing here ties this value to the bucket field or checks it against
     * the two modes in the field comment.
     */
    public String getStorageMode() {
        return storageMode;
    }

    public void setStorageMode(String storageMode) {
        this.storageMode = storageMode;
    }

    /**
     * Starts as a preset bucket name even when storage mode is changed to "1"; a caller that
     * switches modes must clear or replace it.
     */
    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stored as free text; no unit or numeric format is enforced, so whatever the caller sets is
     * copied unchanged.
     */
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    /**
     * Starts as "0"; setting null leaves it null, because the default is applied only at
     * construction.
     */
    public String getFilePageNumber() {
        return filePageNumber;
    }

    public void setFilePageNumber(String filePageNumber) {
        this.filePageNumber = filePageNumber;
    }

    /**
     * Same rule as the page count: "0" by default, and a later null is kept as null.
     */
    public String getFileWordNumber() {
        return fileWordNumber;
    }

    public void setFileWordNumber(String fileWordNumber) {
        this.fileWordNumber = fileWordNumber;
    }

    public String getFileGUID() {
        return fileGUID;
    }

    public void setFileGUID(String fileGUID) {
        this.fileGUID = fileGUID;
    }

    public String getDocumentcategory() {
        return documentcategory;
    }

    public void setDocumentcategory(String documentcategory) {
        this.documentcategory = documentcategory;
    }

    /**
     * Starts as "z" and is copied unchanged into WrightBackInfoParam's zfjbs by its copying
     * constructor.
     */
    public String getCouponIdentify() {
        return couponIdentify;
    }

    public void setCouponIdentify(String couponIdentify) {
        this.couponIdentify = couponIdentify;
    }

    public String getProducter() {
        return producter;
    }

    public void setProducter(String producter) {
        this.producter = producter;
    }

    /**
     * Free-form string; no date format is parsed or enforced.
     */
    public String getProductTime() {
        return productTime;
    }

    public void setProductTime(String productTime) {
        this.productTime = productTime;
    }
}
