/*
 * JPA entity for one record with a generated id, a store code, a stage, a communication state and
 * a creation date that is kept as a String but mapped to a datetime column.
 */
package com.webapp.domain.entity.sipingtai;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table
public class MtSjBase implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;


    /**
     * Lombok generates no getter or setter for sjId.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String sjId;
    //店内码
    private String sjCode;
    //阶段
    private String stage;

    //通讯状态
    private String tjState;

    //创建日期
    @Column(columnDefinition = "datetime")
    private String createDate;


}
