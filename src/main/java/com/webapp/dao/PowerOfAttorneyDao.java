/*
 * Handles powers of attorney tied to a party (PERSONNEL_ID) or a law case, soft-deleting by
 * setting DELETE_MARK to 1 instead of removing rows. Most reads keep only DELETE_MARK '0', so rows
 * marked by deleteForPersonnelId vanish from them. selectPowerOfAttorney looks only at marked
 * rows, and the one-argument selectByCaseId ignores the mark.
 */
package com.webapp.dao;

import com.webapp.domain.entity.PowerOfAttorney;

import java.util.List;

import org.hibernate.SQLQuery;
import org.springframework.stereotype.Repository;

@Repository("powerOfAttorneyDao")
public class PowerOfAttorneyDao extends AbstractDAO<PowerOfAttorney> {

    /**
     * 删除指定当事人下的所有委托书
     * @param id 当事人id
     */
    public void deleteForPersonnelId(Long id){
        String sql = "UPDATE POWER_OF_ATTORNEY SET DELETE_MARK=1 WHERE PERSONNEL_ID = ?";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql);
        // The single positional parameter is index 0, the party ID.
        sqlQuery.setParameter(0,id);
        sqlQuery.executeUpdate();
    }

    /**
     * 查询当事人下的所有未删除委托书
     * @param id 当事人id
     */
    public List<PowerOfAttorney> selectForList(Long id){
        String sql = "select * from POWER_OF_ATTORNEY  WHERE PERSONNEL_ID = ? AND DELETE_MARK='0'";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql).addEntity(PowerOfAttorney.class);
        sqlQuery.setParameter(0,id);
        return sqlQuery.list();
    }

    public List<PowerOfAttorney> selectByCaseId(long fid,long caseId){
        // Placeholder order differs from argument order: caseId fills LAW_CASE_ID at index 0 and
        // fid fills ATTACHMENT_ID at index 1.
        String sql = "select * from POWER_OF_ATTORNEY  WHERE LAW_CASE_ID = ? AND DELETE_MARK='0' AND ATTACHMENT_ID = ? ";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql).addEntity(PowerOfAttorney.class);
        sqlQuery.setParameter(0,caseId);
        sqlQuery.setParameter(1,fid);
        return sqlQuery.list();
    }
    public List<PowerOfAttorney> selectByCaseId(long caseId){
        // Returns deleted and undeleted rows alike.
        String sql = "select * from POWER_OF_ATTORNEY  WHERE LAW_CASE_ID = ?";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql).addEntity(PowerOfAttorney.class);
        sqlQuery.setParameter(0,caseId);
        return sqlQuery.list();
    }

    /**
     * 查询当事人下第一个DELETE_MARK为1、TYPE为1的委托书
     * @param id 当事人id
     */
    public PowerOfAttorney selectPowerOfAttorney(Long id){
        // Requiring DELETE_MARK '1' means this finds entries already marked by
        // deleteForPersonnelId; with no ORDER BY, "first" follows database row order.
        String sql = "select * from POWER_OF_ATTORNEY  WHERE PERSONNEL_ID = ? AND DELETE_MARK='1' AND TYPE='1'";
        SQLQuery sqlQuery = getSession().createSQLQuery(sql).addEntity(PowerOfAttorney.class);
        sqlQuery.setParameter(0,id);
        List<PowerOfAttorney> powerOfAttorneys = sqlQuery.list();
        if(powerOfAttorneys!=null && powerOfAttorneys.size()>0){
            return powerOfAttorneys.get(0);
        }
        return null;
    }
}
