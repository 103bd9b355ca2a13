/*
 * Carries no data for one party of a bank case: it declares only a serialVersionUID.
 */
package com.webapp.domain.bank.responseDTO;

import java.io.Serializable;

/**
 * 银行案件详情中的当事人（申请人方 / 被申请人方列表的元素）
 */
public class BankDisputePersonnelResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
