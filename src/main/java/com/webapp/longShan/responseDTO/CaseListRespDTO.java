/*
 * Wraps a list of case detail objects as one response; @Data supplies the accessors, and
 * serializing it also serializes every nested entry.
 */
package com.webapp.longShan.responseDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Description 案件列表出参
 */
@Data
public class CaseListRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     *  案件详情
     */
    private List <CaseDetailRespDTO> caseList ;


}
