/*
 * Looks up the exception tags recorded for a litigant by identity card number, using native SQL.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LitigantExceptionTag;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LitigantExceptionTagDAO extends AbstractDAO<LitigantExceptionTag> {
    
    public List<LitigantExceptionTag> getLitigantExceptionTagListByIdCard(String idCard) {
        String queryString = "select * from LITIGANT_EXCEPTION_TAG where ID_CARD = :idCard group by TAG ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(queryString);
        // The card number goes through MysqlAesUtil.aesEncrypt before binding, so it is compared
        // with the stored form of ID_CARD; GROUP BY TAG yields one row per tag.
        nativeQuery.setParameter("idCard", MysqlAesUtil.aesEncrypt(idCard));
        nativeQuery.addEntity(LitigantExceptionTag.class);
        List<LitigantExceptionTag> list = nativeQuery.list();
        return list;
    }


}
