/*
 * Fetches every PROPERTY_MESSAGE row for one case as PropertyMessage entities, newest first by
 * CREATE_TIME.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.property.entity.PropertyMessage;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("propertyMessageDAO")
public class PropertyMessageDAO extends AbstractDAO<PropertyMessage> {

    public List<PropertyMessage> getPropertyMessage4caseId(Long caseId) {
        String sql = "select * "
                + "from PROPERTY_MESSAGE "
                + "where CASE_ID = :caseId ORDER BY CREATE_TIME DESC ";
        // addEntity maps the selected columns onto the entity, so select * has to keep covering
        // its mapped columns.
        List<PropertyMessage> result =  this.getSession().createNativeQuery(sql)
                .addEntity(PropertyMessage.class)
                .setParameter("caseId", caseId)
                .list();
        return result;
    }
}
