/*
 * Reads and writes organization records through native MySQL queries on the inherited Hibernate
 * session. The queries cover ORGANIZATION and the tables around it: type rows, parent-child links
 * in ORGANIZATION_SERVICE_SEARCH, service persons, cases and console users. Most methods build one
 * SQL string, bind named or positional parameters and then map the rows into Organization
 * entities, alias-keyed maps, typed scalars or DTO beans. Many queries keep test organizations
 * apart from real ones through the SHUNT_SMALL value 'R_TEST', either fixed in the SQL or chosen
 * by an isTest flag or a user role. Paged listings are paired with count methods that repeat the
 * same filters. Encrypted contact columns are read through MysqlAesUtil SQL wrappers.
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.AssignOrgEnum;
import com.webapp.domain.enums.CenterTypeEnum;
import com.webapp.domain.enums.OrgShuntSmallEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.Global;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.CountOrgCasesVo;
import com.webapp.dto.api.administrative.MaotiaoCenterListReqDTO;
import com.webapp.dto.api.administrative.MaotiaoCenterListRespDTO;
import com.webapp.dto.api.entityDTO.OrgCaseTransferDTO;
import com.webapp.dto.api.respDTO.OrgByAreasCodeRespDTO;
import com.webapp.dto.api.utils.SqlUtils;
import com.webapp.dto.search.OrgSearchDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean registered under the name "OrganizationDao". Every query below runs on
 * the session that getSession() returns, so results and writes share that session's state.
 */
@Repository( "OrganizationDao" )
public class OrganizationDao extends AbstractDAO<Organization> {


    /**
     * Only isZhujiArbitrateOrg uses this, to load the type record of an organization it has
     * already fetched.
     */
    @Autowired
    private OrganizationTypeDao organizationTypeDao;


    /**
     * Returns the first matching organization, or null when nothing matches. There is no ORDER BY,
     * so when several rows match the database decides which comes first. Only a.* is selected, so
     * addEntity maps ORGANIZATION columns even though ORGANIZATION_TYPE is joined.
     */
    public Organization searchOne( OrgSearchDTO dto ) {
        String select = "select a.* ";
        NativeQuery nativeQuery = getSession().createNativeQuery( select + buildSearchFrom( dto ) );
        bindSearchParams( nativeQuery, dto );
        nativeQuery.addEntity( Organization.class );

        List<Organization> list = nativeQuery.list();

        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }

    /**
     * DISTINCT is needed because the left join to ORGANIZATION_TYPE yields one row per type record
     * of an organization. addScalar pins the id column to Long, so callers receive List<Long>.
     */
    public List<Long> searchIds(OrgSearchDTO dto){
        String select = "select distinct a.id ";
        NativeQuery nativeQuery = getSession().createNativeQuery( select + buildSearchFrom( dto ) );
        bindSearchParams( nativeQuery, dto );
        nativeQuery.addScalar( "id", StandardBasicTypes.LONG );
        return nativeQuery.list();
    }

    /**
     * Builds the FROM/WHERE clause that searchOne and searchIds share. Each placeholder added here
     * is guarded by exactly the same test that bindSearchParams uses to bind it. If a condition
     * changes in one place, it must change in the other, or Hibernate rejects the query for an
     * unbound or unknown parameter. The fixed 1=1 lets every later fragment start with "and".
     */
    private String buildSearchFrom( OrgSearchDTO dto ) {
        // OFFLINE != 1 also drops rows whose OFFLINE is null, because a comparison with null is
        // never true in SQL.
        String sql = " 	from ORGANIZATION a " +
                "	left join ORGANIZATION_TYPE b on a.id = b.ORG_ID" +
                "		WHERE 1=1 and a.OFFLINE != 1 ";

        if(StringUtils.isNotBlank( dto.getType() )){
            sql += " and a.TYPE = :type ";
        }
        if(StringUtils.isNotBlank( dto.getPrefixAreasCode() )){
            sql += " and a.AREAS_CODE LIKE :prefixAreasCode ";
        }
        if(StringUtils.isNotBlank( dto.getAreasCode() )){
            sql += " and a.AREAS_CODE = :areasCode ";
        }
        // A filter on b.TYPE_CODE makes the left join act as an inner join, so organizations
        // without a type row drop out.
        if ( dto.getOrgType() != null) {
            sql += " and b.TYPE_CODE = :orgTypeCode ";
        }

        // getIsTest is unboxed here, so the DTO must carry a non-null value. Test mode keeps only
        // 'R_TEST' rows. Otherwise those rows are excluded and null SHUNT_SMALL is accepted
        // explicitly, because != alone would drop nulls.
        if(dto.getIsTest()){
            sql += " and a.SHUNT_SMALL = 'R_TEST' ";
        }else{
            sql += " and (a.SHUNT_SMALL != 'R_TEST' or a.SHUNT_SMALL is null) ";
        }

        // Grade level codes are concatenated into the SQL rather than bound, which is why
        // bindSearchParams has no entry for them. The two grade filters can both apply: an exact
        // level and an inclusive lower bound (>=).
        if ( dto.getGradeLevel() != null ) {
            sql += " and a.GRADE_LEVEL = " + dto.getGradeLevel().getCode() + " ";
        }

        if ( dto.getGradeLevelGreaterThan() != null ) {
            sql += " and a.GRADE_LEVEL >= " + dto.getGradeLevelGreaterThan().getCode() + " ";
        }
        if(StringUtils.isNotBlank( dto.getOrgName() )){
            sql += " and a.ORGANIZATION_NAME = :orgName ";
        }
        return sql;
    }

    /**
     * Binds the values for the placeholders that buildSearchFrom added. It must run after the
     * query is created from that clause and before list() is called.
     */
    private void bindSearchParams( NativeQuery nativeQuery, OrgSearchDTO dto ) {
        if(StringUtils.isNotBlank( dto.getType() )){
            nativeQuery.setParameter( "type", dto.getType() );
        }
        if(StringUtils.isNotBlank( dto.getPrefixAreasCode() )){
            // A trailing % turns the value into a prefix match: "1234" is bound as "1234%" and
            // matches every AREAS_CODE that starts with 1234.
            nativeQuery.setParameter( "prefixAreasCode", dto.getPrefixAreasCode() + "%" );
        }
        if(StringUtils.isNotBlank( dto.getAreasCode() )){
            nativeQuery.setParameter( "areasCode", dto.getAreasCode() );
        }
        if ( dto.getOrgType() != null) {
            // The enum code is bound as a String so it compares against the TYPE_CODE column as
            // text.
            nativeQuery.setParameter( "orgTypeCode", String.valueOf( dto.getOrgType().getCode() ) );
        }
        if(StringUtils.isNotBlank( dto.getOrgName() )){
            nativeQuery.setParameter( "orgName", dto.getOrgName() );
        }
    }


    /**
     * Runs caller-built SQL and maps each row to an Organization entity, so the select list must
     * include the columns that the entity mapping reads.
     */
    public List<Organization> listOrgs( String querySql ) {
        NativeQuery nativeQuery = getSession().createNativeQuery( querySql );
        nativeQuery.addEntity( Organization.class );
        return nativeQuery.list();
    }


    /**
     * Unwraps to NativeQueryImpl to set ALIAS_TO_ENTITY_MAP, which turns each row into a map keyed
     * by column alias.
     */
    public List<Map<String, Object>> listOrgMaps( String querySql ) {
        NativeQuery nativeQuery = getSession().createNativeQuery( querySql );
        ( (NativeQueryImpl) nativeQuery.unwrap( NativeQueryImpl.class ) ).setResultTransformer( Transformers.ALIAS_TO_ENTITY_MAP );
        return nativeQuery.list();
    }

    //根据地区查询组织机构数量
    @SuppressWarnings( "unchecked" )
    public long getOrgCountByArea( String areaName ){
        // areaName may appear anywhere inside ORGANIZATION_AREA, because it is bound as
        // %areaName%. Status -99 is excluded. The plain != on shunt_small also drops rows whose
        // shunt_small is null.
        String queryString = "select count(1) from ORGANIZATION o where o.ORGANIZATION_AREA like :organizationArea and o.STATUS <>-99 and o.shunt_small != 'R_TEST'  ";
        Long count = 0l;
        // No scalar type is declared, so the cast relies on the untyped count coming back as
        // BigInteger.
        count = ( (BigInteger)this.getSession().createSQLQuery( queryString ).setParameter( "organizationArea","%" + areaName + "%" ).uniqueResult() ).longValue();

        if(count == 0l){
            return 0;
        }else{
            return count.longValue();
        }
    }

    /**
     * Fetches by primary key with no status, offline or test filter. The entity is bound to alias
     * "o" to match o.*, and the method returns null when no row exists.
     */
    public Organization getOrgBy(Long id){
        String queryString = "select o.* from ORGANIZATION o where o.id=:id";
        List<Organization> list = this.getSession().createSQLQuery( queryString ).addEntity( "o",Organization.class).setParameter( "id",id ).list();
        if(list!=null&& list.size()>0){
            return list.get( 0 );
        }else{
            return null;
        }
    }

    /**
     * setParameterList expands :orgIds into one placeholder per id. The returned order follows the
     * database, not orgIds, and ids that have no row are simply absent.
     */
    public List<Organization> getOrgListByIds(List<Long> orgIds){
        String queryString = "select o.* from ORGANIZATION o where o.id in (:orgIds)";
        List<Organization> list = this.getSession().createSQLQuery( queryString ).addEntity( "o",Organization.class).setParameterList( "orgIds",orgIds ).list();
        return list;
    }

    /**
     * 查询调解机构和法院数量
     */
    @SuppressWarnings( "unchecked" )
    public List<Map<String, Object>> getOrganizationAndNum(Map<String, Object> where, String orgType, String search, int start, int size, Integer type) {
        // Derived table b counts, per organization, the distinct (ORG_ID, CAM_ID, SERVICE_TYPE)
        // triples whose person role is not R_TEST. SERVICE_TYPE '1' adds to counselors and '2'
        // adds to mediators, so a person linked twice with the same service type counts once.
        // ifnull turns organizations without such people into 0. isFinancialSharingCourt is true
        // when the joined type code equals '31010000'.
        StringBuffer sql = new StringBuffer("	select "
                + "		a.id,"
                + "		areas_code areasCode,"
                + "		organization_name organizationName,"
                + "		detail_address detailAddress, "
                + "		organization_address organizationAddress,"
                + MysqlAesUtil.getSqlTransformAesHavingAlias("	contact_name contactName") + "	,"
                + MysqlAesUtil.getSqlTransformAesHavingAlias("	contact_phone contactPhone") + "	, "
                + " 	landline_phone landlinePhone, "
                + " 	introduction introduction,"
                + "		a.logo_img logoImg,"
                + "		ifnull(b.mediators,0) mediators,"
                + "		ifnull(b.counselors,0) counselors, "
                + "		if(c.type_code = '31010000', true, false) as isFinancialSharingCourt "
                + "	from ORGANIZATION a "
                + "	left join ( "
                + "					SELECT "
                + "						SUM( CASE WHEN SERVICE_TYPE='1' THEN 1 ELSE 0 END) AS counselors, "
                + "						SUM( CASE WHEN SERVICE_TYPE='2' THEN 1 ELSE 0 END) AS mediators, "
                + "						z.ORG_ID "
                + "					FROM( "
                + "							SELECT "
                + "									ORG_ID,"
                + "									CAM_ID,"
                + "									SERVICE_TYPE "
                + "							FROM	ORGANIZATION_SERVICE_PERSON osp "
                + "							LEFT JOIN COUNSELOR_AND_MEDIATORS c ON osp.CAM_ID = c.ID "
                + "							WHERE c.role != 'R_TEST' "
                + "							GROUP BY ORG_ID,CAM_ID,SERVICE_TYPE "
                + "					)z  "
                + "					GROUP BY z.ORG_ID"
                + "	) b on a.id = b.org_id  "
                + " left join ORGANIZATION_TYPE c ON a.id = c.org_id "
                + "	where a.status != '-99' "
                + "				and a.offline = 0 ");
        // For any non-empty orgType other than the arbitration code, test-marked organizations are
        // excluded. With the arbitration code or with no orgType, no SHUNT_SMALL filter applies.
        if(orgType!= null && !orgType.equals("") && !OrgTypeEnums.ARBITRATION_ORG.getCode().equals(orgType )){
            sql.append(" and (a.shunt_small is null or a.shunt_small != 'R_TEST') ");
        }
        sql.append(" and a.ORG_TYPE = "+type);
        // The :orgType placeholder is added here and bound below under the same non-empty test.
        // The bound value is trimTrailTwoZero(orgType) followed by %, which makes it a prefix
        // match on c.type_code.
        if(orgType!= null && !orgType.equals("")){
            sql.append(" and c.type_code  like :orgType ");
        }

        // type is unboxed here, so it must be non-null. The where map applies only when type is 0.
        // Each String value becomes a contains match (LIKE '%v%') and any other value becomes an
        // equality. Keys and values pass through replaceSQLSpecialChar because they are spliced
        // into the SQL text.
        if(type==0) {
            for (String column : where.keySet()) {
                if (where.get(column) instanceof String) {
                    sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + " like '%" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "%' ");
                } else {
                    sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + "=" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "");
                }
            }
        }

        // The search text is split into single characters and rebuilt with % between them, so "ab"
        // becomes '%a%b%'. A row matches when those characters appear in that order anywhere in
        // the organization name, the detail address or the decrypted contact name.
        if(search != null && !search.equals("")){
            sql.append(" and (");
            StringBuffer sb = new StringBuffer();
            String[] ss = search.split("");
            sb.append("'%");
            for(int i=0; i < ss.length; i++){
                sb.append(StringUtils.replaceSQLSpecialChar(ss[i])).append("%");
            }
            sb.append("'");
            search = sb.toString();
            sql.append(" a.organization_name like "+search)
                    .append(" or a.detail_address like "+search)
                    .append(" or "+ MysqlAesUtil.getSqlTransformAes("a.contact_name")+" like "+search).append(")");
        }
        // Rows are sorted by mediator count, highest first. The limit uses MySQL's "offset, count"
        // form, so start 20 with size 10 returns rows 21 to 30.
        sql.append(" order by mediators desc ");
        sql.append(" limit "+start+", "+size);
        SQLQuery query = this.getSession().createSQLQuery(sql.toString());
        if(orgType!= null && !orgType.equals("")){
            query.setParameter("orgType", StringUtils.trimTrailTwoZero(orgType) + "%");
        }
        List<Map<String,Object>> list = query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }


    /**
     * 查询调解机构和法院数量
     */
    public int countServiceResource(Map<String, Object> where, String orgType, String search, Integer type) {
        // Gives the total for getOrganizationAndNum's paging. It repeats that method's status,
        // offline, test, ORG_TYPE, orgType, where-map and search filters without the person-count
        // join. The two methods must change together, or page totals stop matching the listed
        // rows.
        StringBuffer sql = new StringBuffer("select "
                + "	count(*) totalNum "
                + "	from ORGANIZATION a "
                + "  left join ORGANIZATION_TYPE c ON a.id = c.org_id "
                + "	where a.status != '-99' and a.offline=0 ");
        if(orgType!= null && !orgType.equals("") && !OrgTypeEnums.ARBITRATION_ORG.getCode().equals(orgType )){
            sql.append(" and (a.shunt_small is null or a.shunt_small != 'R_TEST') ");
        }
        sql.append(" and a.ORG_TYPE = "+type);
        if(orgType!= null && !orgType.equals("")){
            sql.append(" and c.type_code  like :orgType ");
        }

        if(type==0) {
            for (String column : where.keySet()) {
                if (where.get(column) instanceof String) {
                    sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + " like '%" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "%' ");
                } else {
                    sql.append(" and " + StringUtils.replaceSQLSpecialChar(column) + "=" + StringUtils.replaceSQLSpecialChar(where.get(column).toString()) + "");
                }
            }
        }

        if(search != null && !search.equals("")){
            sql.append(" and (");
            StringBuffer sb = new StringBuffer();
            String[] ss = search.split("");
            sb.append("'%");
            for(int i=0; i < ss.length; i++){
                sb.append(StringUtils.replaceSQLSpecialChar(ss[i])).append("%");
            }
            sb.append("'");
            search = sb.toString();
            sql.append(" a.organization_name like "+search)
                    .append(" or a.detail_address like "+search)
                    .append(" or "+MysqlAesUtil.getSqlTransformAes("a.contact_name")+" like "+search).append(")");
        }

        SQLQuery query = this.getSession().createSQLQuery( sql.toString() );
        if(orgType!= null && !orgType.equals("")){
            query.setParameter("orgType", StringUtils.trimTrailTwoZero(orgType) + "%");
        }
        // The untyped count(*) comes back as BigInteger and is narrowed to int for the return
        // value.
        Long totalNum = ( (BigInteger) query.uniqueResult() ).longValue();
        return totalNum.intValue();
    }




    /**
     * 按类型码前缀和地区前缀查询调解组织
     */
    @SuppressWarnings( "unchecked" )
    public List<Map<String, Object>> findOrgByTypeMask( String typeMask, String areaMask ) {
        // Both masks are prefixes. typeMask "25" matches type codes starting with 25, and areaMask
        // "ab" matches area texts starting with ab. Rows with a null shunt_small fail the != test
        // and are left out.
        String sql = "select o.id AS id,o.organization_name AS organizationName from ORGANIZATION o LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id  where o.STATUS <>-99 and o.shunt_small != 'R_TEST' and ot.type_code like :mask and o.organization_area like :area";
        Query query = this.getSession().createSQLQuery( sql )
                .setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP )
                .setParameter( "mask", typeMask + "%" ).setParameter( "area", areaMask + "%" );
        List<Map<String, Object>> list = query.list();
        return list;
    }


    @SuppressWarnings( "unchecked" )
    public List<Map<String, Object>> findOrgByTypeMaskAndAreasCode( String typeMask, String areaCode ) {
        // Works like findOrgByTypeMask, except that the area is an exact AREAS_CODE match rather
        // than a prefix on the area text.
        String sql = "select o.id AS id,o.organization_name AS organizationName from ORGANIZATION o LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id  where o.STATUS <>-99 and o.shunt_small != 'R_TEST' and ot.type_code like :mask and o.AREAS_CODE = :area";
        Query query = this.getSession().createSQLQuery( sql )
                .setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP )
                .setParameter( "mask", typeMask + "%" ).setParameter( "area", areaCode );
        List<Map<String, Object>> list = query.list();
        return list;
    }


    @SuppressWarnings( "unchecked" )
    public List<Map<String, Object>> findAllOrgByParentId( String parentId ) {
        // When StringUtils.isEmpty reports parentId as empty, the query selects top-level
        // organizations (parent_id IS NULL). Otherwise the id, after replaceSQLSpecialChar, is
        // quoted into the SQL. Either way, results are ordered by CREATE_TIME, oldest first.
        String sql = " SELECT o.id AS id,o.organization_name AS organizationName, o.ORGANIZATION_AREA AS area  FROM ORGANIZATION o WHERE o.shunt_small != 'R_TEST' and ";
        if ( StringUtils.isEmpty( parentId ) ) {
            sql += " o.parent_id IS NULL ORDER BY CREATE_TIME";
        } else {
            sql += " o.parent_id = '" + StringUtils.replaceSQLSpecialChar( parentId ) + "' ORDER BY CREATE_TIME";
        }

        return this.getSession().createSQLQuery( sql ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
    }


    @SuppressWarnings( "unchecked" )
    public List<Map<String, Object>> findOrgByAreaWithMinLevel( String area, String type ) {
        // The subquery finds the smallest grade_level among organizations with this type prefix in
        // exactly this area, and the outer query returns every one of them at that level. For
        // levels 2, 3 and 2, both level-2 rows come back. :type and :area each appear twice but
        // are bound once.
        String sql = " SELECT  o.id AS id,o.organization_name AS organizationName, o.ORGANIZATION_AREA AS area,  o.grade_level AS level, o.parent_id AS parentId  FROM ORGANIZATION o  LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id   WHERE ot.type_code LIKE :type AND o.organization_area = :area \tAND o.grade_level = ( \t\t SELECT  MIN(o.grade_level) AS level \t\t FROM ORGANIZATION o \t\t LEFT JOIN ORGANIZATION_TYPE ot ON o.id = ot.org_id  \t\t WHERE ot.type_code LIKE :type AND o.organization_area = :area  \t)";

        return this.getSession().createSQLQuery( sql ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).setParameter( "area",area ).setParameter( "type",type + "%" ).list();
    }

    @Override
    public long getCountBy( String areasCode ) {
        // Counts organizations whose status is not -99, whose shunt_small is non-null and not
        // 'R_TEST', and whose AREAS_CODE starts with areasCode. addScalar makes the count a Long
        // so the cast holds.
        String count = "select count(*) num from ORGANIZATION org where org.STATUS <>-99 and org.shunt_small != 'R_TEST' and org.AREAS_CODE like (:areasCode) ";
        Query query = this.getSession().createSQLQuery( "select count(*) num from ORGANIZATION org where org.STATUS <>-99 and org.shunt_small != 'R_TEST' and org.AREAS_CODE like (:areasCode) " )
                .addScalar( "num", StandardBasicTypes.LONG )
                .setParameter( "areasCode",areasCode + "%" );
        return (Long)query.uniqueResult();
    }

    public long getOrgCount( Long orgId ) throws Exception {

        // Counts the ORGANIZATION_SERVICE_SEARCH rows that name orgId as the parent, that is, its
        // linked child entries.
        String sql = "select count(*) num from ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID=:orgId";
        Query query = this.getSession().createSQLQuery( "select count(*) num from ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID=:orgId" )
                .addScalar( "num", StandardBasicTypes.LONG )
                .setParameter( "orgId",orgId );
        return (Long)query.uniqueResult();

    }


    public long getCaseNum( Long orgId ) throws Exception {
        // Counts the cases of every child organization linked under orgId, excluding status '00'.
        // The oss.ORG_ID condition in WHERE drops cases whose organization has no link, so both
        // left joins act as inner joins.
        String sql = " select COUNT(*) num from LAW_CASE lce " +
                "   LEFT JOIN ORGANIZATION o ON lce.ORGANIZATION_ID = o.ID " +
                " LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID" +
                " where oss.ORG_ID=:orgId and  lce.STATUS <> '00'";

        Query query = this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.LONG ).setParameter( "orgId", orgId );

        return (Long)query.uniqueResult();
    }


    public long getCaseNumToday( Long orgId ) throws Exception {
        // TO_DAYS compares calendar days, so only cases created on the database server's current
        // date are counted.
        String sql = " select COUNT(*) num from LAW_CASE lce " +
                "   LEFT JOIN ORGANIZATION o ON lce.ORGANIZATION_ID = o.ID " +
                " LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID " +
                " where oss.ORG_ID=:orgId and TO_DAYS(lce.CREATE_DATE)=TO_DAYS(now()) and lce.STATUS <> '00' ";
        Query query = this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.LONG ).setParameter( "orgId",orgId );
        return (Long)query.uniqueResult();
    }


    /**
     * 下级机构本周委托案件数,周一到周日
     */
    public long getCaseNumWeek( Long orgId ) throws Exception {
        DateUtil dateUtil = new DateUtil();
        // The week bounds come from DateUtil and are spliced in as quoted literals, so their
        // string form must be a datetime that MySQL can compare. BETWEEN includes both ends.
        String sql = " select COUNT(*) num from LAW_CASE lce " +
                "   LEFT JOIN ORGANIZATION o ON lce.ORGANIZATION_ID = o.ID " +
                " LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID " +
                " where oss.ORG_ID=:orgId and  lce.CREATE_DATE BETWEEN '" + DateUtil.getBeginDayOfWeek() + "' and '" + DateUtil.getEndDayOfWeek() +
                "' and lce.STATUS <> '00'";

        Query query = this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.LONG ).setParameter( "orgId",orgId );
        return (Long)query.uniqueResult();
    }

    /**
     * 本月委托案件数
     */
    public long getCaseNumMonth( Long orgId ) throws Exception {
        // Both dates are formatted as yyyymm, so only cases from the server's current calendar
        // month match.
        String sql = " select COUNT(*) num from LAW_CASE lce " +
                "    LEFT JOIN ORGANIZATION o ON lce.ORGANIZATION_ID = o.ID " +
                " LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID " +
                " where oss.ORG_ID=:orgId and " +
                " DATE_FORMAT(lce.CREATE_DATE,'%Y%m')=DATE_FORMAT( CURDATE( ) , '%Y%m' )" +
                " and lce.STATUS <> '00'";
        Query query = this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.LONG ).setParameter( "orgId",orgId );

        return (Long)query.uniqueResult();

    }

    public List<Object[]> getCaseReportSevenDays( Long orgId ) throws Exception {
        // Each row is Object[]{Long num, String date}, with the date as yyyy-MM-dd. The DATE_SUB
        // test keeps today and the seven days before it, so there are at most eight groups. Days
        // without cases produce no row, and no ORDER BY is given.
        String sql = " select COUNT(*) num,DATE_FORMAT(lce.CREATE_DATE,'%Y-%m-%d') date ";

        sql = sql + " from LAW_CASE lce where lce.ORGANIZATION_ID in (select oss.CHILD_ORG_ID from ";

        sql = sql + " ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID=:orgId)";

        sql = sql + " and DATE_SUB(CURDATE(), INTERVAL 7 DAY) <= date(lce.CREATE_DATE) and lce.STATUS <> '00' ";

        sql = sql + " GROUP BY DATE_FORMAT(lce.CREATE_DATE,'%Y-%m-%d')";

        Query query = this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.LONG ).addScalar( "date", StandardBasicTypes.STRING ).setParameter( "orgId",orgId );

        return query.list();
    }

    /**
     * 统计组织机构数量
     */
    public List<Map<String, Object>> countOrg(){
    	// Counts type rows for '10000000' (labelled '10') and '25000000' (labelled '25'). The
    	// status and test conditions sit in the left join's ON clause, so an organization that
    	// fails them comes back with null columns. The WHERE test on b.GRADE_LEVEL then drops
    	// those rows, together with organizations that have no grade level.
    	StringBuffer sql = new StringBuffer("select "
                + "	case when TYPE_CODE = '10000000' then '10' else '25' end typeCode, "
                + "	count(1) num "
                + "	from ORGANIZATION_TYPE a"
                + "	left join ORGANIZATION b on a.org_id = b.id and b.status != '-99' and b. shunt_small != 'R_TEST' "
                + "	where (type_code = '25000000'  or type_code = '10000000') and b.GRADE_LEVEL is not NULL "
                + "	GROUP BY type_code");
    	return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 按类型码前缀分页查询机构
     */
    public List<Map<String, Object>> getOrgs(String type, int start, int num){
    	// type is a comma-separated list of prefixes that are ORed together. "11,25" adds: and (
    	// type_code like '11%' or type_code like '25%' ).
    	String[] typeArr = type.split(",");
    	StringBuffer sql = new StringBuffer("select "
                + "		b.organization_name org_name, "
                + "		b.organization_address, "
                + "		b.logo_img, "
                + "		a.type_name "
                + "	from ORGANIZATION_TYPE a "
                + "	left join ORGANIZATION b on a.org_id = b.id "
                + "	where 1=1 and b.status != '-99' and b.shunt_small != 'R_TEST' ");

    	for(int i=0; i<typeArr.length; i++){
    		if(i==0){
    			sql.append(" and  (");
    		}
    		if(i>0){
    			sql.append(" or ");
    		}
    		sql.append(" type_code like '" + StringUtils.replaceSQLSpecialChar(typeArr[i]) + "%'  ");
    		if(i==typeArr.length-1){
    			sql.append(" )");
    		}
    	}
    	// start is the zero-based offset and num is the number of rows, in MySQL's limit form.
    	sql.append(" limit ").append(start).append(",").append(num);
    	return this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 通过所属地和分流类型获取机构
     */
    public List<Map<String, Object>> getOrgByOrgCam(String areaCode, String shuntType){
        // lstAreas holds the code at three levels. For "1234567890" it is "1234560000",
        // "1234567800" and the code itself, so an organization registered at any of these levels
        // matches. A non-empty areaCode needs at least eight characters for the substrings. An
        // empty one adds only the raw value.
        List<String> lstAreas = new ArrayList<>();
        if(!StringUtils.isEmpty(areaCode)){
            lstAreas.add(areaCode.substring(0, 6) + "0000");
            lstAreas.add(areaCode.substring(0, 8) + "00");
        }
        lstAreas.add(areaCode);

        // Positions in shuntType map to columns: index 0 to SHUNT_LARGE, 1 to SHUNT_MIDDLE and 2
        // to SHUNT_SMALL. Empty positions add no filter and positions past 2 are ignored. For
        // example, ",b" filters only on SHUNT_MIDDLE = 'b'.
        String[] shuntArr = shuntType.split(",");
        StringBuffer sql = new StringBuffer ("select b.id,b.organization_name orgName, b.AREAS_CODE areasCode "
                + "	from ORGANIZATION b "
                + "	where  b.AREAS_CODE IN (:areaCode)"
                + "	and  (b.OFFLINE <>1 or b.OFFLINE IS NULL)  and b.status IN("+ CenterTypeEnum.getOrgStatus(CenterTypeEnum.ODR.getCode()) +") ");
        for (int i = 0; i < shuntArr.length; i++) {
            if(!StringUtils.isEmpty(shuntArr[i])){
                String shuntArri = StringUtils.replaceSQLSpecialChar(shuntArr[i]);
                if(i == 0){
                    sql.append("	and b.SHUNT_LARGE = '"+shuntArri+"'");
                }
                if(i == 1){
                    sql.append("	and b.SHUNT_MIDDLE = '"+shuntArri+"'");
                }
                if(i == 2){
                    sql.append("	and b.SHUNT_SMALL = '"+shuntArri+"'");
                }
            }


        }
        // Descending AREAS_CODE puts the most specific level first: 1234567890 before 1234567800
        // before 1234560000.
        sql.append("	 order by b.AREAS_CODE desc");
        // If a NullPointerException is raised while the query runs, the method returns null
        // instead of a list, so callers must handle both outcomes.
        try{
            return this.getSession().createSQLQuery(sql.toString()).setParameterList("areaCode", lstAreas)
                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        }catch(NullPointerException e){
            return null;
        }
    }

    /**
     * 通过机构类型和所属地获取
     */
    public List<Map<String, Object>> getOrgByType(String areaCode, String orgType){
        // orgType passes through replaceSQLSpecialChar first because it is quoted into both
        // branches of the union. The first branch takes organizations of exactly that type within
        // the three-level area list, ordered by area code descending. The second branch ignores
        // area and takes organizations of the type whose AREAS_SCOPE contains 1 or 2. The outer
        // limit 1 returns one row of the combined result.
        orgType = StringUtils.replaceSQLSpecialChar(orgType);
        List<String> lstAreas = new ArrayList<>();
        if(!StringUtils.isEmpty(areaCode)){
            lstAreas.add(areaCode.substring(0, 6) + "0000");
            lstAreas.add(areaCode.substring(0, 8) + "00");
        }
        lstAreas.add(areaCode);
        StringBuffer sql = new StringBuffer ("select tt.id, tt.orgName from "
                + "(("
                + "select b.id,b.organization_name orgName "
                + "	from ORGANIZATION b "
                + "	left join ORGANIZATION_TYPE a on a.org_id = b.id "
                + "	where a.type_code = '"+orgType
                + "'	and b.AREAS_CODE IN (:areaCode) "
                + "	and (b.OFFLINE <>1 or b.OFFLINE IS NULL) AND b.status IN("+ CenterTypeEnum.getOrgStatus(CenterTypeEnum.ODR.getCode()) +")"
                + "	 order by b.AREAS_CODE desc)");
        sql.append(" UNION ALL ");
        sql.append("(select b.id,b.organization_name orgName "
                + "	from ORGANIZATION b "
                + "	left join ORGANIZATION_TYPE a on a.org_id = b.id "
                + "	where a.type_code = '"+ orgType + "' and (b.OFFLINE <>1 or b.OFFLINE IS NULL)  and b.status IN("+ CenterTypeEnum.getOrgStatus(CenterTypeEnum.ODR.getCode()) +") " +
                "and ( b.AREAS_SCOPE like '%1%' or  b.AREAS_SCOPE like '%2%' )) ) as tt limit 1");

        try{
            return this.getSession().createSQLQuery(sql.toString()).setParameterList("areaCode", lstAreas)
                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        }catch(NullPointerException e){
            logger.error("Exception:",e);
            return null;
        }
    }



    /**
     * Uses the same area levels and type filter as getOrgByType's first branch, adds the test
     * exclusion, and keeps only the row with the highest AREAS_CODE. That way the most specific of
     * the three area levels wins.
     */
    public List<Map<String, Object>> getOrgByArea(String areaCode, String orgType){
        orgType = StringUtils.replaceSQLSpecialChar(orgType);
        List<String> lstAreas = new ArrayList<>();
        if(!StringUtils.isEmpty(areaCode)){
            lstAreas.add(areaCode.substring(0, 6) + "0000");
            lstAreas.add(areaCode.substring(0, 8) + "00");
        }
        lstAreas.add(areaCode);
        StringBuffer sql = new StringBuffer ("select b.id,b.organization_name orgName "
                + "	from ORGANIZATION b "
                + "	left join ORGANIZATION_TYPE a on a.org_id = b.id "
                + "	where a.type_code = '"+orgType
                + "' and b.areas_code  IN (:areaCode) and (b.OFFLINE <>1 or b.OFFLINE IS NULL)"
                + " and b.status IN("+ CenterTypeEnum.getOrgStatus(CenterTypeEnum.ODR.getCode()) +") "
                + " and b.shunt_small != 'R_TEST' "
                + "  order by b.AREAS_CODE desc limit 1");

        try{
            return this.getSession().createSQLQuery(sql.toString()).setParameterList("areaCode", lstAreas)
                    .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        }catch(NullPointerException e){
            return null;
        }
    }

    //获取地区默认机构
    public List<Map<String, Object>> getDefaultOrg(String areaCode){
        // Picks one organization with exactly this area code and status '-99'. Without ORDER BY,
        // the database decides which row is returned.
        StringBuffer sql = new StringBuffer ("select a.id,a.organization_name orgName "
                + "	from ORGANIZATION a "
                + "	where a.areas_code = '"+ StringUtils.replaceSQLSpecialChar(areaCode)
                +"' and a.status = '-99'  and a.shunt_small != 'R_TEST'  limit 1");
        return  this.getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * 根据SQL语句查询调解组织
     */
    public List<Organization> getOrganizations( String sql ) {
        // addEntity binds the entity to alias "a", so the caller's SQL must select ORGANIZATION
        // columns under that alias.
        Query query = this.getSession().createSQLQuery( sql.toString()).addEntity( "a", Organization.class );
        List<Organization> list = query.list();

        return list;
    }

    public List<Organization> queryOrganizationBySize( long size ) {
        // Joins each organization to its type rows and drops status '-99' and type code
        // '10000000'. An organization with several other types appears once per type. A size of 0
        // or less means no limit.
        String sql = "SELECT o.* FROM ORGANIZATION o,ORGANIZATION_TYPE ot  WHERE o.ID = ot.ORG_ID AND o.STATUS <> '-99' AND ot.TYPE_CODE <> '10000000' ";

        if ( size > 0 ) {
            sql += "limit " + size;
        }

        Query query = this.getSession().createSQLQuery( sql.toString() ).addEntity( "o", Organization.class );
        List<Organization> list = query.list();
        return list;
    }


    public List<Organization> queryOrganizationBySize( long size, String orgName, String oldOrgId ) {
        // Unlike the single-argument version, this one does not filter on STATUS. orgName is a
        // contains match and oldOrgId excludes one organization. Each placeholder is added and
        // bound under the same isNotEmpty test.
        String sql = "SELECT o.* FROM ORGANIZATION o,ORGANIZATION_TYPE ot  WHERE  o.ID = ot.ORG_ID AND ot.TYPE_CODE <> '10000000' ";

        if ( StringUtils.isNotEmpty( orgName ) ) {
            sql += " AND o.ORGANIZATION_NAME LIKE :orgName ";
        }

        if ( StringUtils.isNotEmpty( oldOrgId ) ) {
            sql += " AND o.ID != :oldOrgId";
        }

        if ( size > 0 ) {
            sql += " limit " + size;
        }

        Query query = this.getSession().createSQLQuery( sql.toString() ).addEntity( "o", Organization.class );
        if ( StringUtils.isNotEmpty( orgName ) ) {
            query.setParameter( "orgName", "%" + orgName + "%" );
        }
        if ( StringUtils.isNotEmpty( oldOrgId ) ) {
            query.setParameter( "oldOrgId", oldOrgId );
        }
        List<Organization> list = query.list();

        return list;

    }


    /**
     * Runs caller-built SQL unchanged and returns one alias-keyed map per row.
     */
    public List<Map<String, Object>> getOrgs( String sql ) {
        return this.getSession().createSQLQuery( sql.toString() ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
    }

    /**
     * Returns the single value of caller-built SQL untyped. uniqueResult throws if the query
     * yields more than one distinct row.
     */
    public Object countOrgs( String sql ) {
        return this.getSession().createSQLQuery( sql.toString() ).uniqueResult();
    }


    /**
     * 获取用户机构的下级机构信息
     */
    public List<Map<String, Object>> getMyCourtSubordinatesCourt( Long organizationId ) {
        // The join accepts a link row with the organization as either parent or child, and WHERE
        // fixes the parent to organizationId. The result therefore holds that organization itself
        // plus each linked child. DISTINCT collapses the parent's repeated matches, one per link
        // row.
        String sql = " SELECT DISTINCT o.ORGANIZATION_NAME organizationName,o.ID id " +
                " FROM ORGANIZATION o  LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss  ON o.ID=oss.ORG_ID OR o.id=oss.CHILD_ORG_ID" +
                "  WHERE oss.ORG_ID='" + organizationId + "'";

        Query query = this.getSession().createSQLQuery( sql ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP );
        List<Map<String, Object>> list = query.list();
        return list;
    }


    /**
     * 根据一级分流类型查询机构
     */
    public List<Organization> findByType( String COURT ) {

        // Positional parameter 0 binds the SHUNT_LARGE value. Every matching organization is
        // returned, with no status, offline or test filter.
        String sql = "select * from   ORGANIZATION where SHUNT_LARGE=?";
        SQLQuery query = this.getSession().createSQLQuery( sql ).addEntity( Organization.class );

        query.setParameter( 0, COURT );
        List<Organization> list = query.list();
        return list;
    }

    /**
     * 通过ID查询机构
     */
    public Organization findById( Long id ) {
        // uniqueResult returns null when no row has this id.
        String sql = "select * from ORGANIZATION where id=?";

        Query query = this.getSession().createSQLQuery( sql ).addEntity( Organization.class ).setParameter( 0, id );

        return (Organization) query.uniqueResult();
    }


    /**
     * 统计调解组织每日案件
     */
    @SuppressWarnings( "unchecked" )
    public List<CountOrgCasesVo> countDailyOrgCases( Date startDate, Date endDate, Object[] successCodeArrays, Object[] waitCodeArrays ){
        // Null bounds default to the day before now, running from its start time to its end time
        // as DateUtil computes them.
        if(startDate == null){
            startDate = DateUtil.getDayStartTime(DateUtils.addDays(new Date(), -1));
        }
        if(endDate == null){
            endDate = DateUtil.getDayEndTime(DateUtils.addDays(new Date(), -1));
        }
        // Produces one row per CONSOLE_USER of type 'S', with its organization id and decrypted
        // phone, joined to three per-organization counts. b counts cases created in [startDate,
        // endDate) outside statuses 00, 04, 07 and 08. c counts cases that have no mediator and a
        // status in waitCodeArrays but not 20 or 21, with no date limit. d counts cases completed
        // in [startDate, endDate) with a status in successCodeArrays.
        StringBuffer hql = new StringBuffer("SELECT * FROM ("
                + "SELECT a.ORGANIZATION_ID id,"
                + MysqlAesUtil.getSqlTransformAesHavingAlias("a.PHONE as phone")
                + ",IFNULL(b.counts,0) newCaseSum,IFNULL(c.counts,0) undistributedCaseSum,"
                + "IFNULL(d.counts,0) successCaseSum FROM CONSOLE_USER a");
         hql.append(" LEFT JOIN ( SELECT ORGANIZATION_ID, COUNT( ORGANIZATION_ID ) counts"
                + " FROM LAW_CASE"
                + " WHERE CREATE_DATE >= :startDate AND CREATE_DATE < :endDate AND `STATUS` NOT IN ('00','04','07','08') GROUP BY ORGANIZATION_ID"
                + " ) b ON a.ORGANIZATION_ID = b.ORGANIZATION_ID");
         hql.append(" LEFT JOIN ( SELECT ORGANIZATION_ID, COUNT( ORGANIZATION_ID ) counts"
                + " FROM LAW_CASE WHERE COUNSELOR_AND_MEDIATORS_ID IS NULL  AND `STATUS` in ( :waitCodeArrays ) AND `STATUS` NOT IN ('20','21') GROUP BY ORGANIZATION_ID"
                + " ) c ON a.ORGANIZATION_ID = c.ORGANIZATION_ID");
         hql.append(" LEFT JOIN ( SELECT ORGANIZATION_ID, COUNT( ORGANIZATION_ID ) counts"
                + " FROM LAW_CASE"
                + " WHERE CASE_COMPLETE_TIME >= :startDate AND CASE_COMPLETE_TIME < :endDate  AND `STATUS` in ( :successCodeArrays ) GROUP BY ORGANIZATION_ID"
                + " ) d ON a.ORGANIZATION_ID = d.ORGANIZATION_ID ");
         // The outer filter keeps rows that have at least one non-zero count and a positive id, so
         // users whose organization has all-zero totals are left out.
         hql.append(" WHERE a.TYPE = 'S') e WHERE (newCaseSum!=0 or undistributedCaseSum!=0 or successCaseSum!=0) AND ID > 0");
        // addScalar fixes each column's Java type to match the CountOrgCasesVo properties that
        // aliasToBean fills, including id as a String.
        Query query = this.getSession().createSQLQuery( hql.toString() )
                .addScalar( "id", StandardBasicTypes.STRING )
                .addScalar( "phone",StandardBasicTypes.STRING )
                .addScalar( "newCaseSum", StandardBasicTypes.LONG )
                .addScalar( "successCaseSum", StandardBasicTypes.LONG )
                .addScalar( "undistributedCaseSum", StandardBasicTypes.LONG )
                .setResultTransformer(Transformers.aliasToBean(CountOrgCasesVo.class));

        // Both code arrays are expanded into IN lists. Each timestamp binds to both places where
        // :startDate and :endDate appear.
        List<CountOrgCasesVo> lists = query.setTimestamp("startDate",startDate)
                .setTimestamp("endDate",endDate)
                .setParameterList("waitCodeArrays",waitCodeArrays)
                .setParameterList("successCodeArrays", successCodeArrays)
                .list();
        return lists;
    }

    /**
     * A user whose detail role is -99 sees only test-marked organizations, and any other user sees
     * only the rest. The page query and the count query share the area prefix, the status
     * exclusion ('-99', '1', '2') and this test condition.
     */
    public JSONObject getOrgByAreas(String areasCode,Long pageSize,Long pageNum,User user){
        JSONObject obj = new JSONObject();
        boolean isMore = false;
        String condition="";
        if(user.getUserDetail().getRole()==-99){
            condition = " AND SHUNT_SMALL = 'R_TEST' ";
        }else{
            condition = " AND SHUNT_SMALL != 'R_TEST' ";
        }
        String sql = "SELECT  id, ORGANIZATION_NAME as orgName from ORGANIZATION WHERE AREAS_CODE LIKE   :areasCode  AND   STATUS  NOT IN('-99','1','2') ";
                sql+=condition;
               sql+= " limit "+(pageNum-1)*pageSize+","+pageSize;
        String countSql = "SELECT count(*) as num from ORGANIZATION WHERE AREAS_CODE LIKE   :areasCode  AND   STATUS  NOT IN('-99','1','2')" ;
                countSql+=condition;
        List<Map<String, Object>> list = this.getSession().createSQLQuery( sql ).setParameter( "areasCode", areasCode + "%" ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
        Long count =  (Long)this.getSession().createSQLQuery( countSql ).addScalar( "num", StandardBasicTypes.LONG ).setParameter( "areasCode", areasCode + "%" ).uniqueResult();
        // pageNum 3 with pageSize 10 produced "limit 20,10" above, and isMore becomes true only
        // when count exceeds 30.
        if(count>pageNum*pageSize){
            isMore = true;
        }
        obj.put("count",count);
        obj.put("data",list);
        obj.put("isMore",isMore);
        return obj;
    }


    /**
     * 可选机构类型
     */
    public List<Map<String, Object>> getOrgType(String keyWord) {
        String sql = "SELECT  ID AS typeCode,TYPE_NAME AS typeName  from MEDIATION_TYPE WHERE  TYPE_NAME LIKE :keyWord";
        List<Map<String, Object>> list = this.getSession().createSQLQuery(sql).setParameter("keyWord", "%" + keyWord + "%").setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    /**
     * Finds the largest ORGANIZATION id whose text starts with keyWord. With no match, keyWord
     * followed by six zeros becomes the result, so "12" returns 12000000. That fallback needs
     * keyWord to be numeric for Long.valueOf.
     */
    public Long getMaxId(String keyWord) {
        String sql = "SELECT  MAX(ID)  as num from ORGANIZATION WHERE ID LIKE  :keyWord";

        Long num=  (Long) this.getSession().createSQLQuery( sql ).addScalar( "num",StandardBasicTypes.LONG).setParameter( "keyWord", keyWord + "%" ).uniqueResult();
        if(num==null){
            return Long.valueOf(keyWord+"000000");
        }
        return num;
    }

    /**
     * orgId is concatenated into the SQL. uniqueResult returns null for an unknown id. It throws
     * when the joins yield several rows, for instance for an organization with two type rows or
     * two console users.
     */
    public Map<String, Object> selectOrganization(Long orgId) {
        String sql = "SELECT  o.ID as id, o.ORGANIZATION_NAME AS organizationName, o.GRADE AS grade," +
                MysqlAesUtil.getSqlTransformAesHavingAlias("o.CONTACT_NAME AS contactName")+" ," +
                " o.PARENT_ID AS parentId, o.SUPER_NAME AS superName, " +
                "o.LANDLINE_PHONE AS landlinePhone, o.AREAS_CODE AS areasCode, o.ORGANIZATION_ADDRESS AS organizationAddress, "
                + "o.DETAIL_ADDRESS AS detailAddress, ot.TYPE_NAME AS typeName, ot.TYPE_CODE as typeCode,"
                +MysqlAesUtil.getSqlTransformAesHavingAlias(" c.PHONE AS phone")+", o.ORGANIZATION_CODE AS organizationCode, o.MEDIATION_TYPE as mediationType FROM "
                + "ORGANIZATION o LEFT JOIN ORGANIZATION_TYPE ot ON o.ID = ot.ORG_ID "
                + "LEFT JOIN CONSOLE_USER c ON o.ID = c.ORGANIZATION_ID "
                + "WHERE  o.ID="+orgId;
        Map<String,Object> map = (Map<String, Object>) this.getSession().createSQLQuery( sql ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).uniqueResult();
        return map;
    }

    /**
     * Appends one record, using the database server's NOW() as the creation time.
     */
    public void saveOperation(Long orgId,Integer status) {
        String sql = "INSERT INTO ORG_ONLINE_OPERATION_RECORD (CREATE_TIME,STATUS,ORG_ID) VALUES  (NOW(),:status,:orgId)";
        SQLQuery sqlQuery = this.getSession().createSQLQuery( sql );
        sqlQuery.setParameter( "orgId",orgId);
        sqlQuery.setParameter( "status",status);
        sqlQuery.executeUpdate();
    }

    /**
     * Adds a parent-child link row. parentId and superName fill the parent columns, orgId and
     * orgName fill the child columns, LEVEL is always 0 and type is stored as given. The
     * link-based counts and child listings in this class read these rows.
     */
    public void saveOss(Long parentId, String superName,Long orgId,String orgName,String type) {
        String sql = "INSERT INTO ORGANIZATION_SERVICE_SEARCH (ORG_ID,ORG_NAME,CHILD_ORG_ID,CHILD_ORG_NAME,LEVEL,CREATE_TIME,type) " +
                " VALUES  (:parentId,:superName,:orgId,:orgName,:level,NOW(),:type)";
        NativeQuery sqlQuery = this.getSession().createNativeQuery( sql );
        sqlQuery.setParameter( "parentId",parentId);
        sqlQuery.setParameter( "superName",superName);
        sqlQuery.setParameter( "orgId",orgId);
        sqlQuery.setParameter( "orgName",orgName);
        sqlQuery.setParameter( "level",0);
        sqlQuery.setParameter( "type",type);
        sqlQuery.executeUpdate();
    }

    /**
     * Removes every link row for this exact parent and child pair. When none exists, nothing
     * changes.
     */
    public void deleteOss(Long parentId,Long orgId) {
        String sql = "DELETE  FROM  ORGANIZATION_SERVICE_SEARCH  WHERE ORG_ID=:parentId AND  CHILD_ORG_ID=:orgId";
        SQLQuery sqlQuery = this.getSession().createSQLQuery( sql );
        sqlQuery.setParameter( "parentId",parentId);
        sqlQuery.setParameter( "orgId",orgId);
        sqlQuery.executeUpdate();
    }

    /**
     * Returns only STATUS '0' organizations whose name contains keyWord. A non-empty areasCode
     * adds a prefix match, added and bound under the same test.
     */
    public List<Map<String, Object>> getOrgByKeywork(String keyWord,String areasCode) {
        String sql = "SELECT  ID as id,ORGANIZATION_NAME AS orgName from ORGANIZATION WHERE  `STATUS` = '0' AND ORGANIZATION_NAME LIKE  :keyWord ";
        if(StringUtils.isNotEmpty( areasCode )){
            sql+=" AND  AREAS_CODE LIKE :areasCode";
        }
        Query query = this.getSession().createSQLQuery(sql).setParameter("keyWord", "%" + keyWord + "%");
        if(StringUtils.isNotEmpty( areasCode )){
            query.setParameter("areasCode", areasCode + "%");
        }
        List<Map<String, Object>> list = query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    /**
     * A case status is resolved through DICT rows of type dispute_status, and the case counts when
     * its status name is one of the three listed names. Only cases filed directly under orgId
     * count here.
     */
    public Long notCloseCaseCount(Long orgId) {
        String sql = "SELECT  COUNT(*) as  num from LAW_CASE l LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE`   WHERE d.TYPE ='dispute_status' AND  l.ORGANIZATION_ID=:orgId AND d.`NAME` IN('正在调解','等待调解','重启调解')";

        Long num = (Long) this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.LONG ).setParameter( "orgId",orgId ).uniqueResult();
        return num;
    }

    /**
     * Applies the same status rule to cases of every child linked under orgId. DISTINCT on l.ID
     * keeps a case reached through more than one link row from counting twice.
     */
    public Long getChiledNotClose(Long orgId) {
        String sql = "SELECT  COUNT(DISTINCT l.ID) as  num  from ORGANIZATION_SERVICE_SEARCH oss LEFT JOIN LAW_CASE l  ON oss.CHILD_ORG_ID=l.ORGANIZATION_ID LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE`  WHERE d.TYPE ='dispute_status' AND  oss.ORG_ID=:orgId AND d.`NAME` IN('正在调解','等待调解','重启调解')";
        Long num = (Long) this.getSession().createSQLQuery( sql ).addScalar( "num",StandardBasicTypes.LONG ).setParameter( "orgId",orgId ).uniqueResult();
        return num;
    }

    public String getTypeCode(Long orgId) {

        // Returns the organization's type code, or null when it has none. An organization with two
        // type rows makes uniqueResult throw.
        String sql = "SELECT  TYPE_CODE AS CODE from ORGANIZATION_TYPE  WHERE ORG_ID=:orgId";
        Query query = this.getSession().createNativeQuery(sql).addScalar( "CODE", StandardBasicTypes.STRING ).setParameter( "orgId",orgId );

        return (String)query.uniqueResult();
    }

    public Map<String, String> getOrgType(Long orgId) {
        // Returns isSft, typeCode and areasCode of one organization in an alias-keyed map, or null
        // for an unknown id.
        String sql = "SELECT o.IS_SFT AS isSft,ot.TYPE_CODE AS typeCode,o.AREAS_CODE AS areasCode FROM ORGANIZATION o LEFT JOIN ORGANIZATION_TYPE ot ON o.ID = ot.ORG_ID WHERE o.ID =:orgId ";
        Map<String,String>map = (Map<String, String>) this.getSession().createSQLQuery( sql ).setParameter( "orgId",orgId ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).uniqueResult();
        return map;
    }

    /**
     * distance is the haversine great-circle distance in kilometres from the given point to the
     * organization's LATITUDE/LONGITUDE, using an earth radius of 6378.138 and rounded to a whole
     * number. Rows are sorted nearest first. Only organizations linked as a child with link TYPE 3
     * qualify, so orgType is 0 on every row. GROUP BY o.ID folds several link rows into one.
     */
    public List<Map<String, Object>> getOrgByDistance(String lon,String lat,String orgName,String centerType,Long orgId,Integer pageNum,Integer pageSize) {
        // pageNum is 1-based: pageNum 2 with pageSize 15 gives an offset of 15.
        Integer start = (pageNum-1)*pageSize;
        String sql = "SELECT o.ID AS id,o.ORGANIZATION_NAME AS orgName,o.LOGO_IMG AS logoImg," + MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_NAME AS contactName" ) + "," +
                "IFNULL(a.camNum,0) AS camNum,IF(oss.TYPE=3,0,1) AS orgType, " +
                "ROUND(6378.138 * 2 * ASIN(SQRT(POW(SIN((:lat * PI() / 180 - LATITUDE * PI() / 180) / 2),2) + " +
                "COS(:lat * PI() / 180) * COS(LATITUDE * PI() / 180) * POW(" +
                "SIN(( :lon * PI() / 180 - LONGITUDE* PI() / 180) / 2),2  ) ))) AS distance, " +
                "o.DETAIL_ADDRESS AS orgAddress FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID LEFT JOIN  ( SELECT COUNT(*) camNum, osp.ORG_ID FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.SERVICE_TYPE=2 GROUP" +
                " BY osp.ORG_ID ) a ON a.ORG_ID=o.ID WHERE oss.TYPE = 3 AND o.CENTER_TYPE=:centerType and o.shunt_small != 'R_TEST' AND o.OFFLINE!='1' AND o.ORGANIZATION_NAME LIKE :orgName GROUP BY o.ID ORDER BY " +
                "distance  limit  "+start+","+pageSize;
        List<Map<String, Object>> map = this.getSession().createSQLQuery( sql ).setParameter( "centerType",centerType ).setParameter( "lat",lat ).setParameter( "lon",lon ).setParameter( "orgName","%"+orgName+"%" ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
        return map;
    }

    /**
     * Uses the same filters and paging as getOrgByDistance but without a location. Rows are sorted
     * by STATUS descending, then by oldest CREATE_TIME first.
     */
    public List<Map<String, Object>> getOrgNotDistance(String orgName,String centerType,Long orgId,Integer pageNum,Integer pageSize) {
        Integer start = (pageNum-1)*pageSize;
        String sql = "SELECT o.ID AS id,o.ORGANIZATION_NAME AS orgName,o.LOGO_IMG AS logoImg," + MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_NAME AS contactName" ) +
                ",IFNULL(a.camNum,0) AS camNum,IF(oss.TYPE=3,0,1) AS orgType, " +
                "o.DETAIL_ADDRESS AS orgAddress" +
                " FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID LEFT JOIN  ( SELECT COUNT(*) camNum, osp.ORG_ID FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.SERVICE_TYPE=2 GROUP" +
        " BY osp.ORG_ID ) a ON a.ORG_ID=o.ID WHERE oss.TYPE = 3  AND o.CENTER_TYPE=:centerType AND o.ORGANIZATION_NAME LIKE :orgName and o.shunt_small != 'R_TEST' AND o.OFFLINE!='1' GROUP BY o.ID ORDER BY o.`STATUS` DESC," +
                "o.CREATE_TIME ASC  limit  "+start+","+pageSize;
        List<Map<String, Object>> map = this.getSession().createSQLQuery( sql ).setParameter( "centerType",centerType ).setParameter( "orgName","%"+orgName+"%" ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
        return map;
    }

    /**
     * Gives the total for getOrgByDistance and getOrgNotDistance with the same filters. The
     * grouped subquery counts each organization once even when it has several TYPE 3 link rows.
     */
    public Integer getOrgCount(String orgName,String centerType,Long orgId) {
        String sql = "SELECT count(*) as num FROM ( SELECT 1  FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID WHERE oss.TYPE = 3  " +
                "and o.shunt_small != 'R_TEST' AND o.CENTER_TYPE=:centerType AND o.OFFLINE!='1' AND o.ORGANIZATION_NAME LIKE :orgName GROUP BY o.ID) a";
        Integer count = (Integer)this.getSession().createSQLQuery( sql ).addScalar( "num" , StandardBasicTypes.INTEGER ).setParameter( "centerType",centerType ).setParameter( "orgName","%"+orgName+"%" ).uniqueResult();
        return count;
    }

    /**
     * Lists organizations linked as children of orgId with the given link type and centerType.
     * Each row carries its count of SERVICE_TYPE 2 service persons, or 0 when there are none. No
     * ORDER BY is given.
     */
    public List<Map<String, Object>> getChildOrg(String type,String centerType,Long orgId,Integer pageNum,Integer pageSize) {
        Integer start = (pageNum-1)*pageSize;
        String sql = "SELECT o.ID AS id,o.ORGANIZATION_NAME AS orgName,o.LOGO_IMG AS logoImg," + MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_NAME AS contactName" ) +
                ",IFNULL(a.camNum,0) AS camNum" +
                " FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID LEFT JOIN  ( SELECT COUNT(*) camNum, osp.ORG_ID FROM ORGANIZATION_SERVICE_PERSON osp WHERE osp.SERVICE_TYPE=2 GROUP" +
        " BY osp.ORG_ID ) a ON a.ORG_ID=o.ID WHERE oss.ORG_ID=:orgId AND oss.TYPE =:type  AND o.CENTER_TYPE=:centerType and o.shunt_small != 'R_TEST' AND o.OFFLINE!='1' limit  "+start+","+pageSize;
        List<Map<String, Object>> map = this.getSession().createSQLQuery( sql ).setParameter( "orgId",orgId ).setParameter( "centerType",centerType ).setParameter( "type",type ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
        return map;
    }

    /**
     * Gives the count for getChildOrg with the same filters. Without GROUP BY it counts link rows,
     * which equals the number of organizations only while each child has one such link to the
     * parent.
     */
    public Integer getChildOrgCount(String type,String centerType,Long orgId) {
        String sql = "SELECT count(*) as num  " +
                " FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID WHERE oss.ORG_ID=:orgId AND oss.TYPE =:type  AND o.CENTER_TYPE=:centerType AND o.OFFLINE!='1' and o.shunt_small != 'R_TEST'";
        Integer count = (Integer) this.getSession().createSQLQuery( sql ).addScalar( "num", StandardBasicTypes.INTEGER ).setParameter( "orgId",orgId ).setParameter( "centerType",centerType ).setParameter( "type",type ).uniqueResult();
        return count;
    }

    /**
     * Returns one organization's profile with decrypted contact name and phone, or null for an
     * unknown id. Several type rows make uniqueResult throw.
     */
    public Map<String, Object> getOrgDetail(Long orgId) {
        String sql = "SELECT o.ID AS id,o.ORGANIZATION_NAME AS orgName, o.LOGO_IMG AS logoImg,"
                +MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_NAME AS contactName" )+" ,"+MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_PHONE AS contactPhone" )+" , o.DETAIL_ADDRESS AS detailAddress, o.ORGANIZATION_AREA AS organizaitonArea," +
                " ot.TYPE_NAME AS typeName, o.INTRODUCTION AS introduction FROM ORGANIZATION o LEFT JOIN ORGANIZATION_TYPE ot ON o.ID = ot.ORG_ID WHERE o.id =:orgId";
        Map<String, Object> map = (Map<String, Object>) this.getSession().createSQLQuery( sql ).setParameter( "orgId",orgId ).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).uniqueResult();
        return map;
    }

    /**
     * Overwrites DISPUTE_JSON for one organization. An id with no row updates nothing, and no
     * error is raised.
     */
    public void updateDisputeJson(String disputeJson,Long orgId) {
        String sql = "UPDATE ORGANIZATION SET DISPUTE_JSON = :disputeJson WHERE ID = :orgId";
        Query query = this.getSession().createSQLQuery( sql ).setParameter("disputeJson",disputeJson).setParameter( "orgId",orgId );
        query.executeUpdate();
    }

    /**
     * Lists organizations linked as children of any center whose CENTER_TYPE equals type and whose
     * STATUS equals Global.SERVER_CENTER. Each row carries the link's TYPE. orgAddress uses
     * CONCAT, which yields null when either address part is null.
     */
    public List<Map<String, Object>> getMediationOrg(String type,Integer page, Integer pageSize) {
        Integer start = (page-1)*pageSize;
        String sql = "SELECT o.ID AS id,"+MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_NAME AS contactName" )+","+MysqlAesUtil.getSqlTransformAesHavingAlias( "o.CONTACT_PHONE AS contactPhone" )+", o.ORGANIZATION_NAME AS orgName," +
                "CONCAT(o.ORGANIZATION_ADDRESS,o.DETAIL_ADDRESS) AS orgAddress, o.LOGO_IMG AS logoImg," +
                "oss.TYPE AS type,o.MEDIATION_TYPE AS mediationType, " +
                " o.LATITUDE AS latitude, o.LONGITUDE AS longitude " +
                " FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID WHERE oss.ORG_ID in( SELECT ID FROM ORGANIZATION WHERE CENTER_TYPE=:type AND `STATUS`=:status ) limit  "+start+","+pageSize;
        List<Map<String,Object>> map = this.getSession().createSQLQuery( sql ).setParameter( "type",type ).setParameter( "status", Global.SERVER_CENTER).setResultTransformer( CriteriaSpecification.ALIAS_TO_ENTITY_MAP ).list();
        return map;

    }

    /**
     * Counts link rows under the same centers. An organization linked to two matching centers
     * therefore counts twice, just as getMediationOrg lists it twice.
     */
    public Integer getMediationCount(String type) {
        String sql = "SELECT count(*) as num FROM ORGANIZATION o LEFT JOIN ORGANIZATION_SERVICE_SEARCH oss ON o.ID = oss.CHILD_ORG_ID " +
                "WHERE oss.ORG_ID in( SELECT ID FROM ORGANIZATION WHERE CENTER_TYPE=:type AND `STATUS`=:status )";
        Integer count = (Integer) this.getSession().createSQLQuery( sql ).addScalar( "num",StandardBasicTypes.INTEGER ).setParameter( "type",type ).setParameter( "status", Global.SERVER_CENTER).uniqueResult();
        return count;
    }

    /**
     * Returns the first ORG_AND_YH row for this YH_AD_CODE as a column-keyed map, or null when
     * there is none.
     */
    public Map<String, Object> getOrgAndYh(String code) {
        String sql = "SELECT * FROM ORG_AND_YH  WHERE YH_AD_CODE=?";
        Query query = this.getSession().createSQLQuery( sql ).setParameter( 0,code ).setResultTransformer( Transformers.ALIAS_TO_ENTITY_MAP );
        return query.list().size()==0?null:(Map<String, Object>)query.list().get(0);
    }

    /**
     * 通过区域码和类型查询当前区域的机构
     */
    public Organization getOrgIdByAreaCode( String areaCode ,String type) {
        // Returns the first organization whose AREAS_CODE starts with areaCode, whose TYPE equals
        // type and whose STATUS is not '-99', among those that are online and not test-marked. The
        // <> on SHUNT_SMALL also drops rows where it is null.
        String sql = "SELECT * FROM ORGANIZATION WHERE AREAS_CODE LIKE :areaCode AND TYPE =:type AND  SHUNT_SMALL <> 'R_TEST' AND `STATUS` <> '-99' and (OFFLINE is null or OFFLINE = 0)";
        List<Organization> list = this.getSession().createSQLQuery(sql).addEntity( Organization.class ).setParameter("areaCode",areaCode+"%").setParameter( "type",type ).list();
        if(list != null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Exact-name lookup with no status, offline or test filter. It returns the first match, or
     * null.
     */
    public Organization selectOrgByOrgName(String orgName) {
        String sql = "SELECT * FROM ORGANIZATION WHERE ORGANIZATION_NAME = :orgName";
        List<Organization> list = this.getSession().createNativeQuery( sql ).addEntity( Organization.class ).setParameter( "orgName",orgName ).list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }


        return null;
    }

    /**
     * The pattern has only a leading %, so it matches names that end with orgName: "abc" matches
     * "xabc" but not "abcx".
     */
    public Organization selectOrgLikeOrgName(String orgName) {
        String sql = "SELECT * FROM ORGANIZATION WHERE ORGANIZATION_NAME like :orgName";
        List<Organization> list = this.getSession().createNativeQuery( sql ).addEntity( Organization.class ).setParameter( "orgName","%"+orgName ).list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }


    /**
     * AREAS_CODE must start with areaCode or equal cityCode exactly. The TYPE/REGEXP group admits
     * any organization of the two listed types, and other types only when the name contains
     * neither listed word. isCheck is a constant 0 column on every row.
     */
    public List<Map<String,Object>> getOrgList(String areaCode, String cityCode, String orgName){
        String sql = "SELECT id, ORGANIZATION_NAME AS orgName, 0 AS isCheck FROM ORGANIZATION WHERE (AREAS_CODE LIKE :areaCode OR AREAS_CODE = :cityCode) " +
                "  AND (TYPE='专业调解' OR TYPE='特邀调解' OR ORGANIZATION_NAME NOT REGEXP '示例|测试')   AND `STATUS` != '-99' AND OFFLINE != 1 ";
        if(StringUtils.isNotEmpty(orgName)){
            sql+=" AND ORGANIZATION_NAME LIKE :orgName";
        }
        Query query = this.getSession().createSQLQuery( sql ).setResultTransformer( Transformers.ALIAS_TO_ENTITY_MAP ).setParameter( "areaCode",areaCode+"%" ).setParameter( "cityCode",cityCode);
        if(StringUtils.isNotEmpty(orgName)){
            query.setParameter( "orgName","%"+orgName+"%" );
        }
        return query.list();
    }

    public Boolean isCanUpReport(Long orgId) {
        // True only when the organization exists, its AREAS_CODE starts with 3305 and
        // IS_CAN_UPREPORT is 1.
        String sql = "SELECT * FROM ORGANIZATION O  WHERE O.ID = :orgId  and O.AREAS_CODE like '3305%'  and O.IS_CAN_UPREPORT = 1";
        List<Organization> list = this.getSession().createNativeQuery( sql ).addEntity( Organization.class ).setParameter( "orgId",orgId ).list();
        if(CollectionUtils.isNotEmpty( list )){
            return true;
        }
        return false;
    }


    /**
     * Lists organizations the service person camId is linked to, counting only links not marked
     * offline and organizations with OFFLINE != 1, which also excludes a null OFFLINE. DISTINCT
     * removes repeats caused by several links to one organization.
     */
    public List<Organization> listAllStaffServerOrg( Long camId ) {
        String sql = "select distinct b.* "
                + "	from ORGANIZATION_SERVICE_PERSON a "
                + "	join ORGANIZATION b on a.ORG_ID = b.ID "
                + "	where (a.OFFLINE is null or a.OFFLINE != 1) "
                + "				and b.OFFLINE != 1 "
                + "				and a.CAM_ID = " + camId;

        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        nativeQuery.addEntity( Organization.class );
        return nativeQuery.list();
    }


    /**
     * True when at least one link row has parentOrgId as parent and orgId as child. Both ids are
     * concatenated, so a null id produces "= null", which matches nothing and yields false.
     */
    public Boolean exitRelation( Long parentOrgId, Long orgId ) {
        String sql = "select * " +
                "	from ORGANIZATION_SERVICE_SEARCH " +
                "	where ORG_ID =  " + parentOrgId +
                " 				and CHILD_ORG_ID = " + orgId + " ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        if(CollectionUtils.isNotEmpty( nativeQuery.list())){
            return true;
        }
        return false;
    }

    /**
     * Returns the first organization with exactly this AREAS_CODE, whatever its status or offline
     * state. isTest must be non-null. It selects either test-marked rows only, or the rest
     * including null SHUNT_SMALL.
     */
    public Organization getOneByAreas(String areasCode, Boolean isTest){
        String sql = "select * from ORGANIZATION where AREAS_CODE = :areasCode ";
        if(isTest){
            sql += " and SHUNT_SMALL = 'R_TEST' ";
        }else{
            sql += " and (SHUNT_SMALL is null or SHUNT_SMALL != 'R_TEST') ";
        }
        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        nativeQuery.setParameter( "areasCode", areasCode );
        nativeQuery.addEntity( Organization.class );
        List<Organization> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }

    /**
     * Resolves the organization configured for an area through AREAS_CONFIGURATION. The ac.ORG_ID
     * != '' test skips configuration rows with an empty organization id. The test split on
     * SHUNT_SMALL works as in getOneByAreas.
     */
    public Organization getOneByAreasConfig(String areasCode, Boolean isTest){
        String sql = "SELECT o.* FROM AREAS_CONFIGURATION ac left join ORGANIZATION o on ac.ORG_ID = o.ID " +
                "WHERE ac.ORG_ID != '' and ac.AREAS_CODE =:areasCode ";

        if(!isTest){
            sql += " and (SHUNT_SMALL is null or SHUNT_SMALL != 'R_TEST') ";
        }else{
            sql += " and SHUNT_SMALL = 'R_TEST' ";
        }

        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql ).setParameter( "areasCode",areasCode );
        nativeQuery.addEntity( Organization.class );
        List<Organization> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }

    /**
     * Exact-name lookup that returns the first match, or null, with no status, offline or test
     * filter.
     */
    public Organization getOneByName(String organizationName){
        String sql = "select * from ORGANIZATION where ORGANIZATION_NAME = :organizationName ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        nativeQuery.setParameter( "organizationName", organizationName );
        nativeQuery.addEntity( Organization.class );
        List<Organization> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }

    /**
     * A non-blank areasCode needs at least ten characters. When characters 9 and 10 are "00", the
     * lookup also requires ASSIGN_ORG = 1; otherwise any online organization with that exact code
     * qualifies. For example, "1234567800" adds ASSIGN_ORG=1 and "1234567801" does not. In test
     * mode no SHUNT_SMALL filter is added, so test and real organizations are both returned.
     */
    public List<OrgCaseTransferDTO> getByAreasCode(String areasCode,Boolean isTest){
        if(StringUtils.isBlank(areasCode)){
            return null;
        }
        String sql = "select id as orgId,ORGANIZATION_NAME as organizationName,AREAS_CODE as areasCode," +
                MysqlAesUtil.getSqlTransformAesHavingAlias( "CONTACT_NAME as contactName" )+
                "  from ORGANIZATION where OFFLINE!=1 ";
        if(!"00".equals(areasCode.substring(8, 10))){
            sql += " and AREAS_CODE = :areasCode ";
        }else{
            sql += " and ASSIGN_ORG=1 and AREAS_CODE = :areasCode ";
        }
        if(!isTest){
            sql += " and (SHUNT_SMALL is null or SHUNT_SMALL != 'R_TEST') ";
        }

        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        nativeQuery.setParameter( "areasCode",areasCode);
        nativeQuery.setResultTransformer( Transformers.aliasToBean( OrgCaseTransferDTO.class ) );
        List<OrgCaseTransferDTO> list = nativeQuery.list();
        return list;
    }



    /**
     * Returns online organizations whose code starts with areasCode, except localOdrid, ids in
     * orgList, and those whose type code begins with 10. SUBSTR's two characters are compared with
     * the number 10. An empty areasCode returns null. In test mode no SHUNT_SMALL filter is added.
     */
    public List<OrgCaseTransferDTO> getLikeAreasCodeAll(HashSet<Long> orgList, String areasCode, Boolean isTest, Long localOdrid){
        if(areasCode.isEmpty()){
            return null;
        }

        String sql = "select o.id as orgId,o.ORGANIZATION_NAME as organizationName,o.AREAS_CODE as areasCode," +
                MysqlAesUtil.getSqlTransformAesHavingAlias( "CONTACT_NAME as contactName" )+
                "  from ORGANIZATION o left join ORGANIZATION_TYPE ot on o.ID =ot.ORG_ID " +
                "  where o.OFFLINE!= 1  and o.AREAS_CODE like :areasCode and o.id != :localOdrid and SUBSTR(ot.TYPE_CODE, 1 ,2) != 10 ";
        // The NOT IN clause and its binding are both skipped for an empty orgList, because MySQL
        // rejects an empty IN list.
        if(orgList.size() > 0){
            sql += " and o.id not in (:orgList) ";
        }
        if(!isTest){
            sql += " and (SHUNT_SMALL is null or SHUNT_SMALL != 'R_TEST') ";
        }

        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql ).setParameter( "areasCode",areasCode+"%" ).setParameter( "localOdrid",localOdrid );
        if(orgList.size() > 0){
            nativeQuery.setParameterList( "orgList",orgList );
        }
        nativeQuery.setResultTransformer( Transformers.aliasToBean( OrgCaseTransferDTO.class ) );
        List<OrgCaseTransferDTO> list = nativeQuery.list();
        return list;
    }


    /**
     * Returns the online organization with this id as a transfer DTO. It returns null when the
     * organization is missing or offline, or test-marked while isTest is false.
     */
    public OrgCaseTransferDTO findByIdDto(Long orgId, Boolean isTest){
        String sql = "select id as orgId,ORGANIZATION_NAME as organizationName,AREAS_CODE as areasCode," +
                ""+MysqlAesUtil.getSqlTransformAesHavingAlias( "CONTACT_NAME as contactName" )+" from ORGANIZATION where id=:orgId and OFFLINE!= 1 " ;
        if(!isTest){
            sql += " and (SHUNT_SMALL is null or SHUNT_SMALL != 'R_TEST') ";
        }
        Query query = this.getSession().createNativeQuery(sql).setParameter( "orgId",orgId);
        query.setResultTransformer( Transformers.aliasToBean(OrgCaseTransferDTO.class) );
        List<OrgCaseTransferDTO> dto = query.list();
        if(dto.size()==0){
            return null;
        }
        return dto.get(0);
    }

    /**
     * A null or zero id returns false without a query. Otherwise the result is true when the
     * organization has ASSIGN_ORG = 1 and OFFLINE != 1.
     */
    public boolean isLinPingSpecialStreetsOrg(Long orgID){
        if(orgID==null||orgID ==0){
            return false;
        }
        String sql = "SELECT count(1) FROM ORGANIZATION WHERE id = :orgID AND ASSIGN_ORG=1 and OFFLINE!= 1 ";
        Query query = this.getSession().createSQLQuery(sql).setParameter("orgID",orgID);
        // count(1) without a declared scalar type comes back as BigInteger, so it is cast before
        // intValue.
        int num = ((BigInteger)query.uniqueResult()).intValue();

        return num>0?true:false;
    }

    /**
     * Loads the organization, then its type through organizationTypeDao. The result is true only
     * when Areas.isZhuji accepts its AREAS_CODE and the type code equals the arbitration code. A
     * null or zero id, an unknown id or a missing type row all give false.
     */
    public Boolean isZhujiArbitrateOrg(Long orgID){
        if(orgID==null||orgID ==0){
            return false;
        }
        String sql = "select * from ORGANIZATION where id=?";
        Query query = this.getSession().createSQLQuery( sql ).addEntity( Organization.class ).setParameter( 0, orgID);

        Organization organization = (Organization) query.uniqueResult();
        if(organization==null){
            return false;
        }
        OrganizationType organizationType = organizationTypeDao.getOrgTypeByOrgId( organization.getId() );

        //诸暨市的仲裁机构
        if(Areas.isZhuji(organization.getAreasCode())
                && organizationType!=null && OrgTypeEnums.ARBITRATION_ORG.getCode().equals( organizationType.getTypeCode() ) ){
            return true;
        }
        return false;
    }

    /**
     * 通过区域码获取人民法院
     */
    public Organization getAreaCodeCourt(String areaCode){

        // Returns the first organization with exactly this area code and MASTER_TYPE '2', or null.
        // No status, offline or test filter applies.
        String sql = "select * from ORGANIZATION where AREAS_CODE = :areaCode  and MASTER_TYPE ='2' ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        nativeQuery.setParameter( "areaCode", areaCode );
        nativeQuery.addEntity( Organization.class );
        List<Organization> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }


    /**
     * The count query runs first. When it returns zero, the method returns an empty page (page
     * size 10, index 1, total 0), so the list query runs only when rows exist. Both queries share
     * the same from and where text: online organizations of the fixed type under area prefix 3307,
     * with an optional contains match on the name.
     */
    public PageResponse<MaotiaoCenterListRespDTO> maotiaoCenterList(MaotiaoCenterListReqDTO dto){
        String count = "select count(1) ";
        String select = " select   id as orgId,  ORGANIZATION_NAME as orgName,  "+MysqlAesUtil.getSqlTransformAes( "CONTACT_NAME" )+" as contactName,  "+MysqlAesUtil.getSqlTransformAes(
                "CONTACT_PHONE") +" as contactPhone,  LOGO_IMG as imgPhoto ";
        String from = " from ORGANIZATION target ";
        String where = "where target.OFFLINE != '1'   and target.type = '矛调中心'   and target.AREAS_CODE like '3307%' ";
        boolean hasKeyword = StringUtils.isNotBlank( dto.getKeyword() );
        if(hasKeyword){
            where += " and target.ORGANIZATION_NAME like :keyword ";
        }
        // Test mode keeps only rows whose shunt_small equals OrgShuntSmallEnum.R_TEST. Otherwise
        // 'R_TEST' rows are dropped and null ones are kept.
        if(dto.getIsTest()){
            where += " and target.shunt_small = '"+OrgShuntSmallEnum.R_TEST+"' ";
        }else{
            where += " and (target.shunt_small is null or target.shunt_small != 'R_TEST') ";
        }
        NativeQuery countQuery = getSession().createNativeQuery( count + from + where );
        if(hasKeyword){
            countQuery.setParameter( "keyword", "%"+dto.getKeyword()+"%" );
        }
        // The untyped count(1) comes back as BigInteger.
        BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
        if ( recoredCount.intValue() == 0 ) {
            return new PageResponse<>( new ArrayList<>(), 10, 1, 0 );
        }

        NativeQuery listQuery = getSession().createNativeQuery( select + from + where  );
        if(hasKeyword){
            listQuery.setParameter( "keyword", "%"+dto.getKeyword()+"%" );
        }
        // Paging comes straight from the request: getStartIndex is the row offset and getPageSize
        // the maximum row count. SqlUtils.addSclar is applied before list().
        listQuery.setFirstResult( dto.getStartIndex() );
        listQuery.setMaxResults( dto.getPageSize() );

        SqlUtils.addSclar(listQuery, MaotiaoCenterListRespDTO.class );
        List<MaotiaoCenterListRespDTO> data = listQuery.list();
        return new PageResponse<>( data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue() );

    }


    /**
     * 按区域码前缀查询机构（区域码末尾的0替换为%模糊匹配），排除部分机构类型
     */
    public List<OrgByAreasCodeRespDTO> getOrgByAreas(String areasCode,Boolean isTest){
        // Excludes five organization type codes from OrgTypeEnums. DISTINCT collapses an
        // organization with several remaining types into one row. Organizations without a type row
        // fail the != tests on a null TYPE_CODE and are left out.
        String sql = "SELECT DISTINCT o.ID as orgId,o.ORGANIZATION_NAME as orgName  FROM ORGANIZATION o  " +
                "left join ORGANIZATION_TYPE ot on o.ID =ot.ORG_ID  " +
                "WHERE (o.OFFLINE is NULL or o.OFFLINE !=1) and ot.TYPE_CODE != '"+OrgTypeEnums.MAO_TIAO_ZONG_CHUANG.getCode()+"' " +
                "and ot.TYPE_CODE != '"+OrgTypeEnums.JUDICIAL_MEDIATION.getCode()+"' " +
                "and ot.TYPE_CODE != '"+OrgTypeEnums.COURT_MEDIATION.getCode()+"' " +
                "and ot.TYPE_CODE != '"+OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT.getCode()+"'" +
                " and ot.TYPE_CODE != '"+OrgTypeEnums.PEOPLES_COURT.getCode()+"' and o.AREAS_CODE like :areasCode ";
        if(!isTest){
            sql += " and (o.shunt_small is null or o.shunt_small != 'R_TEST') ";
        }else{
            sql += " and o.shunt_small = 'R_TEST' ";
        }

        // Trailing zeros become a single %. The regex matches at the leftmost position where an
        // alternative completes, which is the longest trailing run of 2, 4, 6 or 8 zeros.
        // "1234000000" binds "1234%". "1234500000" has five trailing zeros, so it binds "123450%".
        // A code that does not end in "00" stays unchanged and becomes an exact match.
        NativeQuery nativeQuery = getSession().createNativeQuery( sql ).setParameter("areasCode",areasCode.replaceAll( "00$|0000$|000000$|00000000$","%" ));

        nativeQuery.addScalar( "orgId",StandardBasicTypes.LONG ).addScalar( "orgName",StandardBasicTypes.STRING ).setResultTransformer( Transformers.aliasToBean( OrgByAreasCodeRespDTO.class ) );

        return nativeQuery.list();
    }

    /**
     * Returns the first organization under the area prefix that has exactly this type code, or
     * null. isTest chooses test-marked rows only, or the rest including null shunt_small.
     */
    public Organization getOrgByareaAndType(String areaCode, OrgTypeEnums orgTypeEnums, Boolean isTest){
        String sql = "SELECT * FROM ORGANIZATION o left join ORGANIZATION_TYPE ot on o.ID =ot.ORG_ID WHERE o.AREAS_CODE like :areaCode and ot.TYPE_CODE =:orgTypeEnums ";
        if(!isTest){
            sql += " and (o.shunt_small is null or o.shunt_small != 'R_TEST') ";
        }else{
            sql += " and o.shunt_small = 'R_TEST' ";
        }

        NativeQuery nativeQuery = getSession().createNativeQuery( sql ).setParameter("areaCode",areaCode+"%").setParameter("orgTypeEnums",orgTypeEnums.getCode());
        nativeQuery.addEntity( Organization.class );
        List<Organization> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }


    /**
     * A blank areasCode returns null without a query. Otherwise the method returns the first
     * online organization under the area prefix whose ASSIGN_ORG equals the enum's code, split by
     * isTest like the other lookups.
     */
    public Organization getByAreasCodeAndAssignOrgEnum(String areasCode, AssignOrgEnum assignOrgEnum, Boolean isTest){
        if(StringUtils.isBlank(areasCode)){
            return null;
        }

        String sql = "select *  from ORGANIZATION  where OFFLINE != 1 and AREAS_CODE like :areasCode and ASSIGN_ORG = :assignOrgEnum ";



        if(!isTest){
            sql += " and (shunt_small is null or shunt_small != 'R_TEST') ";
        }else{
            sql += " and shunt_small = 'R_TEST' ";
        }

        NativeQuery nativeQuery = this.getSession().createNativeQuery( sql );
        nativeQuery.setParameter( "areasCode",areasCode+"%");
        nativeQuery.setParameter( "assignOrgEnum",assignOrgEnum.getCode());
        nativeQuery.addEntity( Organization.class );
        List<Organization> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty( list )){
            return list.get( 0 );
        }
        return null;
    }
}
