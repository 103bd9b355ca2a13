/*
 * Pairs the current case's portrait data with a list of portraits from earlier cases, through
 * plain getters and setters.
 */
package com.webapp.domain.vo;

import java.io.Serializable;
import java.util.List;

public class JudicialPortraitResult implements Serializable {
    private static final long serialVersionUID = 3223334461132901002L;

    /**
     * 当前问题的发生时间/人工交互时间/仲裁时间
     */
    private JudicialPortraitVo jdpt;

    /**
     * 历史案件问题数据
     */
    private List<JudicialPortraitVo> historyJdpt;

    public JudicialPortraitVo getJdpt() {
        return jdpt;
    }

    public void setJdpt(JudicialPortraitVo jdpt) {
        this.jdpt = jdpt;
    }

    public List<JudicialPortraitVo> getHistoryJdpt() {
        return historyJdpt;
    }

    public void setHistoryJdpt(List<JudicialPortraitVo> historyJdpt) {
        this.historyJdpt = historyJdpt;
    }

    /**
     * Static accessor for the serialization version constant; the value is the same for every
     * instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
