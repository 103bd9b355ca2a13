package com.webapp.domain.vo.analyze;

import java.io.Serializable;

/**
 * One pie chart slice: its label and its value. The value is text, as in CaseBase, so whoever fills
 * it decides the formatting.
 */
public class Pie implements Serializable {

    public Pie() {
    }
}
