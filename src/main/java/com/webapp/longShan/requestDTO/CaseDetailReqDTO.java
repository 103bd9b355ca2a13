/*
 * Carries the ID of the case whose details are requested, on top of whatever BaseReqDTO supplies.
 */
package com.webapp.longShan.requestDTO;

import lombok.Data;

import java.io.Serializable;

/**
 * 案件详情请求DTO
 */
@Data
public class CaseDetailReqDTO extends BaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件ID
     */
    private Long caseId;

}
