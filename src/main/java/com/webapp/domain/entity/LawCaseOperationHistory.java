/*
 * Records one user action on a law case as a row of LAW_CASE_OPERATION_HISTORY. Three static
 * factories build unsaved records. Two are for opening case details and differ only in whether the
 * time is now or supplied; the third is for entering the mediation room. Each one writes the
 * mediator's name followed by a fixed Chinese phrase as the content, sets role "1" and sets the
 * operation type code from OperationTypeEnum.
 */
package com.webapp.domain.entity;

import com.webapp.domain.enums.OperationTypeEnum;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "LAW_CASE_OPERATION_HISTORY")
public class LawCaseOperationHistory {

	private static final long serialVersionUID = 1L;

	/**
	 * Stamps the record with the current time. A null lawCaseId or mediatorId throws
	 * NullPointerException when it is unboxed into the primitive long setters, while a null
	 * mediatorName only makes the content start with "null".
	 */
	public static LawCaseOperationHistory getOperationHistory(Long lawCaseId, Long mediatorId, String mediatorName) {

        LawCaseOperationHistory operationHistory = new LawCaseOperationHistory();
        operationHistory.setLawcaseId(lawCaseId);
        String content = mediatorName + "查看了案件详情";
        operationHistory.setOperationContent(content);
        operationHistory.setOperationTime(new Date());
        operationHistory.setUserId(mediatorId);
        operationHistory.setUserRole("1");
        operationHistory.setOperationType(OperationTypeEnum.OPEN_LAWCASE_DETAIL.getCode());

        return operationHistory;
    }
	
	/**
	 * Same as the three-argument overload except that operationTime is the supplied createDate,
	 * stored as given, null included.
	 */
	public static LawCaseOperationHistory getOperationHistory(Long lawCaseId, Long mediatorId, String mediatorName,Date createDate) {

        LawCaseOperationHistory operationHistory = new LawCaseOperationHistory();
        operationHistory.setLawcaseId(lawCaseId);
        String content = mediatorName + "查看了案件详情";
        operationHistory.setOperationContent(content);
        operationHistory.setOperationTime(createDate);
        operationHistory.setUserId(mediatorId);
        operationHistory.setUserRole("1");
        operationHistory.setOperationType(OperationTypeEnum.OPEN_LAWCASE_DETAIL.getCode());

        return operationHistory;
    }

    /**
     * Follows the same null rules as getOperationHistory, but uses the ENTER_MEDIATION_ROOM type
     * code and the current time.
     */
    public static LawCaseOperationHistory getEnterMediationRoom(Long lawCaseId, Long mediatorId, String mediatorName) {

        LawCaseOperationHistory operationHistory = new LawCaseOperationHistory();
        operationHistory.setLawcaseId(lawCaseId);
        String content = mediatorName + "进入调解室";
        operationHistory.setOperationContent(content);
        operationHistory.setOperationTime(new Date());
        operationHistory.setUserId(mediatorId);
        operationHistory.setUserRole("1");
        operationHistory.setOperationType(OperationTypeEnum.ENTER_MEDIATION_ROOM.getCode());

        return operationHistory;
    }
	
	/**
	 * Annotations sit on fields, so JPA uses field access here. Because id is a primitive, it
	 * reads 0 on a new record until setId or persistence assigns a value.
	 */
	@Id
	@GeneratedValue(strategy = javax.persistence.GenerationType.AUTO)
	@Column
	private long id;
	@Column
	private long lawcaseId;
	@Column
	private long userId;
	@Column
	private String userRole;
	@Column
	private String operationType;
	@Column
	private String operationContent;
	@Column
	private Date operationTime;
	
	

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getLawcaseId() {
		return lawcaseId;
	}

	public void setLawcaseId(long lawcaseId) {
		this.lawcaseId = lawcaseId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationContent() {
		return operationContent;
	}

	public void setOperationContent(String operationContent) {
		this.operationContent = operationContent;
	}

	public Date getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(Date operationTime) {
		this.operationTime = operationTime;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	

}
