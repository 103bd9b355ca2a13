/*
 * Builds native MySQL statistics for arbitration applications and for lawsuit registrations of two
 * case types. It returns per-month counts as DTO lists and single-row summaries of status counts.
 * Each method assembles its SQL from string pieces and adds an optional create-date range only
 * when the request's start date is non-blank. It then binds :startDate and :endDate under that
 * same test, so placeholders and bindings stay in step. Results are mapped onto DTOs through
 * SqlUtils.addSclar using the column aliases. getQueryDate is the shared helper that appends the
 * range to each subquery of judicialConfirmInfo.
 */
package com.webapp.dao.zhuji.statisticalReport;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfApplyArbitrateReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfApplyArbitrateRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfLawSuitRespDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfZhujiReqDTO;
import com.webapp.dto.api.respDTO.zhuji.statisticalReport.StatisticalReportOfZhujiRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * 仲裁统计报告-申请调处
 */
@Repository
public class StatisticalReportOfZhujiDAO extends AbstractDAO<Object> {


    /**
     * 申请仲裁数量
     */
    public List<StatisticalReportOfZhujiRespDTO> getApplyArbitrateNum(StatisticalReportOfZhujiReqDTO dto) {
        // The innermost query yields one row per law case, and the outer query counts those cases
        // per year-month. The label keeps only the month number, so a range that spans two years
        // gives separate rows that can share a label such as "03".
        String select = " select DATE_FORMAT(a.create_date, '%m') as date, " +
                "  count(1) as applyNum " +
                "  from( " +
                "   select * from ( SELECT distinct(ap.LAW_CASE_ID) lawCaseId, " +
                "" +
                " ap.create_date ,ap.AUDIT_STATUS ";
        // Because bk is inner-joined on a column of l, applications without a law case or
        // agreement book drop out even though LAW_CASE is left-joined.
        String fromAndJoin = " from APPLY_ARBITRATE ap " +
                "      left join LAW_CASE l on ap.LAW_CASE_ID = l.ID " +
                "     inner join LAW_ARBITRATE_AGREEMENT_BOOK bk on bk.id = l.LAW_ARBITRATE_AGREEMENT_BOOK_ID  ";
        // Only agreement books with IS_CONFIRM '01' are counted.
        String where = " where bk.IS_CONFIRM='01' ";
        // The range compares the date part as a yyyy-MM-dd string with BETWEEN, so both ends are
        // inclusive. For example, endDate "2024-01-31" keeps an application created at 15:00 on
        // that day.
        if(StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and DATE_FORMAT(ap.create_date, '%Y-%m-%d') between :startDate and :endDate ";
        }
        // Grouping the create_date-descending rows by lawCaseId collapses repeat applications for
        // one case into a single row before the monthly count.
        String end = " order by ap.create_date desc) a group by a.lawCaseId )a " +
                "     group by DATE_FORMAT(a.create_date, '%Y-%m') order by date desc ";
        NativeQuery dataQuery =  getSession().createNativeQuery(select+fromAndJoin+where+end);
        // Same test as the WHERE builder above, so the parameters are bound only when their
        // placeholders exist.
        if(StringUtils.isNotBlank(dto.getStartDate())) {
            dataQuery.setParameter("startDate", dto.getStartDate());
            dataQuery.setParameter("endDate", dto.getEndDate());
        }
        SqlUtils.addSclar(dataQuery, StatisticalReportOfZhujiRespDTO.class);
        List<StatisticalReportOfZhujiRespDTO> dataList = dataQuery.list();
        return dataList;
    }

    public StatisticalReportOfApplyArbitrateRespDTO applyArbitrateInfo(StatisticalReportOfApplyArbitrateReqDTO dto){
        // Four count subqueries, a to d, are cross-joined. Each has no GROUP BY and so yields one
        // row, which gives a single result row holding applyNum, auditNum, refuseAuditNum and
        // withDrawNum. Each counts distinct law case ids.
        String select = " select a.*,b.*,c.*,d.* from (SELECT count(distinct(ap.LAW_CASE_ID)) as applyNum ";
        String fromAndJoin = " FROM APPLY_ARBITRATE ap " +
                "   LEFT JOIN LAW_CASE l " +
                "  ON ap.LAW_CASE_ID = l.ID " +
                "   INNER JOIN LAW_ARBITRATE_AGREEMENT_BOOK bk " +
                "    ON bk.id = l.LAW_ARBITRATE_AGREEMENT_BOOK_ID   " ;
        String where = " where bk.IS_CONFIRM='01' " ;
        // The variable named where carries the rest of the statement, including the later
        // subqueries. The date clause is repeated inside each subquery, so one filter applies to
        // all four counts.
        if(StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and DATE_FORMAT(ap.create_date, '%Y-%m-%d') between :startDate and :endDate ";
        }
        where +=" )a ,(SELECT count(distinct(ap.LAW_CASE_ID)) as auditNum " +
                "        FROM APPLY_ARBITRATE ap " +
                "        LEFT JOIN LAW_CASE l " +
                "        ON ap.LAW_CASE_ID = l.ID " +
                "        INNER JOIN LAW_ARBITRATE_AGREEMENT_BOOK bk " +
                "        ON bk.id = l.LAW_ARBITRATE_AGREEMENT_BOOK_ID " +
                "        WHERE bk.IS_CONFIRM='01' " +
                "        and ap.AUDIT_STATUS ='ALLOW' " ;
        // auditNum counts cases whose application has AUDIT_STATUS ALLOW.
        if(StringUtils.isNotBlank(dto.getStartDate())) {
            where+=" and DATE_FORMAT(ap.create_date, '%Y-%m-%d') between :startDate and :endDate ";
        }
        where+= " )b, (SELECT count(distinct(ap.LAW_CASE_ID)) as refuseAuditNum " +
                "        FROM APPLY_ARBITRATE ap " +
                "        LEFT JOIN LAW_CASE l " +
                "         ON ap.LAW_CASE_ID = l.ID " +
                "        INNER JOIN LAW_ARBITRATE_AGREEMENT_BOOK bk " +
                "         ON bk.id = l.LAW_ARBITRATE_AGREEMENT_BOOK_ID " +
                "        WHERE bk.IS_CONFIRM='01' " +
                "         and ap.AUDIT_STATUS ='DENY'" ;

        // refuseAuditNum uses AUDIT_STATUS DENY.
        if(StringUtils.isNotBlank(dto.getStartDate())) {
            where += " and DATE_FORMAT(ap.create_date, '%Y-%m-%d') between :startDate and :endDate ";
        }

        where += " )c,(SELECT count(distinct(ap.LAW_CASE_ID)) as withDrawNum " +
        "        FROM APPLY_ARBITRATE ap " +
        "        LEFT JOIN LAW_CASE l " +
        "         ON ap.LAW_CASE_ID = l.ID " +
        "        INNER JOIN LAW_ARBITRATE_AGREEMENT_BOOK bk " +
        "         ON bk.id = l.LAW_ARBITRATE_AGREEMENT_BOOK_ID " +
        "        WHERE bk.IS_CONFIRM='01' " +
        "         and ap.IS_WITHDRAWN =1";
        // withDrawNum uses IS_WITHDRAWN = 1 regardless of audit status.
        if(StringUtils.isNotBlank(dto.getStartDate())){
            where+= " and DATE_FORMAT(ap.create_date, '%Y-%m-%d') between :startDate and :endDate ";
        }
        where+= ")d ";

        NativeQuery dataQuery =  getSession().createNativeQuery(select+fromAndJoin+where);
        // Each named parameter appears up to four times in the SQL, and a single setParameter by
        // name fills every occurrence.
        if(StringUtils.isNotBlank(dto.getStartDate())){
            dataQuery.setParameter("startDate", dto.getStartDate());
            dataQuery.setParameter("endDate", dto.getEndDate());
        }

        SqlUtils.addSclar(dataQuery, StatisticalReportOfApplyArbitrateRespDTO.class);
        StatisticalReportOfApplyArbitrateRespDTO respDTO = null;
        // The cross join produces one row, and that row becomes the DTO. respDTO stays null only
        // if list() comes back empty.
        if(!org.springframework.util.CollectionUtils.isEmpty(dataQuery.list())){
            respDTO = (StatisticalReportOfApplyArbitrateRespDTO)dataQuery.list().get(0);
        }
        return respDTO;
    }

    /**
     * 司法确认申请数量
     */
    public List<StatisticalReportOfZhujiRespDTO> getJudicialConfirmNum(StatisticalReportOfZhujiReqDTO dto,CaseTypeEnum typeEnum) {

        // This follows the same shape as getApplyArbitrateNum, applied to lawsuit registrations:
        // one row per law case, then counted per year-month of the lawsuit's create_date, labelled
        // by month only.
        String select = " SELECT  " +
                "  DATE_FORMAT(b.applyDate, '%m') as date, " +
                "   count(b.lawCaseId) as applyNum " +
                "   from ( " +
                "   select * From ( " +
                "     SELECT DISTINCT " +
                "        ( ls.LAWCAE_ID ) AS lawCaseId, " +
                "        ls.CASE_TYPE AS caseType, " +
                "        ls.id AS lawsuitId, " +
                "        ls.create_date AS applyDate, " +
                "       lsr.AUDIT_STATUS , " +
                "        ls.ODR_STATUS ";
        String fromAndJoin = " FROM LAW_SUIT_REGISTER lsr " +
                "        INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " ;
        String where = " where ls.create_date is true  ";
        // JUDICIALCONFIRMATION selects CASE_TYPE '67'. Every other enum value, and null, falls to
        // CASE_TYPE '6'.
        if(CaseTypeEnum.JUDICIALCONFIRMATION==typeEnum){
            where += " and ls.CASE_TYPE = '67'  " ;
        }else {
            where += " and ls.CASE_TYPE = '6'  ";
        }

        // The monthly query filters with BETWEEN on the formatted date, unlike
        // judicialConfirmInfo, which uses getQueryDate.
        if(StringUtils.isNotBlank(dto.getStartDate())){
            where+=" and DATE_FORMAT(ls.create_date, '%Y-%m-%d') between :startDate and :endDate ";
        }
        // The inner sort is by registration create_date, but the outer grouping and label use the
        // lawsuit create_date exposed as applyDate.
        String end =" ORDER BY " +
                " lsr.create_date DESC ) a " +
                " GROUP BY " +
                " a.lawCaseId " +
                ")b " +
                " group by DATE_FORMAT(b.applyDate, '%Y-%m') order by date desc ";
        NativeQuery dataQuery =  getSession().createNativeQuery(select+fromAndJoin+where+end);
        if(StringUtils.isNotBlank(dto.getStartDate())){
            dataQuery.setParameter("startDate", dto.getStartDate());
            dataQuery.setParameter("endDate", dto.getEndDate());
        }
        SqlUtils.addSclar(dataQuery, StatisticalReportOfZhujiRespDTO.class);
        List<StatisticalReportOfZhujiRespDTO> dataList = dataQuery.list();
        return dataList;
    }

    /**
     * 司法确认统计信息
     */
    public StatisticalReportOfLawSuitRespDTO judicialConfirmInfo(StatisticalReportOfApplyArbitrateReqDTO dto,CaseTypeEnum typeEnum){
        // Subqueries a to f each return one count row and are cross-joined into one result row.
        // Only applyNum counts distinct law case ids; the others count every matching register
        // row, so a case with several registrations adds to them more than once.
        String sql = "select a.*,b.*,c.*,d.*,e.*,f.* from ( " +
                "SELECT count(distinct ls.LAWCAE_ID ) AS applyNum " +
                "    FROM " +
                "      LAW_SUIT_REGISTER lsr " +
                "      INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                "     WHERE " +
                "      ls.create_date IS TRUE " + "  ";
        // Both branches end up with the same eight column aliases, in a different order. Counts
        // that do not apply to a case type are filled with '' in subquery f, so one DTO mapping
        // fits either type.
        if(CaseTypeEnum.JUDICIALCONFIRMATION==typeEnum){
            // 司法确认
            sql += " AND ls.CASE_TYPE = '67' " + "  ";
            // getQueryDate is applied after every subquery's filters so each count sees the same
            // date range.
            sql = getQueryDate(dto, sql);
            // waitNum counts registrations still in AUDIT_STATUS WAIT, wrapped in a derived table
            // named dev.
            sql += ")a ," +
                    "        (     SELECT  count( dev.lawCaseId ) AS waitNum " +
                    "     FROM( " +
                    "     SELECT " +
                    "         ls.LAWCAE_ID AS lawCaseId, " +
                    "       ls.CASE_TYPE AS caseType, " +
                    "       ls.id AS lawsuitId, " +
                    "       ls.create_date AS applyDate, " +
                    "       lsr.AUDIT_STATUS, " +
                    "       ls.ODR_STATUS " +
                    "      FROM " +
                    "       LAW_SUIT_REGISTER lsr " +
                    "       INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE " +
                    "       ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '67' " +
                    "        and lsr.AUDIT_STATUS = 'WAIT'";
            sql = getQueryDate(dto, sql);
            sql+="ORDER BY       " +
                    " lsr.create_date DESC)dev  ) b, " +
                    "    (SELECT count(ls.LAWCAE_ID) AS auditNum " +
                    "     FROM LAW_SUIT_REGISTER lsr " +
                    "     INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '67' " +
                    "        and lsr.AUDIT_STATUS = 'ALLOW' ";
            // auditNum counts registrations with AUDIT_STATUS ALLOW.
            sql = getQueryDate(dto, sql);
            sql+= ")c,    (SELECT   count(ls.LAWCAE_ID) AS sendBackNum " +
                    "     FROM  LAW_SUIT_REGISTER lsr " +
                    " INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '67' " +
                    "        and lsr.AUDIT_STATUS = 'DENY' ";
            // sendBackNum counts registrations with AUDIT_STATUS DENY.
            sql=getQueryDate(dto, sql);
            sql+= ")d, " +
                    "       (SELECT  count(ls.LAWCAE_ID) AS confirmValidNum " +
                    "     FROM  LAW_SUIT_REGISTER lsr " +
                    " INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '67' " +
                    "        and ls.ODR_STATUS ='50'";
            // For case type '67', confirmValidNum counts lawsuits with ODR_STATUS '50'.
            sql = getQueryDate(dto, sql);
            // For case type '67', rejectApplyNum counts ODR_STATUS '60', while submitSuccessNum
            // and submitFailNum are empty strings.
            sql+= ")e, " +
                    "     (SELECT count(ls.LAWCAE_ID) AS rejectApplyNum,'' as submitSuccessNum,'' as submitFailNum " +
                    "     FROM  LAW_SUIT_REGISTER lsr INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '67' " +
                    "        and ls.ODR_STATUS ='60' ";
            sql = getQueryDate(dto, sql);
            sql+= ")f ";
        }else {
            // This branch covers CASE_TYPE '6', with the same a-to-d counts as the other branch.
            sql += " AND ls.CASE_TYPE = '6' " + "  ";
            sql = getQueryDate(dto, sql);
            sql += ")a ," +
                    "        (     SELECT  count(dev.lawCaseId ) AS waitNum " +
                    "     FROM( " +
                    "     SELECT " +
                    "        ls.LAWCAE_ID  AS lawCaseId, " +
                    "       ls.CASE_TYPE AS caseType, " +
                    "       ls.id AS lawsuitId, " +
                    "       ls.create_date AS applyDate, " +
                    "       lsr.AUDIT_STATUS, " +
                    "       ls.ODR_STATUS " +
                    "      FROM " +
                    "       LAW_SUIT_REGISTER lsr " +
                    "       INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE " +
                    "       ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '6' " +
                    "        and lsr.AUDIT_STATUS = 'WAIT'";
            sql = getQueryDate(dto, sql);
            sql+="ORDER BY       " +
                    " lsr.create_date DESC)dev  ) b, " +
                    "   (SELECT count(ls.LAWCAE_ID) AS auditNum " +
                    "     FROM LAW_SUIT_REGISTER lsr " +
                    "     INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '6' " +
                    "        and lsr.AUDIT_STATUS = 'ALLOW' ";
            sql = getQueryDate(dto, sql);
            sql+= ")c,    (SELECT   count(ls.LAWCAE_ID) AS sendBackNum " +
                    "     FROM  LAW_SUIT_REGISTER lsr " +
                    " INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '6' " +
                    "        and lsr.AUDIT_STATUS = 'DENY' ";
            sql=getQueryDate(dto, sql);
            // For case type '6', submitSuccessNum counts lawsuits with ODR_STATUS '30'.
            sql+= ")d, " +
                    "       (SELECT  count(ls.LAWCAE_ID) AS submitSuccessNum " +
                    "     FROM  LAW_SUIT_REGISTER lsr " +
                    " INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '6' " +
                    "        and ls.ODR_STATUS ='30'";
            sql = getQueryDate(dto, sql);
            // For case type '6', submitFailNum counts ODR_STATUS '20' or '25', or a lawsuit status
            // of '-1'. confirmValidNum and rejectApplyNum are empty strings here.
            sql+= ")e, " +
                    "     (SELECT count(ls.LAWCAE_ID) AS submitFailNum,'' as confirmValidNum,'' as rejectApplyNum " +
                    "    FROM  LAW_SUIT_REGISTER lsr INNER JOIN LAW_SUIT ls ON ls.id = lsr.LAW_SUIT_ID " +
                    "      WHERE  ls.create_date IS TRUE " +
                    "        AND ls.CASE_TYPE = '6' " +
                    "        and (ls.ODR_STATUS = '20' or ls.ODR_STATUS = '25' or ls.status = '-1') ";
            sql = getQueryDate(dto, sql);
            sql+= ")f ";
        }
        NativeQuery dataQuery = getSession().createNativeQuery(sql);
        // This is the same test getQueryDate uses, so the placeholders it added across the
        // subqueries are always bound.
        if(StringUtils.isNotBlank(dto.getStartDate())){
            dataQuery.setParameter("startDate", dto.getStartDate());
            dataQuery.setParameter("endDate", dto.getEndDate());
        }
        SqlUtils.addSclar(dataQuery, StatisticalReportOfLawSuitRespDTO.class);
        StatisticalReportOfLawSuitRespDTO respDTO = null;
        // The cross join of single-row subqueries gives one row, and that row becomes the DTO.
        // Otherwise the result is null.
        if(!org.springframework.util.CollectionUtils.isEmpty(dataQuery.list())){
            respDTO = (StatisticalReportOfLawSuitRespDTO)dataQuery.list().get(0);
        }
        return respDTO;
    }

    /**
     * 追加创建日期区间条件，参数 startDate / endDate 需由调用方绑定
     */
    public String getQueryDate(StatisticalReportOfApplyArbitrateReqDTO dto,String sql){
        // The range is added only for a non-blank startDate, matching the binding test in
        // judicialConfirmInfo.
        if(StringUtils.isNotBlank(dto.getStartDate())){
            // The equality on the formatted date keeps rows later on the end day. For example,
            // with endDate "2024-01-31", a row at 15:00 that day fails the first comparison
            // against midnight but matches the second.
            sql += " and ls.create_date >= :startDate and (ls.create_date <= :endDate or DATE_FORMAT(ls.create_date, '%Y-%m-%d') = :endDate) ";
        }
        return sql;
    }
}
