/*
 * Builds and runs native MySQL report queries over law cases, organizations, mediators, response
 * records and export records for the statistical-report screens. Each public method turns the
 * request DTO's filters (area-code prefix, organization id, date window, status, type and source)
 * into SQL text, runs it through the session from the inherited getSession(), and maps aliased
 * columns onto a response DTO with addScalar or SqlUtils.addSclar plus an alias-to-bean
 * transformer. Paged case lists follow one pattern: a count query, a query for one page of case
 * ids, then detail rows fetched in batches of at most 500 ids through an IN parameter. Helpers
 * such as getSelectCondition, setDataType, setStaticReportLawCaseType, getUnionOfCam and
 * setStaticReportPersonnelColumn hand out fragments or column registrations that several queries
 * share, so their aliases and clause endings must match every caller.
 */
package com.webapp.dao.zhuji.statisticalReport;

import com.google.common.collect.Lists;
import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.enums.CreatorTypeEnum;
import com.webapp.domain.enums.LawCaseSourceEnum;
import com.webapp.dto.api.reqDTO.zhuji.statisticalReport.StatisticalReportReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.BatchExportAttachmentRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.MediteResourceOrgInfoDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportCaseIncreaseInfoRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportCaseListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportCaseListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportExportRecordReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportGetCaseOriginRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportLawCaseRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportMediateResourceReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportMediateResourceRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportPersonnelListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportPersonnelListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportResponseListOfNumRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportResponseListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StaticReportResponseListRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportCaseEndRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportCaseTypeRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportGetRankRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * The class declares no fields, so its methods can be called in any order. The only state involved
 * is the session returned by the inherited getSession(), which every query is created from.
 */
@Repository
public class StatisticalReportDAO extends AbstractDAO<Object> {


    /**
     * Ranks mediators by success rate and returns at most five rows. The inner query groups each
     * mediator's cases into succNum (status name 调解成功, mediation success) and total, both limited
     * to the optional completion-date window. The outer query turns these into a percentage
     * string. For example, 3 successes out of 8 gives 3*100/8 = 37.5, which becomes 37.50 as
     * decimal(15,2) and is returned as '37.50%'. A total of 0 makes the division NULL, and IFNULL
     * then yields '0.00%'. camOrgName is returned as an empty placeholder.
     */
    public List<StatisticalReportGetRankRespDTO> getRankInfoOfCam(StatisticalReportReqDTO dto){

        // The mediator name expression comes from MysqlAesUtil. It must keep the alias camName,
        // because addScalar and the bean transformer look the column up by that alias.
        String select = " select "+
                MysqlAesUtil.getSqlTransformAesHavingAlias("a.actual_name  as camName ")+
                " , CONCAT(IFNULL(convert(a.succNum*100/a.total,decimal(15,2)),0.00),'%') as successRate"+
                ",'' as camOrgName ";
        String condition = "";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            // The date test ends in 'and' so that it can sit directly in front of each CASE WHEN
            // predicate. It narrows what is counted, not which mediators appear, so a mediator
            // whose cases all fall outside the window still gets a row with total 0. Only the
            // start date decides whether the window applies; the end date is inserted as given.
            condition += " DATE_FORMAT(lc.CASE_COMPLETE_TIME, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and ";
        }
        // law_case is left-joined, but the inner join to organization and the WHERE tests on o and
        // c discard mediators that have no qualifying case. Those mediators never enter the
        // ranking.
        String fromAndJoin = " from (select m.id,m.actual_name," +
                "       sum(case when " +condition+" c.name='调解成功' then 1 else 0 end) as succNum," +
                "       sum(case when " + condition + " 1=1 then 1 else 0 end) as total " +
                " from  counselor_and_mediators m " +
                " left join law_case lc  on lc.COUNSELOR_AND_MEDIATORS_ID=m.id " +
                " inner join organization o  on lc.organization_id=o.id " +
                " left join dict c on c.code = lc.status  ";
        // This is the base organization and case filter repeated throughout the class: OFFLINE not
        // 1, SHUNT_SMALL not 'R_TEST', STATUS not -99, dictionary rows of type dispute_status, and
        // case status not '00'.
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and c.type='dispute_status' and lc.status <>'00' ";
        // The area code is matched as a LIKE prefix, so a shorter code also selects every
        // organization whose code starts with it.
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        // The organization id is quoted here and compared as text. A null id adds no filter.
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        // Sorting repeats the numeric rate expression instead of using successRate. As text,
        // '9.00%' would sort above '37.50%', because '9' compares greater than '3'.
        String end = " GROUP BY m.id)a order by IFNULL(convert(a.succNum*100/a.total,decimal(15,2)),0.00) desc limit 5 ";

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + end);

        // Each registered alias must exist in the select under the same name. aliasToBean then
        // calls the matching setter on StatisticalReportGetRankRespDTO for each column.
        dataQuery.addScalar("camOrgName", StandardBasicTypes.STRING);
        dataQuery.addScalar("successRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("camName", StandardBasicTypes.STRING);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StatisticalReportGetRankRespDTO.class));

        List<StatisticalReportGetRankRespDTO> dataList = dataQuery.list();

        return dataList;
    }


    /**
     * Produces the same success-rate ranking as getRankInfoOfCam, but groups per organization and
     * also returns orgId. The caller passes the row limit as raw SQL that is appended after the
     * ORDER BY. For example ' limit 10' caps the list, and an empty string returns every
     * organization.
     */
    public List<StatisticalReportGetRankRespDTO> getRankInfoOfCamOrg(StatisticalReportReqDTO dto,String limit){

        String select = "select " +
                " a.ORGANIZATION_NAME as camOrgName,a.orgId, " +
                " CONCAT(IFNULL(convert(a.succNum*100/a.total,decimal(15,2)),0.00),'%') as successRate," +
                "'' as camName ";
        String condition = "";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            condition += " DATE_FORMAT(lc.CASE_COMPLETE_TIME, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and ";
        }
        // organization drives the query through left joins. Even so, the WHERE tests on c.type and
        // lc.status are NULL for organizations without cases, so those organizations are dropped.
        String fromAndJoin = "from (  " +
                "select o.ORGANIZATION_NAME, o.id as orgId, " +
                " sum(case when "+condition+" c.name='调解成功' then 1 else 0 end) as succNum," +
                " sum(case when " + condition + " 1=1 then 1 else 0 end) as total " +
                " from  organization o " +
                " left join law_case lc on lc.organization_id=o.id " +
                " left join dict c on c.code = lc.status  ";
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and c.type='dispute_status' and lc.status <>'00' ";
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        // limit is concatenated right after 'desc ', so it must be a complete clause such as
        // 'limit 5', or empty.
        String end = " GROUP BY o.id)a order by IFNULL(convert(a.succNum*100/a.total,decimal(15,2)),0.00) desc "+limit;


        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + end);

        dataQuery.addScalar("camOrgName", StandardBasicTypes.STRING);
        dataQuery.addScalar("successRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("camName", StandardBasicTypes.STRING);
        // orgId is the only non-string column here. It is registered as LONG so the bean receives
        // a Long.
        dataQuery.addScalar("orgId", StandardBasicTypes.LONG);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StatisticalReportGetRankRespDTO.class));

        List<StatisticalReportGetRankRespDTO> dataList = dataQuery.list();

        return dataList;
    }



    /**
     * Produces the single summary row for the report header. It returns case totals by state
     * summed over all matching organizations, the number of matching organizations (camOrgNum) and
     * the number of distinct service persons of type 2 (camNum). The query cross-joins three
     * derived tables: a holds the per-organization case sums, b the organization count and c the
     * person count. b and c each yield one row, and the outer sums collapse a, so the result is a
     * single row.
     */
    public StatisticalReportRespDTO getHeadDataInfo(StatisticalReportReqDTO dto) {
        String queryCondition = "";
        String queryConditionTwo = "";
        String condition  = "";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            // There are three fragments. queryCondition filters by creation date for the
            // in-mediation count (正在调解). queryConditionTwo filters by completion date for the
            // success and failure counts. condition filters by creation date for the total. The
            // first two end in 'and' so they can prefix a CASE WHEN predicate, while condition is
            // a complete predicate. Without a start date all three stay empty, and the status '00'
            // exclusion they carry is then absent from the sums.
            queryCondition += " DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and  lc.status <>'00' and ";
            queryConditionTwo += " DATE_FORMAT(lc.CASE_COMPLETE_TIME, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and lc.status <>'00' and ";
            condition += " DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and lc.status <>'00' ";
        }
        String select = "select  sum(a.total) as caseNum," +
                "        sum(a.mediatingNum) as mediatingNum," +
                "        sum(a.succNum) as successNum," +
                "        sum(a.failNum) as failNum," +
                " b.camOrgNum,c.camNum " +
                " from (  " +
                "select o.id,o.ORGANIZATION_NAME, " +
                " sum(case when "+queryCondition+"c.name='正在调解' then 1 else 0 end) as mediatingNum, " +
                "      sum(case when "+queryConditionTwo+"c.name='调解成功' then 1 else 0 end) as succNum, " +
                "      sum(case when "+queryConditionTwo+"c.name='调解失败' then 1 else 0 end) as failNum, " +
                "sum(case when " + (StringUtils.isBlank(condition) ? " 1=1 " : condition) + " THEN 1 ELSE 0 END) as total";
        String fromAndJoin = " from  organization o " +
                " left join law_case lc on lc.organization_id=o.id " +
                " left join dict c on c.code = lc.status ";
        // This WHERE has no lc.status test. The '00' exclusion exists only inside the date
        // fragments above.
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and c.type='dispute_status' ";
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        // Unlike most methods in this class, the organization id is appended unquoted here. A null
        // id adds no filter.
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = " + dto.getOrgId();
        }
        where += " GROUP BY o.id)a, " +
                "(SELECT COUNT(1)as camOrgNum FROM organization o WHERE 1=1 ";
        // `and` carries the rest of the statement. Its first fragments finish the WHERE of derived
        // table b, counting organizations under the same area and organization filters plus the
        // base organization filters. It then opens derived table c. It therefore has to be
        // appended after `where`, which has already closed table a.
        String and = " ";
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            and += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            and += " AND o.id = " + dto.getOrgId();
        }
        and +=  " and o.OFFLINE !=1 and o.STATUS <> -99 and o.SHUNT_SMALL <> 'R_TEST') b, " +
                " (select count(1) as camNum from (select osps.cam_id as camNum from ORGANIZATION_SERVICE_PERSON  osps  join organization o ON o.ID=osps.ORG_ID " +
                " and 1=1";
        // These filters extend the ON clause of c's inner join. For an inner join this removes
        // rows exactly as a WHERE would. The inner query groups by cam_id, so c counts distinct
        // service persons.
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            and += " AND o.areas_Code like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            and += " AND o.id = " + dto.getOrgId();
        }
        and +=  " and osps.SERVICE_TYPE = 2 and osps.offline!=1 and o.STATUS <> -99  and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' group by osps.cam_id)dev)c ";

        // Only this order (select, fromAndJoin, where, and) balances the parentheses: a is closed
        // inside where, and b and c are closed inside and.
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + and);
        // The counts are declared as BIG_INTEGER so that StatisticalReportRespDTO receives
        // BigInteger values, whether MySQL delivers a SUM (DECIMAL) or a COUNT (BIGINT).
        dataQuery.addScalar("caseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediatingNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("successNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("failNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camOrgNum", StandardBasicTypes.BIG_INTEGER);
        SqlUtils.addSclar(dataQuery, StatisticalReportRespDTO.class);
        StatisticalReportRespDTO statisticalReportRespDto = null;
        // The outer aggregate has no GROUP BY, so it returns one row even when table a is empty;
        // in that case the sums are NULL. A DTO with null counts is therefore the usual empty
        // outcome, rather than a null return.
        if (!CollectionUtils.isEmpty(dataQuery.list())) {
            statisticalReportRespDto = (StatisticalReportRespDTO) dataQuery.list().get(0);
        }
        return statisticalReportRespDto;
    }

    /**
     * Appends the shared area-prefix, organization-id and creation-date filters to a caller's
     * fragment and returns the longer string. The input must end where ' AND ...' can follow, such
     * as an open WHERE or a join condition. The date test compares DATE_FORMAT(lc.create_date,
     * '%Y-%m-%d') text with the bounds, so bounds written as 'yyyy-MM-dd' include both end days in
     * full.
     */
    public String getSelectCondition(StatisticalReportReqDTO dto, String str) {
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            str += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            str += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        // As elsewhere, only a non-blank start date turns the window on, and the end date is
        // inserted as given.
        if(StringUtils.isNotBlank(dto.getStartDate())){
            str += " and  DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "'" ;
        }
        return str;
    }


    /**
     * Counts matching cases by origin in a single aggregate row. Origin '50' counts as a court
     * import, the fixed origin list counts as an mt import, and origin '0' is split by user_type
     * '0' and '1' into user applications and mediator registrations. count(lc.id) gives the
     * overall total. A case outside every bucket counts only in total: for example, total 10 with
     * bucket counts summing to 8 leaves 2 such cases. The rate columns and otherNum are empty or
     * zero placeholders that this query never fills.
     */
    public StaticReportGetCaseOriginRespDTO getCaseOriginInfo(StatisticalReportReqDTO dto) {
        String select = "select " +
                "   sum(case when lc.origin= '50' then 1 else 0 end) as courtImportNum, " +
                "   sum(case when lc.origin in ('01','55' ,'57' ,'59' ,'77' ,'80','58','60','66') then 1 else 0 end) as mtImportNum, " +
                "   sum(case when lc.user_type='0' and lc.origin ='0' then 1 else 0 end) as userApplyNum," +
                "       sum(case when lc.user_type='1' and lc.origin ='0' then 1 else 0 end) as mediatorRegisterNum, " +
                "count(lc.id) as total, " +
                "'' as userApplyRate," +
                "''as mediatorRegisterRate," +
                "'' as courtImportRate," +
                "'' as mtImportRate," +
                "0 as otherNum, " +
                "'' as otherRate" ;
        String fromAndJoin = " from law_case lc " +
                " join organization o  on lc.organization_id=o.id ";
        // The query has no WHERE keyword. These filters, plus those added by getSelectCondition,
        // extend the inner join's ON clause, which filters rows just as a WHERE would.
        String and = " and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' ";
        and = getSelectCondition(dto,and);

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and);


        dataQuery.addScalar("userApplyNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediatorRegisterNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("courtImportNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mtImportNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("otherNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("total", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("userApplyRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("mediatorRegisterRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("courtImportRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("mtImportRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("otherRate", StandardBasicTypes.STRING);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StaticReportGetCaseOriginRespDTO.class));

        // With no matching case, the aggregate still returns one row with NULL sums and total 0.
        // The method then returns a DTO, not null.
        StaticReportGetCaseOriginRespDTO respDTO = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())) {
            respDTO = (StaticReportGetCaseOriginRespDTO) dataQuery.list().get(0);
        }
        return respDTO;
    }

    /**
     * Returns one row of ended-case counts and their shares. total counts only the four ended
     * statuses: 调解成功 (success), 调解失败 (failure), 终止调解 (terminated) and 撤回调解 (withdrawn). Each rate
     * is its count over that total. For example, 4 successes among 10 ended cases gives 4*100/10 =
     * 40, returned as '40.00%'. With total 0, every rate is '0.00%'. date is an empty placeholder,
     * because setDataType registers it for this query and for the monthly one.
     */
    public StatisticalReportCaseEndRespDTO getCaseEndData(StatisticalReportReqDTO dto) {
        String condition= "";
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            // The completion-date window and the status '00' exclusion are placed in front of each
            // CASE WHEN. Without a start date, rows of any status, '00' included, are summed.
            condition += " DATE_FORMAT(lc.CASE_COMPLETE_TIME, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and lc.status <>'00' and ";
        }
        // a.* exposes the five counts of the inner aggregate. The outer select derives the four
        // rates from them, so the rates cannot be computed in the same select as the counts.
        String select =" select  " +
                "a.* ," +

                "CONCAT(IFNULL(convert(a.successNum *100/a.total,decimal(15,2)),0.00),'%') as successRate ," +

                "CONCAT(IFNULL(convert(a.failNum *100/a.total,decimal(15,2)),0.00),'%') as failRate ," +

                "CONCAT(IFNULL(convert(a.withdrawNum *100/a.total,decimal(15,2)),0.00),'%') as withdrawRate ," +

                "CONCAT(IFNULL(convert(a.endNum *100/a.total,decimal(15,2)),0.00),'%') as endRate ," +

                " '' as date" +
                " from ( select " +
                " sum(case when "+condition +"c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as total," +
                " sum(case when "+condition +"c.name='调解成功' then 1 else 0 end)  as successNum," +
                " sum(case when "+condition +"c.name='调解失败' then 1 else 0 end) as failNum," +
                " sum(case when "+condition +"c.name='撤回调解' then 1 else 0 end) as withdrawNum," +
                " sum(case when "+condition +"c.name='终止调解' then 1 else 0 end) as endNum";


        // The dictionary join already restricts c to dispute_status rows. The filters in `and`
        // then extend this ON clause, because no WHERE follows.
        String fromAndJoin = " from law_case lc " +
                " join organization o  on lc.organization_id=o.id " +
                " inner join dict c on c.code = lc.status and c.type='dispute_status' ";
        String and = " and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 ";

        if(StringUtils.isNotBlank(dto.getAreaCode())){
            and += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' " ;
        }
        if (!Objects.isNull(dto.getOrgId())) {
            and += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        and += " )a ";

        // ' )a ' closes the derived table after the join filters. Putting anything after `and`
        // other than an outer clause would land outside the subquery.
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and);
        // The aliases registered by setDataType must all be present in this select. That is why
        // date is selected as an empty string.
        setDataType(dataQuery);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StatisticalReportCaseEndRespDTO.class));

        StatisticalReportCaseEndRespDTO respDTO = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTO =  (StatisticalReportCaseEndRespDTO) dataQuery.list().get(0);

        }
        return respDTO;
    }

    /**
     * Returns success and failure counts per creation month, newest label first. Rows are grouped
     * by year and month of create_date but labelled only with the two-digit month. Two groups from
     * different years can therefore carry the same label, and 'order by date desc' sorts those
     * labels as text. The optional window applies to CASE_COMPLETE_TIME, not to the grouping date.
     * The remaining columns are zero or empty placeholders so that every alias registered by
     * setDataType exists.
     */
    public List<StatisticalReportCaseEndRespDTO> getRecentlyCaseEndData(StatisticalReportReqDTO dto){

        String select = "  select  DATE_FORMAT(lc.create_date, '%m') as date," +
                " sum(case when c.name  ='调解成功' then 1 else 0 end) as successNum," +
                " sum(case when c.name  ='调解失败' then 1 else 0 end) as failNum," +
                " '' as successRate ," +
                "'' as failRate," +
                "'' as withdrawRate, " +
                "'' as endRate," +
                "0 as withdrawNum," +
                "0 as endNum," +
                "0 as total " ;

        String fromAndJoin = " from law_case lc " +
                " join organization o  on lc.organization_id=o.id " +
                " inner join dict c on c.code = lc.status and c.type='dispute_status' ";
        String and = "and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' ";
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            and += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            and += " AND o.id = '" + dto.getOrgId() + "' ";
        }

        if (StringUtils.isNotBlank(dto.getStartDate())) {
            and += " and  DATE_FORMAT(lc.CASE_COMPLETE_TIME, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' ";
        }

        // Grouping uses '%Y-%m' so that the same month in different years stays apart, while the
        // selected label uses only '%m'.
        String groupBy = " group by DATE_FORMAT(lc.create_date, '%Y-%m') order by date desc ";

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and + groupBy);
        setDataType(dataQuery);
        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StatisticalReportCaseEndRespDTO.class));

        // The method returns null rather than an empty list when nothing matches, so callers must
        // check for null.
        List<StatisticalReportCaseEndRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StatisticalReportCaseEndRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }

    /**
     * Registers the ten result aliases of StatisticalReportCaseEndRespDTO for getCaseEndData and
     * getRecentlyCaseEndData. Each registered alias is read by name from the result set, so a new
     * alias added here has to be selected by both queries.
     */
    public void setDataType(NativeQuery dataQuery) {
        dataQuery.addScalar("successNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("failNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("withdrawNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("endNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("total", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("date", StandardBasicTypes.STRING);
        dataQuery.addScalar("successRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("failRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("withdrawRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("endRate", StandardBasicTypes.STRING);

    }

    /**
     * Counts cases per dispute type, highest first. The query starts from the dispute_type
     * dictionary with left joins, but the WHERE tests on o and lc reject rows where no case
     * joined. Types without any qualifying case are therefore absent rather than listed with 0.
     * The optional creation-date window only changes what is summed, so a type whose cases all
     * fall outside it still appears, with caseNum 0.
     */
    public List<StatisticalReportCaseTypeRespDTO> getCaseTypeInfo(StatisticalReportReqDTO dto) {
        String queryCondition= "";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            // The fragment is a complete predicate without a trailing 'and'. When it is empty, '
            // 1=1 ' takes its place so the CASE WHEN stays valid.
            queryCondition += "  DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' " +
                    " and '" +escapeSql(dto.getEndDate())+"' ";
        }
        String select = "select " +
                "sum( case when " + (StringUtils.isBlank(queryCondition) ? " 1=1 " : queryCondition) + " THEN 1 ELSE 0 end) as caseNum,lc.type as caseType " ;
        String fromAndJoin = " from DICT c " +
                "   left join law_case lc on c.code=lc.dict_code " +
                "   left join organization o  on lc.organization_id=o.id " ;
        String where = " where  c.type='dispute_type' and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' " ;
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        String groupBy = " group by lc.dict_code order by caseNum desc " ;

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where+groupBy);

        dataQuery.addScalar("caseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("caseType", StandardBasicTypes.STRING);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StatisticalReportCaseTypeRespDTO.class));


        // Returns null when no type matches.
        List<StatisticalReportCaseTypeRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StatisticalReportCaseTypeRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }


    /**
     * Lists still-open cases that were allocated to a mediator but not yet acted on, and whose
     * response deadline is less than a day away or already past. Open means the status is none of
     * the four ended states and not 不受理 (not accepted). The deadline is the date of
     * WORK_CALENDER.DATE_TWO_TIME for the allocation hour, combined with the allocation's own hour
     * and minute.
     */
    public List<StaticReportLawCaseRespDTO> getCamUnResponseCase(StatisticalReportReqDTO dto) {

        String select = " select lc.id as lawCaseId ,lc.CASE_NO as lawCaseNo";
        String fromAndJoin = " from  law_case lc " +
                " join organization o  on lc.organization_id=o.id " +
                "  join dict c on c.code = lc.status " +
                "  left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME " ;
        // 'is true' is false for NULL, so it acts as a presence test for the allocation timestamp.
        // The two time tests together mean that one day before the deadline has passed: either now
        // lies between deadline minus one day and the deadline, or the deadline is already behind.
        // With calendar day D and allocation at 14:30, the deadline is 'D 14:30' and the case is
        // listed from 'D-1 14:30' onward.
        String and = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and c.type='dispute_status' " +
                "and lc.status <>'00' " +
                " and lc.ANALYSE_CAM_OPERA_TIME is null and lc.ANALYSE_ALLOCATION_CAM_TIME is true " +
                " and ( (CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i')) <now() " +
                "and CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))>now())" +
                "    or CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))<now()) " +
                "   and c.name not in ('调解成功', '调解失败', '终止调解', '撤回调解','不受理') ";

        // Adds the shared area, organization and creation-date filters to the WHERE built above.
        and = getSelectCondition(dto,and);

        String end = " order by lc.id desc ";
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and +end);
        setStaticReportLawCaseType(dataQuery);

        List<StaticReportLawCaseRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StaticReportLawCaseRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }


    /**
     * Lists still-open cases that reached an organization but have neither an organization
     * response nor a mediator allocation. A case appears once two days before its calendar
     * deadline has passed. The window runs from DATE_TWO_TIME minus two days to minus one day, or
     * anything after minus one day, each combined with the arrival's hour and minute. For example,
     * calendar day D and arrival at 09:15 put the case on the list from 'D-2 09:15'.
     */
    public List<StaticReportLawCaseRespDTO> getCamOrgUnResponseCase(StatisticalReportReqDTO dto) {

        String select = " select lc.id as lawCaseId ,lc.CASE_NO as lawCaseNo";
        String fromAndJoin = " from  law_case lc " +
                " join organization o  on lc.organization_id=o.id " +
                "  join dict c on c.code = lc.status " +
                "  left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME ";
        String and = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and c.type='dispute_status' " +
                "and lc.status <>'00' " +
                "  and lc.ANALYSE_ORG_OPERA_TIME is null and lc.ANALYSE_ARRIVE_ORG_TIME is true and lc.ANALYSE_ALLOCATION_CAM_TIME is null " +
                " and ( (CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 2 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))<now()  " +
                "and CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))>now())" +
                " or CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))<now()) " +
                "  and c.name not in ('调解成功', '调解失败', '终止调解', '撤回调解','不受理') ";


        and = getSelectCondition(dto,and);
        String end = " order by lc.id desc ";
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and + end);
        setStaticReportLawCaseType(dataQuery);

        List<StaticReportLawCaseRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StaticReportLawCaseRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }


    /**
     * Merges two groups of still-open cases. The first group holds cases never allocated to a
     * mediator and more than 10 whole days past arrival at the organization. The second holds
     * allocated cases more than 20 and fewer than 30 whole days past arrival. timestampdiff(day)
     * counts whole days, so 10 days and 23 hours counts as 10 and is not yet listed. UNION drops
     * duplicate (id, case number) rows before the outer query orders by id descending.
     */
    public List<StaticReportLawCaseRespDTO>  unResponseCase(StatisticalReportReqDTO dto) {
        String select = " select a.id as lawCaseId,a.CASE_NO as lawCaseNo from ( " +
                " select lc.id,lc.CASE_NO";
        // Neither branch has a WHERE. All conditions of the first branch extend the dictionary
        // join's ON clause, and so do the filters added through `and` and getSelectCondition.
        String fromAndJoin = "  from  law_case lc " +
                "  join organization o  on lc.organization_id=o.id " +
                "  join dict c on c.code = lc.status and c.type='dispute_status'" +
                " and lc.ANALYSE_ALLOCATION_CAM_TIME is null " +
                " and timestampdiff(day,lc.ANALYSE_ARRIVE_ORG_TIME,now()) >10 " +
                " and c.name not in ('调解成功', '调解失败', '终止调解', '撤回调解','不受理') ";
        String and = " and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' ";

        and = getSelectCondition(dto,and);


        // The second branch repeats the base organization filters in its own join condition. This
        // is needed because the first branch's filters do not reach across the UNION.
        String unionOne = " union  ";
        unionOne +=   " select lc.id,lc.CASE_NO " +
                "   from  law_case lc  " +
                "   join organization o   " +
                " on lc.organization_id=o.id " +
                "   join dict c on c.code = lc.status and c.type='dispute_status' " +
                "  and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 " +
                "  and lc.ANALYSE_ALLOCATION_CAM_TIME is true " +
                "  and timestampdiff(day,lc.ANALYSE_ARRIVE_ORG_TIME,now()) >20 " +
                "  and timestampdiff(day,lc.ANALYSE_ARRIVE_ORG_TIME,now()) <30  " +
                "  and c.name not in ('调解成功', '调解失败', '终止调解', '撤回调解','不受理') and lc.status <>'00' ";


        // ' and 1=1 ' gives getSelectCondition a fragment to append to, so that the second branch
        // also receives the area, organization and creation-date filters.
        String condition = " and 1=1 ";
        condition = getSelectCondition(dto,condition);

        String end = " )a  order by a.id desc ";
        // The concatenation order matters: first branch, its filters, the UNION branch, that
        // branch's filters, then ' )a ' to close the derived table.
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and + unionOne + condition + end);

        setStaticReportLawCaseType(dataQuery);

        List<StaticReportLawCaseRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StaticReportLawCaseRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }

    /**
     * Shared by the three case-list queries above. Each of them must alias its columns lawCaseId
     * and lawCaseNo, otherwise the scalar lookup fails.
     */
    public void setStaticReportLawCaseType(NativeQuery dataQuery) {
        dataQuery.addScalar("lawCaseId", StandardBasicTypes.LONG);
        dataQuery.addScalar("lawCaseNo", StandardBasicTypes.STRING);
        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StaticReportLawCaseRespDTO.class));
    }


    /**
     * Returns daily figures by creation date: new cases, ended cases (the four ended statuses) and
     * cases in progress (正在调解 mediating or 等待调解 waiting). Groups use the full date but are
     * labelled 'MM-dd', and ordering uses that label. Days from different years therefore
     * interleave by month and day, for example '01-05' of a later year sorts before '12-30'.
     */
    public List<StaticReportCaseIncreaseInfoRespDTO> getRecentlyMonthIncreaseInfo(StatisticalReportReqDTO dto) {
        String select = "select "+
                "    DATE_FORMAT(lc.create_date, '%m-%d')as date, " +
                " count(lc.id) as caseNum," +
                "    sum(case when c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as endNum, " +
                "    sum(case when (c.name='正在调解' or c.name='等待调解') then 1 else 0 end) as mediatingNum " ;
        String fromAndJoin = "from  law_case lc  " +
                " inner join organization o " +
                "on lc.organization_id=o.id   " +
                " inner join dict c on c.code = lc.status and c.type='dispute_status'";
        String and = " and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' ";

        and = getSelectCondition(dto,and);
        // Grouping on the full date keeps the same month and day of different years apart, even
        // though their labels coincide.
        String end = " group by DATE_FORMAT(lc.create_date, '%Y-%m-%d')  order by date  ";

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and + end);
        dataQuery.addScalar("date", StandardBasicTypes.STRING);
        dataQuery.addScalar("caseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("endNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediatingNum", StandardBasicTypes.BIG_INTEGER);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StaticReportCaseIncreaseInfoRespDTO.class));

        List<StaticReportCaseIncreaseInfoRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StaticReportCaseIncreaseInfoRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }

    /**
     * Counts cases per day for one organization, combining cases created in it with cases that
     * appear in law_case_transfer_history from or to it. UNION removes rows identical in id,
     * status, date and status name. A case that was created and transferred on different days
     * therefore counts on both days. Only caseNum is computed; endNum and mediatingNum are zero.
     */
    public List<StaticReportCaseIncreaseInfoRespDTO> getRecentlyMonthOfAdmin(StatisticalReportReqDTO dto) {
        String select = " select  " +
                "  DATE_FORMAT(temp.create_date, '%m-%d')as date,  count(temp.id) as caseNum,  0 as endNum," +
                "  0 as mediatingNum  " +
                " from (  " +
                "select lc.id ,lc.status,lc.CREATE_DATE,d.name " +
                " from law_case lc  " +
                " join organization o  on lc.organization_id=o.id  " +
                " inner join dict d on d.code = lc.status and d.type='dispute_status'" +
                " and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' ";

        // The organization filter is written inside the date branch. Without a start date, the
        // created-case branch is therefore not limited to any organization, and the transfer
        // branch below behaves the same way.
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            select += " and  DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and o.id=" +dto.getOrgId();
        }

        // The transfer branch groups history rows per case and collects the source and target
        // organization ids with GROUP_CONCAT. The grouped rows are then joined to the dictionary
        // for the status name.
        String fromAndJoin = " union  " +
                "   select b.LAW_CASE_ID,b.status,b.CREATE_DATE,d.name from( " +
                "  select h.LAW_CASE_ID,GROUP_CONCAT(h.FROM_ORD_ID) as FROM_ORD_ID,lc.status,h.create_date,  " +
                "  GROUP_CONCAT(h.TO_ORD_ID) as TO_ORD_ID  " +
                " from law_case_transfer_history h  " +
                "   join law_case lc on lc.id =h.LAW_CASE_ID ";

        String and = " and 1=1 ";
        if (StringUtils.isNotBlank(dto.getStartDate())) {
            // The organization counts as a match when it is either the source or the target of the
            // transfer. Its id is compared as quoted text.
            and += " and  DATE_FORMAT(h.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and (h.FROM_ORD_ID = '" + dto.getOrgId() + "' or h.TO_ORD_ID = '" + dto.getOrgId() + "') " ;
        }


        // The outer grouping is per day of the creation or transfer date, and that day is labelled
        // 'MM-dd'.
        String end = "  GROUP BY h.LAW_CASE_ID )b " +
                    " inner join dict d on d.code = b.status and d.type='dispute_status')temp " +
                    "   group by DATE_FORMAT(temp.create_date, '%Y-%m-%d') " +
                    "    order by date";

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + and + end);
        dataQuery.addScalar("date", StandardBasicTypes.STRING);
        dataQuery.addScalar("caseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("endNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediatingNum", StandardBasicTypes.BIG_INTEGER);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StaticReportCaseIncreaseInfoRespDTO.class));

        List<StaticReportCaseIncreaseInfoRespDTO> respDTOList = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())){
            respDTOList =  (List<StaticReportCaseIncreaseInfoRespDTO>) dataQuery.list();
        }
        return respDTOList;
    }

    /**
     * Returns one page of rows for the case list. Three statements share the same FROM, WHERE and
     * outer filter: a distinct count, a query for the page's case ids in the chosen order, and
     * detail queries limited to those ids. Detail rows are fetched in batches of at most 500 ids,
     * each with the same ORDER BY, and appended in batch order. When the count is 0, a
     * PageResponse with null data is returned.
     */
    public PageResponse<StaticReportCaseListRespDTO> getCaseList(StaticReportCaseListReqDTO dto) {
        List<StaticReportCaseListRespDTO> data = new ArrayList<>();

        // getCaseListColumn supplies the inner select list for all three statements. Each prefix
        // opens derived table a, which end closes.
        String count = "select count(distinct a.lawCaseId) from (" + getCaseListColumn();
        String selectIds = "select distinct a.lawCaseId from (" + getCaseListColumn();
        String select = " select a.* from ( " + getCaseListColumn();
        // The left joins to origin detail, law suit and mediator can produce several rows per
        // case. That is why the inner query groups by lc.id and the count uses distinct.
        String fromAndJoin = " from  organization o  " +
                "inner join law_case lc on lc.organization_id=o.id  " +
                "inner join dict c on c.code = lc.status and c.type='dispute_status'  " +
                "left join LAW_CASE_ORIGIGIN_DETAIL lod on lc.ID = lod.LAWCASE_ID  " +
                " left join law_suit ls on ls.LAWCAE_ID = lc.id " +
                " left join counselor_and_mediators m on m.id=lc.COUNSELOR_AND_MEDIATORS_ID " +
                " LEFT JOIN ORGANIZATION_TYPE ot ON ot.ORG_ID=o.ID ";
        // ot.TYPE_CODE not like '300%' is NULL for an organization without an ORGANIZATION_TYPE
        // row, so such organizations are excluded. An organization with several type rows
        // multiplies case rows until GROUP BY lc.id folds them together.
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and ot.TYPE_CODE not like '300%' and lc.status <>'00' " ;
        String queryDateType = dto.getQueryDateType();
        // queryDateType 'register' filters on creation time; any other value, null included,
        // filters on completion time. The window is always applied here. The raw bounds are
        // compared with a datetime column, so an end bound without a time part stops at the start
        // of that day.
        if ("register".equals(queryDateType)){
            where += " and  lc.create_date between '" + escapeSql(dto.getStartDate()) +
                "' and '" + escapeSql(dto.getEndDate()) + "'";
        }else {
            where += " and  lc.CASE_COMPLETE_TIME between '" + escapeSql(dto.getStartDate()) +
                "' and '" + escapeSql(dto.getEndDate()) + "'";
        }

        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        String end = " group by lc.id ) a";
        // Filters on derived table a's aliases go in this outer WHERE. ' where 1=1' lets every
        // optional filter start with 'and'.
        String endComdition = " where 1=1";
        if(!StringUtils.isBlank(dto.getLawCaseType())){
            endComdition += " and a.lawCaseType='"+escapeSql(dto.getLawCaseType())+"'";
        }
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            endComdition += " and a.camOrgName='"+escapeSql(dto.getCamOrgName())+"'";
        }
        if(!StringUtils.isBlank(dto.getJudicialConfirmStatus())){
            endComdition += " AND a.judicialConfirmStatus ='"+escapeSql(dto.getJudicialConfirmStatus())+"'";
        }
        //待确认筛选
        if(!Objects.isNull(dto.getIsOpenJudicialConfirm())&&  dto.getIsOpenJudicialConfirm()){
            // With the toggle on, only cases whose status is 已提交 (submitted) or 已确认 (confirmed)
            // remain. This combines with an explicit judicialConfirmStatus filter, so asking for
            // 未提交 (not submitted) with the toggle on returns nothing.
            endComdition += " and (a.judicialConfirmStatus ='已提交' or  a.judicialConfirmStatus ='已确认' )" ;
        }
        if(!StringUtils.isBlank(dto.getLawCaseStatus())){
            // Two alternative status labels are rewritten to the dictionary names before
            // filtering: 调解撤回 becomes 撤回调解 (withdrawn) and 调解终止 becomes 终止调解 (terminated). The
            // rewrite is stored back into the dto. Repeating it, as getJudicialConfirmNum does,
            // changes nothing, because the new values match neither label.
            if("调解撤回".equals(dto.getLawCaseStatus())){
                dto.setLawCaseStatus("撤回调解");
            }
            else if("调解终止".equals(dto.getLawCaseStatus())){
                dto.setLawCaseStatus("终止调解");
            }
            endComdition += " and a.lawCaseStatus='"+escapeSql(dto.getLawCaseStatus())+"'";
        }

        if (!StringUtils.isBlank(dto.getKeyword())) {
            // The keyword is matched as a substring of the case number, the mediator name alias
            // camName, or the litigation number.
            endComdition +=     " and (a.lawCaseNo like '%" + escapeSql(dto.getKeyword()) + "%' " +
                    "        or a.camName like '%" + escapeSql(dto.getKeyword()) + "%' " +
                    "        or a.litigationNo like '%" + escapeSql(dto.getKeyword()) + "%') " ;
        }

        // The source label is compared with the LawCaseSourceEnum info texts, and a label matching
        // none of the branches adds no filter. 其他 (other) keeps cases whose user-type and origin
        // pair is none of '0,0', '1,0' and '3,50', and whose origin lies outside both import
        // lists.
        if(dto.getLawCaseSource()!=null){

            if(LawCaseSourceEnum.USER_APPLY.getInfo().equals(dto.getLawCaseSource())){
                // userType is compared with the bare CreatorTypeEnum code, while ORIGIN is
                // compared with the quoted text '0'.
                endComdition += " and a.userType = "+CreatorTypeEnum.SIMPLE_USER.getCode()+" "+
                        "\t\t\t\t\tand a.ORIGIN = '"+"0"+"' ";
            }
            else if(LawCaseSourceEnum.MEDIATOR_REGISTER.getInfo().equals(dto.getLawCaseSource())){

                endComdition += " and a.userType = "+CreatorTypeEnum.MEDIATOR.getCode()+" "+
                        "\t\t\t\t\tand a.ORIGIN = '"+"0"+"' ";
            }
            else if(LawCaseSourceEnum.COURT_IMPORT.getInfo().equals(dto.getLawCaseSource())){
                endComdition += " and a.ORIGIN = '50' ";
            }
            else if(LawCaseSourceEnum.MT_IMPORT.getInfo().equals(dto.getLawCaseSource())){
                endComdition += " and a.ORIGIN in ('01','55' ,'57' ,'59' ,'77' ,'80','58','60','66')";
            }
            else if("其他".equals(dto.getLawCaseSource())){
                endComdition += " and concat(a.userType,',',a.ORIGIN) not in ('0,0','1,0','3,50') and a.ORIGIN not  in ('01','50','55' ,'57' ,'59' ,'77' ,'80','58','60','66') ";
            }
        }

        // The named list parameter appears only in the detail statement built by listByLawCaseIds.
        // The count and id statements run without it.
        String idIn = " AND a.lawCaseId in (:lawCaseIds)";
        String orderBy = " order by a.lawCaseId desc ";
        String orderDateType = dto.getOrderDateType();
        // A client-supplied sort column is accepted only when it is alphanumeric, because it is
        // pasted after 'a.' as an identifier. For example, orderDateType 'lawCaseCreateDate' with
        // orderType ' DESC ' gives ' order by a.lawCaseCreateDate desc', while 'a.id' contains a
        // dot and keeps the default order.
        if(StringUtils.isNotBlank(orderDateType) && StringUtils.isAlphanumeric(orderDateType)){
            orderBy = " order by a."+orderDateType+" "+sortDirection(dto.getOrderType());
        }

        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where + end+endComdition);
        NativeQuery listQuery = getSession().createNativeQuery(selectIds + fromAndJoin + where + end+endComdition + orderBy);

        listQuery.addScalar("lawCaseId", StandardBasicTypes.LONG);

        // Paging applies only to the id query. The detail queries return every row for the ids
        // they receive.
        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());

        List<Long> lawCaseIds = listQuery.list();
        // MySQL returns COUNT as BIGINT, which Hibernate hands back as BigInteger when no scalar
        // is declared; hence the cast.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        // The id query has already run at this point. A zero count still short-circuits the detail
        // fetch and returns null data with total 0.
        if (recoredCount.intValue() == 0) {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        // Lists.partition splits the ids into consecutive slices of 500, so 1,200 ids become
        // slices of 500, 500 and 200. A page smaller than 500 gives one slice, and an empty id
        // list gives none.
        for (List<Long> partition : Lists.partition(lawCaseIds, 500)) {
            data.addAll(listByLawCaseIds(select, fromAndJoin, where, end,endComdition, idIn, orderBy, partition,dto));
        }

        return new PageResponse(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }


    /**
     * Counts, over nearly the same case set as getCaseList, the cases whose judicial confirmation
     * status is 已确认 (confirmed) or 已提交 (submitted). This method has no ORGANIZATION_TYPE join, no
     * TYPE_CODE filter and no isOpenJudicialConfirm filter, so its base set can differ from the
     * list's. IFNULL turns a SUM over no rows into 0.
     */
    public Integer getJudicialConfirmNum(StaticReportCaseListReqDTO dto){
        String count = " " +
                " select IFNULL(sum(case when a.judicialConfirmStatus='已确认' or  a.judicialConfirmStatus='已提交' then 1 else 0 end ),0) as judicialConfirmNum " +
                "from ( " +
                getCaseListColumn();
        String fromAndJoin = " from  organization o " +
                " inner join law_case lc on lc.organization_id=o.id " +
                " inner join dict c on c.code = lc.status and c.type='dispute_status' " +
                " left join LAW_CASE_ORIGIGIN_DETAIL lod on lc.ID = lod.LAWCASE_ID " +
                " left join law_suit ls on ls.LAWCAE_ID = lc.id " +
                " left join counselor_and_mediators m on m.id=lc.COUNSELOR_AND_MEDIATORS_ID";
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' " ;
        String queryDateType = dto.getQueryDateType();
        if ("register".equals(queryDateType)){
            where += " and  lc.create_date between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }else {
            where += " and  lc.CASE_COMPLETE_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }

        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        String end = " group by lc.id ) a";
        String endComdition = " where 1=1";
        if(!StringUtils.isBlank(dto.getLawCaseType())){
            endComdition += " and a.lawCaseType='"+escapeSql(dto.getLawCaseType())+"'";
        }
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            endComdition += " and a.camOrgName='"+escapeSql(dto.getCamOrgName())+"'";
        }
        if(!StringUtils.isBlank(dto.getJudicialConfirmStatus())){
            endComdition += " AND a.judicialConfirmStatus ='"+escapeSql(dto.getJudicialConfirmStatus())+"'";
        }

        if(!StringUtils.isBlank(dto.getLawCaseStatus())){
            if("调解撤回".equals(dto.getLawCaseStatus())){
                dto.setLawCaseStatus("撤回调解");
            }
            else if("调解终止".equals(dto.getLawCaseStatus())){
                dto.setLawCaseStatus("终止调解");
            }
            endComdition += " and a.lawCaseStatus='"+escapeSql(dto.getLawCaseStatus())+"'";
        }

        if (!StringUtils.isBlank(dto.getKeyword())) {
            endComdition +=     " and (a.lawCaseNo like '%" + escapeSql(dto.getKeyword()) + "%' " +
                    "        or a.camName like '%" + escapeSql(dto.getKeyword()) + "%' " +
                    "        or a.litigationNo like '%" + escapeSql(dto.getKeyword()) + "%') " ;
        }

        if(dto.getLawCaseSource()!=null){

            if(LawCaseSourceEnum.USER_APPLY.getInfo().equals(dto.getLawCaseSource())){
                endComdition += " and a.userType = "+CreatorTypeEnum.SIMPLE_USER.getCode()+" "+
                        "\t\t\t\t\tand a.ORIGIN = '"+"0"+"' ";
            }
            else if(LawCaseSourceEnum.MEDIATOR_REGISTER.getInfo().equals(dto.getLawCaseSource())){

                endComdition += " and a.userType = "+CreatorTypeEnum.MEDIATOR.getCode()+" "+
                        "\t\t\t\t\tand a.ORIGIN = '"+"0"+"' ";
            }
            else if(LawCaseSourceEnum.COURT_IMPORT.getInfo().equals(dto.getLawCaseSource())){
                endComdition += " and a.ORIGIN = '50' ";
            }
            else if(LawCaseSourceEnum.MT_IMPORT.getInfo().equals(dto.getLawCaseSource())){
                endComdition += " and a.ORIGIN in ('01','55' ,'57' ,'59' ,'77' ,'80','58','60','66')";
            }
            else if("其他".equals(dto.getLawCaseSource())){
                endComdition += " and concat(a.userType,',',a.ORIGIN) not in ('0,0','1,0','3,50') and a.ORIGIN not  in ('01','50','55' ,'57' ,'59' ,'77' ,'80','58','60','66') ";
            }
        }

        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where + end+endComdition);
        // MySQL returns SUM as DECIMAL, which arrives as BigDecimal, unlike COUNT's BigInteger.
        // Because of the IFNULL, the value is never null when intValue is called.
        BigDecimal recoredCount = (BigDecimal) countQuery.uniqueResult();
        return recoredCount.intValue();
    }

    /**
     * Inner select list shared by getCaseList and getJudicialConfirmNum. Outer filters and client
     * sort columns refer to these aliases, so renaming one breaks those fragments. litigationNo
     * falls back to 无 (none) when there is no origin case number. judicialConfirmStatus maps
     * law-suit status '50' to 已确认, JUDCI_COUNT 1 to 已提交 and 0 to 未提交, and any other value to NULL.
     * dealTime, shown only for ended cases, is whole days from arrival to completion plus 天
     * (days), so 3 days 5 hours gives '3天'.
     */
    private String getCaseListColumn() {
        return " " +
                " select  lc.id as lawCaseId,lc.case_no as lawCaseNo,lc.type as lawCaseType,(case when LENGTH(lod.CASE_NO)>0  then lod.CASE_NO else '无' end ) as litigationNo, " +
                "  '' as lawCaseSource,lc.user_type as userType ,lc.ORIGIN,o.ORGANIZATION_NAME as camOrgName,  " +
                "0 as judicialConfirmNum, " +
                " DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d %H:%i') as lawCaseCreateDate,c.name as lawCaseStatus,  " +
                "(case  when ls.status='50' then '已确认'" +
                "      when lc.JUDCI_COUNT=1 then '已提交'" +
                "      when lc.JUDCI_COUNT= 0 then '未提交' end) as judicialConfirmStatus,  " +
                "(case when c.name in ('调解成功', '调解失败', '终止调解', '撤回调解')  " +
                " then DATE_FORMAT(lc.CASE_COMPLETE_TIME,'%Y-%m-%d %H:%i') else '无' end ) as lawCaseEndDate,  " +
                "(case when c.name in ('调解成功', '调解失败', '终止调解', '撤回调解')  " +
                " then CONCAT(timestampdiff(day,lc.ANALYSE_ARRIVE_ORG_TIME,lc.CASE_COMPLETE_TIME),'天') else '' end ) as dealTime," +
                "ls.CREATE_DATE, " +
                MysqlAesUtil.getSqlTransformAesHavingAlias("m.actual_name as camName ");
    }

    /**
     * Runs the detail query for one batch of ids. It is the same statement as the id query, with
     * idIn inserted before ORDER BY and the batch bound to :lawCaseIds. Repeating the filters
     * keeps the derived table identical to the one the ids were drawn from.
     */
    private List<StaticReportCaseListRespDTO> listByLawCaseIds(String select,
                                                               String fromAndJoin,
                                                               String where,
                                                               String end,
                                                               String endComdition,
                                                               String idIn,
                                                               String orderBy,
                                                               List<Long> lawCaseIds,StaticReportCaseListReqDTO dto) {

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + end+ endComdition+idIn + orderBy);

        // setParameterList expands the list into one bind placeholder per id. An empty list never
        // reaches this point, because partitioning an empty list yields no slices.
        dataQuery.setParameterList("lawCaseIds", lawCaseIds);


        SqlUtils.addSclar(dataQuery, StaticReportCaseListRespDTO.class);

        List<StaticReportCaseListRespDTO> result = dataQuery.list();
        return result;
    }


    /**
     * Pages through the current user's live export records of one type, newest first. The user id
     * comes from the request operator's original operator, which must be an AdminUser or the cast
     * fails. Both exportTime and finishTime show CREATE_TIME, and status is the constant 导出完成
     * (export complete). Unlike the case lists, the data query runs only after a non-zero count.
     */
    public PageResponse<BatchExportAttachmentRespDTO> exportRecord(StaticReportExportRecordReqDTO dto) {
        String count = " select count(1) ";
        String select = " select FILE_NAME as fileName,CREATE_TIME as exportTime,CREATE_TIME as finishTime,url,'导出完成' as status ";
        String from = " from batch_export_attachment ";

        // The user id is a primitive long inserted as a number. The query type, in contrast, is
        // bound as a parameter.
        long id = ((AdminUser) dto.getOperator().getOriginalOperator()).getId();

        // Only records with del_flag '0' are listed. updateBatchExportDelFlag hides records by
        // setting the flag to '1'.
        String where = " where del_flag='0' and type = :type and user_id= "+id;

        String orderBy = " order by CREATE_TIME desc ";

        NativeQuery countQuery = getSession().createNativeQuery(count + from + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + from + where + orderBy);

        countQuery.setParameter("type", dto.getQueryType());
        dataQuery.setParameter("type", dto.getQueryType());

        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());


        SqlUtils.addSclar(dataQuery, BatchExportAttachmentRespDTO.class);

        // The same BIGINT-to-BigInteger cast is used as in the case list counts.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        List<BatchExportAttachmentRespDTO> data = dataQuery.list();
        return new PageResponse(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }


    /**
     * Marks as deleted (del_flag '1') every live export record of the four statistics types for
     * one user, and returns the number of rows changed. Records of other types are untouched.
     * exportRecord stops listing the marked records because it reads only del_flag '0'.
     */
    public int updateBatchExportDelFlag(Long userId) {

        String queryString =   " update batch_export_attachment " +
                "  set del_flag= '1' "+
                " where (type= 'LawCaseModule' or type ='ResponseBehavior' " +
                "or type= 'Personnel' or type= 'zhujiInfo' ) " +
                " and del_flag='0' and user_id =:userId ";


        NativeQuery query = getSession().createNativeQuery(queryString);

        query.setParameter("userId", userId);

        // executeUpdate requires an active transaction around the call; without one Hibernate
        // throws.
        return query.executeUpdate();
    }


    /**
     * Pages the organization response list. Rows come from two sources joined by UNION ALL. The
     * first is cases absent from law_case_org_response, described by law_case's own arrival and
     * operation times. The second is the rows of LAW_CASE_ORG_RESPONSE, one per record. Both
     * produce the same aliases, which the outer filters, the count, the id page and the detail
     * batches use as in getCaseList. UNION ALL keeps every record, so a case with several records
     * yields several rows, and the count counts rows.
     */
    public PageResponse<StaticReportResponseListRespDTO> getResponseListOfAdmin(StaticReportResponseListReqDTO dto) {
        List<StaticReportResponseListRespDTO> data = new ArrayList<>();

        String count = "select count(1) from (" + getResponseListOfAdminColumn();
        String selectIds = "select  a.lawCaseId from (" + getResponseListOfAdminColumn();
        String select = "select a.* from ( " + getResponseListOfAdminColumn();
        String fromAndJoin = " from  organization o    " +
                "  inner join law_case lc on lc.organization_id=o.id  " +
                "left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME";
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' " ;

        String queryDateType = dto.getQueryDateType();
        String condition = " ";
        // Each date type filters the law_case branch on a law_case column and the response branch
        // on the matching response column; for 'register' both use the case's creation time. An
        // unrecognised type adds no date filter, and condition stays blank.
        if("response".equals(queryDateType)){
            where += " and  lc.ANALYSE_ORG_OPERA_TIME between '" + escapeSql(dto.getStartDate()) +
                "' and '" + escapeSql(dto.getEndDate()) + "'";
            condition +=   " and lco.RESPONSE_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("register".equals(queryDateType)){
            where += " and  lc.CREATE_DATE between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
            condition +=   " and lc.CREATE_DATE between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("receive".equals(queryDateType)){
            where += " and  lc.ANALYSE_ARRIVE_ORG_TIME between '" + escapeSql(dto.getStartDate()) +
                "' and '" + escapeSql(dto.getEndDate()) + "'";
            condition +=   " and lco.RECEIVE_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }

        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        where += "and lc.id not in (select lco.law_case_id from law_case_org_response lco  " +
                " inner join law_case lc on lc.id=lco.law_case_id " +
                " where 1=1 "+condition+" )";

        // Above, the law_case branch excludes only cases that have a response record matching
        // condition. A case whose records all fall outside the date range therefore also appears
        // from its law_case data. This branch reads the response table instead, with the deadline
        // computed from the record's receive time. isOverdue follows the same rules as
        // getResponseListOfAdminColumn.
        String union = " union all  "+
            "SELECT lc.id AS lawCaseId, "+
            "   lc.CASE_NO AS lawCaseNo, "+
            "   o.ORGANIZATION_NAME AS camOrgName, "+
            "   o.ORGANIZATION_AREA AS organizationArea,  "+
            "    DATE_FORMAT(lc.CREATE_DATE, "+
            "   '%Y-%m-%d %H:%i') AS lawCaseCreateDate,"+
            "(case "+
            "    WHEN lco.receive_time is true THEN "+
            "    DATE_FORMAT(lco.receive_time,'%Y-%m-%d %H:%i') "+
            "    ELSE '' end) AS lawCaseReceiveDate,"+
         "CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))AS shouldResponseDate," +
            "(case "+
            "    WHEN lco.response_time is true THEN "+
            "    '是' "+
            "    ELSE '否' end) AS isResponse,"+
            "DATE_FORMAT(lco.response_time,'%Y-%m-%d %H:%i') AS analyseOperaTime,"+
            "(case "+
            "    WHEN lco.response_time is true "+
            "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))< lco.response_time THEN "+
            "    '是'"+
            "    WHEN lco.response_time is true "+
            "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))>lco.response_time THEN "+
            "    '否'"+
            "    WHEN lco.response_time is null "+
            "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))< now()THEN '是'"+
            "    WHEN lco.response_time is null "+
            "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))> now() THEN "+
            "    '否'"+
            "    ELSE '是' end) AS isOverdue,"+
            "0 AS inTimeCaseNum,0 AS overdueResponseNum,0 AS overdueUnResponseNum,'' AS responsePerson" +

            "  FROM LAW_CASE_ORG_RESPONSE lco" +
            "     INNER JOIN  organization o " +
            "     on lco.org_id=o.id " +
            "     INNER JOIN law_case lc " +
            "  ON lc.id=lco.LAW_CASE_ID" +
            " LEFT JOIN WORK_CALENDER wc1"+
            " ON DATE_FORMAT(lco.receive_time , '%Y-%m-%d %H') = wc1.DATE_TIME"+
            " WHERE o.OFFLINE !=1"+
            " AND o.SHUNT_SMALL <> 'R_TEST' " +
            " AND o.STATUS <> -99"+
            " AND lc.status <>'00'";
        // Area and organization filters are appended after this branch's WHERE. They have to come
        // before condition and end, which are appended next.
        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            union += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            union += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        // condition limits the response branch by the response-side date column selected above.
        union+=condition;

        // ' ) a' closes the derived table that wraps both branches, so the outer filters and
        // ordering apply to their combined rows.
        String end = " ) a";
        String endComdition = " where 1=1";
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            endComdition += " and a.camOrgName='"+escapeSql(dto.getCamOrgName())+"'";
        }
        if(!StringUtils.isBlank(dto.getIsOverdue())){
            endComdition += " and a.isOverdue ='"+escapeSql(dto.getIsOverdue())+"'";
        }

        if(!StringUtils.isBlank(dto.getIsResponse())){
            endComdition += " and a.isResponse ='"+escapeSql(dto.getIsResponse())+"'";
        }

        if(!StringUtils.isBlank(dto.getKeyword())){
            endComdition += " and a.lawCaseNo like '%" + escapeSql(dto.getKeyword()) + "%' ";
        }

        // As in getCaseList, the named list parameter appears only in the detail statement.
        String idIn = " AND a.lawCaseId in (:lawCaseIds)";
        String orderBy = " order by a.lawCaseId desc ";

        // getOrderByStr applies the alphanumeric whitelist and the direction rule.
        if(StringUtils.isNotBlank(dto.getOrderDateType())){
            orderBy = getOrderByStr(dto);
        }
        // The count counts union rows, so a case with several response records counts several
        // times.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where+union + end + endComdition);
        NativeQuery listQuery = getSession().createNativeQuery(selectIds + fromAndJoin + where+union + end+ endComdition + orderBy);

        listQuery.addScalar("lawCaseId", StandardBasicTypes.LONG);

        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());

        List<Long> lawCaseIds = listQuery.list();
        // The id query has already run before the count is checked.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        for (List<Long> partition : Lists.partition(lawCaseIds, 500)) {
            data.addAll(listByLawCaseIdsOfAdminResponseList(select, fromAndJoin, where,union, end,endComdition, idIn, orderBy, partition,dto));
        }

        return new PageResponse(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * Returns the three response tallies for the same row set as getResponseListOfAdmin. Rows are
     * first grouped per case, with GROUP_CONCAT over isResponse and isOverdue, and each tally
     * tests the concatenated text with LIKE, so one case can land in several tallies. For example,
     * two rows ('是','否') and ('否','是') give isResponse '是,否' and isOverdue '否,是', which counts
     * toward in-time, overdue-responded and overdue-unresponded at once.
     */
    public StaticReportResponseListOfNumRespDTO getResponseNumOfAdmin(StaticReportResponseListReqDTO dto) {
        String select = " SELECT IFNULL( sum( CASE WHEN b.isResponse LIKE '%是%' AND b.isOverdue LIKE '%否%' THEN 1 ELSE 0 END ), 0 )" +
                " AS inTimeCaseNum, IFNULL( sum( CASE WHEN b.isResponse LIKE '%是%' AND b.isOverdue LIKE '%是%' THEN 1 ELSE 0 END )," +
                " 0 ) AS overdueResponseNum, IFNULL( sum( CASE WHEN b.isResponse LIKE '%否%' AND b.isOverdue LIKE '%是%' THEN" +
                " 1 ELSE 0 END ), 0 ) AS overdueUnResponseNum " +
                " from (select  GROUP_CONCAT(a.isResponse) as isResponse," +
                "GROUP_CONCAT(a.isOverdue) as isOverdue " +
                " from (  " +
                getResponseListOfAdminColumn();

        String fromAndJoin = " from  organization o    " +
                "  inner join law_case lc on lc.organization_id=o.id  " +
                "left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME";
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' " ;

        String condition = " ";
        String queryDateType = dto.getQueryDateType();
        if("response".equals(queryDateType)){
            where += " and  lc.ANALYSE_ORG_OPERA_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
            condition +=   " and lco.RESPONSE_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("register".equals(queryDateType)){
            where += " and  lc.CREATE_DATE between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
            condition +=   " and lc.CREATE_DATE between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("receive".equals(queryDateType)){
            where += " and  lc.ANALYSE_ARRIVE_ORG_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
            condition +=   " and lco.RECEIVE_TIME between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }

        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        where += "and lc.id not in (select lco.law_case_id from law_case_org_response lco  " +
                " inner join law_case lc on lc.id=lco.law_case_id " +
                " where 1=1 "+condition+" )";

        // This branch is the same response-table branch as in getResponseListOfAdmin. The two
        // copies must stay identical for the tallies to match the list.
        String union =" union all "+
                "  SELECT lc.id AS lawCaseId, "+
                "   lc.CASE_NO AS lawCaseNo, "+
                "   o.ORGANIZATION_NAME AS camOrgName, "+
                "   o.ORGANIZATION_AREA AS organizationArea,  "+
                "    DATE_FORMAT(lc.CREATE_DATE, "+
                "   '%Y-%m-%d %H:%i') AS lawCaseCreateDate,"+
                "(case "+
                "    WHEN lco.receive_time is true THEN "+
                "    DATE_FORMAT(lco.receive_time,'%Y-%m-%d %H:%i') "+
                "    ELSE '' end) AS lawCaseReceiveDate,"+
                "CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))AS shouldResponseDate," +
                "(case "+
                "    WHEN lco.response_time is true THEN "+
                "    '是' "+
                "    ELSE '否' end) AS isResponse,"+
                "DATE_FORMAT(lco.response_time,'%Y-%m-%d %H:%i') AS analyseOperaTime,"+
                "(case "+
                "    WHEN lco.response_time is true "+
                "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))< lco.response_time THEN "+
                "    '是'"+
                "    WHEN lco.response_time is true "+
                "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))>lco.response_time THEN "+
                "    '否'"+
                "    WHEN lco.response_time is null "+
                "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))< now()THEN '是'"+
                "    WHEN lco.response_time is null "+
                "    AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lco.receive_time,' %H:%i'))> now() THEN "+
                "    '否'"+
                "    ELSE '是' end) AS isOverdue,"+
                "0 AS inTimeCaseNum,0 AS overdueResponseNum,0 AS overdueUnResponseNum,'' AS responsePerson" +

                "  FROM LAW_CASE_ORG_RESPONSE lco" +
                "     INNER JOIN  organization o " +
                "     on lco.org_id=o.id " +
                "     INNER JOIN law_case lc " +
                "  ON lc.id=lco.LAW_CASE_ID" +
                " LEFT JOIN WORK_CALENDER wc1"+
                " ON DATE_FORMAT(lco.receive_time , '%Y-%m-%d %H') = wc1.DATE_TIME"+
                " WHERE o.OFFLINE !=1"+
                " AND o.SHUNT_SMALL <> 'R_TEST' " +
                " AND o.STATUS <> -99"+
                " AND lc.status <>'00'";
        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            union += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            union += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        union+=condition;

        String end = " ) a";
        String endComdition = " where 1=1";
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            endComdition += " and a.camOrgName='"+escapeSql(dto.getCamOrgName())+"'";
        }
        if(!StringUtils.isBlank(dto.getIsOverdue())){
            endComdition += " and a.isOverdue ='"+escapeSql(dto.getIsOverdue())+"'";
        }

        if(!StringUtils.isBlank(dto.getIsResponse())){
            endComdition += " and a.isResponse ='"+escapeSql(dto.getIsResponse())+"'";
        }

        if(!StringUtils.isBlank(dto.getKeyword())){
            endComdition += " and a.lawCaseNo like '%" + escapeSql(dto.getKeyword()) + "%' ";
        }
        // Grouping by case closes derived table b, so the outer sums count cases rather than
        // response records.
        endComdition    +=" group by a.lawCaseId )b ";
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where+union + end+ endComdition);
        SqlUtils.addSclar(dataQuery, StaticReportResponseListOfNumRespDTO.class);

        // A sum over no groups still returns one row, which IFNULL turns into zeros. A DTO
        // therefore comes back even when nothing matches.
        StaticReportResponseListOfNumRespDTO statisticalReportRespDto = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())) {
            statisticalReportRespDto = (StaticReportResponseListOfNumRespDTO) dataQuery.list().get(0);
        }
        return statisticalReportRespDto;
    }

    /**
     * Column list of the law_case branch of the organization response list; the same aliases must
     * appear in the union branch. The deadline is the calendar DATE_TWO_TIME minus one day,
     * combined with the arrival's hour and minute. isOverdue works as follows: a response after
     * the deadline gives 是 (yes), a response before it 否 (no), no response past the deadline 是,
     * and no response before it 否. Anything else falls to ELSE 是, for example a missing calendar
     * row that makes the deadline NULL, or a response exactly at the deadline. With deadline 'D
     * 09:00' and a response at 'D 10:00', the result is 是.
     */
    private String getResponseListOfAdminColumn() {
        return " select lc.id as lawCaseId,lc.CASE_NO as lawCaseNo,o.ORGANIZATION_NAME as camOrgName,o.ORGANIZATION_AREA as organizationArea, " +
                " DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d %H:%i') as lawCaseCreateDate,(case when lc.ANALYSE_ARRIVE_ORG_TIME is true then " +
                "DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,'%Y-%m-%d %H:%i')   else '' end) as lawCaseReceiveDate,  " +
                " CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))AS shouldResponseDate," +
                "(case when lc.ANALYSE_ORG_OPERA_TIME is true then '是' " +
                " else '否' end) as isResponse,DATE_FORMAT(lc.ANALYSE_ORG_OPERA_TIME,'%Y-%m-%d %H:%i') as analyseOperaTime, " +
                " (case   " +
                " WHEN lc.ANALYSE_ORG_OPERA_TIME is true  " +
                " AND  CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))< lc.ANALYSE_ORG_OPERA_TIME THEN   '是'  " +
                " WHEN lc.ANALYSE_ORG_OPERA_TIME is true  " +
                " AND  CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))>lc.ANALYSE_ORG_OPERA_TIME THEN " +
                " '否'  WHEN lc.ANALYSE_ORG_OPERA_TIME is null  AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))< now() " +
                "THEN '是'  WHEN lc.ANALYSE_ORG_OPERA_TIME is null  AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))> " +
                "now() THEN '否' else '是' end) AS isOverdue, " +
                " 0 as inTimeCaseNum,0 as overdueResponseNum,0 as overdueUnResponseNum,'' as responsePerson "  ;
    }

    /**
     * Detail batch shared by both response lists. It inserts idIn after the outer filters and
     * before ORDER BY, and binds the batch ids.
     */
    private List<StaticReportResponseListRespDTO> listByLawCaseIdsOfAdminResponseList(String select,
                                                                                     String fromAndJoin,
                                                                                     String where,
                                                                                      String union,
                                                                                     String end,
                                                                                     String endComdition,
                                                                                     String idIn,
                                                                                     String orderBy,
                                                                                     List<Long> lawCaseIds,
                                                                                      StaticReportResponseListReqDTO dto) {

        // The union and end must be included, because idIn filters the outer derived table that
        // spans both branches.
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where +union+ end + endComdition+ idIn + orderBy);

        dataQuery.setParameterList("lawCaseIds", lawCaseIds);

        SqlUtils.addSclar(dataQuery, StaticReportResponseListRespDTO.class);

        List<StaticReportResponseListRespDTO> result = dataQuery.list();
        return result;
    }

    /**
     * Pages the mediator response list with the same count, id page and batch pattern. The
     * law_case branch keeps only cases with no law_case_cam_response row at all, whatever the
     * dates. The branch from getUnionOfCam lists every such record. Unlike the organization list,
     * the date type filters the outer derived table, comparing the formatted 'yyyy-MM-dd HH:mm'
     * text columns with the bounds as strings.
     */
    public PageResponse<StaticReportResponseListRespDTO> getResponseListOfCam(StaticReportResponseListReqDTO dto) {
        List<StaticReportResponseListRespDTO> data = new ArrayList<>();

        String count = "select count(1) from (" + getResponseListOfCamColumn();
        String selectIds = "select a.lawCaseId from (" + getResponseListOfCamColumn();
        String select = " select a.* from ( " + getResponseListOfCamColumn();
        String fromAndJoin = " from  organization o    " +
                "  inner join law_case lc on lc.organization_id=o.id " +
                " left join counselor_and_mediators m on m.id=lc.COUNSELOR_AND_MEDIATORS_ID " +
                "left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME";
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' " ;
        String queryDateType = dto.getQueryDateType();

        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        where += "and lc.id not in (select law_case_id from law_case_cam_response where 1=1  )";

        // getUnionOfCam ends in an open WHERE, so the area and organization filters can be
        // appended to it directly.
        String union = getUnionOfCam();
        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            union += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            union += " AND o.id = '" + dto.getOrgId() + "' ";
        }


        String end = " ) a";
        String endComdition = "  where 1=1";
        // These columns are text, so an end bound given as a bare day is smaller than any time on
        // that day: 'D 10:00' sorts after 'D', and that day's rows drop out unless the bound
        // carries a time. Unresponded rows have a NULL analyseOperaTime and never pass the
        // 'response' filter.
        if("response".equals(queryDateType)) {
            endComdition += " and  a.analyseOperaTime between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("register".equals(queryDateType)) {
            endComdition += " and  a.lawCaseCreateDate between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("receive".equals(queryDateType)) {
            endComdition += " and  a.lawCaseReceiveDate between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        // The keyword matches either the case number or the responding mediator's name.
        if(!StringUtils.isBlank(dto.getKeyword())){
            endComdition += " and (a.lawCaseNo like '%" + escapeSql(dto.getKeyword()) + "%' " +
                    "        or a.responsePerson like '%" + escapeSql(dto.getKeyword()) + "%' )";
        }
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            endComdition += " and a.camOrgName='"+escapeSql(dto.getCamOrgName())+"'";
        }
        if(!StringUtils.isBlank(dto.getIsOverdue())){
            endComdition += " and a.isOverdue ='"+escapeSql(dto.getIsOverdue())+"'";
        }

        if(!StringUtils.isBlank(dto.getIsResponse())){
            endComdition += " and a.isResponse ='"+escapeSql(dto.getIsResponse())+"'";
        }

        String idIn = " AND a.lawCaseId in (:lawCaseIds)";
        String orderBy = " order by a.lawCaseId desc ";

        if(StringUtils.isNotBlank(dto.getOrderDateType())){
            orderBy = getOrderByStr(dto);
        }


        // The count counts union rows, as in the organization list.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where + union+ end + endComdition);
        NativeQuery listQuery = getSession().createNativeQuery(selectIds + fromAndJoin + where + union+ end +endComdition + orderBy);

        listQuery.addScalar("lawCaseId", StandardBasicTypes.LONG);

        listQuery.setFirstResult(dto.getStartIndex());
        listQuery.setMaxResults(dto.getPageSize());

        List<Long> lawCaseIds = listQuery.list();

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount.intValue() == 0) {
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }
        // The helper named for the admin list is reused here because it only splices the given
        // fragments together.
        for (List<Long> partition : Lists.partition(lawCaseIds, 500)) {
            data.addAll(listByLawCaseIdsOfAdminResponseList(select, fromAndJoin, where,union, end,endComdition, idIn, orderBy, partition,dto));
        }

        return new PageResponse(data, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }


    /**
     * Returns the three response tallies for the same row set as getResponseListOfCam. Rows are
     * grouped per case and tested with LIKE on the concatenated values, as in
     * getResponseNumOfAdmin. The filters must stay in step with the list method for the numbers to
     * agree.
     */
    public StaticReportResponseListOfNumRespDTO getResponseNumOfCam(StaticReportResponseListReqDTO dto) {
        String select = " SELECT IFNULL( sum( CASE WHEN b.isResponse LIKE '%是%' AND b.isOverdue LIKE '%否%' THEN 1 ELSE 0 END ), 0 )" +
                " AS inTimeCaseNum, IFNULL( sum( CASE WHEN b.isResponse LIKE '%是%' AND b.isOverdue LIKE '%是%' THEN 1 ELSE 0 END )," +
                " 0 ) AS overdueResponseNum, IFNULL( sum( CASE WHEN b.isResponse LIKE '%否%' AND b.isOverdue LIKE '%是%' THEN" +
                " 1 ELSE 0 END ), 0 ) AS overdueUnResponseNum " +
                " from (select  GROUP_CONCAT(a.isResponse) as isResponse," +
                "GROUP_CONCAT(a.isOverdue) as isOverdue " +
                " from (  " +
                getResponseListOfCamColumn();
        String fromAndJoin = " from  organization o    " +
                "  inner join law_case lc on lc.organization_id=o.id " +
                " left join counselor_and_mediators m on m.id=lc.COUNSELOR_AND_MEDIATORS_ID " +
                "left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME";
        String where = " where o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and lc.status <>'00' " ;
        String queryDateType = dto.getQueryDateType();


        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }

        where += "and lc.id not in (select law_case_id from law_case_cam_response where 1=1  )";

        // This uses the same branch text as the list, with the same filters appended after its
        // open WHERE.
        String union = getUnionOfCam();
        if (StringUtils.isNotBlank(dto.getAreaCode())) {
            union += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            union += " AND o.id = '" + dto.getOrgId() + "' ";
        }

        String end = " ) a";
        String endComdition = " where 1=1";
        if("response".equals(queryDateType)) {
            endComdition += " and  a.analyseOperaTime between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("register".equals(queryDateType)) {
            endComdition += " and  a.lawCaseCreateDate between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        else if("receive".equals(queryDateType)) {
            endComdition += " and  a.lawCaseReceiveDate between '" + escapeSql(dto.getStartDate()) +
                    "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        if (!StringUtils.isBlank(dto.getKeyword())) {
            endComdition += " and (a.lawCaseNo like '%" + escapeSql(dto.getKeyword()) + "%' " +
                    "        or a.responsePerson like '%" + escapeSql(dto.getKeyword()) + "%' "+" )";
        }
        if (!StringUtils.isBlank(dto.getCamOrgName())) {
            endComdition += " and a.camOrgName='" + escapeSql(dto.getCamOrgName()) + "'";
        }
        if (!StringUtils.isBlank(dto.getIsOverdue())) {
            endComdition += " and a.isOverdue ='" + escapeSql(dto.getIsOverdue()) + "'";
        }

        if (!StringUtils.isBlank(dto.getIsResponse())) {
            endComdition += " and a.isResponse ='" + escapeSql(dto.getIsResponse()) + "'";
        }

        // Grouping by case closes derived table b, so each case is counted once per tally.
        endComdition    +=" group by a.lawCaseId )b ";

        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + union + end + endComdition);
        SqlUtils.addSclar(dataQuery, StaticReportResponseListOfNumRespDTO.class);

        StaticReportResponseListOfNumRespDTO statisticalReportRespDto = null;
        if (!CollectionUtils.isEmpty(dataQuery.list())) {
            statisticalReportRespDto = (StaticReportResponseListOfNumRespDTO) dataQuery.list().get(0);
        }
        return statisticalReportRespDto;
    }

    /**
     * Returns the UNION ALL branch over law_case_cam_response rows, ending in an open WHERE so
     * callers can append ' AND ...' filters. With an allocation time, the deadline is the calendar
     * date plus the allocation's hour and minute; otherwise it is receive time plus 10 days.
     * isOverdue works as follows: responded after the deadline gives 是, before it 否; allocated,
     * unanswered and deadline still ahead 否; unallocated, unanswered and receive+10 days ahead 否;
     * everything else, including a response with no allocation, 是. responsePerson is the mediator
     * name passed through the database function aesDecrypt.
     */
    public String getUnionOfCam() {
        String union = " union all " +
                "  SELECT lc.id AS lawCaseId, "+
                "   lc.CASE_NO AS lawCaseNo, "+
                "   o.ORGANIZATION_NAME AS camOrgName, "+
                "   o.ORGANIZATION_AREA AS organizationArea,  "+
                "    DATE_FORMAT(lc.CREATE_DATE, "+
                "   '%Y-%m-%d %H:%i') AS lawCaseCreateDate,"+
                "(case "+
                "    WHEN lco.RECEIVE_TIME is true THEN "+
                "    DATE_FORMAT(lco.RECEIVE_TIME,'%Y-%m-%d %H:%i') "+
                "    ELSE '' end) AS lawCaseReceiveDate, " +
                "(case " +
                "    WHEN lco.ALLOCATION_CAM_TIME is true THEN " +
                "    CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lco.ALLOCATION_CAM_TIME,' %H:%i')) "+
                "    ELSE DATE_FORMAT(DATE_ADD(lco.RECEIVE_TIME,INTERVAL 10 DAY),'%Y-%m-%d %H:%i') end) AS shouldResponseDate, " +
                " (case " +
                "    WHEN lco.CAM_RESPONSE_TIME is true THEN " +
                "    '是' "+
                "    ELSE '否' end) AS isResponse, "+
                "DATE_FORMAT(lco.CAM_RESPONSE_TIME,'%Y-%m-%d %H:%i') AS analyseOperaTime, "+
                "(case  " +
                "       WHEN lco.CAM_RESPONSE_TIME is true and lco.ALLOCATION_CAM_TIME is true "+
                "     AND CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lco.ALLOCATION_CAM_TIME,' %H:%i'))<lco.CAM_RESPONSE_TIME THEN    '是' "+
                "    WHEN lco.CAM_RESPONSE_TIME is true and lco.ALLOCATION_CAM_TIME is true "+
                "   AND CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lco.ALLOCATION_CAM_TIME,' %H:%i'))>lco.CAM_RESPONSE_TIME THEN    '否' "+
                "     when lco.CAM_RESPONSE_TIME is null and lco.ALLOCATION_CAM_TIME is true "+
                "   AND CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lco.ALLOCATION_CAM_TIME,' %H:%i')) > now() THEN    '否' "+
                "    WHEN lco.CAM_RESPONSE_TIME is null and lco.ALLOCATION_CAM_TIME is null "+
                "   AND DATE_FORMAT(DATE_ADD(lco.RECEIVE_TIME,INTERVAL 10 DAY),'%Y-%m-%d %H:%i')  > now() THEN    '否' " +
                "    ELSE '是' end) AS isOverdue , 0 AS inTimeCaseNum,0 AS overdueResponseNum,0 AS overdueUnResponseNum, " +
                "aesDecrypt(m.actual_name,'AES_KEY_PLACEHOLDER') AS responsePerson  " +
                "  FROM law_case_cam_response lco " +
                "  inner join organization o " +
                "  on lco.ORG_ID= o.id  " +
                "   INNER JOIN law_case lc  " +
                "   ON lc.id=lco.LAW_CASE_ID " +
                "  LEFT JOIN counselor_and_mediators m  " +
                "   ON m.id=lco.CAM_ID " +
                "  LEFT JOIN WORK_CALENDER wc1 " +
                "   ON DATE_FORMAT(lco.ALLOCATION_CAM_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME" +
                " WHERE o.OFFLINE !=1 "+
                "       AND o.SHUNT_SMALL <> 'R_TEST' "+
                "       AND o.STATUS <> -99 "+
                "       AND lc.status <>'00' and lco.ORG_ID = o.id ";
        return union;
    }

    /**
     * Builds the ORDER BY from the client's column and direction. The column is accepted only when
     * alphanumeric and is pasted after 'a.'. Anything else, such as 'a.id' or a null, keeps '
     * order by a.lawCaseId desc'.
     */
    public String getOrderByStr(StaticReportResponseListReqDTO dto) {
        String orderBy = " order by a.lawCaseId desc ";
        if (StringUtils.isAlphanumeric(dto.getOrderDateType())) {
            orderBy = " order by a."+dto.getOrderDateType()+" "+sortDirection(dto.getOrderType());
        }
        return orderBy;
    }

    /**
     * Column list of the law_case branch of the mediator response list, matching getUnionOfCam's
     * aliases. With an allocation, the deadline is the calendar date plus the allocation's hour
     * and minute; otherwise it is arrival plus 10 days. For example, an unallocated case arriving
     * at 08:00 on day D gets deadline 'D+10 08:00', and stays 否 while unanswered until then.
     * isOverdue follows the same rules as the union branch. responsePerson comes from MysqlAesUtil
     * and must keep that alias for the keyword filter.
     */
    private String getResponseListOfCamColumn() {
        return " " +
                " select lc.id as lawCaseId,lc.CASE_NO as lawCaseNo,o.ORGANIZATION_NAME as camOrgName,o.ORGANIZATION_AREA as organizationArea,   " +
                "DATE_FORMAT(lc.CREATE_DATE,'%Y-%m-%d %H:%i') as lawCaseCreateDate," +
                "(case when lc.ANALYSE_ARRIVE_ORG_TIME is true then DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,'%Y-%m-%d %H:%i')   " +
                "else '' end) as lawCaseReceiveDate,   " +

                "(case WHEN lc.ANALYSE_ALLOCATION_CAM_TIME is true THEN  " +
                "   CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))  " +
                "   ELSE DATE_FORMAT(DATE_ADD(lc.ANALYSE_ARRIVE_ORG_TIME,INTERVAL 10 DAY),'%Y-%m-%d %H:%i') end) AS shouldResponseDate,   " +

                "(case when lc.ANALYSE_CAM_OPERA_TIME is true then '是'   " +
                "else '否' end) as isResponse,  " +
                "DATE_FORMAT(lc.ANALYSE_CAM_OPERA_TIME,'%Y-%m-%d %H:%i') as analyseOperaTime,   " +
                "(case   " +
                "   WHEN lc.ANALYSE_CAM_OPERA_TIME is true and lc.ANALYSE_ALLOCATION_CAM_TIME is true   " +
                "   AND CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))<ANALYSE_CAM_OPERA_TIME THEN   '是'   " +
                "   WHEN lc.ANALYSE_CAM_OPERA_TIME is true and lc.ANALYSE_ALLOCATION_CAM_TIME is true   " +
                "   AND CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))>ANALYSE_CAM_OPERA_TIME THEN   '否'   " +
                "   when lc.ANALYSE_CAM_OPERA_TIME is null and lc.ANALYSE_ALLOCATION_CAM_TIME is true   " +
                "   AND CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i')) > now() THEN   '否'   " +
                "   WHEN lc.ANALYSE_CAM_OPERA_TIME is null and lc.ANALYSE_ALLOCATION_CAM_TIME is null   " +
                "   AND DATE_FORMAT(DATE_ADD(lc.ANALYSE_ARRIVE_ORG_TIME,INTERVAL 10 DAY),'%Y-%m-%d %H:%i')  > now() THEN   '否'   " +
                "   ELSE '是' end) AS isOverdue,   " +
                "   0 as inTimeCaseNum,0 as overdueResponseNum,0 as overdueUnResponseNum, "+
                MysqlAesUtil.getSqlTransformAesHavingAlias("m.actual_name  as responsePerson ");
    }


    /**
     * Pages per-organization statistics for the personnel report. The inner query sums, per
     * organization, cases by response, allocation, mediation outcome, judicial confirmation and
     * overdue state. The outer query adds derived totals and rates, and cross-joins derived table
     * b, so every row also carries the organization totals. The count runs first, and columns and
     * paging are configured only when it is non-zero.
     */
    public PageResponse<StaticReportPersonnelListRespDTO> getPersonnelOfOrgList(StaticReportPersonnelListReqDTO dto) {

        // The count groups per organization in the same way as the data query, so it equals the
        // number of rows the data query can page over.
        String count = " select count(distinct a.id)  from( select o.id ";

        // queryCondition always ends in 'and ' and is placed in front of every CASE WHEN
        // predicate. The status, type, source and date filters therefore narrow what is counted
        // without removing organizations, so an organization with no matching case still gets a
        // row of zeros.
        String queryCondition = " lc.status <>'00' and ";
        String lawCaseType = dto.getLawCaseType();
        String lawCaseSource = dto.getLawCaseSource();
        if(!StringUtils.isBlank(lawCaseType)){
            queryCondition += " lc.type ='"+escapeSql(lawCaseType)+"' and ";
        }
        // getLawCaseSourceCondition appends the source and date-window predicates, each ending in
        // 'and ' like the status test.
        queryCondition = getLawCaseSourceCondition(dto, queryCondition, lawCaseSource);

        // orgResponseOfAuditNum adds allocated cases, unallocated open cases and unallocated ended
        // cases. successRate and failRate divide by caseNum, the cases that arrived at the
        // organization. For example, 5 successes with caseNum 20 gives '25.00%', and caseNum 0
        // gives '0.00%'. adminUnResponseNum counts responses after the deadline (calendar date
        // minus one day plus arrival time) and unanswered cases past it. The personnel-only
        // columns are zero or empty placeholders.
        String select = "select dev.* from (select a.*," +
                "(a.analyseAllocationCamAllNum+" +
                "a.unAnalyseAllocationCamNum+" +
                "a.autoEndNum) as orgResponseOfAuditNum, " +
                " CONCAT(IFNULL(convert(a.mediateSuccNum*100/a.caseNum,decimal(15,2)),0.00),'%') as successRate," +
                " CONCAT(IFNULL(convert(a.mediateFailNum*100/a.caseNum,decimal(15,2)),0.00),'%') as failRate," +
                "b.* " +
                "  from( " +
                " select o.id orgId,o.ORGANIZATION_NAME as camOrgName,o.OFFLINE as offLine, " +
                " sum( case when "+queryCondition+
                "lc.ANALYSE_ORG_OPERA_TIME is true and lc.status !='05' then 1 else 0 end ) as orgResponseOfReceiveNum, " +
                " sum( case when "+queryCondition+
                " lc.ANALYSE_ORG_OPERA_TIME is null  then 1 else 0 end ) as orgUnResponseNum, " +
                " sum( case when "+queryCondition+
                " lc.status ='05' then 1 else 0 end ) as orgRefuseNum," + // 机构已拒绝
                " sum( case when "+queryCondition+"lc.ANALYSE_ARRIVE_ORG_TIME is true then 1 else 0 end ) as caseNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_ALLOCATION_CAM_TIME is true then 1 else 0 end ) as analyseAllocationCamAllNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_ALLOCATION_CAM_TIME is null  and c.name not in ('调解成功', '调解失败', '终止调解', '撤回调解') " +
                " then 1 else 0 end ) as unAnalyseAllocationCamNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_ALLOCATION_CAM_TIME is null  and c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') " +
                " then 1 else 0 end ) as autoEndNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_ALLOCATION_CAM_TIME is true " +
                " and c.name in ('调解成功', '调解失败', '终止调解', '撤回调解','正在调解') " +
                " then 1 else 0 end ) as analyseAllocationCamNum, " +
                "  sum( case when "+queryCondition+"lc.ANALYSE_ALLOCATION_CAM_TIME is true and c.name ='正在调解' then 1 else 0 end ) as mediatingNum, " +
                "  sum( case when "+queryCondition+"lc.ANALYSE_ALLOCATION_CAM_TIME is true " +
                "  and  c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end ) as endNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true  " +
                " and  (c.name in ('调解成功', '调解失败', '终止调解') or lc.status='09') then 1 else 0 end) as camEndNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and c.name ='调解成功' then 1 else 0 end) as mediateSuccNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and c.name ='调解失败' then 1 else 0 end) as mediateFailNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and c.name ='终止调解' then 1 else 0 end) as mediateEndNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and lc.status='09' then 1 else 0 end) as mediateWithdrawNum, " +
                " sum( case when "+queryCondition+"s.odr_status in ('41','42','45','46','47') then 1 else 0 end) as judicialConfirmingNum," +
                " sum( case when "+queryCondition+"s.odr_status='50' then 1 else 0 end) as confirmValidNum," +
                " sum( case when "+queryCondition+"s.odr_status='60' then 1 else 0 end) as judicialConfirmRefuseNum," +
                " sum( case when "+queryCondition+"(CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))< lc.ANALYSE_ORG_OPERA_TIME " +
                "  OR (lc.ANALYSE_ORG_OPERA_TIME is null  " +
                " AND CONCAT(DATE_FORMAT(DATE_SUB(wc1.DATE_TWO_TIME,INTERVAL 1 DAY),'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME,' %H:%i'))<now())) then 1 else 0 end)" +
                "as adminUnResponseNum, 0 as camNum, '' as camName,0 as camUnResponseNum " +
                ",0 as camAllNum,0 as camOnLineNum " ;

        // The dictionary is pre-filtered to dispute_status before joining, so other dictionary
        // types cannot add rows. Each LAW_SUIT row for a case forms its own joined row in the
        // sums.
        String fromAndJoin = " from  organization o " +
                " LEFT join law_case lc on lc.organization_id=o.id  " +
                "left join (select code,type,name from dict where type='dispute_status')c on c.code = lc.status " +
                " LEFT JOIN LAW_SUIT s ON s.LAWCAE_ID = lc.id "+
                " left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ARRIVE_ORG_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME " ;
        // Unlike most queries here, the base filter has no OFFLINE test. Offline organizations are
        // listed unless isOffLine asks to hide them.
        String where = " where  o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 " ;
        where = findPersonnelOfOrgCondition(dto, where);
        // isOffLine true keeps only organizations with OFFLINE not 1. False or null leaves offline
        // organizations in, and their flag is returned as offLine.
        if(!Objects.isNull(dto.getIsOffLine()) && dto.getIsOffLine()){
            where += " and o.OFFLINE !=1 ";
        }
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            where += " and o.ORGANIZATION_NAME='"+escapeSql(dto.getCamOrgName())+"'";
        }

        // The count closes its derived table right after grouping, without the totals table b.
        String countCondition = " GROUP BY o.id) a " ;

        // Table b counts all organizations that pass SHUNT_SMALL, STATUS and the optional name
        // filter, plus the area and organization filters added below. It ignores isOffLine.
        // camOrgOnLineNum counts those whose OFFLINE is not 1.
        String condition = "  GROUP BY o.id) a, " +
                "   (SELECT   sum(case when o.OFFLINE !=1 then 1 else 0 end) as camOrgOnLineNum, " +
                "      COUNT(1) as camOrgAllNum " +
                " FROM organization o WHERE o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 "  ;
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            condition += " and o.ORGANIZATION_NAME='"+escapeSql(dto.getCamOrgName())+"'";
        }
        String endCondition = " and 1=1 ";
        // ') b )' closes table b and the select wrapped around a and b, and ' dev' names that
        // wrapper for the ORDER BY.
        endCondition=  findPersonnelOfOrgCondition(dto, endCondition)+") b )"+" dev";

        String orderBy = "";
        String orderRateType = dto.getOrderRateType();
        // successRate and failRate sort on the same numeric expression as the rate columns and
        // honour orderType. caseNum always sorts descending. Any other value, or none, leaves no
        // ORDER BY, so rows come back in whatever order MySQL produces.
        if(StringUtils.isNoneBlank(orderRateType)){
            if("successRate".equals(orderRateType)){
               orderBy = " order by IFNULL(convert(dev.mediateSuccNum*100/dev.caseNum,decimal(15,2)),0.00) "+sortDirection(dto.getOrderType());
            } else if("failRate".equals(orderRateType)){
                orderBy = " order by IFNULL(convert(dev.mediateFailNum*100/dev.caseNum,decimal(15,2)),0.00) "+sortDirection(dto.getOrderType());
            }else if("caseNum".equals(orderRateType)){
                orderBy = " order by dev.caseNum desc ";
            }
        }
        // The count shares fromAndJoin and where with the data query, so both apply the same
        // organization filters.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where + countCondition);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + condition + endCondition+orderBy);

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if(recoredCount.intValue() == 0){
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        // Scalars, paging and the bean transformer are set only after the count shows rows, which
        // is why paging is not set here.
        setStaticReportPersonnelColumn(dto, dataQuery);
        List<StaticReportPersonnelListRespDTO> dataList = dataQuery.list();

        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * Counts the distinct service persons (cam_id) of type 2 who are online in the given online
     * organization. The id is inserted unquoted, so a null id renders as 'o.id =null', which
     * matches nothing, and the result is 0.
     */
    public Integer getOrgCamNumByOrgId(Long orgId){
        Integer num  = 0 ;
        String query = "select count(*) as camNum from (" +
                "select osps.cam_id as camNum " +
                "from ORGANIZATION_SERVICE_PERSON  osps  join organization o ON o.ID=osps.ORG_ID " +
                "and o.id ="+orgId+
                " and osps.SERVICE_TYPE = 2 and osps.offline!=1  and o.OFFLINE !=1 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 " +
                " group by osps.cam_id)a ";
        NativeQuery nativeQuery = getSession().createNativeQuery(query);
        // COUNT always yields one row, so the null check is a guard. The value is converted
        // through toString, whatever numeric type the driver returns.
        Object object = nativeQuery.uniqueResult();
        if(!Objects.isNull(object)){
            num = Integer.valueOf(object.toString());
        }
        return num;
    }

    /**
     * Registers every alias of StaticReportPersonnelListRespDTO for both personnel queries, then
     * sets paging and the bean transformer. Each query selects every registered alias, filling the
     * ones it does not compute with 0 or '', because a registered alias missing from the result
     * fails the read.
     */
    public void setStaticReportPersonnelColumn(StaticReportPersonnelListReqDTO dto, NativeQuery dataQuery) {
        dataQuery.addScalar("orgId", StandardBasicTypes.LONG);
        dataQuery.addScalar("camOrgName", StandardBasicTypes.STRING);
        dataQuery.addScalar("camName", StandardBasicTypes.STRING);
        dataQuery.addScalar("offLine", StandardBasicTypes.LONG);
        dataQuery.addScalar("camNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("caseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("orgResponseOfReceiveNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("orgUnResponseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("orgRefuseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("orgResponseOfAuditNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("unAnalyseAllocationCamNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("analyseAllocationCamAllNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("autoEndNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("analyseAllocationCamNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediatingNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("endNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camEndNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("successRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("failRate", StandardBasicTypes.STRING);
        dataQuery.addScalar("mediateSuccNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediateFailNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediateEndNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("mediateWithdrawNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("judicialConfirmingNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("confirmValidNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("judicialConfirmRefuseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("adminUnResponseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camOrgAllNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camOrgOnLineNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camUnResponseNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camAllNum", StandardBasicTypes.BIG_INTEGER);
        dataQuery.addScalar("camOnLineNum", StandardBasicTypes.BIG_INTEGER);
        // Paging applies to grouped rows, so one page holds pageSize organizations or mediators.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(StaticReportPersonnelListRespDTO.class));
    }

    /**
     * Appends the area-prefix and quoted organization-id filters to a fragment and returns it.
     * Both personnel queries call it twice, once for the main WHERE and once for the totals table
     * b, so both see the same scope.
     */
    public String findPersonnelOfOrgCondition(StaticReportPersonnelListReqDTO dto, String where) {
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where += " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        return where;
    }

    /**
     * Pages per-mediator statistics, one row per service-person CAM_ID of type 2 in online
     * organizations. Organization ids and names are joined with GROUP_CONCAT(distinct) when a
     * mediator serves several organizations. Rates divide by analyseAllocationCamNum: for example,
     * 6 successes out of 12 allocated cases gives '50.00%'. camUnResponseNum counts responses
     * after the calendar deadline and unanswered open cases past it.
     */
    public PageResponse<StaticReportPersonnelListRespDTO> getPersonnelOfCamList(StaticReportPersonnelListReqDTO dto) {

        // The count groups by CAM_ID in the same way as the data query, so it equals the number of
        // mediators that can be paged.
        String count = " select count(1)  from( select osp.CAM_ID ";
        String queryCondition = " lc.status <>'00' and ";
        String camName = dto.getCamName();
        String lawCaseType = dto.getLawCaseType();
        String lawCaseSource = dto.getLawCaseSource();
        if(!StringUtils.isBlank(lawCaseType)){
            queryCondition += " lc.type ='"+escapeSql(lawCaseType)+"' and ";
        }

        queryCondition = getLawCaseSourceCondition(dto, queryCondition, lawCaseSource);
        // As with organizations, queryCondition prefixes each CASE WHEN, so a mediator with no
        // matching case still gets a row of zeros.
        String select = "select dev.* from (select a.*, " +
                " CONCAT(IFNULL(convert(a.mediateSuccNum*100/a.analyseAllocationCamNum,decimal(15,2)),0.00),'%') as successRate," +
                " CONCAT(IFNULL(convert(a.mediateFailNum*100/a.analyseAllocationCamNum,decimal(15,2)),0.00),'%') as failRate," +
                "b.* " +
                "  from( " +
                " select GROUP_CONCAT(distinct(o.id)) as orgId, " +
                " GROUP_CONCAT(distinct(o.ORGANIZATION_NAME)) as camOrgName, " +
                   MysqlAesUtil.getSqlTransformAesHavingAlias("m.ACTUAL_NAME as camName")+","+
                " osp.offline as offLine, " +
                " sum(case when "+queryCondition+
                " lc.ANALYSE_ALLOCATION_CAM_TIME is true then 1 else 0 end) as analyseAllocationCamNum, " +
                " sum(case when "+queryCondition+"(c.name='正在调解' or c.name='等待调解') then 1 else 0 end) as mediatingNum, " +
                " sum(case when "+queryCondition+"c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as endNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true " +
                "   and  (c.name in ('调解成功', '调解失败', '终止调解') or lc.status='09') then 1 else 0 end ) as camEndNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and c.name ='调解成功' then 1 else 0 end ) as mediateSuccNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and c.name ='调解失败' then 1 else 0 end ) as mediateFailNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and c.name ='终止调解' then 1 else 0 end ) as mediateEndNum, " +
                " sum( case when "+queryCondition+"lc.ANALYSE_CAM_OPERA_TIME is true and lc.status='09' then 1 else 0 end ) as mediateWithdrawNum, " +
                "sum( case when "+queryCondition+"(CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))< lc.ANALYSE_CAM_OPERA_TIME " +
                "               OR (lc.ANALYSE_CAM_OPERA_TIME is null AND c.name NOT IN ('调解成功', '调解失败', '终止调解', '撤回调解','不受理') " +
                "               AND  CONCAT(DATE_FORMAT(wc1.DATE_TWO_TIME,'%Y-%m-%d'),DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME,' %H:%i'))<now())) then 1 else 0 end )" +
                "as camUnResponseNum, " +
                "0 as camNum," +
                "0 as caseNum," +
                "0 as orgResponseOfReceiveNum," +
                " 0 as orgUnResponseNum," +
                " 0 as orgRefuseNum," +
                "0 as orgResponseOfAuditNum," +
                "0 as unAnalyseAllocationCamNum," +
                " 0 as analyseAllocationCamAllNum," +
                "0 as autoEndNum," +
                "0 as judicialConfirmingNum," +
                " 0 as confirmValidNum," +
                "0 as judicialConfirmRefuseNum," +
                "0 as adminUnResponseNum," +
                " 0 as camOrgAllNum," +
                "0 as camOrgOnLineNum ";

        // Cases are joined by mediator id, not by organization. A mediator linked to several
        // organizations has one service-person row each, and each of their cases joins to every
        // such row that passes the filters, counting once per row.
        String fromAndJoin = " " +
                " from  ORGANIZATION_SERVICE_PERSON osp  " +
                " inner join organization o  ON o.ID=osp.ORG_ID  " +
                "  left join law_case lc  on lc.COUNSELOR_AND_MEDIATORS_ID=osp.CAM_ID " +
                " left join (select code,type,name from dict where type='dispute_status')c on c.code = lc.status  " +
                " left join WORK_CALENDER wc1 on DATE_FORMAT(lc.ANALYSE_ALLOCATION_CAM_TIME , '%Y-%m-%d %H') = wc1.DATE_TIME  " +
                " left join counselor_and_mediators m on m.id=osp.CAM_ID" ;
        // Unlike the organization report, offline organizations are always excluded here.
        // isOffLine only controls offline service-person rows.
        String where = " where osp.SERVICE_TYPE = 2" +
                " and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 and o.OFFLINE !=1 ";
        where = findPersonnelOfOrgCondition(dto, where);

        // isOffLine true drops service-person rows whose OFFLINE is 1. False or null keeps them.
        if(!Objects.isNull(dto.getIsOffLine()) && dto.getIsOffLine()){
            where += " and osp.OFFLINE !=1 ";
        }
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            where += " and o.ORGANIZATION_NAME ='"+escapeSql(dto.getCamOrgName())+"'";
        }
        // The mediator name filter matches a substring of the MysqlAesUtil expression for the
        // stored name.
        if(!StringUtils.isBlank(camName)){
            where += " and "+MysqlAesUtil.getSqlTransformAes("m.ACTUAL_NAME")+" like '%"+escapeSql(camName)+"%' ";
        }
        String countCondition = " GROUP BY osp.CAM_ID )a ";

        // Table b counts mediators under the same scope. A mediator counts as online when the
        // GROUP_CONCAT of their OFFLINE flags contains a 0, so flags '1,0' count as online.
        String condition = "  GROUP BY osp.CAM_ID )a, " +
                "   (select  sum(case when c.OFFLINE like '%0%' then 1 else 0 end) as camOnLineNum,COUNT(1) as camAllNum " +
                "from (  " +
                "SELECT osp.cam_id, " +
                "GROUP_CONCAT(osp.OFFLINE) as OFFLINE " +
                " FROM ORGANIZATION_SERVICE_PERSON osp " +
                "  inner join organization o ON o.ID=osp.ORG_ID " +
                "left join counselor_and_mediators m on m.id=osp.CAM_ID "+
                "WHERE  o.SHUNT_SMALL <> 'R_TEST' " +
                " and o.OFFLINE !=1 " +
                "and o.STATUS <> -99 " +
                " and osp.SERVICE_TYPE = 2";
        String endCondition = " and 1=1 ";
        if(!StringUtils.isBlank(dto.getCamOrgName())){
            endCondition += " and o.ORGANIZATION_NAME='"+escapeSql(dto.getCamOrgName())+"'";
        }
        if(!StringUtils.isBlank(camName)){
            // The totals table matches the name as a prefix (no leading %), while the main WHERE
            // matches it as a substring.
            endCondition +=  " and "+MysqlAesUtil.getSqlTransformAes("m.ACTUAL_NAME")+" like '"+escapeSql(camName)+"%' ";
        }
        // The area and organization filters are applied to the totals table as well, so the totals
        // cover the same scope as the rows.
        endCondition = findPersonnelOfOrgCondition(dto, endCondition);

        endCondition+=   "group by osp.cam_id)c) b " +
                ")"+" dev";
        String orderBy= "";
        String orderRateType = dto.getOrderRateType();
        if(StringUtils.isNoneBlank(orderRateType)){
            // caseNum is always 0 in this query; rates are based on analyseAllocationCamNum
            if("successRate".equals(orderRateType)){
                orderBy = " order by IFNULL(convert(dev.mediateSuccNum*100/dev.analyseAllocationCamNum,decimal(15,2)),0.00) "+sortDirection(dto.getOrderType());
            } else if("failRate".equals(orderRateType)){
                orderBy = " order by IFNULL(convert(dev.mediateFailNum*100/dev.analyseAllocationCamNum,decimal(15,2)),0.00) "+sortDirection(dto.getOrderType());
            }else if("caseNum".equals(orderRateType)){
                // caseNum ordering uses the allocated-case count and always sorts descending.
                orderBy = " order by dev.analyseAllocationCamNum desc ";
            }
        }
        // The count runs before paging is configured, mirroring getPersonnelOfOrgList.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where + countCondition);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + condition + endCondition+orderBy);

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if(recoredCount.intValue() == 0){
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        setStaticReportPersonnelColumn(dto, dataQuery);
        List<StaticReportPersonnelListRespDTO> dataList = dataQuery.list();

        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * Appends the source and date-window predicates used in front of each CASE WHEN; each
     * predicate ends in 'and ' so the next one can follow. Only the parameter is checked for
     * blankness, while the comparisons read dto.getLawCaseSource(). A label matching no branch
     * adds nothing. 其他 (other) excludes the user-type and origin pairs '0,0', '1,0' and '3,50' and
     * both import lists.
     */
    public String getLawCaseSourceCondition(StaticReportPersonnelListReqDTO dto, String queryCondition, String lawCaseSource) {
        if(!StringUtils.isBlank(lawCaseSource)){

            // User-type codes from CreatorTypeEnum are inserted as bare numbers, while the origin
            // '0' is quoted.
            if(LawCaseSourceEnum.USER_APPLY.getInfo().equals(dto.getLawCaseSource())){
                queryCondition +=    " lc.user_type = "+CreatorTypeEnum.SIMPLE_USER.getCode()+" "+
                        "\tand lc.ORIGIN = '"+"0"+"' and ";
            }
            else if(LawCaseSourceEnum.MEDIATOR_REGISTER.getInfo().equals(dto.getLawCaseSource())){

                queryCondition += " lc.user_type = "+CreatorTypeEnum.MEDIATOR.getCode()+" "+
                        "\tand lc.ORIGIN = '"+"0"+"' and ";
            }
            else if(LawCaseSourceEnum.COURT_IMPORT.getInfo().equals(dto.getLawCaseSource())){
                queryCondition +=  " lc.ORIGIN = '50' and ";
            }
            else if(LawCaseSourceEnum.MT_IMPORT.getInfo().equals(dto.getLawCaseSource())){
                queryCondition += " "+
                        " lc.ORIGIN in ('01','55' ,'57' ,'59' ,'77' ,'80','58','60','66') and ";
            }
            else if("其他".equals(dto.getLawCaseSource())){
                queryCondition += " "+
                        " concat(lc.user_type,',',lc.ORIGIN) not in ('0,0','1,0','3,50') and lc.ORIGIN not  in ('01','50','55' ,'57' ,'59' ,'77' ,'80','58','60','66') and  ";
            }
        }

        // 'register' bounds the creation time and 'end' the completion time, both inclusive. Any
        // other date type adds no window, even when dates are given.
        if("register".equals(dto.getQueryDateType())) {

            if (StringUtils.isNotBlank(dto.getStartDate())) {
                queryCondition += " " +
                        " lc.create_date >= '" + escapeSql(dto.getStartDate()) + "' " +
                        " and lc.create_date <= '" + escapeSql(dto.getEndDate()) + "' and ";
            }
        }else if("end".equals(dto.getQueryDateType()))
        {
            if (StringUtils.isNotBlank(dto.getStartDate())) {
                queryCondition += " lc.CASE_COMPLETE_TIME >= '" + escapeSql(dto.getStartDate()) + "' " +
                        " and lc.CASE_COMPLETE_TIME <= '" + escapeSql(dto.getEndDate()) + "' and ";
            }
        }
        return queryCondition;
    }

    /**
     * Pages the online organizations that pass the base filters and area or organization scope,
     * returning id and name. The left join to ORGANIZATION_TYPE has two effects. An organization
     * without a type row is excluded by the TYPE_CODE test, because NULL fails 'not like'. An
     * organization with several non-300 type rows is listed and counted once per row.
     */
    public PageResponse<StaticReportMediateResourceRespDTO> getMediateResourceOfCamOrg(StaticReportMediateResourceReqDTO dto) {
        String count = " SELECT count(1)  ";
        String select = " SELECT o.id,o.ORGANIZATION_NAME as name ";
        String fromAndJoin = " from  organization o  " +
                "LEFT JOIN ORGANIZATION_TYPE ot ON ot.ORG_ID=o.ID  ";
        // This base filter already requires OFFLINE not 1, so the isOffLine check below does not
        // change the result.
        String where = " WHERE o.OFFLINE !=1 and o.STATUS <> -99 and o.SHUNT_SMALL <> 'R_TEST' and ot.TYPE_CODE not like '300%' " ;
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where +=  " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }

        // The flag is read as a nullable Boolean, and null counts as false.
        Boolean isOffLine = dto.getIsOffLine();
        if(!Objects.isNull(isOffLine) && isOffLine){
            where += " AND  o.OFFLINE !=1 ";

        }
        // Count and data share fromAndJoin and where, so the total matches the rows being paged.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where);

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if(recoredCount.intValue() == 0){
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        SqlUtils.addSclar(dataQuery, StaticReportMediateResourceRespDTO.class);
        List<StaticReportMediateResourceRespDTO> dataList = dataQuery.list();

        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * Pages distinct service persons of type 2 under the area or organization scope, returning
     * CAM_ID and the name expression from MysqlAesUtil. Grouping by CAM_ID collapses a person
     * linked to several organizations into one row. Organizations are not filtered on OFFLINE
     * here, and isOffLine only drops offline service-person rows.
     */
    public PageResponse<StaticReportMediateResourceRespDTO> getMediateResourceOfCam(StaticReportMediateResourceReqDTO dto) {
        String count = "  select count(1) from (SELECT  osp.CAM_ID  ";
        String select = " select osp.cam_id as id,"+MysqlAesUtil.getSqlTransformAesHavingAlias("m.ACTUAL_NAME as name");
        String fromAndJoin = "  from  ORGANIZATION_SERVICE_PERSON osp  " +
                "inner join organization o ON o.ID=osp.ORG_ID " +
                "    left join counselor_and_mediators m on m.id=osp.CAM_ID ";
        // The type-2 service filter and the organization filters are shared by the count and the
        // data query.
        String where = " where osp.SERVICE_TYPE = 2 and o.SHUNT_SMALL <> 'R_TEST' and o.STATUS <> -99 ";
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            where +=  " AND o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        if (!Objects.isNull(dto.getOrgId())) {
            where += " AND o.id = '" + dto.getOrgId() + "' ";
        }
        Boolean isOffLine = dto.getIsOffLine();
        if(!Objects.isNull(isOffLine) && isOffLine){
            where += " AND  osp.OFFLINE !=1 ";

        }
        // The count wraps the grouped rows in a derived table, so it counts persons, not
        // service-person rows.
        String countEnd = " GROUP BY osp.CAM_ID )a ";
        String end = " GROUP BY osp.CAM_ID ";



        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where + countEnd);
        // The data query has no ORDER BY, so paging follows whatever order MySQL returns for the
        // grouped rows.
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + end);

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if(recoredCount.intValue() == 0){
            return new PageResponse(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        SqlUtils.addSclar(dataQuery, StaticReportMediateResourceRespDTO.class);
        List<StaticReportMediateResourceRespDTO> dataList = dataQuery.list();

        return new PageResponse(dataList, dto.getPageSize(), dto.getPageIndex(), recoredCount.intValue());
    }

    /**
     * Counts distinct cases linked to one organization in a creation-date window: cases created in
     * it, plus cases whose transfer history within the window names it as source or target. UNION
     * deduplicates ids across the two branches, so a case both created in the organization and
     * transferred out of it counts once. Without a start date neither branch filters by
     * organization, and the count spans all cases with an existing organization plus every case
     * with transfer history.
     */
    public Integer getOrgCaseNum(StatisticalReportReqDTO dto) {
        String count = " select count(1) from (" +
                "       select lc.id " +
                "       from law_case lc " +
                "       join organization o " +
                "       on lc.organization_id=o.id " ;
        if(StringUtils.isNotBlank(dto.getStartDate())){
            // The date and organization tests extend the join condition. The id is unquoted here,
            // so a null id renders as 'o.id=null', and the branch matches nothing.
            count +=   " and  DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and o.id=" +dto.getOrgId();
        }

        // Transfer rows are grouped per case before the UNION, so a case with several transfers
        // contributes one id from this branch.
        String fromAndJoin = " union " +
                " select b.LAW_CASE_ID from( " +
                "select h.LAW_CASE_ID," +
                "GROUP_CONCAT(h.FROM_ORD_ID) as FROM_ORD_ID," +
                " GROUP_CONCAT(h.TO_ORD_ID) as TO_ORD_ID " +
                " from law_case_transfer_history h " ;
        String where = " where 1=1  ";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            where +=   " and  DATE_FORMAT(h.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "' and (h.FROM_ORD_ID = '" + dto.getOrgId() + "' or h.TO_ORD_ID = '" + dto.getOrgId() + "') ";
        }
        where += "GROUP BY h.LAW_CASE_ID  )b)c ";
        // The outer count runs over the union's deduplicated ids and comes back as BigInteger.
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);

        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        return recoredCount.intValue();
    }

    /**
     * Returns ids of organizations whose area code starts with the fixed prefix in the query and
     * that pass the usual online, STATUS and SHUNT_SMALL filters. No request data takes part.
     */
    public List<Long> findAllOrgId() {
        String sql = " select o.id " +
                "   FROM organization o WHERE  o.AREAS_CODE like '330681%' " +
                "      AND o.OFFLINE !=1 " +
                "     AND o.STATUS <> -99 " +
                "     AND o.SHUNT_SMALL <> 'R_TEST' ";

        NativeQuery query = getSession().createNativeQuery(sql);
        query.addScalar("id", StandardBasicTypes.LONG);
        return query.list();
    }

    /**
     * Counts, per organization, the distinct cases that were created in it or that name it as
     * source or target in transfer history. The optional date window and area prefix apply to each
     * branch. UNION ALL can repeat a case for an organization, and count(distinct) collapses the
     * repeats. For example, case 7 created in organization 3 and transferred from 3 to 5 gives
     * rows (7,3), (7,3) and (7,5), so organizations 3 and 5 each count it once.
     */
    public List<MediteResourceOrgInfoDTO> findAllOrgCaseNum(StatisticalReportReqDTO dto) {
        String select = " select a.orgId , count(distinct(a.id)) as receiveCaseNum";
        String from = " from   (select lc.id,o.id as orgId from law_case lc   " +
                " join organization o " +
                "            on lc.organization_id=o.id ";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            from +=   " and  DATE_FORMAT(lc.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            from += " and o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }

        // Each history branch joins organization on its own id column, so the area prefix applies
        // to the source organization here and to the target in the next branch.
        String unionOne = " union all " +
                " select h.LAW_CASE_ID,h.FROM_ORD_ID as orgId " +
                " from law_case_transfer_history h  " +
                "  join law_case lc on lc.id=h.LAW_CASE_ID  " +
                "  join organization o on h.FROM_ORD_ID = o.id  " +
                "  where 1=1 ";
        if(StringUtils.isNotBlank(dto.getStartDate())){
            unionOne +=   " and  DATE_FORMAT(h.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "'";
        }
        if(StringUtils.isNotBlank(dto.getAreaCode())){
            unionOne += " and o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }

        String unionTwo =" union all " +
                " select h.LAW_CASE_ID,h.TO_ORD_ID as orgId " +
                " from law_case_transfer_history h  " +
                "  join law_case lc on lc.id=h.LAW_CASE_ID " +
                "  join organization o on h.TO_ORD_ID = o.id  " +
                "  where 1=1 " ;
        if(StringUtils.isNotBlank(dto.getStartDate())){
            unionTwo +=   " and  DATE_FORMAT(h.create_date, '%Y-%m-%d') between '" + escapeSql(dto.getStartDate()) + "' and '" + escapeSql(dto.getEndDate()) + "'";
        }

        if(StringUtils.isNotBlank(dto.getAreaCode())){
            unionTwo += " and o.AREAS_CODE like '" + escapeSql(dto.getAreaCode()) + "%' ";
        }
        // The derived table closes after both history branches and is grouped by the organization
        // id aliased in all three branches.
        String end =" )a group by a.orgId ";
        NativeQuery dataQuery = getSession().createNativeQuery(select + from+unionOne+unionTwo+end);
        SqlUtils.addSclar(dataQuery, MediteResourceOrgInfoDTO.class);

        return dataQuery.list();

    }

    /**
     * Prepares a value for a single-quoted SQL literal by doubling backslashes and single quotes,
     * so it's becomes it''s and a\b becomes a\\b. String.valueOf turns null into the text null, so
     * a missing bound becomes the literal 'null'. The result only works inside quotes. Numeric ids
     * in this class are inserted without it.
     */
    private static String escapeSql(Object value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "''");
    }

    /**
     * Reduces any client sort text to exactly desc or asc. Surrounding spaces and case are
     * ignored, so ' DESC ' gives desc. Anything else, null included, gives asc.
     */
    private static String sortDirection(String orderType) {
        return "desc".equalsIgnoreCase(StringUtils.trim(orderType)) ? "desc" : "asc";
    }
}
