/*
 * Finds the telx mapping row for a CAM id through a native query and returns the first match, or
 * null.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MissRepairCamTelxMapping;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class MissRepairCamTelxMappingDAO extends AbstractDAO<MissRepairCamTelxMapping> {

    /**
     * There is no ORDER BY, so when several rows share the CAM id, the database decides which one
     * comes first.
     */
    public MissRepairCamTelxMapping getMissRepairCamTelxMapping(Long camId) {
        String queryString = " select * from MISS_REPAIR_CAM_TELX_MAPPING where CAM_ID = :camId ";
        NativeQuery nativeQuery = getSession().createNativeQuery(queryString);
        nativeQuery.setParameter("camId",camId);
        nativeQuery.addEntity(MissRepairCamTelxMapping.class);
        List<MissRepairCamTelxMapping> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

}
