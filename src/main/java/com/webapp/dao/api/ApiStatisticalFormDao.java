/*
 * Builds and runs native MySQL queries for a statistics report on law cases, always scoped to one
 * organization id. getStatisticalView returns a single row of aggregate counts and rates.
 * getMediationstatisticsList first counts matching cases and then fetches one page of detail rows.
 * exportMediationstatisticsList fetches every matching row with more columns and no paging. Both
 * list methods share getWhereSql, which builds the filter text, and setWhereParameters, which
 * binds the named parameters that text adds; each caller binds orgId and the date range itself,
 * under the same conditions getWhereSql uses.
 */
package com.webapp.dao.api;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.reqDTO.MediationStatisticsReqDTO;
import com.webapp.dto.api.reqDTO.StatisticalViewReqDTO;
import com.webapp.dto.api.respDTO.ExportMediationstatisticsDTO;
import com.webapp.dto.api.respDTO.MediationStatisticsRespDTO;
import com.webapp.dto.api.respDTO.StatisticalViewRespDTO;
import com.webapp.dto.api.utils.SqlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 统计报表
 */
@Repository(value = "apiStatisticalFormDao")
@Transactional
public class ApiStatisticalFormDao extends AbstractDAO<org.apache.poi.ss.formula.functions.T> {

    /**
     * 統計视图
     */
    public StatisticalViewRespDTO getStatisticalView(StatisticalViewReqDTO statisticalViewReqDTO) {

        // Each COUNT(cond or NULL) counts the rows where cond is true, because a false cond makes
        // the expression NULL and COUNT skips NULLs. The inner query groups nothing, so it yields
        // exactly one row. The outer query derives three columns from it: for example,
        // lawCaseCount 10, pendingCount 2 and caseDeclinedCount 1 give acceptCount 7. The success
        // rate divides the success count by a wider set of finished statuses; 3 of 8 gives
        // "37.50%", and a zero denominator gives NULL, which IFNULL turns into "0%". The WHERE
        // tests on d.CODE drop cases with no matching DICT row, because a NULL code fails the !=
        // comparisons.
        String sql = "SELECT  a.camCount ,a.lawCaseCount,a.lawCaseSuccessCount,a.lawCasefailCount,a.lawCaseSuccessRate," +
                "a.IndependentApplication, a.suitBefore,a.caseDeclinedCount,a.awaitCount,a.conciliationCount,a.sumDisputeTargetAmount, " +
                "a.withdrawCount,a.terminateCount,a.pendingCount,a.endCaseCount, " +
                "a.lawCaseCount - a.pendingCount - a.caseDeclinedCount as acceptCount," +
                "  a.awaitCount + a.conciliationCount as keepOnRecord," +
                "  a.endCaseCount - a.lawCaseSuccessCount - a.lawCasefailCount as otherCaseCount " +
                " FROM (SELECT " +
                "   (select count(1) from COUNSELOR_AND_MEDIATORS cam join ORGANIZATION_SERVICE_PERSON osps on " +
                "cam.ID = osps.CAM_ID and osps.ORG_ID =  :orgId  " +
                " and osps.SERVICE_TYPE = '2' " +
                "  and cam.role != 'R_TEST' " +
                "  and osps.OFFLINE = 0) as camCount, " +
                "  COUNT(d.NAME != '撤回调解' and d.NAME != '案件待提交' or NULL) as lawCaseCount , " +
                "  COUNT(d.NAME = '调解成功' or d.NAME = '申请司法确认' or NULL) as lawCaseSuccessCount," +
                "  COUNT(d.NAME = '调解失败' or d.NAME = '申请诉讼' or null) as lawCasefailCount," +
                "  IFNULL(concat(TRUNCATE((COUNT(d.NAME = '调解成功' or d.NAME = '申请司法确认' or NULL)/" +
                " COUNT(d.NAME = '调解失败' or d.NAME = '申请诉讼' or d.NAME = '申请司法确认' or d.NAME = '调解成功' or d.NAME" +
                " = '重启调解' or d.NAME = '终止调解' or d.NAME = '撤回调解' or null) ) * 100, 2), '%'), '0%') as " +
                "lawCaseSuccessRate," +
                "  SUM(case when d.NAME != '撤回调解' and d.NAME != '案件待提交' THEN fcd" +
                ".DISPUTE_TARGET_AMOUNT else 0 end) as sumDisputeTargetAmount, " +
                "  COUNT(d.NAME = '等待调解' or NULL) as awaitCount, " +
                "  COUNT(d.NAME = '正在调解' or d.NAME ='重启调解' or NULL) as conciliationCount, " +
                "  COUNT(d.NAME = '不受理' or NULL) as caseDeclinedCount, " +
                "  COUNT((lc.ORIGIN = '0' and d.NAME != '撤回调解' and lc.USER_TYPE = 0) or NULL) as " +
                "IndependentApplication, " +
                "  COUNT((lc.ORIGIN = '50' and d.NAME != '撤回调解') or NULL) as suitBefore, " +
                "  COUNT(d.NAME = '撤回调解' or NULL) as withdrawCount, " +
                "  COUNT(d.NAME = '终止调解' or NULL) as terminateCount, " +
                "  COUNT(d.CODE = '20' or NULL) as pendingCount, " +
                "  COUNT(case when lc.CASE_COMPLETE_TIME is not null and d.NAME !='不受理' then lc.CASE_COMPLETE_TIME " +
                "else  null end ) as endCaseCount" +
                " FROM  " +
                " LAW_CASE lc " +
                " left join DICT d on " +
                "  lc.STATUS = d.CODE and d.`TYPE` ='dispute_status' " +
                " LEFT join FINANCIAL_CASE_DETAIL fcd on " +
                "  lc.ID = fcd.LAW_CASE_ID" +
                "  and fcd.IS_DELETE = '0'" +
                "  WHERE d.CODE !='08' " +
                " and d.CODE !='07' and lc.ORIGIN not in ('99', '53')"+
                "  and lc.ORGANIZATION_ID = :orgId";
        // The range is added only when both dates are present. A single date is ignored, and the
        // test here must stay identical to the binding test below so that every placeholder gets
        // bound.
        if (statisticalViewReqDTO.getStartDate() != null && statisticalViewReqDTO.getEndDate() != null) {
            sql += " and lc.CREATE_DATE BETWEEN :startDate and :endDate ";
        }
        sql += " ) a";

        // orgId appears twice in the SQL, once in the mediator subquery and once in the case
        // filter; one named binding fills both.
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql)
                .setParameter("orgId", statisticalViewReqDTO.getOrgId());
        if (statisticalViewReqDTO.getStartDate() != null && statisticalViewReqDTO.getEndDate() != null) {
            nativeQuery.setTimestamp("startDate", statisticalViewReqDTO.getStartDate())
                    .setTimestamp("endDate", statisticalViewReqDTO.getEndDate());
        }
        // aliasToBean maps each column alias to a property of StatisticalViewRespDTO, so renaming
        // an alias in the SQL means renaming the matching DTO property. uniqueResult is suitable
        // because the aggregate query returns one row.
        StatisticalViewRespDTO statisticalViewRespDTO = (StatisticalViewRespDTO) ((NativeQueryImpl) nativeQuery
                .unwrap(NativeQueryImpl.class))
                .setResultTransformer(Transformers.aliasToBean(StatisticalViewRespDTO.class))
                .uniqueResult();
        return statisticalViewRespDTO;
    }

    /**
     * Runs a count query and a page query over the same FROM and WHERE text, so the total and the
     * page always agree on which rows match.
     */
    public PageResponse<MediationStatisticsRespDTO> getMediationstatisticsList(MediationStatisticsReqDTO mediationStatisticsReqDTO) {
        List<MediationStatisticsRespDTO> data = new ArrayList<>();
        String selectCountSql = "SELECT count(*) ";
        // In the status CASE the first matching branch wins. A case whose status name is '申请诉讼'
        // and whose MEDIATION_EXTENSION_STATUS is '1' shows '调解失败', not '已延期'. The respondent
        // subquery takes at most one PERSONNEL row with ROLE 20–29 per case, so it adds no rows.
        String selectSql = "SELECT lc.CASE_NO as caseNo,\n" +
                " CASE when p.`type`=0 then "+ MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") + " else "+ MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + " end as applications,\n" +
                        " (SELECT CASE when p.`type`=0 then " +MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME") + " else " +MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") + " end from PERSONNEL p WHERE p.LAW_CASE_ID = lc.ID and `ROLE`>= 20 and `ROLE` < 30 LIMIT 1) as respondents,\n" +
                         MysqlAesUtil.getSqlTransformAesHavingAlias("cam.ACTUAL_NAME as camName")+" ,\n" +
                        " case when d.CODE = '20' then '机构未响应' \n" +
                        " WHEN d.CODE ='21' THEN '调解员未响应'\n" +
                        " WHEN d.NAME ='撤回调解' THEN '调解撤回'\n" +
                        " WHEN d.NAME ='申请司法确认' THEN '调解成功'\n" +
                        " WHEN d.NAME ='申请诉讼' THEN '调解失败'\n" +
                        " WHEN lc.MEDIATION_EXTENSION_STATUS='1' THEN '已延期'\n" +
                        " else d.NAME end as lawCaseStatus,\n" +
                        " lc.CREATE_DATE as registerStartDate,\n" +
                        " fcd.DISPUTE_TARGET_AMOUNT as disputeTargetAmount,\n" +
                        " CASE WHEN  lml1.ID is NULL then '否' else '是' end as demonstrationOfMediation\n";
        // The applicant join takes PERSONNEL rows with ROLE 10–19, and each matching applicant
        // yields its own row. lml1 holds at most one row per LAW_CASE_ID because of its GROUP BY,
        // and a non-null lml1.ID marks the case as '是'.
        String fromSql = " FROM LAW_CASE lc \n" +
                " left join PERSONNEL p on p.LAW_CASE_ID =lc.ID and `ROLE`>= 10 and `ROLE` < 20 " +
                " left join COUNSELOR_AND_MEDIATORS cam on lc.COUNSELOR_AND_MEDIATORS_ID =cam.ID \n" +
                " LEFT join DICT d on lc.STATUS =d.CODE and d.`TYPE` ='dispute_status'\n" +
                " LEFT join FINANCIAL_CASE_DETAIL fcd on lc.ID =fcd.LAW_CASE_ID\n" +
                " LEFT JOIN (select lml.ID,lml.LAW_CASE_ID from LAW_MEETTING_LIVE lml group by lml.LAW_CASE_ID) lml1 on lml1.LAW_CASE_ID = lc.ID ";
        // This WHERE text may contain the placeholders lawCaseStatus, application,
        // registerStartDate, registerEndDate, disputeTargetAmountMin and disputeTargetAmountMax,
        // depending on the request. Both queries below must bind exactly the ones it contains.
        String whereSql = getWhereSql(mediationStatisticsReqDTO);
        NativeQuery countQuery = this.getSession().createNativeQuery(selectCountSql+fromSql+whereSql)
                .setParameter("orgId",mediationStatisticsReqDTO.getOrgId());
        // This uses the same both-dates-present test as getWhereSql, so the date placeholders are
        // bound only when they exist in the SQL.
        if(!Objects.isNull(mediationStatisticsReqDTO.getRegisterStartDate())&&!Objects.isNull(mediationStatisticsReqDTO.getRegisterEndDate())){
            countQuery.setTimestamp("registerStartDate",mediationStatisticsReqDTO.getRegisterStartDate())
                    .setParameter("registerEndDate",mediationStatisticsReqDTO.getRegisterEndDate());
        }
        setWhereParameters(countQuery, mediationStatisticsReqDTO);
        // With this native count, MySQL's count(*) comes back as a BigInteger.
        BigInteger recordCount = (BigInteger) countQuery.uniqueResult();
        // With zero matches the method returns the empty list at once, with the requested page
        // size and index, and skips the page query.
        if(recordCount.intValue()==0){
            return new PageResponse<>(data, mediationStatisticsReqDTO.getPageSize(), mediationStatisticsReqDTO.getPageIndex(), recordCount.intValue());
        }

        // Rows are sorted by creation date, newest first. Ties are broken by the 4 characters of
        // CASE_NO starting at position 2, then by the part starting at position 17, whose length
        // equals the position of '号' in CASE_NO. Both tie-breakers compare as strings and sort
        // descending.
        String orderBy = " order by registerStartDate DESC ,substring(lc.CASE_NO , 2, 4) desc, substring(lc.CASE_NO , 17, instr(lc.CASE_NO,'号')) desc";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(selectSql + fromSql + whereSql + orderBy)
                .setParameter("orgId",mediationStatisticsReqDTO.getOrgId());
        if(!Objects.isNull(mediationStatisticsReqDTO.getRegisterStartDate())&&!Objects.isNull(mediationStatisticsReqDTO.getRegisterEndDate())){
            nativeQuery.setTimestamp("registerStartDate",mediationStatisticsReqDTO.getRegisterStartDate())
                    .setTimestamp("registerEndDate",mediationStatisticsReqDTO.getRegisterEndDate());
        }

        setWhereParameters(nativeQuery, mediationStatisticsReqDTO);
        // startIndex is the zero-based offset of the first row and pageSize caps the row count;
        // both come straight from the request without further checks here.
        nativeQuery.setFirstResult(mediationStatisticsReqDTO.getStartIndex());
        nativeQuery.setMaxResults(mediationStatisticsReqDTO.getPageSize());
        // The rows are returned as MediationStatisticsRespDTO objects, so SqlUtils.addSclar is
        // given that class before list() runs. The column aliases in selectSql line up with that
        // class.
        SqlUtils.addSclar(nativeQuery, MediationStatisticsRespDTO.class);
        data = nativeQuery.list();
        return new PageResponse<>(data, mediationStatisticsReqDTO.getPageSize(), mediationStatisticsReqDTO.getPageIndex(), recordCount.intValue());
    }

    /**
     * Returns only the WHERE clause text, with no values bound. setWhereParameters binds the
     * values for the placeholders this method emits, and the callers bind the date range.
     */
    private String getWhereSql(MediationStatisticsReqDTO mediationStatisticsReqDTO) {
        // Every query is limited to one organization and excludes ORIGIN '99' and '53', whatever
        // other filters the request sets.
        String whereSql = " WHERE lc.ORIGIN not in ('99', '53')  and lc.ORGANIZATION_ID = :orgId ";
        // A blank status or '全部' adds no status filter. The six display labels produced by the
        // SELECT CASE are turned back into conditions on code, name or the extension flag.
        if(StringUtils.isNotBlank(mediationStatisticsReqDTO.getLawCaseStatus())&&!"全部".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
            if("机构未响应".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
                whereSql +=" and d.code=20 ";
            }else if("调解员未响应".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
                whereSql +=" and d.code=21 ";
            }else if("调解撤回".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
                whereSql +=" and d.NAME='撤回调解' ";
            }else if("调解成功".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
                whereSql +=" and (d.NAME='调解成功' or d.NAME='申请司法确认') ";
            }else if("调解失败".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
                whereSql +=" and (d.NAME='调解失败' or d.NAME='申请诉讼') ";
            }else if("已延期".equals(mediationStatisticsReqDTO.getLawCaseStatus())){
                whereSql +=" and lc.MEDIATION_EXTENSION_STATUS='1' ";
            }else {
                // Any other label is compared directly with DICT.NAME through a placeholder.
                // setWhereParameters binds it only under the same condition, so both places must
                // list the same six labels.
                whereSql +=" and d.NAME = :lawCaseStatus ";
            }
        }
        // '是' keeps cases that have a row in lml1. Any other non-blank value except '全部' keeps
        // cases that have none.
        if(StringUtils.isNotBlank(mediationStatisticsReqDTO.getDemonstrationOfMediation())&&!"全部".equals(mediationStatisticsReqDTO.getDemonstrationOfMediation())){
            if("是".equals(mediationStatisticsReqDTO.getDemonstrationOfMediation())){
                whereSql +=" and lml1.id is not null";
            }else {
                whereSql +=" and lml1.id is null";
            }
        }
        // '诉前委派' selects ORIGIN '50'. Every other non-blank value except '全部' selects ORIGIN '0'.
        if(StringUtils.isNotBlank(mediationStatisticsReqDTO.getSourceOfCase())&&!"全部".equals(mediationStatisticsReqDTO.getSourceOfCase())){
            if("诉前委派".equals(mediationStatisticsReqDTO.getSourceOfCase())){
                whereSql +=" and lc.ORIGIN = '50' ";
            }else {
                whereSql +=" and lc.ORIGIN = '0' ";
            }
        }
        // The same placeholder appears twice, so one binding matches the applicant's personal name
        // or organization name.
        if(StringUtils.isNotBlank(mediationStatisticsReqDTO.getApplication())){
            whereSql +=" and (p.ACTUAL_NAME = :application or p.ORG_NAME = :application) ";
        }
        if(!Objects.isNull(mediationStatisticsReqDTO.getRegisterStartDate())&&!Objects.isNull(mediationStatisticsReqDTO.getRegisterEndDate())){
            whereSql +=" and lc.CREATE_DATE BETWEEN :registerStartDate and :registerEndDate ";
        }
        // The amount range is applied only when both bounds are given, and BETWEEN includes both
        // ends.
        if(!Objects.isNull(mediationStatisticsReqDTO.getDisputeTargetAmountMax())&&!Objects.isNull(mediationStatisticsReqDTO.getDisputeTargetAmountMin())){
            whereSql +=" and fcd.DISPUTE_TARGET_AMOUNT between :disputeTargetAmountMin and :disputeTargetAmountMax ";
        }
        return whereSql;
    }

    /**
     * Binds the optional parameters that getWhereSql may emit, using the same conditions it used
     * to add them. Binding a name the SQL lacks, or leaving a placeholder unbound, makes Hibernate
     * fail.
     */
    private void setWhereParameters(NativeQuery query, MediationStatisticsReqDTO mediationStatisticsReqDTO) {
        String lawCaseStatus = mediationStatisticsReqDTO.getLawCaseStatus();
        // The list here must match the special labels in getWhereSql. For example, '正在调解' is not
        // in the list, so it is bound as lawCaseStatus.
        if(StringUtils.isNotBlank(lawCaseStatus)&&!"全部".equals(lawCaseStatus)
                &&!Arrays.asList("机构未响应","调解员未响应","调解撤回","调解成功","调解失败","已延期").contains(lawCaseStatus)){
            query.setParameter("lawCaseStatus", lawCaseStatus);
        }
        if(StringUtils.isNotBlank(mediationStatisticsReqDTO.getApplication())){
            // The raw columns p.ACTUAL_NAME and p.ORG_NAME are compared with the output of
            // MysqlAesUtil.aesEncrypt, so a row matches only when the stored value equals that
            // output exactly.
            query.setParameter("application", MysqlAesUtil.aesEncrypt(mediationStatisticsReqDTO.getApplication()));
        }
        if(!Objects.isNull(mediationStatisticsReqDTO.getDisputeTargetAmountMax())&&!Objects.isNull(mediationStatisticsReqDTO.getDisputeTargetAmountMin())){
            query.setParameter("disputeTargetAmountMin", mediationStatisticsReqDTO.getDisputeTargetAmountMin())
                    .setParameter("disputeTargetAmountMax", mediationStatisticsReqDTO.getDisputeTargetAmountMax());
        }
    }

    /**
     * Returns every matching row for export, with no count query and no paging, using the same
     * filters, bindings and sort order as the paged list.
     */
    public List<ExportMediationstatisticsDTO> exportMediationstatisticsList(MediationStatisticsReqDTO mediationStatisticsReqDTO) {
        // Personal columns (certificate type, ID card, sex) are filled only when p2.type is 0, and
        // organization columns only otherwise; the other group shows '-'. Certificate types 1, 3
        // and 7 get labels, and any other value gives '-'.
        String selectSql = " SELECT lc.CASE_NO caseNo,\n " +
                            MysqlAesUtil.getSqlTransformAesHavingAlias("p.ORG_NAME appName")+",\n " +
                            MysqlAesUtil.getSqlTransformAesHavingAlias("p.PROCREDIT_CODE appSocialCreditCode")+",\n " +
                            MysqlAesUtil.getSqlTransformAesHavingAlias("p.PHONE appPhone")+",\n " +
                            MysqlAesUtil.getSqlTransformAesHavingAlias("p.ADDRESS appAddress")+",\n" +
                            " IFNULL("+MysqlAesUtil.getSqlTransformAes("p3.ACTUAL_NAME")+",'-') appAgentName,\n" +
                            " IFNULL("+MysqlAesUtil.getSqlTransformAes("p3.PHONE")+" ,'-')  appAgentPhone,\n" +
                            " IFNULL(case when p2.`type` =0 then "+MysqlAesUtil.getSqlTransformAes("p2.ACTUAL_NAME")+" else "+MysqlAesUtil.getSqlTransformAes("p2.ORG_NAME")+" end,'-') resName,\n" +
                            " case when p2.`type` =0 then case p2.CERTIFICATE_TYPE when 1 then '居民身份证' WHEN 3 then '士兵证' WHEN 7 then '护照' ELSE '-' end else '-' end resCertificateType,\n" +
                            " case when p2.`type` =0 then ifnull("+MysqlAesUtil.getSqlTransformAes("p2.ID_CARD")+",'-') else '-' end resCertificateCode,\n" +
                            " case when p2.`type` =0 then ifnull(p2.SEX,'-') else '-' end resSex,\n" +
                            " case when p2.`type` !=0 then ifnull("+MysqlAesUtil.getSqlTransformAes("p2.ORG_NAME")+",'-') else '-' end resOrgName,\n" +
                            " case when p2.`type` !=0 then ifnull("+MysqlAesUtil.getSqlTransformAes("p2.PROCREDIT_CODE")+" ,'-') else '-' end resSocialCreditCode,\n" +
                            " case when p2.`type` !=0 then ifnull("+MysqlAesUtil.getSqlTransformAes("p2.ACTUAL_NAME")+" ,'-') else '-' end resCorporation,\n" +
                            " case when p2.`type` !=0 then ifnull("+MysqlAesUtil.getSqlTransformAes("p2.PHONE")+" ,'-') else '-' end resPhone,\n" +
                            " case when p2.`type` !=0 then ifnull("+MysqlAesUtil.getSqlTransformAes("p2.ADDRESS")+" ,'-') else '-' end resAddress,\n" +
                            " IFNULL("+MysqlAesUtil.getSqlTransformAes("p4.ACTUAL_NAME")+",'-') resAgentName,\n" +
                            " IFNULL("+MysqlAesUtil.getSqlTransformAes("p4.PHONE")+" ,'-')  resAgentPhone,\n" +
                            " IFNULL("+MysqlAesUtil.getSqlTransformAes("p5.ACTUAL_NAME")+",'-') mediator,\n" +
            " case when d.CODE = '20' then '机构未响应' \n" +
            " WHEN d.CODE ='21' THEN '调解员未响应'\n" +
            " WHEN d.NAME ='撤回调解' THEN '调解撤回'\n" +
            " WHEN d.NAME ='申请司法确认' THEN '调解成功'\n" +
            " WHEN d.NAME ='申请诉讼' THEN '调解失败'\n" +
            " WHEN lc.MEDIATION_EXTENSION_STATUS='1' THEN '已延期'\n" +
            " else d.NAME end as lawCaseStatus,\n" +
                            " lc.CREATE_DATE registerStartDate,\n" +
                            " CASE WHEN  lml1.ID is NULL then '否' else '是' end as demonstrationOfMediation,\n" +
                            " fcd.CONTRACT_NO contractNo,\n" +
            " fcd.CONTRACT_NAME contractName,\n" +
                            " fcd.CONTRACT_TYPE_NAME contractType,\n" +
                            " fcd.LOAN_PRINCIPAL loanPrincipal,\n" +
                            " fcd.DISPUTE_TARGET_AMOUNT disputeTargetAmount,\n" +
            MysqlAesUtil.getSqlTransformAesHavingAlias(" fcd.ACCOUNT_MANAGER as accountManager")+",\n"+
            MysqlAesUtil.getSqlTransformAesHavingAlias(" fcd.ACCOUNT_MANAGER_MOBILE_PHONE as accountManagerMobilePhone");
        // Applicants, respondents and two agent groups come from separate PERSONNEL joins by ROLE
        // range, and the mediator from ROLE '60'. Each join can match several rows, and each
        // combination of matches becomes its own output row.
        String fromSql = " FROM LAW_CASE lc \n" +
                " left join PERSONNEL p on p.LAW_CASE_ID =lc.ID and p.`ROLE`>= 10 and p.`ROLE` < 20 \n" +
                " left join PERSONNEL p2 on p2.LAW_CASE_ID =lc.ID and p2.`ROLE` >=20 and p2.`ROLE` <30\n" +
                " left join PERSONNEL p3 on p3.LAW_CASE_ID =lc.ID and p3.`ROLE` >=40 and p3.`ROLE` <45\n" +
                " left join PERSONNEL p4 on p4.LAW_CASE_ID =lc.ID and p4.`ROLE` >=45 and p4.`ROLE` <50\n" +
                " left join PERSONNEL p5 on p5.LAW_CASE_ID =lc.ID and p5.`ROLE` ='60'\n" +
                " left join COUNSELOR_AND_MEDIATORS cam on lc.COUNSELOR_AND_MEDIATORS_ID =cam.ID \n" +
                " LEFT join DICT d on lc.STATUS =d.CODE and d.`TYPE` ='dispute_status'\n" +
                " LEFT join FINANCIAL_CASE_DETAIL fcd on lc.ID =fcd.LAW_CASE_ID \n" +
                " LEFT JOIN (select lml.ID,lml.LAW_CASE_ID from LAW_MEETTING_LIVE lml group by lml.LAW_CASE_ID) lml1 on lml1.LAW_CASE_ID = lc.ID \n";
        String whereSql = getWhereSql(mediationStatisticsReqDTO);
        String orderBy = " order by registerStartDate DESC ,substring(lc.CASE_NO , 2, 4) desc, substring(lc.CASE_NO , 17, instr(lc.CASE_NO,'号')) desc";
        // As in the paged list, orgId is bound here and the date range only when both dates exist;
        // setWhereParameters then binds the remaining optional values.
        NativeQuery nativeQuery = this.getSession().createNativeQuery(selectSql + fromSql + whereSql + orderBy)
                .setParameter("orgId",mediationStatisticsReqDTO.getOrgId());
        if(!Objects.isNull(mediationStatisticsReqDTO.getRegisterStartDate())&&!Objects.isNull(mediationStatisticsReqDTO.getRegisterEndDate())){
            nativeQuery.setTimestamp("registerStartDate",mediationStatisticsReqDTO.getRegisterStartDate())
                    .setTimestamp("registerEndDate",mediationStatisticsReqDTO.getRegisterEndDate());
        }
        setWhereParameters(nativeQuery, mediationStatisticsReqDTO);
        SqlUtils.addSclar(nativeQuery, ExportMediationstatisticsDTO.class);
        // All matching rows are loaded into memory in one list.
        List<ExportMediationstatisticsDTO> exportMediationstatisticsDTOS=nativeQuery.list();
        return exportMediationstatisticsDTOS;
    }
}
