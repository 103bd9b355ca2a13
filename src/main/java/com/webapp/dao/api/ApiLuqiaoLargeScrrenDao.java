/*
 * Builds aggregate figures for a large-screen dashboard using native SQL over
 * FINANCIAL_CASE_DETAIL joined to LAW_CASE. Each query is limited to one organization id and
 * leaves out cases whose status is '07' or '08'. Each query method takes the current Hibernate
 * session from getSession and builds the SQL text. Most of them then hand the query and a response
 * DTO class to SqlUtils.addSclar before listing the rows; the amount total instead registers a
 * single BigDecimal scalar. End and success counts come from joining DICT rows of type
 * dispute_status, so they depend on the dictionary's name text.
 */
package com.webapp.dao.api;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.util.DateUtil;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetBasicInfoRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetCaseSourceRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetCaseTrendReqDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetCaseTrendRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetContractTypesRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetMediatorRankReqDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetMediatorRankRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetMonthlyCaseAverageAmountRespDTO;
import com.webapp.dto.api.respDTO.luqiao.LuqiaoLargeScreenGetOrgRankRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("apiLuqiaoLargeScrrenDao")
@Transactional
public class ApiLuqiaoLargeScrrenDao {
    private static final Logger log = LoggerFactory.getLogger(ApiLuqiaoLargeScrrenDao.class);

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * 获取session
     *
     * @return Session
     */
    @Transactional
    public Session getSession() {
        // Returns the session bound to the running transaction instead of opening a new one, so
        // all queries made during one call share it.
        return sessionFactory.getCurrentSession();
    }

    /**
     * allNum counts distinct cases, but endNum and successNum add 1 per joined detail row. For
     * example, one successful case with two detail rows gives allNum 1 and endNum 2.
     */
    public LuqiaoLargeScreenGetBasicInfoRespDTO getBasicInfo(Long orgId) {
        String select = "" +
                "select " +
                "      count(distinct target.LAW_CASE_ID) as allNum, " +
                "     sum(case when c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as endNum, " +
                "     sum(case when c.name in ('调解成功') then 1 else 0 end) as successNum " +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id  " +
                " join DICT c on b.STATUS = c.code and c.`TYPE` = 'dispute_status' " +
                " where b.organization_id = " + orgId + "" +
                "         and b.status not in ('07', '08') " +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetBasicInfoRespDTO.class);
        List<LuqiaoLargeScreenGetBasicInfoRespDTO> list = selectQuery.list();
        // An aggregate without group by yields exactly one row even when no case matches; the
        // count is then 0 and the sums are null.
        return list.get(0);
    }

    /**
     * Groups by the stored ORG_NAME but selects its decrypted form, keeping the 8 highest success
     * ratios. The PERSONNEL join adds a row for each ROLE 12 or 13 person on a case. successRate
     * here is a fraction: 3 successes of 4 ended gives 0.75. With no ended cases the division
     * yields NULL, and NULL sorts last in descending order.
     */
    public List<LuqiaoLargeScreenGetOrgRankRespDTO> getOrgRank(Long orgId) {
        String select = "" +
                "select " +
                "      " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " as orgName, " +
                "     sum(target.DISPUTE_TARGET_AMOUNT) as disputeTargetAmount, " +
                "     count(distinct target.LAW_CASE_ID) as caseNum, " +
                "     sum(case when c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as endNum, " +
                "     sum(case when c.name in ('调解成功') then 1 else 0 end) as successNum, " +
                "     sum(case when c.name in ('调解成功') then 1 else 0 end) / sum(case when c.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as successRate " +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id  " +
                " join DICT c on b.STATUS = c.code and c.`TYPE` = 'dispute_status' " +
                " join PERSONNEL d on b.id = d.LAW_CASE_ID and d.`ROLE` in (12, 13) " +
                " where b.organization_id = " + orgId + "" +
                "         and b.status not in ('07', '08') " +
                " group by d.ORG_NAME " +
                " order by successRate desc " +
                " limit 8 " +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetOrgRankRespDTO.class);
        List<LuqiaoLargeScreenGetOrgRankRespDTO> list = selectQuery.list();
        return list;
    }

    /**
     * Counts distinct cases per creation month inside the request's date range. The extra bound
     * below the first day of the current month drops the current month.
     */
    public List<LuqiaoLargeScreenGetCaseTrendRespDTO> getCaseTrend(LuqiaoLargeScreenGetCaseTrendReqDTO dto) {
        // Produces the first day of the current month as a 'yyyy-MM-01' string, which is compared
        // with CREATE_DATE as text in the SQL.
        String startTime = DateUtil.dateformatToStr(new Date(), "yyyy-MM") + "-01";

        String select = "" +
                "select " +
                "      DATE_FORMAT(b.CREATE_DATE, '%Y-%m') as yearMonth, " +
                "     count(distinct target.LAW_CASE_ID) as caseNum " +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id  " +
                " where b.organization_id = " + dto.getOrgId() + " " +
                "          and b.CREATE_DATE >= :startDate " +
                "          and b.CREATE_DATE <= :endDate " +
                "          and b.status not in ('07', '08') " +
                "          and b.CREATE_DATE < '" + startTime + "' " +
                " group by DATE_FORMAT(b.CREATE_DATE, '%Y-%m') " +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        // The two range dates are bound parameters, while orgId and startTime are written directly
        // into the SQL text.
        selectQuery.setParameter("startDate", dto.getStartDate());
        selectQuery.setParameter("endDate", dto.getEndDate());
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetCaseTrendRespDTO.class);
        List<LuqiaoLargeScreenGetCaseTrendRespDTO> list = selectQuery.list();
        return list;
    }

    /**
     * Counts cases per contract type, then runs a second, ungrouped count to turn each group into
     * a whole-number percent.
     */
    public List<LuqiaoLargeScreenGetContractTypesRespDTO> getContractTypes(Long orgId) {
        String select = "" +
                "select " +
                " target.CONTRACT_TYPE_NAME as contractTypeName, " +
                " count(distinct target.LAW_CASE_ID) as num" +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id " +
                " where b.status not in ('07', '08') " +
                "         and b.organization_id = " + orgId + " " +
                "group by target.CONTRACT_TYPE_NAME" +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetContractTypesRespDTO.class);
        List<LuqiaoLargeScreenGetContractTypesRespDTO> list = selectQuery.list();

        // The denominator counts the organisation's distinct cases under the same status filter
        // as the grouped query.
        Integer count = ((Number) getSession().createNativeQuery("select count(distinct target.LAW_CASE_ID) from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id " +
                " where b.status not in ('07', '08') " +
                "         and b.organization_id = :orgId ").setParameter("orgId", orgId).uniqueResult()).intValue();

        // The loop only runs when the list has a row, so a matching case exists and count is above
        // zero.
        for (LuqiaoLargeScreenGetContractTypesRespDTO item : list) {
            // Integer division truncates, so 1 case of 3 gives 100/3 = 33, and the rates can sum
            // below 100. A case with detail rows under two contract types counts in both groups
            // but only once in count.
            item.setRate(String.valueOf(item.getNum().intValue() * 100 / count.intValue()));
        }

        return list;
    }

    /**
     * Groups by the raw ORIGIN code. Codes '0' and '50' get their own labels, and every other code
     * gets the same fallback label, so that label can appear on several rows, one per distinct
     * code.
     */
    public List<LuqiaoLargeScreenGetCaseSourceRespDTO> getCaseSource(Long orgId) {
        String select = "" +
                "select " +
                "  case when b.ORIGIN = '0' then '自主申请' when b.ORIGIN = '50' then '法院诉前委派' else '其他' end as caseSourceName, " +
                " count(distinct target.LAW_CASE_ID) as caseNum" +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id " +
                " where b.status not in ('07', '08') " +
                "         and b.organization_id = " + orgId + " " +
                "group by b.ORIGIN" +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetCaseSourceRespDTO.class);
        List<LuqiaoLargeScreenGetCaseSourceRespDTO> list = selectQuery.list();
        return list;
    }

    /**
     * Gives the average per case for each finished month: the summed DISPUTE_TARGET_AMOUNT of all
     * detail rows divided by the distinct cases. For example, case A with rows 100 and 50 plus
     * case B with 30 gives 180 / 2 = 90. There is no lower date bound, so every earlier month with
     * cases appears.
     */
    public List<LuqiaoLargeScreenGetMonthlyCaseAverageAmountRespDTO> getAverageMonthlyCaseAverageAmount(Long orgId) {
        String startTime = DateUtil.dateformatToStr(new Date(), "yyyy-MM") + "-01";

        String select = "" +
                "select " +
                "   DATE_FORMAT(b.CREATE_DATE, '%Y-%m') as yearMonth, " +
                "  sum(target.DISPUTE_TARGET_AMOUNT) / count(distinct target.LAW_CASE_ID) as averageAmount " +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id " +
                " where b.status not in ('07', '08') " +
                "         and b.organization_id = " + orgId + " " +
                "         and b.CREATE_DATE < '" + startTime + "' " +
                "group by DATE_FORMAT(b.CREATE_DATE, '%Y-%m')" +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetMonthlyCaseAverageAmountRespDTO.class);
        List<LuqiaoLargeScreenGetMonthlyCaseAverageAmountRespDTO> list = selectQuery.list();
        return list;
    }

    /**
     * Groups by mediator id and returns at most 10 rows. Here successRate is a percent: 3
     * successes of 4 ended gives 75.
     */
    public List<LuqiaoLargeScreenGetMediatorRankRespDTO> getMediatorRank(LuqiaoLargeScreenGetMediatorRankReqDTO dto) {
        String select = "" +
                "select  " +
                "  " + MysqlAesUtil.getSqlTransformAesHavingAlias("c.ACTUAL_NAME as mediatorName") + " , " +
                "  count(distinct target.LAW_CASE_ID) as caseNum, " +
                " sum(case when d.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) as endNum, " +
                " sum(case when d.name in ('调解成功') then 1 else 0 end) as successNum, " +
                " sum(case when d.name in ('调解成功') then 1 else 0 end) / sum(case when d.name in ('调解成功', '调解失败', '终止调解', '撤回调解') then 1 else 0 end) * 100 as successRate " +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id " +
                " join COUNSELOR_AND_MEDIATORS c on b.COUNSELOR_AND_MEDIATORS_ID = c.id " +

                " join DICT d on b.STATUS = d.code and d.`TYPE` = 'dispute_status' " +
                "" +
                " where b.status not in ('07', '08') " +
                "         and b.organization_id = " + dto.getOrgId() + " " +
                " GROUP by c.id " +
                " " +
                "";

        // The constant is on the left, so a null type does not throw. Any type other than CASE or
        // SUCCESS_RATE adds no order by, and the 10 rows come back in whatever order the database
        // returns.
        if ("CASE".equals(dto.getType())) {
            select += "order by caseNum desc ";
        } else if ("SUCCESS_RATE".equals(dto.getType())) {
            select += "order by successRate desc ";
        }
        select += "limit 10 ";

        NativeQuery selectQuery = getSession().createNativeQuery(select);
        SqlUtils.addSclar(selectQuery, LuqiaoLargeScreenGetMediatorRankRespDTO.class);
        List<LuqiaoLargeScreenGetMediatorRankRespDTO> list = selectQuery.list();
        return list;
    }

    /**
     * Sums over the detail rows of the organization's cases that pass the status filter. With no
     * rows, SQL SUM gives null, which is returned unchanged.
     */
    public BigDecimal getDisputeTargetAmount(Long orgId) {
        String select = "" +
                "select " +
                " sum(target.DISPUTE_TARGET_AMOUNT) as amount " +
                " from FINANCIAL_CASE_DETAIL target " +
                " join LAW_CASE b on target.LAW_CASE_ID = b.id " +
                " where b.status not in ('07', '08') " +
                "         and b.organization_id = " + orgId + " " +
                "" +
                "";
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        // Declaring the alias as BIG_DECIMAL makes uniqueResult return a BigDecimal, which the
        // cast below relies on.
        selectQuery.addScalar("amount", StandardBasicTypes.BIG_DECIMAL);
        BigDecimal bigDecimal = (BigDecimal)selectQuery.uniqueResult();
        return bigDecimal;
    }

}
