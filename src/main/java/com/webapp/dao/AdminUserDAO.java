/*
 * Looks up admin users (CONSOLE_USER) by organization, name and phone, and builds a paginated
 * repeat-check report. The report shows, per person, how many case participations they have in one
 * organization and how many fall in cases whose organization area code shares the first 6 or first
 * 4 characters of a given code. Names and phones are compared in transformed form through
 * MysqlAesUtil. The report methods use the injected SessionFactory's current session, which must
 * be bound to the calling thread; the other methods use AbstractDAO.getSession().
 */
package com.webapp.dao;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * 管理员用户数据库层处理
 * 
 */
@Repository
public class AdminUserDAO extends AbstractDAO<AdminUser> {

	/**
	 * Injected so that the report queries can call getCurrentSession directly.
	 */
	@Resource
	private SessionFactory sessionFactory;

	@Transactional(readOnly = true)
	public AdminUser getAdminUserByOrgId(Long organizationId) {
		// Runs in a read-only transaction and passes organizationId as the positional argument of
		// the where fragment.
		return this.get("where adminuser.organizationId = ?", organizationId);
	}

	/**
	 * Substring match on the transformed name; returns the first id, or null when none matches.
	 */
	public Long getAdminUserByName(String name) {
		Query query = this.getSession()
				.createQuery("SELECT a.id FROM AdminUser a WHERE " +
                        MysqlAesUtil.getSqlTransformAes("a.name")
                        + " LIKE :name ");
		query.setParameter("name", "%" + name + "%");
		List<Long> adminUsers = query.list();
        if(CollectionUtils.isNotEmpty(adminUsers)){
            return adminUsers.get(0);
        }
        return null;
	}

	/**
	 * Exact match on the transformed phone; returns every matching user, possibly an empty list.
	 */
	public List<AdminUser> getAdminUserByPhone(String phone) {
        String select = "select * from CONSOLE_USER where PHONE = :phone ";
        NativeQuery query = this.getSession().createNativeQuery(select);
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        query.addEntity(AdminUser.class);
        return query.list();
    }

	/**
	 * Returns the ids of activated users (activationStatus 1) whose transformed name contains KF.
	 */
	public List<Long> getOnLineCustomerService() {
		Query query = this.getSession().createQuery("SELECT a.id FROM AdminUser a WHERE " +
                MysqlAesUtil.getSqlTransformAes("a.name")
                + " LIKE '%KF%' AND a.activationStatus=1");
        return query.list();
	}


    public List<Map<String, Object>> repeatCheck(JSONObject param) {
        String orderNum = param.getString("orderNum");
        String order = param.getString("order");
        // orderNum is used only when it looks like a plain identifier, otherwise hzNum; order
        // becomes DESC when it is DESC in any case, else ASC. For example, "areaNum" with "desc"
        // gives "areaNum DESC", while "x;y" gives "hzNum ASC".
        String orderStr = (StringUtils.isEmpty(orderNum) || !orderNum.matches("[A-Za-z_][A-Za-z0-9_]*")?"hzNum":orderNum)
            +" "+("DESC".equalsIgnoreCase(order)?"DESC":"ASC");
        // Derived table a selects a page of people with orgNum, their PERSONNEL row count in this
        // organization's cases. The outer query counts each person's rows in cases whose area code
        // starts with the 6-character prefix (areaNum) or the 4-character prefix (hzNum), and
        // otherNum is hzNum minus areaNum.
        String sql = "SELECT b.*,b.hzNum-b.areaNum otherNum \n"
                +"FROM \n( \n"
                +"SELECT a.USER_DETAIL_ID,"+MysqlAesUtil.getSqlTransformAesHavingAlias("u.ACTUAL_NAME")+",a.orgNum, \n"
                +"SUM(IF(o.AREAS_CODE LIKE :areaCode,1,0)) areaNum, \n"
                +"SUM(IF(o.AREAS_CODE LIKE :cityCode,1,0)) hzNum \n"
                +"FROM PERSONNEL p \n"
                +"LEFT JOIN LAW_CASE l ON p.LAW_CASE_ID=l.ID \n"
                +"LEFT JOIN USER_DETAIL u ON p.USER_DETAIL_ID=u.ID \n"
                +"LEFT JOIN ORGANIZATION o ON l.ORGANIZATION_ID=o.ID \n"
                +"JOIN \n( \n"
                +"SELECT p1.USER_DETAIL_ID,COUNT(p1.LAW_CASE_ID) orgNum FROM PERSONNEL p1 \n"
                +"LEFT JOIN LAW_CASE l1 ON p1.LAW_CASE_ID=l1.ID \n"
                +"LEFT JOIN USER_DETAIL u1 ON p1.USER_DETAIL_ID=u1.ID \n"
                +"WHERE l1.ORGANIZATION_ID=:orgId \n"
                +"AND p1.USER_DETAIL_ID IS NOT NULL \n";
        if(!StringUtils.isEmpty(param.getString("userDetailId"))){
            sql+= "AND p1.USER_DETAIL_ID=:userDetailId \n";
        }
        if(!StringUtils.isEmpty(param.getString("actualName"))){
            sql+= "AND "+MysqlAesUtil.getSqlTransformAes("u1.ACTUAL_NAME")+" LIKE :actualName \n";
        }
        // LIMIT sits inside the derived table, so paging counts people before the outer grouping.
        sql+= "GROUP BY p1.USER_DETAIL_ID \n"
                +"LIMIT :pageNow,:pageSize \n"
                +") a ON p.USER_DETAIL_ID=a.USER_DETAIL_ID \n"
                +"WHERE o.AREAS_CODE LIKE :cityCode \n";
        if(!StringUtils.isEmpty(param.getString("actualName"))){
            sql+= "AND "+MysqlAesUtil.getSqlTransformAes("u.ACTUAL_NAME")+" LIKE :actualName \n";
        }
        sql+= "GROUP BY p.USER_DETAIL_ID \n"
            +") b ORDER BY "+orderStr
            ;
        Session currentSession = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
        int pageNow = param.getIntValue("pageNow");
        int pageSize = param.getIntValue("pageSize");

        // areaCode needs at least 6 characters or substring throws; "330106..." yields "330106%"
        // and "3301%".
        sqlQuery.setParameter("areaCode", param.getString("areaCode").substring(0,6)+"%");
        sqlQuery.setParameter("cityCode", param.getString("areaCode").substring(0,4)+"%");
        sqlQuery.setParameter("orgId", param.getLong("organizationId"));
        // pageNow is 1-based, so pageNow 2 with pageSize 20 gives offset 20. Missing keys read as
        // 0 through getIntValue, and a pageSize of 0 returns no rows.
        sqlQuery.setParameter("pageNow", (pageNow-1)*pageSize);
        sqlQuery.setParameter("pageSize", pageSize);
        if(!StringUtils.isEmpty(param.getString("userDetailId"))){
            sqlQuery.setParameter("userDetailId", param.getString("userDetailId"));
        }
        if(!StringUtils.isEmpty(param.getString("actualName"))){
            sqlQuery.setParameter("actualName", "%"+param.getString("actualName")+"%");
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return sqlQuery.list();
    }

    /**
     * Counts distinct people with participations in the organization's cases and applies only the
     * actualName filter.
     */
    public Map<String, Object> repeatCheckTotalNum(JSONObject param) {
        String sql = "SELECT COUNT(DISTINCT p1.USER_DETAIL_ID) totalNum\n" +
                "FROM PERSONNEL p1 \n" +
                "LEFT JOIN LAW_CASE l1 ON p1.LAW_CASE_ID=l1.ID \n" +
                "LEFT JOIN USER_DETAIL u1 ON p1.USER_DETAIL_ID=u1.ID \n" +
                "WHERE l1.ORGANIZATION_ID=:orgId \n";
        if(!StringUtils.isEmpty(param.getString("actualName"))){
            sql+= "AND "+MysqlAesUtil.getSqlTransformAes("u1.ACTUAL_NAME")+" LIKE :actualName \n";
        }

        Session currentSession = sessionFactory.getCurrentSession();
        SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
        sqlQuery.setParameter("orgId", param.getLong("organizationId"));
        if(!StringUtils.isEmpty(param.getString("actualName"))){
            sqlQuery.setParameter("actualName", "%"+param.getString("actualName")+"%");
        }
        sqlQuery.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        // The single result row becomes a map keyed by totalNum.
        Map<String, Object> map = (Map<String, Object>)sqlQuery.uniqueResult();
        return map;
    }

    /**
     * Matches the fixed name in transformed form together with TYPE 'M' and returns the first row.
     */
    public AdminUser getHangzhouAreaAdminUser() {
        String sql = "select * from CONSOLE_USER where NAME = '"+MysqlAesUtil.aesEncrypt("M330100")+"' and TYPE = 'M'";
        NativeQuery nativeQuery = getSession().createNativeQuery(sql);
        nativeQuery.addEntity(AdminUser.class);
        List<AdminUser> list = nativeQuery.list();
        return list.get(0);
    }

}
