/*
 * Reads, soft-deletes and marks as notified the appointment records in LITIGANT_PERFORM_APPOINT
 * through native SQL. getLitigantPerformAppointNotifyLawCase selects appointments not yet notified
 * whose end date is near, and updateLitigantPerformAppointNotifyedFlag sets NOTIFYED_FLAG to 1 for
 * a whole case, which drops that case from later results of the selection.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.LitigantPerformAppoint;
import com.webapp.model.LitigantPerformAppointNotifyDTO;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.hibernate.query.internal.NativeQueryImpl;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

/**
 * <p>Description:存储预约义务履行置空下班时间和临近截止时间必须进行的操作的DAO<p>
 */
@Repository
public class LitigantPerformAppointDAO extends AbstractDAO<LitigantPerformAppoint> {

  /**
   * 根据案件id获取存储预约义务履行置空下班时间和临近截止时间必须进行的操作
   *
   * @param lawCaseId 案件id
   */
  public LitigantPerformAppoint getLitigantPerformAppointByLawCaseId(Long lawCaseId) {
    // Sorting by id descending makes the first row the highest id among the case's non-deleted
    // records; null when there are none.
    String queryString =
        "select * from LITIGANT_PERFORM_APPOINT where LAW_CASE_ID = :lawCaseId AND ALREADY_DELETED = 0 order by id desc";
    NativeQuery nativeQuery = this.getSession().createNativeQuery(queryString);
    nativeQuery.setParameter("lawCaseId", lawCaseId);
    nativeQuery.addEntity(LitigantPerformAppoint.class);
    List<LitigantPerformAppoint> list = nativeQuery.list();
    if (list.size() > 0) {
      return list.get(0);
    } else {
      return null;
    }
  }

  /**
   * 通过id删除记录
   *
   * @param id 记录id
   */
  public int deleteLitigantPerformAppointById(Long id) {
    // Soft delete: the row stays with ALREADY_DELETED = 1 and DELETED_DATE set; returns rows
    // updated, 0 when the id matches nothing.
    String updateString =
        "update LITIGANT_PERFORM_APPOINT set ALREADY_DELETED = 1, DELETED_DATE = now() where id = :id ";
    NativeQuery nativeQuery = this.getSession().createNativeQuery(updateString);
    nativeQuery.setParameter("id", id);
    return nativeQuery.executeUpdate();
  }
  
  
  /**
   * 获取需要通知信息的截止时间快到的案件
   */
  public List<LitigantPerformAppointNotifyDTO> getLitigantPerformAppointNotifyLawCase() {
    // Joining PERSONNEL on LAW_CASE_ID gives one row per person of the case other than role 60, so
    // one case can produce several rows. A row qualifies while any of perform date, mode or
    // auto-perform flag is unset, the case status is 90, and END_DATE minus 3 days is before now:
    // an end at 18:00 on day 10 qualifies from 18:00 on day 7, and still after it passes. For
    // roles 12, 13, 22 and 23 personnelName is the transformed ORG_NAME, otherwise the transformed
    // ACTUAL_NAME.
    String sql = " SELECT " +
        " l.id as lawCaseId, " +
        " l.CASE_NO as lawCaseNo, " +
        " l.TYPE as lawCaseType, " +
        " if(p.role in('12','13','22','23'), " +MysqlAesUtil.getSqlTransformAes("p.ORG_NAME") +", " + MysqlAesUtil.getSqlTransformAes("p.ACTUAL_NAME")+") as personnelName, " +
        " p.role personnelRole, "+MysqlAesUtil.getSqlTransformAesHavingAlias(" p.PHONE as personnelPhone")+" " +
        " from LITIGANT_PERFORM_APPOINT lpa " +
        " left join PERSONNEL p on lpa.LAW_CASE_ID = p.LAW_CASE_ID " +
        " left join LAW_CASE l on lpa.LAW_CASE_ID = l.ID " +
        " where lpa.NOTIFYED_FLAG = 0 " +
        " and lpa.ALREADY_DELETED = 0 " +
        " and (lpa.PERFORM_DATE is null or " +
        " lpa.PERFORM_MODE is null or " +
        " lpa.IS_AUTO_PERFORM is null) " +
        " and (l.id is not null and l.`STATUS`= 90 ) " +
        " and p.ROLE != 60 " +
        " and DATE_SUB(lpa.END_DATE,INTERVAL 3 DAY) < now() ";
    NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
    ((NativeQueryImpl) nativeQuery.unwrap(NativeQueryImpl.class)).setResultTransformer(
        Transformers.aliasToBean(LitigantPerformAppointNotifyDTO.class));
    List<LitigantPerformAppointNotifyDTO> list = nativeQuery.list();
    return list;
  }

  /**
   * 更新已通知标识
   *
   * @param lawCaseId 案件id
   */
  public int updateLitigantPerformAppointNotifyedFlag(Long lawCaseId) {
    // Marks every non-deleted appointment of the case at once and returns how many rows changed.
    String updateString =
        "update LITIGANT_PERFORM_APPOINT set NOTIFYED_FLAG = 1, UPDATE_DATE = now() where LAW_CASE_ID = :lawCaseId and ALREADY_DELETED = 0 ";
    NativeQuery nativeQuery = this.getSession().createNativeQuery(updateString);
    nativeQuery.setParameter("lawCaseId", lawCaseId);
    return nativeQuery.executeUpdate();
  }
}
