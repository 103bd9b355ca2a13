/*
 * Looks up and deletes ORG_ASSOCIATION rows by organisation, related organisation and association
 * type, using native SQL.
 */
package com.webapp.dao;

import com.webapp.domain.entity.OrgAssociation;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.OrgAssociationTypeEnum;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class OrgAssociationDAO extends AbstractDAO<OrgAssociationDAO> {

    /**
     * 通过关联关系获取机构关联
     * @param orgId 获取的机构id
     * @return 返回该机构关联的信息，如果有的话
     */
    public OrgAssociation getOrgAssociation(Long orgId, OrgAssociationTypeEnum orgAssociationTypeEnum) {
        // The enum's name() is placed in quotes as the ASSOCIATION_TYPE text and orgId is written
        // in as its decimal value, so the stored type strings must equal the enum constant names.
        String querySql = "select *  from ORG_ASSOCIATION  where ASSOCIATION_TYPE = '"+orgAssociationTypeEnum.name()+"'          and ORG_ID = "+orgId;
        NativeQuery nativeQuery = this.getSession().createNativeQuery(querySql);
        nativeQuery.addEntity(OrgAssociation.class);
        List<OrgAssociation> list = nativeQuery.list();
        // If several rows match, the first one the database returns is used; if none match, the
        // method returns null.
        if(CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 通过机构id和关联id确定关联关系
     * @param orgId 机构id
     * @param relOrgId 关联id
     * @param orgAssociationTypeEnum 关联类型
     * @return  实体
     */
    public OrgAssociation getOrgAssociation(Long orgId, Long relOrgId, OrgAssociationTypeEnum orgAssociationTypeEnum) {
        // The same lookup narrowed by REL_ORG_ID, so it finds the association from one specific
        // organisation to another.
        String querySql = "select *  from ORG_ASSOCIATION  where ASSOCIATION_TYPE = '"+orgAssociationTypeEnum.name()+"'          and ORG_ID = "+orgId +"         and REL_ORG_ID = "+relOrgId;
        NativeQuery nativeQuery = this.getSession().createNativeQuery(querySql);
        nativeQuery.addEntity(OrgAssociation.class);
        List<OrgAssociation> list = nativeQuery.list();
        if(CollectionUtils.isNotEmpty(list)) {
         return list.get(0);
        }
        return null;
    }

    /**
     * 删除机构指定类型的关联
     */
    public Integer deleteAssociation(Organization organization, List<String> associationTypes) {
        // Matches the organisation on either side of the link, so both its outgoing and incoming
        // associations of the listed types are removed; the return value is the number of rows
        // deleted.
        String deleteSql = "delete from ORG_ASSOCIATION  WHERE ASSOCIATION_TYPE in (:associationTypes)      and (ORG_ID = :orgId OR REL_ORG_ID = :orgId)";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(deleteSql);
        nativeQuery.setParameter("orgId", organization.getId());
        nativeQuery.setParameterList("associationTypes",associationTypes);
        return nativeQuery.executeUpdate();
    }
}
