/*
 * Holds two Personnel values, one for the party and one for the agent; Lombok @Data generates the
 * accessors.
 */
package com.webapp.longShan.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 当事人及代理人类
 */
@Data
public class Personnels implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 当事人
     */
    private Personnel personnel;

    /**
     * 代理人
     */
    private Personnel agents;
}
