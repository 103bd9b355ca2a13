/*
 * Serializable Lombok @Data bean holding one progress entry of a case, including its mediator,
 * organization and area details.
 */
package com.webapp.shaoXing.responseDTO;

import lombok.Data;

import java.io.Serializable;

@Data
public class CaseProgressRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long mediatorId;

    private String mediatorName;

    private String mediatorPhone;

    private Long organizationId;

    private String organizationName;

    private String organizationAreaCode;

    private String organizationAreaName;

    /**
     * The entry date is kept as an unparsed string.
     */
    private String progressCreateDate;

    private String progressInfo;

    private String caseStatusName;
}
