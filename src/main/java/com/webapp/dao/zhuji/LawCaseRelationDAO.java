/*
 * Reads law-case relation data with native SQL on the current Hibernate session, decrypting party
 * columns inside SQL through MysqlAesUtil fragments. getLawCaseIds finds completed cases within a
 * fixed areas_code prefix that match one criterion chosen by the enum. getLawCaseNonRelationList
 * and getLawCaseRelationList both return one summary row per case, with applicant and respondent
 * names aggregated. The relation list is paged: it runs a count query first and builds the data
 * query only when the count is non-zero.
 */
package com.webapp.dao.zhuji;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.zhuji.LawCaseRelation;
import com.webapp.domain.enums.LawCaseRelationTypeEnum;
import com.webapp.dto.api.reqDTO.zhuji.secondMediation.LawCaseRelationListReqDTO;
import com.webapp.dto.api.respDTO.zhuji.secondMediation.LawCaseRelationListRespDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class LawCaseRelationDAO extends AbstractDAO<LawCaseRelation> {

    /**
     * Returns every relation row whose LAW_CASE_ID matches, highest ID first, mapped onto
     * LawCaseRelation through addEntity; an unmatched ID gives an empty list.
     */
    public List<LawCaseRelation> getLawCaseRelationByLawCaseId(Long lawCaseId) {
        String queryString = "select * from LAW_CASE_RELATION where LAW_CASE_ID = :lawCaseId " +
                             "order by ID desc";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.addEntity(LawCaseRelation.class);
        List<LawCaseRelation> list = nativeQuery.list();
        return list;
    }

    /**
     * Returns distinct LAW_CASE IDs matching exactly one criterion: the enum picks which clause is
     * appended and param is bound against it. For the name, phone and ID-card variants, param is a
     * comma-separated list tested with FIND_IN_SET against the decrypted PERSONNEL column. For
     * example, param "x,y" matches a case with a party whose decrypted name is exactly x or y. The
     * left join yields one row per party, hence DISTINCT.
     */
    public List<Long> getLawCaseIds(LawCaseRelationTypeEnum lawCaseRelationTypeEnum,
                                    String param){
        String select = " SELECT DISTINCT a.ID as id";

        String fromAndJoin = " from LAW_CASE a  " +
                "left JOIN PERSONNEL b on a.id = b.LAW_CASE_ID ";

        // Base filter for every variant: areas_code must start with the bound prefix and the case
        // must have a completion time.
        String where = " where a.areas_code like :areasCode and a.CASE_COMPLETE_TIME is not null ";

        // APPLICANT_* variants keep only PERSONNEL rows with role '10'; the RESPONDENT_* variants
        // below use role '20'.
        if(LawCaseRelationTypeEnum.APPLICANT_NAMES == lawCaseRelationTypeEnum){
            where = where +
                    " and b.role = '10'  and FIND_IN_SET(" + MysqlAesUtil.getSqlTransformAes("b.ACTUAL_NAME") + ", :param) ";
        }
        if(LawCaseRelationTypeEnum.APPLICANT_PHONES == lawCaseRelationTypeEnum){
            where = where +
                    " and b.role = '10'  and FIND_IN_SET(" + MysqlAesUtil.getSqlTransformAes("b.PHONE") + ", :param) ";
        }
        if(LawCaseRelationTypeEnum.APPLICANT_ID_CARDS == lawCaseRelationTypeEnum){
            where = where +
                    " and b.role = '10'  and FIND_IN_SET(" + MysqlAesUtil.getSqlTransformAes("b.ID_CARD") + ", :param) ";
        }

        if(LawCaseRelationTypeEnum.RESPONDENT_NAMES == lawCaseRelationTypeEnum){
            where = where +
                    " and b.role = '20'  and FIND_IN_SET(" + MysqlAesUtil.getSqlTransformAes("b.ACTUAL_NAME") + ", :param) ";
        }
        if(LawCaseRelationTypeEnum.RESPONDENT_PHONES == lawCaseRelationTypeEnum){
            where = where +
                    " and b.role = '20'  and FIND_IN_SET(" + MysqlAesUtil.getSqlTransformAes("b.PHONE") + ", :param) ";
        }
        // These two variants compare param directly with LAW_CASE columns, so the PERSONNEL join
        // only multiplies rows, which DISTINCT collapses. AREAS_CODE must still satisfy the prefix
        // filter.
        if(LawCaseRelationTypeEnum.LAW_CASE_TYPE == lawCaseRelationTypeEnum){
            where = where +
                    " and a.type = :param ";
        }
        if(LawCaseRelationTypeEnum.LAW_CASE_AREAS_CODE == lawCaseRelationTypeEnum){
            where = where +
                    " and a.areas_code = :param ";
        }


        // 未追加任何匹配条件时不查询
        if(!Objects.equals(where, " where a.areas_code like :areasCode and a.CASE_COMPLETE_TIME is not null ")){
            // Reached only when one branch appended a clause, so :param is always present in the
            // SQL being bound.
            NativeQuery nativeQuery = getSession().createNativeQuery(select + fromAndJoin + where);
            nativeQuery.setParameter("param", param);
            // The prefix is fixed here rather than passed in, so every variant sees only cases
            // whose code begins with it.
            nativeQuery.setParameter("areasCode", "330681%");
            // Declaring id as LONG makes the list hold Long values rather than the driver's
            // numeric type.
            nativeQuery.addScalar("id", StandardBasicTypes.LONG);
            return nativeQuery.list();
        }
        // A null enum, or a constant with no branch, leaves where unchanged; nothing is queried
        // and the result is empty instead of every completed case under the prefix.
        return new ArrayList<>();
    }

    /**
     * Builds case summaries straight from LAW_CASE for the given IDs, bypassing LAW_CASE_RELATION,
     * so relation ID, match percentage and highlight stay unset. Returns null rather than an empty
     * list when nothing matches.
     */
    public List<LawCaseRelationListRespDTO> getLawCaseNonRelationList(List<Long> idList) {
        String count = " select count(distinct b.id) ";

        // Each GROUP_CONCAT folds a case's PERSONNEL rows into one comma-joined string. The first
        // listed roles contribute their decrypted ACTUAL_NAME, the second pair their decrypted
        // ORG_NAME. Any other role yields null, which GROUP_CONCAT skips.
        String select = " select b.id as lawCaseId,   " +
                " b.CASE_NO as lawCaseNo,  " +
                " c.ORGANIZATION_NAME as organizationName,  " +
                " b.type as lawCaseType,  " +
                " b.CREATE_DATE as lawCaseCreateDate,  " +
                " GROUP_CONCAT(" +
                "case when d.ROLE in ('10', '40', '41', '42') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + "        " +
                "when d.ROLE in ('12','13') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                " ) " +
                " as applicantName,   " +
                "GROUP_CONCAT(" +
                "case when d.ROLE in ('20', '46', '47', '48') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + "        " +
                "when d.ROLE in ('22','23') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                " ) " +
                " as respondentName ";

        // Inner joins drop cases lacking an ORGANIZATION row or any PERSONNEL row, so fewer rows
        // than IDs can come back.
        String fromAndJoin = " from LAW_CASE b  " +
                "INNER JOIN ORGANIZATION c on b.ORGANIZATION_ID = c.id  " +
                "INNER JOIN PERSONNEL d on b.id = d.LAW_CASE_ID ";

        String where = " WHERE b.id in :idList ";
        // Grouping by case ID collapses the one-row-per-party join into one row per case, which
        // the aggregates rely on.
        String groupBy = " group by b.id ";

        // 构建count查询，获取总记录数，若为空，则返回
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin + where);
        countQuery.setParameter("idList", idList);
        BigInteger recordCount = (BigInteger) countQuery.uniqueResult();
        // A zero count returns null before the data query is built.
        if (recordCount.intValue() == 0) {
            return null;
        }

        // 构建data查询，获取数据对象
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + where + groupBy);
        dataQuery.setParameter("idList", idList);

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(LawCaseRelationListRespDTO.class));
        // aliasToBean sets each column alias on the same-named DTO property, so renaming an alias
        // requires a matching DTO setter.
        List<LawCaseRelationListRespDTO> data = dataQuery.list();
        if (CollectionUtils.isNotEmpty(data)) {
            return data;
        }

        return null;
    }

    /**
     * Pages the relations stored for dto's case. For example, pageSize 10 with startIndex 20
     * fetches rows 21 to 30 of the match-percentage ordering, while the PageResponse still reports
     * the full count.
     */
    public PageResponse<LawCaseRelationListRespDTO> getLawCaseRelationList(LawCaseRelationListReqDTO dto) {
        String count = " select count(distinct b.id) ";

        String select = " select b.id as lawCaseId,   " +
                        " a.id as lawCaseRelationId,  " +
                        " b.CASE_NO as lawCaseNo,  " +
                        " c.ORGANIZATION_NAME as organizationName,  " +
                        " b.type as lawCaseType,  " +
                        " b.CREATE_DATE as lawCaseCreateDate,  " +
                        " GROUP_CONCAT(" +
                        "case when d.ROLE in ('10', '40', '41', '42') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + "        " +
                        "when d.ROLE in ('12','13') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                        " ) " +
                        " as applicantName,   " +
                        "GROUP_CONCAT(" +
                        "case when d.ROLE in ('20', '46', '47', '48') then " + MysqlAesUtil.getSqlTransformAes("d.ACTUAL_NAME") + "        " +
                        "when d.ROLE in ('22','23') then " + MysqlAesUtil.getSqlTransformAes("d.ORG_NAME") + " else null end " +
                        " ) " +
                        " as respondentName, " +
                        " a.MATCH_PERCENTAGE as matchPercentage, " +
                        " a.IS_HIGHLIGHT as isHighlight ";

        // The filters sit in the join conditions: only non-cancelled rows belonging to :lawCaseId.
        // There is no WHERE clause, so the count and data queries can share this fragment
        // unchanged.
        String fromAndJoin = " from LAW_CASE_RELATION a  " +
                "INNER JOIN LAW_CASE b on a.RELATION_LAW_CASE_ID = b.id and a.IS_CANCEL = 0 and a.LAW_CASE_ID = :lawCaseId " +
                "INNER JOIN ORGANIZATION c on b.ORGANIZATION_ID = c.id  " +
                "INNER JOIN PERSONNEL d on b.id = d.LAW_CASE_ID ";

        // count(distinct b.id) counts the same unit this grouping produces, so the total matches
        // the number of rows the data query can page over.
        String groupBy = " group by b.id ";
        String orderBy = " order by a.MATCH_PERCENTAGE desc ";

        // 构建count查询，获取总记录数，若为空，则返回
        NativeQuery countQuery = getSession().createNativeQuery(count + fromAndJoin);
        countQuery.setParameter("lawCaseId", dto.getLawCaseId());
        BigInteger recordCount = (BigInteger) countQuery.uniqueResult();
        if (recordCount.intValue() == 0) {
            // With no matches the page carries null data and a total of 0.
            return new PageResponse<>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        // 构建data查询，获取数据对象
        NativeQuery dataQuery = getSession().createNativeQuery(select + fromAndJoin + groupBy + orderBy);
        dataQuery.setParameter("lawCaseId", dto.getLawCaseId());
        // Paging applies after grouping and ordering, so it counts related cases, not party rows.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());

        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(LawCaseRelationListRespDTO.class));
        List<LawCaseRelationListRespDTO> data = dataQuery.list();
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), recordCount.intValue());
    }

}
