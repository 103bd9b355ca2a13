/*
 * Looks up, deletes and purges FORM_ID_STORAGE rows through native SQL on the Hibernate session
 * inherited from AbstractDAO. Both lookups share one query shape. Personnel are joined to their
 * user details, then to stored form ids by open id. Only rows from the last seven days with the
 * given type and role are kept, and results come back as alias-keyed maps. The purge drops rows
 * older than eight days, so it only removes rows the lookups can no longer see.
 */
package com.webapp.dao.wechat;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.wechat.FormIdStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class FormIdStorageDAO extends AbstractDAO<FormIdStorage> {


    /**
     * Returns at most one row per user among the case's personnel. The filters on f drop personnel
     * with no matching form id, and the literal FORM_ID value named in the WHERE clause is
     * excluded. Map keys are the aliases id, openId, createTime and fromId, with id cast to text.
     */
    public List<Map<String, String>> getFormIdByCase(Long caseId, String type, String role) {
        String sql = "SELECT CAST(f.ID AS CHAR) AS id,u.OPEN_ID AS openId, f.CREATE_TIME AS createTime,f.FORM_ID AS fromId " +
                "FROM PERSONNEL p LEFT JOIN USER_DETAIL u ON p.USER_DETAIL_ID = u.ID LEFT JOIN  FORM_ID_STORAGE f " +
                "ON u.OPEN_ID=f.OPEN_ID " +
                "WHERE p.LAW_CASE_ID = :caseId AND f.CREATE_TIME BETWEEN date_sub(NOW(),INTERVAL 7 DAY) AND NOW() AND f.FORM_ID!='the formId is a mock one' " +
                "AND f.TYPE=:type AND f.role=:role " +
                "GROUP BY p.USER_DETAIL_ID HAVING createTime IS NOT NULL";
        List<Map<String, String>> list = getSession().createSQLQuery(sql)
                .setParameter("caseId", caseId)
                .setParameter("type", type)
                .setParameter("role", role)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    /**
     * Same result shape as getFormIdByCase, but selects personnel by their own ids. These are
     * passed as one comma-separated string such as "12, 15", which splitIds turns into the IN list
     * ["12", "15"].
     */
    public List<Map<String, String>> getFormIdByMeeting(String seeMeetingId, String type, String role) {
        String sql = "SELECT CAST(f.ID AS CHAR) AS id, u.OPEN_ID AS openId, f.CREATE_TIME AS createTime,f.FORM_ID AS fromId " +
                "FROM PERSONNEL p LEFT JOIN USER_DETAIL u ON p.USER_DETAIL_ID = u.ID LEFT JOIN  FORM_ID_STORAGE f " +
                "ON u.OPEN_ID=f.OPEN_ID " +
                "WHERE p.ID IN(:seeMeetingIds) AND f.CREATE_TIME BETWEEN date_sub(NOW(),INTERVAL 7 DAY) AND NOW() AND f.FORM_ID!='the formId is a mock one' " +
                "AND f.TYPE=:type AND f.role=:role " +
                "GROUP BY p.USER_DETAIL_ID HAVING createTime IS NOT NULL";
        List<Map<String, String>> list = getSession().createSQLQuery(sql)
                .setParameterList("seeMeetingIds", splitIds(seeMeetingId))
                .setParameter("type", type)
                .setParameter("role", role)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    /**
     * 通过id删除
     *
     * @param id
     */
    public void deleteById(String id) {
        final String sql = "DELETE FROM FORM_ID_STORAGE WHERE ID=:id";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.setParameter("id", id);
        sqlQuery.executeUpdate();
    }

    public void delete() {
        final String sql = "DELETE from FORM_ID_STORAGE  WHERE CREATE_TIME < date_sub(NOW(),INTERVAL 8 DAY)";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        sqlQuery.executeUpdate();
    }

    /**
     * Splits on commas and trims each piece. An empty string yields one empty element, and null
     * throws NullPointerException.
     */
    private static List<String> splitIds(String ids) {
        List<String> result = new ArrayList<>();
        for (String id : ids.split(",")) {
            result.add(id.trim());
        }
        return result;
    }


}
