/*
 * Looks up and updates UserDetail rows through inherited AbstractDAO helpers, HQL and native SQL
 * on the current session, and runs every call in a Spring transaction. Phone, name and ID card
 * values are encrypted with MysqlAesUtil.aesEncrypt before they are bound, because those columns
 * hold encrypted text. WeChat ids, org codes and prompts are used as given. The meeting and case
 * queries share parseIdList to turn a comma-separated id string into a bound list. They also
 * filter personnel by fixed role code lists.
 */
package com.webapp.dao;

import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.PersonnelInformationTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.domain.vo.Pagination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository("userDetailDAO")
@Transactional
public class UserDetailDAO extends AbstractDAO<UserDetail> {


    /**
     * 通过微信账号查询用户信息
     *
     * @param wechatId
     * @return
     */
    public UserDetail getUserDetailByWechatId(String wechatId) {
        // The WeChat id is compared unencrypted.
        return get("where wechatId=? ", wechatId);
    }

    public UserDetail selectUserDetail(Map<String, Object> map) {
        List<Object> list = new ArrayList<Object>();
        String sql = "where 1=1 ";
        for (String key : map.keySet()) {
            // Each key passes through StringUtils.replaceSQLSpecialChar before it goes into the
            // clause, and its value is bound plainly at the matching position; an empty map leaves
            // only "where 1=1 ".
            sql += "and " + StringUtils.replaceSQLSpecialChar(key) + "=? ";
            list.add(map.get(key));
        }
        return get1(sql, list.toArray());

    }

    /**
     * 获取用户登录信息 验证用户是否存在
     *
     * @param idCard
     * @param phone
     * @return
     */
    public UserDetail getUserDetail(String idCard, String phone) {
        String hql = "from UserDetail userdetail where ";
        hql = hql + " userdetail.phone=:phone";
        Query query = getSession().createQuery(hql);
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        // Only the encrypted phone decides the match; the first row found is returned, or null
        // when there is none.
        List<UserDetail> list = query.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public UserDetail getUserDetailByPhoen(String phone) {
        String hql = "from UserDetail userdetail where userdetail.phone=:phone";
        Query query = getSession().createQuery(hql);
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        // Several details may share a phone, so the first returned row is taken and null is
        // returned for no match.
        List<UserDetail> list = query.list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }

    }

    /**
     * 只用于模拟用户登录，修改userdetail的信息以关联user
     *
     * @param actualName
     * @param phone
     * @param idCard
     * @param userDetailId
     * @return
     */
    public boolean updateUserDetail(String actualName, String phone, String idCard, long userDetailId) {
        int num = 0;
        String hql = "update UserDetail set actualName=:actualName,phone=:phone,idCard=:idCard where id=:userDetailId ";
        Query query = getSession().createQuery(hql);
        // All three personal fields are encrypted before they are stored. The result is true only
        // if a row with that id was updated.
        query.setParameter("actualName", MysqlAesUtil.aesEncrypt(actualName));
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        query.setParameter("idCard", MysqlAesUtil.aesEncrypt(idCard));
        query.setParameter("userDetailId", userDetailId);
        num = query.executeUpdate();
        return num > 0;
    }

    public boolean updateUser_field(long userId, String field, String val) {
        int num = 0;
        String hql = "update Personnel set " + StringUtils.replaceSQLSpecialChar(field) + "= ? where id=" + userId;
        Query query = getSession().createQuery(hql);
        query.setParameter(0, val);
        num = query.executeUpdate();
        return num > 0;
    }

    /**
     * 获取视频会议参与人员用户详情
     *
     * @param personnelIds
     * @return
     */
    public List<UserDetail> getMeetingUserDetails(String personnelIds) {
        // Joins the listed personnel to their user details and keeps the fixed role codes. GROUP
        // BY c.ID collapses several personnel rows that point to the same detail into one result.
        StringBuffer sql = new StringBuffer("select  c.* from PERSONNEL b left join USER_DETAIL c on b.user_detail_id = c.id " +
                "where b.id in (:personnelIds) and b.role in ('10','12','13','20','22','23','40','46','41','47','42','48')  GROUP BY c.ID");
        return getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class)
                .setParameterList("personnelIds", parseIdList(personnelIds)).list();
    }

    /**
     * Splits on commas and trims each part, skipping blank parts; null input gives an empty list.
     * A part that is not a number makes Long.valueOf throw NumberFormatException.
     */
    private static List<Long> parseIdList(String ids) {
        List<Long> result = new ArrayList<Long>();
        if (ids != null) {
            for (String part : ids.split(",")) {
                String trimmed = part.trim();
                if (!trimmed.isEmpty()) {
                    result.add(Long.valueOf(trimmed));
                }
            }
        }
        return result;
    }

    /**
     * 获取案件参与人员用户详情
     *
     * @param lawCaseId
     * @return
     */
    public List<UserDetail> getLawCaseUserDetails(Long lawCaseId) {
        // Goes from the case to its personnel to their user details with the same role filter and
        // grouping as getMeetingUserDetails.
        StringBuffer sql = new StringBuffer("select  c.* from LAW_CASE a left join PERSONNEL b on a.id = b.law_case_id " +
                "left join USER_DETAIL c on b.user_detail_id = c.id where a.id ="+ lawCaseId + " and b.role in ('10','12','13','20','22','23','40','46','41','47','42','48') GROUP BY c.ID");
        return getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class).list();
    }


    /**
     * 获取视频会议参与代表用户详情
     *
     * @param personnelIds
     * @return
     */
    public List<UserDetail> getMeetingAppDetails(String personnelIds) {
        // Uses a narrower role set and has no GROUP BY, so a detail linked to two matching
        // personnel rows appears twice.
        StringBuffer sql = new StringBuffer("select c.* from PERSONNEL b left join USER_DETAIL c on b.user_detail_id = c.id " +
                "where b.id in (:personnelIds) and b.role in ('10','12','13') ");
        return getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class)
                .setParameterList("personnelIds", parseIdList(personnelIds)).list();
    }

    /**
     * 获取代表用户详情
     *
     * @param lawCaseId
     * @return
     */
    public List<UserDetail> getLawCaseAppDetails(Long lawCaseId) {
        // The case-based counterpart of getMeetingAppDetails, with the same three roles and no
        // grouping.
        StringBuffer sql = new StringBuffer("select c.* from LAW_CASE a left join PERSONNEL b on a.id = b.law_case_id " +
                "left join USER_DETAIL c on b.user_detail_id = c.id where a.id ="+ lawCaseId + " and b.role in ('10','12','13')");
        return getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class).list();
    }
    
	/**
	 * 修改提醒信息
	 *
	 * @param user
	 */
	public int updatePrompt(User user) {
		// Both values come from user.getUserDetail(), which must not be null. The call returns the
		// number of rows updated.
		String hql = "UPDATE UserDetail userDetail SET userDetail.prompt= :prompt WHERE userDetail.id= :id";
		Query query = getSession().createQuery(hql);
		query.setParameter("prompt", user.getUserDetail().getPrompt());
		query.setParameter("id", user.getUserDetail().getId());
		return query.executeUpdate();
	}

    public List<UserDetail> getLawSuitUserDetailId(Long lawSuitDetailId) {
        // Selects the details of lawsuit persons under one lawsuit detail whose role is in the
        // fixed list.
        StringBuffer sql = new StringBuffer("select c.* from  LAW_SUIT_PERSON b  " +
                " LEFT JOIN USER_DETAIL c ON b.user_detail_id = c.id where b.LAWSUIT_DETAIL_ID ="+ lawSuitDetailId + " and b.role in ('10','12','13','20','22','23','40','46','41','47')");
        return getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class).list();
    }

    /**
     * 获取诉前会议视频会议参与人员用户详情
     *
     * @param personnelIds
     * @return
     */
    public List<UserDetail> getLawSuitMeetingUserDetails(String personnelIds) {
        // Same role filter as getLawSuitUserDetailId, but the persons are chosen by the parsed id
        // list.
        StringBuffer sql = new StringBuffer("select c.*  from LAW_SUIT_PERSON b  left join USER_DETAIL c on b.user_detail_id = c.id  " +
                "where b.id in (:personnelIds)  and b.role in ('10','12','13','20','22','23','40','46','41','47') ");
        return getSession().createSQLQuery(sql.toString()).addEntity(UserDetail.class)
                .setParameterList("personnelIds", parseIdList(personnelIds)).list();

    }

    public UserDetail getRecentlyCreatedUser(String role, String number) {
        // ORDER BY ID DESC limit 1 keeps only the row with the highest id, which is the most
        // recently inserted one.
        String sql = "SELECT * FROM `USER_DETAIL` WHERE ID_CARD = ? ORDER BY ID DESC limit 1";
        // For role "2" the number is matched against ORG_CODE without encryption, and the method
        // returns at once. For example, role "2" with number "A1" binds "A1" as it is.
        if ("2".equals(role)) {
            sql = "SELECT * FROM `USER_DETAIL` WHERE ORG_CODE = ? ORDER BY ID DESC limit 1";
            Query query = this.getSession().createSQLQuery(sql).addEntity(UserDetail.class).setParameter(0, number);
            return (UserDetail) query.uniqueResult();
        } else if(PersonnelInformationTypeEnum.SOLDIER_CARD.getCode().equals(role)){
            sql = "SELECT * FROM `USER_DETAIL` WHERE ID_CARD = ? AND CERTIFICATE_TYPE = '3' ORDER BY ID DESC limit 1";
        } else if(PersonnelInformationTypeEnum.PASSPORT.getCode().equals(role)){
            sql = "SELECT * FROM `USER_DETAIL` WHERE ID_CARD = ? AND CERTIFICATE_TYPE = '7' ORDER BY ID DESC limit 1";
        }
        // Only the ID card branches reach this point, so the number is encrypted to match the
        // stored ID_CARD.
        Query query = this.getSession().createSQLQuery(sql).addEntity(UserDetail.class).setParameter(0, MysqlAesUtil.aesEncrypt(number));
        return (UserDetail) query.uniqueResult();
    }

    public Pagination<UserDetail> findUserDetailList(Pagination<UserDetail> p,String phone ) {
        // The count query and the page query carry the same filter, so the total agrees with the
        // rows that are paged.
        String sql = "select ud from UserDetail ud";
        String countSql = "select count(1) from UserDetail ";
        if (StringUtils.isNotEmpty(phone)) {
            // The column is wrapped in the expression from MysqlAesUtil.getSqlTransformAes, and
            // the raw search text is bound as a substring pattern. For example, phone "138" binds
            // "%138%".
            sql += " where "+MysqlAesUtil.getSqlTransformAes("ud.phone")+" like :phone" +" and ud.phone != '' and ud.phone !=null ";
            countSql += " where "+MysqlAesUtil.getSqlTransformAes("phone")+" like :phone" +" and phone != '' and phone !=null ";
        } else {
            sql += " where ud.phone != '' and ud.phone !=null ";
            countSql += " where phone != '' and phone !=null ";
        }
        sql += " order by ud.id desc";
        Query countQuery = getSession().createQuery(countSql);
        if (StringUtils.isNotEmpty(phone)) {
            countQuery.setParameter("phone", "%" + phone + "%");
        }
        Long totalCount = (Long) countQuery.uniqueResult();
        // A null count is stored as 0.
        p.setTotalCount((totalCount == null) ? 0 : totalCount);

        org.hibernate.query.Query query = getSession().createQuery(sql);
        if (StringUtils.isNotEmpty(phone)) {
            query.setParameter("phone", "%" + phone + "%");
        }
        // posStart is the row offset and pageSize is the row limit of the page.
        query.setFirstResult(p.getPosStart()).setMaxResults(p.getPageSize());
        p.setData(query.list());
        return p;
    }

    public UserDetail getUniqueUserDetailIdByTq(String idCard) {
        String sql = "SELECT * FROM `USER_DETAIL` WHERE ID_CARD=? AND TQ_UNIQUE = 1";
        // Only rows flagged TQ_UNIQUE = 1 are considered, and the ID card is encrypted before the
        // match; null is returned when none is found.
        Query query = this.getSession().createSQLQuery(sql).addEntity(UserDetail.class).setParameter(0, MysqlAesUtil.aesEncrypt(idCard));
        return query.uniqueResult() != null ? (UserDetail) query.uniqueResult() : null;
    }

    /**
     * 根据身份证ID获取一个用户信息
     *
     * @param idCard
     * @return
     */
    public UserDetail getUniqueUserDetailIdByCard(String idCard) {
        // Authenticated rows sort first, then the oldest id, so the first row is the preferred
        // match; null is returned when the list is empty.
        String sql = "SELECT * FROM `USER_DETAIL` WHERE ID_CARD=? ORDER BY IS_AUTHENTICATE DESC,ID ASC";
        Query query = this.getSession().createSQLQuery(sql).addEntity(UserDetail.class).setParameter(0, MysqlAesUtil.aesEncrypt(idCard));
        return (query.list() != null && query.list().size() > 0) ? (UserDetail) query.list().get(0) : null;
    }

    /**
     * description 根据主键更新异常状态
     * @param userDetailId 主键
     * @param exceptionStatus 异常状态 0未展示，1 展示，2异常，以展示
     * @return 更新的行数
     */
    public int updateExceptionByUserDetailIdAndExceptionStatus(Long userDetailId,Integer exceptionStatus) {
        // A native update of the exception flag that returns the number of rows changed.
        String updateSql = "update USER_DETAIL set WHETHER_EXCEPTION = :exceptionStatus where ID = :userDetailId ";
        NativeQuery nativeQuery = getSession().createNativeQuery(updateSql);
        nativeQuery.setParameter("userDetailId", userDetailId);
        nativeQuery.setParameter("exceptionStatus", exceptionStatus);

        return nativeQuery.executeUpdate();

    }

}
