/*
 * Holds the filters for a case list request: one date range on filing, one on completion, and an
 * area code. Jackson reads and writes each date in yyyy-MM-dd form, so no time of day is carried.
 */
package com.webapp.longShan.requestDTO;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 案件列表请求DTO
 */
@Data
public class CaseListReqDTO extends BaseReqDTO implements Serializable {

    /**
     * This explicit version keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 立案开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date startTime4create;

    /**
     * 立案结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date endTime4create;

    /**
     * 处理完成开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date startTime4complete;

    /**
     * 处理完成结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date endTime4complete;

    /**
     * 地域code
     */
    private String areaCode;

}
