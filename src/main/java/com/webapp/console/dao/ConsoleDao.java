/*
 * Looks up and bulk-updates console users (AdminUser rows in CONSOLE_USER) by phone, name or
 * organization, and deletes or inserts rows in ORGANIZATION_PARTNERSHIP. Every call runs on the
 * session from BaseDAO.getSession(). Phone and name arguments pass through MysqlAesUtil.aesEncrypt
 * before binding, so a match only succeeds when the column holds values in that same transformed
 * form. Each update method returns true when at least one row changed.
 */
package com.webapp.console.dao;

import com.webapp.console.base.dao.BaseDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.AdminUser;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository
public class ConsoleDao extends BaseDAO<AdminUser> {

    private static final long serialVersionUID = 5596923886484903514L;

    /**
     * Stores pwd exactly as given, untransformed, on every AdminUser whose stored phone equals the
     * transformed phone; returns false when no row matches.
     */
    public boolean updatePwdByCode(String phone, String pwd) {
        String hql = "update AdminUser set pwd=:pwd where phone=:phone ";
        Query query = getSession().createQuery(hql);
        query.setString("phone", MysqlAesUtil.aesEncrypt(phone));
        query.setString("pwd", pwd);
        int num = query.executeUpdate();
        return num > 0;
    }

    /**
     * Native SQL rows are mapped onto AdminUser; when several rows share the phone, the first in
     * database return order is returned, and null means no match.
     */
    public AdminUser selectByPhone(String phone) {
        String sql = "select * from CONSOLE_USER where PHONE=?";
        SQLQuery query = getSession().createSQLQuery(sql).addEntity(AdminUser.class);
        query.setParameter(0, MysqlAesUtil.aesEncrypt(phone));
        List<AdminUser> adminUsers = query.list();
        if (CollectionUtils.isNotEmpty(adminUsers)) {
            return adminUsers.get(0);
        }
        return null;
    }

    /**
     * Only rows with status 0 are considered, and the name is compared in the same transformed
     * form as phones; null when nothing matches.
     */
    public AdminUser selectByName(String name) {
        String sql = "select * from CONSOLE_USER where NAME=? and status=0";
        SQLQuery query = getSession().createSQLQuery(sql).addEntity(AdminUser.class);
        query.setParameter(0, MysqlAesUtil.aesEncrypt(name));
        List<AdminUser> adminUsers = query.list();
        if (CollectionUtils.isNotEmpty(adminUsers)) {
            return adminUsers.get(0);
        }
        return null;
    }

    /**
     * Writes the transformed phone into both name and phone of every AdminUser of the
     * organization, so a later selectByName or selectByPhone with that phone finds these rows.
     */
    public boolean updateAdminPhone(String phone, long organizationId) {
        String hql = "update AdminUser set name=:phone,phone=:phone where organizationId=:organizationId ";
        Query query = getSession().createQuery(hql);
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        query.setParameter("organizationId", organizationId);
        int num = query.executeUpdate();
        return num > 0;
    }

    /**
     * Has the same effect as updateAdminPhone: name and phone are both set to the transformed
     * phone for the organization's users, and the password column is not touched.
     */
    public boolean updatePwdByOrgId(Long orgId, String phone) {
        String hql = "update AdminUser set NAME=:phone,PHONE=:phone WHERE ORGANIZATION_ID=:orgId ";
        Query query = getSession().createQuery(hql);
        query.setParameter("phone", MysqlAesUtil.aesEncrypt(phone));
        query.setParameter("orgId", orgId);
        int num = query.executeUpdate();
        return num > 0;
    }

    /**
     * Only a row matching both ids in this master/slave direction is deleted; a pair stored the
     * other way round is left in place.
     */
    public boolean delOrgPartnership(String masterOrgId, String slaveOrgId) {
        String sql = "delete from ORGANIZATION_PARTNERSHIP where MASTER_ORGID=:masterOrgId and SLAVE_ORGID=:slaveOrgId";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter("masterOrgId", masterOrgId);
        query.setParameter("slaveOrgId", slaveOrgId);
        int num = query.executeUpdate();
        return num > 0;
    }

    /**
     * Runs the given statement text as-is with no bound parameters and returns true when it
     * affected at least one row.
     */
    public boolean addOrgPartnership(String sql) {
        SQLQuery query = getSession().createSQLQuery(sql);
        int num = query.executeUpdate();
        return num > 0;
    }
}
