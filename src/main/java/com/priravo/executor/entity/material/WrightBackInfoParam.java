/*
 * Holds the same fifteen file-metadata values as WrightBackInfoDTO, but under short abbreviated
 * field names. The values can be filled one by one through setters, or all at once from a DTO
 * through the copying constructor. Unlike the DTO, this class presets nothing, so its no-arg form
 * leaves every field null.
 */
package com.priravo.executor.entity.material;

public class WrightBackInfoParam {
    /**
     * 案号 电子卷宗的所属案号
     */
    private String ahdm;
    /**
     * 存储方式 1 fastDFS 2 oss
     */
    private String ccfs;
    /**
     * 存储方式为2时需要返回桶的地址
     */
    private String bucket;
    /**
     * 材料名称
     */
    private String mc;
    /**
     * 材料类别
     */
    private String mllb;
    /**
     * 文件大小
     */
    private String wjdx;
    /**
     * 文件格式
     */
    private String wjgs;
    /**
     * 文件路径
     */
    private String wjlj;
    /**
     * 页数 文件页数，类型为图片时返回 不为图片时返回0
     */
    private String wjys;
    /**
     * 字数、文件字数，类型为文档时返回，不为文档时返回0
     */
    private String wjzs;
    /**
     * 文件唯一标识
     */
    private String wsid;
    /**
     * 文书类别
     */
    private String wslb;
    /**
     * 是否盖章
     */
    private String zfjbs;
    /**
     * 制作人
     */
    private String zzr;
    /**
     * 制作时间
     */
    private String zzsj;

    /**
     * Leaves all fields null; the DTO's defaults ("2", the bucket name, "0", "z") apply only when
     * building from a DTO.
     */
    public WrightBackInfoParam() {
    }

    /**
     * Copies each of the DTO's fifteen getters into the matching short field; the values are the
     * same String references. A fresh DTO gives ccfs "2", wjys and wjzs "0" and zfjbs "z". A null
     * argument fails with NullPointerException at the first getter.
     */
    public WrightBackInfoParam(WrightBackInfoDTO wrightBackInfoDTO) {
        this.ahdm = wrightBackInfoDTO.getReferenceCode();
        this.ccfs = wrightBackInfoDTO.getStorageMode();
        this.bucket = wrightBackInfoDTO.getBucket();
        this.mc = wrightBackInfoDTO.getMaterialName();
        this.mllb = wrightBackInfoDTO.getCategory();
        this.wjdx = wrightBackInfoDTO.getFileSize();
        this.wjgs = wrightBackInfoDTO.getFileFormat();
        this.wjlj = wrightBackInfoDTO.getFileURL();
        this.wjys = wrightBackInfoDTO.getFilePageNumber();
        this.wjzs = wrightBackInfoDTO.getFileWordNumber();
        this.wsid = wrightBackInfoDTO.getFileGUID();
        this.wslb = wrightBackInfoDTO.getDocumentcategory();
        this.zfjbs = wrightBackInfoDTO.getCouponIdentify();
        this.zzr = wrightBackInfoDTO.getProducter();
        this.zzsj = wrightBackInfoDTO.getProductTime();
    }

    public String getAhdm() {
        return ahdm;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    /**
     * No default here; it is null unless set directly or copied from a DTO.
     */
    public String getCcfs() {
        return ccfs;
    }

    public void setCcfs(String ccfs) {
        this.ccfs = ccfs;
    }

    public String getBucket() {
        return bucket;
    }

    /**
     * When built from a fresh DTO, this holds the DTO's preset bucket name regardless of ccfs.
     */
    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getMllb() {
        return mllb;
    }

    public void setMllb(String mllb) {
        this.mllb = mllb;
    }

    public String getWjdx() {
        return wjdx;
    }

    public void setWjdx(String wjdx) {
        this.wjdx = wjdx;
    }

    public String getWjgs() {
        return wjgs;
    }

    public void setWjgs(String wjgs) {
        this.wjgs = wjgs;
    }

    public String getWjlj() {
        return wjlj;
    }

    public void setWjlj(String wjlj) {
        this.wjlj = wjlj;
    }

    public String getWjys() {
        return wjys;
    }

    public void setWjys(String wjys) {
        this.wjys = wjys;
    }

    public String getWjzs() {
        return wjzs;
    }

    public void setWjzs(String wjzs) {
        this.wjzs = wjzs;
    }

    public String getWsid() {
        return wsid;
    }

    public void setWsid(String wsid) {
        this.wsid = wsid;
    }

    public String getWslb() {
        return wslb;
    }

    public void setWslb(String wslb) {
        this.wslb = wslb;
    }

    /**
     * Carries the DTO's seal flag unchanged, "z" unless the DTO was given another value.
     */
    public String getZfjbs() {
        return zfjbs;
    }

    public void setZfjbs(String zfjbs) {
        this.zfjbs = zfjbs;
    }

    public String getZzr() {
        return zzr;
    }

    public void setZzr(String zzr) {
        this.zzr = zzr;
    }

    public String getZzsj() {
        return zzsj;
    }

    public void setZzsj(String zzsj) {
        this.zzsj = zzsj;
    }
}
