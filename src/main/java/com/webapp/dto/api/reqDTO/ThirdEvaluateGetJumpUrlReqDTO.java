/*
 * Request body for fetching a jump address to an external evaluation page, describing the
 * evaluator, the case and its litigants, with a callback address for the result. Several coded
 * fields start with preset values, so a caller that never sets them still sends those defaults.
 * The String code tables declared at the top give the allowed values for the evaluator's role,
 * role in the case, ID type and the service state. Litigants are nested as a list of
 * ThirdEvaluateGetJumpUrlLitigantReqDTO, which uses Integer codes for the same role and ID-type
 * concepts.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel("请求参数——获取第三方跳转地址")
public class ThirdEvaluateGetJumpUrlReqDTO implements Serializable {

    /**
     * 评价人角色代码<br>
     * 1 - 被评价人<br>
     * 2 - 快调平台<br>
     * 3 - 业务经办法院<br>
     * 4 - 第三方测评<br>
     * 255 - 其他<br>
     */
    public static final String PJRJSDM_1 = "1";
    /**
     * The role codes in this class are Strings, so compare them to pjrjsdm with equals; "1" and 1
     * are different values and never match.
     */
    public static final String PJRJSDM_2 = "2";
    public static final String PJRJSDM_3 = "3";
    public static final String PJRJSDM_4 = "4";
    public static final String PJRJSDM_255 = "255";

    /**
     * 评价人诉讼地位<br>
     * 1 - 申请人<br>
     * 2 - 被申请人<br>
     * 3 - 第三人<br>
     * 4 - 原告<br>
     * 5 - 被告<br>
     * 255 - 其他<br>
     */
    public static final String PJRSSDW_1 = "1";
    public static final String PJRSSDW_2 = "2";
    public static final String PJRSSDW_3 = "3";
    public static final String PJRSSDW_4 = "4";
    public static final String PJRSSDW_5 = "5";
    public static final String PJRSSDW_255 = "255";

    /**
     * 评价人证件类型代码<br>
     * 1 - 居民身份证
     * 2 - 护照
     * 3 - 港澳居民来往内地通行证
     * 4 - 台湾居民来往大陆通行证
     * 5 - 外国人居留证
     * 6 - 口岸签证
     * 255 - 其他
     */
    public static final String PJRZJLXDM_1 = "1";
    public static final String PJRZJLXDM_2 = "2";
    public static final String PJRZJLXDM_3 = "3";
    public static final String PJRZJLXDM_4 = "4";
    public static final String PJRZJLXDM_5 = "5";
    public static final String PJRZJLXDM_6 = "6";
    public static final String PJRZJLXDM_255 = "255";

    /**
     * 服务状态<br>
     * 1 - 待评价<br>
     * 2 - 已评价<br>
     * 3 - 超时无需评价<br>
     * 4 - 已撤诉<br>
     */
    public static final String FWZT_1 = "1";
    public static final String FWZT_2 = "2";
    public static final String FWZT_3 = "3";
    public static final String FWZT_4 = "4";

    /**
     * 评价人证件号码
     */
    public static final String PJRZJHM = "331111111111111111";


    /**
     * Every property here uses position 10, so position does not set the order of the fields in
     * the generated documentation.
     */
    @ApiModelProperty(position = 10, notes = "用户角色", required = true)
    private String pjrjsdm;
    @ApiModelProperty(position = 10, notes = "用户编号", required = true)
    private String userid;
    @ApiModelProperty(position = 10, notes = "姓名", required = true)
    private String ptzcname;
    @ApiModelProperty(position = 10, notes = "证件类型", required = true)
    private String pjrzjlxdm;
    @ApiModelProperty(position = 10, notes = "证件号码", required = true)
    private String pjrzjhm;
    @ApiModelProperty(position = 10, notes = "手机号码", required = true)
    private String pjrsjhm;
    /**
     * fwbh and ywbh are both Strings even though their notes tie them to a case record's id and
     * case number, so the caller converts those values to text.
     */
    @ApiModelProperty(position = 10, notes = "数据编号, LawCase.id", required = true)
    private String fwbh;
    @ApiModelProperty(position = 10, notes = "业务编号, LawCase.caseNo", required = true)
    private String ywbh;
    /**
     * Starts as "4" and is sent with that value unless setYwblptdm replaces it.
     */
    @ApiModelProperty(position = 10, notes = "办理业务平台", required = true)
    private String ywblptdm = "4";
    /**
     * Starts as "2" and is sent with that value unless setPjywdm replaces it.
     */
    @ApiModelProperty(position = 10, notes = "服务类型", required = true)
    private String pjywdm = "2";
    @ApiModelProperty(position = 10, notes = "经办法院, 经办法院代码", required = true)
    private String bhPjfy;
    @ApiModelProperty(position = 10, notes = "承办人名称,即被评价人的名称")
    private String cbrmc;
    @ApiModelProperty(position = 10, notes = "案号")
    private String ah;
    @ApiModelProperty(position = 10, notes = "案由")
    private String ay;
    /**
     * Starts as "1" and is sent with that value unless setAjlx replaces it.
     */
    @ApiModelProperty(position = 10, notes = "案件类型")
    private String ajlx = "1";
    /**
     * larq is a java.util.Date, so how it appears on the wire depends on how the serializer is
     * configured to write dates.
     */
    @ApiModelProperty(position = 10, notes = "立案日期, LawCase.createDate")
    private Date larq;
    /**
     * Starts as "4", the same value as FWZT_4, so a request whose caller never calls setFwzt
     * reports that state.
     */
    @ApiModelProperty(position = 10, notes = "服务状态", required = true)
    private String fwzt = "4";
    /**
     * pjrssdw takes the PJRSSDW_* String codes and, unlike most fields here, is not marked
     * required.
     */
    @ApiModelProperty(position = 10, notes = "评价人诉讼地位")
    private String pjrssdw;
    /**
     * Holds the litigants as a list; the field starts as null, not as an empty list, so a reader
     * must check for null before looping over it.
     */
    @ApiModelProperty(position = 10, notes = "当事人", required = true)
    private List<ThirdEvaluateGetJumpUrlLitigantReqDTO> dsrlist;
    @ApiModelProperty(position = 10, notes = "评价回调地址")
    private String backUrl;
    /**
     * sjly is an Integer that starts at 2, unlike the String-coded fields beside it.
     */
    @ApiModelProperty(position = 10, notes = "数据来源", required = true)
    private Integer sjly = 2;

    public String getPjrjsdm() {
        return pjrjsdm;
    }

    public void setPjrjsdm(String pjrjsdm) {
        this.pjrjsdm = pjrjsdm;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPtzcname() {
        return ptzcname;
    }

    public void setPtzcname(String ptzcname) {
        this.ptzcname = ptzcname;
    }

    public String getPjrzjlxdm() {
        return pjrzjlxdm;
    }

    public void setPjrzjlxdm(String pjrzjlxdm) {
        this.pjrzjlxdm = pjrzjlxdm;
    }

    public String getPjrzjhm() {
        return pjrzjhm;
    }

    public void setPjrzjhm(String pjrzjhm) {
        this.pjrzjhm = pjrzjhm;
    }

    public String getPjrsjhm() {
        return pjrsjhm;
    }

    public void setPjrsjhm(String pjrsjhm) {
        this.pjrsjhm = pjrsjhm;
    }

    public String getFwbh() {
        return fwbh;
    }

    public void setFwbh(String fwbh) {
        this.fwbh = fwbh;
    }

    public String getYwbh() {
        return ywbh;
    }

    public void setYwbh(String ywbh) {
        this.ywbh = ywbh;
    }

    public String getYwblptdm() {
        return ywblptdm;
    }

    public void setYwblptdm(String ywblptdm) {
        this.ywblptdm = ywblptdm;
    }

    public String getPjywdm() {
        return pjywdm;
    }

    public void setPjywdm(String pjywdm) {
        this.pjywdm = pjywdm;
    }

    public String getBhPjfy() {
        return bhPjfy;
    }

    public void setBhPjfy(String bhPjfy) {
        this.bhPjfy = bhPjfy;
    }

    public String getCbrmc() {
        return cbrmc;
    }

    public void setCbrmc(String cbrmc) {
        this.cbrmc = cbrmc;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getAy() {
        return ay;
    }

    public void setAy(String ay) {
        this.ay = ay;
    }

    public String getAjlx() {
        return ajlx;
    }

    public void setAjlx(String ajlx) {
        this.ajlx = ajlx;
    }

    public Date getLarq() {
        return larq;
    }

    public void setLarq(Date larq) {
        this.larq = larq;
    }

    public String getFwzt() {
        return fwzt;
    }

    public void setFwzt(String fwzt) {
        this.fwzt = fwzt;
    }

    public String getPjrssdw() {
        return pjrssdw;
    }

    public void setPjrssdw(String pjrssdw) {
        this.pjrssdw = pjrssdw;
    }

    public List<ThirdEvaluateGetJumpUrlLitigantReqDTO> getDsrlist() {
        return dsrlist;
    }

    public void setDsrlist(List<ThirdEvaluateGetJumpUrlLitigantReqDTO> dsrlist) {
        this.dsrlist = dsrlist;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public Integer getSjly() {
        return sjly;
    }

    public void setSjly(Integer sjly) {
        this.sjly = sjly;
    }
}
