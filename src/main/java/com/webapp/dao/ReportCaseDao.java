/*
 * Runs native SQL count reports over law cases and dispute sessions, filtered either by an
 * area-code prefix or by the child organizations that ORGANIZATION_SERVICE_SEARCH lists under a
 * given organization. Most methods build the SQL text first, adding each optional filter clause
 * only when its argument is non-empty. They then bind parameters under the same tests, because a
 * named parameter that is bound but absent from the text, or present but unbound, makes the query
 * fail. Declared scalars fix the column types, so each row comes back as an Object[] in scalar
 * order. The private splitIds helper turns comma-separated id strings into the lists bound to IN
 * clauses.
 */
package com.webapp.dao;

import com.webapp.domain.entity.User;
import com.webapp.domain.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

/**
 * Spring repository with no fields of its own; every query runs on the session returned by the
 * inherited getSession, so transactions and session scope are set by the caller.
 */
@Repository
public class ReportCaseDao  extends  AbstractDAO<User>{


    /**
     * Counts law cases whose organization's area code starts with areasCode, because the parameter
     * gets a trailing "%" (for example "3301" matches "330102"). The WHERE tests on o columns drop
     * cases with no matching organization, so the LEFT JOIN acts like an inner join here. Cases in
     * status '00', organizations in status '-99' and the 'R_TEST' shunt value are excluded.
     */
    public long getLawCount(String areasCode) throws Exception {
        String sql = "select count(*) num from LAW_CASE lc LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID " +
                "where o.AREAS_CODE like :areasCode AND o.shunt_small != 'R_TEST' and o.status <> '-99' and lc.status <> '00' ";
        Query query = getSession().createSQLQuery(sql).addScalar("num", StandardBasicTypes.LONG)
                .setParameter("areasCode", areasCode + "%");
        // COUNT always yields exactly one row, so uniqueResult returns a Long that is unboxed
        // here.
        return (long) query.uniqueResult();

    }

    /**
     * Counts dispute sessions whose parent dispute's AREA_CODE starts with areasCode. Unlike the
     * law-case counts, no status filter is applied.
     */
    public long getDisSessCount(String areasCode) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("select COUNT(*) num from  DISPUTES_SESSION ds");
        sb.append(" LEFT JOIN DISPUTES dis on ds.DISPUTES_ID=dis.ID ");
        sb.append(" where dis.AREA_CODE like :areasCode");

        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num", StandardBasicTypes.LONG)
                .setParameter("areasCode", areasCode + "%");
        return (long) query.uniqueResult();
    }

    /**
     * Counts law cases, other than status '00', whose organization is any CHILD_ORG_ID listed for
     * orgId in ORGANIZATION_SERVICE_SEARCH.
     */
    public long getSLawCount(Long orgId) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("select IFNULL(count(*),0) num from LAW_CASE  lc where lc.ORGANIZATION_ID in ( select oss.CHILD_ORG_ID" +
                " from ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID=:orgId ) and lc.STATUS <> '00'");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num", StandardBasicTypes.LONG)
                .setParameter("orgId",orgId);
        return (long) query.uniqueResult();
    }

    /**
     * Counts sessions whose counselor is a service person in one of orgId's child organizations.
     * COUNT(DISTINCT ds.id) keeps a session from being counted more than once when its counselor
     * appears in several ORGANIZATION_SERVICE_PERSON rows.
     */
    public long getSDisSessCount(Long orgId) throws Exception {
        StringBuilder sb  = new StringBuilder();
        sb.append("select IFNULL(count(DISTINCT ds.id),0) num from DISPUTES_SESSION ds " +
                "LEFT JOIN DISPUTES dis on dis.ID=ds.DISPUTES_ID " +
                "LEFT JOIN ORGANIZATION_SERVICE_PERSON osp on osp.CAM_ID=ds.COUNSELOR_ID  " +
                "where  osp.ORG_ID in ( select oss.CHILD_ORG_ID from ORGANIZATION_SERVICE_SEARCH oss where oss.ORG_ID=:orgId )");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .setParameter("orgId",orgId);
        return (long)query.uniqueResult();
    }

    /**
     * Runs caller-supplied SQL, which must expose columns aliased num and date. It must contain
     * :areasCode exactly when areasCode is non-empty, since the prefix is only bound in that case.
     */
    public List<Object[]> caseNum(String areasCode, String sql) throws Exception {
        Query query = getSession().createSQLQuery(sql)
                .addScalar("num",StandardBasicTypes.LONG)
                .addScalar("date",StandardBasicTypes.STRING);
        if(StringUtils.isNotEmpty(areasCode)){
            query.setParameter("areasCode",areasCode+"%");
        }
        return query.list();
    }

    /**
     * 根据地区统计各纠纷案件类型案件
     * @param areasCode 行政区划
     * @param areasLevel 行政区划等级
     * @param stTime 开始时间
     * @param enTime 结束时间
     */
    public List<Object[]> caseDisputeAreas(String areasCode, int areasLevel, String stTime, String enTime) throws Exception {
        // Counts law cases per dispute-type name and per area prefix. The prefix length is
        // areasLevel*2 characters, so level 2 groups by the first 4 digits of AREAS_CODE. Only
        // DICT rows of type 'dispute_type' join, and cases in status '00' or '07' are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("select IFNULL(COUNT(*),0) num,dit.`NAME` dname,");
        sb.append("SUBSTR(o.AREAS_CODE,1,").append(areasLevel*2).append(") acode");
        sb.append(" from LAW_CASE lc ");
        sb.append(" LEFT JOIN DICT dit on dit.`CODE`=lc.DICT_CODE");
        sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID");
        sb.append(" where dit.TYPE='dispute_type' and o.AREAS_CODE like (:areasCode) and lc.status <> '00' and o.SHUNT_SMALL !='R_TEST' AND o.`STATUS` <> '-99'   AND lc.`STATUS` != '07' ");
        if(!StringUtils.isEmpty(stTime)){
            // The start bound is compared with the raw CREATE_DATE. The end bound below is
            // compared with the date formatted as year-month-day, so an enTime in that form
            // includes the whole final day.
            sb.append(" and :stTime <=lc.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }

        // The SUBSTR expression here must match the one in the select list so that acode is a
        // grouped column.
        sb.append(" GROUP BY lc.DICT_CODE ,");
        sb.append(" SUBSTR(o.AREAS_CODE,1,").append(areasLevel*2).append(")");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .addScalar("dname",StandardBasicTypes.STRING)
                .addScalar("acode",StandardBasicTypes.STRING);
        // Bound without an empty check, so a null areasCode becomes the pattern "null%".
        query.setParameter("areasCode",areasCode+"%");
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * 根据网格员 所在机构统计各纠纷类型案件
     * @param areasCode 行政区划
     * @param areasLevel 行政区划等级
     */
    public List<Object[]> caseSDisputeAreas(String areasCode, int areasLevel, String orgId, String stTime, String enTime) throws Exception {
        // Like caseDisputeAreas, but restricted to the organization ids in the comma-separated
        // orgId string. The area filter is optional here and applied only when areasCode is
        // non-empty.
        StringBuilder sb  = new StringBuilder();
        sb.append("SELECT ");
        sb.append("\t\tIFNULL(COUNT(*),0) num,");
        sb.append("\t\tdit.`NAME` dname,");
        // areasLevel is an int, so concatenating areasLevel*2 into the text can only insert a
        // number.
        sb.append("\t\tSUBSTR(o.AREAS_CODE,1,"+areasLevel*2+") acode ");
        sb.append(" FROM LAW_CASE lc ");
        sb.append(" LEFT JOIN DICT dit on dit.CODE = lc.DICT_CODE ");
        sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID ");
        sb.append(" WHERE dit.TYPE='dispute_type' ");
        sb.append(" AND ( lc.organization_id IN (:orgIds) )");
        sb.append(" AND lc.STATUS <> '00' ");
        sb.append(" AND lc.`STATUS` != '07'");
        if(StringUtils.isNotEmpty(areasCode)){
            sb.append(" AND o.AREAS_CODE like (:areasCode) ");
        }
        if(!StringUtils.isEmpty(stTime)){
            sb.append(" AND :stTime <=lc.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" AND DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }
        sb.append("GROUP BY lc.DICT_CODE ,");
        sb.append("SUBSTR(o.AREAS_CODE,1,"+areasLevel*2+")");

        Query query =getSession().createSQLQuery(sb.toString())
                .addScalar("num",StandardBasicTypes.LONG)
                .addScalar("dname",StandardBasicTypes.STRING)
                .addScalar("acode",StandardBasicTypes.STRING);
        // splitIds turns a string such as "12, ,34" into ["12","34"]. If orgId is null or holds
        // only commas, the bound list is empty.
        query.setParameterList("orgIds", splitIds(orgId));
        if(StringUtils.isNotEmpty(areasCode)){
            query.setParameter("areasCode",areasCode+"%");
        }
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * 根据地区统计各机构案件类型案件
     * @param areasCode 行政区划
     * @param areasLevel 行政区划等级
     */
    public List<Object[]> caseDisputeOrg(String areasCode, int areasLevel, String stTime, String enTime)  throws Exception {
        // Counts law cases per organization name and per areasLevel*2-character area prefix,
        // within the areasCode prefix. Excluded rows are cases in status '00' or '07',
        // organizations in status '-99' and the 'R_TEST' shunt value.
        StringBuilder sb = new StringBuilder();
        sb.append("select IFNULL(COUNT(*),0) num, org.ORGANIZATION_NAME orgName,");
        sb.append("SUBSTR(org.AREAS_CODE,1,").append(areasLevel*2).append(") acode");
        sb.append(" from LAW_CASE lc ");
        sb.append(" LEFT JOIN ORGANIZATION org on lc.ORGANIZATION_ID=org.ID");
        sb.append(" where  org.AREAS_CODE like (:areasCode) and org.status <> '-99'  AND  org.SHUNT_SMALL !='R_TEST' and lc.status <> '00'  AND lc.`STATUS` != '07'");
        if(!StringUtils.isEmpty(stTime)){
            sb.append(" and :stTime <=lc.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }

        // Grouping by name together with the prefix means two organizations with the same name and
        // prefix are merged into one row.
        sb.append("GROUP BY org.ORGANIZATION_NAME ,");
        sb.append("SUBSTR(org.AREAS_CODE,1,").append(areasLevel*2).append(")");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .addScalar("orgName",StandardBasicTypes.STRING)
                .addScalar("acode",StandardBasicTypes.STRING);
        query.setParameter("areasCode",areasCode+"%");
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * 根据网格员机构统计各机构案件类型案件
     * @param areasCode 行政区划
     * @param areasLevel 行政区划等级
     */
    public List<Object[]> caseSDisputeOrg(String areasCode, int areasLevel, String stTime, String enTime, Long orgId)  throws Exception {

        // Counts law cases per organization name and area prefix across orgId's child
        // organizations. Cases in status '00' or '07' are excluded.
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append("\t\tIFNULL(COUNT(*),0) num, ");
        sb.append("\t\torg.ORGANIZATION_NAME orgName,");
        sb.append("\t\tSUBSTR(org.AREAS_CODE,1,"+ areasLevel*2 + ") acode ");
        sb.append(" from LAW_CASE lc ");
        sb.append(" LEFT JOIN ORGANIZATION  org on lc.ORGANIZATION_ID=org.ID ");
        sb.append(" where ");
        sb.append("  lc.ORGANIZATION_ID in ( ");
        sb.append("\t\t\t\t\t\tselect oss.CHILD_ORG_ID ");
        sb.append("\t\t\t\t\t\tfrom ORGANIZATION_SERVICE_SEARCH oss ");
        // orgId is written into the SQL text through string concatenation rather than bound as a
        // named parameter, so no setParameter call for it appears below.
        sb.append("\t\t\t\t\t\twhere oss.ORG_ID="+orgId + "  ) and lc.STATUS <> '00'  AND lc.`STATUS` != '07'");
        if(StringUtils.isNotEmpty(areasCode)){
            sb.append(" AND org.AREAS_CODE like (:areasCode) ");
        }
        if(!StringUtils.isEmpty(stTime)){
            sb.append(" and :stTime <=lc.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }
        sb.append("GROUP BY org.ORGANIZATION_NAME,SUBSTR(org.AREAS_CODE,1,"+ areasLevel*2+")");
        Query query = getSession().createSQLQuery(sb.toString())
                .addScalar("num",StandardBasicTypes.LONG)
                .addScalar("orgName",StandardBasicTypes.STRING)
                .addScalar("acode",StandardBasicTypes.STRING);
        if(StringUtils.isNotEmpty(areasCode)){
            query.setParameter("areasCode",areasCode+"%");
        }
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * Counts law cases per ANALYSIS_COURT row for the comma-separated court ids in orgId,
     * excluding status '00' and '07'. The INNER JOIN keeps only cases whose organization is one of
     * those courts.
     */
    public List<Object[]> caseSDisputeCourt(int areasLevel, String stTime, String enTime, String orgId) throws Exception  {

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT  IFNULL(COUNT(1),0) AS num , COURT.ORGANIZATION_NAME AS orgName, COURT.AREAS_CODE AS acode,  COURT.ID AS orgId , COURT.`LEVEL` AS `level` ");
        sb.append(" FROM LAW_CASE LAW ");
        sb.append(" INNER JOIN ANALYSIS_COURT COURT ON LAW.ORGANIZATION_ID = COURT.ID ");
        sb.append(" LEFT JOIN AREAS_ACROSS AREAS ON LAW.AREAS_CODE = AREAS.`CODE` ");
        sb.append(" WHERE  ");
        sb.append(" LAW.`STATUS` <> '00' ");
        sb.append(" AND COURT.ID IN  (:orgIds) ");
        sb.append("  AND LAW.`STATUS` != '07' ");
        if(!StringUtils.isEmpty(stTime)){
            sb.append(" AND :stTime <=LAW.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" AND DATE_FORMAT(LAW.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }
        // Grouping uses the select aliases, which MySQL accepts. Only the four declared scalars
        // are returned, so each row is [num, orgName, acode, orgId] and the level column is not
        // part of the result.
        sb.append("GROUP BY orgName, acode, orgId, level");
        Query query = getSession().createSQLQuery(sb.toString())
                .addScalar("num",StandardBasicTypes.LONG)
                .addScalar("orgName",StandardBasicTypes.STRING)
                .addScalar("acode",StandardBasicTypes.STRING)
                .addScalar("orgId",StandardBasicTypes.LONG);
        query.setParameterList("orgIds", splitIds(orgId));
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }

        return query.list();
    }

    /**
     * Returns the distinct names of organizations whose ids appear as ORG_ID in
     * ORGANIZATION_SERVICE_SEARCH. When courtLists is non-empty its ids are used; otherwise the
     * single orgId is bound to the same IN placeholder.
     */
    public List<String> getOrgList(Long orgId, String courtLists) {
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append("\t distinct org.ORGANIZATION_NAME name");
        sb.append(" from ORGANIZATION_SERVICE_SEARCH oss");
        sb.append("\tLEFT JOIN ORGANIZATION org on org.ID=oss.ORG_ID ");
        sb.append("where oss.ORG_ID IN (:orgIds ) ");
        Query query = getSession().createSQLQuery(sb.toString())
                .addScalar("name",StandardBasicTypes.STRING);
        if(StringUtils.isNotEmpty(courtLists)) {
            query.setParameterList("orgIds", splitIds(courtLists));
        } else {
            query.setParameter("orgIds", orgId);
        }

        return query.list();
    }

    /**
     * Splits on commas, trims each piece and drops empty pieces. A null input yields an empty list
     * rather than an exception.
     */
    private static List<String> splitIds(String ids) {
        List<String> list = new ArrayList<String>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.split(",")) {
            String value = id.trim();
            if (!value.isEmpty()) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Counts dispute sessions per calendar day, as a year-month-day string, for disputes whose
     * AREA_CODE starts with areasCode. areasLevel does not enter the query.
     */
    public List<Object[]> busType(String areasCode, int areasLevel, String stTime, String enTime)  throws Exception{
        StringBuilder sb = new StringBuilder();
        sb.append("select IFNULL(COUNT(*),0) num, DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') ");
        sb.append(" date FROM DISPUTES_SESSION ds LEFT");
        sb.append(" JOIN DISPUTES dis ON ds.DISPUTES_ID = dis.ID ");
        sb.append(" where dis.AREA_CODE LIKE :areasCode ");
        if(!StringUtils.isEmpty(stTime)){
            sb.append(" and :stTime <=ds.CREATE_TIME ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and  DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') <= :enTime ");
        }

        // Rows are grouped per day, so days with no sessions produce no row at all rather than a
        // zero count.
        sb.append("GROUP BY DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d')");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .addScalar("date",StandardBasicTypes.STRING);
        query.setParameter("areasCode",areasCode+"%");
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * Counts law cases per creation day within the organization area prefix, excluding only status
     * '00'. Unlike the per-type reports, status '07' and test or removed organizations are not
     * excluded.
     */
    public List<Object[]> lawMReport(String areasCode, int areasLevel, String stTime, String enTime)  throws Exception{
        StringBuilder sb = new StringBuilder();
        sb.append("select IFNULL(COUNT(*),0) num, DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') ");
        sb.append(" date FROM LAW_CASE lc ");
        sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID");
        sb.append(" where o.AREAS_CODE LIKE :areasCode and lc.status <> '00' ");
        if(!StringUtils.isEmpty(stTime)){
            sb.append(" and :stTime <=lc.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }

        sb.append("GROUP BY DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d')");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .addScalar("date",StandardBasicTypes.STRING);
        query.setParameter("areasCode",areasCode+"%");
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * Counts sessions per day whose counselor belongs to one of orgId's child organizations. The
     * dispute area filter is added only when areasCode is non-empty, and DISTINCT again stops
     * multiple ORGANIZATION_SERVICE_PERSON matches from inflating a count.
     */
    public List<Object[]> busSType(String areasCode, int areasLevel, String stTime, String enTime, long orgId)  throws Exception{
        StringBuilder sb = new StringBuilder();
        sb.append("select IFNULL(COUNT(DISTINCT ds.id),0) num, DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') ");
        sb.append(" date FROM DISPUTES_SESSION ds ");
        sb.append(" LEFT JOIN DISPUTES dis ON ds.DISPUTES_ID = dis.ID ");
        sb.append(" LEFT JOIN ORGANIZATION_SERVICE_PERSON osp ON osp.CAM_ID=ds.COUNSELOR_ID ");
        sb.append(" where ");
        sb.append("osp.ORG_ID IN (" +
                "   SELECT oss.CHILD_ORG_ID   FROM ORGANIZATION_SERVICE_SEARCH oss   WHERE oss.ORG_ID = :orgId )");
        if (StringUtils.isNotEmpty(areasCode)) {
            sb.append(" AND dis.AREA_CODE LIKE :areasCode ");
        }

        if(!StringUtils.isEmpty(stTime)){
            sb.append(" and :stTime <=ds.CREATE_TIME ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d') <= :enTime ");
        }

        sb.append("GROUP BY DATE_FORMAT(ds.CREATE_TIME,'%Y-%m-%d')");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .addScalar("date",StandardBasicTypes.STRING)
                .setParameter("orgId",orgId);
        if (StringUtils.isNotEmpty(areasCode)) {
            query.setParameter("areasCode",areasCode+"%");
        }
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }

    /**
     * Counts law cases per creation day for the single organization orgId, excluding status '00'.
     * The ORGANIZATION join is used only by the optional area-prefix filter.
     */
    public List<Object[]> lawSReport(String areasCode, int areasLevel, String stTime, String enTime, long orgId)  throws Exception{
        StringBuilder  sb = new StringBuilder();
        sb.append("select IFNULL(COUNT(*),0) num, DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') ");
        sb.append(" date FROM LAW_CASE lc ");
        sb.append(" LEFT JOIN ORGANIZATION o ON o.ID=lc.ORGANIZATION_ID ");
        sb.append(" where ");
        sb.append("  lc.ORGANIZATION_ID=:orgId and lc.STATUS <> '00'");
        if (StringUtils.isNotEmpty(areasCode)) {
            sb.append(" AND o.AREAS_CODE LIKE :areasCode ");
        }

        if(!StringUtils.isEmpty(stTime)){
            sb.append(" and :stTime <=lc.CREATE_DATE ");
        }
        if(!StringUtils.isEmpty(enTime)){
            sb.append(" and DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d') <= :enTime ");
        }

        sb.append("GROUP BY DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d')");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num",StandardBasicTypes.LONG)
                .addScalar("date",StandardBasicTypes.STRING)
                .setParameter("orgId",orgId);
        if (StringUtils.isNotEmpty(areasCode)) {
            query.setParameter("areasCode",areasCode+"%");
        }
        if(!StringUtils.isEmpty(stTime)){
            query.setParameter("stTime",stTime);
        }
        if(!StringUtils.isEmpty(enTime)){
            query.setParameter("enTime",enTime);
        }
        return query.list();
    }
}
