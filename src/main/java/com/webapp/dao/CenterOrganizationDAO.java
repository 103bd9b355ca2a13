/*
 * Pages through and counts CENTER_ORGANIZATION rows of one type, optionally narrowed to a single
 * ONE_LEVEL value. getList and getCount build the same WHERE clause, so a page and its total
 * agree.
 */
package com.webapp.dao;

import com.webapp.domain.entity.CenterOrganization;

import java.util.List;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class CenterOrganizationDAO extends AbstractDAO<CenterOrganization> {
    public List<CenterOrganization> getList(CenterOrganization centerOrganization){
        String sql="SELECT * FROM CENTER_ORGANIZATION WHERE  1=1  and type =:type";
        if(centerOrganization.getOneLevel()!=null){
            sql+=" AND ONE_LEVEL=:oneLevel";
        }
        // Both LIMIT values are bound: start is the offset and end is the row count. Page 3 with
        // pageSize 10 binds 20 and 10.
        sql+=" limit :start,:end";
        Query query = (Query) this.getSession().createSQLQuery(sql).addEntity(CenterOrganization.class);
        query.setParameter("type",centerOrganization.getType());
        if(centerOrganization.getOneLevel()!=null){
            query.setParameter("oneLevel", centerOrganization.getOneLevel());
        }
        query.setParameter("start",(centerOrganization.getPage()-1)*centerOrganization.getPageSize());
        query.setParameter("end",  centerOrganization.getPageSize());
        return query.list();

    }

    public Integer getCount(CenterOrganization centerOrganization){
        String sql="SELECT count(*) FROM CENTER_ORGANIZATION WHERE  1=1 and type =:type ";
        if(centerOrganization.getOneLevel()!=null){
            sql+=" AND ONE_LEVEL=:oneLevel";
        }
        Query query = (Query) this.getSession().createSQLQuery(sql);
        query.setParameter("type",centerOrganization.getType());
        if(centerOrganization.getOneLevel()!=null){
            query.setParameter("oneLevel", centerOrganization.getOneLevel());
        }
      // Parses the count's string form, so the numeric type the driver returns does not matter.
      return Integer.valueOf(query.uniqueResult().toString());

    }

}
