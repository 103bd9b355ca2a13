/*
 * Plain Serializable data holder for the fields reported when a case is completed; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString, and the fixed version id keeps
 * serialized forms compatible.
 */
package com.webapp.shaoXing.responseDTO;

import com.webapp.shaoXing.entity.Attachment4shaoXing;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CaseCompleteRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String matterNumber;

    private String remark;

    /**
     * Times here are plain strings, so no date format is checked or enforced.
     */
    private String dealTime;

    private String dealMainUser;

    private String dealMainInstitution;

    private String assistMainUser;

    private String assistMainInstitution;

    private Integer mediationResult;

    private Integer isPostpone;

    private Integer isLawsuit;

    private String postponeTime;

    private List<Attachment4shaoXing> attachmentRelationList;

    private List<Attachment4shaoXing> attachmentJudicialList;
}
