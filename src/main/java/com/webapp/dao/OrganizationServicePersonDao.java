/*
 * Reads and updates ORGANIZATION_SERVICE_PERSON rows, each tying a cam id to an organization with
 * a service type, a service code and an offline flag, through the session from the inherited
 * getSession(). Queries mix HQL on the OrganizationServicePerson entity with native MySQL SQL that
 * is mapped back to entities, to alias maps or to StaffServerInfoDTO. Most lookups count a row as
 * active when offline is null or not 1, while getOrgByCam accepts only null or 0. The paged judge
 * list and its total are built from one shared SQL body and one shared parameter binder, so both
 * calls filter the same rows.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.organization.JudgeListQueryParam;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationServicePerson;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.StaffServerInfoDTO;

import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository("organizationServicePersonDao")
public class OrganizationServicePersonDao extends AbstractDAO<OrganizationServicePerson>{


    /**
     * Native SQL mapped to the entity with addEntity; returns every row for the organization
     * whatever its offline value.
     */
    public List<OrganizationServicePerson> selectByOrgId(final Long orgId){
        final String hql = "SELECT * FROM ORGANIZATION_SERVICE_PERSON WHERE ORG_ID = :orgId";
        final Query query = (Query)getSession().createSQLQuery(hql).addEntity(OrganizationServicePerson.class).setParameter("orgId",orgId);
        return query.list();
    }

    /**
     * Returns the raw service_code column, one element per matching row, so duplicates are kept
     * and elements are untyped objects.
     */
    public List<Object> selectByCamId(Long camId) {
        String hql = "SELECT a.service_code FROM ORGANIZATION_SERVICE_PERSON a WHERE a.CAM_ID = :camId";
        final Query query = getSession().createSQLQuery(hql).setParameter("camId",camId);
        return query.list();
    }

    /**
     * Counts distinct COURT ids whose ODR_CODE equals the person's ORG_ID; the IS NOT NULL test
     * drops persons with no matching court, so the left join keeps only matched rows.
     */
    public int selectOSPForCourtByCamId(Long camId) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SELECT COUNT(DISTinct c.ID) FROM ORGANIZATION_SERVICE_PERSON o ");
        stringBuffer.append("LEFT JOIN COURT c ON o.ORG_ID = c.ODR_CODE ");
        stringBuffer.append("WHERE o.SERVICE_CODE != '300100' AND CAM_ID = :camId ");
        stringBuffer.append("AND c.ODR_CODE IS NOT null ORDER BY c.ID  ");
        final Query query = getSession().createSQLQuery(stringBuffer.toString()).setParameter("camId",camId);
        // MySQL returns COUNT from a native query as BigInteger; the null branch maps an absent
        // result to 0.
        BigInteger num = (BigInteger)query.uniqueResult();
        if (null == num) {
            return 0;
        }
        else {
            return num.intValue();
        }
    }
    /**
     * Counts distinct person rows for the cam id, leaving out rows with the excluded service code.
     */
    public int selectOSPByCamId(Long camId) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SELECT COUNT(DISTinct o.ID) FROM ORGANIZATION_SERVICE_PERSON o ");
        stringBuffer.append("WHERE o.SERVICE_CODE != '300100' AND CAM_ID = :camId ");
        final Query query = getSession().createSQLQuery(stringBuffer.toString()).setParameter("camId",camId);
        BigInteger num = (BigInteger)query.uniqueResult();
        if (null == num) {
            return 0;
        }
        else {
            return num.intValue();
        }
    }

    /**
     *功能描述:通过camid、servicecode、orgId修改offline值
     *@param: [camid, serviceCode, orgID, offline]
     *@return: boolean
     */
    public boolean updateOrganizationServicePersonByCamidAAreasCode(long camid,String serviceCode,long orgID,Long offline){
        String hql = "update OrganizationServicePerson set offline = ? where camId=? and serviceCode=? and orgId=?";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, offline);
        query.setParameter(1, camid);
        query.setParameter(2, serviceCode);
        query.setParameter(3, orgID);
        // executeUpdate returns the number of rows changed, so true means at least one row matched
        // all three keys; as an HQL bulk update it does not refresh entities already loaded in the
        // session.
        final int num = query.executeUpdate();//此处注意不是query.list()方法啊
        return num>0;
    }
    /**
     *功能描述:修改offline值
     *@param: [camid, serviceCode, orgID, offline, time]
     *@return: boolean
     */
    public boolean updateOffline(long camid,String serviceCode,long orgID,Long offline,Date time){
        // Same match as updateOrganizationServicePersonByCamidAAreasCode, but also stamps
        // offlineTime with the given time in the same statement.
        String hql = "update OrganizationServicePerson set offline = ?, offlineTime=? where camId=? and serviceCode=? and orgId=? ";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, offline);
        query.setParameter(1, time);
        query.setParameter(2, camid);
        query.setParameter(3, serviceCode);
        query.setParameter(4, orgID);
        final int num = query.executeUpdate();//此处注意不是query.list()方法啊
        return num>0;
    }
    /**
     *功能描述:通过camid OrganizationServicePersonByCamidAOrgid
     *@param: [camId, orgId]
     *@return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamidAOrgid(long camId,long orgId){
        // Positional parameters are bound from index 0 in the order the question marks appear; no
        // offline filter is applied.
        String hql = "from OrganizationServicePerson c where c.camId=? and c.orgId=?";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, camId);
        query.setParameter(1, orgId);
        final List<OrganizationServicePerson> list = query.list();
        return list;
    }
    /**
     * 功能描述: 通过camId、orgId、serviceType查询组织人员
     * @param: [camId, orgId, serviceType]
     * @return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamidAOrgid(long camId, long orgId, String serviceType){
        // Native variant of the two-key lookup that also requires SERVICE_TYPE to equal the given
        // string; offline rows are included.
        String sql = "SELECT * FROM ORGANIZATION_SERVICE_PERSON osp " +
                "WHERE osp.CAM_ID=:camId AND osp.ORG_ID=:orgId AND osp.SERVICE_TYPE=:serviceType ";
        final Query query = getSession().createSQLQuery(sql).addEntity(OrganizationServicePerson.class);
        query.setParameter("camId", camId);
        query.setParameter("orgId", orgId);
        query.setParameter("serviceType",serviceType);
        final List<OrganizationServicePerson> list = query.list();
        return list;
    }

    /**
     *功能描述:通过camid OrganizationServicePersonByCamidAOrgidAServiceCode
     *@param: [camId, orgId, serviceType]
     *@return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamidAOrgidAServiceCode(long camId,long orgId,int serviceType){
        // Filters on serviceType despite the method name, and keeps only rows whose offline is
        // null or not 1.
        String hql = "from OrganizationServicePerson c where c.camId=? and c.orgId=? and c.serviceType=? and (c.offline IS NULL OR c.offline!=1)";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, camId);
        query.setParameter(1, orgId);
        query.setParameter(2, serviceType);
        final List<OrganizationServicePerson> list = query.list();
        return list;
    }

    /**
     * 功能描述:通过camId, 组织Id,serviceType 契合所在区域areascode查询组织人员
     * @param: [camId, orgId, serviceType, areasCode]
     * @return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamidAOrgidAServiceCodeAndAreasCode(
            Long camId
            ,Long orgId
            ,int serviceType
            ,String areasCode
    ){
        StringBuffer sql = new StringBuffer();
        // The join to ORGANIZATION exists only to test AREAS_CODE; addEntity maps the result back
        // to OrganizationServicePerson.
        sql.append("SELECT * FROM ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.ID ");
        sql.append(" WHERE osp.cam_id = :camId ");
        sql.append(" AND osp.org_id = :orgId ");
        sql.append(" AND osp.service_type = :serviceType ");
        sql.append(" " );
        sql.append(" AND ( osp.offline IS NULL OR osp.offline != 1 ) ");
        // areasCode is bound as given, so the caller supplies any wildcard: a value ending in %
        // matches by prefix, and one without % makes LIKE act as equality.
        sql.append(" and o.AREAS_CODE like :areasCode ");

        NativeQuery nativeQuery = getSession().createNativeQuery(sql.toString());
        nativeQuery.setParameter("camId",camId);
        nativeQuery.setParameter("orgId",orgId);
        nativeQuery.setParameter("serviceType",serviceType);
        nativeQuery.setParameter("areasCode",areasCode);
        nativeQuery.addEntity(OrganizationServicePerson.class);
        List<OrganizationServicePerson> list = nativeQuery.list();
        return list;
    }

    /**
     * 功能描述: 通过camId、serviceType、areasCode 或许组织人员
     * @param: [camId, serviceType, areasCode]
     * @return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamidAServiceCodeAndAreasCode(
            long camId
            ,int serviceType
            ,String areasCode ) {
        StringBuffer sql = new StringBuffer();
        // Same area match as the previous method but across all organizations the cam id serves
        // in.
        sql.append("SELECT * FROM ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION o ON osp.ORG_ID = o.ID  ");
        sql.append("WHERE osp.cam_id = :camId  ");
        sql.append("AND osp.service_type = :serviceType   ");
        sql.append("AND ( osp.offline IS NULL OR osp.offline != 1 )  ");
        sql.append("and o.AREAS_CODE like :areasCode ");

        NativeQuery nativeQuery = getSession().createNativeQuery(sql.toString());
        nativeQuery.setParameter("camId",camId);
        nativeQuery.setParameter("serviceType",serviceType);
        nativeQuery.setParameter("areasCode",areasCode);
        nativeQuery.addEntity(OrganizationServicePerson.class);
        List<OrganizationServicePerson> list = nativeQuery.list();
        return list;
    }

    /**
     *功能描述:通过orgId修改offline值
     *@param: [orgID, offline]
     *@return: boolean
     */
    public boolean updateOrganizationServicePersonByOrgid(long orgID,Long offline){
        // Sets offline on every person row of the organization at once, whatever the cam id or
        // service.
        String hql = "update OrganizationServicePerson set offline = ? where orgId=?";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, offline);
        query.setParameter(1, orgID);
        final int num = query.executeUpdate();//此处注意不是query.list()方法啊
        return num>0;

    }
    /**
     *功能描述:通过camId修改服务人员名称（加密存储）
     *@param: [camId, name]
     *@return: boolean
     */
    public boolean updateOrganizationServicePersonNameByCamId(long camId,String name){
        String hql = "update OrganizationServicePerson set camName = ? where camId=?";
        final Query query = getSession().createQuery(hql);
        // The name is encrypted with MysqlAesUtil.aesEncrypt before binding, so camName holds the
        // encrypted form on every row of this cam id.
        query.setParameter(0, MysqlAesUtil.aesEncrypt(name));
        query.setParameter(1, camId);
        final int num = query.executeUpdate();//此处注意不是query.list()方法啊
        return num>0;

    }
    /**
     *功能描述:通过camid和ServiceType查询ORG
     *@param: [camId, serviceType]
     *@return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamid(long camId,int serviceType){
        // Active rows of one service type for the cam id, across all organizations.
        String hql = "from OrganizationServicePerson c where c.camId=? and c.serviceType=? and (c.offline IS NULL OR c.offline!=1)";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, camId);
        query.setParameter(1, serviceType);
        final List<OrganizationServicePerson> list = query.list();
        return  list;
    }
    /**
     *功能描述:Group By 通过camid和ServiceType查询ORG
     *@param: [camId, serviceType]
     *@return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> getOrganizationServicePersonByCamidGroup(long camId,int serviceType){
        // Grouping by serviceCode while selecting whole entities collapses the result to one row
        // per distinct serviceCode; which row of a group is returned is left to the database.
        String hql = "from OrganizationServicePerson c where c.camId=? and c.serviceType=? and (c.offline IS NULL OR c.offline!=1) group by c.serviceCode";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, camId);
        query.setParameter(1, serviceType);
        final List<OrganizationServicePerson> list = query.list();
        return  list;
    }
    /** 查询未下线的法官数量 */
    public int queryJudgeCount(){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("SELECT count(ID) FROM ORGANIZATION_SERVICE_PERSON a WHERE ");
        // Service type 3 is the judge type, as the method comment and getRole's labels show.
        stringBuffer.append("SERVICE_TYPE = 3 AND (OFFLINE != 1 or OFFLINE is NULL)");
        final Query query = getSession().createSQLQuery(stringBuffer.toString());
        BigInteger num = (BigInteger)query.uniqueResult();
        if (null == num) {
            return 0;
        }
        else {
            return num.intValue();
        }
    }


    /**
     * Pages only when currentPage is positive: for page 3 with pageSize 10, beginPage is 20 and
     * MySQL LIMIT 20,10 returns rows 21 to 30 in descending ID order; otherwise all rows come back
     * with no ORDER BY.
     */
    public List<OrganizationServicePerson> selectJudgeList(JudgeListQueryParam judgeListQueryParam){
        StringBuffer sql = new StringBuffer("SELECT osp.* ");
        StringBuffer ListSql = selectJudgeListSql(sql,judgeListQueryParam);

        if (null != judgeListQueryParam.getCurrentPage() && judgeListQueryParam.getCurrentPage() > 0){
            int beginPage = (judgeListQueryParam.getCurrentPage()-1) * judgeListQueryParam.getPageSize();

            // MySQL LIMIT 的第二个参数为返回条数
            ListSql.append(" ORDER BY osp.ID DESC limit "+ beginPage + "," + judgeListQueryParam.getPageSize() );
        }
        // The alias osp matches the table alias in selectJudgeListSql so addEntity maps the osp.*
        // columns.
        Query query = getSession().createSQLQuery( ListSql.toString() ).addEntity("osp",OrganizationServicePerson.class);
        // Must run after the SQL is built, because the binder sets exactly the named parameters
        // the builder added.
        setJudgeListParams(query,judgeListQueryParam);
        return query.list();
    }

    public int selectJudgeListCount(JudgeListQueryParam judgeListQueryParam){

        // Uses the same body and binder as selectJudgeList without paging, so the count is the
        // total across all pages.
        StringBuffer sql = new StringBuffer("SELECT count(osp.ID)");
        StringBuffer countSql = selectJudgeListSql(sql,judgeListQueryParam);
        Query query = getSession().createSQLQuery( countSql.toString() );
        setJudgeListParams(query,judgeListQueryParam);

        BigInteger num = (BigInteger)query.uniqueResult();
        if (null == num) {
            return 0;
        }
        else {
            return num.intValue();
        }
    }
    private StringBuffer selectJudgeListSql(StringBuffer sql,JudgeListQueryParam judgeListQueryParam){

        // Copies the given SELECT prefix into a new buffer, so the caller's buffer is left
        // unchanged and both the list and count prefixes reuse one body.
        StringBuffer baseSql = new StringBuffer( sql );
        baseSql.append("FROM ORGANIZATION_SERVICE_PERSON osp ");
        // The COUNSELOR_AND_MEDIATORS join is needed only for the ability filter.
        baseSql.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cm ON cm.ID = osp.CAM_ID ");
        baseSql.append("WHERE osp.SERVICE_TYPE = 3 AND (osp.OFFLINE != 1 or osp.OFFLINE is NULL)");
        if (!StringUtils.isEmpty( judgeListQueryParam.getSearchKey() )){
            // searchKey is matched against both the organization name and the SQL expression
            // MysqlAesUtil.getSqlTransformAes builds from CAM_NAME, which is stored through
            // aesEncrypt.
            baseSql.append("AND (osp.ORG_NAME LIKE :searchKey ")
                    .append("OR ")
                    .append(MysqlAesUtil.getSqlTransformAes("osp.CAM_NAME"))
                    .append(" LIKE :searchKey) ");
        }
        if (!StringUtils.isEmpty( judgeListQueryParam.getAbility() )){
            baseSql.append("AND cm.ABILITY LIKE :ability ");
        }
        if (!StringUtils.isEmpty( judgeListQueryParam.getAreasName() )){
            baseSql.append("AND osp.AREAS_NAME LIKE :areasName ");
        }

        return baseSql;
    }

    /** 为 selectJudgeListSql 中的模糊查询条件绑定参数 */
    private void setJudgeListParams(Query query,JudgeListQueryParam judgeListQueryParam){
        // Each test mirrors one in selectJudgeListSql; Hibernate rejects a named parameter absent
        // from the query, so binding and SQL must stay in step.
        if (!StringUtils.isEmpty( judgeListQueryParam.getSearchKey() )){
            // Wrapping in % turns LIKE into a substring match, e.g. "li" becomes "%li%".
            query.setParameter("searchKey", "%" + judgeListQueryParam.getSearchKey() + "%");
        }
        if (!StringUtils.isEmpty( judgeListQueryParam.getAbility() )){
            query.setParameter("ability", "%" + judgeListQueryParam.getAbility() + "%");
        }
        if (!StringUtils.isEmpty( judgeListQueryParam.getAreasName() )){
            query.setParameter("areasName", "%" + judgeListQueryParam.getAreasName() + "%");
        }
    }

    /**
     * 功能描述:通过camId查询服务人员
     * @param: [camID]
     * @return: java.util.List<com.webapp.domain.entity.OrganizationServicePerson>
     */
    public List<OrganizationServicePerson> selectServicePersonalByCAMID(Long camID) {

        StringBuffer sql = new StringBuffer("SELECT * FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.CAM_ID =:camID");

        // All rows for the cam id with no offline filter, mapped through the osp alias.
        Query query = getSession().createSQLQuery(sql.toString()).setParameter("camID",camID).addEntity("osp",OrganizationServicePerson.class);

        return query.list();
    }

    /** 传入一个服务人员cam_id，根据其cam_id查询试点调解组织是否存在 */
    public List<Organization> getTestOrgsByCamId(Long camId){
        // Although osp.* is selected, only the o entity is registered, so the list holds
        // Organization objects; the osp.CAM_ID condition keeps only organizations linked to this
        // cam id.
        String sql = "SELECT o.*,osp.* " +
                "FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON osp.ORG_ID = o.ID " +
                "WHERE osp.CAM_ID = :camId " +//根据用户查询是否属于试点调解组织
                "AND o.SHUNT_SMALL = 'R_TEST'";
        final Query query = getSession()
                .createSQLQuery(sql)
                .setParameter("camId",camId)
                .addEntity("o",Organization.class);
        return query.list();
    }

    public Map<String,String> getRole(Long camId){
        // The inner query leaves one row per service type 2 or 3 with its display label; the outer
        // GROUP_CONCAT joins them, e.g. role "2,3" with both labels in roleName.
        String sql = "SELECT GROUP_CONCAT(SERVICE_TYPE) AS role,GROUP_CONCAT(name) AS roleName " +
                "from (" +
                " SELECT CAM_ID, SERVICE_TYPE, " +
                "CASE " +
                "WHEN SERVICE_TYPE = 2 THEN '调解员' " +
                " WHEN SERVICE_TYPE =3 THEN '法官' END AS name" +
                " FROM \tORGANIZATION_SERVICE_PERSON" +
                " WHERE CAM_ID = :camId" +
                " AND SERVICE_TYPE IN(2,3)" +
                " GROUP BY SERVICE_TYPE) a " +
                "GROUP BY a.CAM_ID";
        // ALIAS_TO_ENTITY_MAP keys the result by the column aliases role and roleName; with no
        // matching rows uniqueResult gives null.
        Map<String,String> map = (Map<String,String>) getSession()
                .createSQLQuery(sql)
                .setParameter("camId",camId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).uniqueResult();
        return map;
    }

    public Map<String,String> getAllRole(Long camId){
        // Unlike getRole, all service types are kept; the CASE yields NULL for types other than 2
        // and 3 and GROUP_CONCAT skips NULLs, so types 1 and 2 give role "1,2" but only the type-2
        // label in roleName.
        String sql = "SELECT GROUP_CONCAT(SERVICE_TYPE) AS role,GROUP_CONCAT(name) AS roleName " +
                "from (" +
                " SELECT CAM_ID, SERVICE_TYPE, " +
                "CASE " +
                "WHEN SERVICE_TYPE = 2 THEN '调解员' " +
                " WHEN SERVICE_TYPE =3 THEN '法官' END AS name" +
                " FROM \tORGANIZATION_SERVICE_PERSON" +
                " WHERE CAM_ID = :camId " +
                " GROUP BY SERVICE_TYPE) a " +
                "GROUP BY a.CAM_ID";
        Map<String,String> map = (Map<String,String>) getSession()
                .createSQLQuery(sql)
                .setParameter("camId",camId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).uniqueResult();
        return map;
    }

    public Map<String,String> getOrgIdAndCode(Long camId){
        // The inner query yields one row per organization; the outer GROUP_CONCATs build two comma
        // lists that line up by position, the area code and type code of each organization.
        String sql = "SELECT GROUP_CONCAT(a.AREAS_CODE) AS areasCode," +
                "GROUP_CONCAT(a.TYPE_CODE) AS typeCode " +
                " FROM(" +
                " SELECT osp.AREAS_CODE ," +
                "ot.TYPE_CODE " +
                " FROM ORGANIZATION_SERVICE_PERSON osp LEFT JOIN ORGANIZATION_TYPE ot " +
                "ON osp.ORG_ID = ot.ORG_ID" +
                " WHERE osp.CAM_ID =:camId " +
                " AND ot.TYPE_CODE IS NOT NULL AND osp.AREAS_CODE IS NOT NULL " +
                "GROUP BY osp.ORG_ID ) a";
        // With no outer GROUP BY the aggregate always returns one row, so a cam id with no matches
        // gives a map whose two values are null rather than a null map.
        Map<String,String> map = (Map<String,String>) getSession()
                .createSQLQuery(sql)
                .setParameter("camId",camId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).uniqueResult();
        return map;
    }

    public String getOrgByCam(String camId){
        // Offline must be null or exactly 0 here, so a value such as 2 is excluded although other
        // lookups in this class would count it as active.
        String sql = "SELECT GROUP_CONCAT(ORG_ID) AS orgId " +
                "FROM ORGANIZATION_SERVICE_PERSON " +
                " WHERE CAM_ID =:camId " +
                " AND  (OFFLINE IS NULL OR OFFLINE = 0) GROUP BY  CAM_ID";
        // addScalar forces the GROUP_CONCAT result to String; with no active rows GROUP BY yields
        // no row and the result is null.
        String orgId = (String) getSession()
                .createSQLQuery(sql).addScalar("orgId", StandardBasicTypes.STRING)
                .setParameter("camId",camId)
                .uniqueResult();
        return orgId;
    }

    /** 通过组织查询该组织下的调解员 */
    public List<OrganizationServicePerson> getMediatorByOrgid( long orgId) {
        // As in getMediatorByOrgidAndServiceType, a null offline counts as online.
        String hql = "from OrganizationServicePerson c where c.serviceType=2 and c.orgId=? and (offline<>1 or offline is null)";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, orgId);
        final List<OrganizationServicePerson> list = query.list();
        return list;
    }


    public List<OrganizationServicePerson> getMediatorByOrgidAndServiceType(long orgId, CamServiceTypeEnum camServiceTypeEnum) {
        // The service type comes from the enum's code, so getMediatorByOrgid is this method with
        // the type fixed to 2.
        String hql = "from OrganizationServicePerson c where c.serviceType=? and c.orgId=? and (offline<>1 or offline is null)";
        final Query query = getSession().createQuery(hql);
        query.setParameter(0, camServiceTypeEnum.getCode());
        query.setParameter(1, orgId);
        final List<OrganizationServicePerson> list = query.list();
        return list;
    }

    public List<OrganizationServicePerson> listByCamId(long camId) {
        // Active rows for the cam id; camId is appended to the SQL text instead of being bound as
        // a parameter.
        String querySql = "SELECT * from ORGANIZATION_SERVICE_PERSON  WHERE (OFFLINE is null or OFFLINE != 1) AND CAM_ID  = " + camId;
        NativeQuery query = getSession().createNativeQuery(querySql);
        query.addEntity(OrganizationServicePerson.class);
        return query.list();
    }

    public List<StaffServerInfoDTO> listAllByCamId(Long camId) {
        // Each alias must match a StaffServerInfoDTO property name for aliasToBean to fill it; the
        // name and contact columns go through MysqlAesUtil helpers that keep the alias.
        String select = "select " +
                "\t\ta.id as id," +
                "\t\ta.CAM_ID as camId," +
                MysqlAesUtil.getSqlTransformAesHavingAlias("c.ACTUAL_NAME as camName") +
                "\t\t," +
                "\t\ta.SERVICE_TYPE as camServiceType," +
                "\t\ta.SERVICE_CODE as camServiceCode," +
                "\t\tb.id as orgId," +
                "\t\tb.ORGANIZATION_NAME as orgName," +
                "\t\tb.AREAS_CODE as orgAreasCode," +
                "\t\tb.GRADE_LEVEL as orgGradeLevel, " +
                "\t\td.TYPE_CODE as orgType," +
                "\t\tb.ORG_TYPE as organizationOrgType," +
                "\t\tb.XINSHIYUN_CODE AS orgXinshiyunCode, " +
                "\t\tb.ORGANIZATION_AREA AS organizationArea, "+
                MysqlAesUtil.getSqlTransformAesHavingAlias("b.CONTACT_NAME AS contactName") +
                "\t\t, "+ MysqlAesUtil.getSqlTransformAesHavingAlias("b.CONTACT_PHONE AS contactPhone")   +
                "\t\t," +
                "\t\tb.SHUNT_SMALL AS orgShuntSmall, " +
                "\t\te.SPECIFIC_AREA_MARK AS specificAreaMark " +
                "\tfrom ORGANIZATION_SERVICE_PERSON a " +
                "\tjoin ORGANIZATION b on a.ORG_ID = b.ID and (b.OFFLINE is null or b.OFFLINE != 1) " +
                "\tleft join COUNSELOR_AND_MEDIATORS c on a.CAM_ID = c.ID " +
                "\tleft join ORGANIZATION_TYPE d on b.id = d.ORG_ID " +
                "\tleft join AREAS e on b.AREAS_CODE = e.CODE " +
                "\twhere (a.OFFLINE is null or a.OFFLINE != 1) " +
                "\t\t\t\tand a.CAM_ID = " + camId;
        NativeQuery nativeQuery = getSession().createNativeQuery(select);
        // The result transformer is set on the unwrapped NativeQueryImpl, and list() on the
        // original query uses it.
        NativeQueryImpl impl = (NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class);
        impl.setResultTransformer(Transformers.aliasToBean(StaffServerInfoDTO.class));
        return nativeQuery.list();
    }

    public OrganizationServicePerson listOfflineForSuperCourt(Long camId) {
        // Picks offline rows whose organization has a XINSHIYUN_CODE and a type code of the two
        // enum values, newest UPDATE_TIME first.
        String query = "select a.* " +
                "\tfrom ORGANIZATION_SERVICE_PERSON a " +
                "\tjoin ORGANIZATION_TYPE b on a.ORG_ID = b.ORG_ID " +
                "\tjoin ORGANIZATION c on a.ORG_ID = c.id and c.XINSHIYUN_CODE is not null " +
                "\twhere a.OFFLINE = 1 " +
                "\t\t\t\tand a.CAM_ID = " + camId + " " +
                "\t\t\t\t\tand b.TYPE_CODE in ('" + OrgTypeEnums.PEOPLES_COURT.getCode() + "', " +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t'" + OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode() + "'" +
                "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t) " +
                "\torder by a.UPDATE_TIME desc ";
        NativeQuery nativeQuery = getSession().createNativeQuery(query);
        nativeQuery.addEntity(OrganizationServicePerson.class);
        List<OrganizationServicePerson> list = nativeQuery.list();
        // Returns null when nothing matches, otherwise only the most recently updated row.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        return list.get(0);
    }

    public List<OrganizationServicePerson> getAllByCamId(Long camId) {
        // Like listByCamId but without the offline filter, so offline rows are returned too.
        String querySql = "SELECT * from ORGANIZATION_SERVICE_PERSON  WHERE CAM_ID  = " + camId;
        NativeQuery query = getSession().createNativeQuery(querySql);
        query.addEntity(OrganizationServicePerson.class);
        return query.list();
    }
}
