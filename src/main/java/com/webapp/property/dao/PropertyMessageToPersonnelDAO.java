/*
 * Fetches all PROPERTY_MESSAGE_TO_PERSONNEL rows linked to one property message as
 * PropertyMessageToPersonnel entities.
 */
package com.webapp.property.dao;

import com.webapp.dao.AbstractDAO;
import com.webapp.property.entity.PropertyMessageToPersonnel;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("propertyMessageToPersonnelDAO")
public class PropertyMessageToPersonnelDAO extends AbstractDAO<PropertyMessageToPersonnel> {

    public List<PropertyMessageToPersonnel> getPropertyMessageToPersonnel4messageId(Long messageId) {
        String sql = "select * "
                + "from PROPERTY_MESSAGE_TO_PERSONNEL "
                + "where PROPERTY_MESSAGE_ID = :messageId ";
        // There is no ORDER BY, so row order is unspecified; addEntity relies on select * covering
        // the entity's mapped columns.
        List<PropertyMessageToPersonnel> result =  this.getSession().createNativeQuery(sql)
                .addEntity(PropertyMessageToPersonnel.class)
                .setParameter("messageId", messageId)
                .list();
        return result;
    }
}
