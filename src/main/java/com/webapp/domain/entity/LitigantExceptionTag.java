/*
 * JPA entity that pairs an idCard string with a free-text tag, one row per pairing. The class
 * carries the EncryptTable marker and idCard the EncryptField marker.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
@EncryptTable
public class LitigantExceptionTag implements Serializable {

    /**
     * Generated by the JPA provider on persist. It has no getter or setter, so callers cannot read
     * or assign it through this class.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    @EncryptField
    private String idCard;

    private String tag;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
