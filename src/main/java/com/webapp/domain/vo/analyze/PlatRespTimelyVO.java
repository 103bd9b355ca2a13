/*
 * Pairs a CaseBase summary with an x-axis list and a series list for a chart; both lists are raw
 * and untyped, and every field stays null until its setter is called.
 */
package com.webapp.domain.vo.analyze;

import java.io.Serializable;
import java.util.List;

public class PlatRespTimelyVO implements Serializable {
    private CaseBase caseBase;
    private List xData;
    private List seriesData;

    public CaseBase getCaseBase() {
        return caseBase;
    }

    public void setCaseBase(CaseBase caseBase) {
        this.caseBase = caseBase;
    }

    public List getxData() {
        return xData;
    }

    public void setxData(List xData) {
        this.xData = xData;
    }

    public List getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List seriesData) {
        this.seriesData = seriesData;
    }
}
