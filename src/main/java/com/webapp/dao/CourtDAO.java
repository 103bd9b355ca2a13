/*
 * Reads and updates Court rows by area name, court code, ODR code, case court code, BMDM and court
 * organisation code, mixing HQL on the Court entity with native SQL on the COURT table. Most
 * single-court lookups accept isConfirm 0 or 1, some also 3; getCourtByBMBM accepts only 3 and
 * getCourtByOdrCode has no isConfirm filter. These lookups return the first match, or null when
 * nothing matches. Area-based lists keep only isConfirm 0 rows. getCourtCodeByArea and
 * getOrgIdByCourtCode return an empty string instead of null when no row qualifies.
 */
package com.webapp.dao;

import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Court;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Repository;

@Repository
public class CourtDAO extends AbstractDAO<Areas> {

    /**
     * This bulk HQL update sets odrCode on every Court with this courtCode in the database,
     * without touching Court entities already loaded in the session.
     */
    public void updateCourt(String code, String odrCode) {
        String hql = "update Court set odrCode = :odrCode where courtCode = :code";
        this.getSession().createQuery(hql).setParameter("odrCode", odrCode).setParameter("code", code).executeUpdate();
    }

    public List<Map<String, Object>> getAllAreasName() {
        // DISTINCT returns each area name once; getAllAreasName2StrList runs the identical query.
        String hql = "select DISTINCT areaName from Court";
        List<Map<String, Object>> lists = this.getSession().createQuery(hql).list();
        return lists;
    }

    public List<String> getAllAreasName2StrList() {
        String hql = "select DISTINCT areaName from Court";
        List<String> lists = this.getSession().createQuery(hql).list();
        return lists;
    }

    public List<Map<String, Object>> getAllCourtName(String areaName) {
        // Returns the four listed columns for courts in areaName that have isConfirm 0.
        String hql = "select courtName,courtCode,odrCode,organizationName from Court where areaName = :areaName and " +
                "isConfirm = 0";
        List<Map<String, Object>> lists = this.getSession().createQuery(hql).setParameter("areaName", areaName).list();
        return lists;
    }

    /**
     * 根据市名称查找该市下法院名称列表
     */
    public List<Map<String, Object>> getCourtNameByArea(String areaName) {
        // ODR_CODE is aliased as organizationId, so each map carries the keys courtName and
        // organizationId for courts with IS_CONFIRM 0 in the area.
        String sql = "select ORGANIZATION_NAME AS courtName,ODR_CODE AS organizationId  from COURT  " +
                " where AREA_NAME = :areaName and IS_CONFIRM = 0";
        Query query = this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP).setParameter("areaName",
                        areaName);
        List<Map<String, Object>> list = query.list();
        return list;
    }

    public List<Court> getAllCourt(String areaName) {
        // This native query is mapped to Court through alias c and uses the same filter as
        // getAllCourtName, but returns whole entities.
        String hql = "select * from COURT as c where c.AREA_NAME = :areaName and c.IS_CONFIRM = 0";
        List<Court> lists = this.getSession().createSQLQuery(hql).addEntity("c", Court.class).setParameter
                ("areaName", areaName).list();
        return lists;
    }

    public List<Map<String, Object>> getOdrCodeByName(String organizationName) {
        // Matches courts whose organizationName contains the text or whose courtName equals it
        // exactly, so 'Middle' finds an organizationName of 'City Middle Court'. The map keys are
        // the HQL aliases odrCode, courtCode and courtName.
        String hql = "select odrCode as odrCode,courtCode as  courtCode,courtName as courtName from Court where " +
                "(organizationName like :organizationName or courtName = :courtName) and " +
                "isConfirm in (1,0)";
        List<Map<String, Object>> lists = this.getSession().createQuery(hql).setString("organizationName", "%" +
                organizationName + "%").setParameter("courtName", organizationName).setResultTransformer
                (Transformers.ALIAS_TO_ENTITY_MAP).list();
        return lists;
    }

    /**
     * Returns only the first of possibly several courts sharing courtCode; the query is the same
     * as in getCaseCourtCodeByCourtCode.
     */
    public Court GetCourtByCode(String courtCode) {
        String hql = "select c from Court c where c.courtCode=:courtCode and isConfirm in (1,0)";
        Query query = this.getSession().createQuery(hql).setString("courtCode", courtCode);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据odr获取法院信息
     * @param odrCode
     * @return
     */
    public Court getCaseCourtCodeByodrCode(String odrCode){
        // Unlike getCourtByOgrId, rows with isConfirm 3 are ignored here.
        String hql = "select c from Court c where c.odrCode=:odrCode and isConfirm in (1,0)";
        Query query = this.getSession().createQuery(hql).setString("odrCode", odrCode);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据法院code获取法院信息
     * @param courtCode
     * @return
     */
    public Court getCaseCourtCodeByCourtCode(String courtCode){
        String hql = "select c from Court c where c.courtCode=:courtCode and isConfirm in (1,0)";
        Query query = this.getSession().createQuery(hql).setString("courtCode", courtCode);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据法院caseCourtCode获取法院信息
     * @param caseCourtCode
     * @return
     */
    public Court getCourtByCaseCourtCode(String caseCourtCode){
        String hql = "select c from Court c where c.caseCourtCode=:caseCourtCode and isConfirm in (1,0)";
        Query query = this.getSession().createQuery(hql).setString("caseCourtCode", caseCourtCode);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    public Court getCourtByName(String courtName){
        String hql = "select h from Court h where h.organizationName like :courtName and isConfirm in (1,0)";
        // Only a leading % is added, so the name must match the end of organizationName: 'Court'
        // matches 'Some Court' but not 'Court Office'.
        Query query = this.getSession().createQuery(hql).setString("courtName","%"+courtName);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }
    public Court getCourtByBMBM(String bmdm){
        // Unlike getByBMBM, only rows with isConfirm 3 qualify.
        String hql = "select h from Court h where h.bmdm =:bmdm and isConfirm = 3";
        Query query = this.getSession().createQuery(hql).setString("bmdm",bmdm);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }


    public Court getCourtByOgrId(String ogrId){
        // Accepts isConfirm 0, 1 or 3, so it also finds courts that getCaseCourtCodeByodrCode
        // skips.
        String hql = "select h from Court h where h.odrCode =:odrCode and isConfirm in (1,0,3)";
        Query query = this.getSession().createQuery(hql).setString("odrCode",ogrId);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    public List<Court> getCourtByCourtOrgCode(String odrCode){
        // Returns every court whose courtOrganizationCode equals the argument, possibly an empty
        // list, rather than just the first.
        String hql = "select h from Court h where h.courtOrganizationCode =:odrCode and isConfirm in (1,0,3)";
        Query query = this.getSession().createQuery(hql).setString("odrCode",odrCode);
        List<Court> list = query.list();
        return list;
    }

    public Court getByBMBM(String bmdm){
        String hql = "select h from Court h where h.bmdm =:bmdm  and isConfirm in (1,0,3)";
        Query query = this.getSession().createQuery(hql).setString("bmdm",bmdm);
        List<Court> list = query.list();
        if(list!=null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    public Court getCourtByOdrCode(String odrCode) {
        // Has no isConfirm filter, so a court in any confirmation state matches. query.list()
        // returns an empty list when nothing matches, which the size check turns into null.
        String hql = "select h from Court h where h.odrCode =:odrCode";
        Query query = this.getSession().createQuery(hql)
                .setString("odrCode",odrCode);
        List<Court> list = query.list();
        if(list.size()>0){
            return list.get(0);
        }
        return null;
    }

    public List<Court> getCourtDepartments(String courtCode){
        // Returns the rows under courtCode that have both odrCode and courtOrganizationCode set,
        // with no isConfirm filter.
        String hql="select h from Court h where h.courtCode =:courtCode and h.odrCode is not null and " +
                "h.courtOrganizationCode is not null";
        Query query = this.getSession().createQuery(hql).setString("courtCode",courtCode);
        List<Court> list = query.list();
        return list;
    }

    public String getCourtCodeByArea(String areasCode) {
        // Joins ORGANIZATION on ODR_CODE = ID and keeps rows that have an ODR_CODE but no
        // COURT_ORGANIZATION_CODE. LIMIT 1 keeps uniqueResult from failing when several rows
        // match.
        String sql = "SELECT C.COURT_CODE FROM COURT C LEFT JOIN ORGANIZATION O ON C.ODR_CODE=O.ID " +
                "WHERE C.ODR_CODE IS NOT NULL AND C.COURT_ORGANIZATION_CODE IS NULL AND O.AREAS_CODE=:areasCode" +
                " LIMIT 1;";
        Query query = this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .setParameter("areasCode",areasCode);
       Map<String,Object> map = (Map<String, Object>) query.uniqueResult();
        // Map keys are the column labels, here COURT_CODE. No row gives an empty string, and a
        // null column value would become the text "null" through String.valueOf.
        return map==null?"":String.valueOf(map.get("COURT_CODE"));
    }

    public String getOrgIdByCourtCode(String courtCode) {
        // Returns the ODR_CODE of the row for courtCode that has no COURT_ORGANIZATION_CODE, or an
        // empty string if there is none.
        String sql = "SELECT C.ODR_CODE FROM COURT C " +
                "WHERE C.ODR_CODE IS NOT NULL AND C.COURT_ORGANIZATION_CODE IS NULL AND C.COURT_CODE=:courtCode" +
                " LIMIT 1;";
        Query query = this.getSession().createSQLQuery(sql)
                .setResultTransformer(CriteriaSpecification.ALIAS_TO_ENTITY_MAP)
                .setParameter("courtCode",courtCode);
       Map<String,Object> map = (Map<String, Object>) query.uniqueResult();
        return map==null?"":String.valueOf(map.get("ODR_CODE"));
    }


    public Court getByCourtCode(String courtCode) {
        // This native SQL is mapped to Court and accepts IS_CONFIRM 0, 1 or 3.
        // CollectionUtils.isNotEmpty also copes with a null list.
        String select = "select * from COURT where IS_CONFIRM in (0, 1, 3)" +
                " and COURT_CODE = :courtCode ";
        NativeQuery query = this.getSession().createNativeQuery(select).addEntity(Court.class)
                .setParameter("courtCode", courtCode);
        List<Court> list = query.list();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }
}
