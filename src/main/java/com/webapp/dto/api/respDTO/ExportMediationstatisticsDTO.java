/*
 * Flat export row of mediation case data: applicant, respondent, mediator, status, contract and
 * loan fields, all as Strings, so dates and amounts arrive already formatted. It does not
 * implement Serializable.
 */
package com.webapp.dto.api.respDTO;

import lombok.Data;

@Data
public class ExportMediationstatisticsDTO {

    private String caseNo;

    private String appName;

    private String appSocialCreditCode;

    private String appPhone;

    private String appAddress;

    private String appAgentName;

    private String appAgentPhone;

    private String resName;

    private String resCertificateType;

    private String resCertificateCode;

    private String resSex;

    private String resOrgName;

    private String resSocialCreditCode;

    private String resCorporation;

    private String resPhone;

    private String resAddress;

    private String resAgentName;

    private String resAgentPhone;

    private String mediator;

    private String lawCaseStatus;

    /**
     * Held as text; no date format is enforced here.
     */
    private String registerStartDate;

    private String demonstrationOfMediation;

    private String contractNo;

    private String contractName;

    private String contractType;

    /**
     * Amounts are Strings, so any sum or comparison needs parsing first.
     */
    private String loanPrincipal;

    private String disputeTargetAmount;

    private String accountManager;

    private String accountManagerMobilePhone;

}
