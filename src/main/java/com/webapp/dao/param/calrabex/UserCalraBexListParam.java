/*
 * Carries the filters and paging values for listing a user's confirmation orders: user detail id,
 * status, case type, case number, keyword, applicant ID number and origin, plus page number, size
 * and start index. It is a plain holder whose getters and setters copy fields directly, except
 * that the confirmOrder getter turns a stored null into false.
 */
package com.webapp.dao.param.calrabex;

/**
 * 查询用户统一确认单列表查询条件
 */
public class UserCalraBexListParam {
    //用户详情信息id
    private Long userDetailId;

    //查询条件查询第几页
    private int numPage;

    //查询的条数
    private int size;

    //查询状态
    private String status;

    //查询类型
    private String caseType;

    //前台显示案号
    private String lawSuitId;

    //分页
    private int startIndex;

    //搜索关键字
    private String searchKey;

    //申请人身份证号码
    private String applyIdCard;

    //诉前，诉中，诉后，联调
    private String origin;

    /**
     * Starts as false but can be set back to null through the setter, so read it through
     * getConfirmOrder, which hides that null.
     */
    private Boolean confirmOrder = false;

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public int getNumPage() {
        return numPage;
    }

    public void setNumPage(int numPage) {
        this.numPage = numPage;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getLawSuitId() {
        return lawSuitId;
    }

    public void setLawSuitId(String lawSuitId) {
        this.lawSuitId = lawSuitId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getApplyIdCard() {
        return applyIdCard;
    }

    public void setApplyIdCard(String applyIdCard) {
        this.applyIdCard = applyIdCard;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Returns false for both null and false, so callers never need a null check; for example,
     * after setConfirmOrder(null) this yields false.
     */
    public Boolean getConfirmOrder() {
        return confirmOrder == null ? false : confirmOrder;
    }

    public void setConfirmOrder(Boolean confirmOrder) {
        this.confirmOrder = confirmOrder;
    }
}
