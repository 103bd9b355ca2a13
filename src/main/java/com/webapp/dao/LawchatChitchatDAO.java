/*
 * Lists chat records, with optional filters on case id, phone and deletion flag, newest first and
 * capped at 100 rows.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LawchatChitchat;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class LawchatChitchatDAO extends AbstractDAO<LawchatChitchat> {

    @SuppressWarnings("unchecked")
    public List<LawchatChitchat> getList(Long caseId, String phone, String isDel) {
        // WHERE 1=1 lets each optional filter begin with AND.
        StringBuffer sql = new StringBuffer("" + " SELECT a.*" + " FROM LAWCHAT_CHITCHAT a" + " WHERE 1=1 ");

        // Each filter is appended and later bound under the same test, so every placeholder always
        // gets a value.
        if (caseId != null) {
            sql.append("AND a.CASE_ID = :caseId ");
        }
        if (StringUtils.isNotEmpty(phone)) {
            sql.append(" AND a.PHONE = :phone ");
        }
        if (StringUtils.isNotEmpty(isDel)) {
            sql.append(" AND a.IS_DEL = :isDel ");
        }
        sql.append(" ORDER BY a.CREATE_TIME DESC LIMIT 100 ");
        Query query = getSession().createSQLQuery(sql.toString()).addEntity("a", LawchatChitchat.class);
        if (caseId != null) {
            query.setParameter("caseId", caseId);
        }
        if (StringUtils.isNotEmpty(phone)) {
            // The phone is compared using the value returned by MysqlAesUtil.aesEncrypt, not the
            // plain number.
            query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        }
        if (StringUtils.isNotEmpty(isDel)) {
            query.setParameter("isDel", isDel);
        }
        List<LawchatChitchat> list = query.list();
        return list;
    }

}
