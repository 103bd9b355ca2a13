/*
 * Bundles a CaseBase summary with series and legend lists for a chart; the lists are raw List
 * types, so their element type is unchecked and decided by the producer.
 */
package com.webapp.domain.vo.analyze;

import java.io.Serializable;
import java.util.List;

public class CaseStatusVO  implements Serializable {
    private List seriesData;
    private List legendData;
    private CaseBase caseBase;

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

    public CaseBase getCaseBase() {
        return caseBase;
    }

    public void setCaseBase(CaseBase caseBase) {
        this.caseBase = caseBase;
    }
}
