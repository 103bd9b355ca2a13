/*
 * Combines a CaseBase summary with a list of Pie entries; both are stored as given to the setters
 * and stay null until set.
 */
package com.webapp.domain.vo.analyze;

import java.io.Serializable;
import java.util.List;

public class PlatRespVO  implements Serializable {
    private CaseBase caseBase;
    private List<Pie> pie;

    public CaseBase getCaseBase() {
        return caseBase;
    }

    public void setCaseBase(CaseBase caseBase) {
        this.caseBase = caseBase;
    }

    public List<Pie> getPie() {
        return pie;
    }

    public void setPie(List<Pie> pie) {
        this.pie = pie;
    }
}
