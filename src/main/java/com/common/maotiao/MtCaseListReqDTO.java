/*
 * Input for the mediation center case list, with Lombok accessors and paging that defaults to page
 * 1 of 10 rows.
 */
package com.common.maotiao;

import java.io.Serializable;

import lombok.Data;

/**
 * 矛调中心案件列表入参
 */
@Data
public class MtCaseListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案号关键字（模糊） */
    private String searchKey;
    /** 案件状态名称（模糊） */
    private String status;
    /** 矛调模式类型，空或 ALL 时查本区域或当前用户的案件 */
    private String mtModelType;
    /** 行政区划编码 */
    private String areasCode;
    /** 当前用户id */
    private Long userId;
    /** 页码，从1开始 */
    private Integer pageIndex = 1;
    /** 每页条数 */
    private Integer pageSize = 10;

    /** 分页起始行，由页码和每页条数算出 */
    public Integer getStartIndex() {
        // Zero-based row offset: page 3 with 10 rows gives (3-1)*10 = 20; a null page index or
        // size throws on unboxing.
        return (pageIndex - 1) * pageSize;
    }
}
