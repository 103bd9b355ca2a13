/*
 * Produces and reads monthly per-area counts of service persons. generateData aggregates
 * ORGANIZATION_SERVICE_PERSON rows into ThirdStatisticsTianqueMeidatorDTO objects, truncateTable
 * empties THIRD_STATISTICS_TIANQUE_MEIDATOR, and getMediatorNums reads that table back, optionally
 * filtered by period and area.
 */
package com.webapp.dao.third;

import com.webapp.dao.AbstractDAO;
import com.webapp.domain.entity.third.ThirdStatisticsTianqueMeidator;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.entityDTO.ThirdStatisticsTianqueMeidatorDTO;
import com.webapp.dto.thirdDocking.reqDTO.ThirdTianqueStatisticsReqDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class ThirdStatisticsTianqueMediatorDAO extends AbstractDAO<ThirdStatisticsTianqueMeidator> {

    /**
     * Each optional filter appends its clause and later binds its parameter under the same
     * non-blank test, so the two must stay in step. Unlike the case DAO, no granularity filter is
     * applied.
     */
    public List<ThirdStatisticsTianqueMeidator> getMediatorNums(ThirdTianqueStatisticsReqDTO dto) {
        String sql = "select * from THIRD_STATISTICS_TIANQUE_MEIDATOR where 1=1 ";

        if (StringUtils.isNotBlank(dto.getYearMonths())) {
            sql += " and YEAR_MONTHS = :yearMonths ";
        }
        if (StringUtils.isNotBlank(dto.getAreasCode())) {
            sql += " and AREAS_CODE = :areasCode ";
        }
        NativeQuery nativeQuery = getSession().createNativeQuery(sql);
        if (StringUtils.isNotBlank(dto.getYearMonths())) {
            nativeQuery.setParameter("yearMonths", dto.getYearMonths());
        }
        if (StringUtils.isNotBlank(dto.getAreasCode())) {
            nativeQuery.setParameter("areasCode", dto.getAreasCode());
        }
        // Rows come back as managed entities of the snapshot table.
        nativeQuery.addEntity(ThirdStatisticsTianqueMeidator.class);
        return nativeQuery.list();
    }

    /**
     * 删除
     *
     * @return
     */
    public Integer truncateTable() {
        // Clears every row that getMediatorNums reads.
        NativeQuery deleteQuery = getSession().createNativeQuery("truncate table THIRD_STATISTICS_TIANQUE_MEIDATOR ");
        return deleteQuery.executeUpdate();
    }

    /**
     * 统计数据
     *
     * @return
     */
    public List<ThirdStatisticsTianqueMeidatorDTO> generateData() {
        // Counts rows per 6-character area prefix of the owning organization and per 7-character
        // prefix of CREATE_TIME. mediatorNum counts every row in the group, and each summed column
        // counts only one SERVICE_CODE value, so a code outside the listed ones adds to
        // mediatorNum alone. Example: a group holding codes 200100, 200100 and 300100 gives
        // mediatorNum 3, courtInvitedMediatorNum 2 and caseHandlingJudgeNum 1.
        String select = "" +
                "  select  " +
                "    c.CODE as areasCode, " +
                "   c.LNAME as areasName, " +
                "   LEFT(a.CREATE_TIME, 7) as yearMonth, " +
                "   count(1) mediatorNum , " +
                "   sum(case when a.SERVICE_CODE = '200100' then 1 else 0 end) as courtInvitedMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200200' then 1 else 0 end) as fullTimeCourtMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200300' then 1 else 0 end) as peoplesMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200400' then 1 else 0 end) as administrativeMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200500' then 1 else 0 end) as industryMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200600' then 1 else 0 end) as commercialMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200700' then 1 else 0 end) as lawyerMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200800' then 1 else 0 end) as arbitrationMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200900' then 1 else 0 end) as nortaryMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '200999' then 1 else 0 end) as lawHarmonyMediatorNum, " +
                "   sum(case when a.SERVICE_CODE = '300100' then 1 else 0 end) as caseHandlingJudgeNum " +
                " from ( " +
                "   select DISTINCT  " +
                "       CAM_ID, " +
                "       ORG_ID, " +
                "       SERVICE_CODE, " +
                "       CREATE_TIME " +
                "     from ORGANIZATION_SERVICE_PERSON " +
                "     where SERVICE_TYPE = '2' " +
                "           and OFFLINE != 1 " +
                ") a " +
                " join ORGANIZATION b on a.ORG_ID = b.id  " +
                "                     and b.AREAS_CODE like '3301%' " +
                "                     and (b.OFFLINE is null or b.OFFLINE != 1) " +
                "                     and b.SHUNT_SMALL != 'R_TEST' " +
                "  " +
                " LEFT JOIN AREAS c on c.CODE = CONCAT(LEFT(b.AREAS_CODE, 6), '0000') " +
                " GROUP BY LEFT(b.AREAS_CODE, 6), LEFT(a.CREATE_TIME, 7) " +
                " ORDER BY LEFT(a.CREATE_TIME, 7), LEFT(b.AREAS_CODE, 6)";

        // The inner DISTINCT counts each combination of CAM_ID, ORG_ID, SERVICE_CODE and
        // CREATE_TIME once. Person rows need SERVICE_TYPE '2' and an OFFLINE other than 1, and a
        // null OFFLINE fails that SQL test. Organizations may have a null OFFLINE, must lie under
        // the '3301' prefix and must not have SHUNT_SMALL 'R_TEST'. The area name comes from the
        // prefix padded with '0000', and it is null when AREAS has no match.
        NativeQuery selectQuery = getSession().createNativeQuery(select);
        NativeQueryImpl sqlQuery= (NativeQueryImpl) selectQuery.unwrap(NativeQueryImpl.class);
        // Each alias gets a declared type, Integer for counts and String for keys. The month alias
        // is yearMonth, not yearMonths as in the case DAO, so the DTO property must carry that
        // name for aliasToBean to fill it.
        sqlQuery
                .addScalar("areasCode",StandardBasicTypes.STRING)
                .addScalar("areasName",StandardBasicTypes.STRING)
                .addScalar("yearMonth",StandardBasicTypes.STRING)
                .addScalar("mediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("courtInvitedMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("fullTimeCourtMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("peoplesMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("administrativeMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("industryMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("commercialMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("lawyerMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("arbitrationMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("nortaryMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("lawHarmonyMediatorNum",StandardBasicTypes.INTEGER)
                .addScalar("caseHandlingJudgeNum",StandardBasicTypes.INTEGER);
        sqlQuery.setResultTransformer(Transformers.aliasToBean(ThirdStatisticsTianqueMeidatorDTO.class));

        return selectQuery.list();
    }
}
