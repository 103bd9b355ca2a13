/*
 * Carries a request to add performance data to one case, identified by lawCaseId, with category
 * choosing between two groups of fields. For ADD_PERFORM_APPOINT_INFO the agreed terms are read
 * from mode, endDate, money and content. For ADD_PERFORM_APPOINT_SITUATION the actual outcome is
 * read from performDate, performMode, performMoney and whetherAutoPerform. Nothing in the class
 * ties a group to its category, so the code that handles the request has to check category and
 * read the matching fields itself.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 当事人履约信息-申请入参
 */
@ApiModel("请求参数——添加当事人履约信息")
public class LitigantPerformAppointAddReqDTO  {

	/**
	 * hidden = true keeps this out of the generated API docs, so clients are not told to send it.
	 */
	@ApiModelProperty(position = 1, value = "操作人", hidden = true)
	private OperatorDTO operator;

	@ApiModelProperty(position = 2, value = "类型(ADD_PERFORM_APPOINT_INFO:新增履约信息、ADD_PERFORM_APPOINT_SITUATION：新增履约情况)")
	private String category;

	@NotNull
	@ApiModelProperty(position = 10, value = "案件id")
	private Long lawCaseId;

	@ApiModelProperty(position = 20, value = "履约方式(新增履约信息时传)")
	private String mode;

	/**
	 * Spring applies the yyyy-MM-dd pattern when it binds request parameters, so the value carries
	 * only a day and the time is midnight.
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(position = 30, value = "履约到期日(新增履约信息时传)")
	private Date endDate;

	/**
	 * BigDecimal keeps the amount exact, with no binary rounding as double would have.
	 */
	@ApiModelProperty(position = 40, value = "履约金额(新增履约信息时传)")
	private BigDecimal money;

	@ApiModelProperty(position = 50, value = "履约内容(新增履约信息时传)")
	private String content;

	@DateTimeFormat(pattern = "yyyy-MM-dd")
	@ApiModelProperty(position = 60, value = "实际履约时间(新增履约情况时传)")
	private Date performDate;

	@ApiModelProperty(position = 70, value = "实际履约情况(新增履约情况时传)")
	private String performMode;

	@ApiModelProperty(position = 80, value = "实际履约金额(新增履约情况时传)")
	private BigDecimal performMoney;

	/**
	 * A Boolean wrapper rather than boolean, so an omitted value stays null instead of turning
	 * into false.
	 */
	@ApiModelProperty(position = 90, value = "是否自动履约(新增履约情况时传)")
	private Boolean whetherAutoPerform;

	public OperatorDTO getOperator() {
		return operator;
	}

	public void setOperator(OperatorDTO operator) {
		this.operator = operator;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Date getPerformDate() {
		return performDate;
	}

	public void setPerformDate(Date performDate) {
		this.performDate = performDate;
	}

	public String getPerformMode() {
		return performMode;
	}

	public void setPerformMode(String performMode) {
		this.performMode = performMode;
	}

	public BigDecimal getPerformMoney() {
		return performMoney;
	}

	public void setPerformMoney(BigDecimal performMoney) {
		this.performMoney = performMoney;
	}

	public Boolean getWhetherAutoPerform() {
		return whetherAutoPerform;
	}

	public void setWhetherAutoPerform(Boolean whetherAutoPerform) {
		this.whetherAutoPerform = whetherAutoPerform;
	}
}
