/*
 * Holds the result of one analysis query in shapes a chart can draw: lists for the x and y axes,
 * map regions, pie slices, series, legend entries and a ranking, plus a CaseBase summary of counts
 * and a free-form totalMap. Every list shares the single element type T, so a response that mixes
 * element kinds has to use a common type such as Object. Nothing is computed here, and any part
 * not set stays null.
 */
package com.webapp.domain.vo.analyze;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Description : 分析数据Vo
 */
public class AnalyzeResponseVO <T>  implements Serializable {
    private List<T> xData;
    private List<T> yData;
    private List<T> mapData;
    private List<T> pieData;
    private List<T> seriesData;
    private List<T> legendData;
    private List<T> rankingData;
    private CaseBase caseBase;
    /**
     * Keys and values are untyped, so a reader must know what the producer put in.
     */
    private Map<String,Object> totalMap;

    public Map<String, Object> getTotalMap() {
        return totalMap;
    }

    public void setTotalMap(Map<String, Object> totalMap) {
        this.totalMap = totalMap;
    }

    public List<T> getxData() {
        return xData;
    }

    public void setxData(List<T> xData) {
        this.xData = xData;
    }

    public List<T> getyData() {
        return yData;
    }

    public void setyData(List<T> yData) {
        this.yData = yData;
    }

    public List<T> getMapData() {
        return mapData;
    }

    public void setMapData(List<T> mapData) {
        this.mapData = mapData;
    }

    public List<T> getPieData() {
        return pieData;
    }

    public void setPieData(List<T> pieData) {
        this.pieData = pieData;
    }

    public List<T> getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List<T> seriesData) {
        this.seriesData = seriesData;
    }

    public List<T> getLegendData() {
        return legendData;
    }

    public void setLegendData(List<T> legendData) {
        this.legendData = legendData;
    }

    public List<T> getRankingData() {
        return rankingData;
    }

    public void setRankingData(List<T> rankingData) {
        this.rankingData = rankingData;
    }

    public CaseBase getCaseBase() {
        return caseBase;
    }

    public void setCaseBase(CaseBase caseBase) {
        this.caseBase = caseBase;
    }
}
