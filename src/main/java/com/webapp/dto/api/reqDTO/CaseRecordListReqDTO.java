/*
 * Request object for a paged case-record list query. It carries filters for dispute type, status,
 * current ownership, registration and completion date ranges, expiry and response flags, keyword,
 * source, area and organisation. Paging comes from PageQuery, and because callSuper is true,
 * equality and hashing include the inherited paging fields. Fields marked hidden do not appear in
 * the generated API docs.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("请求参数——案件记录列表")
@ToString
public class CaseRecordListReqDTO extends PageQuery implements Serializable {
    /**
     * These two constants are the documented values of lawCaseBelong.
     */
    public static final String LAW_CASE_BELONG_SELF = "LAW_CASE_BELONG_SELF";
    public static final String LAW_CASE_BELONG_OTHER = "LAW_CASE_BELONG_OTHER";

    @ApiModelProperty(position = 1,value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "纠纷类型编码")
    private String disputeTypeCode;

    @ApiModelProperty(position = 20, value = "案件状态， 全部：''，未响应，机构未响应，调解员未响应，已结案，未结案，已延期，调解失败，调解成功，撤回调解，不受理，终止调解")
    private String lawCaseStatus;

    @ApiModelProperty(position = 30, value = "案件当前归属，本镇街/本机构：'LAW_CASE_BELONG_SELF'，其他：'LAW_CASE_BELONG_OTHER'")
    private String lawCaseBelong = LAW_CASE_BELONG_SELF;

    @ApiModelProperty(position = 40, value = "案件登记开始时间")
    private String caseRegisterStartDate;

    @ApiModelProperty(position = 50, value = "案件登记结束时间")
    private String caseRegisterEndDate;

    @ApiModelProperty(position = 60, value = "结案开始时间")
    private String caseCompleteTimeStartDate;

    @ApiModelProperty(position = 70, value = "结案结束时间")
    private String caseCompleteTimeEndDate;

    /**
     * Boolean wrappers, so null (not given) stays distinct from false.
     */
    @ApiModelProperty(position = 80, value = "只看即将到期案件")
    private Boolean soonExpire;

    @ApiModelProperty(position = 80, value = "只看未响应")
    private Boolean unResponsive;

    @ApiModelProperty(position = 90, value = "关键字")
    private String keyword;

    @ApiModelProperty(position = 400, value = "临平-案件来源")
    private LawCaseSourceEnum lawCaseSource; // 案件来源

    @ApiModelProperty(position = 300, value = "地区编码，综窗机构管理员：全部：区域编码前缀（Areas.getPrefix），镇本级：传镇的编码；区域管理员：传区域编码", notes = "综窗机构管理员，区域管理员使用")
    private String areasCode;

    @ApiModelProperty(position = 310, value = "选择的机构", notes = "区域管理员")
    private Long selectOrgId;

    @ApiModelProperty(position = 1000, value = "最小案件ID，内部程序设置", hidden = true)
    private Long minLawCaseId = 0L;

    @ApiModelProperty(position = 1010, value = "案件ID，", hidden = true)
    private Long lawCaseId;

    @ApiModelProperty(position = 1020, value = "椒江物业，筛选可关联案件")
    private Boolean property;

    @ApiModelProperty(position = 1030, value = "当前案件关联组")
    private Long groupId;

}
