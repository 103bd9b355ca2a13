/*
 * Builds one paginated native query listing the mediators linked to organizations through
 * ORGANIZATION_SERVICE_PERSON. Each row carries name, phone and address in their
 * transformed-column form, the concatenated service and area names, and per-organization case
 * counts. A count query wraps the same FROM/WHERE/GROUP BY text, so the total matches the grouped
 * rows. The page is then fetched as alias-keyed maps and stored into the caller's Pagination,
 * which is also returned.
 */
package com.webapp.console.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.console.base.dao.BaseDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.vo.Pagination;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class CounselorAndMediatorsDaoExt extends BaseDAO<CounselorAndMediators> {

    /**
     * 查询所有调解员
     *
     * @param pagination
     * @param param
     * @param isSysAdmin
     * @return
     */
    public Pagination<Map<String, Object>> selectPersonnel(Pagination<Map<String, Object>> pagination, JSONObject param, boolean isSysAdmin) {

        // Both filters are optional; a missing key yields null, and its SQL clause and its
        // parameter binding are both skipped.
        String orgId = param.getString("orgId");
        String actualName = param.getString("actualName");
        // The subqueries count the mediator's cases in the row's organization whose status is not
        // '00'. Finished cases have a completion time and exclude case type 2, unfinished cases
        // lack a completion time, and the total ignores both conditions, so finishNumber plus
        // unfinishNumber can be less than totalNumber.
        String selectSql = " SELECT " +
                " cam.id AS id, " + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.actual_name AS actualName") + "," +
                " cam.img_photo AS imgPhoto," + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.PHONE_NUMBER AS  phone") + "," +
                MysqlAesUtil.getSqlTransformAesHavingAlias("cam.address AS address") + " ,IFNULL(cam.ability,'') AS ability,IFNULL(cam.ABILITY_PRE_EFFECTIVE,'') AS abilityPreEffective,IFNULL(msaa.ID,'') AS serviceAreaApplyId,osp.org_id," +
                " IF (cam.is_full_time = 1,'专职','兼职') AS isFullTime, " +
                "IF (osp.OFFLINE = 1,'已下线','正常') AS status," +
                "osp.ORG_NAME AS orgName," +
                "osp.offline AS offline," +
                "GROUP_CONCAT(SERVICE_NAME) AS serviceName," +
                "GROUP_CONCAT(AREAS_NAME) AS areasName," +
                "(SELECT COUNT( 1 ) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NOT NULL AND l.`STATUS` <> '00' AND l.ORGANIZATION_ID = osp.ORG_ID AND l.CASE_TYPE != 2 AND l.COUNSELOR_AND_MEDIATORS_ID = cam.id ) finishNumber," +
                "(SELECT COUNT( 1 ) FROM LAW_CASE l WHERE l.CASE_COMPLETE_TIME IS NULL AND l.`STATUS` <> '00' AND l.ORGANIZATION_ID = osp.ORG_ID AND l.COUNSELOR_AND_MEDIATORS_ID = cam.id ) unfinishNumber," +
                " (SELECT COUNT( 1 ) FROM LAW_CASE l WHERE l.`STATUS` <> '00' AND l.ORGANIZATION_ID = osp.ORG_ID AND l.COUNSELOR_AND_MEDIATORS_ID = cam.id ) totalNumber ";

        // Although the joins are LEFT joins, the cam.ID IS NOT NULL condition drops service-person
        // rows without a mediator. Area applications are joined only when their status is 0.
        String fromSql = " FROM" +
                " ORGANIZATION_SERVICE_PERSON osp" +
                " LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON osp.CAM_ID = cam.ID" +

                " LEFT JOIN MEDITOR_SERVICE_AREA_APPLY msaa ON osp.CAM_ID = msaa.CAM_ID AND msaa.STATUS = 0" +

                " WHERE " +
                " cam.ID IS NOT NULL";
        if (orgId != null) {
            fromSql += " and osp.ORG_ID =:orgId";
        }
        if (actualName != null) {
            fromSql += " and " + MysqlAesUtil.getSqlTransformAes("cam.actual_name") + " like :actualName";
        }
        // For system admins each service-person record becomes its own row. Otherwise there is one
        // row per organization–mediator pair, with online rows sorted before offline ones and then
        // ordered by offline time.
        if (isSysAdmin) {
            fromSql += " GROUP BY osp.ID desc";
        } else {
            fromSql += " GROUP BY osp.ORG_ID,osp.CAM_ID ORDER BY OFFLINE, OFFLINE_TIME ASC";
        }
        Session session = getSession();
        // Counting over the grouped query in a derived table counts groups rather than joined
        // rows; for example, a mediator with three service areas in one organization counts once
        // in the non-admin grouping.
        SQLQuery countQuery = session.createSQLQuery("SELECT COUNT(1) from ( SELECT cam.id " + fromSql + ") temp ");
        SQLQuery query = session.createSQLQuery(selectSql + fromSql);

        // Each named parameter must be bound on both queries because both share the same fromSql
        // text.
        if (orgId != null) {
            countQuery.setParameter("orgId", orgId);
            query.setParameter("orgId", orgId);
        }
        if (actualName != null) {
            // The name filter is a substring LIKE on the transformed column expression; any % or _
            // in the input also act as wildcards.
            countQuery.setParameter("actualName", "%" + actualName + "%");
            query.setParameter("actualName", "%" + actualName + "%");
        }
        // A native COUNT comes back as BigInteger here, so it is converted to long.
        pagination.setTotalCount(((BigInteger) countQuery.uniqueResult()).longValue());
        // The page window comes from posStart and size, and ALIAS_TO_ENTITY_MAP keys each row by
        // its SQL aliases, such as finishNumber or orgName.
        query.setFirstResult(pagination.getPosStart()).setMaxResults(pagination.getSize())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        List<Map<String, Object>> list = query.list();
        pagination.setData(list);
        return pagination;
    }

}
