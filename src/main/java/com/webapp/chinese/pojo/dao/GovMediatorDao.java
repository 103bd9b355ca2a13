/*
 * Looks up an active mediator (status 0) either by mediator id and government organization id or
 * by phone number.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovMediator;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;

import org.springframework.stereotype.Repository;

@Repository
public class GovMediatorDao extends AbstractDAO<GovMediator> {

    public GovMediator getGovMediatorByCamId(long camId,long govOrgId){
        return get("where camId = ? and govOrgId = ? and status =0",camId, String.valueOf(govOrgId));
    }

    public GovMediator getGovMediatorByPhone(String phone){
        // The phone is encrypted first, so a match needs the stored column to hold the same
        // MysqlAesUtil ciphertext.
        return get("where phoneNumber = ? and status =0", MysqlAesUtil.aesEncrypt(phone));
    }

}
