/*
 * Groups a party's own details with an agent's details, both of type Personnel4shaoXing, in one
 * serializable element.
 */
package com.webapp.shaoXing.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * @description：当事人多人
 */
@Data
public class Personnels4shaoXing implements Serializable{
    private static final long serialVersionUID = 1L;

    private Personnel4shaoXing personnel;
    
    private Personnel4shaoXing agents;
}
