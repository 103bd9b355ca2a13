/*
 * Holds the filter values for a paged judge list query, adding area code, area name, ability and
 * search keyword strings to what BaseQueryPageParam carries; each field starts as null and its
 * setter stores the value as given, without trimming or checks.
 */
package com.webapp.dao.organization;

import com.priravo.entity.until.BaseQueryPageParam;

/**
 * 法院法官列表查询筛选条件
 */
public class JudgeListQueryParam extends BaseQueryPageParam {
    // 查询所属区（级）中心筛选条件
    private String areasCode;
    private String areasName;
    private String ability; //法官能力值查询筛选条件
    private String searchKey; //法官搜索关键字（姓名、联系方式）

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }
}
