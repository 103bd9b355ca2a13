/*
 * Reads and writes LAW_CASE rows and related tables through the current Hibernate session. It
 * mixes inherited AbstractDAO helpers (save, get, find, getCountBySql, delete) with HQL, Criteria
 * and native MySQL statements. Paginated lists usually pair a count query with a list query that
 * uses the same joins and conditions, then write the total and the page into the object they were
 * given and return it. Many methods accept caller-built SQL, either whole statements or fragments
 * such as whereQuery, and splice it into their own text, so the caller must use the table aliases
 * each method declares. The overdue-count methods combine getIsWorking, getRownum and getDate to
 * turn working hours into date bounds, and the class-level @Transactional runs these calls inside
 * a transaction.
 */
package com.webapp.dao;

import com.common.maotiao.MtCaseInfoDTO;
import com.common.maotiao.MtCaseListReqDTO;
import com.common.maotiao.MtCaseListResDTO;
import com.priravo.domain.vo.dto.LawCaseDjDTO;
import com.priravo.domain.vo.dto.RoadTrafficUpdateLawCaseDTO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.dao.param.LawCaseListQueryParam;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.enums.CreatorTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.ShareCourtRoleEnum;
import com.webapp.domain.enums.ThirdPlatformEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.LawCaseSftVo;
import com.webapp.domain.vo.Pagination;
import com.webapp.dto.api.enums.ListTypeEnum;
import com.webapp.dto.api.reqDTO.ShareCourtCaseListReqDTO;
import com.webapp.dto.api.respDTO.ShareCourtCaseListRespDTO;
import com.webapp.longShan.requestDTO.CaseListReqDTO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;

/**
 * 平台案件相关的数据库操作
 */
@Repository("lawCaseDao")
@Transactional
public  class LawCaseDao extends AbstractDAO<LawCase> {

    /**
     * 保存当事人案件信息
     *
     * @param suitPerson
     */
    public void insertUserDetail(LawCase suitPerson) {
        // Persists a new case through the inherited save; nothing is set or checked here first.
        save(suitPerson);
    }

    /**
     * 查询
     *
     * @param map
     * @return
     */
    public LawCase selectSuitPerson(Map<String, Object> map) {
        // Each map entry becomes one equality condition, and its value is collected here in key
        // order so it lines up with the positional ? placeholders.
        List<Object> list = new ArrayList<Object>();
        // Starting with 1=1 lets every condition be appended with a leading and; with an empty map
        // the clause has no conditions and get receives no parameters.
        String where = "where 1=1 ";
        for (String key : map.keySet()) {
            where += "and " + key + "=? ";
            list.add(map.get(key));
        }
        return get(where, list.toArray());

    }

    /**
     * 个人受理的案件
     *
     * @return
     */
    public List<LawCase> queryCase(String userid) {
        List<LawCase> result = find("where lawcase.suitPersonId=?", userid);
        return result;

    }

    /**
     * 处理的案件（会调员处理的案件）
     *
     * @return
     */
    public List<LawCase> queryCaseByMe(String userid) {
        // userid is parsed with Long.parseLong so it binds as a long against the mediator id; a
        // null or non-numeric string throws NumberFormatException before any query runs.
        List<LawCase> result = find("where lawcase.counselorAndMediators.id=?", Long.parseLong(userid));
        return result;

    }

    /**
     * Fills p with one page of cases whose STATUS compares below '40', newest CREATE_DATE first,
     * and returns the same p. The value -99 takes a different path that collects cases of every
     * organization whose STATUS is -99 instead of matching one organization id.
     */
    public Pagination<LawCase> selectLawCasesByOrganazationId(long oid, final Pagination<LawCase> p) {

        if (oid == -99) {
            // A native COUNT is returned by the MySQL driver as BigInteger, which is why the
            // result is cast to BigInteger before longValue.
            Object uniqueResult = getSession().createSQLQuery("select count(1)  from LAW_CASE lc join ORGANIZATION og ON og.ID = lc.ORGANIZATION_ID and og.STATUS= -99 where lc.STATUS < '40' ").uniqueResult();

            BigInteger integerO = (BigInteger) uniqueResult;
            p.setTotalCount(integerO.longValue());
            String hql = "select lc.* from LAW_CASE lc join ORGANIZATION og ON og.ID = lc.ORGANIZATION_ID and og.STATUS= -99 where lc.STATUS < '40' order by lc.CREATE_DATE desc";
            // addEntity maps the lc.* columns to LawCase, and posStart and pageSize become offset
            // and limit: posStart 20 with pageSize 10 returns rows 21 to 30.
            Query query = getSession().createSQLQuery(hql).addEntity("lc", LawCase.class).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
            List<LawCase> list = query.list();
            p.setData(list);
        } else {
            // On the HQL path the count writes oid into the text while the list query binds it as
            // positional 0; both use the same status filter so total and page describe the same
            // rows.
            Long count = getCount("select count(*) from LawCase d where d.organizationId= " + oid + " and d.status < '40' ");
            p.setTotalCount(count);
            String hql = "select d from LawCase d where d.organizationId = ? and d.status < '40'   order by d.createDate desc";
            Query query = getSession().createQuery(hql).setParameter(0, oid).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
            List<LawCase> list = query.list();
            p.setData(list);
        }

        return p;

    }


    /**
     * 案件的查询，可以进行普通的查询
     *
     * @param p
     * @param sql
     * @return
     */
    public Pagination<LawCase> searchCase(final Pagination<LawCase> p, String sql, String countSql) {

        // countSql and sql run exactly as given; sql must alias LAW_CASE as a because addEntity
        // below maps the columns under that alias.
        Object uniqueResult = getSession().createSQLQuery(countSql).uniqueResult();
        BigInteger integerO = (BigInteger) uniqueResult;
        // A null count leaves the total at 0 instead of failing on longValue.
        if (integerO == null) {
            p.setTotalCount(0L);
        } else {
            p.setTotalCount(integerO.longValue());
        }

        // Paging comes from p's posStart and pageSize, applied on top of the caller's sql.
        Query query = getSession().createSQLQuery(sql.toString()).addEntity("a", LawCase.class).setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
        List<LawCase> list = query.list();
        p.setData(list);
        return p;

    }

    /**
     * Runs a caller-built count and returns it as a Long, mapping a null result to 0; the SQL must
     * yield one value that the driver returns as BigInteger, such as COUNT.
     */
    public Long searchCaseCourt(String countSql) {
        Object uniqueResult = getSession().createSQLQuery(countSql).uniqueResult();
        BigInteger integerO = (BigInteger) uniqueResult;
        Long court;
        if (integerO == null) {
            court= 0l;
        } else {
            court=integerO.longValue();
        }
        return court;
    }

    /**
     * 查询会调员自己处理的案件列表
     *
     * @param sql
     * @param id
     * @return
     */
    public List<LawCase> queryLawCaseListById(String sql, String id) {
        // The caller's SQL must declare :COUNSELOR_AND_MEDIATORS_ID; no entity or scalar mapping
        // is added, so the shape of each row is decided by the columns that SQL selects.
        List<LawCase> list = getSession().createSQLQuery(sql)
                .setParameter("COUNSELOR_AND_MEDIATORS_ID", id)
                .list();
        return list;
    }

    /**
     * Runs a caller-built count with :COUNSELOR_AND_MEDIATORS_ID bound and narrows the BigInteger
     * result to int; the SQL must return exactly one numeric value.
     */
    public int queryMediatorsNoCompleteNum(String sql, Long id) {
        Query query = getSession().createSQLQuery(sql)
                .setParameter("COUNSELOR_AND_MEDIATORS_ID", id);
        Object result = query.uniqueResult();
        return ((BigInteger) result).intValue();
    }

    /**
     * Same as the single-id overload, with :ORGANIZATION_ID also bound so the count can be limited
     * to one organization.
     */
    public int queryMediatorsNoCompleteNum(String sql, Long id, Long orgId) {
        Query query = getSession().createSQLQuery(sql)
                .setParameter("COUNSELOR_AND_MEDIATORS_ID", id)
                .setParameter("ORGANIZATION_ID", orgId);
        Object result = query.uniqueResult();
        return ((BigInteger) result).intValue();
    }

    /**
     * Writes reserveDate as given into RESERVE_DATE of one case by positional parameters and
     * returns the affected row count, which is 0 when the id does not exist.
     */
    public int updateLawCase_reserveDate(String reserveDate, long lawCaseId) {
        String sql = "update LAW_CASE set RESERVE_DATE = ? where id=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, reserveDate);
        query.setParameter(1, lawCaseId);
        return query.executeUpdate();
    }

    /**
     * Sets the admin charge way and amount and, in the same statement, sets CHARGE_CHECK_STATUS to
     * 1; returns the number of rows updated.
     */
    public int updateLawCaseChargeAdmin(String chargeWayAdmin, BigDecimal chargeMoneyAdmin, Long lawCaseId) {
        String sql = "update LAW_CASE set CHARGE_WAY_ADMIN = ?, CHARGE_MONEY_ADMIN = ?, CHARGE_CHECK_STATUS = 1 where id= ? ";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, chargeWayAdmin);
        query.setParameter(1, chargeMoneyAdmin);
        query.setParameter(2, lawCaseId);
        return query.executeUpdate();
    }

    /**
     * 案件查询首页列表
     * @param whereQuery
     * @param p
     * @return
     */
    public Pagination<LawCase> paginateByQuery(String whereQuery, Pagination<LawCase> p) {
        // Count and list share the same three LEFT JOINs and whereQuery. COUNT(DISTINCT d.ID) in
        // the count and GROUP BY d.ID in the list keep a case with several PERSONNEL or detail
        // rows from being counted or listed more than once.
        List<LawCase> result = new ArrayList<LawCase>();
        // 查询count
        Long count = getCountBySql("SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID "
                + "LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID "
                + "LEFT JOIN ORGANIZATION o ON o.ID=d.ORGANIZATION_ID WHERE " + whereQuery);
        p.setTotalCount(count);

        //查询list
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT  d.* FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID");
        // WHERE is followed directly by whereQuery with no space, so whereQuery must begin with a
        // space (the count query already has one); conditions may use the aliases d, p, l and o.
        sb.append(" LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID LEFT JOIN ORGANIZATION o ON o.ID=d.ORGANIZATION_ID WHERE");
        sb.append(whereQuery);
        // Grouping by d.ID collapses the join duplicates before the newest-first ordering is
        // applied.
        sb.append(" GROUP BY d.ID ORDER BY d.CREATE_DATE DESC ");

        // addEntity(LawCase.class) maps the d.* columns; offset and limit come from p, and the
        // loop below copies the page into result.
        Query query = ((SQLQuery) getSession().createSQLQuery(sb.toString())
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())).addEntity(LawCase.class);
        List<LawCase> d = query.list();
        for (LawCase obj : d) {
            result.add(obj);
        }
        p.setData(result);
        return p;
    }


    /**
     * 财务列表查询
     * @param whereQuery
     * @param p
     * @return
     */
    public Pagination<LawCaseSftVo> selectListBySftCam(String whereQuery, Pagination<LawCaseSftVo> p) {
        // 查询count
        Long count = getCountBySql("SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d "
                + "LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON d.COUNSELOR_AND_MEDIATORS_ID = cam.id "
                + "LEFT JOIN  SFT_USER_AND_CAM sft ON sft.CAM_ID=cam.id  WHERE 1=1 " + whereQuery);
        // The count is over distinct case ids and whereQuery follows WHERE 1=1 directly, so
        // whereQuery must start with a connector such as AND, for both the count and the two list
        // queries.
        p.setTotalCount(count);

        //查询list
        StringBuffer sb = new StringBuffer();
        // sb holds the shared joins, filter and order. It is appended to two different SELECT
        // heads so both list queries run over the same rows.
        StringBuffer sbLawCase = new StringBuffer();
        StringBuffer sbCam = new StringBuffer();
        sbLawCase.append("SELECT  d.* FROM LAW_CASE d ");
        // This second head reads only the case id and two SFT_USER_AND_CAM columns, aliased to the
        // LawCaseSftVo properties id, camId and deptId so aliasToBean can fill them.
        sbCam.append("SELECT  d.ID id,sft.SFT_USER_AND_CAM_ID camId,sft.DEPT_ID deptId FROM LAW_CASE d ");
        sb.append("LEFT JOIN COUNSELOR_AND_MEDIATORS cam ON d.COUNSELOR_AND_MEDIATORS_ID = cam.id ");
        sb.append("LEFT JOIN  SFT_USER_AND_CAM sft ON sft.CAM_ID=cam.id");
        sb.append(" WHERE 1=1 ");
        sb.append(whereQuery);
        sb.append(" ORDER BY d.CREATE_DATE DESC ");
        sbLawCase.append(sb);
        sbCam.append(sb);

        // Both list queries take the same offset and limit from p; the first maps full LawCase
        // entities, the second fills LawCaseSftVo beans.
        Query query = ((SQLQuery) getSession().createSQLQuery(sbLawCase.toString())
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())).addEntity(LawCase.class);
        Query queryCam= getSession().createSQLQuery(sbCam.toString())
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize()).setResultTransformer(Transformers.aliasToBean(LawCaseSftVo.class));
        // Beans are read first, then the entities; the loop below joins the two lists in memory by
        // case id.
        List<LawCaseSftVo> lawCaseSftVos= queryCam.list();
        List<LawCase>lawCases=query.list();

        for(LawCase lc:lawCases){
            for(LawCaseSftVo lcsv:lawCaseSftVos){
                // Every bean with the same id as an entity receives the entity's status and then
                // all same-named readable properties through BeanUtils.copyProperties. A bean with
                // no matching entity keeps only id, camId and deptId. The nested loop costs
                // entities times beans, both bounded by the page size.
                if(lc.getId()==lcsv.getId().longValue()){
                    lcsv.setStatus(lc.getStatus());
                    BeanUtils.copyProperties(lc,lcsv);
                }
            }
        }
        // The beans, not the entities, become the page data.
        p.setData(lawCaseSftVos);
        return p;
    }

    /**
     * 案件查询首页列表
     * @param whereQuery
     * @param p
     * @return
     */
    public Pagination<Map> paginateByQueryLawCaseAndOrgName(String whereQuery, Pagination<Map> p,String unreSponsive,String userId,String noLitigantPerformAppoint) {
        List<Map> result = new ArrayList<Map>();

        //查询list
        StringBuffer sb = new StringBuffer();
        // Besides the case columns, selects the organization name as orgName and OSP.OFFLINE; the
        // map below reads these back as the scalars orgName and offline.
        sb.append("SELECT  d.*, \t\tb.ORGANIZATION_NAME orgName,\t\tOSP.OFFLINE FROM LAW_CASE d ");
        sb.append("LEFT JOIN ORGANIZATION b ON b.ID = d.ORGANIZATION_ID ");
        sb.append("LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID ");
        sb.append("LEFT JOIN LAW_CASE_TRANSFER_HISTORY lcth ON lcth.LAW_CASE_ID=d.ID ");
        // The operation-history join under alias th is added only when unreSponsive is exactly
        // "1", so conditions in whereQuery that use th are valid only then.
        if("1".equals(unreSponsive)){
            sb.append(" LEFT JOIN LAW_CASE_OPERATION_HISTORY th ON d.ID=th.LAWCASE_ID ");
        }
        // Any non-null noLitigantPerformAppoint, whatever its value, adds the DICT di and
        // LITIGANT_PERFORM_APPOINT lpa joins for whereQuery to reference.
        if(noLitigantPerformAppoint!=null){
            sb.append(" LEFT JOIN DICT di ON d.`STATUS`=di.`CODE` ");
            sb.append(" left join LITIGANT_PERFORM_APPOINT lpa on d.ID=lpa.LAW_CASE_ID ");
        }
        sb.append(" LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID "
                +"LEFT JOIN ORGANIZATION_SERVICE_PERSON OSP ON OSP.CAM_ID= d.COUNSELOR_AND_MEDIATORS_ID AND OSP.ORG_ID=b.ID ");
        // whereQuery follows the trailing and directly and must be a complete condition. It may
        // use the aliases d, b, p, lcth, l and OSP, plus th, di and lpa when their joins are
        // present.
        sb.append("WHERE d.CASE_TYPE != 2  AND d.STATUS <> '00' and ");
        sb.append(whereQuery);
        sb.append(" GROUP BY  d.ID ORDER BY d.CREATE_DATE DESC ");

        String sqlAll="";
        // When whereQuery contains " or lcth.FROM_CAM_ID=" followed by userId, the OR is split
        // into two queries joined by UNION. With userId 5 and the condition
        // (d.COUNSELOR_AND_MEDIATORS_ID=5 or lcth.FROM_CAM_ID=5), sql1 keeps
        // (d.COUNSELOR_AND_MEDIATORS_ID=5) and sql2 keeps (lcth.FROM_CAM_ID=5). Each replacement
        // acts only on its exact spelling, spaces included.
        if (whereQuery.indexOf(" or lcth.FROM_CAM_ID="+userId)>=0) {
            String sql0 = sb.toString();
            String sql1 = "("+sql0.replace(" or lcth.FROM_CAM_ID=" + userId, "")+")";
            String sql2 = "("+sql0.replace("d.COUNSELOR_AND_MEDIATORS_ID=" + userId + " or ", "")+")";
            // UNION drops rows that both branches return identically, and the outer query sorts
            // the merged rows newest first.
            sqlAll = "SELECT A.* FROM ("+sql1+" UNION "+sql2+") A ORDER BY A.CREATE_DATE DESC" ;
            String sql="" ;
            // The count reuses the union by swapping the outer A.* for COUNT(DISTINCT A.ID).
            // String.replace is case-sensitive and the inner selects use d.*, so only the outer
            // column list changes.
            sql = sqlAll.replace("A.*", "COUNT(DISTINCT A.ID)");
            // 查询count
            Long count = getCountBySql(sql);
            p.setTotalCount(count);
        }  else {
            sqlAll=sb.toString();
            // Without the split, the count builds its own join list: PERSONNEL, transfer history,
            // the optional di, lpa and th joins, and the detail table, without ORGANIZATION b or
            // OSP.
            String sql= "SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID" +
              " LEFT JOIN LAW_CASE_TRANSFER_HISTORY lcth ON lcth.LAW_CASE_ID=d.ID";
            if(noLitigantPerformAppoint!=null){
                sql=sql+" LEFT JOIN DICT di ON d.`STATUS`=di.`CODE`";
                sql=sql+" left join LITIGANT_PERFORM_APPOINT lpa on d.ID=lpa.LAW_CASE_ID ";
            }
            if("1".equals(unreSponsive)){
                sql = sql+ " LEFT JOIN LAW_CASE_OPERATION_HISTORY th ON d.ID=th.LAWCASE_ID";
            }
            sql = sql + " LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID WHERE d.CASE_TYPE != 2 " +
                    " AND d.STATUS <> '00' " +
                    "AND " + whereQuery;
            // 查询count
            Long count = getCountBySql(sql);
            p.setTotalCount(count);
        }

        // Each row becomes a map keyed by alias: "d" holds the LawCase entity, and "orgName" and
        // "offline" hold the scalars. Offset and limit come from p.
        List<Map<String,Object>> d = getSession().createSQLQuery(sqlAll)
                .addEntity("d",LawCase.class)
                .addScalar("orgName", StandardBasicTypes.STRING)
                .addScalar("offline", StandardBasicTypes.STRING)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();

        for (Map<String,Object> map : d) {
            result.add(map);
        }
        p.setData(result);
        return p;
    }


    /**
     * 案件查询首页列表
     * @param whereQuery
     * @param p
     * @return
     */
    public Pagination<Map> paginateByQueryLawCaseAndOrgNamePc(String whereQuery, Pagination<Map> p, String meetOrderTime, String meetEndTime, boolean isCount,String unreSponsive) {
        // Same shape as paginateByQueryLawCaseAndOrgName but without the transfer-history split;
        // when isCount is false the count query is skipped and the total stays 0.
        List<Map> result = new ArrayList<Map>();
        // 查询count
        Long count = 0L;
        if (isCount) {
            // Both the count and the list always join DICT di and filter on
            // di.TYPE='dispute_status', so status codes are resolved against the same dictionary
            // type in both.
            String sql = "SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID LEFT JOIN DICT di ON d.`STATUS`=di.`CODE`";
            // Only the exact value "1" adds the operation-history join th, in both the count and
            // the list.
            if(unreSponsive!=null&&"1".equals(unreSponsive)){
                sql=sql+"LEFT JOIN LAW_CASE_OPERATION_HISTORY th ON d.ID=th.LAWCASE_ID";
            }
            sql=sql+" WHERE d.STATUS <> '00'  AND di.TYPE='dispute_status' AND " + whereQuery;
            count = getCountBySql(sql);
        }
        p.setTotalCount(count);


        //查询list
        System.err.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The System.err lines around the list query print a timestamp before and after it runs.
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT  d.*, b.ORGANIZATION_NAME orgName,OSP.OFFLINE , m.ID meetingId FROM LAW_CASE d LEFT JOIN ORGANIZATION b ON b.ID = d.ORGANIZATION_ID ");
        sb.append("LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID  ");
        sb.append("LEFT JOIN LAW_MEETTING m on m.LAW_CASE_ID=d.ID ");
        // Only meetings whose END_TIME is after the bound meetEndTime and whose ORDER_TYPE is not
        // 1 are joined, so meetingId is null for a case without such a meeting; when there are
        // several, GROUP BY d.ID keeps one of them.
        sb.append("AND m.END_TIME>");
        sb.append(":meetEndTime AND m.ORDER_TYPE <> 1 ");

        sb.append("LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID "
                +"LEFT JOIN ORGANIZATION_SERVICE_PERSON OSP ON OSP.CAM_ID= d.COUNSELOR_AND_MEDIATORS_ID AND OSP.ORG_ID=b.ID");
        sb.append(" LEFT JOIN DICT di ON d.`STATUS`=di.`CODE`");
        if(unreSponsive!=null&&"1".equals(unreSponsive)){
            sb.append("LEFT JOIN LAW_CASE_OPERATION_HISTORY th ON d.ID=th.LAWCASE_ID ");
        }
        // whereQuery is appended right after and with no space, so it must begin with one.
        sb.append(" WHERE d.STATUS <> '00'  AND di.TYPE='dispute_status' and");
        sb.append(whereQuery);
        sb.append(" GROUP BY  d.ID  ORDER BY d.CREATE_DATE DESC ");

        // meetEndTime is bound by name into the meeting join; rows become maps with the entity
        // under "d" and the scalars orgName, offline and meetingId.
        List<Map<String, Object>> d = getSession().createSQLQuery(sb.toString())
                .addEntity("d", LawCase.class)
                .addScalar("orgName", StandardBasicTypes.STRING)
                .addScalar("offline", StandardBasicTypes.STRING)
                .addScalar("meetingId", StandardBasicTypes.STRING)
                .setParameter("meetEndTime", meetEndTime)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
        System.err.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (Map<String, Object> map : d) {
            result.add(map);
        }
        p.setData(result);
        return p;
    }


    /**
     * 案件查询首页列表
     *
     * @param whereQuery
     * @param p
     * @return
     */
    public Pagination<Map> paginateByQueryLawCaseAndOrgNamePcUprade(String whereQuery, Pagination<Map> p, String meetOrderTime,
                                                                     String meetEndTime, boolean isCount, String unreSponsive, String userId, String sqlKey, String noLitigantPerformAppoint) {
        // Extends the Pc variant with the transfer-history split from
        // paginateByQueryLawCaseAndOrgName, extra joins, an outer wrapper with computed columns
        // and a caller-supplied suffix sqlKey; isCount false leaves the total at 0.
        List<Map> result = new ArrayList<Map>();
        Long count = 0L;
        // peName concatenates one name per PERSONNEL row: the SQL expression from
        // MysqlAesUtil.getSqlTransformAes over ACTUAL_NAME when p.type is 0, and over ORG_NAME
        // otherwise.
        String columns = ",GROUP_CONCAT("
                + "case "
                + "	     when p.`type` = 0 then" + MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")
                + " else " + MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + " end"
                + ") as peName ";
        StringBuffer sb = new StringBuffer();
        // lNo, groupId, orgName, OFFLINE and meetingId sit beside the case columns; groupId comes
        // from the property_relation_case join added further down.
        sb.append("SELECT  d.*,l.CASE_NO as lNo,prc.GROUP_ID as groupId, b.ORGANIZATION_NAME orgName,OSP.OFFLINE , m.ID meetingId ");
        sb.append(columns);
        sb.append("FROM LAW_CASE d LEFT JOIN ORGANIZATION b ON b.ID = d.ORGANIZATION_ID ");
        sb.append("LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID  ");
        sb.append("LEFT JOIN LAW_MEETTING m on m.LAW_CASE_ID=d.ID ");
        sb.append("AND m.END_TIME>");
        sb.append(":meetEndTime AND m.ORDER_TYPE <> 1 ");
        sb.append("LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID "
                + "LEFT JOIN ORGANIZATION_SERVICE_PERSON OSP ON OSP.CAM_ID= d.COUNSELOR_AND_MEDIATORS_ID AND OSP.ORG_ID=b.ID");
        sb.append(" LEFT JOIN DICT di ON d.`STATUS`=di.`CODE`");
        sb.append(" LEFT JOIN LAW_CASE_TRANSFER_HISTORY lcth ON lcth.LAW_CASE_ID=d.ID");
        sb.append(" LEFT JOIN property_relation_case prc ON d.ID=prc.CASE_ID");
        sb.append(" LEFT JOIN DICT dic ON d.DISPUTE_DICT_ID=dic.ID");
        if (unreSponsive != null && "1".equals(unreSponsive)) {
            sb.append(" LEFT JOIN LAW_CASE_OPERATION_HISTORY th ON d.ID=th.LAWCASE_ID ");
        }
        if("1".equals(noLitigantPerformAppoint)){
            sb.append(" left join LITIGANT_PERFORM_APPOINT lpa on d.ID=lpa.LAW_CASE_ID ");
        }
        sb.append(" WHERE d.STATUS <> '00'  AND di.TYPE='dispute_status' and");
        sb.append(whereQuery);
        sb.append(" GROUP BY  d.ID  ORDER BY d.CREATE_DATE DESC ");

        // The grouped query is wrapped as derived table a so that computed columns can be added
        // per case after grouping.
        StringBuffer sbb = new StringBuffer("");
        // timeLimit is the whole days from now to END_DATE plus one, floored at 0: a difference of
        // 2 gives 3, and a difference of -5 gives -4 and therefore 0. isDelCase is the STATUS of
        // the case's APPLY_DELETE_CASE row, or '0' when it has none.
        sbb.append("select a.*,IF(TIMESTAMPDIFF(DAY,NOW(),a.END_DATE)+1<0,0,TIMESTAMPDIFF(DAY,NOW(),a.END_DATE)+1) timeLimit" +
                ",(SELECT if(COUNT(1)>0,ap.`STATUS`,'0') from APPLY_DELETE_CASE ap where ap.CASE_ID = a.ID)as isDelCase from( ");
        sbb.append(sb);
        sbb.append(")a ");
        // sqlKey, when not empty, is appended after the alias a, so it can filter or order on the
        // wrapper's columns, including timeLimit and isDelCase.
        sbb.append(StringUtils.isEmpty(sqlKey) ? "" : sqlKey);

        String sqlAll = "";
        // Same union split as in paginateByQueryLawCaseAndOrgName, but the two replacements here
        // run over the whole wrapped text, sqlKey included.
        if (whereQuery.indexOf(" or lcth.FROM_CAM_ID=" + userId) >= 0) {
            String sql0 = sbb.toString();
            String sql1 = "(" + sql0.replace(" or lcth.FROM_CAM_ID=" + userId, "") + ")";
            String sql2 = "(" + sql0.replace("d.COUNSELOR_AND_MEDIATORS_ID=" + userId + " or ", "") + ")";
            sqlAll = "SELECT A.* FROM (" + sql1 + " UNION " + sql2 + ") A ORDER BY A.CREATE_DATE DESC";
            // The outer A.* is upper case while the wrapper selects a.*, so the case-sensitive
            // replace turns only the outer list into COUNT(DISTINCT A.ID).
            if (isCount) {
                // 查询count
                String sql = sqlAll.replace("A.*", "COUNT(DISTINCT A.ID)");
                count = getCountBySql(sql);
            }
        } else {
            sqlAll = sbb.toString();
            // The non-split count repeats the list query's joins except ORGANIZATION b, OSP and
            // LAW_MEETTING, and counts distinct case ids under the inner filter; sqlKey is not
            // applied to it.
            if (isCount) {
                // 查询count
                String sql = "SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL" +
                        " l ON d.ID = l.LAWCASE_ID LEFT JOIN DICT di ON d.`STATUS`=di.`CODE` " +
                        "LEFT JOIN DICT dic ON d.DISPUTE_DICT_ID=dic.ID " +
                        " LEFT JOIN property_relation_case prc ON d.ID=prc.CASE_ID LEFT JOIN LAW_CASE_TRANSFER_HISTORY lcth ON lcth.LAW_CASE_ID=d.ID";
                if("1".equals(noLitigantPerformAppoint)){
                    sql=sql+" left join LITIGANT_PERFORM_APPOINT lpa on d.ID=lpa.LAW_CASE_ID ";
                }
                if (unreSponsive != null && "1".equals(unreSponsive)) {
                    sql = sql + " LEFT JOIN LAW_CASE_OPERATION_HISTORY th ON d.ID=th.LAWCASE_ID";
                }
                sql = sql + " WHERE d.STATUS <> '00'  AND di.TYPE='dispute_status' AND " + whereQuery;
                count = getCountBySql(sql);
            }
        }
        // The total is set before the list query runs, so p holds 0 when isCount is false.
        p.setTotalCount(count);
        // Rows become maps with the entity under "d" and the scalars orgName, offline, meetingId,
        // timeLimit, isDelCase and groupId, all read as strings; meetEndTime is bound into the
        // meeting join.
        List<Map> d = getSession().createSQLQuery(sqlAll)
                .addEntity("d", LawCase.class)
                .addScalar("orgName", StandardBasicTypes.STRING)
                .addScalar("offline", StandardBasicTypes.STRING)
                .addScalar("meetingId", StandardBasicTypes.STRING)
                .addScalar("timeLimit", StandardBasicTypes.STRING)
                .addScalar("isDelCase", StandardBasicTypes.STRING)
                .addScalar("groupId", StandardBasicTypes.STRING)
                .setParameter("meetEndTime", meetEndTime)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
        p.setData(d);
        return p;

    }

    /**
     * 案件查询首页列表
     * @param whereQuery
     * @param p
     * @return
     */
    public Pagination<Map> paginateMediatorLawCaseListCreateBySelf(String whereQuery, Pagination<Map> p) {
        // Lists cases with USER_TYPE '1' that match whereQuery. Both the count and the list carry
        // that filter, and the list adds organization, OSP and property_relation_case joins and
        // returns maps with the entity under "d" plus orgName, offline and groupId.
        List<Map> result = new ArrayList<Map>();
        // 查询count
        Long count = getCountBySql("SELECT COUNT(DISTINCT d.ID) FROM LAW_CASE d LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID "
                +"LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID WHERE d.USER_TYPE = '1' AND " + whereQuery);
        p.setTotalCount(count);

        //查询list
        String sql = "SELECT  d.* ,b.ORGANIZATION_NAME orgName,OSP.OFFLINE, prc.GROUP_ID as groupId FROM LAW_CASE d LEFT JOIN ORGANIZATION b ON b.ID = d.ORGANIZATION_ID " +
                "LEFT JOIN PERSONNEL p ON p.LAW_CASE_ID = d.ID  LEFT JOIN LAW_CASE_ORIGIGIN_DETAIL l ON d.ID = l.LAWCASE_ID " +
                "LEFT JOIN ORGANIZATION_SERVICE_PERSON OSP ON OSP.CAM_ID= d.COUNSELOR_AND_MEDIATORS_ID AND OSP.ORG_ID=b.ID " +
                "LEFT JOIN property_relation_case prc ON d.ID = prc.CASE_ID " +
                "WHERE d.USER_TYPE = '1' AND " + whereQuery + " GROUP BY d.ID ORDER BY d.CREATE_DATE DESC ";

        List<Map<String,Object>> d = getSession().createSQLQuery(sql)
                .addEntity("d",LawCase.class)
                .addScalar("orgName",StandardBasicTypes.STRING)
                .addScalar("offline",StandardBasicTypes.STRING)
                .addScalar("groupId",StandardBasicTypes.STRING)
                .setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize())
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();

        for (Map<String,Object> map : d) {
            result.add(map);
        }
        p.setData(result);
        return p;
    }

    /**
     * 后台获取未响应的案件(已经派给业务主体未接案)
     * @return
     */
    public List getAdminUnresponsiveCaseIds(String orgId){
        // Returns the IDs of cases in STATUS 20 or 79 of the given organizations. Derived table b
        // takes, per case, the latest type '0' transfer into one of those organizations, and a
        // case without one falls back to its CREATE_DATE. The outer test keeps rows whose chosen
        // date is not later than now.
        String sql = " SELECT c.id " +
                "FROM " +
                " (SELECT " +
                " IFNULL( b.fromDate, a.CREATE_DATE ) AS date,a.ID " +
                " FROM " +
                " ( " +
                " SELECT ID,CREATE_DATE FROM LAW_CASE l WHERE l.`STATUS` IN ( 20 ,79) AND l.ORGANIZATION_ID in ( :orgIds ) " +
                " ) a " +
                " LEFT JOIN ( " +
                " SELECT lcth.LAW_CASE_ID AS lawCaseId, MAX( lcth.CREATE_DATE ) AS fromDate " +
                " FROM LAW_CASE_TRANSFER_HISTORY lcth " +
                " WHERE lcth.TO_ORD_ID in( :orgIds ) and type='0' GROUP BY lcth.LAW_CASE_ID " +
                " ) b ON a.ID = b.lawCaseId " +
                ")c WHERE UNIX_TIMESTAMP( NOW( ) ) - UNIX_TIMESTAMP( c.date ) >= 0 " ;
        // orgId is a comma-separated list that splitIds turns into the :orgIds IN list; the same
        // list fills both places where the name appears.
        Query query = getSession().createSQLQuery(sql.toString()).setParameterList("orgIds", splitIds(orgId));
        return query.list();
    }

    /**
     * Splits on commas, trims each piece and drops empty ones, so " 3, ,7 " gives ["3", "7"]; the
     * values stay strings.
     */
    private List<String> splitIds(String ids) {
        List<String> list = new ArrayList<String>();
        for (String item : ids.split(",")) {
            String value = item.trim();
            if (!value.isEmpty()) {
                list.add(value);
            }
        }
        return list;
    }
    /**
     * 后台获取 未响应 并且 在10天内即将到期的案件列表Ids
     *
     * @param orgId
     * @return
     */
    public List getAdminUnreSponsiveAndSoonExpireCaseIds(String orgId) {
        // Same as getAdminUnresponsiveCaseIds, with an extra condition that END_DATE lies between
        // now and ten days from now, both ends included.
        String sql = " SELECT c.id " +
                "FROM " +
                " (SELECT " +
                " IFNULL( b.fromDate, a.CREATE_DATE ) AS date,a.ID " +
                " FROM " +
                " ( " +
                " SELECT ID,CREATE_DATE FROM LAW_CASE l WHERE l.`STATUS` IN ( 20 ,79) AND l.ORGANIZATION_ID in( :orgIds ) " +
                " AND l.END_DATE <= date_add( NOW( ), INTERVAL 10 DAY ) AND l.END_DATE >= NOW( ) ) a " +
                " LEFT JOIN ( " +
                "SELECT lcth.LAW_CASE_ID AS lawCaseId, MAX( lcth.CREATE_DATE ) AS fromDate " +
                " FROM LAW_CASE_TRANSFER_HISTORY lcth " +
                " WHERE lcth.TO_ORD_ID in( :orgIds ) and type='0' GROUP BY lcth.LAW_CASE_ID " +
                " ) b ON a.ID = b.lawCaseId )c WHERE UNIX_TIMESTAMP( NOW( ) ) - UNIX_TIMESTAMP( c.date ) >= 0 ";
        Query query = getSession().createSQLQuery(sql.toString()).setParameterList("orgIds", splitIds(orgId));
        return query.list();
    }

    /**
     * Runs a caller count with :id bound to orgId. Any exception, including a null result failing
     * at longValue, is swallowed and 0 is returned.
     */
    public Long getCountLawCase(String totalStrSql, Long orgId) {
        Long count = 0l;
        try {
            count = ((BigInteger) getSession().createSQLQuery(totalStrSql).setParameter("id", orgId).uniqueResult()).longValue();
        } catch (Exception e) {

        }
        if (count == 0)
            return 0l;
        return count;
    }

    /**
     * The caller's SQL must alias LAW_CASE as a. Positional 0 is bound only when userDetailId is
     * not 0, and :searchKey only when the key is neither blank nor the text "undefined", so the
     * SQL must contain exactly the placeholders these tests will fill.
     */
    public List<LawCase> findLawCaseListByUserDetailId(String hql, LawCaseListQueryParam lawCaseListQueryParam) {
        Query query = getSession().createSQLQuery(hql).addEntity("a", LawCase.class);
        if(lawCaseListQueryParam.getUserDetailId()!=0L)query.setParameter(0, lawCaseListQueryParam.getUserDetailId());

        // The key is wrapped as %key% for a LIKE match, so "ab" binds "%ab%".
        if (!StringUtils.isBlank(lawCaseListQueryParam.getSearchKey())&&!"undefined".equals(lawCaseListQueryParam.getSearchKey()))
            query.setString("searchKey", "%"+lawCaseListQueryParam.getSearchKey()+"%");
        List<LawCase> d = query.list();
        return d;
    }

    /**
     * 根据user_detail_id查询总数
     * @return
     */
    public Long getCountByUserDetailId_page(String countHql, long userDetailId, String searchKey){
        // Count counterpart of findLawCaseListByUserDetailId with the same placeholder rules; the
        // result must be a single value returned as BigInteger.
        Query query = getSession().createSQLQuery(countHql);
        if(userDetailId!=0)query.setParameter(0, userDetailId);
        if (!StringUtils.isBlank(searchKey)&&!"undefined".equals(searchKey)){
            query.setString("searchKey", "%"+searchKey+"%");
        }
        Object uniqueResult = query.uniqueResult();
        return ((BigInteger)uniqueResult).longValue();
    }

    /**
     * Column list for getLawCase: actual_name passes through
     * MysqlAesUtil.getSqlTransformAesHavingAlias, area names come from AREAS b and the status name
     * from DICT e.
     */
    private String mobileColumn = " a.id,a.appeal,a.remarks,a.type,a.case_no,a.address,a.create_date,a.organization_id,a.status,a.areas_code as areas_code,b.sname as area_sname,b.lname as area_lname," +
            MysqlAesUtil.getSqlTransformAesHavingAlias("f.actual_name") + ",d.head_portrait,e.extend as status_name ";
    /**
     * 根据user_detail_id和id查询案件详情
     * @return
     */
    public Map<String,Object> getLawCase(Long userDetailId,Long lawCaseId){
        // Both ids are written into the text. The PERSONNEL join plus the f.user_detail_id filter
        // limit the result to cases where this user has a participant row.
        StringBuffer sql = new StringBuffer("select  "+mobileColumn+
                " from LAW_CASE a " +
                "left join AREAS b on a.areas_code = b.code " +
                "left join PERSONNEL f on a.id = f.law_case_id " +
                "left join USER_DETAIL c on c.id = "+userDetailId+
                " left join USER d on c.user_id = d.id " +
                "left join DICT e on a.status= e.code " +
                "where f.user_detail_id= "+userDetailId+" and a.id="+lawCaseId);

        List<Map<String,Object>> list= getSession().createSQLQuery(sql.toString())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        // Only the first row is returned, since several PERSONNEL rows for the same user and case
        // give several rows; null when nothing matches.
        if(list!=null&&list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据案件编号
     * @param caseNo
     * @return
     */
    public LawCase getLCByNo(String caseNo){
        // Returns the first case with this CASE_NO, or null when there is none.
        String sb = "select lc.* from LAW_CASE lc where lc.CASE_NO=:caseNo";
        Query query = getSession().createSQLQuery(sb).addEntity("lc",LawCase.class)
                .setParameter("caseNo",caseNo);
        List<LawCase>list = query.list();
        return list != null &&list.size()>0?list.get(0):null;
    }
    /**
     * 根据案件名
     * @param caseName
     * @return
     */
    public LawCase getLCByName(String caseName){
        // Same first-or-null lookup, keyed on NAME.
        String sb = "select lc.* from LAW_CASE lc where lc.NAME=:name";
        Query query = getSession().createSQLQuery(sb).addEntity("lc",LawCase.class)
                .setParameter("name",caseName);
        List<LawCase>list = query.list();
        return list != null &&list.size()>0?list.get(0):null;
    }

    /**
     * 根据thirdCase查询
     * @param thirdCaseId
     * @return
     */
    public LawCase getLCByThirdCaseId(String thirdCaseId){
        // Same first-or-null lookup, keyed on THIRD_CASE_ID.
        String sb = "select lc.* from LAW_CASE lc where lc.THIRD_CASE_ID=:thirdCaseId";
        Query query = getSession().createSQLQuery(sb).addEntity("lc",LawCase.class)
                .setParameter("thirdCaseId",thirdCaseId);
        List<LawCase>list = query.list();
        return list != null &&list.size()>0?list.get(0):null;
    }


    /**
     * 判断案件编号是否存在
     * @param caseNo
     * @return
     */
    public long getLCNumByNo(String caseNo){
        // The num scalar is typed LONG so the result can be cast straight to long; a count of 0
        // means no case uses the number.
        String sb = "select COUNT(1) AS num from LAW_CASE where CASE_NO=:caseNo";
        Query query = getSession().createSQLQuery(sb)
                .addScalar("num",StandardBasicTypes.LONG)
                .setParameter("caseNo",caseNo);
        return (long)query.uniqueResult();
    }

    /**
     * lawCaseId is concatenated into the SQL; each row comes back as a map keyed by the column
     * names as written in the select.
     */
    public List<Map<String,Object>> getMediationBook(Long lawCaseId){
        StringBuffer sql = new StringBuffer("select id,apply_id,respondent_id,mediation_book,isconfirmpro,isconfirmrep,isconfirmmb from LAW_CASE where id = "+lawCaseId);
        return getSession().createSQLQuery(sql.toString()).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }


    /**
     * 更新调解员电话或者（调解员或案件）状态
     *
     * @param lawCaseId
     * @return
     */
    public boolean updateLawCase_field(long lawCaseId, String field, Object val) {
        // field is inserted into the HQL as a LawCase property name and lawCaseId into the text,
        // while val is bound; returns true when at least one row changed. For example, field
        // "status" with val "30" updates that property of the one case.
        String hql = "update LawCase set " + field + "= ? where id=" + lawCaseId;
        Query query = getSession().createQuery(hql);
        query.setParameter(0, val);
        int num = query.executeUpdate();
        return  num > 0;
    }

    /**
     * 根据案件id和业务主体id查询案件信息
     * @param id
     * @param organizationId
     * @return
     */
    public LawCase getAllById(Long id,Long organizationId){
        // AND binds tighter than OR, so a row qualifies when its id and ORGANIZATION_ID both
        // match, or when a transfer row from organizationId exists for that case id; uniqueResult
        // expects at most one distinct case.
        String sql= "select d.* from LAW_CASE d LEFT JOIN LAW_CASE_TRANSFER_HISTORY lh ON d.ID = lh.LAW_CASE_ID where d.id = :id  and d.ORGANIZATION_ID=:organizationId OR (lh.FROM_ORD_ID=:organizationId AND lh.LAW_CASE_ID=:id)" ;
        // -99 switches to an organization-status form: the case's organization has STATUS -99 and
        // the id matches, or any transfer row of that case exists, again with AND evaluated before
        // OR.
        if("-99".equals(organizationId.toString())){
            sql = "SELECT d.* FROM LAW_CASE d LEFT JOIN LAW_CASE_TRANSFER_HISTORY lh ON d.ID = lh.LAW_CASE_ID LEFT JOIN ORGANIZATION o ON d.ORGANIZATION_ID = o.ID WHERE o.`STATUS` =:organizationId AND d.ID = :id OR lh.LAW_CASE_ID =:id";
        }
        SQLQuery query= getSession().createSQLQuery(sql) ;
        query.addEntity("d",LawCase.class);
        query.setParameter("id",id);
        query.setParameter("organizationId",organizationId);
        return (LawCase)query.uniqueResult();
    }

    /**
     * 根据案件id和行政区划代码查询案件信息
     * @param id
     * @param areasCode
     * @return
     */
    public LawCase getAllByArea(Long id,String  areasCode) {
        // areasCode goes through StringUtils.replaceSQLSpecialChar and then into a LIKE prefix on
        // organizationId, so a case is found only if its organization id starts with that text.
        String hql = "select d from LawCase d where d.id = :id  and d.organizationId like '"+ StringUtils.replaceSQLSpecialChar(areasCode)+"%'" ;
        Query query = getSession().createQuery(hql) ;
        query.setParameter("id",id);
        return (LawCase)query.uniqueResult();
    }
    /**
     * 根据案件id查询调解员信息
     * @param id
     * @return
     */
    public CounselorAndMediators findCamByorgid(Long id) {

        // The result is the COUNSELOR_AND_MEDIATORS row whose ID equals the USER_DETAIL_ID of a
        // PERSONNEL row on the case with ROLE "60".
        String hql = "SELECT cam.* from COUNSELOR_AND_MEDIATORS cam LEFT JOIN PERSONNEL p ON p.USER_DETAIL_ID = cam.ID LEFT JOIN LAW_CASE lc ON lc.ID = p.LAW_CASE_ID WHERE lc.id =:id AND p.ROLE =:role";
        SQLQuery query = getSession().createSQLQuery(hql) ;
        query.addEntity("cam",CounselorAndMediators.class) ;
        query.setParameter("id",id);
        query.setParameter("role","60");
        return (CounselorAndMediators)query.uniqueResult() ;
    }

    /**
     * 查询所有即将到期或已到期但未做处理的案件
     *
     * @return
     */
    public List<LawCase> getOverdueLawCaseList() {

        // Cases with an organization set whose END_DATE day is before today and whose status code
        // maps to one of the two dictionary names listed.
        String hql = "select a.* " +
                "from LAW_CASE a " +
                "join DICT b on a.status = b.code and b.name in ('正在调解','等待调解') " +
                "where DATE(END_DATE) < CURDATE() and a.ORGANIZATION_ID is not null " +
                "";
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    /**
     * 查询所有分派给机构后超过30天未提受理申请的案件
     *
     * @return
     */
    public List<LawCase> getNotAcceptanceLawCases() {

        // Status '20' cases with START_DATE set and a transfer-history row created at least 30
        // days before today; a transfer created exactly 30 days ago already qualifies.
        String hql = "SELECT a.* FROM LAW_CASE a " +
                "	LEFT JOIN LAW_CASE_TRANSFER_HISTORY b ON a.ID = b.LAW_CASE_ID " +
                "	WHERE a.`STATUS` = '20'  " +
                "	AND a.START_DATE IS NOT NULL  " +
                "	AND DATE_ADD(DATE(b.CREATE_DATE),INTERVAL 30 DAY) <= CURDATE() ";
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }


    /**
     * 查询前一天结束的延期申请为失败的案件
     *
     * @return
     */
    public List<LawCase> getFailedLawCaseListByDelay() {

        // Cases with STATUS '79' whose END_DATE day was yesterday by the database clock.
        String hql = "select * from LAW_CASE where DATE(END_DATE)=DATE_SUB(CURDATE(),INTERVAL 1 DAY) AND STATUS ='79' ";
        SQLQuery query = getSession().createSQLQuery(hql);

        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }


    /**
     * 通过结案日期，查询案件信息
     *
     * @return
     */
    public List<LawCase> getAllByEndThird() {
        // END_DATE minus three days equals today, so this finds cases that end exactly three days
        // from now, limited to the two listed status names.
        String hql = "select l.* from LAW_CASE l where DATE_SUB(DATE(END_DATE), INTERVAL 3 DAY) = CURDATE() " +
                "AND STATUS IN (SELECT CODE FROM DICT WHERE NAME  in ('正在调解','等待调解')) ";
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity("l", LawCase.class).list();
        return lawCases;
    }


    /**
     * Distinct non-null TYPE values, each returned as a map with the single key TYPE.
     */
    public List<Map> getTypes() {
        String sql = "SELECT DISTINCT lc.TYPE FROM LAW_CASE lc WHERE lc.TYPE IS NOT  NULL ";
        Query query = getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 根据案件id查询案件编号
     *
     * @param caseId
     * @return
     */
    public String findCaseNoById(Long caseId) {
        // Unlike findSuitNoById there is no null check, so the case id must exist.
        String hql = "SELECT CASE_NO FROM LAW_CASE WHERE ID =:caseId";
        SQLQuery query = getSession().createSQLQuery(hql);
        query.setParameter("caseId", caseId);
        Object object = query.uniqueResult();
        return object.toString();
    }



    /**
     * 根据诉讼id查询诉讼单号
     * @param suitId
     * @return
     */
    public String findSuitNoById(Long suitId){
        // Reads NUMBER from LAW_SUIT, binding suitId under the parameter name caseId; returns null
        // when no row matches.
        String hql="SELECT NUMBER FROM LAW_SUIT WHERE ID =:caseId" ;
        SQLQuery query = getSession().createSQLQuery(hql);
        query.setParameter("caseId", suitId);
        Object object = query.uniqueResult();
        if (null == object) {
            return null;
        }
        return object.toString();
    }

    /**
     * 待受理业务
     *
     * @param organizationId
     * @return
     */
    public Pagination<LawCase> findwaitForAcceptCases(String organizationId, Pagination<LawCase> pagination) {
        // Uses MySQL LIMIT offset,count: :start receives posStart and :end the page size, so
        // posStart 20 with pageSize 10 returns rows 21 to 30 by descending ID. The count repeats
        // the same filters.
        String sql = "SELECT * FROM LAW_CASE WHERE ORGANIZATION_ID = :organizationId AND STATUS = '20' AND ORIGIN != '50' AND USER_TYPE != '3' ORDER BY ID DESC LIMIT :start,:end";
        String countSQL = "SELECT COUNT(*) AS num FROM LAW_CASE WHERE ORGANIZATION_ID = :organizationId AND STATUS = '20' AND ORIGIN != '50' AND USER_TYPE != '3'";

        SQLQuery query = getSession().createSQLQuery(sql);
        Query countQuery = getSession().createSQLQuery(countSQL)
                .addScalar("num", StandardBasicTypes.LONG)
                .setParameter("organizationId", organizationId);
        // The count is typed LONG through the num scalar, so it casts directly to Long.
        pagination.setTotalCount((Long) countQuery.uniqueResult());
        pagination.setData(query
                .addEntity(LawCase.class)
                .setParameter("organizationId", organizationId)
                .setParameter("start", pagination.getPosStart())
                .setParameter("end", pagination.getPageSize())
                .list());
        return pagination;
    }

    /**
     * 查询会调员在指定业务主体下处理的案件列表
     *
     * @param sql
     * @param counselorId
     * @param orgId
     * @return
     */
    public List<LawCase> queryLawCaseListByCounselorIdAOrgIdAStatus(String sql, long counselorId, long orgId) {
        // The SQL must declare :COUNSELOR_AND_MEDIATORS_ID and :ORGANIZATION_ID; as in
        // queryLawCaseListById, no result mapping is added.
        List<LawCase> list = getSession().createSQLQuery(sql)
                .setParameter("COUNSELOR_AND_MEDIATORS_ID", counselorId)
                .setParameter("ORGANIZATION_ID",orgId)
                .list();
        return list;
    }

    /**
     * Organization-only variant that binds just :ORGANIZATION_ID into the caller's SQL.
     */
    public List<LawCase> queryLawCaseListByOrgId(String sql,long orgId) {
        List<LawCase> list = getSession().createSQLQuery(sql)
                .setParameter("ORGANIZATION_ID",orgId)
                .list();
        return list;
    }

    /**
     * 根据业务主体的ID分组，查询业务主体的案件超时响应个数
     * @param currentTime
     * @param timeSpan  上传第几个超时外的案件 天为单位
     * @param endDays
     * @return
     */
    public List<Map<String, Object>> organizationLawCaseResponseOverdueCount(Date currentTime,int timeSpan,int endDays) {
        // timeSpan picks how many days back to look, counted in working hours: startTime and
        // endTime bound a window of 24 working-calendar rows.
        int startTime =  timeSpan-1;
        int endTime =  timeSpan;
        // Outside a working hour the method returns an empty list without querying any cases.
        Long isWorking = getIsWorking(currentTime);
        if(0L==isWorking){
            return new ArrayList<Map<String, Object>>();
        }
        Long rownum = getRownum();
        // If now is working row 500 and timeSpan is 2, startNum is 452 and endNum 476, and the
        // cases counted started after row 452's time and at or before row 476's.
        Long startNum = rownum - endTime*24;
        Long endNum = rownum - startTime*24;
        String startDate = getDate(startNum);
        String endDate = getDate(endNum);

        // A case's start time is its latest transfer, or its creation when it has none. Cases in
        // status '20' or '22' created after a fixed cutoff are grouped per organization with a
        // count and comma-joined case numbers and types. The window bounds are inserted as
        // literals.
        String sql = "SELECT  c.ORGANIZATION_ID AS id, COUNT(c.ID) as size,GROUP_CONCAT(c.CASE_NO) caseNos,GROUP_CONCAT(c.TYPE) types " +
                "from   (SELECT  IFNULL(tranTime,CREATE_DATE) as startTime, " +
                "ID,ORGANIZATION_ID,CASE_NO,TYPE from (  SELECT  b.tranTime,l.ID,l.CREATE_DATE,l.ORGANIZATION_ID,l.CASE_NO,l.TYPE " +
                "from LAW_CASE l   " +
                " LEFT JOIN  " +
                "(SELECT  LAW_CASE_ID ,MAX(CREATE_DATE) as tranTime FROM LAW_CASE_TRANSFER_HISTORY " +
                "GROUP BY  LAW_CASE_ID  ) b  ON  l.ID=b.LAW_CASE_ID   " +
                "WHERE (l.`STATUS`='20' or l.`STATUS`='22')  AND l.CREATE_DATE>'2018-07-01 00:00:00'  ) d )c " +
                "WHERE  c.startTime <='"+endDate+"'  AND c.startTime> '"+startDate+"'  GROUP BY c.ORGANIZATION_ID ";
        Query query = getSession().createSQLQuery(sql.toString())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 根据调解员的ID分组，查询调解员的案件超时响应个数
     * @param currentTime
     * @param timeSpan  上传第几个超时外的案件 天为单位
     * @param endDays
     * @return
     */
    public List<Map<String, Object>> mediatorLawCaseResponseOverdueCount(Date currentTime,int timeSpan,int endDays) {

        // Mediator counterpart of organizationLawCaseResponseOverdueCount with the same
        // working-hour window; timeSpan 1, for example, covers rows rownum-24 to rownum.
        int startTime =  timeSpan-1;
        int endTime =  timeSpan;
        Long isWorking = getIsWorking(currentTime);
        if(0L==isWorking){
            return new ArrayList<Map<String, Object>>();
        }
        Long rownum = getRownum();
        Long startNum = rownum - endTime*24;
        Long endNum = rownum - startTime*24;
        String startDate = getDate(startNum);
        String endDate = getDate(endNum);
        // The start time is the latest LAW_CASE_PROGRESS row with STATUS_CODE '21'. The LEFT JOIN
        // on operation history with oh.ID IS NULL keeps only cases that have no operation rows,
        // and results are grouped per mediator with orgId read from the group.
        String sql = "SELECT lc.ORGANIZATION_ID orgId,lc.COUNSELOR_AND_MEDIATORS_ID id,COUNT(lc.ID) size,GROUP_CONCAT(lc.CASE_NO) caseNos " +
                ",GROUP_CONCAT(lc.TYPE) types " +
                "  FROM LAW_CASE lc " +
                "  LEFT JOIN LAW_CASE_OPERATION_HISTORY oh ON oh.LAWCASE_ID = lc.ID " +
                " LEFT JOIN (SELECT MAX(CREATE_DATE) AS startTime, LAW_CASE_ID FROM  LAW_CASE_PROGRESS" +
                "	WHERE STATUS_CODE = '21' GROUP BY LAW_CASE_ID ) a ON lc.ID = a.LAW_CASE_ID " +
                " WHERE lc.`STATUS` IN ('21', '8E', '79') AND lc.CREATE_DATE > '2018-09-08 00:00:00' " +
                " AND lc.ORGANIZATION_ID IS NOT NULL " +
                " AND lc.COUNSELOR_AND_MEDIATORS_ID IS NOT NULL  "+
                " AND  a.startTime <='"+endDate+"'  AND "+
                "	a.startTime> '"+startDate+"' " +
                " AND oh.ID IS NULL GROUP BY lc.COUNSELOR_AND_MEDIATORS_ID ";
        Query query = getSession().createSQLQuery(sql.toString())
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 判断当前日期是否为工作日
     * @param currentTime
     * @return
     */
    public Long getIsWorking(Date currentTime){
        // WORK_CALENDER is matched per hour: DATE_TIME is compared with currentTime formatted as
        // year-month-day hour. Returns IS_WORKING_DAY, or null when that hour has no row.
        String sql = "SELECT   IS_WORKING_DAY as isWorking from WORK_CALENDER  WHERE DATE_TIME = DATE_FORMAT(:data, '%Y-%m-%d %H')";
        Query query = getSession().createSQLQuery(sql)
                .addScalar("isWorking", StandardBasicTypes.LONG).setParameter("data",currentTime);
        Long isWorking = (Long)query.uniqueResult();
        return isWorking;
    }



    /**
     * 获取当前时间是工作日的第几行
     * @return
     */
    public Long getRownum(){
        // Numbers the working rows with the MySQL user variable @rownum and returns the number of
        // the current hour's row. The := is written as \\: so Hibernate does not read it as a
        // named parameter; the result is null when the current hour is not a working row.
        String workSql = "SELECT  rownum from ( SELECT  @rownum\\:=@rownum+1 as rownum,DATE_TIME " +
                "FROM (  SELECT   DATE_TIME,@rownum \\:= 0  FROM WORK_CALENDER " +
                " WHERE  	IS_WORKING_DAY = 1		 ) a   )b  WHERE  b.DATE_TIME= DATE_FORMAT(NOW(), '%Y-%m-%d %H')";
        Query workQuery = getSession().createSQLQuery(workSql)
                .addScalar("rownum", StandardBasicTypes.LONG);
        Long rownum = (Long)workQuery.uniqueResult();
        return rownum;
    }

    /**
     * 根据当前时间是工作日第几行，获取之前如果是工作日的日期
     * @return
     */
    public String getDate(Long rowNum){
        // Reverse of getRownum: returns the DATE_TIME text of the working row with the given
        // number, or null when the number matches no row, such as 0 or a negative value.
        String dateSql = "SELECT  	DATE_TIME AS dateTime from ( SELECT  @rownum\\:=@rownum+1 as rownum,DATE_TIME " +
                "FROM (  SELECT   DATE_TIME,@rownum \\:= 0  FROM WORK_CALENDER " +
                " WHERE  	IS_WORKING_DAY = 1		 ) a   )b  WHERE  rownum =:dateNum";
        Query startSql = getSession().createSQLQuery(dateSql)
                .addScalar("dateTime", StandardBasicTypes.STRING).setParameter("dateNum",rowNum);
       return (String) startSql.uniqueResult();

    }

    /**
     * Runs the caller's SQL and returns one alias-keyed map per row.
     */
    public List<Map<String , Object>> getLawCasesExport(String sql){
        return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public List<Map<String,String>> getCaseInfo(String sql) {
        return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * Runs any caller statement through executeUpdate and returns true only if at least one row
     * was affected.
     */
    public boolean excuteSQL(String sql) {
        Query query = getSession().createSQLQuery(sql);
        int num = query.executeUpdate();
        return  num > 0;
    }

    /**
     * 查询响应告警案件
     * @param caseNo
     * @param p
     * @return
     */
    public Pagination<Map> getresponseReminderCaseDetails(String[] caseNo,Pagination<Map> p) {
        List<Map> result = new ArrayList<Map>();
        // caseNo is bound as an IN list; rows are maps with the entity under "lc" plus orgName,
        // paged by p and ordered by creation ascending.
        String sql = "SELECT lc.*,org.ORGANIZATION_NAME orgName FROM LAW_CASE lc LEFT JOIN ORGANIZATION org ON lc.ORGANIZATION_ID=org.ID WHERE lc.CASE_NO in :caseNo ORDER BY lc.CREATE_DATE";
        SQLQuery query = getSession().createSQLQuery(sql);
        List<Map<String,Object>> d = ((SQLQuery) query.setParameterList("caseNo", caseNo)).addEntity("lc",LawCase.class)
                .addScalar("orgName",StandardBasicTypes.STRING)
                .setFirstResult(p.getPosStart())
                .setMaxResults(p.getPageSize())
                .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP)
                .list();

        for (Map<String,Object> map : d) {
            result.add(map);
        }
        p.setData(result);
        // The total comes from a separate HQL count over the same case numbers.
        p.setTotalCount(getresponseReminderCaseDetailsCount(caseNo));
        return p;
    }
    public long getresponseReminderCaseDetailsCount(String[] caseNo) {
        // HQL count(d) returns a Long, so no BigInteger step is needed here.
        String hql = "select count(d) from LawCase d where d.caseNo in :caseNo";
        Query query = getSession().createQuery(hql)
                .setParameterList("caseNo", caseNo);
        return (Long) query.uniqueResult();
    }


    /**
     * Updates CONSOLE_USER, not LAW_CASE: sets ACTIVATION_STATUS for one id and returns the row
     * count.
     */
    public int  updateCustomerServiceActivationStatus(Long id,Integer status){
        String sql = "update CONSOLE_USER set ACTIVATION_STATUS = ? where id=?";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0, status);
        query.setParameter(1, id);
        return query.executeUpdate();
    }

    /**
     * Returns cases whose AREAS_NAME contains a fixed area name; a size above 0 appends a LIMIT,
     * otherwise every match is returned. The SQL is printed to standard output.
     */
    public List<LawCase> getLawcaseAboutYuHang(long size){
        String hql = "SELECT * FROM LAW_CASE l WHERE l.AREAS_NAME LIKE '%余杭区%'  ";
        if(size>0){
            hql += "LIMIT "+size;
        }
        System.out.println(hql);
        SQLQuery query = getSession().createSQLQuery(hql);
        List<LawCase> lawCases = query.addEntity(LawCase.class).list();
        return lawCases;
    }

    public int updateLawCase(LawCase lawCase,Long camId){
        // Writes the given mediator id together with ORG_COFIRM and STATUS from lawCase, matched
        // by lawCase's id; no other field of lawCase is written.
        String sql = " UPDATE LAW_CASE set COUNSELOR_AND_MEDIATORS_ID = :mediatorId , ORG_COFIRM = :orgCofirm, STATUS=:status  where id= :lawCaseId ";
        Query query=getSession().createSQLQuery(sql).setParameter("mediatorId",camId)
                .setParameter("orgCofirm",lawCase.getOrgCofirm())
                .setParameter("status",lawCase.getStatus())
                .setParameter("lawCaseId",lawCase.getId());
        return  query.executeUpdate();
    }
    public int delLawCase(LawCase lawCase) {
        // The passed instance is evicted first, and delete then receives a new LawCase that
        // carries only the same id; the method returns 1 without checking any row count.
        evict(lawCase);
        LawCase lawCase1 =new LawCase();
        lawCase1.setId(lawCase.getId());
        delete(lawCase1);
        return 1;
    }
    public String getStatusName(Long caseId){
        // Translates the case's STATUS code into its dispute_status dictionary NAME; returns null
        // when the case or the entry is missing.
        String sql = "SELECT d.`NAME` as name from LAW_CASE  l  LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE` WHERE  d.TYPE='dispute_status' AND l.ID=:caseId" ;
        String name =(String) getSession().createSQLQuery(sql).addScalar("name",StandardBasicTypes.STRING).setParameter("caseId",caseId).uniqueResult();
        return name ;
    }

    public Long getNum(String queryString) {
        // The caller's SQL must select a single row with a column aliased num.
        Query query = getSession().createSQLQuery(queryString).addScalar("num",StandardBasicTypes.LONG);
        return ((Long)query.uniqueResult()).longValue();
    }

    public List<Map<String,Object>> getCourtDiversionCaseNumList(Date beginDate, Date endDate){
        // Counts CASE_DIVERSION_ABUMENT_LIST rows whose IMPORTED_ORGANIZATION is an organization
        // with origin 50 cases created between the two dates and linked to a COURT with IS_CONFIRM
        // 3.
        StringBuffer sql = new StringBuffer("SELECT count(cdal.ID) as num, t.ORGANIZATION_ID as ogrId FROM CASE_DIVERSION_ABUMENT_LIST cdal ");
        sql.append("LEFT JOIN ( ");
        sql.append("SELECT lc.ORGANIZATION_ID as ORGANIZATION_ID from LAW_CASE lc  ");
        sql.append("LEFT JOIN COURT c ON lc.ORGANIZATION_ID = c.ODR_CODE ");
        sql.append("WHERE lc.ORIGIN = 50 AND c.IS_CONFIRM = 3 ");
        sql.append("AND lc.CREATE_DATE BETWEEN :beginDate AND :endDate ");
        sql.append("GROUP BY lc.ORGANIZATION_ID ");
        sql.append(") t ON cdal.IMPORTED_ORGANIZATION = t.ORGANIZATION_ID ");
        // Rows whose CASE_SOURCE equals that organization are excluded. Because this test
        // references t, list rows with no matching organization are dropped, so the LEFT JOIN acts
        // as an inner join.
        sql.append("WHERE cdal.CASE_SOURCE <> t.ORGANIZATION_ID ");
        List<Map<String,Object>> importCoutMap = getSession().createSQLQuery(sql.toString())
                .setParameter("beginDate",beginDate).setParameter("endDate",endDate)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return importCoutMap;
    }

    public Long getCamCaseCount(Long camId) {
        // Counts the mediator's cases, excluding STATUS '00'.
        String sql = "SELECT  COUNT(*) as num from LAW_CASE WHERE COUNSELOR_AND_MEDIATORS_ID=:camId and STATUS <> '00'";
        Query query = getSession().createSQLQuery(sql).addScalar("num",StandardBasicTypes.LONG).setParameter("camId",camId);
        return ((Long)query.uniqueResult()).longValue();
    }

    /**
     * Counts the mediator's cases whose status maps to one of the two listed dispute_status names.
     */
    public Long getNotCloseCount(Long camId){
        String sql = "SELECT  COUNT(l.ID) as num  from LAW_CASE l  LEFT JOIN DICT d " +
                "ON l.`STATUS`=d.`CODE` WHERE d.TYPE='dispute_status' AND d.`NAME` IN('正在调解','等待调解') AND COUNSELOR_AND_MEDIATORS_ID=:camId";
        Query query = getSession().createSQLQuery(sql).addScalar("num",StandardBasicTypes.LONG).setParameter("camId",camId);
        return ((Long)query.uniqueResult()).longValue();
    }

    public String getSuccessRate(Long camId){
        // The rate is cases with the success name divided by completed cases (CASE_COMPLETE_TIME
        // set and STATUS not '05'), times 100, rounded to a whole number and suffixed with %; 3 of
        // 4 gives 75%. With no completed cases MySQL turns the division by zero into NULL, so the
        // method returns null.
        String sql = "SELECT  CONCAT(ROUND((SUM(CASE WHEN d.`NAME`='调解成功' THEN 1 ELSE 0 END)/SUM(CASE WHEN  l.CASE_COMPLETE_TIME IS NOT NULL  and l.`STATUS` !='05' THEN 1 ELSE 0 END))*100,0),'%') " +
                "AS num from LAW_CASE  l  LEFT JOIN  DICT d ON l.`STATUS`=d.`CODE` WHERE  l.`STATUS` NOT IN('00','07') AND  l.ORIGIN !='53' AND d.TYPE='dispute_status' AND COUNSELOR_AND_MEDIATORS_ID=:camId";
        Query query = getSession().createSQLQuery(sql).addScalar("num",StandardBasicTypes.STRING).setParameter("camId",camId);
        return (String) query.uniqueResult();
    }

    public List<Map<String,String>> getCalendar(Long camId,String startTime,String endTime){
        // Produces one row per calendar day in the range with a single label chosen by priority:
        // booked meetings first, then due dates, then new cases, else an empty string. A day with
        // 2 new cases, 1 due case and no meeting gets the due-date label.
        String sql = "SELECT  CASE WHEN meetingNum>0 THEN '已预约会议'  WHEN  closeNum>0 AND meetingNum=0  THEN '案件到期日' " +
                " WHEN caseNum>0 AND meetingNum=0 AND closeNum=0 THEN '新收到案件' ELSE '' END AS value,date " +
                "from (" +
                " SELECT w.DAY_TIME AS date, IFNULL(b.caseNum,0) AS caseNum,IFNULL(b.meetingNum,0) AS meetingNum,IFNULL(b.closeNum ,0) AS closeNum " +
                " FROM  WORK_CALENDER_TEMP w " +
                " LEFT JOIN (SELECT  SUM(caseNum) AS caseNum,SUM(meetingNum) AS meetingNum,SUM(closeNum) AS closeNum,date from (SELECT COUNT(ID) AS caseNum,0 AS meetingNum,0 AS closeNum," +
                "DATE_FORMAT(CREATE_DATE,'%Y-%m-%d')  AS date from LAW_CASE WHERE  CREATE_DATE BETWEEN :startTime AND :endTime AND COUNSELOR_AND_MEDIATORS_ID=:camId " +
                "GROUP BY  DATE_FORMAT(CREATE_DATE,'%Y-%m-%d') " +
                "UNION ALL " +
                "SELECT 0 AS caseNum,COUNT(lm.ID) AS meetingNum,0 AS closeNum,DATE_FORMAT(lm.ORDER_TIME, '%Y-%m-%d') AS date " +
                "FROM LAW_MEETTING lm " +
                "LEFT JOIN LAW_CASE l ON l.ID=lm.LAW_CASE_ID " +
                "LEFT JOIN DICT d ON d.`CODE` = l.`STATUS`  " +
                "WHERE l.COUNSELOR_AND_MEDIATORS_ID =:camId  AND d.TYPE = 'dispute_status' AND d.`NAME` IN ('正在调解','等待调解')  " +
                "AND lm.ORDER_TIME BETWEEN :startTime AND :endTime AND lm.END_TIME >NOW() " +
                "GROUP BY  DATE_FORMAT(lm.ORDER_TIME,'%Y-%m-%d') " +
                "UNION ALL " +
                "SELECT 0 AS caseNum, 0 AS meetingNum,COUNT(ID) AS closeNum,DATE_FORMAT(END_DATE,'%Y-%m-%d')  AS date from LAW_CASE " +
                " WHERE  END_DATE BETWEEN :startTime AND :endTime AND COUNSELOR_AND_MEDIATORS_ID=:camId  AND CASE_COMPLETE_TIME IS NULL " +
                "GROUP BY  DATE_FORMAT(END_DATE,'%Y-%m-%d') " +
                ") a GROUP BY a.date )b ON w.DAY_TIME=b.date where w.DATE_TIME BETWEEN :startTime AND :endTime)c";

        // The three counts come from a UNION ALL of new cases, upcoming meetings of open cases,
        // and incomplete cases due that day. They are summed per date and joined to
        // WORK_CALENDER_TEMP by DAY_TIME, and the same startTime and endTime bound every part.
        List<Map<String,String>> list = getSession().createSQLQuery(sql).setParameter("camId",camId)
                .setParameter("startTime",startTime).setParameter("endTime",endTime)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    public Map<String, Object> getCalendarDetail(Long camId,String time){
        // time must use slashes in year/month/day form, because each part compares
        // DATE_FORMAT(..., '%Y/%m/%d') to it. Returns one map whose closeName and caseName are set
        // when their sums are above 0 and empty otherwise.
        String sql = "SELECT IF(SUM(closeNum)>0,'案件到期','') AS closeName, IF(SUM(caseNum)>0,'新收到案件','') AS caseName  FROM( " +
                "SELECT  COUNT(lm.ID) AS offlineNum,0 AS closeNum, 0 AS caseNum " +
                "FROM LAW_MEETTING lm LEFT JOIN LAW_CASE l ON l.ID = lm.LAW_CASE_ID WHERE l.COUNSELOR_AND_MEDIATORS_ID =:camId " +
                "and DATE_FORMAT(lm.ORDER_TIME, '%Y/%m/%d') =:startTime AND lm.ORDER_TYPE=1  " +
                "UNION ALL " +
                "SELECT 0 AS offlineNum,COUNT(ID) AS closeNum,0 AS caseNum from LAW_CASE  " +
                " WHERE  DATE_FORMAT(END_DATE, '%Y/%m/%d') =:startTime AND COUNSELOR_AND_MEDIATORS_ID=:camId " +
                "UNION ALL " +
                "SELECT 0 AS offlineNum,0 AS closeNum,COUNT(ID) AS caseNum from LAW_CASE " +
                " WHERE DATE_FORMAT(CREATE_DATE, '%Y/%m/%d') =:startTime AND COUNSELOR_AND_MEDIATORS_ID=:camId" +
                "	) a";
        return (Map<String,Object>) getSession().createSQLQuery(sql).setParameter("camId",camId)
                .setParameter("startTime",time).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).uniqueResult();
    }


    public List<Map<String,Object>> getOrderMeeting(Long camId, String time, Integer page, Integer pageSize){
        // page is 1-based, so page 3 with pageSize 10 gives LIMIT 20,10. ORDER_TYPE 0 gets the
        // first label and any other value the second. Only meetings of open cases that have not
        // yet ended are listed, earliest first.
        String sql = "SELECT IF (lm.ORDER_TYPE = 0,'预约的线上会议','预约的线下会议') AS name,lm.ORDER_TIME AS orderTime,lm.ORDER_TYPE AS orderType " +
                "FROM LAW_MEETTING lm LEFT JOIN LAW_CASE l ON l.ID = lm.LAW_CASE_ID LEFT JOIN DICT d ON d.`CODE` = l.`STATUS`  " +
                "WHERE l.COUNSELOR_AND_MEDIATORS_ID =:camId and  DATE_FORMAT(lm.ORDER_TIME, '%Y/%m/%d') =:startTime " +
                "AND d.TYPE = 'dispute_status' AND d.`NAME` IN ('正在调解','等待调解') AND lm.END_TIME >= NOW() " +
                "ORDER BY lm.ORDER_TIME ASC limit :start,:end";
        List<Map<String,Object>> list = getSession().createSQLQuery(sql).setParameter("camId",camId)
                .setParameter("startTime",time).setParameter("start",(page - 1)*pageSize).setParameter("end",pageSize)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
        return list;
    }

    /**
     * Count for getOrderMeeting with the same filters and the same slash date format for time.
     */
    public Long getOrderMeetingCount(Long camId,String time) {
        String sql = "SELECT count(1) AS num " +
                "FROM LAW_MEETTING lm LEFT JOIN LAW_CASE l ON l.ID = lm.LAW_CASE_ID LEFT JOIN DICT d ON d.`CODE` = l.`STATUS`  " +
                "WHERE l.COUNSELOR_AND_MEDIATORS_ID =:camId and  DATE_FORMAT(lm.ORDER_TIME, '%Y/%m/%d') =:startTime  " +
                "AND d.TYPE = 'dispute_status' AND d.`NAME` IN ('正在调解','等待调解') AND lm.END_TIME >= NOW()";
        Query query = getSession().createSQLQuery(sql).addScalar("num",StandardBasicTypes.LONG)
                .setParameter("camId",camId).setParameter("startTime",time);
        return (Long)query.uniqueResult();

    }

    public List<LawCase> getCaseMemorandumList(Long userId, int type, String search) {
        // type 0 selects memoranda not yet filed (alreadyFiled null or 0); any other type selects
        // those with alreadyFiled 1.
        String hql="select a from LawCase as a where a.counselorAndMediators.id = :userId  and a.relationMemorandum is not null ";
        if(type == 0){
            hql = hql +" and (a.alreadyFiled is null or a.alreadyFiled = 0) ";
        }else{
            hql = hql +" and (a.alreadyFiled is not null and a.alreadyFiled = 1) ";
        }

        // The search clause and its binding use the same test, so :search is set exactly when it
        // appears in the HQL.
        if (StringUtils.isNoneEmpty(search)) {
            hql = hql +" and a.caseNo like :search ";
        }
        // Results are sorted by focusOn descending, with no secondary order.
        hql = hql + " order by a.focusOn desc ";
        Query query= getSession().createQuery(hql).setParameter("userId",userId);
        if (StringUtils.isNoneEmpty(search)) {
            query.setString("search", "%" +search+ "%");
        }
        return query.list();
    }

    public List<Map<String, Object>>getMediationRoomLawCase(Boolean isMediator,Long userDetailId){
        // The phone column passes through MysqlAesUtil.getSqlTransformAesHavingAlias, and the id
        // is cast to char so it arrives as a string.
        String sql = " SELECT CAST(lc.ID AS char) AS lawCaseId, "+
                MysqlAesUtil.getSqlTransformAesHavingAlias("p.PHONE AS phone ")+
                " " +
                " FROM LAW_CASE lc LEFT JOIN PERSONNEL p ON lc.id = p.LAW_CASE_ID " +
                " LEFT JOIN LAWCHAT_CHITCHAT lcc ON lc.ID = lcc.CASE_ID " +
                " ";
        // isMediator chooses PERSONNEL rows with ROLE 60 or rows with any other ROLE for the same
        // user. The lcc condition keeps only cases that have chat rows, and GROUP BY leaves one
        // row per case.
        if(isMediator){
            sql += " WHERE p.ROLE = 60 AND p.USER_DETAIL_ID = :userDetailId AND lcc.CASE_ID IS NOT NULL";
        }else {
            sql += " WHERE p.ROLE != 60 AND p.USER_DETAIL_ID = :userDetailId AND lcc.CASE_ID IS NOT NULL";
        }
        sql += " GROUP BY lcc.CASE_ID ";
        return getSession().createSQLQuery(sql).setParameter("userDetailId",userDetailId)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public List<Map<String, Object>> getLawCaseIdAndType(String lawCaseIds){
        // lawCaseIds is a comma-separated string that splitIds turns into the IN list.
        String sql = "select id , type from LAW_CASE where id in ( :lawCaseIds )" ;
        return getSession().createSQLQuery(sql).setParameterList("lawCaseIds", splitIds(lawCaseIds))
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    /**
     * TYPE, APPEAL, REMARKS, AREAS_CODE, ADDRESS and STATUS are always written, null values
     * included; the dictionary and date columns are added only when their values are present.
     */
    public boolean updateLawCaseById(LawCaseDjDTO lawCase){
        String sql = " UPDATE LAW_CASE SET TYPE = :type , APPEAL = :appeal , REMARKS = :remarks , " +
                     "AREAS_CODE = :areasCode , ADDRESS = :address , STATUS = :status ";
        if(StringUtils.isNotEmpty(lawCase.getTypeCode())){
            sql = sql + " ,DICT_CODE = :typeCode , DISPUTE_DICT_ID = :dictId ";
        }
        // A date that is null or 0 leaves its column unchanged. The same tests guard the bindings
        // below and must stay in step, because Hibernate rejects binding a name missing from the
        // SQL and leaving a placeholder unbound.
        if(lawCase.getStartDate() != null && lawCase.getStartDate() != 0L){
            sql = sql + " , START_DATE = :startDate ";
        }
        if(lawCase.getEndDate() != null && lawCase.getEndDate() != 0L){
            sql = sql + " , END_DATE = :endDate ";
        }
        if(lawCase.getCaseCompleteTime() != null && lawCase.getCaseCompleteTime() != 0L){
            sql = sql + " , CASE_COMPLETE_TIME = :caseCompleteTime ";
        }
        sql = sql + " WHERE ID = :id ";

        Query query = getSession().createSQLQuery(sql);
        query.setParameter("type",lawCase.getType());
        query.setParameter("appeal",lawCase.getAppeal());
        query.setParameter("remarks",lawCase.getRemarks());
        query.setParameter("areasCode",lawCase.getAreasCode());
        query.setParameter("address",lawCase.getAddress());
        query.setParameter("status",lawCase.getStatus());
        // The formatter uses the JVM default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if(StringUtils.isNotEmpty(lawCase.getTypeCode())){
            query.setParameter("typeCode",lawCase.getTypeCode())
                    .setParameter("dictId",lawCase.getDictId());
        }
        if(lawCase.getStartDate() != null && lawCase.getStartDate() != 0L){
            // Dates arrive in epoch seconds and are multiplied by 1000 into milliseconds before
            // formatting, so 60 becomes 60000 ms.
            query.setParameter("startDate",format.format(lawCase.getStartDate() * 1000L));
        }
        if(lawCase.getEndDate() != null && lawCase.getEndDate() != 0L){
            query.setParameter("endDate",format.format(lawCase.getEndDate() * 1000L));
        }
        if(lawCase.getCaseCompleteTime() != null && lawCase.getCaseCompleteTime() != 0L){
            query.setParameter("caseCompleteTime",format.format(lawCase.getCaseCompleteTime() * 1000L));
        }
        query.setParameter("id",lawCase.getId());

        int num = query.executeUpdate();
        return  num > 0;
    }

    /**
     * APPEAL, REMARKS and STATUS are always written. AREAS_CODE and ADDRESS are written only when
     * not blank, and the three dates only when neither null nor 0, with each binding guarded by
     * the same test.
     */
    public boolean updateLawCaseByRoadTraffic(RoadTrafficUpdateLawCaseDTO dto){
        String sql = " UPDATE LAW_CASE SET 	APPEAL = :appeal , " +
                "	REMARKS = :remarks , 	STATUS = :status ";
        if(StringUtils.isNotBlank(dto.getAreasCode())){
            sql = sql + " , AREAS_CODE = :areasCode ";
        }
        if(StringUtils.isNotBlank(dto.getAddress())){
            sql = sql + " , ADDRESS = :address ";
        }
        if(dto.getStartDate() != null && dto.getStartDate() != 0L){
            sql = sql + " , START_DATE = :startDate ";
        }
        if(dto.getEndDate() != null && dto.getEndDate() != 0L){
            sql = sql + " , END_DATE = :endDate ";
        }
        if(dto.getCaseCompleteTime() != null && dto.getCaseCompleteTime() != 0L){
            sql = sql + " , CASE_COMPLETE_TIME = :caseCompleteTime ";
        }
        sql = sql + " WHERE ID = :id ";

        Query query = getSession().createSQLQuery(sql);
        query.setParameter("id",dto.getId());
        query.setParameter("appeal",dto.getAppeal());
        query.setParameter("remarks",dto.getRemarks());
        query.setParameter("status",dto.getStatus());

        if(StringUtils.isNotBlank(dto.getAreasCode())){
            query.setParameter("areasCode",dto.getAreasCode());
        }
        if(StringUtils.isNotBlank(dto.getAddress())){
            query.setParameter("address",dto.getAddress());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if(dto.getStartDate() != null && dto.getStartDate() != 0L){
            // Unlike updateLawCaseById, the dates are formatted as they are, so here they are read
            // as epoch milliseconds.
            query.setParameter("startDate",format.format(dto.getStartDate()));
        }
        if(dto.getEndDate() != null && dto.getEndDate() != 0L){
            query.setParameter("endDate",format.format(dto.getEndDate()));
        }
        if(dto.getCaseCompleteTime() != null && dto.getCaseCompleteTime() != 0L){
            query.setParameter("caseCompleteTime",format.format(dto.getCaseCompleteTime()));
        }

        int num = query.executeUpdate();
        return  num > 0;
    }

    /**
     * Counts the user's USER_TYPE 0 cases created today, spanning 00:00:00 to 23:59:59 of the
     * JVM's current date; userId is written into the text.
     */
    public Long getUserDayCount(Long userId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        StringBuilder sb = new StringBuilder("");
        sb.append("select count(1) num from LAW_CASE l where l.SUIT_PERSON_ID =" + userId);
        sb.append(" and l.USER_TYPE = 0");
        sb.append(" and l.CREATE_DATE >= '" + date + " 00:00:00'");
        sb.append(" and l.CREATE_DATE <= '" + date + " 23:59:59'");
        Query query = getSession().createSQLQuery(sb.toString()).addScalar("num", StandardBasicTypes.LONG);
        return (Long) query.uniqueResult();
    }

    /**
     * Sets SMS_ROLE and SMS_OFF on every case whose id is in the array and returns the number of
     * rows updated.
     */
    public int updateLawCaseSmsStatus(String smsRole, String smsOff, String[] lawCaseArray) {
        String sql = "update LAW_CASE set SMS_ROLE =:smsRole ,SMS_OFF =:smsOff  where id in (:lawCaseArray)";
        NativeQuery query = getSession().createNativeQuery(sql);
        query.setParameter("smsRole", smsRole);
        query.setParameter("smsOff", smsOff);
        query.setParameterList("lawCaseArray", lawCaseArray);
        return query.executeUpdate();
    }

    public List<Map<String , String>> getLawCaseByGov(){
        String sql = "select CAST(id AS char) AS id,CASE_NO AS caseNo,CAST(ORGANIZATION_ID AS char) AS orgId from LAW_CASE where 1=2" ;
        return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    @Transactional
    public int uppCaseOrgAndStatus(LawCase lawCase,long orgId,String status,String caseNo){
        // Optimistic check: the row is updated only if update_time still equals the value lawCase
        // holds, so a change made in between makes the method return 0.
        String queryString = "update LAW_CASE set organization_id=:orgId,status=:status,case_no=:caseNo where id=:lawCaseId ";
        if(lawCase.getUpdateTime()!=null){
            queryString+="and update_time=:updateTime";
        }else{
            // With a null updateTime the clause becomes update_time is :updateTime, and binding
            // null yields is NULL, which an equality test could not match.
            queryString+="and update_time is :updateTime";
        }
        NativeQuery query = getSession().createNativeQuery(queryString);
        query.setParameter("orgId",orgId)
                .setParameter("status",status)
                .setParameter("caseNo",caseNo)
                .setParameter("lawCaseId",lawCase.getId())
                .setParameter("updateTime",lawCase.getUpdateTime());
        return query.executeUpdate();
    }

    /**
     * 查询指定结案时间段内调解成功的案件
     * @param startTime
     * @param endTime
     * @return
     */
    public List<LawCase> queryUnfulfilledCase(Date startTime, Date endTime) {
        // Successful cases completed in the window that have SFT_IS_AUTO_LX unset and ORGIN_BIG 1;
        // GROUP BY l.ID removes any duplicates introduced by the DICT join.
        String sql = " SELECT l.* FROM LAW_CASE l  LEFT JOIN DICT d ON l.`STATUS` = d.`CODE`  WHERE d.`NAME` = '调解成功'  AND l.SFT_IS_AUTO_LX IS NULL AND l.ORGIN_BIG = 1  AND l.CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime GROUP BY l.ID";
        Query query  = getSession().createSQLQuery(sql).setParameter("startTime", startTime).setParameter("endTime",endTime).addEntity("l",LawCase.class);
        return query.list();
    }

    /**
     * 案件到达三天未答复的数据
     * @return
     */
    public List<Map<String,Object>> selectPartyNotContacted() {
        // Open cases with a mediator response row in STATUS 0, an allocation time more than three
        // days ago, no completion time and a creation date after a fixed cutoff. The dictionary
        // check uses EXISTS, so it adds no rows.
        String sql = "select " +
                " lc.id id,lc.ANALYSE_ALLOCATION_CAM_TIME analyseAllocationCamTime,lc.COUNSELOR_AND_MEDIATORS_ID camId,lc.CASE_NO caseNo" +
                " from " +
                " LAW_CASE lc " +
                " left join LAW_CASE_MEDIATOR_RESPONSE lcmr on lc.ID = lcmr.LAW_CASE_ID" +
                " where " +
                "lcmr.STATUS = 0 " +
                " and lc.CASE_COMPLETE_TIME is null " +
                " and lc.COUNSELOR_AND_MEDIATORS_ID is not null " +
                " and lc.ANALYSE_ALLOCATION_CAM_TIME is not null" +
                " and date_add(lc.ANALYSE_ALLOCATION_CAM_TIME, interval 3 day) < now() " +
                " and lc.CREATE_DATE > '2020-09-09 18:00:00' " +
                " and exists (SELECT d.CODE FROM DICT d WHERE lc.STATUS =d.CODE and  d.NAME in ('正在调解','等待调解') )";

        return getSession().createSQLQuery(sql).setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).list();
    }

    public int updateLawCaseJudciCount(long caseId){
        // Sets JUDCI_COUNT to 1 rather than incrementing it.
        String sql="update LAW_CASE set JUDCI_COUNT =1 where ID=? ";
        SQLQuery query= getSession().createSQLQuery(sql);
        query.setParameter(0, caseId);
        return query.executeUpdate();
    }

    public List<LawCase> findLawCaseForSft(String startTime,String endTime){
        // Both bounds are inclusive and bound as strings; origin '50' cases are left out.
        String sql="SELECT a.* FROM LAW_CASE a WHERE a.ORIGIN<>'50' AND CREATE_DATE >= :startTime AND CREATE_DATE <= :endTime";
        Query query= getSession().createSQLQuery(sql).addEntity("a",LawCase.class);
        query.setParameter("startTime",startTime);
        query.setParameter("endTime",endTime);
        List<LawCase> d = query.list();
        return d;
    }

    /**
     * 通过更新时间获取案件list（除去自行上传的案件）
     * @param time
     * @return
     */
    public List<LawCase> getCaseListByTime(Date time) {
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(LawCase.class);
        detachedCriteria.add(Restrictions.ne("origin", "50"));
        detachedCriteria.add(Restrictions.like("areasCode", "330103%"));
        // updateTime must fall within the day of time, from DateUtil.getDayStartTime to
        // DateUtil.getDayEndTime; origin "50" is excluded and areasCode must start with a fixed
        // prefix.
        detachedCriteria.add(Restrictions.between("updateTime", DateUtil.getDayStartTime(time), DateUtil.getDayEndTime(time)));
        return findByCriteria(detachedCriteria);
    }

    //按传入的原生SQL查询案件
    public List<LawCase> listLawCase(String querySql){
        // The SQL must return LAW_CASE columns, since they are mapped onto LawCase.
        return getSession().createNativeQuery(querySql).addEntity(LawCase.class).list();
    }

    /**
     * 查询廉政案件列表
     * @param startTime
     * @param endTime
     * @return
     */
    public List<Map<String,Object>> getLvXieLawCaseList(long camId,String startTime,String endTime){
        // Lists the mediator's cases in organizations with a fixed ORGANIZATION_TYPE code. Each
        // time bound is added to the text and bound only when not empty, so either one can be
        // omitted.
        String hql="SELECT L.ID AS lawCaseId,L.CASE_NO AS caseNo FROM LAW_CASE L \n" +
                "LEFT JOIN ORGANIZATION_TYPE OT ON L.ORGANIZATION_ID=OT.ORG_ID \n" +
                "WHERE OT.TYPE_CODE='80000000' \n" +
                "AND L.COUNSELOR_AND_MEDIATORS_ID=:camId \n" +
                (StringUtils.isEmpty(startTime)?"":"AND L.CREATE_DATE >=:startTime \n")+
                (StringUtils.isEmpty(endTime)?"":"AND L.CREATE_DATE <=:endTime \n")+
                "ORDER BY L.CREATE_DATE";
        SQLQuery query = getSession().createSQLQuery(hql).setParameter("camId", camId);
        if (!StringUtils.isEmpty(startTime)) {
            query.setParameter("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            query.setParameter("endTime", endTime);
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * 查询廉政有回复的案件列表
     * @param startTime
     * @param endTime
     * @return
     */
    public List<Map<String,Object>> getLvXieResponseLawCaseList(long camId,String startTime,String endTime){
        // Same filters, restricted to cases with ANALYSE_CAM_OPERA_TIME set. The optional bounds
        // apply to that time, which is returned as OPERATION_TIME, and DISTINCT removes join
        // duplicates.
        String hql="SELECT DISTINCT L.ID AS lawCaseId,L.CASE_NO AS caseNo,L.ANALYSE_CAM_OPERA_TIME as OPERATION_TIME FROM LAW_CASE L " +
                " LEFT JOIN ORGANIZATION_TYPE OT ON L.ORGANIZATION_ID=OT.ORG_ID WHERE OT.TYPE_CODE='80000000' AND L.COUNSELOR_AND_MEDIATORS_ID=:camId AND L.ANALYSE_CAM_OPERA_TIME IS NOT NULL " +
                (StringUtils.isEmpty(startTime)?"":"AND L.ANALYSE_CAM_OPERA_TIME >=:startTime ")+
                (StringUtils.isEmpty(endTime)?"":"AND L.ANALYSE_CAM_OPERA_TIME <=:endTime ");
        SQLQuery query = getSession().createSQLQuery(hql).setParameter("camId", camId);
        if (!StringUtils.isEmpty(startTime)) {
            query.setParameter("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            query.setParameter("endTime", endTime);
        }
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    public List<MtCaseInfoDTO> getEndCaseList(String startTime, String endTime) {
        // Selects origin '66' cases created after a fixed cutoff whose status name is one of the
        // five listed. The HAVING clause keeps only those whose latest LAW_CASE_PROGRESS row falls
        // between startTime and endTime.
        String hql = "select " +
                "		a.ID as caseId," +
                "		a.START_DATE as mediationTime," +
                "		a.SFT_LXFS as performMode," +
                "		a.SFT_XYLXQK as agreementPerform," +
                "		b.NAME as caseStatus," +
                "		c.ORGANIZATION_NAME as orgName," +MysqlAesUtil.getSqlTransformAesHavingAlias
                        ("		d.ACTUAL_NAME as mediator")+"" +
                "	 " +
                "	from (select * from LAW_CASE where ORIGIN = '66') a " +
                "	left join DICT b on a.STATUS = b.CODE " +
                "	left join ORGANIZATION c on a.ORGANIZATION_ID = c.ID " +
                "	left join COUNSELOR_AND_MEDIATORS d on a.COUNSELOR_AND_MEDIATORS_ID = d.ID " +
                "	left join LAW_CASE_PROGRESS e on a.ID = e.LAW_CASE_ID " +
                "	where b.NAME IN ('调解成功', '调解失败', '撤回调解', '终止调解', '不受理') " +
                "				and a.CREATE_DATE >= '2021-07-01' " +
                "	GROUP BY a.id " +
                "	HAVING MAX(e.CREATE_DATE) >= :startTime " +
                "				and MAX(e.CREATE_DATE) <= :endTime\n";

        NativeQuery query = getSession().createNativeQuery(hql);
        query.setParameter("startTime", startTime);
        query.setParameter("endTime", endTime);

        // The scalar aliases must match MtCaseInfoDTO property names for aliasToBean;
        // mediationTime is typed DATE, so its time of day is dropped.
        query.addScalar("caseId", StandardBasicTypes.LONG);
        query.addScalar("mediationTime", StandardBasicTypes.DATE);
        query.addScalar("orgName", StandardBasicTypes.STRING);
        query.addScalar("mediator", StandardBasicTypes.STRING);
        query.addScalar("caseStatus", StandardBasicTypes.STRING);
        query.addScalar("performMode", StandardBasicTypes.STRING);
        query.addScalar("agreementPerform", StandardBasicTypes.STRING);

        query.setResultTransformer(Transformers.aliasToBean(MtCaseInfoDTO.class));
        List<MtCaseInfoDTO> list = query.getResultList();
        return list;
    }

    public List<MtCaseListResDTO> getCaseList(MtCaseListReqDTO dto){
        String sql = "select " +
                " 	a.CREATE_DATE as happenTime," +
                " 	a.AREAS_NAME as happenAreasCode," +
                " 	a.ADDRESS as happenAreasDetail," +
                " 	a.TYPE as type," +
                " 	a.CASE_NO as caseNo," +
                " 	a.REMARKS as content," +
                " 	a.id as caseId," +
                " 	a.START_DATE as mediationTime," +
                " 	d.ORGANIZATION_NAME as orgName,"+MysqlAesUtil.getSqlTransformAesHavingAlias("	e.ACTUAL_NAME as " +
                "mediator")+" ," +
                " 	b.NAME as caseStatus," +
                " 	a.SFT_LXFS as performMode," +
                " 	a.SFT_XYLXQK as agreementPerform" +
                "	from LAW_CASE a" +
                "	left join DICT b on a.STATUS = b.CODE and b.TYPE = 'dispute_status'" +
                "	left join PERSONNEL c on a.id = c.LAW_CASE_ID and c.ROLE = '10'" +
                "	left join ORGANIZATION d on a.ORGANIZATION_ID = d.id " +
                "	left join COUNSELOR_AND_MEDIATORS e on a.COUNSELOR_AND_MEDIATORS_ID = e.id" +
                "	left join USER_DETAIL f on c.USER_DETAIL_ID = f.id" +
                "	where 1=1 and a.ORIGIN != '50' " +
                "				and  a.CREATE_DATE >= '2021-07-01' ";
        //searchKey 案件号模糊查询
        if(StringUtils.isNotBlank(dto.getSearchKey())){
            // The key is bound and wrapped in % by CONCAT on the database side, so no % is added
            // in Java.
            sql += " and a.CASE_NO LIKE CONCAT('%',:searchKey, '%') ";
        }
        //案件状态名称模糊查询
        if(StringUtils.isNotBlank(dto.getStatus())){
            sql += " and b.NAME LIKE CONCAT('%',:status, '%') ";
        }
        // With no model type or "ALL", the user sees cases in the area or cases where they are a
        // role-10 party; otherwise only cases of that MT_MODEL_TYPE are shown.
        if(StringUtils.isBlank(dto.getMtModelType()) || "ALL".equals(dto.getMtModelType())){
            //查找本区域的案件或者当前用户对应的案件数据
            sql += " and (a.AREAS_CODE = :areasCode or f.USER_ID = :userId) ";
        }else{
            sql += " and a.MT_MODEL_TYPE = :mtModelType ";
        }
        //按行政区编号过滤
        if(StringUtils.isNotBlank(dto.getAreasCode())){
            // A non-blank areasCode adds a second use of :areasCode, narrowing the result to that
            // area.
            sql += " " +
                "  and a.AREAS_CODE = :areasCode ";
        }
        sql += "	GROUP BY a.id " +
                "		ORDER BY a.CREATE_DATE desc";

        NativeQuery query = getSession().createNativeQuery(sql);
        if(StringUtils.isNotBlank(dto.getSearchKey())){
            query.setParameter("searchKey", dto.getSearchKey());
        }
        if(StringUtils.isNotBlank(dto.getStatus())){
            query.setParameter("status", dto.getStatus());
        }
        if(StringUtils.isBlank(dto.getMtModelType()) || "ALL".equals(dto.getMtModelType())){
            query.setParameter("userId", dto.getUserId());
        }else{
            query.setParameter("mtModelType", dto.getMtModelType());
        }
        // :areasCode is bound by checking the SQL text rather than a flag, because the name can
        // come from either of two clauses; in the "ALL" case with a blank areasCode it is bound to
        // that blank value.
        if(sql.contains(":areasCode")){
            query.setParameter("areasCode", dto.getAreasCode());
        }
        // The scalar aliases match MtCaseListResDTO property names; happenTime and mediationTime
        // are typed DATE, so times of day are dropped.
        query.addScalar("caseId", StandardBasicTypes.LONG).
                addScalar("happenTime", StandardBasicTypes.DATE).
                addScalar("happenAreasCode", StandardBasicTypes.STRING)
                .addScalar("happenAreasDetail", StandardBasicTypes.STRING).
                addScalar("type", StandardBasicTypes.STRING).
                addScalar("content", StandardBasicTypes.STRING).
                addScalar("mediationTime", StandardBasicTypes.DATE).
                addScalar("orgName", StandardBasicTypes.STRING)
                .addScalar("mediator", StandardBasicTypes.STRING)
                .addScalar("caseStatus", StandardBasicTypes.STRING)
                .addScalar("performMode", StandardBasicTypes.STRING)
                .addScalar("agreementPerform", StandardBasicTypes.STRING)
        ;
        query.setResultTransformer(Transformers.aliasToBean(MtCaseListResDTO.class));
        // Paging uses startIndex and pageSize from the request.
        List<MtCaseListResDTO> caseDetailResDTOs = query.setFirstResult(dto.getStartIndex())
                .setMaxResults(dto.getPageSize()).list();
        return caseDetailResDTOs;
    }

    public Integer getOnlineCaseTotal(MtCaseListReqDTO dto){
        // Total for getCaseList: the same filters and parameter rules, counted as distinct case
        // ids and narrowed from BigInteger to int.
        String sql = "select  " +
                "	count(distinct a.id)" +
                "	from LAW_CASE a" +
                "	left join DICT b on a.STATUS = b.CODE and b.TYPE = 'dispute_status'" +
                "	left join PERSONNEL c on a.id = c.LAW_CASE_ID and c.ROLE = '10'" +
                "	left join ORGANIZATION d on a.ORGANIZATION_ID = b.id " +
                "\tleft join COUNSELOR_AND_MEDIATORS e on a.COUNSELOR_AND_MEDIATORS_ID = e.id " +
                "  left join USER_DETAIL f on c.USER_DETAIL_ID = f.id" +
                "	where 1=1 and a.ORIGIN != '50' " +
                "				and  a.CREATE_DATE >= '2021-07-01' ";
        //searchKey 案件号模糊查询
        if(StringUtils.isNotBlank(dto.getSearchKey())){
            sql += " and a.CASE_NO LIKE CONCAT('%',:searchKey, '%') ";
        }
        //案件状态名称模糊查询
        if(StringUtils.isNotBlank(dto.getStatus())){
            sql += " and b.NAME LIKE CONCAT('%',:status, '%') ";
        }
        if(StringUtils.isBlank(dto.getMtModelType()) || "ALL".equals(dto.getMtModelType())){
            //查找本区域的案件或者当前用户对应的案件数据
            sql += " and (a.AREAS_CODE = :areasCode or f.USER_ID = :userId) ";
        }else{
            sql += " and a.MT_MODEL_TYPE = :mtModelType ";
        }
        //按行政区编号过滤
        if(StringUtils.isNotBlank(dto.getAreasCode())){
            sql += " " +
                    "  and a.AREAS_CODE = :areasCode ";
        }

        SQLQuery query = getSession().createSQLQuery(sql);
        if(StringUtils.isNotBlank(dto.getSearchKey())){
            query.setParameter("searchKey", dto.getSearchKey());
        }
        if(StringUtils.isNotBlank(dto.getStatus())){
            query.setParameter("status", dto.getStatus());
        }
        if(StringUtils.isBlank(dto.getMtModelType()) || "ALL".equals(dto.getMtModelType())){
            query.setParameter("userId", dto.getUserId());
        }else{
            query.setParameter("mtModelType", dto.getMtModelType());
        }
        if(sql.contains(":areasCode")){
            query.setParameter("areasCode", dto.getAreasCode());
        }
        Object total = query.uniqueResult();
        return ((BigInteger)total).intValue();
    }

    public Integer queryCreateQuantityToday(Long userId){
        String sql ="SELECT  " +
            "	COUNT(1) AS total " +
            "FROM LAW_CASE  " +
            "WHERE USER_TYPE = 0 " +
            "AND SUIT_PERSON_ID = :userId " +
            " AND TO_DAYS(CREATE_DATE) = TO_DAYS(NOW())";
        // Today is decided by TO_DAYS on the database clock, unlike getUserDayCount, which uses
        // the JVM date.
        Object uniqueResult = getSession().createSQLQuery(sql).setParameter("userId", userId).uniqueResult();
        return ((BigInteger) uniqueResult).intValue();
    }

    public Integer getOrgNotCloseCase(Long orgId) {
        // Counts incomplete cases whose mediator has an ORGANIZATION_SERVICE_PERSON row for orgId.
        String sql = "SELECT  COUNT(1) from LAW_CASE l  LEFT JOIN ORGANIZATION_SERVICE_PERSON oss ON l.COUNSELOR_AND_MEDIATORS_ID = oss.CAM_ID WHERE oss.ORG_ID =:orgId AND l.CASE_COMPLETE_TIME IS NULL" ;
        SQLQuery query = (SQLQuery) getSession().createSQLQuery(sql).setParameter("orgId", orgId) ;
        return  ((BigInteger)query.uniqueResult()).intValue();
    }

    public Integer getMediatorCaseCount(Long mediatorId, Boolean isAll) {
        String sql = "SELECT  COUNT(1) from LAW_CASE WHERE COUNSELOR_AND_MEDIATORS_ID=:mediatorId ";
        // When isAll is false only cases without CASE_COMPLETE_TIME are counted; a null isAll
        // throws NullPointerException on unboxing.
        if (!isAll) {
            sql = sql + "AND CASE_COMPLETE_TIME is NULL" ;
        }
        SQLQuery query  = (SQLQuery) getSession().createSQLQuery(sql).setParameter("mediatorId", mediatorId) ;
        return  ((BigInteger)query.uniqueResult()).intValue();
    }

    public Integer getUserCaseCount(Long userId,Boolean isAll){
        // Counts cases where the user has a PERSONNEL row with a ROLE other than 60, in
        // organizations with ORG_TYPE 1 or 2; isAll false keeps only incomplete cases.
        String sql ="SELECT COUNT(1) FROM LAW_CASE l  LEFT JOIN PERSONNEL p ON l.ID = p.LAW_CASE_ID  LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID = o.ID  WHERE o.ORG_TYPE in (1,2) AND p.USER_DETAIL_ID = :userId AND p.ROLE!= 60 ";
        if (!isAll){
            sql = sql+ " AND l.CASE_COMPLETE_TIME IS NULL";
        }
        SQLQuery query  = (SQLQuery) getSession().createSQLQuery(sql).setParameter("userId", userId) ;
        return  ((BigInteger)query.uniqueResult()).intValue();
    }

    public List<Long> getLatestUpdateCaseIds(ThirdPlatformEnum thirdPlatformEnum){
        List<Long> result = new ArrayList<>();
        // Picks up to 1000 distinct case ids whose organization's AREAS_CODE starts with the
        // enum's prefix and which have a LAW_CASE_PROGRESS row with IS_SYNCH_FOUR_PLATFORM 0
        // created after a fixed cutoff, excluding origin '50'. Until updateLatestUpdateCaseIds
        // marks them, the same ids come back on every call.
        String querySql = "select " +
                " \t\t\tDISTINCT b.id from (select * from ORGANIZATION where AREAS_CODE like :areasCode)a join LAW_CASE b on a.id = b.ORGANIZATION_ID join LAW_CASE_PROGRESS c on b.id = c.LAW_CASE_ID and c.IS_SYNCH_FOUR_PLATFORM = 0 where c.CREATE_DATE > '2021-10-01' \t\t\t\tand b.ORIGIN != '50' limit 1000 ";
        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        nativeQuery.setParameter("areasCode",thirdPlatformEnum.getAreasCodePrefix()+"%");
        // The query is unwrapped to NativeQueryImpl to set the map transformer, and each id is
        // parsed from its text form.
        List<Map<String,Object>> list = ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class))
            .setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
        for (Map<String, Object> item: list) {
            result.add(Long.parseLong(item.get("id").toString()));
        }
            return result;
    }

    public int updateLatestUpdateCaseIds(List<Long> lawCaseIds){
        // Marks every progress row of the listed cases as synchronized, including rows outside the
        // creation-date filter used by getLatestUpdateCaseIds.
        String querySql = "update LAW_CASE_PROGRESS set IS_SYNCH_FOUR_PLATFORM = 1 where LAW_CASE_ID in (:lawCaseIds) ";
        NativeQuery nativeQuery = getSession().createNativeQuery(querySql);
        nativeQuery.setParameterList("lawCaseIds",lawCaseIds);
        return nativeQuery.executeUpdate();
    }

    public Boolean isAlreadyImportedFormSMT(String mtCaseNo){
        // Returns true when any case already carries this MT_CASE_NO.
        String queryString = "select * from LAW_CASE where MT_CASE_NO = :mtCaseNo ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("mtCaseNo",mtCaseNo);
        nativeQuery.addEntity(LawCase.class);
        List<LawCase> list = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(list)){
            return true;
        }
        return false;
    }

    /**
     * Like listLawCase: the SQL must return LAW_CASE columns.
     */
    public List<LawCase> listBySql(String sql){
        return getSession().createNativeQuery(sql).addEntity(LawCase.class).list();
    }

    public PageResponse<ShareCourtCaseListRespDTO> shareCourtLawCaseList(ShareCourtCaseListReqDTO dto) {
        // The query is built from four parts: dataSql wraps the grouped inner select (sql,
        // fromSql, whereSql) as derived table a, and the count wraps the whole text again as t.
        String dataSql = "select a.* from ";
        String sql = "(select l.ID caseId,l.CASE_NO caseNO,l.TYPE caseType,l.AREAS_NAME disputeAddress,d.`CODE` statusCode,d.`NAME` caseStatusName,d.EXTEND extend, l.REMARKS disputeRemark,l.CREATE_DATE createDate,TIMESTAMPDIFF(DAY,NOW(),END_DATE) lastDate,l.USER_TYPE userType ";
        String fromSql = " from\tLAW_CASE l join DICT d on l.status = d.code ";
        // 查询条件的绑定参数，计数与列表查询共用
        Map<String,Object> params = new HashMap<>();
        // Role decides the join. A director sees cases linked in LAW_CASE_BELONG_TO_DIRECTOR. Any
        // role other than director or mediator sees cases where uniqueId has a PERSONNEL row with
        // one of the listed party roles. A mediator gets no join and is filtered in whereSql
        // instead.
        if(ShareCourtRoleEnum.DIRECTOR.getCode().equals(dto.getShareCourtUserType())){
            fromSql += " join LAW_CASE_BELONG_TO_DIRECTOR ld on l.id = ld.LAW_CASE_ID and ld.DIRECTOR_ID=:uniqueId";
            params.put("uniqueId", dto.getUniqueId());
        }else if(!ShareCourtRoleEnum.MEDIATOR.getCode().equals(dto.getShareCourtUserType())){
            fromSql +=" join (select LAW_CASE_ID from PERSONNEL b  where b.USER_DETAIL_ID=:uniqueId and b.ROLE in ( '"+
                    PersonnelRoleEnum.APPLICANT.getCode()+"','"+
                    PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE.getCode()+"','"+
                    PersonnelRoleEnum.APPLICANTREPRESENTATIVE.getCode()+"','"+
                    PersonnelRoleEnum.RESPONDENT.getCode()+"','"+
                    PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE.getCode()+"','"+
                    PersonnelRoleEnum.RESPONDENTREPRESENTATIVE.getCode()+"','"+
                    PersonnelRoleEnum.AUTHAGENTAPPLICANT.getCode()+"','"+
                    PersonnelRoleEnum.AUTHAGENTRESPONDENT.getCode()+"','"+
                    PersonnelRoleEnum.SPECIALAGENTAPPLICANT.getCode()+"','"+
                    PersonnelRoleEnum.LEGALREPRESENTATIVEAPPLICANT.getCode()+"','"+
                    PersonnelRoleEnum.LEGALREPRESENTATIVERESPONDENT.getCode()+"','"+
                    PersonnelRoleEnum.SPECIALAGENTRESPONDENT.getCode()+"') ) as c on l.id=c.LAW_CASE_ID ";
            params.put("uniqueId", dto.getUniqueId());
        }
        // whereSql starts with 1=1 so each optional condition can begin with and.
        String whereSql = " where 1=1 ";
        if(ShareCourtRoleEnum.DIRECTOR.getCode().equals(dto.getShareCourtUserType())){
            whereSql +=" and l.ORIGIN='77' ";
        }
        if(!StringUtils.isEmpty(dto.getStartTime())){
            whereSql += " and l.CREATE_DATE >=:startTime ";
            params.put("startTime", dto.getStartTime());
        }
        if(!StringUtils.isEmpty(dto.getEndTime())){
            whereSql += " and l.CREATE_DATE <=:endTime ";
            params.put("endTime", dto.getEndTime());
        }
        if(!StringUtils.isEmpty(dto.getEndCaseStartTime())){
            whereSql += " and l.CASE_COMPLETE_TIME >=:endCaseStartTime ";
            params.put("endCaseStartTime", dto.getEndCaseStartTime());
        }
        if(!StringUtils.isEmpty(dto.getEndCaseEndTime())){
            whereSql += " and l.CASE_COMPLETE_TIME <=:endCaseEndTime ";
            params.put("endCaseEndTime", dto.getEndCaseEndTime());
        }
        if(!StringUtils.isEmpty(dto.getCaseStatusName())){
            // Three status names stand for groups: the extension flag, the set of open names, or
            // the set of closed names; any other name is matched exactly through :caseStatusName.
            if("已延期".equals(dto.getCaseStatusName())){
                whereSql += " and l.MEDIATION_EXTENSION_STATUS = '1' ";
            }else if("未结案".equals(dto.getCaseStatusName())){
                whereSql += " and d.`NAME`  in ('等待调解','正在调解') ";
            }else if("已结案".equals(dto.getCaseStatusName())){
                whereSql += " and d.`NAME`  in ('调解成功','调解失败','撤回调解','调解终止','不受理') ";
            }else {
                whereSql += " and d.`NAME` =:caseStatusName ";
                params.put("caseStatusName", dto.getCaseStatusName());
            }
        }

        if(!StringUtils.isEmpty(dto.getCaseType())){
             whereSql += " and l.TYPE =:caseType ";
             params.put("caseType", dto.getCaseType());
        }

        if(ShareCourtRoleEnum.MEDIATOR.getCode().equals(dto.getShareCourtUserType())){
            // A mediator's REGISTER_LIST shows cases the mediator created (mediator creator type
            // and SUIT_PERSON_ID), while any other list shows cases assigned to them; uniqueId is
            // put again with the same value.
            if(ListTypeEnum.REGISTER_LIST.name().equals(dto.getListType())){
                whereSql += " and l.USER_TYPE = '"+CreatorTypeEnum.MEDIATOR.getCode()+"' and  l.SUIT_PERSON_ID =:uniqueId ";
            }else {
                whereSql += " and l.COUNSELOR_AND_MEDIATORS_ID =:uniqueId ";
            }
            params.put("uniqueId", dto.getUniqueId());
        }
         // Closes the inner select: excludes STATUS '00' and OUTLINE model cases unless their
         // origin is '66', groups per case, and ends derived table a.
         whereSql += "AND l.STATUS <> '00' "+
        " AND ( l.MT_MODEL_TYPE <> 'OUTLINE' or l.MT_MODEL_TYPE IS NULL or l.ORIGIN='66') " +
        " group by l.ID order by l.id desc) a";

        // With a search key, a is joined to personnel again and filtered by case number or either
        // name expression, then grouped per case so several matching personnel rows leave one row.
        if(!StringUtils.isEmpty(dto.getSearchKey())){
                whereSql +=" left join personnel p2 on a.caseId = p2.LAW_CASE_ID where  a.caseNO like :searchKey or "+
                        MysqlAesUtil.getSqlTransformAes("p2.ACTUAL_NAME")+" like :searchKey or "+MysqlAesUtil.getSqlTransformAes("p2.ORG_NAME")+" like :searchKey group by a.caseId";
                params.put("searchKey", "%"+dto.getSearchKey()+"%");
        }
        List<Map<String,Object>> mapList = new ArrayList<>();
            NativeQuery countQuery = getSession().createNativeQuery("select count(1) from (" + dataSql+sql+fromSql+whereSql + ") t");
            // params holds only names that were added to the SQL, so every placeholder is set on
            // both the count and the list query.
            for (Map.Entry<String,Object> param : params.entrySet()) {
                countQuery.setParameter(param.getKey(), param.getValue());
            }
            BigInteger recoredCount = (BigInteger)countQuery.uniqueResult();
            // An empty result returns an empty page with a fixed size of 10 and page 1, not the
            // request's values.
            if(recoredCount==null||recoredCount.intValue()==0){
                return new PageResponse(new ArrayList<>(),10,1,0);
            }
            String orderBySql =" order by a.createDate desc ";
            NativeQuery listQuery = getSession().createNativeQuery(dataSql+sql+fromSql+whereSql+orderBySql);
            for (Map.Entry<String,Object> param : params.entrySet()) {
                listQuery.setParameter(param.getKey(), param.getValue());
            }
            listQuery.setFirstResult(dto.getStartIndex());
            listQuery.setMaxResults(dto.getPageSize());
            listQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);

            mapList = listQuery.list();
        List<ShareCourtCaseListRespDTO> list = new ArrayList<>();
        for (Map<String, Object> map : mapList) {
              // caseId arrives as BigInteger from the native query. The four name groups each cost
              // one extra query per case, over the role ranges [10,20), [20,30), [40,45) and
              // [46,50).
              Long  caseId = ((BigInteger)map.get("caseId")).longValue();
              map.put("applications",getPersonnelNames(caseId,10,20));
              map.put("respondents",getPersonnelNames(caseId,20,30));
              map.put("applicationsAgent",getPersonnelNames(caseId,40,45));
              map.put("respondentsAgent",getPersonnelNames(caseId,46,50));
              list.add(ShareCourtCaseListRespDTO.coverData(map));
        }

            // The total comes from the count query; page size and index are echoed from the
            // request.
            return new PageResponse(list,dto.getPageSize(),dto.getPageIndex(),recoredCount.intValue());
    }
    public String getPersonnelNames(Long caseId,Integer roleMin,Integer roleMax){
        // Concatenates names of the case's personnel with roleMin <= ROLE < roleMax, using
        // ACTUAL_NAME for TYPE 0 and ORG_NAME otherwise; roleMin 10 and roleMax 20 include roles
        // 10 to 19. Returns null when no personnel match.
        String sql = "SELECT GROUP_CONCAT(case when p.`TYPE`= 0 then "+MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")+
                " else "+MysqlAesUtil.getSqlTransformAes("p.ORG_NAME")+
                " end) userNames FROM LAW_CASE l LEFT JOIN PERSONNEL p ON l.ID=p.LAW_CASE_ID WHERE l.ID="+caseId+" AND p.ROLE >= "+roleMin+" AND p.ROLE < "+roleMax+" GROUP BY l.ID ";
       NativeQuery listQuery = getSession().createNativeQuery(sql);
      String userNames= (String)listQuery.uniqueResult();
      return userNames;
    }

    public List<LawCase> getCaseIdList4dateRange4areaCode(CaseListReqDTO dto){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The base filter keeps cases created after a fixed cutoff that are either still open or
        // completed after it; the ORGANIZATION join supplies the area prefix.
        String querySql = "select * from LAW_CASE lc left join ORGANIZATION o on lc.ORGANIZATION_ID = o.ID  where lc.CREATE_DATE >= '2023-01-01' " +
                "	and  (lc.CASE_COMPLETE_TIME >= '2023-01-01' or lc.CASE_COMPLETE_TIME is null ) ";
        // A window applies only when both ends are given. Both dates are formatted as yyyy-MM-dd
        // with exclusive comparisons, so the range runs from just after midnight of the start day
        // up to, but not including, the end day.
        if (dto.getStartTime4create()!=null && dto.getEndTime4create()!=null) {
            querySql += " and lc.CREATE_DATE > '"+dateFormat.format(dto.getStartTime4create())+"'  and lc.CREATE_DATE < '"+dateFormat.format(dto.getEndTime4create())+"' ";
        }
        if (dto.getStartTime4complete()!=null && dto.getEndTime4complete()!=null){
            querySql += " and lc.CASE_COMPLETE_TIME > '"+dateFormat.format(dto.getStartTime4complete())+"'  and lc.CASE_COMPLETE_TIME < '"+dateFormat.format(dto.getEndTime4complete())+"' ";
        }
        // areaCode is bound as a LIKE prefix on the organization's AREAS_CODE.
        if (StringUtils.isNotEmpty(dto.getAreaCode())){
        querySql += " and o.AREAS_CODE like :areaCode ";
    }
        NativeQuery query = getSession().createNativeQuery(querySql).addEntity(LawCase.class);
        if (StringUtils.isNotEmpty(dto.getAreaCode())){
            query.setParameter("areaCode", dto.getAreaCode()+"%");
        }
        return query.list();

}

    public LawCase getByUniqueNumber(String uniqueNumber) {
        // Returns the case linked to the LAW_CASE_ORIGIGIN_DETAIL row with this UNIQUE_NUMBER: the
        // first when there are several, null when there are none.
        String sql = "select b.*" +
                "	from law_case_origigin_detail a" +
                "	join law_case b on a.LAWCASE_ID = b.id " +
                "	where a.UNIQUE_NUMBER = :uniqueNumber ";
        List<LawCase> lawCases = getSession().createNativeQuery(sql).addEntity(LawCase.class)
                .setParameter("uniqueNumber", uniqueNumber).list();
        if (CollectionUtils.isNotEmpty(lawCases)) {
            return lawCases.get(0);
        }
        return null;
    }
}
