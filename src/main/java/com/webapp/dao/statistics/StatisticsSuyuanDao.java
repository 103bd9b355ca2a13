/*
 * Runs native SQL through the current Hibernate session to read court-source statistics. It
 * returns the distinct years in BJ_COURT, one aggregated row for the current period built from
 * LAW_CASE and LAW_SUIT, one row of third-party figures, and the per-month and cumulative rows
 * stored in BJ_COURT. Every method except selectYear appends "%" to areaCode for a prefix LIKE and
 * maps each row to a map keyed by column alias. The methods share no state, and each builds and
 * runs its own query.
 */
package com.webapp.dao.statistics;

import java.util.List;
import java.util.Map;

import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

/**
 *@Description :诉源统计
 */
@Repository
public class StatisticsSuyuanDao extends AbstractStatisticsDao{
    /**
     * Returns the first four characters of each larq value with duplicates removed. There is no
     * ORDER BY, so the list comes back in whatever order the database yields.
     */
    public List<String> selectYear(){
        String sql = "SELECT DISTINCT(SUBSTR(larq, 1,4)) FROM BJ_COURT";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        return sqlQuery.list();
    }

    /**
     * @Description: 查询诉源统计本月数据
     * @Param startTime
     * @Param endTime
     * @Param areaCode
     */
    public Map<String,Object> selectThisMonthData(String startTime,String endTime,String areaCode){
        // Each of the eight UNION ALL branches fills one counter column and puts 0 in the others,
        // so the outer SUM adds each counter from its own branch alone. The outer SELECT has no
        // GROUP BY, so the result is a single row even when no branch matches, and then every sum
        // is NULL rather than 0. Branches on ORIGIN = 50 cases filter on CREATE_DATE, while the
        // saoma and SS branches filter on CASE_COMPLETE_TIME. Every branch except xianxing also
        // drops organizations whose SHUNT_SMALL is 'R_TEST'. Because the WHERE tests org columns,
        // cases with no ORGANIZATION row fall out despite the LEFT JOIN.
        String sql = "SELECT orga, SUM( suqian ) sqtsaCounts, SUM( suqiansb ) sqtunsuccCounts, SUM( ja ) tjjaCouts, "
        		+" SUM( xianxing ) xxtjCounts, SUM( saoma ) scanCodeCounts, SUM( suqianSS ) stslmzcsCouts, SUM( suqianZ ) stflmzCounts, SUM( SS ) tjsuccCounts "
        		+" FROM ("
            // 诉前通
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,COUNT(*) suqian,0 suqiansb,"
        		+"0 ja,0 xianxing,0 saoma,0 suqianSS,0 suqianZ,0 SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" WHERE a.CREATE_DATE BETWEEN :startTime AND :endTime "
        		+" AND a.ORIGIN = 50 AND org.AREAS_CODE LIKE :areaCode AND org.SHUNT_SMALL <> 'R_TEST' GROUP BY orga UNION ALL "
            // 诉前通调解不成功
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,COUNT(*) suqiansb,"
        		+"0 ja,0 xianxing,0 saoma,0 suqianSS,0 suqianZ,0 SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" WHERE a.CREATE_DATE BETWEEN :startTime AND :endTime "
        		+" AND a.ORIGIN = 50 AND org.AREAS_CODE LIKE :areaCode AND org.SHUNT_SMALL <> 'R_TEST' "
        		+" AND a.`STATUS` IN ( 79, 80 ) GROUP BY orga UNION ALL "
            // 诉前案件结案
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,0 suqiansb,"
        		+"COUNT(*) ja,0 xianxing,0 saoma,0 suqianSS,0 suqianZ,0 SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" WHERE a.CREATE_DATE BETWEEN :startTime AND :endTime "
        		+" AND a.ORIGIN = 50 AND org.AREAS_CODE LIKE :areaCode AND org.SHUNT_SMALL <> 'R_TEST' "
        		+" AND a.CASE_COMPLETE_TIME IS NOT NULL GROUP BY orga UNION ALL "
            // 线下调解后提交法院
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,0 suqiansb,"
        		+"0 ja,COUNT(*) xianxing,0 saoma,0 suqianSS,0 suqianZ,0 SS "
        		+" FROM LAW_SUIT a LEFT JOIN COURT cou ON a.COURT_COD = cou.COURT_CODE AND cou.BMMC IS NULL "
        		+" LEFT JOIN LAW_CASE b ON a.LAWCAE_ID = b.ID "
        		+" LEFT JOIN ORGANIZATION org ON cou.ODR_CODE = org.ID "
        		+" WHERE a.`STATUS` <> '-1' AND org.AREAS_CODE LIKE :areaCode "
        		+" AND b.ORIGIN <> 50  AND a.CREATE_DATE BETWEEN :startTime AND :endTime GROUP BY orga UNION ALL "
            // 总扫码量
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,0 suqiansb,0 ja,0 xianxing,"
        		+"COUNT( DISTINCT a.ID ) saoma,0 suqianSS,0 suqianZ,0 SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" LEFT JOIN LAW_CASE_ATTACHMENT at1 ON a.id = at1.CASE_ID "
        		+" LEFT JOIN LAW_SUIT suit ON a.ID = suit.LAWCAE_ID "
        		+" WHERE a.CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime AND org.AREAS_CODE LIKE :areaCode "
        		+" AND TIMESTAMPDIFF( MINUTE, a.CREATE_DATE, a.CASE_COMPLETE_TIME ) >= 30 AND org.SHUNT_SMALL <> 'R_TEST' AND a.ORIGIN <> 50 AND at1.SIGN = 1 "
        		+" AND at1.CATEGORYM = 'DOCEVID' AND ( a.USER_TYPE = 0 OR a.USER_TYPE IS NULL ) "
        		+" AND suit.ID IS NULL AND a.`STATUS` >= 90 GROUP BY orga "
            // 诉前通后立案数量
        		+" UNION ALL "
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,0 suqiansb,0 ja,0 xianxing,"
        		+"0 saoma,COUNT(*) suqianSS,0 suqianZ,0 SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" WHERE a.CREATE_DATE BETWEEN :startTime AND :endTime AND org.AREAS_CODE LIKE :areaCode "
        		+" AND a.ORIGIN = 50 AND a.`STATUS` >= 90 AND org.SHUNT_SMALL <> 'R_TEST' GROUP BY orga "
            // 诉前通访问量
        		+" UNION ALL "
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,0 suqiansb,0 ja,0 xianxing,"
        		+"0 saoma, 0 suqianSS,COUNT(*) suqianZ,0 SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" WHERE a.CREATE_DATE BETWEEN :startTime AND :endTime AND org.AREAS_CODE LIKE :areaCode "
        		+" AND a.ORIGIN = 50 AND org.SHUNT_SMALL <> 'R_TEST' GROUP BY orga "
            // 诉前通调解成功数
        		+" UNION ALL "
        		+" SELECT SUBSTR( org.ORGANIZATION_AREA, 1, 9 ) orga,0 suqian,0 suqiansb,0"
        		+" ja,0 xianxing,0 saoma, 0 suqianSS,0 suqianZ,COUNT(*) SS "
        		+" FROM LAW_CASE a LEFT JOIN ORGANIZATION org ON a.ORGANIZATION_ID = org.ID "
        		+" WHERE a.CASE_COMPLETE_TIME BETWEEN :startTime AND :endTime AND org.AREAS_CODE LIKE :areaCode "
        		+" AND a.ORIGIN = 50 AND org.SHUNT_SMALL <> 'R_TEST' AND a.`STATUS` >= 90 GROUP BY orga "
        		+ " ) a ";
        // In the saoma branch, COUNT(DISTINCT a.ID) is needed because the attachment join repeats
        // a case once per attachment. suit.ID IS NULL keeps only cases with no LAW_SUIT row. In the
        // xianxing branch, b.ORIGIN <> 50 also drops suits whose LAW_CASE row is missing.
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        // Appending "%" turns areaCode into a prefix match, so "110" matches any AREAS_CODE
        // starting with "110". A null areaCode becomes the literal "null%". BETWEEN includes both
        // startTime and endTime.
        sqlQuery.setParameter("areaCode",areaCode+"%").setParameter("startTime",startTime).setParameter("endTime",endTime);
        // With this transformer the map keys are the outer aliases, such as sqtsaCounts and
        // tjsuccCounts.
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // uniqueResult suits this query because the aggregate without GROUP BY always yields
        // exactly one row.
        return (Map<String, Object>) sqlQuery.uniqueResult();
    }
	
	/**
	 * @Description: 查询BJ_COURT_THIRD_DATA中指定月份的数据
	 * @Param startDate
	 */
	public Map<String,Object> selectThisMonthThirdData(String startDate,String areaCode){
        
		// mssaCounts sums the stored values of the matching rows, treating NULL as 0.
		// fyzxtjl is a fraction shown as a percent: 0.1234 gives "12.34%", and NULL
		// gives "0.00%". larq must equal startDate exactly.
		String sql = "SELECT SUM(IFNULL(mssa_counts,0)) AS mssaCounts,  IFNULL(sssa_counts,0) AS sssaCounts, " +
				" CONCAT( IFNULL( CAST( fyzxtjl * 100 AS DECIMAL ( 18, 2 )), '0.00' ), '%' ) AS fyzxtjl " +
				" FROM BJ_COURT_THIRD_DATA " +
				" WHERE larq = :startDate AND AREAS_CODE like :areaCode";

		// The SUM without GROUP BY makes this a one-row query as well. If no row matches larq and
		// the area, mssaCounts comes back NULL, since SUM over zero rows is NULL even with IFNULL
		// inside it.
		SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		// Only areaCode gets the trailing "%"; startDate is bound as given for the exact larq
		// match.
		sqlQuery.setParameter("areaCode",areaCode+"%").setParameter("startDate",startDate);
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
		return (Map<String, Object>) sqlQuery.uniqueResult();
	}

    /**
     * @Description: 查询自然月表格数据
     * @Param startDate 起始时间
     * @Param areaCode
     * @Param isThisYear 必传，true：查询本年并排除startDate所在月份，false：不排除
     */
    public List<Map<String,Object>> selectCalendarMonthData(String startDate,String year,String areaCode,Boolean isThisYear){
    	
		// Here the areaCode argument is prefix-matched against areas_name, and year is
		// prefix-matched against larq, so a year value selects every larq that starts with it.
		// xxtjCounts and xxtjl are constant 0. stfltjs and fyzxtjl are fractions rendered as
		// percent strings, for example 0.5 gives "50.00%".
		String sql = "SELECT  larq AS startDate,fymc AS orga,sqtsa_counts AS sqtsaCounts, " +
				" mssa_counts AS mssaCounts,sssa_counts AS sssaCounts, " +
				" sqtunsucc_counts AS sqtunsuccCounts,tjja_couts AS tjjaCouts, " +
				" csja_couts AS csjaCouts, 0 AS xxtjCounts, " +
				" scan_code_counts AS scanCodeCounts,stslmzcs_couts AS stslmzcsCouts, " +
				" stflmz_counts AS stflmzCounts,tjsucc_counts AS tjsuccCounts, " +
				" 0 AS xxtjl, " +
				" CONCAT( IFNULL( CAST( stfltjs * 100 AS DECIMAL ( 18, 2 )), '0.00' ), '%' ) AS stfltjs, " +
				" CONCAT( IFNULL( CAST( fyzxtjl * 100 AS DECIMAL ( 18, 2 )), '0.00' ), '%' ) AS fyzxtjl " +
				" FROM BJ_COURT " +
				" WHERE areas_name like :areaCode AND larq LIKE :year ";
    	
        // isThisYear is a Boolean, so passing null throws NullPointerException on unboxing. When
        // it is true, the row whose larq equals startDate is left out.
        if (isThisYear){
            sql += " AND larq != :startDate ";
        }
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("areaCode",areaCode+"%").setParameter("year",year+"%");
        // The :startDate placeholder exists only when the clause above was added, so this binding
        // must follow the same condition.
        if (isThisYear){
            sqlQuery.setParameter("startDate",startDate);
        }
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // Returns one map per matching BJ_COURT row, in no defined order.
        return sqlQuery.list();
    }

    /**
     * Applies the same areas_name and larq prefix filters as selectCalendarMonthData, with no
     * month exclusion, but reads the cumulative _lj columns. xxtjCountsLj and xxtjlLj are constant
     * 0. The arguments come in the order areaCode, year, unlike the other methods.
     */
    public List<Map<String,Object>> selectSummationData(String areaCode,String year){
    	
		String sql = "SELECT  larq AS startDate,fymc AS orga, " +
				" sqtsa_counts_lj AS sqtsaCountsLj, mssa_counts_lj AS mssaCountsLj, sssa_counts_lj AS sssaCountsLj, " +
				" sqtunsucc_counts_lj AS sqtunsuccCountsLj, " +
				" 0 AS xxtjCountsLj, " +
				" scan_code_counts_lj AS scanCodeCountsLj, stslmzcs_couts_lj AS stslmzcsCoutsLj, " +
				" stflmz_counts_lj AS stflmzCountsLj, " +
				" 0 AS xxtjlLj, " +
				" CONCAT( IFNULL( CAST( fyzxtjl * 100 AS DECIMAL ( 18, 2 )), '0.00' ), '%' ) AS fyzxtjl " +
				" FROM BJ_COURT " +
				" WHERE areas_name like :areaCode AND larq LIKE :year ";

    	SQLQuery sqlQuery = getSession().createSQLQuery(sql);
		sqlQuery.setParameter("areaCode",areaCode+"%").setParameter("year",year+"%");
		sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }
}
