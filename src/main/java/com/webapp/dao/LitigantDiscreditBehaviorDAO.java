/*
 * Reads and soft-deletes litigant discredit-behaviour records in LITIGANT_DISCREDIT_BEHAVIOR using
 * native SQL joined to PERSONNEL and LAW_CASE. Every read keeps only rows with ALREADY_DELETED =
 * 0, and deleteLitigantDiscreditBehaviorById hides a row by setting that flag to 1 instead of
 * removing it. List queries map each row into LitigantDiscreditBehaviorHistoryDTO by column alias,
 * so an alias renamed in the SQL must still match a property of that bean. The paged method runs a
 * count query first and only runs the data query when the count is non-zero.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.LitigantDiscreditBehavior;
import com.webapp.dto.api.reqDTO.LitigantDiscreditBehaviorGetReqDTO;
import com.webapp.model.LitigantDiscreditBehaviorHistoryDTO;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class LitigantDiscreditBehaviorDAO extends AbstractDAO<LitigantDiscreditBehavior> {
    
    /**
     * 根据案件ID获取失信被执行人信息
     */
    public List<LitigantDiscreditBehaviorHistoryDTO> getByLawCaseId(Long lawCaseId) {
        // LAW_CASE is left-joined, but l.ID is not null then drops records whose case row is
        // absent, and records without a personnel id are excluded; GROUP BY ldb.ID yields one row
        // per record, newest CREATE_DATE first.
        String queryString =
                "select ldb.ID as litigantDiscreditBehaviorId, " +
                " p.USER_DETAIL_ID as userDetailId, " +
                " p.ID as personnelId, " +
                " p.ACTUAL_NAME as personnelName, " +
                " l.CASE_NO as lawCaseNo, " +
                " ldb.BEHAVIOR as behavior, " +
                " ldb.MATERIAL_LACK_REASON as materialLackReason " +
                " from LITIGANT_DISCREDIT_BEHAVIOR ldb " +
                " left join PERSONNEL p on ldb.PERSONNEL_ID = p.id  " +
                " LEFT JOIN LAW_CASE l ON ldb.LAW_CASE_ID = l.id   " +
                " where ldb.LAW_CASE_ID = :lawCaseId " +
                " and ldb.PERSONNEL_ID is not null and ldb.ALREADY_DELETED = 0 " +
                " AND l.ID is not null   " +
                " group by ldb.ID " +
                " order by ldb.CREATE_DATE desc ";
        // The bean transformer is set on the unwrapped NativeQueryImpl; without it list() would
        // return Object arrays rather than DTOs.
        NativeQuery nativeQuery = this.getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class))
                .setResultTransformer(Transformers.aliasToBean(LitigantDiscreditBehaviorHistoryDTO.class));
        List<LitigantDiscreditBehaviorHistoryDTO> list = nativeQuery.list();
        return list;
    }

    /**
     * 根据案件ID和人员ID获取失信被执行人信息
     */
    public List<LitigantDiscreditBehaviorHistoryDTO> getByLawCaseIdAndPersonnelId(Long lawCaseId, Long personnelId) {
        // Same shape as getByLawCaseId but limited to one person; the equality on :personnelId
        // already excludes records with a null personnel id.
        String queryString =
                "select ldb.ID as litigantDiscreditBehaviorId, " +
                "p.USER_DETAIL_ID as userDetailId, " +
                "p.ID as personnelId, " +
                "p.ACTUAL_NAME as personnelName, " +
                "l.CASE_NO as lawCaseNo, " +
                "ldb.BEHAVIOR as behavior, " +
                "ldb.MATERIAL_LACK_REASON as materialLackReason " +
                "from LITIGANT_DISCREDIT_BEHAVIOR ldb " +
                "left join PERSONNEL p on ldb.PERSONNEL_ID = p.id  " +
                "LEFT JOIN LAW_CASE l ON ldb.LAW_CASE_ID = l.id   " +
                "where ldb.LAW_CASE_ID = :lawCaseId " +
                "and ldb.ALREADY_DELETED = 0 " +
                "AND l.ID is not null   " +
                "AND ldb.PERSONNEL_ID = :personnelId " +
                "group by ldb.ID " +
                "order by ldb.CREATE_DATE desc ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("lawCaseId", lawCaseId);
        nativeQuery.setParameter("personnelId", personnelId);
        ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class))
            .setResultTransformer(Transformers.aliasToBean(LitigantDiscreditBehaviorHistoryDTO.class));
        List<LitigantDiscreditBehaviorHistoryDTO> list = nativeQuery.list();
        return list;
    }
    
    
    /**
     * 根据案件ID获取失信被执行人信息是否有填写缺失原因
     * @return true表示已经填写了原因，false表示没有
     */
    public Boolean isWrittenMaterialLackReason(Long lawCaseId) {
        // Counts non-deleted records of the case whose MATERIAL_LACK_REASON is set; one such
        // record is enough for true, and a case with no records gives false.
        String queryString = " SELECT count(1) FROM LITIGANT_DISCREDIT_BEHAVIOR where LAW_CASE_ID = :lawCaseId and ALREADY_DELETED = 0 and MATERIAL_LACK_REASON is not null ";
        NativeQuery countQuery = this.getSession().createNativeQuery(queryString);
        countQuery.setParameter("lawCaseId", lawCaseId);
        // The cast expects the MySQL driver to return COUNT as BigInteger.
        BigInteger recoredCount = (BigInteger) countQuery.uniqueResult();
        if (recoredCount != null && recoredCount.intValue() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 根据lawCaseId只能返回null或者总会有一个有效记录
     */
    public LitigantDiscreditBehavior getBylawCaseId(Long lawCaseId) {
        // There is no ORDER BY, so when several non-deleted records exist for the case, which one
        // comes first is left to the database.
        String sql = " SELECT * FROM LITIGANT_DISCREDIT_BEHAVIOR where LAW_CASE_ID = :lawCaseId and ALREADY_DELETED = 0 ";
        NativeQuery query = this.getSession().createNativeQuery(sql);
        // addEntity maps each row of SELECT * onto the LitigantDiscreditBehavior entity.
        query.setParameter("lawCaseId", lawCaseId).addEntity(LitigantDiscreditBehavior.class);
        List list = query.list();
        if (list.size() > 0) {
            return (LitigantDiscreditBehavior) list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据案件ID获取失信被执行人信息
     */
    public PageResponse<LitigantDiscreditBehaviorHistoryDTO> getByLawCaseIdPageing(LitigantDiscreditBehaviorGetReqDTO dto) {
        // Count and data queries share a UNION of two branches. The first takes records of the
        // requested case, optionally narrowed to one person, and marks them with flag '1'. The
        // second takes records from any case whose person links to a USER_DETAIL id in
        // dto.getUserDetailIds(), leaving flag null. Counting distinct record ids keeps the total
        // in step with the data query, which returns one row per id.
        String countSql =
                " select count(distinct A.litigantDiscreditBehaviorId) " +
                " from ( " +
                "    SELECT " +
                "     ldb.ID AS litigantDiscreditBehaviorId, " +
                "     p.ID AS personnelId, " +
                "     p.ACTUAL_NAME AS personnelName, " +
                "     l.CASE_NO AS lawCaseNo, " +
                "     ldb.BEHAVIOR AS behavior, " +
                "     ldb.CREATE_DATE AS createDate, " +
                "     '1' AS flag " +
                "    FROM " +
                "     LITIGANT_DISCREDIT_BEHAVIOR ldb " +
                "     LEFT JOIN PERSONNEL p ON ldb.PERSONNEL_ID = p.id  " +
                "     LEFT JOIN LAW_CASE l ON ldb.LAW_CASE_ID = l.id " +
                "    WHERE " +
                "     ldb.LAW_CASE_ID = :lawCaseId " +
                " and ldb.PERSONNEL_ID is not null ";
        // The personnel filter is added only to the first branch; the second branch is not
        // narrowed by person.
        if(dto.getPersonnelId()!=null){
            countSql = countSql +
                    "    and ldb.PERSONNEL_ID = "+dto.getPersonnelId()+" ";
        }

        // Derived table a lists every non-deleted record id of the requested case; joining it and
        // keeping a.id is null removes those records from the second branch, so a record of this
        // case never appears again with a null flag.
        countSql = countSql +
                "    AND ldb.ALREADY_DELETED = 0 " +
                "    AND l.ID is not null " +
                "    GROUP BY " +
                "    ldb.ID " +
                "  union " +
                "    SELECT " +
                "  ldb.ID AS litigantDiscreditBehaviorId, " +
                "  p.ID AS personnelId, " +
                "  p.ACTUAL_NAME AS personnelName, " +
                "  l.CASE_NO AS lawCaseNo, " +
                "  ldb.BEHAVIOR AS behavior, " +
                "  ldb.CREATE_DATE AS createDate, " +
                "  null as flag " +
                "FROM " +
                "  LITIGANT_DISCREDIT_BEHAVIOR ldb " +
                "  LEFT JOIN PERSONNEL p ON ldb.PERSONNEL_ID = p.id  " +
                "  left join USER_DETAIL ud on p.USER_DETAIL_id=ud.id " +
                "  LEFT JOIN LAW_CASE l ON ldb.LAW_CASE_ID = l.id  " +
                "  left join ( " +
                "            SELECT id " +
                "            FROM " +
                "              LITIGANT_DISCREDIT_BEHAVIOR " +
                "            WHERE " +
                "              LAW_CASE_ID = :lawCaseId " +
                "              AND ALREADY_DELETED = 0  " +
                "            GROUP BY ID " +
                "          )a on a.id = ldb.ID " +
                "WHERE " +
                "  ud.id in (:userDetailIds)" +
                " and ldb.PERSONNEL_ID is not null " +
                "  AND ldb.ALREADY_DELETED = 0  " +
                "  and a.id is null " +
                "  AND l.ID is not null " +
                "GROUP BY ldb.ID" +
                "      ) A " +
                "ORDER BY " +
                "IF(ISNULL( A.flag ), 1, 0),A.createDate desc ";

        // Same union as the count, but the outer SELECT reads personnelName through MysqlAesUtil
        // and groups by record id. ORDER BY puts flagged rows of the requested case before
        // unflagged ones, each group newest first: a record of this case created yesterday
        // precedes one from another case created today.
        String dataSql =
                " select " +
                        " A.litigantDiscreditBehaviorId as litigantDiscreditBehaviorId, " +
                        " A.personnelId as personnelId, "+MysqlAesUtil.getSqlTransformAesHavingAlias(" A.personnelName as personnelName") +", " +
                        " A.lawCaseNo as lawCaseNo, " +
                        " A.behavior as behavior, " +
                        " A.flag as flag, " +
                        " A.createDate as createDate " +
                        " from ( " +
                        "    SELECT " +
                        "     ldb.ID AS litigantDiscreditBehaviorId, " +
                        "     p.ID AS personnelId, " +
                        "     p.ACTUAL_NAME AS personnelName, " +
                        "     l.CASE_NO AS lawCaseNo, " +
                        "     ldb.BEHAVIOR AS behavior, " +
                        "     ldb.CREATE_DATE AS createDate, " +
                        "     '1' AS flag " +
                        "    FROM " +
                        "     LITIGANT_DISCREDIT_BEHAVIOR ldb " +
                        "     LEFT JOIN PERSONNEL p ON ldb.PERSONNEL_ID = p.id  " +
                        "     LEFT JOIN LAW_CASE l ON ldb.LAW_CASE_ID = l.id " +
                        "    WHERE " +
                        "     ldb.LAW_CASE_ID = :lawCaseId " +
                        " and ldb.PERSONNEL_ID is not null ";
        // Repeats the count query's first-branch filter so the total and the page cover the same
        // rows.
        if(dto.getPersonnelId()!=null){
            dataSql = dataSql +
                    "    and ldb.PERSONNEL_ID = "+dto.getPersonnelId()+" ";
        }

        dataSql = dataSql +
                "    AND ldb.ALREADY_DELETED = 0 " +
                "    AND l.ID is not null " +
                "    GROUP BY " +
                "    ldb.ID " +
                "  union " +
                "    SELECT " +
                "  ldb.ID AS litigantDiscreditBehaviorId, " +
                "  p.ID AS personnelId, " +
                "  p.ACTUAL_NAME AS personnelName, " +
                "  l.CASE_NO AS lawCaseNo, " +
                "  ldb.BEHAVIOR AS behavior, " +
                "  ldb.CREATE_DATE AS createDate, " +
                "  null as flag " +
                "FROM " +
                "  LITIGANT_DISCREDIT_BEHAVIOR ldb " +
                "  LEFT JOIN PERSONNEL p ON ldb.PERSONNEL_ID = p.id  " +
                "  left join USER_DETAIL ud on p.USER_DETAIL_id=ud.id " +
                "  left join ( " +
                "            SELECT id " +
                "            FROM " +
                "              LITIGANT_DISCREDIT_BEHAVIOR " +
                "            WHERE " +
                "              LAW_CASE_ID = :lawCaseId " +
                "              AND ALREADY_DELETED = 0  " +
                "            GROUP BY ID " +
                "          )a on a.id = ldb.ID " +
                "  LEFT JOIN LAW_CASE l ON ldb.LAW_CASE_ID = l.id " +
                " WHERE " +
                "  ud.id in (:userDetailIds)" +
                " and ldb.PERSONNEL_ID is not null " +
                "  AND ldb.ALREADY_DELETED = 0  " +
                "  and a.id is null " +
                "  AND l.ID is not null " +
                "GROUP BY ldb.ID" +
                "      ) A " +
                " GROUP BY A.litigantDiscreditBehaviorId " +
                "ORDER BY " +
                "IF(ISNULL( A.flag ), 1, 0),A.createDate desc ";
        NativeQuery countQuery = this.getSession().createNativeQuery(countSql);
        countQuery.setParameter("lawCaseId", dto.getLawCaseId());
        // The user-detail ids are bound as a collection, which Hibernate expands into the IN list.
        countQuery.setParameter("userDetailIds", dto.getUserDetailIds());

        BigInteger count = (BigInteger) countQuery.uniqueResult();
        // A zero total returns a page with null data and total 0, skipping the data query.
        if(count.intValue() == 0){
            return  new PageResponse<>(null, dto.getPageSize(), dto.getPageIndex(), 0);
        }

        NativeQuery dataQuery = this.getSession().createNativeQuery(dataSql);
        dataQuery.setParameter("lawCaseId", dto.getLawCaseId());
        dataQuery.setParameter("userDetailIds", dto.getUserDetailIds());
        // The window begins at dto.getStartIndex() and spans at most dto.getPageSize() rows of the
        // sorted union.
        dataQuery.setFirstResult(dto.getStartIndex());
        dataQuery.setMaxResults(dto.getPageSize());
        ((NativeQueryImpl) dataQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(Transformers.aliasToBean(LitigantDiscreditBehaviorHistoryDTO.class));

        List<LitigantDiscreditBehaviorHistoryDTO> data = dataQuery.list();

        // The total passed on is the distinct count from the first query, not the size of this
        // page.
        return new PageResponse<>(data, dto.getPageSize(), dto.getPageIndex(), count.intValue());
    }

    /**
     * 通过id删除记录
     */
    public int deleteLitigantDiscreditBehaviorById(Long id) {
        // Soft delete: the row stays with ALREADY_DELETED = 1 and DELETED_DATE stamped, which
        // removes it from every read in this class; returns the number of rows updated, 0 when no
        // row has the id.
        String updateString = "update LITIGANT_DISCREDIT_BEHAVIOR set ALREADY_DELETED = 1, DELETED_DATE = now() where id = :id ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(updateString);
        nativeQuery.setParameter("id", id);
        return nativeQuery.executeUpdate();
    }
}
