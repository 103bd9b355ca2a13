package com.webapp.dao;

import com.webapp.domain.entity.RemindersInfo;
import com.webapp.domain.requestDTO.RemindersInfoListRequestDTO;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class RemindersInfoDAO extends AbstractDAO<RemindersInfo>{
    private static final long serialVersionUID = -1L;

    /**
     * Returns top-level reminders only, newest first. At regional level the filter is the DTO's
     * area code, otherwise the admin user. A null isRegionalLevel throws on unboxing.
     */
    public List<RemindersInfo> getRemindersInfoList(Long adminUserId, RemindersInfoListRequestDTO dto,Boolean isRegionalLevel){
        String sql = "SELECT * FROM REMINDERS_INFO WHERE PARENT_ID IS NULL ";

        if (isRegionalLevel){
            sql += " AND AREA_CODE = :areaCode ";
        }else {
            sql += " AND ADMIN_USER_ID = :adminUserId ";
        }
        // This is "limit offset,count": startIndex rows are skipped and then pageSize are
        // returned. For example, 20,10 gives rows 21 to 30.
        sql += " ORDER BY CREATE_TIME DESC limit :startIndex,:pageSize ";
        Query query = getSession().createSQLQuery(sql).addEntity(RemindersInfo.class);

        if (isRegionalLevel){
            query.setParameter("areaCode",dto.getAreaCode());
        }else {
            query.setParameter("adminUserId",adminUserId);
        }
        query.setParameter("startIndex",dto.getStartIndex())
                .setParameter("pageSize",dto.getPageSize());
        return  query.list();

    }

    /**
     * Returns replies under one reminder. When not at regional level, all replies are returned
     * whoever sent them.
     */
    public List<RemindersInfo> getFeedbackInfoList( Long adminUserId, RemindersInfoListRequestDTO dto, Boolean isRegionalLevel, Long parentId) {
        String sql = "SELECT * FROM REMINDERS_INFO WHERE PARENT_ID = :parentId ";
        if (isRegionalLevel){
            sql += " AND ADMIN_USER_ID = :adminUserId ";
        }
        sql += " ORDER BY CREATE_TIME DESC ";
        Query query = getSession().createSQLQuery(sql).setParameter("parentId",parentId).addEntity(RemindersInfo.class);
        if (isRegionalLevel){
            query.setParameter("adminUserId",adminUserId);
        }
        return  query.list();
    }

    /**
     * Must use the same filters as getRemindersInfoList so that page totals agree with the pages.
     */
    public Integer getRemindersInfoListCount(Long adminUserId,RemindersInfoListRequestDTO dto,Boolean isRegionalLevel){
        String sql = "SELECT count(ID) FROM REMINDERS_INFO WHERE PARENT_ID IS NULL ";

        if (isRegionalLevel){
            sql += " AND AREA_CODE = :areaCode ";
        }else {
            sql += " AND ADMIN_USER_ID = :adminUserId ";
        }
        Query query = getSession().createSQLQuery(sql);
        if (isRegionalLevel){
            query.setParameter("areaCode",dto.getAreaCode());
        }else {
            query.setParameter("adminUserId",adminUserId);
        }
        Object object = query.uniqueResult();

        // The cast expects the count to come back as BigInteger. intValue truncates counts beyond
        // int range.
        return  ((BigInteger)object).intValue();

    }

    /**
     * 管理员名下提醒的反馈未读数
     * @param adminUserId  用户ID
     * @param dto RequestDTO
     * @return 未读数
     */
    public Integer getAdminUnreadCount(Long adminUserId,RemindersInfoListRequestDTO dto){
        // The IS NULL branch is needed because NOT LIKE on a NULL READ_IDS is never true, and
        // those replies should count as unread.
        String sql = "SELECT COUNT(*) FROM REMINDERS_INFO WHERE PARENT_ID IN " +
                "(SELECT id FROM REMINDERS_INFO WHERE ADMIN_USER_ID =:adminUserId)  "+
                " AND (READ_IDS NOT LIKE :userId OR READ_IDS IS NULL)";
        Query  query = getSession().createSQLQuery(sql).setParameter("adminUserId",adminUserId).
                setParameter("userId", "%"+adminUserId+"%");
        Object object = query.uniqueResult();
        return  ((BigInteger)object).intValue();
    }

    /**
     * 地区提醒未读数
     * @param adminUserId 用户ID
     * @param dto RequestDTO
     * @return 未读数
     */
    public Integer getRegionUnreadCount(Long adminUserId,RemindersInfoListRequestDTO dto){
        // Same unread rule applied to top-level reminders in the DTO's area. A null READ_IDS
        // counts as unread.
        String sql = "SELECT COUNT(*) FROM REMINDERS_INFO WHERE PARENT_ID IS NULL AND AREA_CODE = :areaCode  " +
                " AND  (READ_IDS NOT LIKE :adminUserId OR READ_IDS IS NULL) ";

        Query query = getSession().createSQLQuery(sql).
                setParameter("areaCode",dto.getAreaCode()).
                setParameter("adminUserId", "%"+adminUserId+"%");
        Object object = query.uniqueResult();
        return  ((BigInteger)object).intValue();
    }
}
