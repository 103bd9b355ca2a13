/*
 * Data access for the organizations linked to teams, limited to active rows. It checks whether an
 * organization is linked to an active team, lists a team's organization links, and fetches one
 * link by organization id.
 */
package com.webapp.dao;

import com.webapp.domain.entity.TeamRelOrg;
import com.webapp.dto.api.OperatorDTO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class TeamRelOrgDAO extends AbstractDAO<TeamRelOrg> {

    public Boolean existTeamRelOrg(Long orgId, OperatorDTO operatorDTO) {
        // Counts active links for the organization in any non-deleted team, across all owning
        // organizations.
        String count = "select " +
                "   count(a.id) as num " +
                " from TEAM_REL_ORG a " +
                " join TEAM b on a.team_id = b.id and b.IS_DELETED = 0 " +
                " where a.IS_DELETED = 0 " +
                "     and a.ORG_ID = " + orgId;
        return this.getCountBy(count) > 0;
    }

    public List<TeamRelOrg> list(Long teamId) {
        String sql = "select * from TEAM_REL_ORG where IS_DELETED = 0 and TEAM_ID = " + teamId;
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.addEntity(TeamRelOrg.class);
        return nativeQuery.list();
    }

    public TeamRelOrg getOneByOrgId(Long orgId) {
        // Returns the first active link for the organization, or null when there is none.
        String sql = "select * from TEAM_REL_ORG where IS_DELETED = 0 and ORG_ID = " + orgId;
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.addEntity(TeamRelOrg.class);
        List<TeamRelOrg> teamRelOrgs = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(teamRelOrgs)){
            return teamRelOrgs.get(0);
        }

        return null;
    }
}
