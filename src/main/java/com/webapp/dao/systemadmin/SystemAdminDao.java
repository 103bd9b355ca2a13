/*
 * Looks up system administrators by name and password with a native query whose rows are mapped
 * onto the SystemAdmin entity.
 */
package com.webapp.dao.systemadmin;

import com.webapp.dao.AbstractDAO;
import com.webapp.dao.Interceptor.MysqlAesUtil;
import com.webapp.domain.entity.SystemAdmin;
import com.webapp.domain.util.StringUtils;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("SystemAdminDao")
public class SystemAdminDao extends AbstractDAO<SystemAdmin> {

   @SuppressWarnings("unchecked")
   public List<SystemAdmin> login(String name, String password) {
      // A blank name or password returns null rather than an empty list, so callers must check for
      // both.
      if (StringUtils.isEmpty(password) || StringUtils.isEmpty(name)) {
         return null;
      }
      StringBuffer sql = new StringBuffer("SELECT *  From SYSTEM_ADMIN");
      sql.append(" WHERE ACTUAL_NAME=? AND PWD=?");
      // Only the name goes through MysqlAesUtil.aesEncrypt before binding; the password is bound
      // unchanged, so callers must pass it in the form PWD holds.
      Query query = getSession().createSQLQuery(sql.toString()).addEntity(SystemAdmin.class).setParameter(0, MysqlAesUtil.aesEncrypt(name))
                                .setParameter(1, password);

      List<SystemAdmin> systemAdminList = query.list();
      return systemAdminList;
   }

}
