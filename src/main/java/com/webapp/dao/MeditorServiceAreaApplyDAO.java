/*
 * Runs native SQL for service-area apply records and mediator area data. It fetches the newest
 * apply for an organization service, reads mediator area rows joined to counselor/mediator and
 * dictionary tables, and writes an area code onto a service-person row. Each method opens a query
 * on the current session from AbstractDAO and returns either rows or an update count.
 */
package com.webapp.dao;

import com.webapp.domain.entity.MeditorServiceAreaApply;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.CriteriaSpecification;
import org.springframework.stereotype.Repository;

@Repository("meditorServiceAreaApplyDAO")
public class MeditorServiceAreaApplyDAO extends AbstractDAO<MeditorServiceAreaApply> {

    /**
     * Rows are sorted by APPLY_TIME newest first and LIMIT 1 keeps one row, so the result is the
     * latest apply, or null when the service has none.
     */
    public MeditorServiceAreaApply getLastApply(Long orgServiceId){
        String sql = "SELECT * FROM MEDITOR_SERVICE_AREA_APPLY WHERE ORG_SERVICE_ID=:orgServiceId ORDER BY APPLY_TIME DESC LIMIT 1";
        Query query = getSession()
                .createSQLQuery(sql)
                .setParameter("orgServiceId",orgServiceId)
                .addEntity(MeditorServiceAreaApply.class);
        return query.list().size()>0? (MeditorServiceAreaApply) query.list().get(0):null;
    }

    /**
     * Both joins are LEFT, so a mediator area row with no matching phone or area name still
     * appears, with a null camId or areaCode. Each row becomes a map keyed by column alias.
     */
    public List<Map<String,Object>> getServiceAreaData(){
        String sql = "SELECT CAM.ID camId,MAD.*,D.`CODE` areaCode\n" +
                " FROM MEDIATOR_AREA_DATA MAD\n" +
                " LEFT JOIN COUNSELOR_AND_MEDIATORS CAM ON MAD.PHONE=CAM.PHONE_NUMBER\n" +
                " LEFT JOIN DICT D ON MAD.AREA=D.`NAME` AND D.TYPE='service_area'";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP);
        return query.list();
    }

    /**
     * Parameters are positional: index 0 is the area code and index 1 is the CAM id. The method
     * returns the number of rows changed, which is 0 when none match.
     */
    public int updateServiceArea(BigInteger camID,String serviceAreaCode){
        String sql = "UPDATE ORGANIZATION_SERVICE_PERSON SET SERVICE_AREA_CODE=? WHERE CAM_ID=? AND SERVICE_CODE='200999'";
        SQLQuery query = getSession().createSQLQuery(sql);
        query.setParameter(0,serviceAreaCode);
        query.setParameter(1,camID);
        return query.executeUpdate();
    }
}
