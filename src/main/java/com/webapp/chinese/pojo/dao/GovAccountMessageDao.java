/*
 * Reads account-message rows from GOV_ACCOUNTMESSAGE with native SQL mapped onto GovAccountMessage
 * entities, either the row for one organization id or every row in the table.
 */
package com.webapp.chinese.pojo.dao;

import com.webapp.chinese.pojo.GovAccountMessage;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class GovAccountMessageDao extends AbstractDAO<GovAccountMessage> {

    public GovAccountMessage findByOrganizationId(Long id){
        String sql = "select * from GOV_ACCOUNTMESSAGE where ORG_ID=?";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovAccountMessage.class).setParameter(0, id);
        // uniqueResult returns null when no row matches and throws if the organization has more
        // than one row.
        return  (GovAccountMessage) query.uniqueResult();
    }

    public List<GovAccountMessage> findAll() {
        String sql = "select * from GOV_ACCOUNTMESSAGE";
        Query query = this.getSession().createSQLQuery(sql).addEntity(GovAccountMessage.class);
        return query.list();
    }
}
