package com.webapp.domain.vo.analyze;

import java.io.Serializable;

/**
 * One pie chart slice of PlatRespVO.
 */
public class Pie implements Serializable {
}
