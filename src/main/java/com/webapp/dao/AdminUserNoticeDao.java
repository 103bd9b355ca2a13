/*
 * Fetches up to ten console users joined to their organizations, with the phone, name and
 * contact-phone columns passed through MysqlAesUtil's SQL transforms. A second method marks one
 * user as notified by setting NOTICE to '1'.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;

import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class AdminUserNoticeDao extends AbstractDAO<Object> {


    /**
     * 查出有手机号的管理员用户（最多10条）
     *
     * @return
     */
    public List<Map<String, Object>> findAdminUserByTime() {
        // The filter applies the same transform to phone before taking its first character, so
        // rows whose transformed phone starts with '2' are dropped. There is no ORDER BY, so which
        // ten rows LIMIT 0, 10 returns is not fixed.
        String sql = " SELECT c.`ID` as id," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.`PHONE` as phone") +
                ",o.`ORGANIZATION_NAME` as orgname," + MysqlAesUtil.getSqlTransformAesHavingAlias("c.NAME as cname") + " ," +
                MysqlAesUtil.getSqlTransformAesHavingAlias("o.CONTACT_PHONE as contactName ") + " , o.ID as oid " +
                " FROM CONSOLE_USER AS c INNER JOIN ORGANIZATION AS o ON c.ORGANIZATION_ID = o.ID  " +
                "WHERE phone IS NOT NULL AND LEFT(" + MysqlAesUtil.getSqlTransformAes("phone") + ", 1)<>'2' " +
                "LIMIT 0, 10";
        SQLQuery query = this.getSession().createSQLQuery(sql);
        // Each row becomes a Map keyed by the column aliases in the SELECT list.
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // 执行SQL查询
        List<Map<String, Object>> list = query.list();
        return list;
    }


    /**
     * 修改管理员用户的状态为已通知（改为1）
     *
     * @param id
     * @return
     */
    public int updateAdminUser(Integer id) {
        final String sql="UPDATE CONSOLE_USER SET NOTICE = '1' WHERE id = :id";
        // When id is null this stays 0 and no statement runs; otherwise it holds executeUpdate's
        // affected-row count.
        int  query=0;
        if (id !=null){
            query=this.getSession().createSQLQuery(sql).setParameter("id",id).executeUpdate();
        }
        return query;
    }
}
