package com.webapp.dao.param;

/**
 * 用户案件列表查询条件
 */
public class LawCaseListQueryParam {
    //用户详情信息id，0 表示不按用户过滤
    private long userDetailId;

    //搜索关键字
    private String searchKey;

    public long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
