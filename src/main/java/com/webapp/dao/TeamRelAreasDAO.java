/*
 * Data access for the areas linked to teams, limited to active rows. It checks whether an area
 * code is already linked to an active team, lists a team's area links, and fetches one link by
 * code.
 */
package com.webapp.dao;

import com.webapp.domain.entity.TeamRelAreas;
import com.webapp.dto.api.OperatorDTO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.query.NativeQuery;
import org.springframework.stereotype.Repository;

@Repository
public class TeamRelAreasDAO extends AbstractDAO<TeamRelAreas> {

    public Boolean existTeamRelAreas(String areasCode, OperatorDTO operatorDTO) {
        // Counts active links for the area code in any non-deleted team, across all organizations.
        String count = "select " +
                "   count(a.id) as num " +
                " from TEAM_REL_AREAS a " +
                " join TEAM b on a.team_id = b.id and b.IS_DELETED = 0 " +
                " where a.IS_DELETED = 0 " +
                "     and a.AREAS_CODE = :areasCode ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(count);
        nativeQuery.setParameter("areasCode", areasCode);
        Object result = nativeQuery.uniqueResult();
        // The native count is read as a Number because the driver decides its concrete type. A
        // null result gives false.
        return result != null && ((Number) result).longValue() > 0;
    }

    public List<TeamRelAreas> list(Long teamId) {
        String sql = "select * from TEAM_REL_AREAS where IS_DELETED = 0 and TEAM_ID = " + teamId;
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.addEntity(TeamRelAreas.class);
        return nativeQuery.list();
    }

    public TeamRelAreas getOneByAreasCode(String areasCode) {
        // Returns the first active link for the code, or null when there is none.
        String sql = "select * from TEAM_REL_AREAS where IS_DELETED = 0 and AREAS_CODE = :areasCode ";
        NativeQuery nativeQuery = this.getSession().createNativeQuery(sql);
        nativeQuery.addEntity(TeamRelAreas.class);
        nativeQuery.setParameter("areasCode", areasCode);
        List<TeamRelAreas> teamRelAreas = nativeQuery.list();
        if (CollectionUtils.isNotEmpty(teamRelAreas)) {
            return teamRelAreas.get(0);
        }
        return null;
    }
}
