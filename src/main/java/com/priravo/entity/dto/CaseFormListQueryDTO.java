/*
 * Holds the filters for a paged case list query as plain strings plus one boolean, with no
 * validation or defaults; BaseQueryPageParam supplies the paging part. The
 * CaseFormListAbutmentParam constructor reads this object and copies most filters into differently
 * named fields of that class. On the way it turns blank values into null and splits the filing
 * date range into a begin value and an end value. Four fields are not read by that constructor:
 * importedFlag, importStatus, judgeSystem and belongOrganization.
 */
package com.priravo.entity.dto;

import com.priravo.entity.until.BaseQueryPageParam;

/**
 * @Description  案件表单列表查询参数
 */
public class CaseFormListQueryDTO extends BaseQueryPageParam {

    /**法官工号ID*/
    private String judgeUserID;
    /**书记员工号ID*/
    private String clerkUserID;
    /**法官助理工号ID*/
    private String judgeAssistantID;
    /**案号代码*/
    private String referenceCode;
    /**受案年号*/
    private String acceptCaseYearNum;
    /**受案编号*/
    private String acceptCaseNum;
    /**案字号*/
    private String caseWordNum;
    /**案号*/
    private String referenceNumber;
    /**当事人*/
    private String litigant;
    /**承办人*/
    private String director;
    /**归案人*/
    private String caseOnFilePerson;
    /**案件状态类型*/
    private String caseStatusStyle;
    /**案件状态*/
    private String caseStatus;
    /**法院代码*/
    private String courtCode;
    /**
     * Court division code. The CaseFormListAbutmentParam constructor copies it into cbbm1 after
     * the blank check, not into bmdm.
     */
    private String tribunalCode;
    /**是否已导入*/
    private boolean importedFlag;
    /**归案日期*/
    private String queryCaseOnFIleDate;
    /**导入状态*/
    private String importStatus;
    /**审判制度*/
    private String judgeSystem;
    /**所属单位*/
    private String belongOrganization;

    /**
     * Read into fg_userid by the CaseFormListAbutmentParam constructor; a blank value arrives
     * there as null.
     */
    public String getJudgeUserID() {
        return judgeUserID;
    }

    /**
     * Setters store each value as given, blanks included. The blank-to-null conversion happens
     * later, when CaseFormListAbutmentParam is built from this object.
     */
    public void setJudgeUserID(String judgeUserID) {
        this.judgeUserID = judgeUserID;
    }

    public String getClerkUserID() {
        return clerkUserID;
    }

    public void setClerkUserID(String clerkUserID) {
        this.clerkUserID = clerkUserID;
    }

    public String getJudgeAssistantID() {
        return judgeAssistantID;
    }

    public void setJudgeAssistantID(String judgeAssistantID) {
        this.judgeAssistantID = judgeAssistantID;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    /**
     * The names cross over: the year number goes to sanh, while acceptCaseNum goes to sabh in
     * CaseFormListAbutmentParam.
     */
    public String getAcceptCaseYearNum() {
        return acceptCaseYearNum;
    }

    public void setAcceptCaseYearNum(String acceptCaseYearNum) {
        this.acceptCaseYearNum = acceptCaseYearNum;
    }

    public String getAcceptCaseNum() {
        return acceptCaseNum;
    }

    public void setAcceptCaseNum(String acceptCaseNum) {
        this.acceptCaseNum = acceptCaseNum;
    }

    public String getCaseWordNum() {
        return caseWordNum;
    }

    public void setCaseWordNum(String caseWordNum) {
        this.caseWordNum = caseWordNum;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getLitigant() {
        return litigant;
    }

    public void setLitigant(String litigant) {
        this.litigant = litigant;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getCaseOnFilePerson() {
        return caseOnFilePerson;
    }

    public void setCaseOnFilePerson(String caseOnFilePerson) {
        this.caseOnFilePerson = caseOnFilePerson;
    }

    public String getCaseStatusStyle() {
        return caseStatusStyle;
    }

    public void setCaseStatusStyle(String caseStatusStyle) {
        this.caseStatusStyle = caseStatusStyle;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCourtCode() {
        return courtCode;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    /**
     * A primitive boolean, so an unset flag reads false rather than null, and no blank check
     * applies to it.
     */
    public boolean isImportedFlag() {
        return importedFlag;
    }

    public void setImportedFlag(boolean importedFlag) {
        this.importedFlag = importedFlag;
    }

    /**
     * Expected as a begin date and an end date joined by one '~'. CaseFormListAbutmentParam strips
     * every '-' from each half, so 'A-B~C-D' yields 'AB' and 'CD'. Text that does not split into
     * exactly two parts yields null for both ends.
     */
    public String getQueryCaseOnFIleDate() {
        return queryCaseOnFIleDate;
    }

    public void setQueryCaseOnFIleDate(String queryCaseOnFIleDate) {
        this.queryCaseOnFIleDate = queryCaseOnFIleDate;
    }

    public String getImportStatus() {
        return importStatus;
    }

    public void setImportStatus(String importStatus) {
        this.importStatus = importStatus;
    }

    public String getJudgeSystem() {
        return judgeSystem;
    }

    public void setJudgeSystem(String judgeSystem) {
        this.judgeSystem = judgeSystem;
    }

    public String getTribunalCode() {
        return tribunalCode;
    }

    public void setTribunalCode(String tribunalCode) {
        this.tribunalCode = tribunalCode;
    }

    /**
     * Also present on ImportCase2SystemDTO; the conversion into CaseFormListAbutmentParam does not
     * copy it.
     */
    public String getBelongOrganization() {
        return belongOrganization;
    }

    public void setBelongOrganization(String belongOrganization) {
        this.belongOrganization = belongOrganization;
    }
}
