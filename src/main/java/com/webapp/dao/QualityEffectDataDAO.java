/*
 * Reads quality-effect data rows and the court codes and government organizations looked up
 * alongside them. The two grassroots methods look for the GRASSROOTS_AUTONOMOUS_ADJUSTMENT_POINT
 * property on ORG entries. listCourtCode yields the distinct codes that listByCourtCode and
 * listGovOrgByCourtCode each take one at a time.
 */
package com.webapp.dao;

import com.webapp.chinese.pojo.GovOrganization;
import com.webapp.domain.entity.QualityEffectData;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository("qualityEffectDataDAO")
public class QualityEffectDataDAO extends AbstractDAO<QualityEffectData> {

    /**
     * 是否是基层组织自主调整评分点
     * @param orgId 组织ID
     * @return Boolean
     */
    public Boolean isGrassrootsAutonomousAdjustmentPoint(Long orgId){
        String sql = new StringBuilder()
                .append("select * from QUALITY_EFFECT_DATA ")
                .append(" where BUSINESS_TYPE = 'ORG' ")
                .append("   and BUSINESS_ID = ").append(orgId).append(" ")
                .append("   and PROP = '").append("GRASSROOTS_AUTONOMOUS_ADJUSTMENT_POINT").append("' ")
                .toString();
        // Only whether any row matches matters, so rows are fetched without an entity mapping and
        // just checked for emptiness.
        List<QualityEffectData> list = getSession().createNativeQuery(sql).list();
        return CollectionUtils.isNotEmpty(list);
    }

    /**
     * 基层组织自主调整评分点的列表
     * @return List<QualityEffectData>
     */
    public List<QualityEffectData> listGrassrootsAutonomousAdjustmentPoint(){
        String sql = "select * from QUALITY_EFFECT_DATA "
                +" where BUSINESS_TYPE = 'ORG' "
                +"   and PROP = 'GRASSROOTS_AUTONOMOUS_ADJUSTMENT_POINT' ";
        List<QualityEffectData> list = getSession().createNativeQuery(sql).addEntity(QualityEffectData.class).list();
        return list;
    }

    public List<String> listCourtCode() {
        // Rows with a NULL or empty COURT_CODE are left out, so each returned code is a non-empty
        // string.
        String sql = "select distinct COURT_CODE as courtCode from COURT where COURT_CODE is not null and COURT_CODE != ''";
        List<String> list = getSession().createNativeQuery(sql)
                .addScalar("courtCode", StandardBasicTypes.STRING)
                .list();
        return list;
    }

    public List<QualityEffectData> listByCourtCode(String courtCode) {
        String sql = "select * from quality_effect_data where COURT_CODE = :courtCode ";
        List<QualityEffectData> list = getSession().createNativeQuery(sql)
                .addEntity(QualityEffectData.class)
                .setParameter("courtCode", courtCode)
                .list();
        return list;
    }

    public List<GovOrganization> listGovOrgByCourtCode(String courtCode) {
        // The type-code filter sits in the join condition, which for an inner join acts like a
        // WHERE filter. limit 1 caps the result at one organization, chosen by database order
        // since there is no ORDER BY.
        String sql="select a.*  from gov_organization a" +
                " join organization_type b on a.org_id = b.org_id" +
                " and b.type_code in ('20000000', '24000000', '30020000', '27010000')" +
                " where a.GOV_COURT_CODE = :courtCode" +
                "  limit 1 ";

        List<GovOrganization> list = getSession().createNativeQuery(sql)
                .addEntity(GovOrganization.class)
                .setParameter("courtCode", courtCode).list();
        return list;
    }
}
