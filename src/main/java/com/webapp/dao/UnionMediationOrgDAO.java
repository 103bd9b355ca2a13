/*
 * Returns the non-deleted organization rows attached to one union mediation record, using the
 * inherited find helper with a where fragment and the id as its positional argument.
 */
package com.webapp.dao;

import com.webapp.domain.entity.UnionMediationOrg;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 调解组织
 */
@Repository
public class UnionMediationOrgDAO extends AbstractDAO<UnionMediationOrg> {

    public List<UnionMediationOrg> getAllByUnionMediationId(Long unionMediationId) {
        List<UnionMediationOrg> list = find("where isDeleted = 0 " +
                "and unionMediationId = ? ", unionMediationId
        );
        return list;
    }

}
