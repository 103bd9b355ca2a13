/*
 * Builds a mediator's scope label by joining their adm_mediator_scope rows to dict entries by code
 * and concatenating the dict names.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmMediatorScope;
import com.webapp.dao.AbstractDAO;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository("admMediatorScopeDAO")
public class AdmMediatorScopeDAO extends AbstractDAO<AdmMediatorScope> {

    public String getScopeStr(Long basicUserId){
        // group_concat joins the names with MySQL's default comma separator and skips NULLs, so
        // scope codes with no dict entry add nothing. A user with no scope rows yields NULL, which
        // is returned as null.
        String sql = "select group_concat(d.NAME) from adm_mediator_scope ams left join dict d on d.CODE = ams.DICT_CODE where BASIC_USER_ID = " + basicUserId + " ";
        NativeQuery query = getSession().createNativeQuery(sql);
        return (String)query.uniqueResult();
    }
}
