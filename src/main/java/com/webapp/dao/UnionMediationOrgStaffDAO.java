/*
 * Reads mediation-organization staff records. It can fetch them for all organizations of one
 * mediation record through a native join, or for a single organization through the inherited find
 * helper.
 */
package com.webapp.dao;

import com.webapp.domain.entity.UnionMediationOrgStaff;

import java.util.List;

import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

/**
 * 调解组织人员
 */
@Repository
public class UnionMediationOrgStaffDAO extends AbstractDAO<UnionMediationOrgStaff> {

    public List<UnionMediationOrgStaff> getAllByUnionMediationId(Long unionMediationId) {
        // Filtering b.IS_DELETED in WHERE makes the left join act as an inner join. Organizations
        // with no live staff produce no rows, and staff of deleted organizations are excluded.
        String query = "select b.* " +
                " from UNION_MEDIATION_ORG a " +
                "  left join UNION_MEDIATION_ORG_STAFF b on a.id = b.UNION_MEDIATION_ORG_ID " +
                " where a.IS_DELETED = 0 and b.IS_DELETED = 0 " +
                "   and a.UNION_MEDIATION_ID = " + unionMediationId;
        NativeQuery nativeQuery = getSession().createNativeQuery(query);
        nativeQuery.addEntity(UnionMediationOrgStaff.class);
        return nativeQuery.list();
    }

    public List<UnionMediationOrgStaff> getAllByUnionMediationOrgId(Long unionMediationOrgId) {
        List<UnionMediationOrgStaff> list = find("where isDeleted = 0 " +
                "and unionMediationOrgId = ? ", unionMediationOrgId
        );
        return list;
    }
}
