/*
 * Looks up an IVR response reminder by task id, record id and phone number with a native query
 * mapped onto the entity.
 */
package com.webapp.dao;

import com.webapp.domain.entity.IvrResponseRemind;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class IvrResponseRemindDAO extends AbstractDAO<IvrResponseRemind> {


    /**
     * The three values are bound by name through the map passed to setProperties. When several
     * rows match the first is returned, and null when none do.
     */
    public IvrResponseRemind get(String taskIvrId, String ivrOutId, String phone) {

        String sql = "SELECT * FROM IVR_RESPONSE_REMIND irr WHERE irr.TASK_ID=:taskIvrId AND irr.RECORD_ID=:ivrOutId AND irr.PHONE=:phone ";
        Map<String,String> map = new HashMap<>();
        map.put("taskIvrId",taskIvrId);
        map.put("ivrOutId",ivrOutId);
        map.put("phone",phone);
        List<IvrResponseRemind> list = getSession().createSQLQuery(sql).addEntity(IvrResponseRemind.class).setProperties(map).list();
        if (list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

}
