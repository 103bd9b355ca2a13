/*
 * Page number and page size holder with no defaults: both stay null until set.
 */
package com.priravo.entity.until;

import java.io.Serializable;

/**
 * 分页查询参数
 */
public class BaseQueryPageParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**当前页，从1开始*/
    private Integer currentPage;
    /**每页条数*/
    private Integer pageSize;

    public BaseQueryPageParam() {
    }

    /**
     * May return null, so callers that compute an offset such as (currentPage-1)*pageSize must
     * handle null first.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
