package com.webapp.domain.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 分页: posStart is the 0-based offset of the page's first row, pageSize its row count.
 * The DAOs fill totalCount and data.
 */
@Data
public class Pagination<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int posStart;
    private int pageSize = 10;
    private long totalCount;
    private List<T> data;
    private String orderBy;
    private String direction;
    private String searchKey;
    private String beginDate;
    private String endDate;

    public int getStartIndex() {
        return posStart;
    }

    public int getSize() {
        return pageSize;
    }
}
