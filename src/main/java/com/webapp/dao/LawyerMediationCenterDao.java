/*
 * Builds paged listings and single detail maps of counselor and mediator records with native SQL
 * over COUNSELOR_AND_MEDIATORS joined to ORGANIZATION_SERVICE_PERSON. queryMediation assembles one
 * shared FROM/WHERE body, extends it with optional filters, then runs it twice in the same
 * session: once under SELECT COUNT(1) for the total and once under the column list for the
 * requested page. Both queries in that method and the detail lookup return rows as maps keyed by
 * column alias. Several personal columns are read through MysqlAesUtil helpers rather than
 * directly.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.vo.Pagination;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository
public class LawyerMediationCenterDao extends AbstractDAO<CounselorAndMediators> {

  public Pagination<Map<String,Object>> queryMediation(Pagination<Map<String,Object>> page,
      String areaCode, Long orgId, String ability, String keyword){
    // successRate is the truncated ratio of cases whose status starts with '9' to all cases where
    // the person has role '60', scaled to a percentage: 3 of 8 gives TRUNCATE(0.375, 2) = 0.37,
    // then 37. With no case rows the division yields NULL, and IFNULL turns it into 0.
    String datasql = "SELECT DISTINCT cm.id AS id, "+MysqlAesUtil.getSqlTransformAesHavingAlias("cm.actual_name AS actualName")+", cm.img_photo AS imgPhoto,p.id AS ospId,"+MysqlAesUtil.getSqlTransformAesHavingAlias("cm.address AS address")+" ,cm.ability AS ability,"
        + "p.org_id, p.org_name, p.service_name AS serviceName, IFNULL( t.caseNum,0) AS caseNum,IFNULL(TRUNCATE(IFNULL( t2. successNum ,0)/caseNum, 2),0) * 100 AS successRate ";

    // The body carries no SELECT so either the count or the data column list can be prefixed to
    // it; the filters below append further AND clauses after the fixed service-code and role
    // conditions.
    StringBuffer sql = new StringBuffer(" FROM COUNSELOR_AND_MEDIATORS cm "
        + "LEFT JOIN ORGANIZATION_SERVICE_PERSON p ON p.cam_id = cm.ID  "
        + "LEFT JOIN ORGANIZATION org ON org.ID = p.org_id  "
        + "LEFT JOIN ( "
        + " SELECT COUNT(1) caseNum,p.USER_DETAIL_ID AS COUNSELOR_AND_MEDIATORS_ID   "
        + " FROM LAW_CASE l  "
        + "LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = l.id where p.role = '60'  "
        + " GROUP BY p.USER_DETAIL_ID ) t ON t.COUNSELOR_AND_MEDIATORS_ID = cm.id  "
        + "LEFT JOIN (SELECT COUNT(1) successNum,p.USER_DETAIL_ID AS COUNSELOR_AND_MEDIATORS_ID  "
        + " FROM LAW_CASE l"
        + " LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = l.id  WHERE l.`STATUS` LIKE '9%' "
        + " and p.role = '60'  "
        + " GROUP BY p.USER_DETAIL_ID ) t2 ON t2.COUNSELOR_AND_MEDIATORS_ID =  cm.id  "
        + "WHERE p.SERVICE_CODE IN ('200700','200101','200201') "
        + " and cm.role  !=  'R_TEST' "
    );

    // Each optional filter appended here must be bound below under the same condition, because
    // both queries contain its placeholder only when it was appended.
    if (StringUtils.isNotBlank(areaCode)) {
      sql.append(" AND  p.areas_code like :areaCode");
    }
    if (StringUtils.isNotBlank(ability)) {
      sql.append(" AND cm.ABILITY like :ability");
    }
    if (orgId != null) {
      sql.append(" AND p.ORG_ID = :orgId");
    }
    // One keyword is matched against the transformed name, the ability text and the organisation
    // name, so a term can hit any of the three.
    if (StringUtils.isNotBlank(keyword)) {
      sql.append(" AND ( " + MysqlAesUtil.getSqlTransformAes("cm.ACTUAL_NAME") + " like :keyword OR cm.ABILITY like :keyword OR p.ORG_NAME like :keyword )");
    }

    Session session = this.getSession();
    Query countQuery = session.createSQLQuery("SELECT COUNT(1) "+sql.toString());
    // The page window starts at page.getPosStart() and holds at most page.getPageSize() rows.
    Query dataQuery = session.createSQLQuery(
        datasql + sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
        .setFirstResult(page.getPosStart()).setMaxResults(page.getPageSize());
    if (StringUtils.isNotBlank(areaCode)) {
      // Area code is a prefix match: "12" becomes "12%" and matches "1234".
      countQuery.setParameter("areaCode",areaCode+"%");
      dataQuery.setParameter("areaCode",areaCode+"%");
    }
    if (StringUtils.isNotBlank(ability)) {
      // Ability and keyword are substring matches, wrapped in % on both sides.
      countQuery.setParameter("ability","%"+ability+"%");
      dataQuery.setParameter("ability","%"+ability+"%");
    }
    if (orgId != null) {
      countQuery.setParameter("orgId",orgId);
      dataQuery.setParameter("orgId",orgId);
    }
    if (StringUtils.isNotBlank(keyword)) {
      countQuery.setParameter("keyword","%"+keyword+"%");
      dataQuery.setParameter("keyword","%"+keyword+"%");
    }
    // The count arrives as a driver-specific numeric type, so it is converted through its string
    // form.
    page.setTotalCount(Long.parseLong(countQuery.uniqueResult().toString()));
    page.setData((dataQuery.list()));
    return page;
  }

  /**
   * Looks up by ORGANIZATION_SERVICE_PERSON id, the value queryMediation returns as ospId, not by
   * the counselor id; counselor columns come from a LEFT JOIN.
   */
  public Map<String, Object> getLawyerDetails(Long id){
    String hql = "SELECT "
        + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME AS name")+",cam.IMG_PHOTO AS photo,cam.LICENSE_NUMBER AS licenseNum,"
        + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ADDRESS AS address") +","
        + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.PHONE_NUMBER AS phoneNum") +","
        + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.EMAIL AS email") +",cam.PRIVATE_PAGE AS privatePage,"
        + MysqlAesUtil.getSqlTransformAesHavingAlias("cam.CUR_ADDRESS AS curAdress")
        +",cam.EXPERIENCE AS experience,cam.ABILITY AS ability ,osp.ORG_NAME AS orgName "
        + "FROM ORGANIZATION_SERVICE_PERSON osp LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON cam.id = osp.CAM_ID "
        + "WHERE osp.id =:id";
    Query query = this.getSession().createSQLQuery(hql).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
    query.setParameter("id",id);
    // Returns null when no service-person row has the given id.
    return (Map<String, Object>) query.uniqueResult();
  }


}
