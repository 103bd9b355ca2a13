/*
 * Holds one sort field and its direction from an API request, and turns a list of them into an
 * ORDER BY fragment whose columns use the aliases a and b.
 */
package com.webapp.dto.api;

import com.webapp.dto.api.enums.OrderEnum;
import com.webapp.dto.api.enums.SortEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("DTO——排序")
public class OrderDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "排序字段")
    private OrderEnum orderEnum;

    @ApiModelProperty(position = 20, value = "倒序，正序")
    private SortEnum sortEnum;


    public OrderEnum getOrderEnum() {
        return orderEnum;
    }

    public void setOrderEnum(OrderEnum orderEnum) {
        this.orderEnum = orderEnum;
    }

    public SortEnum getSortEnum() {
        return sortEnum;
    }

    public void setSortEnum(SortEnum sortEnum) {
        this.sortEnum = sortEnum;
    }

    /**
     * Each known field appends its column, the direction's enum name and a trailing comma; unknown
     * fields are skipped, then everything from the last comma on is cut off. Two known items give
     * " a.CREATE_DATE X,  b.LAW_CASE_AUDIT_STATUS Y", while an empty or all-unknown list returns
     * the lone space unchanged.
     */
    public static String buildFromLawCaseAuditList(List<OrderDTO> list) {
        String content=" ";
        for (OrderDTO item:list) {
            if (OrderEnum.LAW_CASE_REGISTER_DATE==item.getOrderEnum()) {
                content +=" a.CREATE_DATE "+item.getSortEnum().name()+", ";
            } else if (OrderEnum.LAW_CASE_AUDIT_LAW_CASE_AUDIT_STATUS==item.getOrderEnum()) {
                content +=" b.LAW_CASE_AUDIT_STATUS "+item.getSortEnum().name()+", ";
            }
        }
        if (!content.contains(",")) {
            return content;
        }
        return content.substring(0,content.lastIndexOf(","));
    }

}
