/*
 * Finds court sessions for a user with native SQL that joins the user's LAW_SUIT_PERSON rows to
 * their details and suit statuses. The two "now" lookups fetch sessions that cover the given
 * window and then pick, in Java, the one whose start is nearest the current clock. The list and
 * count queries share the same filters, so the count matches the list size.
 */
package com.webapp.dao;

import com.webapp.domain.entity.LawSuitMeetting;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class LawSuitMeettingDAO extends AbstractDAO<LawSuitMeetting> {
    /**
     * @param userDetailId 当前登录的行政柜员或者法官的userDetailId
     * @param orderTime
     * @param endTime      上庭时间在orderTime前，下庭时间在endTime后
     * @return
     */
    public LawSuitMeetting getNowMeeting(Long userDetailId, String orderTime, String endTime) {
        // This keeps ORDER_TYPE '0' sessions that began before orderTime and end after endTime, on
        // details where the user's person id appears in the comma-separated SEE_MEETING_ID. Suits
        // in status 50 or 60 are left out.
        String hql = " " +
                " SELECT m.* " +
                " FROM LAW_SUIT_MEETTING AS m, " +
                " ( " +
                " SELECT p.ID AS ID, p.LAWSUIT_DETAIL_ID AS LAWSUIT_DETAIL_ID " +
                " FROM LAW_SUIT_PERSON p " +
                " LEFT JOIN LAW_SUIT_DETAIL d ON p.LAWSUIT_DETAIL_ID = d.id " +
                " 	LEFT JOIN LAW_SUIT s ON d.LAWSUIT_ID = s.id" +
                " WHERE p.USER_DETAIL_ID = ? " +
                " AND p.LAWSUIT_DETAIL_ID IS NOT NULL " +
                " AND s.ODR_STATUS NOT IN ('50','60') " +
                " ) AS n" +
                " WHERE m.ORDER_TYPE = '0' AND m.ORDER_TIME < ? AND m.END_TIME > ? " +
                " AND m.LAWSUIT_DETAIL_ID = n.LAWSUIT_DETAIL_ID AND find_in_set(n.ID,m.SEE_MEETING_ID) ORDER BY m.ORDER_TIME DESC ";
        Query query = getSession().createSQLQuery(hql)
                .addEntity("m", LawSuitMeetting.class)
                .setParameter(0, userDetailId).setParameter(1, orderTime).setParameter(2, endTime);
        List<LawSuitMeetting> list = query.list();
        LawSuitMeetting lawSuitMeetting = null;
        long notTime = System.currentTimeMillis();
        Long differValue = 0L;
        // 取上庭时间离当前时间最近的庭次
        for (LawSuitMeetting meetting : list) {
            // Each session is scored by its absolute distance from now. With now at 10:00 and
            // sessions at 09:30 and 10:10, the first sets differValue to 30 minutes, and the
            // second's 10 minutes is smaller and replaces it, so 10:10 wins. A tie keeps the
            // earlier list entry, which is the later start under DESC order.
            long value = meetting.getOrderTime().getTime() - notTime;
            if (value < 0) {
                value *= -1;
            }
            if (differValue == 0) {
                differValue = value;
                lawSuitMeetting = meetting;
            } else {
                lawSuitMeetting = differValue > value ? meetting : lawSuitMeetting;
                differValue = differValue > value ? value : differValue;
            }
        }
        // An empty result list returns null.
        return lawSuitMeetting;
    }

    /**
     * 查询该调解员是否有上庭记录
     * @param userDetailId
     * @param orderTime
     * @param endTime
     * @return
     */
    public LawSuitMeetting getCamNowMeeting(Long userDetailId, String orderTime, String endTime) {
        // In this mediator variant only ROLE 65 person rows count, and SEE_MEETING_ID is not
        // consulted. The suit's ODR_STATUS must map in DICT to one of the two confirmation names.
        // GROUP BY m.ID folds rows duplicated by the joins into one per session.
        String hql = " " +
                " SELECT m.* " +
                " FROM LAW_SUIT_MEETTING AS m " +
                " 	LEFT JOIN( " +
                " 	SELECT p.ID AS ID, p.LAWSUIT_DETAIL_ID AS LAWSUIT_DETAIL_ID " +
                " FROM LAW_SUIT_PERSON p " +
                " WHERE p.USER_DETAIL_ID = ? " +
                " AND p.LAWSUIT_DETAIL_ID IS NOT NULL " +
                " AND p.ROLE=65" +
                " ) AS n ON m.LAWSUIT_DETAIL_ID=n.LAWSUIT_DETAIL_ID " +
                " LEFT JOIN LAW_SUIT_DETAIL ld ON n.LAWSUIT_DETAIL_ID=ld.ID " +
                " LEFT JOIN LAW_SUIT l ON ld.LAWSUIT_ID=l.ID" +
                " LEFT JOIN DICT d ON d.`CODE`=l.ODR_STATUS" +
                " WHERE d.`NAME`in('正在确认','待确认') " +
                " AND m.ORDER_TYPE = '0' AND m.ORDER_TIME < ? AND m.END_TIME > ? " +
                " AND m.LAWSUIT_DETAIL_ID = n.LAWSUIT_DETAIL_ID " +
                " GROUP BY m.ID ORDER BY m.ORDER_TIME DESC ";
        Query query = getSession().createSQLQuery(hql)
                .addEntity("m", LawSuitMeetting.class)
                .setParameter(0, userDetailId).setParameter(1, orderTime).setParameter(2, endTime);
        List<LawSuitMeetting> list = query.list();
        LawSuitMeetting lawSuitMeetting = null;
        long notTime = System.currentTimeMillis();
        Long differValue = 0L;
        // 取上庭时间离当前时间最近的庭次
        for (LawSuitMeetting meetting : list) {
            // This uses the same nearest-start choice as getNowMeeting. With now at 14:00,
            // sessions at 13:00 and 14:20 give 60 and 20 minutes, so the 14:20 session is
            // returned.
            long value = meetting.getOrderTime().getTime() - notTime;
            if (value < 0) {
                value *= -1;
            }
            if (differValue == 0) {
                differValue = value;
                lawSuitMeetting = meetting;
            } else {
                lawSuitMeetting = differValue > value ? meetting : lawSuitMeetting;
                differValue = differValue > value ? value : differValue;
            }
        }
        return lawSuitMeetting;
    }

    /**
     * 根据用户查询庭次
     *
     * @param userDetailId
     * @return
     */
    public List<LawSuitMeetting> selectUserLawSuitMeettingVideo(Long userDetailId) {
        // This returns sessions that have not yet ended, for suits outside statuses 05, 20, 25, 50
        // and 60 where the user's person id appears in SEE_MEETING_ID. GROUP BY m.ID removes
        // repeats when the user has several person rows in one detail. Results come in ascending
        // start order.
        String sql = " " +
                " SELECT  m.* " +
                "  FROM LAW_SUIT_MEETTING AS m, ( " +
                " SELECT p.ID AS ID, p.LAWSUIT_DETAIL_ID AS LAWSUIT_DETAIL_ID " +
                " FROM LAW_SUIT_PERSON p " +
                " LEFT JOIN LAW_SUIT_DETAIL lc ON p.LAWSUIT_DETAIL_ID=lc.ID " +
                " LEFT JOIN LAW_SUIT ls ON lc.LAWSUIT_ID=ls.ID" +
                " WHERE p.USER_DETAIL_ID = :userDetailId " +
                " AND p.LAWSUIT_DETAIL_ID IS NOT NULL " +
                " AND ls.ODR_STATUS NOT IN ('05','20','25','50','60') " +
                " ) AS n " +
                " WHERE m.ORDER_TYPE = '0' AND m.LAWSUIT_DETAIL_ID = n.LAWSUIT_DETAIL_ID AND find_in_set( n.ID, m.SEE_MEETING_ID ) " +
                " AND m.END_TIME >= NOW() GROUP BY m.ID ORDER BY m.ORDER_TIME ";
        Query query = getSession().createSQLQuery(sql)
                .addEntity("m", LawSuitMeetting.class)
                .setParameter("userDetailId", userDetailId);
        return query.list();
    }

    /**
     * 查询庭审数量
     *
     * @param userDetailId 用户id
     * @return
     */
    public int getUserLawSuitMeettingVideoNum(Long userDetailId) {
        // This mirrors the filters of selectUserLawSuitMeettingVideo, and COUNT(DISTINCT m.ID)
        // takes the place of its GROUP BY, so the two agree.
        String sql = " " +
                " SELECT COUNT( DISTINCT m.ID ) " +
                " FROM LAW_SUIT_MEETTING AS m, ( " +
                " SELECT p.ID AS ID, p.LAWSUIT_DETAIL_ID AS LAWSUIT_DETAIL_ID " +
                " FROM LAW_SUIT_PERSON p " +
                " LEFT JOIN LAW_SUIT_DETAIL lc ON p.LAWSUIT_DETAIL_ID=lc.ID " +
                " LEFT JOIN LAW_SUIT ls ON lc.LAWSUIT_ID=ls.ID" +
                " WHERE p.USER_DETAIL_ID = :userDetailId " +
                " AND p.LAWSUIT_DETAIL_ID IS NOT NULL " +
                " AND ls.ODR_STATUS NOT IN ('05','20','25','50','60') " +
                " ) AS n " +
                " WHERE m.ORDER_TYPE = '0' AND m.LAWSUIT_DETAIL_ID = n.LAWSUIT_DETAIL_ID AND find_in_set( n.ID, m.SEE_MEETING_ID ) " +
                " AND m.END_TIME >= NOW() ";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("userDetailId", userDetailId);
        Object object = query.uniqueResult();
        // The cast expects the driver to return the native COUNT as a BigInteger, which is then
        // narrowed to int.
        return ((BigInteger) object).intValue();
    }
    /**
     * 查询调解员的庭审数量
     *
     * @param camId 用户id
     * @return
     */
    public Long getJudgeLawSuitMeettingNum(Long camId) {
        // This counts distinct sessions that have not yet ended, on details where camId holds a
        // ROLE 65 person row. The suit status must map, in DICT type confirm_status, to one of the
        // two confirmation names.
        String sql = " " +
                " SELECT  COUNT(DISTINCT ls.ID) from  (SELECT LAWSUIT_DETAIL_ID FROM LAW_SUIT_PERSON WHERE USER_DETAIL_ID = :camId AND ROLE=65) a " +
                " LEFT JOIN  LAW_SUIT_MEETTING ls ON  a.LAWSUIT_DETAIL_ID=ls.LAWSUIT_DETAIL_ID" +
                " LEFT JOIN LAW_SUIT_DETAIL ld ON a.LAWSUIT_DETAIL_ID=ld.ID" +
                " LEFT JOIN LAW_SUIT l ON ld.LAWSUIT_ID=l.ID" +
                " LEFT JOIN DICT d ON d.`CODE`=l.ODR_STATUS" +
                " WHERE d.`NAME`in('正在确认','待确认')" +
                " AND d.TYPE='confirm_status' AND ls.END_TIME >= NOW() ";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("camId", camId);
        Object object = query.uniqueResult();
        // This uses the same BigInteger cast, and the result is returned as a Long.
        return (long) ((BigInteger) object).intValue();
    }
}
