/*
 * Groups a CaseBase summary with x-axis, series and legend lists; all three lists are raw, untyped
 * List values, and the class only stores what its setters receive, leaving unset parts null.
 */
package com.webapp.domain.vo.analyze;

import java.util.List;

public class NextFlowVO {
    private CaseBase caseBase;
    private List xData;
    private List seriesData;
    private List legendData;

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

    public List getLegendData() {
        return legendData;
    }

    public void setLegendData(List legendData) {
        this.legendData = legendData;
    }
}
