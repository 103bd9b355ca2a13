/*
 * Carries the single search value, an organization name, for a console list query.
 */
package com.webapp.console.domain;

/**
 * 管理后台列表查询项（按机构名称查询调解委员）
 */
public class Item {

    private String name;// 机构名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
