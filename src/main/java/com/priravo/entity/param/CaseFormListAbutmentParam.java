/*
 * Translates a CaseFormListQueryDTO into the parameter names of the external case list interface.
 * The converting constructor passes each text filter through checkEmptyString so that blank input
 * becomes null, and it sets isYtaj to "1". It also splits the filing date range into larq_ks and
 * larq_js using the two private date helpers. That constructor never fills bmdm, so bmdm is set
 * only through its setter. The no-argument constructor leaves every field null, isYtaj included.
 */
package com.priravo.entity.param;

import com.priravo.entity.dto.CaseFormListQueryDTO;

import org.apache.commons.lang.StringUtils;

/**
 * @Description  案件表单参数
 */
public class CaseFormListAbutmentParam {
    /**法官ID*/
    private String fg_userid;
    /**书记员ID*/
    private String sjy_userid;
    /**法官助理ID*/
    private String fgzl_userid;
    /**案号代码*/
    private String ahdm;
    /**受案编号*/
    private String sabh;
    /**受案年号*/
    private String sanh;
    /**案字号*/
    private String ajzh_select;
    /**当事人*/
    private String dsr_select;
    /**案号*/
    private String ah_select;
    /**承办人*/
    private String cbr_select;
    /**归案人*/
    private String lar_select;
    /**案件状态类型*/
    private String ajztlx;
    /**案件状态*/
    private String ajzt;
    /**起始日期*/
    private String larq_ks;
    /**结束日期*/
    private String larq_js;
    /**法院代码*/
    private String fybm1;
    /**部门代码*/
    private String bmdm;
    /**承办部门代码*/
    private String cbbm1;
    /**是否是遗拓案件*/
    private String isYtaj;

    public CaseFormListAbutmentParam() {
    }

    /**
     * Dereferences the DTO at once, so a null argument throws NullPointerException. importedFlag,
     * importStatus, judgeSystem and belongOrganization are not carried over.
     */
    public CaseFormListAbutmentParam(CaseFormListQueryDTO caseFormListQueryDTO) {
        this.fg_userid = checkEmptyString(caseFormListQueryDTO.getJudgeUserID());
        this.sjy_userid = checkEmptyString(caseFormListQueryDTO.getClerkUserID());
        this.fgzl_userid = checkEmptyString(caseFormListQueryDTO.getJudgeAssistantID());
        this.ahdm = checkEmptyString(caseFormListQueryDTO.getReferenceCode());
        // The year number lands in sanh and the accept number in sabh, the reverse of the order in
        // which the fields are declared above.
        this.sanh = checkEmptyString(caseFormListQueryDTO.getAcceptCaseYearNum());
        this.sabh = checkEmptyString(caseFormListQueryDTO.getAcceptCaseNum());
        this.ajzh_select = checkEmptyString(caseFormListQueryDTO.getCaseWordNum());
        this.dsr_select = checkEmptyString(caseFormListQueryDTO.getLitigant());
        this.ah_select = checkEmptyString(caseFormListQueryDTO.getReferenceNumber());
        this.cbr_select = checkEmptyString(caseFormListQueryDTO.getDirector());
        this.lar_select = checkEmptyString(caseFormListQueryDTO.getCaseOnFilePerson());
        this.ajztlx = checkEmptyString(caseFormListQueryDTO.getCaseStatusStyle());
        this.ajzt = checkEmptyString(caseFormListQueryDTO.getCaseStatus());
        this.fybm1 = checkEmptyString(caseFormListQueryDTO.getCourtCode());
        //设置为遗拓案件
        this.isYtaj="1";
        //获取归案日期
        this.larq_ks = getQueryBeginDate(caseFormListQueryDTO.getQueryCaseOnFIleDate());
        // The same range string is split a second time here. Both helpers parse it the same way,
        // so a range that does not split into two parts gives null for both ends.
        this.larq_js = getQueryEndDate(caseFormListQueryDTO.getQueryCaseOnFIleDate());
        // The tribunal code goes to cbbm1, and bmdm stays null.
        this.cbbm1 = checkEmptyString(caseFormListQueryDTO.getTribunalCode());
    }

    /**
     * Uses commons-lang isBlank, so null, "" and whitespace-only text such as "  " become null.
     * Any other value is returned untrimmed, so " x " stays " x ".
     */
    private String checkEmptyString(String string){
        if (StringUtils.isBlank(string)) {
            return null;
        }
        return string;
    }

    public String getFg_userid() {
        return fg_userid;
    }

    public void setFg_userid(String fg_userid) {
        this.fg_userid = fg_userid;
    }

    public String getSjy_userid() {
        return sjy_userid;
    }

    public void setSjy_userid(String sjy_userid) {
        this.sjy_userid = sjy_userid;
    }

    public String getFgzl_userid() {
        return fgzl_userid;
    }

    public void setFgzl_userid(String fgzl_userid) {
        this.fgzl_userid = fgzl_userid;
    }

    public String getAhdm() {
        return ahdm;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public String getSanh() {
        return sanh;
    }

    public void setSanh(String sanh) {
        this.sanh = sanh;
    }

    public String getSabh() {
        return sabh;
    }

    public void setSabh(String sabh) {
        this.sabh = sabh;
    }

    public String getAjzh_select() {
        return ajzh_select;
    }

    public void setAjzh_select(String ajzh_select) {
        this.ajzh_select = ajzh_select;
    }

    public String getAh_select() {
        return ah_select;
    }

    public void setAh_select(String ah_select) {
        this.ah_select = ah_select;
    }

    public String getDsr_select() {
        return dsr_select;
    }

    public void setDsr_select(String dsr_select) {
        this.dsr_select = dsr_select;
    }

    public String getCbr_select() {
        return cbr_select;
    }

    public void setCbr_select(String cbr_select) {
        this.cbr_select = cbr_select;
    }

    public String getLar_select() {
        return lar_select;
    }

    public void setLar_select(String lar_select) {
        this.lar_select = lar_select;
    }

    public String getAjztlx() {
        return ajztlx;
    }

    public void setAjztlx(String ajztlx) {
        this.ajztlx = ajztlx;
    }

    public String getAjzt() {
        return ajzt;
    }

    public void setAjzt(String ajzt) {
        this.ajzt = ajzt;
    }

    public String getFybm1() {
        return fybm1;
    }

    public void setFybm1(String fybm1) {
        this.fybm1 = fybm1;
    }

    public String getLarq_ks() {
        return larq_ks;
    }

    public void setLarq_ks(String larq_ks) {
        this.larq_ks = larq_ks;
    }

    public String getLarq_js() {
        return larq_js;
    }

    public void setLarq_js(String larq_js) {
        this.larq_js = larq_js;
    }

    /**
     * "1" after the converting constructor runs, and null after the no-argument one unless set.
     */
    public String getIsYtaj() {
        return isYtaj;
    }

    public void setIsYtaj(String isYtaj) {
        this.isYtaj = isYtaj;
    }

    public String getBmdm() {
        return bmdm;
    }

    public void setBmdm(String bmdm) {
        this.bmdm = bmdm;
    }

    public String getCbbm1() {
        return cbbm1;
    }

    public void setCbbm1(String cbbm1) {
        this.cbbm1 = cbbm1;
    }

    /**
     * 日期字符串如:2017-08-01~2017-09-01
     * 获取 '~'左边部分，去掉'-'.
     */
    private  String getQueryBeginDate(final String date){
        if(null==date){return null;}
        // split drops trailing empty parts. So "A~" gives one element and null, and "A~B~C" gives
        // three elements and null. "~B" gives ["", "B"] and a begin value of "".
        String[] dateArray = date.split("~");
        if(null!=dateArray&&dateArray.length==2){
            try{
                // replaceAll takes a regex, but '-' has no special meaning outside a character
                // class, so every hyphen is removed while other separators such as '/' are kept.
                return dateArray[0].replaceAll("-","");
            }catch(Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 日期字符串如:2017-08-01~2017-09-01
     * 获取 '~'右边部分，去掉'-'.
     */
    private  String getQueryEndDate(final String date){
        if(null==date){return null;}
        // Mirrors getQueryBeginDate using the second element, so "~C-D" gives an end value of "CD"
        // even though the begin value is "".
        String[] dateArray = date.split("~");
        if(null!=dateArray&&dateArray.length==2){
            try{
                return dateArray[1].replaceAll("-","");
            }catch(Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
