/*
 * Queries ORGANIZATION_DIVISION_MANAGE, which ties area codes to organisations, by exact area, by
 * area prefix or by organisation. Most lookups skip rows whose status is 1. They join organization
 * as o so that isTest can append a filter on o.SHUNT_SMALL, which means any query using isTest
 * must keep that o alias. getByLikeAreaCode counts all matches first and then re-runs the query
 * for one page.
 */
package com.webapp.dao;

import com.webapp.domain.bank.PageResponse;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationDivisionManage;
import com.webapp.dto.api.reqDTO.AreasDTO;

import java.math.BigInteger;
import java.util.ArrayList;

import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class OrganizationDivisionManageDAO extends AbstractDAO<OrganizationDivisionManage> {

    /**
     * 通过区划和字典类型 查询该对象
     * @param areaCode 区划
     * @param dictCode 字典类型
     * @return OrganizationDivisionManage
     */
    public OrganizationDivisionManage getInfoByAreaCodeAndDictCode(String areaCode, String dictCode) {
        String sql="SELECT * FROM ORGANIZATION_DIVISION_MANAGE WHERE area_code =:areaCode AND dict_code =:dictCode " ;
        Query query = this.getSession().createSQLQuery(sql).addEntity(OrganizationDivisionManage.class)
                .setParameter("areaCode", areaCode)
                .setParameter("dictCode", dictCode);

        // Exact match on both codes; returns null if no row matches and throws if several do.
        return (OrganizationDivisionManage) query.uniqueResult();
    }

    /** 通过区域码查询出从属实体 */
    public OrganizationDivisionManage getByLikeAreaCodeAndDictCode(String areaCode, String dictCode, Boolean isTest) {
        // The explicit IS NULL keeps rows that have no status, since status != 1 alone is not true
        // for NULL.
        String sql="SELECT * FROM ORGANIZATION_DIVISION_MANAGE odm left join organization o on o.ID = odm.org_ids  WHERE odm.area_code like :areaCode AND odm.dict_code =:dictCode and (odm.status !=1 or odm.status is null) ";
        sql += isTest(isTest);
        Query query = this.getSession().createSQLQuery(sql).addEntity(OrganizationDivisionManage.class)
                .setParameter("areaCode", areaCode+"%")
                .setParameter("dictCode", dictCode);
        return (OrganizationDivisionManage) query.uniqueResult();
    }

    /**
     * 根据地址查询该地址指定的从属机构是不是指定了该机构
     * @param areaCode 地址码
     * @param orgID 机构id
     * @return 结果
     */
    public boolean isExistSpeciallyTunedOrg(String areaCode, Long orgID) {
        // A null or zero id can never match, so the query is skipped.
        if (orgID==null || orgID==0L){
            return false;
        }
        // org_ids may list several orgs, so one row can name several orgs; the id must match a whole
        // entry. MySQL returns count(1) as BigInteger.
        String sql="SELECT count(1) FROM ORGANIZATION_DIVISION_MANAGE WHERE area_code like :areaCode AND FIND_IN_SET(:orgID, org_ids) > 0 and (status !=1 or status is null)";
        Query query = this.getSession().createSQLQuery(sql)
                .setParameter("areaCode", areaCode+"%")
                .setParameter("orgID", String.valueOf(orgID));
        int num = ((BigInteger)query.uniqueResult()).intValue();
        return num>0;
    }

    public PageResponse<OrganizationDivisionManage> getByLikeAreaCode(final AreasDTO dto, Boolean isTest ) {
        String sql="SELECT * FROM ORGANIZATION_DIVISION_MANAGE odm left join organization o on o.ID = odm.org_ids   WHERE odm.area_code like :areaCode and (odm.status !=1 or odm.status is null)";
        sql += isTest(isTest);
        Query query = this.getSession().createSQLQuery(sql).addEntity(OrganizationDivisionManage.class)
                .setParameter("areaCode", dto.getAreasCode().replaceAll("00$|0000$|000000$|00000000$","%"));
        // The full unpaged list is loaded only to get the total row count.
        int size = query.list().size();
        if(size==0){
            // An empty result returns a fixed 10 and 1 in the places where the paged call passes
            // page size and page index.
            return  new PageResponse<>(new ArrayList<OrganizationDivisionManage>(),10,1,0);
        }
        // The same query is run again, limited to pageSize rows starting at the DTO's startIndex.
        query = query.setFirstResult(dto.getStartIndex())
                .setMaxResults(dto.getPageSize());
        return new PageResponse<>(query.list(),dto.getPageSize(),dto.getPageIndex(),size);
    }

    /**
     * 按是否测试机构拼接过滤条件
     * @return SQL条件
     */
    public String isTest(Boolean isTest) {
        String sql = "";
        // False keeps organisations without the R_TEST marker, including those whose SHUNT_SMALL
        // is NULL; true keeps only R_TEST ones.
        if (!isTest){
            sql = " and (o.SHUNT_SMALL is null or o.SHUNT_SMALL != 'R_TEST') ";
        }else {
            sql = " and o.SHUNT_SMALL = 'R_TEST' ";
        }
        return sql;
    }

    /**
     * 如果存在则返回TRUE
     * @param organization 机构
     * @return 是否存在
     */
    public boolean isExist(Organization organization) {
        // Inner join, so division rows whose org_ids does not equal an existing organisation id
        // are not counted.
        String sql = "SELECT count(1)  FROM ORGANIZATION_DIVISION_MANAGE odm join organization o on o.ID = odm.org_ids   WHERE (odm.status !=1 or odm.status is null) " +
                "       and o.id = "+organization.getId()+" " ;
        sql += isTest(organization.isTest());
        BigInteger count = (BigInteger)this.getSession().createNativeQuery(sql).uniqueResult();
        return count.intValue()>0;
    }
}
