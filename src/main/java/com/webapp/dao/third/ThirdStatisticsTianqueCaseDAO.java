/*
 * Builds and reads per-area case-acceptance statistics. generateYesterday, generateMonth and
 * generateYear aggregate LAW_CASE rows, joined to ORGANIZATION and AREAS, into DTOs keyed by area
 * and period; truncateTable empties THIRD_STATISTICS_TIANQUE_CASE, and list reads that table back
 * filtered by period, area and granularity. The period keys differ by length: 'YESTERDAY' for the
 * daily rollup, a 7-character month prefix and a 4-character year prefix, and list tells them
 * apart with LENGTH. tianqueGetRealTimeInfo instead reads individual cases directly within a time
 * window.
 */
package com.webapp.dao.third;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.third.ThirdStatisticsTianqueCase;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.entityDTO.ThirdStatisticsTianqueCaseDTO;
import com.webapp.dto.thirdDocking.reqDTO.ThirdTianqueStatisticsReqDTO;
import com.webapp.dto.thirdDocking.respDTO.ThirdStatisticsTianqueRealTimeInfoRespDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class ThirdStatisticsTianqueCaseDAO extends AbstractDAO<ThirdStatisticsTianqueCase> {

    /**
     * The WHERE clause and the parameter bindings are built in two passes that test the same
     * conditions; any new clause must be bound under the same test, or Hibernate fails on an
     * unbound or unknown named parameter.
     */
    public List<ThirdStatisticsTianqueCase> list(ThirdTianqueStatisticsReqDTO dto) {
        String select = "select *  from THIRD_STATISTICS_TIANQUE_CASE  where 1=1 ";

        String where = " ";
        // Year and yearMonths share the :yearMonths parameter and a non-blank year wins, so a call
        // with both set filters on year alone.
        if (StringUtils.isNotBlank(dto.getYear())) {
            where += " and YEAR_MONTHS =  :yearMonths ";
        } else if (StringUtils.isNotBlank(dto.getYearMonths())) {
            where += " and YEAR_MONTHS = :yearMonths ";
        }

        if (StringUtils.isNotBlank(dto.getAreasCode())) {
            where += " and AREAS_CODE = :areasCode ";
        }

        // The granularity filter is skipped for the 'YESTERDAY' key, whose length is neither 4 nor
        // 7; otherwise type YEAR keeps 4-character keys, MONTH keeps 7-character keys, and any
        // other type keeps all rows.
        if (!"YESTERDAY".equals(dto.getYearMonths())) {
            if ("YEAR".equals(dto.getType())) {
                where += " and LENGTH(YEAR_MONTHS) = 4 ";
            } else if ("MONTH".equals(dto.getType())) {
                where += " and LENGTH(YEAR_MONTHS) = 7 ";
            }
        }

        NativeQuery nativeQuery = getSession().createNativeQuery(select + where);
        if (StringUtils.isNotBlank(dto.getYear())) {
            nativeQuery.setParameter("yearMonths", dto.getYear());
        } else if (StringUtils.isNotBlank(dto.getYearMonths())) {
            nativeQuery.setParameter("yearMonths", dto.getYearMonths());
        }
        if (StringUtils.isNotBlank(dto.getAreasCode())) {
            nativeQuery.setParameter("areasCode", dto.getAreasCode());
        }
        // Rows come back as managed ThirdStatisticsTianqueCase entities rather than DTOs.
        nativeQuery.addEntity(ThirdStatisticsTianqueCase.class);
        return nativeQuery.list();
    }

    /**
     * 获取案件实时受案信息
     *
     * @param dto
     * @return
     */
    public List<ThirdStatisticsTianqueRealTimeInfoRespDTO> tianqueGetRealTimeInfo(ThirdTianqueStatisticsReqDTO dto){
        // With no area code given, cases are matched on the default '3301' prefix; otherwise they
        // are matched on whatever Areas.getPrefix returns.
        String areasCode = "3301";
        if (StringUtils.isNotBlank(dto.getAreasCode())) {
            areasCode = Areas.getPrefix(dto.getAreasCode());
        }
        String select = "" +
                "select  " +
                "a.AREAS_CODE as areasCode, " +
                "   a.AREAS_NAME as areasName, " +
                "   START_DATE as acceptDate, " +
                "  REMARKS as eventDescribes " +
                "      from LAW_CASE a " +
                "join ORGANIZATION b on a.ORGANIZATION_ID = b.id and b.SHUNT_SMALL != 'R_TEST' " +
                "  where a.AREAS_CODE like :areasCode  " +
                "          and a.START_DATE > :acceptStartTime " +
                "         and a.START_DATE < :acceptEndTime limit 1000 ";

        NativeQuery nativeQuery = getSession().createNativeQuery(select);
        // The trailing % turns the LIKE into a prefix match, so every area code that starts with
        // the prefix is included.
        nativeQuery.setParameter("areasCode", areasCode + "%");
        // Both bounds are exclusive, and each is bound as the String.valueOf text of the request
        // value, which leaves the comparison with START_DATE to the database.
        nativeQuery.setParameter("acceptStartTime", String.valueOf(dto.getAcceptStartTime()));
        nativeQuery.setParameter("acceptEndTime", String.valueOf(dto.getAcceptEndTime()));
        // The result transformer is set on the unwrapped NativeQueryImpl. aliasToBean copies each
        // column into the DTO property named by its alias, and because no scalar types are
        // declared, those properties must accept whatever the driver returns. At most 1000 cases
        // come back.
        NativeQueryImpl sqlQuery= (NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class);
        sqlQuery.setResultTransformer(Transformers.aliasToBean(ThirdStatisticsTianqueRealTimeInfoRespDTO.class));
        return nativeQuery.list();
    }

    /**
     * 删除
     *
     * @return
     */
    public Integer truncateTable() {
        // Empties the whole snapshot table that list reads.
        NativeQuery deleteQuery = getSession().createNativeQuery("truncate table THIRD_STATISTICS_TIANQUE_CASE ");
        return deleteQuery.executeUpdate();
    }

    /**
     * 昨日受案总数统计
     *
     * @return
     */
    public List<ThirdStatisticsTianqueCaseDTO> generateYesterday() {
        // Counts distinct cases per 6-character area prefix whose START_DATE falls on the day
        // before the database's current date, and tags each row with the 'YESTERDAY' key that list
        // recognises.
        String select = "" +
                " select  " +
                "     c.CODE as areasCode, " +
                "   c.LNAME as areasName, " +
                "   'YESTERDAY' as yearMonths, " +
                "  count(DISTINCT a.id) as  acceptNum " +
                "from ( " +
                "     select  " +
                "          ID, " +
                "          ORGANIZATION_ID, " +
                "          LEFT(AREAS_CODE, 6) as AREAS_CODE, " +
                "          LEFT(START_DATE, 7) as START_DATE " +
                "     from LAW_CASE  " +
                "      where AREAS_CODE like '3301%'  " +
                "              and date_format(START_DATE, '%Y-%m-%d') = date_format(DATE_SUB(now(), INTERVAL 1 DAY), '%Y-%m-%d') " +
                " )a " +
                " join ORGANIZATION b on a.ORGANIZATION_ID = b.id  " +
                "                                                       and b.SHUNT_SMALL != 'R_TEST' " +
                " LEFT JOIN AREAS c on c.CODE = CONCAT(a.AREAS_CODE, '0000') " +
                " GROUP BY a.AREAS_CODE " +
                " ORDER BY a.AREAS_CODE";

        // Area names come from AREAS by padding the prefix with '0000': a code ABCDEFGHIJ is cut
        // to ABCDEF and joined to ABCDEF0000. If no such AREAS row exists, the LEFT JOIN leaves
        // both areasCode and areasName null.
        NativeQuery selectQuery = getSession().createNativeQuery(select);

        NativeQueryImpl sqlQuery= (NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class);
        // The declared scalar types make aliasToBean pass an Integer count and String values to
        // the DTO's setters.
        sqlQuery.addScalar("acceptNum",StandardBasicTypes.INTEGER)
                .addScalar("areasCode",StandardBasicTypes.STRING)
                .addScalar("areasName",StandardBasicTypes.STRING)
                .addScalar("yearMonths",StandardBasicTypes.STRING);
        sqlQuery.setResultTransformer(Transformers.aliasToBean(ThirdStatisticsTianqueCaseDTO.class));

        return selectQuery.list();
    }


    /**
     * 各月受案总数统计
     *
     * @return
     */
    public List<ThirdStatisticsTianqueCaseDTO> generateMonth() {
        // Works like generateYesterday, but over all cases with a START_DATE, grouped by area
        // prefix and by the first 7 characters of START_DATE, which is the month key that list's
        // MONTH filter keeps; rows are ordered by month, then by area.
        String select = "" +
                "   select  " +
                "    c.CODE as areasCode, " +
                "   c.LNAME as areasName, " +
                "   a.START_DATE as yearMonths, " +
                "   count(DISTINCT a.id) as acceptNum " +
                " from ( " +
                "     select  " +
                "         ID, " +
                "         ORGANIZATION_ID, " +
                "         LEFT(AREAS_CODE, 6) as AREAS_CODE, " +
                "         LEFT(START_DATE, 7) as START_DATE " +
                "     from LAW_CASE  " +
                "      where AREAS_CODE like '3301%'  " +
                "            and START_DATE is not null " +
                " )a " +
                " join ORGANIZATION b on a.ORGANIZATION_ID = b.id  " +
                "                                                      and b.SHUNT_SMALL != 'R_TEST' " +
                " LEFT JOIN AREAS c on c.CODE = CONCAT(a.AREAS_CODE, '0000') " +
                " GROUP BY a.AREAS_CODE, a.START_DATE " +
                " ORDER BY a.START_DATE, a.AREAS_CODE";

        NativeQuery selectQuery = getSession().createNativeQuery(select);
        NativeQueryImpl sqlQuery= (NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class);
        sqlQuery.addScalar("acceptNum",StandardBasicTypes.INTEGER)
                .addScalar("areasCode",StandardBasicTypes.STRING)
                .addScalar("areasName",StandardBasicTypes.STRING)
                .addScalar("yearMonths",StandardBasicTypes.STRING);
        sqlQuery.setResultTransformer(Transformers.aliasToBean(ThirdStatisticsTianqueCaseDTO.class));

        return selectQuery.list();
    }

    /**
     * 各年受案总数统计
     *
     * @return
     */
    public List<ThirdStatisticsTianqueCaseDTO> generateYear() {
        // Groups by the first 4 characters of START_DATE, giving the year keys that list's YEAR
        // filter selects with LENGTH(YEAR_MONTHS) = 4.
        String select = "" +
                "   select  " +
                "    c.CODE as areasCode, " +
                "   c.LNAME as areasName, " +
                "   a.START_DATE as yearMonths, " +
                "   count(DISTINCT a.id) as acceptNum " +
                " from ( " +
                "     select  " +
                "         ID, " +
                "         ORGANIZATION_ID, " +
                "         LEFT(AREAS_CODE, 6) as AREAS_CODE, " +
                "         LEFT(START_DATE, 4) as START_DATE " +
                "     from LAW_CASE  " +
                "      where AREAS_CODE like '3301%'  " +
                "            and START_DATE is not null " +
                " )a " +
                " join ORGANIZATION b on a.ORGANIZATION_ID = b.id  " +
                "                                                      and b.SHUNT_SMALL != 'R_TEST' " +
                " LEFT JOIN AREAS c on c.CODE = CONCAT(a.AREAS_CODE, '0000') " +
                " GROUP BY a.AREAS_CODE, a.START_DATE " +
                " ORDER BY a.START_DATE, a.AREAS_CODE";

        NativeQuery selectQuery = getSession().createNativeQuery(select);
        NativeQueryImpl sqlQuery= (NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class);
        sqlQuery.addScalar("acceptNum",StandardBasicTypes.INTEGER)
                .addScalar("areasCode",StandardBasicTypes.STRING)
                .addScalar("areasName",StandardBasicTypes.STRING)
                .addScalar("yearMonths",StandardBasicTypes.STRING);
        sqlQuery.setResultTransformer(Transformers.aliasToBean(ThirdStatisticsTianqueCaseDTO.class));

        return selectQuery.list();
    }

}
