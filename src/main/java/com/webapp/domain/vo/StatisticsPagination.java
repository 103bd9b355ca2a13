package com.webapp.domain.vo;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 统计页分页: posStart is the 0-based offset of the page's first row, pageSize its row count.
 * beginDate/endDate are yyyy-MM-dd days, orderBy is never null ("" means no sort), and
 * keySearchs carries the page's extra filters (orgId, camId, areasCode, areasLevel, ...).
 * The DAOs fill totalCount and data.
 */
@Data
public class StatisticsPagination<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int posStart;
    private int pageSize = 10;
    private Long totalCount;
    private List<T> data;
    private String orderBy = "";
    private String direction;
    private String beginDate;
    private String endDate;
    private JSONObject keySearchs = new JSONObject();
}
