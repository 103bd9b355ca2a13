/*
 * Holds one case record as flat strings: identifiers, court and department codes with their
 * display names, dates, cost, parties and status, none of them parsed or validated. Identity comes
 * from equals and hashCode, which look only at referenceCode and reference. Hash-based collections
 * therefore treat records that share that pair as one case. referenceCode must be set before an
 * instance is hashed.
 */
package com.priravo.entity.param;

import java.util.Objects;

/**
 * @Description  提供给中院的原始数据参数
 */
public class CaseFormListAbutmentReturnParam {

    /**法院名称*/
    private String courtName;
    /**案号代码*/
    private String referenceCode;
    /**案号*/
    private String reference;
    /**受案年号*/
    private String acceptCaseYearNum;
    /**受案编号*/
    private String  acceptCaseNum;
    /**案字号*/
    private String  caseWordNum;
    /**法院代码*/
    private String  courtCode;
    /**立案时间*/
    private String  establishCaseTimeParam;
    /**受案日期*/
    private String  acceptanceEndTiem;
    /**开庭日期*/
    private String  sessionDate;
    /**立案分庭*/
    private String  establishCaseStatisticsSummary;
    /**立案分庭名称*/
    private String  establishCaseStatisticsSummaryName;
    /**开庭分庭*/
    private String  summary;
    /**开庭分庭名称*/
    private String  summaryName;
    /**收案费用*/
    private String  caseAcceptCost;
    /**结案日期*/
    private String  settleLawsuitTime;
    /**生效日期*/
    private String  effectiveTime;
    /**开庭时间*/
    private String  sessionTime;
    /**律师执业证号*/
    private String  lawyerLicenseNumber;
    /**审判程序*/
    private String  judicialProcess;
    /**审判程序名称*/
    private String  judicialProcessName;
    /**案件名称*/
    private String  caseName;
    /**承办人*/
    private String  director;
    /**案件状态*/
    private String  caseStatus;
    /**案件状态名称*/
    private String  caseStatusName;
    /**当事人*/
    private String  litigant;
    /**承办部门*/
    private String  undertakeDepartment;
    /**案件类型代码*/
    private String  caseStyleCode;
    /**原案件标识*/
    private String  originalCaseIdentify;
    /**归档人*/
    private String  caseOnFilePerson;
    /**部门编码*/
    private String bmbm;
    /**根据部门信息查到的部门ID*/
    private String bmid;
    /**收案方式*/
    private String wslaly;
    /**提交方式*/
    private String tjfs;
    /**
     * Display name accompanying tjfs, in the same way judicialProcessName and caseStatusName
     * accompany their code fields; nothing here keeps the pair in step.
     */
    private String tjfsMc;

    public String getTjfs() {
        return tjfs;
    }

    public void setTjfs(String tjfs) {
        this.tjfs = tjfs;
    }

    public String getTjfsMc() {
        return tjfsMc;
    }

    public void setTjfsMc(String tjfsMc) {
        this.tjfsMc = tjfsMc;
    }

    /**
     * wslaly and the tjfs pair play no part in equals or hashCode, so two records that differ only
     * in these fields still compare equal.
     */
    public String getWslaly() {
        return wslaly;
    }

    public void setWslaly(String wslaly) {
        this.wslaly = wslaly;
    }

    /**
     * Two instances are equal only when both referenceCode and reference match. Null or any other
     * type compares as unequal, and an unset field matches only an unset field. In a HashSet, two
     * rows with the same referenceCode and reference collapse
     * into one entry.
     */
    @Override
    public boolean equals(Object arg0) {
        if (!(arg0 instanceof CaseFormListAbutmentReturnParam)) {
            return false;
        }
        CaseFormListAbutmentReturnParam c = (CaseFormListAbutmentReturnParam) arg0;
        return Objects.equals(referenceCode, c.getReferenceCode()) && Objects.equals(reference, c.getReference());
    }

    /**
     * Hashes referenceCode alone, which keeps the equals contract: equal records share
     * referenceCode and so share a hash. Records with the same referenceCode but a different
     * reference land in the same bucket yet stay distinct. With referenceCode unset this call
     * throws NullPointerException, so set referenceCode before putting an instance in a HashSet or
     * HashMap.
     */
    @Override
    public int hashCode() {
        return referenceCode.hashCode();
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getCourtName() {
        return courtName;
    }

    /**
     * Changing referenceCode after the instance is in a hash-based collection changes its hash, so
     * later lookups and removals by equality can miss it.
     */
    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    /**
     * reference is the second half of identity; changing it while the instance sits in a
     * collection alters equality but not the hash.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setAcceptCaseYearNum(String acceptCaseYearNum) {
        this.acceptCaseYearNum = acceptCaseYearNum;
    }

    public String getAcceptCaseYearNum() {
        return acceptCaseYearNum;
    }

    public void setAcceptCaseNum(String acceptCaseNum) {
        this.acceptCaseNum = acceptCaseNum;
    }

    public String getAcceptCaseNum() {
        return acceptCaseNum;
    }

    public void setCaseWordNum(String caseWordNum) {
        this.caseWordNum = caseWordNum;
    }

    public String getCaseWordNum() {
        return caseWordNum;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    /**
     * courtCode and courtName are stored separately, and setting one never updates the other.
     */
    public String getCourtCode() {
        return courtCode;
    }

    public void setEstablishCaseTimeParam(String establishCaseTimeParam) {
        this.establishCaseTimeParam = establishCaseTimeParam;
    }

    public String getEstablishCaseTimeParam() {
        return establishCaseTimeParam;
    }

    /**
     * The JavaBeans property derived from these accessors is acceptanceEndTiem, spelled as it
     * stands.
     */
    public void setAcceptanceEndTiem(String acceptanceEndTiem) {
        this.acceptanceEndTiem = acceptanceEndTiem;
    }

    public String getAcceptanceEndTiem() {
        return acceptanceEndTiem;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setEstablishCaseStatisticsSummary(String establishCaseStatisticsSummary) {
        this.establishCaseStatisticsSummary = establishCaseStatisticsSummary;
    }

    public String getEstablishCaseStatisticsSummary() {
        return establishCaseStatisticsSummary;
    }

    public void setEstablishCaseStatisticsSummaryName(String establishCaseStatisticsSummaryName) {
        this.establishCaseStatisticsSummaryName = establishCaseStatisticsSummaryName;
    }

    public String getEstablishCaseStatisticsSummaryName() {
        return establishCaseStatisticsSummaryName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * summary and summaryName are the hearing division code and name according to the field
     * comments, kept apart from the filing division pair establishCaseStatisticsSummary and
     * establishCaseStatisticsSummaryName.
     */
    public String getSummary() {
        return summary;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }

    public String getSummaryName() {
        return summaryName;
    }

    public void setCaseAcceptCost(String caseAcceptCost) {
        this.caseAcceptCost = caseAcceptCost;
    }

    /**
     * The cost is kept as text, so no number format or rounding is applied here; any arithmetic
     * needs it parsed first.
     */
    public String getCaseAcceptCost() {
        return caseAcceptCost;
    }

    public void setSettleLawsuitTime(String settleLawsuitTime) {
        this.settleLawsuitTime = settleLawsuitTime;
    }

    public String getSettleLawsuitTime() {
        return settleLawsuitTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    /**
     * sessionTime is a separate field from sessionDate; neither has a format enforced here.
     */
    public String getSessionTime() {
        return sessionTime;
    }

    public void setLawyerLicenseNumber(String lawyerLicenseNumber) {
        this.lawyerLicenseNumber = lawyerLicenseNumber;
    }

    public String getLawyerLicenseNumber() {
        return lawyerLicenseNumber;
    }

    public void setJudicialProcess(String judicialProcess) {
        this.judicialProcess = judicialProcess;
    }

    /**
     * judicialProcess holds the code and judicialProcessName its display name, according to the
     * field comments; the two are set independently.
     */
    public String getJudicialProcess() {
        return judicialProcess;
    }

    public void setJudicialProcessName(String judicialProcessName) {
        this.judicialProcessName = judicialProcessName;
    }

    public String getJudicialProcessName() {
        return judicialProcessName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getDirector() {
        return director;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    /**
     * caseStatus pairs with caseStatusName in the same way, with no check that the two agree.
     */
    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setLitigant(String litigant) {
        this.litigant = litigant;
    }

    public String getLitigant() {
        return litigant;
    }

    public void setUndertakeDepartment(String undertakeDepartment) {
        this.undertakeDepartment = undertakeDepartment;
    }

    public String getUndertakeDepartment() {
        return undertakeDepartment;
    }

    public void setCaseStyleCode(String caseStyleCode) {
        this.caseStyleCode = caseStyleCode;
    }

    public String getCaseStyleCode() {
        return caseStyleCode;
    }

    public void setOriginalCaseIdentify(String originalCaseIdentify) {
        this.originalCaseIdentify = originalCaseIdentify;
    }

    public String getOriginalCaseIdentify() {
        return originalCaseIdentify;
    }

    public void setCaseOnFilePerson(String caseOnFilePerson) {
        this.caseOnFilePerson = caseOnFilePerson;
    }

    public String getCaseOnFilePerson() {
        return caseOnFilePerson;
    }

    /**
     * bmbm is the department code according to its field comment. bmid is described as the ID
     * found from department data, but this class does no lookup, so bmid stays null until setBmid
     * is called.
     */
    public String getBmbm() {
        return bmbm;
    }

    public void setBmbm(String bmbm) {
        this.bmbm = bmbm;
    }

    public String getBmid() {
        return bmid;
    }

    public void setBmid(String bmid) {
        this.bmid = bmid;
    }

}
