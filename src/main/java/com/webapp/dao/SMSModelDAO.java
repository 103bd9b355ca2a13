/*
 * Fetches an SMS template by its number through the inherited get helper with a positional where
 * clause.
 */
package com.webapp.dao;

import com.webapp.domain.entity.SMSModel;

import org.springframework.stereotype.Repository;

/**
 * 描述：短信模板Dao操作
 */
@Repository("smsModelDAO")
public class SMSModelDAO extends AbstractDAO<SMSModel> {

    /**
     * 描述：通过编号获取短信模板
     */
    public SMSModel getModelByNO( String NO ){
        return this.get("where no=?", NO);
    }
}
