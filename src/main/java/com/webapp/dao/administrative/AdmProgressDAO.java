/*
 * Returns the active ADM_PROGRESS rows of one case as managed AdmProgress entities.
 */
package com.webapp.dao.administrative;

import com.webapp.administrative.entity.AdmProgress;
import com.webapp.dao.AbstractDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 流程进度
 * 
 */
@Repository("admProgressDAO")
public class AdmProgressDAO extends AbstractDAO<AdmProgress> {


    //查询流程进度列表
    public List<AdmProgress> selectByAdmCaseId(Long admCaseId) {

        // There is no ORDER BY, so the progress steps come back in whatever order the database
        // returns.
        String select = " select * from ADM_PROGRESS "
                +  " where IS_DELETE = 0 "
                +  " and ADM_CASE_ID = " + admCaseId;

        return getSession().createNativeQuery(select).addEntity(AdmProgress.class).list();

    }
}
