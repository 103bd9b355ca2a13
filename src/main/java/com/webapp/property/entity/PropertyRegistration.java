/*
 * JPA entity holding one registration record: company, representative, agent and owner contact
 * details, an address and house number, a litigation date range, four money amounts and three
 * yes/no flags. Lombok's @Data generates the getters and setters, and the equality and hash code
 * take in the inherited base-class fields as well as these.
 */
package com.webapp.property.entity;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, two records are equal only when the inherited fields match as well as the
 * ones declared here.
 */
@EqualsAndHashCode(callSuper = true)
@Entity
@Table
@Data
public class PropertyRegistration extends PropertyBaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id is not set here: with the AUTO strategy, the persistence provider assigns it when the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private Long caseId;

    private String companyName;

    private String corporateRepresentativeName;

    private String companyMobilePhone;

    private String agentName;

    private String agentMobilePhone;

    private String occurrencAddress;

    private String houseNumber;

    private String ownerName;

    private String ownerMobilePhone;

    /**
     * Jackson writes and reads this date as a date-only yyyy-MM-dd string in GMT+8, so the time of
     * day is lost in JSON.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date litigationBeginTime;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date litigationEndTime;

    /**
     * BigDecimal keeps the fee amounts exact, without binary floating-point rounding.
     */
    private BigDecimal propertyFee;

    private BigDecimal parkingFee;

    private BigDecimal waterFee;

    private BigDecimal defaultFee;

    /**
     * The flags are boxed Booleans, so each can be null as well as true or false.
     */
    private Boolean isUrge;

    private Boolean isLease;

    private Boolean isVacant;

    private String supplementNotes;
}
