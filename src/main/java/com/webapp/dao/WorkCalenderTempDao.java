package com.webapp.dao;

import org.springframework.stereotype.Repository;

/**
 * 工作日历（WORK_CALENDER_TEMP，每天一行，DAY_TIME 为 yyyy-MM-dd，IS_WORKING_DAY 1 为工作日）。
 */
@Repository("workCalenderTempDao")
public class WorkCalenderTempDao extends AbstractDAO<Object> {

    /**
     * 两个日期（yyyy-MM-dd）之间的工作日天数：晚于 startDay、不晚于 endDay 的工作日个数。
     * 同一天为 0，endDay 早于 startDay 时也为 0。
     */
    public Long selectInterval(String startDay, String endDay) {
        String sql = "SELECT COUNT(1) FROM WORK_CALENDER_TEMP "
                + " WHERE IS_WORKING_DAY = 1 AND DAY_TIME > :startDay AND DAY_TIME <= :endDay ";
        Object count = getSession().createNativeQuery(sql)
                .setParameter("startDay", startDay)
                .setParameter("endDay", endDay)
                .uniqueResult();
        return ((Number) count).longValue();
    }
}
