/*
 * JPA entity linking a back-office user id (basicUserId) to a classification dictionary code; each
 * row holds one user–code pair, and the persistence provider generates the id.
 */
package com.webapp.administrative.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table
@Data
public class AdmMediatorScope implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    //后台管理系统用户id
    private Long basicUserId;
    // 分类字段字典code
    private String dictCode;
}
